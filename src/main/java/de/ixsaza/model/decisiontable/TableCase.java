package de.ixsaza.model.decisiontable;

import de.ixsaza.model.Describable;
import de.ixsaza.model.expression.PrefixedExpression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table Case</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.TableCase#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableCase()
 * @model
 * @generated
 */
public interface TableCase extends SuccessorTableElement, Describable {
	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the value of the '<em>Condition</em>' containment reference.
	 * @see #setCondition(PrefixedExpression)
	 * @see de.ixsaza.model.decisiontable.DecisiontablePackage#getTableCase_Condition()
	 * @model containment="true" required="true"
	 * @generated
	 */
	PrefixedExpression getCondition();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.decisiontable.TableCase#getCondition <em>Condition</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Condition</em>' containment reference.
	 * @see #getCondition()
	 * @generated
	 */
	void setCondition(PrefixedExpression value);

} // TableCase
