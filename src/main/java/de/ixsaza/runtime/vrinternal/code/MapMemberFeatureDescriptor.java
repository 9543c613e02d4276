package de.ixsaza.runtime.vrinternal.code;

/**
 * Describes a member feature holding a map, with its map, key and value classes.
 */
public class MapMemberFeatureDescriptor extends AbstractMemberFeatureDescriptor {

    private Class mapTypeClass;

    private Class mapKeyClass;

    private String keyTypePath;

    /**
     * Shortcut for the six-argument form with no key or value path and required false.
     */
    public MapMemberFeatureDescriptor(Class mapTypeClass, Class mapKeyClass, Class effectiveClass) {
        this(mapTypeClass, mapKeyClass, null, effectiveClass, null, false);
    }

    public MapMemberFeatureDescriptor(Class mapTypeClass, Class mapKeyClass,
        Class effectiveClass, boolean required)
    {
        // keyTypePath stays null here, so getKeyTypePath returns null.
        super(IMemberFeatureDescriptor.MAP_TYPE, effectiveClass, null, required);
        this.mapTypeClass = mapTypeClass;
        this.mapKeyClass = mapKeyClass;
    }

    public MapMemberFeatureDescriptor(Class mapTypeClass, Class mapKeyClass, String keyTypePath,
        Class effectiveClass, String valueTypePath, boolean required)
    {
        // The value path goes into the shared typePath, so getTypePath describes values while keys
        // keep their own path.
        super(IMemberFeatureDescriptor.MAP_TYPE, effectiveClass, valueTypePath, required);
        this.mapTypeClass = mapTypeClass;
        this.mapKeyClass = mapKeyClass;
        this.keyTypePath = keyTypePath;
    }

    public Class getMapTypeClass()
    {
        return mapTypeClass;
    }

    public Class getMapKeyClass()
    {
        return mapKeyClass;
    }

    /**
     * <p>
     * Returns the path to the key class or null if none was given.
     * </p>
     */
    public String getKeyTypePath()
    {
        return keyTypePath;
    }

}
