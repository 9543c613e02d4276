package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>JavaFunctionBinding</b></em>'.
 * @generated
 */
public class JavaFunctionBindingImpl extends AbstractJavaFunctionBindingImpl implements JavaFunctionBinding {
	protected JavaFunctionBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_FUNCTION_BINDING;
	}

} //JavaFunctionBindingImpl
