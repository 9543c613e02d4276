/*
 * Validates the first root object of a resource and each object contained under it with EMF's
 * default diagnostician, collecting every finding into one diagnostic. Objects are validated one
 * by one with recursion off. If the combined severity is error or warning, the diagnostic tree is
 * turned into a chain of DiagnosticExceptions and thrown inside an IOException, so callers see it
 * as a load failure.
 */
package com.zenraren.core.rules.model.access.resources;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticException;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;

class ResourceEAnnotationValidator {

    static void validateResource(Resource resource) throws IOException {
        // A null or empty contents list skips validation, and any root after the first is not
        // checked.
        EObject root = Optional.ofNullable(resource.getContents())
                               .filter(list -> !list.isEmpty())
                               .map(list -> list.get(0))
                               .orElse(null);
        if (root != null) {
            Map<Object, Object> context = new HashMap<>();
            // Recursion is off because the loop below visits each contained object itself; with it
            // on, children would be validated twice.
            context.put(Diagnostician.VALIDATE_RECURSIVELY, false);
            BasicDiagnostic diagnostic = Diagnostician.INSTANCE.createDefaultDiagnostic(root);
            Diagnostician.INSTANCE.validate(root, diagnostic, context);
            TreeIterator<Object> iterator = EcoreUtil.getAllProperContents(root, false);
            iterator.forEachRemaining(element -> Diagnostician.INSTANCE.validate((EObject) element, diagnostic, context));
            // The severity of the collected diagnostic is its highest child severity, so info-only
            // findings pass.
            if (diagnostic.getSeverity() == Diagnostic.ERROR || diagnostic.getSeverity() == Diagnostic.WARNING) {
                throw new IOException(wrap(diagnostic));
            }
        }
    }

    private static DiagnosticException wrap(Diagnostic diagnostic) {
        DiagnosticException diagnosticException = new DiagnosticException(diagnostic);
        // Each child becomes its own exception attached as suppressed, e.g. two failing objects
        // give one exception carrying two suppressed ones.
        diagnostic.getChildren().stream().map(ResourceEAnnotationValidator::wrap).forEach(diagnosticException::addSuppressed);
        return diagnosticException;
    }

}
