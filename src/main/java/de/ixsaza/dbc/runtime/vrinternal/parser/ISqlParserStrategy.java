package de.ixsaza.dbc.runtime.vrinternal.parser;

import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;

/**
 * Interface für das eigentliche Mapping.
 * 
 */
public interface ISqlParserStrategy {

	/**
	 * Führt das eigentliche Mapping durch
	 * 
	 * @param aTo
	 * @param aName
	 * @param theContext
	 * @return
	 */
	public MappingTO doMapping(final MappingTO aTo, final String aName, DBConnectivityContext theContext);
}
