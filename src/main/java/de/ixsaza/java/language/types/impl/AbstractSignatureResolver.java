/*
 * Resolves a type signature string into an IType by trying, in order: the subclass's JDK name
 * table, a trailing [] suffix, generic arguments, user-defined classes matched by reflection name,
 * and finally an UnresolvedType. Arrays and generics recurse on their inner signatures. For
 * example, "java.util.List<java.lang.String[]>" becomes a ListType of an ArrayType of whatever the
 * table maps "java.lang.String" to. Among generics, only List, Set, Collection and Map prefixes
 * are recognized; any other generic signature ends as an UnresolvedType. userdefinedTypes must be
 * non-null, but it may be empty.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.helpers.JavaTypeUtil;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.model.context.VRClass;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractSignatureResolver
{
    public IType resolveSignature(String signature, List< ? extends VRClass> userdefinedTypes)
    {
        // The table is fetched again on every call, including each recursive step for a component
        // or key.
        Map<String, IType> mapping = getJDKClassNameToTypeMapping();

        // The table wins over every later rule, so an entry for an array or generic signature
        // stops any parsing of it.
        if (mapping.containsKey(signature))
        {
            return mapping.get(signature);
        }

        // array of type
        if (signature.endsWith("[]"))
        {
            // Strips one [] per recursion level, so "int[][]" yields an ArrayType of an ArrayType
            // of whatever "int" resolves to.
            String componentSignature = signature.substring(0, signature.length() - 2);
            return new ArrayType(resolveSignature(componentSignature, userdefinedTypes));
        }

        // generics
        if (signature.indexOf('<') != -1)
        {
            // The array check runs first, so "java.util.List<X>[]" becomes an array of a list
            // rather than a generic.
            return resolveSignatureWithGenerics(signature, userdefinedTypes);
        }

        // is it a user defined type
        for (VRClass clazz : userdefinedTypes)
        {
            // The first user class whose reflection name equals the signature wins; later
            // duplicates are ignored.
            if (signature.equals(JavaTypeUtil.getReflectionJavaType(clazz)))
            {
                return TypeConverter.INSTANCE.convert(clazz);
            }
        }

        // it is an unknown class :-(
        return new UnresolvedType(signature);
    }

    protected abstract Map<String, IType> getJDKClassNameToTypeMapping();

    private IType resolveSignatureWithGenerics(String signature, List< ? extends VRClass> userdefinedTypes)
    {
        // the generic arguments are cut out of the signature string, e.g. "java.util.List<java.lang.String>"
        if (signature.startsWith(List.class.getName()))
        {
            // Takes the text between the first '<' and the last character, which assumes the
            // signature ends with '>'. For example, "java.util.List<java.util.Set<A>>" gives
            // "java.util.Set<A>", which then recurses.
            String componentTypeSignature = signature.substring(signature.indexOf('<') + 1, signature.length() - 1);
            return new ListType(resolveSignature(componentTypeSignature, userdefinedTypes));
        }
        // These are plain prefix tests against the interface names, checked in the order List,
        // Set, Collection, Map.
        if (signature.startsWith(Set.class.getName()))
        {
            String componentTypeSignature = signature.substring(signature.indexOf('<') + 1, signature.length() - 1);
            return new SetType(resolveSignature(componentTypeSignature, userdefinedTypes));
        }
        if (signature.startsWith(Collection.class.getName()))
        {
            String componentTypeSignature = signature.substring(signature.indexOf('<') + 1, signature.length() - 1);
            return new CollectionType(resolveSignature(componentTypeSignature, userdefinedTypes));
        }
        if (signature.startsWith(Map.class.getName()))
        {
            // Splits at the first comma and trims both parts. For example,
            // "java.util.Map<java.lang.String, java.lang.Integer>" gives the key
            // "java.lang.String" and the value "java.lang.Integer".
            String keyTypeSignature = signature.substring(signature.indexOf('<') + 1, signature.indexOf(',')).trim();
            String valueTypeSignature = signature.substring(signature.indexOf(',') + 1, signature.length() - 1).trim();
            return new MapType(resolveSignature(keyTypeSignature, userdefinedTypes),
                    resolveSignature(valueTypeSignature, userdefinedTypes));
        }

        // generic are used in general, we know nothing about them :-(
        return new UnresolvedType(signature);
    }

}
