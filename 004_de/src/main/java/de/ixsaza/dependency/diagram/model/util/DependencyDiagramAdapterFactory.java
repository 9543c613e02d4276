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
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.dependency.diagram.model.DependencyDiagramPackage
 * @generated
 */
public class DependencyDiagramAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static DependencyDiagramPackage modelPackage;
    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public DependencyDiagramAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = DependencyDiagramPackage.eINSTANCE;
        }
    }
    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }
    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected DependencyDiagramSwitch<Adapter> modelSwitch =
        new DependencyDiagramSwitch<Adapter>() {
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
            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };
    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.dependency.diagram.model.DependencyDiagram <em>Diagram</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.dependency.diagram.model.DependencyDiagram
     * @generated
     */
    public Adapter createDependencyDiagramAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.dependency.diagram.model.LayoutElement <em>Layout Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.dependency.diagram.model.LayoutElement
     * @generated
     */
    public Adapter createLayoutElementAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.dependency.diagram.model.NodeProvider <em>Node Provider</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.dependency.diagram.model.NodeProvider
     * @generated
     */
    public Adapter createNodeProviderAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.dependency.diagram.model.SimpleNodeProvider <em>Simple Node Provider</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.dependency.diagram.model.SimpleNodeProvider
     * @generated
     */
    public Adapter createSimpleNodeProviderAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.model.Describable
     * @generated
     */
    public Adapter createDescribableAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.model.Element <em>Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.model.Element
     * @generated
     */
    public Adapter createElementAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.model.NamedElement <em>Named Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.model.NamedElement
     * @generated
     */
    public Adapter createNamedElementAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for an object of class '{@link de.ixsaza.model.MetamodelVersioned <em>Metamodel Versioned</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see de.ixsaza.model.MetamodelVersioned
     * @generated
     */
    public Adapter createMetamodelVersionedAdapter() {
        return null;
    }
    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }
}
