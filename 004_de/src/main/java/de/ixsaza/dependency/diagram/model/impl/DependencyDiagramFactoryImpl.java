/*
 * Creates the objects of the dependency diagram model. init returns the factory registered under
 * the package's namespace URI, or a new instance when none is registered or the lookup throws.
 * create turns a class's classifier ID into a call to the matching create method, and the typed
 * create methods build the implementation objects directly.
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

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DependencyDiagramFactoryImpl extends EFactoryImpl implements DependencyDiagramFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DependencyDiagramFactory init() {
		try {
			// The lookup or the cast can throw; the catch logs that failure and execution falls
			// through to building a fresh factory.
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

	/**
	 * Creates an instance of the factory.
	 */
	public DependencyDiagramFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only IDs 0, 1 and 3 build objects; ID 2 and any other ID reach the default branch and
		// throw.
		switch (eClass.getClassifierID()) {
			case 0: return createDependencyDiagram();
			case 1: return createLayoutElement();
			case 3: return createSimpleNodeProvider();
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

	public DependencyDiagramPackage getDependencyDiagramPackage() {
		// Casts the package attached to this factory instance, not the static singleton that
		// getPackage returns.
		return (DependencyDiagramPackage)getEPackage();
	}

	@Deprecated
	public static DependencyDiagramPackage getPackage() {
		return DependencyDiagramPackage.eINSTANCE;
	}

} //DependencyDiagramFactoryImpl
