/*
 * Describes a named constant of a data model: its name, the Java field name, its type definition,
 * the path to its parent, and the class that declares the field. The value is not stored here.
 * Each call to acquireValue fetches it through ReflectiveUtil.getConstant, using the context class
 * and the Java name. The constructor checks none of its arguments, so any of these fields may be
 * null.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IConstantInfo;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.util.Map;

public class ConstantType extends MetaDataInfo implements IConstantInfo {

    private final String name;
    private final String javaName;
    private final ITypeDefinition typeDefinition;
    private final String pathToParent;
    /**
     * The class that is searched for the field named javaName when acquireValue runs.
     */
    private final Class contextClass;

    public ConstantType(String name, String javaName, ITypeDefinition typeDefinition, String pathToParent, Class contextClass, Map metaData) {
        super(metaData);
        this.name = name;
        this.javaName = javaName;
        this.typeDefinition = typeDefinition;
        this.pathToParent = pathToParent;
        this.contextClass = contextClass;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ITypeDefinition getTypeDefinition() {
        return typeDefinition;
    }

    public String getJavaName() {
        return javaName;
    }

    @Override
    public Object acquireValue() {
        // This object keeps no copy of the value, so each call does a fresh reflective lookup.
        return ReflectiveUtil.getConstant(contextClass, javaName);
    }

    @Override
    public String getPathToParent() {
        return pathToParent;
    }

    @Override
    public String toString() {
        // The Java name and the context class are left out of this text.
        StringBuffer sb = new StringBuffer();
        sb.append("Constant type [");
        sb.append("name=").append(name);
        sb.append(", pathToParent=").append(pathToParent);
        sb.append(", type=").append(typeDefinition);
        sb.append("], meta data: ").append(getMetaData());
        return sb.toString();
    }
}
