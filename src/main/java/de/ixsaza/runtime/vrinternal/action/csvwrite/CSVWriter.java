/*
 * Writes one CSV row at a time to an OutputStream, using a Config that fixes the field separator,
 * quote character, line separator and charset. writeRow first escapes every field. It then emits
 * the fields joined by the separator and ends with the line separator, encoding each piece
 * separately with the configured charset.
 */
package de.ixsaza.runtime.vrinternal.action.csvwrite;

import de.ixsaza.runtime.vrinternal.util.vr3.StringUtil;

import java.io.IOException;
import java.io.OutputStream;

public class CSVWriter {

	private Config fConfig;

	public static final class Config {

		public static final String DEFAULT_LINE_SEPARATOR = "\r\n";
		public static final char DEFAULT_SEPARATOR = ';';
		public static final char DEFAULT_QUOTE_CHARACTER = '\"';
		/**
		 * May be null if the property is unset; writeBytes then falls back to the platform default
		 * encoding.
		 */
		public static final String DEFAULT_CHARACTER_SET = System.getProperty("file.encoding");

		private String fLineSeparator;
		private char fSeparator;
		private char fQuoteCharacter;
		private String fCharset = null; // use platform default
		
		private Config() {
			fLineSeparator = DEFAULT_LINE_SEPARATOR;
			fSeparator = DEFAULT_SEPARATOR;
			fQuoteCharacter = DEFAULT_QUOTE_CHARACTER;
			fCharset = DEFAULT_CHARACTER_SET;
		}

		public static Config getDefault() {
			return new Config();
		}

		public String getLineSeparator() {
			return fLineSeparator;
		}

		/**
		 * Only CRLF, CR or LF are accepted; any other string throws IllegalArgumentException.
		 */
		public void setLineSeparator(String lineSeparator) {
			if (lineSeparator.equals("\r\n") || lineSeparator.equals("\r") ||
					lineSeparator.equals("\n")) {
						
						fLineSeparator = lineSeparator;
			} else {
				throw new IllegalArgumentException();
			}
		}

		public char getSeparator() {
			return fSeparator;
		}

		public void setSeparator(char separator) {
			fSeparator = separator;
		}

		public char getQuoteCharacter() {
			return fQuoteCharacter;
		}

		public void setQuoteCharacter(char quoteCharacter) {
			fQuoteCharacter = quoteCharacter;
		}

		public String getCharset() {
			return fCharset;
		}

		public void setCharset(String charset) {
			fCharset = charset;
		}
	}

	public CSVWriter() {
		this(Config.getDefault());
	}

	public CSVWriter(Config config) {
		fConfig = config;
	}

	//
	// write a row of string values to a csv file, sequence 
	// is the same as in the input array
	//
	public void writeRow(String[] row, OutputStream os) throws IOException {
		//
	    // escape the string elements of the row
        //
		escapeRow(row);
		
		// The caller's array is changed, since each element is replaced by its escaped form. An
		// empty array produces only the line separator.
		for (int i = 0; i < row.length; i++) {
			writeBytes(row[i], os, fConfig.getCharset());
			// don't write separator after last element
			if (i < row.length - 1) {
				// Written between elements only, so with defaults a and b give a;b followed by the
				// line separator.
				writeBytes(new Character(fConfig.getSeparator()).toString(), os, fConfig.getCharset());
			}
		}
		writeBytes(fConfig.getLineSeparator(), os, fConfig.getCharset());
	}

	// 
	// write a string to an OutputStream, optionally encoded with charset
	//
	private static void writeBytes(String string, OutputStream os, String charset) throws IOException {
		// A null charset uses String.getBytes() with the platform default; a name unknown to the
		// JVM makes getBytes throw UnsupportedEncodingException.
		if (charset == null) {
			os.write(string.getBytes());
		} else {
			os.write(string.getBytes(charset));
		}
	}

    /**
     * A field is wrapped in quotes if it contains the separator, the quote character or the whole
     * configured line separator, and embedded quotes are first replaced by two. Example with
     * defaults: a"b;c becomes "a""b;c".
     */
    private void escapeRow(String[] row) {
        for (int i = 0; i < row.length; i++) {
            boolean quote = false;
            if (row[i].indexOf(fConfig.getSeparator()) != -1) {
                quote = true;
            }
            if (row[i].indexOf(String.valueOf(fConfig.getQuoteCharacter())) != -1) {
                row[i] = StringUtil.replaceAll(
                    row[i],
                    String.valueOf(fConfig.getQuoteCharacter()),
                    String.valueOf(fConfig.getQuoteCharacter())
                        + String.valueOf(fConfig.getQuoteCharacter()));
                quote = true;
            }
            if (row[i].indexOf(fConfig.getLineSeparator()) != -1) {
                quote = true;
            }
            if (quote) {
                row[i] =
                    String.valueOf(fConfig.getQuoteCharacter())
                        + row[i]
                        + String.valueOf(fConfig.getQuoteCharacter());
            }
        }
    }
}
