package de.ixsaza.model.testing.impl;

import de.ixsaza.model.impl.NamedElementImpl;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestingPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Test</b></em>'.
 * @generated
 */
public abstract class TestImpl extends NamedElementImpl implements Test {
	protected TestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.TEST;
	}

} //TestImpl
