package com.zenraren.core.common.binary;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Reference to a stored binary in events: its meta data and, if stored in a binary storage, its id.
 */
@Value
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"contentType", "fileExtension", "checksum", "size",
    "binaryId"})))
public class BinaryReference {
    // The names in ConstructorProperties must stay in constructor parameter order for
    // deserialization.
    String contentType;
    String fileExtension;
    String checksum;
    long size;
    String binaryId;
}
