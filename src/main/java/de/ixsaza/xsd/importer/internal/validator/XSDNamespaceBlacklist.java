package de.ixsaza.xsd.importer.internal.validator;

import de.ixsaza.xsd.importer.validator.IXSDValidator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.xsd.XSDSchema;

/**
 * Prevents a list of defined namespaces to be imported. If a namespace is blacklisted, the
 * validation will fail and prevent followed validation runs.
 */
public final class XSDNamespaceBlacklist implements IXSDValidator {

  /**
   * Blacklist entries are compared exactly with the target namespace, so a null entry also rejects
   * schemas without a target namespace.
   */
  private final Set<String> namespaceUriBlacklist;

  private final IXSDValidator validator;

  /**
   * Creates a blacklist filter.
   * 
   * @param validator the decorated validator
   * @param namespaceUriBlacklist the blacklist of namespaces that should not be imported.
   */
  public XSDNamespaceBlacklist(final IXSDValidator validator, final String... namespaceUriBlacklist) {
    this.validator = validator;
    this.namespaceUriBlacklist = new HashSet<String>(Arrays.asList(namespaceUriBlacklist));
  }

  /**
   * {@inheritDoc}
   * 
   * @see de.ixsaza.xsd.importer.validator.IXSDValidator#validate(org.eclipse.xsd.XSDSchema[])
   */
  @Override
  public List<Diagnostic> validate(final XSDSchema... schemas) {
    // Checks every schema before delegating; the first blacklisted one stops the run with a single
    // diagnostic, and the decorated validator is then never called.
    for (final XSDSchema schema : schemas) {
      if (this.namespaceUriBlacklist.contains(schema.getTargetNamespace())) {
        final Diagnostic diagnostic =
            new BasicDiagnostic(Diagnostic.ERROR, schema.getSchemaLocation(), 0,
                "Import of the target namespace '" + schema.getTargetNamespace() + "' is not allowed.",
                new Object[0]);
        return Arrays.asList(diagnostic);
      }
    }

    return this.validator.validate(schemas);
  }

}
