package com.zenraren.dependency.management.api;

import com.zenraren.core.common.types.IdentifierString;

import java.io.Serializable;

/**
 * Representation of a stream reference like 'kale.x', which refers to the
 * newest version in a stream.
 *
 * For comparison, a stream reference is treated as a {@link SemanticVersion}
 * of the stream name with '.9999999' appended.
 */
public class StreamReferenceVersion implements Serializable, IVersion {

    public static final String STREAM_REFERENCE_SUFFIX = ".x";
    /**
     * Appended to the stream name to make it comparable to a {@link SemanticVersion}
     */
    private static final String SEMANTIC_WEIGHT = ".9999999";
    private static final long serialVersionUID = 1L;
    private final String streamName;

    StreamReferenceVersion(String streamName) {
        this.streamName = streamName;
    }

    /**
     * Parses a stream reference
     *
     * @param version The stream reference string to be parsed.
     * @return Returns the parsed stream reference.
     */
    public static StreamReferenceVersion valueOf(String version) {
        String parsed = version;
        int indexOf = version.lastIndexOf(STREAM_REFERENCE_SUFFIX);
        // indexOf > 0 means a bare ".x" keeps its text as the stream name. Uses the last ".x", so
        // "a.x.x" gives "a.x".
        if (indexOf > 0) {
            parsed = version.substring(0, indexOf);
        }
        return new StreamReferenceVersion(parsed);
    }

    /**
     * @see #valueOf(String)
     */
    @Deprecated
    public static StreamReferenceVersion parse(String version) {
        return valueOf(version);
    }

    public static boolean isStreamReferenceVersionString(String version) {
        // A dotless identifier also counts as a stream reference, e.g. "kale". The length - 2 cut
        // matches the two-character suffix.
        return (version.indexOf('.') == -1 && IdentifierString.isValid(version)) || (version.endsWith(STREAM_REFERENCE_SUFFIX) && IdentifierString.isValid(version.substring(0, version.length() - 2)));
    }

    @Override
    public String getStream() {
        return streamName;
    }

    @Override
    public String string() {
        return this.streamName + STREAM_REFERENCE_SUFFIX;
    }

    @Override
    public String toString() {
        return this.string();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String compareRepresentation() {
        // Appending .9999999 ranks the reference above normal versions of its stream. For example,
        // "1.2.x" compares as "1.2.9999999", which is above 1.2.5.
        return SemanticVersion.relaxedValueOf(this.streamName + SEMANTIC_WEIGHT).toString();
    }

}
