/*
 * Creates format writers on an Output of generic type, an ID scanner that takes only options and
 * no output, the adapter factory, and a release call for writers.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;

import java.util.Map;

public interface IObjectGraphWriterFactory<Output, Ex extends Exception> {

    IObjectGraphWriter<Ex> createObjectIdScanner(Map<String, String> options) throws Ex;

    IObjectGraphWriter<Ex> createObjectGraphWriter(Output output, Map<String, String> options) throws Ex;

    void disposeObjectGraphWriter(IObjectGraphWriter<Ex> writer);

    IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader contextClassLoader);
}
