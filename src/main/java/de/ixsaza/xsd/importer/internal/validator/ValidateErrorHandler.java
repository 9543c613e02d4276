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

/**
 * Collects all validation problems.
 */
public class ValidateErrorHandler implements XMLErrorHandler {

  /**
   * Filled in the order reported by the parser; the getter hands out this same list, not a copy.
   */
  private List<Diagnostic> errorList = new ArrayList<Diagnostic>();

  private final Map<String, URI> uriMappings;

  /**
   * Create a new error handler.
   * 
   * @param uriMappings the uri mappings
   */
  public ValidateErrorHandler(final Map<String, URI> uriMappings) {
    this.uriMappings = uriMappings;
  }

  /**
   * Gets the error messages.
   * 
   * @return the error messages
   */
  public List<Diagnostic> getErrorMessages() {
    return this.errorList;
  }

  /**
   * Create a new diagnotic message for a xerces exception.
   * 
   * @param key the error key in the problem file
   * @param error the xerces exception
   * @param severity the severity of the problem
   * @return the diagnotic message
   */
  protected Diagnostic createValidationMessageForException(
    final String key, final XMLParseException error, final int severity) {
    
    // Falls back to the public id when no system id is known; both may be null, and then the
    // diagnostic carries a null source.
    String uri = error.getLiteralSystemId();
    if (uri == null) {
      uri = error.getPublicId();
    }

    Object[] data = null;
    // The original EMF URI is attached as a second data element only when the reported location
    // was mapped, so readers must not expect a fixed array length.
    URI uriEmf = getOriginal(uri);
    if (uriEmf != null) {
      data = new Object[] {error, uriEmf};
    } else {
      data = new Object[] {error};
    }

    return new BasicDiagnostic(severity, uri, 0, error.getMessage(), data);
  }

  private URI getOriginal(final String uri) {
    // A null mapping table is allowed and simply means no original URI is ever attached.
    if (this.uriMappings != null) {
      return this.uriMappings.get(uri);
    }
    return null;
  }

  /**
   * {@inheritDoc}
   * 
   * @see org.apache.xerces.xni.parser.XMLErrorHandler#error(java.lang.String, java.lang.String,
   *      org.apache.xerces.xni.parser.XMLParseException)
   */
  public void error(final String domain, final String key, final XMLParseException exception)
    throws XNIException {
    this.errorList.add(createValidationMessageForException(key, exception, Diagnostic.ERROR));
  }

  /**
   * {@inheritDoc}
   * 
   * @see org.apache.xerces.xni.parser.XMLErrorHandler#fatalError(java.lang.String, java.lang.String,
   *      org.apache.xerces.xni.parser.XMLParseException)
   */
  public void fatalError(final String domain, final String key, final XMLParseException exception)
    throws XNIException {
    // Fatal errors are stored with ERROR severity, the same as ordinary errors.
    this.errorList.add(createValidationMessageForException(key, exception, Diagnostic.ERROR));
  }

  /**
   * {@inheritDoc}
   * 
   * @see org.apache.xerces.xni.parser.XMLErrorHandler#warning(java.lang.String, java.lang.String,
   *      org.apache.xerces.xni.parser.XMLParseException)
   */
  public void warning(final String domain, final String key, final XMLParseException exception)
    throws XNIException {
    this.errorList.add(createValidationMessageForException(key, exception, Diagnostic.WARNING));
  }
}
