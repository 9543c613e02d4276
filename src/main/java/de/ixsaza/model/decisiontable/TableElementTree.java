package de.ixsaza.model.decisiontable;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table Element Tree</b></em>'. <!-- end-user-doc
 * -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.TableElementTree#getDecisions <em>Decisions</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableElementTree()
 * @model
 * @generated
 */
public interface TableElementTree extends SuccessorTableElement {
	/**
	 * Returns the value of the '<em><b>Decisions</b></em>' containment reference list. The list contents are of type
	 * {@link de.ixsaza.model.decisiontable.TableDecision}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Decisions</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableElementTree_Decisions()
	 * @model containment="true"
	 * @generated
	 */
	EList<TableDecision> getDecisions();

} // TableElementTree
