package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;

/**
 * A special converter for taking a source value specific for a marshaller to a target value specific for another
 * marshaller.
 * Such a converter usually takes place after the source object graph has been read and before the target graph is about
 * to be written.
 */
public interface IValueConverter<SourceValue, TargetValue> {

  /**
   * The context gives the converter the declared type and position of the value being converted.
   */
  TargetValue convert(AbstractTypedContext context, SourceValue sourceValue);
}
