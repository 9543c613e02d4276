/*
 * Holds the list of LanguageOrderedTypeSettings that belong to a TypedInfo, together with the
 * reflective EMF access to it. The list is created on first request, and eIsSet checks it without
 * forcing that creation. eGet, eSet, eUnset and eIsSet handle this one feature ID and pass every
 * other ID to DataTypeInfoImpl.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;
import de.ixsaza.model.context.TypedInfo;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Typed Info</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.TypedInfoImpl#getLanguageOrderedTypeSettings <em>Language Ordered Type Settings</em>}</li>
 * </ul>
 * </p>
 *
 */
@SuppressWarnings("all")
public class TypedInfoImpl extends DataTypeInfoImpl implements TypedInfo {
	/**
	 * The cached value of the '{@link #getLanguageOrderedTypeSettings() <em>Language Ordered Type Settings</em>}' containment reference list.
	 * @see #getLanguageOrderedTypeSettings()
	 */
	protected EList<LanguageOrderedTypeSettings> languageOrderedTypeSettings;

	protected TypedInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.TYPED_INFO;
	}

	public EList<LanguageOrderedTypeSettings> getLanguageOrderedTypeSettings() {
		if (languageOrderedTypeSettings == null) {
			// Created lazily so unused instances carry no list; the list makes this object the
			// container of each entry and resolves proxies when entries are read.
			languageOrderedTypeSettings = new EObjectContainmentEList.Resolving<LanguageOrderedTypeSettings>(LanguageOrderedTypeSettings.class, this, ContextPackage.TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS);
		}
		return languageOrderedTypeSettings;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS:
				// Called when an entry is detached elsewhere; basicRemove drops it from the list
				// without calling the entry back.
				return ((InternalEList<?>)getLanguageOrderedTypeSettings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS:
				return getLanguageOrderedTypeSettings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS:
				// Replaces the contents: clear detaches the current entries, then addAll adopts
				// every entry from newValue, which must be a Collection.
				getLanguageOrderedTypeSettings().clear();
				getLanguageOrderedTypeSettings().addAll((Collection<? extends LanguageOrderedTypeSettings>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS:
				// Unsetting empties the list but keeps the list object.
				getLanguageOrderedTypeSettings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS:
				// Checks the field directly so the query never creates the list; an empty list
				// counts as unset.
				return languageOrderedTypeSettings != null && !languageOrderedTypeSettings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TypedInfoImpl
