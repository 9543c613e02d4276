/*
 * An expression node that names an IdentifierTarget and answers type questions by asking that
 * target. The target is held as a child: setting it detaches the old target from this object and
 * attaches the new one, and reading it resolves a proxy and re-attaches the resolved object. Most
 * type questions go through the target's NamedMagic when that is a Typed. isIterable and isOrdered
 * go through the target's context inhabitant instead. Only getType and getTextRepresentation
 * tolerate a missing target; the other queries call through getTarget() without a null check.
 */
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

public class IdentifierImpl extends PrimaryExpressionImpl implements Identifier {
	protected IdentifierTarget target;

	protected IdentifierImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.IDENTIFIER;
	}

	@Override
	public IdentifierTarget getTarget() {
		// Resolution runs only for a proxy target. If eResolveProxy returns the same object
		// because resolution failed, nothing below changes and the proxy is returned.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (IdentifierTarget)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				InternalEObject newTarget = (InternalEObject)target;
				// EOPPOSITE_FEATURE_BASE minus the feature id is the EMF encoding for a container
				// link that has no declared opposite feature. Removing here drops this object as
				// the proxy's container.
				NotificationChain msgs = oldTarget.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.IDENTIFIER__TARGET, null, null);
				// The resolved object becomes a child of this object only if it has no container
				// yet. One that already lives elsewhere is referenced but not re-parented.
				if (newTarget.eInternalContainer() == null) {
					msgs = newTarget.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.IDENTIFIER__TARGET, null, msgs);
				}
				// Both inverse changes are queued first and dispatched together, so listeners see
				// the old and new ends already updated.
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.IDENTIFIER__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	/**
	 * Returns the raw field without proxy resolution. eGet uses it when called with resolve set to
	 * false.
	 */
	public IdentifierTarget basicGetTarget() {
		return target;
	}

	/**
	 * Only swaps the field and queues a SET notification. It starts a new chain when msgs is null.
	 * It never touches the target's side, so callers such as setTarget and eInverseRemove must
	 * handle the inverse link themselves.
	 */
	public NotificationChain basicSetTarget(IdentifierTarget newTarget, NotificationChain msgs) {
		IdentifierTarget oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.IDENTIFIER__TARGET, oldTarget, newTarget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTarget(IdentifierTarget newTarget) {
		// Setting the same object again skips all inverse work but still fires a SET whose old and
		// new values are equal.
		if (newTarget != target) {
			NotificationChain msgs = null;
			// The old target is detached before the new one is attached. The new target's
			// eInverseAdd may first take it out of any previous container.
			if (target != null)
				msgs = ((InternalEObject)target).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.IDENTIFIER__TARGET, null, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.IDENTIFIER__TARGET, null, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.IDENTIFIER__TARGET, newTarget, newTarget));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.IDENTIFIER__TARGET:
				// Reached when the target is removed from this object from its own side, for
				// example when it is moved into another container. The field is cleared without
				// calling back into the target.
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.IDENTIFIER__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.IDENTIFIER__TARGET:
				setTarget((IdentifierTarget)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.IDENTIFIER__TARGET:
				setTarget((IdentifierTarget)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.IDENTIFIER__TARGET:
				// Checks the raw field, so an unresolved proxy still counts as set.
				return target != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String getTextRepresentation() {
		StringBuffer sb = new StringBuffer();
		// With no target the text is "<unknown>". Otherwise it is the target's own text
		// representation, which the IdentifierTargetImpl base builds from its NamedMagic name.
		IdentifierTarget identifierTarget = getTarget();
		if(identifierTarget != null) {
			sb.append(identifierTarget.getTextRepresentation());
		} else {
			sb.append("<unknown>");
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return getTextRepresentation();
	}

	@Override
	public Type getType() {
		IdentifierTarget target = getTarget();
		// A missing target yields a null type rather than an exception.
		if(target == null) {
			return null;
		} else {
			return target.getTypeOfElement();
		}
	}

	@Override
	public String getTypeName() {
		// Requires a target, because there is no null fallback here as there is in getType.
		return getTarget().getTypeNameOfElement();
	}

	@Override
	public boolean isIterable() {
		// Iterability and ordering come from the target's context inhabitant. A non-Typed
		// inhabitant counts as neither iterable nor ordered.
		ContextInhabitant ci = getTarget().getContextInhabitant();
		if(ci instanceof Typed) {
			Typed te = (Typed)ci;
			return te.isIterable();
		}
		return false;
	}

	@Override
	public boolean isOrdered() {
		ContextInhabitant ci = getTarget().getContextInhabitant();
		if(ci instanceof Typed) {
			Typed te = (Typed)ci;
			return te.isOrdered();
		}
		return false;
	}

	@Override
	public TypedInfo getTypeInfo() {
		Typed typed = getTypedIfPossible();
		if(typed!=null) {
			return typed.getTypeInfo();
		}
		return null;
	}

	/**
	 * Get the typed object to inspect from the name magic of the target.
	 * @return {@code Typed} or null.
	 */
	private Typed getTypedIfPossible() {
		// Requires a target. A NamedMagic that is not a Typed yields null, which makes the key and
		// type-info getters return null and isMap and isUnique return false.
		NamedMagic nm = this.getTarget().getNamedMagic();
		if(nm instanceof Typed) {
			return (Typed)nm;
		}
		return null;
	}

	@Override
	public Type getKeyType() {
		Typed typed = getTypedIfPossible();
		if(typed!=null) {
			return typed.getKeyType();
		}
		return null;
	}

	@Override
	public String getKeyTypeName() {
		Typed typed = getTypedIfPossible();
		if(typed!=null) {
			return typed.getKeyTypeName();
		}
		return null;
	}

	@Override
	public TypedInfo getKeyTypeInfo() {
		Typed typed = getTypedIfPossible();
		if(typed!=null) {
			return typed.getKeyTypeInfo();
		}
		return null;
	}

	@Override
	public boolean isMap() {
		Typed typed = getTypedIfPossible();
		if(typed!=null) {
			return typed.isMap();
		}
		return false;
	}

	@Override
	public boolean isUnique() {
		Typed typed = getTypedIfPossible();
		if(typed!=null) {
			return typed.isUnique();
		}
		return false;
	}

	@Override
	public boolean isReferencingMagicElements() {
		// Unlike the Typed-based getters, this calls isMagic on the NamedMagic directly, so it
		// requires both a target and a non-null NamedMagic.
		return getTarget().getNamedMagic().isMagic();
	}
}
