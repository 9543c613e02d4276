package de.ixsaza.model.environment;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.util.TargetEnvironmentUtil;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Target Environment</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.environment.EnvironmentPackage#getTargetEnvironment()
 * @model
 * @generated
 */
public interface TargetEnvironment extends NamedElement {
	TargetEnvironmentUtil UTIL = TargetEnvironmentUtil.getInstance();

} // TargetEnvironment
