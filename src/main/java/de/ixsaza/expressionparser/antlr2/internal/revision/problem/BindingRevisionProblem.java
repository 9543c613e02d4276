/*
 * A revision problem reported during binding that also records the Typed element it concerns. Its
 * constructors pass severity and message straight to RevisionProblem.
 */
package de.ixsaza.expressionparser.antlr2.internal.revision.problem;

import de.ixsaza.expressionparser.IParseStatus;
import de.ixsaza.model.context.Typed;

/**
 * issue reported during binding
 * 
 */
public class BindingRevisionProblem extends RevisionProblem {

    /**
     * Stays null until setSource is called, so readers of getSource must expect null.
     */
    private Typed source = null;
    
    public BindingRevisionProblem() {
        super();
    }

    public BindingRevisionProblem(IParseStatus.SEVERITY severity, String message) {
        super(severity, message);
    }

    public BindingRevisionProblem(IParseStatus.SEVERITY severity) {
        super(severity);
    }

    public Typed getSource() {
        return source;
    }

    public void setSource(Typed source) {
        this.source = source;
    }

}
