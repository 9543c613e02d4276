package de.ixsaza.model.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.VRClass;

public interface IDataStructureResolver {
    /**
     * Shared default instance created when the interface is initialized.
     */
    public static final IDataStructureResolver INSTANCE = new DataStructureResolver();

    /**
     * Finds the data structure with the given name as resolved from the given Context.
     *
     * @param context The context from which the name is resolved.
     * @param name The name of the data structure. Must not be null.
     * @return
     *          the resolved data structure, or null if the name does not
     *          resolve to a data structure
     */
    VRClass findByName(Context context, String name);
}
