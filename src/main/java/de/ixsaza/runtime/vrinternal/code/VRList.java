package de.ixsaza.runtime.vrinternal.code;

import java.util.ArrayList;

/**
 * The list implementation of rule model lists. Setting or adding at an index beyond the end grows
 * the list and fills the gap with null.
 */
public class VRList<E> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    @Override
    public E set(int index, E element) {
        // Example: on a list of size 2, set(4, x) appends nulls at 2 and 3 and then x at 4. It
        // returns null because there was no previous element.
        if (index >= size()) {
            fillUpTo(index);
            add(element);
            return null;
        }
        return super.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        // Padding first lets super.add accept an index beyond size().
        fillUpTo(index);
        super.add(index, element);
    }

    private void fillUpTo(int index) {
        while (size() < index) {
            add(null);
        }
    }
}
