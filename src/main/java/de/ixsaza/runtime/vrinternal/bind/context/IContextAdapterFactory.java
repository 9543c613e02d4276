package de.ixsaza.runtime.vrinternal.bind.context;

/**
 * Lets one shared factory supply adapter objects for any context in the tree.
 */
public interface IContextAdapterFactory {

    <A> A adapt(AbstractContext context, Class<A> adapterType);
}
