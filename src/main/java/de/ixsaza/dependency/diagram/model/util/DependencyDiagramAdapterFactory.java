package de.ixsaza.dependency.diagram.model.util;

import de.ixsaza.dependency.diagram.model.DependencyDiagram;
import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.dependency.diagram.model.LayoutElement;
import de.ixsaza.dependency.diagram.model.NodeProvider;
import de.ixsaza.dependency.diagram.model.SimpleNodeProvider;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 *
 * @see DependencyDiagramPackage
 */
public class DependencyDiagramAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 */
	protected static DependencyDiagramPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 */
	public DependencyDiagramAdapterFactory() {
		// The package is cached in a static field shared by all instances. Every constructor
		// assigns the same eINSTANCE, so a repeated assignment leaves the value unchanged.
		if (modelPackage == null) {
			modelPackage = DependencyDiagramPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 *
	 * @return whether this factory is applicable for the type of the object.
	 *
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The comparison is by identity with the cached package instance. An equal but distinct
		// package object is not accepted.
		if (object == modelPackage) {
			return true;
		}
		// Only objects whose EClass belongs directly to this package qualify. Instances of classes
		// from other packages return false here, even if they extend a class of this model.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		// Returning false for non-EObjects keeps createAdapter from being reached with a target it
		// would fail to cast.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 */
	protected DependencyDiagramSwitch<Adapter> modelSwitch = new DependencyDiagramSwitch<Adapter>() {
		// Each case forwards to the matching createXXX method. A null result lets the switch move
		// on to the next supertype case, so the most specific non-null adapter wins.
		@Override
		public Adapter caseDependencyDiagram(DependencyDiagram object) {
			return createDependencyDiagramAdapter();
		}

		@Override
		public Adapter caseLayoutElement(LayoutElement object) {
			return createLayoutElementAdapter();
		}

		@Override
		public Adapter caseNodeProvider(NodeProvider object) {
			return createNodeProviderAdapter();
		}

		@Override
		public Adapter caseSimpleNodeProvider(SimpleNodeProvider object) {
			return createSimpleNodeProviderAdapter();
		}

		// Describable, Element, NamedElement and MetamodelVersioned come from the base model. The
		// switch reaches them only for a DependencyDiagram, after its own case returns null.
		@Override
		public Adapter caseDescribable(Describable object) {
			return createDescribableAdapter();
		}

		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}

		@Override
		public Adapter caseNamedElement(NamedElement object) {
			return createNamedElementAdapter();
		}

		@Override
		public Adapter caseMetamodelVersioned(MetamodelVersioned object) {
			return createMetamodelVersionedAdapter();
		}

		// This is reached for unknown classifier IDs, and whenever every more specific case
		// returned null.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 *
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes the target is an EObject. Any other Notifier throws ClassCastException,
		// so callers should check isFactoryForType first.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.dependency.diagram.model.DependencyDiagram
	 * <em>Dependency Diagram</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.dependency.diagram.model.DependencyDiagram
	 */
	public Adapter createDependencyDiagramAdapter() {
		// Every createXXX method here returns null, so this factory creates no adapters by itself.
		// A subclass overrides the ones it needs. For example, overriding only
		// createNodeProviderAdapter also covers SimpleNodeProvider objects, because that case
		// falls through to NodeProvider.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.dependency.diagram.model.LayoutElement
	 * <em>Layout Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.dependency.diagram.model.LayoutElement
	 */
	public Adapter createLayoutElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.dependency.diagram.model.NodeProvider
	 * <em>Node Provider</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.dependency.diagram.model.NodeProvider
	 */
	public Adapter createNodeProviderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.dependency.diagram.model.SimpleNodeProvider
	 * <em>Simple Node Provider</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.dependency.diagram.model.SimpleNodeProvider
	 */
	public Adapter createSimpleNodeProviderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link de.ixsaza.model.Element <em>Element</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.Element
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.NamedElement <em>Named Element</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.NamedElement
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.MetamodelVersioned
	 * <em>Metamodel Versioned</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 * @see de.ixsaza.model.MetamodelVersioned
	 */
	public Adapter createMetamodelVersionedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 *
	 * @return the new adapter.
	 *
	 */
	public Adapter createEObjectAdapter() {
		// This is the last fallback. If it stays null, createAdapter returns null for every
		// object.
		return null;
	}

}
