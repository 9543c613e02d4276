/*
 * Declares the metadata contract for an EMF model package: a single shared package object, integer
 * IDs for each classifier and for each structural feature inside a class, accessors that return
 * the matching EClass, EAttribute, EReference and EEnum metaobjects, and a nested Literals
 * interface that keeps those metaobjects as constants. The shared object is built once by
 * ContextPackageImpl.init() when the interface is first initialized, and every Literals constant
 * is read from it, so nothing in Literals is usable until that call has returned. Many classes
 * share a leading run of feature indexes, for example INFORMATIONS, NAME and MAGIC at 0, 1 and 2,
 * and append their own features after it, each FEATURE_COUNT being one past the last index.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.context.impl.ContextPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets callers also find these classifiers reflectively by name through
 * getEClassifier, while the methods below give typed access to the same objects without string
 * lookups.
 */
public interface ContextPackage extends EPackage {

   String eNAME = "context";
   /**
    * In EMF the namespace URI is the key under which a package is registered and through which
    * serialized models refer to it, and the prefix is the XML namespace prefix used when models
    * are written out; changing either changes how existing model files are matched to this
    * package.
    */
   String eNS_URI = "http:///de/ixsaza/base/context.ecore";
   String eNS_PREFIX = "de.ixsaza.base.context";
   /**
    * Evaluated once, during interface initialization. Reading the int constants below does not
    * trigger it, because they are compile-time constants, but reading this field or any Literals
    * field does. If init() throws, the interface fails to initialize and every later access raises
    * NoClassDefFoundError.
    */
   ContextPackage eINSTANCE = ContextPackageImpl.init();

   /**
    * Classifier IDs are the constants named only after a class, with no double underscore and no
    * FEATURE_COUNT suffix. Checked one by one they use each number from 0 to 52 exactly once, so
    * the next free ID is 53, but they are not declared in numeric order: NAMED_MAGIC is 35 while
    * CONTEXT_ELEMENT, declared a few lines later, is 0. As compile-time constants their values are
    * copied into the code that uses them, so any renumbering needs that code rebuilt.
    */
   int NAMED_MAGIC = 35;
   /**
    * Feature IDs are numbered per class: index 0 is INFORMATIONS for NAMED_MAGIC but ITERABLE for
    * TYPED. A value therefore means something only together with its class, and code should use
    * the constant that carries the object's own class name as its prefix.
    */
   int NAMED_MAGIC__INFORMATIONS = 0;
   int NAMED_MAGIC__NAME = 1;
   /**
    * MAGIC sits at 2 here and in every class that starts with INFORMATIONS and NAME, but at 0 in
    * the MAGIC class itself, which has no features before it.
    */
   int NAMED_MAGIC__MAGIC = 2;
   /**
    * One past the highest feature index of the class. Classes that begin with the same features
    * number their own from this value; TYPED_NAMED_MAGIC, for example, places ITERABLE at 3.
    */
   int NAMED_MAGIC_FEATURE_COUNT = 3;
   int CONTEXT_ELEMENT = 0;
   int CONTEXT_ELEMENT__INFORMATIONS = 0;
   int CONTEXT_ELEMENT__NAME = 1;
   int CONTEXT_ELEMENT__MAGIC = 2;
   /**
    * The four indexes 0 to 3 recur unchanged at the start of TYPE, FLOW_TYPE, ACTION_TYPE,
    * SERVICE_TYPE and SERVICE, so VISIBLE is 3 in all of them, but it is 14 in INTERFACE_ELEMENT
    * and the classes that build on it.
    */
   int CONTEXT_ELEMENT__VISIBLE = 3;
   int CONTEXT_ELEMENT_FEATURE_COUNT = 4;
   int CONTEXT_INHABITANT = 32;
   /**
    * A count of zero means the class has no structural features at all. The same holds for
    * TYPE_LIBRARY, ABSTRACT_TYPED, both language settings classes, MOCKABLE, CALLABLE and
    * VALUE_TYPED_INITIALIZABLE_CONNECTOR.
    */
   int CONTEXT_INHABITANT_FEATURE_COUNT = 0;
   int TYPED = 1;
   /**
    * TYPED's ten features start at 0 here. In every class that puts them after INFORMATIONS, NAME
    * and MAGIC they move up by three, so TYPED__TYPE 3 becomes TYPED_NAMED_MAGIC__TYPE 6 and
    * TYPED__KEY_TYPE_NAME 9 becomes 12.
    */
   int TYPED__ITERABLE = 0;
   int TYPED__ORDERED = 1;
   int TYPED__KEY_TYPE = 2;
   /**
    * TYPE (3) and KEY_TYPE (2) are references, as getTyped_Type and getTyped_KeyType show, while
    * TYPE_NAME (8) and KEY_TYPE_NAME (9) are string-holding attributes. They are separate
    * features, and writing one does not change the other through these IDs.
    */
   int TYPED__TYPE = 3;
   int TYPED__UNIQUE = 4;
   int TYPED__MAP = 5;
   int TYPED__KEY_TYPE_INFO = 6;
   int TYPED__TYPE_INFO = 7;
   int TYPED__TYPE_NAME = 8;
   int TYPED__KEY_TYPE_NAME = 9;
   int TYPED_FEATURE_COUNT = 10;
   /**
    * Most classifier IDs are assigned in this block; together with those declared above and below
    * it, every value from 0 to 52 is taken once.
    */
   int PARAMETER = 3;
   int VARIABLE = 4;
   int CONSTANT = 5;
   int ACTION = 6;
   int TYPE = 2;
   int ATTRIBUTE = 8;
   int DATA_TYPE = 9;
   int FUNCTION = 30;
   int ENUMERATION = 10;
   int INTERFACE_ELEMENT = 15;
   int ABSTRACT_FUNCTION = 7;
   int TYPED_INITIALIZABLE = 14;
   int VR_CLASS = 11;
   int ERROR_CLASS = 12;
   int FLOW_TYPE = 13;
   int MAGIC = 16;
   int ACTION_TYPE = 17;
   int VALUE = 18;
   int EXPRESSION_VALUE = 19;
   int LIST_VALUE = 20;
   int STRUCTURED_VALUE = 21;
   int ATTRIBUTE_VALUE = 22;
   int VALUE_REFERENCE = 23;
   int MAP_VALUE = 24;
   int MAP_ENTRY_VALUE = 25;
   int PARAMETER_VALUE = 26;
   int OUT_PARAMETER_ASSIGNMENT = 27;
   int ACTION_VALUE = 28;
   int FUNCTOR = 29;
   int LIST_ELEMENT = 31;
   /**
    * TYPE keeps CONTEXT_ELEMENT's four leading indexes and appends DEFAULT_VALUE and
    * TYPE_BINDINGS, giving 6. DATA_TYPE, VR_CLASS, ERROR_CLASS and ENUMERATION repeat these six at
    * 0 to 5 before adding their own.
    */
   int TYPE__INFORMATIONS = 0;
   int TYPE__NAME = 1;
   int TYPE__MAGIC = 2;
   int TYPE__VISIBLE = 3;
   int TYPE__DEFAULT_VALUE = 4;
   int TYPE__TYPE_BINDINGS = 5;
   int TYPE_FEATURE_COUNT = 6;
   /**
    * The count of 13 comes from NAMED_MAGIC's three leading features plus TYPED's ten; this
    * 13-index run is repeated by TYPED_INITIALIZABLE and every class that builds on it.
    */
   int TYPED_NAMED_MAGIC = 33;
   int TYPED_NAMED_MAGIC__INFORMATIONS = 0;
   int TYPED_NAMED_MAGIC__NAME = 1;
   int TYPED_NAMED_MAGIC__MAGIC = 2;
   int TYPED_NAMED_MAGIC__ITERABLE = 3;
   int TYPED_NAMED_MAGIC__ORDERED = 4;
   int TYPED_NAMED_MAGIC__KEY_TYPE = 5;
   int TYPED_NAMED_MAGIC__TYPE = 6;
   int TYPED_NAMED_MAGIC__UNIQUE = 7;
   int TYPED_NAMED_MAGIC__MAP = 8;
   int TYPED_NAMED_MAGIC__KEY_TYPE_INFO = 9;
   int TYPED_NAMED_MAGIC__TYPE_INFO = 10;
   int TYPED_NAMED_MAGIC__TYPE_NAME = 11;
   int TYPED_NAMED_MAGIC__KEY_TYPE_NAME = 12;
   int TYPED_NAMED_MAGIC_FEATURE_COUNT = 13;
   /**
    * Repeats TYPED_NAMED_MAGIC's 13 indexes and adds DEFAULT_VALUE at 13. TYPE__DEFAULT_VALUE is
    * 4, so the same-named feature has a different index in each family, and getType_DefaultValue
    * and getTypedInitializable_DefaultValue are separate accessors.
    */
   int TYPED_INITIALIZABLE__INFORMATIONS = 0;
   int TYPED_INITIALIZABLE__NAME = 1;
   int TYPED_INITIALIZABLE__MAGIC = 2;
   int TYPED_INITIALIZABLE__ITERABLE = 3;
   int TYPED_INITIALIZABLE__ORDERED = 4;
   int TYPED_INITIALIZABLE__KEY_TYPE = 5;
   int TYPED_INITIALIZABLE__TYPE = 6;
   int TYPED_INITIALIZABLE__UNIQUE = 7;
   int TYPED_INITIALIZABLE__MAP = 8;
   int TYPED_INITIALIZABLE__KEY_TYPE_INFO = 9;
   int TYPED_INITIALIZABLE__TYPE_INFO = 10;
   int TYPED_INITIALIZABLE__TYPE_NAME = 11;
   int TYPED_INITIALIZABLE__KEY_TYPE_NAME = 12;
   int TYPED_INITIALIZABLE__DEFAULT_VALUE = 13;
   int TYPED_INITIALIZABLE_FEATURE_COUNT = 14;
   /**
    * Adds VISIBLE at 14 after TYPED_INITIALIZABLE's 14 features, giving 15. PARAMETER, VARIABLE,
    * CONSTANT, ACTION, ABSTRACT_FUNCTION, FUNCTION and FUNCTOR all repeat these 15 indexes before
    * their own.
    */
   int INTERFACE_ELEMENT__INFORMATIONS = 0;
   int INTERFACE_ELEMENT__NAME = 1;
   int INTERFACE_ELEMENT__MAGIC = 2;
   int INTERFACE_ELEMENT__ITERABLE = 3;
   int INTERFACE_ELEMENT__ORDERED = 4;
   int INTERFACE_ELEMENT__KEY_TYPE = 5;
   int INTERFACE_ELEMENT__TYPE = 6;
   int INTERFACE_ELEMENT__UNIQUE = 7;
   int INTERFACE_ELEMENT__MAP = 8;
   int INTERFACE_ELEMENT__KEY_TYPE_INFO = 9;
   int INTERFACE_ELEMENT__TYPE_INFO = 10;
   int INTERFACE_ELEMENT__TYPE_NAME = 11;
   int INTERFACE_ELEMENT__KEY_TYPE_NAME = 12;
   int INTERFACE_ELEMENT__DEFAULT_VALUE = 13;
   int INTERFACE_ELEMENT__VISIBLE = 14;
   int INTERFACE_ELEMENT_FEATURE_COUNT = 15;
   /**
    * The total of 20 is INTERFACE_ELEMENT's 15 plus META_DATA_ENTRIES, INPUT, OUTPUT, REQUIRED and
    * VARIANT at 15 to 19.
    */
   int PARAMETER__INFORMATIONS = 0;
   int PARAMETER__NAME = 1;
   int PARAMETER__MAGIC = 2;
   int PARAMETER__ITERABLE = 3;
   int PARAMETER__ORDERED = 4;
   int PARAMETER__KEY_TYPE = 5;
   int PARAMETER__TYPE = 6;
   int PARAMETER__UNIQUE = 7;
   int PARAMETER__MAP = 8;
   int PARAMETER__KEY_TYPE_INFO = 9;
   int PARAMETER__TYPE_INFO = 10;
   int PARAMETER__TYPE_NAME = 11;
   int PARAMETER__KEY_TYPE_NAME = 12;
   int PARAMETER__DEFAULT_VALUE = 13;
   int PARAMETER__VISIBLE = 14;
   /**
    * META_DATA_ENTRIES has no fixed index: it is 15 here and in CONSTANT, 14 in ATTRIBUTE, and 6
    * in DATA_TYPE, VR_CLASS, ENUMERATION and ERROR_CLASS.
    */
   int PARAMETER__META_DATA_ENTRIES = 15;
   int PARAMETER__INPUT = 16;
   int PARAMETER__OUTPUT = 17;
   int PARAMETER__REQUIRED = 18;
   int PARAMETER__VARIANT = 19;
   int PARAMETER_FEATURE_COUNT = 20;
   int VARIABLE__INFORMATIONS = 0;
   int VARIABLE__NAME = 1;
   int VARIABLE__MAGIC = 2;
   int VARIABLE__ITERABLE = 3;
   int VARIABLE__ORDERED = 4;
   int VARIABLE__KEY_TYPE = 5;
   int VARIABLE__TYPE = 6;
   int VARIABLE__UNIQUE = 7;
   int VARIABLE__MAP = 8;
   int VARIABLE__KEY_TYPE_INFO = 9;
   int VARIABLE__TYPE_INFO = 10;
   int VARIABLE__TYPE_NAME = 11;
   int VARIABLE__KEY_TYPE_NAME = 12;
   int VARIABLE__DEFAULT_VALUE = 13;
   int VARIABLE__VISIBLE = 14;
   /**
    * VARIABLE adds only STATIC, so its count is 16, one more than INTERFACE_ELEMENT's 15.
    */
   int VARIABLE__STATIC = 15;
   int VARIABLE_FEATURE_COUNT = 16;
   int CONSTANT__INFORMATIONS = 0;
   int CONSTANT__NAME = 1;
   int CONSTANT__MAGIC = 2;
   int CONSTANT__ITERABLE = 3;
   int CONSTANT__ORDERED = 4;
   int CONSTANT__KEY_TYPE = 5;
   int CONSTANT__TYPE = 6;
   int CONSTANT__UNIQUE = 7;
   int CONSTANT__MAP = 8;
   int CONSTANT__KEY_TYPE_INFO = 9;
   int CONSTANT__TYPE_INFO = 10;
   int CONSTANT__TYPE_NAME = 11;
   int CONSTANT__KEY_TYPE_NAME = 12;
   int CONSTANT__DEFAULT_VALUE = 13;
   int CONSTANT__VISIBLE = 14;
   int CONSTANT__META_DATA_ENTRIES = 15;
   /**
    * After META_DATA_ENTRIES at 15, EXTERNAL, CONSTANT_BINDINGS and LITERAL fill 16 to 18, giving
    * a count of 19; only CONSTANT_BINDINGS is a reference, per getConstant_ConstantBindings.
    */
   int CONSTANT__EXTERNAL = 16;
   int CONSTANT__CONSTANT_BINDINGS = 17;
   int CONSTANT__LITERAL = 18;
   int CONSTANT_FEATURE_COUNT = 19;
   int ACTION__INFORMATIONS = 0;
   int ACTION__NAME = 1;
   int ACTION__MAGIC = 2;
   int ACTION__ITERABLE = 3;
   int ACTION__ORDERED = 4;
   int ACTION__KEY_TYPE = 5;
   int ACTION__TYPE = 6;
   int ACTION__UNIQUE = 7;
   int ACTION__MAP = 8;
   int ACTION__KEY_TYPE_INFO = 9;
   int ACTION__TYPE_INFO = 10;
   int ACTION__TYPE_NAME = 11;
   int ACTION__KEY_TYPE_NAME = 12;
   int ACTION__DEFAULT_VALUE = 13;
   int ACTION__VISIBLE = 14;
   /**
    * ACTION_TYPE at 15 is a reference, while ACTION_TYPE_NAME at 18 is an attribute. The class ID
    * ACTION_TYPE (17) is unrelated to this feature index even though the name reads the same.
    */
   int ACTION__ACTION_TYPE = 15;
   int ACTION__INIT_PARAMETER_VALUES = 16;
   int ACTION__ACTION_BINDINGS = 17;
   int ACTION__ACTION_TYPE_NAME = 18;
   int ACTION_FEATURE_COUNT = 19;
   /**
    * The count of 24 is INTERFACE_ELEMENT's 15 plus nine own features at 15 to 23. FUNCTION
    * repeats all 24 indexes and adds none, and FUNCTOR adds only THIS_PARAMETERS at 24.
    */
   int ABSTRACT_FUNCTION__INFORMATIONS = 0;
   int ABSTRACT_FUNCTION__NAME = 1;
   int ABSTRACT_FUNCTION__MAGIC = 2;
   int ABSTRACT_FUNCTION__ITERABLE = 3;
   int ABSTRACT_FUNCTION__ORDERED = 4;
   int ABSTRACT_FUNCTION__KEY_TYPE = 5;
   int ABSTRACT_FUNCTION__TYPE = 6;
   int ABSTRACT_FUNCTION__UNIQUE = 7;
   int ABSTRACT_FUNCTION__MAP = 8;
   int ABSTRACT_FUNCTION__KEY_TYPE_INFO = 9;
   int ABSTRACT_FUNCTION__TYPE_INFO = 10;
   int ABSTRACT_FUNCTION__TYPE_NAME = 11;
   int ABSTRACT_FUNCTION__KEY_TYPE_NAME = 12;
   int ABSTRACT_FUNCTION__DEFAULT_VALUE = 13;
   int ABSTRACT_FUNCTION__VISIBLE = 14;
   int ABSTRACT_FUNCTION__PARAMETERS = 15;
   int ABSTRACT_FUNCTION__FUNCTION_BINDINGS = 16;
   /**
    * The DYNAMIC_ flags run ITERABLE, MAP, ORDERED, UNIQUE at 17 to 20, whereas the plain
    * ITERABLE, MAP, ORDERED and UNIQUE sit at 3, 8, 4 and 7, so neither index can be computed from
    * the other by a fixed offset.
    */
   int ABSTRACT_FUNCTION__DYNAMIC_ITERABLE = 17;
   int ABSTRACT_FUNCTION__DYNAMIC_MAP = 18;
   int ABSTRACT_FUNCTION__DYNAMIC_ORDERED = 19;
   int ABSTRACT_FUNCTION__DYNAMIC_UNIQUE = 20;
   int ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER = 21;
   int ABSTRACT_FUNCTION__CONTEXT_AWARE = 22;
   int ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE = 23;
   int ABSTRACT_FUNCTION_FEATURE_COUNT = 24;
   /**
    * Repeats TYPED_INITIALIZABLE's 0 to 13 but has no VISIBLE, so META_DATA_ENTRIES takes 14 and
    * the class ends at 19 rather than following INTERFACE_ELEMENT's numbering.
    */
   int ATTRIBUTE__INFORMATIONS = 0;
   int ATTRIBUTE__NAME = 1;
   int ATTRIBUTE__MAGIC = 2;
   int ATTRIBUTE__ITERABLE = 3;
   int ATTRIBUTE__ORDERED = 4;
   int ATTRIBUTE__KEY_TYPE = 5;
   int ATTRIBUTE__TYPE = 6;
   int ATTRIBUTE__UNIQUE = 7;
   int ATTRIBUTE__MAP = 8;
   int ATTRIBUTE__KEY_TYPE_INFO = 9;
   int ATTRIBUTE__TYPE_INFO = 10;
   int ATTRIBUTE__TYPE_NAME = 11;
   int ATTRIBUTE__KEY_TYPE_NAME = 12;
   int ATTRIBUTE__DEFAULT_VALUE = 13;
   int ATTRIBUTE__META_DATA_ENTRIES = 14;
   int ATTRIBUTE__READ_ONLY = 15;
   int ATTRIBUTE__WRITE_ONLY = 16;
   int ATTRIBUTE__VRCLASS = 17;
   int ATTRIBUTE__ATTRIBUTE_BINDINGS = 18;
   int ATTRIBUTE_FEATURE_COUNT = 19;
   /**
    * DATA_TYPE adds three features to TYPE's six, giving a count of 9.
    */
   int DATA_TYPE__INFORMATIONS = 0;
   int DATA_TYPE__NAME = 1;
   int DATA_TYPE__MAGIC = 2;
   int DATA_TYPE__VISIBLE = 3;
   int DATA_TYPE__DEFAULT_VALUE = 4;
   int DATA_TYPE__TYPE_BINDINGS = 5;
   int DATA_TYPE__META_DATA_ENTRIES = 6;
   /**
    * DATA_TYPE__PRIMITIVE_TYPE (7) is a feature index, while PRIMITIVE_TYPE (51) further down is
    * the classifier ID of an EEnum. The names differ only by prefix, so mixing them up compiles
    * but selects something unrelated.
    */
   int DATA_TYPE__PRIMITIVE_TYPE = 7;
   int DATA_TYPE__DATA_TYPE_INFO = 8;
   int DATA_TYPE_FEATURE_COUNT = 9;
   /**
    * VR_CLASS adds features 6 to 17 to TYPE's six, giving 18. ERROR_CLASS has exactly the same 18,
    * and ENUMERATION adds ENUM_LITERAL_GROUP at 18 for 19.
    */
   int VR_CLASS__INFORMATIONS = 0;
   int VR_CLASS__NAME = 1;
   int VR_CLASS__MAGIC = 2;
   int VR_CLASS__VISIBLE = 3;
   int VR_CLASS__DEFAULT_VALUE = 4;
   int VR_CLASS__TYPE_BINDINGS = 5;
   int VR_CLASS__META_DATA_ENTRIES = 6;
   int VR_CLASS__INTERFACES = 7;
   int VR_CLASS__SUPERCLASS = 8;
   /**
    * INTERFACE (9) is a single attribute, per getVRClass_Interface, and is distinct from
    * INTERFACES (7), a reference. Likewise SUPERCLASS (8) is a reference while SUPERCLASS_NAME
    * (14) and INTERFACE_NAMES (15) are attributes.
    */
   int VR_CLASS__INTERFACE = 9;
   int VR_CLASS__ABSTRACT = 10;
   int VR_CLASS__FINAL = 11;
   int VR_CLASS__CREATABLE = 12;
   int VR_CLASS__EXTERNAL = 13;
   int VR_CLASS__SUPERCLASS_NAME = 14;
   int VR_CLASS__INTERFACE_NAMES = 15;
   int VR_CLASS__ATTRIBUTE_GROUP = 16;
   int VR_CLASS__CONSTANT_GROUP = 17;
   int VR_CLASS_FEATURE_COUNT = 18;
   int ENUMERATION__INFORMATIONS = 0;
   int ENUMERATION__NAME = 1;
   int ENUMERATION__MAGIC = 2;
   int ENUMERATION__VISIBLE = 3;
   int ENUMERATION__DEFAULT_VALUE = 4;
   int ENUMERATION__TYPE_BINDINGS = 5;
   int ENUMERATION__META_DATA_ENTRIES = 6;
   int ENUMERATION__INTERFACES = 7;
   int ENUMERATION__SUPERCLASS = 8;
   int ENUMERATION__INTERFACE = 9;
   int ENUMERATION__ABSTRACT = 10;
   int ENUMERATION__FINAL = 11;
   int ENUMERATION__CREATABLE = 12;
   int ENUMERATION__EXTERNAL = 13;
   int ENUMERATION__SUPERCLASS_NAME = 14;
   int ENUMERATION__INTERFACE_NAMES = 15;
   int ENUMERATION__ATTRIBUTE_GROUP = 16;
   int ENUMERATION__CONSTANT_GROUP = 17;
   int ENUMERATION__ENUM_LITERAL_GROUP = 18;
   int ENUMERATION_FEATURE_COUNT = 19;
   int ERROR_CLASS__INFORMATIONS = 0;
   int ERROR_CLASS__NAME = 1;
   int ERROR_CLASS__MAGIC = 2;
   int ERROR_CLASS__VISIBLE = 3;
   int ERROR_CLASS__DEFAULT_VALUE = 4;
   int ERROR_CLASS__TYPE_BINDINGS = 5;
   int ERROR_CLASS__META_DATA_ENTRIES = 6;
   int ERROR_CLASS__INTERFACES = 7;
   int ERROR_CLASS__SUPERCLASS = 8;
   int ERROR_CLASS__INTERFACE = 9;
   int ERROR_CLASS__ABSTRACT = 10;
   int ERROR_CLASS__FINAL = 11;
   int ERROR_CLASS__CREATABLE = 12;
   int ERROR_CLASS__EXTERNAL = 13;
   int ERROR_CLASS__SUPERCLASS_NAME = 14;
   int ERROR_CLASS__INTERFACE_NAMES = 15;
   int ERROR_CLASS__ATTRIBUTE_GROUP = 16;
   int ERROR_CLASS__CONSTANT_GROUP = 17;
   int ERROR_CLASS_FEATURE_COUNT = 18;
   /**
    * FLOW_TYPE follows the four context-element indexes with two attributes, EXCLUDES and
    * INCLUDES, giving 6.
    */
   int FLOW_TYPE__INFORMATIONS = 0;
   int FLOW_TYPE__NAME = 1;
   int FLOW_TYPE__MAGIC = 2;
   int FLOW_TYPE__VISIBLE = 3;
   int FLOW_TYPE__EXCLUDES = 4;
   int FLOW_TYPE__INCLUDES = 5;
   int FLOW_TYPE_FEATURE_COUNT = 6;
   int MAGIC__MAGIC = 0;
   int MAGIC_FEATURE_COUNT = 1;
   /**
    * ACTION_TYPE adds four features at 4 to 7 after the shared first four, giving a count of 8.
    */
   int ACTION_TYPE__INFORMATIONS = 0;
   int ACTION_TYPE__NAME = 1;
   int ACTION_TYPE__MAGIC = 2;
   int ACTION_TYPE__VISIBLE = 3;
   int ACTION_TYPE__LOCALIZED_NAME = 4;
   int ACTION_TYPE__INIT_PARAMETERS = 5;
   int ACTION_TYPE__EXEC_PARAMETERS = 6;
   int ACTION_TYPE__ACTION_TYPE_BINDINGS = 7;
   int ACTION_TYPE_FEATURE_COUNT = 8;
   /**
    * VALUE has only INFORMATIONS at 0. EXPRESSION_VALUE, LIST_VALUE, STRUCTURED_VALUE,
    * VALUE_REFERENCE and MAP_VALUE keep it at 0 and number their own features from 1.
    */
   int VALUE__INFORMATIONS = 0;
   int VALUE_FEATURE_COUNT = 1;
   int EXPRESSION_VALUE__INFORMATIONS = 0;
   int EXPRESSION_VALUE__EXPRESSION = 1;
   int EXPRESSION_VALUE_FEATURE_COUNT = 2;
   int LIST_VALUE__INFORMATIONS = 0;
   int LIST_VALUE__ELEMENTS = 1;
   int LIST_VALUE_FEATURE_COUNT = 2;
   int STRUCTURED_VALUE__INFORMATIONS = 0;
   int STRUCTURED_VALUE__ATTRIBUTE_VALUES = 1;
   int STRUCTURED_VALUE__VR_CLASS = 2;
   int STRUCTURED_VALUE__VR_CLASS_NAME = 3;
   int STRUCTURED_VALUE_FEATURE_COUNT = 4;
   /**
    * ATTRIBUTE_VALUE has no INFORMATIONS, so TARGET starts at 0. PARAMETER_VALUE uses the same
    * layout, whereas VARIABLE_VALUE puts VALUE at 0 and TARGET at 1, so VALUE is 1 here but 0
    * there.
    */
   int ATTRIBUTE_VALUE__TARGET = 0;
   int ATTRIBUTE_VALUE__VALUE = 1;
   int ATTRIBUTE_VALUE__TARGET_NAME = 2;
   int ATTRIBUTE_VALUE_FEATURE_COUNT = 3;
   int VALUE_REFERENCE__INFORMATIONS = 0;
   int VALUE_REFERENCE__VALUE = 1;
   int VALUE_REFERENCE_FEATURE_COUNT = 2;
   int MAP_VALUE__INFORMATIONS = 0;
   int MAP_VALUE__ENTRIES = 1;
   int MAP_VALUE_FEATURE_COUNT = 2;
   /**
    * Both KEY and VALUE are references, per getMapEntryValue_Key and getMapEntryValue_Value, so an
    * entry points to two model objects rather than holding plain data.
    */
   int MAP_ENTRY_VALUE__KEY = 0;
   int MAP_ENTRY_VALUE__VALUE = 1;
   int MAP_ENTRY_VALUE_FEATURE_COUNT = 2;
   int PARAMETER_VALUE__TARGET = 0;
   int PARAMETER_VALUE__VALUE = 1;
   int PARAMETER_VALUE__TARGET_NAME = 2;
   int PARAMETER_VALUE_FEATURE_COUNT = 3;
   /**
    * SOURCE (1) and TARGET (2) are references, while SOURCE_NAME (3) is an attribute; only the
    * source has a name counterpart among these IDs.
    */
   int OUT_PARAMETER_ASSIGNMENT__INFORMATIONS = 0;
   int OUT_PARAMETER_ASSIGNMENT__SOURCE = 1;
   int OUT_PARAMETER_ASSIGNMENT__TARGET = 2;
   int OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME = 3;
   int OUT_PARAMETER_ASSIGNMENT_FEATURE_COUNT = 4;
   /**
    * ACTION_VALUE also starts with VALUE at 0, like VARIABLE_VALUE, with ACTION as a reference at
    * 1 and ACTION_NAME as an attribute at 2.
    */
   int ACTION_VALUE__VALUE = 0;
   int ACTION_VALUE__ACTION = 1;
   int ACTION_VALUE__ACTION_NAME = 2;
   int ACTION_VALUE_FEATURE_COUNT = 3;
   /**
    * FUNCTOR's 0 to 23 match FUNCTION and ABSTRACT_FUNCTION index for index, so code that handles
    * those features by ID can treat all three alike. THIS_PARAMETERS at 24 is the only addition.
    */
   int FUNCTOR__INFORMATIONS = 0;
   int FUNCTOR__NAME = 1;
   int FUNCTOR__MAGIC = 2;
   int FUNCTOR__ITERABLE = 3;
   int FUNCTOR__ORDERED = 4;
   int FUNCTOR__KEY_TYPE = 5;
   int FUNCTOR__TYPE = 6;
   int FUNCTOR__UNIQUE = 7;
   int FUNCTOR__MAP = 8;
   int FUNCTOR__KEY_TYPE_INFO = 9;
   int FUNCTOR__TYPE_INFO = 10;
   int FUNCTOR__TYPE_NAME = 11;
   int FUNCTOR__KEY_TYPE_NAME = 12;
   int FUNCTOR__DEFAULT_VALUE = 13;
   int FUNCTOR__VISIBLE = 14;
   int FUNCTOR__PARAMETERS = 15;
   int FUNCTOR__FUNCTION_BINDINGS = 16;
   int FUNCTOR__DYNAMIC_ITERABLE = 17;
   int FUNCTOR__DYNAMIC_MAP = 18;
   int FUNCTOR__DYNAMIC_ORDERED = 19;
   int FUNCTOR__DYNAMIC_UNIQUE = 20;
   int FUNCTOR__DETERMINE_TYPE_BY_PARAMETER = 21;
   int FUNCTOR__CONTEXT_AWARE = 22;
   int FUNCTOR__USE_KEY_TYPE_AS_RETURN_VALUE = 23;
   int FUNCTOR__THIS_PARAMETERS = 24;
   int FUNCTOR_FEATURE_COUNT = 25;
   int FUNCTION__INFORMATIONS = 0;
   int FUNCTION__NAME = 1;
   int FUNCTION__MAGIC = 2;
   int FUNCTION__ITERABLE = 3;
   int FUNCTION__ORDERED = 4;
   int FUNCTION__KEY_TYPE = 5;
   int FUNCTION__TYPE = 6;
   int FUNCTION__UNIQUE = 7;
   int FUNCTION__MAP = 8;
   int FUNCTION__KEY_TYPE_INFO = 9;
   int FUNCTION__TYPE_INFO = 10;
   int FUNCTION__TYPE_NAME = 11;
   int FUNCTION__KEY_TYPE_NAME = 12;
   int FUNCTION__DEFAULT_VALUE = 13;
   int FUNCTION__VISIBLE = 14;
   int FUNCTION__PARAMETERS = 15;
   int FUNCTION__FUNCTION_BINDINGS = 16;
   int FUNCTION__DYNAMIC_ITERABLE = 17;
   int FUNCTION__DYNAMIC_MAP = 18;
   int FUNCTION__DYNAMIC_ORDERED = 19;
   int FUNCTION__DYNAMIC_UNIQUE = 20;
   int FUNCTION__DETERMINE_TYPE_BY_PARAMETER = 21;
   int FUNCTION__CONTEXT_AWARE = 22;
   int FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE = 23;
   int FUNCTION_FEATURE_COUNT = 24;
   /**
    * LIST_ELEMENT has no INFORMATIONS: VALUE is a reference at 0 and INDEX an attribute at 1.
    */
   int LIST_ELEMENT__VALUE = 0;
   int LIST_ELEMENT__INDEX = 1;
   int LIST_ELEMENT_FEATURE_COUNT = 2;
   int TYPE_LIBRARY = 34;
   int TYPE_LIBRARY_FEATURE_COUNT = 0;
   int ABSTRACT_TYPED = 36;
   int ABSTRACT_TYPED_FEATURE_COUNT = 0;
   int LANGUAGE_ORDERED_TYPE_SETTINGS = 37;
   int LANGUAGE_ORDERED_TYPE_SETTINGS_FEATURE_COUNT = 0;
   int LANGUAGE_TYPE_SETTINGS = 38;
   int LANGUAGE_TYPE_SETTINGS_FEATURE_COUNT = 0;
   /**
    * DATA_TYPE_INFO (40) is declared before TYPED_INFO (39). Both keep LANGUAGE_TYPE_SETTINGS at
    * 0, and TYPED_INFO adds LANGUAGE_ORDERED_TYPE_SETTINGS at 1.
    */
   int DATA_TYPE_INFO = 40;
   int DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS = 0;
   int DATA_TYPE_INFO_FEATURE_COUNT = 1;
   int TYPED_INFO = 39;
   int TYPED_INFO__LANGUAGE_TYPE_SETTINGS = 0;
   int TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS = 1;
   int TYPED_INFO_FEATURE_COUNT = 2;
   /**
    * VALUE comes first here, at 0, and TARGET second, the reverse of ATTRIBUTE_VALUE and
    * PARAMETER_VALUE.
    */
   int VARIABLE_VALUE = 41;
   int VARIABLE_VALUE__VALUE = 0;
   int VARIABLE_VALUE__TARGET = 1;
   int VARIABLE_VALUE__TARGET_NAME = 2;
   int VARIABLE_VALUE_FEATURE_COUNT = 3;
   /**
    * SERVICE_TYPE adds five features to the shared first four, giving 9. RESOURCE_TYPE_NAME (7) is
    * an attribute and RESOURCE_TYPE (8) the matching reference.
    */
   int SERVICE_TYPE = 42;
   int SERVICE_TYPE__INFORMATIONS = 0;
   int SERVICE_TYPE__NAME = 1;
   int SERVICE_TYPE__MAGIC = 2;
   int SERVICE_TYPE__VISIBLE = 3;
   int SERVICE_TYPE__SERVICE_TYPE_PARAMETERS = 4;
   int SERVICE_TYPE__SERVICE_TYPE_BINDINGS = 5;
   int SERVICE_TYPE__SERVICE_CALL_PARAMETERS = 6;
   int SERVICE_TYPE__RESOURCE_TYPE_NAME = 7;
   int SERVICE_TYPE__RESOURCE_TYPE = 8;
   int SERVICE_TYPE_FEATURE_COUNT = 9;
   /**
    * SERVICE adds six features at 4 to 9, giving 10. SERVICE_TYPE_NAME and RESOURCE_NAME are
    * attributes beside the SERVICE_TYPE and RESOURCE references.
    */
   int SERVICE = 43;
   int SERVICE__INFORMATIONS = 0;
   int SERVICE__NAME = 1;
   int SERVICE__MAGIC = 2;
   int SERVICE__VISIBLE = 3;
   int SERVICE__SERVICE_TYPE = 4;
   int SERVICE__SERVICE_CALL_PARAMETERS = 5;
   int SERVICE__SERVICE_TYPE_PARAMETER_VALUES = 6;
   int SERVICE__SERVICE_TYPE_NAME = 7;
   int SERVICE__RESOURCE_NAME = 8;
   int SERVICE__RESOURCE = 9;
   int SERVICE_FEATURE_COUNT = 10;
   /**
    * MOCKABLE takes 50 although CALLABLE, declared after it, takes 44; both have no features.
    */
   int MOCKABLE = 50;
   int MOCKABLE_FEATURE_COUNT = 0;
   int CALLABLE = 44;
   int CALLABLE_FEATURE_COUNT = 0;
   int VALUE_TYPED_INITIALIZABLE_CONNECTOR = 45;
   int VALUE_TYPED_INITIALIZABLE_CONNECTOR_FEATURE_COUNT = 0;
   /**
    * ELEMENT_GROUP keeps these three indexes and adds NAME at 3, giving 4, while
    * ROOT_ELEMENT_GROUP keeps the same three unchanged.
    */
   int ABSTRACT_ELEMENT_GROUP = 46;
   int ABSTRACT_ELEMENT_GROUP__INFORMATIONS = 0;
   int ABSTRACT_ELEMENT_GROUP__SUB_GROUPS = 1;
   int ABSTRACT_ELEMENT_GROUP__ELEMENTS = 2;
   int ABSTRACT_ELEMENT_GROUP_FEATURE_COUNT = 3;
   int ELEMENT_GROUP = 47;
   int ELEMENT_GROUP__INFORMATIONS = 0;
   int ELEMENT_GROUP__SUB_GROUPS = 1;
   int ELEMENT_GROUP__ELEMENTS = 2;
   int ELEMENT_GROUP__NAME = 3;
   int ELEMENT_GROUP_FEATURE_COUNT = 4;
   int ROOT_ELEMENT_GROUP = 48;
   int ROOT_ELEMENT_GROUP__INFORMATIONS = 0;
   int ROOT_ELEMENT_GROUP__SUB_GROUPS = 1;
   int ROOT_ELEMENT_GROUP__ELEMENTS = 2;
   int ROOT_ELEMENT_GROUP_FEATURE_COUNT = 3;
   /**
    * NAME is 1 here, the same index it has in NAMED_MAGIC and its family, but 3 in ELEMENT_GROUP.
    */
   int GROUPABLE_ELEMENT = 49;
   int GROUPABLE_ELEMENT__INFORMATIONS = 0;
   int GROUPABLE_ELEMENT__NAME = 1;
   int GROUPABLE_ELEMENT_FEATURE_COUNT = 2;
   /**
    * The last two IDs, 51 and 52, belong to EEnums, per getPrimitiveType and getElementGroupType.
    * An EEnum has literals rather than structural features, so neither has FEATURE_COUNT or
    * feature constants.
    */
   int PRIMITIVE_TYPE = 51;
   int ELEMENT_GROUP_TYPE = 52;

   /**
    * Each accessor returns one metaobject held by the package implementation. The EClass methods
    * give classes; the others give one attribute or reference of the class named before the
    * underscore, the object passed to eGet or eSet to read or write that feature reflectively.
    */
   EClass getContextElement();

   /**
    * An EAttribute stands for a feature whose values are data such as flags or strings, while an
    * EReference, like getTyped_Type below, stands for a link to other model objects.
    */
   EAttribute getContextElement_Visible();

   EClass getTyped();

   EAttribute getTyped_Iterable();

   EAttribute getTyped_Ordered();

   /**
    * The key type and the type each come as a reference, an info reference and a name attribute,
    * so three different metaobjects serve each of them.
    */
   EReference getTyped_KeyType();

   EReference getTyped_Type();

   EAttribute getTyped_Unique();

   EAttribute getTyped_Map();

   EReference getTyped_KeyTypeInfo();

   EReference getTyped_TypeInfo();

   EAttribute getTyped_TypeName();

   EAttribute getTyped_KeyTypeName();

   EClass getParameter();

   EAttribute getParameter_Input();

   EAttribute getParameter_Output();

   EAttribute getParameter_Required();

   EAttribute getParameter_Variant();

   EClass getVariable();

   EAttribute getVariable_Static();

   EClass getConstant();

   EAttribute getConstant_External();

   EReference getConstant_ConstantBindings();

   EAttribute getConstant_Literal();

   EClass getAction();

   EReference getAction_ActionType();

   EReference getAction_InitParameterValues();

   EReference getAction_ActionBindings();

   EAttribute getAction_ActionTypeName();

   /**
    * FUNCTION and FUNCTOR reuse these nine features at the same indexes. getFunction has no
    * feature accessors of its own, and getFunctor has one.
    */
   EClass getAbstractFunction();

   EReference getAbstractFunction_Parameters();

   EReference getAbstractFunction_FunctionBindings();

   EAttribute getAbstractFunction_DynamicIterable();

   EAttribute getAbstractFunction_DynamicMap();

   EAttribute getAbstractFunction_DynamicOrdered();

   EAttribute getAbstractFunction_DynamicUnique();

   EAttribute getAbstractFunction_DetermineTypeByParameter();

   EAttribute getAbstractFunction_ContextAware();

   EAttribute getAbstractFunction_UseKeyTypeAsReturnValue();

   EClass getType();

   EReference getType_DefaultValue();

   EReference getType_TypeBindings();

   EClass getAttribute();

   EAttribute getAttribute_ReadOnly();

   EAttribute getAttribute_WriteOnly();

   EReference getAttribute_Vrclass();

   EReference getAttribute_AttributeBindings();

   EClass getDataType();

   /**
    * Returns the feature on DATA_TYPE, whereas getPrimitiveType further down returns the EEnum
    * classifier itself.
    */
   EAttribute getDataType_PrimitiveType();

   EReference getDataType_DataTypeInfo();

   EClass getFunction();

   EClass getListElement();

   EReference getListElement_Value();

   EAttribute getListElement_Index();

   EClass getContextInhabitant();

   EClass getTypedNamedMagic();

   EClass getTypeLibrary();

   EClass getNamedMagic();

   EClass getAbstractTyped();

   EClass getLanguageOrderedTypeSettings();

   EClass getLanguageTypeSettings();

   EClass getTypedInfo();

   EReference getTypedInfo_LanguageOrderedTypeSettings();

   EClass getDataTypeInfo();

   EReference getDataTypeInfo_LanguageTypeSettings();

   EClass getVariableValue();

   EReference getVariableValue_Value();

   EReference getVariableValue_Target();

   EAttribute getVariableValue_TargetName();

   EClass getServiceType();

   EReference getServiceType_ServiceTypeParameters();

   EReference getServiceType_ServiceTypeBindings();

   EReference getServiceType_ServiceCallParameters();

   EAttribute getServiceType_ResourceTypeName();

   EReference getServiceType_ResourceType();

   EClass getService();

   EReference getService_ServiceType();

   EReference getService_ServiceCallParameters();

   EReference getService_ServiceTypeParameterValues();

   EAttribute getService_ServiceTypeName();

   EAttribute getService_ResourceName();

   EReference getService_Resource();

   EClass getCallable();

   EClass getValueTypedInitializableConnector();

   EClass getAbstractElementGroup();

   EReference getAbstractElementGroup_SubGroups();

   EReference getAbstractElementGroup_Elements();

   EClass getElementGroup();

   EClass getRootElementGroup();

   EClass getGroupableElement();

   EClass getMockable();

   /**
    * An EEnum lists its literals, which EMF lets callers look up by name with getEEnumLiteral.
    */
   EEnum getPrimitiveType();

   EEnum getElementGroupType();

   EClass getEnumeration();

   EReference getEnumeration_EnumLiteralGroup();

   /**
    * The class is spelled VRClass here, Vrclass in getAttribute_Vrclass and VrClass in
    * getStructuredValue_VrClass; callers must match each spelling as it stands.
    */
   EClass getVRClass();

   EReference getVRClass_Interfaces();

   EReference getVRClass_Superclass();

   /**
    * Returns an attribute, unlike getVRClass_Interfaces just above, which returns a reference.
    */
   EAttribute getVRClass_Interface();

   EAttribute getVRClass_Abstract();

   EAttribute getVRClass_Final();

   EAttribute getVRClass_Creatable();

   EAttribute getVRClass_External();

   EAttribute getVRClass_SuperclassName();

   EAttribute getVRClass_InterfaceNames();

   EReference getVRClass_AttributeGroup();

   EReference getVRClass_ConstantGroup();

   EClass getErrorClass();

   EClass getFlowType();

   EAttribute getFlowType_Excludes();

   EAttribute getFlowType_Includes();

   EClass getTypedInitializable();

   EReference getTypedInitializable_DefaultValue();

   EClass getInterfaceElement();

   /**
    * getMagic_Magic belongs to the MAGIC class, whose only feature is at index 0.
    */
   EClass getMagic();

   EAttribute getMagic_Magic();

   EClass getActionType();

   EReference getActionType_InitParameters();

   EReference getActionType_ExecParameters();

   EReference getActionType_ActionTypeBindings();

   /**
    * getValue is a class, whereas the many accessors ending in _Value are references on other
    * classes.
    */
   EClass getValue();

   EClass getExpressionValue();

   EReference getExpressionValue_Expression();

   EClass getListValue();

   EReference getListValue_Elements();

   EClass getStructuredValue();

   EReference getStructuredValue_AttributeValues();

   EReference getStructuredValue_VrClass();

   EAttribute getStructuredValue_VrClassName();

   EClass getAttributeValue();

   /**
    * The target is reached through a reference and separately through a name attribute,
    * getAttributeValue_TargetName; they are two features.
    */
   EReference getAttributeValue_Target();

   EReference getAttributeValue_Value();

   EAttribute getAttributeValue_TargetName();

   EClass getValueReference();

   EReference getValueReference_Value();

   EClass getMapValue();

   EReference getMapValue_Entries();

   EClass getMapEntryValue();

   EReference getMapEntryValue_Key();

   EReference getMapEntryValue_Value();

   EClass getParameterValue();

   EReference getParameterValue_Target();

   EReference getParameterValue_Value();

   EAttribute getParameterValue_TargetName();

   EClass getOutParameterAssignment();

   EReference getOutParameterAssignment_Source();

   EReference getOutParameterAssignment_Target();

   EAttribute getOutParameterAssignment_SourceName();

   EClass getActionValue();

   EReference getActionValue_Value();

   EReference getActionValue_Action();

   EAttribute getActionValue_ActionName();

   EClass getFunctor();

   EAttribute getFunctor_ThisParameters();

   /**
    * Returns the factory typed as ContextFactory that this package exposes.
    */
   ContextFactory getContextFactory();

   /**
    * Gives the same metaobjects as constants, so code can write
    * ContextPackage.Literals.TYPED__TYPE instead of calling an accessor. Each field is set by
    * calling the matching accessor on eINSTANCE when Literals is first initialized, which forces
    * ContextPackage to initialize first. Code that runs inside ContextPackageImpl.init() before it
    * returns must not touch Literals, because eINSTANCE is still null at that point on the
    * initializing thread and the accessor calls would fail.
    */
   public interface Literals {

      /**
       * Within Literals the simple name refers to these EClass or EAttribute constants, whereas
       * ContextPackage.CONTEXT_ELEMENT is the int 0; the same name gives a metaobject or an ID
       * depending on the qualifier.
       */
      EClass CONTEXT_ELEMENT = eINSTANCE.getContextElement();
      EAttribute CONTEXT_ELEMENT__VISIBLE = eINSTANCE.getContextElement_Visible();
      EClass TYPED = eINSTANCE.getTyped();
      EAttribute TYPED__ITERABLE = eINSTANCE.getTyped_Iterable();
      EAttribute TYPED__ORDERED = eINSTANCE.getTyped_Ordered();
      EReference TYPED__KEY_TYPE = eINSTANCE.getTyped_KeyType();
      EReference TYPED__TYPE = eINSTANCE.getTyped_Type();
      EAttribute TYPED__UNIQUE = eINSTANCE.getTyped_Unique();
      EAttribute TYPED__MAP = eINSTANCE.getTyped_Map();
      EReference TYPED__KEY_TYPE_INFO = eINSTANCE.getTyped_KeyTypeInfo();
      EReference TYPED__TYPE_INFO = eINSTANCE.getTyped_TypeInfo();
      EAttribute TYPED__TYPE_NAME = eINSTANCE.getTyped_TypeName();
      EAttribute TYPED__KEY_TYPE_NAME = eINSTANCE.getTyped_KeyTypeName();
      EClass PARAMETER = eINSTANCE.getParameter();
      EAttribute PARAMETER__INPUT = eINSTANCE.getParameter_Input();
      EAttribute PARAMETER__OUTPUT = eINSTANCE.getParameter_Output();
      EAttribute PARAMETER__REQUIRED = eINSTANCE.getParameter_Required();
      EAttribute PARAMETER__VARIANT = eINSTANCE.getParameter_Variant();
      EClass VARIABLE = eINSTANCE.getVariable();
      EAttribute VARIABLE__STATIC = eINSTANCE.getVariable_Static();
      EClass CONSTANT = eINSTANCE.getConstant();
      EAttribute CONSTANT__EXTERNAL = eINSTANCE.getConstant_External();
      EReference CONSTANT__CONSTANT_BINDINGS = eINSTANCE.getConstant_ConstantBindings();
      EAttribute CONSTANT__LITERAL = eINSTANCE.getConstant_Literal();
      EClass ACTION = eINSTANCE.getAction();
      EReference ACTION__ACTION_TYPE = eINSTANCE.getAction_ActionType();
      EReference ACTION__INIT_PARAMETER_VALUES = eINSTANCE.getAction_InitParameterValues();
      EReference ACTION__ACTION_BINDINGS = eINSTANCE.getAction_ActionBindings();
      EAttribute ACTION__ACTION_TYPE_NAME = eINSTANCE.getAction_ActionTypeName();
      EClass ABSTRACT_FUNCTION = eINSTANCE.getAbstractFunction();
      EReference ABSTRACT_FUNCTION__PARAMETERS = eINSTANCE.getAbstractFunction_Parameters();
      EReference ABSTRACT_FUNCTION__FUNCTION_BINDINGS = eINSTANCE.getAbstractFunction_FunctionBindings();
      EAttribute ABSTRACT_FUNCTION__DYNAMIC_ITERABLE = eINSTANCE.getAbstractFunction_DynamicIterable();
      EAttribute ABSTRACT_FUNCTION__DYNAMIC_MAP = eINSTANCE.getAbstractFunction_DynamicMap();
      EAttribute ABSTRACT_FUNCTION__DYNAMIC_ORDERED = eINSTANCE.getAbstractFunction_DynamicOrdered();
      EAttribute ABSTRACT_FUNCTION__DYNAMIC_UNIQUE = eINSTANCE.getAbstractFunction_DynamicUnique();
      EAttribute ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER = eINSTANCE.getAbstractFunction_DetermineTypeByParameter();
      EAttribute ABSTRACT_FUNCTION__CONTEXT_AWARE = eINSTANCE.getAbstractFunction_ContextAware();
      EAttribute ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE = eINSTANCE.getAbstractFunction_UseKeyTypeAsReturnValue();
      EClass TYPE = eINSTANCE.getType();
      EReference TYPE__DEFAULT_VALUE = eINSTANCE.getType_DefaultValue();
      EReference TYPE__TYPE_BINDINGS = eINSTANCE.getType_TypeBindings();
      EClass ATTRIBUTE = eINSTANCE.getAttribute();
      EAttribute ATTRIBUTE__READ_ONLY = eINSTANCE.getAttribute_ReadOnly();
      EAttribute ATTRIBUTE__WRITE_ONLY = eINSTANCE.getAttribute_WriteOnly();
      EReference ATTRIBUTE__VRCLASS = eINSTANCE.getAttribute_Vrclass();
      EReference ATTRIBUTE__ATTRIBUTE_BINDINGS = eINSTANCE.getAttribute_AttributeBindings();
      EClass DATA_TYPE = eINSTANCE.getDataType();
      EAttribute DATA_TYPE__PRIMITIVE_TYPE = eINSTANCE.getDataType_PrimitiveType();
      EReference DATA_TYPE__DATA_TYPE_INFO = eINSTANCE.getDataType_DataTypeInfo();
      EClass FUNCTION = eINSTANCE.getFunction();
      EClass LIST_ELEMENT = eINSTANCE.getListElement();
      EReference LIST_ELEMENT__VALUE = eINSTANCE.getListElement_Value();
      EAttribute LIST_ELEMENT__INDEX = eINSTANCE.getListElement_Index();
      EClass CONTEXT_INHABITANT = eINSTANCE.getContextInhabitant();
      EClass TYPED_NAMED_MAGIC = eINSTANCE.getTypedNamedMagic();
      EClass TYPE_LIBRARY = eINSTANCE.getTypeLibrary();
      EClass NAMED_MAGIC = eINSTANCE.getNamedMagic();
      EClass ABSTRACT_TYPED = eINSTANCE.getAbstractTyped();
      EClass LANGUAGE_ORDERED_TYPE_SETTINGS = eINSTANCE.getLanguageOrderedTypeSettings();
      EClass LANGUAGE_TYPE_SETTINGS = eINSTANCE.getLanguageTypeSettings();
      EClass TYPED_INFO = eINSTANCE.getTypedInfo();
      EReference TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS = eINSTANCE.getTypedInfo_LanguageOrderedTypeSettings();
      EClass DATA_TYPE_INFO = eINSTANCE.getDataTypeInfo();
      EReference DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS = eINSTANCE.getDataTypeInfo_LanguageTypeSettings();
      EClass VARIABLE_VALUE = eINSTANCE.getVariableValue();
      EReference VARIABLE_VALUE__VALUE = eINSTANCE.getVariableValue_Value();
      EReference VARIABLE_VALUE__TARGET = eINSTANCE.getVariableValue_Target();
      EAttribute VARIABLE_VALUE__TARGET_NAME = eINSTANCE.getVariableValue_TargetName();
      EClass SERVICE_TYPE = eINSTANCE.getServiceType();
      EReference SERVICE_TYPE__SERVICE_TYPE_PARAMETERS = eINSTANCE.getServiceType_ServiceTypeParameters();
      EReference SERVICE_TYPE__SERVICE_TYPE_BINDINGS = eINSTANCE.getServiceType_ServiceTypeBindings();
      EReference SERVICE_TYPE__SERVICE_CALL_PARAMETERS = eINSTANCE.getServiceType_ServiceCallParameters();
      EAttribute SERVICE_TYPE__RESOURCE_TYPE_NAME = eINSTANCE.getServiceType_ResourceTypeName();
      EReference SERVICE_TYPE__RESOURCE_TYPE = eINSTANCE.getServiceType_ResourceType();
      EClass SERVICE = eINSTANCE.getService();
      EReference SERVICE__SERVICE_TYPE = eINSTANCE.getService_ServiceType();
      EReference SERVICE__SERVICE_CALL_PARAMETERS = eINSTANCE.getService_ServiceCallParameters();
      EReference SERVICE__SERVICE_TYPE_PARAMETER_VALUES = eINSTANCE.getService_ServiceTypeParameterValues();
      EAttribute SERVICE__SERVICE_TYPE_NAME = eINSTANCE.getService_ServiceTypeName();
      EAttribute SERVICE__RESOURCE_NAME = eINSTANCE.getService_ResourceName();
      EReference SERVICE__RESOURCE = eINSTANCE.getService_Resource();
      EClass CALLABLE = eINSTANCE.getCallable();
      EClass VALUE_TYPED_INITIALIZABLE_CONNECTOR = eINSTANCE.getValueTypedInitializableConnector();
      EClass ABSTRACT_ELEMENT_GROUP = eINSTANCE.getAbstractElementGroup();
      EReference ABSTRACT_ELEMENT_GROUP__SUB_GROUPS = eINSTANCE.getAbstractElementGroup_SubGroups();
      EReference ABSTRACT_ELEMENT_GROUP__ELEMENTS = eINSTANCE.getAbstractElementGroup_Elements();
      EClass ELEMENT_GROUP = eINSTANCE.getElementGroup();
      EClass ROOT_ELEMENT_GROUP = eINSTANCE.getRootElementGroup();
      EClass GROUPABLE_ELEMENT = eINSTANCE.getGroupableElement();
      EClass MOCKABLE = eINSTANCE.getMockable();
      /**
       * These two constants hold EEnums, not EClasses, and the outer constants of the same names
       * are the IDs 51 and 52.
       */
      EEnum PRIMITIVE_TYPE = eINSTANCE.getPrimitiveType();
      EEnum ELEMENT_GROUP_TYPE = eINSTANCE.getElementGroupType();
      EClass ENUMERATION = eINSTANCE.getEnumeration();
      EReference ENUMERATION__ENUM_LITERAL_GROUP = eINSTANCE.getEnumeration_EnumLiteralGroup();
      EClass VR_CLASS = eINSTANCE.getVRClass();
      EReference VR_CLASS__INTERFACES = eINSTANCE.getVRClass_Interfaces();
      EReference VR_CLASS__SUPERCLASS = eINSTANCE.getVRClass_Superclass();
      EAttribute VR_CLASS__INTERFACE = eINSTANCE.getVRClass_Interface();
      EAttribute VR_CLASS__ABSTRACT = eINSTANCE.getVRClass_Abstract();
      EAttribute VR_CLASS__FINAL = eINSTANCE.getVRClass_Final();
      EAttribute VR_CLASS__CREATABLE = eINSTANCE.getVRClass_Creatable();
      EAttribute VR_CLASS__EXTERNAL = eINSTANCE.getVRClass_External();
      EAttribute VR_CLASS__SUPERCLASS_NAME = eINSTANCE.getVRClass_SuperclassName();
      EAttribute VR_CLASS__INTERFACE_NAMES = eINSTANCE.getVRClass_InterfaceNames();
      EReference VR_CLASS__ATTRIBUTE_GROUP = eINSTANCE.getVRClass_AttributeGroup();
      EReference VR_CLASS__CONSTANT_GROUP = eINSTANCE.getVRClass_ConstantGroup();
      EClass ERROR_CLASS = eINSTANCE.getErrorClass();
      EClass FLOW_TYPE = eINSTANCE.getFlowType();
      EAttribute FLOW_TYPE__EXCLUDES = eINSTANCE.getFlowType_Excludes();
      EAttribute FLOW_TYPE__INCLUDES = eINSTANCE.getFlowType_Includes();
      EClass TYPED_INITIALIZABLE = eINSTANCE.getTypedInitializable();
      EReference TYPED_INITIALIZABLE__DEFAULT_VALUE = eINSTANCE.getTypedInitializable_DefaultValue();
      EClass INTERFACE_ELEMENT = eINSTANCE.getInterfaceElement();
      EClass MAGIC = eINSTANCE.getMagic();
      EAttribute MAGIC__MAGIC = eINSTANCE.getMagic_Magic();
      EClass ACTION_TYPE = eINSTANCE.getActionType();
      EReference ACTION_TYPE__INIT_PARAMETERS = eINSTANCE.getActionType_InitParameters();
      EReference ACTION_TYPE__EXEC_PARAMETERS = eINSTANCE.getActionType_ExecParameters();
      EReference ACTION_TYPE__ACTION_TYPE_BINDINGS = eINSTANCE.getActionType_ActionTypeBindings();
      EClass VALUE = eINSTANCE.getValue();
      EClass EXPRESSION_VALUE = eINSTANCE.getExpressionValue();
      EReference EXPRESSION_VALUE__EXPRESSION = eINSTANCE.getExpressionValue_Expression();
      EClass LIST_VALUE = eINSTANCE.getListValue();
      EReference LIST_VALUE__ELEMENTS = eINSTANCE.getListValue_Elements();
      EClass STRUCTURED_VALUE = eINSTANCE.getStructuredValue();
      EReference STRUCTURED_VALUE__ATTRIBUTE_VALUES = eINSTANCE.getStructuredValue_AttributeValues();
      EReference STRUCTURED_VALUE__VR_CLASS = eINSTANCE.getStructuredValue_VrClass();
      EAttribute STRUCTURED_VALUE__VR_CLASS_NAME = eINSTANCE.getStructuredValue_VrClassName();
      EClass ATTRIBUTE_VALUE = eINSTANCE.getAttributeValue();
      EReference ATTRIBUTE_VALUE__TARGET = eINSTANCE.getAttributeValue_Target();
      EReference ATTRIBUTE_VALUE__VALUE = eINSTANCE.getAttributeValue_Value();
      EAttribute ATTRIBUTE_VALUE__TARGET_NAME = eINSTANCE.getAttributeValue_TargetName();
      EClass VALUE_REFERENCE = eINSTANCE.getValueReference();
      EReference VALUE_REFERENCE__VALUE = eINSTANCE.getValueReference_Value();
      EClass MAP_VALUE = eINSTANCE.getMapValue();
      EReference MAP_VALUE__ENTRIES = eINSTANCE.getMapValue_Entries();
      EClass MAP_ENTRY_VALUE = eINSTANCE.getMapEntryValue();
      EReference MAP_ENTRY_VALUE__KEY = eINSTANCE.getMapEntryValue_Key();
      EReference MAP_ENTRY_VALUE__VALUE = eINSTANCE.getMapEntryValue_Value();
      EClass PARAMETER_VALUE = eINSTANCE.getParameterValue();
      EReference PARAMETER_VALUE__TARGET = eINSTANCE.getParameterValue_Target();
      EReference PARAMETER_VALUE__VALUE = eINSTANCE.getParameterValue_Value();
      EAttribute PARAMETER_VALUE__TARGET_NAME = eINSTANCE.getParameterValue_TargetName();
      EClass OUT_PARAMETER_ASSIGNMENT = eINSTANCE.getOutParameterAssignment();
      EReference OUT_PARAMETER_ASSIGNMENT__SOURCE = eINSTANCE.getOutParameterAssignment_Source();
      EReference OUT_PARAMETER_ASSIGNMENT__TARGET = eINSTANCE.getOutParameterAssignment_Target();
      EAttribute OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME = eINSTANCE.getOutParameterAssignment_SourceName();
      EClass ACTION_VALUE = eINSTANCE.getActionValue();
      EReference ACTION_VALUE__VALUE = eINSTANCE.getActionValue_Value();
      EReference ACTION_VALUE__ACTION = eINSTANCE.getActionValue_Action();
      EAttribute ACTION_VALUE__ACTION_NAME = eINSTANCE.getActionValue_ActionName();
      EClass FUNCTOR = eINSTANCE.getFunctor();
      /**
       * The last constant also comes from eINSTANCE, so it is the same object that
       * getFunctor_ThisParameters returns.
       */
      EAttribute FUNCTOR__THIS_PARAMETERS = eINSTANCE.getFunctor_ThisParameters();
   }
}
