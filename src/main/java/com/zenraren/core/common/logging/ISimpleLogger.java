package com.zenraren.core.common.logging;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;

import org.apache.logging.log4j.Logger;

/**
 * Interface for a simple logger. Its sole purpose is to simplify the writing of log messages and to
 * also support an optional secondary output file to which messages may be written via streams.
 */
public interface ISimpleLogger {

  /** Writes the string to an INFO log. */
  void info(String message);


  /** Writes the string to a DEBUG log. */
  void debug(String message);


  /** Writes the string to an ERROR log.*/
  void error(String message, Throwable e);


  /** Writes the string to an ERROR log. */
  void error(String message);


  /** Writes the string to a WARN log. */
  void warn(String message);


  /**
   * Takes the log as an {@link OutputStream} to which e.g. third party libraries can write their
   * messages.
   * 
   * @throws IOException if a secondary log file is used and it can't be opened for writing.
   */
  OutputStream openStream() throws IOException;


  /**
   * Creates an instance of a {@link ISimpleLogger} which delegates messages with a
   * {@link Logger}.
   * 
   * @param log A log4j {@link Logger}.
   */
  static ISimpleLogger create(Logger log) {
    // Without a path every message goes only to the Log4j logger.
    return new DelegateLogger(log);
  }


  /**
   * Creates an instance of a {@link ISimpleLogger} which delegates messages with a
   * {@link Logger}, as well as writing messages to a secondary file.
   * 
   * @param log A log4j {@link Logger}.
   * @param output A {@link Path} to a secondary output file.
   */
  static ISimpleLogger create(Logger log, Path output) {
    // The file is appended to and created on first write; messages below the logger's enabled
    // level are not copied to it.
    return new DelegateLogger(log, output);
  }

}
