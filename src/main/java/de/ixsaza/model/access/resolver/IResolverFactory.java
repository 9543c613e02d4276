package de.ixsaza.model.access.resolver;

/**
 * Interface for factories for {@link IReferenceResolver}.
 * 
 */
public interface IResolverFactory {

    /**
     * Method to create the {@link IReferenceResolver} for the given scheme.
     * 
     * @param scheme
     *            the scheme.
     * 
     * @return the resolver.
     */
    IReferenceResolver createReferenceResolver(String scheme);
}
