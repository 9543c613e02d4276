/*
 * Runs one rule of a compiled rule model on XML input and writes the resulting request data as
 * XML. invokeRule creates a session and configures it with an XMLSessionConfigurator built on the
 * request reader. It then populates the request data from that same reader, validates it, performs
 * the rule, deep-instantiates the data and writes the result. Closing the session and writing
 * statistics happen even after a failure. Exceptions from execution, closing and statistics are
 * kept apart and rethrown together by processException.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.lang.ValidationException;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.statistics.StatisticsPersistenceUtil;
import de.ixsaza.runtime.vrinternal.reflection.DeepInstanceUtil;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * XMLRuleRunner invokes a specific rule from a rule model which is provided as
 * compiled class (IRuleModel implementation). The rule to be executed accepts an
 * arbitrary input data model object and optionally produces an arbitrary output data
 * model object.
 * 
 * Both, input and output data are exchanged using XML documents. These XML documents
 * are read and written by XMLRuleRunner.<br>
 * 
 * This kind of execution provides the following features:
 * - Automatic instantiation of variables.
 * - Validation of mandatory parameters as described in the modelling tool. 
 * 
 * Evaluation and validation errors cause an exception to be thrown.<br>
 * 
 * Statistics are written to the given statistics writer if statistics are enabled
 * for the session. The writer is not closed here.
 * 
 * Execution of the XMLRuleRunner with the following options causes these effects:
 * 
 * <table>
 * <tr><td><b>Option</b></td><td><b>Type</b></td><td><b>Effect</b></td></tr>
 * <tr><td>xmlrulerunner.suppress.input.validation</td><td>boolean</td>
 *   <td>Unless 'true', the runner validates the request data and raises an
 *   exception on invalid data.</td></tr>
 * <tr><td>xmlrulerunner.disable.default.value.initialization</td><td>boolean</td><td>If set to 'true' the runner does
 * not initialize (deep instantiate) the request data with default values,
 * otherwise it will deep instantiate.</td></tr>
 * </table>
 */
@Deprecated
public final class XMLRuleRunner {

	/**
	 * validateData skips validation only when String.valueOf of this option's value is exactly
	 * "true": Boolean.TRUE or "true" suppress it, while "TRUE" or a missing key do not.
	 */
	public static final String OPTION_SUPPRESS_INPUT_VALIDATION = "xmlrulerunner.suppress.input.validation";
	
	/**
	 * Checked the same way by doDeepInitialization: only a value whose string form is exactly
	 * "true" skips deep instantiation.
	 */
	public static final String OPTION_DISABLE_DEFAULT_VALUE_INITIALIZATION = "xmlrulerunner.disable.default.value.initialization";
		
	/**
	 * Option holding the session name; String.valueOf turns a missing entry into the name "null".
	 */
	private static final String UUID = "uuid";
	/**
	 * Key under which the session name is returned in the execution info map.
	 */
	private static final String REQUEST_ID_PROPERTY = "requestId";
	private static final Log LOG = LogFactory.getLog(XMLRuleRunner.class);
	
	private XMLRuleRunner()  {
		// utility class with static methods only
	}
	
	/**
	 * Perform request invoking interface as defined by model.
	 */
	public static Map invokeRule(IRuleModel ruleModel,
		String rulePath,
		XMLStreamReader requestReader,
		XMLStreamWriter resultWriter,
		OutputStreamWriter statisticsWriter,
		Map options) throws Exception
	{
		Map executionInfo = new HashMap();
		final boolean debugEnabled = LOG.isDebugEnabled();
		
		// Declared outside the try so the finally block and the statistics step can reach the
		// session, which stays null if createSession fails.
		ISession session = null;
		// Each phase stores its failure in its own variable so a later failure cannot hide an
		// earlier one.
		Exception performException = null;
		Exception closeException = null;
		Exception staticsPersistenceException = null;
		try {
			session = RuleSessionFactory.createSession();
			String uuid = String.valueOf(options.get(UUID));
			session.setName(uuid);
			ISessionStatistics statistics = session.getStatistics();
			// Artifact metadata is recorded before configuration or execution can fail.
			insertStatisticsMetaData(options, statistics);  
			
			if (debugEnabled) {
				LOG.debug("Configure session '" + uuid + "'.");
			}
			// The configurator is built on the same reader the populator uses afterwards, and the
			// populator searches forward from the reader's current event for an enclosing input or
			// record tag.
			XMLSessionConfigurator configurator = new XMLSessionConfigurator(requestReader, options);
			configurator.configureSession(session);
	
			if (debugEnabled) {
				LOG.debug("Create request data.");
			}
			IRequest request = session.createRequest();
			IRequestData requestData = ruleModel.createRequestData(rulePath);
			
			if (debugEnabled) {
				LOG.debug("Populate request data.");
			}
			XMLRequestDataPopulator populator = new XMLRequestDataPopulator();
			// The returned flag is ignored, so a stream without the enclosing tag leaves the
			// request data unpopulated and execution continues with validation.
			populator.populate(requestData, requestReader);
			
			if (debugEnabled) {
				LOG.debug("Validate request data.");
			}
			// Validation runs before perform, so invalid input raises ValidationException before
			// the rule executes.
			validateData(requestData, options.get(OPTION_SUPPRESS_INPUT_VALIDATION));
			
			// execute
			if (debugEnabled) {
				LOG.debug("Invoking rule: " + requestData.getPath());
			}
			// Deep instantiation is called only after this, so it shapes the written result but
			// not the data the rule works on.
			ruleModel.perform(request, requestData);
			
			// fill the request data with default values unless disabled
			doDeepInitialization(requestData, options.get(OPTION_DISABLE_DEFAULT_VALUE_INITIALIZATION));
			
			if (debugEnabled) {
				LOG.debug("Write XML result.");
			}
			// The model's metadata decides whether actions appear in the written response.
			final XMLRuntimeMetaData metaData = new XMLRuntimeMetaData(ruleModel);
			
			ExecutionServerRequestDataXmlProducer xmlProducer = new ExecutionServerRequestDataXmlProducer(
					metaData.isActionsInResponseEnabled());
			xmlProducer.writeXml(requestData, resultWriter);
			if (debugEnabled) {
				LOG.debug("Store execution info.");
			}
			// Execution info is filled only if every earlier step succeeded.
			executionInfo.put(REQUEST_ID_PROPERTY, session.getName());
			if (session.getActiveConfigurationName() != null) {
				// The key follows which tag the configurator reported.
				String bindingProperty = whatTagForActiveConfigurationName(configurator);	
				executionInfo.put(bindingProperty, session.getActiveConfigurationName());
			}
			
		} catch (Exception ex) {
			// Any failure skips the remaining steps; the exception is thrown only after closing
			// and statistics.
			performException = ex;
		} finally {
			try {
				if (debugEnabled) {
					LOG.debug("Close session.");
				}
				// Runs in finally for both outcomes; a close failure is stored rather than
				// replacing performException.
				closeSession(session);
			} catch (Exception ex) {
				closeException = ex;
			}
		}
		try {
			if (debugEnabled) {
				LOG.debug("Process Statistics.");
			}
			// Runs outside the main try, so statistics are written after a failed execution as
			// well.
			processStatistics(statisticsWriter, options, session);
		} catch (Exception e) {
			staticsPersistenceException = e;
		}
		if (debugEnabled) {
			LOG.debug("Rule execution finished.");
		}
		// Throws nothing when all three are null, so the map is returned only on full success.
		processException(performException, closeException, staticsPersistenceException);
		return executionInfo;
	}

	/**
	 * Returns "activeConfigurationName" when the configurator saw that tag, otherwise "binding".
	 */
	private static String whatTagForActiveConfigurationName(
			XMLSessionConfigurator configurator) {
		String bindingProperty;
		if (configurator.isActiveConfigurationNameTagUsed()) {
			bindingProperty = "activeConfigurationName";
		} else {
			bindingProperty = "binding";
		}
		return bindingProperty;
	}

	/**
	 * A missing option becomes "null" through String.valueOf, so deep instantiation runs by
	 * default.
	 */
	private static void doDeepInitialization(IRequestData requestData, Object disableOption) {
		if (! ("true".equals(String.valueOf(disableOption)))) {
			DeepInstanceUtil.instance().deepInstance(requestData);
		}
	}

	/**
	 * An execution failure alone or a statistics failure alone is rethrown unchanged. When both
	 * occur, they become one VRRuntimeException whose cause is the execution exception.
	 */
	private static void processException(Exception performException, Exception closeException,
			Exception staticsPersistenceException) throws Exception {
		Exception executionException = mergeExecutionExceptionIfNecessary(performException, closeException);
		if (executionException != null && staticsPersistenceException == null) {
			throw executionException;
		} else if (executionException == null && staticsPersistenceException != null) {
			throw staticsPersistenceException;
		} else if (executionException != null && staticsPersistenceException != null) {
			throw mergeException(executionException, staticsPersistenceException);
		}
		
	}

	/**
	 * Adds markers naming the statistics trace, which becomes the message of the combined
	 * exception.
	 */
	private static Exception mergeException(
		Exception executionException,
		Exception staticsPersistenceException) throws Exception {
		String messageStart = 
			"Exception on writing statistics, closing session and/or during rule execution."
			+	" Please note nested exception.\n"
			+	"---8<-- Begin of statistics writing exception trace:\n";
		String messageEnd = "--->8-- End of statistics writing exception trace.";
		return mergeException(executionException, staticsPersistenceException, 
				messageStart, messageEnd);
	}

	/**
	 * Builds a VRRuntimeException with firstException as cause and secondException's printed stack
	 * trace between the two markers as message. For example, a perform failure plus a close
	 * failure yields the perform failure as cause and the close trace as text.
	 */
	private static Exception mergeException(
		Exception firstException,
		Exception secondException,
		String messageStart,
		String messageEnd)
	{
		StringWriter strWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(strWriter);
		printWriter.write(messageStart);
		secondException.printStackTrace(printWriter);
		printWriter.write(messageEnd);
		printWriter.flush();
		printWriter.close();
		// Closing a StringWriter has no effect, so the buffer is still readable afterwards.
		try {
			strWriter.close();
		} catch (IOException ioe) {
			// ignore
		}
		StringBuffer stackTrace = strWriter.getBuffer();
		VRRuntimeException combinedException =
			new VRRuntimeException(stackTrace.toString(), firstException);
		return combinedException;
	}

	/**
	 * A single perform or close failure is returned as is; both are merged with the perform
	 * failure as cause; null means neither failed.
	 */
	private static Exception mergeExecutionExceptionIfNecessary(Exception performException,
			Exception closeException) throws Exception {
		if (performException != null && closeException == null) {
			return performException;
		} else if (performException == null && closeException != null) {
			return closeException;
		} else if (performException != null && closeException != null) {
			String messageStart = 
				"Exception on session close and during rule execution."
				+	" Please note nested exception.\n"
				+	"---8<-- Begin of session close exception trace:\n";
			String messageEnd = "--->8-- End of session close exception trace.";
			return mergeException(performException, closeException, messageStart, messageEnd);
		}
		return null;
	}

	/**
	 * The session is null when createSession threw.
	 */
	private static void closeSession(ISession session) {
		if (session != null) {
			session.closeSession();
		}
	}

	/**
	 * Statistics are fetched first but written only when the session has statistics enabled.
	 */
	private static void processStatistics(OutputStreamWriter statisticsWriter, Map options,
			ISession session) throws VRException {
		final ISessionStatistics statistics = session.getStatistics();
		if (session.isStatisticsEnabled()) {
			writeStatistics(statisticsWriter, statistics);
		}
	}

	/**
	 * Applies the same exact "true" test as doDeepInitialization; validate may throw
	 * ValidationException.
	 */
	private static void validateData(IRequestData requestData, Object suppressValidation) throws ValidationException {
		if (! ("true".equals(String.valueOf(suppressValidation)))) {
			requestData.validate();
		}
	}

	/**
	 * Objects.toString with a null default keeps missing entries as null rather than the text
	 * "null".
	 */
	private static void insertStatisticsMetaData(final Map options, ISessionStatistics statistics) {
		statistics.putMetaData("vr.artifact.name", Objects.toString(options.get("vr.artifact.name"), null));
		statistics.putMetaData("vr.artifact.group", Objects.toString(options.get("vr.artifact.group"), null));
		statistics.putMetaData("vr.artifact.version", Objects.toString(options.get("vr.artifact.version"), null));
	}
	
	/**
	 * Wraps IOException in VRException so invokeRule records it as the statistics failure.
	 */
	private static void writeStatistics(
		OutputStreamWriter statisticsWriter,
		ISessionStatistics sessionStatistics)
		throws VRException 
	{
		try {
			StatisticsPersistenceUtil.persistStatistics(sessionStatistics, statisticsWriter);
		} catch (IOException ioException) {
			throw new VRException(ioException);
		}
	}

}
