/*
 * Resolves a name through the context's type lookup and returns the result only when it is a
 * VRClass, or null for any other type or no match.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

public class DataStructureResolver implements IDataStructureResolver {

    protected DataStructureResolver() {
    }

    @Override
    public VRClass findByName(Context context, String name) {
        assert(name != null);

        Type type = context.resolveType(name);
        return type instanceof VRClass ? (VRClass)type : null;
    }
}
