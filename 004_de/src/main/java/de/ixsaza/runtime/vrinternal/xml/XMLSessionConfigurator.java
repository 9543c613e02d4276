/*
 * Applies the configuration part of an XML request to an ISession. It walks the reader forward
 * until an "input" start element and hands each "configuration" element to parsers for the request
 * id, the active configuration name or binding, and the statistics level. Afterwards it adds
 * settings taken only from the options map. Flags written while parsing (binding set, level set
 * and the mapped level) are read by the default step, so defaults can only be applied once parsing
 * has finished. When "input" is found, the reader is left on its start event for whoever reads the
 * input next.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.ISession;

import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XMLSessionConfigurator {

    private static final Log LOG = LogFactory.getLog(XMLSessionConfigurator.class);

    /**
     * The option key for the default binding configuration, i.e. the binding that should be used by
     * default if the request does not explicitly specify a binding configuration
     */
    public static final String OPTION_DEFAULT_BINDING_CONFIGURATION = "xmlrulerunner.default.binding.configuration";
    /**
     * The option key for the default statistics level to be used.
     * The values can be <code>high</code>, <code>medium</code>, <code>low</code> or <code>quiet</code>
     */
    public static final String OPTION_DEFAULT_STATISTIC_LEVEL = "xmlrulerunner.default.statistics.level";

    /**
     * The option value <code>true</code> given to that option disables the statistics feature.
     */
    public static final String OPTION_DISABLE_STATISTIC_PERSISTENCE = "xmlrulerunner.disable.statistics.persistence";
    /**
     * A option value that is a {@link Map}. The keys are either <code>ruleModelName/resourceName</code>
     * or <code>resourceName</code>. The value stored for the key is
     * a {@link Map} of {@link String} keys for the resource overrides and {@link String} values
     * which are the proper value overrides.
     */
    public static final String OPTION_RESOURCE_CONFIGURATIONS = "xmlrulerunner.resource.configurations";

	private static final String OPTION_IM_CONTEXT_ID = "xmlrulerunner.im.context.id";

    private static final String HIGH_STATISTICS = "high";
    private static final String MEDIUM_STATISTICS = "medium";
    private static final String LOW_STATISTICS = "low";
    private static final String QUIET_STATISTICS = "quiet";
    private static final String REQUEST_ID_PROPERTY = "requestId";
    private final XMLStreamReader requestReader;
    private final Map options;
    private final boolean statisticsEnabled;
    private boolean bindingWasSet;
    private boolean statiscsLevelSet;
    /**
     * Holds the mapped level chosen from the request. -42 lies outside the mapped values 0 to 100,
     * so if statistics are on and neither the request nor the default option names a level, the
     * default step sees a non-zero value and does not treat the session as quiet.
     */
    private int statiscsLevelValueSet = -42;

    //per default treat the activeConfigurationName as being nested
    //within configuration.
    private boolean activeConfigurationNameTagUsed = true;

    /**
     * Creates a new {@link XMLSessionConfigurator}.
     * 
     * @param requestReader
     *            the {@link XMLStreamReader}, must not be null
     * @param options
     *            The options, must not be null.
     */
    public XMLSessionConfigurator(XMLStreamReader requestReader, Map options) {
        Validate.notNull(requestReader, "XMLStreamReader must not be null");
        Validate.notNull(options, "Options must not be null");
        this.requestReader = requestReader;
        this.options = options;
        // Read once from the options; when false, request "level" elements are ignored and the
        // default step does not touch statistics at all.
        this.statisticsEnabled = determineStatisticsEnabled(options);
    }

    /**
     * Configures the given session from the request stored.
     * 
     * @param session
     *            the session
     * @throws Exception
     *             problem during parsing the configuration data
     */
    public void configureSession(ISession session) throws Exception {
        // A do-while examines the event the reader already stands on before advancing, so a reader
        // positioned directly on "configuration" or "input" is handled.
        do {
            int eventType = requestReader.getEventType();

            if (eventType == XMLStreamReader.START_ELEMENT) {
                String tag = requestReader.getName().getLocalPart();
                if ("input".equals(tag)) {
                    // Stops without calling next(), keeping the reader on the input start element;
                    // anything after it, including a later "configuration", is not read here.
                    break;
                } else if ("configuration".equals(tag)) {
                    processConfiguration(requestReader, session);
                }
            }
            requestReader.next();
        } while (requestReader.hasNext());
        // Runs whether or not "input" was found; the default step must come last because it
        // depends on what parsing recorded.
        registerResourceConfigurations(session);
		setImContextId(session);
        doDefaultConfigurationIfNecessary(session);
    }

    private void registerResourceConfigurations(ISession session) {
        Map<String, Map<String, String>> overridesMap = (Map) options.get(OPTION_RESOURCE_CONFIGURATIONS);
        if (overridesMap != null) {
            for (String key : overridesMap.keySet()) {
                // Keys are split on "/": "sales/db" registers overrides for resource "db" in rule
                // model "sales", and "db" registers them for resource "db" alone. Keys that split
                // into three or more parts are ignored, and String.split drops trailing empty
                // parts, so "sales/" counts as the resource name "sales".
                String[] keyParts = key.split("/");
                if (keyParts.length == 2) {
                    String ruleModelName = keyParts[0];
                    String resourceName = keyParts[1];
                    Map<String, String> overrideProperties = overridesMap.get(key);
                    session.registerResourceOverrides(ruleModelName, resourceName,
                            overrideProperties);
                } else if (keyParts.length == 1) {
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
     * False only if the last configuration-naming element met was "binding"; true after
     * "activeConfigurationName" or when neither appeared.
     */
    public boolean isActiveConfigurationNameTagUsed() {
        return activeConfigurationNameTagUsed;
    }

    private void doDefaultConfigurationIfNecessary(ISession session) {
        // bindingWasSet becomes true once either naming element is parsed, even an empty one, so
        // this fallback applies only when the request named none.
        if (! bindingWasSet) {
            // no "activeConfigurationName" found, use default
            session.setActiveConfigurationName(determineActiveConfiugrationNameToUse(null, options));
        }
        if (statisticsEnabled) {
            // Example: a request level "medium" left 50 here, so statistics stay enabled; "quiet"
            // left 0 and disables them below.
            int theStatisticsLevel = statiscsLevelValueSet;
            if (! statiscsLevelSet) {
                // set default value
                final String determineStatisticLevel = determineStatisticLevel(null, options);
                // The default option is used only when the request gave no level, and it is not
                // lower-cased, so an option value of "High" makes mapStatisticsLevel throw.
                if (determineStatisticLevel != null) {
                    int level = mapStatisticsLevel(determineStatisticLevel);
                    session.setStatisticsLevel(level);
                    theStatisticsLevel = level;   
                }
            }
            
            boolean isQuiet = 0 == theStatisticsLevel;
            if (isQuiet) {
                session.setStatisticsEnabled(false);
            } else {
                // A non-quiet level, including the -42 sentinel, re-reads the disable option to
                // decide.
                session.setStatisticsEnabled(determineStatisticsEnabled(options));
            }
        }
    }

    /**
     * Reads events until the end tag of "configuration"; child elements are matched by local name
     * at any depth, and unknown ones are passed over. "activeConfigurationName" and "binding" set
     * the name in the same way and differ only in the flag they record, so when several appear the
     * last one wins.
     */
    private void processConfiguration(XMLStreamReader requestReader, ISession session)
            throws XMLStreamException {
        while (requestReader.hasNext()) {
            int eventType = requestReader.next();

            if (eventType == XMLStreamReader.START_ELEMENT) {
                String tag = requestReader.getName().getLocalPart();
                if (REQUEST_ID_PROPERTY.equals(tag)) {
                    // requestID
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
            } else if (eventType == XMLStreamReader.END_ELEMENT) {
                if (requestReader.getName().getLocalPart().equals("configuration")) {
                    break; // leave outer "while"
                }
            }
        }
    }

    private void processRequestID(XMLStreamReader requestReader, ISession session)
            throws XMLStreamException {
        // Advances to the content; an empty element yields END_ELEMENT here, so requestId stays
        // null and setName is not called.
        int next = requestReader.next();
        String requestId = null;
        if (next == XMLStreamReader.CHARACTERS) {
            requestId = readText(requestReader);
        }
        if (requestId != null && requestId.length() > 0) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("using requestId: " + requestId);
            }
            session.setName(requestId);
        }
    }

    // joins the text that the parser may deliver as several CHARACTERS events
    private static String readText(XMLStreamReader requestReader) throws XMLStreamException {
        StringBuilder text = new StringBuilder(requestReader.getText());
        // Ends with the reader on the first event after the text, such as the element's end tag,
        // which the caller's loop then steps past.
        while (requestReader.next() == XMLStreamReader.CHARACTERS) {
            text.append(requestReader.getText());
        }
        return text.toString();
    }

    private void processActiveConfigurationName(XMLStreamReader requestReader, ISession session)
            throws XMLStreamException {
        // An empty element gives no text, so the name falls back to the default-binding option and
        // may be null. bindingWasSet is still set, so the default step will not replace it.
        // Example: <binding/> with the option "prod" selects "prod".
        int next = requestReader.next();
        String activeConfigurationName = null;
        if (next == XMLStreamReader.CHARACTERS) {
            activeConfigurationName = readText(requestReader);
        }
        activeConfigurationName = determineActiveConfiugrationNameToUse(activeConfigurationName,
                options);

        if (LOG.isDebugEnabled()) {
            LOG.debug("Setting active configuration name: " + activeConfigurationName);
        }

        session.setActiveConfigurationName(activeConfigurationName);
        bindingWasSet = true;
    }

    /**
     * Falls back to the default-binding option only when the request name is null; a non-null
     * request name always wins, and with neither the result is null.
     */
    private static String determineActiveConfiugrationNameToUse(String configurationNameFromRequest,
            Map options) {

        if (configurationNameFromRequest == null) {
            String config = (String) options.get(OPTION_DEFAULT_BINDING_CONFIGURATION);

            if (config != null) {
                return config;
            }
        }

        return configurationNameFromRequest;
    }

    /**
     * Scans until the end tag of "sessionStatistics"; each "level" inside is applied in turn, so
     * the last one decides.
     */
    private void processStatistics(XMLStreamReader requestReader, ISession session)
            throws XMLStreamException {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Processing statistics configuration");
        }
        while (requestReader.hasNext()) {
            int eventType = requestReader.next();

            if (eventType == XMLStreamReader.START_ELEMENT) {
                String tag = requestReader.getName().getLocalPart();
                if ("level".equals(tag)) {
                    configureStatisticLevel(requestReader, session);
                }
            } else if (eventType == XMLStreamReader.END_ELEMENT) {
                if (requestReader.getName().getLocalPart().equals("sessionStatistics")) {
                    break; // leave outer "while"
                }
            }
        }
    }

    private void configureStatisticLevel(XMLStreamReader requestReader, ISession session)
            throws XMLStreamException {
        // Advances even when statistics are disabled, so the text of an ignored level element is
        // simply skipped by the surrounding loop.
        int next = requestReader.next();
        if (statisticsEnabled) {
            String statisticsLevel = null;
            if (next == XMLStreamReader.CHARACTERS) {
                // Request values are lower-cased before mapping, so "High" is accepted as "high"
                // (100).
                statisticsLevel = readText(requestReader).toLowerCase();
            }
            statisticsLevel = determineStatisticLevel(statisticsLevel, options);
            statiscsLevelSet = true;
            if (LOG.isDebugEnabled()) {
                LOG.debug("using statistics level: " + statisticsLevel);
            }
            final int mappedStatisticsLevel = mapStatisticsLevel(statisticsLevel);
            statiscsLevelValueSet = mappedStatisticsLevel;
            session.setStatisticsLevel(mappedStatisticsLevel);
            // Quiet (0) disables statistics at once; the default step later repeats this decision
            // from the stored value.
            session.setStatisticsEnabled(mappedStatisticsLevel != 0);
        }
    }

    private static boolean determineStatisticsEnabled(Map options) {
        String disableStatisticPersistence = (String) options
                .get(OPTION_DISABLE_STATISTIC_PERSISTENCE);
        // Only the exact string "true" disables persistence; an absent value or any other value,
        // such as "TRUE", keeps it enabled.
        return ! "true".equals(disableStatisticPersistence);
    }

    private static String determineStatisticLevel(String levelFromRequest, Map options) {
        if (levelFromRequest == null) {
            String defaultLevel = (String) options.get(OPTION_DEFAULT_STATISTIC_LEVEL);
            if (defaultLevel != null) {
                return defaultLevel;
            }
        }
        return levelFromRequest;
    }

    /**
     * Maps low to 10, medium to 50, high to 100 and quiet to 0; any other name throws
     * IllegalArgumentException, which propagates out of configureSession.
     */
    private static int mapStatisticsLevel(String statisticsLevel) {
        if (statisticsLevel.equals(LOW_STATISTICS)) {
            return 10;
        } else if (statisticsLevel.equals(MEDIUM_STATISTICS)) {
            return 50;
        } else if (statisticsLevel.equals(HIGH_STATISTICS)) {
            return 100;
        } else if (statisticsLevel.equals(QUIET_STATISTICS)) {
            return 0;
        } else {
            throw new IllegalArgumentException(
                    "Cannot handle statistics level: " + statisticsLevel);
        }
    }
}
