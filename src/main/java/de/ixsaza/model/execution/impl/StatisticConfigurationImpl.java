package de.ixsaza.model.execution.impl;

import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.StatisticDetailLevel;
import de.ixsaza.model.execution.StatisticEnablement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>StatisticConfiguration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.StatisticConfigurationImpl#getEnablement <em>enablement</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.StatisticConfigurationImpl#getDetailLevel <em>detailLevel</em>}</li>
 * </ul>
 * @generated
 */
public class StatisticConfigurationImpl extends EObjectImpl implements StatisticConfiguration {
	protected static final StatisticEnablement ENABLEMENT_EDEFAULT = StatisticEnablement.NONE_LITERAL;

	protected StatisticEnablement enablement = ENABLEMENT_EDEFAULT;

	protected static final StatisticDetailLevel DETAIL_LEVEL_EDEFAULT = StatisticDetailLevel.MEDIUM_LITERAL;

	protected StatisticDetailLevel detailLevel = DETAIL_LEVEL_EDEFAULT;

	protected StatisticConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.STATISTIC_CONFIGURATION;
	}

	public StatisticEnablement getEnablement() {
		return enablement;
	}

	public void setEnablement(StatisticEnablement newEnablement) {
		StatisticEnablement oldEnablement = enablement;
		enablement = newEnablement == null ? ENABLEMENT_EDEFAULT : newEnablement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.STATISTIC_CONFIGURATION__ENABLEMENT, oldEnablement, enablement));
	}

	public StatisticDetailLevel getDetailLevel() {
		return detailLevel;
	}

	public void setDetailLevel(StatisticDetailLevel newDetailLevel) {
		StatisticDetailLevel oldDetailLevel = detailLevel;
		detailLevel = newDetailLevel == null ? DETAIL_LEVEL_EDEFAULT : newDetailLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.STATISTIC_CONFIGURATION__DETAIL_LEVEL, oldDetailLevel, detailLevel));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.STATISTIC_CONFIGURATION__ENABLEMENT:
				return getEnablement();
			case ExecutionPackage.STATISTIC_CONFIGURATION__DETAIL_LEVEL:
				return getDetailLevel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.STATISTIC_CONFIGURATION__ENABLEMENT:
				setEnablement((StatisticEnablement)newValue);
				return;
			case ExecutionPackage.STATISTIC_CONFIGURATION__DETAIL_LEVEL:
				setDetailLevel((StatisticDetailLevel)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.STATISTIC_CONFIGURATION__ENABLEMENT:
				setEnablement(ENABLEMENT_EDEFAULT);
				return;
			case ExecutionPackage.STATISTIC_CONFIGURATION__DETAIL_LEVEL:
				setDetailLevel(DETAIL_LEVEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.STATISTIC_CONFIGURATION__ENABLEMENT:
				return enablement != ENABLEMENT_EDEFAULT;
			case ExecutionPackage.STATISTIC_CONFIGURATION__DETAIL_LEVEL:
				return detailLevel != DETAIL_LEVEL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (enablement: ");
		result.append(enablement);
		result.append(", detailLevel: ");
		result.append(detailLevel);
		result.append(')');
		return result.toString();
	}

} //StatisticConfigurationImpl
