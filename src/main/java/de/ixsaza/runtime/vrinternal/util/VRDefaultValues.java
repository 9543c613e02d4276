package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.VRConstants;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Utility for defaultValues.
 * 
 * @see VRConstants#getDefaultValue(Class)
 * @see ITypeDefinition#getTypeClass()
 * 
 */
public class VRDefaultValues {

    /**
     * Gets a default value for a given {@link ITypeDefinition type}.
     * Uses the regular case if nothing explicitely for the given type is declared.
     * Caution: Default-Handling for Enum types not implemented yet!
     * @see #caseMapType(IMapTypeDefinition)
     * @see #caseEnum(ITypeDefinition)
     * @see #caseCollectionType(ICollectionTypeDefinition)
     * @see #caseStructuredType(IStructuredTypeDefinition)
     * @see #defaultCase(ITypeDefinition)
     * 
     * @param typeDefinition The type-definition to check
     * @return A (new) default value 
     * @throws VRException when something went wrong.
     */
    public Object defaultFor(ITypeDefinition typeDefinition) throws VRException {
        Validate.notNull(typeDefinition, "TypeDefinition must not be null.");
        Class typeClass = typeDefinition.getTypeClass();
        
        // Enums are checked first, before the structured, collection and map cases, so an enum
        // type never reaches the instanceof branches.
        if (RuntimeTypeUtil.INSTANCE.isEnum(typeClass)) {
            return caseEnum(typeDefinition);
        }
        
        // The order of these checks matters if a definition implements more than one of these
        // interfaces; the first match wins.
        if (typeDefinition instanceof IStructuredTypeDefinition) {
            return caseStructuredType((IStructuredTypeDefinition) typeDefinition);
        }
        if (typeDefinition instanceof ICollectionTypeDefinition) {
            return caseCollectionType((ICollectionTypeDefinition) typeDefinition);
        }
        if (typeDefinition instanceof IMapTypeDefinition) {
            return caseMapType((IMapTypeDefinition) typeDefinition);
        }
        
        // Each call to defaultFor creates fresh containers and instances, so callers may change
        // the result without affecting other defaults.
        return defaultCase(typeDefinition);
    }

    /**
     * The regular case. 
     * @see {@link VRConstants#getDefaultValue(Class)}
     * @param typeDefinition the type
     * @return default value for the type.
     */
    protected Object defaultCase(ITypeDefinition typeDefinition) {
        return VRConstants.getDefaultValue(typeDefinition.getTypeClass());
    }

    /** 
     * The case for {@link IMapTypeDefinition}. 
     * Returns a new {@link HashMap}.
     * @see #defaultFor(ITypeDefinition)
     */
    protected Object caseMapType(IMapTypeDefinition typeDefinition) throws VRException {
        return new HashMap();
    }

    /** 
     * The case for {@link ICollectionTypeDefinition}. 
     * Returns an empty array for array types,
     * a new {@link HashSet} for {@link Set set} and
     * a new {@link ArrayList} otherwise.
     * @see #defaultFor(ITypeDefinition)
     */
    protected Object caseCollectionType(ICollectionTypeDefinition typeDefinition) throws VRException {
        if (typeDefinition.getTypeClass().isArray()) {
            // A zero-length array whose element type comes from the definition, not Object[], so
            // the result can be cast to the declared array type.
            return Array.newInstance(typeDefinition.getComponentTypeClass(), 0);
        }
        // Only Set types get a HashSet; every other collection type, such as List, gets an
        // ArrayList.
        if (Set.class.isAssignableFrom(typeDefinition.getTypeClass())) {
            return new HashSet();
        }
        return new ArrayList();
    }

    /** 
     * The case for {@link IStructuredTypeDefinition}. 
     * Returns a new instance of the desired class.
     * @see #defaultFor(ITypeDefinition)
     */
    protected Object caseStructuredType(IStructuredTypeDefinition typeDefinition) throws VRException {
        // The class needs an accessible no-argument constructor; otherwise, or if the constructor
        // throws, a VRException follows.
        return newInstance(typeDefinition.getTypeClass());
    }

    /** 
     * The case for Enums. Will currently return null.
     */
    protected Object caseEnum(ITypeDefinition typeDefinition) throws VRException {
        // Subclasses may override this to supply an enum default; as it stands the default for an
        // enum type is null.
        return null;
    }

    private static Object newInstance(Class clazz) throws VRException {
        try {
            return clazz.newInstance();
        }
        catch (Exception e) {
            throw new VRException(e);
        }
    }
    
}
