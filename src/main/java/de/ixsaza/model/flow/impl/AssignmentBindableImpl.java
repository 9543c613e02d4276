package de.ixsaza.model.flow.impl;

import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.FlowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>AssignmentBindable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.AssignmentBindableImpl#getAssignmentBindings <em>assignmentBindings</em>}</li>
 * </ul>
 * @generated
 */
public abstract class AssignmentBindableImpl extends ContextInhabitantImpl implements AssignmentBindable {
	protected EList<AssignmentBinding> assignmentBindings;

	protected AssignmentBindableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.ASSIGNMENT_BINDABLE;
	}

	public EList<AssignmentBinding> getAssignmentBindings() {
		if (assignmentBindings == null) {
			assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this, FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS);
		}
		return assignmentBindings;
	}

	/**
	 * @generated NOT
	 */
	public EList<AssignmentBinding> getAssignmentBindings(TargetEnvironment targetEnvironment) {
		return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
	}

	/**
	 * The bindings of the given bindable for the target environment (compared by identity).
	 * @generated NOT
	 */
	public static EList<AssignmentBinding> getAssignmentBindings(AssignmentBindable bindable, TargetEnvironment targetEnvironment) {
		EList<AssignmentBinding> bindings = new BasicEList<AssignmentBinding>();
		for (AssignmentBinding binding : bindable.getAssignmentBindings()) {
			if (binding.getTargetEnvironment() == targetEnvironment) {
				bindings.add(binding);
			}
		}
		return bindings;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS:
				return ((InternalEList<?>)getAssignmentBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS:
				return getAssignmentBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS:
				return assignmentBindings != null && !assignmentBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AssignmentBindableImpl
