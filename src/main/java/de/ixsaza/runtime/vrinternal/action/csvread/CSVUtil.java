/*
 * Rewrites header names in place through StringUtil.clearName, replacing any that end up null or
 * empty with a positional name, such as "column3" for index 2.
 */
package de.ixsaza.runtime.vrinternal.action.csvread;

import de.ixsaza.runtime.vrinternal.util.vr3.StringUtil;

public final class CSVUtil {

	private CSVUtil() {
		/** nothing to do + prevent instantiation */
	}

	public static void cleanColumnNames(final String[] columnNames) {
		for (int i=0;i<columnNames.length;i++) {
			columnNames[i] = StringUtil.clearName(columnNames[i], false);
			if (columnNames[i] == null || columnNames[i].length() == 0) {
				columnNames[i] = "column" + (i+1);
			}
		}
	}
}
