package de.ixsaza.model.testing.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.Severity;
import de.ixsaza.model.message.util.MessageUtil;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.model.testing.TestingPackage;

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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TestSuiteReport</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.TestSuiteReportImpl#getTest <em>test</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.TestSuiteReportImpl#getTestReports <em>testReports</em>}</li>
 * </ul>
 * @generated
 */
public class TestSuiteReportImpl extends EObjectImpl implements TestSuiteReport {
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	protected EList<Message> messages;

	protected TestSuite test;

	protected EList<TestReport> testReports;

	protected TestSuiteReportImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.TEST_SUITE_REPORT;
	}

	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.TEST_SUITE_REPORT__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
	}

	public EList<Message> getMessages() {
		if (messages == null) {
			messages = new EObjectContainmentEList.Resolving<Message>(Message.class, this, TestingPackage.TEST_SUITE_REPORT__MESSAGES);
		}
		return messages;
	}

	public TestSuite getTest() {
		if (test != null && test.eIsProxy()) {
			InternalEObject oldTest = (InternalEObject)test;
			test = (TestSuite)eResolveProxy(oldTest);
			if (test != oldTest) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TestingPackage.TEST_SUITE_REPORT__TEST, oldTest, test));
			}
		}
		return test;
	}

	public TestSuite basicGetTest() {
		return test;
	}

	public void setTest(TestSuite newTest) {
		TestSuite oldTest = test;
		test = newTest;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.TEST_SUITE_REPORT__TEST, oldTest, test));
	}

	public EList<TestReport> getTestReports() {
		if (testReports == null) {
			testReports = new EObjectResolvingEList<TestReport>(TestReport.class, this, TestingPackage.TEST_SUITE_REPORT__TEST_REPORTS);
		}
		return testReports;
	}

	/**
	 * The messages of this report followed by those of its test reports.
	 * @generated NOT
	 */
	public EList<Message> getAllMessages() {
		EList<Message> result = new BasicEList<Message>(getMessages());
		for (TestReport child : getTestReports()) {
			result.addAll(child.getAllMessages());
		}
		return result;
	}

	/**
	 * Failed when it holds an error or a test report failed.
	 * @generated NOT
	 */
	public boolean isFailed() {
		if (MessageUtil.contains(getMessages(), new Severity[] { Severity.ERROR_LITERAL })) {
			return true;
		}
		for (TestReport child : getTestReports()) {
			if (child.isFailed()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE_REPORT__MESSAGES:
				return ((InternalEList<?>)getMessages()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE_REPORT__METAMODEL_VERSION:
				return getMetamodelVersion();
			case TestingPackage.TEST_SUITE_REPORT__MESSAGES:
				return getMessages();
			case TestingPackage.TEST_SUITE_REPORT__TEST:
				if (resolve) return getTest();
				return basicGetTest();
			case TestingPackage.TEST_SUITE_REPORT__TEST_REPORTS:
				return getTestReports();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE_REPORT__METAMODEL_VERSION:
				setMetamodelVersion((String)newValue);
				return;
			case TestingPackage.TEST_SUITE_REPORT__MESSAGES:
				getMessages().clear();
				getMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case TestingPackage.TEST_SUITE_REPORT__TEST:
				setTest((TestSuite)newValue);
				return;
			case TestingPackage.TEST_SUITE_REPORT__TEST_REPORTS:
				getTestReports().clear();
				getTestReports().addAll((Collection<? extends TestReport>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE_REPORT__METAMODEL_VERSION:
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case TestingPackage.TEST_SUITE_REPORT__MESSAGES:
				getMessages().clear();
				return;
			case TestingPackage.TEST_SUITE_REPORT__TEST:
				setTest((TestSuite)null);
				return;
			case TestingPackage.TEST_SUITE_REPORT__TEST_REPORTS:
				getTestReports().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestingPackage.TEST_SUITE_REPORT__METAMODEL_VERSION:
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case TestingPackage.TEST_SUITE_REPORT__MESSAGES:
				return messages != null && !messages.isEmpty();
			case TestingPackage.TEST_SUITE_REPORT__TEST:
				return test != null;
			case TestingPackage.TEST_SUITE_REPORT__TEST_REPORTS:
				return testReports != null && !testReports.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case TestingPackage.TEST_SUITE_REPORT__METAMODEL_VERSION: return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
				default: return -1;
			}
		}
		if (baseClass == TestReport.class) {
			switch (derivedFeatureID) {
				case TestingPackage.TEST_SUITE_REPORT__MESSAGES: return TestingPackage.TEST_REPORT__MESSAGES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION: return TestingPackage.TEST_SUITE_REPORT__METAMODEL_VERSION;
				default: return -1;
			}
		}
		if (baseClass == TestReport.class) {
			switch (baseFeatureID) {
				case TestingPackage.TEST_REPORT__MESSAGES: return TestingPackage.TEST_SUITE_REPORT__MESSAGES;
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

} //TestSuiteReportImpl
