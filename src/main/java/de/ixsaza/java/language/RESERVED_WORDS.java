/*
 * Answers whether a string is a Java keyword or one of the literals true, false and null, through
 * one static lookup in a fixed set; the class cannot be instantiated.
 */
package de.ixsaza.java.language;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Java keywords and literals, which cannot be used as identifiers.
 */
public final class RESERVED_WORDS {

    /**
     * Also holds the underscore, const and goto; the set is built once at class load and only read
     * afterwards.
     */
    private static final Set<String> WORDS = new HashSet<String>(Arrays.asList("abstract", "assert", "boolean",
            "break", "byte", "case", "catch", "char", "class", "const", "continue", "default", "do", "double", "else",
            "enum", "extends", "final", "finally", "float", "for", "goto", "if", "implements", "import",
            "instanceof", "int", "interface", "long", "native", "new", "package", "private", "protected", "public",
            "return", "short", "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws",
            "transient", "try", "void", "volatile", "while", "true", "false", "null", "_"));

    private RESERVED_WORDS() {
    }

    public static boolean isReserved(String word) {
        // The match is exact and case-sensitive, so "Class" is not reserved; a null word gives
        // false.
        return WORDS.contains(word);
    }
}
