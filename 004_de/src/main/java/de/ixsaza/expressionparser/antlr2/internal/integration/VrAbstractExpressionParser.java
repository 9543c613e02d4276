/*
 * Abstract base for ANTLR 2 LL(k) parsers that sends every error and warning to registered
 * listeners instead of the parser's own output. It also reports whether input remains, resets
 * itself so it can be reused, and sets the TokenAST node class directly. Subclasses supply the
 * grammar rules; this class supplies the plumbing shared by them.
 */
package de.ixsaza.expressionparser.antlr2.internal.integration;

import antlr.LLkParser;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;

import de.ixsaza.expressionparser.antlr2.internal.IVrExpressionParser;
import de.ixsaza.expressionparser.antlr2.internal.IVrMessageListener;
import de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer;
import de.ixsaza.expressionparser.antlr2.internal.util.TokenAST;

import java.util.Collection;
import java.util.LinkedList;

public abstract class VrAbstractExpressionParser extends LLkParser
        implements IVrMessageProducer, IVrExpressionParser {

    /**
     * Listeners are notified in the order they were added; with no listeners, reports are silently
     * dropped.
     */
    private Collection<IVrMessageListener> listeners = new LinkedList<IVrMessageListener>();

    public VrAbstractExpressionParser(int k_) {
        super(k_);
    }

    public VrAbstractExpressionParser(ParserSharedInputState state, int k_) {
        super(state, k_);
    }

    public VrAbstractExpressionParser(TokenBuffer tokenBuf, int k_) {
        super(tokenBuf, k_);
    }

    public VrAbstractExpressionParser(TokenStream lexer, int k_) {
        super(lexer, k_);
    }

    public void addVrMessageListener(IVrMessageListener listener) {
        this.listeners.add(listener);
    }

    public boolean removeVrMessageListener(IVrMessageListener listener) {
        return this.listeners.remove(listener);
    }

    /**
     * Overrides the parser's default reporting so messages reach only the listeners, each tagged
     * with the concrete subclass that raised it.
     */
    public void reportError(RecognitionException ex) {
        for (IVrMessageListener listener : listeners) {
            listener.reportError(this.getClass(), ex);
        }
    }

    public void reportError(String s) {
        for (IVrMessageListener listener : listeners) {
            listener.reportError(this.getClass(), s);
        }
    }

    public void reportWarning(String s) {
        for (IVrMessageListener listener : listeners) {
            listener.reportWarning(this.getClass(), s);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrExpressionParser#hasMoreTokens()
     */
    public boolean hasMoreTokens() throws TokenStreamException {
        // token type 1 is ANTLR's EOF_TYPE
        return LA(1) != 1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrExpressionParser#resetParser()
     */
    public void resetParser() {
        // Clearing the trace depth and then the shared input state lets the same parser start on
        // new input without leftover state from the previous run.
        this.traceDepth = 0;
        getInputState().reset();
    }

    /*
     * (non-Javadoc)
     * 
     * @see antlr.LLkParser#setASTNodeClass(java.lang.String)
     */
    @SuppressWarnings("unchecked")
    public void setASTNodeClass(String name) {
        // A TokenAST name is matched and the Class object is handed to the AST factory directly;
        // any other name falls through to the base class's handling by name.
        if (name.equals(TokenAST.class.getName())) {
            this.astFactory.setASTNodeClass(TokenAST.class);
        } else {
            super.setASTNodeClass(name);
        }
    }
}
