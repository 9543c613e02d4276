package de.ixsaza.expressionparser.antlr2.internal.revision.problem;

import de.ixsaza.expressionparser.IParseStatus;

/**
 * A problem found while building or binding an expression, reported to the parse listeners and
 * turned into a status of the parse result.
 */
public abstract class RevisionProblem {

    private IParseStatus.SEVERITY severity;

    private String message;

    /**
     * Leaves severity and message null until the setters are called.
     */
    public RevisionProblem() {
        super();
    }

    public RevisionProblem(IParseStatus.SEVERITY severity) {
        this.severity = severity;
    }

    /**
     * Both values stay mutable through the setters after construction.
     */
    public RevisionProblem(IParseStatus.SEVERITY severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public IParseStatus.SEVERITY getSeverity() {
        return severity;
    }

    public void setSeverity(IParseStatus.SEVERITY severity) {
        this.severity = severity;
    }

}
