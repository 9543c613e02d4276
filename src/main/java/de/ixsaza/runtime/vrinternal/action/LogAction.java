package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Standard Action, which simply logs a text to commons logging
 * (default is LogFactory.getLog("LogAction"), but can be configured
 * through the functional parameter "category")
 * or another category.<br>
 * Needed information (initFunctional):<br>
 * <ul>
 *   <li>category</li>
 * </ul>
 * Needed information for commons logging (SimpleLog):<br>
 * <ul>
 *   <li>-Dorg.apache.commons.logging.Log=org.apache.commons.logging.impl.SimpleLog</li>
 *   <li>-Dorg.apache.commons.logging.simplelog.defaultlog=error</li>
 * </ul>
 * Commons Logging may control the log through a commons-logging.properties file. See
 * the commons logging manual for further details.
 */
public class LogAction implements IAction {
  
  public static final String CATEGORY = "category";

  public static final String LOG_CONTEXT_INFORMATION = "logContextInformation";



  /** Parameter name for the expression. */
  public static final String LOG_EXPRESSION = "expression";

  /** Parameter name for the priority. */
  public static final String LOG_PRIORITY = "priority";
  
  /** Default priority value: INFO log level. */
  public static final String INFO = "info";
  
  /** DEBUG log level. */
  public static final String DEBUG = "debug";
  
  /** WARN log level. */
  public static final String WARN = "warn";
  
  /** ERROR log level. */
  public static final String ERROR = "error";
  
  /** FATAL log level. */
  public static final String FATAL = "fatal";

  /** TRACE log level. */
  public static final String TRACE = "trace";
  
  private static final String RULE_ELEMENT_ID = "Element ID";
  
  private Log log = null;
  
  private boolean logContextInformation;
  
  private String getAsString(Map paramMap, String key) {
    String result = null;
    Object mapObj = paramMap.get(key);
    if (mapObj != null) {
      result = mapObj.toString();
    }
    return result;
  }
  
  public void execute(
      final IContextAwareRequestData requestData,
      final Map execParameterMap) {

    StringBuffer text = new StringBuffer();

    appendContextInformation(text, requestData);

    String message = getAsString(execParameterMap, LOG_EXPRESSION);
    
    if (message != null) {
      text.append(message);
    }

    String priority = getAsString(execParameterMap, LOG_PRIORITY);
    if (priority == null || priority.equals("") || priority.equals(INFO)) {
      // Missing or empty priority logs at info; an unknown priority value logs nothing.
      log.info(text);
    } else if (priority.equals(DEBUG)) {
      log.debug(text);
    } else if (priority.equals(WARN)) {
      log.warn(text);
    } else if (priority.equals(ERROR)) {
      log.error(text);
    } else if (priority.equals(FATAL)) {
      log.fatal(text);
    } else if (priority.equals(TRACE)) {
      log.trace(text);
    }
  }


  private void appendContextInformation(StringBuffer text, final IContextAwareRequestData requestData) {
    if (logContextInformation) {
      // Produces a prefix such as "path, Element ID 7 - " ahead of the message.
      text.append(requestData.getPath());
      text.append(", ");
      text.append(RULE_ELEMENT_ID + " " + requestData.getNodeId());
      text.append(" - ");
    }
  }
  
  /**
   * {@inheritDoc}
   */
  public void initFunctional(Map functionalInitParameter) {
    String category = (String) functionalInitParameter.get(CATEGORY);
    if (category == null || category.equals("")) {
      category = "LogAction";
    }
    // Requires initFunctional before execute; otherwise log is null.
    log = LogFactory.getLog(category);
    // Only a Boolean TRUE enables the prefix; the string "true" does not.
    logContextInformation = Boolean.TRUE.equals(functionalInitParameter.get(LOG_CONTEXT_INFORMATION));
  }
  
  /**
   * Does nothing.
   */
  public void initTechnical(Map technicalInitParameter) {
  }

  /**
   * Does nothing.
   */
  public void enter(IRequest request) {
  }

  /**
   * Does nothing.
   */
  public void leave(IRequest request) {
  }
  
  /**
   * Does nothing.
   */
  public void sessionClosed(ISession session) {
  }
  
}
