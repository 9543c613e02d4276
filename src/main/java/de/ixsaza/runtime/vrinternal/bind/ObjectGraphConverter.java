/*
 * Converts an input object graph into an output graph. It creates a reader and a writer from their
 * factories and runs an ObjectGraphTraversal over the parameter infos. The object mapper used in
 * that main pass can request object-id mappings. These come from a preliminary traversal that
 * reads the input a second time and writes into an object-id scanner supplied by the writer
 * factory. That pass runs only when the reader factory allows several readings. Adapter factories
 * from both sides are composed, so either side can adapt a context. Each reader and writer that
 * was created is handed back to its factory in a finally block, even when a step throws.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.ComposedAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.util.Capabilities;
import de.ixsaza.runtime.vrinternal.bind.util.IObjectIdSupport;
import de.ixsaza.runtime.vrinternal.bind.util.ObjectGraphTraversal;
import de.ixsaza.runtime.vrinternal.bind.util.ObjectMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converts one object graph into another.
 */
public class ObjectGraphConverter<Input, ReaderException extends Exception, Output, WriterException extends Exception> {

  /**
   * The traversal callbacks use this log to warn about unresolvable references and cycles instead
   * of throwing.
   */
  public static final Log LOG = LogFactory.getLog(ObjectGraphConverter.class);

  // =====================================================================

  private final IObjectGraphReaderFactory<Input, ReaderException> readerFactory;

  private final IObjectGraphWriterFactory<Output, WriterException> writerFactory;

  // =====================================================================

  public ObjectGraphConverter(IObjectGraphReaderFactory<Input, ReaderException> readerFactory,
      IObjectGraphWriterFactory<Output, WriterException> writerFactory) {
    this.readerFactory = readerFactory;
    this.writerFactory = writerFactory;
  }

  // =====================================================================

  /**
   * Converts the given input according to the named parameters and options into a corresponding output.
   *
   * @param parameterInfos
   *          the parameter infos specifying the source object graph to be converted.
   * @param input
   *          the source object graph to be converted.
   * @param output
   *          the target object graph.
   * @param options
   *          additional options in terms of name/value pairs.
   */
  public void convert(final List<IParameterInfo> parameterInfos, final Input input, final Output output,
      final Map<String, String> options) throws ReaderException, WriterException {
    // Uses the calling thread's context class loader, which is passed on to the adapter factories
    // and to the preprocessing pass.
    convert(parameterInfos, input, output, options, Thread.currentThread().getContextClassLoader());
  }


  /**
   * Converts the given input according to the named parameters and options into a corresponding output.
   *
   * @param parameterInfos
   *          the parameter infos specifying the source object graph to be converted.
   * @param input
   *          the source object graph to be converted.
   * @param output
   *          the target object graph.
   * @param options
   *          additional options in terms of name/value pairs.
   */
  public void convert(final List<IParameterInfo> parameterInfos, final Input input, final Output output,
      final Map<String, String> options, final ClassLoader classLoader) throws ReaderException, WriterException {
    // Both start as null so the finally block disposes only what was created. If creating the
    // writer throws, the reader that already exists is still disposed.
    IObjectGraphReader<ReaderException> reader = null;
    IObjectGraphWriter<WriterException> writer = null;
    try {
      reader = readerFactory.createObjectGraphReader(input, options);
      writer = writerFactory.createObjectGraphWriter(output, options);

      final IObjectIdSupport readerObjectIdSupport = Capabilities.objectIdSupport(reader, null);
      final IObjectIdSupport writerObjectIdSupport = Capabilities.objectIdSupport(writer, null);

      // This anonymous subclass supplies the id mappings. The preprocessing pass, which opens a
      // second reader on the same input, runs only when the mapper calls
      // determineObjectIdMappings.
      ObjectMapper<ReaderException, WriterException> objectMapper = new ObjectMapper<ReaderException, WriterException>(
          readerObjectIdSupport, writerObjectIdSupport) {
        @Override
        protected Map<Object, Object> determineObjectIdMappings() throws ReaderException, WriterException {
          return preprocessObjectMappings(parameterInfos, input, options, classLoader);
        }
      };

      // The overridden callbacks log a warning with the context's global address and then return
      // normally, instead of throwing.
      ObjectGraphTraversal<ReaderException, WriterException> traversal = new ObjectGraphTraversal<ReaderException, WriterException>(
          reader,
          writer,
          objectMapper,
          options) {
        @Override
        protected void unresolvedReference(AbstractTypedContext context) {
          LOG.warn("unresolvable reference detected in " + context.getGlobalAddress());
        }

        @Override
        protected void unhandledCycle(AbstractTypedContext context) {
          LOG.warn("cycle detected in " + context.getGlobalAddress());
        }
      };

      // A fresh adapter factory is built for each conversion from the options and the class
      // loader. The traversal then reads from reader and writes to writer along the parameter
      // infos.
      final IContextAdapterFactory adapterFactory = createContextAdapterFactory(options, classLoader);
      traversal.traverse(parameterInfos, adapterFactory);
    } finally {
      // The writer is disposed before the reader, and each one only if its creation succeeded.
      if (writer != null)
        writerFactory.disposeObjectGraphWriter(writer);
      if (reader != null)
        readerFactory.disposeObjectGraphReader(reader);
    }
  }

  /**
   * Runs a preliminary traversal whose writer is the object-id scanner, to collect the mapping
   * from source object ids to target ids before the real write. It returns an empty map in three
   * cases: the input may not be read twice, the writer factory offers no scanner, or the mapper
   * built here is not enabled.
   */
  private Map<Object, Object> preprocessObjectMappings(
      final List<IParameterInfo> parameterInfos,
      final Input input, final Map<String, String> options, final ClassLoader classLoader)
      throws ReaderException, WriterException {
    // This pass reads the same input a second time, so it is skipped unless the reader factory
    // allows several readings.
    if (!readerFactory.isAllowSeveralReadings(input, options))
      return Collections.emptyMap();

    final IObjectGraphWriter<WriterException> objectIdScanner = writerFactory.createObjectIdScanner(options);
    if (objectIdScanner == null)
      return Collections.emptyMap();

    IObjectGraphReader<ReaderException> reader = null;
    try {
      reader = readerFactory.createObjectGraphReader(input, options);

      final IObjectIdSupport readerObjectIdSupport = Capabilities.objectIdSupport(reader, null);
      final IObjectIdSupport writerObjectIdSupport = Capabilities.objectIdSupport(objectIdScanner, null);

      // This is a plain ObjectMapper, not the anonymous subclass. Its determineObjectIdMappings is
      // therefore not routed back into this method.
      final ObjectMapper<ReaderException, WriterException> objectMapper = new ObjectMapper<>(
          readerObjectIdSupport, writerObjectIdSupport);

      if (objectMapper.isEnabled()) {
        final IContextAdapterFactory adapterFactory = createContextAdapterFactory(options, classLoader);

        // A traversal without overridden callbacks. Once it finishes, the mapper holds the id map
        // gathered through the scanner.
        new ObjectGraphTraversal<ReaderException, WriterException>(reader, objectIdScanner, objectMapper,
            options).traverse(parameterInfos, adapterFactory);
        return objectMapper.getSourceToTargetObjectIdMap();
      }

      return Collections.emptyMap();
    } finally {
      // Only this pass's own reader is disposed here; the main conversion creates a separate one.
      if (reader != null)
        readerFactory.disposeObjectGraphReader(reader);
    }
  }

  /**
   * Merges the reader and writer adapter factories. If both exist, a ComposedAdapterFactory asks
   * the reader's factory first. If only one exists, that one is returned. If neither exists, the
   * result is null, which contexts accept as having no adapter factory.
   */
  private IContextAdapterFactory createContextAdapterFactory(Map<String, String> options, ClassLoader classLoader) {
    final IContextAdapterFactory readerAdapterFactory = readerFactory.createAdapterFactory(options, classLoader);
    final IContextAdapterFactory writerAdapterFactory = writerFactory.createAdapterFactory(options, classLoader);

    if (readerAdapterFactory != null && writerAdapterFactory != null)
      return new ComposedAdapterFactory(Arrays.asList(readerAdapterFactory, writerAdapterFactory));
    if (readerAdapterFactory != null)
      return readerAdapterFactory;
    return writerAdapterFactory;
  }
}
