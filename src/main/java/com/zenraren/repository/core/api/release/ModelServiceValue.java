/*
 * An immutable, JSON-mappable description of one model service, made of a name, a type, an
 * internal schema path and a relative endpoint URL. Lombok generates a builder, with-copies and
 * the all-args constructor that Jackson uses for deserialization. Unknown JSON properties are
 * ignored and null fields are left out on output.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.annotations.PublicApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.With;

@PublicApi
@Value
@Builder
@With
@AllArgsConstructor(onConstructor_ = {
        @ConstructorProperties({"name", "type", "internalSchemaPath", "relativeEndpointUrl"}), @JsonCreator})
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ModelServiceValue {
    // The type field is a plain String, so values other than these constants are accepted too.
    public static final String TYPE_WADL = "WADL";
    public static final String TYPE_WSDL = "WSDL";
    public static final String TYPE_EXAMPLE = "EXAMPLE";
    public static final String TYPE_HTML = "HTML";
    private final String name;
    private final String type;
    private final String internalSchemaPath;
    private final String relativeEndpointUrl;
}
