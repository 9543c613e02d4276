/*
 * Abstract model object for language ordered type settings with no features of its own. It only
 * reports its EClass, and all reflective behaviour comes from that metaclass and EObjectImpl.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Language Ordered Type Settings</b></em>'.
 */
public abstract class LanguageOrderedTypeSettingsImpl extends EObjectImpl implements LanguageOrderedTypeSettings {
	protected LanguageOrderedTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.LANGUAGE_ORDERED_TYPE_SETTINGS;
	}

} //LanguageOrderedTypeSettingsImpl
