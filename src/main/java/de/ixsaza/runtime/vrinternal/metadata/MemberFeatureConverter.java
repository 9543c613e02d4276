package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.AbstractMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.IMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.IterableMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.MapMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.SimpleMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.reflection.ClassLoaderMetaReader;

/**
 * Convert a {@link MemberFeature} into a {@link TypeDefinition} or a
 * {@link ParameterType}.
 *
 */
public final class MemberFeatureConverter {
    private MemberFeatureConverter() {
        // private constructor to prevent class creation
    }

    /**
     * Create a {@link ITypeDefinition} for the given
     * {@link MemberFeature}.
     *
     * @param memberFeature
     *            The member feature for which a type definition should be
     *            created
     * @param ruleModelClassLoader
     *            The class loader used to read structure meta data
     * @return The type definition which describes the given member feature
     */
    public static ITypeDefinition convert(MemberFeature memberFeature, ClassLoader ruleModelClassLoader) {
        // Set by exactly one switch branch; the default branch throws, so the result is never
        // null.
        ITypeDefinition result = null;
        IMemberFeatureDescriptor memberFeatureDescriptor = memberFeature.getMemberFeatureDescriptor();
        // The numeric code decides which concrete descriptor the cast below expects; a mismatch
        // between code and descriptor class fails with ClassCastException.
        int featureType = memberFeatureDescriptor.getFeatureType();

        // 0 = simple, 1 = iterable, 2 = map feature
        switch (featureType) {
            case 0:
                SimpleMemberFeatureDescriptor smfd = (SimpleMemberFeatureDescriptor) memberFeatureDescriptor;
                result = createTypeDefinition(smfd, ruleModelClassLoader);
                break;

            case 1:
                IterableMemberFeatureDescriptor imfd = (IterableMemberFeatureDescriptor) memberFeatureDescriptor;
                // The element type is built from the same descriptor as a simple feature, wrapped
                // in the collection class.
                result = new CollectionTypeDefinition(
                        imfd.getIterableTypeClass(),
                        createTypeDefinition(imfd, ruleModelClassLoader));
                break;

            case 2:
                MapMemberFeatureDescriptor mmfd = (MapMemberFeatureDescriptor) memberFeatureDescriptor;
                // The key comes from the key-specific path and class; the value uses the
                // descriptor's general type path, as for simple features.
                result = new MapTypeDefinition(
                        mmfd.getMapTypeClass(),
                        createKeyTypeDefinition(mmfd, ruleModelClassLoader),
                        createTypeDefinition(mmfd, ruleModelClassLoader));
                break;

            default:
                throw new IllegalArgumentException(
                        "Unknown member feature descriptor type ('"
                                + featureType + "').");
        }

        return result;
    }

    /**
     * Create a {@link IParameterInfo} instance for a given {@link MemberFeature}
     * instance per {@link MemberFeatureConverter#convert(MemberFeature, ClassLoader)}.
     *
     *
     * @see MemberFeatureConverter#convert(MemberFeature, ClassLoader)
     *
     * @param memberFeature
     *            The feature to be converted
     * @param ruleModelClassLoader
     *            The class loader used to read structure meta data
     * @return parameterType
     */
    public static IParameterInfo toParameterInfo(MemberFeature memberFeature, ClassLoader ruleModelClassLoader) {
        // Kind and required flag come straight from the feature; kind keeps its bit-flag meaning
        // from ParameterType.
        ITypeDefinition typeDef = convert(memberFeature, ruleModelClassLoader);
        boolean required = memberFeature.isRequired();
        ParameterType paramType = new ParameterType(
                memberFeature.getName(),
                typeDef,
                memberFeature.getKind(),
                required,
                memberFeature.getMetaData());
        return paramType;
    }

    private static ITypeDefinition createKeyTypeDefinition(MapMemberFeatureDescriptor mmfd, ClassLoader ruleModelClassLoader) {
        ITypeDefinition keyTypeDef;
        // A key type path marks a structured key whose attributes are read through the rule model
        // class loader; without it only the raw class is kept.
        if (mmfd.getKeyTypePath() != null) {
            keyTypeDef = new StructuredTypeDefinition(
                    mmfd.getMapKeyClass(),
                    mmfd.getKeyTypePath(),
                    new ClassLoaderMetaReader(ruleModelClassLoader));
        } else {
            keyTypeDef = new TypeDefinition(mmfd.getMapKeyClass());
        }
        return keyTypeDef;
    }

    private static ITypeDefinition createTypeDefinition(AbstractMemberFeatureDescriptor descriptor, ClassLoader ruleModelClassLoader) {
        ITypeDefinition typeDef;
        // The rule model class loader is passed on rather than the type class's loader, so meta
        // data is found where the rules were loaded.
        if (descriptor.getTypePath() != null) {
            typeDef = new StructuredTypeDefinition(
                    descriptor.getEffectiveClass(),
                    descriptor.getTypePath(),
                    new ClassLoaderMetaReader(ruleModelClassLoader));
        } else {
            typeDef = new TypeDefinition(descriptor.getEffectiveClass());
        }
        return typeDef;
    }
}
