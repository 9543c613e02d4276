/*
 * Describes the expression metamodel to the Eclipse Modeling Framework as an EPackage: a name,
 * namespace URI and prefix, an int classifier ID for each class and data type, an int feature ID
 * for each structural feature, and getters that return the matching EClass, EAttribute, EReference
 * and EDataType objects. The singleton eINSTANCE comes from ExpressionPackageImpl.init(). Every
 * field of the nested Literals interface is read from that one instance. The int IDs let code pick
 * a classifier or feature by number, while Literals offers the same meta-objects as typed
 * constants. Classifier IDs run from 0 to 72, each used once, but they are not declared in numeric
 * order.
 */
package de.ixsaza.model.expression;

import de.ixsaza.model.expression.impl.ExpressionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because this extends EPackage, the inherited lookups such as getEClassifier(String) are
 * available next to the typed getters declared here.
 */
public interface ExpressionPackage extends EPackage {
	/**
	 * eNAME, eNS_URI and eNS_PREFIX are compile-time constants, so reading them is inlined by the
	 * compiler and neither initializes this interface nor runs init().
	 */
	String eNAME = "expression";
	/**
	 * Serialized models name the package by this URI, so changing it affects any stored documents
	 * that carry the current value.
	 */
	String eNS_URI = "http:///de/ixsaza/base/expression.ecore";
	String eNS_PREFIX = "de.ixsaza.base.expression";
	/**
	 * eINSTANCE is not a compile-time constant, so the first read of it, or of any Literals field,
	 * initializes this interface and calls init() once; every later read sees the same object.
	 */
	ExpressionPackage eINSTANCE = ExpressionPackageImpl
			.init();
	/**
	 * EXPRESSION uses feature IDs 0 for TEXT and 1 for EXPRESSION. A feature count is the highest
	 * feature ID plus one, here 2, and each class's constants follow that rule.
	 */
	int EXPRESSION = 0;
	int EXPRESSION__TEXT = 0;
	int EXPRESSION__EXPRESSION = 1;
	int EXPRESSION_FEATURE_COUNT = 2;
	/**
	 * Every class here that has a POSITION feature puts it at ID 0. Code that reads the position
	 * by index can therefore use 0 for any of them, but not for EXPRESSION, MAP_ENTRY or
	 * PREFIXED_EXPRESSION, which have no POSITION.
	 */
	int PARTIAL_EXPRESSION = 1;
	int PARTIAL_EXPRESSION__POSITION = 0;
	int PARTIAL_EXPRESSION_FEATURE_COUNT = 1;
	int PRIMARY_EXPRESSION = 2;
	int PRIMARY_EXPRESSION__POSITION = 0;
	int PRIMARY_EXPRESSION_FEATURE_COUNT = 1;
	/**
	 * FUNCTION_EXPRESSION keeps POSITION at 0 and adds PARAMETERS at 1 and FUNCTION at 2, so its
	 * count is 3.
	 */
	int FUNCTION_EXPRESSION = 3;
	int FUNCTION_EXPRESSION__POSITION = 0;
	int FUNCTION_EXPRESSION__PARAMETERS = 1;
	int FUNCTION_EXPRESSION__FUNCTION = 2;
	int FUNCTION_EXPRESSION_FEATURE_COUNT = 3;
	/**
	 * The classifier IDs from OPERATION at 4 through EXISTS at 28 are consecutive with their
	 * declarations.
	 */
	int OPERATION = 4;
	int UNARY_OPERATION = 5;
	int LITERAL_EXPRESSION = 6;
	int IDENTIFIER = 7;
	int INDEXABLE_LITERAL = 8;
	int MAP_LITERAL = 9;
	int ALPHANUMERIC_LITERAL = 10;
	int MAP_ENTRY = 11;
	int ADDITION = 12;
	int MULTIPLICATION = 13;
	int CONCATENATION = 14;
	int AND = 15;
	int OR = 16;
	int NEGATION = 17;
	int BOOLEAN_INVERSE = 18;
	int DYADIC_OPERATION = 19;
	int COMPARISON = 20;
	int IN = 21;
	int EQUAL = 22;
	int NOT_EQUAL = 23;
	int GREATER_THAN = 24;
	int GREATER_OR_EQUAL = 25;
	int LESS_THAN = 26;
	int LESS_OR_EQUAL = 27;
	int EXISTS = 28;
	/**
	 * SOURCE_LOCATABLE is declared between EXISTS (28) and SUBTRACTION (29), yet it takes 51. The
	 * assigned value decides the ID, not where it is declared, and every number from 0 to 72 is
	 * already taken.
	 */
	int SOURCE_LOCATABLE = 51;
	int SUBTRACTION = 29;
	int DIVISION = 30;
	int MODULO = 31;
	int INTEGER_DIVISION = 32;
	int NULL_LITERAL = 33;
	int INTERSECTION = 34;
	/**
	 * BETWEEN_OPERATION at 35 is followed by its four variants at 36 to 39, and all five share
	 * POSITION 0, OPERANDS 1 and count 2.
	 */
	int BETWEEN_OPERATION = 35;
	int BETWEEN_II = 36;
	int BETWEEN_EE = 37;
	int BETWEEN_EI = 38;
	int BETWEEN_IE = 39;
	/**
	 * The classifier IDs resume in order here: INDEX_OPERATION 40, the seven typed literals 41 to
	 * 47, MESSAGE_EXPRESSION 48, SELECTION 49 and IDENTIFIER_LITERAL 50.
	 */
	int INDEX_OPERATION = 40;
	int BOOLEAN_LITERAL = 41;
	int STRING_LITERAL = 42;
	int INTEGER_LITERAL = 43;
	int FLOAT_LITERAL = 44;
	int TIME_LITERAL = 45;
	int DATE_LITERAL = 46;
	int TIMESTAMP_LITERAL = 47;
	int MESSAGE_EXPRESSION = 48;
	int SELECTION = 49;
	int IDENTIFIER_LITERAL = 50;
	int PREFIXED_EXPRESSION = 52;
	int PREFIX = 53;
	int THIS_EXPRESSION = 54;
	int ABSTRACT_OPERATION = 55;
	/**
	 * The operation classes from here on repeat one layout, POSITION 0 plus OPERANDS 1, or OPERAND
	 * 1 for the single-operand ones, with a count of 2. ADDITION__OPERANDS, COMPARISON__OPERANDS
	 * and OPERATION__OPERANDS are all 1.
	 */
	int ABSTRACT_OPERATION__POSITION = 0;
	int ABSTRACT_OPERATION_FEATURE_COUNT = 1;
	int OPERATION__POSITION = 0;
	int OPERATION__OPERANDS = 1;
	int OPERATION_FEATURE_COUNT = 2;
	int UNARY_OPERATION__POSITION = 0;
	int UNARY_OPERATION__OPERAND = 1;
	int UNARY_OPERATION_FEATURE_COUNT = 2;
	int LITERAL_EXPRESSION__POSITION = 0;
	int LITERAL_EXPRESSION_FEATURE_COUNT = 1;
	int IDENTIFIER__POSITION = 0;
	int IDENTIFIER__TARGET = 1;
	int IDENTIFIER_FEATURE_COUNT = 2;
	int INDEXABLE_LITERAL__POSITION = 0;
	int INDEXABLE_LITERAL__ELEMENTS = 1;
	int INDEXABLE_LITERAL_FEATURE_COUNT = 2;
	int MAP_LITERAL__POSITION = 0;
	int MAP_LITERAL__ENTRIES = 1;
	int MAP_LITERAL_FEATURE_COUNT = 2;
	/**
	 * ALPHANUMERIC_LITERAL adds SOURCE at 1. The typed literals from BOOLEAN_LITERAL to
	 * TIMESTAMP_LITERAL keep 0 and 1 and add VALUE at 2, for a count of 3. IDENTIFIER_LITERAL
	 * keeps only POSITION and SOURCE, for a count of 2.
	 */
	int ALPHANUMERIC_LITERAL__POSITION = 0;
	int ALPHANUMERIC_LITERAL__SOURCE = 1;
	int ALPHANUMERIC_LITERAL_FEATURE_COUNT = 2;
	/**
	 * Unlike the literal classes around it, MAP_ENTRY has no POSITION feature, so KEY takes 0 and
	 * VALUE takes 1.
	 */
	int MAP_ENTRY__KEY = 0;
	int MAP_ENTRY__VALUE = 1;
	int MAP_ENTRY_FEATURE_COUNT = 2;
	int ADDITION__POSITION = 0;
	int ADDITION__OPERANDS = 1;
	int ADDITION_FEATURE_COUNT = 2;
	int MULTIPLICATION__POSITION = 0;
	int MULTIPLICATION__OPERANDS = 1;
	int MULTIPLICATION_FEATURE_COUNT = 2;
	int CONCATENATION__POSITION = 0;
	int CONCATENATION__OPERANDS = 1;
	int CONCATENATION_FEATURE_COUNT = 2;
	int AND__POSITION = 0;
	int AND__OPERANDS = 1;
	int AND_FEATURE_COUNT = 2;
	int OR__POSITION = 0;
	int OR__OPERANDS = 1;
	int OR_FEATURE_COUNT = 2;
	int NEGATION__POSITION = 0;
	int NEGATION__OPERAND = 1;
	int NEGATION_FEATURE_COUNT = 2;
	int BOOLEAN_INVERSE__POSITION = 0;
	int BOOLEAN_INVERSE__OPERAND = 1;
	int BOOLEAN_INVERSE_FEATURE_COUNT = 2;
	int DYADIC_OPERATION__POSITION = 0;
	int DYADIC_OPERATION__OPERANDS = 1;
	int DYADIC_OPERATION_FEATURE_COUNT = 2;
	int COMPARISON__POSITION = 0;
	int COMPARISON__OPERANDS = 1;
	int COMPARISON_FEATURE_COUNT = 2;
	int IN__POSITION = 0;
	int IN__OPERANDS = 1;
	int IN_FEATURE_COUNT = 2;
	int EQUAL__POSITION = 0;
	int EQUAL__OPERANDS = 1;
	int EQUAL_FEATURE_COUNT = 2;
	int NOT_EQUAL__POSITION = 0;
	int NOT_EQUAL__OPERANDS = 1;
	int NOT_EQUAL_FEATURE_COUNT = 2;
	int GREATER_THAN__POSITION = 0;
	int GREATER_THAN__OPERANDS = 1;
	int GREATER_THAN_FEATURE_COUNT = 2;
	int GREATER_OR_EQUAL__POSITION = 0;
	int GREATER_OR_EQUAL__OPERANDS = 1;
	int GREATER_OR_EQUAL_FEATURE_COUNT = 2;
	int LESS_THAN__POSITION = 0;
	int LESS_THAN__OPERANDS = 1;
	int LESS_THAN_FEATURE_COUNT = 2;
	int LESS_OR_EQUAL__POSITION = 0;
	int LESS_OR_EQUAL__OPERANDS = 1;
	int LESS_OR_EQUAL_FEATURE_COUNT = 2;
	/**
	 * EXISTS adds SHORT_HAND_NOTATION at 2 after POSITION and OPERAND, raising its count to 3. On
	 * NEGATION or BOOLEAN_INVERSE, whose count is 2, index 2 is out of range.
	 */
	int EXISTS__POSITION = 0;
	int EXISTS__OPERAND = 1;
	int EXISTS__SHORT_HAND_NOTATION = 2;
	int EXISTS_FEATURE_COUNT = 3;
	int SUBTRACTION__POSITION = 0;
	int SUBTRACTION__OPERANDS = 1;
	int SUBTRACTION_FEATURE_COUNT = 2;
	int DIVISION__POSITION = 0;
	int DIVISION__OPERANDS = 1;
	int DIVISION_FEATURE_COUNT = 2;
	int MODULO__POSITION = 0;
	int MODULO__OPERANDS = 1;
	int MODULO_FEATURE_COUNT = 2;
	int INTEGER_DIVISION__POSITION = 0;
	int INTEGER_DIVISION__OPERANDS = 1;
	int INTEGER_DIVISION_FEATURE_COUNT = 2;
	int NULL_LITERAL__POSITION = 0;
	int NULL_LITERAL_FEATURE_COUNT = 1;
	int INTERSECTION__POSITION = 0;
	int INTERSECTION__OPERANDS = 1;
	int INTERSECTION_FEATURE_COUNT = 2;
	int BETWEEN_OPERATION__POSITION = 0;
	int BETWEEN_OPERATION__OPERANDS = 1;
	int BETWEEN_OPERATION_FEATURE_COUNT = 2;
	int BETWEEN_II__POSITION = 0;
	int BETWEEN_II__OPERANDS = 1;
	int BETWEEN_II_FEATURE_COUNT = 2;
	int BETWEEN_EE__POSITION = 0;
	int BETWEEN_EE__OPERANDS = 1;
	int BETWEEN_EE_FEATURE_COUNT = 2;
	int BETWEEN_EI__POSITION = 0;
	int BETWEEN_EI__OPERANDS = 1;
	int BETWEEN_EI_FEATURE_COUNT = 2;
	int BETWEEN_IE__POSITION = 0;
	int BETWEEN_IE__OPERANDS = 1;
	int BETWEEN_IE_FEATURE_COUNT = 2;
	int INDEX_OPERATION__POSITION = 0;
	int INDEX_OPERATION__OPERANDS = 1;
	int INDEX_OPERATION_FEATURE_COUNT = 2;
	/**
	 * BOOLEAN_LITERAL__VALUE and the other VALUE constants below are all 2. Only the classifier ID
	 * tells the literal kinds apart when features are read by index.
	 */
	int BOOLEAN_LITERAL__POSITION = 0;
	int BOOLEAN_LITERAL__SOURCE = 1;
	int BOOLEAN_LITERAL__VALUE = 2;
	int BOOLEAN_LITERAL_FEATURE_COUNT = 3;
	int STRING_LITERAL__POSITION = 0;
	int STRING_LITERAL__SOURCE = 1;
	int STRING_LITERAL__VALUE = 2;
	int STRING_LITERAL_FEATURE_COUNT = 3;
	int INTEGER_LITERAL__POSITION = 0;
	int INTEGER_LITERAL__SOURCE = 1;
	int INTEGER_LITERAL__VALUE = 2;
	int INTEGER_LITERAL_FEATURE_COUNT = 3;
	int FLOAT_LITERAL__POSITION = 0;
	int FLOAT_LITERAL__SOURCE = 1;
	int FLOAT_LITERAL__VALUE = 2;
	int FLOAT_LITERAL_FEATURE_COUNT = 3;
	int TIME_LITERAL__POSITION = 0;
	int TIME_LITERAL__SOURCE = 1;
	int TIME_LITERAL__VALUE = 2;
	int TIME_LITERAL_FEATURE_COUNT = 3;
	int DATE_LITERAL__POSITION = 0;
	int DATE_LITERAL__SOURCE = 1;
	int DATE_LITERAL__VALUE = 2;
	int DATE_LITERAL_FEATURE_COUNT = 3;
	int TIMESTAMP_LITERAL__POSITION = 0;
	int TIMESTAMP_LITERAL__SOURCE = 1;
	int TIMESTAMP_LITERAL__VALUE = 2;
	int TIMESTAMP_LITERAL_FEATURE_COUNT = 3;
	int MESSAGE_EXPRESSION__POSITION = 0;
	int MESSAGE_EXPRESSION__ELEMENTS = 1;
	int MESSAGE_EXPRESSION_FEATURE_COUNT = 2;
	/**
	 * SELECTION holds its two sides as separate features, LEFT_OPERAND at 1 and RIGHT_OPERAND at
	 * 2, rather than as an OPERANDS list at 1, so its count is 3.
	 */
	int SELECTION__POSITION = 0;
	int SELECTION__LEFT_OPERAND = 1;
	int SELECTION__RIGHT_OPERAND = 2;
	int SELECTION_FEATURE_COUNT = 3;
	int IDENTIFIER_LITERAL__POSITION = 0;
	int IDENTIFIER_LITERAL__SOURCE = 1;
	int IDENTIFIER_LITERAL_FEATURE_COUNT = 2;
	/**
	 * A count of 0 means SOURCE_LOCATABLE has no feature IDs of its own.
	 * ABSTRACT_CONTEXT_ELEMENT_REFERENCE is the only other class with a count of 0.
	 */
	int SOURCE_LOCATABLE_FEATURE_COUNT = 0;
	/**
	 * PREFIXED_EXPRESSION repeats EXPRESSION's layout, TEXT at 0 and EXPRESSION at 1, and adds
	 * PREFIX at 2.
	 */
	int PREFIXED_EXPRESSION__TEXT = 0;
	int PREFIXED_EXPRESSION__EXPRESSION = 1;
	int PREFIXED_EXPRESSION__PREFIX = 2;
	int PREFIXED_EXPRESSION_FEATURE_COUNT = 3;
	int PREFIX__POSITION = 0;
	int PREFIX__REFERENCED_EXPRESSION = 1;
	int PREFIX_FEATURE_COUNT = 2;
	/**
	 * THIS_EXPRESSION reuses the EXISTS slot numbers, but its index 1 is REFERENCED_TYPED rather
	 * than an operand. SHORT_HAND_NOTATION sits at 2 in both classes.
	 */
	int THIS_EXPRESSION__POSITION = 0;
	int THIS_EXPRESSION__REFERENCED_TYPED = 1;
	int THIS_EXPRESSION__SHORT_HAND_NOTATION = 2;
	int THIS_EXPRESSION_FEATURE_COUNT = 3;
	/**
	 * This group nests by shared indexes. ABSTRACT_VR_CLASS_EXPRESSION, NEW_EXPRESSION and
	 * VALUES_OF_EXPRESSION use 0 to 2. ABSTRACT_REFLECTIVE_OPERATION, IS_A and AS_A use the same 0
	 * to 2 and add OPERAND at 3, for a count of 4. For example, IS_A__VR_CLASS_POSITION and
	 * NEW_EXPRESSION__VR_CLASS_POSITION are both 2.
	 */
	int ABSTRACT_VR_CLASS_EXPRESSION = 60;
	int ABSTRACT_VR_CLASS_EXPRESSION__POSITION = 0;
	int ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS = 1;
	int ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION = 2;
	int ABSTRACT_VR_CLASS_EXPRESSION_FEATURE_COUNT = 3;
	int NEW_EXPRESSION = 56;
	int NEW_EXPRESSION__POSITION = 0;
	int NEW_EXPRESSION__VR_CLASS = 1;
	int NEW_EXPRESSION__VR_CLASS_POSITION = 2;
	int NEW_EXPRESSION_FEATURE_COUNT = 3;
	int ABSTRACT_REFLECTIVE_OPERATION = 59;
	int ABSTRACT_REFLECTIVE_OPERATION__POSITION = 0;
	int ABSTRACT_REFLECTIVE_OPERATION__VR_CLASS = 1;
	int ABSTRACT_REFLECTIVE_OPERATION__VR_CLASS_POSITION = 2;
	int ABSTRACT_REFLECTIVE_OPERATION__OPERAND = 3;
	int ABSTRACT_REFLECTIVE_OPERATION_FEATURE_COUNT = 4;
	int IS_A = 57;
	int IS_A__POSITION = 0;
	int IS_A__VR_CLASS = 1;
	int IS_A__VR_CLASS_POSITION = 2;
	int IS_A__OPERAND = 3;
	int IS_A_FEATURE_COUNT = 4;
	int AS_A = 58;
	int AS_A__POSITION = 0;
	int AS_A__VR_CLASS = 1;
	int AS_A__VR_CLASS_POSITION = 2;
	int AS_A__OPERAND = 3;
	int AS_A_FEATURE_COUNT = 4;
	int ABSTRACT_CONTEXT_ELEMENT_REFERENCE = 67;
	int ABSTRACT_CONTEXT_ELEMENT_REFERENCE_FEATURE_COUNT = 0;
	/**
	 * SEGMENT at 61 provides POSITION 0. ATTRIBUTE_SEGMENT and CONSTANT_SEGMENT each add one
	 * reference at 1, for a count of 2.
	 */
	int SEGMENT = 61;
	int SEGMENT__POSITION = 0;
	int SEGMENT_FEATURE_COUNT = 1;
	int ATTRIBUTE_SEGMENT = 62;
	int ATTRIBUTE_SEGMENT__POSITION = 0;
	int ATTRIBUTE_SEGMENT__ATTRIBUTE = 1;
	int ATTRIBUTE_SEGMENT_FEATURE_COUNT = 2;
	int CONSTANT_SEGMENT = 63;
	int CONSTANT_SEGMENT__POSITION = 0;
	int CONSTANT_SEGMENT__CONSTANT = 1;
	int CONSTANT_SEGMENT_FEATURE_COUNT = 2;
	/**
	 * IDENTIFIER_TARGET follows the segment pattern: POSITION at 0, with each specialised target
	 * adding its single reference at 1.
	 */
	int IDENTIFIER_TARGET = 64;
	int IDENTIFIER_TARGET__POSITION = 0;
	int IDENTIFIER_TARGET_FEATURE_COUNT = 1;
	int VR_CLASS_IDENTFIER_TARGET = 65;
	int VR_CLASS_IDENTFIER_TARGET__POSITION = 0;
	int VR_CLASS_IDENTFIER_TARGET__VR_CLASS = 1;
	int VR_CLASS_IDENTFIER_TARGET_FEATURE_COUNT = 2;
	int TYPED_INITIALIZABLE_IDENTIFIER_TARGET = 66;
	int TYPED_INITIALIZABLE_IDENTIFIER_TARGET__POSITION = 0;
	int TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE = 1;
	int TYPED_INITIALIZABLE_IDENTIFIER_TARGET_FEATURE_COUNT = 2;
	/**
	 * NAME_OF uses the single-operand layout, POSITION 0 and OPERAND 1, count 2.
	 */
	int NAME_OF = 68;
	int NAME_OF__POSITION = 0;
	int NAME_OF__OPERAND = 1;
	int NAME_OF_FEATURE_COUNT = 2;
	int VALUES_OF_EXPRESSION = 69;
	int VALUES_OF_EXPRESSION__POSITION = 0;
	int VALUES_OF_EXPRESSION__VR_CLASS = 1;
	int VALUES_OF_EXPRESSION__VR_CLASS_POSITION = 2;
	int VALUES_OF_EXPRESSION_FEATURE_COUNT = 3;
	/**
	 * The three data types take the last IDs: TIME 70, TIMESTAMP 71 and SOURCE_LOCATION 72. The 70
	 * classes hold 0 to 69, and the accessors for these three return EDataType, not EClass.
	 */
	int SOURCE_LOCATION = 72;
	int TIME = 70;
	int TIMESTAMP = 71;

	/**
	 * The getters come in groups: a classifier getter, then getters named for that class's
	 * features, matching the int constants, such as getExpression_Text beside EXPRESSION__TEXT.
	 */
	EClass getExpression();

	EAttribute getExpression_Text();

	EReference getExpression_Expression();

	EClass getPartialExpression();

	EAttribute getPartialExpression_Position();

	EClass getPrimaryExpression();

	/**
	 * Both FunctionExpression features are references, PARAMETERS at feature ID 1 and FUNCTION at
	 * 2.
	 */
	EClass getFunctionExpression();
	EReference getFunctionExpression_Parameters();
	EReference getFunctionExpression_Function();

	EClass getOperation();

	/**
	 * getOperation_Operands and getDyadicOperation_Operands both describe a feature at index 1 of
	 * their classes, per OPERATION__OPERANDS and DYADIC_OPERATION__OPERANDS.
	 */
	EReference getOperation_Operands();

	EClass getUnaryOperation();

	EReference getUnaryOperation_Operand();

	EClass getLiteralExpression();

	EClass getIdentifier();

	EReference getIdentifier_Target();

	EClass getIndexableLiteral();

	EReference getIndexableLiteral_Elements();

	EClass getMapLiteral();

	EReference getMapLiteral_Entries();

	EClass getAlphanumericLiteral();

	/**
	 * SOURCE is an attribute, so the typed literal classes, which keep SOURCE at 1, expose it
	 * through this EAttribute.
	 */
	EAttribute getAlphanumericLiteral_Source();

	EClass getMapEntry();

	EReference getMapEntry_Key();

	EReference getMapEntry_Value();

	EClass getAddition();

	EClass getMultiplication();

	EClass getConcatenation();

	EClass getAnd();

	EClass getOr();

	EClass getNegation();

	EClass getBooleanInverse();

	EClass getDyadicOperation();

	EReference getDyadicOperation_Operands();

	EClass getComparison();

	EClass getIn();

	EClass getEqual();

	EClass getNotEqual();

	EClass getGreaterThan();

	EClass getGreaterOrEqual();

	EClass getLessThan();

	EClass getLessOrEqual();

	EClass getExists();

	EAttribute getExists_ShortHandNotation();

	EClass getSubtraction();

	EClass getDivision();

	EClass getModulo();

	EClass getIntegerDivision();

	EClass getNullLiteral();

	EClass getIntersection();

	EClass getBetweenOperation();

	/**
	 * The operands of the between classes are declared as an EReference, at feature ID 1 for
	 * BETWEEN_OPERATION and all four variants.
	 */
	EReference getBetweenOperation_Operands();

	EClass getBetweenII();

	EClass getBetweenEE();

	EClass getBetweenEI();

	EClass getBetweenIE();

	EClass getIndexOperation();

	EClass getBooleanLiteral();

	/**
	 * Each typed literal's _Value getter returns an EAttribute at feature ID 2 of its class.
	 */
	EAttribute getBooleanLiteral_Value();

	EClass getStringLiteral();

	EAttribute getStringLiteral_Value();

	EClass getIntegerLiteral();

	EAttribute getIntegerLiteral_Value();

	EClass getFloatLiteral();

	EAttribute getFloatLiteral_Value();

	EClass getTimeLiteral();

	EAttribute getTimeLiteral_Value();

	EClass getDateLiteral();

	EAttribute getDateLiteral_Value();

	EClass getTimestampLiteral();

	EAttribute getTimestampLiteral_Value();

	EClass getMessageExpression();

	EReference getMessageExpression_Elements();

	EClass getSelection();

	EReference getSelection_LeftOperand();

	EReference getSelection_RightOperand();

	EClass getIdentifierLiteral();

	EClass getSourceLocatable();

	EClass getPrefixedExpression();

	EReference getPrefixedExpression_Prefix();

	EClass getPrefix();

	EReference getPrefix_ReferencedExpression();

	EClass getThisExpression();

	/**
	 * ReferencedTyped is a reference, while ShortHandNotation is an attribute, at IDs 1 and 2.
	 */
	EReference getThisExpression_ReferencedTyped();

	EAttribute getThisExpression_ShortHandNotation();

	EClass getAbstractOperation();

	EClass getNewExpression();

	EClass getIsA();

	EClass getAsA();

	EClass getAbstractReflectiveOperation();

	EReference getAbstractReflectiveOperation_Operand();

	EClass getAbstractVRClassExpression();

	EReference getAbstractVRClassExpression_VrClass();

	/**
	 * VrClass is an EReference and VrClassPosition an EAttribute. IS_A, AS_A, NEW_EXPRESSION and
	 * VALUES_OF_EXPRESSION carry the same pair at 1 and 2.
	 */
	EAttribute getAbstractVRClassExpression_VrClassPosition();

	EClass getSegment();

	EAttribute getSegment_Position();

	EClass getAttributeSegment();

	EReference getAttributeSegment_Attribute();

	EClass getConstantSegment();

	EReference getConstantSegment_Constant();

	EClass getIdentifierTarget();

	EAttribute getIdentifierTarget_Position();

	EClass getVRClassIdentfierTarget();

	EReference getVRClassIdentfierTarget_VrClass();

	EClass getTypedInitializableIdentifierTarget();

	EReference getTypedInitializableIdentifierTarget_TypedInitializable();

	EClass getAbstractContextElementReference();

	EClass getNameOf();

	EClass getValuesOfExpression();

	/**
	 * getSourceLocation, getTime and getTimestamp return the EDataType objects for classifier IDs
	 * 72, 70 and 71.
	 */
	EDataType getSourceLocation();

	EDataType getTime();

	EDataType getTimestamp();

	/**
	 * Returns the ExpressionFactory paired with this package, for creating instances of the
	 * classes described above.
	 */
	ExpressionFactory getExpressionFactory();

	/**
	 * Literals holds the meta-objects as constants. Each field is filled from eINSTANCE, so the
	 * first access to any of them initializes the outer interface and runs init() before the
	 * lookups happen. The field names match the int constants above, but these hold meta-objects,
	 * not numbers.
	 */
	public interface Literals {
		/**
		 * Each field calls its getter once while Literals is initialized and keeps the result;
		 * later reads do not call the getter again.
		 */
		EClass EXPRESSION = eINSTANCE.getExpression();

		EAttribute EXPRESSION__TEXT = eINSTANCE.getExpression_Text();

		EReference EXPRESSION__EXPRESSION = eINSTANCE.getExpression_Expression();

		EClass PARTIAL_EXPRESSION = eINSTANCE.getPartialExpression();

		EAttribute PARTIAL_EXPRESSION__POSITION = eINSTANCE.getPartialExpression_Position();

		EClass PRIMARY_EXPRESSION = eINSTANCE.getPrimaryExpression();

		EClass FUNCTION_EXPRESSION = eINSTANCE.getFunctionExpression();

		EReference FUNCTION_EXPRESSION__PARAMETERS = eINSTANCE.getFunctionExpression_Parameters();

		EReference FUNCTION_EXPRESSION__FUNCTION = eINSTANCE.getFunctionExpression_Function();

		EClass OPERATION = eINSTANCE.getOperation();

		EReference OPERATION__OPERANDS = eINSTANCE.getOperation_Operands();

		EClass UNARY_OPERATION = eINSTANCE.getUnaryOperation();

		EReference UNARY_OPERATION__OPERAND = eINSTANCE.getUnaryOperation_Operand();

		EClass LITERAL_EXPRESSION = eINSTANCE.getLiteralExpression();

		EClass IDENTIFIER = eINSTANCE.getIdentifier();

		EReference IDENTIFIER__TARGET = eINSTANCE.getIdentifier_Target();

		EClass INDEXABLE_LITERAL = eINSTANCE.getIndexableLiteral();

		EReference INDEXABLE_LITERAL__ELEMENTS = eINSTANCE.getIndexableLiteral_Elements();

		EClass MAP_LITERAL = eINSTANCE.getMapLiteral();

		EReference MAP_LITERAL__ENTRIES = eINSTANCE.getMapLiteral_Entries();

		EClass ALPHANUMERIC_LITERAL = eINSTANCE.getAlphanumericLiteral();

		EAttribute ALPHANUMERIC_LITERAL__SOURCE = eINSTANCE.getAlphanumericLiteral_Source();

		EClass MAP_ENTRY = eINSTANCE.getMapEntry();

		EReference MAP_ENTRY__KEY = eINSTANCE.getMapEntry_Key();

		EReference MAP_ENTRY__VALUE = eINSTANCE.getMapEntry_Value();

		EClass ADDITION = eINSTANCE.getAddition();

		EClass MULTIPLICATION = eINSTANCE.getMultiplication();

		EClass CONCATENATION = eINSTANCE.getConcatenation();

		EClass AND = eINSTANCE.getAnd();

		EClass OR = eINSTANCE.getOr();

		EClass NEGATION = eINSTANCE.getNegation();

		EClass BOOLEAN_INVERSE = eINSTANCE.getBooleanInverse();

		EClass DYADIC_OPERATION = eINSTANCE.getDyadicOperation();

		EReference DYADIC_OPERATION__OPERANDS = eINSTANCE.getDyadicOperation_Operands();

		EClass COMPARISON = eINSTANCE.getComparison();

		EClass IN = eINSTANCE.getIn();

		EClass EQUAL = eINSTANCE.getEqual();

		EClass NOT_EQUAL = eINSTANCE.getNotEqual();

		EClass GREATER_THAN = eINSTANCE.getGreaterThan();

		EClass GREATER_OR_EQUAL = eINSTANCE.getGreaterOrEqual();

		EClass LESS_THAN = eINSTANCE.getLessThan();
		/**
		 * Literals has no EAttribute for the POSITION slots except PARTIAL_EXPRESSION__POSITION,
		 * SEGMENT__POSITION and IDENTIFIER_TARGET__POSITION, matching the typed getters above.
		 */
		EClass LESS_OR_EQUAL = eINSTANCE.getLessOrEqual();
		EClass EXISTS = eINSTANCE.getExists();
		EAttribute EXISTS__SHORT_HAND_NOTATION = eINSTANCE.getExists_ShortHandNotation();
		EClass SUBTRACTION = eINSTANCE.getSubtraction();
		EClass DIVISION = eINSTANCE.getDivision();
		EClass MODULO = eINSTANCE.getModulo();
		EClass INTEGER_DIVISION = eINSTANCE.getIntegerDivision();
		EClass NULL_LITERAL = eINSTANCE.getNullLiteral();
		EClass INTERSECTION = eINSTANCE.getIntersection();
		/**
		 * BETWEEN_OPERATION__OPERANDS is the only operand reference for the between classes. The
		 * four variants appear here as classes only.
		 */
		EClass BETWEEN_OPERATION = eINSTANCE.getBetweenOperation();
		EReference BETWEEN_OPERATION__OPERANDS = eINSTANCE.getBetweenOperation_Operands();
		EClass BETWEEN_II = eINSTANCE.getBetweenII();
		EClass BETWEEN_EE = eINSTANCE.getBetweenEE();
		EClass BETWEEN_EI = eINSTANCE.getBetweenEI();
		EClass BETWEEN_IE = eINSTANCE.getBetweenIE();
		EClass INDEX_OPERATION = eINSTANCE.getIndexOperation();
		EClass BOOLEAN_LITERAL = eINSTANCE.getBooleanLiteral();
		EAttribute BOOLEAN_LITERAL__VALUE = eINSTANCE.getBooleanLiteral_Value();
		EClass STRING_LITERAL = eINSTANCE.getStringLiteral();
		EAttribute STRING_LITERAL__VALUE = eINSTANCE.getStringLiteral_Value();
		EClass INTEGER_LITERAL = eINSTANCE.getIntegerLiteral();
		EAttribute INTEGER_LITERAL__VALUE = eINSTANCE.getIntegerLiteral_Value();
		EClass FLOAT_LITERAL = eINSTANCE.getFloatLiteral();
		EAttribute FLOAT_LITERAL__VALUE = eINSTANCE.getFloatLiteral_Value();
		EClass TIME_LITERAL = eINSTANCE.getTimeLiteral();
		EAttribute TIME_LITERAL__VALUE = eINSTANCE.getTimeLiteral_Value();
		EClass DATE_LITERAL = eINSTANCE.getDateLiteral();
		EAttribute DATE_LITERAL__VALUE = eINSTANCE.getDateLiteral_Value();
		EClass TIMESTAMP_LITERAL = eINSTANCE.getTimestampLiteral();
		EAttribute TIMESTAMP_LITERAL__VALUE = eINSTANCE.getTimestampLiteral_Value();
		EClass MESSAGE_EXPRESSION = eINSTANCE.getMessageExpression();
		EReference MESSAGE_EXPRESSION__ELEMENTS = eINSTANCE.getMessageExpression_Elements();
		/**
		 * SELECTION has two references rather than an operands list, so it gets separate
		 * LEFT_OPERAND and RIGHT_OPERAND constants.
		 */
		EClass SELECTION = eINSTANCE.getSelection();
		EReference SELECTION__LEFT_OPERAND = eINSTANCE.getSelection_LeftOperand();
		EReference SELECTION__RIGHT_OPERAND = eINSTANCE.getSelection_RightOperand();
		EClass IDENTIFIER_LITERAL = eINSTANCE.getIdentifierLiteral();
		EClass SOURCE_LOCATABLE = eINSTANCE.getSourceLocatable();
		EClass PREFIXED_EXPRESSION = eINSTANCE.getPrefixedExpression();
		EReference PREFIXED_EXPRESSION__PREFIX = eINSTANCE.getPrefixedExpression_Prefix();
		EClass PREFIX = eINSTANCE.getPrefix();
		EReference PREFIX__REFERENCED_EXPRESSION = eINSTANCE.getPrefix_ReferencedExpression();
		EClass THIS_EXPRESSION = eINSTANCE.getThisExpression();
		EReference THIS_EXPRESSION__REFERENCED_TYPED = eINSTANCE.getThisExpression_ReferencedTyped();
		EAttribute THIS_EXPRESSION__SHORT_HAND_NOTATION = eINSTANCE.getThisExpression_ShortHandNotation();
		EClass ABSTRACT_OPERATION = eINSTANCE.getAbstractOperation();
		EClass NEW_EXPRESSION = eINSTANCE.getNewExpression();
		EClass IS_A = eINSTANCE.getIsA();
		EClass AS_A = eINSTANCE.getAsA();
		EClass ABSTRACT_REFLECTIVE_OPERATION = eINSTANCE.getAbstractReflectiveOperation();
		EReference ABSTRACT_REFLECTIVE_OPERATION__OPERAND = eINSTANCE.getAbstractReflectiveOperation_Operand();
		/**
		 * The VR_CLASS reference and its VR_CLASS_POSITION attribute are defined once here, and
		 * the subclasses with the same indexes are reached through them.
		 */
		EClass ABSTRACT_VR_CLASS_EXPRESSION = eINSTANCE.getAbstractVRClassExpression();
		EReference ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS = eINSTANCE.getAbstractVRClassExpression_VrClass();
		EAttribute ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION = eINSTANCE
				.getAbstractVRClassExpression_VrClassPosition();
		EClass SEGMENT = eINSTANCE.getSegment();
		EAttribute SEGMENT__POSITION = eINSTANCE.getSegment_Position();
		EClass ATTRIBUTE_SEGMENT = eINSTANCE.getAttributeSegment();
		EReference ATTRIBUTE_SEGMENT__ATTRIBUTE = eINSTANCE.getAttributeSegment_Attribute();
		EClass CONSTANT_SEGMENT = eINSTANCE.getConstantSegment();
		EReference CONSTANT_SEGMENT__CONSTANT = eINSTANCE.getConstantSegment_Constant();
		EClass IDENTIFIER_TARGET = eINSTANCE.getIdentifierTarget();
		EAttribute IDENTIFIER_TARGET__POSITION = eINSTANCE.getIdentifierTarget_Position();
		EClass VR_CLASS_IDENTFIER_TARGET = eINSTANCE.getVRClassIdentfierTarget();
		EReference VR_CLASS_IDENTFIER_TARGET__VR_CLASS = eINSTANCE.getVRClassIdentfierTarget_VrClass();
		EClass TYPED_INITIALIZABLE_IDENTIFIER_TARGET = eINSTANCE.getTypedInitializableIdentifierTarget();
		EReference TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE = eINSTANCE
				.getTypedInitializableIdentifierTarget_TypedInitializable();

		/**
		 * ABSTRACT_CONTEXT_ELEMENT_REFERENCE has a feature count of 0, so it appears in Literals
		 * only as a class.
		 */
		EClass ABSTRACT_CONTEXT_ELEMENT_REFERENCE = eINSTANCE.getAbstractContextElementReference();
		EClass NAME_OF = eINSTANCE.getNameOf();
		EClass VALUES_OF_EXPRESSION = eINSTANCE.getValuesOfExpression();
		/**
		 * The three data types are the only EDataType fields. SOURCE_LOCATION is listed first
		 * here, although its classifier ID, 72, is the highest.
		 */
		EDataType SOURCE_LOCATION = eINSTANCE.getSourceLocation();
		EDataType TIME = eINSTANCE.getTime();
		EDataType TIMESTAMP = eINSTANCE.getTimestamp();

	}

}
