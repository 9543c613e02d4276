/*
 * Lists the kinds of model project. Each kind carries the mime type of its
 * DefaultModelProjectMimeType counterpart. Jackson builds values through forName, which is more
 * lenient than isKnownType.
 */
package com.zenraren.core.model.domain.api;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public enum ModelProjectType {

    RULES(DefaultModelProjectMimeType.MT_RULES.getMimeType()),
    WORKPLACE(DefaultModelProjectMimeType.MT_WORKPLACE.getMimeType()),
    DMN(DefaultModelProjectMimeType.MT_DMN.getMimeType()),
    MACHINE_LEARNING(DefaultModelProjectMimeType.MT_MACHINE_LEARNING.getMimeType()),
    EXTENSION(DefaultModelProjectMimeType.MT_EXTENSION.getMimeType()),
    RESOURCE(DefaultModelProjectMimeType.MT_RESOURCE.getMimeType())
    ;

    private String mimeType;

    ModelProjectType(String mimeType) {
        this.mimeType = mimeType;
    }

    @JsonCreator
    public static ModelProjectType forName(String type) {
        // Null maps to RESOURCE. Other input is upper-cased, so "dmn" gives DMN, and unknown names
        // make valueOf throw IllegalArgumentException.
        if (type == null) return RESOURCE;
        return valueOf(type.toUpperCase());
    }

    /**
     * Holds the exact constant names, so isKnownType is case-sensitive: "DMN" is known but "dmn"
     * is not.
     */
    private static final Set<String> TYPE_STRINGS = Arrays.stream(values()).map(Enum::name).collect(Collectors.toSet());

    public static boolean isKnownType(String type) {
        return TYPE_STRINGS.contains(type);
    }

    public static String getDefaultMimeType(ModelProjectType type) {
        return type.getMimeType();
    }

    /**
     * Get the default mime type associated with this ModelProject type.
     * For most ModelProject types, the mime type will match {@link DefaultModelProjectMimeType}.
     *
     * @return the associated mime type
     */
    public String getMimeType() { return mimeType; }
}
