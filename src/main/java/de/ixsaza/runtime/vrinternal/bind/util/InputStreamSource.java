package de.ixsaza.runtime.vrinternal.bind.util;

import java.io.InputStream;

/**
 * Pairs an input stream with the encoding name to read it in; both are kept as given, including
 * null.
 */
public final class InputStreamSource {
    private final InputStream inputStream;
    private final String encoding;

    /**
     * Nothing here opens, reads or closes the stream; it is only carried along with its encoding.
     */
    public InputStreamSource(InputStream inputStream, String encoding) {
        this.inputStream = inputStream;
        this.encoding = encoding;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getEncoding() {
        return encoding;
    }
}
