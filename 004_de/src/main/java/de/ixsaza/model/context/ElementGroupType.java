package de.ixsaza.model.context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ElementGroupType implements Enumerator {

	/**
	 * The '<em><b>Variable</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VARIABLE_VALUE
	 * @generated
	 * @ordered
	 */
	VARIABLE(0, "variable", "variable"),

	/**
	 * The '<em><b>Action</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ACTION_VALUE
	 * @generated
	 * @ordered
	 */
	ACTION(1, "action", "action"),

	/**
	 * The '<em><b>Constant</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CONSTANT_VALUE
	 * @generated
	 * @ordered
	 */
	CONSTANT(2, "constant", "constant"),

	/**
	 * The '<em><b>Type</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TYPE_VALUE
	 * @generated
	 * @ordered
	 */
	TYPE(3, "type", "type"),

	/**
	 * The '<em><b>Parameter</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_VALUE
	 * @generated
	 * @ordered
	 */
	PARAMETER(4, "parameter", "parameter"),

	/**
	 * The '<em><b>Action Type</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ACTION_TYPE_VALUE
	 * @generated
	 * @ordered
	 */
	ACTION_TYPE(6, "actionType", "actionType"),

	/**
	 * The '<em><b>Function</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FUNCTION_VALUE
	 * @generated
	 * @ordered
	 */
	FUNCTION(7, "function", "function"),

	/**
	 * The '<em><b>Service</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SERVICE_VALUE
	 * @generated
	 * @ordered
	 */
	SERVICE(8, "service", "service"),

	/**
	 * The '<em><b>Service Type</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SERVICE_TYPE_VALUE
	 * @generated
	 * @ordered
	 */
	SERVICE_TYPE(9, "serviceType", "serviceType"),

	/**
	 * The '<em><b>Resource</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RESOURCE_VALUE
	 * @generated
	 * @ordered
	 */
	RESOURCE(11, "resource", "resource"),

	/**
	 * The '<em><b>Unspecified</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UNSPECIFIED_VALUE
	 * @generated
	 * @ordered
	 */
	UNSPECIFIED(12, "unspecified", "unspecified"),

	/**
	 * The '<em><b>Attribute</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ATTRIBUTE_VALUE
	 * @generated
	 * @ordered
	 */
	ATTRIBUTE(13, "attribute", "attribute"),

	/**
	 * The '<em><b>Enum Literal</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ENUM_LITERAL_VALUE
	 * @generated
	 * @ordered
	 */
	ENUM_LITERAL(14, "enumLiteral", "enumLiteral"),

	/**
	 * The '<em><b>Resource Type</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RESOURCE_TYPE_VALUE
	 * @generated
	 * @ordered
	 */
	RESOURCE_TYPE(15, "resourceType", "resourceType");

	/**
	 * The '<em><b>Variable</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VARIABLE
	 * @model name="variable"
	 * @generated
	 * @ordered
	 */
	public static final int VARIABLE_VALUE = 0;

	/**
	 * The '<em><b>Action</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ACTION
	 * @model name="action"
	 * @generated
	 * @ordered
	 */
	public static final int ACTION_VALUE = 1;

	/**
	 * The '<em><b>Constant</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CONSTANT
	 * @model name="constant"
	 * @generated
	 * @ordered
	 */
	public static final int CONSTANT_VALUE = 2;

	/**
	 * The '<em><b>Type</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TYPE
	 * @model name="type"
	 * @generated
	 * @ordered
	 */
	public static final int TYPE_VALUE = 3;

	/**
	 * The '<em><b>Parameter</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER
	 * @model name="parameter"
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_VALUE = 4;

	/**
	 * The '<em><b>Action Type</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ACTION_TYPE
	 * @model name="actionType"
	 * @generated
	 * @ordered
	 */
	public static final int ACTION_TYPE_VALUE = 6;

	/**
	 * The '<em><b>Function</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FUNCTION
	 * @model name="function"
	 * @generated
	 * @ordered
	 */
	public static final int FUNCTION_VALUE = 7;

	/**
	 * The '<em><b>Service</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SERVICE
	 * @model name="service"
	 * @generated
	 * @ordered
	 */
	public static final int SERVICE_VALUE = 8;

	/**
	 * The '<em><b>Service Type</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SERVICE_TYPE
	 * @model name="serviceType"
	 * @generated
	 * @ordered
	 */
	public static final int SERVICE_TYPE_VALUE = 9;

	/**
	 * The '<em><b>Resource</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RESOURCE
	 * @model name="resource"
	 * @generated
	 * @ordered
	 */
	public static final int RESOURCE_VALUE = 11;

	/**
	 * The '<em><b>Unspecified</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #UNSPECIFIED
	 * @model name="unspecified"
	 * @generated
	 * @ordered
	 */
	public static final int UNSPECIFIED_VALUE = 12;

	/**
	 * The '<em><b>Attribute</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ATTRIBUTE
	 * @model name="attribute"
	 * @generated
	 * @ordered
	 */
	public static final int ATTRIBUTE_VALUE = 13;

	/**
	 * The '<em><b>Enum Literal</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ENUM_LITERAL
	 * @model name="enumLiteral"
	 * @generated
	 * @ordered
	 */
	public static final int ENUM_LITERAL_VALUE = 14;

	/**
	 * The '<em><b>Resource Type</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RESOURCE_TYPE
	 * @model name="resourceType"
	 * @generated
	 * @ordered
	 */
	public static final int RESOURCE_TYPE_VALUE = 15;

	/**
	 * An array of all the '<em><b>Element Group Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final ElementGroupType[] VALUES_ARRAY =
		new ElementGroupType[] {
			VARIABLE,
			ACTION,
			CONSTANT,
			TYPE,
			PARAMETER,
			ACTION_TYPE,
			FUNCTION,
			SERVICE,
			SERVICE_TYPE,
			RESOURCE,
			UNSPECIFIED,
			ATTRIBUTE,
			ENUM_LITERAL,
			RESOURCE_TYPE,
		};

	/**
	 * A public read-only list of all the '<em><b>Element Group Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<ElementGroupType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Element Group Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ElementGroupType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ElementGroupType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Element Group Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ElementGroupType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ElementGroupType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Element Group Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ElementGroupType get(int value) {
		switch (value) {
			case VARIABLE_VALUE: return VARIABLE;
			case ACTION_VALUE: return ACTION;
			case CONSTANT_VALUE: return CONSTANT;
			case TYPE_VALUE: return TYPE;
			case PARAMETER_VALUE: return PARAMETER;
			case ACTION_TYPE_VALUE: return ACTION_TYPE;
			case FUNCTION_VALUE: return FUNCTION;
			case SERVICE_VALUE: return SERVICE;
			case SERVICE_TYPE_VALUE: return SERVICE_TYPE;
			case RESOURCE_VALUE: return RESOURCE;
			case UNSPECIFIED_VALUE: return UNSPECIFIED;
			case ATTRIBUTE_VALUE: return ATTRIBUTE;
			case ENUM_LITERAL_VALUE: return ENUM_LITERAL;
			case RESOURCE_TYPE_VALUE: return RESOURCE_TYPE;
		}
		return null;
	}

	/**
	 * The value of the '{@link de.ixsaza.model.context.ElementGroupType <em>Element Group Type</em>}' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.context.ElementGroupType#get(int)
	 * @generated
	 */
	private final int value;

	/**
	 * The name of the '{@link de.ixsaza.model.context.ElementGroupType <em>Element Group Type</em>}' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.context.ElementGroupType#get(int)
	 * @generated
	 */
	private final String name;

	/**
	 * The literal value of the '{@link de.ixsaza.model.context.ElementGroupType <em>Element Group Type</em>}' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.context.ElementGroupType#get(int)
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private ElementGroupType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Element Group Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Element Group Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Element Group Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}
