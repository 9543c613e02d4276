/*
 * Immutable attachment record: path, label and MIME type must be non-null, binary id is optional;
 * JSON reading ignores unknown fields and writing omits empty values.
 */
package com.zenraren.repository.core.api.release;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.NonNull;
import lombok.Value;

@Value
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ModelProjectAttachment {

    @NonNull
    String filepath;
    @NonNull
    String label;
    @NonNull
    String mimetype;

    String binaryId;
}
