package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ErrorClass;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Error Class</b></em>'.
 */
public class ErrorClassImpl extends VRClassImpl implements ErrorClass {
	protected ErrorClassImpl() {
		super();
	}

	/**
	 * Reports the ERROR_CLASS metaclass, so reflective access and saving treat this object as an
	 * error class and not as its parent type.
	 */
	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ERROR_CLASS;
	}

} //ErrorClassImpl
