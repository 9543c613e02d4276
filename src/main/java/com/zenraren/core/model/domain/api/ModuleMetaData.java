package com.zenraren.core.model.domain.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * Settings of a module kept in its ".module" file; unset values are left out of the file.
 */
@Value
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"label", "color", "example", "modelProjectTemplate"})))
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModuleMetaData {
    // The constructor-properties names follow this field order. Reordering the fields would make
    // Jackson bind JSON values to the wrong arguments.
    String label;
    String color;
    Boolean example;
    Boolean modelProjectTemplate;
}
