/*
 * Holds the contained list of language type settings for a data type, reached through the typed
 * getter or through EMF's reflective feature methods. The list owns its elements, so when a
 * setting is removed from it, or moved elsewhere, EMF calls back into eInverseRemove here.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.LanguageTypeSettings;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Type Info</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.DataTypeInfoImpl#getLanguageTypeSettings <em>Language Type Settings</em>}</li>
 * </ul>
 */
public class DataTypeInfoImpl extends EObjectImpl implements DataTypeInfo {
	/**
	 * The cached value of the '{@link #getLanguageTypeSettings() <em>Language Type Settings</em>}' containment reference list.
	 * @see #getLanguageTypeSettings()
	 */
	protected EList<LanguageTypeSettings> languageTypeSettings;

	protected DataTypeInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.DATA_TYPE_INFO;
	}

	@Override
	public EList<LanguageTypeSettings> getLanguageTypeSettings() {
		if (languageTypeSettings == null) {
			// Created on first access; this containment list also resolves proxies, so an element
			// that is stored in another resource is loaded when it is read.
			languageTypeSettings = new EObjectContainmentEList.Resolving<LanguageTypeSettings>(LanguageTypeSettings.class, this, ContextPackage.DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS);
		}
		return languageTypeSettings;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS:
				// Called by EMF when a contained setting is detached elsewhere, so only the list
				// entry is removed.
				return ((InternalEList<?>)getLanguageTypeSettings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS:
				return getLanguageTypeSettings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS:
				getLanguageTypeSettings().clear();
				// Replaces the contents in the order of the given collection; elements that are
				// added get this object as their container.
				getLanguageTypeSettings().addAll((Collection<? extends LanguageTypeSettings>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS:
				getLanguageTypeSettings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS:
				// An empty list or one that was never created both count as unset.
				return languageTypeSettings != null && !languageTypeSettings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DataTypeInfoImpl
