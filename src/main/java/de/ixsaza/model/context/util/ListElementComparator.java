/*
 * Orders list elements by ascending index.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.context.ListElement;

import java.util.Comparator;

public class ListElementComparator implements Comparator<ListElement> {

    @Override
    public int compare(ListElement o1, ListElement o2) {
        // Integer.compareTo avoids the overflow that subtracting the two indexes could cause.
        return Integer.valueOf(o1.getIndex()).compareTo(o2.getIndex());
    }

}
