package com.zenraren.core.common.stopfile;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.common.util.CliUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * manager for creating and starting stop file flags to be watched by a instance of this class. Thus two instances are
 * needed, one to create the file and eventually one to initiate the termination of the jvm.
 * <p>
 * uses the following command line arguments
 * <ul>
 * <li>--zenraren.stopfile (path of the stop file, e.g. /tmp/foofile.stop)
 * <li>--zenraren.stopfile.initsleep (initial sleep time, e.g. 5)
 * </ul>
 */
@InternalApi
public class StopFileManager {

  /**
   * the argument for setting the stop file flag to be used, e.g. "/tmp/myshutdown.stop"
   */
  public static final String STOPFILE_ARGUMENT_NAME = "--zenraren.stopfile";
  /**
   * a argument for setting an initial number of seconds before starting to wait for the stopfile to appear.
   */
  public static final String INITIAL_SLEEP_TIME_ARGUMENT_NAME = "--zenraren.stopfile.initsleep";
  /**
   * this argument as passed to the other instance will trigger the initiation os a shutdown flag file, thus this one is
   * never watched. this is a positional flag (no value will follow after this).
   */
  public static final String INITIATE_JVMSHUTDOWN_ARGUMENT_NAME = "--zenraren.stopfile.jvmshutdown";
  /**
   * default name of a stop file in the systems temp folder, if no other argument is given.
   */
  public static final String DEFAULT_STOPFILE_FILENAME = "zenraren.jvm.stop";

  /**
   * name of the daemon watcher thread started by waitForFile.
   */
  static final String STOP_FILE_WATCHER_THREAD = "zenraren jvm stop-file watcher";
  static final long DEFAULT_INITIAL_SLEEP = 0;
  private static final Logger LOG = LogManager.getLogger(StopFileManager.class);
  /**
   * not final, so the unit of the initial sleep can be changed, e.g. to milliseconds.
   */
  static TimeUnit defaultSleepTimeUnit = TimeUnit.SECONDS;

  /**
   * the default stopfile in the systems temp folder. E.g. "/tmp/zenraren.jvm.stop" for UNIX systems.
   *
   * @return the filename as a path
   */
  public static Path getDefaultStopFlagFile() {
    final String tmpDir = System.getProperty("java.io.tmpdir");
    return Paths.get(tmpDir, DEFAULT_STOPFILE_FILENAME);
  }

  /**
   * creates a stop file defined in the arguments array through STOPFILE_ARGUMENT_NAME
   *
   * @param args the command line arguments
   */
  public static void createStopFlag(String[] args) {
    new StopFileManager().stop(args);

  }

  /**
   * registers a exit on stop flag watcher for this applications stop file
   *
   * @param args the command line arguments
   */
  public static void registerExitOnStopFlag(String[] args) {
    new StopFileManager().start(args);
  }

  /**
   * shall this be initiated a stop initiator instance ?
   *
   * @param args arguments
   * @return true if yes
   */
  public static boolean isResponsible(String[] args) {
    return isInitiateStop(args);
  }

  /**
   * is the given list of arguments to be treated as stop initiator call ?
   *
   * @param args program arguments
   * @return true if yes
   */
  public static boolean isInitiateStop(String[] args) {
    // the flag may appear anywhere in args and needs no value after it; null args yield false.
    boolean initiateStop = false;
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        if (INITIATE_JVMSHUTDOWN_ARGUMENT_NAME.equals(args[i])) {
          initiateStop = true;
        }
      }
    }

    return initiateStop;
  }

  /**
   * starts waiting in a background thread for a stop flag defined by STOPFILE_ARGUMENT_NAME, after an initial sleep
   * configured through INITIAL_SLEEP_TIME_ARGUMENT_NAME arg. As soon as the flag appeared, exit() will be called.
   *
   * @param args arguments given to the application as is
   */
  public void start(String[] args) {
    // missing argument means no watcher is started and nothing is logged.
    final Path stopFlagFile = this.findAndExtractArgumentValue(STOPFILE_ARGUMENT_NAME, args).map(arg -> {
      return Paths.get(arg);
    }).orElse(null);

    if (stopFlagFile != null) {
      // the check runs before any watching starts, so a path without a ".stop" extension fails the
      // call instead of silently never matching.
      Check.argument(stopFlagFile.getFileName().toString().endsWith(".stop"),
        "Stop file requires '.stop' file extension.");

      final StopFileManager sm = new StopFileManager();
      // a stop file left over from an earlier run is removed first; otherwise the watcher would
      // find it at once and shut the jvm down right after start.
      sm.deleteFile(stopFlagFile);

      LOG.info("Monitoring shutdown file {}", stopFlagFile);

      // a non-numeric value throws NumberFormatException here, before the watcher thread starts.
      long initialSleepTime = this.findAndExtractArgumentValue(INITIAL_SLEEP_TIME_ARGUMENT_NAME, args)
        .map(Long::parseLong).orElse(DEFAULT_INITIAL_SLEEP);

      // the wait runs on a daemon thread, so start() returns at once and the watcher never keeps
      // the jvm alive by itself.
      sm.waitForFile(stopFlagFile, StopFileManager.defaultSleepTimeUnit, initialSleepTime,
        new StopFileManager.WaitForFileCallback() {
          @Override
          public void onCreated(Path path) {
            LOG.info("{}", "Shutdown file detected. Shutting down application ...");
            // the flag is removed before exiting so that the next start does not see it again.
            sm.deleteFile(path);
            exit(0);
          }

          @Override
          public void onError(Path path, Exception e) {
            LOG.error("Error while watching for shutdown file {}", path, e);
            // blockForFile returns false when the watcher thread was interrupted, which arrives
            // here with a null exception.
            sm.deleteFile(path);
          }
        });
    }
  }

  /**
   * create a new stop file defined by STOPFILE_ARGUMENT_NAME
   *
   * @param args command line arguments
   */
  public void stop(String[] args) {
    final Path flagFile = this.findAndExtractArgumentValue(STOPFILE_ARGUMENT_NAME, args).map(arg -> {
      return Paths.get(arg);
    }).orElse(null);

    if (flagFile != null) {
      final StopFileManager sm = new StopFileManager();

      if (sm.createFile(flagFile)) {
        LOG.info("Created shutdown file {}", flagFile);
      } else {
        LOG.error("Can't create shutdown file {}", flagFile);
      }
    } else {
      LOG.info("{}", "No shutdown file configured");
    }
  }

  /**
   * exits the jvm with the given code from a separate thread.
   *
   * @param code exit code
   */
  public void exit(int code) {
    // System.exit is called from a separate thread because it blocks until shutdown hooks finish;
    // calling it on the watcher thread would block that thread inside its own callback.
    new Thread("actio.stopfile.jvmshutdown") {
      @Override
      public void run() {
        callSystemExit(code);
      }
    }.start();
  }

  /**
   * calls System.exit() with the given code
   *
   * @param code exit code
   */
  void callSystemExit(int code) {
    System.exit(code);
  }

  /**
   * returns false, without touching the file system, when the path is missing or is not a regular
   * file, e.g. a directory of that name.
   */
  private boolean deleteFile(Path path) {
    if (this.isFileAvailable(path)) {
      return Suppliers.ioOperation(() -> Files.deleteIfExists(path)).get();
    }

    return false;
  }

  private boolean createFile(Path path) {
    // any existing flag is removed first, so the later create does not fail on an existing file.
    this.deleteFile(path);

    try {
      PathUtils.createFile(path).get();
      return true;
    } catch (UncheckedIOException e) {
      LOG.error("Can't create file {}", path, e);
      return false;
    }
  }

  /**
   * sleeps for the given duration and time unit, if the duration is greater than zero
   *
   * @param unit     time unit
   * @param duration duration to be slept
   */
  private void sleep(TimeUnit unit, long duration) {
    if (duration > 0) {
      LOG.debug("Waiting for {}{}", duration, unit);

      try {
        unit.sleep(duration);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * initialSleepTime is given in waitUnit; zero or a negative value skips the sleep.
   */
  private void waitForFile(Path path, TimeUnit waitUnit, long initialSleepTime, StopFileManager.WaitForFileCallback cb) {

    Thread t = new Thread(() -> {
      // an interrupted sleep only restores the interrupt flag; the wait that follows then ends at
      // once through take() and reports an error.
      sleep(waitUnit, initialSleepTime);

      try {
        if (blockForFile(path)) {
          cb.onCreated(path);
        } else {
          cb.onError(path, null);
        }
      } catch (IOException e) {
        cb.onError(path, e);
      }
    });

    t.setName(STOP_FILE_WATCHER_THREAD);
    t.setDaemon(true);
    t.start();
  }

  /**
   * returns true once the file exists, false if the thread was interrupted; only creation events
   * in the parent directory are seen, so a path without a parent directory fails here.
   */
  private boolean blockForFile(Path path) throws IOException {
    boolean found = false;

    // let's first check if the file is already present when we start waiting for it ...
    if (this.isFileAvailable(path)) {
      return true;
    }

    final Path dir = path.getParent();
    final String filename = path.getFileName().toString();

    try (WatchService watchService = FileSystems.getDefault().newWatchService()) {
      WatchKey watchKey = dir.register(watchService, StandardWatchEventKinds.ENTRY_CREATE);
      while (!found) {
        // take() blocks with no timeout; only creation of the file or an interrupt ends this loop.
        watchKey = watchService.take();

        for (WatchEvent<?> event : watchKey.pollEvents()) {
          Object context = event.context();
          if (context instanceof java.nio.file.Path) {
            Path created = (Path) context;
            final String createdFilename = created.getFileName().toString();
            final Path createdPath = dir.resolve(createdFilename);

            // the event is checked against the current file system, so a file created and removed
            // again before this point is ignored.
            if (Files.exists(createdPath, LinkOption.NOFOLLOW_LINKS) && createdPath.getFileName().toString()
              .equals(filename)) {
              found = true;
            }
          }
        }

        if (!found) {
          // without reset the key stays signalled-off and no further events in the directory would
          // be delivered.
          watchKey.reset();
        }
      }
    } catch (InterruptedException e1) {
      Thread.currentThread().interrupt();
    }

    return found;
  }

  /**
   * is the given path present and a regular file ?
   *
   * @param path the path
   * @return true if present & file
   */
  private boolean isFileAvailable(Path path) {
    // a directory with the stop file's name does not count as a stop flag.
    return PathUtils.exists(path) && PathUtils.isFile(path);
  }

  /**
   * extracts the value for the given argument name.
   *
   * @param name the argument name
   * @param args all arguments
   * @return empty if not found, or has the value.
   */
  Optional<String> findAndExtractArgumentValue(String name, String[] args) {
    return CliUtil.getArgumentValue(name, args);
  }

  /**
   * internal callback interface for watching file existence
   */
  public interface WaitForFileCallback {
    public void onCreated(Path path);

    public void onError(Path path, Exception e);
  }
}
