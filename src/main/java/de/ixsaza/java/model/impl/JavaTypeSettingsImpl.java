package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaTypeSettings;
import de.ixsaza.model.context.impl.LanguageTypeSettingsImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Java Type Settings</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */

public abstract class JavaTypeSettingsImpl extends LanguageTypeSettingsImpl implements JavaTypeSettings {
	protected JavaTypeSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_TYPE_SETTINGS;
	}

} // JavaTypeSettingsImpl
