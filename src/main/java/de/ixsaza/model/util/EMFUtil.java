package de.ixsaza.model.util;

import java.util.Optional;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * EMFUtil contains different utility methods for EMF objects.
 *
 */
public final class EMFUtil {

    private EMFUtil() {}

    /**
     * Returns the resource set of the specified element.
     *
     * @param eObject The element for which the resource set should be
     * retrieved. Must not be NULL. If the resource of the element is null, it
     * returns null.
     * @return The resource set of the specified element. Is NULL if the element
     * is not contained in a resource.
     */
    public static ResourceSet getResourceSet(EObject eObject) {
        if (eObject.eResource() != null) {
            return eObject.eResource().getResourceSet();
        }
        return null;
    }

    /**
     * Normalizes all line endings of the text to CRLF. Returns null for null.
     */
    public static String fixLineEndings(String text) {
        String lineEnding = "\r\n";
        // Order matters: CRLF is collapsed first, so it does not become two line breaks. Example:
        // "a\r\nb\rc\n" becomes "a\r\nb\r\nc\r\n".
        return Optional.ofNullable(text)
                .map(t -> t.replaceAll("\\r\\n", "\n")
                        .replaceAll("\\r", "\n")
                        .replaceAll("\\n", lineEnding))
                .orElse(text);
    }
}
