package de.ixsaza.model.data.impl;

import de.ixsaza.model.data.DataFactory;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.data.TypeDefinition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DataFactoryImpl extends EFactoryImpl implements DataFactory
{
	/**
	 * Creates the default factory implementation.
	 */
	public static DataFactory init()
	{
		try
		{
			// The registry entry wins, so code that asks for the data.ecore namespace URI gets the
			// same factory instance that is already registered.
			DataFactory theDataFactory = (DataFactory) EPackage.Registry.INSTANCE
					.getEFactory("http:///de/ixsaza/base/data.ecore");
			if (theDataFactory != null)
			{
				return theDataFactory;
			}
		}
		catch (Exception exception)
		{
			// A failing lookup or cast is only logged; construction falls back to a fresh factory
			// instead of failing.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered for the URI or the lookup threw.
		return new DataFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DataFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Classifier IDs 0 to 5 must stay in step with the order of the classes in the data
		// package; reordering them there silently creates the wrong type here.
		switch (eClass.getClassifierID())
		{
		case DataPackage.DATA_SOURCE:
			return createDataSource();
		case DataPackage.DATA_SOURCE_TYPE:
			return createDataSourceType();
		case DataPackage.RESOURCE:
			return createResource();
		case DataPackage.RESOURCE_TYPE:
			return createResourceType();
		case DataPackage.DATA_FEED:
			return createDataFeed();
		case DataPackage.TYPE_DEFINITION:
			return createTypeDefinition();
		default:
			// Any EClass outside this package, or with an ID beyond 5, is rejected instead of
			// returning null.
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	/**
	 * Returns a new object of class '<em>Data Source</em>'.
	 * 
	 * @return a new object of class '<em>Data Source</em>'.
	 */
	@Override
	public DataSource createDataSource()
	{
		DataSourceImpl dataSource = new DataSourceImpl();
		return dataSource;
	}

	/**
	 * Returns a new object of class '<em>Data Source Type</em>'.
	 * 
	 * @return a new object of class '<em>Data Source Type</em>'.
	 */
	@Override
	public DataSourceType createDataSourceType()
	{
		DataSourceTypeImpl dataSourceType = new DataSourceTypeImpl();
		return dataSourceType;
	}

	/**
	 * Returns a new object of class '<em>Resource</em>'.
	 * 
	 * @return a new object of class '<em>Resource</em>'.
	 */
	@Override
	public Resource createResource()
	{
		ResourceImpl resource = new ResourceImpl();
		return resource;
	}

	/**
	 * Returns a new object of class '<em>Resource Type</em>'.
	 * 
	 * @return a new object of class '<em>Resource Type</em>'.
	 */
	@Override
	public ResourceType createResourceType()
	{
		ResourceTypeImpl resourceType = new ResourceTypeImpl();
		return resourceType;
	}

	/**
	 * Returns a new object of class '<em>Data Feed</em>'.
	 * 
	 * @return a new object of class '<em>Data Feed</em>'.
	 */
	@Override
	public DataFeed createDataFeed()
	{
		DataFeedImpl dataFeed = new DataFeedImpl();
		return dataFeed;
	}

	/**
	 * Returns a new object of class '<em>Type Definition</em>'.
	 * 
	 * @return a new object of class '<em>Type Definition</em>'.
	 */
	@Override
	public TypeDefinition createTypeDefinition()
	{
		TypeDefinitionImpl typeDefinition = new TypeDefinitionImpl();
		return typeDefinition;
	}

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @return the package supported by this factory.
	 */
	@Override
	public DataPackage getDataPackage()
	{
		// The cast holds only while this factory is attached to the data package.
		return (DataPackage) getEPackage();
	}

	/**
	 * @return the package
	 * @deprecated
	 */
	@Deprecated
	public static DataPackage getPackage()
	{
		return DataPackage.eINSTANCE;
	}

} // DataFactoryImpl
