/*
 * Declares paired start and end callbacks for a map, for each entry, and for the key and the value
 * inside an entry; key and value share the MapEntryKeyOrValueContext type. supportMapAsObject is a
 * boolean capability query with no context argument.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;

public interface IMapObjectHandler<Ex extends Exception> {

    void startMapObject(MapContext mapContext) throws Ex;

    void endMapObject(MapContext mapContext) throws Ex;
    
    void startMapEntry(MapEntryContext mapEntryContext) throws Ex;
    
    void endMapEntry(MapEntryContext mapEntryContext) throws Ex;

    void startMapEntryKey(MapEntryKeyOrValueContext mapEntryKeyContext) throws Ex;

    void endMapEntryKey(MapEntryKeyOrValueContext mapEntryKeyContext) throws Ex;

    /**
     * Takes the same context type as the key callbacks.
     */
    void startMapEntryValue(MapEntryKeyOrValueContext mapEntryKeyContext) throws Ex;

    void endMapEntryValue(MapEntryKeyOrValueContext mapEntryKeyContext) throws Ex;
    
    boolean supportMapAsObject();
}
