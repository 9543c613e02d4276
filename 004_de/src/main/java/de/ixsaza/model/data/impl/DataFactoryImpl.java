/*
 * Creates instances of the data model's six concrete classes for EMF, either through a method per
 * class or generically from an EClass. The static init returns the factory registered under the
 * package's namespace URI and builds a new one only when none is registered or the lookup throws.
 * Each create method returns a fresh object that is not yet attached to any container.
 * getDataPackage and the static getPackage give access to the package that describes these
 * classes.
 */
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

public class DataFactoryImpl extends EFactoryImpl implements DataFactory {
    /**
     * Creates the default factory implementation.
     *
     */
    public static DataFactory init() {
        try {
            // Prefers the factory already registered under this namespace URI so that callers
            // share it. A registry lookup that throws is logged rather than rethrown, and init
            // falls through to a new instance.
            DataFactory theDataFactory = (DataFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http:///de/ixsaza/base/data.ecore");
            if (theDataFactory != null) {
                return theDataFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DataFactoryImpl();
    }

    @Override
    public EObject create(EClass eClass) {
        // Dispatches on the classifier ID: IDs 0 to 5 map to the six create methods below, so ID 3
        // yields a new ResourceTypeImpl. Any other ID raises IllegalArgumentException naming the
        // class.
        switch (eClass.getClassifierID()) {
        case 0: return createDataSource();
        case 1: return createDataSourceType();
        case 2: return createResource();
        case 3: return createResourceType();
        case 4: return createDataFeed();
        case 5: return createTypeDefinition();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public DataSource createDataSource() {
        DataSourceImpl dataSource = new DataSourceImpl();
        return dataSource;
    }

    @Override
    public DataSourceType createDataSourceType() {
        DataSourceTypeImpl dataSourceType = new DataSourceTypeImpl();
        return dataSourceType;
    }

    @Override
    public Resource createResource() {
        ResourceImpl resource = new ResourceImpl();
        return resource;
    }

    @Override
    public ResourceType createResourceType() {
        ResourceTypeImpl resourceType = new ResourceTypeImpl();
        return resourceType;
    }

    @Override
    public DataFeed createDataFeed() {
        DataFeedImpl dataFeed = new DataFeedImpl();
        return dataFeed;
    }

    @Override
    public TypeDefinition createTypeDefinition() {
        TypeDefinitionImpl typeDefinition = new TypeDefinitionImpl();
        return typeDefinition;
    }

    @Override
    public DataPackage getDataPackage() {
        // The cast holds because this factory's EPackage is the data package.
        return (DataPackage) getEPackage();
    }

    /**
     * Static access to the package singleton, needing no factory instance.
     */
    @Deprecated
    public static DataPackage getPackage() {
        return DataPackage.eINSTANCE;
    }

}
