/*
 * Mutable holder for one parse message, its severity and the class that raised it, filled through
 * setters and read back through the IParseStatus getters; every field stays null until its setter
 * is called.
 */
package de.ixsaza.expressionparser.antlr2.internal.status;

import de.ixsaza.expressionparser.IParseStatus;
import de.ixsaza.model.expression.datatypes.SourceLocation;

public class ParseStatus implements IParseStatus {

	private String message = null;
	private SEVERITY severity = null;
	@SuppressWarnings("unchecked")
	private Class sourceClass = null;

	public String getMessage() {
		return message;
	}

	public SEVERITY getSeverity() {
		return severity;
	}

	public Class<?> getSourceClass() {
		return sourceClass;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSeverity(SEVERITY severity) {
		this.severity = severity;
	}

	public void setSourceClass(Class sourceClass) {
		this.sourceClass = sourceClass;
	}

	public SourceLocation getSourceLocation() {
		// TODO: implement
		return null;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Only message and severity are printed; a field that was never set is appended as the
		// text null.
		sb.append("Message: ").append(getMessage());
		sb.append("\nSeverity: ").append(getSeverity());
		return sb.toString();
	}

}
