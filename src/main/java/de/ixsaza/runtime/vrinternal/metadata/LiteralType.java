/*
 * Describes one literal by its name and Java name, and fetches the literal itself on demand from
 * the context class. The vrEnum flag chooses which ReflectiveUtil lookup is used.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.ILiteralInfo;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.util.Map;

public class LiteralType extends MetaDataInfo implements ILiteralInfo {

    private final String name;
    private final String javaName;
    private final Class contextClass;
    private final boolean vrEnum;

    public LiteralType(String name, String javaName, Class contextClass, boolean vrEnum, Map metaData) {
        super(metaData);
        this.name = name;
        this.javaName = javaName;
        this.contextClass = contextClass;
        this.vrEnum = vrEnum;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getJavaName() {
        return javaName;
    }

    @Override
    public Object acquireLiteral() {
        // When vrEnum is true, the literal is read like a constant through getConstant. Otherwise
        // getLiteral is used. Both lookups use contextClass and javaName.
        if (vrEnum) {
            return ReflectiveUtil.getConstant(contextClass, javaName);
        }
        return ReflectiveUtil.getLiteral(contextClass, javaName);
    }

    @Override
    public String toString() {
        // Only the name and the meta data appear in the text; the Java name, the context class and
        // the vrEnum flag are left out.
        StringBuffer sb = new StringBuffer();
        sb.append("Constant type [");
        sb.append("name=").append(name);
        sb.append("], meta data: ").append(getMetaData());
        return sb.toString();
    }

}
