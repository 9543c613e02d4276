package de.ixsaza.runtime.vrinternal.code;

/**
  * Properties representing simple types (primitives, long, strings, decimals...) can
  * be bound directly to the right java classes.
  */
public class SimpleMemberFeatureDescriptor extends AbstractMemberFeatureDescriptor {

    public SimpleMemberFeatureDescriptor(Class effectiveClass) {
        // No type path and not required.
        this(effectiveClass, null, false);
    }

    public SimpleMemberFeatureDescriptor(Class effectiveClass, boolean required) {
        // Same as the three-argument form with a null type path.
        super(IMemberFeatureDescriptor.SIMPLE_TYPE, effectiveClass, null, required);
    }

    public SimpleMemberFeatureDescriptor(Class effectiveClass, String typePath, boolean required) {
        super(IMemberFeatureDescriptor.SIMPLE_TYPE, effectiveClass, typePath, required);
    }
}
