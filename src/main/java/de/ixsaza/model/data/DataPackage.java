package de.ixsaza.model.data;

import de.ixsaza.model.data.impl.DataPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.data.DataFactory
 * @model kind="package"
 * @generated !final
 */
public interface DataPackage extends EPackage
{
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "data";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///de/ixsaza/base/data.ecore";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "de.ixsaza.base.data";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	DataPackage eINSTANCE = DataPackageImpl.init();

	/**
	 * The meta object id for the '{@link de.ixsaza.model.data.impl.DataSourceImpl <em>Data Source</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see de.ixsaza.model.data.impl.DataSourceImpl
	 * @see de.ixsaza.model.data.impl.DataPackageImpl#getDataSource()
	 * @generated
	 */
	int DATA_SOURCE = 0;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Magic</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE__MAGIC = 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE__VISIBLE = 3;

	/**
	 * The feature id for the '<em><b>Exec Parameters</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE__EXEC_PARAMETERS = 4;

	/**
	 * The feature id for the '<em><b>Data Source Bindings</b></em>' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE__DATA_SOURCE_BINDINGS = 5;

	/**
	 * The feature id for the '<em><b>Type Definition</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE__TYPE_DEFINITION = 6;

	/**
	 * The number of structural features of the '<em>Data Source</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '
	 * {@link de.ixsaza.model.data.impl.DataSourceTypeImpl <em>Data Source Type</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see de.ixsaza.model.data.impl.DataSourceTypeImpl
	 * @see de.ixsaza.model.data.impl.DataPackageImpl#getDataSourceType()
	 * @generated
	 */
	int DATA_SOURCE_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Magic</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__MAGIC = 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__VISIBLE = 3;

	/**
	 * The feature id for the '<em><b>Localized Name</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__LOCALIZED_NAME = 4;

	/**
	 * The feature id for the '<em><b>Data Source Type Bindings</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS = 5;

	/**
	 * The feature id for the '<em><b>Init Parameters</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__INIT_PARAMETERS = 6;

	/**
	 * The feature id for the '<em><b>Resource Needed</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE__RESOURCE_NEEDED = 7;

	/**
	 * The number of structural features of the '<em>Data Source Type</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.data.impl.ResourceImpl <em>Resource</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see de.ixsaza.model.data.impl.ResourceImpl
	 * @see de.ixsaza.model.data.impl.DataPackageImpl#getResource()
	 * @generated
	 */
	int RESOURCE = 2;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Magic</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE__MAGIC = 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE__VISIBLE = 3;

	/**
	 * The feature id for the '<em><b>Resource Bindings</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE__RESOURCE_BINDINGS = 4;

	/**
	 * The feature id for the '<em><b>Resource Type</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE__RESOURCE_TYPE = 5;

	/**
	 * The feature id for the '<em><b>Resource Type Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE__RESOURCE_TYPE_NAME = 6;

	/**
	 * The number of structural features of the '<em>Resource</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.data.impl.ResourceTypeImpl <em>Resource Type</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see de.ixsaza.model.data.impl.ResourceTypeImpl
	 * @see de.ixsaza.model.data.impl.DataPackageImpl#getResourceType()
	 * @generated
	 */
	int RESOURCE_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__NAME = 1;

	/**
	 * The feature id for the '<em><b>Magic</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__MAGIC = 2;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__VISIBLE = 3;

	/**
	 * The feature id for the '<em><b>Localized Name</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__LOCALIZED_NAME = 4;

	/**
	 * The feature id for the '<em><b>Resource Type Bindings</b></em>' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS = 5;

	/**
	 * The number of structural features of the '<em>Resource Type</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.data.impl.DataFeedImpl <em>Data Feed</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see de.ixsaza.model.data.impl.DataFeedImpl
	 * @see de.ixsaza.model.data.impl.DataPackageImpl#getDataFeed()
	 * @generated
	 */
	int DATA_FEED = 4;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FEED__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Data Source</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FEED__DATA_SOURCE = 1;

	/**
	 * The feature id for the '<em><b>Target</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FEED__TARGET = 2;

	/**
	 * The feature id for the '<em><b>Target Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FEED__TARGET_NAME = 3;

	/**
	 * The feature id for the '<em><b>Data Source Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FEED__DATA_SOURCE_NAME = 4;

	/**
	 * The number of structural features of the '<em>Data Feed</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_FEED_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.data.impl.TypeDefinitionImpl <em>Type Definition</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see de.ixsaza.model.data.impl.TypeDefinitionImpl
	 * @see de.ixsaza.model.data.impl.DataPackageImpl#getTypeDefinition()
	 * @generated
	 */
	int TYPE_DEFINITION = 5;

	/**
	 * The feature id for the '<em><b>Iterable</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__ITERABLE = 0;

	/**
	 * The feature id for the '<em><b>Ordered</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__ORDERED = 1;

	/**
	 * The feature id for the '<em><b>Key Type</b></em>' feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__KEY_TYPE = 2;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__TYPE = 3;

	/**
	 * The feature id for the '<em><b>Unique</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__UNIQUE = 4;

	/**
	 * The feature id for the '<em><b>Map</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__MAP = 5;

	/**
	 * The feature id for the '<em><b>Key Type Info</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__KEY_TYPE_INFO = 6;

	/**
	 * The feature id for the '<em><b>Type Info</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__TYPE_INFO = 7;

	/**
	 * The feature id for the '<em><b>Type Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__TYPE_NAME = 8;

	/**
	 * The feature id for the '<em><b>Key Type Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION__KEY_TYPE_NAME = 9;

	/**
	 * The number of structural features of the '<em>Type Definition</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_DEFINITION_FEATURE_COUNT = 10;

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.data.DataSource <em>Data Source</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Source</em>'.
	 * @see de.ixsaza.model.data.DataSource
	 * @generated
	 */
	EClass getDataSource();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.data.DataSource#getExecParameters <em>Exec Parameters</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Exec Parameters</em>'.
	 * @see de.ixsaza.model.data.DataSource#getExecParameters()
	 * @see #getDataSource()
	 * @generated
	 */
	EReference getDataSource_ExecParameters();

	/**
	 * Returns the meta object for the containment reference '{@link de.ixsaza.model.data.DataSource#getTypeDefinition <em>Type Definition</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Type Definition</em>'.
	 * @see de.ixsaza.model.data.DataSource#getTypeDefinition()
	 * @see #getDataSource()
	 * @generated
	 */
	EReference getDataSource_TypeDefinition();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.data.DataSource#getDataSourceBindings <em>Data Source Bindings</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Data Source Bindings</em>'.
	 * @see de.ixsaza.model.data.DataSource#getDataSourceBindings()
	 * @see #getDataSource()
	 * @generated
	 */
	EReference getDataSource_DataSourceBindings();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.data.DataSourceType <em>Data Source Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Source Type</em>'.
	 * @see de.ixsaza.model.data.DataSourceType
	 * @generated
	 */
	EClass getDataSourceType();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.data.DataSourceType#getDataSourceTypeBindings <em>Data Source Type Bindings</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Data Source Type Bindings</em>'.
	 * @see de.ixsaza.model.data.DataSourceType#getDataSourceTypeBindings()
	 * @see #getDataSourceType()
	 * @generated
	 */
	EReference getDataSourceType_DataSourceTypeBindings();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.data.DataSourceType#getInitParameters <em>Init Parameters</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Init Parameters</em>'.
	 * @see de.ixsaza.model.data.DataSourceType#getInitParameters()
	 * @see #getDataSourceType()
	 * @generated
	 */
	EReference getDataSourceType_InitParameters();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.data.DataSourceType#isResourceNeeded <em>Resource Needed</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Needed</em>'.
	 * @see de.ixsaza.model.data.DataSourceType#isResourceNeeded()
	 * @see #getDataSourceType()
	 * @generated
	 */
	EAttribute getDataSourceType_ResourceNeeded();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.data.Resource <em>Resource</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Resource</em>'.
	 * @see de.ixsaza.model.data.Resource
	 * @generated
	 */
	EClass getResource();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.data.Resource#getResourceBindings <em>Resource Bindings</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Resource Bindings</em>'.
	 * @see de.ixsaza.model.data.Resource#getResourceBindings()
	 * @see #getResource()
	 * @generated
	 */
	EReference getResource_ResourceBindings();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.data.Resource#getResourceType <em>Resource
	 * Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Resource Type</em>'.
	 * @see de.ixsaza.model.data.Resource#getResourceType()
	 * @see #getResource()
	 * @generated
	 */
	EReference getResource_ResourceType();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.data.Resource#getResourceTypeName <em>
	 * Resource Type Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Type Name</em>'.
	 * @see de.ixsaza.model.data.Resource#getResourceTypeName()
	 * @see #getResource()
	 * @generated
	 */
	EAttribute getResource_ResourceTypeName();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.data.ResourceType <em>Resource Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Resource Type</em>'.
	 * @see de.ixsaza.model.data.ResourceType
	 * @generated
	 */
	EClass getResourceType();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.data.ResourceType#getResourceTypeBindings <em>Resource Type Bindings</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Resource Type Bindings</em>'.
	 * @see de.ixsaza.model.data.ResourceType#getResourceTypeBindings()
	 * @see #getResourceType()
	 * @generated
	 */
	EReference getResourceType_ResourceTypeBindings();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.data.DataFeed <em>Data Feed</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Feed</em>'.
	 * @see de.ixsaza.model.data.DataFeed
	 * @generated
	 */
	EClass getDataFeed();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.data.DataFeed#getDataSource <em>Data
	 * Source</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data Source</em>'.
	 * @see de.ixsaza.model.data.DataFeed#getDataSource()
	 * @see #getDataFeed()
	 * @generated
	 */
	EReference getDataFeed_DataSource();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.data.DataFeed#getTarget <em>Target</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Target</em>'.
	 * @see de.ixsaza.model.data.DataFeed#getTarget()
	 * @see #getDataFeed()
	 * @generated
	 */
	EReference getDataFeed_Target();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.data.DataFeed#getTargetName <em>Target
	 * Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target Name</em>'.
	 * @see de.ixsaza.model.data.DataFeed#getTargetName()
	 * @see #getDataFeed()
	 * @generated
	 */
	EAttribute getDataFeed_TargetName();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.data.DataFeed#getDataSourceName <em>Data
	 * Source Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Source Name</em>'.
	 * @see de.ixsaza.model.data.DataFeed#getDataSourceName()
	 * @see #getDataFeed()
	 * @generated
	 */
	EAttribute getDataFeed_DataSourceName();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.data.TypeDefinition <em>Type Definition</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Type Definition</em>'.
	 * @see de.ixsaza.model.data.TypeDefinition
	 * @generated
	 */
	EClass getTypeDefinition();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DataFactory getDataFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '{@link de.ixsaza.model.data.impl.DataSourceImpl <em>Data Source</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see de.ixsaza.model.data.impl.DataSourceImpl
		 * @see de.ixsaza.model.data.impl.DataPackageImpl#getDataSource()
		 * @generated
		 */
		EClass DATA_SOURCE = eINSTANCE.getDataSource();

		/**
		 * The meta object literal for the '<em><b>Exec Parameters</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE__EXEC_PARAMETERS = eINSTANCE.getDataSource_ExecParameters();

		/**
		 * The meta object literal for the '<em><b>Type Definition</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE__TYPE_DEFINITION = eINSTANCE.getDataSource_TypeDefinition();

		/**
		 * The meta object literal for the '<em><b>Data Source Bindings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE__DATA_SOURCE_BINDINGS = eINSTANCE.getDataSource_DataSourceBindings();

		/**
		 * The meta object literal for the '
		 * {@link de.ixsaza.model.data.impl.DataSourceTypeImpl <em>Data Source Type</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see de.ixsaza.model.data.impl.DataSourceTypeImpl
		 * @see de.ixsaza.model.data.impl.DataPackageImpl#getDataSourceType()
		 * @generated
		 */
		EClass DATA_SOURCE_TYPE = eINSTANCE.getDataSourceType();

		/**
		 * The meta object literal for the '<em><b>Data Source Type Bindings</b></em>' containment reference list
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS = eINSTANCE.getDataSourceType_DataSourceTypeBindings();

		/**
		 * The meta object literal for the '<em><b>Init Parameters</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE_TYPE__INIT_PARAMETERS = eINSTANCE.getDataSourceType_InitParameters();

		/**
		 * The meta object literal for the '<em><b>Resource Needed</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_SOURCE_TYPE__RESOURCE_NEEDED = eINSTANCE.getDataSourceType_ResourceNeeded();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.data.impl.ResourceImpl <em>Resource</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see de.ixsaza.model.data.impl.ResourceImpl
		 * @see de.ixsaza.model.data.impl.DataPackageImpl#getResource()
		 * @generated
		 */
		EClass RESOURCE = eINSTANCE.getResource();

		/**
		 * The meta object literal for the '<em><b>Resource Bindings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference RESOURCE__RESOURCE_BINDINGS = eINSTANCE.getResource_ResourceBindings();

		/**
		 * The meta object literal for the '<em><b>Resource Type</b></em>' reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RESOURCE__RESOURCE_TYPE = eINSTANCE.getResource_ResourceType();

		/**
		 * The meta object literal for the '<em><b>Resource Type Name</b></em>' attribute feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RESOURCE__RESOURCE_TYPE_NAME = eINSTANCE.getResource_ResourceTypeName();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.data.impl.ResourceTypeImpl <em>Resource
		 * Type</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see de.ixsaza.model.data.impl.ResourceTypeImpl
		 * @see de.ixsaza.model.data.impl.DataPackageImpl#getResourceType()
		 * @generated
		 */
		EClass RESOURCE_TYPE = eINSTANCE.getResourceType();

		/**
		 * The meta object literal for the '<em><b>Resource Type Bindings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS = eINSTANCE.getResourceType_ResourceTypeBindings();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.data.impl.DataFeedImpl <em>Data Feed</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see de.ixsaza.model.data.impl.DataFeedImpl
		 * @see de.ixsaza.model.data.impl.DataPackageImpl#getDataFeed()
		 * @generated
		 */
		EClass DATA_FEED = eINSTANCE.getDataFeed();

		/**
		 * The meta object literal for the '<em><b>Data Source</b></em>' reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FEED__DATA_SOURCE = eINSTANCE.getDataFeed_DataSource();

		/**
		 * The meta object literal for the '<em><b>Target</b></em>' reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_FEED__TARGET = eINSTANCE.getDataFeed_Target();

		/**
		 * The meta object literal for the '<em><b>Target Name</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_FEED__TARGET_NAME = eINSTANCE.getDataFeed_TargetName();

		/**
		 * The meta object literal for the '<em><b>Data Source Name</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_FEED__DATA_SOURCE_NAME = eINSTANCE.getDataFeed_DataSourceName();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.data.impl.TypeDefinitionImpl <em>Type
		 * Definition</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see de.ixsaza.model.data.impl.TypeDefinitionImpl
		 * @see de.ixsaza.model.data.impl.DataPackageImpl#getTypeDefinition()
		 * @generated
		 */
		EClass TYPE_DEFINITION = eINSTANCE.getTypeDefinition();

	}

}
