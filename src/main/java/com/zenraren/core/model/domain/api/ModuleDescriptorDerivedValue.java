/*
 * Immutable, Jackson-serializable holder of a module id. The public constructor rejects null
 * through Lombok @NonNull. It then rejects any id that IdentifierString.isValid refuses, throwing
 * through Check.argument.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModuleDescriptorDerivedValue implements IModuleDescriptorDerived {

    @NonNull
    String moduleId;

    public ModuleDescriptorDerivedValue(@NonNull String moduleId) {
        // The id is validated here, so instances made through this constructor or of(String)
        // always hold a valid identifier.
        Check.argument(IdentifierString.isValid(moduleId), "Invalid moduleId '%s' Expected identifier string.", moduleId);
        this.moduleId = moduleId;
    }

    public static ModuleDescriptorDerivedValue of(String moduleId) {
        return new ModuleDescriptorDerivedValue(moduleId);
    }

    public static ModuleDescriptorDerivedValue of(IModuleDescriptor moduleDescriptor, String moduleId) {
        return builder()
                .moduleId(moduleId)
                .build();
    }
}
