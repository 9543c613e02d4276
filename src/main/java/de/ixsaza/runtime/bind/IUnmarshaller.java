package de.ixsaza.runtime.bind;

import de.ixsaza.runtime.metadata.IParameterInfo;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Interface for unmarshaller.
 */
public interface IUnmarshaller {

  /**
   * Decodes the given parameters from the given inputstream using the given encoding.
   * 
   * @param infos The description of the parameters to unmarshall.
   * @param in The InputStream to unmarshall from.
   * @param encoding The encoding. May be null, then the default encoding of Java is used
   *        (System.getProperty("file.encoding")).
   * @param options A map containing optional parameters. May be null if no options needed.
   * @return The unmarshalled values as key/value pairs where the key equals the parameter name and
   *         the value is the value. Must not be null.
   * @throws Exception The cause will be reflected to the rule service's caller as cause of an
   *         UnmarshallingFailedException.
   */
  @Deprecated
  Map<String, Object> unmarshall(List<IParameterInfo> infos, InputStream in,
      String encoding, Map<String, String> options) throws Exception;

  /**
   * Decodes the given parameters from the given inputstream using the given encoding.
   * The default implementation ignores the class loader and delegates to the deprecated variant.
   * 
   * @param infos The description of the parameters to unmarshall.
   * @param in The InputStream to unmarshall from.
   * @param encoding The encoding. May be null, then the default encoding of Java is used
   *        (System.getProperty("file.encoding")).
   * @param options A map containing optional parameters. May be null if no options needed.
   * @param rulesLoader The current class loader.
   * @return The unmarshalled values as key/value pairs where the key equals the parameter name and
   *         the value is the value. Must not be null.
   * @throws Exception The cause will be reflected to the rule service's caller as cause of an
   *         UnmarshallingFailedException.
   */
  default Map<String, Object> unmarshall(List<IParameterInfo> infos, InputStream in,
      String encoding, Map<String, String> options, ClassLoader rulesLoader) throws Exception {
    // Implementations that need the rules class loader must override this method, because the
    // default forwards to the four-argument form and drops rulesLoader; the returned map must
    // still not be null.
    return unmarshall(infos, in, encoding, options);
  }
}
