package de.ixsaza.model;

import de.ixsaza.model.impl.BasePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The ecore package for basic elements of rules modeling (Information, context, ...)
 */
public interface BasePackage extends EPackage {
	/*
	 * The package name.
	 */
	String eNAME = "model";

	/*
	 * The package namespace URI.
	 */
	String eNS_URI = "http:///de/ixsaza/base.ecore";

	/*
	 * The package namespace name.
	 */
	String eNS_PREFIX = "de.ixsaza.base";

	/*
	 * The singleton instance of the package.
	 */
	BasePackage eINSTANCE = BasePackageImpl.init();

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.ContextImpl <em>Context</em>}' class.
	 */
	int CONTEXT = 0;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.DescriptionImpl <em>Description</em>}' class.
	 */
	int DESCRIPTION = 1;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.ElementImpl <em>Element</em>}' class.
	 */
	int ELEMENT = 2;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.NamedElementImpl <em>Named Element</em>}' class.
	 */
	int NAMED_ELEMENT = 3;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.RuleModelImpl <em>Rule Model</em>}' class.
	 */
	int RULE_MODEL = 4;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.RulePackageImpl <em>Rule Package</em>}' class.
	 */
	int RULE_PACKAGE = 5;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.ExampleImpl <em>Example</em>}' class.
	 */
	int EXAMPLE = 6;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.InformationImpl <em>Information</em>}' class.
	 */
	int INFORMATION = 7;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.NoteImpl <em>Note</em>}' class.
	 */
	int NOTE = 8;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.InterfaceContextImpl <em>Interface Context</em>}' class.
	 */
	int INTERFACE_CONTEXT = 9;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.ExecutableContextImpl <em>Executable Context</em>}' class.
	 */
	int EXECUTABLE_CONTEXT = 10;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.DataContextImpl <em>Data Context</em>}' class.
	 */
	int DATA_CONTEXT = 11;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.VariableContextImpl <em>Variable Context</em>}' class.
	 */
	int VARIABLE_CONTEXT = 12;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.AuditedImpl <em>Audited</em>}' class.
	 */
	int AUDITED = 13;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.DescribableImpl <em>Describable</em>}' class.
	 */
	int DESCRIBABLE = 14;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.LocalizedInformationImpl <em>Localized Information</em>}' class.
	 */
	int LOCALIZED_INFORMATION = 15;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.LocalizedNamedElementImpl <em>Localized Named Element</em>}' class.
	 */
	int LOCALIZED_NAMED_ELEMENT = 16;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.MetamodelVersionedImpl <em>Metamodel Versioned</em>}' class.
	 */
	int METAMODEL_VERSIONED = 17;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.MetaDataOwnerImpl <em>Meta Data Owner</em>}' class.
	 */
	int META_DATA_OWNER = 18;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.MetaDataEntryImpl <em>Meta Data Entry</em>}' class.
	 */
	int META_DATA_ENTRY = 19;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.ParameterResolverImpl <em>Parameter Resolver</em>}' class.
	 */
	int PARAMETER_RESOLVER = 20;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.CallImpl <em>Call</em>}' class.
	 */
	int CALL = 21;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.impl.RuleCallImpl <em>Rule Call</em>}' class.
	 */
	int RULE_CALL = 22;

	/*
	 * The meta object id for the '{@link de.ixsaza.model.Language <em>Language</em>}' enum.
	 */
	int LANGUAGE = 23;


	/*
	 * The feature id for the '<em><b>Describable Informations</b></em>' reference list.
	 */
	int DESCRIBABLE__INFORMATIONS = 0;

	/*
	 * The number of structural features of the '<em>Describable</em>' class.
	 */
	int DESCRIBABLE_FEATURE_COUNT = 1;

	/*
	 * The feature id for the '<em><b>Element Informations</b></em>' reference list.
	 */
	int ELEMENT__INFORMATIONS = 0;

	/*
	 * The number of structural features of the '<em>Element</em>' class.
	 */
	int ELEMENT_FEATURE_COUNT = 1;

	/*
	 * The feature id for the '<em><b>Named Element Informations</b></em>' reference list.
	 */
	int NAMED_ELEMENT__INFORMATIONS = 0;

	/*
	 * The feature id for the '<em><b>Named Element Name</b></em>' attribute.
	 */
	int NAMED_ELEMENT__NAME = 1;

	/*
	 * The number of structural features of the '<em>Named Element</em>' class.
	 */
	int NAMED_ELEMENT_FEATURE_COUNT = 2;

	/*
	 * The feature id for the '<em><b>Context Informations</b></em>' reference list.
	 */
	int CONTEXT__INFORMATIONS = DESCRIBABLE__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Context Name</b></em>' attribute.
	 */
	int CONTEXT__NAME = DESCRIBABLE_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Unspecified Group</b></em>' reference.
	 */
	int CONTEXT__UNSPECIFIED_GROUP = DESCRIBABLE_FEATURE_COUNT + 1;

	/*
	 * The number of structural features of the '<em>Context</em>' class.
	 */
	int CONTEXT_FEATURE_COUNT = DESCRIBABLE_FEATURE_COUNT + 2;

	/*
	 * The feature id for the '<em><b>Information Text</b></em>' attribute.
	 */
	int INFORMATION__TEXT = 0;

	/*
	 * The number of structural features of the '<em>Information</em>' class.
	 */
	int INFORMATION_FEATURE_COUNT = 1;

	/*
	 * The feature id for the '<em><b>Localized Information Text</b></em>' attribute.
	 */
	int LOCALIZED_INFORMATION__TEXT = INFORMATION__TEXT;

	/*
	 * The feature id for the '<em><b>Localized Language</b></em>' attribute.
	 */
	int LOCALIZED_INFORMATION__LANGUAGE = INFORMATION_FEATURE_COUNT + 0;

	/*
	 * The number of structural features of the '<em>Localized Information</em>' class.
	 */
	int LOCALIZED_INFORMATION_FEATURE_COUNT = INFORMATION_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Description Text</b></em>' attribute.
	 */
	int DESCRIPTION__TEXT = LOCALIZED_INFORMATION__TEXT;

	/*
	 * The feature id for the '<em><b>Description Language</b></em>' attribute.
	 */
	int DESCRIPTION__LANGUAGE = LOCALIZED_INFORMATION__LANGUAGE;

	/*
	 * The number of structural features of the '<em>Description</em>' class.
	 */
	int DESCRIPTION_FEATURE_COUNT = LOCALIZED_INFORMATION_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Variable Context Informations</b></em>' reference list.
	 */
	int VARIABLE_CONTEXT__INFORMATIONS = CONTEXT__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Variable Context Name</b></em>' attribute.
	 */
	int VARIABLE_CONTEXT__NAME = CONTEXT__NAME;

	/*
	 * The feature id for the '<em><b>Unspecified Group</b></em>' reference.
	 */
	int VARIABLE_CONTEXT__UNSPECIFIED_GROUP = CONTEXT__UNSPECIFIED_GROUP;

	/*
	 * The feature id for the '<em><b>Variable Group</b></em>' reference.
	 */
	int VARIABLE_CONTEXT__VARIABLE_GROUP = CONTEXT_FEATURE_COUNT + 0;

	/*
	 * The number of structural features of the '<em>Variable Context</em>' class.
	 */
	int VARIABLE_CONTEXT_FEATURE_COUNT = CONTEXT_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Data Context Informations</b></em>' reference list.
	 */
	int DATA_CONTEXT__INFORMATIONS = VARIABLE_CONTEXT__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Data Context Name</b></em>' attribute.
	 */
	int DATA_CONTEXT__NAME = VARIABLE_CONTEXT__NAME;

	/*
	 * The feature id for the '<em><b>Unspecified Group</b></em>' reference.
	 */
	int DATA_CONTEXT__UNSPECIFIED_GROUP = VARIABLE_CONTEXT__UNSPECIFIED_GROUP;

	/*
	 * The feature id for the '<em><b>Variable Group</b></em>' reference.
	 */
	int DATA_CONTEXT__VARIABLE_GROUP = VARIABLE_CONTEXT__VARIABLE_GROUP;

	/*
	 * The feature id for the '<em><b>Type Libraries</b></em>' reference list.
	 */
	int DATA_CONTEXT__TYPE_LIBRARIES = VARIABLE_CONTEXT_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Type Group</b></em>' reference.
	 */
	int DATA_CONTEXT__TYPE_GROUP = VARIABLE_CONTEXT_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Constant Group</b></em>' reference.
	 */
	int DATA_CONTEXT__CONSTANT_GROUP = VARIABLE_CONTEXT_FEATURE_COUNT + 2;

	/*
	 * The feature id for the '<em><b>Service Group</b></em>' reference.
	 */
	int DATA_CONTEXT__SERVICE_GROUP = VARIABLE_CONTEXT_FEATURE_COUNT + 3;

	/*
	 * The number of structural features of the '<em>Data Context</em>' class.
	 */
	int DATA_CONTEXT_FEATURE_COUNT = VARIABLE_CONTEXT_FEATURE_COUNT + 4;

	/*
	 * The feature id for the '<em><b>Executable Context Informations</b></em>' reference list.
	 */
	int EXECUTABLE_CONTEXT__INFORMATIONS = DATA_CONTEXT__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Executable Context Name</b></em>' attribute.
	 */
	int EXECUTABLE_CONTEXT__NAME = DATA_CONTEXT__NAME;

	/*
	 * The feature id for the '<em><b>Unspecified Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__UNSPECIFIED_GROUP = DATA_CONTEXT__UNSPECIFIED_GROUP;

	/*
	 * The feature id for the '<em><b>Variable Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__VARIABLE_GROUP = DATA_CONTEXT__VARIABLE_GROUP;

	/*
	 * The feature id for the '<em><b>Type Libraries</b></em>' reference list.
	 */
	int EXECUTABLE_CONTEXT__TYPE_LIBRARIES = DATA_CONTEXT__TYPE_LIBRARIES;

	/*
	 * The feature id for the '<em><b>Type Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__TYPE_GROUP = DATA_CONTEXT__TYPE_GROUP;

	/*
	 * The feature id for the '<em><b>Constant Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__CONSTANT_GROUP = DATA_CONTEXT__CONSTANT_GROUP;

	/*
	 * The feature id for the '<em><b>Service Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__SERVICE_GROUP = DATA_CONTEXT__SERVICE_GROUP;

	/*
	 * The feature id for the '<em><b>Frozen</b></em>' attribute.
	 */
	int EXECUTABLE_CONTEXT__FROZEN = DATA_CONTEXT_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Action Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__ACTION_GROUP = DATA_CONTEXT_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Parameter Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__PARAMETER_GROUP = DATA_CONTEXT_FEATURE_COUNT + 2;

	/*
	 * The feature id for the '<em><b>Resource Group</b></em>' reference.
	 */
	int EXECUTABLE_CONTEXT__RESOURCE_GROUP = DATA_CONTEXT_FEATURE_COUNT + 3;

	/*
	 * The number of structural features of the '<em>Executable Context</em>' class.
	 */
	int EXECUTABLE_CONTEXT_FEATURE_COUNT = DATA_CONTEXT_FEATURE_COUNT + 4;

	/*
	 * The feature id for the '<em><b>Interface Context Informations</b></em>' reference list.
	 */
	int INTERFACE_CONTEXT__INFORMATIONS = EXECUTABLE_CONTEXT__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Interface Context Name</b></em>' attribute.
	 */
	int INTERFACE_CONTEXT__NAME = EXECUTABLE_CONTEXT__NAME;

	/*
	 * The feature id for the '<em><b>Unspecified Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__UNSPECIFIED_GROUP = EXECUTABLE_CONTEXT__UNSPECIFIED_GROUP;

	/*
	 * The feature id for the '<em><b>Variable Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__VARIABLE_GROUP = EXECUTABLE_CONTEXT__VARIABLE_GROUP;

	/*
	 * The feature id for the '<em><b>Type Libraries</b></em>' reference list.
	 */
	int INTERFACE_CONTEXT__TYPE_LIBRARIES = EXECUTABLE_CONTEXT__TYPE_LIBRARIES;

	/*
	 * The feature id for the '<em><b>Type Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__TYPE_GROUP = EXECUTABLE_CONTEXT__TYPE_GROUP;

	/*
	 * The feature id for the '<em><b>Constant Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__CONSTANT_GROUP = EXECUTABLE_CONTEXT__CONSTANT_GROUP;

	/*
	 * The feature id for the '<em><b>Service Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__SERVICE_GROUP = EXECUTABLE_CONTEXT__SERVICE_GROUP;

	/*
	 * The feature id for the '<em><b>Frozen</b></em>' attribute.
	 */
	int INTERFACE_CONTEXT__FROZEN = EXECUTABLE_CONTEXT__FROZEN;

	/*
	 * The feature id for the '<em><b>Action Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__ACTION_GROUP = EXECUTABLE_CONTEXT__ACTION_GROUP;

	/*
	 * The feature id for the '<em><b>Parameter Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__PARAMETER_GROUP = EXECUTABLE_CONTEXT__PARAMETER_GROUP;

	/*
	 * The feature id for the '<em><b>Resource Group</b></em>' reference.
	 */
	int INTERFACE_CONTEXT__RESOURCE_GROUP = EXECUTABLE_CONTEXT__RESOURCE_GROUP;

	/*
	 * The number of structural features of the '<em>Interface Context</em>' class.
	 */
	int INTERFACE_CONTEXT_FEATURE_COUNT = EXECUTABLE_CONTEXT_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Rule Package Informations</b></em>' reference list.
	 */
	int RULE_PACKAGE__INFORMATIONS = EXECUTABLE_CONTEXT__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Rule Package Name</b></em>' attribute.
	 */
	int RULE_PACKAGE__NAME = EXECUTABLE_CONTEXT__NAME;

	/*
	 * The feature id for the '<em><b>Unspecified Group</b></em>' reference.
	 */
	int RULE_PACKAGE__UNSPECIFIED_GROUP = EXECUTABLE_CONTEXT__UNSPECIFIED_GROUP;

	/*
	 * The feature id for the '<em><b>Variable Group</b></em>' reference.
	 */
	int RULE_PACKAGE__VARIABLE_GROUP = EXECUTABLE_CONTEXT__VARIABLE_GROUP;

	/*
	 * The feature id for the '<em><b>Type Libraries</b></em>' reference list.
	 */
	int RULE_PACKAGE__TYPE_LIBRARIES = EXECUTABLE_CONTEXT__TYPE_LIBRARIES;

	/*
	 * The feature id for the '<em><b>Type Group</b></em>' reference.
	 */
	int RULE_PACKAGE__TYPE_GROUP = EXECUTABLE_CONTEXT__TYPE_GROUP;

	/*
	 * The feature id for the '<em><b>Constant Group</b></em>' reference.
	 */
	int RULE_PACKAGE__CONSTANT_GROUP = EXECUTABLE_CONTEXT__CONSTANT_GROUP;

	/*
	 * The feature id for the '<em><b>Service Group</b></em>' reference.
	 */
	int RULE_PACKAGE__SERVICE_GROUP = EXECUTABLE_CONTEXT__SERVICE_GROUP;

	/*
	 * The feature id for the '<em><b>Frozen</b></em>' attribute.
	 */
	int RULE_PACKAGE__FROZEN = EXECUTABLE_CONTEXT__FROZEN;

	/*
	 * The feature id for the '<em><b>Action Group</b></em>' reference.
	 */
	int RULE_PACKAGE__ACTION_GROUP = EXECUTABLE_CONTEXT__ACTION_GROUP;

	/*
	 * The feature id for the '<em><b>Parameter Group</b></em>' reference.
	 */
	int RULE_PACKAGE__PARAMETER_GROUP = EXECUTABLE_CONTEXT__PARAMETER_GROUP;

	/*
	 * The feature id for the '<em><b>Resource Group</b></em>' reference.
	 */
	int RULE_PACKAGE__RESOURCE_GROUP = EXECUTABLE_CONTEXT__RESOURCE_GROUP;

	/*
	 * The feature id for the '<em><b>Metamodel Version</b></em>' attribute.
	 */
	int RULE_PACKAGE__METAMODEL_VERSION = EXECUTABLE_CONTEXT_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Meta Data Entries</b></em>' reference list.
	 */
	int RULE_PACKAGE__META_DATA_ENTRIES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Flow Types</b></em>' containment reference list.
	 */
	int RULE_PACKAGE__FLOW_TYPES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 2;

	/*
	 * The feature id for the '<em><b>Imports</b></em>' containment reference list.
	 */
	int RULE_PACKAGE__IMPORTS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 3;

	/*
	 * The feature id for the '<em><b>Rule Package Environment Configurations</b></em>' containment reference list.
	 */
	int RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 4;

	/*
	 * The feature id for the '<em><b>Rule Packages</b></em>' containment reference list.
	 */
	int RULE_PACKAGE__RULE_PACKAGES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 5;

	/*
	 * The feature id for the '<em><b>Rules</b></em>' containment reference list.
	 */
	int RULE_PACKAGE__RULES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 6;

	/*
	 * The feature id for the '<em><b>State Flows</b></em>' containment reference list.
	 */
	int RULE_PACKAGE__STATE_FLOWS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 7;

	/*
	 * The feature id for the '<em><b>Templates</b></em>' containment reference list.
	 */
	int RULE_PACKAGE__TEMPLATES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 8;

	/*
	 * The feature id for the '<em><b>External</b></em>' attribute.
	 */
	int RULE_PACKAGE__EXTERNAL = EXECUTABLE_CONTEXT_FEATURE_COUNT + 9;

	/*
	 * The feature id for the '<em><b>Parent Package</b></em>' reference.
	 */
	int RULE_PACKAGE__PARENT_PACKAGE = EXECUTABLE_CONTEXT_FEATURE_COUNT + 10;

	/*
	 * The feature id for the '<em><b>Service Type Group</b></em>' reference.
	 */
	int RULE_PACKAGE__SERVICE_TYPE_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 11;

	/*
	 * The feature id for the '<em><b>Function Group</b></em>' reference.
	 */
	int RULE_PACKAGE__FUNCTION_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 12;

	/*
	 * The feature id for the '<em><b>Action Type Group</b></em>' reference.
	 */
	int RULE_PACKAGE__ACTION_TYPE_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 13;

	/*
	 * The feature id for the '<em><b>Resource Type Group</b></em>' reference.
	 */
	int RULE_PACKAGE__RESOURCE_TYPE_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 14;

	/*
	 * The number of structural features of the '<em>Rule Package</em>' class.
	 */
	int RULE_PACKAGE_FEATURE_COUNT = EXECUTABLE_CONTEXT_FEATURE_COUNT + 15;

	/*
	 * The feature id for the '<em><b>Rule Model Informations</b></em>' reference list.
	 */
	int RULE_MODEL__INFORMATIONS = EXECUTABLE_CONTEXT__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Rule Model Name</b></em>' attribute.
	 */
	int RULE_MODEL__NAME = EXECUTABLE_CONTEXT__NAME;

	/*
	 * The feature id for the '<em><b>Unspecified Group</b></em>' reference.
	 */
	int RULE_MODEL__UNSPECIFIED_GROUP = EXECUTABLE_CONTEXT__UNSPECIFIED_GROUP;

	/*
	 * The feature id for the '<em><b>Variable Group</b></em>' reference.
	 */
	int RULE_MODEL__VARIABLE_GROUP = EXECUTABLE_CONTEXT__VARIABLE_GROUP;

	/*
	 * The feature id for the '<em><b>Type Libraries</b></em>' reference list.
	 */
	int RULE_MODEL__TYPE_LIBRARIES = EXECUTABLE_CONTEXT__TYPE_LIBRARIES;

	/*
	 * The feature id for the '<em><b>Type Group</b></em>' reference.
	 */
	int RULE_MODEL__TYPE_GROUP = EXECUTABLE_CONTEXT__TYPE_GROUP;

	/*
	 * The feature id for the '<em><b>Constant Group</b></em>' reference.
	 */
	int RULE_MODEL__CONSTANT_GROUP = EXECUTABLE_CONTEXT__CONSTANT_GROUP;

	/*
	 * The feature id for the '<em><b>Service Group</b></em>' reference.
	 */
	int RULE_MODEL__SERVICE_GROUP = EXECUTABLE_CONTEXT__SERVICE_GROUP;

	/*
	 * The feature id for the '<em><b>Frozen</b></em>' attribute.
	 */
	int RULE_MODEL__FROZEN = EXECUTABLE_CONTEXT__FROZEN;

	/*
	 * The feature id for the '<em><b>Action Group</b></em>' reference.
	 */
	int RULE_MODEL__ACTION_GROUP = EXECUTABLE_CONTEXT__ACTION_GROUP;

	/*
	 * The feature id for the '<em><b>Parameter Group</b></em>' reference.
	 */
	int RULE_MODEL__PARAMETER_GROUP = EXECUTABLE_CONTEXT__PARAMETER_GROUP;

	/*
	 * The feature id for the '<em><b>Resource Group</b></em>' reference.
	 */
	int RULE_MODEL__RESOURCE_GROUP = EXECUTABLE_CONTEXT__RESOURCE_GROUP;

	/*
	 * The feature id for the '<em><b>Metamodel Version</b></em>' attribute.
	 */
	int RULE_MODEL__METAMODEL_VERSION = EXECUTABLE_CONTEXT_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Meta Data Entries</b></em>' reference list.
	 */
	int RULE_MODEL__META_DATA_ENTRIES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Flow Types</b></em>' containment reference list.
	 */
	int RULE_MODEL__FLOW_TYPES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 2;

	/*
	 * The feature id for the '<em><b>Imports</b></em>' containment reference list.
	 */
	int RULE_MODEL__IMPORTS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 3;

	/*
	 * The feature id for the '<em><b>Rule Package Environment Configurations</b></em>' containment reference list.
	 */
	int RULE_MODEL__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 4;

	/*
	 * The feature id for the '<em><b>Rule Packages</b></em>' containment reference list.
	 */
	int RULE_MODEL__RULE_PACKAGES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 5;

	/*
	 * The feature id for the '<em><b>Rules</b></em>' containment reference list.
	 */
	int RULE_MODEL__RULES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 6;

	/*
	 * The feature id for the '<em><b>State Flows</b></em>' containment reference list.
	 */
	int RULE_MODEL__STATE_FLOWS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 7;

	/*
	 * The feature id for the '<em><b>Templates</b></em>' containment reference list.
	 */
	int RULE_MODEL__TEMPLATES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 8;

	/*
	 * The feature id for the '<em><b>External</b></em>' attribute.
	 */
	int RULE_MODEL__EXTERNAL = EXECUTABLE_CONTEXT_FEATURE_COUNT + 9;

	/*
	 * The feature id for the '<em><b>Parent Package</b></em>' reference.
	 */
	int RULE_MODEL__PARENT_PACKAGE = EXECUTABLE_CONTEXT_FEATURE_COUNT + 10;

	/*
	 * The feature id for the '<em><b>Service Type Group</b></em>' reference.
	 */
	int RULE_MODEL__SERVICE_TYPE_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 11;

	/*
	 * The feature id for the '<em><b>Function Group</b></em>' reference.
	 */
	int RULE_MODEL__FUNCTION_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 12;

	/*
	 * The feature id for the '<em><b>Action Type Group</b></em>' reference.
	 */
	int RULE_MODEL__ACTION_TYPE_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 13;

	/*
	 * The feature id for the '<em><b>Resource Type Group</b></em>' reference.
	 */
	int RULE_MODEL__RESOURCE_TYPE_GROUP = EXECUTABLE_CONTEXT_FEATURE_COUNT + 14;

	/*
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 */
	int RULE_MODEL__VERSION = EXECUTABLE_CONTEXT_FEATURE_COUNT + 15;

	/*
	 * The feature id for the '<em><b>Languages</b></em>' attribute list.
	 */
	int RULE_MODEL__LANGUAGES = EXECUTABLE_CONTEXT_FEATURE_COUNT + 16;

	/*
	 * The feature id for the '<em><b>Rule Model Environment Configurations</b></em>' containment reference list.
	 */
	int RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 17;

	/*
	 * The feature id for the '<em><b>Binding Configurations</b></em>' containment reference list.
	 */
	int RULE_MODEL__BINDING_CONFIGURATIONS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 18;

	/*
	 * The feature id for the '<em><b>Configured Target Environments</b></em>' reference list.
	 */
	int RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS = EXECUTABLE_CONTEXT_FEATURE_COUNT + 19;

	/*
	 * The number of structural features of the '<em>Rule Model</em>' class.
	 */
	int RULE_MODEL_FEATURE_COUNT = EXECUTABLE_CONTEXT_FEATURE_COUNT + 20;

	/*
	 * The feature id for the '<em><b>Example Text</b></em>' attribute.
	 */
	int EXAMPLE__TEXT = LOCALIZED_INFORMATION__TEXT;

	/*
	 * The feature id for the '<em><b>Example Language</b></em>' attribute.
	 */
	int EXAMPLE__LANGUAGE = LOCALIZED_INFORMATION__LANGUAGE;

	/*
	 * The feature id for the '<em><b>Example</b></em>' attribute.
	 */
	int EXAMPLE__EXAMPLE = LOCALIZED_INFORMATION_FEATURE_COUNT + 0;

	/*
	 * The number of structural features of the '<em>Example</em>' class.
	 */
	int EXAMPLE_FEATURE_COUNT = LOCALIZED_INFORMATION_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Note Text</b></em>' attribute.
	 */
	int NOTE__TEXT = INFORMATION__TEXT;

	/*
	 * The feature id for the '<em><b>Note Created At</b></em>' attribute.
	 */
	int NOTE__CREATED_AT = INFORMATION_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Note Created By</b></em>' attribute.
	 */
	int NOTE__CREATED_BY = INFORMATION_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Note Updated At</b></em>' attribute.
	 */
	int NOTE__UPDATED_AT = INFORMATION_FEATURE_COUNT + 2;

	/*
	 * The feature id for the '<em><b>Note Updated By</b></em>' attribute.
	 */
	int NOTE__UPDATED_BY = INFORMATION_FEATURE_COUNT + 3;

	/*
	 * The number of structural features of the '<em>Note</em>' class.
	 */
	int NOTE_FEATURE_COUNT = INFORMATION_FEATURE_COUNT + 4;

	/*
	 * The feature id for the '<em><b>Audited Created At</b></em>' attribute.
	 */
	int AUDITED__CREATED_AT = 0;

	/*
	 * The feature id for the '<em><b>Audited Created By</b></em>' attribute.
	 */
	int AUDITED__CREATED_BY = 1;

	/*
	 * The feature id for the '<em><b>Audited Updated At</b></em>' attribute.
	 */
	int AUDITED__UPDATED_AT = 2;

	/*
	 * The feature id for the '<em><b>Audited Updated By</b></em>' attribute.
	 */
	int AUDITED__UPDATED_BY = 3;

	/*
	 * The number of structural features of the '<em>Audited</em>' class.
	 */
	int AUDITED_FEATURE_COUNT = 4;

	/*
	 * The feature id for the '<em><b>Localized Named Element Informations</b></em>' reference list.
	 */
	int LOCALIZED_NAMED_ELEMENT__INFORMATIONS = NAMED_ELEMENT__INFORMATIONS;

	/*
	 * The feature id for the '<em><b>Localized Named Element Name</b></em>' attribute.
	 */
	int LOCALIZED_NAMED_ELEMENT__NAME = NAMED_ELEMENT__NAME;

	/*
	 * The feature id for the '<em><b>Localized Name</b></em>' attribute.
	 */
	int LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME = NAMED_ELEMENT_FEATURE_COUNT + 0;

	/*
	 * The number of structural features of the '<em>Localized Named Element</em>' class.
	 */
	int LOCALIZED_NAMED_ELEMENT_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Metamodel Version</b></em>' attribute.
	 */
	int METAMODEL_VERSIONED__METAMODEL_VERSION = 0;

	/*
	 * The number of structural features of the '<em>Metamodel Versioned</em>' class.
	 */
	int METAMODEL_VERSIONED_FEATURE_COUNT = 1;

	/*
	 * The feature id for the '<em><b>Meta Data Entries</b></em>' reference list.
	 */
	int META_DATA_OWNER__META_DATA_ENTRIES = 0;

	/*
	 * The number of structural features of the '<em>Meta Data Owner</em>' class.
	 */
	int META_DATA_OWNER_FEATURE_COUNT = 1;

	/*
	 * The feature id for the '<em><b>Meta Data Entry Key</b></em>' attribute.
	 */
	int META_DATA_ENTRY__KEY = 0;

	/*
	 * The feature id for the '<em><b>Meta Data Entry Value</b></em>' attribute.
	 */
	int META_DATA_ENTRY__VALUE = 1;

	/*
	 * The feature id for the '<em><b>Meta Data Owner</b></em>' reference.
	 */
	int META_DATA_ENTRY__META_DATA_OWNER = 2;

	/*
	 * The number of structural features of the '<em>Meta Data Entry</em>' class.
	 */
	int META_DATA_ENTRY_FEATURE_COUNT = 3;

	/*
	 * The number of structural features of the '<em>Parameter Resolver</em>' class.
	 */
	int PARAMETER_RESOLVER_FEATURE_COUNT = 0;

	/*
	 * The feature id for the '<em><b>Input Parameter Values</b></em>' containment reference list.
	 */
	int CALL__INPUT_PARAMETER_VALUES = 0;

	/*
	 * The feature id for the '<em><b>Out Parameter Assignments</b></em>' containment reference list.
	 */
	int CALL__OUT_PARAMETER_ASSIGNMENTS = 1;

	/*
	 * The number of structural features of the '<em>Call</em>' class.
	 */
	int CALL_FEATURE_COUNT = 2;

	/*
	 * The feature id for the '<em><b>Call Input Parameter Values</b></em>' containment reference list.
	 */
	int RULE_CALL__INPUT_PARAMETER_VALUES = CALL__INPUT_PARAMETER_VALUES;

	/*
	 * The feature id for the '<em><b>Call Out Parameter Assignments</b></em>' containment reference list.
	 */
	int RULE_CALL__OUT_PARAMETER_ASSIGNMENTS = CALL__OUT_PARAMETER_ASSIGNMENTS;

	/*
	 * The feature id for the '<em><b>Assignment Bindings</b></em>' reference list.
	 */
	int RULE_CALL__ASSIGNMENT_BINDINGS = CALL_FEATURE_COUNT + 0;

	/*
	 * The feature id for the '<em><b>Rule</b></em>' reference.
	 */
	int RULE_CALL__RULE = CALL_FEATURE_COUNT + 1;

	/*
	 * The feature id for the '<em><b>Rule Name</b></em>' attribute.
	 */
	int RULE_CALL__RULE_NAME = CALL_FEATURE_COUNT + 2;

	/*
	 * The number of structural features of the '<em>Rule Call</em>' class.
	 */
	int RULE_CALL_FEATURE_COUNT = CALL_FEATURE_COUNT + 3;

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Context <em>Context</em>}'.
	 */
	EClass getContext();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.Context#getUnspecifiedGroup <em>Unspecified Group</em>}'.
	 */
	EReference getContext_UnspecifiedGroup();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Description <em>Description</em>}'.
	 */
	EClass getDescription();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Element <em>Element</em>}'.
	 */
	EClass getElement();

	/*
	 * Returns the meta object for enum '{@link de.ixsaza.model.Language <em>Language</em>}'.
	 */
	EEnum getLanguage();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.NamedElement <em>Named Element</em>}'.
	 */
	EClass getNamedElement();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.NamedElement#getName <em>Name</em>}'.
	 */
	EAttribute getNamedElement_Name();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.RuleModel <em>Rule Model</em>}'.
	 */
	EClass getRuleModel();

	/*
	 * Returns the meta object for the attribute list '{@link de.ixsaza.model.RuleModel#getLanguages <em>Languages</em>}'.
	 */
	EAttribute getRuleModel_Languages();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RuleModel#getRuleModelEnvironmentConfigurations <em>Rule Model Environment Configurations</em>}'.
	 */
	EReference getRuleModel_RuleModelEnvironmentConfigurations();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RuleModel#getBindingConfigurations <em>Binding Configurations</em>}'.
	 */
	EReference getRuleModel_BindingConfigurations();

	/*
	 * Returns the meta object for the reference list '{@link de.ixsaza.model.RuleModel#getConfiguredTargetEnvironments <em>Configured Target Environments</em>}'.
	 */
	EReference getRuleModel_ConfiguredTargetEnvironments();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.RuleModel#getVersion <em>Version</em>}'.
	 */
	EAttribute getRuleModel_Version();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.RulePackage <em>Rule Package</em>}'.
	 */
	EClass getRulePackage();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RulePackage#getFlowTypes <em>Flow Types</em>}'.
	 */
	EReference getRulePackage_FlowTypes();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RulePackage#getImports <em>Imports</em>}'.
	 */
	EReference getRulePackage_Imports();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RulePackage#getRulePackageEnvironmentConfigurations <em>Rule Package Environment Configurations</em>}'.
	 */
	EReference getRulePackage_RulePackageEnvironmentConfigurations();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RulePackage#getRulePackages <em>Rule Packages</em>}'.
	 */
	EReference getRulePackage_RulePackages();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RulePackage#getRules <em>Rules</em>}'.
	 */
	EReference getRulePackage_Rules();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RulePackage#getStateFlows <em>State Flows</em>}'.
	 */
	EReference getRulePackage_StateFlows();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.RulePackage#getTemplates <em>Templates</em>}'.
	 */
	EReference getRulePackage_Templates();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.RulePackage#isExternal <em>External</em>}'.
	 */
	EAttribute getRulePackage_External();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.RulePackage#getParentPackage <em>Parent Package</em>}'.
	 */
	EReference getRulePackage_ParentPackage();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.RulePackage#getServiceTypeGroup <em>Service Type Group</em>}'.
	 */
	EReference getRulePackage_ServiceTypeGroup();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.RulePackage#getFunctionGroup <em>Function Group</em>}'.
	 */
	EReference getRulePackage_FunctionGroup();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.RulePackage#getActionTypeGroup <em>Action Type Group</em>}'.
	 */
	EReference getRulePackage_ActionTypeGroup();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.RulePackage#getResourceTypeGroup <em>Resource Type Group</em>}'.
	 */
	EReference getRulePackage_ResourceTypeGroup();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Example <em>Example</em>}'.
	 */
	EClass getExample();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.Example#getExample <em>Example</em>}'.
	 */
	EAttribute getExample_Example();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Information <em>Information</em>}'.
	 */
	EClass getInformation();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.Information#getText <em>Text</em>}'.
	 */
	EAttribute getInformation_Text();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Note <em>Note</em>}'.
	 */
	EClass getNote();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.InterfaceContext <em>Interface Context</em>}'.
	 */
	EClass getInterfaceContext();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.InterfaceContext#isFrozen <em>Frozen</em>}'.
	 */
	EAttribute getInterfaceContext_Frozen();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.InterfaceContext#getActionGroup <em>Action Group</em>}'.
	 */
	EReference getInterfaceContext_ActionGroup();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.InterfaceContext#getParameterGroup <em>Parameter Group</em>}'.
	 */
	EReference getInterfaceContext_ParameterGroup();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.InterfaceContext#getResourceGroup <em>Resource Group</em>}'.
	 */
	EReference getInterfaceContext_ResourceGroup();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.ExecutableContext <em>Executable Context</em>}'.
	 */
	EClass getExecutableContext();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.DataContext <em>Data Context</em>}'.
	 */
	EClass getDataContext();

	/*
	 * Returns the meta object for the reference list '{@link de.ixsaza.model.DataContext#getTypeLibraries <em>Type Libraries</em>}'.
	 */
	EReference getDataContext_TypeLibraries();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.DataContext#getTypeGroup <em>Type Group</em>}'.
	 */
	EReference getDataContext_TypeGroup();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.DataContext#getConstantGroup <em>Constant Group</em>}'.
	 */
	EReference getDataContext_ConstantGroup();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.DataContext#getServiceGroup <em>Service Group</em>}'.
	 */
	EReference getDataContext_ServiceGroup();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.VariableContext <em>Variable Context</em>}'.
	 */
	EClass getVariableContext();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.VariableContext#getVariableGroup <em>Variable Group</em>}'.
	 */
	EReference getVariableContext_VariableGroup();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Audited <em>Audited</em>}'.
	 */
	EClass getAudited();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.Audited#getCreatedAt <em>Created At</em>}'.
	 */
	EAttribute getAudited_CreatedAt();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.Audited#getCreatedBy <em>Created By</em>}'.
	 */
	EAttribute getAudited_CreatedBy();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.Audited#getUpdatedAt <em>Updated At</em>}'.
	 */
	EAttribute getAudited_UpdatedAt();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.Audited#getUpdatedBy <em>Updated By</em>}'.
	 */
	EAttribute getAudited_UpdatedBy();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 */
	EClass getDescribable();

	/*
	 * Returns the meta object for the reference list '{@link de.ixsaza.model.Describable#getInformations <em>Informations</em>}'.
	 */
	EReference getDescribable_Informations();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.LocalizedInformation <em>Localized Information</em>}'.
	 */
	EClass getLocalizedInformation();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.LocalizedInformation#getLanguage <em>Language</em>}'.
	 */
	EAttribute getLocalizedInformation_Language();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.LocalizedNamedElement <em>Localized Named Element</em>}'.
	 */
	EClass getLocalizedNamedElement();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.LocalizedNamedElement#getLocalizedName <em>Localized Name</em>}'.
	 */
	EAttribute getLocalizedNamedElement_LocalizedName();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.MetamodelVersioned <em>Metamodel Versioned</em>}'.
	 */
	EClass getMetamodelVersioned();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.MetamodelVersioned#getMetamodelVersion <em>Metamodel Version</em>}'.
	 */
	EAttribute getMetamodelVersioned_MetamodelVersion();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.MetaDataOwner <em>Meta Data Owner</em>}'.
	 */
	EClass getMetaDataOwner();

	/*
	 * Returns the meta object for the reference list '{@link de.ixsaza.model.MetaDataOwner#getMetaDataEntries <em>Meta Data Entries</em>}'.
	 */
	EReference getMetaDataOwner_MetaDataEntries();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.MetaDataEntry <em>Meta Data Entry</em>}'.
	 */
	EClass getMetaDataEntry();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.MetaDataEntry#getKey <em>Key</em>}'.
	 */
	EAttribute getMetaDataEntry_Key();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.MetaDataEntry#getValue <em>Value</em>}'.
	 */
	EAttribute getMetaDataEntry_Value();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.MetaDataEntry#getMetaDataOwner <em>Meta Data Owner</em>}'.
	 */
	EReference getMetaDataEntry_MetaDataOwner();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.ParameterResolver <em>Parameter Resolver</em>}'.
	 */
	EClass getParameterResolver();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.Call <em>Call</em>}'.
	 */
	EClass getCall();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.Call#getInputParameterValues <em>Input Parameter Values</em>}'.
	 */
	EReference getCall_InputParameterValues();

	/*
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.Call#getOutParameterAssignments <em>Out Parameter Assignments</em>}'.
	 */
	EReference getCall_OutParameterAssignments();

	/*
	 * Returns the meta object for class '{@link de.ixsaza.model.RuleCall <em>Rule Call</em>}'.
	 */
	EClass getRuleCall();

	/*
	 * Returns the meta object for the reference '{@link de.ixsaza.model.RuleCall#getRule <em>Rule</em>}'.
	 */
	EReference getRuleCall_Rule();

	/*
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.RuleCall#getRuleName <em>Rule Name</em>}'.
	 */
	EAttribute getRuleCall_RuleName();

	/*
	 * Returns the factory that creates the instances of the model.
	 */
	BaseFactory getBaseFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 */
	interface Literals {
		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.ContextImpl <em>Context</em>}' class.
		 */
		EClass CONTEXT = eINSTANCE.getContext();

		/*
		 * The meta object literal for the '<em><b>Unspecified Group</b></em>' reference feature.
		 */
		EReference CONTEXT__UNSPECIFIED_GROUP = eINSTANCE.getContext_UnspecifiedGroup();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.DescriptionImpl <em>Description</em>}' class.
		 */
		EClass DESCRIPTION = eINSTANCE.getDescription();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.ElementImpl <em>Element</em>}' class.
		 */
		EClass ELEMENT = eINSTANCE.getElement();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.Language <em>Language</em>}' enum.
		 */
		EEnum LANGUAGE = eINSTANCE.getLanguage();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.NamedElementImpl <em>Named Element</em>}' class.
		 */
		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

		/*
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
		EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.RuleModelImpl <em>Rule Model</em>}' class.
		 */
		EClass RULE_MODEL = eINSTANCE.getRuleModel();

		/*
		 * The meta object literal for the '<em><b>Languages</b></em>' attribute list feature.
		 */
		EAttribute RULE_MODEL__LANGUAGES = eINSTANCE.getRuleModel_Languages();

		/*
		 * The meta object literal for the '<em><b>Rule Model Environment Configurations</b></em>' containment reference list feature.
		 */
		EReference RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS = eINSTANCE.getRuleModel_RuleModelEnvironmentConfigurations();

		/*
		 * The meta object literal for the '<em><b>Binding Configurations</b></em>' containment reference list feature.
		 */
		EReference RULE_MODEL__BINDING_CONFIGURATIONS = eINSTANCE.getRuleModel_BindingConfigurations();

		/*
		 * The meta object literal for the '<em><b>Configured Target Environments</b></em>' reference list feature.
		 */
		EReference RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS = eINSTANCE.getRuleModel_ConfiguredTargetEnvironments();

		/*
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 */
		EAttribute RULE_MODEL__VERSION = eINSTANCE.getRuleModel_Version();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.RulePackageImpl <em>Rule Package</em>}' class.
		 */
		EClass RULE_PACKAGE = eINSTANCE.getRulePackage();

		/*
		 * The meta object literal for the '<em><b>Flow Types</b></em>' containment reference list feature.
		 */
		EReference RULE_PACKAGE__FLOW_TYPES = eINSTANCE.getRulePackage_FlowTypes();

		/*
		 * The meta object literal for the '<em><b>Imports</b></em>' containment reference list feature.
		 */
		EReference RULE_PACKAGE__IMPORTS = eINSTANCE.getRulePackage_Imports();

		/*
		 * The meta object literal for the '<em><b>Rule Package Environment Configurations</b></em>' containment reference list feature.
		 */
		EReference RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS = eINSTANCE.getRulePackage_RulePackageEnvironmentConfigurations();

		/*
		 * The meta object literal for the '<em><b>Rule Packages</b></em>' containment reference list feature.
		 */
		EReference RULE_PACKAGE__RULE_PACKAGES = eINSTANCE.getRulePackage_RulePackages();

		/*
		 * The meta object literal for the '<em><b>Rules</b></em>' containment reference list feature.
		 */
		EReference RULE_PACKAGE__RULES = eINSTANCE.getRulePackage_Rules();

		/*
		 * The meta object literal for the '<em><b>State Flows</b></em>' containment reference list feature.
		 */
		EReference RULE_PACKAGE__STATE_FLOWS = eINSTANCE.getRulePackage_StateFlows();

		/*
		 * The meta object literal for the '<em><b>Templates</b></em>' containment reference list feature.
		 */
		EReference RULE_PACKAGE__TEMPLATES = eINSTANCE.getRulePackage_Templates();

		/*
		 * The meta object literal for the '<em><b>External</b></em>' attribute feature.
		 */
		EAttribute RULE_PACKAGE__EXTERNAL = eINSTANCE.getRulePackage_External();

		/*
		 * The meta object literal for the '<em><b>Parent Package</b></em>' reference feature.
		 */
		EReference RULE_PACKAGE__PARENT_PACKAGE = eINSTANCE.getRulePackage_ParentPackage();

		/*
		 * The meta object literal for the '<em><b>Service Type Group</b></em>' reference feature.
		 */
		EReference RULE_PACKAGE__SERVICE_TYPE_GROUP = eINSTANCE.getRulePackage_ServiceTypeGroup();

		/*
		 * The meta object literal for the '<em><b>Function Group</b></em>' reference feature.
		 */
		EReference RULE_PACKAGE__FUNCTION_GROUP = eINSTANCE.getRulePackage_FunctionGroup();

		/*
		 * The meta object literal for the '<em><b>Action Type Group</b></em>' reference feature.
		 */
		EReference RULE_PACKAGE__ACTION_TYPE_GROUP = eINSTANCE.getRulePackage_ActionTypeGroup();

		/*
		 * The meta object literal for the '<em><b>Resource Type Group</b></em>' reference feature.
		 */
		EReference RULE_PACKAGE__RESOURCE_TYPE_GROUP = eINSTANCE.getRulePackage_ResourceTypeGroup();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.ExampleImpl <em>Example</em>}' class.
		 */
		EClass EXAMPLE = eINSTANCE.getExample();

		/*
		 * The meta object literal for the '<em><b>Example</b></em>' attribute feature.
		 */
		EAttribute EXAMPLE__EXAMPLE = eINSTANCE.getExample_Example();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.InformationImpl <em>Information</em>}' class.
		 */
		EClass INFORMATION = eINSTANCE.getInformation();

		/*
		 * The meta object literal for the '<em><b>Text</b></em>' attribute feature.
		 */
		EAttribute INFORMATION__TEXT = eINSTANCE.getInformation_Text();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.NoteImpl <em>Note</em>}' class.
		 */
		EClass NOTE = eINSTANCE.getNote();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.InterfaceContextImpl <em>Interface Context</em>}' class.
		 */
		EClass INTERFACE_CONTEXT = eINSTANCE.getInterfaceContext();

		/*
		 * The meta object literal for the '<em><b>Frozen</b></em>' attribute feature.
		 */
		EAttribute INTERFACE_CONTEXT__FROZEN = eINSTANCE.getInterfaceContext_Frozen();

		/*
		 * The meta object literal for the '<em><b>Action Group</b></em>' reference feature.
		 */
		EReference INTERFACE_CONTEXT__ACTION_GROUP = eINSTANCE.getInterfaceContext_ActionGroup();

		/*
		 * The meta object literal for the '<em><b>Parameter Group</b></em>' reference feature.
		 */
		EReference INTERFACE_CONTEXT__PARAMETER_GROUP = eINSTANCE.getInterfaceContext_ParameterGroup();

		/*
		 * The meta object literal for the '<em><b>Resource Group</b></em>' reference feature.
		 */
		EReference INTERFACE_CONTEXT__RESOURCE_GROUP = eINSTANCE.getInterfaceContext_ResourceGroup();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.ExecutableContextImpl <em>Executable Context</em>}' class.
		 */
		EClass EXECUTABLE_CONTEXT = eINSTANCE.getExecutableContext();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.DataContextImpl <em>Data Context</em>}' class.
		 */
		EClass DATA_CONTEXT = eINSTANCE.getDataContext();

		/*
		 * The meta object literal for the '<em><b>Type Libraries</b></em>' reference list feature.
		 */
		EReference DATA_CONTEXT__TYPE_LIBRARIES = eINSTANCE.getDataContext_TypeLibraries();

		/*
		 * The meta object literal for the '<em><b>Type Group</b></em>' reference feature.
		 */
		EReference DATA_CONTEXT__TYPE_GROUP = eINSTANCE.getDataContext_TypeGroup();

		/*
		 * The meta object literal for the '<em><b>Constant Group</b></em>' reference feature.
		 */
		EReference DATA_CONTEXT__CONSTANT_GROUP = eINSTANCE.getDataContext_ConstantGroup();

		/*
		 * The meta object literal for the '<em><b>Service Group</b></em>' reference feature.
		 */
		EReference DATA_CONTEXT__SERVICE_GROUP = eINSTANCE.getDataContext_ServiceGroup();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.VariableContextImpl <em>Variable Context</em>}' class.
		 */
		EClass VARIABLE_CONTEXT = eINSTANCE.getVariableContext();

		/*
		 * The meta object literal for the '<em><b>Variable Group</b></em>' reference feature.
		 */
		EReference VARIABLE_CONTEXT__VARIABLE_GROUP = eINSTANCE.getVariableContext_VariableGroup();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.AuditedImpl <em>Audited</em>}' class.
		 */
		EClass AUDITED = eINSTANCE.getAudited();

		/*
		 * The meta object literal for the '<em><b>Created At</b></em>' attribute feature.
		 */
		EAttribute AUDITED__CREATED_AT = eINSTANCE.getAudited_CreatedAt();

		/*
		 * The meta object literal for the '<em><b>Created By</b></em>' attribute feature.
		 */
		EAttribute AUDITED__CREATED_BY = eINSTANCE.getAudited_CreatedBy();

		/*
		 * The meta object literal for the '<em><b>Updated At</b></em>' attribute feature.
		 */
		EAttribute AUDITED__UPDATED_AT = eINSTANCE.getAudited_UpdatedAt();

		/*
		 * The meta object literal for the '<em><b>Updated By</b></em>' attribute feature.
		 */
		EAttribute AUDITED__UPDATED_BY = eINSTANCE.getAudited_UpdatedBy();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.DescribableImpl <em>Describable</em>}' class.
		 */
		EClass DESCRIBABLE = eINSTANCE.getDescribable();

		/*
		 * The meta object literal for the '<em><b>Informations</b></em>' reference list feature.
		 */
		EReference DESCRIBABLE__INFORMATIONS = eINSTANCE.getDescribable_Informations();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.LocalizedInformationImpl <em>Localized Information</em>}' class.
		 */
		EClass LOCALIZED_INFORMATION = eINSTANCE.getLocalizedInformation();

		/*
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 */
		EAttribute LOCALIZED_INFORMATION__LANGUAGE = eINSTANCE.getLocalizedInformation_Language();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.LocalizedNamedElementImpl <em>Localized Named Element</em>}' class.
		 */
		EClass LOCALIZED_NAMED_ELEMENT = eINSTANCE.getLocalizedNamedElement();

		/*
		 * The meta object literal for the '<em><b>Localized Name</b></em>' attribute feature.
		 */
		EAttribute LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME = eINSTANCE.getLocalizedNamedElement_LocalizedName();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.MetamodelVersionedImpl <em>Metamodel Versioned</em>}' class.
		 */
		EClass METAMODEL_VERSIONED = eINSTANCE.getMetamodelVersioned();

		/*
		 * The meta object literal for the '<em><b>Metamodel Version</b></em>' attribute feature.
		 */
		EAttribute METAMODEL_VERSIONED__METAMODEL_VERSION = eINSTANCE.getMetamodelVersioned_MetamodelVersion();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.MetaDataOwnerImpl <em>Meta Data Owner</em>}' class.
		 */
		EClass META_DATA_OWNER = eINSTANCE.getMetaDataOwner();

		/*
		 * The meta object literal for the '<em><b>Meta Data Entries</b></em>' reference list feature.
		 */
		EReference META_DATA_OWNER__META_DATA_ENTRIES = eINSTANCE.getMetaDataOwner_MetaDataEntries();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.MetaDataEntryImpl <em>Meta Data Entry</em>}' class.
		 */
		EClass META_DATA_ENTRY = eINSTANCE.getMetaDataEntry();

		/*
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 */
		EAttribute META_DATA_ENTRY__KEY = eINSTANCE.getMetaDataEntry_Key();

		/*
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute META_DATA_ENTRY__VALUE = eINSTANCE.getMetaDataEntry_Value();

		/*
		 * The meta object literal for the '<em><b>Meta Data Owner</b></em>' reference feature.
		 */
		EReference META_DATA_ENTRY__META_DATA_OWNER = eINSTANCE.getMetaDataEntry_MetaDataOwner();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.ParameterResolverImpl <em>Parameter Resolver</em>}' class.
		 */
		EClass PARAMETER_RESOLVER = eINSTANCE.getParameterResolver();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.CallImpl <em>Call</em>}' class.
		 */
		EClass CALL = eINSTANCE.getCall();

		/*
		 * The meta object literal for the '<em><b>Input Parameter Values</b></em>' containment reference list feature.
		 */
		EReference CALL__INPUT_PARAMETER_VALUES = eINSTANCE.getCall_InputParameterValues();

		/*
		 * The meta object literal for the '<em><b>Out Parameter Assignments</b></em>' containment reference list feature.
		 */
		EReference CALL__OUT_PARAMETER_ASSIGNMENTS = eINSTANCE.getCall_OutParameterAssignments();

		/*
		 * The meta object literal for the '{@link de.ixsaza.model.impl.RuleCallImpl <em>Rule Call</em>}' class.
		 */
		EClass RULE_CALL = eINSTANCE.getRuleCall();

		/*
		 * The meta object literal for the '<em><b>Rule</b></em>' reference feature.
		 */
		EReference RULE_CALL__RULE = eINSTANCE.getRuleCall_Rule();

		/*
		 * The meta object literal for the '<em><b>Rule Name</b></em>' attribute feature.
		 */
		EAttribute RULE_CALL__RULE_NAME = eINSTANCE.getRuleCall_RuleName();

	}

} //BasePackage
