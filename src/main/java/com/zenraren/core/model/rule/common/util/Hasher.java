/*
 * Computes MD5 digests of streams or strings and renders them as lower-case hex grouped with
 * dashes. String input is wrapped in a byte stream and passed to the stream version, and
 * createHashAsString then formats the 16 digest bytes in groups of two.
 */
package com.zenraren.core.model.rule.common.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

@SuppressWarnings( "restriction" )
public final class Hasher {
  private Hasher() {

  }

  private static final int BUFFER_SIZE = 128;

  /**
   * Added to negative bytes to get their unsigned value, e.g. byte -1 + 0x100 = 255, which
   * Integer.toHexString prints as "ff".
   */
  private static final int BIAS = 0x100;

  /**
   * Two bytes per group, so a 16-byte digest becomes eight dash-separated groups of four hex
   * digits.
   */
  private static final int GROUP = 2;

  public static byte[] createHash( InputStream inStream ) {
    byte[] buffer = new byte[BUFFER_SIZE];
    byte[] result = null;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance( "MD5" );
      // A null stream hashes as empty input.
      if( inStream != null ) {
        int read = inStream.read( buffer );
        while( read > 0 ) {
          messageDigest.update( buffer, 0, read );
          read = inStream.read( buffer );
        }
      }
      result = messageDigest.digest();
    } catch( Exception e ) {
      throw new RuntimeException( "Can't create hash.", e );
    }
    return result;
  }

  public static String createHashAsString( String toHash ) {
    byte[] hash = createHash( toHash );
    return convertToHexString( hash, GROUP );
  }

  public static String createPasswordHash( String userId, String password ) {
    // Hashes the password (or the user id when the password is null) followed by the upper-cased
    // user id, e.g. "bob" and "pw" hash "pwBOB".
    return createHashAsString( (password == null ? userId : password) + userId.toUpperCase() );
  }

  public static byte[] createHash( String toHash ) {
    try( ByteArrayInputStream bais = new ByteArrayInputStream( toHash.getBytes() ) ) {
      return createHash( bais );
    } catch( IOException e ) {
      // Returning null here makes createHashAsString return null too, since convertToHexString
      // maps a null array to null.
      return null;
    }
  }

  public static String convertToHexString( byte[] array, int grouped ) {
    String result = null;
    if( array != null ) {
      StringBuilder strBuf = new StringBuilder();
      for( int i = 0; i < array.length; i++ ) {
        // A dash goes before each byte whose index is a positive multiple of grouped; grouped of
        // zero or less gives no dashes.
        if( (grouped > 0) && (i > 0) && (i % grouped == 0) ) {
          strBuf.append( "-" );
        }
        int bias = 0x00;
        if( array[i] < 0 ) {
          bias = BIAS;
        }
        String hexString = Integer.toHexString( array[i] + bias );
        // Pads single-digit values, e.g. 0x0a gives "a", written as "0a".
        if( hexString.length() == 1 ) {
          strBuf.append( "0" );
        }
        strBuf.append( hexString );
      }
      result = strBuf.toString();
    }
    return result;
  }
}
