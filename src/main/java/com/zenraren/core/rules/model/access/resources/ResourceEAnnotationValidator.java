/*
 * Runs EMF validation over a loaded resource and turns any error or warning into an IOException.
 * One shared diagnostic collects results for the first root and then for each proper descendant,
 * validated one at a time. The combined severity decides whether to throw. wrap converts the
 * diagnostic tree into a DiagnosticException chain.
 */
package com.zenraren.core.rules.model.access.resources;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;

class ResourceEAnnotationValidator {

  /**
   * Validates the first root and each of its proper contents separately; an empty or missing
   * contents list passes without checks.
   */
  static void validateResource(Resource resource) throws IOException {
    final EObject root = Optional.ofNullable(resource.getContents())
        .filter(l -> !l.isEmpty())
        .map(l -> l.get(0))
        .orElse(null);
    if(root != null) {
      final Map<Object, Object> context = new HashMap<>();
      // Recursion is off because the descendants are validated one by one below; with it on, each
      // would be checked twice.
      context.put(Diagnostician.VALIDATE_RECURSIVELY, Boolean.FALSE);
      final BasicDiagnostic diagnostic = Diagnostician.INSTANCE.createDefaultDiagnostic(root);
      Diagnostician.INSTANCE.validate(root, diagnostic, context);
      EcoreUtil.getAllProperContents(root, false)
          .forEachRemaining(obj -> Diagnostician.INSTANCE.validate((EObject) obj, diagnostic, context));
      // Warnings fail the load as well, not only errors.
      if(diagnostic.getSeverity() == Diagnostic.ERROR || diagnostic.getSeverity() == Diagnostic.WARNING) {
        throw new IOException(wrap(diagnostic));
      }
    }
  }

  private static DiagnosticException wrap(Diagnostic diagnostic) {
    final DiagnosticException diagnosticException = new DiagnosticException(diagnostic);
    // Each child diagnostic becomes its own nested exception, attached as suppressed, so the whole
    // tree appears in the stack trace.
    diagnostic.getChildren().stream().map(ResourceEAnnotationValidator::wrap).forEach(diagnosticException::addSuppressed);
    return diagnosticException;
  }
}
