/*
 * Wraps another IExpressionParser and answers plain literal text without running the full parser.
 * When the context-taking parse receives a bare integer, a decimal with one inner point, or a
 * simple double-quoted string, it returns a result holding a fresh literal whose source and
 * position are set. Every other input, prefixed expressions and the remaining parse and tokenize
 * entry points go to the delegate unchanged.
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
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import java.io.InputStream;

public class OptimizingParserDecorator implements IExpressionParser {

	private IExpressionParser delegate;
	
	public OptimizingParserDecorator(IExpressionParser delegate) {
		this.delegate = delegate;
	}

	@Override
	public IParseResult parse(Expression expression, Context context) {
		// Prefixed expressions bypass the shortcut, since their text has to be combined with the
		// prefix.
		if(expression instanceof PrefixedExpression) {
			return delegate.parse(expression, context);
		}
		IParseResult result = parse(expression.getText(), context);
		expression.setParseResult(result.getExpression(), result);
		return result;
	}

	@Override
	public IParseResult parse(String input, Context context) {
		// Integer is tried before float, so "12" never reaches the float check; input with
		// surrounding spaces matches nothing and is delegated.
		if(input != null ) {
			AlphanumericLiteral literal = null;
			
			literal = matchSimpleIntegerLiteral(input);
			if( literal == null ) {
				literal = matchSimpleFloatLiteral( input );
			}
			if( literal == null ) {
				literal = matchSimpleStringLiteral( input );
			}
			
			// The shortcut result has no statuses and no AST; only the literal's source and its
			// position 0 to input length are set.
			if(literal != null) {
				literal.setSource(input);
				literal.setPosition(new SourceLocation(0, input.length()));
				ParseResult result = new ParseResult();
				result.setExpression(literal);
				return result;
			}
		}
		return delegate.parse(input, context);
	}
	
	/**
	 * Every character must be an ASCII digit: "42" matches, while "-4" and "4 " do not.
	 */
	private IntegerLiteral matchSimpleIntegerLiteral(String input) {
		if (input == null || input.length() == 0) {
			return null;
		}
		
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c < '0' || c > '9') {
				return null;
			}
		}
		
		return ExpressionFactory.eINSTANCE.createIntegerLiteral();
	}

	
	/**
	 * "3.14" matches; ".5" and "5." are rejected at the point, "1.2.3" at the second point, and
	 * "12" fails because it has no point.
	 */
	private FloatLiteral matchSimpleFloatLiteral(String input) {
		if (input == null || input.length() <= 0) {
			return null;
		}
		
		int numberOfDecimalPoints = 0;
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if( c == '.') {
				numberOfDecimalPoints++;
				if( decimalPointAtFirstOrLastPosition(input, numberOfDecimalPoints, i) ) {
					return null;
				}
			} else if( c < '0' || c > '9') {
				return null;
			}
		}
		if( numberOfDecimalPoints == 1) {
			return ExpressionFactory.eINSTANCE.createFloatLiteral();
		} else {
			return null;
		}
	}

	/**
	 * True for a point at index 0 or at the last index, or for any point after the first.
	 */
	private boolean decimalPointAtFirstOrLastPosition(String input, int numberOfDecimalPoints, int i) {
		return i == 0 || i == input.length() - 1 || numberOfDecimalPoints > 1;
	}
	
	/**
	 * "\"\"" matches as an empty string because the loop body never runs; a single quote character
	 * is too short.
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

	/**
	 * Strings with any of these characters inside the quotes are left to the delegate's full
	 * parser.
	 */
	private boolean isEscapedNestedQuoteOrLineBreak(char c) {
		return c == '\\' || c == '"' || c == '\n' || c == '\r' || c == '$' || c == '[' || c == '{';
	}

	@Override
	public IParseResult parse(Expression expression) {
		return parse(expression, expression.getParentContext());
	}

	/**
	 * Without a context no shortcut is tried; the delegate parses the text directly.
	 */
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
