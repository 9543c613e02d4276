package de.ixsaza.model.execution.impl;

import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.execution.ResultArtifactType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ResultArtifact</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.ResultArtifactImpl#getArtifactName <em>artifactName</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ResultArtifactImpl#getArtifactType <em>artifactType</em>}</li>
 * </ul>
 * @generated
 */
public class ResultArtifactImpl extends EObjectImpl implements ResultArtifact {
	protected static final String ARTIFACT_NAME_EDEFAULT = null;

	protected String artifactName = ARTIFACT_NAME_EDEFAULT;

	protected static final ResultArtifactType ARTIFACT_TYPE_EDEFAULT = ResultArtifactType.TEST_RESULT_LITERAL;

	protected ResultArtifactType artifactType = ARTIFACT_TYPE_EDEFAULT;

	protected ResultArtifactImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.RESULT_ARTIFACT;
	}

	public String getArtifactName() {
		return artifactName;
	}

	public void setArtifactName(String newArtifactName) {
		String oldArtifactName = artifactName;
		artifactName = newArtifactName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_NAME, oldArtifactName, artifactName));
	}

	public ResultArtifactType getArtifactType() {
		return artifactType;
	}

	public void setArtifactType(ResultArtifactType newArtifactType) {
		ResultArtifactType oldArtifactType = artifactType;
		artifactType = newArtifactType == null ? ARTIFACT_TYPE_EDEFAULT : newArtifactType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_TYPE, oldArtifactType, artifactType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_NAME:
				return getArtifactName();
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_TYPE:
				return getArtifactType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_NAME:
				setArtifactName((String)newValue);
				return;
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_TYPE:
				setArtifactType((ResultArtifactType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_NAME:
				setArtifactName(ARTIFACT_NAME_EDEFAULT);
				return;
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_TYPE:
				setArtifactType(ARTIFACT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_NAME:
				return ARTIFACT_NAME_EDEFAULT == null ? artifactName != null : !ARTIFACT_NAME_EDEFAULT.equals(artifactName);
			case ExecutionPackage.RESULT_ARTIFACT__ARTIFACT_TYPE:
				return artifactType != ARTIFACT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (artifactName: ");
		result.append(artifactName);
		result.append(", artifactType: ");
		result.append(artifactType);
		result.append(')');
		return result.toString();
	}

} //ResultArtifactImpl
