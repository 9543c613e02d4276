package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.TypeLibrary;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Type Library</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class TypeLibraryImpl extends EObjectImpl implements TypeLibrary {
	protected TypeLibraryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.TYPE_LIBRARY;
	}

} //TypeLibraryImpl
