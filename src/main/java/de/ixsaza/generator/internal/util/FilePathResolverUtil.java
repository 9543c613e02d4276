/*
 * Joins a relative file path onto a base URL. The path is first rejected if it contains "../",
 * "//" or a backslash. Then a single leading "./" or "/" is stripped, and the rest is appended
 * after exactly one slash. For example, base "file:/out" with "./a/b.txt" resolves to
 * "file:/out/a/b.txt".
 */
package de.ixsaza.generator.internal.util;

import java.net.MalformedURLException;
import java.net.URL;

public final class FilePathResolverUtil {

    private static final String DOT_SLASH = "./";
    private static final String SLASH = "/";

    private FilePathResolverUtil() {
        // hide constructor
    }

    public static URL resolvePath(URL basePath, String filePath) throws MalformedURLException {
        if (!isSane(filePath)) {
            throw new MalformedURLException("FilePath [" + filePath + "] cannot be " + "resolved against basePath!");
        }
        String normalized = normalize(filePath);
        String toString = basePath.toString();
        // Adding the slash only when it is missing keeps exactly one separator, whether or not the
        // base already ends with one.
        if (!toString.endsWith(SLASH)) {
            toString += SLASH;
        }
        return new URL(toString + normalized);
    }

    public static String normalize(String filePath) {
        int substring = 0;
        // Only one prefix is removed; a "./" is checked first because it also starts with ".", not
        // with "/".
        if (filePath.startsWith(DOT_SLASH)) {
            substring = 2;
        } else if (filePath.startsWith(SLASH)) {
            substring = 1;
        }
        return filePath.substring(substring);
    }

    /**
     * These are plain substring tests, so "a/../b" and "a//b" are both rejected wherever the
     * sequence appears.
     */
    public static boolean isSane(String filePath) {
        if (filePath.indexOf("../") >= 0) {
            return false;
        }
        if (filePath.indexOf("//") >= 0) {
            return false;
        }
        if (filePath.indexOf("\\") >= 0) {
            return false;
        }
        return true;
    }

}
