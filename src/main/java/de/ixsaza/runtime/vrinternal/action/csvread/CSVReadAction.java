/*
 * Sets up CSV reading for a data source. execute validates its parameters, builds a reader
 * configuration and opens the file. It optionally consumes a header row as column names, then
 * stores a CSVNextFunctionContext in the session under a key derived from the data source ID and
 * the request. sessionClosed looks that context up again by the key remembered from the last
 * execute and closes its reader, so execute must have run first on the same instance.
 */
package de.ixsaza.runtime.vrinternal.action.csvread;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.vrinternal.nextfunction.NextFunctionContextUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

public class CSVReadAction implements IAction {

	public static final String DATASOURCE_ID = "datasourceID";
	public static final String FILENAME = "filename";
	public static final String TARGET_DATA_OBJECT = "targetObject";
	public static final String USE_HEADER_LINE_AS_COLUMN_NAMES = "useHeaderLineAsColumnNames";
	public static final String SEPARATOR = "separator";
	public static final String QUOTE_CHARACTER = "quoteCharacter";
	public static final String CHARSET = "characterSet";
	
	public static final char DEFAULT_SEPARATOR = ';';
	public static final char DEFAULT_QUOTE_CHARACTER = '\"';
	public static final String DEFAULT_CHARACTER_SET = "UTF-8";
	
	public static final char SINGLE_QUOTE = '\'';
	public static final char COMMA = ',';
	public static final char PIPE = '|';
	
	public static final String TAB = "TAB";
	public static final String ANONYMOUS_COLUMN_NAME = "column";

	/**
	 * Accepts any one-character string or the literal word TAB; a null separator throws, which is
	 * why execute checks for null first.
	 */
	public static boolean isValidSeparator(String separator) {
		return separator.length() == 1 || separator.equals(TAB);
	}
	
	/**
	 * Maps a valid separator to its char: "," gives ',' and "TAB" gives a tab; anything else
	 * throws IllegalArgumentException.
	 */
	public static char convertToSeparator(String separator) {
		if (isValidSeparator(separator) == false) {
			throw new IllegalArgumentException();
		}
		if (separator.length() == 1)
			return separator.charAt(0);
		if (separator.equals(TAB))
			return '\t';
		throw new IllegalArgumentException();
	}

	/**
	 * Set by execute and read back by sessionClosed; they hold only the most recent execution's
	 * values.
	 */
	private String fDatasourceID;
	private String nextFunctionContextKey;

	public void initTechnical(Map technicalInitParameter) {

	}

	public void initFunctional(Map functionalInitParameter) {

	}

	public void enter(IRequest request) {

	}

	public void leave(IRequest request) {

	}
	
	public void execute(IContextAwareRequestData requestData,
			Map execParameterMap) throws Exception {
		
		fDatasourceID = (String)execParameterMap.get(DATASOURCE_ID);
		final String filename = (String)execParameterMap.get(FILENAME);
		final String targetObject = (String)execParameterMap.get(TARGET_DATA_OBJECT);
		// Only a Boolean.TRUE value turns header mode on; a missing value, or even the string
		// "true", leaves it off.
		final boolean useHeaderLine = Boolean.TRUE.equals(execParameterMap.get(USE_HEADER_LINE_AS_COLUMN_NAMES));
		final String separatorProp = (String)execParameterMap.get(SEPARATOR);
		final String quoteCharacterProp = (String)execParameterMap.get(QUOTE_CHARACTER);
		final String charSet = (String)execParameterMap.get(CHARSET);
		
		if ((fDatasourceID == null) || (fDatasourceID.length() == 0)) {
			throw new RuntimeException("No datasource ID specified");
		}

		if (filename == null || filename.length() == 0) {
			throw new RuntimeException("No filename specified");
		}
		
		if (targetObject == null || targetObject.length() == 0) {
			throw new RuntimeException("No target data object specified");
		}
		
		final DefaultCSVReader.Config csvConfig = DefaultCSVReader.Config.getDefault();
		// An invalid separator such as "ab" is skipped without error and the default ';' stays in
		// effect.
		if (separatorProp != null && isValidSeparator(separatorProp)) {
			csvConfig.setSeparator(convertToSeparator(separatorProp));
		}
		// Quote values longer than one character are likewise ignored.
		if (quoteCharacterProp != null && quoteCharacterProp.length() == 1) {
			csvConfig.setQuoteCharacter(quoteCharacterProp.charAt(0));
		}
		if (charSet != null) {
			csvConfig.setCharSet(charSet);
		} 
		
		// An unsupported character set name makes this constructor throw
		// UnsupportedEncodingException.
		final ICSVReader csvReader = new DefaultCSVReader(new FileInputStream(filename), csvConfig);
		
		String[] headers = null;
		if (useHeaderLine) {
			// The header line is consumed here, so the first next call on the context returns the
			// first data row.
			headers = csvReader.readNext();
			if (headers != null) {
				CSVUtil.cleanColumnNames(headers);
			}
		}

		final ISession session = requestData.getRequest().getSession();
		this.nextFunctionContextKey = NextFunctionContextUtil.getNextFunctionContextKey(fDatasourceID, requestData);
		session.putUserObject(nextFunctionContextKey, new CSVNextFunctionContext(targetObject, csvReader, headers));
		
	}

	public void sessionClosed(ISession session) {
		if (fDatasourceID != null && nextFunctionContextKey != null) {
			Object userObject = session.getUserObject(nextFunctionContextKey);
			CSVNextFunctionContext csvDataSource = (CSVNextFunctionContext) userObject;
			ICSVReader csvReader = csvDataSource.getCsvReader();
			if (csvReader != null) {
				try {
					csvReader.close();
				} catch (final IOException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}


}
