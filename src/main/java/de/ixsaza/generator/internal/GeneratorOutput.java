/*
 * Holds generated content with an unresolved file path and an optional charset until resolve turns
 * the path into a URL against a base URL. Before a successful resolve, getLocation returns null
 * and isResolved returns false. Resolve also guarantees a charset: the existing one is kept,
 * otherwise the given one is used, otherwise CharsetUtil's default. setLocation leaves
 * resolvedLocation and the resolved flag unchanged.
 */
package de.ixsaza.generator.internal;

import de.ixsaza.generator.CharsetUtil;
import de.ixsaza.generator.IGeneratorOutput;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.internal.util.FilePathResolverUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * Default implementation of the {@link IGeneratorOutput} interface. Provides a default
 * implementation using the target file path and the file contents to be written.
 * 
 */
public class GeneratorOutput implements IGeneratorOutput {

  private Charset charset;
  private String content;
  private String location;

  private URL resolvedLocation = null;
  /**
   * Becomes true only after resolvePath returns without an exception, so a failed resolve leaves
   * it false.
   */
  private boolean resolved;

  public GeneratorOutput(String content, String location) {
    this(content, location, null);
  }

  public GeneratorOutput(String content, String location, Charset charset) {
    this.content = content; 
    this.location = location;
    this.charset = charset;
  }

  public void setCharset(Charset charset) {
    this.charset = charset;
  }

  /**
   * @param content Sets the content.
   */
  public void setContent(String content) {
    this.content = content;
  }


  /**
   * @param location Sets the location.
   */
  public void setLocation(String location) {
    this.location = location;
  }

  
  @Override
  public Charset getCharset() {
    return charset;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getFilePath() {
    return location;
  }

  @Override
  public boolean isResolved() {
    return resolved;
  }

  @Override
  public void resolve(URL basePath, Charset charset) throws GeneratorException {
    if (basePath == null)
      throw new IllegalArgumentException("BasePath may not be null!");
    // A charset set earlier wins; the argument only fills a gap, e.g. an output built with UTF-8
    // and resolved with ISO-8859-1 stays UTF-8.
    if (charset != null && this.charset == null)
      this.charset = charset;
    // Runs before path resolution, so the charset is filled in even when the path then fails to
    // resolve.
    ensureCharsetExists();
    try {
      this.resolvedLocation = FilePathResolverUtil.resolvePath(basePath, location);
      resolved = true;
    }
    catch (MalformedURLException ex) {
      throw new GeneratorException(ex);
    }
  }

  @Override
  public void resolve(URL basePath) throws GeneratorException {
    // Passing null means only the existing or the default charset can be chosen.
    resolve(basePath, null);
  }

  @Override
  public URL getLocation() {
    return resolvedLocation;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("FilePath: ");
    sb.append(location);
    if (resolved) {
      sb.append(" File: ");
      sb.append(resolvedLocation);
    }
    else
      sb.append(" [UNRESOLVED]");
    if (charset != null) {
      sb.append(" Charset: ");
      sb.append(charset.displayName());
    }
    return sb.toString();
  }

  /**
   * Fallback used when neither the constructor, setCharset nor resolve supplied a charset.
   */
  private void ensureCharsetExists() {
    if (charset == null)
      charset = CharsetUtil.defaultCharset();
  }
}
