/*
 * An EMF model object that pairs a contained expression value with an action named by a string.
 * The expression is a real containment reference with EMF proxy resolution and inverse
 * bookkeeping. The action is derived: getAction looks the stored name up in the parent context on
 * every call, and getTypedInitializable and getTypedInitializableName expose that action and its
 * name through the TypedInitializable interface. The reflective methods map ContextPackage IDs
 * onto these accessors.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.TypedInitializable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Action Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ActionValueImpl#getValue <em>Value</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionValueImpl#getAction <em>Action</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionValueImpl#getActionName <em>Action Name</em>}</li>
 * </ul>
 */
public class ActionValueImpl extends ContextInhabitantImpl implements ActionValue {
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference.
	 * @see #getValue()
	 */
	protected ExpressionValue value;

	/**
	 * The default value of the '{@link #getActionName() <em>Action Name</em>}' attribute.
	 * @see #getActionName()
	 */
	protected static final String ACTION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActionName() <em>Action Name</em>}' attribute.
	 * @see #getActionName()
	 */
	protected String actionName = ACTION_NAME_EDEFAULT;

	protected ActionValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ACTION_VALUE;
	}

	@Override
	public ExpressionValue getValue() {
		// A proxy value is resolved on first read. If resolution yields a different object, the
		// old one is detached, the new one is adopted, and listeners get a RESOLVE notification.
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (ExpressionValue)eResolveProxy(oldValue);
			if (value != oldValue) {
				InternalEObject newValue = (InternalEObject)value;
				// The offset from EOPPOSITE_FEATURE_BASE tells the child that the link is this
				// object's containment feature rather than a named opposite reference.
				NotificationChain msgs = oldValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ACTION_VALUE__VALUE, null, null);
				// The resolved object is adopted only if it has no container yet.
				if (newValue.eInternalContainer() == null) {
					msgs = newValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ACTION_VALUE__VALUE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.ACTION_VALUE__VALUE, oldValue, value));
			}
		}
		return value;
	}

	/**
	 * Returns the field without resolving proxies; eGet uses it when resolve is false.
	 */
	public ExpressionValue basicGetValue() {
		return value;
	}

	/**
	 * The field is assigned and a SET notification is queued in the chain instead of sent; a chain
	 * is started when msgs is null. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetValue(ExpressionValue newValue, NotificationChain msgs) {
		ExpressionValue oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.ACTION_VALUE__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValue(ExpressionValue newValue) {
		// Replacing the value detaches the old child, attaches the new one, then records the
		// change, and all three notifications go out in one chain at the end. Setting the same
		// object again changes nothing but still sends a SET notification whose old and new values
		// are equal.
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ACTION_VALUE__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ACTION_VALUE__VALUE, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ACTION_VALUE__VALUE, newValue, newValue));
	}

	/**
	 * Resolves the action by its name in the parent context.
	 */
	@Override
	public Action getAction() {
		// A null name or a missing parent context gives null; otherwise the context resolves the
		// name on each call.
		if(this.getActionName() != null) {
			Context context = this.getParentContext();
			if( context != null ) {
				return context.resolveAction(this.getActionName());
			} else {
				return null;
			}
		}else{
			return null;
		}
	}

	public Action basicGetAction() {
		// There is no stored reference, so the basic getter performs the same lookup.
		return this.getAction();
	}

	@Override
	public String getActionName() {
		return actionName;
	}

	@Override
	public void setActionName(String newActionName) {
		String oldActionName = actionName;
		actionName = newActionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ACTION_VALUE__ACTION_NAME, oldActionName, actionName));
	}

	@Override
	public TypedInitializable getTypedInitializable() {
		// The typed initializable is the action resolved by name, so it is null whenever getAction
		// is.
		return this.getAction();
	}

	@Override
	public String getTypedInitializableName() {
		return this.getActionName();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.ACTION_VALUE__VALUE:
				// When the contained expression leaves, the field is cleared through basicSetValue
				// so the SET notification joins the caller's chain.
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.ACTION_VALUE__VALUE:
				if (resolve) return getValue();
				return basicGetValue();
			case ContextPackage.ACTION_VALUE__ACTION:
				if (resolve) return getAction();
				return basicGetAction();
			case ContextPackage.ACTION_VALUE__ACTION_NAME:
				return getActionName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.ACTION_VALUE__VALUE:
				setValue((ExpressionValue)newValue);
				return;
			case ContextPackage.ACTION_VALUE__ACTION_NAME:
				setActionName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.ACTION_VALUE__VALUE:
				// Unsetting goes through setValue, so the old child is detached properly.
				setValue((ExpressionValue)null);
				return;
			case ContextPackage.ACTION_VALUE__ACTION_NAME:
				setActionName(ACTION_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.ACTION_VALUE__VALUE:
				return value != null;
			case ContextPackage.ACTION_VALUE__ACTION:
				// This counts as set only while the action name currently resolves in the parent
				// context.
				return basicGetAction() != null;
			case ContextPackage.ACTION_VALUE__ACTION_NAME:
				return ACTION_NAME_EDEFAULT == null ? actionName != null : !ACTION_NAME_EDEFAULT.equals(actionName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form because its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (actionName: ");
		result.append(actionName);
		result.append(')');
		return result.toString();
	}

} //ActionValueImpl
