/*
 * Creates readers over a generic Input type, plus the adapter factory used with them.
 * disposeObjectGraphReader is the release call paired with createObjectGraphReader, and
 * isAllowSeveralReadings answers per input and options.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;

import java.util.Map;

/**
 * provides reader related artifacts
 */
public interface IObjectGraphReaderFactory<Input, Ex extends Exception> {

    boolean isAllowSeveralReadings(Input input, Map<String, String> options) throws Ex;

    IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader contextClassLoader);

    IObjectGraphReader<Ex> createObjectGraphReader(Input input, Map<String, String> options) throws Ex;

    void disposeObjectGraphReader(IObjectGraphReader<Ex> reader);
}
