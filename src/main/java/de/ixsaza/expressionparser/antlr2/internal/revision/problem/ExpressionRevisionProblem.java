/*
 * A revision problem tied to expressions: besides the severity and message kept by
 * RevisionProblem, it holds the partial expression where the error lies and an optional partial
 * expression offered as a solution.
 */
package de.ixsaza.expressionparser.antlr2.internal.revision.problem;

import de.ixsaza.expressionparser.IParseStatus;
import de.ixsaza.model.expression.PartialExpression;

public class ExpressionRevisionProblem extends RevisionProblem {

    /**
     * Null until setErrorSource is called.
     */
    private PartialExpression errorSource = null;

    /**
     * Stays null when no solution has been set, so callers of getSolution must check for it.
     */
    private PartialExpression solution = null;


    public ExpressionRevisionProblem(IParseStatus.SEVERITY severity, String message) {
        super(severity, message);
    }

    public ExpressionRevisionProblem(IParseStatus.SEVERITY severity) {
        super(severity);
    }

    public ExpressionRevisionProblem() {
        super();
    }

    public PartialExpression getErrorSource() {
        return errorSource;
    }

    public void setErrorSource(PartialExpression exprSource) {
        this.errorSource = exprSource;
    }
    
    public PartialExpression getSolution() {
        return solution;
    }

    public void setSolution(PartialExpression solution) {
        this.solution = solution;
    }

}
