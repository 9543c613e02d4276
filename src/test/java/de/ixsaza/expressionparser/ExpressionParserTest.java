package de.ixsaza.expressionparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.expressionparser.IParseStatus.SEVERITY;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class ExpressionParserTest {

	private final IExpressionParser parser = ExpressionParserFactory.createExpressionParser();

	private PartialExpression parseOk(String text) {
		IParseResult result = parser.parse(text);
		assertTrue(result.wasSuccessful(), () -> text + ": " + result.getStatus());
		return result.getExpression();
	}

	private IParseStatus parseFailing(String text) {
		IParseResult result = parser.parse(text);
		assertNull(result.getExpression(), text);
		assertEquals(1, result.getStatus().size(), () -> text + ": " + result.getStatus());
		return result.getStatus().iterator().next();
	}

	@Test
	void parsesOperatorsByPrecedenceIntoTheExpressionTree() {
		PartialExpression expression = parseOk(
				"1 + 2 * 3 - 4 div 2 >= 7 AND not (\"a\" & \"b\" <> \"ab\") or #2021-03-04# < #2021-03-05#");
		assertEquals("(((((1 + (2 * 3)) - (4 DIV 2)) >= 7) AND (NOT ((\"a\" & \"b\") <> \"ab\")))"
				+ " OR (#2021-03-04# < #2021-03-05#))", expression.getTextRepresentation());
	}

	@Test
	void readsLiteralFormats() {
		assertEquals(BigInteger.valueOf(31), ((IntegerLiteral) parseOk("0x1F")).getValue());
		assertEquals(new BigDecimal("0.125"), ((FloatLiteral) parseOk("12.5%")).getValue());
		assertEquals(0, new BigDecimal("150").compareTo(((FloatLiteral) parseOk("1.5E+2")).getValue()));
		assertEquals("a\"b\tA", ((StringLiteral) parseOk("\"a\\\"b\\t\\u0041\"")).getValue());
		assertTrue(((BooleanLiteral) parseOk("TRUE")).isValue());
		assertTrue(((TimeLiteral) parseOk("#9:05:00#")).isValid());
		assertEquals(123456789, ((TimestampLiteral) parseOk("#2021-03-04 12:30:00.123456789#")).getValue().getNanos());
		// comments and line breaks are skipped
		assertEquals("(1 + 2)", parseOk("1 /* one\n */ + // two\n 2").getTextRepresentation());
	}

	@Test
	void keepsTextAndExpressionsOfAMessage() {
		MessageExpression message = (MessageExpression) parseOk("\"Sum: ${1 + 2}, list ${ {} }.\"");
		assertEquals(5, message.getElements().size());
		assertEquals("Sum: ", ((StringLiteral) message.getElements().get(0)).getValue());
		assertEquals("(1 + 2)", message.getElements().get(1).getTextRepresentation());
		assertEquals(", list ", ((StringLiteral) message.getElements().get(2)).getValue());
		assertEquals(".", ((StringLiteral) message.getElements().get(4)).getValue());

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
		IParseStatus unterminated = parseFailing("\"abc");
		assertEquals(SEVERITY.FATAL, unterminated.getSeverity());
		assertEquals("Unexpected character 0xFFFF", unterminated.getMessage());
		assertEquals(4, unterminated.getSourceLocation().getStart());

		IParseStatus tooManyDigits = parseFailing("#12:00:00.1234567890#");
		assertEquals(SEVERITY.FATAL, tooManyDigits.getSeverity());
		assertEquals("expecting '#' but found '0'", tooManyDigits.getMessage());
	}
}
