/*
 * Declares the EMF metamodel for XSD binding objects: the package's name, namespace URI and
 * prefix, its singleton instance, integer IDs for each classifier and for each structural feature
 * of each class, and accessors for the EClass, EAttribute, EReference and EEnum metaobjects.
 * Classifier IDs 0 to 23 name classes and 24 to 32 name enums. Within a class, feature IDs run
 * from 0 up to that class's FEATURE_COUNT minus one. Classes that share features repeat the shared
 * indices first and append their own, so XSD_COMPLEX_TYPE_BINDING reuses 0 to 6 of
 * XSD_TYPE_BINDING and adds 7 to 10. The nested Literals interface holds the same metaobjects as
 * constants read through eINSTANCE.
 */
package de.ixsaza.xsd.binding;

import de.ixsaza.xsd.binding.impl.BindingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, generic EMF code can treat this as an ordinary package. The int and
 * String constants below are compile-time constants, so Java inlines them into any class that
 * reads them. Changing one of their values therefore means recompiling every class that uses it.
 */
public interface BindingPackage
    extends EPackage
{
  /**
   * Short package name, kept apart from the namespace URI and the prefix below.
   */
  String eNAME = "binding";
  /**
   * Namespace URI that identifies this package. It is the key EMF uses to match serialized data
   * and registry entries to this metamodel, so changing it breaks the link to anything stored
   * under the old value.
   */
  String eNS_URI = "http:///de/ixsaza/xsd.ecore/binding";
  /**
   * Prefix for the namespace URI, used when the model is written out with XML namespaces.
   */
  String eNS_PREFIX = "de.ixsaza.xsd.binding";
  /**
   * Unlike the constants around it, this value is not a compile-time constant. Reading it triggers
   * initialization of this interface, and so the call to BindingPackageImpl.init(), on first use.
   */
  BindingPackage eINSTANCE = BindingPackageImpl.init();

  /**
   * Classifier ID, followed by the feature IDs for this class. Indices 0 to 3 (INFORMATIONS,
   * TARGET_ENVIRONMENT, COMPONENT_PATH, SOURCE_LOCATION) recur with the same values in most
   * binding classes below. The count of 4 is the last index plus one.
   */
  int XSD_ATTRIBUTE_BINDING = 0;
  int XSD_ATTRIBUTE_BINDING__INFORMATIONS = 0;
  int XSD_ATTRIBUTE_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_ATTRIBUTE_BINDING__COMPONENT_PATH = 2;
  int XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION = 3;
  int XSD_ATTRIBUTE_BINDING_FEATURE_COUNT = 4;
  /**
   * This classifier ID is declared early, but its feature IDs appear further down with the other
   * attribute target bindings. All classifier IDs are unique and together cover 0 to 32 with no
   * gaps.
   */
  int XSD_ATTRIBUTE_TARGET_BINDING = 11;
  /**
   * Shares indices 0 to 2 with the component binding, but index 3 holds VALUE rather than
   * SOURCE_LOCATION. A feature ID is therefore only meaningful together with its class.
   */
  int XSD_ENUM_CONSTANT_BINDING = 1;
  int XSD_ENUM_CONSTANT_BINDING__INFORMATIONS = 0;
  int XSD_ENUM_CONSTANT_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH = 2;
  int XSD_ENUM_CONSTANT_BINDING__VALUE = 3;
  int XSD_ENUM_CONSTANT_BINDING_FEATURE_COUNT = 4;

  /**
   * Defines seven features. XSD_SIMPLE_TYPE_BINDING and XSD_SYNTHETIC_TYPE_BINDING use exactly
   * these indices, and XSD_COMPLEX_TYPE_BINDING extends them.
   */
  int XSD_TYPE_BINDING = 2;
  int XSD_TYPE_BINDING__INFORMATIONS = 0;
  int XSD_TYPE_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_TYPE_BINDING__COMPONENT_PATH = 2;
  int XSD_TYPE_BINDING__SOURCE_LOCATION = 3;
  int XSD_TYPE_BINDING__LOCAL_NAME = 4;
  int XSD_TYPE_BINDING__BINDING_TYPE = 5;
  int XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME = 6;
  int XSD_TYPE_BINDING_FEATURE_COUNT = 7;

  /**
   * This is the one class whose shared features are shifted up by one.
   */
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION = 3;
  /**
   * ENVIRONMENT takes index 0, which pushes INFORMATIONS to 1, TARGET_ENVIRONMENT to 2,
   * COMPONENT_PATH to 3 and SOURCE_LOCATION to 4. For example, component path is 2 in
   * XSD_LOCATABLE_COMPONENT_BINDING but 3 here, so reusing another class's constant would select
   * the wrong feature.
   */
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__INFORMATIONS = 1;
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_ENVIRONMENT = 2;
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__COMPONENT_PATH = 3;
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__SOURCE_LOCATION = 4;
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE = 5;
  int XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 6;

  /**
   * Has the smallest of the binding feature sets, with three features. Index 2 corresponds to the
   * accessor getXSDComponentBinding_ComponentPath.
   */
  int XSD_COMPONENT_BINDING = 4;
  int XSD_COMPONENT_BINDING__INFORMATIONS = 0;
  int XSD_COMPONENT_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_COMPONENT_BINDING__COMPONENT_PATH = 2;
  int XSD_COMPONENT_BINDING_FEATURE_COUNT = 3;

  /**
   * Adds SOURCE_LOCATION at 3 to the three component-binding features, giving 4. Many classes
   * below begin with these same four indices.
   */
  int XSD_LOCATABLE_COMPONENT_BINDING = 5;
  int XSD_LOCATABLE_COMPONENT_BINDING__INFORMATIONS = 0;
  int XSD_LOCATABLE_COMPONENT_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_LOCATABLE_COMPONENT_BINDING__COMPONENT_PATH = 2;
  int XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION = 3;
  int XSD_LOCATABLE_COMPONENT_BINDING_FEATURE_COUNT = 4;

  /**
   * These two classifier IDs are declared ahead of their feature lists, which appear later next to
   * XSD_ATTRIBUTE_TARGET_BINDING, whose indices 0 to 4 they repeat.
   */
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING = 15;
  int XSD_ATTRIBUTE_ELEMENT_BINDING = 13;
  /**
   * Has the same seven feature indices as XSD_TYPE_BINDING, with no additions.
   */
  int XSD_SIMPLE_TYPE_BINDING = 6;
  int XSD_SIMPLE_TYPE_BINDING__INFORMATIONS = 0;
  int XSD_SIMPLE_TYPE_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_SIMPLE_TYPE_BINDING__COMPONENT_PATH = 2;
  int XSD_SIMPLE_TYPE_BINDING__SOURCE_LOCATION = 3;
  int XSD_SIMPLE_TYPE_BINDING__LOCAL_NAME = 4;
  int XSD_SIMPLE_TYPE_BINDING__BINDING_TYPE = 5;
  int XSD_SIMPLE_TYPE_BINDING__CONTAINER_ELEMENT_NAME = 6;
  int XSD_SIMPLE_TYPE_BINDING_FEATURE_COUNT = 7;

  /**
   * Keeps the seven type-binding features at 0 to 6 and appends four of its own, for a count of
   * 11.
   */
  int XSD_COMPLEX_TYPE_BINDING = 7;
  int XSD_COMPLEX_TYPE_BINDING__INFORMATIONS = 0;
  int XSD_COMPLEX_TYPE_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_COMPLEX_TYPE_BINDING__COMPONENT_PATH = 2;
  int XSD_COMPLEX_TYPE_BINDING__SOURCE_LOCATION = 3;
  int XSD_COMPLEX_TYPE_BINDING__LOCAL_NAME = 4;
  int XSD_COMPLEX_TYPE_BINDING__BINDING_TYPE = 5;
  int XSD_COMPLEX_TYPE_BINDING__CONTAINER_ELEMENT_NAME = 6;
  /**
   * Indices 7 to 10 match the accessors getXSDComplexTypeBinding_Abstract, _Mixed, _Block and
   * _Final. MIXED here is 8, not the 2 used by the typed targets.
   */
  int XSD_COMPLEX_TYPE_BINDING__ABSTRACT = 7;
  int XSD_COMPLEX_TYPE_BINDING__MIXED = 8;
  int XSD_COMPLEX_TYPE_BINDING__BLOCK = 9;
  int XSD_COMPLEX_TYPE_BINDING__FINAL = 10;
  int XSD_COMPLEX_TYPE_BINDING_FEATURE_COUNT = 11;

  /**
   * Index 4 is VALUE. Its accessor returns an EReference, while XSDEnumConstantBinding's VALUE is
   * an EAttribute.
   */
  int XSD_ATTRIBUTE_VALUE_BINDING = 8;
  int XSD_ATTRIBUTE_VALUE_BINDING__INFORMATIONS = 0;
  int XSD_ATTRIBUTE_VALUE_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_ATTRIBUTE_VALUE_BINDING__COMPONENT_PATH = 2;
  int XSD_ATTRIBUTE_VALUE_BINDING__SOURCE_LOCATION = 3;
  int XSD_ATTRIBUTE_VALUE_BINDING__VALUE = 4;
  int XSD_ATTRIBUTE_VALUE_BINDING_FEATURE_COUNT = 5;

  /**
   * Has two features of its own, with none of the binding indices. QUALIFIED_NAME is 0 here but 3
   * in ABSTRACT_NAMED_XSD_TARGET.
   */
  int XSD_SETTINGS = 9;
  int XSD_SETTINGS__QUALIFIED_NAME = 0;
  int XSD_SETTINGS__TYPE_QUALIFIED_NAME = 1;
  int XSD_SETTINGS_FEATURE_COUNT = 2;

  /**
   * A classifier with no features at all, so its count is 0.
   */
  int ABSTRACT_XSD_TARGET = 22;
  int ABSTRACT_XSD_TARGET_FEATURE_COUNT = 0;
  /**
   * Has three features: QUALIFIED_TYPE_NAME, QUALIFIED_XSD_BASE_TYPE_NAME and MIXED at 0 to 2.
   * ABSTRACT_NAMED_XSD_TARGET, XSD_ELEMENT, XSD_ATTRIBUTE and XSD_VALUE all start with these
   * indices.
   */
  int ABSTRACT_TYPED_XSD_TARGET = 10;
  int ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME = 0;
  int ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME = 1;
  int ABSTRACT_TYPED_XSD_TARGET__MIXED = 2;
  int ABSTRACT_TYPED_XSD_TARGET_FEATURE_COUNT = 3;

  /**
   * Feature IDs for classifier 11. The four shared binding indices are followed by BINDING_TYPE at
   * 4, for a count of 5.
   */
  int XSD_ATTRIBUTE_TARGET_BINDING__INFORMATIONS = 0;
  int XSD_ATTRIBUTE_TARGET_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_ATTRIBUTE_TARGET_BINDING__COMPONENT_PATH = 2;
  int XSD_ATTRIBUTE_TARGET_BINDING__SOURCE_LOCATION = 3;
  int XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE = 4;
  int XSD_ATTRIBUTE_TARGET_BINDING_FEATURE_COUNT = 5;

  /**
   * Keeps the typed-target indices 0 to 2 and adds QUALIFIED_NAME, FIXED, DEFAULT and FORM at 3 to
   * 6, for a count of 7.
   */
  int ABSTRACT_NAMED_XSD_TARGET = 18;
  int ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_TYPE_NAME = 0;
  int ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME = 1;
  int ABSTRACT_NAMED_XSD_TARGET__MIXED = 2;
  int ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME = 3;
  int ABSTRACT_NAMED_XSD_TARGET__FIXED = 4;
  int ABSTRACT_NAMED_XSD_TARGET__DEFAULT = 5;
  int ABSTRACT_NAMED_XSD_TARGET__FORM = 6;
  int ABSTRACT_NAMED_XSD_TARGET_FEATURE_COUNT = 7;

  /**
   * Indices 0 to 6 repeat ABSTRACT_NAMED_XSD_TARGET. Element-specific features start at 7.
   */
  int XSD_ELEMENT = 12;
  int XSD_ELEMENT__QUALIFIED_TYPE_NAME = 0;
  int XSD_ELEMENT__QUALIFIED_XSD_BASE_TYPE_NAME = 1;
  int XSD_ELEMENT__MIXED = 2;
  int XSD_ELEMENT__QUALIFIED_NAME = 3;
  int XSD_ELEMENT__FIXED = 4;
  int XSD_ELEMENT__DEFAULT = 5;
  int XSD_ELEMENT__FORM = 6;
  /**
   * Indices 7 to 13 are the element's own features, which gives the count of 14.
   */
  int XSD_ELEMENT__ABSTRACT = 7;
  int XSD_ELEMENT__NILLABLE = 8;
  int XSD_ELEMENT__SUBSTITUTION_GROUP_NAME = 9;
  int XSD_ELEMENT__MIN_OCCURS = 10;
  int XSD_ELEMENT__MAX_OCCURS = 11;
  int XSD_ELEMENT__BLOCK = 12;
  int XSD_ELEMENT__FINAL = 13;
  int XSD_ELEMENT_FEATURE_COUNT = 14;

  /**
   * Feature IDs for classifier 13. BINDING_TYPE stays at 4 as in XSD_ATTRIBUTE_TARGET_BINDING, and
   * ELEMENT is appended at 5.
   */
  int XSD_ATTRIBUTE_ELEMENT_BINDING__INFORMATIONS = 0;
  int XSD_ATTRIBUTE_ELEMENT_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_ATTRIBUTE_ELEMENT_BINDING__COMPONENT_PATH = 2;
  int XSD_ATTRIBUTE_ELEMENT_BINDING__SOURCE_LOCATION = 3;
  int XSD_ATTRIBUTE_ELEMENT_BINDING__BINDING_TYPE = 4;
  int XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT = 5;
  int XSD_ATTRIBUTE_ELEMENT_BINDING_FEATURE_COUNT = 6;

  /**
   * Uses the same indices 0 to 6 as ABSTRACT_NAMED_XSD_TARGET and adds USE at 7, for a count of 8.
   */
  int XSD_ATTRIBUTE = 14;
  int XSD_ATTRIBUTE__QUALIFIED_TYPE_NAME = 0;
  int XSD_ATTRIBUTE__QUALIFIED_XSD_BASE_TYPE_NAME = 1;
  int XSD_ATTRIBUTE__MIXED = 2;
  int XSD_ATTRIBUTE__QUALIFIED_NAME = 3;
  int XSD_ATTRIBUTE__FIXED = 4;
  int XSD_ATTRIBUTE__DEFAULT = 5;
  int XSD_ATTRIBUTE__FORM = 6;
  int XSD_ATTRIBUTE__USE = 7;
  int XSD_ATTRIBUTE_FEATURE_COUNT = 8;

  /**
   * Feature IDs for classifier 15. The layout matches the element binding above, except that index
   * 5 is ATTRIBUTE instead of ELEMENT.
   */
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING__INFORMATIONS = 0;
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING__COMPONENT_PATH = 2;
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING__SOURCE_LOCATION = 3;
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING__BINDING_TYPE = 4;
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE = 5;
  int XSD_ATTRIBUTE_ATTRIBUTE_BINDING_FEATURE_COUNT = 6;

  /**
   * The four shared binding indices are followed by two references, WRAPPER_ELEMENT at 4 and
   * ELEMENT at 5.
   */
  int XSD_WRAPPED_COLLECTION_BINDING = 16;
  int XSD_WRAPPED_COLLECTION_BINDING__INFORMATIONS = 0;
  int XSD_WRAPPED_COLLECTION_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_WRAPPED_COLLECTION_BINDING__COMPONENT_PATH = 2;
  int XSD_WRAPPED_COLLECTION_BINDING__SOURCE_LOCATION = 3;
  int XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT = 4;
  int XSD_WRAPPED_COLLECTION_BINDING__ELEMENT = 5;
  int XSD_WRAPPED_COLLECTION_BINDING_FEATURE_COUNT = 6;

  /**
   * Has four references at 4 to 7: map, entry, key and value element. Their accessors return
   * EReference, not EAttribute.
   */
  int XSD_WRAPPED_MAP_BINDING = 17;
  int XSD_WRAPPED_MAP_BINDING__INFORMATIONS = 0;
  int XSD_WRAPPED_MAP_BINDING__TARGET_ENVIRONMENT = 1;
  int XSD_WRAPPED_MAP_BINDING__COMPONENT_PATH = 2;
  int XSD_WRAPPED_MAP_BINDING__SOURCE_LOCATION = 3;
  int XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT = 4;
  int XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT = 5;
  int XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT = 6;
  int XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT = 7;
  int XSD_WRAPPED_MAP_BINDING_FEATURE_COUNT = 8;

  /**
   * Has exactly the three typed-target features, 0 to 2, with no additions.
   */
  int XSD_VALUE = 19;
  int XSD_VALUE__QUALIFIED_TYPE_NAME = 0;

  int XSD_VALUE__QUALIFIED_XSD_BASE_TYPE_NAME = 1;

  int XSD_VALUE__MIXED = 2;

  int XSD_VALUE_FEATURE_COUNT = 3;

  /**
   * The four shared binding indices are followed directly by PARTICLE at 4, with no BINDING_TYPE
   * feature.
   */
  int XSD_ATTRIBUTE_PARTICLE_BINDING = 20;

  int XSD_ATTRIBUTE_PARTICLE_BINDING__INFORMATIONS = 0;

  int XSD_ATTRIBUTE_PARTICLE_BINDING__TARGET_ENVIRONMENT = 1;

  int XSD_ATTRIBUTE_PARTICLE_BINDING__COMPONENT_PATH = 2;

  int XSD_ATTRIBUTE_PARTICLE_BINDING__SOURCE_LOCATION = 3;

  int XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE = 4;

  int XSD_ATTRIBUTE_PARTICLE_BINDING_FEATURE_COUNT = 5;

  /**
   * Uses the same seven indices as XSD_TYPE_BINDING and XSD_SIMPLE_TYPE_BINDING.
   */
  int XSD_SYNTHETIC_TYPE_BINDING = 21;

  int XSD_SYNTHETIC_TYPE_BINDING__INFORMATIONS = 0;

  int XSD_SYNTHETIC_TYPE_BINDING__TARGET_ENVIRONMENT = 1;

  int XSD_SYNTHETIC_TYPE_BINDING__COMPONENT_PATH = 2;

  int XSD_SYNTHETIC_TYPE_BINDING__SOURCE_LOCATION = 3;

  int XSD_SYNTHETIC_TYPE_BINDING__LOCAL_NAME = 4;

  int XSD_SYNTHETIC_TYPE_BINDING__BINDING_TYPE = 5;

  int XSD_SYNTHETIC_TYPE_BINDING__CONTAINER_ELEMENT_NAME = 6;

  int XSD_SYNTHETIC_TYPE_BINDING_FEATURE_COUNT = 7;

  /**
   * Has three features of its own at 0 to 2 and none of the target or binding indices. Its
   * MIN_OCCURS is 0 here but 10 in XSD_ELEMENT.
   */
  int XSD_PARTICLE_TARGET = 23;

  int XSD_PARTICLE_TARGET__MIN_OCCURS = 0;

  int XSD_PARTICLE_TARGET__MAX_OCCURS = 1;

  int XSD_PARTICLE_TARGET__COMPOSITOR = 2;

  int XSD_PARTICLE_TARGET_FEATURE_COUNT = 3;

  /**
   * IDs 24 to 32 are enum classifiers. They have no feature IDs, and each is matched by an EEnum
   * accessor below.
   */
  int XSD_ATTRIBUTE_BINDING_TYPE = 24;

  int XSD_TYPE_BINDING_TYPE = 25;

  int XSD_TYPE_BLOCK = 26;

  int XSD_TYPE_FINAL = 27;

  int XSD_FORM = 28;

  int XSD_ATTRIBUTE_USE = 29;

  int XSD_ATTRIBUTE_BLOCK = 30;

  int XSD_ATTRIBUTE_FINAL = 31;

  int XSD_MODEL_GROUP_COMPOSITOR = 32;

  /**
   * Each parameterless EClass or EEnum getter returns the metaobject for one classifier. Each
   * Class_Feature getter returns the metaobject for one feature of that class. Feature getters are
   * provided only for features introduced by that class.
   */
  EClass getXSDAttributeTargetBinding();

  EAttribute getXSDAttributeTargetBinding_BindingType();

  EClass getXSDEnumConstantBinding();

  EAttribute getXSDEnumConstantBinding_Value();

  EClass getXSDTypeBinding();

  EAttribute getXSDTypeBinding_LocalName();

  EAttribute getXSDTypeBinding_BindingType();

  EAttribute getXSDTypeBinding_ContainerElementName();

  EClass getXSDRulePackageEnvironmentConfiguration();

  EAttribute getXSDRulePackageEnvironmentConfiguration_TargetNamespace();

  /**
   * COMPONENT_PATH is exposed here and LOCATABLE's SOURCE_LOCATION is exposed below. The classes
   * that repeat these indices have no getters of their own for them.
   */
  EClass getXSDComponentBinding();

  EAttribute getXSDComponentBinding_ComponentPath();

  EClass getXSDLocatableComponentBinding();

  EAttribute getXSDLocatableComponentBinding_SourceLocation();

  EClass getXSDAttributeAttributeBinding();

  EReference getXSDAttributeAttributeBinding_Attribute();

  EClass getXSDWrappedCollectionBinding();

  EReference getXSDWrappedCollectionBinding_WrapperElement();

  EReference getXSDWrappedCollectionBinding_Element();

  EClass getXSDWrappedMapBinding();

  EReference getXSDWrappedMapBinding_MapElement();

  EReference getXSDWrappedMapBinding_EntryElement();

  EReference getXSDWrappedMapBinding_KeyElement();

  EReference getXSDWrappedMapBinding_ValueElement();

  /**
   * The four getters after this one cover indices 3 to 6 of ABSTRACT_NAMED_XSD_TARGET. Indices 0
   * to 2 come from the ABSTRACT_TYPED_XSD_TARGET accessors.
   */
  EClass getAbstractNamedXSDTarget();

  EAttribute getAbstractNamedXSDTarget_QualifiedName();

  EAttribute getAbstractNamedXSDTarget_Fixed();

  EAttribute getAbstractNamedXSDTarget_Default();

  EAttribute getAbstractNamedXSDTarget_Form();

  EClass getXSDValue();

  EClass getXSDAttributeParticleBinding();

  EReference getXSDAttributeParticleBinding_Particle();

  EClass getXSDSyntheticTypeBinding();

  EClass getAbstractXSDTarget();

  EClass getXSDParticleTarget();

  EAttribute getXSDParticleTarget_MinOccurs();

  EAttribute getXSDParticleTarget_MaxOccurs();

  EAttribute getXSDParticleTarget_Compositor();

  EClass getXSDAttributeElementBinding();

  EReference getXSDAttributeElementBinding_Element();

  EClass getXSDSimpleTypeBinding();

  EClass getXSDComplexTypeBinding();

  EAttribute getXSDComplexTypeBinding_Abstract();

  EAttribute getXSDComplexTypeBinding_Mixed();

  EAttribute getXSDComplexTypeBinding_Block();

  EAttribute getXSDComplexTypeBinding_Final();

  EClass getXSDAttributeValueBinding();

  EReference getXSDAttributeValueBinding_Value();

  EClass getXSDAttributeBinding();

  EClass getXSDSettings();

  EAttribute getXSDSettings_QualifiedName();

  EAttribute getXSDSettings_TypeQualifiedName();

  EClass getAbstractTypedXSDTarget();

  EAttribute getAbstractTypedXSDTarget_QualifiedTypeName();

  EAttribute getAbstractTypedXSDTarget_QualifiedXSDBaseTypeName();

  EAttribute getAbstractTypedXSDTarget_Mixed();

  EClass getXSDElement();

  EAttribute getXSDElement_SubstitutionGroupName();

  EAttribute getXSDElement_Nillable();

  EAttribute getXSDElement_MinOccurs();

  EAttribute getXSDElement_MaxOccurs();

  EAttribute getXSDElement_Abstract();

  EAttribute getXSDElement_Block();

  EAttribute getXSDElement_Final();

  EClass getXSDAttribute();

  EAttribute getXSDAttribute_Use();

  EEnum getXSDAttributeBindingType();

  EEnum getXSDTypeBindingType();

  EEnum getXSDTypeBlock();

  EEnum getXSDTypeFinal();

  EEnum getXSDForm();

  EEnum getXSDAttributeUse();

  EEnum getXSDAttributeBlock();

  EEnum getXSDAttributeFinal();

  EEnum getXSDModelGroupCompositor();

  /**
   * Returns the factory associated with this package, typed as BindingFactory.
   */
  BindingFactory getBindingFactory();

  /**
   * Holds the same metaobjects as constants, so callers can write Literals.XSD_ELEMENT instead of
   * calling a getter. Its fields are set when the nested interface is first initialized, not when
   * BindingPackage is.
   */
  public static abstract interface Literals
  {
    /**
     * Each field reads BindingPackage.eINSTANCE, so using any literal first forces the package
     * singleton to be built.
     */
    public static final EClass XSD_ATTRIBUTE_TARGET_BINDING = BindingPackage.eINSTANCE.getXSDAttributeTargetBinding();

    public static final EAttribute XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE = BindingPackage.eINSTANCE.getXSDAttributeTargetBinding_BindingType();

    public static final EClass XSD_ENUM_CONSTANT_BINDING = BindingPackage.eINSTANCE.getXSDEnumConstantBinding();

    public static final EAttribute XSD_ENUM_CONSTANT_BINDING__VALUE = BindingPackage.eINSTANCE.getXSDEnumConstantBinding_Value();

    public static final EClass XSD_TYPE_BINDING = BindingPackage.eINSTANCE.getXSDTypeBinding();

    public static final EAttribute XSD_TYPE_BINDING__LOCAL_NAME = BindingPackage.eINSTANCE.getXSDTypeBinding_LocalName();

    public static final EAttribute XSD_TYPE_BINDING__BINDING_TYPE = BindingPackage.eINSTANCE.getXSDTypeBinding_BindingType();

    public static final EAttribute XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME = BindingPackage.eINSTANCE.getXSDTypeBinding_ContainerElementName();

    public static final EClass XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION = BindingPackage.eINSTANCE.getXSDRulePackageEnvironmentConfiguration();

    public static final EAttribute XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE = BindingPackage.eINSTANCE.getXSDRulePackageEnvironmentConfiguration_TargetNamespace();

    public static final EClass XSD_COMPONENT_BINDING = BindingPackage.eINSTANCE.getXSDComponentBinding();

    public static final EAttribute XSD_COMPONENT_BINDING__COMPONENT_PATH = BindingPackage.eINSTANCE.getXSDComponentBinding_ComponentPath();

    public static final EClass XSD_LOCATABLE_COMPONENT_BINDING = BindingPackage.eINSTANCE.getXSDLocatableComponentBinding();

    public static final EAttribute XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION = BindingPackage.eINSTANCE.getXSDLocatableComponentBinding_SourceLocation();

    public static final EClass XSD_ATTRIBUTE_ATTRIBUTE_BINDING = BindingPackage.eINSTANCE.getXSDAttributeAttributeBinding();

    public static final EReference XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE = BindingPackage.eINSTANCE.getXSDAttributeAttributeBinding_Attribute();

    public static final EClass XSD_WRAPPED_COLLECTION_BINDING = BindingPackage.eINSTANCE.getXSDWrappedCollectionBinding();

    public static final EReference XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT = BindingPackage.eINSTANCE.getXSDWrappedCollectionBinding_WrapperElement();

    public static final EReference XSD_WRAPPED_COLLECTION_BINDING__ELEMENT = BindingPackage.eINSTANCE.getXSDWrappedCollectionBinding_Element();

    public static final EClass XSD_WRAPPED_MAP_BINDING = BindingPackage.eINSTANCE.getXSDWrappedMapBinding();

    public static final EReference XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT = BindingPackage.eINSTANCE.getXSDWrappedMapBinding_MapElement();

    public static final EReference XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT = BindingPackage.eINSTANCE.getXSDWrappedMapBinding_EntryElement();

    public static final EReference XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT = BindingPackage.eINSTANCE.getXSDWrappedMapBinding_KeyElement();

    public static final EReference XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT = BindingPackage.eINSTANCE.getXSDWrappedMapBinding_ValueElement();

    public static final EClass ABSTRACT_NAMED_XSD_TARGET = BindingPackage.eINSTANCE.getAbstractNamedXSDTarget();

    public static final EAttribute ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME = BindingPackage.eINSTANCE.getAbstractNamedXSDTarget_QualifiedName();

    public static final EAttribute ABSTRACT_NAMED_XSD_TARGET__FIXED = BindingPackage.eINSTANCE.getAbstractNamedXSDTarget_Fixed();

    public static final EAttribute ABSTRACT_NAMED_XSD_TARGET__DEFAULT = BindingPackage.eINSTANCE.getAbstractNamedXSDTarget_Default();

    public static final EAttribute ABSTRACT_NAMED_XSD_TARGET__FORM = BindingPackage.eINSTANCE.getAbstractNamedXSDTarget_Form();

    public static final EClass XSD_VALUE = BindingPackage.eINSTANCE.getXSDValue();

    public static final EClass XSD_ATTRIBUTE_PARTICLE_BINDING = BindingPackage.eINSTANCE.getXSDAttributeParticleBinding();

    public static final EReference XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE = BindingPackage.eINSTANCE.getXSDAttributeParticleBinding_Particle();

    public static final EClass XSD_SYNTHETIC_TYPE_BINDING = BindingPackage.eINSTANCE.getXSDSyntheticTypeBinding();

    public static final EClass ABSTRACT_XSD_TARGET = BindingPackage.eINSTANCE.getAbstractXSDTarget();

    public static final EClass XSD_PARTICLE_TARGET = BindingPackage.eINSTANCE.getXSDParticleTarget();

    public static final EAttribute XSD_PARTICLE_TARGET__MIN_OCCURS = BindingPackage.eINSTANCE.getXSDParticleTarget_MinOccurs();

    public static final EAttribute XSD_PARTICLE_TARGET__MAX_OCCURS = BindingPackage.eINSTANCE.getXSDParticleTarget_MaxOccurs();

    public static final EAttribute XSD_PARTICLE_TARGET__COMPOSITOR = BindingPackage.eINSTANCE.getXSDParticleTarget_Compositor();

    public static final EClass XSD_ATTRIBUTE_ELEMENT_BINDING = BindingPackage.eINSTANCE.getXSDAttributeElementBinding();

    public static final EReference XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT = BindingPackage.eINSTANCE.getXSDAttributeElementBinding_Element();

    public static final EClass XSD_SIMPLE_TYPE_BINDING = BindingPackage.eINSTANCE.getXSDSimpleTypeBinding();

    public static final EClass XSD_COMPLEX_TYPE_BINDING = BindingPackage.eINSTANCE.getXSDComplexTypeBinding();

    public static final EAttribute XSD_COMPLEX_TYPE_BINDING__ABSTRACT = BindingPackage.eINSTANCE.getXSDComplexTypeBinding_Abstract();

    public static final EAttribute XSD_COMPLEX_TYPE_BINDING__MIXED = BindingPackage.eINSTANCE.getXSDComplexTypeBinding_Mixed();

    public static final EAttribute XSD_COMPLEX_TYPE_BINDING__BLOCK = BindingPackage.eINSTANCE.getXSDComplexTypeBinding_Block();

    public static final EAttribute XSD_COMPLEX_TYPE_BINDING__FINAL = BindingPackage.eINSTANCE.getXSDComplexTypeBinding_Final();

    public static final EClass XSD_ATTRIBUTE_VALUE_BINDING = BindingPackage.eINSTANCE.getXSDAttributeValueBinding();

    public static final EReference XSD_ATTRIBUTE_VALUE_BINDING__VALUE = BindingPackage.eINSTANCE.getXSDAttributeValueBinding_Value();

    public static final EClass XSD_ATTRIBUTE_BINDING = BindingPackage.eINSTANCE.getXSDAttributeBinding();

    public static final EClass XSD_SETTINGS = BindingPackage.eINSTANCE.getXSDSettings();

    public static final EAttribute XSD_SETTINGS__QUALIFIED_NAME = BindingPackage.eINSTANCE.getXSDSettings_QualifiedName();

    public static final EAttribute XSD_SETTINGS__TYPE_QUALIFIED_NAME = BindingPackage.eINSTANCE.getXSDSettings_TypeQualifiedName();

    public static final EClass ABSTRACT_TYPED_XSD_TARGET = BindingPackage.eINSTANCE.getAbstractTypedXSDTarget();

    public static final EAttribute ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME = BindingPackage.eINSTANCE.getAbstractTypedXSDTarget_QualifiedTypeName();

    public static final EAttribute ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME = BindingPackage.eINSTANCE.getAbstractTypedXSDTarget_QualifiedXSDBaseTypeName();

    public static final EAttribute ABSTRACT_TYPED_XSD_TARGET__MIXED = BindingPackage.eINSTANCE.getAbstractTypedXSDTarget_Mixed();

    public static final EClass XSD_ELEMENT = BindingPackage.eINSTANCE.getXSDElement();

    public static final EAttribute XSD_ELEMENT__SUBSTITUTION_GROUP_NAME = BindingPackage.eINSTANCE.getXSDElement_SubstitutionGroupName();

    public static final EAttribute XSD_ELEMENT__NILLABLE = BindingPackage.eINSTANCE.getXSDElement_Nillable();

    public static final EAttribute XSD_ELEMENT__MIN_OCCURS = BindingPackage.eINSTANCE.getXSDElement_MinOccurs();

    public static final EAttribute XSD_ELEMENT__MAX_OCCURS = BindingPackage.eINSTANCE.getXSDElement_MaxOccurs();

    public static final EAttribute XSD_ELEMENT__ABSTRACT = BindingPackage.eINSTANCE.getXSDElement_Abstract();

    public static final EAttribute XSD_ELEMENT__BLOCK = BindingPackage.eINSTANCE.getXSDElement_Block();

    public static final EAttribute XSD_ELEMENT__FINAL = BindingPackage.eINSTANCE.getXSDElement_Final();

    public static final EClass XSD_ATTRIBUTE = BindingPackage.eINSTANCE.getXSDAttribute();

    public static final EAttribute XSD_ATTRIBUTE__USE = BindingPackage.eINSTANCE.getXSDAttribute_Use();

    /**
     * The EEnum literals follow, one for each of the enum classifiers 24 to 32.
     */
    public static final EEnum XSD_ATTRIBUTE_BINDING_TYPE = BindingPackage.eINSTANCE.getXSDAttributeBindingType();

    public static final EEnum XSD_TYPE_BINDING_TYPE = BindingPackage.eINSTANCE.getXSDTypeBindingType();

    public static final EEnum XSD_TYPE_BLOCK = BindingPackage.eINSTANCE.getXSDTypeBlock();

    public static final EEnum XSD_TYPE_FINAL = BindingPackage.eINSTANCE.getXSDTypeFinal();

    public static final EEnum XSD_FORM = BindingPackage.eINSTANCE.getXSDForm();

    public static final EEnum XSD_ATTRIBUTE_USE = BindingPackage.eINSTANCE.getXSDAttributeUse();

    public static final EEnum XSD_ATTRIBUTE_BLOCK = BindingPackage.eINSTANCE.getXSDAttributeBlock();

    public static final EEnum XSD_ATTRIBUTE_FINAL = BindingPackage.eINSTANCE.getXSDAttributeFinal();

    /**
     * This literal is for classifier 32, the highest classifier ID in the package.
     */
    public static final EEnum XSD_MODEL_GROUP_COMPOSITOR = BindingPackage.eINSTANCE.getXSDModelGroupCompositor();
  }
}
