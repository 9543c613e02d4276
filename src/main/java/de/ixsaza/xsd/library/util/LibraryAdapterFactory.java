package de.ixsaza.xsd.library.util;

import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.XSDComponentPath;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.xsd.library.LibraryPackage
 * @generated
 */
public class LibraryAdapterFactory extends AdapterFactoryImpl {
	/**
   * The cached model package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	protected static LibraryPackage modelPackage;

	/**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	public LibraryAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = LibraryPackage.eINSTANCE;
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
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject)	{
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
	protected LibrarySwitch<Adapter> modelSwitch =
		new LibrarySwitch<Adapter>() {
			@Override
			public Adapter caseXSDComponentPath(XSDComponentPath object) {
				return createXSDComponentPathAdapter();
			}
			@Override
			public Adapter caseXMLTypeLibrary(XMLTypeLibrary object) {
				return createXMLTypeLibraryAdapter();
			}
			@Override
			public Adapter caseXSDComponentMapping(XSDComponentMapping object) {
				return createXSDComponentMappingAdapter();
			}
			@Override
			public Adapter caseTypeLibrary(TypeLibrary object) {
				return createTypeLibraryAdapter();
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
   * Creates a new adapter for an object of class '{@link de.ixsaza.xsd.library.XSDComponentPath <em>XSD Component Path</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.xsd.library.XSDComponentPath
   * @generated
   */
	public Adapter createXSDComponentPathAdapter() {
		return null;
	}

	/**
   * Creates a new adapter for an object of class '{@link de.ixsaza.xsd.library.XMLTypeLibrary <em>XML Type Library</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.xsd.library.XMLTypeLibrary
   * @generated
   */
	public Adapter createXMLTypeLibraryAdapter() {
		return null;
	}

	/**
   * Creates a new adapter for an object of class '{@link de.ixsaza.xsd.library.XSDComponentMapping <em>XSD Component Mapping</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.xsd.library.XSDComponentMapping
   * @generated
   */
	public Adapter createXSDComponentMappingAdapter() {
		return null;
	}

	/**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.context.TypeLibrary <em>Type Library</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.context.TypeLibrary
   * @generated
   */
	public Adapter createTypeLibraryAdapter() {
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

} //LibraryAdapterFactory
