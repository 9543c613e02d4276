package de.ixsaza.model.decisiontable;

import de.ixsaza.model.context.Value;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Throw Table Action</b></em>'. <!-- end-user-doc
 * -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.ThrowTableAction#getError <em>Error</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getThrowTableAction()
 * @model
 * @generated
 */
public interface ThrowTableAction extends AbstractTableAction {
	/**
	 * Returns the value of the '<em><b>Error</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the value of the '<em>Error</em>' containment reference.
	 * @see #setError(Value)
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getThrowTableAction_Error()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Value getError();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.decisiontable.ThrowTableAction#getError <em>Error</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Error</em>' containment reference.
	 * @see #getError()
	 * @generated
	 */
	void setError(Value value);

} // ThrowTableAction
