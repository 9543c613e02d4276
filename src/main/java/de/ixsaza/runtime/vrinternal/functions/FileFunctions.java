package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Static helpers over text files, most of them tab-delimited tables whose first line is a header
 * row.
 */
public final class FileFunctions {
	
    private static final String MESSAGE_KEY_CANT_READ_FILE_IN_FKT = "CantReadFileInFkt";

    /**
     * Each setter turns one file line into the type searched for, so the cached set holds values
     * that compare equal to the boxed argument of the matching inFile overload.
     */
    private static final Function<String, Object> SETTER_INTEGER = value -> FileFunctions.parseInteger(value);
	/**
     * This function reads in a file and returns true if the given integer value is somewhere in this file. 
     * Remark: This function is time consuming!
     * 
     * @param value The integer to search for
     * @param filename The path of the file to search in
     * @return <code>true</code> if the value was found, <code>false</code> otherwise
     */
	public static boolean inFile(int value, String filename) {
        return internalInFile(value, filename, SETTER_INTEGER);
    }
	
    private static final Function<String, Object> SETTER_FLOAT = value -> FileFunctions.parseFloat(value);
    /**
     * This function reads in a file and returns true if the given float value is somewhere in this file. 
     * Remark: This function is time consuming!
     * 
     * @param value The float to search for
     * @param filename The path of the file to search in
     * @return <code>true</code> if the value was found, <code>false</code> otherwise
     */
	public static boolean inFile(double value, String filename) {
		return internalInFile(value, filename, SETTER_FLOAT);
	}
	
    private static final Function<String, Object> SETTER_STRING = value -> FileFunctions.parseString(value);
    /**
     * This function reads in a file and returns true if the given string value is somewhere in this file. 
     * Remark: This function is time consuming!
     * 
     * @param value The string to search for
     * @param filename The path of the file to search in
     * @return <code>true</code> if the value was found, <code>false</code> otherwise
     */
    public static boolean inFile(String value, String filename) {
        return internalInFile(value, filename, SETTER_STRING);
    }
    
    private static final Function<String, Object> SETTER_DATE = value -> FileFunctions.parseDate(value);
    /**
     * This function reads in a file and returns true if the given date value is somewhere in this file. 
     * Remark: This function is time consuming!
     * 
     * @param value The date to search for
     * @param filename The path of the file to search in
     * @return <code>true</code> if the value was found, <code>false</code> otherwise
     */
    public static boolean inFile(Date value, String filename) {
        return internalInFile(value, filename, SETTER_DATE);
    }

    /**
     * Cache of parsed file contents keyed by upper-cased file name and setter; it is never
     * cleared, so later edits to a file are not seen, and it is not synchronized.
     */
    private static final Map<String, Set<Object>> FILES = new HashMap<>();
	private static boolean internalInFile(Object value, String filename, Function<String, Object> setter) {
        // The key is upper-cased but the file is opened under the given name, so names differing
        // only in case share one entry, whichever was read first.
        Set<Object> contents = FILES.computeIfAbsent(filename.toUpperCase() + '\u0000' + System.identityHashCode(setter), k -> {
        	Set<Object> result = new HashSet<>();
            // Every line is parsed, so a single unparsable line makes the whole lookup fail with
            // the setter's exception.
            try(BufferedReader in = new BufferedReader(new FileReader(filename))) {
                String line;
                while((line = in.readLine()) != null) {
                    // Parsed values are boxed to match the overload: an int search is boxed as
                    // Integer and a float search as Double, so the setter's return type must match
                    // for contains to succeed.
                    result.add(setter.apply(line));
                }
            } catch(IOException e) {
                // Because the exception leaves the mapping function, nothing is cached and the
                // next call tries to read the file again.
                throw new RuntimeException(RuntimeMessages.getString("CantReadFile", filename), e);
            }
            return result;
        });
        // Return true if the file contains the value
        return contents.contains(value);
    }

    /**
     * @param fileName The complete file name to check.
     * @return True or false, depending on the existence of the given file.
     */
    public static boolean existsFile(final String fileName) {
    	return new File(fileName).exists();
    }
	
    /**
     * Checks if an certain element exists in a certain column of a tab-delimited File
     * @param fileName File name
     * @param columnName Column name
     * @param element Element to search for 
     * @return True or false, depending on the existence
     */
	public static boolean existsElementInFile(final String fileName, final String columnName, final String element) {
		// Returns false for an empty file or a header lacking the column; a data row with too few
		// columns does not match, and any read error becomes a RuntimeException.
		boolean elementExists = false;
		try (BufferedReader reader = new BufferedReader(new FileReader(new File(fileName)))) {
			String headerLine = reader.readLine();
			if (headerLine == null)
				return false;
			
			int columnIndex = getColIndex(headerLine, columnName);     
			
			if (columnIndex == -1) {
				return false;
			} else {
				String dataLine;
				while ((dataLine = reader.readLine()) != null) {
					// split trims each field, so a cell holding " A " matches element "A"; a blank
					// or short row lacks the column and does not match.
					String[] fields = split(dataLine, '\t');
					if (columnIndex < fields.length && fields[columnIndex].equals(element)) {
						elementExists = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(RuntimeMessages.getString(MESSAGE_KEY_CANT_READ_FILE_IN_FKT,fileName,"ExistsElementInColumnOfTabbedFile"));
		}
		return elementExists;
	}
	
    /**
     * Filters Records from a tab-delimited File by the value in one certain column
     * @param fileName File name
     * @param columnName Column name
     * @param element Filter condition: Records where this element is in the certain column will be kept, the others will be deleted 
     * @return A valid version of the table, containing only the data rows where the element is in the certain column.
     */
	public static String getRecordsFromFile(final String fileName, final String columnName, final String element) {
		// Result keeps matching rows in file order, joined by newlines, without the header row.
		final StringBuilder stringBuilder = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new FileReader(new File(fileName)))) {
			String headerLine = reader.readLine();
			if (headerLine == null)
				return "";
			
			int columnIndex = getColIndex(headerLine, columnName); 			
			if (columnIndex == -1) {
				return "";
			} else {
				String dataLine;
				while ((dataLine = reader.readLine()) != null) {
					String[] fields = split(dataLine, '\t');
					if (columnIndex < fields.length && fields[columnIndex].equals(element)) {
						stringBuilder.append(dataLine).append("\n");
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(RuntimeMessages.getString(MESSAGE_KEY_CANT_READ_FILE_IN_FKT,fileName,"GetDataRowsFromTabbedFile"));
		}
		// Rows are each followed by a newline, so removing the last character leaves them joined
		// with no trailing separator; no match gives "".
		String filteredRecords = stringBuilder.toString();
		// cut of last newline
		if (filteredRecords.length() > 0)
			filteredRecords = filteredRecords.substring(0, filteredRecords.length() - 1);
		return filteredRecords;
	}
	
	/**
	 * 
	 * @param headerLine Header of the table
	 * @param columnName Column name
	 * @return Column Number
	 */
	public static int getColumnIndex(String headerLine, String columnName) {
		// Converts to the one-based numbering used by the getValueAs methods, so a missing column
		// yields 0.
		return getColIndex(headerLine, columnName) + 1;
	}
	
	/**
	 * 
	 * @param headerLine Header of the table
	 * @param columnName Column name
	 * @return Internal column index (0-based)
	 */
	private static int getColIndex(String headerLine, String columnName) {
		// Header names are trimmed and matched ignoring case; the first match wins when names
		// repeat.
		String[] columnNames = split(headerLine, '\t');
		int columnIndex = -1;
		for (int i = 0 ; i < columnNames.length ; i++) {
			if (columnNames[i].equalsIgnoreCase(columnName)) {
				columnIndex = i;
				break;
			}
		}
		return columnIndex;
	}
	
	/**
	 * Counts the records of a (filtered) table
	 * @param records table containing only the (filtered) records
	 * @return Number of (filtered) records
	 */
    public static int countRecords(String records) {
    	// An empty string counts 0 records; a trailing newline would add one empty record, which
    	// the record producers avoid by cutting the last newline.
    	String[] rows = split(records, '\n');
		return rows.length;
	}
    
    /**
     * Get a certain record from a table
     * @param recordIndex Number of the requested record
     * @param records Table containing only the requested records
     * @return Certain records containing all columns
     */
    public static String getRecord(int recordIndex, String records) {
    	String[] rows = split(records, '\n');
    	// recordIndex is one-based; 0, negative or past-the-end indexes give "".
    	if (rows.length > recordIndex - 1 && recordIndex - 1 >= 0)
    		return rows[recordIndex - 1];
    	return "";
    }
    
    /**
     * Get all records from a file
     * @param fileName File name
     * @return Valid version of the file without the header line 
     */
    public static String getAllRecordsFromFile(String fileName) {
		final StringBuilder stringBuilder = new StringBuilder();
		// The header line is read and skipped; a file holding only a header gives "".
		try (BufferedReader reader = new BufferedReader(new FileReader(new File(fileName)))) {
			String dataLine;
			String headerLine = reader.readLine();
			if (headerLine == null)
				return "";
			
			while ((dataLine = reader.readLine()) != null) {
				stringBuilder.append(dataLine).append("\n");
			}
		} catch (Exception e) {
			throw new RuntimeException(RuntimeMessages.getString(MESSAGE_KEY_CANT_READ_FILE_IN_FKT,fileName,"getAllRecordsFromFile"));
		}
		String filteredRecords = stringBuilder.toString();
		// cut of last newline
		if (filteredRecords.length() > 0)
			filteredRecords = filteredRecords.substring(0, filteredRecords.length() - 1);
		return filteredRecords;
    }
    
    /**
     * Get the header line of a file
     * @param fileName File name
     * @return The first line of the file, or an empty string if the file is empty
     */
    public static String getHeaderFromFile(String fileName) {
		try (BufferedReader reader = new BufferedReader(new FileReader(new File(fileName)))) {
			String headerLine = reader.readLine();
			if (headerLine == null)
				return "";
			return headerLine;
		} catch (Exception e) {
			throw new RuntimeException(RuntimeMessages.getString(MESSAGE_KEY_CANT_READ_FILE_IN_FKT,fileName,"GetDataRowsFromTabbedFile"));
		}
    }
	
	
	/**
	 * Get the value of a field of a given record in a certain column
	 * @param theRecord Record to access
	 * @param columnIndex Index of the column (one-based) 
	 * @return Value of the field as string
	 */
	public static String getValueAsString(String theRecord, int columnIndex) {
		String[] elements = split(theRecord, '\t');
		// columnIndex is one-based; out-of-range indexes give "", which the typed getters below
		// then fail to convert.
		if (elements.length >= columnIndex && columnIndex > 0)
			return elements[columnIndex - 1];
		return "";
	}
	
    /**
     * Get an integer value of a given record in a certain column
     * @param theRecord Record to access
     * @param columnIndex Index of the column (one-based)
     * @return Integer value of the field 
     */
	public static int getValueAsInt(String theRecord, int columnIndex) {
		int value = 0;
		try {
			value = Integer.parseInt(getValueAsString(theRecord, columnIndex));
		} catch (NumberFormatException e) {
			throw new RuntimeException(RuntimeMessages.getString("CantConvertToInt", getValueAsString(theRecord, columnIndex))); //$NON-NLS-1$
		}
		return value;
	}
	
    /**
     * Get an float value of a given record in a certain column
     * @param theRecord Record to access
     * @param columnIndex Index of the column (one-based)
     * @return Float value of the field 
     */
	public static float getValueAsFloat(String theRecord, int columnIndex) {
		float value = 0;
		try {
			// Parsing follows the default locale, so the decimal separator depends on the JVM;
			// NumberFormat.parse also accepts a leading number followed by other text, such as
			// "12abc" as 12.
			value = NumberFormat.getInstance().parse(getValueAsString(theRecord, columnIndex)).floatValue();
		} catch (ParseException e) {
			throw new RuntimeException(RuntimeMessages.getString("CantConvertToFloat", getValueAsString(theRecord, columnIndex))); //$NON-NLS-1$
		}
		return value;
	}

    /**
     * Get an date value of a given record in a certain column, the date is interpreted in the format MM/dd/yyyy
     * @param theRecord Record to access
     * @param columnIndex Index of the column (one-based)
     * @return Date value of the field 
     */
	public static Date getValueAsDate(String theRecord, int columnIndex) {
		Date date = null;
		try {
			// The pattern is lenient by default, so an out-of-range date like 13/01/2020 rolls
			// over instead of failing.
			date = new SimpleDateFormat("MM/dd/yyyy").parse(getValueAsString(theRecord, columnIndex));  //$NON-NLS-1$
		} catch (ParseException e) {
			throw new RuntimeException(RuntimeMessages.getString("CantConvertToDate", getValueAsString(theRecord, columnIndex), "MM/dd/yyyy")); //$NON-NLS-1$
		}
		return date;
	}
	
    /**
     * Get a boolean value of a given record in a certain column
     * @param theRecord Record to access
     * @param columnIndex Index of the column (one-based)
     * @return Boolean value of the field 
     */
	public static boolean getValueAsBoolean(String theRecord, int columnIndex) { 
		boolean value = false;
		// Comparison ignores case; any value other than true or false, including "", throws.
		String value2 = getValueAsString(theRecord, columnIndex).toUpperCase(); 
		if (value2.equals("TRUE")) {value = true;} 
		else if (value2.equals("FALSE")) {value = false;} 
		else
			throw new RuntimeException(RuntimeMessages.getString("CantConvertToBool", getValueAsString(theRecord, columnIndex))); //$NON-NLS-1$
		return value;
	}
	
	
	
	public static int parseInteger(String value) {
		return StringFunctions.toInt(value);
	}
	
	public static double parseFloat(String value) {
		return StringFunctions.toFloatLocale(value);
	}
	
	public static boolean parseBoolean(String booleanString) {
		String value = booleanString.toUpperCase();
		// Accepts English and German affirmative words; every other input, including "", gives
		// false.
		return (value.equals("1") || value.equals("TRUE") || value.equals("YES") || value.equals("WAHR") || value.equals("JA"));
	}
	
	public static String parseString(String value) {
		// Strips one pair of surrounding double quotes; a lone quote character counts as both ends
		// and yields "".
		if (value.length() > 0 && value.charAt(0) == '"' && value.charAt(value.length() - 1) == '"')
			return value.substring(1, value.length() - 1);
		return value;
	}
	
	/**
	 * Expects year-month-day, optionally wrapped in '#', as in "#2020-3-5#" giving year 2020,
	 * month 3, day 5; non-numeric parts throw NumberFormatException, not the InvalidDate error.
	 */
	public static Date parseDate(String date) {
		String value = date;
		int firstDash, secondDash;
		int year, month, day;
		if (value.length() > 0)	{
			if (value.charAt(0) == '#'  && value.charAt(value.length() - 1) == '#' )
				value = value.substring(1, value.length() - 1);
			
			firstDash = value.indexOf('-');
			if (firstDash >= 0) {
				year = Integer.parseInt(value.substring(0, firstDash));
				secondDash = value.indexOf('-', firstDash + 1);
				if (secondDash >= 0) {
					month = Integer.parseInt(value.substring(firstDash + 1, secondDash));
					day = Integer.parseInt(value.substring(secondDash + 1, value.length()));
					return DateFunctions.getDate(year, month, day);
				}
			}
		}
		throw new RuntimeException(RuntimeMessages.getString("InvalidDate", value));
	}

	
	/**
	 * Splits on every separator and trims each part, keeping empty fields: "a\t\tb" gives {"a",
	 * "", "b"} and "a\t" gives {"a", ""}; an empty text gives no parts.
	 */
	private static String[] split(String text, char separator) {
		if (text.length() == 0)
			return new String[0];
		int count = 1;
		
		int i = 0;
		// First pass counts separators so the array is sized once; count is separators plus one.
		while ((i = text.indexOf(separator, i) + 1) > 0)
			count++;
		
		String[] parts = new String[count];
		
		i = 0;
		int j = 0;
		int part = 0;
		
		for (part = 0; part < count - 1; part++) {
			j = text.indexOf(separator, i);
			parts[part] = text.substring(i, j).trim();
			i = j + 1;
		}
		parts[part] = text.substring(i).trim();
		return parts;
	}

}
