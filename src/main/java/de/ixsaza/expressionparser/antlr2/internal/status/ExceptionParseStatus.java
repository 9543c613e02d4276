package de.ixsaza.expressionparser.antlr2.internal.status;

import antlr.RecognitionException;
import antlr.TokenStreamRecognitionException;

import de.ixsaza.expressionparser.antlr2.internal.util.ANTLR2i18nCrutch;
import de.ixsaza.model.expression.datatypes.SourceLocation;

/**
 * A parse problem raised as an exception by the lexer, parser or tree walker. Without an own
 * message, the message is made from the exception.
 */
public class ExceptionParseStatus extends ParseStatus {

	private Exception exception = null;
	private SourceLocation sourceLocation = null;

	/**
	 * Call setSourceLocation before this if an explicit position is wanted, because a location
	 * that is already set is never replaced here.
	 */
	public void setException(Exception exception) {
		this.exception = exception;
		// A lexer error reaches the parser wrapped; its position is the one of the wrapped exception.
		if (sourceLocation == null && exception instanceof TokenStreamRecognitionException) {
			RecognitionException recog = ((TokenStreamRecognitionException) exception).recog;
			// A line of 0 or less means no position is known, so the location stays null.
			if (recog.getLine() > 0) {
				// The 1-based ANTLR column becomes 0-based, e.g. column 5 gives 4. The other
				// fields are passed as -1.
				sourceLocation = new SourceLocation(recog.getColumn() - 1, -1, recog.getLine(), -1);
			}
		}
	}

	public void setSourceLocation(SourceLocation sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	@Override
	public SourceLocation getSourceLocation() {
		return sourceLocation;
	}

	@Override
	public String getMessage() {
		// An explicitly set message always wins over one made from the exception.
		String message = super.getMessage();
		if (message == null && exception != null) {
			if (exception instanceof RecognitionException) {
				message = ANTLR2i18nCrutch.getMessage((RecognitionException) exception);
			} else if (exception instanceof TokenStreamRecognitionException) {
				// The wrapped lexer exception held in recog supplies the text.
				message = ANTLR2i18nCrutch.getMessage(((TokenStreamRecognitionException) exception).recog);
			} else {
				message = exception.getMessage();
			}
		}
		return message;
	}

}
