/*
 * Implements the Function model object on top of AbstractFunctionImpl. It exposes its parameters
 * as a read-only list of interface elements. It also maps feature IDs for the Mockable interface,
 * which contributes no features here.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.Mockable;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Function</b></em>'.
 */
public class FunctionImpl extends AbstractFunctionImpl implements Function {
	protected FunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.FUNCTION;
	}

	@Override
	public EList<InterfaceElement> getInterfaceElements() {
		// Copies getParameters() into a new BasicEList before wrapping it. The result is a
		// snapshot: later parameter changes do not show up in it, and callers cannot add or remove
		// through it.
		return ECollections.unmodifiableEList(new BasicEList<InterfaceElement>(getParameters()));
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Mockable declares no features this class maps, so every ID asked for under Mockable
		// yields -1. Any other base class falls through to the superclass mapping.
		if (baseClass == Mockable.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Mockable.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //FunctionImpl
