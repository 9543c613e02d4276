package com.zenraren.repository.core.api.release;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Value;

/**
 * One meta data entry (key and value) of a model in a model project release.
 */
@Value
public class MetaData {
    String key;
    String value;

    @JsonCreator
    public static MetaData of(@JsonProperty("key") String key, @JsonProperty("value") String value) {
        return new MetaData(key, value);
    }
}
