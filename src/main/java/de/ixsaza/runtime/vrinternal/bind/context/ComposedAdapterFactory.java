/*
 * Asks a list of adapter factories in order and returns the first non-null adapter. It returns
 * null when none can adapt the context, which includes the case of an empty list.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import java.util.List;

public class ComposedAdapterFactory implements IContextAdapterFactory {

  private final List<IContextAdapterFactory> adapterFactories;

  public ComposedAdapterFactory(List<IContextAdapterFactory> adapterFactories) {
    this.adapterFactories = adapterFactories;
  }

  @Override
  public <A> A adapt(AbstractContext context, Class<A> adapterType) {
    for (IContextAdapterFactory adapterFactory : adapterFactories) {
      final A adapter = adapterFactory.adapt(context, adapterType);
      if (adapter != null)
        return adapter;
    }

    return null;
  }
}
