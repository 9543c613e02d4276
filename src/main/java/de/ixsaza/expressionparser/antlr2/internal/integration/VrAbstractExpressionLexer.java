package de.ixsaza.expressionparser.antlr2.internal.integration;

import antlr.ANTLRStringBuffer;
import antlr.CharScanner;
import antlr.CommonToken;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.RecognitionException;
import antlr.SemanticException;
import antlr.Token;

import de.ixsaza.expressionparser.antlr2.internal.IVrExpressionLexer;
import de.ixsaza.expressionparser.antlr2.internal.IVrMessageListener;
import de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer;
import de.ixsaza.expressionparser.antlr2.internal.messages.Messages;
import de.ixsaza.expressionparser.antlr2.internal.util.ExtendedLexerSharedInputstate;
import de.ixsaza.expressionparser.antlr2.util.ExtendedToken;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;

/**
 * <p>
 * Abstract Lexer base class for Rde generated Lexers.
 * </p>
 * <p>
 * Derive your Lexer from this lexer to facilitate some Rde specific
 * functionalities. For Grammar-related information you may have a look at
 * {@link IVrExpressionLexer}.
 * </p>
 * <p>
 * So far we host an Observable/Observer pattern for Message notification. For
 * this registered {@link IVrMessageListener}s are notified.
 * </p>
 * <p>
 * Since Lexers are stateful, we are able to configure the used input
 * dynamically.
 * </p>
 */
public abstract class VrAbstractExpressionLexer extends CharScanner implements
        IVrMessageProducer, IVrExpressionLexer {

    private Collection<IVrMessageListener> listeners;
    protected MessageExpressionState msgstate;
    private boolean savedCaseSensitive;
    private boolean savedCaseSensitiveLiterals;
    /**
     * This is the maximum length of the nanos text counted from begin, and it includes the period.
     */
    private static final int MAX_ALLOWED_NANOS_WITH_PERIOD_LENGTH = 10;

    /**
     * Tracks how deeply LC tokens are nested inside possibly nested message expressions, using one
     * counter per open message expression.
     */
    public static class MessageExpressionState {

        /**
         * Contains depths for all the already left LCs<br>
         * In addition there is always an last depth on the stack that
         * represents the current depth of the current LC the LCSTART matching
         * the current LCEND<br>
         * When depth becomes zero we are either in the MsgXp or after the MsgXp
         * <br>
         * THE STACK MUST NEVER BE POPPED until the last LCEND was detected.
         * After MsgXp has ended the stack may be poped any number of time
         */

        private Stack<Integer> lcdepths;

        public MessageExpressionState() {
            this.lcdepths = new Stack<Integer>();
        }

        public void switchMsgOn() {
            // Each message expression that starts gets its own depth counter, which begins at
            // zero.
            this.lcdepths.push(Integer.valueOf(0));
        }

        public void switchMsgOff() {
            final Integer i = this.lcdepths.pop();
            // Closing while LCs are still open means the nesting is unbalanced, so this throws. A
            // pop on an empty stack throws EmptyStackException.
            if (i.intValue() > 0) {
                throw new IllegalStateException();
            }
        }

        public void incLC() {
            // Outside any message expression there is no counter, so LC changes are ignored.
            if (this.lcdepths.size() != 0) {
                lcdepths.push(Integer.valueOf(this.lcdepths.pop().intValue() + 1));
            }
        }

        public void decLC() {
            if (this.lcdepths.size() != 0) {
                this.lcdepths.push(Integer.valueOf(this.lcdepths.pop().intValue() - 1));
            }
        }

        public boolean inMsg() {
            boolean inmsg = false;
            if (this.lcdepths.size() != 0) {
                // Only the innermost message expression matters; a depth of zero means no LC is
                // open inside it.
                inmsg = (this.lcdepths.peek().intValue() == 0);
            }
            return inmsg;
        }
    }

    public VrAbstractExpressionLexer() {
        super();
        configureTabSize();
        this.listeners = new LinkedList<IVrMessageListener>();
        this.msgstate = new MessageExpressionState();
        // These captured defaults are restored by prepareNextInput, so each new input starts with
        // the same case handling.
        this.savedCaseSensitive = super.getCaseSensitive();
        this.savedCaseSensitiveLiterals = super.getCaseSensitiveLiterals();
    }

    public VrAbstractExpressionLexer(InputBuffer cb) {
        super(cb);
        configureTabSize();
        this.listeners = new LinkedList<IVrMessageListener>();
        this.msgstate = new MessageExpressionState();
        this.savedCaseSensitive = super.getCaseSensitive();
        this.savedCaseSensitiveLiterals = super.getCaseSensitiveLiterals();
    }

    public VrAbstractExpressionLexer(LexerSharedInputState sharedState) {
        super(sharedState);
        configureTabSize();
        this.listeners = new LinkedList<IVrMessageListener>();
        this.msgstate = new MessageExpressionState();
        this.savedCaseSensitive = super.getCaseSensitive();
        this.savedCaseSensitiveLiterals = super.getCaseSensitiveLiterals();
    }

    @Override
    public void setTokenObjectClass(final String cl) {
        // Known token classes are assigned directly, while unknown names fall back to reflective
        // lookup in the superclass.
        if (cl.equals(CommonToken.class.getName())) {
            this.tokenObjectClass = CommonToken.class;
        } else if (cl.equals(ExtendedToken.class.getName())) {
            this.tokenObjectClass = ExtendedToken.class;
        } else {
            super.setTokenObjectClass(cl);
        }
    }

    private void configureTabSize() {
        // if tabSize would be > 1, the inputstate column counters would have to
        // be manipulated every time a tab is encountered
        this.tabsize = 1;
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
    protected Token makeToken(final int t) {
        final Token tok = super.makeToken(t);
        // Only ExtendedToken records an end position; plain tokens are returned unchanged.
        if (tok instanceof ExtendedToken) {
            ((ExtendedToken) tok).setEndPositions(super.inputState);
        }
        return tok;
    }

    @Override
    public void newline() {
        // Line counting happens only for the extended input state, so any other state does not
        // advance its line counter.
        if (inputState instanceof ExtendedLexerSharedInputstate) {
            ((ExtendedLexerSharedInputstate) inputState).increaseLine();
        }
    }

    @Override
    public void prepareNextInput(final LexerSharedInputState state) {
        // The input is swapped first, then the case flags are reset, because earlier input may
        // have changed them.
        this.setInputState(state);
        this.setCaseSensitive(this.savedCaseSensitive);
        this.caseSensitiveLiterals = this.savedCaseSensitiveLiterals;
        this.msgstate = new MessageExpressionState();
    }

    @SuppressWarnings("unchecked")
    public Map getLiterals() {
        // The returned view is read-only, so callers cannot change the lexer's keyword table.
        return Collections.unmodifiableMap(this.literals);
    }

    protected void requireNotInMessageExpression() throws SemanticException {
        // String tokens are rejected only at LC depth zero inside a message expression.
        if (msgstate.inMsg()) {
            throw new SemanticException(Messages
                    .getString("VrAbstractExpressionLexer.StringNotAllowedInMsgXp"));
        }
    }

    /**
     * The text length from begin on must be less or equal
     * MAX_ALLOWED_NANOS_WITH_PERIOD_LENGTH
     */
    protected void validateNanos(final ANTLRStringBuffer text,
            final int begin) throws RecognitionException {
        // For example, with begin 5 and length 16, the nanos text is 11 characters long, which
        // exceeds 10 and is rejected.
        final int lengthOfNanos = text.length() - begin;
        if (lengthOfNanos > MAX_ALLOWED_NANOS_WITH_PERIOD_LENGTH) {
            final char[] buffer = text.getBuffer();
            final int positionOfFirstConflictingCharacter = begin
                    + MAX_ALLOWED_NANOS_WITH_PERIOD_LENGTH;
            if (positionOfFirstConflictingCharacter <= buffer.length) {
                // The first character past the allowed length is named in the message to show
                // where the closing '#' was expected.
                final char c = buffer[positionOfFirstConflictingCharacter];
                final String errorMsg = "expecting '#' but found '" + c + "'";
                throw new RecognitionException(errorMsg);
            }
            throw new RecognitionException();
        }
    }

}
