package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IStructureInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.vrinternal.reflection.ClassLoaderMetaReader;
import de.ixsaza.runtime.vrinternal.reflection.IStructureMetaReader;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * Java representation of a {@code Type <T>} with structure {@code T}, which corresponds to a POJO in a data model.
 * TypeDefinitions are used to describe the type of parameters and attributes.
 *
 * As part of a {@link StructuredTypeDefinition}, {@link IAttributeInfo
 * AttributeInfos} can be retrieved.
 */
public class StructuredTypeDefinition extends TypeDefinition implements IStructuredTypeDefinition {

    /**
     * Path to meta data for the data type. Needs to be a path which
     * {@link ClassLoader#getResourceAsStream(String)} understands.
     *
     * @see Class#getResourceAsStream(String)
     * @see ClassLoader#getResourceAsStream(String)
     */
    private final String structurePath;
    /**
     * Filled lazily on first access. There is no synchronisation, so concurrent first calls may
     * each read the file; the last write wins.
     */
    private IStructureInfo structureInfo = null;
    /**
     * Kept so that getStructureInfo reads through the class loader chosen at construction.
     */
    private IStructureMetaReader metaReader;

    /**
     * Default constructor for {@link StructuredTypeDefinition}.
     *
     * @param typeClass
     *            The java class of the type
     * @param structurePath
     *            Path to meta data for the data type. Needs to be a path which
     *            {@link ClassLoader#getResourceAsStream(String)} understands.
     * @param metaReader
     *            {@link IStructureMetaReader} to read the structure info
     * @see Class#getResourceAsStream(String)
     * @see ClassLoader#getResourceAsStream(String)
     */
    public StructuredTypeDefinition(Class typeClass, String structurePath, IStructureMetaReader metaReader) {
        super(typeClass);
        Validate.notNull(structurePath, "StructurePath must not be null.");
        Validate.notNull(metaReader, "IStructureMetaReader must not be null.");
        this.structurePath = structurePath;
        this.metaReader = metaReader;
    }

    /**
     * Default constructor for {@link StructuredTypeDefinition}. A {@link ClassLoaderMetaReader} reading from the {@link ClassLoader}
     * used for loading the type class is used by this constructor.
     *
     * @param typeClass
     *            The java class of the type
     * @param pathToStructureDefinition
     *            Path to meta data for the data type. Needs to be a path which
     *            {@link ClassLoader#getResourceAsStream(String)} understands.
     * @deprecated. To prevent using wrong class loader for loading structure
     *         info, remove constructor.
     */
    @Deprecated
    public StructuredTypeDefinition(Class typeClass, String pathToStructureDefinition) {
        // Uses the type class's loader, which may differ from the rule model loader used by
        // MemberFeatureConverter.
        this(typeClass, pathToStructureDefinition, new ClassLoaderMetaReader(typeClass.getClassLoader()));
    }

    /**
     * The path to the meta data of the structure. It is probably more useful to use {@link #getStructureInfo()}.
     *
     * @return The path to the meta data of the structure.
     * @see #getStructureInfo()
     */
    public String getPathToStructureDefinition() {
        return this.structurePath;
    }

    @Override
    public IStructureInfo getStructureInfo() {
        // A failed read throws and leaves the field null, so the next call tries again.
        if (this.structureInfo == null) {
            this.structureInfo = doReadStructureInfo();
        }

        return this.structureInfo;
    }

    /**
     * Method reads the structure info of a structure. First the given {@code structurePath} is tried. If the structure
     * info is not present there, the meta data file derived from the type class is used.
     *
     * @return the structure info
     * @throws IllegalStateException
     *             if the metafile could not be read from either of these paths
     */
    protected IStructureInfo doReadStructureInfo() {
        String path = getPathToStructureDefinition();
        // The fallback path is derived from the class name through
        // MetaDataInfo.metaDataPathForClass.
        String altPath = MetaDataInfo.metaDataPathForClass(getTypeClass());

        // The fallback is passed as a supplier; whether and when it is used is up to the reader.
        IStructureInfo info = metaReader.readStructure(path, () -> altPath);
        // A missing structure is an error here, not an empty result.
        if (info == null) {
            throw new IllegalStateException("StructureInfo could not be read. Neither from '" + path + "' nor from '" + altPath
                    + "' using Reader '" + metaReader + "'. Make sure one of file exists and is readable.");
        }
        return info;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" StructurePath: ").append(getPathToStructureDefinition());
        return sb.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.structurePath == null ? 0 : this.structurePath.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check handles null obj before getClass is called below.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, mirroring MapTypeDefinition.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StructuredTypeDefinition other = (StructuredTypeDefinition) obj;
        // compare with null handling
        return Objects.equals(this.structurePath, other.structurePath);
    }
}
