package de.ixsaza.runtime.vrinternal.executionplatform;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.execution.ISessionConfigurator;
import de.ixsaza.runtime.execution.ISessionStatisticsHandler;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.vrinternal.IRuleRuntimeEvents;
import de.ixsaza.runtime.vrinternal.RuleRuntimeEvents;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.metadata.ParameterType;
import de.ixsaza.runtime.vrinternal.metadata.TypeDefinition;
import de.ixsaza.runtime.vrinternal.reflection.DeepInstanceUtil;
import de.ixsaza.runtime.vrinternal.xml.XMLRuntimeMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A GenericRuleExecutor can be used to execute rules. Input parameters are read with an 
 * {@link IRuleInputReader} and output parameters are written with an {@link IRuleOutputReader}. 
 * The session is configured by the given session configurator, statistics are passed to 
 * the given statistics handler. 
 */
public class GenericRuleExecutor {
	
	 /**
     * The execution option name: If set to TRUE the request data is deep initialized 
     * after the execution.
     */
	public static final String OPTION_DEEP_INITIALIZATION = "execution.deep.initialization";
	/**
     * The execution option name: If set to TRUE a request validation is performed before the 
     * execution.
     */
	public static final String OPTION_REQUEST_VALIDATION = "execution.request.validation";
	/**
     * The execution info name: output in execution result map. The name of the active 
     * configuration of the session as a string. 
     */
	public static final String EXECUTION_INFO_ACTIVE_CONFIGURATION_NAME = "execution.info.active.configuration.name";
	/**
     * The execution info name: output in execution result map. The name of the session 
     * of the performed request. 
     */
	public static final String EXECUTION_INFO_REQUEST_ID = "execution.info.request.id";
	
	private static final Log LOG = LogFactory.getLog(GenericRuleExecutor.class);
	
	/**
	 * The debug level is read once at construction; later changes to the log level have no effect
	 * on this instance.
	 */
	private final boolean debug = LOG.isDebugEnabled();
	
	private final IRuleModel ruleModel;
	
	private final String rulePath;
	
	/**
	 * One session and one request per executor, so each instance supports one execution; execute
	 * closes the session.
	 */
	private ISession session;
	
	private IRequest request;
	
	private IRequestData requestData;

    /**
     * Constructor.
     * @param ruleModel
     * @param rulePath
     * @param sessionConfigurator
     */
    public GenericRuleExecutor(IRuleModel ruleModel, String rulePath, ISessionConfigurator sessionConfigurator) {
        this.ruleModel = ruleModel;
        this.rulePath = rulePath;
        // The session must exist before prepareRequest, which creates the request from it.
        prepareSession(sessionConfigurator);
        prepareRequest();
    }	

    /**
     * Reads input parameters with the given reader and sets them to request data.
     * @param inputReader
     * @throws VRRuntimeException
     */
    public void readRuleInput(IRuleInputReader inputReader) throws VRRuntimeException {
        if (debug) {
 			LOG.debug("Reading input parameters");
 		}
        try {
            // Readers see only input parameters; the returned map replaces the request inputs
            // through setInParameters.
            Map<String, Object> inputParameters = inputReader.readFromSource(getInputParameterInfos(requestData), requestData);
            requestData.setInParameters(inputParameters);
        } catch (Exception e) {
            throw new VRRuntimeException("Exception while reading input parameters.", e);
        }    
    }
    
    /**
     * Executes defined rule. Performs optional request validation and deep initialization, 
     * closes the session and handles the statistics.
     * @param statisticsHandler
     * @param options
     * @return execution info
     * @throws VRException
     */
    public Map<String, Object> execute(ISessionStatisticsHandler statisticsHandler, Map<String, Object> options) throws VRException {
        Map<String, Object> executionInfo = new HashMap<String, Object>();
        try {
            // validate input
            if (getBooleanOption(options, OPTION_REQUEST_VALIDATION, true)) {
                requestData.validate();
            }
            if (debug) {
                LOG.debug("Invoking rule: " + requestData.getPath());
            }
            // add meta data to the statistic
            enrichStatistics(session.getStatistics(), options);	    
            // perform ruleset
            ruleModel.perform(request, requestData);
            // optional deep initialization
            if(getBooleanOption(options, OPTION_DEEP_INITIALIZATION, false)) {
                // Off by default; deep initialization runs only after a successful perform.
                DeepInstanceUtil.instance().deepInstance(requestData);
            }
            executionInfo.put(EXECUTION_INFO_REQUEST_ID, session.getName());
            executionInfo.put(EXECUTION_INFO_ACTIVE_CONFIGURATION_NAME, session.getActiveConfigurationName());
        } finally {
            // close session
            if (debug) {
                LOG.debug("Closing session.");
            }
            // Closed on every path; statistics are handled only after a successful run, because an
            // exception skips them.
            session.closeSession();
        }
       handleStatistics(statisticsHandler);
       return executionInfo;
    }
    
    /**
     * Handles statistics. Passes the statistics to the handler if statistics are enabled for the session.
     * @param statisticsHandler
     */
    protected void handleStatistics(ISessionStatisticsHandler statisticsHandler) {
        ISessionStatistics statistics = session.getStatistics();
        try {
            if(session.isStatisticsEnabled()){
                if (debug) {
                    LOG.debug("Handling statistics.");
                }  
                // A null handler with statistics enabled gives a NullPointerException, which is
                // wrapped in VRRuntimeException.
                statisticsHandler.handleStatistics(statistics);
            }
        } catch (Exception e) {
            throw new VRRuntimeException("Exception while handling statistics.", e);
        }
    }
    
    /**
     * Passes output parameters of request data to the given output writer.
     * @param outputReader
     * @throws VRRuntimeException
     */
    public void writeRuleOutput(IRuleOutputReader outputReader) throws VRRuntimeException {
        if (debug) {
 			LOG.debug("Mapping output parameters.");
 		}        
        try {
            Map<String, Object> outParameters = new HashMap<String, Object>();
            // Copied so that adding actions does not change the request's own output map.
            outParameters.putAll(requestData.getOutParameters());
            boolean actionsInResponse = new XMLRuntimeMetaData(ruleModel).isActionsInResponseEnabled();
            if (actionsInResponse) {
                // Actions go into the same map as outputs, so an action with a parameter's name
                // overwrites it.
                outParameters.putAll(requestData.getActions());
            }
            List<IParameterInfo> outputParameterInfos = getOutputParameterInfos(requestData, outParameters, actionsInResponse);
            outputReader.writeToTarget(outputParameterInfos, outParameters, requestData);
        } catch (Exception e) {
            throw new VRRuntimeException("Exception while mapping output parameters.", e);
        }        
    }
    
    private void prepareSession(ISessionConfigurator sessionConfigurator) {
        if (debug) {
 			LOG.debug("Preparing session.");
 		}
        try {
            session = createSession();
            // The configurator is required here, unlike in JavaServiceIntegration; null fails and
            // is wrapped.
            sessionConfigurator.configure(session);
            ((RuleRuntimeEvents) RuleRuntimeEvents.get()).send(IRuleRuntimeEvents.EventType.SESSION_CONFIGURED, session);
        }
        catch (Exception e) {
            throw new VRRuntimeException("Exception while preparing the session.", e);
        }
    }
    
    private void prepareRequest() {
        if (debug) {
 			LOG.debug("Preparing execution request.");
 		}
        try {
            request = session.createRequest();
            requestData = ruleModel.createRequestData(rulePath);
        }
        catch (Exception e) {
            throw new VRRuntimeException("Exception while preparing the execution request.", e);
        }
    }     
    
    /**
     * Creates new session. Can be used in subclasses to change session initialization.
     * @return session
     */
    protected ISession createSession() {
        return RuleSessionFactory.createSession();
    }
    
    private void enrichStatistics(ISessionStatistics statistics, Map<String, Object> options) {
        statistics.putMetaData("vr.artifact.name", getStringOption(options, "vr.artifact.name"));
        statistics.putMetaData("vr.artifact.group", getStringOption(options, "vr.artifact.group"));
        statistics.putMetaData("vr.artifact.version", getStringOption(options, "vr.artifact.version"));
    }    
    
    private List<IParameterInfo> getInputParameterInfos(IRequestData requestData) {
        List<IParameterInfo> parameterInfosList = new ArrayList<IParameterInfo>();
        IParameterInfo[] parameterInfos = requestData.getMetaData().getParameterInfos();
        for (IParameterInfo parameterInfo: parameterInfos) {
            if (parameterInfo.isInput()) {
                parameterInfosList.add(parameterInfo);
            }
        }
        return parameterInfosList;
    }    
    
    private List<IParameterInfo> getOutputParameterInfos(IRequestData requestData, Map<String, Object> outputParameterMap, boolean actionsInResponse) {
        List<IParameterInfo> parameterInfosList = new ArrayList<IParameterInfo>();
        IParameterInfo[] parameterInfos = requestData.getMetaData().getParameterInfos();
        for (IParameterInfo parameterInfo: parameterInfos) {
            String parameterName = parameterInfo.getName();
            // Only output parameters that really have a value are described to the writer.
            if(parameterInfo.isOutput() && outputParameterMap.containsKey(parameterName)) {
                parameterInfosList.add(parameterInfo);
            }
        }
        if (actionsInResponse) {
            // actions are reported as boolean parameters
            for(String actionName: requestData.getMetaData().getActionNames()) {
                // Each action is described as a synthetic Boolean parameter with fixed flags, in
                // addition to the declared outputs.
                ParameterType actionType = new ParameterType(actionName, new TypeDefinition( Boolean.class), MemberFeature.ACTION, false, null);
                parameterInfosList.add(actionType);
            }
        }
        return parameterInfosList;
    }
    
    private static boolean getBooleanOption(Map<String, Object> options, String key, boolean defaultValue) {
        // The options map must not be null.
        Object value = options.get(key);
        if(value != null) {
            // Any value is compared through its string form, so Boolean.TRUE and "TRUE" both count
            // as true and anything else as false.
            return Boolean.valueOf(value.toString());
        }
        return defaultValue;
    }
    
    private static String getStringOption(Map<String, Object> options, String key) {
        Object value = options.get(key);
        if(value != null) {
            return value.toString();
        }
        return null;
    }
}
