package de.ixsaza.model.decisiontable;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ParameterValue;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Fire Table Action</b></em>'. <!-- end-user-doc
 * -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.FireTableAction#getInputParameterValues <em>Input Parameter
 * Values</em>}</li>
 * <li>{@link de.ixsaza.model.decisiontable.FireTableAction#getActionName <em>Action Name</em>}</li>
 * <li>{@link de.ixsaza.model.decisiontable.FireTableAction#getAction <em>Action</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getFireTableAction()
 * @model
 * @generated
 */
public interface FireTableAction extends AbstractTableAction, ParameterResolver {
	/**
	 * Returns the value of the '<em><b>Input Parameter Values</b></em>' containment reference list. The list contents
	 * are of type {@link de.ixsaza.model.context.ParameterValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Input Parameter Values</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getFireTableAction_InputParameterValues()
	 * @model containment="true"
	 * @generated
	 */
	EList<ParameterValue> getInputParameterValues();

	/**
	 * Returns the value of the '<em><b>Action Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Action Name</em>' attribute.
	 * @see #setActionName(String)
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getFireTableAction_ActionName()
	 * @model
	 * @generated
	 */
	String getActionName();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.decisiontable.FireTableAction#getActionName
	 * <em>Action Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Action Name</em>' attribute.
	 * @see #getActionName()
	 * @generated
	 */
	void setActionName(String value);

	/**
	 * Returns the value of the '<em><b>Action</b></em>' reference. <!-- begin-user-doc --> The context action to be
	 * executed by the activation. The reference is optional if a accessor and a mutator is present
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Action</em>' reference.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getFireTableAction_Action()
	 * @model transient="true" volatile="true"
	 * @generated
	 */
	Action getAction();

} // FireTableAction
