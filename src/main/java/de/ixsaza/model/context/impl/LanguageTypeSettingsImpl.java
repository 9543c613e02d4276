/*
 * Abstract model object for language type settings with no features of its own. It only reports
 * its EClass, and reflective behaviour comes from EObjectImpl.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.LanguageTypeSettings;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Language Type Settings</b></em>'.
 */
public abstract class LanguageTypeSettingsImpl extends EObjectImpl implements LanguageTypeSettings {
	protected LanguageTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.LANGUAGE_TYPE_SETTINGS;
	}

} //LanguageTypeSettingsImpl
