package de.ixsaza.model.access.resolver;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.resources.IVRPathNormalizer;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Interface for classes that can resolve references in
 * rule packages.
 * 
 */
public interface IReferenceResolver {

    /**
     * Method to resolve the given reference.
     * 
     * @param context
     *            the current {@link InterfaceContext InterfaceContext}.
     * @param ref
     *            the reference.
     * 
     * @return the resolved {@link List List} of {@link EObject EObject} objects.
     * 
     */
    List<EObject> resolveReferences(InterfaceContext context, EReference ref);

    /**
     * Gets the {@link IVRPathNormalizer IVRPathNormalizer} instance.
     * 
     * @return the normalizer.
     */
    IVRPathNormalizer getNormalizer();

    /**
     * Sets the {@link IVRPathNormalizer IVRPathNormalizer} instance.
     * 
     * @param normalizer
     *            the normalizer.
     */
    void setNormalizer(IVRPathNormalizer normalizer);

}
