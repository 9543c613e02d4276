package de.ixsaza.runtime.vrinternal.code;

public interface IMemberFeatureDescriptor
{

    /**
     * Codes returned by getFeatureType. The descriptors shown use SIMPLE_TYPE, ITERABLE_TYPE and
     * MAP_TYPE; none sets STRUCTURED_TYPE.
     */
    public static final int SIMPLE_TYPE = 0;

    public static final int ITERABLE_TYPE = 1;

    public static final int MAP_TYPE = 2;
    
    public static final int STRUCTURED_TYPE = 4;

    /**
     * <p>
     * Returns the path to the effectiveClass, if there is one.
     * </p>
     */
    public String getTypePath();

    /**
     * <p>
     * Returns the effective class, a class that refers to the class that is meant by this
     * description (e.g. the element type in lists or entity types of entity refs).
     * </p>
     */
    public Class getEffectiveClass();

    public int getFeatureType();

    public boolean isRequired();

}
