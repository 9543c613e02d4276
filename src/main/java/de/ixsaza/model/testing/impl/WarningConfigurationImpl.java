package de.ixsaza.model.testing.impl;

import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.WarningConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>WarningConfiguration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.WarningConfigurationImpl#isIgnoreMissingExpectations <em>ignoreMissingExpectations</em>}</li>
 * </ul>
 * @generated
 */
public class WarningConfigurationImpl extends EObjectImpl implements WarningConfiguration {
	protected static final boolean IGNORE_MISSING_EXPECTATIONS_EDEFAULT = false;

	protected boolean ignoreMissingExpectations = IGNORE_MISSING_EXPECTATIONS_EDEFAULT;

	protected WarningConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.WARNING_CONFIGURATION;
	}

	public boolean isIgnoreMissingExpectations() {
		return ignoreMissingExpectations;
	}

	public void setIgnoreMissingExpectations(boolean newIgnoreMissingExpectations) {
		boolean oldIgnoreMissingExpectations = ignoreMissingExpectations;
		ignoreMissingExpectations = newIgnoreMissingExpectations;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS, oldIgnoreMissingExpectations, ignoreMissingExpectations));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestingPackage.WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS:
				return isIgnoreMissingExpectations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestingPackage.WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS:
				setIgnoreMissingExpectations((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TestingPackage.WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS:
				setIgnoreMissingExpectations(IGNORE_MISSING_EXPECTATIONS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestingPackage.WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS:
				return ignoreMissingExpectations != IGNORE_MISSING_EXPECTATIONS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (ignoreMissingExpectations: ");
		result.append(ignoreMissingExpectations);
		result.append(')');
		return result.toString();
	}

} //WarningConfigurationImpl
