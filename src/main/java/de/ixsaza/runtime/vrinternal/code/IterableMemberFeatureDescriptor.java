/*
 * Describes an iterable member feature. The feature type is fixed to ITERABLE_TYPE,
 * iterableTypeClass holds the container class, and effectiveClass holds the element type as the
 * interface describes it.
 */
package de.ixsaza.runtime.vrinternal.code;

public class IterableMemberFeatureDescriptor extends AbstractMemberFeatureDescriptor
{

    private Class iterableTypeClass;

    public IterableMemberFeatureDescriptor(Class iterableTypeClass, Class effectiveClass) {
        // Defaults to no type path and not required.
        this(iterableTypeClass, effectiveClass, null, false);
    }

    public IterableMemberFeatureDescriptor(Class iterableTypeClass, Class effectiveClass, boolean required) {
        // Behaves like the four-argument form with a null type path.
        super(IMemberFeatureDescriptor.ITERABLE_TYPE, effectiveClass, null, required);
        this.iterableTypeClass = iterableTypeClass;
    }

    public IterableMemberFeatureDescriptor(Class iterableTypeClass, Class effectiveClass,
        String typePath, boolean required)
    {
        super(IMemberFeatureDescriptor.ITERABLE_TYPE, effectiveClass, typePath, required);
        this.iterableTypeClass = iterableTypeClass;
    }

    public Class getIterableTypeClass()
    {
        return iterableTypeClass;
    }

}
