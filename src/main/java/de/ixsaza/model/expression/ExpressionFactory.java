package de.ixsaza.model.expression;

import de.ixsaza.model.expression.impl.ExpressionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model.
 * <!-- end-user-doc -->
 */
public interface ExpressionFactory extends EFactory {
  /** The singleton instance of the factory. */
  ExpressionFactory eINSTANCE = ExpressionFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Function</em>'.
   * 
   * 
   * @return a new object of class '<em>Function</em>'.
   * @generated
   */
  FunctionExpression createFunctionExpression();

  /**
   * Returns a new object of class '<em>Identifier</em>'.
   * 
   * 
   * @return a new object of class '<em>Identifier</em>'.
   * @generated
   */
  Identifier createIdentifier();

  /**
   * Returns a new object of class '<em>Indexed Literal</em>'.
   * 
   * 
   * @return a new object of class '<em>Indexed Literal</em>'.
   * @generated
   */
  IndexableLiteral createIndexableLiteral();

  /**
   * Returns a new object of class '<em>Map Literal</em>'.
   * 
   * 
   * @return a new object of class '<em>Map Literal</em>'.
   * @generated
   */
  MapLiteral createMapLiteral();
  
  /**
   * Returns a new object of class '<em>Map Entry</em>'.
   * 
   * 
   * @return a new object of class '<em>Map Entry</em>'.
   * @generated
   */
  MapEntry createMapEntry();

  /**
   * Returns a new object of class '<em>Addition</em>'.
   * 
   * 
   * @return a new object of class '<em>Addition</em>'.
   * @generated
   */
  Addition createAddition();

  /**
   * Returns a new object of class '<em>Multiplication</em>'.
   * 
   * 
   * @return a new object of class '<em>Multiplication</em>'.
   * @generated
   */
  Multiplication createMultiplication();

  /**
   * Returns a new object of class '<em>Concatenation</em>'.
   * 
   * 
   * @return a new object of class '<em>Concatenation</em>'.
   * @generated
   */
  Concatenation createConcatenation();

  /**
   * Returns a new object of class '<em>And</em>'.
   * 
   * 
   * @return a new object of class '<em>And</em>'.
   * @generated
   */
  And createAnd();

  /**
   * Returns a new object of class '<em>Or</em>'.
   * 
   * 
   * @return a new object of class '<em>Or</em>'.
   * @generated
   */
  Or createOr();

  /**
   * Returns a new object of class '<em>Negation</em>'.
   * 
   * 
   * @return a new object of class '<em>Negation</em>'.
   * @generated
   */
  Negation createNegation();

  /**
   * Returns a new object of class '<em>Boolean Inverse</em>'.
   * 
   * 
   * @return a new object of class '<em>Boolean Inverse</em>'.
   * @generated
   */
  BooleanInverse createBooleanInverse();

  /**
   * Returns a new object of class '<em>In</em>'.
   * 
   * 
   * @return a new object of class '<em>In</em>'.
   * @generated
   */
  In createIn();

  /**
   * Returns a new object of class '<em>Equal</em>'.
   * 
   * 
   * @return a new object of class '<em>Equal</em>'.
   * @generated
   */
  Equal createEqual();

  /**
   * Returns a new object of class '<em>Not Equal</em>'.
   * 
   * 
   * @return a new object of class '<em>Not Equal</em>'.
   * @generated
   */
  NotEqual createNotEqual();

  /**
   * Returns a new object of class '<em>Greater Than</em>'.
   * 
   * 
   * @return a new object of class '<em>Greater Than</em>'.
   * @generated
   */
  GreaterThan createGreaterThan();

  /**
   * Returns a new object of class '<em>Greater Or Equal</em>'.
   * 
   * 
   * @return a new object of class '<em>Greater Or Equal</em>'.
   * @generated
   */
  GreaterOrEqual createGreaterOrEqual();

  /**
   * Returns a new object of class '<em>Less Than</em>'.
   * 
   * 
   * @return a new object of class '<em>Less Than</em>'.
   * @generated
   */
  LessThan createLessThan();

  /**
   * Returns a new object of class '<em>Less Or Equal</em>'.
   * 
   * 
   * @return a new object of class '<em>Less Or Equal</em>'.
   * @generated
   */
  LessOrEqual createLessOrEqual();

  /**
   * Returns a new object of class '<em>Exists</em>'.
   * 
   * 
   * @return a new object of class '<em>Exists</em>'.
   * @generated
   */
  Exists createExists();

  /**
   * Returns a new object of class '<em>Expression</em>'.
   * 
   * 
   * @return a new object of class '<em>Expression</em>'.
   * @generated
   */
  Expression createExpression();

  /**
   * Returns a new object of class '<em>Subtraction</em>'.
   * 
   * 
   * @return a new object of class '<em>Subtraction</em>'.
   * @generated
   */
  Subtraction createSubtraction();

  /**
   * Returns a new object of class '<em>Division</em>'.
   * 
   * 
   * @return a new object of class '<em>Division</em>'.
   * @generated
   */
  Division createDivision();

  /**
   * Returns a new object of class '<em>Modulo</em>'.
   * 
   * 
   * @return a new object of class '<em>Modulo</em>'.
   * @generated
   */
  Modulo createModulo();

  /**
   * Returns a new object of class '<em>Integer Division</em>'.
   * 
   * 
   * @return a new object of class '<em>Integer Division</em>'.
   * @generated
   */
  IntegerDivision createIntegerDivision();

  /**
   * Returns a new object of class '<em>Null Literal</em>'.
   * 
   * 
   * @return a new object of class '<em>Null Literal</em>'.
   * @generated
   */
  NullLiteral createNullLiteral();

  /**
   * Returns a new object of class '<em>Intersection</em>'.
   * 
   * 
   * @return a new object of class '<em>Intersection</em>'.
   * @generated
   */
  Intersection createIntersection();

  /**
   * Returns a new object of class '<em>Between II</em>'.
   * 
   * 
   * @return a new object of class '<em>Between II</em>'.
   * @generated
   */
  BetweenII createBetweenII();

  /**
   * Returns a new object of class '<em>Between EE</em>'.
   * 
   * 
   * @return a new object of class '<em>Between EE</em>'.
   * @generated
   */
  BetweenEE createBetweenEE();

  /**
   * Returns a new object of class '<em>Between EI</em>'.
   * 
   * 
   * @return a new object of class '<em>Between EI</em>'.
   * @generated
   */
  BetweenEI createBetweenEI();

  /**
   * Returns a new object of class '<em>Between IE</em>'.
   * 
   * 
   * @return a new object of class '<em>Between IE</em>'.
   * @generated
   */
  BetweenIE createBetweenIE();

  /**
   * Returns a new object of class '<em>Index Operation</em>'.
   * 
   * 
   * @return a new object of class '<em>Index Operation</em>'.
   * @generated
   */
  IndexOperation createIndexOperation();

  /**
   * Returns a new object of class '<em>Boolean</em>'.
   * 
   * 
   * @return a new object of class '<em>Boolean</em>'.
   * @generated
   */
  BooleanLiteral createBooleanLiteral();

  /**
   * Returns a new object of class '<em>String</em>'.
   * 
   * 
   * @return a new object of class '<em>String</em>'.
   * @generated
   */
  StringLiteral createStringLiteral();

  /**
   * Returns a new object of class '<em>Integer</em>'.
   * 
   * 
   * @return a new object of class '<em>Integer</em>'.
   * @generated
   */
  IntegerLiteral createIntegerLiteral();

  /**
   * Returns a new object of class '<em>Float</em>'.
   * 
   * 
   * @return a new object of class '<em>Float</em>'.
   * @generated
   */
  FloatLiteral createFloatLiteral();

  /**
   * Returns a new object of class '<em>Time</em>'.
   * 
   * 
   * @return a new object of class '<em>Time</em>'.
   * @generated
   */
  TimeLiteral createTimeLiteral();

  /**
   * Returns a new object of class '<em>Date</em>'.
   * 
   * 
   * @return a new object of class '<em>Date</em>'.
   * @generated
   */
  DateLiteral createDateLiteral();

  /**
   * Returns a new object of class '<em>Timestamp</em>'.
   * 
   * 
   * @return a new object of class '<em>Timestamp</em>'.
   * @generated
   */
  TimestampLiteral createTimestampLiteral();

  /**
   * Returns a new object of class '<em>Message Expression</em>'.
   * 
   * 
   * @return a new object of class '<em>Message Expression</em>'.
   * @generated
   */
  MessageExpression createMessageExpression();

  /**
   * Returns a new object of class '<em>Selection</em>'.
   * 
   * 
   * @return a new object of class '<em>Selection</em>'.
   * @generated
   */
  Selection createSelection();

  /**
   * Returns a new object of class '<em>Identifier Literal</em>'.
   * 
   * 
   * @return a new object of class '<em>Identifier Literal</em>'.
   * @generated
   */
  IdentifierLiteral createIdentifierLiteral();

  /**
   * Returns a new object of class '<em>Prefixed Expression</em>'.
   * 
   * 
   * @return a new object of class '<em>Prefixed Expression</em>'.
   * @generated
   */
  PrefixedExpression createPrefixedExpression();

  /**
   * Returns a new object of the class '<em>Prefix</em>'.
   * 
   * 
   * @return a new object of class '<em>Prefix</em>'.
   * @generated
   */
  Prefix createPrefix();

  /**
   * Returns a new object of the class '<em>This Expression</em>'.
   * 
   * 
   * @return a new object of class '<em>This Expression</em>'.
   * @generated
   */
  ThisExpression createThisExpression();

  /**
   * Returns a new object of the class '<em>New</em>'.
   * 
   * 
   * @return a new object of class '<em>New</em>'.
   * @generated
   */
  NewExpression createNewExpression();

  /**
   * Returns a new object of the class '<em>Is A</em>'.
   * 
   * 
   * @return a new object of class '<em>Is A</em>'.
   * @generated
   */
  IsA createIsA();

  /**
   * Returns a new object of the class '<em>As A</em>'.
   * 
   * 
   * @return a new object of class '<em>As A</em>'.
   * @generated
   */
  AsA createAsA();

  /**
   * Returns a new object of the class '<em>Attribute Segment</em>'.
   * 
   * 
   * @return a new object of class '<em>Attribute Segment</em>'.
   * @generated
   */
  AttributeSegment createAttributeSegment();

  /**
   * Returns a new object of the class '<em>Constant Segment</em>'.
   * 
   * 
   * @return a new object of class '<em>Constant Segment</em>'.
   * @generated
   */
  ConstantSegment createConstantSegment();

  /**
   * Returns a new object of the class '<em>VR Class Target</em>'.
   * 
   * 
   * @return a new object of class '<em>VR Class Target</em>'.
   * @generated
   */
  VRClassIdentfierTarget createVRClassIdentfierTarget();

  /**
   * Returns a new object of the class '<em>Typed Initializable Target</em>'.
   * 
   * 
   * @return a new object of class '<em>Typed Initializable Target</em>'.
   * @generated
   */
  TypedInitializableIdentifierTarget createTypedInitializableIdentifierTarget();

  /**
   * Returns a new object of class '<em>Name Of</em>'.
   * 
   * 
   * @return a new object of class '<em>Name Of</em>'.
   * @generated
   */
  NameOf createNameOf();

  /**
   * Returns a new object of class '<em>Values Of</em>'.
   * 
   * 
   * @return a new object of class '<em>Values Of</em>'.
   * @generated
   */
  ValuesOfExpression createValuesOfExpression();

  /**
   * Returns the package supported by this factory.
   * 
   * 
   * @return the package supported by this factory.
   * @generated
   */
  ExpressionPackage getExpressionPackage();

} // ExpressionFactory
