/*
 * Module descriptor value with no fields of its own. On reading, Jackson skips the "label" and
 * "color" properties, and empty() builds an instance through the builder.
 */
package com.zenraren.core.model.domain.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"label", "color"})
public class ModuleDescriptorValue implements IModuleDescriptor {

    public static ModuleDescriptorValue empty() {
        return ModuleDescriptorValue.builder().build();
    }

}
