package de.ixsaza.model.execution;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Result Artifact</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.execution.ExecutionPackage#getResultArtifact()
 * @model
 * @generated
 */
public interface ResultArtifact extends EObject {
  /**
   * Returns the value of the '<em><b>Artifact Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Artifact Name</em>' attribute isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Artifact Name</em>' attribute.
   * @see #setArtifactName(String)
   * @see de.ixsaza.model.execution.ExecutionPackage#getResultArtifact_ArtifactName()
   * @model
   * @generated
   */
  String getArtifactName();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.ResultArtifact#getArtifactName <em>Artifact Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Artifact Name</em>' attribute.
   * @see #getArtifactName()
   * @generated
   */
  void setArtifactName(String value);

  /**
   * Returns the value of the '<em><b>Artifact Type</b></em>' attribute.
   * The default value is <code>""</code>.
   * The literals are from the enumeration {@link de.ixsaza.model.execution.ResultArtifactType}.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Artifact Type</em>' attribute isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Artifact Type</em>' attribute.
   * @see de.ixsaza.model.execution.ResultArtifactType
   * @see #setArtifactType(ResultArtifactType)
   * @see de.ixsaza.model.execution.ExecutionPackage#getResultArtifact_ArtifactType()
   * @model default="" required="true"
   * @generated
   */
  ResultArtifactType getArtifactType();

  /**
   * Sets the value of the '{@link de.ixsaza.model.execution.ResultArtifact#getArtifactType <em>Artifact Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Artifact Type</em>' attribute.
   * @see de.ixsaza.model.execution.ResultArtifactType
   * @see #getArtifactType()
   * @generated
   */
  void setArtifactType(ResultArtifactType value);

} // ResultArtifact
