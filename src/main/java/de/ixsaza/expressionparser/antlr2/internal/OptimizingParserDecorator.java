/*
 * Wraps another IExpressionParser and answers plain integer, decimal and quoted string inputs with
 * a literal directly, passing all other input to the wrapped parser. Only the parse methods taking
 * an Expression or a String with a Context use this shortcut; the others and tokenize delegate at
 * once.
 */
package de.ixsaza.expressionparser.antlr2.internal;

import de.ixsaza.expressionparser.IExpressionParser;
import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.expressionparser.TokenReader;
import de.ixsaza.model.Context;
import de.ixsaza.model.expression.AlphanumericLiteral;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import java.io.InputStream;

/**
 * Short-circuits "trivial" parse endeavors.
 *
 */
public class OptimizingParserDecorator implements IExpressionParser {
	private IExpressionParser delegate;

	public OptimizingParserDecorator(IExpressionParser delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public IParseResult parse(Expression expression, Context context) {
		// Prefixed expressions always go to the delegate, which handles the prefix placeholder.
		if (expression instanceof PrefixedExpression) {
			return delegate.parse(expression, context);
		} else {
			final IParseResult result = parse(expression.getText(), context);
			// The result is stored on the expression, whether it came from the shortcut or from
			// the delegate.
			expression.setParseResult(result.getExpression(), result);
			return result;
		}
	}

	@Override
	public IParseResult parse(String input, Context context) {
		// Integer is tried before decimal, so "12" becomes an IntegerLiteral; "12.5" fails the
		// integer check and becomes a FloatLiteral; "\"ab\"" becomes a StringLiteral.
		if (input != null) {
			AlphanumericLiteral literal = null;
			if ((literal = matchSimpleIntegerLiteral(input)) == null) {
				literal = matchSimpleFloatLiteral(input);
			}
			if (literal == null) {
				literal = matchSimpleStringLiteral(input);
			}
			if (literal != null) {
				literal.setSource(input);
				// The literal covers the whole input, for "12.5" from 0 to 4; the result holds no
				// status entries.
				literal.setPosition(new SourceLocation(0, input.length()));
				ParseResult result = new ParseResult();
				result.setExpression((PartialExpression) literal);
				return result;
			}
		}
		return delegate.parse(input, context);
	}

	/**
	 * Only digits are accepted, with no sign and no spaces; "-3" or " 3" goes to the delegate.
	 */
	private IntegerLiteral matchSimpleIntegerLiteral(String input) {
		if (input != null && input.length() != 0) {
			for (int i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				if (c < '0' || c > '9') {
					return null;
				}
			}
			return ExpressionFactory.eINSTANCE.createIntegerLiteral();
		}
		return null;
	}
	
	private FloatLiteral matchSimpleFloatLiteral(String input) {
		if (input != null && input.length() > 0) {
			int numberOfDecimalPoints = 0;
			for (int i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				if (c == '.') {
					numberOfDecimalPoints++;
					// Rejects ".5" and "1." at once, and "1.2.3" when the second point is seen.
					if (decimalPointAtFirstOrLastPosition(input, numberOfDecimalPoints, i)) {
						return null;
					}
				} else if (c < '0' || c > '9') {
					return null;
				}
			}
			// An input of digits without any point is not a decimal and yields null here.
			if (numberOfDecimalPoints == 1) {
				return ExpressionFactory.eINSTANCE.createFloatLiteral();
			}
		}
		return null;
	}

	private boolean decimalPointAtFirstOrLastPosition(String input, int numberOfDecimalPoints, int i) {
		return (i == 0) || (i == input.length() - 1) ||  (numberOfDecimalPoints > 1);
	}
	
	/**
	 * Requires surrounding double quotes and at least two characters, so "\"\"" is accepted as an
	 * empty string.
	 */
	private StringLiteral matchSimpleStringLiteral(String input) {
		int length = input.length();
		if (length < 2 || input.charAt(0) != '"' || input.charAt(length - 1) != '"') {
			return null;
		}
		for (int i = 1; i < length - 1; i++) {
			char c = input.charAt(i);
			if (isEscapedNestedQuoteOrLineBreak(c)) {
				return null;
			}	
		}
		return ExpressionFactory.eINSTANCE.createStringLiteral();
	}
	
	private boolean isEscapedNestedQuoteOrLineBreak(char c) {
		// A backslash, inner quote, line break, '$', '[' or '{' sends the text to the delegate.
		return c == '\\' || c == '"' || c == '\n' || c == '\r' || c == '$' || c == '[' || c == '{';
	}

	@Override
	public IParseResult parse(Expression expression) {
		return parse(expression, expression.getParentContext());
	}

	@Override
	public IParseResult parse(String input) {
		return delegate.parse(input);
	}

	@Override
	public IParseResult parse(InputStream input) {
		return delegate.parse(input);
	}

	@Override
	public IParseResult parse(InputStream input, Context context) {
		return delegate.parse(input, context);
	}

	@Override
	public TokenReader tokenize(String input) {
		return delegate.tokenize(input);
	}
	
}
