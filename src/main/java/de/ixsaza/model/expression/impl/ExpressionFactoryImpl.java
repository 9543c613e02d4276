/*
 * Builds instances of the expression model's classes and converts three of its data types to and
 * from text, as an EMF factory. The static init method first asks the global EPackage registry for
 * a factory under the package's namespace URI and only builds a new one if that lookup yields
 * nothing or fails. create(EClass) switches on the classifier ID and hands off to one creator per
 * class, each of which only instantiates the matching Impl class. createFromString and
 * convertToString switch on the data type ID the same way: Time and Timestamp go to EFactoryImpl's
 * generic conversion, while SourceLocation uses a bracketed format written by one method and read
 * back by the other.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.And;
import de.ixsaza.model.expression.AsA;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.BetweenEE;
import de.ixsaza.model.expression.BetweenEI;
import de.ixsaza.model.expression.BetweenIE;
import de.ixsaza.model.expression.BetweenII;
import de.ixsaza.model.expression.BooleanInverse;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.Concatenation;
import de.ixsaza.model.expression.ConstantSegment;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.Division;
import de.ixsaza.model.expression.Equal;
import de.ixsaza.model.expression.Exists;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.GreaterOrEqual;
import de.ixsaza.model.expression.GreaterThan;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierLiteral;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.IntegerDivision;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.IsA;
import de.ixsaza.model.expression.LessOrEqual;
import de.ixsaza.model.expression.LessThan;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.Modulo;
import de.ixsaza.model.expression.Multiplication;
import de.ixsaza.model.expression.NameOf;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.NewExpression;
import de.ixsaza.model.expression.NotEqual;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.Or;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.Subtraction;
import de.ixsaza.model.expression.ThisExpression;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;
import de.ixsaza.model.expression.VRClassIdentfierTarget;
import de.ixsaza.model.expression.ValuesOfExpression;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import java.sql.Time;
import java.sql.Timestamp;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ExpressionFactoryImpl extends EFactoryImpl implements ExpressionFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ExpressionFactory init() {
		try {
			// The registered factory is cast to ExpressionFactory; a registered object of another
			// type raises ClassCastException, which the catch below handles like any other lookup
			// failure.
			ExpressionFactory theExpressionFactory = (ExpressionFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/expression.ecore"); 
			// A null result means nothing is registered under that URI, so control falls through
			// to building a fresh factory.
			if (theExpressionFactory != null) {
				return theExpressionFactory;
			}
		}
		catch (Exception exception) {
			// The exception is only logged, not rethrown, so init always returns a usable factory
			// to its caller.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fresh instance is not put into the registry here, so each call that reaches this
		// line returns a different object.
		return new ExpressionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ExpressionFactoryImpl() {
		// No package is attached here; getExpressionPackage returns whatever getEPackage holds on
		// this instance.
		super();
	}

	/**
	 * Only the classifier ID is examined, not which package the EClass belongs to, so callers must
	 * pass classes of this package or they may get an object of an unrelated type with the same
	 * ID.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			// Expression itself has a case, so a plain ExpressionImpl can be built through this
			// reflective path as well as through the typed creators.
			case ExpressionPackage.EXPRESSION: return createExpression();
			case ExpressionPackage.FUNCTION_EXPRESSION: return createFunctionExpression();
			case ExpressionPackage.IDENTIFIER: return createIdentifier();
			case ExpressionPackage.INDEXABLE_LITERAL: return createIndexableLiteral();
			case ExpressionPackage.MAP_LITERAL: return createMapLiteral();
			case ExpressionPackage.MAP_ENTRY: return createMapEntry();
			case ExpressionPackage.ADDITION: return createAddition();
			case ExpressionPackage.MULTIPLICATION: return createMultiplication();
			case ExpressionPackage.CONCATENATION: return createConcatenation();
			case ExpressionPackage.AND: return createAnd();
			case ExpressionPackage.OR: return createOr();
			case ExpressionPackage.NEGATION: return createNegation();
			case ExpressionPackage.BOOLEAN_INVERSE: return createBooleanInverse();
			case ExpressionPackage.IN: return createIn();
			case ExpressionPackage.EQUAL: return createEqual();
			case ExpressionPackage.NOT_EQUAL: return createNotEqual();
			case ExpressionPackage.GREATER_THAN: return createGreaterThan();
			case ExpressionPackage.GREATER_OR_EQUAL: return createGreaterOrEqual();
			case ExpressionPackage.LESS_THAN: return createLessThan();
			case ExpressionPackage.LESS_OR_EQUAL: return createLessOrEqual();
			case ExpressionPackage.EXISTS: return createExists();
			case ExpressionPackage.SUBTRACTION: return createSubtraction();
			case ExpressionPackage.DIVISION: return createDivision();
			case ExpressionPackage.MODULO: return createModulo();
			case ExpressionPackage.INTEGER_DIVISION: return createIntegerDivision();
			case ExpressionPackage.NULL_LITERAL: return createNullLiteral();
			case ExpressionPackage.INTERSECTION: return createIntersection();
			case ExpressionPackage.BETWEEN_II: return createBetweenII();
			case ExpressionPackage.BETWEEN_EE: return createBetweenEE();
			case ExpressionPackage.BETWEEN_EI: return createBetweenEI();
			case ExpressionPackage.BETWEEN_IE: return createBetweenIE();
			case ExpressionPackage.INDEX_OPERATION: return createIndexOperation();
			case ExpressionPackage.BOOLEAN_LITERAL: return createBooleanLiteral();
			case ExpressionPackage.STRING_LITERAL: return createStringLiteral();
			case ExpressionPackage.INTEGER_LITERAL: return createIntegerLiteral();
			case ExpressionPackage.FLOAT_LITERAL: return createFloatLiteral();
			case ExpressionPackage.TIME_LITERAL: return createTimeLiteral();
			case ExpressionPackage.DATE_LITERAL: return createDateLiteral();
			case ExpressionPackage.TIMESTAMP_LITERAL: return createTimestampLiteral();
			case ExpressionPackage.MESSAGE_EXPRESSION: return createMessageExpression();
			case ExpressionPackage.SELECTION: return createSelection();
			case ExpressionPackage.IDENTIFIER_LITERAL: return createIdentifierLiteral();
			case ExpressionPackage.PREFIXED_EXPRESSION: return createPrefixedExpression();
			case ExpressionPackage.PREFIX: return createPrefix();
			case ExpressionPackage.THIS_EXPRESSION: return createThisExpression();
			case ExpressionPackage.NEW_EXPRESSION: return createNewExpression();
			case ExpressionPackage.IS_A: return createIsA();
			case ExpressionPackage.AS_A: return createAsA();
			case ExpressionPackage.ATTRIBUTE_SEGMENT: return createAttributeSegment();
			case ExpressionPackage.CONSTANT_SEGMENT: return createConstantSegment();
			case ExpressionPackage.VR_CLASS_IDENTFIER_TARGET: return createVRClassIdentfierTarget();
			case ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET: return createTypedInitializableIdentifierTarget();
			case ExpressionPackage.NAME_OF: return createNameOf();
			case ExpressionPackage.VALUES_OF_EXPRESSION: return createValuesOfExpression();
			default:
				// Any ID without a case, including those of data types, ends here; the class name
				// in the message helps find which classifier was passed.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only the three data types in the switch can be read from text; every other data type ID
	 * throws, even if the superclass could convert it.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ExpressionPackage.TIME:
				// Time and Timestamp get no custom parsing here; their helpers pass the work to
				// EFactoryImpl and cast the result.
				return createTimeFromString(eDataType, initialValue);
			case ExpressionPackage.TIMESTAMP:
				return createTimestampFromString(eDataType, initialValue);
			case ExpressionPackage.SOURCE_LOCATION:
				// SourceLocation is the one type with a hand-written parser, paired with
				// convertSourceLocationToString.
				return createSourceLocationFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString case for case, so a data type readable from text is also writable,
	 * and the same IDs are rejected.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ExpressionPackage.TIME:
				return convertTimeToString(eDataType, instanceValue);
			case ExpressionPackage.TIMESTAMP:
				return convertTimestampToString(eDataType, instanceValue);
			case ExpressionPackage.SOURCE_LOCATION:
				return convertSourceLocationToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each creator returns a new Impl with default feature values and no container; the caller
	 * must set its features and add it to a containment reference for it to be part of a model.
	 */
	@Override
	public FunctionExpression createFunctionExpression() {
		FunctionExpressionImpl functionExpression = new FunctionExpressionImpl();
		return functionExpression;
	}

	@Override
	public Identifier createIdentifier() {
		IdentifierImpl identifier = new IdentifierImpl();
		return identifier;
	}

	@Override
	public IndexableLiteral createIndexableLiteral() {
		IndexableLiteralImpl indexableLiteral = new IndexableLiteralImpl();
		return indexableLiteral;
	}

	@Override
	public MapLiteral createMapLiteral() {
		MapLiteralImpl mapLiteral = new MapLiteralImpl();
		return mapLiteral;
	}

	@Override
	public MapEntry createMapEntry() {
		MapEntryImpl mapEntry = new MapEntryImpl();
		return mapEntry;
	}

	@Override
	public Addition createAddition() {
		AdditionImpl addition = new AdditionImpl();
		return addition;
	}

	@Override
	public Multiplication createMultiplication() {
		MultiplicationImpl multiplication = new MultiplicationImpl();
		return multiplication;
	}

	@Override
	public Concatenation createConcatenation() {
		ConcatenationImpl concatenation = new ConcatenationImpl();
		return concatenation;
	}

	@Override
	public And createAnd() {
		AndImpl and = new AndImpl();
		return and;
	}

	@Override
	public Or createOr() {
		OrImpl or = new OrImpl();
		return or;
	}

	@Override
	public Negation createNegation() {
		NegationImpl negation = new NegationImpl();
		return negation;
	}

	@Override
	public BooleanInverse createBooleanInverse() {
		BooleanInverseImpl booleanInverse = new BooleanInverseImpl();
		return booleanInverse;
	}

	@Override
	public In createIn() {
		InImpl in = new InImpl();
		return in;
	}

	@Override
	public Equal createEqual() {
		EqualImpl equal = new EqualImpl();
		return equal;
	}

	@Override
	public NotEqual createNotEqual() {
		NotEqualImpl notEqual = new NotEqualImpl();
		return notEqual;
	}

	@Override
	public GreaterThan createGreaterThan() {
		GreaterThanImpl greaterThan = new GreaterThanImpl();
		return greaterThan;
	}

	@Override
	public GreaterOrEqual createGreaterOrEqual() {
		GreaterOrEqualImpl greaterOrEqual = new GreaterOrEqualImpl();
		return greaterOrEqual;
	}

	@Override
	public LessThan createLessThan() {
		LessThanImpl lessThan = new LessThanImpl();
		return lessThan;
	}

	@Override
	public LessOrEqual createLessOrEqual() {
		LessOrEqualImpl lessOrEqual = new LessOrEqualImpl();
		return lessOrEqual;
	}

	@Override
	public Exists createExists() {
		ExistsImpl exists = new ExistsImpl();
		return exists;
	}

	@Override
	public Expression createExpression() {
		// Builds a plain ExpressionImpl, the same object create(EClass) returns for the EXPRESSION
		// ID.
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	@Override
	public Subtraction createSubtraction() {
		SubtractionImpl subtraction = new SubtractionImpl();
		return subtraction;
	}

	@Override
	public Division createDivision() {
		DivisionImpl division = new DivisionImpl();
		return division;
	}

	@Override
	public Modulo createModulo() {
		ModuloImpl modulo = new ModuloImpl();
		return modulo;
	}

	@Override
	public IntegerDivision createIntegerDivision() {
		IntegerDivisionImpl integerDivision = new IntegerDivisionImpl();
		return integerDivision;
	}

	@Override
	public NullLiteral createNullLiteral() {
		NullLiteralImpl nullLiteral = new NullLiteralImpl();
		return nullLiteral;
	}

	@Override
	public Intersection createIntersection() {
		IntersectionImpl intersection = new IntersectionImpl();
		return intersection;
	}

	@Override
	public BetweenII createBetweenII() {
		BetweenIIImpl betweenII = new BetweenIIImpl();
		return betweenII;
	}

	@Override
	public BetweenEE createBetweenEE() {
		BetweenEEImpl betweenEE = new BetweenEEImpl();
		return betweenEE;
	}

	@Override
	public BetweenEI createBetweenEI() {
		BetweenEIImpl betweenEI = new BetweenEIImpl();
		return betweenEI;
	}

	@Override
	public BetweenIE createBetweenIE() {
		BetweenIEImpl betweenIE = new BetweenIEImpl();
		return betweenIE;
	}

	@Override
	public IndexOperation createIndexOperation() {
		IndexOperationImpl indexOperation = new IndexOperationImpl();
		return indexOperation;
	}

	@Override
	public BooleanLiteral createBooleanLiteral() {
		BooleanLiteralImpl booleanLiteral = new BooleanLiteralImpl();
		return booleanLiteral;
	}

	@Override
	public StringLiteral createStringLiteral() {
		StringLiteralImpl stringLiteral = new StringLiteralImpl();
		return stringLiteral;
	}

	@Override
	public IntegerLiteral createIntegerLiteral() {
		IntegerLiteralImpl integerLiteral = new IntegerLiteralImpl();
		return integerLiteral;
	}

	@Override
	public FloatLiteral createFloatLiteral() {
		FloatLiteralImpl floatLiteral = new FloatLiteralImpl();
		return floatLiteral;
	}

	@Override
	public TimeLiteral createTimeLiteral() {
		TimeLiteralImpl timeLiteral = new TimeLiteralImpl();
		return timeLiteral;
	}

	@Override
	public DateLiteral createDateLiteral() {
		DateLiteralImpl dateLiteral = new DateLiteralImpl();
		return dateLiteral;
	}

	@Override
	public TimestampLiteral createTimestampLiteral() {
		TimestampLiteralImpl timestampLiteral = new TimestampLiteralImpl();
		return timestampLiteral;
	}

	@Override
	public MessageExpression createMessageExpression() {
		MessageExpressionImpl messageExpression = new MessageExpressionImpl();
		return messageExpression;
	}

	@Override
	public Selection createSelection() {
		SelectionImpl selection = new SelectionImpl();
		return selection;
	}

	@Override
	public IdentifierLiteral createIdentifierLiteral() {
		IdentifierLiteralImpl identifierLiteral = new IdentifierLiteralImpl();
		return identifierLiteral;
	}

	@Override
	public PrefixedExpression createPrefixedExpression() {
		PrefixedExpressionImpl prefixedExpression = new PrefixedExpressionImpl();
		return prefixedExpression;
	}

	@Override
	public Prefix createPrefix() {
		PrefixImpl prefix = new PrefixImpl();
		return prefix;
	}

	@Override
	public ThisExpression createThisExpression() {
		ThisExpressionImpl thisExpression = new ThisExpressionImpl();
		return thisExpression;
	}

	@Override
	public NewExpression createNewExpression() {
		NewExpressionImpl newExpression = new NewExpressionImpl();
		return newExpression;
	}

	@Override
	public IsA createIsA() {
		IsAImpl isA = new IsAImpl();
		return isA;
	}

	@Override
	public AsA createAsA() {
		AsAImpl asA = new AsAImpl();
		return asA;
	}

	@Override
	public AttributeSegment createAttributeSegment() {
		AttributeSegmentImpl attributeSegment = new AttributeSegmentImpl();
		return attributeSegment;
	}

	@Override
	public ConstantSegment createConstantSegment() {
		ConstantSegmentImpl constantSegment = new ConstantSegmentImpl();
		return constantSegment;
	}

	@Override
	public VRClassIdentfierTarget createVRClassIdentfierTarget() {
		VRClassIdentfierTargetImpl vrClassIdentfierTarget = new VRClassIdentfierTargetImpl();
		return vrClassIdentfierTarget;
	}

	@Override
	public TypedInitializableIdentifierTarget createTypedInitializableIdentifierTarget() {
		TypedInitializableIdentifierTargetImpl typedInitializableIdentifierTarget = new TypedInitializableIdentifierTargetImpl();
		return typedInitializableIdentifierTarget;
	}

	@Override
	public NameOf createNameOf() {
		NameOfImpl nameOf = new NameOfImpl();
		return nameOf;
	}

	@Override
	public ValuesOfExpression createValuesOfExpression() {
		ValuesOfExpressionImpl valuesOfExpression = new ValuesOfExpressionImpl();
		return valuesOfExpression;
	}

	public Time createTimeFromString(EDataType eDataType, String initialValue) {
		// The superclass result is cast to Time, so a conversion yielding any other type throws
		// ClassCastException here.
		return (Time)super.createFromString(eDataType, initialValue);
	}

	public String convertTimeToString(EDataType eDataType, Object instanceValue) {
		// Formatting is left entirely to EFactoryImpl; instanceValue is neither cast nor checked
		// in this method.
		return super.convertToString(eDataType, instanceValue);
	}

	public Timestamp createTimestampFromString(EDataType eDataType, String initialValue) {
		// Same as createTimeFromString, except that the superclass result must be a Timestamp for
		// the cast to succeed.
		return (Timestamp)super.createFromString(eDataType, initialValue);
	}

	public String convertTimestampToString(EDataType eDataType, Object instanceValue) {
		// Delegates unchanged, like convertTimeToString; no Timestamp-specific format is applied
		// here.
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Parses the form written by convertSourceLocationToString:
	 * "Source [start,end][startLine,endLine]".
	 */
	public SourceLocation createSourceLocationFromString(EDataType eDataType, String initialValue) {
		// Text before the first '[' is skipped, so the "Source " prefix is never checked. For
		// "Source [3,17][1,2]" this finds '[' at 7, ',' at 9 and ']' at 12, giving startCol "3"
		// and endCol "17".
		int firstBracket = initialValue.indexOf("[");
		int comma = initialValue.indexOf(",", firstBracket);
		int endBracket = initialValue.indexOf("]", comma);
		// Start and end column are the characters strictly between the bracket and comma and
		// between comma and bracket, so no spaces are allowed inside the brackets.
		String startCol = initialValue.substring(firstBracket + 1, comma);
		String endCol = initialValue.substring(comma + 1, endBracket);						
		// Searching again from the first closing bracket moves on to the second bracket pair; in
		// the example '[' is at 13, ',' at 15 and ']' at 17, giving startLine "1" and endLine "2".
		firstBracket = initialValue.indexOf("[", endBracket);
		comma = initialValue.indexOf(",", firstBracket);
		endBracket = initialValue.indexOf("]", comma);
		String startLine = initialValue.substring(firstBracket + 1, comma);
		String endLine = initialValue.substring(comma + 1, endBracket);
		
		// Integer.parseInt neither trims nor accepts blanks, so " 3" or an empty field throws
		// NumberFormatException; a leading minus sign is accepted, and values beyond int range
		// throw.
		int startcol = Integer.parseInt(startCol);
		int endcol = Integer.parseInt(endCol);
		int startline = Integer.parseInt(startLine);
		int endline = Integer.parseInt(endLine);
		// No validation is done beforehand; a null input fails at the first indexOf, and
		// exceptions from substring or parseInt reach the caller. The arguments must stay in the
		// order the writer emits them: start, end, start line, end line.
		return new SourceLocation(startcol, endcol, startline, endline);	
	}

	public String convertSourceLocationToString(EDataType eDataType, Object instanceValue) {
		// The value is cast without a check: anything other than a SourceLocation raises
		// ClassCastException, and null fails at the first getter call.
		SourceLocation sl = (SourceLocation) instanceValue;
		// The output has no space between the two bracket groups, for example "Source
		// [3,17][1,2]", which createSourceLocationFromString reads back into the same four
		// numbers.
		StringBuffer sb = new StringBuffer();
		sb.append("Source [");
		// The first bracket pair holds getStart and getEnd, matching the column fields the parser
		// reads first; the order must stay in step with the parser.
		sb.append(sl.getStart());
		sb.append(",");
		sb.append(sl.getEnd());
		sb.append("]");
		sb.append("[");
		// The second pair holds getStartLine and getEndLine; the parser finds it by searching on
		// from the first closing bracket.
		sb.append(sl.getStartLine());
		sb.append(",");
		sb.append(sl.getEndLine());
		sb.append("]");
		return sb.toString();
	}

	@Override
	public ExpressionPackage getExpressionPackage() {
		// The result of getEPackage is cast to ExpressionPackage; it is only as set as the package
		// link on this factory instance.
		return (ExpressionPackage)getEPackage();
	}

	@Deprecated
	public static ExpressionPackage getPackage() {
		// Returns the package singleton directly, without going through any factory instance, so
		// it gives the same object whichever factory is in use.
		return ExpressionPackage.eINSTANCE;
	}

} //ExpressionFactoryImpl
