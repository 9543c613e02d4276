/*
 * Declares paired start and end callbacks for a whole collection, taking a CollectionContext, and
 * for each element, taking a CollectionElementContext; the exception type is generic per format.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

public interface ICollectionObjectHandler<Ex extends Exception> {

    void startCollectionObject(CollectionContext collectionContext) throws Ex;

    void endCollectionObject(CollectionContext collectionContext) throws Ex;

    void startCollectionElement(CollectionElementContext elementContext) throws Ex;

    void endCollectionElement(CollectionElementContext elementContext) throws Ex;
}
