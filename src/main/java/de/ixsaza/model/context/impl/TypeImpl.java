package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.context.impl.TypeImpl#getDefaultValue <em>Default Value</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.TypeImpl#getTypeBindings <em>Type Bindings</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class TypeImpl extends ContextElementImpl implements Type {

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected Value defaultValue;

	/**
	 * The cached value of the '{@link #getTypeBindings() <em>Type Bindings</em>}' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getTypeBindings()
	 * @generated
	 * @ordered
	 */
	protected EList<TypeBinding> typeBindings;

	protected TypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.TYPE;
	}

	@Override
	public Value getDefaultValue() {
		if (this.defaultValue != null && this.defaultValue.eIsProxy()) {
			InternalEObject oldDefaultValue = (InternalEObject) this.defaultValue;
			this.defaultValue = (Value) eResolveProxy(oldDefaultValue);
			if (this.defaultValue != oldDefaultValue) {
				InternalEObject newDefaultValue = (InternalEObject) this.defaultValue;
				NotificationChain msgs = oldDefaultValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPE__DEFAULT_VALUE, null, null);
				if (newDefaultValue.eInternalContainer() == null) {
					msgs = newDefaultValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPE__DEFAULT_VALUE, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.TYPE__DEFAULT_VALUE, oldDefaultValue, this.defaultValue));
				}
			}
		}
		return this.defaultValue;
	}

	public Value basicGetDefaultValue() {
		return this.defaultValue;
	}

	public NotificationChain basicSetDefaultValue(Value newDefaultValue, NotificationChain msgs) {
		Value oldDefaultValue = this.defaultValue;
		this.defaultValue = newDefaultValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.TYPE__DEFAULT_VALUE, oldDefaultValue, newDefaultValue);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDefaultValue(Value newDefaultValue) {
		if (newDefaultValue != this.defaultValue) {
			NotificationChain msgs = null;
			if (this.defaultValue != null) {
				msgs = ((InternalEObject) this.defaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPE__DEFAULT_VALUE, null, msgs);
			}
			if (newDefaultValue != null) {
				msgs = ((InternalEObject) newDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPE__DEFAULT_VALUE, null, msgs);
			}
			msgs = basicSetDefaultValue(newDefaultValue, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPE__DEFAULT_VALUE, newDefaultValue, newDefaultValue));
		}
	}

	@Override
	public EList<TypeBinding> getTypeBindings() {
		if (this.typeBindings == null) {
			this.typeBindings = new EObjectContainmentEList.Resolving<TypeBinding>(TypeBinding.class, this, ContextPackage.TYPE__TYPE_BINDINGS);
		}
		return this.typeBindings;
	}

	@Override
	public boolean isAssignableFrom(Type type) {
		return type != null && type.getDistance(this) != DISTANCE_NOT_AVAILABLE;
	}

	protected int getDirectDistance(Type from, VRClass to) {
		// same type: distance 0
		if (from == to) {
			return DISTANCE_NONE;
		}

		if (to.isExternal()) {
			TypeBinding activeBinding = findActiveTypeBinding(to);
			if (activeBinding != null) {
				return activeBinding.getDistanceFrom(from);
			}
		}

		return DISTANCE_NOT_AVAILABLE;
	}

	protected TypeBinding findActiveTypeBinding(VRClass vrClass) {
		Context ctx = vrClass.getParentContext();
		while (!(ctx instanceof RuleModel)) {
			ctx = (Context) ctx.getParent();
		}

		RuleModel model = (RuleModel) ctx;
		List<TargetEnvironment> environments = model.getConfiguredTargetEnvironments();
		List<TypeBinding> bindings = vrClass.getTypeBindings();
		for (TypeBinding typeBinding : bindings) {
			if (environments.contains(typeBinding.getTargetEnvironment())) {
				return typeBinding;
			}
		}
		return null;
	}

	@Override
	public final int getDistance(Type type) {
		return ModelResolvingUtil.getDistance(this, type, () -> getDistanceInternal(type));
	}

	protected abstract int getDistanceInternal(Type type);

	@Override
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ContextPackage.TYPE__DEFAULT_VALUE:
			return basicSetDefaultValue(null, msgs);
		case ContextPackage.TYPE__TYPE_BINDINGS:
			return ((InternalEList<?>) getTypeBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ContextPackage.TYPE__DEFAULT_VALUE:
			if (resolve) {
				return getDefaultValue();
			}
			return basicGetDefaultValue();
		case ContextPackage.TYPE__TYPE_BINDINGS:
			return getTypeBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ContextPackage.TYPE__DEFAULT_VALUE:
			setDefaultValue((Value) newValue);
			return;
		case ContextPackage.TYPE__TYPE_BINDINGS:
			getTypeBindings().clear();
			getTypeBindings().addAll((Collection<? extends TypeBinding>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ContextPackage.TYPE__DEFAULT_VALUE:
			setDefaultValue((Value) null);
			return;
		case ContextPackage.TYPE__TYPE_BINDINGS:
			getTypeBindings().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ContextPackage.TYPE__DEFAULT_VALUE:
			return this.defaultValue != null;
		case ContextPackage.TYPE__TYPE_BINDINGS:
			return this.typeBindings != null && !this.typeBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // TypeImpl
