package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IMetaDataInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MetaDataInfo implements IMetaDataInfo {

    private static final String META_FILE_EXTENSION = "vrmeta";
    /** The used suffix for the meta data files. */
    public static final String META_FILE_SUFFIX = '.' + META_FILE_EXTENSION;
    /**
     * The destination folder in the resources where the rule meta data is stored.
     */
    public static final String META_FILE_DESTINATION = "META-INF/rules/types/"; //$NON-NLS-1$

    private Map metaData;

    public MetaDataInfo(Map metaData) {
        // The caller's map is wrapped, not copied, so later changes to it remain visible through
        // this read-only view.
        this.metaData = metaData != null ? Collections.unmodifiableMap(metaData) : Collections.EMPTY_MAP;
    }

    public MetaDataInfo(String[] metaData) {
        if (metaData != null && metaData.length > 0) {
            // Entries alternate key, value; for example {"a","1","b","2"} gives a→1, b→2. An odd
            // length fails with ArrayIndexOutOfBoundsException on the last key, and a repeated key
            // keeps the later value.
            this.metaData = new HashMap<>(metaData.length / 2);
            for (int i = 0; i < metaData.length; i += 2) {
                this.metaData.put(metaData[i], metaData[i + 1]);
            }
        } else {
            // Null or empty input shares the immutable empty map, while a filled array gives a
            // mutable map.
            this.metaData = Collections.EMPTY_MAP;
        }
    }

    @Override
    public Map getMetaData() {
        return this.metaData;
    }

    /**
     * Method returns the class path to the meta data file of a class.
     *
     * @param cls
     *            the class whose meta data file path is built
     * @return the path to the meta data file
     */
    public static String metaDataPathForClass(Class<?> cls) {
        // For example, class a.b.C maps to "META-INF/rules/types/a.b.C.vrmeta"; the binary name
        // keeps dots and nested classes keep '$'.
        return META_FILE_DESTINATION + (cls.getName() + META_FILE_SUFFIX);
    }

}
