/*
 * Declares the EMF factory for the base model's element types, with a shared instance obtained
 * from the implementation's init method.
 */
package de.ixsaza.model;

import de.ixsaza.model.impl.BaseFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BaseFactory extends EFactory {
	BaseFactory eINSTANCE = BaseFactoryImpl.init();

	Description createDescription();

	RuleModel createRuleModel();

	RulePackage createRulePackage();

	Example createExample();

	Note createNote();

	MetaDataEntry createMetaDataEntry();

	BasePackage getBasePackage();
}
