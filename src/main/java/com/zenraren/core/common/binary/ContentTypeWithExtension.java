package com.zenraren.core.common.binary;

import lombok.Value;

/**
 * A content type (MIME type) with the file extension used for it, e.g. "application/java-archive"
 * and "jar".
 */
@Value(staticConstructor = "contentType")
public class ContentTypeWithExtension {
    /**
     * Create through the static contentType(type, extension); equality covers both fields.
     */
    String contentType;
    String fileExtension;
}
