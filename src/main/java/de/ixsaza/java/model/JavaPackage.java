/*
 * Describes one Ecore model as an EMF package: it publishes the namespace name, URI and prefix, a
 * shared instance, a numeric ID for each classifier and each structural feature, and accessors
 * that return the matching EClass, EAttribute and EEnum objects. The shared instance is built once
 * by JavaPackageImpl.init() when this interface is first initialised. The nested Literals
 * interface then caches each metaobject by calling that instance's getters. Integer IDs and
 * metaobject getters describe the same model two ways, so a change to one set must be mirrored in
 * the other.
 */
package de.ixsaza.java.model;

import de.ixsaza.java.model.impl.JavaPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * Every field declared here is implicitly public static final, so the int IDs are compile-time
 * constants and are copied into the code of callers that use them.
 */
public interface JavaPackage extends EPackage
{
	/**
	 * Short name of the package as reported by the EPackage name.
	 */
	String eNAME = "model";
	/**
	 * Namespace URI that EMF uses to register this package and to write and resolve the namespace
	 * of serialized instances; changing it breaks the loading of documents saved with the old
	 * value.
	 */
	String eNS_URI = "http:///de/ixsaza/java.ecore";
	/**
	 * Prefix EMF uses for this namespace when it writes XML or XMI.
	 */
	String eNS_PREFIX = "de.ixsaza.java";

	/**
	 * Evaluated once, while this interface is initialised; any access to Literals or to eINSTANCE
	 * forces this call first, so the package model is built before any metaobject is handed out.
	 */
	JavaPackage eINSTANCE = JavaPackageImpl.init();

	/**
	 * Classifier IDs number the classes 0 to 24 and the enums 25 to 32 in one sequence; each ID
	 * gives the classifier's slot in that order, so inserting or reordering entries shifts every
	 * later ID.
	 */
	int JAVA_TYPE_SETTINGS = 0;

	int JAVA_DATE_TYPE_SETTINGS = 1;

	int JAVA_TIME_TYPE_SETTINGS = 2;

	int JAVA_TIMESTAMP_TYPE_SETTINGS = 3;

	int JAVA_BOOLEAN_TYPE_SETTINGS = 4;

	int JAVA_INTEGER_TYPE_SETTINGS = 5;

	int JAVA_FLOAT_TYPE_SETTINGS = 6;

	int JAVA_ORDERED_TYPE_SETTINGS = 7;

	/**
	 * The base settings class has no features of its own, so each settings subclass below numbers
	 * its features starting from this count.
	 */
	int JAVA_TYPE_SETTINGS_FEATURE_COUNT = 0;

	/**
	 * Worked example: 0 + 0 gives feature ID 0 for the date type attribute, the first feature
	 * after the inherited ones.
	 */
	int JAVA_DATE_TYPE_SETTINGS__DATE_TYPE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 0;

	/**
	 * One own feature on top of the base count of 0 gives 1.
	 */
	int JAVA_DATE_TYPE_SETTINGS_FEATURE_COUNT = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 1;

	int JAVA_TIME_TYPE_SETTINGS__TIME_TYPE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 0;

	int JAVA_TIME_TYPE_SETTINGS_FEATURE_COUNT = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 1;

	int JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 0;

	int JAVA_TIMESTAMP_TYPE_SETTINGS_FEATURE_COUNT = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 1;

	int JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 0;

	int JAVA_BOOLEAN_TYPE_SETTINGS_FEATURE_COUNT = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 1;

	int JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 0;

	int JAVA_INTEGER_TYPE_SETTINGS_FEATURE_COUNT = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 1;

	int JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 0;

	/**
	 * 0 + 1 gives ID 1, the second own feature of the float settings class after the float type at
	 * 0.
	 */
	int JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 1;

	/**
	 * Two own features (float type and fractional digits) on top of a base of 0 gives 2.
	 */
	int JAVA_FLOAT_TYPE_SETTINGS_FEATURE_COUNT = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 2;

	/**
	 * The ordered settings class follows the same layout as float settings: its type attribute at
	 * 0 and its array size at 1.
	 */
	int JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 0;

	int JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 1;

	/**
	 * Feature counts define the valid ID range of a class: IDs run from 0 up to the count minus
	 * one, here 0 and 1.
	 */
	int JAVA_ORDERED_TYPE_SETTINGS_FEATURE_COUNT = JAVA_TYPE_SETTINGS_FEATURE_COUNT + 2;

	/**
	 * Feature IDs 0 to 4 of this class are reused unchanged by its concrete counterpart below, so
	 * inherited features keep the same index in both classes.
	 */
	int ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION = 8;

	/**
	 * This interface declares no accessor for the environment feature, so it can be reached here
	 * by this ID only.
	 */
	int ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	int ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE = 1;

	int ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME = 2;

	int ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX = 3;

	int ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES = 4;

	/**
	 * Five features, IDs 0 through 4.
	 */
	int ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 5;

	/**
	 * Repeats IDs 0 to 4 of the abstract configuration and appends its own two features, the Java
	 * version at 5 and the BigDecimal division scale at 6.
	 */
	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION = 9;

	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE = 1;

	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME = 2;

	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX = 3;

	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES = 4;

	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION = 5;

	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE = 6;

	/**
	 * Worked example: 5 inherited features plus 2 own ones gives 7.
	 */
	int JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 7;

	/**
	 * Informations, target environment, name and technical init parameters (IDs 0 to 3) have no
	 * getter in this interface; only the implementation class name at 4 gets an accessor here.
	 */
	int ABSTRACT_JAVA_ACTION_TYPE_BINDING = 10;

	int ABSTRACT_JAVA_ACTION_TYPE_BINDING__INFORMATIONS = 0;

	int ABSTRACT_JAVA_ACTION_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

	int ABSTRACT_JAVA_ACTION_TYPE_BINDING__NAME = 2;

	int ABSTRACT_JAVA_ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS = 3;

	int ABSTRACT_JAVA_ACTION_TYPE_BINDING__IMPL_CLASS_NAME = 4;

	/**
	 * Five features, IDs 0 through 4.
	 */
	int ABSTRACT_JAVA_ACTION_TYPE_BINDING_FEATURE_COUNT = 5;

	/**
	 * Uses the same five IDs as the abstract binding, with the same count, so the concrete class
	 * adds no features.
	 */
	int JAVA_ACTION_TYPE_BINDING = 11;

	int JAVA_ACTION_TYPE_BINDING__INFORMATIONS = 0;

	int JAVA_ACTION_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_ACTION_TYPE_BINDING__NAME = 2;

	int JAVA_ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS = 3;

	int JAVA_ACTION_TYPE_BINDING__IMPL_CLASS_NAME = 4;

	int JAVA_ACTION_TYPE_BINDING_FEATURE_COUNT = 5;

	/**
	 * The bean binding keeps informations and target environment at 0 and 1 like the other
	 * bindings, then places its class name at 2.
	 */
	int JAVA_BEAN_TYPE_BINDING = 12;

	int JAVA_BEAN_TYPE_BINDING__INFORMATIONS = 0;

	int JAVA_BEAN_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME = 2;

	/**
	 * Three features, IDs 0 through 2.
	 */
	int JAVA_BEAN_TYPE_BINDING_FEATURE_COUNT = 3;

	/**
	 * Dynamic, implementation class, method name, parameter types and return type follow the two
	 * shared binding features at IDs 2 to 6.
	 */
	int ABSTRACT_JAVA_FUNCTION_BINDING = 13;

	int ABSTRACT_JAVA_FUNCTION_BINDING__INFORMATIONS = 0;

	int ABSTRACT_JAVA_FUNCTION_BINDING__TARGET_ENVIRONMENT = 1;

	int ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC = 2;

	int ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME = 3;

	int ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME = 4;

	int ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES = 5;

	int ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE = 6;

	/**
	 * Seven features, IDs 0 through 6.
	 */
	int ABSTRACT_JAVA_FUNCTION_BINDING_FEATURE_COUNT = 7;

	int JAVA_FUNCTION_BINDING = 14;

	int JAVA_FUNCTION_BINDING__INFORMATIONS = 0;

	int JAVA_FUNCTION_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_FUNCTION_BINDING__DYNAMIC = 2;

	int JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME = 3;

	int JAVA_FUNCTION_BINDING__METHOD_NAME = 4;

	int JAVA_FUNCTION_BINDING__PARAMETER_TYPES = 5;

	int JAVA_FUNCTION_BINDING__RETURN_TYPE = 6;

	/**
	 * Equal to the abstract function binding's count of 7, so the concrete function binding adds
	 * no features.
	 */
	int JAVA_FUNCTION_BINDING_FEATURE_COUNT = 7;

	/**
	 * After the two shared binding features, the declaring class name takes ID 2 and the constant
	 * name ID 3.
	 */
	int JAVA_CONSTANT_BINDING = 15;

	int JAVA_CONSTANT_BINDING__INFORMATIONS = 0;

	int JAVA_CONSTANT_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME = 2;

	int JAVA_CONSTANT_BINDING__CONSTANT_NAME = 3;

	int JAVA_CONSTANT_BINDING_FEATURE_COUNT = 4;

	/**
	 * Type library features are numbered from 0 with no shared binding features in front, so its
	 * include patterns sit at 0.
	 */
	int JAVA_TYPE_LIBRARY = 16;

	int JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS = 0;

	int JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS = 1;

	int JAVA_TYPE_LIBRARY__FLAT_IMPORT = 2;

	int JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES = 3;

	int JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS = 4;

	int JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES = 5;

	int JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP = 6;

	/**
	 * Seven features, IDs 0 through 6.
	 */
	int JAVA_TYPE_LIBRARY_FEATURE_COUNT = 7;

	/**
	 * Getter prefix and attribute name follow the two shared binding features at IDs 2 and 3.
	 */
	int JAVA_ATTRIBUTE_BINDING = 17;

	int JAVA_ATTRIBUTE_BINDING__INFORMATIONS = 0;

	int JAVA_ATTRIBUTE_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX = 2;

	int JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME = 3;

	int JAVA_ATTRIBUTE_BINDING_FEATURE_COUNT = 4;

	/**
	 * The string settings class takes ID 18 even though the other settings classes use 0 to 7,
	 * since classifier IDs follow declaration order and not grouping.
	 */
	int JAVA_STRING_TYPE_SETTINGS = 18;

	/**
	 * Written as a literal 0 rather than relative to JAVA_TYPE_SETTINGS_FEATURE_COUNT, so it does
	 * not move if that count changes.
	 */
	int JAVA_STRING_TYPE_SETTINGS__STRING_TYPE = 0;

	int JAVA_STRING_TYPE_SETTINGS_FEATURE_COUNT = 1;

	/**
	 * Use references sits at ID 2 after the two shared binding features, giving three features in
	 * all.
	 */
	int JAVA_ASSIGNMENT_BINDING = 19;

	int JAVA_ASSIGNMENT_BINDING__INFORMATIONS = 0;

	int JAVA_ASSIGNMENT_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_ASSIGNMENT_BINDING__USE_REFERENCES = 2;

	int JAVA_ASSIGNMENT_BINDING_FEATURE_COUNT = 3;

	/**
	 * Environment at 0, then use references at 1 and package alias at 2; only the last two have
	 * getters in this interface.
	 */
	int JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION = 20;

	int JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	int JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES = 1;

	int JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS = 2;

	/**
	 * Three features, IDs 0 through 2.
	 */
	int JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 3;

	/**
	 * Informations and target environment at 0 and 1, implementation class name at 2.
	 */
	int ABSTRACT_JAVA_SERVICE_TYPE_BINDING = 21;

	int ABSTRACT_JAVA_SERVICE_TYPE_BINDING__INFORMATIONS = 0;

	int ABSTRACT_JAVA_SERVICE_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

	int ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME = 2;

	int ABSTRACT_JAVA_SERVICE_TYPE_BINDING_FEATURE_COUNT = 3;

	/**
	 * Same three IDs and count as the abstract service binding, so the concrete class adds no
	 * features.
	 */
	int JAVA_SERVICE_TYPE_BINDING = 22;

	int JAVA_SERVICE_TYPE_BINDING__INFORMATIONS = 0;

	int JAVA_SERVICE_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME = 2;

	int JAVA_SERVICE_TYPE_BINDING_FEATURE_COUNT = 3;

	/**
	 * Laid out like the service bindings, with the implementation class name at 2.
	 */
	int JAVA_DATA_SOURCE_TYPE_BINDING = 23;

	int JAVA_DATA_SOURCE_TYPE_BINDING__INFORMATIONS = 0;

	int JAVA_DATA_SOURCE_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME = 2;

	int JAVA_DATA_SOURCE_TYPE_BINDING_FEATURE_COUNT = 3;

	/**
	 * After the two shared binding features come name at 2, parameters at 3 and implementation
	 * class name at 4.
	 */
	int JAVA_RESOURCE_TYPE_BINDING = 24;

	int JAVA_RESOURCE_TYPE_BINDING__INFORMATIONS = 0;

	int JAVA_RESOURCE_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

	int JAVA_RESOURCE_TYPE_BINDING__NAME = 2;

	int JAVA_RESOURCE_TYPE_BINDING__PARAMETERS = 3;

	int JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME = 4;

	/**
	 * Five features, IDs 0 through 4.
	 */
	int JAVA_RESOURCE_TYPE_BINDING_FEATURE_COUNT = 5;

	/**
	 * Enum classifiers begin at 25, straight after the last class ID of 24; enums carry no
	 * features, so they have no feature IDs or counts.
	 */
	int JAVA_DATE_TYPE = 25;

	int JAVA_TIME_TYPE = 26;

	int JAVA_TIMESTAMP_TYPE = 27;

	int JAVA_BOOLEAN_TYPE = 28;

	int JAVA_INTEGER_TYPE = 29;

	int JAVA_FLOAT_TYPE = 30;

	int JAVA_ORDERED_TYPE = 31;

	/**
	 * Highest classifier ID, so the sequence holds 33 classifiers (0 to 32).
	 */
	int JAVA_STRING_TYPE = 32;

	/**
	 * Each EClass getter returns the metaobject for the class whose ID shares its name; the
	 * EAttribute getters return single features of those classes.
	 */
	EClass getJavaTypeSettings();

	EClass getJavaDateTypeSettings();

	/**
	 * Matches feature ID JAVA_DATE_TYPE_SETTINGS__DATE_TYPE; each attribute getter corresponds to
	 * one feature ID constant above.
	 */
	EAttribute getJavaDateTypeSettings_DateType();

	EClass getJavaTimeTypeSettings();

	EAttribute getJavaTimeTypeSettings_TimeType();

	EClass getJavaTimestampTypeSettings();

	EAttribute getJavaTimestampTypeSettings_TimestampType();

	EClass getJavaBooleanTypeSettings();

	EAttribute getJavaBooleanTypeSettings_BooleanType();

	EClass getJavaIntegerTypeSettings();

	EAttribute getJavaIntegerTypeSettings_IntegerType();

	EClass getJavaFloatTypeSettings();

	EAttribute getJavaFloatTypeSettings_FloatType();

	EAttribute getJavaFloatTypeSettings_FractionalDigits();

	EClass getJavaOrderedTypeSettings();

	EAttribute getJavaOrderedTypeSettings_OrderedType();

	EAttribute getJavaOrderedTypeSettings_ArraySize();

	/**
	 * Inherited features of this class such as the environment have no getter here; only its own
	 * four attributes do.
	 */
	EClass getAbstractJavaRuleModelEnvironmentConfiguration();

	EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_GenerateStatisticsCode();

	EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_InternalPackageName();

	EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_PackagePrefix();

	EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_ForceFullyQualifiedMethodNames();

	EClass getJavaRuleModelEnvironmentConfiguration();

	/**
	 * Only the two features that the concrete configuration adds get getters; its five inherited
	 * features are reached through the abstract class's accessors.
	 */
	EAttribute getJavaRuleModelEnvironmentConfiguration_JavaVersion();

	EAttribute getJavaRuleModelEnvironmentConfiguration_BigDecimalDivisionScale();

	/**
	 * Only the implementation class name, ID 4, gets an accessor on this class.
	 */
	EClass getAbstractJavaActionTypeBinding();

	EAttribute getAbstractJavaActionTypeBinding_ImplClassName();

	EClass getJavaActionTypeBinding();

	EClass getJavaBeanTypeBinding();

	EAttribute getJavaBeanTypeBinding_FullyQualifiedClassname();

	EClass getAbstractJavaFunctionBinding();

	EAttribute getAbstractJavaFunctionBinding_Dynamic();

	EAttribute getAbstractJavaFunctionBinding_ImplClassName();

	EAttribute getAbstractJavaFunctionBinding_MethodName();

	EAttribute getAbstractJavaFunctionBinding_ParameterTypes();

	EAttribute getAbstractJavaFunctionBinding_ReturnType();

	EClass getJavaFunctionBinding();

	EClass getJavaConstantBinding();

	EAttribute getJavaConstantBinding_DeclaringClassName();

	EAttribute getJavaConstantBinding_ConstantName();

	EClass getJavaTypeLibrary();

	EAttribute getJavaTypeLibrary_IncludePatterns();

	EAttribute getJavaTypeLibrary_ExcludePatterns();

	EAttribute getJavaTypeLibrary_FlatImport();

	EAttribute getJavaTypeLibrary_ConstantsWithinTypes();

	EAttribute getJavaTypeLibrary_ImportJavadocAtTags();

	EAttribute getJavaTypeLibrary_JavadocAtTagsExcludes();

	EAttribute getJavaTypeLibrary_ImportDateAsTimestamp();

	EClass getJavaAttributeBinding();

	EAttribute getJavaAttributeBinding_GetterPrefix();

	EAttribute getJavaAttributeBinding_AttributeName();

	EClass getJavaStringTypeSettings();

	EAttribute getJavaStringTypeSettings_StringType();

	EClass getJavaAssignmentBinding();

	EAttribute getJavaAssignmentBinding_UseReferences();

	EClass getJavaRulePackageEnvironmentConfiguration();

	EAttribute getJavaRulePackageEnvironmentConfiguration_UseReferences();

	EAttribute getJavaRulePackageEnvironmentConfiguration_PackageAlias();

	EClass getAbstractJavaServiceTypeBinding();

	EAttribute getAbstractJavaServiceTypeBinding_ImplClassName();

	EClass getJavaServiceTypeBinding();

	EClass getJavaDataSourceTypeBinding();

	EAttribute getJavaDataSourceTypeBinding_ImplClassName();

	EClass getJavaResourceTypeBinding();

	EAttribute getJavaResourceTypeBinding_ImplClassName();

	/**
	 * Each enum getter returns the EEnum whose classifier ID shares its name, in the same order as
	 * IDs 25 to 32.
	 */
	EEnum getJavaDateType();

	EEnum getJavaTimeType();

	EEnum getJavaTimestampType();

	EEnum getJavaBooleanType();

	EEnum getJavaIntegerType();

	EEnum getJavaFloatType();

	EEnum getJavaOrderedType();

	EEnum getJavaStringType();

	/**
	 * Returns the factory tied to this package, used to create instances of the classes described
	 * here.
	 */
	JavaFactory getJavaFactory();

	/**
	 * Static handles to every metaobject that has a getter, so callers can refer to them without
	 * calling eINSTANCE each time; all are resolved when this nested interface is first
	 * initialised.
	 */
	interface Literals
	{
		/**
		 * Reading eINSTANCE here needs the outer interface to be initialised, which runs
		 * JavaPackageImpl.init() before any Literals field is assigned.
		 */
		EClass JAVA_TYPE_SETTINGS = eINSTANCE.getJavaTypeSettings();

		EClass JAVA_DATE_TYPE_SETTINGS = eINSTANCE.getJavaDateTypeSettings();

		EAttribute JAVA_DATE_TYPE_SETTINGS__DATE_TYPE = eINSTANCE.getJavaDateTypeSettings_DateType();

		EClass JAVA_TIME_TYPE_SETTINGS = eINSTANCE.getJavaTimeTypeSettings();

		EAttribute JAVA_TIME_TYPE_SETTINGS__TIME_TYPE = eINSTANCE.getJavaTimeTypeSettings_TimeType();

		EClass JAVA_TIMESTAMP_TYPE_SETTINGS = eINSTANCE.getJavaTimestampTypeSettings();

		EAttribute JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE = eINSTANCE.getJavaTimestampTypeSettings_TimestampType();

		EClass JAVA_BOOLEAN_TYPE_SETTINGS = eINSTANCE.getJavaBooleanTypeSettings();

		EAttribute JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE = eINSTANCE.getJavaBooleanTypeSettings_BooleanType();

		EClass JAVA_INTEGER_TYPE_SETTINGS = eINSTANCE.getJavaIntegerTypeSettings();

		EAttribute JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE = eINSTANCE.getJavaIntegerTypeSettings_IntegerType();

		EClass JAVA_FLOAT_TYPE_SETTINGS = eINSTANCE.getJavaFloatTypeSettings();

		EAttribute JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE = eINSTANCE.getJavaFloatTypeSettings_FloatType();

		/**
		 * Shares its name with the int feature ID in the outer interface; inside Literals, the
		 * simple name refers to this EAttribute and not to that number.
		 */
		EAttribute JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS = eINSTANCE.getJavaFloatTypeSettings_FractionalDigits();

		EClass JAVA_ORDERED_TYPE_SETTINGS = eINSTANCE.getJavaOrderedTypeSettings();

		EAttribute JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE = eINSTANCE.getJavaOrderedTypeSettings_OrderedType();

		EAttribute JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE = eINSTANCE.getJavaOrderedTypeSettings_ArraySize();

		EClass ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION = eINSTANCE.getAbstractJavaRuleModelEnvironmentConfiguration();

		EAttribute ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE = eINSTANCE.getAbstractJavaRuleModelEnvironmentConfiguration_GenerateStatisticsCode();

		EAttribute ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME = eINSTANCE.getAbstractJavaRuleModelEnvironmentConfiguration_InternalPackageName();

		EAttribute ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX = eINSTANCE.getAbstractJavaRuleModelEnvironmentConfiguration_PackagePrefix();

		EAttribute ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES = eINSTANCE.getAbstractJavaRuleModelEnvironmentConfiguration_ForceFullyQualifiedMethodNames();

		EClass JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION = eINSTANCE.getJavaRuleModelEnvironmentConfiguration();

		EAttribute JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION = eINSTANCE.getJavaRuleModelEnvironmentConfiguration_JavaVersion();

		/**
		 * Like every Literals entry, this is cached once and never read again through eINSTANCE,
		 * so it always points to the metaobject the package held when Literals was initialised.
		 */
		EAttribute JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE = eINSTANCE.getJavaRuleModelEnvironmentConfiguration_BigDecimalDivisionScale();

		EClass ABSTRACT_JAVA_ACTION_TYPE_BINDING = eINSTANCE.getAbstractJavaActionTypeBinding();

		EAttribute ABSTRACT_JAVA_ACTION_TYPE_BINDING__IMPL_CLASS_NAME = eINSTANCE.getAbstractJavaActionTypeBinding_ImplClassName();

		EClass JAVA_ACTION_TYPE_BINDING = eINSTANCE.getJavaActionTypeBinding();

		EClass JAVA_BEAN_TYPE_BINDING = eINSTANCE.getJavaBeanTypeBinding();

		EAttribute JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME = eINSTANCE.getJavaBeanTypeBinding_FullyQualifiedClassname();

		EClass ABSTRACT_JAVA_FUNCTION_BINDING = eINSTANCE.getAbstractJavaFunctionBinding();

		EAttribute ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC = eINSTANCE.getAbstractJavaFunctionBinding_Dynamic();

		EAttribute ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME = eINSTANCE.getAbstractJavaFunctionBinding_ImplClassName();

		EAttribute ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME = eINSTANCE.getAbstractJavaFunctionBinding_MethodName();

		EAttribute ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES = eINSTANCE.getAbstractJavaFunctionBinding_ParameterTypes();

		EAttribute ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE = eINSTANCE.getAbstractJavaFunctionBinding_ReturnType();

		EClass JAVA_FUNCTION_BINDING = eINSTANCE.getJavaFunctionBinding();

		EClass JAVA_CONSTANT_BINDING = eINSTANCE.getJavaConstantBinding();

		EAttribute JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME = eINSTANCE.getJavaConstantBinding_DeclaringClassName();

		EAttribute JAVA_CONSTANT_BINDING__CONSTANT_NAME = eINSTANCE.getJavaConstantBinding_ConstantName();

		EClass JAVA_TYPE_LIBRARY = eINSTANCE.getJavaTypeLibrary();

		EAttribute JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS = eINSTANCE.getJavaTypeLibrary_IncludePatterns();

		EAttribute JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS = eINSTANCE.getJavaTypeLibrary_ExcludePatterns();

		EAttribute JAVA_TYPE_LIBRARY__FLAT_IMPORT = eINSTANCE.getJavaTypeLibrary_FlatImport();

		EAttribute JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES = eINSTANCE.getJavaTypeLibrary_ConstantsWithinTypes();

		EAttribute JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS = eINSTANCE.getJavaTypeLibrary_ImportJavadocAtTags();

		EAttribute JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES = eINSTANCE.getJavaTypeLibrary_JavadocAtTagsExcludes();

		EAttribute JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP = eINSTANCE.getJavaTypeLibrary_ImportDateAsTimestamp();

		EClass JAVA_ATTRIBUTE_BINDING = eINSTANCE.getJavaAttributeBinding();

		EAttribute JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX = eINSTANCE.getJavaAttributeBinding_GetterPrefix();

		EAttribute JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME = eINSTANCE.getJavaAttributeBinding_AttributeName();

		EClass JAVA_STRING_TYPE_SETTINGS = eINSTANCE.getJavaStringTypeSettings();

		EAttribute JAVA_STRING_TYPE_SETTINGS__STRING_TYPE = eINSTANCE.getJavaStringTypeSettings_StringType();

		EClass JAVA_ASSIGNMENT_BINDING = eINSTANCE.getJavaAssignmentBinding();

		EAttribute JAVA_ASSIGNMENT_BINDING__USE_REFERENCES = eINSTANCE.getJavaAssignmentBinding_UseReferences();

		EClass JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION = eINSTANCE.getJavaRulePackageEnvironmentConfiguration();

		EAttribute JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES = eINSTANCE.getJavaRulePackageEnvironmentConfiguration_UseReferences();

		EAttribute JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS = eINSTANCE.getJavaRulePackageEnvironmentConfiguration_PackageAlias();

		EClass ABSTRACT_JAVA_SERVICE_TYPE_BINDING = eINSTANCE.getAbstractJavaServiceTypeBinding();

		EAttribute ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME = eINSTANCE.getAbstractJavaServiceTypeBinding_ImplClassName();

		EClass JAVA_SERVICE_TYPE_BINDING = eINSTANCE.getJavaServiceTypeBinding();

		EClass JAVA_DATA_SOURCE_TYPE_BINDING = eINSTANCE.getJavaDataSourceTypeBinding();

		EAttribute JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME = eINSTANCE.getJavaDataSourceTypeBinding_ImplClassName();

		EClass JAVA_RESOURCE_TYPE_BINDING = eINSTANCE.getJavaResourceTypeBinding();

		EAttribute JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME = eINSTANCE.getJavaResourceTypeBinding_ImplClassName();

		EEnum JAVA_DATE_TYPE = eINSTANCE.getJavaDateType();

		EEnum JAVA_TIME_TYPE = eINSTANCE.getJavaTimeType();

		EEnum JAVA_TIMESTAMP_TYPE = eINSTANCE.getJavaTimestampType();

		EEnum JAVA_BOOLEAN_TYPE = eINSTANCE.getJavaBooleanType();

		EEnum JAVA_INTEGER_TYPE = eINSTANCE.getJavaIntegerType();

		EEnum JAVA_FLOAT_TYPE = eINSTANCE.getJavaFloatType();

		EEnum JAVA_ORDERED_TYPE = eINSTANCE.getJavaOrderedType();

		/**
		 * Last literal; the enum handles mirror enum IDs 25 to 32 in the same order.
		 */
		EEnum JAVA_STRING_TYPE = eINSTANCE.getJavaStringType();
	}
}
