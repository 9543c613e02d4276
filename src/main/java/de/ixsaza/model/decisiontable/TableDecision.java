package de.ixsaza.model.decisiontable;

import de.ixsaza.model.Describable;
import de.ixsaza.model.expression.Expression;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table Decision</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.TableDecision#getElses <em>Elses</em>}</li>
 * <li>{@link de.ixsaza.model.decisiontable.TableDecision#getCases <em>Cases</em>}</li>
 * <li>{@link de.ixsaza.model.decisiontable.TableDecision#getPrefix <em>Prefix</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableDecision()
 * @model
 * @generated
 */
public interface TableDecision extends Describable {
	/**
	 * Returns the value of the '<em><b>Elses</b></em>' containment reference list. The list contents are of type
	 * {@link de.ixsaza.model.decisiontable.TableElse}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Elses</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableDecision_Elses()
	 * @model containment="true" keys="name"
	 * @generated
	 */
	EList<TableElse> getElses();

	/**
	 * Returns the value of the '<em><b>Cases</b></em>' containment reference list. The list contents are of type
	 * {@link de.ixsaza.model.decisiontable.TableCase}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Cases</em>' containment reference list.
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableDecision_Cases()
	 * @model containment="true"
	 * @generated
	 */
	EList<TableCase> getCases();

	/**
	 * Returns the value of the '<em><b>Prefix</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the value of the '<em>Prefix</em>' containment reference.
	 * @see #setPrefix(Expression)
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableDecision_Prefix()
	 * @model containment="true"
	 * @generated
	 */
	Expression getPrefix();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.decisiontable.TableDecision#getPrefix <em>Prefix</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Prefix</em>' containment reference.
	 * @see #getPrefix()
	 * @generated
	 */
	void setPrefix(Expression value);

} // TableDecision
