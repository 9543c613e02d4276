/*
 * Creates the objects of the dependency diagram model, either through one typed method per
 * concrete class or reflectively from an EClass, and supplies the factory instance to use. init
 * first asks the global EMF package registry for a factory registered under the diagram's
 * namespace URI. Only when that lookup yields nothing or throws does it build a new instance.
 * create(EClass) maps the classifier ID onto the three typed create methods, each of which simply
 * instantiates the matching implementation class.
 */
package de.ixsaza.dependency.diagram.model.impl;

import de.ixsaza.dependency.diagram.model.DependencyDiagram;
import de.ixsaza.dependency.diagram.model.DependencyDiagramFactory;
import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.dependency.diagram.model.LayoutElement;
import de.ixsaza.dependency.diagram.model.SimpleNodeProvider;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DependencyDiagramFactoryImpl extends EFactoryImpl implements DependencyDiagramFactory {

    /**
     * A lookup or cast failure is logged instead of thrown, so callers always receive a factory;
     * when one is registered, every caller shares that instance.
     */
    public static DependencyDiagramFactory init() {
        try {
            DependencyDiagramFactory theDependencyDiagramFactory = (DependencyDiagramFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/dependency/diagram.ecore"); 
            if (theDependencyDiagramFactory != null) {
                return theDependencyDiagramFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DependencyDiagramFactoryImpl();
    }

    public DependencyDiagramFactoryImpl() {
        super();
    }

    /**
     * Any classifier ID other than the three listed, for example an abstract or foreign EClass,
     * ends in IllegalArgumentException naming the class.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case DependencyDiagramPackage.DEPENDENCY_DIAGRAM: return createDependencyDiagram();
            case DependencyDiagramPackage.LAYOUT_ELEMENT: return createLayoutElement();
            case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER: return createSimpleNodeProvider();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public DependencyDiagram createDependencyDiagram() {
        DependencyDiagramImpl dependencyDiagram = new DependencyDiagramImpl();
        return dependencyDiagram;
    }

    public LayoutElement createLayoutElement() {
        LayoutElementImpl layoutElement = new LayoutElementImpl();
        return layoutElement;
    }

    public SimpleNodeProvider createSimpleNodeProvider() {
        SimpleNodeProviderImpl simpleNodeProvider = new SimpleNodeProviderImpl();
        return simpleNodeProvider;
    }

    /**
     * The cast holds only when the package this factory is attached to implements
     * DependencyDiagramPackage.
     */
    public DependencyDiagramPackage getDependencyDiagramPackage() {
        return (DependencyDiagramPackage)getEPackage();
    }

    /**
     * Static route to the package singleton, independent of which factory instance is in use.
     */
    @Deprecated
    public static DependencyDiagramPackage getPackage() {
        return DependencyDiagramPackage.eINSTANCE;
    }

}
