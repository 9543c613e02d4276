/*
 * Builds the runtime Ecore model for the library package in two phases. createPackageContents
 * makes the empty classes, features and enum in id order. initializePackageContents then names and
 * types them and links XMLTypeLibrary to its context supertype. The static init() runs both phases
 * together with those of the binding package, so that the two packages can refer to each other,
 * and then freezes and registers the result. The feature getters look features up by position, so
 * their indexes depend on the creation order in createPackageContents.
 */
package de.ixsaza.xsd.library.impl;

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
import de.ixsaza.xsd.binding.impl.BindingPackageImpl;
import de.ixsaza.xsd.library.LibraryFactory;
import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.MultiValueType;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.XSDComponentPath;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class LibraryPackageImpl extends EPackageImpl implements LibraryPackage {
    private EClass xsdComponentPathEClass = null;
    private EClass xmlTypeLibraryEClass = null;
    private EClass xsdComponentMappingEClass = null;

    private EEnum multiValueTypeEEnum = null;

    /**
     * Private, so only init() creates the package; the factory passed here is what
     * getLibraryFactory later returns.
     */
    private LibraryPackageImpl() {
        super(eNS_URI, LibraryFactory.eINSTANCE);
    }

    /**
     * Static guard shared by every call to init().
     */
    private static boolean isInited = false;

    public static LibraryPackage init() {
        // Later calls take the package from the global registry instead of rebuilding it.
        if (isInited) return (LibraryPackage)EPackage.Registry.INSTANCE.getEPackage(LibraryPackage.eNS_URI);

        Object registeredLibraryPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
        // Reuses a LibraryPackageImpl that is already registered under eNS_URI; any other entry,
        // or none, leads to a new instance.
        LibraryPackageImpl theLibraryPackage = registeredLibraryPackage instanceof LibraryPackageImpl ? (LibraryPackageImpl)registeredLibraryPackage : new LibraryPackageImpl();

        // Set before the dependent packages load, so a re-entrant call to init() takes the early
        // return above instead of building a second package.
        isInited = true;

        // Touching each eINSTANCE makes those packages initialize and register first, so their
        // classes can be found during initializePackageContents.
        BasePackage.eINSTANCE.eClass();
        BindingPackage.eINSTANCE.eClass();
        ContextPackage.eINSTANCE.eClass();
        EnvironmentPackage.eINSTANCE.eClass();
        ExpressionPackage.eINSTANCE.eClass();
        FlowPackage.eINSTANCE.eClass();
        RulePackage.eINSTANCE.eClass();
        DecisiontablePackage.eINSTANCE.eClass();
        DataPackage.eINSTANCE.eClass();
        StateFlowPackage.eINSTANCE.eClass();

        Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/xsd.ecore/binding");
        // Uses the binding package from the registry if it is already a BindingPackageImpl;
        // otherwise it takes the binding package's eINSTANCE.
        BindingPackageImpl theBindingPackage = (BindingPackageImpl)(registeredPackage instanceof BindingPackageImpl ? registeredPackage : de.ixsaza.xsd.binding.BindingPackage.eINSTANCE);

        // Both packages create their contents before either one initializes, so cross-references
        // between them find classes that already exist.
        theLibraryPackage.createPackageContents();

        theBindingPackage.createPackageContents();

        theLibraryPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();

        NoopValidator.registerNoopValidator(theLibraryPackage);

        // Freezing comes after both phases and marks the metadata as final before the package is
        // published in the registry.
        theLibraryPackage.freeze();

        // The early return at the top of init() depends on this registry entry.
        EPackage.Registry.INSTANCE.put(LibraryPackage.eNS_URI, theLibraryPackage);
        return theLibraryPackage;
    }

    @Override
    public EClass getXSDComponentPath() {
        return xsdComponentPathEClass;
    }

    @Override
    public EAttribute getXSDComponentPath_Path() {
        // Index 0 is the first feature that createPackageContents creates for this class;
        // reordering those calls changes what these getters return.
        return (EAttribute)xsdComponentPathEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getXMLTypeLibrary() {
        return xmlTypeLibraryEClass;
    }

    @Override
    public EAttribute getXMLTypeLibrary_MultiValueType() {
        // Indexes 0 to 4 follow the order of the five create calls for XMLTypeLibrary and match
        // the XML_TYPE_LIBRARY__ feature ids.
        return (EAttribute)xmlTypeLibraryEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getXMLTypeLibrary_AnnotationAsDescription() {
        return (EAttribute)xmlTypeLibraryEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getXMLTypeLibrary_Sources() {
        return (EAttribute)xmlTypeLibraryEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getXMLTypeLibrary_Excludes() {
        return (EReference)xmlTypeLibraryEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getXMLTypeLibrary_Mappings() {
        return (EReference)xmlTypeLibraryEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getXSDComponentMapping() {
        return xsdComponentMappingEClass;
    }

    @Override
    public EAttribute getXSDComponentMapping_TargetName() {
        return (EAttribute)xsdComponentMappingEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getXSDComponentMapping_Source() {
        // Index 1 is the source reference, which is created after targetName.
        return (EReference)xsdComponentMappingEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EEnum getMultiValueType() {
        return multiValueTypeEEnum;
    }

    @Override
    public LibraryFactory getLibraryFactory() {
        return (LibraryFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * The isCreated flag makes every call after the first one return at once.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Each create call appends to its class's feature list, so this order fixes the indexes
        // the getters use; for example, SOURCES is created third and read at index 2.
        xsdComponentPathEClass = createEClass(XSD_COMPONENT_PATH);
        createEAttribute(xsdComponentPathEClass, XSD_COMPONENT_PATH__PATH);

        xmlTypeLibraryEClass = createEClass(XML_TYPE_LIBRARY);
        createEAttribute(xmlTypeLibraryEClass, XML_TYPE_LIBRARY__MULTI_VALUE_TYPE);
        createEAttribute(xmlTypeLibraryEClass, XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION);
        createEAttribute(xmlTypeLibraryEClass, XML_TYPE_LIBRARY__SOURCES);
        createEReference(xmlTypeLibraryEClass, XML_TYPE_LIBRARY__EXCLUDES);
        createEReference(xmlTypeLibraryEClass, XML_TYPE_LIBRARY__MAPPINGS);

        xsdComponentMappingEClass = createEClass(XSD_COMPONENT_MAPPING);
        createEAttribute(xsdComponentMappingEClass, XSD_COMPONENT_MAPPING__TARGET_NAME);
        createEReference(xsdComponentMappingEClass, XSD_COMPONENT_MAPPING__SOURCE);

        multiValueTypeEEnum = createEEnum(MULTI_VALUE_TYPE);
    }

    private boolean isInitialized = false;

    /**
     * Must run after createPackageContents, because the init calls below read the classes and
     * features created there; the flag turns later calls into no-ops.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Relies on init() having loaded ContextPackage first, so that this lookup finds the
        // registered package.
        ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");

        // Makes the XMLTypeLibrary EClass inherit from the context package's TypeLibrary, which
        // matches XMLTypeLibrary extending TypeLibrary in Java.
        xmlTypeLibraryEClass.getESuperTypes().add(theContextPackage.getTypeLibrary());

        initEClass(xsdComponentPathEClass, XSDComponentPath.class, "XSDComponentPath", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Bounds 0 and 1 make path an optional single string with no default value.
        initEAttribute(getXSDComponentPath_Path(), ecorePackage.getEString(), "path", null, 0, 1, XSDComponentPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xmlTypeLibraryEClass, XMLTypeLibrary.class, "XMLTypeLibrary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The type is this package's MultiValueType enum, with bounds 0 and 1.
        initEAttribute(getXMLTypeLibrary_MultiValueType(), this.getMultiValueType(), "multiValueType", null, 0, 1, XMLTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXMLTypeLibrary_AnnotationAsDescription(), ecorePackage.getEBoolean(), "annotationAsDescription", null, 0, 1, XMLTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 makes sources an unbounded string list, and IS_UNIQUE rules out duplicate
        // entries.
        initEAttribute(getXMLTypeLibrary_Sources(), ecorePackage.getEString(), "sources", null, 0, -1, XMLTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Excludes and mappings are composite, so each path or mapping object has this library as
        // its single container.
        initEReference(getXMLTypeLibrary_Excludes(), this.getXSDComponentPath(), null, "excludes", null, 0, -1, XMLTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getXMLTypeLibrary_Mappings(), this.getXSDComponentMapping(), null, "mappings", null, 0, -1, XMLTypeLibrary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xsdComponentMappingEClass, XSDComponentMapping.class, "XSDComponentMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXSDComponentMapping_TargetName(), ecorePackage.getEString(), "targetName", null, 0, 1, XSDComponentMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 1 makes source required, and containment means each mapping owns its own
        // XSDComponentPath object.
        initEReference(getXSDComponentMapping_Source(), this.getXSDComponentPath(), null, "source", null, 1, 1, XSDComponentMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // The literals go in the order LIST, then SET; LIST is also the default that
        // XMLTypeLibraryImpl uses.
        initEEnum(multiValueTypeEEnum, MultiValueType.class, "MultiValueType");
        addEEnumLiteral(multiValueTypeEEnum, MultiValueType.LIST);
        addEEnumLiteral(multiValueTypeEEnum, MultiValueType.SET);

        // Creates a resource under eNS_URI to hold this package.
        createResource(eNS_URI);
    }

}
