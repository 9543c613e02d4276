package de.ixsaza.model.decisiontable;

import de.ixsaza.model.Describable;
import de.ixsaza.model.context.Value;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Abstract Table Action</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getAbstractTableAction()
 * @model abstract="true"
 * @generated
 */
public interface AbstractTableAction extends Describable {
	/**
	 * Returns the value of the '<em><b>Entries</b></em>' containment reference list. The list contents are of type
	 * {@link de.ixsaza.model.context.Value}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Entries</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getAbstractTableAction_Entries()
	 * @model containment="true" keys="name"
	 * @generated
	 */
	EList<Value> getEntries();

} // AbstractTableAction
