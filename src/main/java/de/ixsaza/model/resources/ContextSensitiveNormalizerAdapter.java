package de.ixsaza.model.resources;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * An adapter wrapping a {@link IVRPathNormalizer}.
 * 
 *
 */

public class ContextSensitiveNormalizerAdapter extends AdapterImpl {

    /**
     * The adapted normalizer.
     */
    private final IVRPathNormalizer normalizer;
    
    /**
     * Creates the adapter.
     * 
     * @param normalizer the adapted normalizer
     */
    public ContextSensitiveNormalizerAdapter(IVRPathNormalizer normalizer) {
        // The normalizer is stored as given, and null is not rejected.
        this.normalizer = normalizer;
    }
    
    /** {@inheritDoc} */
    @Override
    public boolean isAdapterForType(Object type) {
        
        // This matches only Class objects assignable to IVRPathNormalizer. A null or non-Class
        // type yields false.
        return Optional.ofNullable(type).filter(Class.class::isInstance)
                .filter(cls -> IVRPathNormalizer.class.isAssignableFrom((Class<?>)cls)).isPresent();
                
    }

    /**
     * Returns the {@link IVRPathNormalizer} attached to the {@link ResourceSet}.
     * 
     * @param rs the set
     * @return the optional of a normalizer
     */
    public static Optional<IVRPathNormalizer> getIContextSensitiveNormalizer(ResourceSet rs){

        // This reads the backing array of the adapter list directly, so the cast requires
        // rs.eAdapters() to be a BasicEList. The array may be null when empty or carry trailing
        // null slots past the size, which is why nulls are filtered. If several such adapters are
        // attached, findAny gives no guarantee which one wins.
        return Stream.of(Optional.ofNullable(((BasicEList<?>) rs.eAdapters()).data()).orElse(new Object[0]))
                .filter(Objects::nonNull).map(Adapter.class::cast)
                .filter(ContextSensitiveNormalizerAdapter.class::isInstance).map(ContextSensitiveNormalizerAdapter.class::cast)
                .map(ContextSensitiveNormalizerAdapter::getNormalizer).findAny();
    }
    
    /**
     * Returns the wrapped {@link IVRPathNormalizer}.
     * 
     * @return the normalizer
     */
    public IVRPathNormalizer getNormalizer() {
        return normalizer;
    }
    

}
