package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.Selection;

import java.lang.ref.WeakReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Selection</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.SelectionImpl#getLeftOperand <em>Left Operand</em>}</li>
 *   <li>{@link de.ixsaza.model.expression.impl.SelectionImpl#getRightOperand <em>Right Operand</em>}</li>
 * </ul>
 * Feature IDs: 1 = left operand, 2 = right operand.
 */
public class SelectionImpl extends PartialExpressionImpl implements Selection {
	/**
	 * The cached value of the '{@link #getLeftOperand() <em>Left Operand</em>}' containment reference.
	 * @see #getLeftOperand()
	 */
	protected PartialExpression leftOperand;

	/**
	 * The cached value of the '{@link #getRightOperand() <em>Right Operand</em>}' containment reference.
	 * @see #getRightOperand()
	 */
	protected Segment rightOperand;

	/**
	 * Caches the attribute or constant found by resolveTyped. It is filled on first use and
	 * cleared when either operand is set. Because the reference is weak, get() may return null
	 * once the target is collected, and the lookup then runs again.
	 */
	private WeakReference<AbstractTyped> cachedTyped;
	
	protected SelectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.SELECTION;
	}

	@Override
	public PartialExpression getLeftOperand() {
		// Resolves a proxy on first access. If it resolves to a different object, containment
		// moves from the proxy to the resolved object. The inverse add is done only when the
		// resolved object has no container yet, so it is never taken from another owner.
		if (leftOperand != null && leftOperand.eIsProxy()) {
			InternalEObject oldLeftOperand = (InternalEObject)leftOperand;
			leftOperand = (PartialExpression)eResolveProxy(oldLeftOperand);
			if (leftOperand != oldLeftOperand) {
				InternalEObject newLeftOperand = (InternalEObject)leftOperand;
				// EOPPOSITE_FEATURE_BASE - 1 marks an opposite-less containment of feature 1. The
				// base passes this code straight through to eInverseRemove/eInverseAdd.
				NotificationChain msgs = oldLeftOperand.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, null);
				if (newLeftOperand.eInternalContainer() == null) {
					msgs = newLeftOperand.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldLeftOperand, leftOperand));
			}
		}
		return leftOperand;
	}

	public PartialExpression basicGetLeftOperand() {
		return leftOperand;
	}

	public NotificationChain basicSetLeftOperand(PartialExpression newLeftOperand, NotificationChain msgs) {
		PartialExpression oldLeftOperand = leftOperand;
		leftOperand = newLeftOperand;
		cachedTyped = null;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldLeftOperand, newLeftOperand);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLeftOperand(PartialExpression newLeftOperand) {
		// Replacing the operand first detaches the old child and then attaches the new one. The
		// SET notification joins the same chain, so all are dispatched together after the field
		// changes.
		if (newLeftOperand != leftOperand) {
			NotificationChain msgs = null;
			if (leftOperand != null)
				msgs = ((InternalEObject)leftOperand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newLeftOperand != null)
				msgs = ((InternalEObject)newLeftOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetLeftOperand(newLeftOperand, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newLeftOperand, newLeftOperand));
	}

	@Override
	public Segment getRightOperand() {
		// Same proxy handling as the left operand, but with feature ID 2.
		if (rightOperand != null && rightOperand.eIsProxy()) {
			InternalEObject oldRightOperand = (InternalEObject)rightOperand;
			rightOperand = (Segment)eResolveProxy(oldRightOperand);
			if (rightOperand != oldRightOperand) {
				InternalEObject newRightOperand = (InternalEObject)rightOperand;
				NotificationChain msgs = oldRightOperand.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, null);
				if (newRightOperand.eInternalContainer() == null) {
					msgs = newRightOperand.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldRightOperand, rightOperand));
			}
		}
		return rightOperand;
	}

	public Segment basicGetRightOperand() {
		return rightOperand;
	}

	public NotificationChain basicSetRightOperand(Segment newRightOperand, NotificationChain msgs) {
		Segment oldRightOperand = rightOperand;
		rightOperand = newRightOperand;
		cachedTyped = null;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldRightOperand, newRightOperand);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRightOperand(Segment newRightOperand) {
		if (newRightOperand != rightOperand) {
			NotificationChain msgs = null;
			if (rightOperand != null)
				msgs = ((InternalEObject)rightOperand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newRightOperand != null)
				msgs = ((InternalEObject)newRightOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetRightOperand(newRightOperand, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newRightOperand, newRightOperand));
	}

	/**
	 * Called when a contained child is moved elsewhere. It only clears the field, because the
	 * child already handles its own side.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetLeftOperand(null, msgs);
			case 2:
				return basicSetRightOperand(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve=false returns the raw field, which may be an unresolved proxy.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				if (resolve) return getLeftOperand();
				return basicGetLeftOperand();
			case 2:
				if (resolve) return getRightOperand();
				return basicGetRightOperand();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setLeftOperand((PartialExpression)newValue);
				return;
			case 2:
				setRightOperand((Segment)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setLeftOperand((PartialExpression)null);
				return;
			case 2:
				setRightOperand((Segment)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// An operand is set exactly when it is non-null, so eUnset and setting null have
				// the same effect.
				return leftOperand != null;
			case 2:
				return rightOperand != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Get a textual representation of this element.
	 * The text is expected to contain all required parentheses etc.
	 * @see de.ixsaza.model.expression.PartialExpression#getTextRepresentation()
	 */
	@Override
	public String getTextRepresentation() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		
		// Both operands are needed. A null one causes a NullPointerException. For left text "a"
		// and right text "b" the result is "(a.b)".
		PartialExpression left = getLeftOperand();
		Segment right = getRightOperand();
		
		sb.append(left.getTextRepresentation());
		sb.append('.');
		sb.append(right.getTextRepresentation());
		
		sb.append(")");
		
		return sb.toString();
	}
	
	/**
	 * Returns the type of the selected attribute or constant, or the "any" type if none is found.
	 * @return the <code>Type</code> of this element
	 * @see de.ixsaza.model.context.Typed#getType()
	 */
	@Override
	public Type getType() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.getType();
		}

		return StandardTypes.getAny();
	}

	/**
	 * Returns the type of the right operand. This is only a partial type of the selection,
	 * e.g. the class, the attribute belongs to, is missed.
	 * If a type is needed the expressions type should be used.
	 * @return a String identifying the type of the elements right operand.
	 */
	@Override
	public String getTypeName() {
		// Throws NullPointerException if the right operand is not set.
		return getRightOperand().getTypeNameOfElement();
	}
	
	/**
	 * Returns the selected attribute or constant, cached and held by a weak reference.
	 */
	private AbstractTyped getTyped() {
		// Resolution runs when no cache exists or the cached reference holds null, from a failed
		// lookup or a collected target.
		AbstractTyped typed = cachedTyped == null ? null : cachedTyped.get();
		if (typed == null) {
			typed = resolveTyped();
			cachedTyped = new WeakReference<AbstractTyped>( typed );
		}
		return typed;
	}

	/**
	 * Looks up the attribute, or else the constant, named by the right operand
	 * in the class of the left operand; null if the left operand is not a class.
	 */
	private AbstractTyped resolveTyped() {
		// Both operands must be set. A null left or right operand, or a right operand without a
		// NamedMagic, throws NullPointerException here.
		PartialExpression leftOperand = getLeftOperand();
		Segment right = getRightOperand();
		
		// getType() is called twice, once for the test and once for the cast. Only a VRClass left
		// type can name members, so any other type yields null and the callers' defaults.
		if (leftOperand.getType() instanceof VRClass) {
			VRClass clazz = (VRClass) leftOperand.getType();
			NamedMagic namedMagic = right.getNamedMagic();
			
			// The attribute is looked up first, so an attribute hides a constant of the same name.
			// If neither exists, getConstant decides the result.
			Attribute attribute = clazz.getAttribute(namedMagic.getName());
			if (attribute != null ) {
				return attribute;
			} else {
				return clazz.getConstant(namedMagic.getName());
			}
		}
		return null;
	}

	/**
	 * Returns the key type of a map or null
	 */
	@Override
	public Type getKeyType() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.getKeyType();
		}

		return null;
	}

	/**
	 * Returns the name of the key type or null
	 */
	@Override
	public String getKeyTypeName() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.getKeyTypeName();
		}

		return null;
	}

	/**
	 * Returns the info of the type of the selected attribute or constant, or null.
	 * @see de.ixsaza.model.context.Typed#getType()
	 */
	@Override
	public TypedInfo getTypeInfo() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.getTypeInfo();
		}

		return null;
	}

	/**
	 * Returns the info of the key type of a map or null
	 */
	@Override
	public TypedInfo getKeyTypeInfo() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.getKeyTypeInfo();
		}

		return null;
	}

	/**
	 * Delegates to the selected attribute or constant; false if there is none.
	 */
	@Override
	public boolean isMap() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.isMap();
		}
		
		return false;
	}

	/**
	 * Delegates to the selected attribute or constant; false if there is none.
	 */
	@Override
	public boolean isIterable() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.isIterable();
		}
		
		return false;
	}

	/**
	 * Delegates to the selected attribute or constant; false if there is none.
	 */
	@Override
	public boolean isOrdered() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.isOrdered();
		}
		
		return false;
	}

	/**
	 * Delegates to the selected attribute or constant; false if there is none.
	 */
	@Override
	public boolean isUnique() {
		AbstractTyped typed = getTyped();
		
		if (typed != null) {
			return typed.isUnique();
		}
		
		return false;
	}

	/**
	 * Returns true if the <code>Expression</code> is a magic expression referencing a magic element.
	 * @return true if the <code>Expression</code> is a magic expression (an expression that references magic elements)
	 */
	@Override
	public boolean isReferencingMagicElements() {
		// Short-circuits, so the right operand is checked only when the left references no magic
		// elements. Both operands must be non-null.
		return getLeftOperand().isReferencingMagicElements() ||
				getRightOperand().getNamedMagic().isMagic(); 
	}
	
} //SelectionImpl
