package de.ixsaza.model.access.resolver;

import de.ixsaza.model.resources.IVRPathNormalizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory to create instances of reference resolvers for their scheme.
 * 
 */
public class DefaultResolverFactory implements IResolverFactory {

    /**
     * Maps URI scheme to resolver class; a new resolver instance is created per request.
     */
    private Map<String, Class<? extends IReferenceResolver>> uriToResolver = new HashMap<>();

    private IVRPathNormalizer normalizer;

    /**
     * The archive resolver serves several schemes whose URIs point into archives.
     */
    public DefaultResolverFactory(final IVRPathNormalizer normalizer) {
        registerReferenceResolver("file", FileBasedRulePackageReferenceResolver.class); //$NON-NLS-1$
        registerReferenceResolver("jar", ArchiveRulePackageResolver.class); //$NON-NLS-1$
        registerReferenceResolver("zip", ArchiveRulePackageResolver.class); //$NON-NLS-1$
        registerReferenceResolver("archive", ArchiveRulePackageResolver.class); //$NON-NLS-1$
        registerReferenceResolver("bundleentry", ArchiveRulePackageResolver.class); //$NON-NLS-1$
        registerReferenceResolver("bundleresource", ArchiveRulePackageResolver.class); //$NON-NLS-1$
        this.normalizer = normalizer;
    }

    @Override
    public IReferenceResolver createReferenceResolver(final String scheme) {
        // Locks the map itself, while register and unregister lock the factory instance, so the
        // two are not mutually exclusive.
        synchronized (uriToResolver) {
            Class<? extends IReferenceResolver> resolverClass = uriToResolver.get(scheme);
            // Unknown schemes give null rather than an exception.
            if (resolverClass == null) {
                return null;
            }
            try {
                // Needs a public no-argument constructor on each registered class.
                IReferenceResolver instance = resolverClass.newInstance();

                instance.setNormalizer(normalizer);
                return instance;
            } catch (InstantiationException e) {
                throw new IllegalStateException("Cannot instantiate class: " + resolverClass); //$NON-NLS-1$
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot access class: " + resolverClass); //$NON-NLS-1$
            }
        }
    }

    /**
     * Register a new {@link IReferenceResolver} and connect it with the given
     * protocol.
     * 
     * @param protocol
     *            the protocol as defined by {@link java.net.URL}
     * @param resolver
     *            the class implementing {@link IReferenceResolver}
     */
    public synchronized void registerReferenceResolver(final String protocol,
            final Class<? extends IReferenceResolver> resolver) {
        // Empty protocols are rejected as well as nulls. Registering an existing protocol replaces
        // its previous class.
        if ((protocol == null) || (protocol.length() == 0) || (resolver == null)) {
            throw new IllegalArgumentException("Arguments cannot be null"); //$NON-NLS-1$
        }
        uriToResolver.put(protocol, resolver);
    }

    /**
     * Remove binding of the given protocol. This can be used to override
     * behavior of default resolvers.
     * 
     * @param protocol
     *            the protocol to remove
     */
    public synchronized void unregisterReferenceResolver(final String protocol) {
        uriToResolver.remove(protocol);
    }
}
