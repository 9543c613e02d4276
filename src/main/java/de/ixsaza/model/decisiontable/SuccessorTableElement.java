package de.ixsaza.model.decisiontable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table Element Successor</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.SuccessorTableElement#getSuccessors <em>Successors</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getSuccessorTableElement()
 * @model abstract="true"
 * @generated
 */
public interface SuccessorTableElement extends EObject {
	/**
	 * Returns the value of the '<em><b>Successors</b></em>' containment reference list. The list contents are of type
	 * {@link de.ixsaza.model.decisiontable.SuccessorTableElement}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Successors</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getSuccessorTableElement_Successors()
	 * @model containment="true"
	 * @generated
	 */
	EList<SuccessorTableElement> getSuccessors();

	public boolean isLeaf();
} // SuccessorTableElement
