/*
 * Adds reading steps to the map callbacks: advancing to the next entry, getting a KeyOrValue, and
 * reading a string key as an IValue.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;

public interface IMapObjectReader<Ex extends Exception> extends IMapObjectHandler<Ex> {

    boolean nextMapEntry(MapContext mapContext) throws Ex;

    KeyOrValue nextKeyOrValue() throws Ex;

    IValue<Object> readStringKeyValue(MapEntryKeyOrValueContext keyContext) throws Ex;
}
