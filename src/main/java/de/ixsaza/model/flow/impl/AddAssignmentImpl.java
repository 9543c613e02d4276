package de.ixsaza.model.flow.impl;

import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.FlowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>AddAssignment</b></em>'.
 * @generated
 */
public class AddAssignmentImpl extends AssignmentImpl implements AddAssignment {
	protected EList<AssignmentBinding> assignmentBindings;

	protected AddAssignmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.ADD_ASSIGNMENT;
	}

	public EList<AssignmentBinding> getAssignmentBindings() {
		if (assignmentBindings == null) {
			assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this, FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS);
		}
		return assignmentBindings;
	}

	/**
	 * @generated NOT
	 */
	public EList<AssignmentBinding> getAssignmentBindings(TargetEnvironment targetEnvironment) {
		return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS:
				return ((InternalEList<?>)getAssignmentBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS:
				return getAssignmentBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS:
				getAssignmentBindings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS:
				return assignmentBindings != null && !assignmentBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == AssignmentBindable.class) {
			switch (derivedFeatureID) {
				case FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS: return FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == AssignmentBindable.class) {
			switch (baseFeatureID) {
				case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS: return FlowPackage.ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //AddAssignmentImpl
