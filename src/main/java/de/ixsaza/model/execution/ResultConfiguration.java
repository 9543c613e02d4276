package de.ixsaza.model.execution;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Result Configuration</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getResultConfiguration()
 * @model
 * @generated
 */
public interface ResultConfiguration extends TypedInitializableEnablementHandler {

} // ResultConfiguration
