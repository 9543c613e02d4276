/*
 * Implements the model object for a substitute assignment: an assignment that adds a lazily
 * created containment list of assignment bindings to what AssignmentImpl already holds. The
 * reflective methods eGet, eSet, eUnset and eIsSet send feature ID 3 to that list and pass every
 * other ID to the superclass. The two feature ID mapping methods at the end translate between this
 * class's ID 3 and ID 0 of AssignmentBindable. Through that mapping, code written against that
 * interface reaches the same list.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.SubstituteAssignment;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Substitute Assignment</b></em>'. <!-- end-user-doc -->
 */
public class SubstituteAssignmentImpl extends AssignmentImpl implements SubstituteAssignment {
	/**
	 * The cached value of the '{@link #getAssignmentBindings() <em>Assignment Bindings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssignmentBindings()
	 * @ordered
	 */
	protected EList<AssignmentBinding> assignmentBindings;

	protected SubstituteAssignmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.SUBSTITUTE_ASSIGNMENT;
	}

	@Override
	public EList<AssignmentBinding> getAssignmentBindings() {
		// The list is created on first access, and 3 is the feature ID used in every switch below;
		// the resolving containment list makes this object the container of each added binding.
		if (assignmentBindings == null) {
			assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this,
					3);
		}
		return assignmentBindings;
	}

	@Override
	public EList getAssignmentBindings(TargetEnvironment targetEnvironment) {
		// Selection by target environment is delegated to a static helper in
		// AssignmentBindableImpl, which is handed this object; the result is a raw EList.
		return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			return ((InternalEList<?>) getAssignmentBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 3:
			return getAssignmentBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 3:
			// Setting replaces the whole contents, clearing first and then adding all; newValue
			// must be a Collection of AssignmentBinding, or the cast fails.
			getAssignmentBindings().clear();
			getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 3:
			getAssignmentBindings().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 3:
			// Reads the field instead of the getter so a check never creates the list; a null list
			// and an empty one both count as unset.
			return assignmentBindings != null && !assignmentBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	// Maps the local assignment bindings feature (3) to the AssignmentBindable feature (0).
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only ID 3 has a counterpart in AssignmentBindable, and every other ID maps to -1 there.
		if (baseClass == AssignmentBindable.class) {
			switch (derivedFeatureID) {
			case 3:
				return 0;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps the AssignmentBindable feature (0) back to the local assignment bindings feature (3).
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == AssignmentBindable.class) {
			switch (baseFeatureID) {
			case 0:
				return 3;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SubstituteAssignmentImpl
