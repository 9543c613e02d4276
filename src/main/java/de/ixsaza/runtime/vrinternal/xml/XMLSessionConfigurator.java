/*
 * Reads the configuration section of a streamed XML request, applies it to a session, and then
 * fills in defaults from an options map. configureSession walks the shared reader up to the input
 * element and hands each configuration element to processConfiguration. That method dispatches the
 * requestId, activeConfigurationName or binding, and sessionStatistics children to their handlers,
 * and each handler advances the same reader. The handlers record in fields whether a binding or a
 * statistics level came from the request, so doDefaultConfigurationIfNecessary must run after
 * parsing to see what still needs a default.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.statistics.IStatisticsLevelSetable;

import java.util.Map;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XMLSessionConfigurator {

  private static final Log LOG = LogFactory.getLog(XMLSessionConfigurator.class);

  /*
   * Configuration option names
   */
  public static final String OPTION_DEFAULT_BINDING_CONFIGURATION = "xmlrulerunner.default.binding.configuration";
  public static final String OPTION_DEFAULT_STATISTIC_LEVEL = "xmlrulerunner.default.statistics.level";
  public static final String OPTION_DISABLE_STATISTIC_PERSISTENCE = "xmlrulerunner.disable.statistics.persistence";
  public static final String OPTION_RESOURCE_CONFIGURATIONS = "xmlrulerunner.resource.configurations";
  private static final String OPTION_IM_CONTEXT_ID = "xmlrulerunner.im.context.id";

  /*
   * statistics
   */
  private static final String HIGH_STATISTICS = "high";
  private static final String MEDIUM_STATISTICS = "medium";
  private static final String LOW_STATISTICS = "low";
  private static final String QUIET_STATISTICS = "quiet";

  /*
   * other properties
   */
  private static final String REQUEST_ID_PROPERTY = "requestId";

  /**
   * Reader on request xml with start tag already done.
   */
  private final XMLStreamReader requestReader;
  /**
   * Values are cast when read: most to String, and resource configurations to a map of maps. A
   * value of another type therefore fails with a ClassCastException at the point of use.
   */
  private final Map options;
  /**
   * Computed once from the options. When false, statistics levels in the request are ignored and
   * the default statistics step is skipped.
   */
  private final boolean statisticsEnabled;

  /**
   * Set by processActiveConfigurationName, including when the name it stores is null, so a binding
   * element without text still counts as set.
   */
  private boolean bindingWasSet;
  private boolean statiscsLevelSet;
  /**
   * Read only by the quiet check in doDefaultConfigurationIfNecessary. When no level is found at
   * all, this stays -42, which is not 0, so statistics are not treated as quiet.
   */
  private int statiscsLevelValueSet = -42; // value does not matter (as long it is no level)

  public XMLSessionConfigurator(XMLStreamReader requestReader, Map options) {
    Validate.notNull(requestReader, "XMLStreamReader must not be null");
    Validate.notNull(options, "Options must not be null");
    this.requestReader = requestReader;
    this.options = options;
    statisticsEnabled = determineStatisticsEnabled(options);
  }

  public void configureSession(ISession session) throws Exception {
    // A do-while checks the current event before advancing, because the reader already sits on a
    // start tag. Breaking on input leaves the reader positioned on that start tag.
    do {
      int eventType = requestReader.getEventType();
      if (eventType == XMLStreamConstants.START_ELEMENT) {
        String tag = requestReader.getName().getLocalPart();
        if ("input".equals(tag)) {
          // input data starts... configuration ends
          break;
        } else if ("configuration".equals(tag)) {
          processConfiguration(requestReader, session);
        }
      }
      // After processConfiguration returns, the reader is on the configuration end tag, and this
      // call moves past it.
      requestReader.next();
    } while (requestReader.hasNext());

    // Runs only after the whole configuration section is parsed, because the default step reads
    // the flags set during parsing.
    registerResourceConfigurations(session);
    setImContextId(session);
    doDefaultConfigurationIfNecessary(session);
  }

  @SuppressWarnings("unchecked")
  private void registerResourceConfigurations(ISession session) {
    Map<String, Map<String, String>> overridesMap = (Map<String, Map<String, String>>) options.get(OPTION_RESOURCE_CONFIGURATIONS);

    if (overridesMap != null) {
      for (String key : overridesMap.keySet()) {
        // split drops trailing empty strings. For example, "rm/res" gives two parts and registers
        // for rule model rm, "a/" gives one part and is handled as resource a, and "a/b/c" gives
        // three parts and is skipped entirely.
        String[] keyParts = key.split("/");
        if (keyParts.length == 2) {
          String ruleModelName = keyParts[0];
          String resourceName = keyParts[1];
          Map<String, String> overrideProperties = overridesMap.get(key);
          session.registerResourceOverrides(ruleModelName, resourceName, overrideProperties);
        } else if (keyParts.length == 1) {
          // key without a rule model name
          String resourceName = keyParts[0];
          Map<String, String> overrideProperties = overridesMap.get(key);
          session.registerResourceOverrides(resourceName, overrideProperties);
        }
      }
    }
  }

  private void setImContextId(ISession session) {
    String imContextId = (String) options.get(OPTION_IM_CONTEXT_ID);
    if (imContextId != null) {
      session.setImContextId(imContextId);
    }
  }

  /**
   * Starts true and is overwritten by each activeConfigurationName or binding tag, so the last
   * such tag in the request decides the value.
   */
  private boolean activeConfigurationNameTagUsed = true;

  /**
   * Tells whether the request used the activeConfigurationName tag rather than the binding tag.
   */
  public boolean isActiveConfigurationNameTagUsed() {
    return activeConfigurationNameTagUsed;
  }

  private void doDefaultConfigurationIfNecessary(ISession session) {
    // do default configuration if necessary ...
    if (!bindingWasSet) {
      // determine active configuration name (use default configuration
      // name if existent)
      session.setActiveConfigurationName(determineActiveConfiugrationNameToUse(null, options));
    }
    if(statisticsEnabled) {
      int theStatisticsLevel = statiscsLevelValueSet;
      if (!statiscsLevelSet) {
        // The default level from the options is not lowercased, so it must match a level name
        // exactly. An unknown value throws IllegalArgumentException from mapStatisticsLevel.
        String determineStatisticLevel = determineStatisticLevel(null, options);
        if (determineStatisticLevel != null) {
          int level = mapStatisticsLevel(determineStatisticLevel);
          session.setStatisticsLevel(level);
          theStatisticsLevel = level;
        }
      }
      boolean isQuiet = 0 == theStatisticsLevel;
      if(isQuiet){
        session.setStatisticsEnabled(false);
      } else {
        // Inside this branch statisticsEnabled is true, so this call re-reads the same option and
        // yields true.
        session.setStatisticsEnabled(determineStatisticsEnabled(options));  
      }
    }
  }

  private void processConfiguration(XMLStreamReader requestReader, ISession session) throws XMLStreamException {

    // Child elements that are not recognised are skipped. The loop ends at the configuration end
    // tag or when the stream is exhausted.
    while (requestReader.hasNext()) {
      int eventType = requestReader.next();
      if (eventType == XMLStreamConstants.START_ELEMENT) {
        String tag = requestReader.getName().getLocalPart();
        if ("requestId".equals(tag)) {
          processRequestID(requestReader, session);
        } else if ("activeConfigurationName".equals(tag)) {
          activeConfigurationNameTagUsed = true;
          processActiveConfigurationName(requestReader, session);
        } else if ("binding".equals(tag)) {
          activeConfigurationNameTagUsed = false;
          processActiveConfigurationName(requestReader, session);
        } else if ("sessionStatistics".equals(tag)) {
          processStatistics(requestReader, session);
        }

      } else if (eventType == XMLStreamConstants.END_ELEMENT) {
        if (requestReader.getName().getLocalPart().equals("configuration")) {
          break;
        }
      }
    }
  }

  private void processRequestID(XMLStreamReader requestReader, ISession session) throws XMLStreamException {
    // For an empty element, next is END_ELEMENT, the id stays null, and the session name is left
    // unchanged. Whitespace-only text is non-empty and is used.
    int next = requestReader.next();

    String requestId = null;

    if (next == XMLStreamConstants.CHARACTERS) {
      requestId = readText(requestReader);
    }

    if (requestId != null && requestId.length() > 0) {
      if (LOG.isDebugEnabled()) {
        LOG.debug("using requestId: " + requestId);
      }

      // the request id is stored as the session name
      session.setName(requestId);
    }

  }

  // joins the text that the parser may deliver as several CHARACTERS events
  private static String readText(XMLStreamReader requestReader) throws XMLStreamException {
    // Returns with the reader on the first event that is not CHARACTERS, usually the element's end
    // tag. The callers' loops then advance past it with their own next() call.
    StringBuilder text = new StringBuilder(requestReader.getText());
    while (requestReader.next() == XMLStreamConstants.CHARACTERS) {
      text.append(requestReader.getText());
    }
    return text.toString();
  }

  private void processActiveConfigurationName(XMLStreamReader requestReader, ISession session) throws XMLStreamException {
    int next = requestReader.next();

    String activeConfigurationName = null;

    // If the element has no text, the name stays null and is replaced by the default binding
    // option in the next step.
    if (next == XMLStreamConstants.CHARACTERS) {
      activeConfigurationName = readText(requestReader);
    }

    activeConfigurationName = determineActiveConfiugrationNameToUse(activeConfigurationName, options);

    if (LOG.isDebugEnabled()) {
      LOG.debug("Setting active configuration name: " + activeConfigurationName);
    }
    session.setActiveConfigurationName(activeConfigurationName);
    bindingWasSet = true;
  }

  private static String determineActiveConfiugrationNameToUse(String configurationNameFromRequest, Map options) {
    if (configurationNameFromRequest == null) {
      String config = (String) options.get(OPTION_DEFAULT_BINDING_CONFIGURATION);

      if (config != null) {
        return config;
      }
    }

    return configurationNameFromRequest;
  }

  private void processStatistics(XMLStreamReader requestReader, ISession session) throws XMLStreamException {
    if (LOG.isDebugEnabled()) {
      LOG.debug("Processing statistics configuration");
    }
    while (requestReader.hasNext()) {
      int eventType = requestReader.next();
      if (eventType == XMLStreamConstants.START_ELEMENT) {
        String tag = requestReader.getName().getLocalPart();
        if ("level".equals(tag)) {
          configureStatisticLevel(requestReader, session);
        }
      } else if (eventType == XMLStreamConstants.END_ELEMENT) {
        if (requestReader.getName().getLocalPart().equals("sessionStatistics")) {
          break;
        }
      }
    }
  }

  private void configureStatisticLevel(XMLStreamReader requestReader, ISession session) throws XMLStreamException {
    int next = requestReader.next();
    // The reader is advanced even when statistics are disabled, and the enclosing loop then skips
    // the unread text.
    if (statisticsEnabled) {
      String statisticsLevel = null;
      if (next == XMLStreamConstants.CHARACTERS) {
        // Lowercasing lets the request write "HIGH" or "High". A missing text element falls back
        // to the unlowercased default option.
        statisticsLevel = readText(requestReader).toLowerCase();
      }
      statisticsLevel = determineStatisticLevel(statisticsLevel, options);
      statiscsLevelSet = true;
      if (LOG.isDebugEnabled()) {
        LOG.debug("using statistics level: " + statisticsLevel);
      }
      int mappedStatisticsLevel = mapStatisticsLevel(statisticsLevel);
      statiscsLevelValueSet = mappedStatisticsLevel;
      session.setStatisticsLevel(mappedStatisticsLevel);
      // A mapped level of 0 turns statistics off for the session, matching the quiet check at the
      // end of configureSession.
      session.setStatisticsEnabled(mappedStatisticsLevel != 0);
    } 
  }

  private static boolean determineStatisticsEnabled(Map options) {
    String disableStatisticPersistence = (String) options.get(OPTION_DISABLE_STATISTIC_PERSISTENCE);
    // Only the exact string "true" disables statistics. "TRUE", any other value, or a missing
    // option leaves them enabled.
    return !"true".equals(disableStatisticPersistence);
  }

  private static String determineStatisticLevel(String levelFromRequest, Map options) {
    // levelFromRequest is null only when the level element had no text, so any text present in the
    // request overrides the default.
    if (levelFromRequest == null) {
      String defaultLevel = (String) options.get(OPTION_DEFAULT_STATISTIC_LEVEL);
      if (defaultLevel != null) {
        return defaultLevel;
      }
    }

    return levelFromRequest;
  }

  /**
   * Uses exact, case-sensitive comparison against the four level names. Any other string, such as
   * "verbose", throws IllegalArgumentException, so the initial -1 is never returned.
   */
  private static int mapStatisticsLevel(String statisticsLevel) {
    int mappedStatisticsLevel = -1;

    if (statisticsLevel.equals(LOW_STATISTICS)) {
      mappedStatisticsLevel = IStatisticsLevelSetable.LOW;
    } else if (statisticsLevel.equals(MEDIUM_STATISTICS)) {
      mappedStatisticsLevel = IStatisticsLevelSetable.MEDIUM;
    } else if (statisticsLevel.equals(HIGH_STATISTICS)) {
      mappedStatisticsLevel = IStatisticsLevelSetable.HIGH;
    } else if (statisticsLevel.equals(QUIET_STATISTICS)) {
      mappedStatisticsLevel = IStatisticsLevelSetable.QUIET;
    } else {
      throw new IllegalArgumentException("Cannot handle statistics level: " + statisticsLevel);
    }

    return mappedStatisticsLevel;
  }
}
