package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.UnaryOperation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Unary Operation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.UnaryOperationImpl#getOperand <em>Operand</em>}</li>
 * </ul>
 * Feature ID 1 is the operand.
 */
public abstract class UnaryOperationImpl extends AbstractOperationImpl implements UnaryOperation {
	/**
	 * The cached value of the '{@link #getOperand() <em>Operand</em>}' containment reference.
	 * @see #getOperand()
	 */
	protected PartialExpression operand;

	protected UnaryOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.UNARY_OPERATION;
	}

	@Override
	public PartialExpression getOperand() {
		// Resolves a proxied operand and moves containment to the resolved object only when it has
		// no container yet. This sends a RESOLVE notification for feature 1.
		if (operand != null && operand.eIsProxy()) {
			InternalEObject oldOperand = (InternalEObject)operand;
			operand = (PartialExpression)eResolveProxy(oldOperand);
			if (operand != oldOperand) {
				InternalEObject newOperand = (InternalEObject)operand;
				NotificationChain msgs = oldOperand.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, null);
				if (newOperand.eInternalContainer() == null) {
					msgs = newOperand.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldOperand, operand));
			}
		}
		return operand;
	}

	public PartialExpression basicGetOperand() {
		return operand;
	}

	public NotificationChain basicSetOperand(PartialExpression newOperand, NotificationChain msgs) {
		PartialExpression oldOperand = operand;
		operand = newOperand;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOperand, newOperand);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setOperand(PartialExpression newOperand) {
		// The old operand is detached before the new one is attached. All notifications dispatch
		// as one chain after the field is updated.
		if (newOperand != operand) {
			NotificationChain msgs = null;
			if (operand != null)
				msgs = ((InternalEObject)operand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newOperand != null)
				msgs = ((InternalEObject)newOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetOperand(newOperand, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOperand, newOperand));
	}

	/**
	 * Returns a symbol to use for display.
	 * @see de.ixsaza.model.expression.UnaryOperation#getOperatorSymbol()
	 */
	@Override
	public String getOperatorSymbol() {
		// to be overridden by subclasses
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Returns an unmodifiable list containing only the operand,
	 * or an empty one if the operand is not set.
	 * 
	 * @see de.ixsaza.model.expression.UnaryOperation#getOperands()
	 */
	@Override
	public EList getOperands() {
		// Builds a fresh list on every call, so later changes to the operand are not reflected in
		// a list already returned.
		EList result = new BasicEList();
		if (getOperand() != null) {
			result.add(getOperand());
		}
		return ECollections.unmodifiableEList(result);
	}

	/**
	 * Not supported here; subclasses may override it.
	 * 
	 * @see de.ixsaza.model.expression.UnaryOperation#isDefined()
	 */
	@Override
	public boolean isDefined() {
		// to be overridden by subclasses
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Clears the field when the operand is moved to another container.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetOperand(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				if (resolve) return getOperand();
				return basicGetOperand();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setOperand((PartialExpression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setOperand((PartialExpression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return operand != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Construct an operation string representation.<br>
	 * The string is generated in prefix form with operator symbol and
	 * parentheses. The operand is replaced by its text representation,
	 * or by "&lt;unknown&gt;" if it is not set.<br>
	 * <p>
	 * Examples: 
	 * <ul>
	 * <li>(&lt;symbol&gt; &lt;operandAsString&gt;) </li>
	 * <li>(! isOpen)</li>
	 * </ul>
	 * @see de.ixsaza.model.expression.impl.AbstractOperationImpl#getTextRepresentation()
	 */
	@Override
	public String getTextRepresentation() throws UnsupportedOperationException {
		StringBuffer sb = new StringBuffer();
		
		sb.append('(');
		// getOperatorSymbol throws UnsupportedOperationException unless a subclass overrides it,
		// so this method, and toString with it, fail for such subclasses.
		sb.append(getOperatorSymbol());
		
		sb.append(' ');		
		// A missing operand prints as "<unknown>". For symbol "!" and operand "x" the result is
		// "(! x)".
		if (null == getOperand() ) {
			sb.append("<unknown>");
		} else {
			sb.append(getOperand().getTextRepresentation() );
		}
		sb.append(')');
		
		return sb.toString();
	}

	/**
	 * Returns a textual representation of this operation.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return getTextRepresentation();
	}
	
	/**
	 * Bounces to the operand.getType().
	 * @see de.ixsaza.model.context.Typed#getType()
	 */
	@Override
	public Type getType() {
		// No null check here, unlike getTextRepresentation, so an unset operand throws
		// NullPointerException in this and every following delegate.
		return getOperand().getType();
	}

	/**
	 * Bounces to the operand.getKeyType().
	 * @see de.ixsaza.model.context.Typed#getKeyType()
	 */
	@Override
	public Type getKeyType() {
		return getOperand().getKeyType();
	}

	/**
	 * Bounces to the operand.getTypeInfo().
	 * @see de.ixsaza.model.context.Typed#getTypeInfo()
	 */
	@Override
	public TypedInfo getTypeInfo() {
		return getOperand().getTypeInfo();
	}

	/**
	 * Bounces to the operand.getKeyTypeInfo().
	 * @see de.ixsaza.model.context.Typed#getKeyTypeInfo()
	 */
	@Override
	public TypedInfo getKeyTypeInfo() {
		return getOperand().getKeyTypeInfo();
	}

	/**
	 * Bounces to the operand.isMap().
	 * @see de.ixsaza.model.context.Typed#isMap()
	 */
	@Override
	public boolean isMap() {
		return getOperand().isMap();
	}

	/**
	 * Bounces to the operand.isIterable().
	 * @see de.ixsaza.model.context.Typed#isIterable()
	 */
	@Override
	public boolean isIterable() {
		return getOperand().isIterable();
	}

	/**
	 * Bounces to the operand.isOrdered().
	 * @see de.ixsaza.model.context.Typed#isOrdered()
	 */
	@Override
	public boolean isOrdered() {
		return getOperand().isOrdered();
	}

	/**
	 * Bounces to the operand.isUnique().
	 * @see de.ixsaza.model.context.Typed#isUnique()
	 */
	@Override
	public boolean isUnique() {
		return getOperand().isUnique();
	}

	/**
	 * Bounces to the operand.isReferencingMagicElements().
	 */
	@Override
	public boolean isReferencingMagicElements() {
		return getOperand().isReferencingMagicElements();
	}
	
} //UnaryOperationImpl
