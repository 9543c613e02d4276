/*
 * Concrete action type binding that inherits the implementation class name and only reports its
 * own metaclass, so reflection sees this concrete type.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaPackage;

import org.eclipse.emf.ecore.EClass;

public class JavaActionTypeBindingImpl extends AbstractJavaActionTypeBindingImpl implements
		JavaActionTypeBinding {
	protected JavaActionTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_ACTION_TYPE_BINDING;
	}

} //JavaActionTypeBindingImpl
