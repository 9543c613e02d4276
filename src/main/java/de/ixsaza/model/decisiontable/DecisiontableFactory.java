package de.ixsaza.model.decisiontable;

import de.ixsaza.model.decisiontable.impl.DecisiontableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 *
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage
 * @generated
 */
public interface DecisiontableFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	DecisiontableFactory eINSTANCE = DecisiontableFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Table Element Tree</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Table Element Tree</em>'.
	 * @generated
	 */
	TableElementTree createTableElementTree();

	/**
	 * Returns a new object of class '<em>Table Decision</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Table Decision</em>'.
	 * @generated
	 */
	TableDecision createTableDecision();

	/**
	 * Returns a new object of class '<em>Table Else</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Table Else</em>'.
	 * @generated
	 */
	TableElse createTableElse();

	/**
	 * Returns a new object of class '<em>Table Case</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Table Case</em>'.
	 * @generated
	 */
	TableCase createTableCase();

	/**
	 * Returns a new object of class '<em>Throw Table Action</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Throw Table Action</em>'.
	 * @generated
	 */
	ThrowTableAction createThrowTableAction();

	/**
	 * Returns a new object of class '<em>Fire Table Action</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Fire Table Action</em>'.
	 * @generated
	 */
	FireTableAction createFireTableAction();

	/**
	 * Returns a new object of class '<em>Computation Table Action</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Computation Table Action</em>'.
	 * @generated
	 */
	ComputationTableAction createComputationTableAction();

	/**
	 * Returns a new object of class '<em>Table Group Span</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Table Group Span</em>'.
	 * @generated
	 */
	TableGroupSpan createTableGroupSpan();

	/**
	 * Returns a new object of class '<em>Table Action Span</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Table Action Span</em>'.
	 * @generated
	 */
	TableActionSpan createTableActionSpan();

	/**
	 * Returns a new object of class '<em>Cell</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return a new object of class '<em>Cell</em>'.
	 * @generated
	 */
	Cell createCell();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the package supported by this factory.
	 * @generated
	 */
	DecisiontablePackage getDecisiontablePackage();

} // DecisiontableFactory
