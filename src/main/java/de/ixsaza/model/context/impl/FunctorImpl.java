/*
 * Implements the Functor model object by adding a lazily created list of integer this-parameters
 * on top of AbstractFunctionImpl. The reflective eGet, eSet, eUnset and eIsSet methods send that
 * feature's ID to the list and pass every other ID to the superclass. Typed and reflective access
 * therefore share the single thisParameters field.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Functor;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Functor</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.FunctorImpl#getThisParameters <em>This Parameters</em>}</li>
 * </ul>
 */
public class FunctorImpl extends AbstractFunctionImpl implements Functor {
	/**
	 * The cached value of the '{@link #getThisParameters() <em>This Parameters</em>}' attribute list.
	 * @see #getThisParameters()
	 */
	protected EList<Integer> thisParameters;

	protected FunctorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.FUNCTOR;
	}

	@Override
	public EList<Integer> getThisParameters() {
		// The list is created on first access. EDataTypeUniqueEList keeps values unique, so adding
		// 3 twice leaves one entry. Passing this object and the feature ID lets list changes
		// notify listeners of this object.
		if (thisParameters == null) {
			thisParameters = new EDataTypeUniqueEList<Integer>(Integer.class, this, ContextPackage.FUNCTOR__THIS_PARAMETERS);
		}
		return thisParameters;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.FUNCTOR__THIS_PARAMETERS:
				return getThisParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.FUNCTOR__THIS_PARAMETERS:
				// Replaces the contents wholesale, clearing first and then adding everything
				// given. newValue must be a Collection, or the cast throws ClassCastException.
				getThisParameters().clear();
				getThisParameters().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.FUNCTOR__THIS_PARAMETERS:
				getThisParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.FUNCTOR__THIS_PARAMETERS:
				// A list never created counts as unset, and so does one that has been emptied.
				// After eUnset, eIsSet therefore reports false.
				return thisParameters != null && !thisParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy keeps the plain superclass string. Otherwise the list is appended, and it prints
		// as null if it was never accessed.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (thisParameters: ");
		result.append(thisParameters);
		result.append(')');
		return result.toString();
	}

} //FunctorImpl
