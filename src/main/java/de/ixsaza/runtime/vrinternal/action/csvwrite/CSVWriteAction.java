/*
 * Appends rows to a CSV file. initFunctional reads the file, format and column settings and builds
 * a CSVWriter. Each execute maps the "row" parameter into a string array in the configured column
 * order and writes it. sessionClosed closes the file. The stream is opened on the first execute
 * and kept open across calls, so the header is written at most once per opened stream.
 * initFunctional must run before execute.
 */
package de.ixsaza.runtime.vrinternal.action.csvwrite;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * CSV write client action.
 *
 */
public class CSVWriteAction implements IAction {

	private static final Log LOG = LogFactory.getLog(CSVWriteAction.class);

	public static final String FILENAME = "filename";
	public static final String HEADER_ROW = "headerRow";
	public static final String HEADER_ORDER = "headerOrder";
	public static final String SKIP_HEADER = "skipHeaderRow";
	public static final String DELETE = "overwrite";
	public static final String SEPARATOR = "separator";
	public static final String QUOTE_CHARACTER = "quoteCharacter";
	public static final String LINE_SEPARATOR = "lineSeparator";
	public static final String CHARSET = "characterSet";

	public static final String ROW = "row";

	private String fFileName;

	private CSVWriter fCSVWriter;

	/**
	 * Reset to null in sessionClosed, so the next execute reopens the file.
	 */
	private OutputStream fOutputStream = null;

	private boolean fDelete;

	private boolean fSkipHeader;

	private String[] fHeaderRow;

	/**
	 * Column IDs by output position; fHeaderRow holds the matching names at the same indices.
	 */
	private Integer[] fOrder;

	
	@SuppressWarnings("rawtypes")
	public void execute(IContextAwareRequestData requestData, Map execParameterMap) throws Exception {

		if (fFileName == null) {
			throw new IllegalArgumentException("CSVWriteAction: no filename specified");
		}

		// Values are looked up by Integer column ID, and a missing or null value becomes an empty
		// string, so with order [3, 7] the row {3=42} gives ["42", ""].
		Map map = (Map) (execParameterMap.get(ROW));
		String[] row = new String[fOrder.length];
		
		for (int i = 0; i < fOrder.length; i++) {
			Integer columnID = fOrder[i];
			Object value = map.get(columnID);
			String text = (value != null) ? value.toString() : "";
			row[i] = text;
		}
	
		if (fOutputStream == null) {
			// Checked before opening, because opening the stream creates the file.
			boolean exists = new File(fFileName).exists();
			fOutputStream = new FileOutputStream(fFileName, !fDelete);
			// The header is written only when the file is truncated or new, never when appending
			// to an existing file, and never when skipHeaderRow is set.
			if ((fDelete || !exists) && (!fSkipHeader) && (fHeaderRow != null)) {
				fCSVWriter.writeRow(fHeaderRow, fOutputStream);
			}
		}
		fCSVWriter.writeRow(row, fOutputStream);
	}


	@SuppressWarnings("rawtypes")
	public void initTechnical(Map technicalInitParameter) {

	}

	@SuppressWarnings("rawtypes")
	public void initFunctional(Map functionalInitParameter) {
		configureWriter(functionalInitParameter);
		initColumns(functionalInitParameter);
	}

	public void enter(IRequest request) {

	}

	public void leave(IRequest request) {

	}

	/**
	 * A close failure is rethrown unchecked and leaves the field set.
	 */
	public void sessionClosed(ISession session) {
		if (fOutputStream != null) {
			try {
				fOutputStream.close();
				fOutputStream = null;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private void configureWriter(Map initParameters) {

		//
		// get initialization parameters
		//
		fFileName = (String) (initParameters.get(FILENAME));
		// Only a Boolean TRUE counts; a String "true" or a missing key leaves the flag false.
		fDelete = Boolean.TRUE.equals(initParameters.get(DELETE));
		fSkipHeader = Boolean.TRUE.equals(initParameters.get(SKIP_HEADER));

		//
		// keep default parameters not set
		//
		CSVWriter.Config config = CSVWriter.Config.getDefault();
		
        if(initParameters.get(SEPARATOR) != null) {
        	String separator = initParameters.get(SEPARATOR).toString();
        	// Anything but one character keeps the default ';'.
        	if (separator.length() != 1 && !Arrays.asList("\t").contains(separator)) {
        		
        		// log an error and use the default separator
        		
        		LOG.error("Illegal separator: '" + separator + "', using default");
        	} else {
        		config.setSeparator(initParameters.get(SEPARATOR).toString().charAt(0));
        	}
        }
        	
        if(initParameters.get(QUOTE_CHARACTER) != null) {
        	if (initParameters.get(QUOTE_CHARACTER).toString().length() == 1) {
        		config.setQuoteCharacter(initParameters.get(QUOTE_CHARACTER).toString().charAt(0));
        	} else {

        		// log an error and use the default quote character
        		
        		LOG.error("Illegal quote character: '" + initParameters.get(QUOTE_CHARACTER) + "', using default");
        	}
        }

        if (initParameters.get(LINE_SEPARATOR) != null) {
        	String lineSep = (String)initParameters.get(LINE_SEPARATOR);
        	// Only CR, LF and CRLF are accepted; other names keep the default CRLF.
        	if ("CR".equals(lineSep)) {
        		config.setLineSeparator("\r");
        	} else if ("LF".equals(lineSep)) {
        		config.setLineSeparator("\n");
        	} else if ("CRLF".equals(lineSep)) {
        		config.setLineSeparator("\r\n");
        	} else {
        		// use default
        		LOG.error("Illegal line separator: '" + initParameters.get(LINE_SEPARATOR) + "', using default");
        	}
        }
        
        // An empty string is ignored, keeping the default from the file.encoding system property.
        if (initParameters.get(CHARSET) != null && initParameters.get(CHARSET).toString().length() > 0) {
        	config.setCharset((String)initParameters.get(CHARSET));
        }

        fCSVWriter = new CSVWriter(config);
	}

	
	@SuppressWarnings("rawtypes")
	private void initColumns(Map initParameters) {
		Map names = ((Map) (initParameters.get(HEADER_ROW)));
		Map order = ((Map) (initParameters.get(HEADER_ORDER)));
		// HEADER_ORDER maps column ID to zero-based position, and positions must be distinct and
		// below the map size. Example: order {3=0, 7=1} with names {3="Id"} gives fOrder [3, 7]
		// and header ["Id", "?"].
		fOrder = new Integer[order.size()];
		fHeaderRow = new String[fOrder.length];
		
		for (Iterator it = order.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Integer columnID = (Integer) (e.getKey());
			int position = (Integer) (e.getValue());
			String name = (String) (names.get(columnID));
			if (name == null) {
				name = "?";
			}
			fOrder[position] = columnID;
			fHeaderRow[position] = name;
		}
	}
}
