/*
 * Exercises the expression parser on operator precedence, literal formats, message strings, error
 * reporting and binding of names against a rule context. The text representation of a parsed tree
 * puts parentheses around every operation, and the assertions use this to check structure. Binding
 * tests load the Discount rule from a sample model and add context elements as needed. Names the
 * parser cannot bind do not make the parse fail. They come back as unbound variables, segments,
 * functions or data structures, with the positions where they occur.
 */
package de.ixsaza.expressionparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.expressionparser.IParseStatus.SEVERITY;
import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.Equal;
import de.ixsaza.model.expression.Exists;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.GreaterThan;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.NewExpression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.ThisExpression;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.model.rule.FlowRule;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExpressionParserTest {

	/**
	 * JUnit creates a new test instance for each test, so every test gets its own parser.
	 */
	private final IExpressionParser parser = ExpressionParserFactory.createExpressionParser();

	@BeforeAll
	static void initialize() {
		// Runs once for the class, before any test creates model objects.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
	}

	/** The rule "Discount" of the sample model: parameters amount, customer (class Customer), result. */
	static FlowRule discountRule() throws Exception {
		// Each call loads its own copy of the model into a fresh resource set, so context elements
		// a test adds do not leak into other tests.
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		// getFile gives a usable path only while the model resource is a plain file on disk.
		File model = new File(ExpressionParserTest.class.getResource("/models/Demo.vrmodel").getFile());
		// The first flow rule of the model is the one used.
		return (FlowRule) ((RuleModel) ModelLoader.load(model, resourceSet, null, true)).getRules().stream()
				.filter(FlowRule.class::isInstance).findFirst().get();
	}

	/**
	 * Asserts that there is exactly one element, printing the collection on failure, and returns
	 * it.
	 */
	private static <T> T single(Collection<T> elements) {
		assertEquals(1, elements.size(), elements::toString);
		return elements.iterator().next();
	}

	private PartialExpression parseOk(String text) {
		IParseResult result = parser.parse(text);
		assertTrue(result.wasSuccessful(), () -> text + ": " + result.getStatus());
		return result.getExpression();
	}

	/**
	 * Requires a successful parse with no unbound names, so every name in the text must exist in
	 * the context.
	 */
	private PartialExpression parseBound(String text, Context context) {
		IParseResult result = parser.parse(text, context);
		assertTrue(result.wasSuccessful() && result.getUnboundElements().isEmpty(), result::toString);
		return result.getExpression();
	}

	/**
	 * A failed parse must give no expression and exactly one status, which is returned.
	 */
	private IParseStatus parseFailing(String text) {
		IParseResult result = parser.parse(text);
		assertNull(result.getExpression(), text);
		assertEquals(1, result.getStatus().size(), () -> text + ": " + result.getStatus());
		return result.getStatus().iterator().next();
	}

	@Test
	void parsesOperatorsByPrecedenceIntoTheExpressionTree() {
		// * and div bind tighter than + and -, arithmetic tighter than comparisons, comparisons
		// tighter than AND, and AND tighter than or. Keywords are accepted in any case and printed
		// in upper case.
		PartialExpression expression = parseOk(
				"1 + 2 * 3 - 4 div 2 >= 7 AND not (\"a\" & \"b\" <> \"ab\") or #2021-03-04# < #2021-03-05#");
		assertEquals("(((((1 + (2 * 3)) - (4 DIV 2)) >= 7) AND (NOT ((\"a\" & \"b\") <> \"ab\")))"
				+ " OR (#2021-03-04# < #2021-03-05#))", expression.getTextRepresentation());
	}

	@Test
	void readsLiteralFormats() {
		// 0x1F is 31, and 12.5% is 12.5 / 100 = 0.125. 1.5E+2 is compared by value because its
		// scale need not match 150.
		assertEquals(BigInteger.valueOf(31), ((IntegerLiteral) parseOk("0x1F")).getValue());
		assertEquals(new BigDecimal("0.125"), ((FloatLiteral) parseOk("12.5%")).getValue());
		assertEquals(0, new BigDecimal("150").compareTo(((FloatLiteral) parseOk("1.5E+2")).getValue()));
		// After Java unescaping, the parser gets backslash escapes for a quote, a tab and the
		// Unicode code of A, and resolves them to those three characters.
		assertEquals("a\"b\tA", ((StringLiteral) parseOk("\"a\\\"b\\t\\u0041\"")).getValue());
		assertTrue(((BooleanLiteral) parseOk("TRUE")).isValue());
		assertTrue(((TimeLiteral) parseOk("#9:05:00#")).isValid());
		// All nine fraction digits are kept as nanoseconds.
		assertEquals(123456789, ((TimestampLiteral) parseOk("#2021-03-04 12:30:00.123456789#")).getValue().getNanos());
		// comments and line breaks are skipped
		assertEquals("(1 + 2)", parseOk("1 /* one\n */ + // two\n 2").getTextRepresentation());
	}

	@Test
	void keepsTextAndExpressionsOfAMessage() {
		// The message splits into five elements: text, the embedded 1 + 2, text, the embedded
		// empty list and the final dot. Element 3, the list, is not checked.
		MessageExpression message = (MessageExpression) parseOk("\"Sum: ${1 + 2}, list ${ {} }.\"");
		assertEquals(5, message.getElements().size());
		assertEquals("Sum: ", ((StringLiteral) message.getElements().get(0)).getValue());
		assertEquals("(1 + 2)", message.getElements().get(1).getTextRepresentation());
		assertEquals(", list ", ((StringLiteral) message.getElements().get(2)).getValue());
		assertEquals(".", ((StringLiteral) message.getElements().get(4)).getValue());

		// A string literal as the whole content of ${} is rejected as fatal, and no expression is
		// returned.
		IParseStatus status = parseFailing("\"a ${\"b\"} c\"");
		assertEquals(SEVERITY.FATAL, status.getSeverity());
		assertEquals("A string literal is not allowed directly inside a message expression", status.getMessage());
	}

	@Test
	void reportsASyntaxErrorWithItsPosition() {
		IParseResult result = parser.parse("1 +\n * 2");
		assertNull(result.getExpression());
		IParseStatus status = result.getStatus().iterator().next();
		assertEquals(SEVERITY.ERROR, status.getSeverity());
		assertEquals("Unexpected '*'", status.getMessage());
		assertEquals(5, status.getSourceLocation().getStart());
		assertEquals(2, status.getSourceLocation().getStartLine());
	}

	@Test
	void reportsLexicalErrorsAsFatal() {
		// The unterminated string fails at offset 4, the end of the text.
		IParseStatus unterminated = parseFailing("\"abc");
		assertEquals(SEVERITY.FATAL, unterminated.getSeverity());
		assertEquals("Unexpected character 0xFFFF", unterminated.getMessage());
		assertEquals(4, unterminated.getSourceLocation().getStart());

		// Ten fraction digits are one too many: after nine, the lexer expects the closing # and
		// finds the tenth digit, 0.
		IParseStatus tooManyDigits = parseFailing("#12:00:00.1234567890#");
		assertEquals(SEVERITY.FATAL, tooManyDigits.getSeverity());
		assertEquals("expecting '#' but found '0'", tooManyDigits.getMessage());
	}

	@Test
	void buildsPathsCallsCollectionsAndAvailabilityOfUnknownNames() {
		// Selection and indexing associate from left to right.
		assertEquals("(((a.b)[1]).c)", parseOk("a.b[1].c").getTextRepresentation());
		FunctionExpression call = (FunctionExpression) parseOk("f(x, \"s\")");
		assertEquals(2, call.getParameters().size());
		// A function name with no context to bind it to still parses, into a function marked
		// magic.
		assertTrue(call.getFunction().isMagic());
		assertEquals(2, ((IndexableLiteral) parseOk("{1, x}")).getElements().size());
		// Map keys keep their source text.
		assertEquals("k", ((MapLiteral) parseOk("{k: 1}")).getEntries().get(0).getKey().getSource());

		assertFalse(((Exists) parseOk("available x")).isShortHandNotation());
		assertTrue(((Exists) parseOk("x?")).isShortHandNotation());
		// Writing both forms still gives an Exists, plus exactly one status message.
		IParseResult both = parser.parse("available x?");
		assertInstanceOf(Exists.class, both.getExpression());
		assertEquals("A question mark after 'available' has no effect", single(both.getStatus()).getMessage());

		// the condition after ':' is a functor argument; "this" is the element of the list before it
		FunctionExpression functor = (FunctionExpression) parseOk("count(list : this > 1)");
		assertInstanceOf(Functor.class, functor.getFunction());
		// The > condition is the second parameter. Its left operand is this, which refers to the
		// first parameter, the list.
		ThisExpression element = (ThisExpression) ((GreaterThan) functor.getParameters().get(1)).getOperands().get(0);
		assertSame(functor.getParameters().get(0), element.getReferencedTyped());
	}

	@Test
	void bindsNamesAgainstTheRuleContext() throws Exception {
		FlowRule rule = discountRule();
		// Parameter 1 of Discount is customer, whose type is the class Customer.
		VRClass customerClass = (VRClass) rule.getParameters().get(1).getType();
		Attribute name = customerClass.getAttribute("name");
		// Adds an iterable parameter customers of type Customer, giving indexing and the functor
		// argument a list to work on.
		Parameter customers = ContextFactory.eINSTANCE.createParameter();
		customers.setName("customers");
		customers.setTypeName("Customer");
		customers.setIterable(true);
		Context.UTIL.getOrCreateRootGroupByType(rule, ElementGroupType.PARAMETER).getElements().add(customers);
		// Declares count with a list parameter of Any and a Boolean parameter. Index 1 in
		// getThisParameters names the condition as the argument where this stands for the list
		// element.
		Functor count = ContextFactory.eINSTANCE.createFunctor();
		count.setName("count");
		count.setTypeName("Integer");
		for (String type : new String[] { "Any", "Boolean" }) {
			Parameter parameter = ContextFactory.eINSTANCE.createParameter();
			parameter.setName(type);
			parameter.setTypeName(type);
			parameter.setIterable(type.equals("Any"));
			count.getParameters().add(parameter);
		}
		count.getThisParameters().add(1);
		// Functions go into the function group of the model that contains the rule, not into the
		// rule itself.
		Context.UTIL.getOrCreateRootGroupByType((RuleModel) rule.eContainer(), ElementGroupType.FUNCTION).getElements().add(count);

		// Indexing customers yields a Customer, so name binds to that class's attribute.
		Selection indexed = (Selection) parseBound("customers[1].name", rule);
		assertSame(name, ((AttributeSegment) indexed.getRightOperand()).getAttribute());
		FunctionExpression call = (FunctionExpression) parseBound("count(customers : name = \"x\")", rule);
		assertSame(count, call.getFunction());
		// a bare attribute name in the condition stands for this.name
		Selection shorthand = (Selection) ((Equal) call.getParameters().get(1)).getOperands().get(0);
		assertTrue(((ThisExpression) shorthand.getLeftOperand()).isShortHandNotation());
		assertSame(name, ((AttributeSegment) shorthand.getRightOperand()).getAttribute());
		// new Customer binds to the same VRClass object that types the customer parameter.
		assertSame(customerClass, ((NewExpression) parseBound("new Customer", rule)).getVrClass());
	}

	@Test
	void reportsNamesItCannotBindWithTheirPositions() throws Exception {
		FlowRule rule = discountRule();
		// unknown variable, unknown attribute, and a known function whose arguments do not fit
		IParseResult result = parser.parse("amont + customer.nme & round(\"x\", 2)", rule);
		// Unbound names do not make the parse fail. They are listed separately.
		assertTrue(result.wasSuccessful(), result::toString);

		IUnboundElement variable = single(result.getUnboundVariables());
		assertEquals("amont", variable.getElement().getName());
		assertEquals(0, single(variable.getExpressions()).getPosition().getStart());
		IUnboundSegment attribute = single(result.getUnboundSegments());
		assertEquals("nme", attribute.getElement().getName());
		assertSame(rule.getParameters().get(1).getType(), attribute.getContainer());
		// The segment's expression starts at 8, where customer.nme begins, not at nme itself.
		assertEquals(8, single(attribute.getExpressions()).getPosition().getStart());
		IUnboundElement function = single(result.getUnboundFunctions());
		assertEquals("round", function.getElement().getName());
		// round starts at offset 23, after amont + customer.nme & and the spaces around the
		// operators.
		assertEquals(23, single(function.getExpressions()).getPosition().getStart());

		// a name unknown outside a functor stays reported when the functor argument binds it
		assertEquals("name", single(parser.parse("name & count(customer : name = \"x\")", rule)
				.getUnboundVariables()).getElement().getName());
		// a class name used by isa stays reported when the same name follows as a variable
		assertEquals(1, parser.parse("x isa Foo or Foo").getUnboundDataStructures().size());
	}
}
