/*
 * A revision problem reported during parsing that carries the token where it arose; constructors
 * forward severity and message to RevisionProblem.
 */
package de.ixsaza.expressionparser.antlr2.internal.revision.problem;

import de.ixsaza.expressionparser.IExtendedToken;
import de.ixsaza.expressionparser.IParseStatus;

/**
 * issue reported during parsing
 * 
 */
public class ParserRevisionProblem extends RevisionProblem {

    /**
     * Not given an explicit initializer, but like any object field it is null until setToken is
     * called.
     */
    private IExtendedToken token;

    public ParserRevisionProblem() {
        super();
    }

    public ParserRevisionProblem(IParseStatus.SEVERITY severity, String message) {
        super(severity, message);
    }

    public ParserRevisionProblem(IParseStatus.SEVERITY severity) {
        super(severity);
    }

    public IExtendedToken getToken() {
        return token;
    }

    public void setToken(IExtendedToken token) {
        this.token = token;
    }

}
