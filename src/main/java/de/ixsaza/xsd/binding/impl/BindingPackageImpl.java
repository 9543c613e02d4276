/*
 * Builds and registers the EMF Ecore metadata for the XSD binding model: twenty-four classes and
 * nine enums. They describe how model bindings, types, settings and rule package configurations
 * map onto XML Schema elements, attributes, values and particles. The static init() loads the
 * packages this model depends on, then runs createPackageContents() to allocate every EClass,
 * EEnum and feature, then initializePackageContents() to wire supertypes, types, bounds and enum
 * literals, and finally freezes and registers the package. The typed getters return the allocated
 * objects and read each feature by its position within its class, so they only work after creation
 * has run.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.xsd.binding.AbstractNamedXSDTarget;
import de.ixsaza.xsd.binding.AbstractTypedXSDTarget;
import de.ixsaza.xsd.binding.AbstractXSDTarget;
import de.ixsaza.xsd.binding.BindingFactory;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeBindingType;
import de.ixsaza.xsd.binding.XSDAttributeBlock;
import de.ixsaza.xsd.binding.XSDAttributeElementBinding;
import de.ixsaza.xsd.binding.XSDAttributeFinal;
import de.ixsaza.xsd.binding.XSDAttributeParticleBinding;
import de.ixsaza.xsd.binding.XSDAttributeTargetBinding;
import de.ixsaza.xsd.binding.XSDAttributeUse;
import de.ixsaza.xsd.binding.XSDAttributeValueBinding;
import de.ixsaza.xsd.binding.XSDComplexTypeBinding;
import de.ixsaza.xsd.binding.XSDComponentBinding;
import de.ixsaza.xsd.binding.XSDElement;
import de.ixsaza.xsd.binding.XSDEnumConstantBinding;
import de.ixsaza.xsd.binding.XSDForm;
import de.ixsaza.xsd.binding.XSDLocatableComponentBinding;
import de.ixsaza.xsd.binding.XSDModelGroupCompositor;
import de.ixsaza.xsd.binding.XSDParticleTarget;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDSettings;
import de.ixsaza.xsd.binding.XSDSimpleTypeBinding;
import de.ixsaza.xsd.binding.XSDSyntheticTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBindingType;
import de.ixsaza.xsd.binding.XSDTypeBlock;
import de.ixsaza.xsd.binding.XSDTypeFinal;
import de.ixsaza.xsd.binding.XSDValue;
import de.ixsaza.xsd.binding.XSDWrappedCollectionBinding;
import de.ixsaza.xsd.binding.XSDWrappedMapBinding;
import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.impl.LibraryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BindingPackageImpl extends EPackageImpl implements BindingPackage {
    /**
     * Abstract class with two concrete subtypes, one binding to an XSD element and one to an XSD
     * attribute, and it carries the MAPPED or CUSTOM binding type. Like every EClass and EEnum
     * field here, it stays null until createPackageContents() assigns it. Before that, the plain
     * getters return null and the feature getters throw NullPointerException.
     */
    private EClass xsdAttributeTargetBindingEClass = null;

    /**
     * Concrete class with a single optional string value; its supertypes are the base model's
     * ConstantBinding and XSDComponentBinding.
     */
    private EClass xsdEnumConstantBindingEClass = null;

    /**
     * Abstract parent of the simple, complex and synthetic type bindings. It owns localName,
     * bindingType and containerElementName and declares the getTargetNamespace operation.
     */
    private EClass xsdTypeBindingEClass = null;

    /**
     * Concrete class with an optional targetNamespace string and three supertypes: the environment
     * package's RulePackageEnvironmentConfiguration, XSDComponentBinding and
     * XSDLocatableComponentBinding.
     */
    private EClass xsdRulePackageEnvironmentConfigurationEClass = null;

    /**
     * Abstract class owning componentPath and placed under the base model's
     * TargetEnvironmentBinding. It is an ancestor of the attribute, enum constant, type and rule
     * package configuration classes.
     */
    private EClass xsdComponentBindingEClass = null;

    /**
     * Concrete subclass of XSDComponentBinding that adds sourceLocation; the type binding inherits
     * from it, and so do the attribute binding and the rule package configuration.
     */
    private EClass xsdLocatableComponentBindingEClass = null;

    /**
     * Target binding that contains exactly one XSDAttribute.
     */
    private EClass xsdAttributeAttributeBindingEClass = null;

    /**
     * Attribute binding that contains two required XSDElement objects, a wrapper and an item
     * element.
     */
    private EClass xsdWrappedCollectionBindingEClass = null;

    /**
     * Attribute binding that contains four required XSDElement objects: map, entry, key and value.
     */
    private EClass xsdWrappedMapBindingEClass = null;

    /**
     * Abstract target with a required qualifiedName plus fixed, default and form; XSDElement and
     * XSDAttribute are its subclasses.
     */
    private EClass abstractNamedXSDTargetEClass = null;

    /**
     * Concrete typed target with no features of its own; XSDAttributeValueBinding holds one as its
     * contained value.
     */
    private EClass xsdValueEClass = null;

    /**
     * Attribute binding that contains exactly one XSDParticleTarget.
     */
    private EClass xsdAttributeParticleBindingEClass = null;

    /**
     * Concrete type binding that declares no features of its own beyond what XSDTypeBinding
     * supplies.
     */
    private EClass xsdSyntheticTypeBindingEClass = null;

    /**
     * Abstract root of the target hierarchy with no features; AbstractTypedXSDTarget and
     * XSDParticleTarget extend it directly.
     */
    private EClass abstractXSDTargetEClass = null;

    /**
     * Concrete target holding minOccurs, maxOccurs and a compositor drawn from
     * XSDModelGroupCompositor.
     */
    private EClass xsdParticleTargetEClass = null;

    /**
     * Target binding that contains exactly one XSDElement.
     */
    private EClass xsdAttributeElementBindingEClass = null;

    /**
     * Concrete type binding with no own features.
     */
    private EClass xsdSimpleTypeBindingEClass = null;

    /**
     * Concrete type binding adding abstract, mixed and the multi-valued block and final lists.
     */
    private EClass xsdComplexTypeBindingEClass = null;

    /**
     * Attribute binding that contains exactly one XSDValue.
     */
    private EClass xsdAttributeValueBindingEClass = null;

    /**
     * Abstract base of the value, target, wrapped collection, wrapped map and particle attribute
     * bindings. It has three supertypes: the base model's AttributeBinding, XSDComponentBinding
     * and XSDLocatableComponentBinding.
     */
    private EClass xsdAttributeBindingEClass = null;

    /**
     * Concrete class extending the context package's LanguageTypeSettings with qualifiedName and
     * typeQualifiedName strings.
     */
    private EClass xsdSettingsEClass = null;

    /**
     * Abstract target adding qualifiedTypeName, qualifiedXSDBaseTypeName and mixed on top of
     * AbstractXSDTarget.
     */
    private EClass abstractTypedXSDTargetEClass = null;

    /**
     * Concrete named target with seven features of its own, from abstract through final.
     */
    private EClass xsdElementEClass = null;

    /**
     * Concrete named target with a single use attribute typed by XSDAttributeUse.
     */
    private EClass xsdAttributeEClass = null;

    /**
     * Enum with MAPPED and CUSTOM, typing the bindingType of XSDAttributeTargetBinding.
     */
    private EEnum xsdAttributeBindingTypeEEnum = null;

    /**
     * Enum with MAPPED and WILDCARD, typing the bindingType of XSDTypeBinding; it is a separate
     * EEnum from the attribute binding type even though both have a MAPPED literal.
     */
    private EEnum xsdTypeBindingTypeEEnum = null;

    /**
     * Literal set for the complex type block list: NONE, RESTRICTION, EXTENSION.
     */
    private EEnum xsdTypeBlockEEnum = null;

    private EEnum xsdTypeFinalEEnum = null;

    /**
     * Enum with QUALIFIED and UNQUALIFIED, typing the form attribute of named targets.
     */
    private EEnum xsdFormEEnum = null;

    /**
     * Enum with OPTIONAL, PROHIBITED and REQUIRED, typing XSDAttribute.use.
     */
    private EEnum xsdAttributeUseEEnum = null;

    /**
     * Literal set for the element block list; unlike XSDTypeBlock it also offers SUBSTITUTION.
     */
    private EEnum xsdAttributeBlockEEnum = null;

    private EEnum xsdAttributeFinalEEnum = null;

    /**
     * Enum with SEQUENCE, CHOICE and ALL, typing XSDParticleTarget.compositor.
     */
    private EEnum xsdModelGroupCompositorEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private BindingPackageImpl() {
        // The URI passed here must equal the string used everywhere else in this class (the
        // registry lookups, setNsURI and createResource), and the factory passed here is what
        // getBindingFactory() later casts back.
        super("http:///de/ixsaza/xsd.ecore/binding", BindingFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared by all callers of init(). It is set before the dependencies load, so
     * a re-entrant call made while those packages set themselves up returns the registry entry
     * instead of building a second instance.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static BindingPackage init() {
        // On every call after the first, all work is skipped; getEPackage also resolves a
        // registered descriptor into the package it stands for.
        if (isInited) return (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/xsd.ecore/binding");

        // Obtain or create and register package
        Object registeredBindingPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/xsd.ecore/binding");
        // The raw registry entry may be a lazy descriptor rather than a package. Only an existing
        // BindingPackageImpl is reused; anything else, including null, leads to a fresh instance.
        BindingPackageImpl theBindingPackage = registeredBindingPackage instanceof BindingPackageImpl ? (BindingPackageImpl)registeredBindingPackage : new BindingPackageImpl();

        // This flag must be set before any other package is touched, so that if one of them
        // reaches back into this package during its own setup, the guard above stops a second
        // construction.
        isInited = true;

        // Initialize simple dependencies
        BasePackage.eINSTANCE.eClass();
        // This name is fully qualified because the simple name BindingPackage already means this
        // XSD binding interface. This base model package supplies the AttributeBinding,
        // ConstantBinding, TypeBinding and TargetEnvironmentBinding supertypes used later.
        de.ixsaza.model.binding.BindingPackage.eINSTANCE.eClass();
        // Touching eINSTANCE forces each package interface to initialise, which prepares the URI
        // lookups in initializePackageContents() for the context and environment packages. The
        // remaining packages in this list are loaded but not looked up by name there.
        ContextPackage.eINSTANCE.eClass();
        EnvironmentPackage.eINSTANCE.eClass();
        ExpressionPackage.eINSTANCE.eClass();
        FlowPackage.eINSTANCE.eClass();
        RulePackage.eINSTANCE.eClass();
        DecisiontablePackage.eINSTANCE.eClass();
        DataPackage.eINSTANCE.eClass();
        StateFlowPackage.eINSTANCE.eClass();

        // Obtain or create and register interdependencies
        Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/xsd.ecore/library");
        // The library package is initialised together with this one: an already registered
        // implementation is reused, otherwise LibraryPackage.eINSTANCE is taken. Either way the
        // object must be a LibraryPackageImpl, or the cast throws ClassCastException.
        LibraryPackageImpl theLibraryPackage = (LibraryPackageImpl)(registeredPackage instanceof LibraryPackageImpl ? registeredPackage : LibraryPackage.eINSTANCE);

        // Create package meta-data objects
        theBindingPackage.createPackageContents();
        // Both packages are created before either is initialised, because initialisation wires
        // supertypes and types across classifiers that must already exist. The isCreated flag
        // turns any repeated call from the library side into a no-op.
        theLibraryPackage.createPackageContents();

        // Initialize created meta-data
        theBindingPackage.initializePackageContents();
        // The isInitialized flag makes this second phase run once per package, even if the library
        // package's initialisation calls back into this one.
        theLibraryPackage.initializePackageContents();

        // Register the validator for following packages
	    NoopValidator.registerNoopValidator(theBindingPackage);

        // Mark meta-data to indicate it can't be changed
        theBindingPackage.freeze();


        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http:///de/ixsaza/xsd.ecore/binding", theBindingPackage);
        // On return, creation and initialisation have both run and the metadata is frozen, so
        // every getter above yields a non-null, fully typed object.
        return theBindingPackage;
    }


    /**
     * Returns the field that createPackageContents() filled; this is null on an instance that has
     * not been created yet.
     */
    @Override
    public EClass getXSDAttributeTargetBinding() {
        return xsdAttributeTargetBindingEClass;
    }

    @Override
    public EAttribute getXSDAttributeTargetBinding_BindingType() {
        // Index 0 is the position among the features declared directly on this class, in the order
        // createPackageContents() appended them. Inherited features are not counted, so this is
        // bindingType even though the class has supertypes.
        return (EAttribute)xsdAttributeTargetBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDEnumConstantBinding() {
        return xsdEnumConstantBindingEClass;
    }

    @Override
    public EAttribute getXSDEnumConstantBinding_Value() {
        return (EAttribute)xsdEnumConstantBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDTypeBinding() {
        return xsdTypeBindingEClass;
    }

    @Override
    public EAttribute getXSDTypeBinding_LocalName() {
        // The type binding's features are localName at 0, bindingType at 1 and
        // containerElementName at 2, matching their creation order.
        return (EAttribute)xsdTypeBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getXSDTypeBinding_BindingType() {
        return (EAttribute)xsdTypeBindingEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getXSDTypeBinding_ContainerElementName() {
        return (EAttribute)xsdTypeBindingEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getXSDRulePackageEnvironmentConfiguration() {
        return xsdRulePackageEnvironmentConfigurationEClass;
    }

    @Override
    public EAttribute getXSDRulePackageEnvironmentConfiguration_TargetNamespace() {
        return (EAttribute)xsdRulePackageEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDComponentBinding() {
        return xsdComponentBindingEClass;
    }

    @Override
    public EAttribute getXSDComponentBinding_ComponentPath() {
        // componentPath is the only feature XSDComponentBinding declares itself, so it sits at 0.
        return (EAttribute)xsdComponentBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDLocatableComponentBinding() {
        return xsdLocatableComponentBindingEClass;
    }

    @Override
    public EAttribute getXSDLocatableComponentBinding_SourceLocation() {
        return (EAttribute)xsdLocatableComponentBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDAttributeAttributeBinding() {
        return xsdAttributeAttributeBindingEClass;
    }

    @Override
    public EReference getXSDAttributeAttributeBinding_Attribute() {
        // References live in the same feature list as attributes; the cast to EReference holds
        // because this feature was made with createEReference.
        return (EReference)xsdAttributeAttributeBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDWrappedCollectionBinding() {
        return xsdWrappedCollectionBindingEClass;
    }

    @Override
    public EReference getXSDWrappedCollectionBinding_WrapperElement() {
        return (EReference)xsdWrappedCollectionBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getXSDWrappedCollectionBinding_Element() {
        // Index 1 because wrapperElement is created first at 0 and element second.
        return (EReference)xsdWrappedCollectionBindingEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getXSDWrappedMapBinding() {
        return xsdWrappedMapBindingEClass;
    }

    @Override
    public EReference getXSDWrappedMapBinding_MapElement() {
        // The four map references sit at 0 (map), 1 (entry), 2 (key) and 3 (value), in the order
        // createPackageContents() adds them.
        return (EReference)xsdWrappedMapBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getXSDWrappedMapBinding_EntryElement() {
        return (EReference)xsdWrappedMapBindingEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getXSDWrappedMapBinding_KeyElement() {
        return (EReference)xsdWrappedMapBindingEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getXSDWrappedMapBinding_ValueElement() {
        return (EReference)xsdWrappedMapBindingEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getAbstractNamedXSDTarget() {
        return abstractNamedXSDTargetEClass;
    }

    @Override
    public EAttribute getAbstractNamedXSDTarget_QualifiedName() {
        // The named target's features are qualifiedName 0, fixed 1, default 2 and form 3.
        return (EAttribute)abstractNamedXSDTargetEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getAbstractNamedXSDTarget_Fixed() {
        return (EAttribute)abstractNamedXSDTargetEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getAbstractNamedXSDTarget_Default() {
        return (EAttribute)abstractNamedXSDTargetEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getAbstractNamedXSDTarget_Form() {
        return (EAttribute)abstractNamedXSDTargetEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getXSDValue() {
        // XSDValue declares no features, so this class has no indexed feature getters.
        return xsdValueEClass;
    }

    @Override
    public EClass getXSDAttributeParticleBinding() {
        return xsdAttributeParticleBindingEClass;
    }

    @Override
    public EReference getXSDAttributeParticleBinding_Particle() {
        return (EReference)xsdAttributeParticleBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDSyntheticTypeBinding() {
        return xsdSyntheticTypeBindingEClass;
    }

    @Override
    public EClass getAbstractXSDTarget() {
        return abstractXSDTargetEClass;
    }

    @Override
    public EClass getXSDParticleTarget() {
        return xsdParticleTargetEClass;
    }

    @Override
    public EAttribute getXSDParticleTarget_MinOccurs() {
        // The particle target's features are minOccurs 0, maxOccurs 1 and compositor 2.
        return (EAttribute)xsdParticleTargetEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getXSDParticleTarget_MaxOccurs() {
        return (EAttribute)xsdParticleTargetEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getXSDParticleTarget_Compositor() {
        return (EAttribute)xsdParticleTargetEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getXSDAttributeElementBinding() {
        return xsdAttributeElementBindingEClass;
    }

    @Override
    public EReference getXSDAttributeElementBinding_Element() {
        return (EReference)xsdAttributeElementBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDSimpleTypeBinding() {
        return xsdSimpleTypeBindingEClass;
    }

    @Override
    public EClass getXSDComplexTypeBinding() {
        return xsdComplexTypeBindingEClass;
    }

    @Override
    public EAttribute getXSDComplexTypeBinding_Abstract() {
        // The complex type binding's features are abstract 0, mixed 1, block 2 and final 3.
        return (EAttribute)xsdComplexTypeBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getXSDComplexTypeBinding_Mixed() {
        return (EAttribute)xsdComplexTypeBindingEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getXSDComplexTypeBinding_Block() {
        return (EAttribute)xsdComplexTypeBindingEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getXSDComplexTypeBinding_Final() {
        return (EAttribute)xsdComplexTypeBindingEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getXSDAttributeValueBinding() {
        return xsdAttributeValueBindingEClass;
    }

    @Override
    public EReference getXSDAttributeValueBinding_Value() {
        return (EReference)xsdAttributeValueBindingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXSDAttributeBinding() {
        return xsdAttributeBindingEClass;
    }

    @Override
    public EClass getXSDSettings() {
        return xsdSettingsEClass;
    }

    @Override
    public EAttribute getXSDSettings_QualifiedName() {
        return (EAttribute)xsdSettingsEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getXSDSettings_TypeQualifiedName() {
        return (EAttribute)xsdSettingsEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getAbstractTypedXSDTarget() {
        return abstractTypedXSDTargetEClass;
    }

    @Override
    public EAttribute getAbstractTypedXSDTarget_QualifiedTypeName() {
        // The typed target's features are qualifiedTypeName 0, qualifiedXSDBaseTypeName 1 and
        // mixed 2.
        return (EAttribute)abstractTypedXSDTargetEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getAbstractTypedXSDTarget_QualifiedXSDBaseTypeName() {
        return (EAttribute)abstractTypedXSDTargetEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getAbstractTypedXSDTarget_Mixed() {
        return (EAttribute)abstractTypedXSDTargetEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getXSDElement() {
        return xsdElementEClass;
    }

    @Override
    public EAttribute getXSDElement_SubstitutionGroupName() {
        // These getters do not follow creation order. substitutionGroupName is the third attribute
        // created for XSDElement, after abstract at 0 and nillable at 1, hence index 2; the
        // getters below read 1, 3, 4, 0, 5 and 6 on the same basis.
        return (EAttribute)xsdElementEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getXSDElement_Nillable() {
        return (EAttribute)xsdElementEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getXSDElement_MinOccurs() {
        return (EAttribute)xsdElementEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getXSDElement_MaxOccurs() {
        return (EAttribute)xsdElementEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getXSDElement_Abstract() {
        return (EAttribute)xsdElementEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getXSDElement_Block() {
        return (EAttribute)xsdElementEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getXSDElement_Final() {
        return (EAttribute)xsdElementEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getXSDAttribute() {
        return xsdAttributeEClass;
    }

    @Override
    public EAttribute getXSDAttribute_Use() {
        // use is the only feature XSDAttribute declares itself, so it sits at 0.
        return (EAttribute)xsdAttributeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EEnum getXSDAttributeBindingType() {
        // The enum getters return the EEnum objects as created; their Java class and literals are
        // only attached by initializePackageContents().
        return xsdAttributeBindingTypeEEnum;
    }

    @Override
    public EEnum getXSDTypeBindingType() {
        return xsdTypeBindingTypeEEnum;
    }

    @Override
    public EEnum getXSDTypeBlock() {
        return xsdTypeBlockEEnum;
    }

    @Override
    public EEnum getXSDTypeFinal() {
        return xsdTypeFinalEEnum;
    }

    @Override
    public EEnum getXSDForm() {
        return xsdFormEEnum;
    }

    @Override
    public EEnum getXSDAttributeUse() {
        return xsdAttributeUseEEnum;
    }

    @Override
    public EEnum getXSDAttributeBlock() {
        return xsdAttributeBlockEEnum;
    }

    @Override
    public EEnum getXSDAttributeFinal() {
        return xsdAttributeFinalEEnum;
    }

    @Override
    public EEnum getXSDModelGroupCompositor() {
        return xsdModelGroupCompositorEEnum;
    }

    @Override
    public BindingFactory getBindingFactory() {
        // Casts the factory handed to the constructor, BindingFactory.eINSTANCE, back to its typed
        // interface.
        return (BindingFactory)getEFactoryInstance();
    }

    /**
     * This flag is per instance and guards createPackageContents(), which init() may reach through
     * both this package and the library package.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no effect on any invocation but its first.
     */
    public void createPackageContents() {
        if (isCreated) return;
        // The flag is set before any classifier is built, so a nested call during creation also
        // returns at once.
        isCreated = true;

        // Create classes and their features
        xsdAttributeBindingEClass = createEClass(XSD_ATTRIBUTE_BINDING);

        // Each createEClass registers a class in this package under the given id, and each
        // createEAttribute or createEReference appends a feature to that class. This append order
        // is what the index-based getters rely on, so moving or inserting a line here shifts every
        // later index of that class.
        xsdEnumConstantBindingEClass = createEClass(XSD_ENUM_CONSTANT_BINDING);
        createEAttribute(xsdEnumConstantBindingEClass, XSD_ENUM_CONSTANT_BINDING__VALUE);

        xsdTypeBindingEClass = createEClass(XSD_TYPE_BINDING);
        createEAttribute(xsdTypeBindingEClass, XSD_TYPE_BINDING__LOCAL_NAME);
        createEAttribute(xsdTypeBindingEClass, XSD_TYPE_BINDING__BINDING_TYPE);
        createEAttribute(xsdTypeBindingEClass, XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME);

        xsdRulePackageEnvironmentConfigurationEClass = createEClass(XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION);
        createEAttribute(xsdRulePackageEnvironmentConfigurationEClass, XSD_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__TARGET_NAMESPACE);

        xsdComponentBindingEClass = createEClass(XSD_COMPONENT_BINDING);
        createEAttribute(xsdComponentBindingEClass, XSD_COMPONENT_BINDING__COMPONENT_PATH);

        xsdLocatableComponentBindingEClass = createEClass(XSD_LOCATABLE_COMPONENT_BINDING);
        createEAttribute(xsdLocatableComponentBindingEClass, XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION);

        xsdSimpleTypeBindingEClass = createEClass(XSD_SIMPLE_TYPE_BINDING);

        // The order here, abstract, mixed, block, final, gives getXSDComplexTypeBinding_Block()
        // its index 2.
        xsdComplexTypeBindingEClass = createEClass(XSD_COMPLEX_TYPE_BINDING);
        createEAttribute(xsdComplexTypeBindingEClass, XSD_COMPLEX_TYPE_BINDING__ABSTRACT);
        createEAttribute(xsdComplexTypeBindingEClass, XSD_COMPLEX_TYPE_BINDING__MIXED);
        createEAttribute(xsdComplexTypeBindingEClass, XSD_COMPLEX_TYPE_BINDING__BLOCK);
        createEAttribute(xsdComplexTypeBindingEClass, XSD_COMPLEX_TYPE_BINDING__FINAL);

        xsdAttributeValueBindingEClass = createEClass(XSD_ATTRIBUTE_VALUE_BINDING);
        // The reference is only allocated here; initializePackageContents() later sets its type
        // and makes it a containment.
        createEReference(xsdAttributeValueBindingEClass, XSD_ATTRIBUTE_VALUE_BINDING__VALUE);

        xsdSettingsEClass = createEClass(XSD_SETTINGS);
        createEAttribute(xsdSettingsEClass, XSD_SETTINGS__QUALIFIED_NAME);
        createEAttribute(xsdSettingsEClass, XSD_SETTINGS__TYPE_QUALIFIED_NAME);

        abstractTypedXSDTargetEClass = createEClass(ABSTRACT_TYPED_XSD_TARGET);
        createEAttribute(abstractTypedXSDTargetEClass, ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME);
        createEAttribute(abstractTypedXSDTargetEClass, ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME);
        createEAttribute(abstractTypedXSDTargetEClass, ABSTRACT_TYPED_XSD_TARGET__MIXED);

        xsdAttributeTargetBindingEClass = createEClass(XSD_ATTRIBUTE_TARGET_BINDING);
        createEAttribute(xsdAttributeTargetBindingEClass, XSD_ATTRIBUTE_TARGET_BINDING__BINDING_TYPE);

        // The order abstract, nillable, substitutionGroupName, minOccurs, maxOccurs, block, final
        // yields the indices 0 to 6 that the XSDElement getters use.
        xsdElementEClass = createEClass(XSD_ELEMENT);
        createEAttribute(xsdElementEClass, XSD_ELEMENT__ABSTRACT);
        createEAttribute(xsdElementEClass, XSD_ELEMENT__NILLABLE);
        createEAttribute(xsdElementEClass, XSD_ELEMENT__SUBSTITUTION_GROUP_NAME);
        createEAttribute(xsdElementEClass, XSD_ELEMENT__MIN_OCCURS);
        createEAttribute(xsdElementEClass, XSD_ELEMENT__MAX_OCCURS);
        createEAttribute(xsdElementEClass, XSD_ELEMENT__BLOCK);
        createEAttribute(xsdElementEClass, XSD_ELEMENT__FINAL);

        xsdAttributeElementBindingEClass = createEClass(XSD_ATTRIBUTE_ELEMENT_BINDING);
        createEReference(xsdAttributeElementBindingEClass, XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT);

        xsdAttributeEClass = createEClass(XSD_ATTRIBUTE);
        createEAttribute(xsdAttributeEClass, XSD_ATTRIBUTE__USE);

        xsdAttributeAttributeBindingEClass = createEClass(XSD_ATTRIBUTE_ATTRIBUTE_BINDING);
        createEReference(xsdAttributeAttributeBindingEClass, XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE);

        xsdWrappedCollectionBindingEClass = createEClass(XSD_WRAPPED_COLLECTION_BINDING);
        createEReference(xsdWrappedCollectionBindingEClass, XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT);
        createEReference(xsdWrappedCollectionBindingEClass, XSD_WRAPPED_COLLECTION_BINDING__ELEMENT);

        // Four references are created in the order that the map getters read as indices 0 to 3.
        xsdWrappedMapBindingEClass = createEClass(XSD_WRAPPED_MAP_BINDING);
        createEReference(xsdWrappedMapBindingEClass, XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT);
        createEReference(xsdWrappedMapBindingEClass, XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT);
        createEReference(xsdWrappedMapBindingEClass, XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT);
        createEReference(xsdWrappedMapBindingEClass, XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT);

        abstractNamedXSDTargetEClass = createEClass(ABSTRACT_NAMED_XSD_TARGET);
        createEAttribute(abstractNamedXSDTargetEClass, ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME);
        createEAttribute(abstractNamedXSDTargetEClass, ABSTRACT_NAMED_XSD_TARGET__FIXED);
        createEAttribute(abstractNamedXSDTargetEClass, ABSTRACT_NAMED_XSD_TARGET__DEFAULT);
        createEAttribute(abstractNamedXSDTargetEClass, ABSTRACT_NAMED_XSD_TARGET__FORM);

        // No features are created for XSDValue or the three classes below without createE calls;
        // they get their contents only through supertypes.
        xsdValueEClass = createEClass(XSD_VALUE);

        xsdAttributeParticleBindingEClass = createEClass(XSD_ATTRIBUTE_PARTICLE_BINDING);
        createEReference(xsdAttributeParticleBindingEClass, XSD_ATTRIBUTE_PARTICLE_BINDING__PARTICLE);

        xsdSyntheticTypeBindingEClass = createEClass(XSD_SYNTHETIC_TYPE_BINDING);

        abstractXSDTargetEClass = createEClass(ABSTRACT_XSD_TARGET);

        xsdParticleTargetEClass = createEClass(XSD_PARTICLE_TARGET);
        createEAttribute(xsdParticleTargetEClass, XSD_PARTICLE_TARGET__MIN_OCCURS);
        createEAttribute(xsdParticleTargetEClass, XSD_PARTICLE_TARGET__MAX_OCCURS);
        createEAttribute(xsdParticleTargetEClass, XSD_PARTICLE_TARGET__COMPOSITOR);

        // Create enums
        xsdAttributeBindingTypeEEnum = createEEnum(XSD_ATTRIBUTE_BINDING_TYPE);
        // Enums only receive their ids here; their Java class and literals are attached in
        // initializePackageContents().
        xsdTypeBindingTypeEEnum = createEEnum(XSD_TYPE_BINDING_TYPE);
        xsdTypeBlockEEnum = createEEnum(XSD_TYPE_BLOCK);
        xsdTypeFinalEEnum = createEEnum(XSD_TYPE_FINAL);
        xsdFormEEnum = createEEnum(XSD_FORM);
        xsdAttributeUseEEnum = createEEnum(XSD_ATTRIBUTE_USE);
        xsdAttributeBlockEEnum = createEEnum(XSD_ATTRIBUTE_BLOCK);
        xsdAttributeFinalEEnum = createEEnum(XSD_ATTRIBUTE_FINAL);
        xsdModelGroupCompositorEEnum = createEEnum(XSD_MODEL_GROUP_COMPOSITOR);
    }

    /**
     * This flag is per instance and guards the second phase, set independently of isCreated.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no effect on any invocation but its first.
     */
    public void initializePackageContents() {
        // The method runs once. It sets the package identity, supertypes, class and feature
        // details, the operation and the enum literals, then wraps the package in a resource under
        // its namespace URI, so that cross-model references to these classifiers resolve by that
        // URI.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("binding");
        setNsPrefix("de.ixsaza.xsd.binding");
        // This must be the same URI the constructor and init() use for registry lookups.
        setNsURI("http:///de/ixsaza/xsd.ecore/binding");

        // Obtain other dependent packages
        de.ixsaza.model.binding.BindingPackage modelBindingPackage = (de.ixsaza.model.binding.BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
        // These lookups only succeed if the packages are already registered, which init() prepares
        // for by loading them first. An unregistered URI yields null, and the supertype lines
        // below would then throw NullPointerException.
        EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
        ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");

        // Add supertypes to classes
        xsdAttributeBindingEClass.getESuperTypes().add(modelBindingPackage.getAttributeBinding());
        // Ecore supertype order matters: inherited features appear in getEAllStructuralFeatures in
        // supertype order. Here the base AttributeBinding features therefore come before those
        // from the two XSD component classes.
        xsdAttributeBindingEClass.getESuperTypes().add(this.getXSDComponentBinding());
        xsdAttributeBindingEClass.getESuperTypes().add(this.getXSDLocatableComponentBinding());
        xsdEnumConstantBindingEClass.getESuperTypes().add(modelBindingPackage.getConstantBinding());
        xsdEnumConstantBindingEClass.getESuperTypes().add(this.getXSDComponentBinding());
        xsdTypeBindingEClass.getESuperTypes().add(modelBindingPackage.getTypeBinding());
        xsdTypeBindingEClass.getESuperTypes().add(this.getXSDLocatableComponentBinding());
        // The rule package configuration joins the environment model's configuration type with
        // both XSD component classes, so it carries targetNamespace, componentPath and
        // sourceLocation.
        xsdRulePackageEnvironmentConfigurationEClass.getESuperTypes().add(theEnvironmentPackage.getRulePackageEnvironmentConfiguration());
        xsdRulePackageEnvironmentConfigurationEClass.getESuperTypes().add(this.getXSDComponentBinding());
        xsdRulePackageEnvironmentConfigurationEClass.getESuperTypes().add(this.getXSDLocatableComponentBinding());
        // Placing the component root under the base model's TargetEnvironmentBinding makes every
        // class inheriting from it a target environment binding too.
        xsdComponentBindingEClass.getESuperTypes().add(modelBindingPackage.getTargetEnvironmentBinding());
        xsdLocatableComponentBindingEClass.getESuperTypes().add(this.getXSDComponentBinding());
        // The simple, complex and synthetic type bindings all share XSDTypeBinding, and through it
        // the base model's TypeBinding and sourceLocation.
        xsdSimpleTypeBindingEClass.getESuperTypes().add(this.getXSDTypeBinding());
        xsdComplexTypeBindingEClass.getESuperTypes().add(this.getXSDTypeBinding());
        xsdAttributeValueBindingEClass.getESuperTypes().add(this.getXSDAttributeBinding());
        // The settings class extends a type from the context package, the only use of that package
        // in this method.
        xsdSettingsEClass.getESuperTypes().add(theContextPackage.getLanguageTypeSettings());
        // The target chain runs AbstractXSDTarget, then AbstractTypedXSDTarget, then
        // AbstractNamedXSDTarget, with XSDElement and XSDAttribute at the leaves; XSDValue and
        // XSDParticleTarget branch off one and two levels up.
        abstractTypedXSDTargetEClass.getESuperTypes().add(this.getAbstractXSDTarget());
        xsdAttributeTargetBindingEClass.getESuperTypes().add(this.getXSDAttributeBinding());
        xsdElementEClass.getESuperTypes().add(this.getAbstractNamedXSDTarget());
        // The element and attribute bindings both inherit bindingType from
        // XSDAttributeTargetBinding.
        xsdAttributeElementBindingEClass.getESuperTypes().add(this.getXSDAttributeTargetBinding());
        xsdAttributeEClass.getESuperTypes().add(this.getAbstractNamedXSDTarget());
        xsdAttributeAttributeBindingEClass.getESuperTypes().add(this.getXSDAttributeTargetBinding());
        xsdWrappedCollectionBindingEClass.getESuperTypes().add(this.getXSDAttributeBinding());
        xsdWrappedMapBindingEClass.getESuperTypes().add(this.getXSDAttributeBinding());
        abstractNamedXSDTargetEClass.getESuperTypes().add(this.getAbstractTypedXSDTarget());
        xsdValueEClass.getESuperTypes().add(this.getAbstractTypedXSDTarget());
        xsdAttributeParticleBindingEClass.getESuperTypes().add(this.getXSDAttributeBinding());
        xsdSyntheticTypeBindingEClass.getESuperTypes().add(this.getXSDTypeBinding());
        xsdParticleTargetEClass.getESuperTypes().add(this.getAbstractXSDTarget());

        // Initialize classes and features; add operations and parameters
        initEClass(xsdAttributeBindingEClass, XSDAttributeBinding.class, "XSDAttributeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // initEClass attaches the Java interface, the name and the flags. Seven classes in this
        // method are flagged IS_ABSTRACT: attribute binding, type binding, component binding,
        // typed target, attribute target binding, named target and plain target. The other
        // seventeen are concrete.
        initEClass(xsdEnumConstantBindingEClass, XSDEnumConstantBinding.class, "XSDEnumConstantBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // After the type come the name, default literal, lower bound, upper bound, owning Java
        // class and flags. Bounds 0..1 with a null literal make value an optional single string.
        initEAttribute(getXSDEnumConstantBinding_Value(), ecorePackage.getEString(), "value", null, 0, 1, XSDEnumConstantBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdTypeBindingEClass, XSDTypeBinding.class, "XSDTypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDTypeBinding_LocalName(), ecorePackage.getEString(), "localName", null, 0, 1, XSDTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDTypeBinding_BindingType(), this.getXSDTypeBindingType(), "bindingType", null, 0, 1, XSDTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDTypeBinding_ContainerElementName(), ecorePackage.getEString(), "containerElementName", null, 0, 1, XSDTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Only the signature of this operation is recorded, an optional string result; any
        // behaviour belongs to the implementation class.
        addEOperation(xsdTypeBindingEClass, ecorePackage.getEString(), "getTargetNamespace", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(xsdRulePackageEnvironmentConfigurationEClass, XSDRulePackageEnvironmentConfiguration.class, "XSDRulePackageEnvironmentConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDRulePackageEnvironmentConfiguration_TargetNamespace(), ecorePackage.getEString(), "targetNamespace", null, 0, 1, XSDRulePackageEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdComponentBindingEClass, XSDComponentBinding.class, "XSDComponentBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDComponentBinding_ComponentPath(), ecorePackage.getEString(), "componentPath", null, 0, 1, XSDComponentBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdLocatableComponentBindingEClass, XSDLocatableComponentBinding.class, "XSDLocatableComponentBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDLocatableComponentBinding_SourceLocation(), ecorePackage.getEString(), "sourceLocation", null, 0, 1, XSDLocatableComponentBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdSimpleTypeBindingEClass, XSDSimpleTypeBinding.class, "XSDSimpleTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(xsdComplexTypeBindingEClass, XSDComplexTypeBinding.class, "XSDComplexTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDComplexTypeBinding_Abstract(), ecorePackage.getEBoolean(), "abstract", null, 0, 1, XSDComplexTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDComplexTypeBinding_Mixed(), ecorePackage.getEBoolean(), "mixed", null, 0, 1, XSDComplexTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 makes block a many-valued list of XSDTypeBlock literals. IS_UNIQUE keeps
        // each literal at most once, so a list may hold RESTRICTION and EXTENSION but not
        // RESTRICTION twice.
        initEAttribute(getXSDComplexTypeBinding_Block(), this.getXSDTypeBlock(), "block", null, 0, -1, XSDComplexTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDComplexTypeBinding_Final(), this.getXSDTypeFinal(), "final", null, 0, -1, XSDComplexTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdAttributeValueBindingEClass, XSDAttributeValueBinding.class, "XSDAttributeValueBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // IS_COMPOSITE with bounds 1..1 makes this a required containment. The binding owns its
        // XSDValue, so setting the same value on another binding moves it there, and proxy
        // resolution is off for the contained object.
        initEReference(getXSDAttributeValueBinding_Value(), this.getXSDValue(), null, "value", null, 1, 1, XSDAttributeValueBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdSettingsEClass, XSDSettings.class, "XSDSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDSettings_QualifiedName(), ecorePackage.getEString(), "qualifiedName", null, 0, 1, XSDSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDSettings_TypeQualifiedName(), ecorePackage.getEString(), "typeQualifiedName", null, 0, 1, XSDSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(abstractTypedXSDTargetEClass, AbstractTypedXSDTarget.class, "AbstractTypedXSDTarget", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAbstractTypedXSDTarget_QualifiedTypeName(), ecorePackage.getEString(), "qualifiedTypeName", null, 0, 1, AbstractTypedXSDTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractTypedXSDTarget_QualifiedXSDBaseTypeName(), ecorePackage.getEString(), "qualifiedXSDBaseTypeName", null, 0, 1, AbstractTypedXSDTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This mixed is a separate feature from XSDComplexTypeBinding.mixed; the two classes do
        // not share a supertype in this package.
        initEAttribute(getAbstractTypedXSDTarget_Mixed(), ecorePackage.getEBoolean(), "mixed", null, 0, 1, AbstractTypedXSDTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdAttributeTargetBindingEClass, XSDAttributeTargetBinding.class, "XSDAttributeTargetBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDAttributeTargetBinding_BindingType(), this.getXSDAttributeBindingType(), "bindingType", null, 0, 1, XSDAttributeTargetBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdElementEClass, XSDElement.class, "XSDElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDElement_Abstract(), ecorePackage.getEBoolean(), "abstract", null, 0, 1, XSDElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDElement_Nillable(), ecorePackage.getEBoolean(), "nillable", null, 0, 1, XSDElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDElement_SubstitutionGroupName(), ecorePackage.getEString(), "substitutionGroupName", null, 0, 1, XSDElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The element's minOccurs and maxOccurs default to the literal "1", so a fresh XSDElement
        // reports 1..1. The particle target's counterparts below have no literal and fall back to
        // the int default of 0.
        initEAttribute(getXSDElement_MinOccurs(), ecorePackage.getEInt(), "minOccurs", "1", 0, 1, XSDElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDElement_MaxOccurs(), ecorePackage.getEInt(), "maxOccurs", "1", 0, 1, XSDElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The element block list uses XSDAttributeBlock, which includes SUBSTITUTION, rather than
        // the complex type's XSDTypeBlock.
        initEAttribute(getXSDElement_Block(), this.getXSDAttributeBlock(), "block", null, 0, -1, XSDElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDElement_Final(), this.getXSDAttributeFinal(), "final", null, 0, -1, XSDElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdAttributeElementBindingEClass, XSDAttributeElementBinding.class, "XSDAttributeElementBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // This is a required containment, so an element binding always owns exactly one XSDElement
        // in a valid model.
        initEReference(getXSDAttributeElementBinding_Element(), this.getXSDElement(), null, "element", null, 1, 1, XSDAttributeElementBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdAttributeEClass, XSDAttribute.class, "XSDAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDAttribute_Use(), this.getXSDAttributeUse(), "use", null, 0, 1, XSDAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdAttributeAttributeBindingEClass, XSDAttributeAttributeBinding.class, "XSDAttributeAttributeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getXSDAttributeAttributeBinding_Attribute(), this.getXSDAttribute(), null, "attribute", null, 1, 1, XSDAttributeAttributeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdWrappedCollectionBindingEClass, XSDWrappedCollectionBinding.class, "XSDWrappedCollectionBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getXSDWrappedCollectionBinding_WrapperElement(), this.getXSDElement(), null, "wrapperElement", null, 1, 1, XSDWrappedCollectionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both collection references are containments of XSDElement, and an object has only one
        // container feature. One element therefore cannot serve as wrapper and item at once;
        // assigning it to the second slot removes it from the first.
        initEReference(getXSDWrappedCollectionBinding_Element(), this.getXSDElement(), null, "element", null, 1, 1, XSDWrappedCollectionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdWrappedMapBindingEClass, XSDWrappedMapBinding.class, "XSDWrappedMapBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getXSDWrappedMapBinding_MapElement(), this.getXSDElement(), null, "mapElement", null, 1, 1, XSDWrappedMapBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getXSDWrappedMapBinding_EntryElement(), this.getXSDElement(), null, "entryElement", null, 1, 1, XSDWrappedMapBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getXSDWrappedMapBinding_KeyElement(), this.getXSDElement(), null, "keyElement", null, 1, 1, XSDWrappedMapBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The four map slots follow the same containment rule, so map, entry, key and value need
        // four distinct XSDElement objects.
        initEReference(getXSDWrappedMapBinding_ValueElement(), this.getXSDElement(), null, "valueElement", null, 1, 1, XSDWrappedMapBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(abstractNamedXSDTargetEClass, AbstractNamedXSDTarget.class, "AbstractNamedXSDTarget", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // This is the only attribute in this package with lower bound 1, which makes qualifiedName
        // required for every element and attribute target.
        initEAttribute(getAbstractNamedXSDTarget_QualifiedName(), ecorePackage.getEString(), "qualifiedName", null, 1, 1, AbstractNamedXSDTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractNamedXSDTarget_Fixed(), ecorePackage.getEString(), "fixed", null, 0, 1, AbstractNamedXSDTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractNamedXSDTarget_Default(), ecorePackage.getEString(), "default", null, 0, 1, AbstractNamedXSDTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // form is a single optional XSDForm value; with no literal given, the enum's own default
        // applies when unset.
        initEAttribute(getAbstractNamedXSDTarget_Form(), this.getXSDForm(), "form", null, 0, 1, AbstractNamedXSDTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdValueEClass, XSDValue.class, "XSDValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(xsdAttributeParticleBindingEClass, XSDAttributeParticleBinding.class, "XSDAttributeParticleBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The particle binding owns its XSDParticleTarget the same way the element binding owns
        // its element.
        initEReference(getXSDAttributeParticleBinding_Particle(), this.getXSDParticleTarget(), null, "particle", null, 1, 1, XSDAttributeParticleBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdSyntheticTypeBindingEClass, XSDSyntheticTypeBinding.class, "XSDSyntheticTypeBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(abstractXSDTargetEClass, AbstractXSDTarget.class, "AbstractXSDTarget", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(xsdParticleTargetEClass, XSDParticleTarget.class, "XSDParticleTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDParticleTarget_MinOccurs(), ecorePackage.getEInt(), "minOccurs", null, 0, 1, XSDParticleTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXSDParticleTarget_MaxOccurs(), ecorePackage.getEInt(), "maxOccurs", null, 0, 1, XSDParticleTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The compositor takes one of the three literals added to XSDModelGroupCompositor further
        // down.
        initEAttribute(getXSDParticleTarget_Compositor(), this.getXSDModelGroupCompositor(), "compositor", null, 0, 1, XSDParticleTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(xsdAttributeBindingTypeEEnum, XSDAttributeBindingType.class, "XSDAttributeBindingType");
        // Literals are appended in the order listed, which fixes their order in getELiterals().
        // For example, XSDTypeBlock lists RESTRICTION before EXTENSION, while XSDTypeFinal lists
        // EXTENSION before RESTRICTION.
        addEEnumLiteral(xsdAttributeBindingTypeEEnum, XSDAttributeBindingType.MAPPED);
        addEEnumLiteral(xsdAttributeBindingTypeEEnum, XSDAttributeBindingType.CUSTOM);

        initEEnum(xsdTypeBindingTypeEEnum, XSDTypeBindingType.class, "XSDTypeBindingType");
        addEEnumLiteral(xsdTypeBindingTypeEEnum, XSDTypeBindingType.MAPPED);
        addEEnumLiteral(xsdTypeBindingTypeEEnum, XSDTypeBindingType.WILDCARD);

        initEEnum(xsdTypeBlockEEnum, XSDTypeBlock.class, "XSDTypeBlock");
        addEEnumLiteral(xsdTypeBlockEEnum, XSDTypeBlock.NONE);
        addEEnumLiteral(xsdTypeBlockEEnum, XSDTypeBlock.RESTRICTION);
        addEEnumLiteral(xsdTypeBlockEEnum, XSDTypeBlock.EXTENSION);

        initEEnum(xsdTypeFinalEEnum, XSDTypeFinal.class, "XSDTypeFinal");
        addEEnumLiteral(xsdTypeFinalEEnum, XSDTypeFinal.NONE);
        addEEnumLiteral(xsdTypeFinalEEnum, XSDTypeFinal.EXTENSION);
        addEEnumLiteral(xsdTypeFinalEEnum, XSDTypeFinal.RESTRICTION);

        initEEnum(xsdFormEEnum, XSDForm.class, "XSDForm");
        addEEnumLiteral(xsdFormEEnum, XSDForm.QUALIFIED);
        addEEnumLiteral(xsdFormEEnum, XSDForm.UNQUALIFIED);

        initEEnum(xsdAttributeUseEEnum, XSDAttributeUse.class, "XSDAttributeUse");
        addEEnumLiteral(xsdAttributeUseEEnum, XSDAttributeUse.OPTIONAL);
        // Each literal comes from its Java enum constant, so its value and name are whatever that
        // generated enum defines.
        addEEnumLiteral(xsdAttributeUseEEnum, XSDAttributeUse.PROHIBITED);
        addEEnumLiteral(xsdAttributeUseEEnum, XSDAttributeUse.REQUIRED);

        initEEnum(xsdAttributeBlockEEnum, XSDAttributeBlock.class, "XSDAttributeBlock");
        addEEnumLiteral(xsdAttributeBlockEEnum, XSDAttributeBlock.NONE);
        addEEnumLiteral(xsdAttributeBlockEEnum, XSDAttributeBlock.RESTRICTION);
        // SUBSTITUTION is the third of four XSDAttributeBlock literals, between RESTRICTION and
        // EXTENSION.
        addEEnumLiteral(xsdAttributeBlockEEnum, XSDAttributeBlock.SUBSTITUTION);
        addEEnumLiteral(xsdAttributeBlockEEnum, XSDAttributeBlock.EXTENSION);

        initEEnum(xsdAttributeFinalEEnum, XSDAttributeFinal.class, "XSDAttributeFinal");
        addEEnumLiteral(xsdAttributeFinalEEnum, XSDAttributeFinal.NONE);
        addEEnumLiteral(xsdAttributeFinalEEnum, XSDAttributeFinal.RESTRICTION);
        addEEnumLiteral(xsdAttributeFinalEEnum, XSDAttributeFinal.EXTENSION);

        initEEnum(xsdModelGroupCompositorEEnum, XSDModelGroupCompositor.class, "XSDModelGroupCompositor");
        addEEnumLiteral(xsdModelGroupCompositorEEnum, XSDModelGroupCompositor.SEQUENCE);
        addEEnumLiteral(xsdModelGroupCompositorEEnum, XSDModelGroupCompositor.CHOICE);
        // ALL closes the compositor enum, so it is the last of its three literals in
        // getELiterals().
        addEEnumLiteral(xsdModelGroupCompositorEEnum, XSDModelGroupCompositor.ALL);

        // Create resource
        createResource("http:///de/ixsaza/xsd.ecore/binding");
    }

} //BindingPackageImpl
