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
 * Base for generated expression lexers: forwards errors and warnings to registered listeners,
 * keeps tab size 1 for column counting, and restores the case-sensitivity flags captured at
 * construction whenever a new input is attached.
 */
public abstract class VrAbstractExpressionLexer extends CharScanner
    implements IVrMessageProducer, IVrExpressionLexer {

    /* maximum number of characters allowed for the nanos part */
    private static final int MAX_ALLOWED_NANOS_WITH_PERIOD_LENGTH = 10;

    private Collection<IVrMessageListener> listeners =
        new LinkedList<IVrMessageListener>();

    /**
     * Tracks nesting of message expressions; one stack entry per open message expression, each
     * holding that expression's current curly-bracket depth.
     */
    public static class MessageExpressionState {
        /* We need to manage a stack to know when exiting a message expression
         * to which lexer context we should return. This is needed in nested
         * message expressions. Within each message expression we need a counter
         * to check the lexer contexts (left / right curly brackets) within the
         * message expression. Therefore we have a stack and we increment and
         * decrement the counters of the top context. */
        private Stack<Integer> lcdepths = new Stack<Integer>();

        public void switchMsgOn() {
            this.lcdepths.push(0);
        }

        public void switchMsgOff() {
            // Popping an empty stack throws EmptyStackException, so every switchMsgOff must pair
            // with an earlier switchMsgOn.
            Integer depth = this.lcdepths.pop();
            // A positive depth means a '{' inside the message expression was never closed.
            if (depth > 0) {
                // this should not happen! we internally try to match the
                // curly brackets in every message expression and say it has to
                // be valid
                throw new IllegalStateException();
            }
        }

        public void incLC() {
            // Outside any message expression bracket counting is skipped, so braces at top level
            // leave the state unchanged.
            if (this.lcdepths.size() != 0) {
                this.lcdepths.push(this.lcdepths.pop() + 1);
            }
        };
        public void decLC() {
            if (this.lcdepths.size() != 0) {
                this.lcdepths.push(this.lcdepths.pop() - 1);
            }
        };

        /**
         * True only when a message expression is open and no bracket opened inside it is still
         * open; for '{ " }' the depth is 1, so this is false.
         */
        public boolean inMsg() {
            // this should also return false in case we are starting the expression
            // with '{ " }', for example
            boolean inmsg = false;
            if (this.lcdepths.size() != 0) {
                inmsg = (this.lcdepths.peek() == 0);
            }
            return inmsg;
        }
    }

    protected MessageExpressionState msgstate = new MessageExpressionState();

    private boolean savedCaseSensitive;
    private boolean savedCaseSensitiveLiterals;

    public VrAbstractExpressionLexer() {
        super();
        configureTabSize();
        // Captured after super() so prepareNextInput can reset to these values even if a grammar
        // action changed them during an earlier input.
        this.savedCaseSensitive = super.getCaseSensitive();
        this.savedCaseSensitiveLiterals = super.getCaseSensitiveLiterals();
    }

    public VrAbstractExpressionLexer(InputBuffer ib) {
        super(ib);
        configureTabSize();
        this.savedCaseSensitive = super.getCaseSensitive();
        this.savedCaseSensitiveLiterals = super.getCaseSensitiveLiterals();
    }

    public VrAbstractExpressionLexer(LexerSharedInputState state) {
        super(state);
        configureTabSize();
        this.savedCaseSensitive = super.getCaseSensitive();
        this.savedCaseSensitiveLiterals = super.getCaseSensitiveLiterals();
    }

    /* (non-Javadoc)
     * @see antlr.CharScanner#setTokenObjectClass(java.lang.String)
     */
    @SuppressWarnings("unchecked")
    public void setTokenObjectClass(String cl) {
        // Known token classes are assigned directly instead of being loaded by name through the
        // superclass.
        if (cl.equals(CommonToken.class.getName())) {
            this.tokenObjectClass = CommonToken.class;
        } else if (cl.equals(ExtendedToken.class.getName())) {
            this.tokenObjectClass = ExtendedToken.class;
        } else {
            super.setTokenObjectClass(cl);
        }
    }

    private void configureTabSize() {
        // Tab size 1 makes a tab advance the column by one, the same as any other character.
        this.tabsize = 1;
    }

    /* (non-Javadoc)
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer#addVrMessageListener(de.ixsaza.expressionparser.antlr2.internal.IVrMessageListener)
     */
    public void addVrMessageListener(IVrMessageListener listener) {
        this.listeners.add(listener);
    }

    /* (non-Javadoc)
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer#removeVrMessageListener(de.ixsaza.expressionparser.antlr2.internal.IVrMessageListener)
     */
    public boolean removeVrMessageListener(IVrMessageListener listener) {
        return this.listeners.remove(listener);
    }

    /* (non-Javadoc)
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer#reportError(antlr.RecognitionException)
     */
    public void reportError(RecognitionException ex) {
        for (IVrMessageListener listener : listeners) {
            listener.reportError(this.getClass(), ex);
        }
    }

    /* (non-Javadoc)
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer#reportError(java.lang.String)
     */
    public void reportError(String s) {
        for (IVrMessageListener listener : listeners) {
            listener.reportError(this.getClass(), s);
        }
    }

    /* (non-Javadoc)
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrMessageProducer#reportWarning(java.lang.String)
     */
    public void reportWarning(String s) {
        for (IVrMessageListener listener : listeners) {
            listener.reportWarning(this.getClass(), s);
        }
    }

    /* (non-Javadoc)
     * @see antlr.CharScanner#makeToken(int)
     */
    protected Token makeToken(int t) {
        Token token = super.makeToken(t);
        // Only ExtendedToken records end positions; other token classes are returned unchanged.
        if (token instanceof ExtendedToken) {
            ((ExtendedToken)token).setEndPositions(this.inputState);
        }
        return token;
    }

    /* (non-Javadoc)
     * @see antlr.CharScanner#newline()
     */
    public void newline() {
        // Line counting happens only with ExtendedLexerSharedInputstate; with any other input
        // state a newline does not advance the line.
        if (this.inputState instanceof ExtendedLexerSharedInputstate) {
            ((ExtendedLexerSharedInputstate)this.inputState).increaseLine();
        }
    }

    /* (non-Javadoc)
     * @see de.ixsaza.expressionparser.antlr2.internal.IVrExpressionLexer#prepareNextInput(antlr.LexerSharedInputState)
     */
    public void prepareNextInput(LexerSharedInputState state) {
        // The input state is replaced before the flags are reset, so the next input starts from
        // the flags saved at construction.
        setInputState(state);
        setCaseSensitive(this.savedCaseSensitive);
        this.caseSensitiveLiterals = this.savedCaseSensitiveLiterals;
        this.msgstate = new MessageExpressionState();
    }

    /* (non-Javadoc)
     * @see antlr.CharScanner#getLiterals()
     */
    public Map getLiterals() {
        // Read-only view: callers cannot add or remove literals, but changes made by the lexer
        // itself remain visible.
        return Collections.unmodifiableMap(this.literals);
    }

    /**
     * Throws when the lexer is directly inside a message expression, with no bracket open within
     * it.
     */
    protected void requireNotInMessageExpression() throws SemanticException {
        if (this.msgstate.inMsg()) {
            throw new SemanticException(
                Messages.getString("VrAbstractExpressionLexer." +
                    "StringNotAllowedInMsgXp"));
        }
    }

    /**
     * This function validates that the nanos part does not have more than
     * 10 characters, i.e. the character after them must be '#', otherwise it
     * is invalid.
     */
    protected void validateNanos(ANTLRStringBuffer text, int begin)
        throws RecognitionException {

        // Length counts from begin to the end of the buffer text and includes the period; ten
        // characters are allowed, so with begin 5 and text length 16 the length is 11 and the
        // character at index 15 is reported.
        int lengthOfNanos = text.length() - begin;
        if (lengthOfNanos > MAX_ALLOWED_NANOS_WITH_PERIOD_LENGTH) {
            char[] buffer = text.getBuffer();
            int positionOfFirstConflictingCharacter = begin
                + MAX_ALLOWED_NANOS_WITH_PERIOD_LENGTH;
            // The bound check compares against the capacity of the backing array, not the text
            // length.
            if (positionOfFirstConflictingCharacter <= buffer.length) {
                // found the number and the separator
                char character = buffer[positionOfFirstConflictingCharacter];
                String errorMsg = "expecting '#' but found '" +
                    character + "'";
                // we need to tell ANTLR that there is something wrong
                throw new RecognitionException(errorMsg);
            } else {
                // the input stream was too small
                throw new RecognitionException();
            }
        }
    }
}
