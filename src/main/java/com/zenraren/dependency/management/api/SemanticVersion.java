package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Comparator;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Representation of a semantic version.
 * <p>
 * Following the format described in http://semver.org/<br>
 * Note: A valid semantic version contains at least a major version, e.g. 1
 * <p>
 * Examples:
 * <pre>
 * 1.0.1
 * 1.0.1-alpha
 * 1.0.1-alpha+build172
 * 1.0.1+build172
 * </pre>
 * <p>
 * Note: {@link #relaxedValueOf(String)} also accepts one identifier only
 * versions like 'kale'.
 * <p>
 * Comparing two {@link SemanticVersion} follows the regulations found at
 * http://semver.org/
 */
@EqualsAndHashCode(exclude = {"originalVersionString", "semanticString"})
@NoArgsConstructor(access = AccessLevel.PRIVATE, force = true)
public final class SemanticVersion implements Serializable, IVersion {

    /**
     * A specialized RuntimeException defining a parsing problem.
     */
    static class SemanticVersionParseException extends RuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * Define a {@link SemanticVersionParseException} for a given bad
         * version string.
         *
         * @param badVersion The version string that is not a valid semantic
         * version.
         */
        SemanticVersionParseException(String badVersion) {
            // Only the message is relevant here; the stack trace is dropped because this exception
            // is thrown and caught as ordinary control flow in relaxedValueOf.
            super("SemanticVersion [" + badVersion + "] does not comply to semantic versioning. Valid version examples: 1.0.0, 1.0.1-alpha, 1.0.1-alpha+build172, 1.0.1+build172");
        }

        /**
         * Skipping stack capture keeps failed parses cheap, since relaxedValueOf falls back on
         * every non-semantic string.
         */
        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    }

    // Cache of parsed versions keyed by the exact input string, so "1.0" and "1.0.0" are cached
    // separately even though they compare equal. Entries are never evicted.
    private static final ConcurrentMap<String, SemanticVersion> INTERNED = new ConcurrentHashMap<>();
    private static final String EMPTY = "";
    private static final Pattern NUMBER = Pattern.compile("[0-9]+");
    private static final long serialVersionUID = 1L;

    private final String buildMetadata;
    private final int major;
    @Getter
    private final int minor;
    private final String originalVersionString;
    @Getter(AccessLevel.NONE)
    private final long patch;
    @Getter(AccessLevel.PACKAGE)
    private final long[] additionalDigits;
    @Getter
    private final String preReleaseIdentifier;
    private final String semanticString;

    /**
     * Creates a {@link SemanticVersion} from three integer values representing
     * the main version.
     *
     * @param major The major version
     * @param minor The minor version
     * @param patch The patch number
     */
    SemanticVersion(int major, int minor, long patch) {
        this(EMPTY, major, minor, patch, EMPTY, EMPTY);
    }

    /**
     * Creates a {@link SemanticVersion} from three integer values and a string
     * containing the prerelease identifier.
     *
     * @param major The major version
     * @param minor The minor version
     * @param patch The patch number
     * @param preReleaseClassifier The prerelease identifier.
     */
    SemanticVersion(int major, int minor, long patch, String preReleaseClassifier) {
        this(EMPTY, major, minor, patch, preReleaseClassifier, EMPTY);
    }

    /**
     * Creates a {@link SemanticVersion} from separate values, where the
     * original string representation of the stringFragment passed on also.
     *
     * @param originalVersionString The original version string
     * @param major The major version
     * @param minor The minor version
     * @param patch The patch number
     * @param preReleaseClassifier The pre release identifier string
     * @param buildMetadata The build meta information string
     */
    SemanticVersion(String originalVersionString, int major, int minor, long patch, String preReleaseClassifier, String buildMetadata) {
        this(originalVersionString, major, minor, patch, null, preReleaseClassifier, buildMetadata);
    }

    SemanticVersion(String originalVersionString, int major, int minor, long patch, long[] additionalDigits, String preReleaseClassifier, String buildMetadata) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preReleaseIdentifier = preReleaseClassifier == null ? EMPTY : preReleaseClassifier;
        // The build metadata is interned, but the pre-release identifier is not.
        this.buildMetadata = buildMetadata == null ? EMPTY : buildMetadata.intern();
        this.originalVersionString = originalVersionString.intern();
        this.semanticString = toStringFormat().intern();
        this.additionalDigits = additionalDigits;
    }

    private static String checkNumeric(String text, String version) {
        if (!isNumeric(text)) {
            throw new SemanticVersionParseException(version);
        }
        return text;
    }

    static boolean isNumeric(final String text) {
        for (char c : text.toCharArray()) {
            // Any Unicode decimal digit passes this check, not only ASCII 0-9. An empty string
            // passes because the loop never runs.
            if (Character.DECIMAL_DIGIT_NUMBER != Character.getType(c)) {
                return false;
            }
        }
        return true;
    }

    private static void checkVersionString(String version) {
        if (version == null || version.length() < 1) {
            throw new SemanticVersionParseException(version);
        }
    }

    private static boolean dashAfterPlus(int dashPos, int plusPos) {
        // A '-' at or before the first '+' starts the pre-release part, so "1.0+b-1" keeps "b-1"
        // as metadata.
        return plusPos > 0 && dashPos > plusPos;
    }

    private static void fillClassifierAndMeta(String version, int plusPos, int dashPos, boolean hasMeta, String[] parts) {
        if (dashPos >= 0) {
            parts[1] = version.substring(dashPos + 1, hasMeta ? plusPos : version.length());
        }
        if (hasMeta) {
            // Uses the first '+', so "1+a+b" yields the metadata "a+b".
            parts[2] = version.substring(version.indexOf('+') + 1);
        }
    }

    /**
     * Creates a new instance of {@link SemanticVersion}, but is more lax than
     * {@link #valueOf(String)}.
     * <p>
     * Versions that are simple one-liners are treated as pre-release
     * identifiers.
     *
     * @param versionString The version string
     * @return Returns a new {@link SemanticVersion} instance from a string
     */
    public static SemanticVersion relaxedValueOf(String versionString) {
        try {
            return valueOf(versionString);
        } catch (SemanticVersionParseException e) {
            // Fallback for strings like "kale": 0.0.0 with the whole string as the pre-release
            // identifier. Such a version sorts below any release 0.0.0. The result is not cached
            // in INTERNED.
            return new SemanticVersion(versionString, 0, 0, 0, versionString, EMPTY);
        }
    }

    /**
     * Creates a new instance of a {@link SemanticVersion} from a string.
     *
     * @param version The string parsed to the returned {@link SemanticVersion}
     * @return Returns a new {@link SemanticVersion} instance from a string
     */
    @JsonCreator
    public static SemanticVersion valueOf(String version) {
        checkVersionString(version);
        // computeIfAbsent only stores a value when create returns. A parse exception propagates
        // and leaves nothing in the map.
        return INTERNED.computeIfAbsent(version, SemanticVersion::create);
    }

    private static SemanticVersion create(String version) {
        int dashPos = version.indexOf('-');
        int plusPos = version.indexOf('+');

        if (dashAfterPlus(dashPos, plusPos)) {
            dashPos = -1; // dash after plus is in meta not classifier
        }
        boolean hasMeta = plusPos >= 0;
        String[] parts = new String[3];
        int pos = hasMeta ? plusPos : version.length();
        // Only dashPos > 0 counts as a pre-release start. A leading '-' leaves it in the number
        // part, which then fails the numeric check.
        parts[0] = version.substring(0, dashPos > 0 ? dashPos : pos);

        fillClassifierAndMeta(version, plusPos, dashPos, hasMeta, parts);

        StringTokenizer versionTokens = new StringTokenizer(parts[0], ".");
        int numberOfTokensSeparatedByDot = versionTokens.countTokens();
        // Zero tokens happen for inputs such as "." or "+meta", where the number part has no
        // content between dots.
        if (numberOfTokensSeparatedByDot < 1) {
            throw new SemanticVersionParseException(version);
        }
        // Digits that overflow int, e.g. "3000000000", throw NumberFormatException here, which
        // relaxedValueOf does not catch.
        int major = Integer.parseInt(checkNumeric(versionTokens.nextToken(), version));
        int minor = numberOfTokensSeparatedByDot > 1 ? Integer.parseInt(checkNumeric(versionTokens.nextToken(), version)) : 0;
        long patch = numberOfTokensSeparatedByDot > 2 ? Long.parseLong(checkNumeric(versionTokens.nextToken(), version)) : 0L;

        long[] additional = handleAdditionalVersionDigits(versionTokens, numberOfTokensSeparatedByDot);

        String classifier = parts[1];
        String meta = parts[2];
        return new SemanticVersion(version, major, minor, patch, additional, classifier, meta);
    }

    private static long[] handleAdditionalVersionDigits(StringTokenizer versionTokens, int versionTokenSize) {
        final int semanticVersionNumberOfDigits = 3;
        long[] additional = null;
        if (versionTokenSize > semanticVersionNumberOfDigits) {
            // Digits beyond the third are kept apart from the semantic version digits,
            // up to the first non-numeric token.
            int i = 0;
            while (versionTokens.hasMoreElements()) {
                String nextToken = versionTokens.nextToken();
                if (!isNumeric(nextToken)) {
                    break;
                }
                if (additional == null) {
                    // Sized for all remaining tokens. If the loop stops at a non-numeric token,
                    // the trailing slots stay 0. For example, "1.2.3.4.x" gives [4, 0].
                    additional = new long[versionTokenSize - semanticVersionNumberOfDigits];
                }
                // Only seven extra digits (fourth to tenth) take part in comparison. Any beyond
                // that are stored but ignored.
                additional[i++] = Long.parseLong(nextToken);
            }
        }
        return additional;
    }

    /**
     * Retrives the major version of the version.
     *
     * @return The major version.
     */
    public int getMajorVersion() {
        return major;
    }

    /**
     * Derives the stream name from the original version string: the version
     * number without its last digit, a single number is returned as is.
     *
     * @return Returns the stream name based upon this {@link SemanticVersion}
     * object.
     */
    @Override
    public String getStream() {
        // Re-parses the original string rather than reading the fields. This keeps the number of
        // dotted segments as written, e.g. "1.2" versus "1.2.0".
        int dashPos = originalVersionString.indexOf('-');
        int plusPos = originalVersionString.indexOf('+');

        if (dashAfterPlus(dashPos, plusPos)) {
            dashPos = -1; // dash after plus is in meta not classifier
        }
        boolean hasMeta = plusPos >= 0;
        String[] parts = new String[3];
        int pos = hasMeta ? plusPos : originalVersionString.length();
        parts[0] = originalVersionString.substring(0, dashPos > 0 ? dashPos : pos);

        fillClassifierAndMeta(originalVersionString, plusPos, dashPos, hasMeta, parts);

        StringTokenizer versionTokens = new StringTokenizer(parts[0], ".");
        int versionTokenSize = versionTokens.countTokens();

        switch (versionTokenSize) {
            case 1:
            // intentional fallthrough
            case 2:
                // Both one and two segments return the first segment. For example, "7" gives "7"
                // and "7.3" gives "7".
                return versionTokens.nextToken();
            case 3:
                return String.format("%s.%s", versionTokens.nextToken(), versionTokens.nextToken());
            default:
                int lastIndexOf = originalVersionString.lastIndexOf('.');
                return originalVersionString.substring(0, lastIndexOf);
        }
    }

    /**
     * Retrieves the minor version of this {@link SemanticVersion}.
     *
     * @return The minor version. Zero if not existing.
     */
    public int getMinor() {
        return minor;
    }

    /**
     * Retrieves the patch number of the {@link SemanticVersion}.
     *
     * @return The patch number. Zero if not defined.
     */
    public long getPatchNumber() {
        return patch;
    }

    private int compareIdentifiers(SemanticVersion o) {
        /* Semantic Version specification Section 11 Precedence refers the
		 * following.
		 * Higher means later in this list, here left side is lower than right
		 * side
		 * 4.alpha  &lt; 4.alpha.1  &lt; 4.alpha.beta  &lt; 4.beta  &lt;  4.beta.2  &lt; 4.beta.11  &lt;  4.rc.1  &lt;  4.rc.2  &lt; 4.0
         */
        if (preReleaseIdentifier.equals(o.preReleaseIdentifier)) {
            return 0;
        }
        String[] thisSplit = preReleaseIdentifier.split("\\.");
        String[] otherSplit = o.preReleaseIdentifier.split("\\.");
        int maxLength = Math.max(thisSplit.length, otherSplit.length);
        int result = 0;
        /*
			 * for alpha.1 vs lpha.2.1, we can loop over and return when different
			 integers, but for alpha.alpha vs alpha.beta we need to loop over till
			 the end and compare the strings because .beta > .alpha
         */
        for (int i = 0; (i < maxLength || result == 0) && result == 0; i++) {
            if (thisSplit.length > i && otherSplit.length > i) {  //both identifiers still have a part at this position
                String thisSplitPart = thisSplit[i];
                String otherSplitPart = otherSplit[i];
                //checking for a number in prerelease section
                if (NUMBER.matcher(thisSplitPart).matches()
                        && NUMBER.matcher(otherSplitPart).matches()) {
                    // BigInteger compares numeric parts of any length.
                    result = new BigInteger(thisSplitPart).compareTo(new BigInteger(otherSplitPart));
                } else {
                    // Mixed numeric and text parts are compared as plain strings, so digits sort
                    // before letters.
                    result = thisSplitPart.compareTo(otherSplitPart);
                }
            } else {
                // more lexical section/identifiers is higher, like ver2.1.0.1 vs ver2.1.0
                if (thisSplit.length > otherSplit.length) {
                    return 1;
                } else {
                    result = -1;
                }
            }
        }
        return result;
    }

    /**
     * Compares the numeric parts of this and another version.
     *
     * @param o The other version.
     * @return Returns zero if equal to another version. Less than zero if this
     * version is smaller. And great than zero if this version is
     * greater than the other one.
     */
    private int compareNumbers(SemanticVersion o) {

        // getMajorVersion and getMinor return int, which widens to long for comparingLong.
        Comparator<SemanticVersion> thenComparing
                = Comparator.comparingLong(SemanticVersion::getMajorVersion
                ).thenComparing(SemanticVersion::getMinor
                ).thenComparing(SemanticVersion::getPatchNumber
                ).thenComparing(SemanticVersion::getFourthDigit
                ).thenComparing(SemanticVersion::getFifthDigit
                ).thenComparing(SemanticVersion::getSixthDigit
                ).thenComparing(SemanticVersion::getSeventhDigit
                ).thenComparing(SemanticVersion::getEigthDigit
                ).thenComparing(SemanticVersion::getNinethDigit
                ).thenComparing(SemanticVersion::getTenthDigit);

        return thenComparing.compare(this, o /*not need to check for other.equals(this)*/);
    }

    private int comparePreReleaseIdentifier(SemanticVersion o) {
        // A release ranks above any pre-release with the same numbers, e.g. 1.0.0 is greater than
        // 1.0.0-rc.1.
        if (EMPTY.equals(preReleaseIdentifier) && !EMPTY.equals(o.preReleaseIdentifier)) {
            return 1;
        }
        if (!EMPTY.equals(this.preReleaseIdentifier) && EMPTY.equals(o.preReleaseIdentifier)) {
            return -1;
        }
        return compareIdentifiers(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(IVersion o) {
        // Equality ignores the original string, so "1.0" equals "1.0.0". Build metadata is still
        // part of equality but plays no part in ordering. Two versions differing only in metadata
        // therefore return 0 from compareNumbers and compareIdentifiers, despite not being equal.
        if (this.equals(o)) {
            return 0;
        }
        if (o == null) {
            // null sorts above every version.
            return -1;
        }
        if (o instanceof SemanticVersion) {
            final SemanticVersion semanticVersion = (SemanticVersion) o;
            int numberCompare = compareNumbers(semanticVersion);
            if (numberCompare != 0) {
                return numberCompare;
            }
            return comparePreReleaseIdentifier(semanticVersion);
        }
        // Other IVersion types are compared via their compareRepresentation, parsed leniently.
        return this.compareTo(relaxedValueOf(o.compareRepresentation()));
    }

    public boolean isHigher(SemanticVersion other) {
        return compareTo(other) > 0;
    }

    public boolean isLower(SemanticVersion other) {
        return compareTo(other) < 0;
    }

    @Override
    @JsonValue
    public String string() {
        return originalVersionString;
    }

    /**
     * Gets fragments of the string representation of the {@link SemanticVersion}
     * .
     *
     * @param fragment The number of fragments. Max. is three, lowest is one.
     * @return Returns a string representation of the parts of the
     * {@link SemanticVersion} selected by the fragment parameter.
     */
    public String stringFragment(int fragment) {
        String preRelease = EMPTY.equals(preReleaseIdentifier) ? EMPTY : "-" + preReleaseIdentifier;
        String buildMeta = EMPTY.equals(buildMetadata) ? EMPTY : "+" + buildMetadata;
        if (fragment >= 3) {
            return String.format("%d.%d.%d%s%s", major, minor, patch, preRelease, buildMeta);
        }
        if (fragment == 2) {
            return String.format("%d.%d%s%s", major, minor, preRelease, buildMeta);
        }
        if (fragment == 1) {
            return String.format("%d%s%s", major, preRelease, buildMeta);
        }
        throw new IllegalArgumentException("Only 1,2,3 allowed as values.");
    }

    /**
     * Gives the original string representation of the {@link SemanticVersion} as
     * it was initially entered.
     *
     * @return An original string.
     */
    public String stringOriginal() {
        return originalVersionString;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return this.string();
    }

    public String stringSemantic() {
        return semanticString;
    }

    private String toStringFormat() {
        return String.format(
                "%d.%d.%d%s%s",
                major, minor, patch,
                EMPTY.equals(preReleaseIdentifier) ? EMPTY : "-" + preReleaseIdentifier,
                EMPTY.equals(buildMetadata) ? EMPTY : "+" + buildMetadata);
    }

    public SemanticVersion withClassifier(String classifier) {
        // Keeps the original string, so string() and toString() still show the old text while
        // stringSemantic reflects the new classifier.
        return new SemanticVersion(originalVersionString, major, minor, patch, additionalDigits, classifier, buildMetadata);
    }

    public SemanticVersion withMeta(String meta) {
        return new SemanticVersion(originalVersionString, major, minor, patch, additionalDigits, preReleaseIdentifier, meta);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String compareRepresentation() {
        return semanticString;
    }

    public long getFourthDigit() {
        return (null == additionalDigits || additionalDigits.length <= 0) ? 0L : additionalDigits[0];
    }

    public long getFifthDigit() {
        return (null == additionalDigits || additionalDigits.length <= 1) ? 0L : additionalDigits[1];
    }

    public long getSixthDigit() {
        return null == additionalDigits || additionalDigits.length <= 2 ? 0L : additionalDigits[2];
    }

    public long getSeventhDigit() {
        return null == additionalDigits || additionalDigits.length <= 3 ? 0L : additionalDigits[3];
    }

    public long getEigthDigit() {
        return null == additionalDigits || additionalDigits.length <= 4 ? 0L : additionalDigits[4];
    }

    public long getNinethDigit() {
        return null == additionalDigits || additionalDigits.length <= 5 ? 0L : additionalDigits[5];
    }

    public long getTenthDigit() {
        return null == additionalDigits || additionalDigits.length <= 6 ? 0L : additionalDigits[6];
    }

}
