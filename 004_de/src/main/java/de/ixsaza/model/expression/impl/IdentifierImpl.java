package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Identifier</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.expression.impl.IdentifierImpl#getTarget
 * <em>Target</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IdentifierImpl extends PrimaryExpressionImpl implements Identifier {
	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTarget()
	 * @generated
	 * @ordered
	 */
	protected IdentifierTarget target;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected IdentifierImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.IDENTIFIER;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IdentifierTarget getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject) target;
			target = (IdentifierTarget) eResolveProxy(oldTarget);
			if (target != oldTarget) {
				InternalEObject newTarget = (InternalEObject) target;
				NotificationChain msgs = oldTarget.eInverseRemove(this,
						-2,
						null, null);
				if (newTarget.eInternalContainer() == null) {
					msgs = newTarget.eInverseAdd(this,
							-2,
							null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1, oldTarget,
							target));
			}
		}
		return target;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IdentifierTarget basicGetTarget() {
		return target;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetTarget(IdentifierTarget newTarget,
			NotificationChain msgs) {
		IdentifierTarget oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 1,
					oldTarget, newTarget);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setTarget(IdentifierTarget newTarget) {
		if (newTarget != target) {
			NotificationChain msgs = null;
			if (target != null)
				msgs = ((InternalEObject) target).eInverseRemove(this,
						-2, null,
						msgs);
			if (newTarget != null)
				msgs = ((InternalEObject) newTarget).eInverseAdd(this,
						-2, null,
						msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, newTarget, newTarget));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			if (resolve)
				return getTarget();
			return basicGetTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setTarget((IdentifierTarget) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setTarget((IdentifierTarget) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return target != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */

	@Override
	public String getTextRepresentation() {
		StringBuffer sb = new StringBuffer();

		final IdentifierTarget identifierTarget = getTarget();
		if (null != identifierTarget) {
			sb.append(identifierTarget.getTextRepresentation());
		} else {
			sb.append("<unknown>");
		}

		return sb.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */

	@Override
	public String toString() {
		return getTextRepresentation();
	}

	@Override
	public Type getType() {
		final IdentifierTarget target = getTarget();
		if (target == null)// No target set.
			return null;

		return target.getTypeOfElement();
	}

	@Override
	public String getTypeName() { // overwritten to use the element's information
		return getTarget().getTypeNameOfElement();
	}

	@Override
	public boolean isIterable() {
		final ContextInhabitant ci = getTarget().getContextInhabitant();
		if (ci instanceof Typed) {
			final Typed te = (Typed) ci;
			return te.isIterable();
		}

		return false;
	}

	@Override
	public boolean isOrdered() {
		final ContextInhabitant ci = getTarget().getContextInhabitant();
		if (ci instanceof Typed) {
			final Typed te = (Typed) ci;
			return te.isOrdered();
		}

		return false;
	}

	@Override
	public TypedInfo getTypeInfo() {
		Typed typed = getTypedIfPossible();
		if(typed != null) {
			return typed.getTypeInfo();
		}
		return null;
	}

	/**
	 * Tries to get a `Typed` element from the target's named magic element.
	 * 
	 * @return The `Typed` element, or null, if the underlying element does not implement this interface.
	 */
	private Typed getTypedIfPossible() {
		final NamedMagic nm = getTarget().getNamedMagic();
		if(nm instanceof Typed) {
			return (Typed)nm;
		}
		
		return null;
	}

	@Override
	public Type getKeyType() {
		Typed typed = getTypedIfPossible();
		if(typed != null) {
			return typed.getKeyType();
		}
		return null;
	}
	
	
	@Override
	public String getKeyTypeName() {
		Typed typed = getTypedIfPossible();
		if(typed != null) {
			return typed.getKeyTypeName();
		}
		return null;
	}

	@Override
	public TypedInfo getKeyTypeInfo() {
		Typed typed = getTypedIfPossible();
		if(typed != null) {
			return typed.getKeyTypeInfo();
		}
		return null;
	}
	
	@Override
	public boolean isMap() {
		Typed typed = getTypedIfPossible();
		if(typed != null) {
			return typed.isMap();
		}
		return false;
	}

	@Override
	public boolean isUnique() {
		Typed typed = getTypedIfPossible();
		if(typed != null) {
			return typed.isUnique();
		}
		return false;
	}

	@Override
	public boolean isReferencingMagicElements() {
		return getTarget().getNamedMagic().isMagic();
	}

} // IdentifierImpl
