package de.ixsaza.runtime.vrinternal.reflection;

import de.ixsaza.runtime.metadata.IStructureInfo;

import java.util.function.Supplier;

/**
 * Reads the meta data of a structure.
 */
public interface IStructureMetaReader {

    /**
     * @param structurePath
     *            path of the structure meta data
     * @param alternative
     *            supplies the path tried when nothing is found at {@code structurePath}
     * @return the structure info or null, if none was found
     */
    IStructureInfo readStructure(String structurePath, Supplier<String> alternative);
}
