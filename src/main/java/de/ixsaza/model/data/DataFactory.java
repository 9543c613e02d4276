package de.ixsaza.model.data;

import de.ixsaza.model.data.impl.DataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see de.ixsaza.model.data.DataPackage
 */
public interface DataFactory extends EFactory
{
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	DataFactory eINSTANCE = DataFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Data Source</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Source</em>'.
	 */
	DataSource createDataSource();

	/**
	 * Returns a new object of class '<em>Data Source Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Source Type</em>'.
	 */
	DataSourceType createDataSourceType();

	/**
	 * Returns a new object of class '<em>Resource</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Resource</em>'.
	 */
	Resource createResource();

	/**
	 * Returns a new object of class '<em>Resource Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Resource Type</em>'.
	 */
	ResourceType createResourceType();

	/**
	 * Returns a new object of class '<em>Data Feed</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Feed</em>'.
	 */
	DataFeed createDataFeed();

	/**
	 * Returns a new object of class '<em>Type Definition</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Type Definition</em>'.
	 */
	TypeDefinition createTypeDefinition();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 */
	DataPackage getDataPackage();

}
