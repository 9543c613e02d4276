package de.ixsaza.expressionparser;

import de.ixsaza.model.Context;
import de.ixsaza.model.expression.Expression;

import java.io.InputStream;

/**
 * Parses text, input streams or expression model elements containing text.
 *
 */
public interface IExpressionParser {

	/**
	 * Parses plain text without a context.
	 */
	IParseResult parse(String text);

	IParseResult parse(InputStream in);

	IParseResult parse(String text, Context fromContext);

	IParseResult parse(InputStream in, Context fromContext);

	/**
	 * Parses the text of the given {@link Expression}.
	 * @param expressionModelElement with text
	 * @return {@link IParseResult}
	 */
	IParseResult parse(Expression expressionModelElement);

	/**
	 * Parses the element's text and binds names against the given context.
	 */
	IParseResult parse(Expression expressionModelElement, Context fromContext);

	/**
	 * Tokenizes the given text to tokens.
	 * <b>Please note that this doesn't check the validity
	 * of the tokenized language!</b>
	 * @param text to tokenize
	 * @return Returns a token reader.
	 */
	TokenReader tokenize(String text);

}
