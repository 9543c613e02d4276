/*
 * Reports which limit an archive broke, giving the configured value and, for the ratio, the entry
 * name and the ratio it reached.
 */
package com.zenraren.core.common.io;

/**
 * Exception thrown when the maximum number of entries, total file size, or compression ratio of
 * a ZIP archive is exceeded.
 *
 */
public class ZipValidationException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Private, so instances come only from the three factory methods, each of which formats its own
   * message.
   */
  private ZipValidationException(String message) {
    super(message);
  }

  public static ZipValidationException totalSizeExceeded(int thresholdSize) {
    return new ZipValidationException(String.format("The total zip file size exceeded the configured maximum of %sb", thresholdSize));
  }

  public static ZipValidationException numberOfEntriesExceeded(int thresholdEntries) {
    return new ZipValidationException(String.format("The number of zip entries exceeded the configured maximum of %s", thresholdEntries));
  }

  /**
   * The format arguments run actual ratio, entry name, then maximum, matching the placeholder
   * order in the message.
   */
  public static ZipValidationException ratioExceeded(double maxRatio, double actualRatio, String entryName) {
    return new ZipValidationException(String.format("The compression ratio (%s) of the zip entry '%s' exceeded the configured maximum of %s",
            actualRatio, entryName, maxRatio));
  }
}
