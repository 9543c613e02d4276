/*
 * Invokes a method on a Java object by reflection, driven only by named service parameters:
 * fullyQualifiedName and methodName are required, while serviceProperties, inputParameterTypes,
 * inputParameterNames and outputParameterName are optional. execute finds the target through the
 * subclass's findService and loads the declared parameter types with that object's class loader.
 * It then fetches one argument per declared name through the overridable findInputParameter hook,
 * selects a matching accessible method, invokes it and wraps the result under the configured
 * output name. No state is kept in fields, and exceptions thrown by the target method reach the
 * caller unwrapped.
 */
package de.ixsaza.runtime.service;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.lang.ServiceNotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.reflect.MethodUtils;

/**
 * Abstract service that allows the invocation of java services.
 * 
 *
 */
public abstract class AbstractJavaIntegrationService2 implements IService{

    /** {@inheritDoc} */
    @Override
    public Map execute(IContextAwareRequestData requestData, Map serviceParameters, Map callParameters,
            Map expectedResultTypes) throws Exception {
        
        Map serviceProperties = (Map) getServiceParameterValue(serviceParameters, "serviceProperties", false);
        Object service = findService(requestData, serviceParameters, serviceProperties);
        // Type names resolve against the classes visible to the service's own loader rather than
        // to this class's loader.
        ClassLoader classLoader = service.getClass().getClassLoader();

        // Types are loaded first because both argument gathering and the method lookup depend on
        // them.
        Class[] inParameterTypes = getInputParameterTypes(serviceParameters, classLoader);
        Object[] inParameters = getInputParameters(requestData, serviceParameters, callParameters, serviceProperties, inParameterTypes);
        Method serviceMethod = getServiceMethod(serviceParameters, service, inParameterTypes);
        
        Object result = invokeService(service, serviceMethod, inParameters);
        
        // The output name is required only when the method returned non-null. If it is absent for
        // a null result, execute returns null; if it is present, the map holds that name mapped to
        // null.
        String outputParameterName = (String) getServiceParameterValue(serviceParameters, "outputParameterName", result != null);
        if (outputParameterName != null){
            Map returnObject = new HashMap();
            returnObject.put(outputParameterName, result);
            return returnObject;
        } else {
            return null;
        }
    }
    
    /**
     * Implementations need to find the corresponding service.
     */
    protected abstract Object findService(IContextAwareRequestData requestData,
            String fullyQualifiedName, Map serviceProperties) throws Exception;


    /**
     * Names and types are paired by position, so both arrays must have the same length. When both
     * are absent, no arguments are passed and a no-argument method is looked up.
     */
    private Object[] getInputParameters(IContextAwareRequestData requestData, Map serviceParameters, Map callParameters,
            Map serviceProperties, Class[] inParameterTypes) {
        
        String[] inParameterNames = (String[]) getServiceParameterValue(serviceParameters, "inputParameterNames", false);
        if (inParameterNames == null) {
            inParameterNames = new String[0];
        }
        
        if (inParameterTypes.length != inParameterNames.length) {
            throw new IllegalArgumentException("Number of input parameter names and types differs.");
        }
        
        Object[] args = new Object[inParameterNames.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = findInputParameter(requestData, callParameters, serviceProperties, inParameterNames[i], inParameterTypes[i], i);
        }
        return args;
    }

    /**
     * Override point for supplying an argument. The default looks the name up in callParameters
     * and yields null for an absent name, ignoring type, index, request data and properties.
     */
    protected Object findInputParameter(IContextAwareRequestData requestData, Map callParameters,
            Map serviceProperties, String parameterName, Class parameterType, int parameterIndex) {
        return callParameters.get(parameterName);
    }

    private Object invokeService(Object service, Method serviceMethod, Object[] args)
            throws Exception {
        
        try {
            return serviceMethod.invoke(service, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof Exception) {
                throw (Exception)targetException;
            } else if (targetException instanceof Error) {
                throw (Error)targetException;
            } else {
                throw e;
            }
        }
    }

    /**
     * A missing entry and an entry mapped to null both count as absent, and only a required one
     * raises IllegalArgumentException.
     */
    private Object getServiceParameterValue(Map serviceParameters, String name, boolean required) {
        
        Object value = serviceParameters.get(name);
        
        if (required && value == null) {
            throw new IllegalArgumentException("The service parameter '" + name + "' is required but was 'null'." );
        }
        
        return value;
    }
    
    private Class[] getInputParameterTypes(Map serviceParameters, ClassLoader classLoader) throws ClassNotFoundException {
        
        String[] inParameterTypeNames = (String[]) getServiceParameterValue(serviceParameters, "inputParameterTypes", false);
        return (inParameterTypeNames == null) ? new Class[0] : JavaIntegrationUtil.loadClasses(inParameterTypeNames, classLoader);
    }

    private Method getServiceMethod(Map serviceParameters, Object service, Class[] inParameterTypes) throws NoSuchMethodException {
        
        Class serviceClass = service.getClass();
        String methodName = (String) getServiceParameterValue(serviceParameters, "methodName", true);
        
        // MethodUtils accepts a method whose declared parameters the given types are assignable
        // to, not only an exact match.
        Method method = MethodUtils.getMatchingAccessibleMethod(serviceClass, methodName, inParameterTypes);
        if (method == null) {
            StringBuffer sb = new StringBuffer();
            sb.append(serviceClass.getName());
            sb.append(".");
            sb.append(methodName);
            sb.append("(");
            // Separators go only between entries, so types int and String give "Calc.add(int,
            // java.lang.String)".
            if (inParameterTypes != null) {
                for (int i = 0; i  < inParameterTypes.length; i++) {
                    Class type = inParameterTypes[i];
                    sb.append(type == null ? "null" : type.getName());
                    if (i < inParameterTypes.length - 1) {
                        sb.append(", ");
                    }
                }
            }
            sb.append(")");
            throw new NoSuchMethodException(sb.toString());
        } else {
            return method;
        }
    }

    /**
     * Resolves the required fully qualified name and delegates to the abstract findService. A null
     * result becomes a ServiceNotFoundException whose message lists the service properties.
     */
    private Object findService(IContextAwareRequestData requestData, Map serviceParameters, Map serviceProperties) throws Exception,
            ServiceNotFoundException {
        
        String fullyQualifiedName = (String) getServiceParameterValue(serviceParameters, "fullyQualifiedName", true);

        Object service = findService(requestData, fullyQualifiedName, serviceProperties);
        if (service != null) {
            return service;
        } else {
            throw createServiceNotFoundException(fullyQualifiedName, serviceProperties);
        }
    }
    
    private ServiceNotFoundException createServiceNotFoundException(String fullyQualifiedName, Map serviceProperties) {
        
        StringBuffer sb = new StringBuffer();
        sb.append("Service ").append(fullyQualifiedName).append(" was not found. ");
        sb.append("Following service parameters were passed:");
        if (serviceProperties != null) {

            Iterator it = serviceProperties.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                sb.append("\n").append(key).append(": ").append(serviceProperties.get(key));
            }
        } else {
            sb.append("\n").append("No service parameter were passed");
        }
        
        return new ServiceNotFoundException(sb.toString());
    }
}
