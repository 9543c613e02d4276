package de.ixsaza.model.decisiontable;

import de.ixsaza.model.expression.Expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Computation Table Action</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.ComputationTableAction#getIdentifier <em>Identifier</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getComputationTableAction()
 * @model
 * @generated
 */
public interface ComputationTableAction extends AbstractTableAction {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the value of the '<em>Identifier</em>' containment reference.
	 * @see #setIdentifier(Expression)
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getComputationTableAction_Identifier()
	 * @model containment="true"
	 * @generated
	 */
	Expression getIdentifier();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.decisiontable.ComputationTableAction#getIdentifier
	 * <em>Identifier</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Identifier</em>' containment reference.
	 * @see #getIdentifier()
	 * @generated
	 */
	void setIdentifier(Expression value);

} // ComputationTableAction
