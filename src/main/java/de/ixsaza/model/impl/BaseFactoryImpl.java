/*
 * Builds instances of the base model's classes and converts its one data type, Language, to and
 * from text. init first asks the global package registry for a factory already registered under
 * this package's namespace, and builds a new one only when that lookup yields null or throws.
 * create, createFromString and convertToString each switch on the classifier ID and hand off to
 * one typed method, rejecting every other ID with IllegalArgumentException. The typed create
 * methods return new instances with no container and no features set.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Description;
import de.ixsaza.model.Example;
import de.ixsaza.model.Language;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.Note;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BaseFactoryImpl extends EFactoryImpl implements BaseFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static BaseFactory init() {
		// Any exception from the registry lookup, including a failing cast of the registered
		// factory, is logged to the Ecore plugin log instead of thrown, so init always returns a
		// factory.
		try {
			BaseFactory theBaseFactory = (BaseFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base.ecore");
			if (theBaseFactory != null) {
				return theBaseFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new factory is not put into
		// the registry here.
		return new BaseFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BaseFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only these six classes can be created; any other classifier, including Information,
		// whose implementation class is abstract, reaches the default branch and throws.
		switch (eClass.getClassifierID()) {
			case BasePackage.DESCRIPTION: return createDescription();
			case BasePackage.RULE_MODEL: return createRuleModel();
			case BasePackage.RULE_PACKAGE: return createRulePackage();
			case BasePackage.EXAMPLE: return createExample();
			case BasePackage.NOTE: return createNote();
			case BasePackage.META_DATA_ENTRY: return createMetaDataEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// Language is the only data type handled, and convertToString handles the same single
			// case.
			case BasePackage.LANGUAGE:
				return createLanguageFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BasePackage.LANGUAGE:
				return convertLanguageToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Description createDescription() {
		DescriptionImpl description = new DescriptionImpl();
		return description;
	}

	@Override
	public RuleModel createRuleModel() {
		RuleModelImpl ruleModel = new RuleModelImpl();
		return ruleModel;
	}

	@Override
	public RulePackage createRulePackage() {
		RulePackageImpl rulePackage = new RulePackageImpl();
		return rulePackage;
	}

	@Override
	public Example createExample() {
		ExampleImpl example = new ExampleImpl();
		return example;
	}

	@Override
	public Note createNote() {
		NoteImpl note = new NoteImpl();
		return note;
	}

	@Override
	public MetaDataEntry createMetaDataEntry() {
		MetaDataEntryImpl metaDataEntry = new MetaDataEntryImpl();
		return metaDataEntry;
	}

	public Language createLanguageFromString(EDataType eDataType, String initialValue) {
		// A null from Language.get means the text matched no enumerator; it becomes an
		// IllegalArgumentException naming the value and the data type, so a null is never
		// returned.
		Language result = Language.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLanguageToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null rather than the text "null"; any other value uses its
		// toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BasePackage getBasePackage() {
		// The cast holds only while this factory is bound to the base package.
		return (BasePackage)getEPackage();
	}

} //BaseFactoryImpl
