/*
 * Builds instances of the expression model for the Eclipse Modeling Framework (EMF) and converts
 * its three data types to and from text. create() takes the classifier ID reported by an EClass
 * and calls the matching createX method, each of which returns a fresh Impl object.
 * createFromString and convertToString do the same for data type IDs 70 to 72. Time and Timestamp
 * use the inherited EFactoryImpl conversion, while SourceLocation uses a hand-written bracket
 * format whose printer and parser must stay in step. init() prefers the factory already registered
 * for the package URI and otherwise constructs a new one.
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
	 * Returns the factory registered for the package URI if there is one.
	 */
	public static ExpressionFactory init() {
		try
		{
			// The cast sits inside the try, so a registered factory of another type raises
			// ClassCastException. That exception is caught and logged like any other registry
			// failure, and the method then falls through to a new instance.
			ExpressionFactory theExpressionFactory = (ExpressionFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/expression.ecore"); 
			if (theExpressionFactory != null)
			{
				return theExpressionFactory;
			}
		}
		catch (Exception exception)
		{
			// The exception is logged rather than rethrown, so init never fails and always returns
			// some ExpressionFactory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered under the URI or the lookup threw. The new instance
		// is only returned here, not put into the registry, so each such call yields a separate
		// factory.
		return new ExpressionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ExpressionFactoryImpl() {
		super();
	}

	/**
	 * The dispatch depends on getClassifierID() of the given EClass, so these numbers must agree
	 * with the IDs the package assigns. A renumbered class would silently build the wrong Impl or
	 * hit the default branch.
	 */
	@Override
	public EObject create(EClass eClass) {
		// The IDs are not contiguous: numbers such as 1, 2, 4 to 6 and 10 have no case and end in
		// the IllegalArgumentException that names the class. For example, an EClass whose ID is 12
		// yields a new AdditionImpl, while one whose ID is 1 throws.
		switch (eClass.getClassifierID()) {
			case 0: return createExpression();
			case 3: return createFunctionExpression();
			case 7: return createIdentifier();
			case 8: return createIndexableLiteral();
			case 9: return createMapLiteral();
			case 11: return createMapEntry();
			case 12: return createAddition();
			case 13: return createMultiplication();
			case 14: return createConcatenation();
			case 15: return createAnd();
			case 16: return createOr();
			case 17: return createNegation();
			case 18: return createBooleanInverse();
			case 21: return createIn();
			case 22: return createEqual();
			case 23: return createNotEqual();
			case 24: return createGreaterThan();
			case 25: return createGreaterOrEqual();
			case 26: return createLessThan();
			case 27: return createLessOrEqual();
			case 28: return createExists();
			case 29: return createSubtraction();
			case 30: return createDivision();
			case 31: return createModulo();
			case 32: return createIntegerDivision();
			case 33: return createNullLiteral();
			case 34: return createIntersection();
			case 36: return createBetweenII();
			case 37: return createBetweenEE();
			case 38: return createBetweenEI();
			case 39: return createBetweenIE();
			case 40: return createIndexOperation();
			case 41: return createBooleanLiteral();
			case 42: return createStringLiteral();
			case 43: return createIntegerLiteral();
			case 44: return createFloatLiteral();
			case 45: return createTimeLiteral();
			case 46: return createDateLiteral();
			case 47: return createTimestampLiteral();
			case 48: return createMessageExpression();
			case 49: return createSelection();
			case 50: return createIdentifierLiteral();
			case 52: return createPrefixedExpression();
			case 53: return createPrefix();
			case 54: return createThisExpression();
			case 56: return createNewExpression();
			case 57: return createIsA();
			case 58: return createAsA();
			case 62: return createAttributeSegment();
			case 63: return createConstantSegment();
			case 65: return createVRClassIdentfierTarget();
			case 66: return createTypedInitializableIdentifierTarget();
			case 68: return createNameOf();
			case 69: return createValuesOfExpression();
			default:
				// The message uses eClass.getName(), so a null eClass already fails earlier, at
				// getClassifierID(), with a NullPointerException.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only data type IDs 70, 71 and 72 are convertible; any other EDataType throws
	 * IllegalArgumentException. Adding a data type means adding a case here and the mirror case in
	 * convertToString.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 70:
				return createTimeFromString(eDataType, initialValue);
			case 71:
				return createTimestampFromString(eDataType, initialValue);
			case 72:
				return createSourceLocationFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same three IDs as createFromString. Each string produced here is meant to be
		// read back by the corresponding create method, so the two switches must map identical IDs
		// to the same type.
		switch (eDataType.getClassifierID()) {
			case 70:
				return convertTimeToString(eDataType, instanceValue);
			case 71:
				return convertTimestampToString(eDataType, instanceValue);
			case 72:
				return convertSourceLocationToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method constructs a new Impl with its no-argument constructor and returns it
	 * through its interface type. The object is not added to any container or resource; the caller
	 * has to attach it.
	 */
	public FunctionExpression createFunctionExpression() {
		FunctionExpressionImpl functionExpression = new FunctionExpressionImpl();
		return functionExpression;
	}

	public Identifier createIdentifier() {
		IdentifierImpl identifier = new IdentifierImpl();
		return identifier;
	}

	public IndexableLiteral createIndexableLiteral() {
		IndexableLiteralImpl indexableLiteral = new IndexableLiteralImpl();
		return indexableLiteral;
	}

	public MapLiteral createMapLiteral() {
		MapLiteralImpl mapLiteral = new MapLiteralImpl();
		return mapLiteral;
	}

	public MapEntry createMapEntry() {
		MapEntryImpl mapEntry = new MapEntryImpl();
		return mapEntry;
	}

	public Addition createAddition() {
		AdditionImpl addition = new AdditionImpl();
		return addition;
	}

	public Multiplication createMultiplication() {
		MultiplicationImpl multiplication = new MultiplicationImpl();
		return multiplication;
	}

	public Concatenation createConcatenation() {
		ConcatenationImpl concatenation = new ConcatenationImpl();
		return concatenation;
	}

	public And createAnd() {
		AndImpl and = new AndImpl();
		return and;
	}

	public Or createOr() {
		OrImpl or = new OrImpl();
		return or;
	}

	public Negation createNegation() {
		NegationImpl negation = new NegationImpl();
		return negation;
	}

	public BooleanInverse createBooleanInverse() {
		BooleanInverseImpl booleanInverse = new BooleanInverseImpl();
		return booleanInverse;
	}

	public In createIn() {
		InImpl in = new InImpl();
		return in;
	}

	public Equal createEqual() {
		EqualImpl equal = new EqualImpl();
		return equal;
	}

	public NotEqual createNotEqual() {
		NotEqualImpl notEqual = new NotEqualImpl();
		return notEqual;
	}

	public GreaterThan createGreaterThan() {
		GreaterThanImpl greaterThan = new GreaterThanImpl();
		return greaterThan;
	}

	public GreaterOrEqual createGreaterOrEqual() {
		GreaterOrEqualImpl greaterOrEqual = new GreaterOrEqualImpl();
		return greaterOrEqual;
	}

	public LessThan createLessThan() {
		LessThanImpl lessThan = new LessThanImpl();
		return lessThan;
	}

	public LessOrEqual createLessOrEqual() {
		LessOrEqualImpl lessOrEqual = new LessOrEqualImpl();
		return lessOrEqual;
	}

	public Exists createExists() {
		ExistsImpl exists = new ExistsImpl();
		return exists;
	}

	/**
	 * Case 0 of create() routes here, so the plain Expression type can itself be instantiated, not
	 * only its specialised subtypes.
	 */
	public Expression createExpression() {
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	public Subtraction createSubtraction() {
		SubtractionImpl subtraction = new SubtractionImpl();
		return subtraction;
	}

	public Division createDivision() {
		DivisionImpl division = new DivisionImpl();
		return division;
	}

	public Modulo createModulo() {
		ModuloImpl modulo = new ModuloImpl();
		return modulo;
	}

	public IntegerDivision createIntegerDivision() {
		IntegerDivisionImpl integerDivision = new IntegerDivisionImpl();
		return integerDivision;
	}

	public NullLiteral createNullLiteral() {
		NullLiteralImpl nullLiteral = new NullLiteralImpl();
		return nullLiteral;
	}

	public Intersection createIntersection() {
		IntersectionImpl intersection = new IntersectionImpl();
		return intersection;
	}

	/**
	 * The four Between classes are distinct model types with IDs 36 to 39. Each has its own create
	 * method, so callers must pick the exact variant they need.
	 */
	public BetweenII createBetweenII() {
		BetweenIIImpl betweenII = new BetweenIIImpl();
		return betweenII;
	}

	public BetweenEE createBetweenEE() {
		BetweenEEImpl betweenEE = new BetweenEEImpl();
		return betweenEE;
	}

	public BetweenEI createBetweenEI() {
		BetweenEIImpl betweenEI = new BetweenEIImpl();
		return betweenEI;
	}

	public BetweenIE createBetweenIE() {
		BetweenIEImpl betweenIE = new BetweenIEImpl();
		return betweenIE;
	}

	public IndexOperation createIndexOperation() {
		IndexOperationImpl indexOperation = new IndexOperationImpl();
		return indexOperation;
	}

	public BooleanLiteral createBooleanLiteral() {
		BooleanLiteralImpl booleanLiteral = new BooleanLiteralImpl();
		return booleanLiteral;
	}

	public StringLiteral createStringLiteral() {
		StringLiteralImpl stringLiteral = new StringLiteralImpl();
		return stringLiteral;
	}

	public IntegerLiteral createIntegerLiteral() {
		IntegerLiteralImpl integerLiteral = new IntegerLiteralImpl();
		return integerLiteral;
	}

	public FloatLiteral createFloatLiteral() {
		FloatLiteralImpl floatLiteral = new FloatLiteralImpl();
		return floatLiteral;
	}

	public TimeLiteral createTimeLiteral() {
		TimeLiteralImpl timeLiteral = new TimeLiteralImpl();
		return timeLiteral;
	}

	public DateLiteral createDateLiteral() {
		DateLiteralImpl dateLiteral = new DateLiteralImpl();
		return dateLiteral;
	}

	public TimestampLiteral createTimestampLiteral() {
		TimestampLiteralImpl timestampLiteral = new TimestampLiteralImpl();
		return timestampLiteral;
	}

	public MessageExpression createMessageExpression() {
		MessageExpressionImpl messageExpression = new MessageExpressionImpl();
		return messageExpression;
	}

	public Selection createSelection() {
		SelectionImpl selection = new SelectionImpl();
		return selection;
	}

	public IdentifierLiteral createIdentifierLiteral() {
		IdentifierLiteralImpl identifierLiteral = new IdentifierLiteralImpl();
		return identifierLiteral;
	}

	public PrefixedExpression createPrefixedExpression() {
		PrefixedExpressionImpl prefixedExpression = new PrefixedExpressionImpl();
		return prefixedExpression;
	}

	public Prefix createPrefix() {
		PrefixImpl prefix = new PrefixImpl();
		return prefix;
	}

	public ThisExpression createThisExpression() {
		ThisExpressionImpl thisExpression = new ThisExpressionImpl();
		return thisExpression;
	}

	public NewExpression createNewExpression() {
		NewExpressionImpl newExpression = new NewExpressionImpl();
		return newExpression;
	}

	public IsA createIsA() {
		IsAImpl isA = new IsAImpl();
		return isA;
	}

	public AsA createAsA() {
		AsAImpl asA = new AsAImpl();
		return asA;
	}

	public AttributeSegment createAttributeSegment() {
		AttributeSegmentImpl attributeSegment = new AttributeSegmentImpl();
		return attributeSegment;
	}

	public ConstantSegment createConstantSegment() {
		ConstantSegmentImpl constantSegment = new ConstantSegmentImpl();
		return constantSegment;
	}

	public VRClassIdentfierTarget createVRClassIdentfierTarget() {
		VRClassIdentfierTargetImpl vrClassIdentfierTarget = new VRClassIdentfierTargetImpl();
		return vrClassIdentfierTarget;
	}

	public TypedInitializableIdentifierTarget createTypedInitializableIdentifierTarget() {
		TypedInitializableIdentifierTargetImpl typedInitializableIdentifierTarget = new TypedInitializableIdentifierTargetImpl();
		return typedInitializableIdentifierTarget;
	}

	public NameOf createNameOf() {
		NameOfImpl nameOf = new NameOfImpl();
		return nameOf;
	}

	public ValuesOfExpression createValuesOfExpression() {
		ValuesOfExpressionImpl valuesOfExpression = new ValuesOfExpressionImpl();
		return valuesOfExpression;
	}

	public Time createTimeFromString(EDataType eDataType, String initialValue) {
		// Delegates to the generic EFactoryImpl conversion and then casts. The cast assumes that
		// conversion yields a java.sql.Time for data type 70; any other result type raises
		// ClassCastException here.
		return (Time)super.createFromString(eDataType, initialValue);
	}

	public String convertTimeToString(EDataType eDataType, Object instanceValue) {
		// No custom format is applied: the inherited conversion produces the text, and
		// createTimeFromString must be able to read it back.
		return super.convertToString(eDataType, instanceValue);
	}

	public Timestamp createTimestampFromString(EDataType eDataType, String initialValue) {
		// Same pattern as the Time conversion, with the result cast to java.sql.Timestamp for data
		// type 71.
		return (Timestamp)super.createFromString(eDataType, initialValue);
	}

	public String convertTimestampToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Parses the form written by convertSourceLocationToString:
	 * "Source [start,end][startLine,endLine]".
	 */
	public SourceLocation createSourceLocationFromString(EDataType eDataType, String initialValue) 
	{	
		// Searches for the first '[' anywhere, so the "Source " prefix is skipped without being
		// checked. For "Source [4,17][2,3]": firstBracket=7, comma=9, endBracket=12, which gives
		// startCol "4" and endCol "17".
		int firstBracket = initialValue.indexOf("[");		
		int comma = initialValue.indexOf(",",firstBracket);
		// Each search starts from the previous match, so the pieces are found left to right. A
		// missing '[', ',' or ']' makes indexOf return -1, which ends in a
		// StringIndexOutOfBoundsException from substring or a NumberFormatException from parseInt.
		// A null string throws NullPointerException at the first indexOf.
		int endBracket = initialValue.indexOf("]",comma);
		String startCol = initialValue.substring(firstBracket+1, comma);
		String endCol = initialValue.substring(comma+1,endBracket);
		
		// The search resumes from the first ']', so the second pair is the next bracket after the
		// column pair. Continuing the example: '[' at 13, ',' at 15, ']' at 17, which gives
		// startLine "2" and endLine "3".
		firstBracket = initialValue.indexOf("[",endBracket);
		comma = initialValue.indexOf(",",firstBracket);
		endBracket = initialValue.indexOf("]",comma);
		String startLine = initialValue.substring(firstBracket+1, comma);
		String endLine = initialValue.substring(comma+1,endBracket);
		
		// Integer.parseInt accepts no surrounding whitespace, so "[4, 17]" fails with
		// NumberFormatException. Digits beyond the int range also throw, while a leading minus
		// such as "-1" parses normally.
		int startcol = Integer.parseInt(startCol);
		int endcol = Integer.parseInt(endCol);
		int startline = Integer.parseInt(startLine);
		int endline = Integer.parseInt(endLine);

		// The argument order (start column, end column, start line, end line) must match the
		// getters convertSourceLocationToString prints: getStart, getEnd, getStartLine,
		// getEndLine. Swapping either side breaks the round trip.
		return new SourceLocation(startcol, endcol, startline, endline);
	}

	public String convertSourceLocationToString(EDataType eDataType, Object instanceValue) 
	{
		// A value that is not a SourceLocation throws ClassCastException. A null value throws
		// NullPointerException at the first getter call rather than producing text.
		SourceLocation sl = (SourceLocation) instanceValue;
		StringBuffer sb = new StringBuffer();
		// The parser ignores this prefix and only looks for brackets, so the prefix text can
		// change as long as it contains no '[' of its own.
		sb.append("Source [");
		sb.append(sl.getStart());
		sb.append(",");
		sb.append(sl.getEnd());
		sb.append("]");
		sb.append("[");
		sb.append(sl.getStartLine());
		sb.append(",");
		sb.append(sl.getEndLine());
		sb.append("]");
	
		return sb.toString();
	}

	public ExpressionPackage getExpressionPackage() {
		// Returns the package this factory instance is bound to, cast to ExpressionPackage; a
		// package of another type would raise ClassCastException.
		return (ExpressionPackage)getEPackage();
	}

	@Deprecated
	public static ExpressionPackage getPackage() {
		// Static access that returns ExpressionPackage.eINSTANCE directly and needs no factory
		// instance, unlike getExpressionPackage, which asks this factory for its bound package.
		return ExpressionPackage.eINSTANCE;
	}

} //ExpressionFactoryImpl
