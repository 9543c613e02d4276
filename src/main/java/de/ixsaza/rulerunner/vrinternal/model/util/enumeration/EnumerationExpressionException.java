package de.ixsaza.rulerunner.vrinternal.model.util.enumeration;

/**
 * Indicates a problem encountered during evaluation of EnumerationExpressionHandler.
 * 
 * Use this in order to enhance an exception with information about the involved partial expression.
 */
public class EnumerationExpressionException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	/**
	 * The base message is kept here and getMessage is overridden, so the expression text can be
	 * added after construction.
	 */
	private final String message;
	private String partialExpressionText;

	public EnumerationExpressionException(String message) {
		this.message = message;
	}

	public EnumerationExpressionException(String message, String partialExpressionText) {
		this.message = message;
		this.partialExpressionText = partialExpressionText;
	}

	/**
	 * The message passed in is used in place of the cause's message, which super(cause) would
	 * otherwise produce.
	 */
	public EnumerationExpressionException(String message, Exception cause) {
		super(cause);
		this.message = message;
	}

	/**
	 * @return the message with information about involved partial expression.
	 */
	@Override
	public String getMessage() {
		final StringBuilder sb = new StringBuilder();

		sb.append(message);

		// Without expression text the bare message is returned, for example "Found X" rather than
		// "Found X [ expression 'e' ]".
		if (getPartialExpressionText() != null) {
			sb.append(" ");
			sb.append("[ expression '");
			sb.append(getPartialExpressionText());
			sb.append("' ]");
		}

		return sb.toString();
	}

	public String getPartialExpressionText() {
		return partialExpressionText;
	}

	/**
	 * Mutable so a wrapper can add the expression text to an exception thrown deep inside
	 * evaluation.
	 */
	public void setPartialExpressionText(final String partialExpressionText) {
		this.partialExpressionText = partialExpressionText;
	}
}
