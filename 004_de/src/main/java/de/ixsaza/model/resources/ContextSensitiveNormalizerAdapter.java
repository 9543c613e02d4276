/*
 * Holds a path normalizer as an adapter on an EMF notifier, so it can later be looked up from a
 * resource set. getIContextSensitiveNormalizer scans the set's adapters and returns the normalizer
 * of one such adapter, or empty if none is attached.
 */
package de.ixsaza.model.resources;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class ContextSensitiveNormalizerAdapter extends AdapterImpl {

  private final IVRPathNormalizer normalizer;

  public ContextSensitiveNormalizerAdapter(final IVRPathNormalizer normalizer) {
    this.normalizer = normalizer;
  }

  @Override
  public boolean isAdapterForType(final Object type) {
    // Returns true for the IVRPathNormalizer class or any subtype, and false for null or a
    // non-Class argument.
    return Optional.ofNullable(type) //
        .filter(Class.class::isInstance) //
        .filter(cls -> IVRPathNormalizer.class.isAssignableFrom((Class<?>) cls)) //
        .isPresent();
  }

  public static Optional<IVRPathNormalizer> getIContextSensitiveNormalizer(final ResourceSet set) {
    // The backing array may be null for an empty list, which gives an empty stream, and it can
    // hold null slots past the list's size, which are filtered out.
    return Stream.of(Optional.ofNullable(((BasicEList<?>) set.eAdapters()).data()).orElse(new Object[0])) //
        .filter(Objects::nonNull) //
        .map(Adapter.class::cast) //
        .filter(ContextSensitiveNormalizerAdapter.class::isInstance) //
        .map(ContextSensitiveNormalizerAdapter.class::cast) //
        .map(ContextSensitiveNormalizerAdapter::getNormalizer) //
        .findAny();
  }

  public IVRPathNormalizer getNormalizer() {
    return normalizer;
  }

}
