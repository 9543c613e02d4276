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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 *
 * @see DependencyDiagramPackage
 */
public class DependencyDiagramSwitch<T> extends Switch<T> {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 */
	protected static DependencyDiagramPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 */
	public DependencyDiagramSwitch() {
		// The lazy assignment touches DependencyDiagramPackage.eINSTANCE, which makes sure the
		// package is initialized before any classifier ID is interpreted.
		if (modelPackage == null) {
			modelPackage = DependencyDiagramPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param ePackage
	 *            the package in question.
	 * @return whether this is a switch for the given package.
	 *
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison ties the numeric classifier IDs below to this package only. For
		// classes of any other package, doSwitch(int, EObject) must not be used, because their IDs
		// mean something else.
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 *
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The IDs 0 to 3 must match the classifier IDs in DependencyDiagramPackage. Each branch
		// casts without checking, so a renumbered classifier would cause a ClassCastException or a
		// wrong case.
		switch (classifierID) {
		// The supertype cases are tried in a fixed order: NamedElement, then MetamodelVersioned,
		// then Element, then Describable. The first non-null result stops the chain, so reordering
		// changes which override wins when several return a value.
		case DependencyDiagramPackage.DEPENDENCY_DIAGRAM: {
			DependencyDiagram dependencyDiagram = (DependencyDiagram) theEObject;
			T result = caseDependencyDiagram(dependencyDiagram);
			if (result == null) {
				result = caseNamedElement(dependencyDiagram);
			}
			if (result == null) {
				result = caseMetamodelVersioned(dependencyDiagram);
			}
			if (result == null) {
				result = caseElement(dependencyDiagram);
			}
			if (result == null) {
				result = caseDescribable(dependencyDiagram);
			}
			// defaultCase runs only after every typed case returned null. When it is not
			// overridden, the whole switch yields null.
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		// LayoutElement is checked with no supertype cases, so only caseLayoutElement or
		// defaultCase can produce its result.
		case DependencyDiagramPackage.LAYOUT_ELEMENT: {
			LayoutElement layoutElement = (LayoutElement) theEObject;
			T result = caseLayoutElement(layoutElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		// NodeProvider likewise has no supertype cases between its own case and defaultCase.
		case DependencyDiagramPackage.NODE_PROVIDER: {
			NodeProvider nodeProvider = (NodeProvider) theEObject;
			T result = caseNodeProvider(nodeProvider);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		// A SimpleNodeProvider first tries its own case and then falls back to caseNodeProvider.
		// An override of caseNodeProvider therefore also handles SimpleNodeProvider objects unless
		// caseSimpleNodeProvider returns non-null.
		case DependencyDiagramPackage.SIMPLE_NODE_PROVIDER: {
			SimpleNodeProvider simpleNodeProvider = (SimpleNodeProvider) theEObject;
			T result = caseSimpleNodeProvider(simpleNodeProvider);
			if (result == null) {
				result = caseNodeProvider(simpleNodeProvider);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		// An ID outside 0 to 3 skips all typed cases and goes straight to defaultCase, with no
		// cast.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.dependency.diagram.model.DependencyDiagram
	 * <em>Dependency Diagram</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Dependency Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDependencyDiagram(DependencyDiagram object) {
		// Each caseXXX returns null by default, so that the chain continues to the next supertype.
		// Returning non-null from an override ends the switch for that object.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.dependency.diagram.model.LayoutElement <em>Layout
	 * Element</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc
	 * -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Layout Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLayoutElement(LayoutElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.dependency.diagram.model.NodeProvider <em>Node
	 * Provider</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc
	 * -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Node Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNodeProvider(NodeProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.dependency.diagram.model.SimpleNodeProvider
	 * <em>Simple Node Provider</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Simple Node Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSimpleNodeProvider(SimpleNodeProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Describable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDescribable(Describable object) {
		// This is reached only for DependencyDiagram objects, and only after the NamedElement,
		// MetamodelVersioned and Element cases all returned null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Element <em>Element</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseElement(Element object) {
		// For a DependencyDiagram, this runs after caseMetamodelVersioned and before
		// caseDescribable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.NamedElement <em>Named Element</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.MetamodelVersioned <em>Metamodel
	 * Versioned</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Metamodel Versioned</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMetamodelVersioned(MetamodelVersioned object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch, but this is
	 * the last case anyway. <!-- end-user-doc -->
	 *
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 *
	 */
	@Override
	public T defaultCase(EObject object) {
		// This is the last step of every branch, so a non-null value here becomes the result for
		// any object left unhandled.
		return null;
	}

}
