/*
 * Defines a flow type as a context element carrying two string lists, excludes and includes. It
 * finds its parent context through the static helper in ContextInhabitantImpl. Both lists are
 * created on first access and keep each string at most once. Reflective set replaces a list's
 * whole contents and reflective unset clears it. The class also declares the ContextInhabitant
 * interface, whose feature IDs all map to -1 here.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.FlowType;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Flow Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.FlowTypeImpl#getExcludes <em>Excludes</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.FlowTypeImpl#getIncludes <em>Includes</em>}</li>
 * </ul>
 */
public class FlowTypeImpl extends ContextElementImpl implements FlowType {
	/**
	 * The cached value of the '{@link #getExcludes() <em>Excludes</em>}' attribute list.
	 * @see #getExcludes()
	 */
	protected EList<String> excludes;

	/**
	 * The cached value of the '{@link #getIncludes() <em>Includes</em>}' attribute list.
	 * @see #getIncludes()
	 */
	protected EList<String> includes;

	protected FlowTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.FLOW_TYPE;
	}

	@Override
	public EList<String> getExcludes() {
		if (excludes == null) {
			// The list is created on first access and owned by this object under its feature ID,
			// so changes notify listeners; as a unique list it does not add a string already
			// present.
			excludes = new EDataTypeUniqueEList<String>(String.class, this, ContextPackage.FLOW_TYPE__EXCLUDES);
		}
		return excludes;
	}

	@Override
	public EList<String> getIncludes() {
		if (includes == null) {
			// Same lazy, duplicate-free setup as excludes, under the includes feature ID.
			includes = new EDataTypeUniqueEList<String>(String.class, this, ContextPackage.FLOW_TYPE__INCLUDES);
		}
		return includes;
	}

	@Override
	public Context getParentContext() {
		// Uses the static lookup because this class does not extend ContextInhabitantImpl.
		return ContextInhabitantImpl.getContext(this);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.FLOW_TYPE__EXCLUDES:
				// Returns the live list, creating it if needed, so callers may edit it directly.
				return getExcludes();
			case ContextPackage.FLOW_TYPE__INCLUDES:
				return getIncludes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.FLOW_TYPE__EXCLUDES:
				// Clears first and then adds all, so input ["a", "a", "b"] leaves ["a", "b"]; a
				// null value throws after the list has already been cleared.
				getExcludes().clear();
				getExcludes().addAll((Collection<? extends String>)newValue);
				return;
			case ContextPackage.FLOW_TYPE__INCLUDES:
				getIncludes().clear();
				getIncludes().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.FLOW_TYPE__EXCLUDES:
				// Unsetting empties the list but keeps the list object.
				getExcludes().clear();
				return;
			case ContextPackage.FLOW_TYPE__INCLUDES:
				getIncludes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.FLOW_TYPE__EXCLUDES:
				// An empty list counts as unset, whether it was never created or was cleared.
				return excludes != null && !excludes.isEmpty();
			case ContextPackage.FLOW_TYPE__INCLUDES:
				return includes != null && !includes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// ContextInhabitant adds no features here, so each of its IDs maps to -1.
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A list never accessed prints as null, while a created but empty list prints as [].
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (excludes: ");
		result.append(excludes);
		result.append(", includes: ");
		result.append(includes);
		result.append(')');
		return result.toString();
	}

} //FlowTypeImpl
