package de.ixsaza.dbc.runtime.vrinternal.parser;

import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;
import de.ixsaza.dbc.runtime.vrinternal.mapping.ORMapper;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;
import de.ixsaza.runtime.IContextAwareRequestData;

/**
 * Diese Klasse realisiert das Mapping für die Runtimen.
 * 
 */
public class RuntimeSqlParserStrategy implements ISqlParserStrategy {

	/**
	 * One mapper per strategy instance.
	 */
	private ORMapper fORMapper = new ORMapper();
	private IContextAwareRequestData fRequestData;

	/**
	 * Constructor
	 * @param requestData The request data for this operation
	 */
	public RuntimeSqlParserStrategy(IContextAwareRequestData requestData) {
		fRequestData = requestData;
	}

	/**
	 * {@inheritDoc}
	 */
	public MappingTO doMapping(final MappingTO aTo, final String aName, DBConnectivityContext ctx) {
		// Every call passes the same request data given at construction, so one strategy instance
		// serves exactly one request.
		return fORMapper.doMapping(aTo, aName, fRequestData, ctx);
	}
}
