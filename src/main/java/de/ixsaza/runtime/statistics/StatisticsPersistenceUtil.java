package de.ixsaza.runtime.statistics;

import de.ixsaza.runtime.vrinternal.statistics.StatisticsLoader;
import de.ixsaza.runtime.vrinternal.statistics.StatisticsPersister;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Persists a Statistics Object into a file.
 * 
 * This classs provides some methods to persist and load {@link IStatistics} (e.g. {@link ISessionStatistics}).
 * 
 */
public final class StatisticsPersistenceUtil {

  /**
   * This private constructor prevents instantiation, since the class offers only static methods.
   */
  private StatisticsPersistenceUtil () {
    super ();
  }

  /**
   * Persists the given sessionStatistics object into a target file.
   * 
   * @param sessionStatistics
   *          the Statistics object to persist
   * @param targetFile
   *          the file to persist the Statistics object to
   * @throws IOException
   */
  public static void persistStatistics ( ISessionStatistics sessionStatistics, File targetFile ) throws IOException {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream ( targetFile );
      // This writer uses the platform default charset and is immediately replaced unless the UTF-8
      // lookup below fails.
      OutputStreamWriter osw = new OutputStreamWriter ( fos );
      try {
        // UTF-8 is preferred so the file reads the same on any platform; if the charset lookup
        // fails, the code falls back to the platform default encoding.
        Charset charset = Charset.forName ( "UTF-8" );
        osw = new OutputStreamWriter ( fos, charset );
      } catch ( Exception uee ) {
        osw = new OutputStreamWriter ( fos );
      }
      // The writer is never flushed or closed here; only the underlying stream is closed in the
      // finally block, so any characters the writer still buffers are not written to the file.
      persistStatistics ( sessionStatistics, osw );
    } finally {
      // The check matters because fos stays null when opening the file throws, and there is then
      // nothing to close.
      if ( fos != null ) {
        fos.flush ();
        fos.close ();
      }
    }
  }

  /**
   * Persists the given sessionStatistics object to the target OutpustStreamWriter.
   * 
   * @param sessionStatistics
   *          the sessionStatistics to persist
   * @param targetStreamWriter
   *          the OutputStreamWriter to persist the sessionStatistics to.
   * @throws IOException
   */
  public static void persistStatistics ( ISessionStatistics sessionStatistics, OutputStreamWriter targetStreamWriter )
      throws IOException {
    // Whether the writer gets flushed or closed is left to StatisticsPersister.
    StatisticsPersister persister = new StatisticsPersister ( targetStreamWriter );
    persister.persist ( sessionStatistics );
  }

  /**
   * Loads a sessionStatistics from the given InputStream.
   * 
   * @param inputStream
   *          the InputStream to load the sessionStatistics from
   * @return the loaded sessionStatistics object
   * @throws IOException
   */
  public static ISessionStatistics loadStatistics ( InputStream inputStream ) throws IOException {
    StatisticsLoader loader = new StatisticsLoader ( inputStream );
    return loader.load ();
  }

}
