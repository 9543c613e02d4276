package de.ixsaza.model.context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ElementGroupType implements Enumerator {

	VARIABLE(0, "variable", "variable"),

	ACTION(1, "action", "action"), 
	CONSTANT(2, "constant", "constant"), 
	TYPE(3, "type", "type"), 
	PARAMETER(4, "parameter", "parameter"),
	ACTION_TYPE(6, "actionType", "actionType"), 
	FUNCTION(7, "function", "function"), 
	SERVICE(8, "service", "service"), 
	SERVICE_TYPE(9, "serviceType", "serviceType"), 
	RESOURCE(11, "resource", "resource"), 
	UNSPECIFIED(12, "unspecified", "unspecified"), 
	ATTRIBUTE(13, "attribute", "attribute"), 
	ENUM_LITERAL(14, "enumLiteral", "enumLiteral"), 
	RESOURCE_TYPE(15, "resourceType", "resourceType");


	/**
	 * The '<em><b>Variable</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Contains {@link Variable}s
	 * <!-- end-model-doc -->
	 * 
	 * @see #VARIABLE
	 * @generated
	 * @ordered
	 */
	public static final int VARIABLE_VALUE = 0;

	/**
	 * The '<em><b>Action</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Contains {@link Action}s
	 * <!-- end-model-doc -->
	 * 
	 * @see #ACTION
	 * @generated
	 * @ordered
	 */
	public static final int ACTION_VALUE = 1;

	/**
	 * The '<em><b>Constant</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Contains {@link Constant}s
	 * <!-- end-model-doc -->
	 * 
	 * @see #CONSTANT
	 * @generated
	 * @ordered
	 */
	public static final int CONSTANT_VALUE = 2;

	/**
	 * The '<em><b>Type</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Contains {@link Type}s
	 * <!-- end-model-doc -->
	 * 
	 * @see #TYPE
	 * @generated
	 * @ordered
	 */
	public static final int TYPE_VALUE = 3;

	/**
	 * The '<em><b>Parameter</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains
	 * {@link Parameter}s <!-- end-model-doc -->
	 * 
	 * @see #PARAMETER
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_VALUE = 4;

	/**
	 * The '<em><b>Action Type</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains
	 * {@link ActionType}s <!-- end-model-doc -->
	 * 
	 * @see #ACTION_TYPE
	 * @generated
	 * @ordered
	 */
	public static final int ACTION_TYPE_VALUE = 6;

	/**
	 * The '<em><b>Function</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains {@link Function}s
	 * <!-- end-model-doc -->
	 * 
	 * @see #FUNCTION
	 * @generated
	 * @ordered
	 */
	public static final int FUNCTION_VALUE = 7;

	/**
	 * The '<em><b>Service</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains {@link Service}s
	 * <!-- end-model-doc -->
	 * 
	 * @see #SERVICE
	 * @generated
	 * @ordered
	 */
	public static final int SERVICE_VALUE = 8;

	/**
	 * The '<em><b>Service Type</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains
	 * {@link ServiceType}s <!-- end-model-doc -->
	 * 
	 * @see #SERVICE_TYPE
	 * @generated
	 * @ordered
	 */
	public static final int SERVICE_TYPE_VALUE = 9;

	/**
	 * The '<em><b>Resource</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains
	 * {@link Resource}s <!-- end-model-doc -->
	 * 
	 * @see #RESOURCE
	 * @generated
	 * @ordered
	 */
	public static final int RESOURCE_VALUE = 11;

	/**
	 * The '<em><b>Unspecified</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains any
	 * {@link Element}s <!-- end-model-doc -->
	 * 
	 * @see #UNSPECIFIED
	 * @generated
	 * @ordered
	 */
	public static final int UNSPECIFIED_VALUE = 12;

	/**
	 * The '<em><b>Attribute</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains {@link Attribute}s
	 * <!-- end-model-doc -->
	 * 
	 * @see #ATTRIBUTE
	 * @generated
	 * @ordered
	 */
	public static final int ATTRIBUTE_VALUE = 13;

	/**
	 * The '<em><b>Enum Literal</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains enumeration literals
	 * {@link Constant#isLiteral()} <!-- end-model-doc -->
	 * 
	 * @see #ENUM_LITERAL
	 * @generated
	 * @ordered
	 */
	public static final int ENUM_LITERAL_VALUE = 14;

	/**
	 * The '<em><b>Resource Type</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Contains
	 * {@link ResourceType}s <!-- end-model-doc -->
	 * 
	 * @see #RESOURCE_TYPE
	 * @generated
	 * @ordered
	 */
	public static final int RESOURCE_TYPE_VALUE = 15;

	private final static ElementGroupType[] VALUES_ARRAY = new ElementGroupType[] { VARIABLE, ACTION, CONSTANT,
			TYPE, PARAMETER,
			ACTION_TYPE, FUNCTION, SERVICE, SERVICE_TYPE, RESOURCE, UNSPECIFIED, ATTRIBUTE, ENUM_LITERAL,
			RESOURCE_TYPE, };
	/**
	 * A public read-only list of all the element group types.
	 */
	public static final List<ElementGroupType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ElementGroupType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ElementGroupType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ElementGroupType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ElementGroupType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	
	public static ElementGroupType get(int value) {
		switch (value) {
			case VARIABLE_VALUE:
				return VARIABLE;
			case ACTION_VALUE:
				return ACTION;
			case CONSTANT_VALUE:
				return CONSTANT;
			case TYPE_VALUE:
				return TYPE;
			case PARAMETER_VALUE:
				return PARAMETER;
			case ACTION_TYPE_VALUE:
				return ACTION_TYPE;
			case FUNCTION_VALUE:
				return FUNCTION;
			case SERVICE_VALUE:
				return SERVICE;
			case SERVICE_TYPE_VALUE:
				return SERVICE_TYPE;
			case RESOURCE_VALUE:
				return RESOURCE;
			case UNSPECIFIED_VALUE:
				return UNSPECIFIED;
			case ATTRIBUTE_VALUE:
				return ATTRIBUTE;
			case ENUM_LITERAL_VALUE:
				return ENUM_LITERAL;
			case RESOURCE_TYPE_VALUE:
				return RESOURCE_TYPE;
		}
		return null;
	}


	private final int value;


	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	private ElementGroupType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @return the integer value of this group type
	 */
	@Override
	public int getValue() {
		return value;
	}

	/**
	 * @return the name of this group type
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @return the literal of this group type
	 */
	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	public String toString() {
		return literal;
	}

}
