/*
 * Wraps an output stream, forwards every write to it, and keeps an in-memory copy of the bytes
 * that getRecordedBytes returns.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps a copy of every byte written, for the details of a call.
 */
public class RecordingOutputStream extends FilterOutputStream {
	private final ByteArrayOutputStream recorded = new ByteArrayOutputStream();

	public RecordingOutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public void write(int b) throws IOException {
		out.write(b);
		recorded.write(b);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		// A byte is copied only after the wrapped stream accepted it, so a failing write is not
		// recorded.
		out.write(b, off, len);
		recorded.write(b, off, len);
	}

	public byte[] getRecordedBytes() {
		return recorded.toByteArray();
	}
}
