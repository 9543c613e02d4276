package de.ixsaza.model.decisiontable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table Action Span</b></em>'. <!-- end-user-doc
 * -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.TableActionSpan#getId <em>Id</em>}</li>
 * <li>{@link de.ixsaza.model.decisiontable.TableActionSpan#getCells <em>Cells</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableActionSpan()
 * @model
 * @generated
 */
public interface TableActionSpan extends EObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
	 *
	 * The reference to the corresponding context table action
	 *
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(long)
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableActionSpan_Id()
	 * @model
	 * @generated
	 */
	long getId();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.decisiontable.TableActionSpan#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(long value);

	/**
	 * Returns the value of the '<em><b>Cells</b></em>' containment reference list. The list contents are of type
	 * {@link de.ixsaza.model.decisiontable.Cell}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Cells</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableActionSpan_Cells()
	 * @model containment="true"
	 * @generated
	 */
	EList<Cell> getCells();

} // TableActionSpan
