/*
 * Shared state for member feature descriptors: a feature type code from IMemberFeatureDescriptor,
 * the effective class, an optional type path and a required flag. All four are set once through
 * the protected constructor and exposed by getters, with no setters. Subclasses choose the type
 * code; for example, IterableMemberFeatureDescriptor passes ITERABLE_TYPE.
 */
package de.ixsaza.runtime.vrinternal.code;

public abstract class AbstractMemberFeatureDescriptor
    implements IMemberFeatureDescriptor
{

    private Class effectiveClass;

    private String typePath;

    private int type;

    private boolean required;

    protected AbstractMemberFeatureDescriptor(int type, Class effectiveClass, String typePath,
                                              boolean required)
    {
        this.effectiveClass = effectiveClass;
        this.type = type;
        this.required = required;
        this.typePath = typePath;
    }

    /**
     * <p>
     * Returns the path to the effectiveClass, if there is one.
     * </p>
     */
    public String getTypePath()
    {
        return typePath;
    }

    public Class getEffectiveClass()
    {
        return effectiveClass;
    }

    public int getFeatureType()
    {
        return type;
    }

    public boolean isRequired()
    {
        return required;
    }

}
