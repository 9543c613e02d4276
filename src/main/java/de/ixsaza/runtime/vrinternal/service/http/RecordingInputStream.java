/*
 * Wraps an input stream and copies every byte that read or skip passes through into an in-memory
 * buffer. A caller can note the byte count at a failure with markFailurePosition, drain the rest
 * with readToEOF, and then take the whole recorded input.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps a copy of every byte read, for the details of a failed call.
 */
public class RecordingInputStream extends FilterInputStream implements IInputStreamWrapper {
	private final ByteArrayOutputStream recorded = new ByteArrayOutputStream();
	/**
	 * Stays -1 until markFailurePosition is called.
	 */
	private long failurePosition = -1;

	public RecordingInputStream(InputStream in) {
		super(in);
	}

	@Override
	public int read() throws IOException {
		// Only real bytes are recorded, never the end marker -1.
		int b = super.read();
		if (b != -1) {
			recorded.write(b);
		}
		return b;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		// FilterInputStream hands this call straight to the wrapped stream, so each byte is
		// recorded here once; a result of 0 or -1 records nothing.
		int n = super.read(b, off, len);
		if (n > 0) {
			recorded.write(b, off, n);
		}
		return n;
	}

	@Override
	public long skip(long n) throws IOException {
		// Skipping goes through read so skipped bytes are recorded too; for example n = 3000 reads
		// 1024, 1024, then 952 bytes.
		byte[] buffer = new byte[(int) Math.min(n, 1024)];
		long skipped = 0;
		int read;
		while (skipped < n && (read = read(buffer, 0, (int) Math.min(buffer.length, n - skipped))) != -1) {
			skipped += read;
		}
		return skipped;
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	/**
	 * Remembers how many bytes were read so far.
	 */
	public void markFailurePosition() {
		// Equals an offset into getRecordedBytes, for example 120 after 120 bytes.
		failurePosition = recorded.size();
	}

	public long getFailurePosition() {
		return failurePosition;
	}

	/**
	 * Reads and records the rest of the stream.
	 */
	public void readToEOF() throws HttpRequestRuntimeException {
		byte[] buffer = new byte[1024];
		try {
			while (read(buffer, 0, buffer.length) != -1) {
				// recorded by read
			}
		} catch (IOException e) {
			throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.response.error_resolving"), e);
		}
	}

	public byte[] getRecordedBytes() {
		return recorded.toByteArray();
	}

	public InputStream getUnderlyingStream() {
		// Reads made directly on this stream are not recorded.
		return in;
	}
}
