package de.ixsaza.generator;

import java.nio.charset.Charset;

/**
 * Charset helper methods.
 */
public final class CharsetUtil {

    /* constants */

    private static final String SYSTEM_PROPERTY_FILE_ENCODING = "file.encoding";
    private static final String UTF_8_FALLBACK_ENCODING       = "UTF-8";

    /* constructor */

    /**
     * Private default constructor to prevent instantiation.
     */
    private CharsetUtil() {
        /* don't instantiate me */
    }

    /**
     * Returns default file encoding.
     * <p>
     * If tooling environment does not support default file encoding (aka. {@code file.encoding}), "UTF-8" is used.
     * </p>
     * 
     * @return default file encoding.
     */
    public static Charset defaultCharset() {
        // The property is read on every call, so a change to file.encoding takes effect on the
        // next call.
        String defaultEncoding = System.getProperty(SYSTEM_PROPERTY_FILE_ENCODING);

        // Encodings this JVM cannot load fall back to UTF-8 instead of failing in Charset.forName.
        if (!Charset.isSupported(defaultEncoding)) {
            defaultEncoding = UTF_8_FALLBACK_ENCODING;
        }

        return Charset.forName(defaultEncoding);
    }

}
