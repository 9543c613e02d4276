package de.ixsaza.model.execution.impl;

import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.execution.Enablement;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TypedInitializableEnablementHandler</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.TypedInitializableEnablementHandlerImpl#getEnablement <em>enablement</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.TypedInitializableEnablementHandlerImpl#getEnabledElements <em>enabledElements</em>}</li>
 * </ul>
 * @generated
 */
public class TypedInitializableEnablementHandlerImpl extends EObjectImpl implements TypedInitializableEnablementHandler {
	protected static final Enablement ENABLEMENT_EDEFAULT = Enablement.ALL_LITERAL;

	protected Enablement enablement = ENABLEMENT_EDEFAULT;

	protected EList<TypedInitializableReference> enabledElements;

	protected TypedInitializableEnablementHandlerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER;
	}

	public Enablement getEnablement() {
		return enablement;
	}

	public void setEnablement(Enablement newEnablement) {
		Enablement oldEnablement = enablement;
		enablement = newEnablement == null ? ENABLEMENT_EDEFAULT : newEnablement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT, oldEnablement, enablement));
	}

	public EList<TypedInitializableReference> getEnabledElements() {
		if (enabledElements == null) {
			enabledElements = new EObjectContainmentEList.Resolving<TypedInitializableReference>(TypedInitializableReference.class, this, ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS);
		}
		return enabledElements;
	}

	/**
	 * All, none, or (custom) the targets of the enabled elements.
	 * @generated NOT
	 */
	public boolean isEnabled(Object typedInitializableTarget) {
		switch (getEnablement()) {
			case ALL_LITERAL:
				return true;
			case CUSTOM_LITERAL:
				return getEnabledTypedInitializables().contains(typedInitializableTarget);
			default:
				return false;
		}
	}

	/**
	 * @generated NOT
	 */
	public TypedInitializableReference getTypedInitializableReference(TypedInitializable ti) {
		for (TypedInitializableReference reference : getEnabledElements()) {
			if (reference.getTarget() == ti) {
				return reference;
			}
		}
		return null;
	}

	/**
	 * The resolved targets of the enabled elements.
	 * @generated NOT
	 */
	public EList<TypedInitializable> getEnabledTypedInitializables() {
		EList<TypedInitializable> result = new BasicEList<TypedInitializable>();
		for (TypedInitializableReference reference : getEnabledElements()) {
			if (reference.getTarget() != null) {
				result.add(reference.getTarget());
			}
		}
		return result;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS:
				return ((InternalEList<?>)getEnabledElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT:
				return getEnablement();
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS:
				return getEnabledElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT:
				setEnablement((Enablement)newValue);
				return;
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS:
				getEnabledElements().clear();
				getEnabledElements().addAll((Collection<? extends TypedInitializableReference>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT:
				setEnablement(ENABLEMENT_EDEFAULT);
				return;
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS:
				getEnabledElements().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT:
				return enablement != ENABLEMENT_EDEFAULT;
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS:
				return enabledElements != null && !enabledElements.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (enablement: ");
		result.append(enablement);
		result.append(')');
		return result.toString();
	}

} //TypedInitializableEnablementHandlerImpl
