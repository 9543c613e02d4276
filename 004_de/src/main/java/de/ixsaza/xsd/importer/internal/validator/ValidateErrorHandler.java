/*
 * An XNI error handler that turns every reported warning, error and fatal error into an EMF
 * Diagnostic and appends it to a list instead of throwing. Callers read that list after
 * validation. When a mapping is supplied, each diagnostic also carries the URI that the reported
 * location maps to.
 */
package de.ixsaza.xsd.importer.internal.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLErrorHandler;
import org.apache.xerces.xni.parser.XMLParseException;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;

public class ValidateErrorHandler implements XMLErrorHandler {
	
	/**
	 * Exposed directly by getErrorMessages, so callers see, and can alter, the live list; nothing
	 * here clears it.
	 */
	private List<Diagnostic> errorList = new ArrayList<Diagnostic>();
	private final Map<String, URI> uriMappings;

	public ValidateErrorHandler(final Map<String, URI> uriMappings) {
		this.uriMappings = uriMappings;
	}

	public List<Diagnostic> getErrorMessages() {
		return errorList;
	}

	protected Diagnostic createValidationMessageForException(final String key, XMLParseException error, int severity) {
		// Prefers the literal system id and falls back to the public id; the result is both the
		// diagnostic source and the lookup key for the URI mapping.
		String uri = error.getLiteralSystemId();
		if (uri == null) {
			uri = error.getPublicId();
		}

		URI original = getOriginal(uri);
		
		Object[] data = null;
		// The data array always holds the exception first, and the mapped URI second only when one
		// was found.
		if (original != null) {
			data = new Object[] {error, original};
		} else {
			data = new Object[] {error};
		}

		// The diagnostic code is always 0; only severity, source, message and data vary.
		BasicDiagnostic basicDiagnostic = new BasicDiagnostic(severity, uri, 0, error.getMessage(), data);
		return basicDiagnostic;
	}
	
	private URI getOriginal(final String uri) {
		
		if(uriMappings != null) {
			// Returns null when there is no mapping table or no entry for this id.
			return uriMappings.get(uri);
		}
		
		return null;
	}

	@Override
	public void error(String domain, String key, XMLParseException exception) throws XNIException {
		errorList.add(createValidationMessageForException(key, exception, Diagnostic.ERROR));
	}

	@Override
	public void fatalError(String domain, String key, XMLParseException exception) throws XNIException {
		// Fatal errors get the same ERROR severity as plain errors, and this handler throws
		// nothing for either.
		errorList.add(createValidationMessageForException(key, exception, Diagnostic.ERROR));
	}

	@Override
	public void warning(String domain, String key, XMLParseException exception) throws XNIException {
		errorList.add(createValidationMessageForException(key, exception, Diagnostic.WARNING));
	}

}
