package de.ixsaza.model.testing.impl;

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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMetamodelVersion, metamodelVersion));
	}

	public EList<Test> getTests() {
		if (tests == null) {
			tests = new EObjectResolvingEList<Test>(Test.class, this, 3);
		}
		return tests;
	}

	public ContainerStatisticConfiguration getStatisticConfiguration() {
		if (statisticConfiguration != null && statisticConfiguration.eIsProxy()) {
			InternalEObject oldStatisticConfiguration = (InternalEObject)statisticConfiguration;
			statisticConfiguration = (ContainerStatisticConfiguration)eResolveProxy(oldStatisticConfiguration);
			if (statisticConfiguration != oldStatisticConfiguration) {
				InternalEObject newStatisticConfiguration = (InternalEObject)statisticConfiguration;
				NotificationChain msgs = oldStatisticConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, null);
				if (newStatisticConfiguration.eInternalContainer() == null) {
					msgs = newStatisticConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldStatisticConfiguration, statisticConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldStatisticConfiguration, newStatisticConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStatisticConfiguration(ContainerStatisticConfiguration newStatisticConfiguration) {
		if (newStatisticConfiguration != statisticConfiguration) {
			NotificationChain msgs = null;
			if (statisticConfiguration != null)
				msgs = ((InternalEObject)statisticConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newStatisticConfiguration != null)
				msgs = ((InternalEObject)newStatisticConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetStatisticConfiguration(newStatisticConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newStatisticConfiguration, newStatisticConfiguration));
	}

	public ContainerBindingConfiguration getBindingConfiguration() {
		if (bindingConfiguration != null && bindingConfiguration.eIsProxy()) {
			InternalEObject oldBindingConfiguration = (InternalEObject)bindingConfiguration;
			bindingConfiguration = (ContainerBindingConfiguration)eResolveProxy(oldBindingConfiguration);
			if (bindingConfiguration != oldBindingConfiguration) {
				InternalEObject newBindingConfiguration = (InternalEObject)bindingConfiguration;
				NotificationChain msgs = oldBindingConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, null);
				if (newBindingConfiguration.eInternalContainer() == null) {
					msgs = newBindingConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldBindingConfiguration, bindingConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldBindingConfiguration, newBindingConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBindingConfiguration(ContainerBindingConfiguration newBindingConfiguration) {
		if (newBindingConfiguration != bindingConfiguration) {
			NotificationChain msgs = null;
			if (bindingConfiguration != null)
				msgs = ((InternalEObject)bindingConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newBindingConfiguration != null)
				msgs = ((InternalEObject)newBindingConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetBindingConfiguration(newBindingConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newBindingConfiguration, newBindingConfiguration));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetStatisticConfiguration(null, msgs);
			case 5:
				return basicSetBindingConfiguration(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getMetamodelVersion();
			case 3:
				return getTests();
			case 4:
				if (resolve) return getStatisticConfiguration();
				return basicGetStatisticConfiguration();
			case 5:
				if (resolve) return getBindingConfiguration();
				return basicGetBindingConfiguration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setMetamodelVersion((String)newValue);
				return;
			case 3:
				getTests().clear();
				getTests().addAll((Collection<? extends Test>)newValue);
				return;
			case 4:
				setStatisticConfiguration((ContainerStatisticConfiguration)newValue);
				return;
			case 5:
				setBindingConfiguration((ContainerBindingConfiguration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case 3:
				getTests().clear();
				return;
			case 4:
				setStatisticConfiguration((ContainerStatisticConfiguration)null);
				return;
			case 5:
				setBindingConfiguration((ContainerBindingConfiguration)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case 3:
				return tests != null && !tests.isEmpty();
			case 4:
				return statisticConfiguration != null;
			case 5:
				return bindingConfiguration != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case 2: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case 0: return 2;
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
