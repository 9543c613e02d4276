package com.zenraren.repository.core.api.release;

/**
 * Util for validating stream names.
 *
 * @deprecated use {@link com.zenraren.dependency.management.api.StreamNameUtil}
 */
@Deprecated()
public class StreamNameUtil {

    /**
     * Prevents instantiation, because the class only offers static helpers.
     */
    private StreamNameUtil() {}

    /**
     * Delegates entirely to the dependency-management version, so both always give the same
     * result.
     */
    public static boolean isStreamName(String name) {
        return com.zenraren.dependency.management.api.StreamNameUtil.isValidStreamName(name);
    }
}
