/*
 * Runs a method on a Java object by reflection. execute copies the target's name, method name and
 * properties from serviceParameters into fields, asks the subclass's findService for the object,
 * turns the call parameter values into arguments, picks a matching accessible method by their
 * runtime classes and invokes it. The fields are instance state written at the start of each
 * execute and read by every later step, so initParameter has to run before anything else. A
 * non-null return value is wrapped under the key "result"; a null one makes execute return null.
 */
package de.ixsaza.runtime.service;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.lang.ServiceNotFoundException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.reflect.MethodUtils;

/**
 * Abstract service that allows the invocation of java services.
 *
 */
@Deprecated
public abstract class AbstractJavaIntegrationService implements IService{

    /**
     * Passed to findService and shown in the not-found message; comes from the
     * "fullyQualifiedName" service parameter.
     */
    private String fullyQualifiedName;
    /**
     * Looked up on the found object's class by getMethod.
     */
    private String methodName;
    /**
     * May be null, in which case the not-found message says that no parameters were passed.
     */
    private Map serviceProperties;

    @Override
    public final Map execute(IContextAwareRequestData requestData, Map serviceParameters, Map callParameters, Map expectedResultTypes) throws Exception {

        initParameter(serviceParameters);
        
        Object result = executeService(callParameters);
        
        // Callers get null rather than an empty map for a null return, and that includes void
        // methods, whose reflective invoke yields null.
        Map returnObject = new HashMap();
        if (result != null) {
            returnObject.put("result", result);
            return returnObject;
        } else {
            return null;
        }
    }

    /**
     * Return the service property value for a given key. The key is case-insensitive.
     */
    public final String getServiceProperty(String key) {

        String propertiesKey;
        // Linear scan that returns the value of the first key matching ignoring case, so with
        // "Timeout" stored, "TIMEOUT" finds it; null is returned when no key matches.
        Iterator iterator = serviceProperties.keySet().iterator();

        while (iterator.hasNext()) {
            propertiesKey = (String) iterator.next();
            if (propertiesKey.equalsIgnoreCase(key)) {
                return (String) serviceProperties.get(propertiesKey);
            }
        }

        return null;
    }

    /**
     * Implementations need to find the corresponding service.
     */
    protected abstract Object findService(String fullyQualifiedName, Map serviceProperties) throws Exception;

    private Object executeService(Map callParameters) throws Exception {
        Object o = findService(fullyQualifiedName, serviceProperties);
        if (o == null) {
            throw new ServiceNotFoundException(getErrorMessage());
        } else {

            Class c = o.getClass();
            // Arguments and their classes come from the same array, so each class lines up with
            // its value by index.
            Object[] callParameter = getCallParameter(callParameters);
            Method m = getMethod(c, getCallParameterAsClassArray(callParameter));
            return m.invoke(o, callParameter);
        }
    }

    private void initParameter(Map serviceParameters) throws IllegalAccessException {
        this.fullyQualifiedName = (String) serviceParameters.get("fullyQualifiedName");
        this.methodName = (String) serviceParameters.get("methodName");
        this.serviceProperties = (Map) serviceParameters.get("serviceProperties");

        if (fullyQualifiedName == null || methodName == null) {
            throw new IllegalAccessException("No fullyQualifiedName and/or methodName property");
        }
    }

    /**
     * Arguments are the map's values in its key iteration order, and the keys themselves are not
     * used, so the target method's parameter order has to agree with that iteration order.
     */
    private Object[] getCallParameter(Map callParameters) {
        Set keys = callParameters.keySet();
        Object[] classes = new Object[keys.size()];

        int i = 0;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            classes[i++] = callParameters.get(iterator.next());
        }

        return classes;
    }

    private Class[] getCallParameterAsClassArray(Object[] parameters) {
        Class[] classes = new Class[parameters.length];

        for (int counter = 0; counter < parameters.length; counter++) {
            classes[counter] = parameters[counter].getClass();
        }
        return classes;
    }

    /**
     * Lists each service property as "key: value" on its own line after the header sentence.
     */
    private String getErrorMessage() {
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
        return sb.toString();
    }

    private Method getMethod(Class parent, Class[] parameterTypes) throws NoSuchMethodException {

        Method m = MethodUtils.getMatchingAccessibleMethod(parent, methodName, parameterTypes);
        if (m == null) {
            // The message reads like a signature, for example "Calc.add(java.lang.Integer,
            // java.lang.Integer)".
            throw new NoSuchMethodException(parent.getName() + "." + methodName
                    + argumentTypesToString(parameterTypes));
        }

        return m;
    }

    private static String argumentTypesToString(Class[] argTypes) {
        StringBuffer buf = new StringBuffer();
        buf.append("(");
        // With types String and Integer the buffer becomes "(, java.lang.String,
        // java.lang.Integer", and deleting indices 1 to 3 leaves "(java.lang.String,
        // java.lang.Integer)". With no types the buffer is just "(", the delete removes nothing,
        // and the result is "()".
        if (argTypes != null) {
            for (int i = 0; i < argTypes.length; i++) {
                buf.append(", ");
                Class c = argTypes[i];
                buf.append((c == null) ? "null" : c.getName());
            }
        }
        // drop the leading ", " separator
        buf.delete(1, 3);
        buf.append(")");
        return buf.toString();
    }
}
