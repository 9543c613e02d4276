/*
 * Keeps a type class together with the path to its structure description, and reads the structure
 * info through an IStructureMetaReader the first time it is requested. The reader gets the given
 * path plus a fallback path derived from the type class, and a null result from it becomes an
 * IllegalStateException. The read info is kept for later calls. Equality and hash code add the
 * path to what the superclass compares.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IStructureInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.vrinternal.reflection.ClassLoaderMetaReader;
import de.ixsaza.runtime.vrinternal.reflection.IStructureMetaReader;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * A structured type definition furthermore defines a path, where the reflective information can be
 * accessed.
 *
 */
public class StructuredTypeDefinition extends TypeDefinition
    implements IStructuredTypeDefinition {

  private final String structurePath;
  /**
   * Stays null until the first successful getStructureInfo call. Nothing synchronizes the check
   * and the assignment, so concurrent first calls may each read the structure.
   */
  private IStructureInfo structureInfo = null;
  private IStructureMetaReader metaReader;

  public StructuredTypeDefinition(Class typeClass, String structurePath,
      IStructureMetaReader metaReader) {
    super(typeClass);
    Validate.notNull(structurePath, "StructurePath must not be null.");
    Validate.notNull(metaReader, "IStructureMetaReader must not be null.");
    this.structurePath = structurePath;
    this.metaReader = metaReader;
  }

  @Deprecated
  public StructuredTypeDefinition(Class typeClass, String structurePath) {
    // Builds a ClassLoaderMetaReader from the type class's own class loader.
    this(typeClass, structurePath, new ClassLoaderMetaReader(typeClass.getClassLoader()));
  }

  public String getPathToStructureDefinition() {
    return structurePath;
  }

  @Override
  public IStructureInfo getStructureInfo() {
    if (structureInfo == null) {
      // A failed read throws before the assignment, so the field stays null and the next call
      // tries again.
      structureInfo = doReadStructureInfo();
    }
    return structureInfo;
  }

  protected IStructureInfo doReadStructureInfo() {
    String path = getPathToStructureDefinition();
    String altPath = MetaDataInfo.metaDataPathForClass(getTypeClass());
    // The fallback path is passed as a supplier, so when it is used is left to the reader.
    IStructureInfo info = metaReader.readStructure(path,  ()->altPath);
    if (info == null) {
      throw new IllegalStateException("StructureInfo could not be read. "
          + "Neither from '" + path + "' nor from '" + altPath + "' "
          + "using Reader '" + metaReader + "'. " 
          + "Make sure one of file exists and is readable.");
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
    // The constructor rejects a null path, so the null branch only matters for subclasses that
    // bypass it.
    result = prime * result + ((structurePath == null) ? 0 : structurePath.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!super.equals(obj))
      return false;
    // Exact class comparison, so a subclass instance never equals an instance of this class even
    // when the path matches.
    if (getClass() != obj.getClass())
      return false;
    StructuredTypeDefinition other = (StructuredTypeDefinition) obj;
    return Objects.equals(structurePath, other.structurePath);
  }

}
