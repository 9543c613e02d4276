package de.ixsaza.runtime.bind;

import de.ixsaza.runtime.metadata.IParameterInfo;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Interface for marshaller.
 */
public interface IMarshaller {

  /**
   * Encodes the given parameters onto the given OutputStream using the given encoding.
   * 
   * @param infos The description of the parameters to marshall.
   * @param data The values to serialize.
   * @param out The OutputStream to marshall to.
   * @param encoding The encoding. May be null, then the default encoding of Java is used
   *        (System.getProperty("file.encoding")).
   * @param options A map containing optional parameters. May be null if no options needed.
   * @throws Exception The cause will be reflected to the rule service's caller as cause of a
   *         MarshallingFailedException.
   */
  @Deprecated
  void marshall(List<IParameterInfo> infos, Map<String, Object> data, OutputStream out, String encoding,
      Map<String, String> options) throws Exception;

  /**
   * Encodes the given parameters onto the given OutputStream using the given encoding.
   * The default implementation ignores the class loader and delegates to the deprecated variant.
   * 
   * @param infos The description of the parameters to marshall.
   * @param data The values to serialize.
   * @param out The OutputStream to marshall to.
   * @param encoding The encoding. May be null, then the default encoding of Java is used
   *        (System.getProperty("file.encoding")).
   * @param options A map containing optional parameters. May be null if no options needed.
   * @param rulesLoader The current class loader.
   * @throws Exception The cause will be reflected to the rule service's caller as cause of a
   *         MarshallingFailedException.
   */
  default void marshall(List<IParameterInfo> infos, Map<String, Object> data, OutputStream out, String encoding,
      Map<String, String> options, ClassLoader rulesLoader) throws Exception {
    // Bridges the class-loader variant to the deprecated method, so older implementations that
    // only provide the five-argument form keep working; the rulesLoader is dropped here.
    marshall(infos, data, out, encoding, options);
  }
  

}
