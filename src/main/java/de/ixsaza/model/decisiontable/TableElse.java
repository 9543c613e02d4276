package de.ixsaza.model.decisiontable;

import de.ixsaza.model.Describable;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table Else</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableElse()
 * @model
 * @generated
 */
public interface TableElse extends SuccessorTableElement, Describable {

} // TableElse
