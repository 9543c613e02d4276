/*
 * Logs a message inside an asterisk frame, one log line per `|`-separated segment, padding each
 * row to the border's width.
 */
package com.zenraren.core.common.logging;

import java.util.Arrays;
import java.util.Optional;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogUtil {

  private static final Logger LOG = LogManager.getLogger(LogUtil.class);


  private LogUtil() {
  }


  public static void logWithBorder(Level level, String msg) {
    logWithBorder(LOG, level, msg);
  }


  /**
   * Loggt eine mehrzeilige Nachricht innerhalb eines Rahmens.
   * 
   * @param logger Der Logger
   * @param level Das Log-Level
   * @param msg Die Nachricht - mehrere Zeilen werden mit `|` getrennt.
   */
  public static void logWithBorder(Logger logger, Level level, String msg) {
    String[] split = msg.split("\\|");
    // The longest segment sets the frame width; a message made only of `|` splits to an empty
    // array, so nothing is logged.
    Optional<String> max = Arrays.stream(split).max((a, b) -> Integer.valueOf(a.length()).compareTo(b.length()));
    if (max.isPresent()) {
      String maxLengthString = max.get();
      String border = getBorderWithSameSize(maxLengthString + "xxxx");
      logger.log(level, border);
      Arrays.stream(split).forEach(s -> {
        // Padding is the border length minus the "* " prefix and closing "*", so each row matches
        // the border; for "ab|hello" the border is 9 stars and "ab" becomes "* ab    *".
        int padding = border.length() - 3;
        logger.log(level, String.format("* %-" + padding + "s*", s));
      });
      logger.log(level, border);
    }
  }


  private static String getBorderWithSameSize(String message) {
    return message.replaceAll(".", "*");
  }
}
