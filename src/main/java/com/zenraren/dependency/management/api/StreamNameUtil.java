package com.zenraren.dependency.management.api;

import com.zenraren.core.common.types.IdentifierString;

import java.util.Locale;

/**
 * Stream Name Util
 */
public class StreamNameUtil {

    private StreamNameUtil() {
    }

    /**
     * Checks if the given streamName is a valid stream name or not.
     * <p>
     * the given streamName needs to be a valid {@link IdentifierString} and
     * must not be a stream reference
     *
     * @param name the stream name
     * @return boolean true, if the streamName is valid
     */
    public static boolean isValidStreamName(final String name) {
        if (name == null || name.length() == 0) {
            return false;
        }
        // Compared case-insensitively, so "kale.X" is rejected too.
        if (name.toLowerCase(Locale.US).endsWith(StreamReferenceVersion.STREAM_REFERENCE_SUFFIX)) { //reference not allowed
            return false;
        }
        return IdentifierString.isValid(name);
    }

    /**
     *
     * Checks if the given stream name is valid. If not, a
     * {@link InvalidStreamNameException InvalidStreamNameException} is thrown
     *
     * @param streamName the stream name to be checked
     */
    public static void throwIfInvalidStreamName(final String streamName) {
        if (!isValidStreamName(streamName)) {
            throw new InvalidStreamNameException(streamName);
        }
    }

}
