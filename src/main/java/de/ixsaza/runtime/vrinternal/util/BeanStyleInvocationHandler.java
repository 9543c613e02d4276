package de.ixsaza.runtime.vrinternal.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Invocation handler of a bean proxy: its getters ("get", "is") answer the values its setters
 * stored, also for attributes the proxied interfaces declare no setter for.
 */
public class BeanStyleInvocationHandler implements InvocationHandler {

    private final Map<String, Object> values = new HashMap<>();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        int argCount = args == null ? 0 : args.length;
        if (method.getDeclaringClass() == Object.class) {
            switch (name) {
            case "equals":
                // Proxies compare by identity, so two proxies holding the same values are never
                // equal.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                // toString prints the handler's class name and the stored values.
                return getClass().getSimpleName() + values;
            }
        }
        if (argCount == 1 && name.startsWith("set")) {
            // setName stores under the key "Name", which both getName and isName read, so the key
            // keeps the case it has after the prefix.
            values.put(name.substring(3), args[0]);
            return null;
        }
        String attribute = null;
        if (argCount == 0 && name.startsWith("get")) {
            attribute = name.substring(3);
        } else if (argCount == 0 && name.startsWith("is")) {
            attribute = name.substring(2);
        }
        if (attribute == null) {
            // Any other method, including a setter with more than one argument, is not supported.
            throw new UnsupportedOperationException(method.toString());
        }
        Object value = values.get(attribute);
        // An unset attribute read through a primitive getter gets the primitive's default, because
        // returning null for a primitive return type makes the proxy throw NullPointerException.
        if (value == null && method.getReturnType().isPrimitive()) {
            return PrimitiveTypeUtil.getDefaultObjectInstanceForPrimitive(method.getReturnType());
        }
        return value;
    }

    /**
     * Sets an attribute of the proxy, whether or not its interfaces declare the setter.
     *
     * @param proxy
     *            a proxy handled by this handler
     * @param setterMethodName
     *            the name of the setter, e.g. "setName"
     */
    public void setReadOnlyAttribute(Object proxy, String setterMethodName, Object value) {
        // Only proxies backed by this very handler are accepted; Proxy.getInvocationHandler throws
        // IllegalArgumentException for an object that is no proxy.
        if (Proxy.getInvocationHandler(proxy) != this || !setterMethodName.startsWith("set")) {
            throw new IllegalArgumentException(setterMethodName);
        }
        values.put(setterMethodName.substring(3), value);
    }
}
