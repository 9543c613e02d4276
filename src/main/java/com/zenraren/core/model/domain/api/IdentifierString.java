package com.zenraren.core.model.domain.api;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Generated;

@Deprecated
public final class IdentifierString implements CharSequence {

    private static final String DASH_CHAR = "-";
    private static final String DOT_CHAR = ".";
    private static final String UNDERSCORE_CHAR = "_";
    private static final Pattern CAMEL_CASE_SPLIT = Pattern.compile("(?<!(^|[A-Z]))(?=[A-Z])|(?<!^)(?=[A-Z][a-z])");
    private static final Pattern ID_REGEX = Pattern.compile("[^a-z0-9_\\-.]");
    private final String identifier;

    private IdentifierString(final String s) {
        Check.that(isValid(s), "Expected a valid identifier");
        this.identifier = s;
    }


    @JsonCreator
    public static IdentifierString of(final String string) {
        Check.notEmpty(string, "string");
        final String identifierString = toIdentifierString(string);
        return new IdentifierString(identifierString);
    }

    public static boolean isValid(final String value) {
        return value != null && !value.isEmpty() && value.equals(toIdentifierString(value));
    }

    public static String toIdentifierString(final String input) {
        Check.notEmpty(input, "input");
        // split camel case subwords by dashes and lower case them
        String value = Arrays.stream(CAMEL_CASE_SPLIT.split(input)).collect(Collectors.joining("-")).replace("_-", "_").toLowerCase();
        // remove all non allowed characters replace by '-'
        String replaced = ID_REGEX.matcher(value).replaceAll("-");
        //remove duplicate one of same chartype
        replaced = replaced.replaceAll("-+", "-").replaceAll("\\.+", ".").replaceAll("_+", "_")
                           //prevent combinations of chartypes
                           .replaceAll("[-\\._]{2,}", "-");
        //handle locations
        replaced = removeLeadingAndTrailing(replaced, DASH_CHAR);
        replaced = removeLeadingAndTrailing(replaced, DOT_CHAR);
        replaced = removeLeadingAndTrailing(replaced, UNDERSCORE_CHAR);
        return replaced;
    }

    private static String removeLeadingAndTrailing(String toProcess, final String characterToRemove) {
        if (toProcess.startsWith(characterToRemove)) {
            toProcess = toProcess.substring(1);
        }
        if (toProcess.endsWith(characterToRemove)) {
            toProcess = toProcess.substring(0, toProcess.length() - 1);
        }
        return toProcess;
    }

    public static void assertIdentifierIsValid(final String identifier, final String attributeName, final String translationKey) {
        if (!IdentifierString.isValid(identifier)) {
            throw new InvalidIdentifierStringException(identifier, attributeName, translationKey);
        }
    }

    @Override
    public int length() {
        return identifier.length();
    }

    @Override
    public char charAt(final int index) {
        return identifier.charAt(index);
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
        return identifier.subSequence(start, end);
    }

    @Override
    public String toString() {
        return "id[" + identifier + ']';
    }

    @JsonValue
    public String string() {
        return identifier;
    }

    public static class InvalidIdentifierStringException extends ProblemException {

        private final String identifier;
        private final String recommendedIdentifier;

        public InvalidIdentifierStringException(final String identifier, final String attributeName, final String translationKey) {
            super(
                    ProblemDetailsValue.builder()
                                       .status(400)
                                       .title("Invalid identifier for " + attributeName)
                                       .detail(String.format("%s '%s' is invalid, try '%s'", attributeName, identifier, toIdentifierString(identifier)))
                                       .translationKey(translationKey)
                                       .build()
            );
            this.identifier = identifier;
            this.recommendedIdentifier = toIdentifierString(identifier);
        }

        @Generated
        public String getIdentifier() {
            return this.identifier;
        }

        @Generated
        public String getRecommendedIdentifier() {
            return this.recommendedIdentifier;
        }

        @Generated
        @Override
        public String toString() {
            return "IdentifierString.InvalidIdentifierStringException(identifier=" + this.getIdentifier() + ", recommendedIdentifier=" + this.getRecommendedIdentifier() + ")";
        }

    }

    @Generated
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IdentifierString)) {
            return false;
        }
        final IdentifierString other = (IdentifierString) o;
        final Object this$identifier = this.identifier;
        final Object other$identifier = other.identifier;
        if (this$identifier == null ? other$identifier != null : !this$identifier.equals(other$identifier)) {
            return false;
        }
        return true;
    }

    @Generated
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $identifier = this.identifier;
        result = result * PRIME + ($identifier == null ? 43 : $identifier.hashCode());
        return result;
    }

}
