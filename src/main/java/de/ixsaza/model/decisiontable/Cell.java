package de.ixsaza.model.decisiontable;

import de.ixsaza.model.context.Value;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Cell</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.Cell#getEntry <em>Entry</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getCell()
 * @model
 * @generated
 */
public interface Cell extends EObject {
	/**
	 * Returns the value of the '<em><b>Entry</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @return the value of the '<em>Entry</em>' containment reference.
	 * @see #setEntry(Value)
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getCell_Entry()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Value getEntry();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.decisiontable.Cell#getEntry <em>Entry</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Entry</em>' containment reference.
	 * @see #getEntry()
	 * @generated
	 */
	void setEntry(Value value);

} // Cell
