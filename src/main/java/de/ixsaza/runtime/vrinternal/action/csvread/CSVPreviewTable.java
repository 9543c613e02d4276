package de.ixsaza.runtime.vrinternal.action.csvread;

import java.util.Iterator;
import java.util.List;

/**
 * Data object representing a CSV file. The header contains the names of the
 * columns and each row is an array of column values. 
 */
public class CSVPreviewTable {

	private List fRows;
	private String fHeader[];

	public CSVPreviewTable(List rows, String header[]) {
		fRows = rows;
		fHeader = header;
	}

	public String[] getHeader() {
		return fHeader;
	}
	
	public List getRows() {
		return fRows;
	}

	/**
	 * Each header and cell is followed by ";", including the last, and each line ends with the
	 * platform line separator. Rows must be String arrays or the cast fails.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();

		for (int i = 0; i < fHeader.length; ++i) {
			result.append(fHeader[i]);
			result.append(";");
		}
		result.append(System.getProperty("line.separator"));

		for (Iterator iter = fRows.iterator(); iter.hasNext();) {
			String element[] = (String[]) iter.next();
			for (int i = 0; i < element.length; ++i) {
				result.append(element[i]);
				result.append(";");
			}
			result.append(System.getProperty("line.separator"));
		}
		return result.toString();
	}

}
