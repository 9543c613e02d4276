package de.ixsaza.model.testing.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.ContainerStatisticConfiguration;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestingPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>TestSuite</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.TestSuiteImpl#getTests <em>tests</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.TestSuiteImpl#getStatisticConfiguration <em>statisticConfiguration</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.TestSuiteImpl#getBindingConfiguration <em>bindingConfiguration</em>}</li>
 * </ul>
 * @generated
 */
public class TestSuiteImpl extends TestImpl implements TestSuite {
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	protected EList<Test> tests;

	protected ContainerStatisticConfiguration statisticConfiguration;

	protected ContainerBindingConfiguration bindingConfiguration;

	protected TestSuiteImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.TEST_SUITE;
	}

	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.TEST_SUITE__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
	}

	public EList<Test> getTests() {
		if (tests == null) {
			tests = new EObjectResolvingEList<Test>(Test.class, this, TestingPackage.TEST_SUITE__TESTS);
		}
		return tests;
	}

	public ContainerStatisticConfiguration getStatisticConfiguration() {
		if (statisticConfiguration != null && statisticConfiguration.eIsProxy()) {
			InternalEObject oldStatisticConfiguration = (InternalEObject)statisticConfiguration;
			statisticConfiguration = (ContainerStatisticConfiguration)eResolveProxy(oldStatisticConfiguration);
			if (statisticConfiguration != oldStatisticConfiguration) {
				InternalEObject newStatisticConfiguration = (InternalEObject)statisticConfiguration;
				NotificationChain msgs = oldStatisticConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION, null, null);
				if (newStatisticConfiguration.eInternalContainer() == null) {
					msgs = newStatisticConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION, oldStatisticConfiguration, statisticConfiguration));
			}
		}
		return statisticConfiguration;
	}

	public ContainerStatisticConfiguration basicGetStatisticConfiguration() {
		return statisticConfiguration;
	}

	public NotificationChain basicSetStatisticConfiguration(ContainerStatisticConfiguration newStatisticConfiguration, NotificationChain msgs) {
		ContainerStatisticConfiguration oldStatisticConfiguration = statisticConfiguration;
		statisticConfiguration = newStatisticConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION, oldStatisticConfiguration, newStatisticConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStatisticConfiguration(ContainerStatisticConfiguration newStatisticConfiguration) {
		if (newStatisticConfiguration != statisticConfiguration) {
			NotificationChain msgs = null;
			if (statisticConfiguration != null)
				msgs = ((InternalEObject)statisticConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION, null, msgs);
			if (newStatisticConfiguration != null)
				msgs = ((InternalEObject)newStatisticConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION, null, msgs);
			msgs = basicSetStatisticConfiguration(newStatisticConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION, newStatisticConfiguration, newStatisticConfiguration));
	}

	public ContainerBindingConfiguration getBindingConfiguration() {
		if (bindingConfiguration != null && bindingConfiguration.eIsProxy()) {
			InternalEObject oldBindingConfiguration = (InternalEObject)bindingConfiguration;
			bindingConfiguration = (ContainerBindingConfiguration)eResolveProxy(oldBindingConfiguration);
			if (bindingConfiguration != oldBindingConfiguration) {
				InternalEObject newBindingConfiguration = (InternalEObject)bindingConfiguration;
				NotificationChain msgs = oldBindingConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__BINDING_CONFIGURATION, null, null);
				if (newBindingConfiguration.eInternalContainer() == null) {
					msgs = newBindingConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__BINDING_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TestingPackage.TEST_SUITE__BINDING_CONFIGURATION, oldBindingConfiguration, bindingConfiguration));
			}
		}
		return bindingConfiguration;
	}

	public ContainerBindingConfiguration basicGetBindingConfiguration() {
		return bindingConfiguration;
	}

	public NotificationChain basicSetBindingConfiguration(ContainerBindingConfiguration newBindingConfiguration, NotificationChain msgs) {
		ContainerBindingConfiguration oldBindingConfiguration = bindingConfiguration;
		bindingConfiguration = newBindingConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TestingPackage.TEST_SUITE__BINDING_CONFIGURATION, oldBindingConfiguration, newBindingConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBindingConfiguration(ContainerBindingConfiguration newBindingConfiguration) {
		if (newBindingConfiguration != bindingConfiguration) {
			NotificationChain msgs = null;
			if (bindingConfiguration != null)
				msgs = ((InternalEObject)bindingConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__BINDING_CONFIGURATION, null, msgs);
			if (newBindingConfiguration != null)
				msgs = ((InternalEObject)newBindingConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TestingPackage.TEST_SUITE__BINDING_CONFIGURATION, null, msgs);
			msgs = basicSetBindingConfiguration(newBindingConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.TEST_SUITE__BINDING_CONFIGURATION, newBindingConfiguration, newBindingConfiguration));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION:
				return basicSetStatisticConfiguration(null, msgs);
			case TestingPackage.TEST_SUITE__BINDING_CONFIGURATION:
				return basicSetBindingConfiguration(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE__METAMODEL_VERSION:
				return getMetamodelVersion();
			case TestingPackage.TEST_SUITE__TESTS:
				return getTests();
			case TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION:
				if (resolve) return getStatisticConfiguration();
				return basicGetStatisticConfiguration();
			case TestingPackage.TEST_SUITE__BINDING_CONFIGURATION:
				if (resolve) return getBindingConfiguration();
				return basicGetBindingConfiguration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE__METAMODEL_VERSION:
				setMetamodelVersion((String)newValue);
				return;
			case TestingPackage.TEST_SUITE__TESTS:
				getTests().clear();
				getTests().addAll((Collection<? extends Test>)newValue);
				return;
			case TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION:
				setStatisticConfiguration((ContainerStatisticConfiguration)newValue);
				return;
			case TestingPackage.TEST_SUITE__BINDING_CONFIGURATION:
				setBindingConfiguration((ContainerBindingConfiguration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE__METAMODEL_VERSION:
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case TestingPackage.TEST_SUITE__TESTS:
				getTests().clear();
				return;
			case TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION:
				setStatisticConfiguration((ContainerStatisticConfiguration)null);
				return;
			case TestingPackage.TEST_SUITE__BINDING_CONFIGURATION:
				setBindingConfiguration((ContainerBindingConfiguration)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE__METAMODEL_VERSION:
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case TestingPackage.TEST_SUITE__TESTS:
				return tests != null && !tests.isEmpty();
			case TestingPackage.TEST_SUITE__STATISTIC_CONFIGURATION:
				return statisticConfiguration != null;
			case TestingPackage.TEST_SUITE__BINDING_CONFIGURATION:
				return bindingConfiguration != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case TestingPackage.TEST_SUITE__METAMODEL_VERSION: return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION: return TestingPackage.TEST_SUITE__METAMODEL_VERSION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(')');
		return result.toString();
	}

} //TestSuiteImpl
