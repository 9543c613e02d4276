package com.zenraren.core.common.util;

import java.nio.file.Path;

/**
 * @deprecated replaced by {@link com.zenraren.core.common.io.PathUtils}. Please use that one instead.
 */
@Deprecated
public class PathUtils extends com.zenraren.core.common.io.PathUtils {

  /**
   * Delegates to the inherited extractAndGetRoot.
   */
  public static Path getZipRoot(Path zip) {
    return extractAndGetRoot(zip);
  }
}
