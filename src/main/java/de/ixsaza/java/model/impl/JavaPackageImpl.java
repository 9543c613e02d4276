/*
 * Builds, at runtime, the Ecore metamodel for Java-specific type settings, bindings, environment
 * configurations and type libraries: twenty-five EClasses and eight EEnums, each held in a private
 * field and exposed through a getter. The static init method drives setup. It forces the base
 * packages this one depends on to initialize, then calls createPackageContents to allocate
 * classifiers and attributes. It then calls initializePackageContents to wire supertypes, names,
 * types, bounds, defaults and enum literals, and finally freezes the package and registers it
 * under its namespace URI. Attribute getters find features by position in each class's own feature
 * list, so they depend on the creation order in createPackageContents.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.AbstractJavaActionTypeBinding;
import de.ixsaza.java.model.AbstractJavaFunctionBinding;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.AbstractJavaServiceTypeBinding;
import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaAssignmentBinding;
import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.java.model.JavaBooleanType;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaDataSourceTypeBinding;
import de.ixsaza.java.model.JavaDateType;
import de.ixsaza.java.model.JavaDateTypeSettings;
import de.ixsaza.java.model.JavaFactory;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaOrderedType;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaResourceTypeBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaRulePackageEnvironmentConfiguration;
import de.ixsaza.java.model.JavaServiceTypeBinding;
import de.ixsaza.java.model.JavaStringType;
import de.ixsaza.java.model.JavaStringTypeSettings;
import de.ixsaza.java.model.JavaTimeType;
import de.ixsaza.java.model.JavaTimeTypeSettings;
import de.ixsaza.java.model.JavaTimestampType;
import de.ixsaza.java.model.JavaTimestampTypeSettings;
import de.ixsaza.java.model.JavaTypeLibrary;
import de.ixsaza.java.model.JavaTypeSettings;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EPackageImpl, whose createEClass, createEAttribute, initEClass, initEAttribute,
 * addEEnumLiteral and addAnnotation helpers do the metamodel building. This class supplies the
 * Java-specific content and implements the JavaPackage accessors through which other code reaches
 * these classifiers and features.
 */
public class JavaPackageImpl extends EPackageImpl implements JavaPackage {

    /**
     * One field per EClass of the package. All stay null until createPackageContents assigns them,
     * so a class getter called before that returns null and a feature getter throws a
     * NullPointerException.
     */
    private EClass javaTypeSettingsEClass = null;
    private EClass javaDateTypeSettingsEClass = null;
    private EClass javaTimeTypeSettingsEClass = null;
    private EClass javaTimestampTypeSettingsEClass = null;
    private EClass javaBooleanTypeSettingsEClass = null;
    private EClass javaIntegerTypeSettingsEClass = null;
    private EClass javaFloatTypeSettingsEClass = null;
    private EClass javaOrderedTypeSettingsEClass = null;
    private EClass abstractJavaRuleModelEnvironmentConfigurationEClass = null;
    private EClass javaRuleModelEnvironmentConfigurationEClass = null;
    private EClass abstractJavaActionTypeBindingEClass = null;
    private EClass javaActionTypeBindingEClass = null;
    private EClass javaBeanTypeBindingEClass = null;
    private EClass abstractJavaFunctionBindingEClass = null;
    private EClass javaFunctionBindingEClass = null;
    private EClass javaConstantBindingEClass = null;
    private EClass javaTypeLibraryEClass = null;
    private EClass javaAttributeBindingEClass = null;
    private EClass javaStringTypeSettingsEClass = null;
    private EClass javaAssignmentBindingEClass = null;
    private EClass javaRulePackageEnvironmentConfigurationEClass = null;
    private EClass abstractJavaServiceTypeBindingEClass = null;
    private EClass javaServiceTypeBindingEClass = null;
    private EClass javaDataSourceTypeBindingEClass = null;
    private EClass javaResourceTypeBindingEClass = null;
    /**
     * One field per EEnum, likewise null until createPackageContents. Their literals are only
     * added in initializePackageContents, so between the two phases each enum exists but has an
     * empty literal list.
     */
    private EEnum  javaBooleanTypeEEnum = null;
    private EEnum  javaIntegerTypeEEnum = null;
    private EEnum  javaFloatTypeEEnum = null;
    private EEnum  javaDateTypeEEnum = null;
    private EEnum  javaTimeTypeEEnum = null;
    private EEnum  javaTimestampTypeEEnum = null;
    private EEnum  javaOrderedTypeEEnum = null;
    private EEnum  javaStringTypeEEnum = null;

    /**
     * Private, so instances come only from init. It passes the namespace URI and
     * JavaFactory.eINSTANCE to EPackageImpl, which is the factory that getJavaFactory later reads
     * back.
     */
    private JavaPackageImpl() {
        super("http:///de/ixsaza/java.ecore", JavaFactory.eINSTANCE);
    }

    /**
     * Static, so it guards the class as a whole rather than one instance. Once true, init no
     * longer builds anything and only looks the package up in the global registry.
     */
    private static boolean isInited = false;

    /**
     * Returns the populated JavaPackage. On the first call it reuses a JavaPackageImpl already in
     * the registry or constructs one, runs both setup phases, freezes it and registers it. Later
     * calls return whatever the registry resolves for the namespace URI.
     */
    public static JavaPackage init() {
        if (isInited) {
            // getEPackage resolves the registry entry into a package object, unlike the raw get
            // used below, and the result is cast to the JavaPackage interface.
            return (JavaPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/java.ecore");
        }

        // Raw map access: the entry may be something other than a JavaPackageImpl instance, such
        // as a descriptor, hence the instanceof test before reuse. Anything else, including null
        // when nothing is registered yet, leads to a fresh instance.
        Object registeredJavaPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/java.ecore");
        JavaPackageImpl theJavaPackage = registeredJavaPackage instanceof JavaPackageImpl ? (JavaPackageImpl)registeredJavaPackage : new JavaPackageImpl();

        // Set before the dependent packages are touched. A nested call to init triggered while
        // they initialize then takes the early branch instead of constructing and populating a
        // second instance.
        isInited = true;

        // Calling eClass on each dependency's eINSTANCE forces that package to initialize and
        // register itself. initializePackageContents later fetches the context, environment and
        // binding packages from the registry by URI and uses their classes as supertypes, so they
        // must be there first.
        BindingPackage.eINSTANCE.eClass();
        BasePackage.eINSTANCE.eClass();
        ContextPackage.eINSTANCE.eClass();
        EnvironmentPackage.eINSTANCE.eClass();
        ExpressionPackage.eINSTANCE.eClass();
        RulePackage.eINSTANCE.eClass();
        DataPackage.eINSTANCE.eClass();
        StateFlowPackage.eINSTANCE.eClass();
        FlowPackage.eINSTANCE.eClass();
        DecisiontablePackage.eINSTANCE.eClass();

        // Creation must come before initialization. initializePackageContents reads the EClass and
        // EEnum fields and the attribute positions that this call fills in, and it would hit null
        // fields otherwise.
        theJavaPackage.createPackageContents();

        theJavaPackage.initializePackageContents();

        // Runs once the package is complete but before it is frozen and published, so
        // NoopValidator receives the package with its final set of classifiers.
        NoopValidator.registerNoopValidator(theJavaPackage);

        // freeze marks the package and its contents as finished for EMF, after which the metamodel
        // is meant to be read rather than edited. Structural changes therefore belong in the two
        // phases above.
        theJavaPackage.freeze();

        // Replaces any existing registry entry for the namespace URI with this instance, so later
        // lookups by that URI, including the early branch at the top, yield this object.
        EPackage.Registry.INSTANCE.put("http:///de/ixsaza/java.ecore", theJavaPackage);
        return theJavaPackage;
    }

    /**
     * Class getters return the field assigned in createPackageContents unchanged. Before that
     * phase they return null.
     */
    public EClass getJavaTypeSettings() {
        return javaTypeSettingsEClass;
    }

    public EClass getJavaDateTypeSettings() {
        return javaDateTypeSettingsEClass;
    }

    /**
     * Feature getters index the class's own structural-feature list, which holds only locally
     * declared attributes in creation order. dateType is the only attribute created for this
     * class, hence index 0.
     */
    public EAttribute getJavaDateTypeSettings_DateType() {
        return (EAttribute)javaDateTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaTimeTypeSettings() {
        return javaTimeTypeSettingsEClass;
    }

    public EAttribute getJavaTimeTypeSettings_TimeType() {
        return (EAttribute)javaTimeTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaTimestampTypeSettings() {
        return javaTimestampTypeSettingsEClass;
    }

    public EAttribute getJavaTimestampTypeSettings_TimestampType() {
        return (EAttribute)javaTimestampTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaBooleanTypeSettings() {
        return javaBooleanTypeSettingsEClass;
    }

    public EAttribute getJavaBooleanTypeSettings_BooleanType() {
        return (EAttribute)javaBooleanTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaIntegerTypeSettings() {
        return javaIntegerTypeSettingsEClass;
    }

    public EAttribute getJavaIntegerTypeSettings_IntegerType() {
        return (EAttribute)javaIntegerTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaFloatTypeSettings() {
        return javaFloatTypeSettingsEClass;
    }

    public EAttribute getJavaFloatTypeSettings_FloatType() {
        return (EAttribute)javaFloatTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1 because createPackageContents creates floatType first and fractionalDigits second
     * for this class. Swapping those two createEAttribute calls would make this getter and
     * getJavaFloatTypeSettings_FloatType return each other's attribute, with no error raised.
     */
    public EAttribute getJavaFloatTypeSettings_FractionalDigits() {
        return (EAttribute)javaFloatTypeSettingsEClass.getEStructuralFeatures().get(1);
    }

    public EClass getJavaOrderedTypeSettings() {
        return javaOrderedTypeSettingsEClass;
    }

    public EAttribute getJavaOrderedTypeSettings_OrderedType() {
        return (EAttribute)javaOrderedTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    /**
     * arraySize is the second attribute created for the ordered settings class, so it sits at
     * index 1, after orderedType.
     */
    public EAttribute getJavaOrderedTypeSettings_ArraySize() {
        return (EAttribute)javaOrderedTypeSettingsEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAbstractJavaRuleModelEnvironmentConfiguration() {
        return abstractJavaRuleModelEnvironmentConfigurationEClass;
    }

    /**
     * The abstract configuration class has four local attributes at indices 0 to 3. In order they
     * are generateStatisticsCode, internalPackageName, packagePrefix and
     * forceFullyQualifiedMethodNames, matching their createEAttribute calls.
     */
    public EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_GenerateStatisticsCode() {
        return (EAttribute)abstractJavaRuleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_InternalPackageName() {
        return (EAttribute)abstractJavaRuleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_PackagePrefix() {
        return (EAttribute)abstractJavaRuleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAbstractJavaRuleModelEnvironmentConfiguration_ForceFullyQualifiedMethodNames() {
        return (EAttribute)abstractJavaRuleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(3);
    }

    public EClass getJavaRuleModelEnvironmentConfiguration() {
        return javaRuleModelEnvironmentConfigurationEClass;
    }

    /**
     * Index 0 even though this class inherits four attributes from its abstract supertype.
     * getEStructuralFeatures lists only features declared on the class itself, so inherited ones
     * do not shift these positions.
     */
    public EAttribute getJavaRuleModelEnvironmentConfiguration_JavaVersion() {
        return (EAttribute)javaRuleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getJavaRuleModelEnvironmentConfiguration_BigDecimalDivisionScale() {
        return (EAttribute)javaRuleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAbstractJavaActionTypeBinding() {
        return abstractJavaActionTypeBindingEClass;
    }

    public EAttribute getAbstractJavaActionTypeBinding_ImplClassName() {
        return (EAttribute)abstractJavaActionTypeBindingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaActionTypeBinding() {
        return javaActionTypeBindingEClass;
    }

    public EClass getJavaBeanTypeBinding() {
        return javaBeanTypeBindingEClass;
    }

    public EAttribute getJavaBeanTypeBinding_FullyQualifiedClassname() {
        return (EAttribute)javaBeanTypeBindingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAbstractJavaFunctionBinding() {
        return abstractJavaFunctionBindingEClass;
    }

    /**
     * Five local attributes at indices 0 to 4: dynamic, implClassName, methodName, parameterTypes
     * and returnType. JavaFunctionBinding declares none of its own and reaches these through its
     * supertype.
     */
    public EAttribute getAbstractJavaFunctionBinding_Dynamic() {
        return (EAttribute)abstractJavaFunctionBindingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAbstractJavaFunctionBinding_ImplClassName() {
        return (EAttribute)abstractJavaFunctionBindingEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAbstractJavaFunctionBinding_MethodName() {
        return (EAttribute)abstractJavaFunctionBindingEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAbstractJavaFunctionBinding_ParameterTypes() {
        return (EAttribute)abstractJavaFunctionBindingEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getAbstractJavaFunctionBinding_ReturnType() {
        return (EAttribute)abstractJavaFunctionBindingEClass.getEStructuralFeatures().get(4);
    }

    public EClass getJavaFunctionBinding() {
        return javaFunctionBindingEClass;
    }

    public EClass getJavaConstantBinding() {
        return javaConstantBindingEClass;
    }

    public EAttribute getJavaConstantBinding_DeclaringClassName() {
        return (EAttribute)javaConstantBindingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getJavaConstantBinding_ConstantName() {
        return (EAttribute)javaConstantBindingEClass.getEStructuralFeatures().get(1);
    }

    public EClass getJavaTypeLibrary() {
        return javaTypeLibraryEClass;
    }

    /**
     * JavaTypeLibrary has seven local attributes at indices 0 to 6, in creation order:
     * includePatterns, excludePatterns, flatImport, constantsWithinTypes, importJavadocAtTags,
     * javadocAtTagsExcludes and importDateAsTimestamp.
     */
    public EAttribute getJavaTypeLibrary_IncludePatterns() {
        return (EAttribute)javaTypeLibraryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getJavaTypeLibrary_ExcludePatterns() {
        return (EAttribute)javaTypeLibraryEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getJavaTypeLibrary_FlatImport() {
        return (EAttribute)javaTypeLibraryEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getJavaTypeLibrary_ConstantsWithinTypes() {
        return (EAttribute)javaTypeLibraryEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getJavaTypeLibrary_ImportJavadocAtTags() {
        return (EAttribute)javaTypeLibraryEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getJavaTypeLibrary_JavadocAtTagsExcludes() {
        return (EAttribute)javaTypeLibraryEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getJavaTypeLibrary_ImportDateAsTimestamp() {
        return (EAttribute)javaTypeLibraryEClass.getEStructuralFeatures().get(6);
    }

    public EClass getJavaAttributeBinding() {
        return javaAttributeBindingEClass;
    }

    public EAttribute getJavaAttributeBinding_GetterPrefix() {
        return (EAttribute)javaAttributeBindingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getJavaAttributeBinding_AttributeName() {
        return (EAttribute)javaAttributeBindingEClass.getEStructuralFeatures().get(1);
    }

    public EClass getJavaStringTypeSettings() {
        return javaStringTypeSettingsEClass;
    }

    public EAttribute getJavaStringTypeSettings_StringType() {
        return (EAttribute)javaStringTypeSettingsEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaAssignmentBinding() {
        return javaAssignmentBindingEClass;
    }

    /**
     * JavaAssignmentBinding and JavaRulePackageEnvironmentConfiguration each have a useReferences
     * attribute, but these are separate features on separate classes, each at index 0 of its own
     * class.
     */
    public EAttribute getJavaAssignmentBinding_UseReferences() {
        return (EAttribute)javaAssignmentBindingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaRulePackageEnvironmentConfiguration() {
        return javaRulePackageEnvironmentConfigurationEClass;
    }

    public EAttribute getJavaRulePackageEnvironmentConfiguration_UseReferences() {
        return (EAttribute)javaRulePackageEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getJavaRulePackageEnvironmentConfiguration_PackageAlias() {
        return (EAttribute)javaRulePackageEnvironmentConfigurationEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAbstractJavaServiceTypeBinding() {
        return abstractJavaServiceTypeBindingEClass;
    }

    /**
     * implClassName exists as a distinct feature on several classes. Each getter indexes its own
     * class's list, so index 0 here refers only to the abstract service binding's attribute.
     */
    public EAttribute getAbstractJavaServiceTypeBinding_ImplClassName() {
        return (EAttribute)abstractJavaServiceTypeBindingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaServiceTypeBinding() {
        return javaServiceTypeBindingEClass;
    }

    public EClass getJavaDataSourceTypeBinding() {
        return javaDataSourceTypeBindingEClass;
    }

    public EAttribute getJavaDataSourceTypeBinding_ImplClassName() {
        return (EAttribute)javaDataSourceTypeBindingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaResourceTypeBinding() {
        return javaResourceTypeBindingEClass;
    }

    public EAttribute getJavaResourceTypeBinding_ImplClassName() {
        return (EAttribute)javaResourceTypeBindingEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Enum getters return an EEnum whose literals are added in initializePackageContents. Before
     * that phase the returned EEnum has no literals.
     */
    public EEnum getJavaBooleanType() {
        return javaBooleanTypeEEnum;
    }

    public EEnum getJavaIntegerType() {
        return javaIntegerTypeEEnum;
    }

    public EEnum getJavaFloatType() {
        return javaFloatTypeEEnum;
    }

    public EEnum getJavaDateType() {
        return javaDateTypeEEnum;
    }

    public EEnum getJavaTimeType() {
        return javaTimeTypeEEnum;
    }

    public EEnum getJavaTimestampType() {
        return javaTimestampTypeEEnum;
    }

    public EEnum getJavaOrderedType() {
        return javaOrderedTypeEEnum;
    }

    public EEnum getJavaStringType() {
        return javaStringTypeEEnum;
    }

    /**
     * Reads back the factory that the constructor handed to EPackageImpl. The cast matches the
     * JavaFactory.eINSTANCE passed there.
     */
    public JavaFactory getJavaFactory() {
        return (JavaFactory)getEFactoryInstance();
    }

    /**
     * Instance guard for the first phase. createPackageContents is public, and this guard turns
     * repeated calls into no-ops instead of creating duplicate classifiers.
     */
    private boolean isCreated = false;

    /**
     * First phase: allocates each EClass with its classifier ID and each of its local attributes
     * with its feature ID, then the EEnums. The IDs are constants from the JavaPackage interface.
     * Only identity and ownership are set here; names, types, bounds and supertypes are left to
     * initializePackageContents. The order of createEAttribute calls within a class fixes the
     * indices that the feature getters hard-code.
     */
    public void createPackageContents() {
        if (isCreated) {
            return;
        }
        isCreated = true;

        // JavaTypeSettings gets no local attributes; the settings classes that extend it add
        // theirs.
        javaTypeSettingsEClass = createEClass(JAVA_TYPE_SETTINGS);

        javaDateTypeSettingsEClass = createEClass(JAVA_DATE_TYPE_SETTINGS);
        createEAttribute(javaDateTypeSettingsEClass, JAVA_DATE_TYPE_SETTINGS__DATE_TYPE);

        javaTimeTypeSettingsEClass = createEClass(JAVA_TIME_TYPE_SETTINGS);
        createEAttribute(javaTimeTypeSettingsEClass, JAVA_TIME_TYPE_SETTINGS__TIME_TYPE);

        javaTimestampTypeSettingsEClass = createEClass(JAVA_TIMESTAMP_TYPE_SETTINGS);
        createEAttribute(javaTimestampTypeSettingsEClass, JAVA_TIMESTAMP_TYPE_SETTINGS__TIMESTAMP_TYPE);

        javaBooleanTypeSettingsEClass = createEClass(JAVA_BOOLEAN_TYPE_SETTINGS);
        createEAttribute(javaBooleanTypeSettingsEClass, JAVA_BOOLEAN_TYPE_SETTINGS__BOOLEAN_TYPE);

        javaIntegerTypeSettingsEClass = createEClass(JAVA_INTEGER_TYPE_SETTINGS);
        createEAttribute(javaIntegerTypeSettingsEClass, JAVA_INTEGER_TYPE_SETTINGS__INTEGER_TYPE);

        javaFloatTypeSettingsEClass = createEClass(JAVA_FLOAT_TYPE_SETTINGS);
        createEAttribute(javaFloatTypeSettingsEClass, JAVA_FLOAT_TYPE_SETTINGS__FLOAT_TYPE);
        createEAttribute(javaFloatTypeSettingsEClass, JAVA_FLOAT_TYPE_SETTINGS__FRACTIONAL_DIGITS);

        javaOrderedTypeSettingsEClass = createEClass(JAVA_ORDERED_TYPE_SETTINGS);
        createEAttribute(javaOrderedTypeSettingsEClass, JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE);
        createEAttribute(javaOrderedTypeSettingsEClass, JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE);

        // The abstract environment configuration gets four attributes here.
        // JavaRuleModelEnvironmentConfiguration, created next, inherits them, so adding another
        // here would not change that subclass's local indices.
        abstractJavaRuleModelEnvironmentConfigurationEClass = createEClass(ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION);
        createEAttribute(abstractJavaRuleModelEnvironmentConfigurationEClass, ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__GENERATE_STATISTICS_CODE);
        createEAttribute(abstractJavaRuleModelEnvironmentConfigurationEClass, ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__INTERNAL_PACKAGE_NAME);
        createEAttribute(abstractJavaRuleModelEnvironmentConfigurationEClass, ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__PACKAGE_PREFIX);
        createEAttribute(abstractJavaRuleModelEnvironmentConfigurationEClass, ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__FORCE_FULLY_QUALIFIED_METHOD_NAMES);

        // Only the two attributes declared here are created for this class. The four from the
        // abstract configuration become visible once initializePackageContents adds the supertype.
        javaRuleModelEnvironmentConfigurationEClass = createEClass(JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION);
        createEAttribute(javaRuleModelEnvironmentConfigurationEClass, JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__JAVA_VERSION);
        createEAttribute(javaRuleModelEnvironmentConfigurationEClass, JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION__BIG_DECIMAL_DIVISION_SCALE);

        abstractJavaActionTypeBindingEClass = createEClass(ABSTRACT_JAVA_ACTION_TYPE_BINDING);
        createEAttribute(abstractJavaActionTypeBindingEClass, ABSTRACT_JAVA_ACTION_TYPE_BINDING__IMPL_CLASS_NAME);

        // JavaActionTypeBinding is created without attributes; it gets implClassName through its
        // abstract supertype.
        javaActionTypeBindingEClass = createEClass(JAVA_ACTION_TYPE_BINDING);

        javaBeanTypeBindingEClass = createEClass(JAVA_BEAN_TYPE_BINDING);
        createEAttribute(javaBeanTypeBindingEClass, JAVA_BEAN_TYPE_BINDING__FULLY_QUALIFIED_CLASSNAME);

        abstractJavaFunctionBindingEClass = createEClass(ABSTRACT_JAVA_FUNCTION_BINDING);
        createEAttribute(abstractJavaFunctionBindingEClass, ABSTRACT_JAVA_FUNCTION_BINDING__DYNAMIC);
        createEAttribute(abstractJavaFunctionBindingEClass, ABSTRACT_JAVA_FUNCTION_BINDING__IMPL_CLASS_NAME);
        createEAttribute(abstractJavaFunctionBindingEClass, ABSTRACT_JAVA_FUNCTION_BINDING__METHOD_NAME);
        // parameterTypes is created the same way as the single-valued attributes. It only becomes
        // many-valued and non-unique through initEAttribute in the second phase.
        createEAttribute(abstractJavaFunctionBindingEClass, ABSTRACT_JAVA_FUNCTION_BINDING__PARAMETER_TYPES);
        createEAttribute(abstractJavaFunctionBindingEClass, ABSTRACT_JAVA_FUNCTION_BINDING__RETURN_TYPE);

        // Like the action binding, JavaFunctionBinding owns no attributes and relies on its
        // abstract supertype.
        javaFunctionBindingEClass = createEClass(JAVA_FUNCTION_BINDING);

        javaConstantBindingEClass = createEClass(JAVA_CONSTANT_BINDING);
        createEAttribute(javaConstantBindingEClass, JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME);
        createEAttribute(javaConstantBindingEClass, JAVA_CONSTANT_BINDING__CONSTANT_NAME);

        // Seven attributes, the most of any class here. Their creation order is the index order
        // that the JavaTypeLibrary getters and nothing else depend on.
        javaTypeLibraryEClass = createEClass(JAVA_TYPE_LIBRARY);
        createEAttribute(javaTypeLibraryEClass, JAVA_TYPE_LIBRARY__INCLUDE_PATTERNS);
        createEAttribute(javaTypeLibraryEClass, JAVA_TYPE_LIBRARY__EXCLUDE_PATTERNS);
        createEAttribute(javaTypeLibraryEClass, JAVA_TYPE_LIBRARY__FLAT_IMPORT);
        createEAttribute(javaTypeLibraryEClass, JAVA_TYPE_LIBRARY__CONSTANTS_WITHIN_TYPES);
        createEAttribute(javaTypeLibraryEClass, JAVA_TYPE_LIBRARY__IMPORT_JAVADOC_AT_TAGS);
        createEAttribute(javaTypeLibraryEClass, JAVA_TYPE_LIBRARY__JAVADOC_AT_TAGS_EXCLUDES);
        createEAttribute(javaTypeLibraryEClass, JAVA_TYPE_LIBRARY__IMPORT_DATE_AS_TIMESTAMP);

        javaAttributeBindingEClass = createEClass(JAVA_ATTRIBUTE_BINDING);
        createEAttribute(javaAttributeBindingEClass, JAVA_ATTRIBUTE_BINDING__GETTER_PREFIX);
        createEAttribute(javaAttributeBindingEClass, JAVA_ATTRIBUTE_BINDING__ATTRIBUTE_NAME);

        javaStringTypeSettingsEClass = createEClass(JAVA_STRING_TYPE_SETTINGS);
        createEAttribute(javaStringTypeSettingsEClass, JAVA_STRING_TYPE_SETTINGS__STRING_TYPE);

        javaAssignmentBindingEClass = createEClass(JAVA_ASSIGNMENT_BINDING);
        createEAttribute(javaAssignmentBindingEClass, JAVA_ASSIGNMENT_BINDING__USE_REFERENCES);

        javaRulePackageEnvironmentConfigurationEClass = createEClass(JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION);
        createEAttribute(javaRulePackageEnvironmentConfigurationEClass, JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__USE_REFERENCES);
        createEAttribute(javaRulePackageEnvironmentConfigurationEClass, JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__PACKAGE_ALIAS);

        // The abstract service binding owns implClassName; JavaServiceTypeBinding, created next,
        // declares nothing itself.
        abstractJavaServiceTypeBindingEClass = createEClass(ABSTRACT_JAVA_SERVICE_TYPE_BINDING);
        createEAttribute(abstractJavaServiceTypeBindingEClass, ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME);

        javaServiceTypeBindingEClass = createEClass(JAVA_SERVICE_TYPE_BINDING);

        // The data source and resource bindings each create their own implClassName, at index 0 of
        // their own lists.
        javaDataSourceTypeBindingEClass = createEClass(JAVA_DATA_SOURCE_TYPE_BINDING);
        createEAttribute(javaDataSourceTypeBindingEClass, JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME);

        javaResourceTypeBindingEClass = createEClass(JAVA_RESOURCE_TYPE_BINDING);
        createEAttribute(javaResourceTypeBindingEClass, JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME);

        // Enums are created after all classes and have no literals yet. initEEnum and
        // addEEnumLiteral fill them in during the second phase.
        javaDateTypeEEnum = createEEnum(JAVA_DATE_TYPE);
        javaTimeTypeEEnum = createEEnum(JAVA_TIME_TYPE);
        javaTimestampTypeEEnum = createEEnum(JAVA_TIMESTAMP_TYPE);
        javaBooleanTypeEEnum = createEEnum(JAVA_BOOLEAN_TYPE);
        javaIntegerTypeEEnum = createEEnum(JAVA_INTEGER_TYPE);
        javaFloatTypeEEnum = createEEnum(JAVA_FLOAT_TYPE);
        javaOrderedTypeEEnum = createEEnum(JAVA_ORDERED_TYPE);
        javaStringTypeEEnum = createEEnum(JAVA_STRING_TYPE);
    }

    /**
     * Instance guard for the second phase. Without it, a repeated call would repeat every
     * supertype addition, attribute setup and literal addition.
     */
    private boolean isInitialized = false;

    /**
     * Second phase: sets the package name, prefix and URI and links each class to its supertypes.
     * It sets each class's instance interface, name and abstractness, and each attribute's type,
     * name, default, bounds and flags. It then adds enum literals, creates the package resource
     * and attaches the uuid annotations. It assumes createPackageContents has run and that the
     * context, environment and binding packages are registered.
     */
    public void initializePackageContents() {
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        // The package name and namespace prefix differ. The URI set here is the same one used by
        // the constructor, init and createResource, since lookups go by that URI.
        setName("model");
        setNsPrefix("de.ixsaza.java");
        setNsURI("http:///de/ixsaza/java.ecore");

        // Looked up by URI and cast. If one of these packages were not registered, the lookup
        // would yield null and the first supertype addition using it would throw a
        // NullPointerException.
        ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
        EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
        BindingPackage theBindingPackage = (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");

        // The abstract JavaTypeSettings extends LanguageTypeSettings from the context package. The
        // date, time, timestamp, boolean, integer, float and string settings extend
        // JavaTypeSettings and inherit through it.
        javaTypeSettingsEClass.getESuperTypes().add(theContextPackage.getLanguageTypeSettings());

        javaDateTypeSettingsEClass.getESuperTypes().add(getJavaTypeSettings());
        javaTimeTypeSettingsEClass.getESuperTypes().add(getJavaTypeSettings());
        javaTimestampTypeSettingsEClass.getESuperTypes().add(getJavaTypeSettings());
        javaBooleanTypeSettingsEClass.getESuperTypes().add(getJavaTypeSettings());
        javaIntegerTypeSettingsEClass.getESuperTypes().add(getJavaTypeSettings());
        javaFloatTypeSettingsEClass.getESuperTypes().add(getJavaTypeSettings());
        // JavaOrderedTypeSettings is the exception among the settings classes: it extends
        // LanguageOrderedTypeSettings from the context package directly, not JavaTypeSettings.
        // EClass-level checks against JavaTypeSettings, such as isSuperTypeOf, therefore do not
        // include it.
        javaOrderedTypeSettingsEClass.getESuperTypes().add(theContextPackage.getLanguageOrderedTypeSettings());
        abstractJavaRuleModelEnvironmentConfigurationEClass.getESuperTypes().add(theEnvironmentPackage.getRuleModelEnvironmentConfiguration());
        // JavaRuleModelEnvironmentConfiguration, JavaActionTypeBinding, JavaFunctionBinding and
        // JavaServiceTypeBinding each extend an abstract class of this package, which in turn
        // extends a class from the environment or binding package. Through that two-level chain
        // they get their inherited attributes.
        javaRuleModelEnvironmentConfigurationEClass.getESuperTypes().add(getAbstractJavaRuleModelEnvironmentConfiguration());
        abstractJavaActionTypeBindingEClass.getESuperTypes().add(theBindingPackage.getActionTypeBinding());
        javaActionTypeBindingEClass.getESuperTypes().add(getAbstractJavaActionTypeBinding());
        // JavaBeanTypeBinding, like the constant, attribute and assignment bindings below, extends
        // a binding package class directly, with no abstract class of this package in between.
        javaBeanTypeBindingEClass.getESuperTypes().add(theBindingPackage.getTypeBinding());
        abstractJavaFunctionBindingEClass.getESuperTypes().add(theBindingPackage.getFunctionBinding());
        javaFunctionBindingEClass.getESuperTypes().add(getAbstractJavaFunctionBinding());
        javaConstantBindingEClass.getESuperTypes().add(theBindingPackage.getConstantBinding());
        // JavaTypeLibrary extends TypeLibrary from the context package, so it carries that class's
        // features in addition to its seven own attributes.
        javaTypeLibraryEClass.getESuperTypes().add(theContextPackage.getTypeLibrary());
        javaAttributeBindingEClass.getESuperTypes().add(theBindingPackage.getAttributeBinding());
        javaStringTypeSettingsEClass.getESuperTypes().add(getJavaTypeSettings());
        javaAssignmentBindingEClass.getESuperTypes().add(theBindingPackage.getAssignmentBinding());
        javaRulePackageEnvironmentConfigurationEClass.getESuperTypes().add(theEnvironmentPackage.getRulePackageEnvironmentConfiguration());
        abstractJavaServiceTypeBindingEClass.getESuperTypes().add(theBindingPackage.getServiceTypeBinding());
        javaServiceTypeBindingEClass.getESuperTypes().add(getAbstractJavaServiceTypeBinding());
        // The data source and resource bindings also extend binding package classes directly. Each
        // declares its own implClassName rather than sharing one through an abstract class.
        javaDataSourceTypeBindingEClass.getESuperTypes().add(theBindingPackage.getDataSourceTypeBinding());
        javaResourceTypeBindingEClass.getESuperTypes().add(theBindingPackage.getResourceTypeBinding());

        // initEClass takes the EClass, its Java instance interface, its name, and the abstract,
        // interface and instance-class flags. JavaTypeSettings is marked abstract, so it serves in
        // the model only as a supertype.
        initEClass(javaTypeSettingsEClass, JavaTypeSettings.class, "JavaTypeSettings", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(javaDateTypeSettingsEClass, JavaDateTypeSettings.class, "JavaDateTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // initEAttribute takes, in order: the feature, its type, its name, the default literal,
        // the lower and upper bound, and the owning instance class. Then come the transient,
        // volatile, changeable, unsettable, id, unique, derived and ordered flags. Here the type
        // is this package's JavaDateType enum and no default literal is given. Bounds 0..1 make
        // the attribute optional and single-valued.
        initEAttribute(getJavaDateTypeSettings_DateType(), this.getJavaDateType(), "dateType", null, 0, 1, JavaDateTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaTimeTypeSettingsEClass, JavaTimeTypeSettings.class, "JavaTimeTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaTimeTypeSettings_TimeType(), this.getJavaTimeType(), "timeType", null, 0, 1, JavaTimeTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaTimestampTypeSettingsEClass, JavaTimestampTypeSettings.class, "JavaTimestampTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaTimestampTypeSettings_TimestampType(), this.getJavaTimestampType(), "timestampType", null, 0, 1, JavaTimestampTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaBooleanTypeSettingsEClass, JavaBooleanTypeSettings.class, "JavaBooleanTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaBooleanTypeSettings_BooleanType(), this.getJavaBooleanType(), "booleanType", null, 0, 1, JavaBooleanTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaIntegerTypeSettingsEClass, JavaIntegerTypeSettings.class, "JavaIntegerTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaIntegerTypeSettings_IntegerType(), this.getJavaIntegerType(), "integerType", null, 0, 1, JavaIntegerTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaFloatTypeSettingsEClass, JavaFloatTypeSettings.class, "JavaFloatTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaFloatTypeSettings_FloatType(), this.getJavaFloatType(), "floatType", null, 0, 1, JavaFloatTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // fractionalDigits uses EIntegerObject, a nullable Integer, so its value can be null.
        // arraySize below uses the primitive EInt, whose value reads as 0 when no default literal
        // is given.
        initEAttribute(getJavaFloatTypeSettings_FractionalDigits(), ecorePackage.getEIntegerObject(), "fractionalDigits", null, 0, 1, JavaFloatTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaOrderedTypeSettingsEClass, JavaOrderedTypeSettings.class, "JavaOrderedTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaOrderedTypeSettings_OrderedType(), this.getJavaOrderedType(), "orderedType", null, 0, 1, JavaOrderedTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaOrderedTypeSettings_ArraySize(), ecorePackage.getEInt(), "arraySize", null, 0, 1, JavaOrderedTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(abstractJavaRuleModelEnvironmentConfigurationEClass, AbstractJavaRuleModelEnvironmentConfiguration.class, "AbstractJavaRuleModelEnvironmentConfiguration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAbstractJavaRuleModelEnvironmentConfiguration_GenerateStatisticsCode(), ecorePackage.getEBoolean(), "generateStatisticsCode", null, 0, 1, AbstractJavaRuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractJavaRuleModelEnvironmentConfiguration_InternalPackageName(), ecorePackage.getEString(), "internalPackageName", null, 0, 1, AbstractJavaRuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractJavaRuleModelEnvironmentConfiguration_PackagePrefix(), ecorePackage.getEString(), "packagePrefix", null, 0, 1, AbstractJavaRuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // With the default literal false, a new configuration reads forceFullyQualifiedMethodNames
        // as false. The other primitive EBoolean attributes with a null default also read false,
        // so this literal only makes that explicit.
        initEAttribute(getAbstractJavaRuleModelEnvironmentConfiguration_ForceFullyQualifiedMethodNames(), ecorePackage.getEBoolean(), "forceFullyQualifiedMethodNames", "false", 0, 1, AbstractJavaRuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Declares a parameterless operation getCharset returning an optional string on the
        // abstract configuration class. This adds metadata only; no body is defined here.
        addEOperation(abstractJavaRuleModelEnvironmentConfigurationEClass, ecorePackage.getEString(), "getCharset", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(javaRuleModelEnvironmentConfigurationEClass, JavaRuleModelEnvironmentConfiguration.class, "JavaRuleModelEnvironmentConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaRuleModelEnvironmentConfiguration_JavaVersion(), ecorePackage.getEString(), "javaVersion", null, 0, 1, JavaRuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // bigDecimalDivisionScale is required (bounds 1..1) and defaults to the literal 20, so a
        // new configuration reports 20 until it is changed. Being a primitive EInt, it cannot hold
        // null.
        initEAttribute(getJavaRuleModelEnvironmentConfiguration_BigDecimalDivisionScale(), ecorePackage.getEInt(), "bigDecimalDivisionScale", "20", 1, 1, JavaRuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(abstractJavaActionTypeBindingEClass, AbstractJavaActionTypeBinding.class, "AbstractJavaActionTypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAbstractJavaActionTypeBinding_ImplClassName(), ecorePackage.getEString(), "implClassName", null, 0, 1, AbstractJavaActionTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaActionTypeBindingEClass, JavaActionTypeBinding.class, "JavaActionTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(javaBeanTypeBindingEClass, JavaBeanTypeBinding.class, "JavaBeanTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The lower bound of 1 marks fullyQualifiedClassname as required in the metamodel. Nothing
        // in this class rejects a null value when it is set.
        initEAttribute(getJavaBeanTypeBinding_FullyQualifiedClassname(), ecorePackage.getEString(), "fullyQualifiedClassname", null, 1, 1, JavaBeanTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(abstractJavaFunctionBindingEClass, AbstractJavaFunctionBinding.class, "AbstractJavaFunctionBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // dynamic, implClassName and methodName are required (1..1), while returnType further down
        // is optional (0..1).
        initEAttribute(getAbstractJavaFunctionBinding_Dynamic(), ecorePackage.getEBoolean(), "dynamic", null, 1, 1, AbstractJavaFunctionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractJavaFunctionBinding_ImplClassName(), ecorePackage.getEString(), "implClassName", null, 1, 1, AbstractJavaFunctionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractJavaFunctionBinding_MethodName(), ecorePackage.getEString(), "methodName", null, 1, 1, AbstractJavaFunctionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // parameterTypes is many-valued (an upper bound of -1 means unbounded) and, unlike the
        // other list attributes, not unique, so the same type name may repeat. A method taking two
        // ints is described by the list int, int, which a unique list would not accept.
        initEAttribute(getAbstractJavaFunctionBinding_ParameterTypes(), ecorePackage.getEString(), "parameterTypes", null, 0, -1, AbstractJavaFunctionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractJavaFunctionBinding_ReturnType(), ecorePackage.getEString(), "returnType", null, 0, 1, AbstractJavaFunctionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaFunctionBindingEClass, JavaFunctionBinding.class, "JavaFunctionBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(javaConstantBindingEClass, JavaConstantBinding.class, "JavaConstantBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaConstantBinding_DeclaringClassName(), ecorePackage.getEString(), "declaringClassName", null, 1, 1, JavaConstantBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaConstantBinding_ConstantName(), ecorePackage.getEString(), "constantName", null, 1, 1, JavaConstantBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaTypeLibraryEClass, JavaTypeLibrary.class, "JavaTypeLibrary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // includePatterns, excludePatterns and javadocAtTagsExcludes are unbounded string lists
        // marked unique, so the list refuses a pattern that is already present.
        initEAttribute(getJavaTypeLibrary_IncludePatterns(), ecorePackage.getEString(), "includePatterns", null, 0, -1, JavaTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaTypeLibrary_ExcludePatterns(), ecorePackage.getEString(), "excludePatterns", null, 0, -1, JavaTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // flatImport is required (1..1), while the other three boolean flags are optional.
        // importJavadocAtTags alone defaults to true; the others read false by default.
        initEAttribute(getJavaTypeLibrary_FlatImport(), ecorePackage.getEBoolean(), "flatImport", null, 1, 1, JavaTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaTypeLibrary_ConstantsWithinTypes(), ecorePackage.getEBoolean(), "constantsWithinTypes", null, 0, 1, JavaTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaTypeLibrary_ImportJavadocAtTags(), ecorePackage.getEBoolean(), "importJavadocAtTags", "true", 0, 1, JavaTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaTypeLibrary_JavadocAtTagsExcludes(), ecorePackage.getEString(), "javadocAtTagsExcludes", null, 0, -1, JavaTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaTypeLibrary_ImportDateAsTimestamp(), ecorePackage.getEBoolean(), "importDateAsTimestamp", null, 0, 1, JavaTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaAttributeBindingEClass, JavaAttributeBinding.class, "JavaAttributeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaAttributeBinding_GetterPrefix(), ecorePackage.getEString(), "getterPrefix", null, 0, 1, JavaAttributeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaAttributeBinding_AttributeName(), ecorePackage.getEString(), "attributeName", null, 1, 1, JavaAttributeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaStringTypeSettingsEClass, JavaStringTypeSettings.class, "JavaStringTypeSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaStringTypeSettings_StringType(), this.getJavaStringType(), "stringType", null, 0, 1, JavaStringTypeSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaAssignmentBindingEClass, JavaAssignmentBinding.class, "JavaAssignmentBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaAssignmentBinding_UseReferences(), ecorePackage.getEBoolean(), "useReferences", null, 0, 1, JavaAssignmentBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaRulePackageEnvironmentConfigurationEClass, JavaRulePackageEnvironmentConfiguration.class, "JavaRulePackageEnvironmentConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // EBooleanObject lets this useReferences hold null as a third value besides true and
        // false. The useReferences of JavaAssignmentBinding above is a primitive boolean and
        // cannot.
        initEAttribute(getJavaRulePackageEnvironmentConfiguration_UseReferences(), ecorePackage.getEBooleanObject(), "useReferences", null, 0, 1, JavaRulePackageEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJavaRulePackageEnvironmentConfiguration_PackageAlias(), ecorePackage.getEString(), "packageAlias", null, 0, 1, JavaRulePackageEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(abstractJavaServiceTypeBindingEClass, AbstractJavaServiceTypeBinding.class, "AbstractJavaServiceTypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // implClassName is required here and on the data source binding and the function binding.
        // It is optional (0..1) on the abstract action binding and on the resource binding at the
        // end of this list.
        initEAttribute(getAbstractJavaServiceTypeBinding_ImplClassName(), ecorePackage.getEString(), "implClassName", null, 1, 1, AbstractJavaServiceTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaServiceTypeBindingEClass, JavaServiceTypeBinding.class, "JavaServiceTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(javaDataSourceTypeBindingEClass, JavaDataSourceTypeBinding.class, "JavaDataSourceTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaDataSourceTypeBinding_ImplClassName(), ecorePackage.getEString(), "implClassName", null, 1, 1, JavaDataSourceTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(javaResourceTypeBindingEClass, JavaResourceTypeBinding.class, "JavaResourceTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaResourceTypeBinding_ImplClassName(), ecorePackage.getEString(), "implClassName", null, 0, 1, JavaResourceTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Literals are added in list order, which fixes each literal's index in getELiterals.
        // createUuidAnnotations addresses literals by those indices, so inserting or reordering a
        // literal here changes which literal each annotation lands on.
        initEEnum(javaDateTypeEEnum, JavaDateType.class, "JavaDateType");
        addEEnumLiteral(javaDateTypeEEnum, JavaDateType.JAVA_UTIL_DATE_LITERAL);
        addEEnumLiteral(javaDateTypeEEnum, JavaDateType.JAVA_SQL_DATE_LITERAL);
        addEEnumLiteral(javaDateTypeEEnum, JavaDateType.JAVA_UTIL_CALENDAR_LITERAL);
        addEEnumLiteral(javaDateTypeEEnum, JavaDateType.JAVA_TIME_LOCAL_DATE_LITERAL);

        initEEnum(javaTimeTypeEEnum, JavaTimeType.class, "JavaTimeType");
        addEEnumLiteral(javaTimeTypeEEnum, JavaTimeType.JAVA_SQL_TIME_LITERAL);
        addEEnumLiteral(javaTimeTypeEEnum, JavaTimeType.JAVA_TIME_LOCAL_TIME_LITERAL);
        addEEnumLiteral(javaTimeTypeEEnum, JavaTimeType.JAVA_TIME_OFFSET_TIME_LITERAL);

        initEEnum(javaTimestampTypeEEnum, JavaTimestampType.class, "JavaTimestampType");
        // Five timestamp literals. JAVA_UTIL_DATE_LITERAL and JAVA_UTIL_CALENDAR_LITERAL share
        // names with date-enum literals but belong to a separate EEnum and are separate objects.
        addEEnumLiteral(javaTimestampTypeEEnum, JavaTimestampType.JAVA_UTIL_DATE_LITERAL);
        addEEnumLiteral(javaTimestampTypeEEnum, JavaTimestampType.JAVA_SQL_TIMESTAMP_LITERAL);
        addEEnumLiteral(javaTimestampTypeEEnum, JavaTimestampType.JAVA_UTIL_CALENDAR_LITERAL);
        addEEnumLiteral(javaTimestampTypeEEnum, JavaTimestampType.JAVA_TIME_LOCAL_DATE_TIME_LITERAL);
        addEEnumLiteral(javaTimestampTypeEEnum, JavaTimestampType.JAVA_TIME_OFFSET_DATE_TIME_LITERAL);

        initEEnum(javaBooleanTypeEEnum, JavaBooleanType.class, "JavaBooleanType");
        addEEnumLiteral(javaBooleanTypeEEnum, JavaBooleanType.BOOLEAN_LITERAL);
        addEEnumLiteral(javaBooleanTypeEEnum, JavaBooleanType.JAVA_LANG_BOOLEAN_LITERAL);

        initEEnum(javaIntegerTypeEEnum, JavaIntegerType.class, "JavaIntegerType");
        // Nine integer literals at indices 0 to 8, in the order written here; the annotation step
        // refers to all nine by those indices.
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.BYTE_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.SHORT_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.INT_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.LONG_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.JAVA_LANG_BYTE_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.JAVA_LANG_SHORT_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.JAVA_LANG_INTEGER_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.JAVA_LANG_LONG_LITERAL);
        addEEnumLiteral(javaIntegerTypeEEnum, JavaIntegerType.JAVA_MATH_BIG_INTEGER_LITERAL);

        initEEnum(javaFloatTypeEEnum, JavaFloatType.class, "JavaFloatType");
        addEEnumLiteral(javaFloatTypeEEnum, JavaFloatType.FLOAT_LITERAL);
        addEEnumLiteral(javaFloatTypeEEnum, JavaFloatType.DOUBLE_LITERAL);
        addEEnumLiteral(javaFloatTypeEEnum, JavaFloatType.JAVA_LANG_FLOAT_LITERAL);
        addEEnumLiteral(javaFloatTypeEEnum, JavaFloatType.JAVA_LANG_DOUBLE_LITERAL);
        addEEnumLiteral(javaFloatTypeEEnum, JavaFloatType.JAVA_MATH_BIG_DECIMAL_LITERAL);

        initEEnum(javaOrderedTypeEEnum, JavaOrderedType.class, "JavaOrderedType");
        addEEnumLiteral(javaOrderedTypeEEnum, JavaOrderedType.JAVA_UTIL_LIST_LITERAL);
        addEEnumLiteral(javaOrderedTypeEEnum, JavaOrderedType.ARRAY_LITERAL);

        initEEnum(javaStringTypeEEnum, JavaStringType.class, "JavaStringType");
        addEEnumLiteral(javaStringTypeEEnum, JavaStringType.JAVA_LANG_STRING_LITERAL);
        addEEnumLiteral(javaStringTypeEEnum, JavaStringType.CHAR_LITERAL);
        addEEnumLiteral(javaStringTypeEEnum, JavaStringType.JAVA_LANG_CHARACTER_LITERAL);

        // createResource places the package in a resource under its namespace URI, so references
        // to these classifiers can be serialized and resolved by that URI.
        createResource("http:///de/ixsaza/java.ecore");

        // Annotations come last because they attach to attributes and literals that only exist
        // once the steps above have run.
        createUuidAnnotations();
    }

    /**
     * Attaches annotations to the package and to chosen classes, attributes, enums and literals,
     * all under one source. Each has a single detail entry with the key uuid, since addAnnotation
     * takes details as alternating key and value strings. Targets are reached through the fields,
     * the feature getters or literal indices, so each one depends on the creation and literal
     * order above. Nothing in this class reads the values back.
     */
    protected void createUuidAnnotations() {
        String source = "http://www.topcased.org/uuid";
        // The first annotation targets the package itself; the rest target its elements.
        addAnnotation
          (this,
           source,
           new String[] {
           "uuid",
           "11437100378120"
           });
        addAnnotation
          (javaTypeSettingsEClass,
           source,
           new String[] {
           "uuid",
           "114554105126521"
           });
        addAnnotation
          (javaDateTypeSettingsEClass,
           source,
           new String[] {
           "uuid",
           "114554122015624"
           });
        // Reached through the feature getter, so this annotation lands on whatever attribute sits
        // at index 0 of the date settings class.
        addAnnotation
          (getJavaDateTypeSettings_DateType(),
           source,
           new String[] {
           "uuid",
           "114554122015626"
           });
        addAnnotation
          (javaBooleanTypeSettingsEClass,
           source,
           new String[] {
           "uuid",
           "114554157757846"
           });
        addAnnotation
          (getJavaBooleanTypeSettings_BooleanType(),
           source,
           new String[] {
           "uuid",
           "114554157757847"
           });
        addAnnotation
          (javaIntegerTypeSettingsEClass,
           source,
           new String[] {
           "uuid",
           "114554133740642"
           });
        addAnnotation
          (getJavaIntegerTypeSettings_IntegerType(),
           source,
           new String[] {
           "uuid",
           "114554188151548"
           });
        addAnnotation
          (javaFloatTypeSettingsEClass,
           source,
           new String[] {
           "uuid",
           "114554157757845"
           });
        addAnnotation
          (getJavaFloatTypeSettings_FloatType(),
           source,
           new String[] {
           "uuid",
           "114554188151552"
           });
        addAnnotation
          (javaOrderedTypeSettingsEClass,
           source,
           new String[] {
           "uuid",
           "1146145638234117"
           });
        addAnnotation
          (getJavaOrderedTypeSettings_OrderedType(),
           source,
           new String[] {
           "uuid",
           "1146146281656120"
           });
        // Index 1 of the ordered settings class, which is arraySize only while it remains the
        // second attribute created for that class.
        addAnnotation
          (getJavaOrderedTypeSettings_ArraySize(),
           source,
           new String[] {
           "uuid",
           "1146558723640123"
           });
        addAnnotation
          (javaDateTypeEEnum,
           source,
           new String[] {
           "uuid",
           "114554122015627"
           });
        // getELiterals yields EEnumLiteral elements, and the cast to ENamedElement matches
        // addAnnotation's parameter type. Index 0 is JAVA_UTIL_DATE_LITERAL because it was added
        // first.
        addAnnotation
          ((ENamedElement)javaDateTypeEEnum.getELiterals().get(0),
           source,
           new String[] {
           "uuid",
           "114554130664033"
           });
        addAnnotation
          ((ENamedElement)javaDateTypeEEnum.getELiterals().get(1),
           source,
           new String[] {
           "uuid",
           "114554130665634"
           });
        addAnnotation
          ((ENamedElement)javaDateTypeEEnum.getELiterals().get(2),
           source,
           new String[] {
           "uuid",
           "114554166162542"
           });
        addAnnotation
          (javaBooleanTypeEEnum,
           source,
           new String[] {
           "uuid",
           "114554157757849"
           });
        addAnnotation
          ((ENamedElement)javaBooleanTypeEEnum.getELiterals().get(0),
           source,
           new String[] {
           "uuid",
           "114554157757850"
           });
        addAnnotation
          ((ENamedElement)javaBooleanTypeEEnum.getELiterals().get(1),
           source,
           new String[] {
           "uuid",
           "114554157759351"
           });
        addAnnotation
          (javaIntegerTypeEEnum,
           source,
           new String[] {
           "uuid",
           "114554183179669"
           });
        // Indices 0 to 8 follow the integer literals in order of addition, from BYTE_LITERAL at 0
        // to JAVA_MATH_BIG_INTEGER_LITERAL at 8.
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(0),
           source,
           new String[] {
           "uuid",
           "114554198901578"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(1),
           source,
           new String[] {
           "uuid",
           "114554198901579"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(2),
           source,
           new String[] {
           "uuid",
           "114554198903180"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(3),
           source,
           new String[] {
           "uuid",
           "114554198903181"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(4),
           source,
           new String[] {
           "uuid",
           "114554198903182"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(5),
           source,
           new String[] {
           "uuid",
           "114554198904683"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(6),
           source,
           new String[] {
           "uuid",
           "114554198904684"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(7),
           source,
           new String[] {
           "uuid",
           "114554198904685"
           });
        addAnnotation
          ((ENamedElement)javaIntegerTypeEEnum.getELiterals().get(8),
           source,
           new String[] {
           "uuid",
           "114554198906286"
           });
        addAnnotation
          (javaFloatTypeEEnum,
           source,
           new String[] {
           "uuid",
           "114554183179670"
           });
        // Float literals 0 to 4 follow the same scheme, from FLOAT_LITERAL at 0 to
        // JAVA_MATH_BIG_DECIMAL_LITERAL at 4.
        addAnnotation
          ((ENamedElement)javaFloatTypeEEnum.getELiterals().get(0),
           source,
           new String[] {
           "uuid",
           "114554183181271"
           });
        addAnnotation
          ((ENamedElement)javaFloatTypeEEnum.getELiterals().get(1),
           source,
           new String[] {
           "uuid",
           "114554183181272"
           });
        addAnnotation
          ((ENamedElement)javaFloatTypeEEnum.getELiterals().get(2),
           source,
           new String[] {
           "uuid",
           "114554183181273"
           });
        addAnnotation
          ((ENamedElement)javaFloatTypeEEnum.getELiterals().get(3),
           source,
           new String[] {
           "uuid",
           "114554183181274"
           });
        addAnnotation
          ((ENamedElement)javaFloatTypeEEnum.getELiterals().get(4),
           source,
           new String[] {
           "uuid",
           "114554183181275"
           });
        addAnnotation
          (javaOrderedTypeEEnum,
           source,
           new String[] {
           "uuid",
           "1146146281656128"
           });
        // Index 0 is JAVA_UTIL_LIST_LITERAL and index 1 is ARRAY_LITERAL, by their order of
        // addition.
        addAnnotation
          ((ENamedElement)javaOrderedTypeEEnum.getELiterals().get(0),
           source,
           new String[] {
           "uuid",
           "1146146281671129"
           });
        addAnnotation
          ((ENamedElement)javaOrderedTypeEEnum.getELiterals().get(1),
           source,
           new String[] {
           "uuid",
           "1146146281671130"
           });
        // The last annotation goes to JavaRuleModelEnvironmentConfiguration. It is reached through
        // the field, so it does not depend on any feature or literal index.
        addAnnotation
          (javaRuleModelEnvironmentConfigurationEClass,
           source,
           new String[] {
           "uuid",
           "1149163954687189"
           });
    }

}
