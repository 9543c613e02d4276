/*
 * Pairs an output stream with the name of its character encoding, keeping the stream's concrete
 * type so callers get it back without a cast.
 */
package de.ixsaza.runtime.vrinternal.bind.util;

import java.io.OutputStream;

public final class OutputStreamSource<T extends OutputStream> {
    private final T outputStream;
    private final String encoding;

    public OutputStreamSource(T outputStream, String encoding) {
        this.outputStream = outputStream;
        this.encoding = encoding;
    }

    public T getOutputStream() {
        return outputStream;
    }

    public String getEncoding() {
        return encoding;
    }
}
