/*
 * Exposes rules of a rule model as Java interfaces through dynamic proxies. init scans each rule's
 * metadata for service-operation keys, keeps that metadata by rule id and collects the distinct
 * interface names, failing if there are none. Each proxy from newServiceInstance forwards calls to
 * the private invoke, which picks the single rule whose method name, declaring interface and
 * parameter type names match. It copies the arguments into the rule's request data in declared
 * order and performs the rule in a fresh session, with the integration's class loader as context
 * loader. It then returns the named output parameter; Object methods run on this instance, and any
 * other unmatched call throws.
 */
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
 * The JavaServiceIntegration class creates proxy classes that implement given
 * Java interfaces and are capable of executing IxsaZa.
 */


public class JavaServiceIntegration implements IJavaServiceIntegration, InvocationHandler {

    /**
     * Overwritten by every newServiceInstance call; read only when this object itself serves as
     * the InvocationHandler through the public invoke.
     */
    private AbstractJavaServiceAdvisor advisor;

    private final IRuleModel ruleModel;

    /**
     * Rule id to that rule's metadata map, filled once by init.
     */
    private final Map mapping = new HashMap<>();

    /**
     * Distinct interface names in order of first appearance; these are the interfaces every proxy
     * implements.
     */
    private final List interfaceNames = new ArrayList<>();

    /** ClassLoader that loads Java interfaces, constants and arguments */
    private final ClassLoader classLoader;

    /**
     * ISessionConfigurator that provides code to configure session before
     * performing rule
     */
    private ISessionConfigurator sessionConfigurator;

    /**
     * ISessionStatisticsHandler that provides code to handle session
     * statistics after perform
     */
    private ISessionStatisticsHandler statisticsHandler;

    /**
     * <p>
     * Creates a JavaServiceIntegration.
     * </p>
     * 
     * @param ruleModel
     *            The rule model
     * @param classLoader
     *            ClassLoader that loads the Java interfaces
     * @throws VRRuntimeException
     *             if no rule implements a Java interface
     */
    public JavaServiceIntegration(IRuleModel ruleModel, ClassLoader classLoader) throws VRRuntimeException {
        this(ruleModel, classLoader, null, null);
    }

    /**
     * <p>
     * Creates a JavaServiceIntegration.
     * </p>
     * 
     * @param statHandler
     *            Support for handling statistics of rule operations
     */
    public JavaServiceIntegration(IRuleModel ruleModel, ClassLoader classLoader,
            ISessionConfigurator sessionConfigurator,
            ISessionStatisticsHandler statHandler) {

        this.sessionConfigurator = sessionConfigurator;
        this.statisticsHandler = statHandler;
        // The configurator and statistics handler may be null; executeRule checks both before use.
        Validate.notNull(classLoader, "ClassLoader must not be null.");
        Validate.notNull(ruleModel, "RuleModel must not be null.");
        this.classLoader = classLoader;
        this.ruleModel = ruleModel;
        // init runs last because it reads ruleModel.
        init();
    }

    /**
     * <p>
     * Creates a new proxy implementing the mapped Java interfaces.
     * </p>
     * 
     * @return The new implementation
     */
    @Override
    public Object newServiceInstance() {
        return newServiceInstance((AbstractJavaServiceAdvisor) null);
    }

    /**
     * <p>
     * Creates a new proxy implementing the mapped Java interfaces.
     * </p>
     * 
     * @param advisor
     *            The service advisor
     * @return The new implementation
     */
    @Override
    public Object newServiceInstance(AbstractJavaServiceAdvisor advisor) {
        // Each proxy keeps its own advisor, so a later call does not change earlier proxies.
        this.advisor = advisor;
        // Captured as a local so this proxy keeps this advisor even after a later call replaces
        // the field.
        final AbstractJavaServiceAdvisor proxyAdvisor = advisor;
        return Proxy.newProxyInstance(classLoader, loadInterfaceClasses(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                return JavaServiceIntegration.this.invoke(proxy, method, args, proxyAdvisor);
            }
        });
    }

    /**
     * <p>
     * Returns the names of the Java interfaces mapped to rules.
     * </p>
     * @return The interface names
     */
    @Override
    public String[] getDeclaredServices() {
        return (String[]) interfaceNames.toArray(new String[0]);
    }

    /**
     * <p>
     * Determines whether a specified service interface is mapped to rules or
     * not.
     * </p>
     * 
     * @param serviceInterface
     *            The service interface to check
     */
    @Override
    public boolean canInstantiateService(Class serviceInterface) {
        // Interface classes are reloaded on each call, and names that cannot be loaded are
        // skipped. Returns true when the argument is a mapped interface or one of its supertypes.
        Class[] classes = loadInterfaceClasses();
        for (int i = 0; i < classes.length; i++) {
            if(serviceInterface.isAssignableFrom(classes[i])){
                return true;
            }
        }
        return false;
    }

    /**
     * <p>
     * Executes a specified interface method as a rule.
     * </p>
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Uses whichever advisor the most recent newServiceInstance call stored.
        return invoke(proxy, method, args, advisor);
    }

    private Object invoke(Object proxy, Method method, Object[] args, AbstractJavaServiceAdvisor advisor)
            throws Throwable {
        Object result = null;

        String methodName = method.getName();
        String ruleName = null;
        Map metaData = null;

        Set keys = mapping.keySet();
        int foundRules = 0;
        // All rules are scanned rather than stopping at the first match, so an ambiguous mapping
        // is detected below.
        for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            Map candidate = (Map) mapping.get(key);
            if (candidate.get("vrinternal.service.operation.methodName").equals(methodName)
                    && candidate.get("vrinternal.service.name").equals(method.getDeclaringClass().getName())
                    && compareParameter(method.getParameterTypes(), getInputParameter(candidate))) {
                ruleName = key;
                metaData = candidate;
                foundRules++;
            }
        }
        if (foundRules > 1) {
            throw new IllegalStateException("More than one rule found for performed method!");
        } else if (foundRules == 1) {
            Object[] arguments = args;
            // Reflection passes null arguments for a method without parameters; an empty array
            // keeps the length check and the copy loop uniform.
            if (arguments == null) {
                arguments = new Object[0];
            }

            Map inputParameter = getInputParameter(metaData);

            // The LinkedHashMap keeps metadata order, so the i-th input name receives the i-th
            // method argument.
            String[] inputNames = (String[]) inputParameter.keySet().toArray(new String[inputParameter.size()]);

            if (inputNames.length != arguments.length) {
                throw new IllegalArgumentException("Rule signature does not match method signature!");
            }
            String outputParameterName = getOutputParameter(metaData, inputNames);
            result = executeRule(ruleName, arguments, inputNames, outputParameterName, advisor);

        } else if (isObjectMethod(method)) {
            // Object methods such as toString or hashCode run on this integration, not on a rule.
            // The name test is case-insensitive and ignores parameters.
            return method.invoke(this, args);
        } else {
            throw new VRException("Service method " + method.getDeclaringClass().getName() + "." + methodName
                    + argumentTypesToString(args) + " not implemented.");
        }
        return result;
    }

    /**
     * Compares by position. Example: a method (String, int) matches declared types
     * "java.lang.String,int", since int.class.getName() is "int"; the order must also match.
     */
    private boolean compareParameter(Class[] args, Map inputParameter) throws ClassNotFoundException {
        // A method without parameters matches only a rule that declares no inputs.
        if (args.length == 0) {
            return inputParameter.isEmpty();
        }
        String[] inputTypes = (String[]) inputParameter.values().toArray(new String[inputParameter.size()]);
        if (args.length != inputParameter.size()) {
            return false;
        } else {
            for (int i = 0; i < args.length; i++) {
                if (!args[i].getName().equals(inputTypes[i])) {
                    return false;

                }
            }
        }
        return true;
    }

    private Object executeRule(String ruleName, Object[] methodArguments, String[] ruleInputNames,
            String outputParameterName, AbstractJavaServiceAdvisor advisor) throws Exception {

        Object result = null;
        // Each call gets its own session, closed before returning.
        ISession session = RuleSessionFactory.createSession();
        // configure
        if (sessionConfigurator != null) {
            sessionConfigurator.configure(session);
            ((RuleRuntimeEvents) RuleRuntimeEvents.get()).send(IRuleRuntimeEvents.EventType.SESSION_CONFIGURED,
                    session);
        }

        // The request is created after the configurator has run, so it sees the configured
        // session.
        IRequest request = session.createRequest();
        try {
            IRequestData requestData = ruleModel.createRequestData(ruleName);
            for (int i = 0; i < ruleInputNames.length; i++) {
                requestData.setInParameter(ruleInputNames[i], methodArguments[i]);

            }
            // The advisor sees the session and request after the inputs are set and before the
            // rule is performed.
            if (advisor != null) {
                advisor.adviceSession(session);
                advisor.adviceRequest(request);
            }
            ClassLoader ctxClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                // The rule runs with the integration's loader as context loader; the finally block
                // restores the caller's loader even when perform throws.
                Thread.currentThread().setContextClassLoader(classLoader);
                ruleModel.perform(request, requestData);
            } finally {
                Thread.currentThread().setContextClassLoader(ctxClassLoader);
            }

            Map outputParameter = requestData.getOutParameters();

            // The result stays null when the output name is null or the rule produced no such
            // output.
            if (outputParameter.size() > 0 && outputParameterName != null
                    && outputParameter.keySet().contains(outputParameterName)) {
                result = outputParameter.get(outputParameterName);
            }

        } finally {
            // Closing happens in finally, so a failing rule still closes a started session.
            if (session.isStarted()) {
                session.closeSession();
            }

        }

        // statisticshandling
        try {
            // Statistics are handled after the session is closed. Any exception from reading or
            // handling them is wrapped in VRRuntimeException, even though the rule itself
            // succeeded.
            if (session.isStatisticsEnabled() && statisticsHandler != null) {
                ISessionStatistics statistics = session.getStatistics();
                statisticsHandler.handleStatistics(statistics);
            }
        } catch (Exception e) {
            throw new VRRuntimeException("Exception while handling statistics.", e);
        }
        return result;
    }

    /**
     * Example: names "a,b" with types "java.lang.String,int" give {a=java.lang.String, b=int} in
     * that order. Without names, the map is empty and the rule takes no inputs.
     */
    private Map getInputParameter(Map metaData) {
        Map parameter = new LinkedHashMap();
        String inparNames = (String) metaData.get("vrinternal.service.operation.inpar.names");
        String inparNamesTypes = (String) metaData.get("vrinternal.service.operation.inpar.types");
        if (inparNames == null) {
            return parameter;
        }
        String[] nameParts = inparNames.split(",");
        String[] typeParts = inparNamesTypes.split(",");
        for (int i = 0; i < nameParts.length; i++) {
            parameter.put(nameParts[i], typeParts[i]);
        }
        return parameter;

    }

    /**
     * Example: with no explicit output name, inputs [x] give "result", while inputs [x, result]
     * give null because the default name is taken by an input.
     */
    private String getOutputParameter(Map metaData, String[] inputParameter) {
        String outputParameterName = (String) metaData.get("vrinternal.service.operation.outpar.name");
        if (outputParameterName != null) {
            return outputParameterName;
        } else {
            // default output parameter
            String defaultName = "result";

            // check whether default name is explicitly used as inname
            for (int i = 0; i < inputParameter.length; i++) {
                if (inputParameter[i].equals(defaultName)) {
                    // no output name
                    return null;

                }
            }
            return defaultName;
        }

    }

    /**
     * <p>
     * Initializes this JavaServiceIntegration instance.
     * </p>
     * 
     * @throws VRRuntimeException
     *             if no rule implements a Java interface
     */
    private void init() throws VRRuntimeException {

        String[] ids = ruleModel.getRuleIdentifiers();

        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            Map metaData = ruleModel.getMetaDataInfo(id).getMetaData();
            // Only rules with a method-name entry are services; their interface name comes from
            // the same metadata.
            if (metaData.containsKey("vrinternal.service.operation.methodName")) {
                mapping.put(id, metaData);
                String currentInterfaceName = (String) metaData.get("vrinternal.service.name");
                if (!interfaceNames.contains(currentInterfaceName)) {
                    interfaceNames.add(currentInterfaceName);
                }
            }
        }
        // Failing here means an integration always has at least one interface name to proxy.
        if (interfaceNames.isEmpty()) {
            throw new VRRuntimeException("No rule implements a Java interface.");
        }

    }

    private boolean isObjectMethod(Method method) {
        Method[] methods = Object.class.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            if (m.getName().equalsIgnoreCase(method.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Names that cannot be loaded are dropped silently, so a proxy may implement fewer interfaces
     * than getDeclaredServices reports.
     */
    private Class[] loadInterfaceClasses() {
        List interfaceClasses = new ArrayList();
        for (int i = 0; i < interfaceNames.size(); i++) {
            Class interfaceClass = null;
            String interfaceName = (String) interfaceNames.get(i);

            interfaceClass = loadClass(interfaceName);
            if (interfaceClass != null) {
                interfaceClasses.add(interfaceClass);
            }

        }

        return (Class[]) interfaceClasses.toArray(new Class[interfaceClasses.size()]);
    }

    /**
     * Load Class from ClassLoader, fall back to Class.forName
     * 
     * @param interfaceName
     *            The name of the interface to load
     */
    private Class loadClass(String interfaceName) {
        Class interfaceClass = null;
        try {
            interfaceClass = classLoader.loadClass(interfaceName);
        } catch (ClassNotFoundException e) {
            try {
                // The fallback resolves through Class.forName, so it uses the loader of this class
                // instead of the configured one.
                interfaceClass = Class.forName(interfaceName);
            } catch (ClassNotFoundException ex) {
                // not found, null is returned
            }
        }
        return interfaceClass;

    }

    /**
     * Example: args ("x", null) build "(, java.lang.String, null", and deleting indices 1 to 3
     * removes the leading ", ", giving "(java.lang.String, null)". For null or empty args the
     * buffer is "(", delete clamps its end to the length and removes nothing, so the result is
     * "()".
     */
    private static String argumentTypesToString(Object[] argTypes) {
        StringBuffer buf = new StringBuffer();
        buf.append("(");
        if (argTypes != null) {
            for (int i = 0; i < argTypes.length; i++) {
                buf.append(", ");
                Class argClass = argTypes[i] == null ? null : argTypes[i].getClass();
                buf.append(argClass == null ? "null" : argClass.getName());
            }
        }
        buf.delete(1, 3);
        buf.append(")");
        return buf.toString();
    }

}
