package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.TypeLibrary;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Type Library</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public abstract class TypeLibraryImpl extends EObjectImpl implements TypeLibrary {
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected TypeLibraryImpl() {
	super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
	return ContextPackage.Literals.TYPE_LIBRARY;
    }

} // TypeLibraryImpl
