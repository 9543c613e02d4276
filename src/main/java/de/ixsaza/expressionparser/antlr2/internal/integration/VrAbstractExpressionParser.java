package de.ixsaza.expressionparser.antlr2.internal.integration;

import antlr.LLkParser;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;

import de.ixsaza.expressionparser.antlr2.internal.IVrExpressionParser;
import de.ixsaza.expressionparser.antlr2.internal.IVrMessageListener;
import de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer;
import de.ixsaza.expressionparser.antlr2.internal.util.TokenAST;

import java.util.Collection;
import java.util.LinkedList;

/**
 * <p>
 * Abstract Parser base class for Rde generated Parsers.
 * </p>
 * <p>
 * Derive your Parser from this parser to facilitate some Rde specific
 * functionalities. For Grammar-related information you may have a look at
 * {@link IVrExpressionParser}.
 * </p>
 * <p>
 * So far we host an Observable/Observer pattern for Message notification. For
 * this registered {@link IVrMessageListener}s are notified.
 * </p>
 * <p>
 * Since Parsers are stateful, we are able to configure the used input
 * dynamically.
 * </p>
 */
public abstract class VrAbstractExpressionParser extends LLkParser implements
        IVrMessageProducer, IVrExpressionParser {
    private Collection<IVrMessageListener> listeners;

    // ANTLR Generator requirements
    public VrAbstractExpressionParser(final int k_) {
        // These constructor signatures are required by ANTLR-generated subclasses, so they must be
        // kept.
        super(k_);
        this.listeners = new LinkedList<IVrMessageListener>();
    }

    public VrAbstractExpressionParser(
            final ParserSharedInputState state, final int k_) {
        super(state, k_);
        this.listeners = new LinkedList<IVrMessageListener>();
    }

    public VrAbstractExpressionParser(final TokenBuffer tokenBuf, final int k_) {
        super(tokenBuf, k_);
        this.listeners = new LinkedList<IVrMessageListener>();
    }

    public VrAbstractExpressionParser(final TokenStream lexer, final int k_) {
        super(lexer, k_);
        this.listeners = new LinkedList<IVrMessageListener>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addVrMessageListener(final IVrMessageListener listener) {
        this.listeners.add(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean removeVrMessageListener(final IVrMessageListener listener) {
        return this.listeners.remove(listener);
    }

    /**
     * Errors go only to registered listeners. With no listeners, the report is silently dropped.
     */
    public void reportError(final RecognitionException ex) {
        for (final IVrMessageListener listener : this.listeners) {
            listener.reportError(getClass(), ex);
        }
    }

    public void reportError(final String s) {
        for (final IVrMessageListener listener : this.listeners) {
            listener.reportError(getClass(), s);
        }
    }

    public void reportWarning(final String s) {
        for (final IVrMessageListener listener : this.listeners) {
            listener.reportWarning(getClass(), s);
        }
    }

    @Override
    public boolean hasMoreTokens() throws TokenStreamException {
        // This looks ahead one token without consuming it, so it can be called repeatedly.
        return LA(1) != Token.EOF_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetParser() {
        // The trace depth is reset along with the input state so that trace indentation from a
        // previous parse does not carry over.
        traceDepth = 0;

        // Resets the parser's shared input state.
        getInputState().reset();
    }

    @Override
    public void setASTNodeClass(final String cl) {
        // TokenAST is set as a class object directly, while other names are resolved by name in
        // the superclass.
        if (cl.equals(TokenAST.class.getName())) {
            this.astFactory.setASTNodeClass(TokenAST.class);
        } else {
            super.setASTNodeClass(cl);
        }
    }
}
