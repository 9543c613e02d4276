/*
 * Validates several schemas in one pass by rendering the classpath Velocity template imports.vm,
 * given a random id and one SchemaImport (namespace and location) per schema, then preparsing the
 * rendered text as W3C XML Schema with Xerces. validate rejects a schema without a target
 * namespace, builds the location-to-URI map and the import list, merges the template, and hands
 * the text to validateXSD. validateXSD wires a fresh ValidateErrorHandler and
 * StandardTypesResolver into a preparser from createGrammerParser and returns the diagnostics the
 * handler collected.
 */
package de.ixsaza.xsd.importer.internal.validator;

import de.ixsaza.xsd.importer.validator.IXSDValidator;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.xml.XMLConstants;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.apache.xerces.parsers.XMLGrammarPreparser;
import org.apache.xerces.util.XMLGrammarPoolImpl;
import org.apache.xerces.xni.parser.XMLEntityResolver;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.xsd.XSDSchema;

/**
 * This class validates all imported schemas.
 */
public final class XSDValidator implements IXSDValidator {

  private static final String XERCES_PREFIX = "http://apache.org/xml/features/";

  private static final String IMPORTS_VAR = "imports";

  private static final String ID_VAR = "id";

  private static final String XSD_TEMPLATE = "/de/ixsaza/xsd/importer/validator/imports.vm";

  /**
   * Makes Xerces load every schemaLocation seen for a namespace rather than only the first; it is
   * set only if the parser accepts it.
   */
  private static final String HONOUR_ALL_SCHEMA_LOCATIONS_FEATURE_ID =
    XERCES_PREFIX + "honour-all-schemaLocations";

  /**
   * {@inheritDoc}
   * 
   * @see de.ixsaza.xsd.importer.validator.IXSDValidator#validate(org.eclipse.xsd.XSDSchema[])
   */
  public List<Diagnostic> validate(final XSDSchema ... schemas) {

    // Keys are schema locations exactly as given, and values are the same strings parsed by
    // URI.createURI; ValidateErrorHandler uses the map to attach the URI to diagnostics whose
    // system id equals a key. A repeated location overwrites its entry but still adds an import.
    final Map<String, URI> uriMappings = new HashMap<String, URI>();
    final VelocityContext context = new VelocityContext();
    context.put(ID_VAR, UUID.randomUUID().toString());
    final List<SchemaImport> imports = new ArrayList <SchemaImport>();
    
    for (int i = 0; i < schemas.length; i++) {
      
      // The first schema whose target namespace is null or empty stops the run with that single
      // error, so nothing is rendered or parsed.
      if (schemas[i].getTargetNamespace() == null || "".equals(schemas[i].getTargetNamespace())) {
        final Diagnostic diagnostic = 
          new BasicDiagnostic(Diagnostic.ERROR, schemas[i].getSchemaLocation(), 0, "The schema has no target namespace.",
              new Object[0]);
      return Arrays.asList(diagnostic);
      }

      final String original = schemas[i].getSchemaLocation();
      final String location = original;
      uriMappings.put(location, URI.createURI(original, true));

      imports.add(new SchemaImport(schemas[i].getTargetNamespace(), location));
    }

    context.put(IMPORTS_VAR , imports);

    final StringWriter writer = new StringWriter();
    // The template is loaded while this class's loader is the thread context loader, and the
    // previous loader is restored in finally even when merging throws.
    final ClassLoader oldCl = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
      // Velocity's static singleton is configured again on every call, before the merge.
      configureVelocity();
      Velocity.mergeTemplate(XSD_TEMPLATE , "UTF-8", context, writer);
    } finally {
      Thread.currentThread().setContextClassLoader(oldCl);
    }
   
    return validateXSD(uriMappings, new StringReader(writer.toString()));
  }

  private void configureVelocity() {
    final Properties pr = new Properties();
    pr.setProperty("resource.loader", "classpath");
    pr.put("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
    pr.setProperty("input.encoding", "UTF-8");
    pr.setProperty("output.encoding", "UTF-8");
    Velocity.init(pr);
  }

  /**
   * Validate the schema.
   * 
   * @param uriMappings the mappings to the original locations
   * @param reader the content of the schema
   * @return a list of errors
   */
  protected List<Diagnostic> validateXSD(final Map<String, URI> uriMappings, final Reader reader) {

    final ValidateErrorHandler errorHandler = new ValidateErrorHandler(uriMappings);

    final XMLGrammarPreparser grammarPreparser = createGrammerParser();
    grammarPreparser.setErrorHandler(errorHandler);
    
    // The preparser's own resolver becomes the delegate, so only repeat standard-types requests
    // are intercepted.
    final XMLEntityResolver entityResolver = grammarPreparser.getEntityResolver();
    grammarPreparser.setEntityResolver(new StandardTypesResolver(entityResolver));

    XMLInputSource is = null;
    try {
      
      is = new XMLInputSource(null, null, null, reader, "UTF-8");
      
      // Problems reach the caller through the handler's list, not through the return value of this
      // call.
      grammarPreparser.preparseGrammar(XMLConstants.W3C_XML_SCHEMA_NS_URI, is);
    } catch (IOException e) {
    }

    return errorHandler.getErrorMessages();
  }

  private static XMLGrammarPreparser createGrammerParser() {
    
    final XMLGrammarPreparser grammarPreparser = new XMLGrammarPreparser();
    grammarPreparser.registerPreparser(XMLConstants.W3C_XML_SCHEMA_NS_URI, null);

    // Stops processing after the first fatal error instead of carrying on.
    grammarPreparser.setFeature(XERCES_PREFIX + "continue-after-fatal-error", false);
    grammarPreparser.setFeature(XERCES_PREFIX + "namespaces", true);
    grammarPreparser.setFeature(XERCES_PREFIX + "namespace-prefixes", true);
    grammarPreparser.setFeature(XERCES_PREFIX + "validation", true);
    grammarPreparser.setFeature(XERCES_PREFIX + "validation/schema", true);
    grammarPreparser.setFeature(XERCES_PREFIX + "validation/schema-full-checking", true);
    grammarPreparser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    grammarPreparser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

    grammarPreparser.setFeature(XERCES_PREFIX + "validation/warn-on-duplicate-attdef", true);

    // optional feature; any exception while setting it is ignored
    try {
      grammarPreparser.setFeature(HONOUR_ALL_SCHEMA_LOCATIONS_FEATURE_ID, true);
    } catch (Exception e) {
    }

    // A new grammar pool per preparser, so parsed grammars are not shared between validate calls.
    grammarPreparser.setGrammarPool(new XMLGrammarPoolImpl());
    return grammarPreparser;
  }
}
