/*
 * Forwards Velocity's LogChute logging to a Log4j 2 logger, mapping each Velocity level constant
 * to the Log4j level of the same name. init must be called first, because the logger is only
 * assigned there.
 */
package de.ixsaza.generator.velocity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogChute;

public class VelocityLog implements LogChute
{

  private Logger logger;

  @Override
  public void init(final RuntimeServices rs) throws Exception
  {
    logger = LogManager.getLogger(VelocityLog.class);
  }

  @Override
  public boolean isLevelEnabled(final int level)
  {
    switch ( level )
    {
      case TRACE_ID:
        return logger.isTraceEnabled();
      case DEBUG_ID:
        return logger.isDebugEnabled();
      case INFO_ID:
        return logger.isInfoEnabled();
      case WARN_ID:
        return logger.isWarnEnabled();
      case ERROR_ID:
        return logger.isErrorEnabled();
        // Level numbers outside the five known constants report as disabled.
        default:
          return false;
    }
  }
 
  @Override
  public void log(final int level, final String message, final Throwable t)
  {
    // No default branch, so messages with an unknown level are dropped.
    switch ( level )
    {
      case TRACE_ID:
        // The throwable is passed along, so its stack trace is logged with the message.
        logger.trace(message, t);
        break;
      case DEBUG_ID:
        logger.debug(message, t);
        break;
      case INFO_ID:
        logger.info(message, t);
        break;
      case WARN_ID:
        logger.warn(message, t);
        break;
      case ERROR_ID:
        logger.error(message, t);
        break;
    }
  }

  @Override
  public void log(final int level, final String message)
  {
    switch ( level )
    {
      case TRACE_ID:
        logger.trace(message);
        break;
      case DEBUG_ID:
        logger.debug(message);
        break;
      case INFO_ID:
        logger.info(message);
        break;
      case WARN_ID:
        logger.warn(message);
        break;
      case ERROR_ID:
        logger.error(message);
        break;
    }
  }

}
