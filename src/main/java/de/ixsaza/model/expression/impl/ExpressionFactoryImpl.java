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
			// Looks up the factory registered for this package URI first, so every caller shares
			// one instance. A new instance is built only if none is registered or the lookup
			// fails.
			ExpressionFactory theExpressionFactory = (ExpressionFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/expression.ecore"); 
			if (theExpressionFactory != null) {
				return theExpressionFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged and swallowed rather than rethrown, so init always returns
			// a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExpressionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ExpressionFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The case numbers are the classifier IDs of the package's classes. They must stay in step
		// with ExpressionPackage, and a renumbered class would create the wrong type. IDs with no
		// case, such as 1, 2, 4 to 6, 10, 19, 20 and 35, fall through to the exception, as do the
		// data type IDs from 70 up.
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
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only classifier IDs 70, 71 and 72 are data types with a string form here. Any other data
		// type is rejected rather than handed to the inherited default conversion.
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
		// The IDs here must match those in createFromString, so every value written as a string
		// can be read back by the same case.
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
		// Defers to the inherited EMF conversion for the data type's instance class. The cast
		// assumes that type is java.sql.Time.
		return (Time)super.createFromString(eDataType, initialValue);
	}

	public String convertTimeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public Timestamp createTimestampFromString(EDataType eDataType, String initialValue) {
		// The inherited conversion must produce a java.sql.Timestamp for this data type, or the
		// cast throws ClassCastException.
		return (Timestamp)super.createFromString(eDataType, initialValue);
	}

	public String convertTimestampToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Parses the form written by convertSourceLocationToString:
	 * "Source [start,end][startLine,endLine]".
	 */
	public SourceLocation createSourceLocationFromString(EDataType eDataType, String initialValue) {
		// Finds the first bracket pair, for example "Source [4,17][2,3]" yields start 4 and end
		// 17. Each search starts from the previous match, so the comma and closing bracket must
		// come after the opening bracket. With no bracket, indexOf returns -1 and the substring
		// bounds throw StringIndexOutOfBoundsException.
		int firstBracket = initialValue.indexOf("[");
		int comma = initialValue.indexOf(",", firstBracket);
		int endBracket = initialValue.indexOf("]", comma);
		String startCol = initialValue.substring(firstBracket + 1, comma);
		String endCol = initialValue.substring(comma + 1, endBracket);						
		// The second bracket pair is searched from the first pair's closing bracket. Any text
		// between the pairs is skipped, so "[4,17] x [2,3]" parses the same as "[4,17][2,3]".
		firstBracket = initialValue.indexOf("[", endBracket);
		comma = initialValue.indexOf(",", firstBracket);
		endBracket = initialValue.indexOf("]", comma);
		String startLine = initialValue.substring(firstBracket + 1, comma);
		String endLine = initialValue.substring(comma + 1, endBracket);
		
		// Integer.parseInt does not trim, so a space next to a comma or bracket, as in "[4, 17]",
		// throws NumberFormatException. The "Source" prefix is never checked, and only the
		// bracketed numbers are read.
		int startcol = Integer.parseInt(startCol);
		int endcol = Integer.parseInt(endCol);
		int startline = Integer.parseInt(startLine);
		int endline = Integer.parseInt(endLine);
		// The argument order must match convertSourceLocationToString: start, end, startLine,
		// endLine. Swapping any two would silently turn columns into lines on a round trip.
		return new SourceLocation(startcol, endcol, startline, endline);	
	}

	public String convertSourceLocationToString(EDataType eDataType, Object instanceValue) {
		// The cast throws ClassCastException if the value is not a SourceLocation. A null value
		// throws NullPointerException at the first getter.
		SourceLocation sl = (SourceLocation) instanceValue;
		StringBuffer sb = new StringBuffer();
		// This layout is the one createSourceLocationFromString parses. Changing the brackets, the
		// comma or the order of the four numbers breaks reading back any stored values.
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

	@Override
	public ExpressionPackage getExpressionPackage() {
		// The result is only non-null once the factory has been attached to its package. Calling
		// this on a bare instance built with the constructor, before registration, may return
		// null.
		return (ExpressionPackage)getEPackage();
	}

	@Deprecated
	public static ExpressionPackage getPackage() {
		return ExpressionPackage.eINSTANCE;
	}

} //ExpressionFactoryImpl
