package de.ixsaza.dbc.runtime.vrinternal.parser;

import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Speichert das Ergebnis des Parsens im {@link SqlParser}.
 * 
 */
public class ParsedResultTO {

	private List allTos = null;
	private String parsedSql = null;

	/**
	 * Constructor
	 */
	public ParsedResultTO() {
		// The list exists from construction on, so getAllMappingTO never returns null; an empty
		// list means no placeholders were found.
		allTos = new ArrayList();
	};

	/**
	 * Fügt dem Ergebnis ein {@link MappingTO} hinzu.
	 * 
	 * @param aTo
	 */
	public void addMappingTO(MappingTO aTo) {
		// Null entries are dropped silently, so the list holds only mapped objects in the order
		// they were added.
		if (aTo != null) {
			allTos.add(aTo);
		}
	}

	/**
	 * Liefert alle gemappeten Objekte
	 * 
	 * @return alle gemappeten Objekte
	 */
	public List getAllMappingTO() {
		// Returns the live list, not a copy; changes by the caller affect this result.
		return allTos;
	}

	/**
	 * Setzt den gemappeten Sql-String
	 * 
	 * @param aString
	 */
	public void setParsedSQL(String aString) {
		parsedSql = aString;
	}

	/**
	 * Liefert den gemappeten Sql-String
	 * 
	 * @return gemappeter Sql-String
	 */
	public String getParsedSQL() {
		return parsedSql;
	}
}
