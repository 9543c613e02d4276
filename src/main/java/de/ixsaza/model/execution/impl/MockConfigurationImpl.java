package de.ixsaza.model.execution.impl;

import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>MockConfiguration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.MockConfigurationImpl#getMockTargets <em>mockTargets</em>}</li>
 * </ul>
 * @generated
 */
public class MockConfigurationImpl extends ContextInhabitantImpl implements MockConfiguration {
	protected EList<MockTarget> mockTargets;

	protected MockConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.MOCK_CONFIGURATION;
	}

	public EList<MockTarget> getMockTargets() {
		if (mockTargets == null) {
			mockTargets = new EObjectContainmentEList.Resolving<MockTarget>(MockTarget.class, this, ExecutionPackage.MOCK_CONFIGURATION__MOCK_TARGETS);
		}
		return mockTargets;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.MOCK_CONFIGURATION__MOCK_TARGETS:
				return ((InternalEList<?>)getMockTargets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.MOCK_CONFIGURATION__MOCK_TARGETS:
				return getMockTargets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.MOCK_CONFIGURATION__MOCK_TARGETS:
				getMockTargets().clear();
				getMockTargets().addAll((Collection<? extends MockTarget>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.MOCK_CONFIGURATION__MOCK_TARGETS:
				getMockTargets().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.MOCK_CONFIGURATION__MOCK_TARGETS:
				return mockTargets != null && !mockTargets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //MockConfigurationImpl
