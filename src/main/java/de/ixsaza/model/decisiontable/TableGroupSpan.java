package de.ixsaza.model.decisiontable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table Group Span</b></em>'. <!-- end-user-doc
 * -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.TableGroupSpan#getSpans <em>Spans</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableGroupSpan()
 * @model
 * @generated
 */
public interface TableGroupSpan extends EObject {
	/**
	 * Returns the value of the '<em><b>Spans</b></em>' containment reference list. The list contents are of type
	 * {@link de.ixsaza.model.decisiontable.TableActionSpan}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Spans</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableGroupSpan_Spans()
	 * @model containment="true"
	 * @generated
	 */
	EList<TableActionSpan> getSpans();

} // TableGroupSpan
