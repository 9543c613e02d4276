package com.zenraren.dependency.management.api;

import com.zenraren.core.common.types.IdentifierString;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Representation of a {@link StreamVersion} consisting of
 * &lt;stream&gt;.&lt;minor-version&gt;.
 */
@EqualsAndHashCode(exclude = "versionString")
@NoArgsConstructor(access = AccessLevel.PRIVATE, force = true)
public final class StreamVersion implements Serializable, IVersion {

    /**
     * A specialized RuntimeException defining a parsing problem.
     */
    static class StreamVersionParseException extends RuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * Define a {@link StreamVersionParseException} for a given bad version
         * string.
         *
         * @param badVersion The version string that is not a valid
         * stream version.
         */
        StreamVersionParseException(String badVersion) {
            super("StreamVersion [" + badVersion + "] ist not valid. Valid version examples: kale.1, 2.1, 1.0.0");
        }
    }

    /**
     * Stream name used when a version string can't be parsed.
     */
    private static final String DEFAULT_STREAM_NAME = "unknown";
    /**
     * Keyed by the exact input string. Entries are never evicted.
     */
    private static final ConcurrentMap<String, StreamVersion> INTERNED = new ConcurrentHashMap<>();
    private static final long serialVersionUID = 1L;

    private final String versionString;
    private final String stream;
    private final long version;

    StreamVersion(String stream, long version) {
        if (!IdentifierString.isValid(stream)) {
            throw new IllegalArgumentException("stream name must contain simple characters only. Got " + stream);
        }
        if (version < 0) {
            throw new IllegalArgumentException("minor version must be >= 0");
        }
        this.stream = stream;
        this.version = version;
        // Normalised text. For example, "kale.007" is stored as "kale.7", so string() may differ
        // from the parsed input.
        this.versionString = toStringFormat().intern();
    }

    /**
     * Checks if the given stream version string is valid
     *
     * @param streamVersionString the stream version string
     * @return boolean true, if valid
     */
    public static boolean isValid(String streamVersionString) {
        if (streamVersionString == null || streamVersionString.length() < 1) {
            return false;
        }

        String streamName;
        // Only the last segment is checked as the number. Everything before it must be a valid
        // identifier as a whole.
        int dotPos = streamVersionString.lastIndexOf('.');
        if (dotPos != -1) {
            streamName = streamVersionString.substring(0, dotPos);
            String versionString = streamVersionString.substring(dotPos + 1);

            // An empty trailing part, as in "kale.", passes this check because the digit loop has
            // nothing to test.
            if (!isValidPatchNumber(versionString)) {
                return false;
            }
        } else {
            streamName = streamVersionString;
        }

        if (!IdentifierString.isValid(streamName)) {
            return false;
        }

        return true;
    }

    /**
     * Creates a new instance of {@link StreamVersion}, but is more lax than
     * {@link #valueOf(String)}.
     *
     * @param versionString The version string.
     * @return Returns a new {@link StreamVersion} instance from a string.
     */
    public static StreamVersion relaxedValueOf(String versionString) {
        try {
            return valueOf(versionString);
        } catch (StreamVersionParseException | IllegalArgumentException e) {
            // Every unparseable string maps to "unknown.0", so distinct bad inputs compare equal.
            return new StreamVersion(DEFAULT_STREAM_NAME, 0);
        }
    }

    /**
     * Creates a new instance of {@link StreamVersion} using a string.
     * <p>
     * The passed version string must not contain a '-' or '+' that is common in
     * legacy {@link SemanticVersion} strings.
     *
     * @param version The version string to be parsed.
     * @return Returns a new {@link StreamVersion} instance from a string.
     *
     */
    @JsonCreator
    public static StreamVersion valueOf(String version) {
        checkVersionString(version);
        return INTERNED.computeIfAbsent(version, StreamVersion::create);
    }

    /**
     * Creates a new instance of {@link StreamVersion} using two parameters.
     *
     * @param stream The first part of the StreamVersion string.
     * @param version The second part of the StreamVersion string.
     * @return Returns a new {@link StreamVersion} instance.
     */
    public static StreamVersion valueOf(String stream, long version) {
        // Goes through the string form so the result is shared with the cache entry for
        // "stream.version".
        String streamVersionString = String.format("%s.%d", stream, version);
        return valueOf(streamVersionString);
    }

    private static StreamVersion create(String version) {
        int dotPos = version.lastIndexOf('.');
        if (dotPos == -1) {
            return new StreamVersion(version, 0);
        }
        String stream = version.substring(0, dotPos);
        String minorString = version.substring(dotPos + 1);
        // If the last segment is not numeric but the whole string is a valid identifier, the whole
        // string becomes the stream with version 0.
        if (!isValidPatchNumber(minorString) && IdentifierString.isValid(version)) {
            /**
             * It's a stream identifier and not a version in a stream!
             */
            return new StreamVersion(version, 0);
        }
        // An empty segment passes isValidPatchNumber, but Long.parseLong("") then throws
        // NumberFormatException. Overflowing digits also throw that exception, not
        // StreamVersionParseException.
        long minor = Long.parseLong(checkNumeric(minorString, version));
        return new StreamVersion(stream, minor);
    }

    private static String checkNumeric(String text, String version) {
        if (!isValidPatchNumber(text)) {
            throw new StreamVersionParseException(version);
        }
        return text;
    }

    private static boolean isValidPatchNumber(final String text) {
        for (char c : text.toCharArray()) {
            if (Character.DECIMAL_DIGIT_NUMBER != Character.getType(c)) {
                return false;
            }
        }
        return true;
    }

    private static void checkVersionString(String version) {
        if (version == null || version.length() < 1) {
            throw new StreamVersionParseException(version);
        }
    }

    /**
     * Retrieves the stream name of the {@link StreamVersion}.
     *
     * @return The stream name.
     */
    @Override
    public String getStream() {
        return stream;
    }

    /**
     * Retrieves the version number of the stream stringFragment.
     *
     * @return The version number of the stream stringFragment.
     */
    public long getVersion() {
        return version;
    }

    public boolean isHigher(StreamVersion other) {
        return compareTo(other) > 0;
    }

    public boolean isLower(StreamVersion other) {
        return compareTo(other) < 0;
    }

    @Override
    @JsonValue
    public String string() {
        return versionString;
    }

    @Override
    public String toString() {
        return this.string();
    }

    /**
     * Retrieves a new {@link StreamVersion} incremented on the version number.
     *
     * @return The new, incremented {@link StreamVersion}.
     */
    public StreamVersion next() {
        // No overflow guard. At Long.MAX_VALUE, the sum wraps negative and the constructor rejects
        // it.
        return new StreamVersion(this.stream, this.version + 1);
    }

    private String toStringFormat() {
        return String.format("%s.%d", this.stream, this.version);
    }

    /**
     * States whether or not this {@link StreamVersion} is strictly (semantic)
     * incremental or not, i.e. whether it reads as a semantic version number
     * like 1.15.
     *
     * @return Returns true, if {@link StreamVersion} is semantic.
     */
    public boolean isStrictlySemantic() {
        // True when the text reads as a semantic version whose normalised form begins with it,
        // e.g. "1.15" becomes "1.15.0". For "kale.1", the relaxed parse gives "0.0.0-kale.1", so
        // the check fails.
        return SemanticVersion.relaxedValueOf(versionString).stringSemantic().startsWith(this.versionString);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String compareRepresentation() {
        return toString();
    }
}
