/*
 * Loads the Shop sample rule model once into a standalone EMF resource set and keeps its rule
 * named "Price" as the context for parsing. Each test parses expression text against that rule and
 * checks the Java type and source that ExpressionGenerator builds from the parsed tree. All tests
 * share the static rule, so loadModel must have run before parse is called. One test sets a Java 5
 * environment configuration to reach the BigInteger literal path, and another checks that operands
 * with no common type make generation throw.
 */
package de.ixsaza.java.language.expressions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.expressionparser.ExpressionParserFactory;
import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.java.language.JAVA_VERSION;
import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.model.JavaFactory;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.rule.Rule;

import java.io.File;
import java.util.Collections;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExpressionGeneratorTest {

	private static Rule price;

	@BeforeAll
	static void loadModel() throws Exception {
		// The static standard resource set is set up first; initialize then fills this fresh
		// resource set, which the model load below uses.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		File file = new File(ExpressionGeneratorTest.class.getResource("/codegen/Shop.vrmodel").toURI());
		RuleModel model = (RuleModel) ModelLoader.load(file, resourceSet, null, true);
		// findFirst().get() throws NoSuchElementException when the model has no rule named
		// "Price", which fails the whole class in setup.
		price = model.getRules().stream().filter(rule -> "Price".equals(rule.getName())).findFirst().get();
	}

	private static PartialExpression parse(String text) {
		IParseResult result = ExpressionParserFactory.createExpressionParser().parse(text, price);
		// An empty status list means the parser reported no problem; the text is passed as the
		// message so a failure names the expression that broke.
		assertTrue(result.getStatus().isEmpty(), text);
		return result.getExpression();
	}

	@Test
	void boundExpressionHasTypeAndJavaSource() {
		PartialExpression sum = parse("1 + amount");
		// "1 + amount" mixes an integer literal with amount, and the evaluated type of the sum is
		// double.
		assertEquals("double", JavaExpressionTypeEvaluator.evaluateType(sum, null).getType().getFullyQualifiedName());
		IJavaExpression java = ExpressionGenerator.generate(sum, null);
		// amount becomes a getter call on requestData.contextPrice1, and the binary sum is wrapped
		// in its own parentheses.
		assertEquals("(1 + requestData.contextPrice1.getAmount())", java.getSource());

		// The generator is given a null configuration here, unlike the Java 5 configuration used
		// for the big literal below.
		IJavaExpression call = ExpressionGenerator.generate(parse("round(amount, 2) > 1 and customer.vip"), null);
		assertEquals("boolean", call.getType().getFullyQualifiedName());
		// "and" becomes &&, each binary operation gets its own parentheses, and round is emitted
		// as a call to a static method of ArithmeticFunctions with the getter as first argument.
		assertEquals("((de.ixsaza.runtime.vrinternal.functions.ArithmeticFunctions.round(requestData.contextPrice1.getAmount(), 2) > 1)"
				+ " && requestData.contextPrice1.getCustomer().getVip())", call.getSource());
	}

	@Test
	void negatedNegativeNumberAndBigIntegerLiteralGiveValidJava() {
		// "-(-5)" yields "-(-(5))": the inner literal keeps its own parentheses, so the output
		// never contains "--", which Java would read as the decrement operator.
		assertEquals("-(-(5))", ExpressionGenerator.generate(parse("-(-5)"), null).getSource());

		// A configuration built from the factory, whose Java version is then set to the 5.0 value
		// of JAVA_VERSION.
		JavaRuleModelEnvironmentConfiguration java5 = JavaFactory.eINSTANCE.createJavaRuleModelEnvironmentConfiguration();
		java5.setJavaVersion(JAVA_VERSION.VERSION50.getVersion());
		// 99999999999999999999 is larger than the long maximum 9223372036854775807, so the literal
		// is emitted as a BigInteger built from its decimal string.
		assertEquals("new java.math.BigInteger(\"99999999999999999999\")",
				ExpressionGenerator.generate(parse("99999999999999999999"), java5).getSource());
	}

	@Test
	void operandsWithoutCommonTypeAreRejected() {
		// amount is numeric while "a" is a string; the text still parses, and only generate, which
		// needs a common operand type, throws.
		PartialExpression mixed = parse("amount - \"a\"");
		assertThrows(RuntimeException.class, () -> ExpressionGenerator.generate(mixed, null));
	}
}
