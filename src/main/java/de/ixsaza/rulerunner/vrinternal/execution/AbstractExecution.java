/*
 * Runs a configured rule request by request and records what each request produced.
 * initializeWithModel binds an execution configuration and creates an empty ExecutionResult, a
 * ValueBuilder for the configured rule and a named session whose active binding comes from the
 * configuration. For each request index, a caller builds a call block (the request data class plus
 * a perform method found by reflection), fills request data from data feeds and then from the
 * request's own parameter values, and validates it. After the rule has run, adaptExecutionResult
 * copies parameters, variables, action flags and any modelled exception back into that request's
 * RequestResult. Messages are stored on the request result and logged by severity, and data feeds
 * registered by initializeDataFeeds hand out one value per filled request.
 */
package de.ixsaza.rulerunner.vrinternal.execution;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.java.language.JavaValueTypeEvaluator;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.util.IModelIntrospector;
import de.ixsaza.java.language.util.UtilityFactory;
import de.ixsaza.model.Context;
import de.ixsaza.model.Element;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageFactory;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.message.Severity;
import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.resources.URIUtils;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.rulerunner.ExecReportMessages;
import de.ixsaza.rulerunner.IRuleExecution;
import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.rulerunner.vrinternal.CallbackClientHolder;
import de.ixsaza.rulerunner.vrinternal.compare.MessageCreatorUtil;
import de.ixsaza.rulerunner.vrinternal.model.CallBlock;
import de.ixsaza.rulerunner.vrinternal.model.ICallBlock;
import de.ixsaza.rulerunner.vrinternal.model.IExecutionResult;
import de.ixsaza.rulerunner.vrinternal.model.VRRuntimeMessageException;
import de.ixsaza.rulerunner.vrinternal.model.util.ModelToJavaUtil;
import de.ixsaza.rulerunner.vrinternal.model.util.TypeCreationUtil;
import de.ixsaza.rulerunner.vrinternal.reflection.ModelReflectiveUtil;
import de.ixsaza.rulerunner.vrinternal.util.ExecutionIntrospector;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.lang.ValidationException;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.PathToClass;
import de.ixsaza.runtime.vrinternal.reflection.ContextReflection;
import de.ixsaza.runtime.vrinternal.reflection.DeepInstanceUtil;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Base class for rule execution processing.
 */
@Log4j2
public abstract class AbstractExecution implements IRuleExecution {

	/**
	 * Shared by all instances; createCallBlock uses it to find the rule model that owns a rule.
	 */
	protected static final IModelIntrospector MODEL_INTROSPECTOR = UtilityFactory.createModelIntrospector();
	/**
	 * Set once by initializeWithModel; a non-null value means the execution is initialized, and a
	 * second initialization throws.
	 */
	protected ExecutionConfiguration execConf;
	/**
	 * Collects one RequestResult per request; findRequestResult creates the entries on first use.
	 */
	protected ExecutionResult execResult;
	/**
	 * Filled only when the configuration's resource is an XMLResource; otherwise it stays null.
	 */
	protected String sourceEncoding;
	/**
	 * Maps each fed input parameter to its data source; initializeDataFeeds fills it, each filled
	 * request takes the next value, and closeDataFeeds closes every entry.
	 */
	protected Map<Parameter, DataSourceCap> dataSources = new HashMap<Parameter, DataSourceCap>();
	/**
	 * Context instances already deep-instanced while adapting the current result; cleared at the
	 * start of each adaptExecutionResult so each instance is deep-instanced at most once per
	 * result.
	 */
	protected List<IContextClass> initializedContextClasses = new ArrayList<IContextClass>();
	protected ISession session;
	protected IConfigurationProvider provider;
	/**
	 * Only read and written through the getter and setter; nothing else in this class changes it.
	 */
	private long skippedRequestCount;
	/**
	 * Grows only through incOverallExecutionDuration, which adds each reported duration to the
	 * running total.
	 */
	private long overallExecutionDuration;
	/**
	 * Built in initializeWithModel for the configured rule and used to turn Java results back into
	 * model values, so result processing needs initialization first.
	 */
	private ValueBuilder valueBuilder;

	/**
	 * Creates an execution using the given configuration provider.
	 */
	public AbstractExecution(IConfigurationProvider configProvider) {
		provider = configProvider;
	}

	@Override
	public long getSkippedRequestCount() {
		return skippedRequestCount;
	}

	@Override
	public void setSkippedRequestCount(long skippedRequestCount) {
		this.skippedRequestCount = skippedRequestCount;
	}

	@Override
	public String getTargetPath() {
		// Needs the configuration to be attached to a resource; the resource URI is made relative
		// to its module, then its escaped characters are decoded for display.
		URI uri = execConf.eResource().getURI();
		return URI.decode(URIUtils.convertToLogicalResourceUriRelativeToModule(uri).toString());
	}

	/**
	 * Returns the execution configuration used for this execution.
	 */
	public ExecutionConfiguration getExecutionConfiguration() {
		return execConf;
	}

	/**
	 * Returns the currently used rule session.
	 */
	@Override
	public ISession getSession() {
		return session;
	}

	@Override
	public ExecutionResult getExecutionResult() {
		return execResult;
	}

	public void initializeWithModel(ExecutionConfiguration executionConfiguration) {
		// All checks run before execConf is assigned, so a failing call leaves the instance
		// uninitialized and it can be initialized again.
		if (executionConfiguration == null) {
			throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no_model"));
		}
		if (execConf != null) {
			throw new VRRuntimeException(RuleRunnerMessages.getString("exception.already_initialized"));
		}
		Rule rule = executionConfiguration.getRule();
		// A proxy that is still unresolved means the referenced rule could not be loaded.
		if (rule == null || rule.eIsProxy()) {
			throw new VRRuntimeException(RuleRunnerMessages.getString("exception.cant_load_rule_to_test"));
		}
		this.execConf = executionConfiguration;

		// The result is linked both to the configuration and to its rule before any request is
		// processed.
		execResult = ExecutionFactory.eINSTANCE.createExecutionResult();
		execResult.setExecutionConfiguration(execConf);
		execResult.setRule(rule);
		valueBuilder = new ValueBuilder(rule);

		if (execConf.eResource() instanceof XMLResource) {
			sourceEncoding = ((XMLResource) execConf.eResource()).getEncoding();
		}
		// The session must exist before adaptBindingConfiguration runs, because that call sets the
		// binding name on it.
		session = RuleSessionFactory.createSession();
		session.setName(execConf.getName());

		adaptBindingConfiguration();
	}
	public long getRequestsCount() {
		// Valid request indices run from zero up to this count minus one.
		checkInitialized();
		return (long) execConf.getRequests().size();
	}

	public ICallBlock createCallBlockForRequest(int requestIdx) {
		checkInitialized();
		Rule rule = getRuleForRequest(requestIdx);
		if (rule == null) {
			// The message uses a 1-based number, so request index 0 is reported as request 1.
			throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no.rule.in.request", Integer.valueOf(requestIdx + 1)));
		}
		// A rule whose topmost Element ancestor is not a RuleModel cannot be turned into generated
		// Java classes, so it is rejected here.
		Element rootElement = findRoot(rule);
		if (!(rootElement instanceof RuleModel)) {
			String name = CoreURIUtils.getURI(rule).toString();
			// Falls back to the literal name when the URI text is null.
			if (name == null) {
				name = "eProxy";
			}
			throw new VRRuntimeException(RuleRunnerMessages.getString("exception.no.rulemodel.for.rule", name));
		}
		Request request = getRequest(requestIdx);
		return createCallBlock(rule, request.getName());
	}

	private Element findRoot(Element element) {
		// Climbs the parent chain while each parent is an Element and returns the topmost one; a
		// rule whose parent is a RuleModel with a non-Element parent yields that RuleModel, and an
		// element without an Element parent yields itself.
		Element result = element;
		Element next = null;
		if (element.getParent() instanceof Element) {
			next = (Element) element.getParent();
		}

		while (next != null) {
			result = next;
			if ((next.getParent() instanceof Element)) {
				next = (Element) next.getParent();
			} else {
				next = null;
			}
		}

		return result;
	}

	public IRequestData createPopulatedRequestData(int requestIdx) throws ValidationException {
		checkInitialized();
		Request request = getRequest(requestIdx);
		// Filling comes before validation so that the check sees both data source values and
		// explicit request values.
		IRequestData requestData = createFilledRequestData(request);
		// On failure, validateRequestData records an error message on the request result before
		// the exception reaches the caller.
		validateRequestData(requestIdx, requestData);
		return requestData;
	}

	public void adaptExecutionResult(int requestIdx, IExecutionResult executionResult) {
		Request request = getRequest(requestIdx);
		log.debug("Processing result for request '" + ModelToJavaUtil.getRequestIdentifier(request) + "'.");
		// When a callback client is active, it is told which request finished, as a small XML
		// message holding the request's model path.
		if (CallbackClientHolder.isCallbackEnabled()) {
			StringBuilder strBulder = new StringBuilder();
			strBulder.append("<message>");
			strBulder.append("<request_executed>");
			strBulder.append(ModelPathCreator.createModelPathAsString(request));
			strBulder.append("</request_executed>");
			strBulder.append("</message>");

			CallbackClientHolder.sendMessage(strBulder.toString());
		}
		// Each result starts with no deep-instanced context instances, so instances from an
		// earlier request are not treated as already prepared.
		initializedContextClasses.clear();
		RequestResult requestResult = findRequestResult(requestIdx);
		IRequestData requestData = executionResult.getRequestData();
		// Parameters, variables and actions are recorded before the exception check, so if
		// processExceptions throws, the values already added stay in the request result.
		processParameter(requestData, requestResult);
		processVariable(requestData, requestResult);
		processAction(requestData, request, requestResult);
		processExceptions(requestResult, executionResult);

	}

	protected void processExceptions(RequestResult requestResult, IExecutionResult executionResult) {
		// A successful run has no cause, and nothing is recorded.
		Throwable cause = executionResult.getCause();
		if (cause == null) {
			return;
		}
		// Candidates are the error classes reachable from the request result's parent context.
		List types = requestResult.getParentContext().getReachableElementsByClass(ErrorClass.class);

		Iterator<ErrorClass> errorClassIt = types.iterator();
		boolean foundEx = false;
		while (errorClassIt.hasNext()) {
			ErrorClass errClass = errorClassIt.next();
			String implClass = SourceTransformUtil.getInstance().createFullQualifiedClassName(errClass);
			// The generated class name must equal the thrown object's exact runtime class name; a
			// subclass of a modelled error does not match, and the first matching error class
			// wins.
			if (cause.getClass().getName().equals(implClass)) {
				StructuredValue exceptionValue = (StructuredValue) valueBuilder.createValue(errClass, cause);
				requestResult.setErrorValue(exceptionValue);
				foundEx = true;
				break;
			}
		}
		if (!foundEx) {
			// A cause that matches no modelled error class is passed on as a runtime exception
			// that keeps the original cause.
			throw new VRRuntimeException("Exception '" + cause.toString() + "' occurred during rule execution.", cause);
		}
	}

	/**
	 * The method is normally called by {@link #createFilledRequestData(Request)}. It can be overridden by subclasses.
	 */
	protected ICallBlock createCallBlock(Rule rule, String requestName) {
		// Only checked when assertions are enabled; a null rule otherwise fails in the lookups
		// below.
		assert rule != null;
		CallBlock callBlock = new CallBlock();
		// The request data class comes from the rule's generated class name, the rule model class
		// from the owning rule model, and the perform method is the one on the rule model class
		// that fits the request data class.
		String requestImplClassName = ModelToJavaUtil.getRequestImplClassName(rule);
		Class requestDataClass = ModelToJavaUtil.getRequestDataClass(requestImplClassName);
		callBlock.setRequestDataClass(requestDataClass);
		RuleModel ruleModel = MODEL_INTROSPECTOR.getRuleModel(rule);
		String ruleModelImplClassName = ModelToJavaUtil.getRuleModelImplClassName(ruleModel);
		Class ruleModelClass = ModelToJavaUtil.getRuleModelClass(ruleModelImplClassName);
		Method performMethod = ModelToJavaUtil.findPerformMethod(ruleModelClass, requestDataClass);
		callBlock.setRequestName(requestName);
		callBlock.setPerformMethod(performMethod);

		return callBlock;
	}

	/**
	 * Creates an {@link IRequestData} instance filled with the data source values and the parameter values of the given
	 * <code>request</code>.
	 */
	protected IRequestData createFilledRequestData(Request request) {
		// The rule is passed on as the context for merging parameter values.
		Rule rule = request.getRule();

		// A fresh plain instance per request, so no values carry over from earlier requests.
		IRequestData javaRequestData = createCallBlock(rule, request.getName()).createPlainRequestData();

		// Data source values are applied first and explicit request values second; when a
		// parameter is both fed and set in the request, the request value overwrites the fed one,
		// and the feed still consumes one value.
		Iterator parameterIt = request.getRule().getContextParameters().iterator();
		while (parameterIt.hasNext()) {
			Parameter parameter = (Parameter) parameterIt.next();
			setParameterFromDatasource(parameter, javaRequestData);
		}
		// Consider parameters set in request
		Iterator it = request.getParameterValues().iterator();
		while (it.hasNext()) {
			ParameterValue parameterValue = (ParameterValue) it.next();
			setParameter(rule, parameterValue, javaRequestData);
		}

		return javaRequestData;
	}

	/**
	 * Sets a static variable value into the request data.
	 */
	protected void setStaticVariable(Context ctx, VariableValue variableValue, IRequestData javaRequestData) {
		Variable variable = variableValue.getTarget();
		// An unresolved target yields an error message of type UNKNOWN_LITERAL carried by the
		// exception, which dropMessage later records as it is.
		if (variable == null) {
			Message msg = MessageCreatorUtil.createErrorMessage(variableValue, "msg.variable.not.valid", variableValue.getTargetName(),
					MessageType.UNKNOWN_LITERAL);
			throw new VRRuntimeMessageException(msg);
		}
		IModelPath path = ModelPathCreator.createPath(variable);

		IContextClass contextInstance = ModelToJavaUtil.findContextClass(path, javaRequestData);

		// Variables set here are looked up among static members, unlike parameters.
		MemberFeature memberFeature = findMemberFeature(contextInstance, variable.getName(), true);
		String propertyName = memberFeature.getName();
		// The property is touched before the value is built, so the merge below starts from a
		// prepared property.
		ModelReflectiveUtil.instance().ensureParameterTouched(contextInstance, propertyName);
		Object javaValue = crateJavaObjectForValue(propertyName, contextInstance, variableValue.getValue());
		TypeCreationUtil typeUtil = new TypeCreationUtil(ctx);
		// The merge folds the model value into the Java object; for non-structured values that
		// object is the current property value.
		javaValue = typeUtil.mergeModelToObject(javaValue, variableValue);
		ModelReflectiveUtil.instance().setProperty(contextInstance, propertyName, javaValue);

	}

	/**
	 * Sets a parameter value into the request data.
	 */
	protected void setParameter(Context ctx, ParameterValue parameterValue, IRequestData javaRequestData) {
		Parameter parameter = parameterValue.getTarget();
		if (parameter == null) {
			Message msg = MessageCreatorUtil.createErrorMessage(parameterValue, "msg.parameter.not.valid", parameterValue.getTargetName(),
					MessageType.UNKNOWN_LITERAL);
			throw new VRRuntimeMessageException(msg);
		}
		IModelPath path = ModelPathCreator.createPath(parameter);
		IContextClass contextInstance = ModelToJavaUtil.findContextClass(path, javaRequestData);

		// Parameters are looked up among non-static members and, unlike static variables, are not
		// touched before the value is built.
		MemberFeature memberFeature = findMemberFeature(contextInstance, parameter.getName(), false);
		String propertyName = memberFeature.getName();
		Object javaValue = crateJavaObjectForValue(propertyName, contextInstance, parameterValue.getValue());
		TypeCreationUtil typeUtil = new TypeCreationUtil(ctx);
		javaValue = typeUtil.mergeModelToObject(javaValue, parameterValue);
		ModelReflectiveUtil.instance().setProperty(contextInstance, propertyName, javaValue);
	}

	/**
	 * Creates a new instance for structured values, otherwise returns the touched current property value.
	 */
	private Object crateJavaObjectForValue(String propertyName, IContextClass contextInstance, Value value) {
		Object javaValue;
		// A structured value gets a new instance of the Java type evaluated for it, created from
		// its reflection name.
		if (value instanceof StructuredValue) {
			IJavaTyped javaType = JavaValueTypeEvaluator.INSTANCE.evaluateJavaType(value, null);
			String clazzName = javaType.getType().getFullyQualifiedReflectionName();
			try {
				javaValue = CreationUtil.createInstance(clazzName);
			} catch (InstantiationException e) {
				// Instantiation failures are wrapped so the failing type name appears in the
				// message.
				throw new VRRuntimeException("Can't create type '" + clazzName + "'.", e);
			}
		} else {
			// For other values the current property value, touched first, serves as the base for
			// the merge.
			javaValue = ModelReflectiveUtil.instance().ensureParameterTouched(contextInstance, propertyName);
		}
		return javaValue;
	}

	/**
	 * Sets the value from the context parameter data source into the request data.
	 */
	private void setParameterFromDatasource(Parameter parameter, IRequestData javaRequestData) {
		DataSourceCap dsCap = dataSources.get(parameter);
		// Parameters without a registered data feed keep whatever value the request data already
		// has.
		if (dsCap == null) {
			return;
		}
		IModelPath path = ModelPathCreator.createPath(parameter);

		IContextClass contextInstance = ModelToJavaUtil.findContextClass(path, javaRequestData);

		MemberFeature memberFeature = findMemberFeature(contextInstance, parameter.getName(), false);
		String propertyName = memberFeature.getName();
		// The fed value is assigned directly, without merging it with model values.
		Object javaValue = dsCap.getNextValue();
		ModelReflectiveUtil.instance().setProperty(contextInstance, propertyName, javaValue);
	}

	@Override
	public void initializeDataFeeds() {
		List dataFeeds = execConf.getDataFeeds();
		// Nothing is set up, and dataSources stays empty, when the configuration has no data
		// feeds.
		if (dataFeeds.size() > 0) {
			// Feeds get their own session that shares the main session's active binding, so
			// initializeWithModel must have run first.
			ISession dsSession = RuleSessionFactory.createSession();
			dsSession.setActiveBindingName(session.getActiveBindingName());

			// Request 0's rule is used to build sample request data from which the available data
			// source classes are read, so at least one request must exist when feeds are
			// configured.
			IRequestData requestData = createCallBlock(getRuleForRequest(0), getRequest(0).getName()).createPlainRequestData();

			PathToClass[] pathToClasses = ContextReflection.findDataSources(requestData);
			Iterator dataFeedIt = dataFeeds.iterator();
			while (dataFeedIt.hasNext()) {
				DataFeed dataFeed = (DataFeed) dataFeedIt.next();
				Parameter parameter = dataFeed.getTarget();
				// Feeds that target a non-input parameter are skipped and never registered.
				if (!parameter.isInput()) {
					continue;
				}
				DataSource dataSource = dataFeed.getDataSource();
				String dataSourcePath = ModelPathCreator.createModelPathAsString(dataSource);
				PathToClass pathToClass = null;
				for (PathToClass pathToClassUnderTest : pathToClasses) {
					// A data source is found by exact match of its model path string against the
					// paths found in the request data.
					if (pathToClassUnderTest.getPath().equals(dataSourcePath)) {
						pathToClass = pathToClassUnderTest;
						break;
					}
				}
				if (pathToClass == null) {
					// A feed whose data source path is not found in the request data stops
					// initialization with an error naming both the path and the request data
					// class.
					throw new VRRuntimeException(RuleRunnerMessages.getString("exception.cant.determine.datasource", new String[] {
							dataSourcePath, requestData.getClass().getName() }));
				}
				log.debug("Initializing data feed '" + pathToClass.getPath() + "'.");
				DataSourceCap dsCap = new DataSourceCap(dsSession, pathToClass.getPath(), pathToClass.getImplClass());
				// A later feed for the same parameter replaces the earlier entry in the map.
				dataSources.put(parameter, dsCap);
			}
		}
	}

	public void closeDataFeeds() {
		// Every registered data source is closed in turn; the map itself keeps its entries.
		Set<Parameter> keySet = dataSources.keySet();
		Iterator iterator = keySet.iterator();
		while (iterator.hasNext()) {
			Parameter parameter = (Parameter) iterator.next();
			DataSourceCap dataSourceCap = dataSources.get(parameter);
			dataSourceCap.close();
		}

	}

	private MemberFeature findMemberFeature(IContextClass contextInstance, String featureName, boolean staticFeature) {
		MemberFeature memberFeature = null;

		if (staticFeature) {
			// Static lookup serves variables and non-static lookup serves parameters; either way a
			// missing member is an error, never a null result.
			memberFeature = ContextReflection.findStaticMemberFeature(featureName, contextInstance);
		} else {
			memberFeature = ContextReflection.findNonStaticMemberFeature(featureName, contextInstance);
		}

		if (memberFeature == null) {
			throw new VRRuntimeException(RuntimeMessages.getString("exception.no_member_feature", new String[] { featureName,
					contextInstance.getClass().getName() }));
		}
		return memberFeature;
	}

	protected void validateRequestData(int requestIdx, IRequestData requestData) throws ValidationException {
		try {
			// The request data checks itself; only a ValidationException is handled here, and any
			// other exception passes straight through.
			requestData.validate();
		} catch (ValidationException ve) {
			Message message = MessageFactory.eINSTANCE.createMessage();
			message.setMessageKey("exe.request.data.not.valid");
			StringBuffer strBuf = new StringBuffer();
			// Missing features are joined into one message argument, so missing features a and b
			// become "a, b".
			Iterator missingFeaturesIt = ve.getMissingFeatures().iterator();
			while (missingFeaturesIt.hasNext()) {
				if (strBuf.length() > 0) {
					strBuf.append(", ");
				}
				strBuf.append(missingFeaturesIt.next().toString());
			}
			message.getMessageArgs().add(strBuf.toString());
			message.setSeverity(Severity.ERROR_LITERAL);
			// The message points at the failing request and is stored on that request's result
			// before the exception is thrown again.
			message.setAffectedObject(getRequest(requestIdx));
			dropMessage(message, findRequestResult(requestIdx).getMessages());
			throw ve;
		}
	}

	private RequestResult findRequestResult(int requestIdx) {
		RequestResult result = null;

		Request request = getRequest(requestIdx);
		List<RequestResult> requestResults = execResult.getRequestResults();
		for (RequestResult requestResult : requestResults) {
			// Matching uses EcoreUtil.equals, which compares structure rather than identity.
			if (EcoreUtil.equals(requestResult.getRequest(), request)) {
				result = requestResult;
				break;
			}
		}
		// When no result exists yet, one is created and appended, so this never returns null and
		// repeated calls for the same index return the same result.
		if (result == null) {
			result = ExecutionFactory.eINSTANCE.createRequestResult();
			result.setRequest(request);
			execResult.getRequestResults().add(result);
		}
		return result;
	}

	public void dropMessage(int requestIdx, String messageKey, Object[] args, int severity, Throwable throwable) {
		List messageContainer = findRequestResult(requestIdx).getMessages();
		// Such an exception already carries a complete message, which is stored as it is; the key,
		// arguments and severity are then ignored.
		if (throwable instanceof VRRuntimeMessageException) {
			dropMessage(((VRRuntimeMessageException) throwable).getVRMessage(), messageContainer);
		} else {
			Request request = getRequest(requestIdx);
			// The int severity is mapped through Severity.get, and the message is tied to the
			// request at that index.
			Message msg = MessageCreatorUtil.createMessage(request, messageKey, Severity.get(severity), args, MessageType.UNKNOWN_LITERAL);
			if (throwable != null) {
				ExceptionInformation ei = MessageFactory.eINSTANCE.createExceptionInformation();
				// The full stack trace is stored as text so it survives in the result model.
				ei.setCause(ExceptionUtils.getStackTrace(throwable));
				msg.setExceptionInformation(ei);
			}
			dropMessage(msg, messageContainer);
		}
	}

	public boolean isDisabledRequest(int requestIdx) {
		Request request = getRequest(requestIdx);
		// Reads the flag stored on the request; nothing here skips the request or counts it.
		return request.isDisabled();
	}

	protected void dropMessage(Message message, List messageContainer) {
		// A null message is ignored and nothing is logged.
		if (message != null) {
			messageContainer.add(message);
			// Messages without a severity or with INFO severity are logged at debug level.
			if ((message.getSeverity() == null) || (message.getSeverity().getValue() == Severity.INFO)) {
				log.debug(ExecReportMessages.getString(message));
			} else {
				switch (message.getSeverity().getValue()) {
				case Severity.ERROR:
					log.error(ExecReportMessages.getString(message));
					break;
				case Severity.WARN:
					log.warn(ExecReportMessages.getString(message));
					break;
				// Any other severity is stored but not logged.
				default:
					break;
				}
			}
			if ((message.getExceptionInformation() != null) && (message.getExceptionInformation().getCause() != null)) {
				// The stored stack trace, if any, is logged at debug level after the message
				// itself.
				log.debug(message.getExceptionInformation().getCause());
			}
		}
	}

	/**
	 * Checks if the rule model is initialized and throws a {@link VRRuntimeException} if not.
	 */
	protected void checkInitialized() {
		// Only getRequestsCount, createCallBlockForRequest and createPopulatedRequestData call
		// this; the other methods assume initialization has happened.
		if (execConf == null) {
			throw new VRRuntimeException(RuleRunnerMessages.getString("exception.model_to_java_not_initialized"));
		}
	}

	/**
	 * Returns the rule that will be checked as result of the request
	 * 
	 * @param requestIdx
	 *            index
	 * @return the rule, may be <code>null</code>
	 */
	protected Rule getRuleForRequest(int requestIdx) {
		return getRequest(requestIdx).getRule();
	}

	/**
	 * Returns the request specified by the index.
	 * 
	 * @param requestIdx
	 *            index, 0-based, must not be lower than zero and must be lower than {@link #getRequestsCount()}
	 * @return the request
	 */
	protected Request getRequest(int requestIdx) {
		// An index outside the range of requests fails with the list's IndexOutOfBoundsException.
		return execConf.getRequests().get(requestIdx);
	}

	private void processVariable(IRequestData requestData, RequestResult result) {
		// Variables come from the rule stored on the request result.
		Rule rule = result.getRule();
		List variableList = rule.getContextVariables();
		log.debug("Processing " + variableList.size() + " variable(s).");

		Iterator variableIt = variableList.iterator();
		while (variableIt.hasNext()) {
			Variable variable = (Variable) variableIt.next();
			// The configuration decides which variables appear in the result; the rest are left
			// out.
			if (ExecutionIntrospector.shouldBeProcessed(execConf, variable)) {
				VariableValue resultVariableValue = ContextFactory.eINSTANCE.createVariableValue();
				resultVariableValue.setTargetName(variable.getName());

				// The last path segment names the Java property that holds the variable.
				String attributeName = ModelPathCreator.createPath(variable).lastSegment();
				IContextClass javaContextClass = ModelToJavaUtil.findContextClass(ModelPathCreator.createPath(variable), requestData);
				// Deep-instancing fills the context instance once per adapted result, before its
				// properties are read.
				if (!initializedContextClasses.contains(javaContextClass)) {
					DeepInstanceUtil.instance().deepInstance(javaContextClass);
					initializedContextClasses.add(javaContextClass);
				}
				Object javaResultValue = null;
				// When a default exists on the variable or its type, or the type is a standard
				// type, the property is touched; otherwise its raw value is read as it is.
				if (variable.getDefaultValue() != null || variable.getType().getDefaultValue() != null || StandardTypes.isStandardType(variable.getType())) {
					javaResultValue = ModelReflectiveUtil.instance().ensureParameterTouched(javaContextClass, attributeName);
				} else {
					javaResultValue = ModelReflectiveUtil.instance().getProperty(javaContextClass, attributeName);
				}

				Value value = valueBuilder.createValue(variable, javaResultValue);
				if (value != null) {
					resultVariableValue.setValue(value);
				} else {
					// A variable without a buildable value still gets an entry, holding a null
					// expression value.
					resultVariableValue.setValue(ValueBuilder.createNullExpressionValue());
				}
				result.getVariableValues().add(resultVariableValue);
			}
		}
	}

	private void processParameter(IRequestData requestData, RequestResult result) {
		// Works like processVariable, but for the context parameters of the result's rule.
		Rule rule = result.getRule();
		List parameterList = rule.getContextParameters();

		log.debug("Processing " + parameterList.size() + " parameter(s).");

		Iterator parameterIt = parameterList.iterator();
		while (parameterIt.hasNext()) {
			Parameter parameter = (Parameter) parameterIt.next();
			if (ExecutionIntrospector.shouldBeProcessed(execConf, parameter)) {
				ParameterValue resultParameterValue = ContextFactory.eINSTANCE.createParameterValue();
				resultParameterValue.setTargetName(parameter.getName());

				String attributeName = ModelPathCreator.createPath(parameter).lastSegment();
				IContextClass javaContextClass = ModelToJavaUtil.findContextClass(ModelPathCreator.createPath(parameter), requestData);
				// Shares initializedContextClasses with processVariable, so a context instance
				// already prepared here is not deep-instanced again for variables.
				if (!initializedContextClasses.contains(javaContextClass)) {
					DeepInstanceUtil.instance().deepInstance(javaContextClass);
					initializedContextClasses.add(javaContextClass);
				}
				Object javaResultValue = null;
				if (parameter.getDefaultValue() != null || parameter.getType().getDefaultValue() != null || StandardTypes.isStandardType(parameter.getType())) {
					javaResultValue = ModelReflectiveUtil.instance().ensureParameterTouched(javaContextClass, attributeName);
				} else {
					javaResultValue = ModelReflectiveUtil.instance().getProperty(javaContextClass, attributeName);
				}

				Value value = valueBuilder.createValue(parameter, javaResultValue);
				if (value != null) {
					resultParameterValue.setValue(value);
				} else {
					// A parameter without a buildable value still gets an entry, holding a null
					// expression value.
					resultParameterValue.setValue(ValueBuilder.createNullExpressionValue());
				}
				result.getParameterValues().add(resultParameterValue);
			}
		}
	}

	private void processAction(IRequestData requestData, Request request, RequestResult result) {
		log.debug("Processing actions.");
		// Actions come from the request's parent context, not from the rule.
		Context context = request.getParentContext();
		Iterator actionIt = context.getContextActions().iterator();

		while (actionIt.hasNext()) {
			Action action = (Action) actionIt.next();
			if (ExecutionIntrospector.shouldBeProcessed(execConf, action)) {
				IModelPath mp = ModelPathCreator.createPath(action);
				String attributeName = mp.lastSegment();
				IContextClass contextClass = ModelToJavaUtil.findContextClass(mp, requestData);
				Object res = ModelReflectiveUtil.instance().getProperty(contextClass, attributeName);
				// Only Boolean.TRUE counts as true; null or any other value is recorded as false.
				boolean booleanResult = Boolean.TRUE.equals(res);
				ActionValue actionValue = ContextFactory.eINSTANCE.createActionValue();
				actionValue.setActionName(action.getName());
				actionValue.setValue(ValueBuilder.createBooleanExpressionValue(booleanResult));
				result.getActionValues().add(actionValue);
			}
		}
	}

	protected void adaptBindingConfiguration() {
		BindingConfigurationConfiguration bcConfiguration = execConf.getBindingConfigurationConfiguration();
		// The binding name is set only when both the configuration and its active binding exist;
		// otherwise the session keeps its own binding.
		if (bcConfiguration != null) {
			BindingConfiguration bindingConfiguration = bcConfiguration.getActiveBindingConfiguration();
			if (bindingConfiguration != null) {
				String bindingName = bindingConfiguration.getName();
				log.debug(RuleRunnerMessages.getString("runner.binding.configuration.execconf", bindingName));
				session.setActiveBindingName(bindingName);
			}
		}
	}

	@Override
	public Message[] getAllMessages() {
		// Before initialization there is no result, so an empty array is returned.
		if (execResult != null) {
			List allMessages = execResult.getAllMessages();
			return (Message[]) allMessages.toArray(new Message[allMessages.size()]);
		}
		return new Message[0];
	}

	@Override
	public long getOverallExecutionDuration() {
		return overallExecutionDuration;
	}

	@Override
	public void incOverallExecutionDuration(long executionDuration) {
		// Called with each measured duration; the running total is returned by
		// getOverallExecutionDuration.
		overallExecutionDuration = overallExecutionDuration + executionDuration;
	}

	public IConfigurationProvider getConfigurationProvider() {
		// The provider passed to the constructor.
		return provider;
	}

}
