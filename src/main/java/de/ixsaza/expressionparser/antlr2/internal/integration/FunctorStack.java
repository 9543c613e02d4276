/*
 * Keeps a last-in, first-out stack of AbstractTyped values backed by a LinkedList. Null pushes are
 * ignored, and peek and removeLast return null on an empty stack instead of throwing, so a null
 * result always means the stack is empty.
 */
package de.ixsaza.expressionparser.antlr2.internal.integration;

import de.ixsaza.model.context.AbstractTyped;

import java.util.LinkedList;

public class FunctorStack {

    private LinkedList<AbstractTyped> delegate;

    public FunctorStack() {
        this.delegate = new LinkedList<AbstractTyped>();
    }

    public void put(final AbstractTyped typeable) {
        if (typeable != null) {
            delegate.add(typeable);
        }
    }

    public AbstractTyped peek() {
        if (!this.delegate.isEmpty()) {
            return this.delegate.getLast();
        }
        return null;
    }

    public AbstractTyped removeLast() {
        if (!this.delegate.isEmpty()) {
            return this.delegate.removeLast();
        }
        return null;
    }

    public void clear() {
        this.delegate.clear();
    }

    public int size() {
        return this.delegate.size();
    }

}
