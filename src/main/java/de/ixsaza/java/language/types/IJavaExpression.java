package de.ixsaza.java.language.types;

import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.NullType;

public interface IJavaExpression extends IJavaTyped
{
    /**
     * A {@link NullType} (equal to IType#NULL) constant.
     */
    public static IJavaExpression NULL_EXPRESSION = new JavaExpression(NullType.INSTANCE, IType.NULL);

    /**
     * @return the generated source code.
     */
    public String getSource();

    /**
     * @return true in case a new instance is created.
     */
    public boolean isNew();

}
