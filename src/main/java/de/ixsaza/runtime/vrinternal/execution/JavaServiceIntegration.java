package de.ixsaza.runtime.vrinternal.execution;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.execution.AbstractJavaServiceAdvisor;
import de.ixsaza.runtime.execution.IJavaServiceIntegration;
import de.ixsaza.runtime.execution.ISessionConfigurator;
import de.ixsaza.runtime.execution.ISessionStatisticsHandler;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.vrinternal.IRuleRuntimeEvents;
import de.ixsaza.runtime.vrinternal.RuleRuntimeEvents;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * <p>A {@link JavaServiceIntegration} provides methods to get a
 * runtime service instance of a {@link IRuleModel rule model} whose rules
 * implement Java interfaces. The interfaces are loaded with the given
 * {@link ClassLoader}.
 * Any called Java service method from client code is forwarded to a new session
 * and executed. An optional {@link ISessionConfigurator} can be used to configure
 * the new session. The instances of corresponding interfaces work as an
 * adapter only to fire rules.
 * </p><p>
 * If you provide a {@link ISessionStatisticsHandler}, the statistics of each
 * {@link ISession session} are passed to it if statistics are enabled.</p>  
 */
public class JavaServiceIntegration implements IJavaServiceIntegration,
		InvocationHandler {

	
	private AbstractJavaServiceAdvisor advisor;
	private final IRuleModel ruleModel;
	/**
	 * Rule identifier to that rule's metadata map, filled in init only for rules that declare a
	 * service method name.
	 */
	private final Map mapping = new HashMap();
	/**
	 * Distinct interface names in the order first seen; duplicates are skipped in init.
	 */
	private final List interfaceNames = new ArrayList();
	private final ClassLoader classLoader;
	private ISessionConfigurator sessionConfigurator;
	private ISessionStatisticsHandler statisticsHandler;
	
	/**
	 * Constructor without session configurator and statistics handler.
	 * 
	 * @param ruleModel
	 *            rule model whose rules implement Java interfaces.
	 * @param classLoader
	 *            the interfaces will be loaded on demand with given
	 *            {@link ClassLoader classloader}.
	 * @throws VRRuntimeException If no rule declaring Java
	 *             interfaces has been found.
	 **/
	public JavaServiceIntegration(IRuleModel ruleModel, ClassLoader classLoader)
			throws VRRuntimeException {
		this(ruleModel, classLoader, null, null);
	}

	/**
	 * Constructor. 
	 * 
	 * @param ruleModel
	 *            rule model whose rules implement Java interfaces.
	 * @param classLoader
	 *            the interfaces will be loaded on demand with given
	 *            {@link ClassLoader classloader}.
	 * @param sessionConfigurator optional session configurator
	 * @param statisticsHandler optional statistics handler
	 * 			
	 * @throws VRRuntimeException If no rule declaring Java
	 *             interfaces has been found.
	 */
	public JavaServiceIntegration(IRuleModel ruleModel,
			ClassLoader classLoader,ISessionConfigurator sessionConfigurator, ISessionStatisticsHandler statisticsHandler ) {
		this.sessionConfigurator =  sessionConfigurator;
		this.statisticsHandler = statisticsHandler;
		// The configurator and handler are stored before validation and may stay null; only the
		// loader and model are required.
		Validate.notNull(classLoader, "ClassLoader must not be null.");
		Validate.notNull(ruleModel, "RuleModel must not be null.");
		this.classLoader = classLoader;
		this.ruleModel = ruleModel;
		// init throws if no rule implements an interface, so a constructed instance always has at
		// least one interface name.
		init();
	}
	
	/**
	 * Provides a new runtime instance of a service implementing the Java 
	 * interfaces declared in the model.
	 * */
	public Object newServiceInstance() {
		return newServiceInstance(null);
	}
	
	/**
	 * Provides a new runtime instance of a service implementing the Java 
	 * interfaces declared in the model. The provided {@link AbstractJavaServiceAdvisor service advisor} 
	 * is used to advice the session and request of each execution.
	 * */
	public Object newServiceInstance(AbstractJavaServiceAdvisor javaServiceAdvisor) {
		// Each proxy keeps its own advisor, so a later call does not change proxies created
		// earlier.
		this.advisor = javaServiceAdvisor;
		final AbstractJavaServiceAdvisor proxyAdvisor = javaServiceAdvisor;
		// Interfaces that cannot be loaded are left out; if none load, the proxy implements no
		// service interface.
		return Proxy.newProxyInstance(classLoader, loadInterfaceClasses(), new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				return JavaServiceIntegration.this.invoke(proxy, m, args, proxyAdvisor);
			}
		});
	}
	
	/**
	 * Returns the names of all services implemented by rules of the model.
	 * Thus these are all interfaces declared by all rules of the model.
	 * */
	public String[] getDeclaredServices() {
		// Returns a copy, so callers cannot change the stored list.
		return (String[]) interfaceNames.toArray(new String[0]);
	}
	

	/**
	 * Returns <code>true</code> iff an instance of the serviceInterface parameter
	 * can be created by invoking {@link #newServiceInstance}.
	 * @param serviceInterface class
	 * @return <code>true</code> if instance can be created, otherwise <code>false</code>
	 */
	public boolean canInstantiateService(Class serviceInterface) {
		// Reloads the interfaces on every call, so the answer follows the current loader.
		Class[] classes = loadInterfaceClasses();
		for (int i = 0; i < classes.length; i++) {
			if (serviceInterface.isAssignableFrom(classes[i])) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Executes the rule matching the invoked service method.
	 * 
	 * @param m
	 *            method
	 * @param args
	 *            method parameters
	 */
	public Object invoke(Object proxy, Method m, Object[] args)
			throws Throwable {
		return invoke(proxy, m, args, advisor);
	}

	private Object invoke(Object proxy, Method m, Object[] args,
			AbstractJavaServiceAdvisor advisor) throws Throwable {
		Object result = null;
		String methodName = m.getName();
		
		String ruleName = null;
		Map metaData = null;
		// Every mapped rule is checked, not just the first match, so duplicate bindings are found
		// rather than hidden.
		Set keys = mapping.keySet();
		int foundRules = 0;
		
		for (Iterator i = keys.iterator(); i.hasNext();) {
			String key = (String) i.next();
			Map itMetaData = (Map) mapping.get(key);
			
			// A rule matches on method name, declaring interface name, and parameter type names in
			// declared order.
			if( itMetaData.get("vrinternal.service.operation.methodName").equals(methodName) 
				&& itMetaData.get("vrinternal.service.name").equals(m.getDeclaringClass().getName())
				&& this.compareParameter(m.getParameterTypes(), this.getInputParameter(itMetaData))) {
				// remember the matching rule
				ruleName = key;
				metaData = itMetaData;
				foundRules++;
			}
		}
		
		// Two rules with the same name, interface and signature cannot be told apart, so the call
		// is rejected rather than picking one.
		if (foundRules > 1) throw new IllegalStateException("More than one rule found for performed method!");
		if (foundRules == 1) {
			Object[] arguments = args;
			if (arguments == null) {
				// A proxy gets null args for a no-arg method; an empty array keeps the length
				// check and loop uniform.
				arguments = new Object[0];
			}
			
			Map inputParameter = getInputParameter(metaData);
			String[] inputNames = (String[]) inputParameter.keySet().toArray(new String[inputParameter.size()]);
			// The number of rule inputs must match the number of passed arguments.
			if (!(inputNames.length == arguments.length)) { 
				throw new IllegalArgumentException("Rule signature does not match method signature!");
			}	
			String outputParameterName = this.getOutputParameter(metaData, inputNames);
			
			result = executeRule(ruleName, arguments, inputNames, outputParameterName, advisor);
			return result;
		} else {
			//invoke on this class
			if (isObjectMethod(m)) {
				// Calls Object methods such as toString, equals and hashCode on this handler, not
				// on a rule.
				return m.invoke(this, args);
			}
			throw new VRException("Service method "
					+ m.getDeclaringClass().getName() + "." + methodName
					+ argumentTypesToString(args) + " not implemented.");
		}
	}

	private boolean compareParameter(Class[] args, Map inputParameter) throws ClassNotFoundException {
		// With no arguments this is a match only if the rule declares no inputs.
		if (args.length == 0) return inputParameter.isEmpty();
		// Relies on the insertion order of getInputParameter's LinkedHashMap to line up types with
		// argument positions.
		String[] inputTypes = (String[]) inputParameter.values().toArray(new String[inputParameter.size()]);
		
		if (!(args.length == inputParameter.size())) return false;
		for (int i = 0; i < args.length; i++) {
			// Compares binary class names, so primitives match "int" and nested types need their
			// "$" form.
			if (!(args[i].getName().equals(inputTypes[i]))) return false; 
		}
		return true;
	}
	
	private Object executeRule(String ruleName, Object[] methodArguments, String[] ruleInputNames, String outputParameterName, AbstractJavaServiceAdvisor advisor) throws Exception {
		Object result = null;
		// create session
		ISession session = RuleSessionFactory.createSession();
		// The configurator is optional here; the configured event is sent only when one was
		// applied.
		if(this.sessionConfigurator != null){
			this.sessionConfigurator.configure(session);
			((RuleRuntimeEvents)RuleRuntimeEvents.get()).send(IRuleRuntimeEvents.EventType.SESSION_CONFIGURED, session);
		}
		IRequest request = session.createRequest();
		try {
			IRequestData requestData = ruleModel.createRequestData(ruleName);
			for (int i = 0; i < ruleInputNames.length; i++) {
				// Input names are in metadata order, the same order as the method arguments, so
				// index i pairs them.
				requestData.setInParameter(ruleInputNames[i], methodArguments[i]);
			}
			if (advisor != null) {
				advisor.adviceSession(session);
				advisor.adviceRequest(request);
			}
			
			// The rule runs with the service class loader as context loader, so classes it loads
			// by context resolve like the interfaces; the previous loader is restored even if
			// perform throws.
			ClassLoader ctxClassLoader = Thread.currentThread().getContextClassLoader();
			try {
				Thread.currentThread().setContextClassLoader(classLoader);
				
				// perform rule
				ruleModel.perform(request, requestData);
			} finally {
				Thread.currentThread().setContextClassLoader(ctxClassLoader);
			}			
			Map outputParameter = requestData.getOutParameters();
			// No matching output gives null, which a primitive return type turns into a
			// NullPointerException when the proxy unboxes it.
			if (outputParameter.size() > 0 && (outputParameterName != null && outputParameter.keySet().contains(outputParameterName))) {
				result = outputParameter.get(outputParameterName);
			}		
		} finally {
			// Closed only if started, so a failure before the session starts does not close it.
			if (session.isStarted()) session.closeSession();			
		}
		try {
			// Statistics are handled only after the session is closed, and only when the call
			// succeeded, since an exception above skips this block.
			if(session.isStatisticsEnabled() && this.statisticsHandler != null){
				ISessionStatistics statistics = session.getStatistics();
				this.statisticsHandler.handleStatistics(statistics);
			}
		} catch (Exception e) {
			throw new VRRuntimeException("Exception while handling statistics.", e);
		}
		return result;
	}
	
	private Map getInputParameter (Map metaData) {
		Map parameter = new LinkedHashMap();
		String inparNames = (String) metaData.get("vrinternal.service.operation.inpar.names");
		String inparNamesTypes = (String) metaData.get("vrinternal.service.operation.inpar.types");
		// No input names means a no-arg rule. If names exist, types must exist too, and the comma
		// lists must give at least as many types as names.
		if (inparNames == null) return parameter;
		
		String[] nameParts	= inparNames.split(",");
		// Example: names "a,b" and types "java.lang.String,int" give {a=java.lang.String, b=int}.
		String[] typeParts	= inparNamesTypes.split(",");
		for (int i = 0; i < nameParts.length; i++) {
			parameter.put(nameParts[i], typeParts[i]);
		}
		return parameter;
	}
	
	private String getOutputParameter (Map metaData, String[] inputParameter) {
		String outputParameterName = (String) metaData.get("vrinternal.service.operation.outpar.name");
		// An explicit output name wins; otherwise "result" is used unless an input already takes
		// that name, in which case there is no output.
		if (outputParameterName != null) return outputParameterName;
		
		String defaultName = "result";
		for (int i = 0; i < inputParameter.length; i++) {
			if (inputParameter[i].equals(defaultName)) return null;
		}
		return defaultName;
	}
	
	private void init() throws VRRuntimeException{
		String[] ids = ruleModel.getRuleIdentifiers();
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i];
			Map metaData = ruleModel.getMetaDataInfo(id).getMetaData();
			// Only rules with a service method name are treated as interface implementations.
			if(metaData.containsKey("vrinternal.service.operation.methodName")) {
				// rule implements Java-interface; we need to store the information
				this.mapping.put(id,metaData);				
				
				String currentInterfaceName =(String) metaData.get("vrinternal.service.name");
				if (!this.interfaceNames.contains(currentInterfaceName)	) {
					this.interfaceNames.add(currentInterfaceName);
				}
			}
		}
		if (this.interfaceNames.isEmpty()) {
			throw new VRRuntimeException(
				"No rule implements a Java interface.");
		}
	}
	
	private boolean isObjectMethod(Method method) {
		Method[] methods = Object.class.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			// Matches by name only and ignores case, so a service method named like an Object
			// method is treated as one when no rule matches it.
			if (m.getName().equalsIgnoreCase(method.getName())) {
				return true;
			}
		}
		return false;
	}
	
	private Class[] loadInterfaceClasses() {
		final List interfaceClasses = new ArrayList();
		for (int i = 0; i < this.interfaceNames.size(); i++) {
			Class interfaceClass = null;
			String interfaceName = (String) this.interfaceNames.get(i);
			interfaceClass = loadClass(interfaceName);
			if (interfaceClass != null) {
				interfaceClasses.add(interfaceClass);
			}
		}
		return (Class[]) interfaceClasses
				.toArray(new Class[interfaceClasses.size()]);
	}

	private Class loadClass(String interfaceName) {
		Class interfaceClass = null;
		try {
			// Tries the given loader first, then the loader of this class; if both fail the result
			// is null, which callers skip.
			interfaceClass = this.classLoader.loadClass(interfaceName);
		} catch (ClassNotFoundException e) {
			try {
				interfaceClass = Class.forName(interfaceName);
			} catch (ClassNotFoundException e1) {

			}
		}
		return interfaceClass;
	}
	
	private static String argumentTypesToString(Object[] argTypes) {
		StringBuffer buf = new StringBuffer();
		buf.append("(");
		if (argTypes != null) {
			for (int i = 0; i < argTypes.length; i++) {
				// Each type is prefixed with ", "; the delete below removes the first prefix.
				// Example: two args give "(java.lang.String, null)".
				buf.append(", ");
				Object arg = argTypes[i];
				buf.append((arg == null) ? "null" : arg.getClass().getName());
			}
		}
		// Deletes positions 1 to 3, the first ", ". With no args this removes nothing, giving
		// "()".
		buf.delete(1, 3);
		buf.append(")");
		return buf.toString();
	}

	
}
