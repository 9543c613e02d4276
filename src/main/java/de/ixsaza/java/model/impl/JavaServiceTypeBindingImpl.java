package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaServiceTypeBinding;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>JavaServiceTypeBinding</b></em>'.
 * @generated
 */
public class JavaServiceTypeBindingImpl extends AbstractJavaServiceTypeBindingImpl implements JavaServiceTypeBinding {
	protected JavaServiceTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_SERVICE_TYPE_BINDING;
	}

} //JavaServiceTypeBindingImpl
