/*
 * Adapts the opencsv CSVReader to ICSVReader, decoding the stream with a configurable character
 * set and parsing with a configurable separator and quote character. Callers get a Config from
 * getDefault, adjust it, then pass it to the constructor. The settings are read only at
 * construction.
 */
package de.ixsaza.runtime.vrinternal.action.csvread;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import au.com.bytecode.opencsv.CSVReader;

/**
 * Class to read and parse a CSV file.
 */
public class DefaultCSVReader implements ICSVReader {
	
	private CSVReader fReader;
	
	public static final class Config {
		
		private char fSeparator = CSVReadAction.DEFAULT_SEPARATOR;
		private char fQuoteCharacter = CSVReadAction.DEFAULT_QUOTE_CHARACTER;
		private String fCharSet = CSVReadAction.DEFAULT_CHARACTER_SET;
		
		private Config() {
			
		}
		
		/**
		 * Returns a fresh instance on each call, so one caller's changes do not affect another;
		 * the defaults are ';', '"' and UTF-8.
		 */
		public static Config getDefault() {
			return new Config();
		}
		
		
		public String getCharSet() {
			return fCharSet;
		}
		public char getQuoteCharacter() {
			return fQuoteCharacter;
		}
		public char getSeparator() {
			return fSeparator;
		}
		
		public void setCharSet(final String charSet) {
			this.fCharSet = charSet;
		}
		public void setQuoteCharacter(final char quoteCharacter) {
			this.fQuoteCharacter = quoteCharacter;
		}
		public void setSeparator(final char separator) {
			this.fSeparator = separator;
		}
		
	}
	
	
	 
	public DefaultCSVReader(final InputStream is, final Config config) throws UnsupportedEncodingException {
		this.fReader = new CSVReader(new InputStreamReader(is, config.getCharSet()), config.getSeparator(), config.getQuoteCharacter());
	}
	
	/**
	 * Returns null once the input is exhausted.
	 */
	public String[] readNext() throws IOException {
		return this.fReader.readNext();
	}

	public void close() throws IOException {
		this.fReader.close();
	}
	

}
