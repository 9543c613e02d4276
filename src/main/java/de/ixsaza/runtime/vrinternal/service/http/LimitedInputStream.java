/*
 * Passes reads through to the wrapped stream while counting the bytes read or skipped. After each
 * call the running total is checked, and once it passes maxMegabytes times 1000000 the call throws
 * the unchecked HttpRequestRuntimeException.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fails with {@link HttpRequestRuntimeException} as soon as more than the given number of
 * megabytes (of 1000000 bytes) is read.
 */
public class LimitedInputStream extends FilterInputStream implements IInputStreamWrapper {
	private static final int MEGA_FACTOR = 1000000;

	private final int maxMegabytes;
	private final long maxBytes;
	private long count;

	public LimitedInputStream(InputStream in, int maxMegabytes) {
		super(in);
		this.maxMegabytes = maxMegabytes;
		// The cast to long comes before the multiplication: 3000 megabytes gives 3000000000,
		// beyond Integer.MAX_VALUE.
		this.maxBytes = (long) maxMegabytes * MEGA_FACTOR;
	}

	@Override
	public int read() throws IOException {
		int b = super.read();
		if (b != -1) {
			// End of stream (-1) adds nothing to the count.
			count(1);
		}
		return b;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int n = super.read(b, off, len);
		if (n > 0) {
			count(n);
		}
		return n;
	}

	@Override
	public long skip(long n) throws IOException {
		long skipped = super.skip(n);
		// Skipped bytes count toward the limit just as read ones do.
		count(skipped);
		return skipped;
	}

	@Override
	public boolean markSupported() {
		// Without mark support a caller cannot reset and read bytes again, which would be counted
		// twice.
		return false;
	}

	private void count(long n) {
		count += n;
		// The limit itself is allowed: with 1 megabyte, a total of exactly 1000000 bytes passes
		// and 1000001 throws.
		if (count > maxBytes) {
			throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.response.size_exceeded",
					new Object[] { Long.valueOf(count), Integer.valueOf(maxMegabytes) }));
		}
	}

	public InputStream getUnderlyingStream() {
		return in;
	}
}
