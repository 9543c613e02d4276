/*
 * Adds to the collection callbacks a boolean step through the elements.
 */
package de.ixsaza.runtime.vrinternal.bind;

public interface ICollectionObjectReader<Ex extends Exception> extends ICollectionObjectHandler<Ex> {

    boolean nextCollectionElement() throws Ex;
}
