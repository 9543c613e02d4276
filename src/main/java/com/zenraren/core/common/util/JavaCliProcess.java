/*
 * Runs a jar in a separate JVM, turning map entries into --key=value options, and blocks until the
 * child exits, returning its exit code. The child's merged output is logged line by line on a
 * separate thread. The running Process is kept in a field so stopProcess can kill it, which means
 * startProcess must run first; otherwise stopProcess does nothing.
 */
package com.zenraren.core.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JavaCliProcess {
  private static final Logger LOG = LogManager.getLogger(JavaCliProcess.class);

  private String jarPath;
  private Map<String, String> args;
  private Process process;

  public JavaCliProcess(String jarPath, Map<String, String> args) {
    this.jarPath = jarPath;
    this.args = args;
  }

  public int startProcess() {
    try {
      List<String> processArgs = toProcessArgs(args);
      if(LOG.isInfoEnabled()) {
        LOG.info("Forking new JVM process for Java CLI process using arguments: {} ", processArgs);
      }
      // Zero means success; any nonzero code is logged and passed back to the caller unchanged.
      int resultCode = forkAndWaitForProcessToFinish(processArgs);
      if(resultCode != 0)
        LOG.error("Java CLI process returned error code. Returned [{}]. See logs for details.", resultCode);
      return resultCode;
    } catch (InterruptedException e) {
      // Restores the interrupt flag so callers can still see the interruption; -1 signals failure
      // here and for any other exception.
      Thread.currentThread().interrupt();
      return -1;
    } catch (Exception e) {
      LOG.error("Can't execute jar {}, with arguments {}", jarPath, args, e);
      return -1;
    }
  }

  int forkAndWaitForProcessToFinish(List<String> processArgs) throws IOException, InterruptedException {
    // Stderr is merged into stdout so one reader drains both; without draining, the child could
    // block once its output buffer fills.
    process  = new ProcessBuilder(processArgs).redirectErrorStream(true).start();
    new Thread(() -> {
      new BufferedReader(new InputStreamReader(process.getInputStream())).lines().forEach(LOG::info);
    }).start();
    return process.waitFor();
  }

  List<String> toProcessArgs(Map<String, String> args) {
    // For the map {port=8080} and the jar app.jar, the command becomes java -jar app.jar
    // --port=8080, with options in the map's iteration order.
    Stream<String> argumentStream = args.entrySet().stream().map(entry -> "--" + entry.getKey() + "=" + entry.getValue());
    return Stream.concat(Stream.of("java", "-jar", jarPath), argumentStream).collect(Collectors.toList());
  }

  void stopProcess() {
    if(process != null){
      try {
        // Waits for the forced kill to complete before clearing the field.
        process.destroyForcibly().waitFor();
        process = null;
      } catch (InterruptedException e) {
        LOG.error("Can't stop Java CLI process", e);
        Thread.currentThread().interrupt();
      }
    }
  }
}
