/*
 * Static helpers that WebServiceGenerator puts into the template context under "wadl". They list
 * the rules exported to WSDL and build a slash-separated path of context names. They also
 * percent-encode a string as a URI path and produce sample XML or JSON request and response bodies
 * by delegating to one shared WSRequestResponseGenerator.
 */
package com.zenraren.core.rules.webservice.generator;

import com.zenraren.core.rules.webservice.generator.internal.snippets.WSRequestResponseGenerator;

import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.webservice.model.util.WebServiceModelUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * WADL utilities.
 */
public final class WadlUtil {
	private WadlUtil() {}
	
	public static List<Rule> getAllEntryPointRules(final RuleModel ruleModel) {
		return WebServiceModelUtil.getRulesExportedToWSDL(ruleModel);
	}
	
	/**
	 * Recurses up to the context whose parent is null and joins names from the root down with '/',
	 * so root R, child C and grandchild G give "R/C/G".
	 */
	public static String getVRPath(Context context) {
		Context parent = (Context) context.getParent();
		if(parent == null) {
			return context.getName();
		}
		return getVRPath(parent) + "/" + context.getName();
	}
	
	/**
	 * The string is passed as the path part of a URI with no scheme, host or fragment, so
	 * characters not allowed in a path are percent-encoded, e.g. "a b" becomes "a%20b"; a syntax
	 * error is rethrown as an unchecked IllegalStateException.
	 */
	public static String encodeURL(String url) {
		try {
			return new URI(null, null, url, null).toString();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * A single instance serves all four generate methods below.
	 */
	private static final WSRequestResponseGenerator REQUEST_RESPONSE_GENERATOR = new WSRequestResponseGenerator();
	
	public static String generateXmlRequest(Rule rule, String nsUriPrefix) throws XMLStreamException {
		return REQUEST_RESPONSE_GENERATOR.generateXmlRequest(rule, nsUriPrefix);
	}
		
	public static String generateXmlResponse(Rule rule, String nsUriPrefix, boolean writeActions) throws XMLStreamException {
		return REQUEST_RESPONSE_GENERATOR.generateXmlResponse(rule, nsUriPrefix, writeActions);
	}
	
	public static String generateJsonRequest(Rule rule) throws IOException {
		return REQUEST_RESPONSE_GENERATOR.generateJsonRequest(rule);
	}

	public static String generateJsonResponse(Rule rule, boolean writeActions) throws IOException {
		return REQUEST_RESPONSE_GENERATOR.generateJsonResponse(rule, writeActions);
	}
	
}
