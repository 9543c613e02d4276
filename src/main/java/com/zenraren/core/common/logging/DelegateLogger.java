/*
 * Forwards each log call to a Log4j logger and, when a file path was given, appends the same text
 * to that file. Each file write happens only if the logger's level check passes, so the file gets
 * just the messages Log4j would emit. openStream offers both targets as one stream for code that
 * writes raw bytes.
 */
package com.zenraren.core.common.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.LinkedList;
import java.util.List;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.io.IoBuilder;

/**
 * Package private implementation based on a Log4j {@link Logger}.
 * May optionally write messages to a secondary output file.
 */
class DelegateLogger implements ISimpleLogger {

  private final Logger logger;
  private       Path   output;


  DelegateLogger(Logger logger) {
    this(logger, null);
  }


  DelegateLogger(Logger logger, Path output) {
    this.logger = logger;
    this.output = output;
  }


  @Override
  public void info(String message) {
    logger.info(message);
    // Checked after logging so the file copy follows the Log4j level settings; with INFO disabled
    // the file stays untouched.
    if (logger.isInfoEnabled()) {
      writeToOutputStream(message);
    }
  }


  void writeToOutputStream(String message) {
    // Each message becomes one line in the file; getBytes uses the platform default charset.
    writeToOutputStream((message + System.lineSeparator()).getBytes());
  }


  private void writeToOutputStream(byte[] message) {
    if (output != null) {
      try {
        // Each call opens, appends to and closes the file, creating it on first write; with a null
        // path nothing is written.
        Files.write(output,
                    message,
                    StandardOpenOption.APPEND,
                    StandardOpenOption.CREATE);
      } catch (IOException e) {
        // A failed file write is only reported through Log4j and does not reach the caller.
        logger.error(e);
      }
    }
  }


  @Override
  public void debug(String message) {
    logger.debug(message);
    if (logger.isDebugEnabled()) {
      writeToOutputStream(message);
    }
  }


  @Override
  public void warn(String message) {
    logger.warn(message);
    if (logger.isWarnEnabled()) {
      writeToOutputStream(message);
    }
  }


  @Override
  public void error(String message, Throwable e) {
    logger.error(message, e);
    if (logger.isErrorEnabled()) {
      writeToOutputStream(message);
      // The stack trace is rendered into memory, then appended as a second file entry after the
      // message.
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      e.printStackTrace(new PrintStream(stream));
      writeToOutputStream(new String(stream.toByteArray(), StandardCharsets.UTF_8));
    }
  }


  @Override
  public void error(String message) {
    logger.error(message);
    if (logger.isErrorEnabled()) {
      writeToOutputStream(message);
    }
  }


  @Override
  public OutputStream openStream() throws IOException {
    List<OutputStream> stream = new LinkedList<>();
    // Log4j side of the combined stream; bytes written here become log events of this logger.
    stream.add(IoBuilder.forLogger(logger).buildOutputStream());
    if (output != null) {
      stream.add(Files.newOutputStream(output,
                                       StandardOpenOption.APPEND,
                                       StandardOpenOption.CREATE));
    }
    // Closing the returned stream closes every stream in the list, including the file opened here.
    return new MultiOutputStream(stream);
  }


  /** A multiplexing output stream writing messages simultaneously to multiple output streams. */
  class MultiOutputStream extends OutputStream {

    List<OutputStream> streams;


    MultiOutputStream(List<OutputStream> streams) {
      this.streams = streams;
    }


    @Override
    public void write(byte[] b) throws IOException {
      // Streams are written in list order; an IOException from one ends the loop, so later streams
      // miss that write.
      for (OutputStream stream : streams) {
        stream.write(b);
      }
    }


    @Override
    public void write(int b) throws IOException {
      for (OutputStream stream : streams) {
        stream.write(b);
      }
    }


    @Override
    public void close() throws IOException {
      for (OutputStream stream : streams) {
        stream.close();
      }
    }


    @Override
    public void write(byte[] b, int off, int len) throws IOException {
      for (OutputStream stream : streams) {
        stream.write(b, off, len);
      }
    }
  }

}
