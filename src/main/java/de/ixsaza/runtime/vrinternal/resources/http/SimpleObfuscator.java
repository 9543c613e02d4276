package de.ixsaza.runtime.vrinternal.resources.http;

import de.ixsaza.runtime.vrinternal.util.Base64;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;

public final class SimpleObfuscator {
  private final static Charset CHARSET = Charset.forName("UTF-8");

  private SimpleObfuscator() {
    // not allowed to instantiate
  }

  public static String obfuscate(final String text) {
    byte[] bytes = text.getBytes(CHARSET);
    byte[] result = obfuscate(bytes);
    return new String(Base64.encode(result), CHARSET);
  }

  public static String deobfuscate(final String obfuscated) {
    byte[] bytes = Base64.decode(obfuscated.getBytes(CHARSET));
    byte[] result = deobfuscate(bytes);
    return new String(result, CHARSET);
  }

  /**
   * Undoes the chain from the end: the last byte XORed with byte 0 gives the original last byte,
   * and each earlier byte is recovered from its already restored successor. Input of odd length
   * fails in xor with IllegalArgumentException.
   */
  public static byte[] deobfuscate(final byte[] bytes) {

    byte[] result = new byte[bytes.length];
    for (int i = bytes.length - 1; 0 <= i; i--) {
      boolean isLast = i + 1 == bytes.length;
      byte b1 = bytes[i];
      byte b2 = isLast ? bytes[0] : result[i + 1];
      result[i] = (byte) (b1 ^ b2);
    }
    result = derandomize(result);
    return result;
  }

  public static byte[] obfuscate(final byte[] input) {
    byte[] bytes = randomize(input);
    byte[] result = new byte[bytes.length];

    // Example with [a,b,c,d]: the result is [a^b, b^c, c^d, d^(a^b)]. The last step uses
    // result[0], which the loop has already filled.
    for (int i = 0; i < bytes.length; i++) {
      boolean isLast = i + 1 == bytes.length;
      byte b1 = bytes[i];
      byte b2 = isLast ? result[0] : bytes[i + 1];
      result[i] = (byte) (b1 ^ b2);
    }
    return result;
  }

  private static byte[] randomize(final byte[] bytes) {
    byte[] randoms = createRandomBytes(bytes.length);
    byte[] xored = xor(bytes, randoms);
    // The layout is the n random bytes followed by the n XORed data bytes, so the output is twice
    // the input length; empty input stays empty.
    byte[] result = Arrays.copyOf(randoms, bytes.length * 2);
    System.arraycopy(xored, 0, result, randoms.length, xored.length);
    return result;
  }

  private static byte[] derandomize(final byte[] bytes) {
    byte[] randoms = Arrays.copyOf(bytes, bytes.length / 2);
    byte[] result = Arrays.copyOfRange(bytes, bytes.length / 2, bytes.length);
    result = xor(randoms, result);
    return result;
  }

  private static byte[] xor(final byte[] a, final byte[] b) {
    if (a.length != b.length) {
      throw new IllegalArgumentException("Arrays must have the same length!");
    }

    byte[] result = new byte[a.length];
    for (int i = 0; i < a.length; i++) {
      result[i] = (byte) (a[i] ^ b[i]);
    }

    return result;
  }

  private static byte[] createRandomBytes(final int length) {
    byte[] result = new byte[length];
    SecureRandom random = new SecureRandom();
    random.setSeed(System.currentTimeMillis() ^ System.nanoTime());
    random.nextBytes(result);
    return result;
  }
}
