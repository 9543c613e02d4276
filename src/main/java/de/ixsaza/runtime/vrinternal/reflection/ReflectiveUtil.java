/*
 * Finds and calls JavaBean-style accessors by attribute name through reflection, and also looks up
 * enumeration instances, enum literals and public static constants. getProperty and setProperty
 * each get a Method from findGetterMethod or findSetterMethod. Those try the name strategies
 * (prefixes get and is, or set), then search superclasses, and finally fall back to the class's
 * member features from ContextReflection. Results, including misses, go into two static caches
 * shared by every instance, keyed by class loader identity, class name and attribute name, plus
 * the value type for setters. setProperty converts values that can't be assigned directly through
 * TypeProducerRegistry, and for a BeanStyleInvocationHandler proxy without a setter it hands the
 * value to the handler.
 */
package de.ixsaza.runtime.vrinternal.reflection;

import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.VRConstants;
import de.ixsaza.runtime.vrinternal.code.VREnumeration;
import de.ixsaza.runtime.vrinternal.types.ITypeProducer;
import de.ixsaza.runtime.vrinternal.types.TypeProducerRegistry;
import de.ixsaza.runtime.vrinternal.util.BeanStyleInvocationHandler;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;
import de.ixsaza.runtime.vrinternal.util.PrimitiveTypeUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;
import de.ixsaza.runtime.vrinternal.util.cache.CacheFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Map;

public class ReflectiveUtil {

    public static final Class[] EMPTY_CLASS_ARRAY = new Class[]{};
    public static final Object EMPTY_OBJECT_ARRAY[] = new Object[]{};
    private static final String VR_ENUMERATION_METHOD_BY_NAME = "byName";
    /**
     * Sentinel stored in the caches to record that a lookup found nothing, because Map.get returns
     * null for an absent key too; it is this class's own getNullMethod, so it can never equal a
     * real accessor of a bean.
     */
    private static final Object NULL_METHOD = getNullMethod();
    /**
     * Tried in array order, so "get" wins over "is" when both methods exist; assigned in the
     * constructor.
     */
    private IMethodNameStrategy getters[];
    /**
     * Assigned by the field initializer, which runs before the constructor body; setters[0] is
     * also the strategy setReadOnlyAttributeOnProxy uses to build the name it passes to the proxy
     * handler.
     */
    private IMethodNameStrategy setters[] = createDefaultSetters();
    /**
     * Both caches are static, so every ReflectiveUtil instance reads and fills the same entries
     * regardless of the strategies it was built with.
     */
    private static final Map SET_METHOD_CACHE = CacheFactory.getCache("SET_METHOD_CACHE");
    private static final Map GET_METHOD_CACHE = CacheFactory.getCache("GET_METHOD_CACHE");

    public ReflectiveUtil() {
        getters = createDefaultGetters();
        // Replaces a null strategy array from an overriding createDefault method with an empty
        // one, so the lookup loops simply run zero times.
        checkNameStragegies();
    }

    protected IMethodNameStrategy[] createDefaultGetters() {
        return new IMethodNameStrategy[]{
                new SimpleMethodNameStrategy("get"),
                new SimpleMethodNameStrategy("is")
        };
    }

    protected IMethodNameStrategy[] createDefaultSetters() {
        return new IMethodNameStrategy[]{
                new SimpleMethodNameStrategy("set")
        };
    }

    /**
     * Throws VRRuntimeException both when no getter resolves and when invoking it fails; the cause
     * is attached only in the second case.
     */
    public Object getProperty(final Object bean, final String attributeName) {
        Object result = null;
        Class beanClass = bean.getClass();
        Method getterMethod = null;
        // A cached miss also comes back as null here, so a previously failed lookup fails again
        // without a new reflective search.
        getterMethod = findGetterMethod(beanClass, attributeName);
        if (getterMethod == null) {
            throw new VRRuntimeException(RuntimeMessages.getString(
                    "exception.no_get_method_found", new Object[]{
                    attributeName, bean.getClass().getName()}));
        }
        try {
            result = getterMethod.invoke(bean, VRConstants.EMPTY_OBJECT_ARRAY);
        } catch (Exception e) {
            throw new VRRuntimeException(RuntimeMessages.getString(
                    "exception.bean_no_access", new Object[]{
                    getterMethod, bean.getClass().getName()}), e);
        }
        return result;
    }

    public Method findGetterMethod(Class beanClass, String attributeName) {
        return findGetterMethodCached(beanClass, attributeName, true, true);
    }

    /**
     * useCache controls reading the cache and fillCache controls writing it, so callers can force
     * a fresh search or skip storing. Search order is strategy names with isExternal false, the
     * same names with isExternal true, then member features. With SimpleMethodNameStrategy both
     * passes build the same name, because the flag is ignored there.
     */
    protected Method findGetterMethodCached(Class beanClass, String attributeName, boolean useCache, boolean fillCache) {
        String hash = generateGetMethodHash(beanClass, attributeName);
        if (useCache) {
            Method result = (Method) GET_METHOD_CACHE.get(hash);
            if (result != null) {
                // Identity comparison against the sentinel turns a cached miss back into null for
                // the caller.
                if (result == NULL_METHOD) {
                    return null;
                }
                return result;
            }
        }
        // not found in cache
        Method result = findGetterMethodByName(beanClass, attributeName, false);
        if (result == null) {
            result = findGetterMethodByName(beanClass, attributeName, true);
        }
        // find method in member features list
        if (result == null) {
            result = findMemberFeatureGetterMethod(beanClass, attributeName);
        }
        if (fillCache) {
            if (result != null) {
                // Making the method accessible once before caching lets later invocations of the
                // shared Method skip the access check, for example a public method declared in a
                // non-public class.
                if (!result.isAccessible()) {
                    result.setAccessible(true);
                }
                GET_METHOD_CACHE.put(hash, result);
            } else {
                GET_METHOD_CACHE.put(hash, NULL_METHOD);
            }
        }
        return result;
    }

    /**
     * Key example: loader identity hash 4711, class com.a.Bean, attribute name gives
     * "4711|com.a.Bean|name". The loader hash keeps same-named classes from different loaders
     * apart; System.identityHashCode(null) is 0, so classes from the bootstrap loader get prefix
     * "0".
     */
    private String generateGetMethodHash(Class beanClass, String attributeName) {
        StringBuffer strBuf = new StringBuffer(String.valueOf(System.identityHashCode(beanClass.getClassLoader())));
        strBuf.append('|');
        strBuf.append(beanClass.getName());
        strBuf.append('|');
        strBuf.append(attributeName);
        return strBuf.toString();
    }

    /**
     * Returns the first strategy name that resolves, so with the defaults an attribute "valid"
     * resolves to getValid before isValid is even tried.
     */
    private Method findGetterMethodByName(Class beanClass, String attributeName, boolean isExternal) {
        Method getterMethod = null;
        for (int i = 0; i < getters.length; i++) {
            String getterName = getters[i].createMethodName(attributeName, isExternal);

            getterMethod = findBeanGetterMethod(beanClass, getterName);
            if (getterMethod != null) {
                break;
            }
        }
        return getterMethod;
    }

    /**
     * Sets an attribute in a java bean.
     * @param bean set attribute on this bean.
     * @param attributeName name of attribute that will be set.
     * @param value that will be set
     * @throws VRRuntimeException
     */
    public void setProperty(Object bean, String attributeName, Object value) {
        Class beanClass = bean.getClass();
        Class valueClass = null;
        if (value != null) {
            valueClass = value.getClass();
        }
        Method setterMethod = null;

        // A null value gives a null valueClass, which the setter search treats as matching any
        // single-parameter setter.
        setterMethod = findSetterMethod(beanClass, attributeName, valueClass);
        if (setterMethod == null) {
            // set attribute on proxy if no setterMethod was found
            if (!isVrProxy(bean)) {
                String className = getClassName(value);
                if (className == null) {
                    className = RuntimeMessages.getString("unknown.or.null.class");
                }
                throw new VRRuntimeException(RuntimeMessages.getString(
                        "exception.no_set_method_found", new Object[]{
                        attributeName, className, bean.getClass().getName()}));
            }
            // Reached only for a BeanStyleInvocationHandler proxy; the handler receives the value
            // under the setter-style name, letting an attribute without a setter still be stored
            // on the proxy.
            setReadOnlyAttributeOnProxy(bean, attributeName, value);
        } else {
            // null values can't be assigned to primitive parameters
            Class parameterClass = (setterMethod.getParameterTypes())[0];
            // Checked before invoking because reflection cannot unbox null into a primitive
            // parameter; this gives a specific message instead of the generic cant_set_value
            // error.
            if (parameterClass.isPrimitive() && valueClass == null) {
                throw new VRRuntimeException(
                        RuntimeMessages.getString("exception.cant_assign_null_to_primitive",
                                                  new Object[]{bean.getClass().getName(), attributeName}));
            }
            try {
                // If neither assignment nor any conversion applies, toSet is null and that null is
                // what the setter receives.
                Object toSet = getAssignableObject(value, valueClass, parameterClass);
                setterMethod.invoke(bean, toSet);
            } catch (Exception e) {
                String classNameToSet = getClassName(value);
                if (classNameToSet == null) {
                    classNameToSet = RuntimeMessages.getString("unknown.or.null.class");
                }
                String classNameExpected = parameterClass.getName();
                throw new VRRuntimeException(RuntimeMessages.getString("exception.cant_set_value",
                                                                       new Object[]{bean.getClass().getName(), attributeName,
                                                                                    classNameToSet, classNameExpected}), e);
            }
        }
    }

    public static String getClassName(Object object) {
        if(object == null) {
            return null;
        }
        return object.getClass().getName();
    }

    /**
     * The cast relies on isVrProxy having confirmed the handler type; setters[0] with isExternal
     * true builds the name, for example "setTitle" for attribute "title" with the default
     * strategy.
     */
    private void setReadOnlyAttributeOnProxy(Object bean, String attributeName, Object value) {
        BeanStyleInvocationHandler invocationHandler =
                (BeanStyleInvocationHandler) Proxy.getInvocationHandler(bean);
        String setterMethodName = setters[0].createMethodName(attributeName, true);
        try {
            invocationHandler.setReadOnlyAttribute(bean, setterMethodName, value);
        } catch (Throwable th) {
            throw new VRRuntimeException(RuntimeMessages.getString("exception.cant_set_value_on_proxy",
                                                                   new Object[]{attributeName, value.getClass().getName()}), th);
        }
    }

    private static boolean isVrProxy(Object bean) {
        boolean result = false;
        if (bean != null &&
                Proxy.isProxyClass(bean.getClass()) && Proxy.getInvocationHandler(bean) instanceof BeanStyleInvocationHandler) {
            result = true;
        }
        return result;
    }

    /**
     * tries to find the setter method for a set operation.
     * @param beanClass to search for setter method.
     * @param attributeName name of attribute that will be set.
     * @param typeOfClassToSet to check assignability.
     * @return setter method that matches the attribute name and can be assigned the typeOfClassToSet.
     */
    public Method findSetterMethod(Class beanClass, String attributeName,
                                   Class typeOfClassToSet) {
        String hash = generateSetMethodHash(beanClass, attributeName,
                typeOfClassToSet);
        Method setterMethod = (Method) SET_METHOD_CACHE.get(hash);

        if (setterMethod != null) {
            if (setterMethod == NULL_METHOD) {
                return null;
            } else {
                return setterMethod;
            }
        }

        for (int i = 0; i < setters.length; i++) {
            String setterName = setters[i].createMethodName(attributeName, false);
            setterMethod = findBeanSetterMethod(beanClass, setterName, typeOfClassToSet);
            if (setterMethod == null) {
                setterName = setters[i].createMethodName(attributeName, true);
                setterMethod = findBeanSetterMethod(beanClass, setterName, typeOfClassToSet);
            }
            if (setterMethod == null) {
                MemberFeature[] memberFeatures = ContextReflection.getMemberFeatures(beanClass);
                // Does not break on a match, so if several features share the name the last
                // lookup's result is kept.
                for(int j = 0; j < memberFeatures.length; j++) {
                    String memberFeatureName = memberFeatures[j].getName();
                    if(memberFeatureName.equals(attributeName)) {
                        setterMethod = findBeanSetterMethod(beanClass, memberFeatureName, typeOfClassToSet);
                    }
                }
            }
            if (setterMethod != null) {
                break;
            }
        }
        if (setterMethod != null) {
            if (!setterMethod.isAccessible()) {
                setterMethod.setAccessible(true);
            }
            setterMethod.setAccessible(true);
            SET_METHOD_CACHE.put(hash, setterMethod);
        } else {
            SET_METHOD_CACHE.put(hash, NULL_METHOD);
        }
        return setterMethod;
    }

    /**
     * Same layout as the getter key plus "?" and the value type name, or "-" for a null value, for
     * example "4711|com.a.Bean|count?java.lang.Integer"; one attribute therefore caches separate
     * results per value type.
     */
    private String generateSetMethodHash(Class beanClass,
            String attributeName,
            Class typeOfClassToSet) {
        StringBuffer strBuf = new StringBuffer(String.valueOf(System.identityHashCode(beanClass
                .getClassLoader())));
        strBuf.append('|');
        strBuf.append(beanClass.getName());
        strBuf.append('|');
        strBuf.append(attributeName);
        strBuf.append('?');
        strBuf.append(typeOfClassToSet == null ? "-" : typeOfClassToSet
                .getName());
        return strBuf.toString();
    }

    /**
     * Checked in order: plain assignment, conversion by the registered producer for the parameter
     * type, Collection to array of the component type, then array to collection when the parameter
     * is a Collection type or a supertype of Collection. A null value reaches only the first
     * branch, because isAssignable accepts null for non-primitive parameters.
     */
    private static Object getAssignableObject(Object value, Class valueClass,
                                              Class parameterClass) {
        Object toSet = null;
        if (isAssignable(parameterClass, valueClass)) {
            toSet = value;
        } else if (isConvertable(parameterClass, valueClass)) {
            toSet = TypeProducerRegistry.getProducer(parameterClass).produce(value);
        } else if (parameterClass.isArray() && value instanceof Collection) {
            toSet = TypeProducerRegistry.produceArray((Collection) value, parameterClass
                    .getComponentType());
        } else if ((parameterClass.isAssignableFrom(Collection.class)
                || Collection.class.isAssignableFrom(parameterClass)) && valueClass.isArray()) {
            toSet = TypeProducerRegistry.produceCollection(value);
        }
        return toSet;
    }

    /**
     * Searches public single-argument methods, inherited ones included. An exact name match whose
     * parameter accepts the type (or any type when typeOfClassToSet is null, or an
     * array/Collection pairing) wins at once. Otherwise the first case-insensitive match is kept
     * as a fallback, which also admits exact-name methods that accept the type only by conversion.
     * Superclasses are searched only when neither was found.
     */
    private static Method findBeanSetterMethod(Class beanClass,
                                               String attributeName,
                                               Class typeOfClassToSet) {
        Method result = null;
        Method potential = null;
        final Method[] methods = beanClass.getMethods();
        for (int i = 0, size = methods.length; i < size; i++) {
            Class[] parameters = methods[i].getParameterTypes();
            if (parameters.length == 1) {
                String methodName = methods[i].getName();
                Class parameter = parameters[0];
                if (methodName.equals(attributeName)
                        && (typeOfClassToSet == null
                        || isAssignable(parameter, typeOfClassToSet) || isAssignableArray(
                        parameter, typeOfClassToSet))) {
                    result = methods[i];
                    break;
                }
                // checks for assignability between the method parameter types
                // and the type of Class methods attribute types.
                else if (potential == null && methodName.equalsIgnoreCase(attributeName)) {
                    if (typeOfClassToSet == null) {
                        potential = methods[i];
                    } else if (isAssignable(parameter, typeOfClassToSet)) {
                        potential = methods[i];
                    } else if (isConvertable(parameter, typeOfClassToSet)) {
                        potential = methods[i];
                    } else if (isAssignableArray(parameter, typeOfClassToSet)) {
                        potential = methods[i];
                    }
                }
            }
        }
        if (result == null) {
            if (potential != null) {
                result = potential;
            } else {
                final Class superClass = beanClass.getSuperclass();
                if (superClass != null) {
                    result = findBeanSetterMethod(superClass, attributeName,
                            typeOfClassToSet);
                }
            }
        }
        return result;
    }

    /**
     * Primitive parameters are compared through their wrapper class. For example, int with Integer
     * gives true, int with null gives false, and a non-primitive parameter with null gives true
     * because null is assignable to any reference.
     */
    private static boolean isAssignable(Class parameter, Class parameterClass) {
        if (parameter.isPrimitive()) {
            if (parameterClass == null) {
                return false;
            }
            if (PrimitiveTypeUtil.getObjectClassTypeForPrimitive(parameter)
                    .isAssignableFrom(parameterClass)) {
                return true;
            }
        } else if (parameterClass == null
                || parameter.isAssignableFrom(parameterClass)) {
            return true;
        }
        return false;
    }

    /**
     * True for an array parameter with a Collection value type or a Collection parameter with an
     * array value type, in either direction; the element types are not checked here.
     */
    private static boolean isAssignableArray(Class parameter, Class parameterClass) {
        if ((parameter.isArray() && Collection.class.isAssignableFrom(parameterClass))
                || (parameterClass.isArray() && Collection.class.isAssignableFrom(parameter))) {
            return true;
        }
        return false;
    }

    /**
     * Wraps a primitive parameter first, so an int setter is checked against the Integer producer;
     * false when no producer is registered for the type.
     */
    private static boolean isConvertable(final Class parameter,
                                         Class parameterClass) {
        Class toTest = parameter;
        if (toTest.isPrimitive()) {
            toTest = PrimitiveTypeUtil.getObjectClassTypeForPrimitive(parameter);
        }
        ITypeProducer producer = TypeProducerRegistry.getProducer(toTest);
        return producer != null && producer.canProduce(parameterClass);
    }

    /**
     * Among public no-argument methods, an exact-case name match ends the search. A match
     * differing only in case is kept as a fallback, and if several exist the last one seen in
     * getMethods order wins.
     */
    private static Method findBeanGetterMethod(final Class beanClass,
                                               final String getterName) {
        Method result = null;
        Method potential = null;
        final Method methods[] = beanClass.getMethods();
        for (int i = 0, size = methods.length; i < size; i++) {
            if (methods[i].getParameterTypes().length == 0) {
                String methodName = methods[i].getName();
                if (methodName.equalsIgnoreCase(getterName)) {
                    if (methodName.equals(getterName)) {
                        result = methods[i];
                        break;
                    } else {
                        potential = methods[i];
                    }
                }
            }
        }
        if (result == null) {
            if (potential != null) {
                result = potential;
            } else {
                final Class superClass = beanClass.getSuperclass();
                if (superClass != null) {
                    result = findBeanGetterMethod(superClass, getterName);
                }
            }
        }
        return result;
    }

    /**
     * Capitalizes the attributeName, that is return getAttributeName for prefix
     * get and attributeName. If the first letter of the attributeName is not
     * lowercase it doesn't capitalize at all.
     */
    public static String capitalizeMethodName(String prefix, String attributeName) {
        StringBuffer strBuf = new StringBuffer(prefix);
        if (Character.isLowerCase(attributeName.charAt(0))) {
            strBuf.append(Character.toUpperCase(attributeName.charAt(0)));
            strBuf.append(attributeName.substring(1));
        } else {
            strBuf.append(attributeName);
        }
        return strBuf.toString();
    }

    /**
     * Searches for the instance of a VR Enumeration by name. The class either implements the interface
     * VREnumeration or has an accessible static field of the given name.
     * @param vrEnumClazz class for which the enumeration should be found by name
     * @param name name of the enumeration instance
     * @return enumeration instance with the given name, or null if it can't be found
     */
    public static Object findEnumerationInstanceByName(final Class vrEnumClazz, final String name) {
        Object result = null;
        try {
            if (VREnumeration.class.isAssignableFrom(vrEnumClazz)) {
                Method method = vrEnumClazz.getMethod(VR_ENUMERATION_METHOD_BY_NAME, String.class);
                // byName is expected to be static; Method.invoke ignores the target argument for
                // static methods, so passing the Class object there has no effect.
                result = method.invoke(vrEnumClazz, name);
            } else {
                Field field = vrEnumClazz.getField(name);
                result = field.get(null);
            }
        } catch (Exception e) {
            de.ixsaza.runtime.Runtime.LOG.debug("Enumeration instance '" + name + "' on type '" + vrEnumClazz.getName()
                    + "' can't be found.", e);
        }

        return result;
    }

    /**
     * Matches the feature by its name, then looks up the getter named by the feature's Java name;
     * the first matching feature decides, even when its getter is not found.
     */
    private static Method findMemberFeatureGetterMethod(final Class beanClass,
                                                        final String attributeName) {
        Method result = null;
        if (beanClass != null) {
            MemberFeature[] features = ContextReflection.getMemberFeatures(beanClass);
            for (int i = 0; i < features.length; i++) {
                if (features[i].getName().equals(attributeName)) {
                    result = findBeanGetterMethod(beanClass, features[i].getJavaName());
                    return result;
                }
            }
        }
        return result;
    }

    private void checkNameStragegies() {
        if (setters == null) {
            setters = new IMethodNameStrategy[0];
        }
        if (getters == null) {
            getters = new IMethodNameStrategy[0];
        }
    }

    /**
     * Always uses the "get" prefix, ignoring isExternal.
     */
    static class SimpleGetMethodNameStrategy implements IMethodNameStrategy {

        @Override
        public String createMethodName(String attributeName, boolean isExternal) {
            return ReflectiveUtil.capitalizeMethodName("get", attributeName);
        }
    }

    /**
     * Prepends its prefix through capitalizeMethodName and ignores isExternal, so the external and
     * internal name passes produce identical names.
     */
    static class SimpleMethodNameStrategy implements IMethodNameStrategy {

        private String prefix;

        public SimpleMethodNameStrategy(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public String createMethodName(String attributeName, boolean isExternal) {
            return ReflectiveUtil.capitalizeMethodName(prefix, attributeName);
        }
    }

    /**
     * returns the value of a constant
     * @param className name of class which contains the constant
     * @param constantName name of the constant
     * @return value of constant given by constantName
     */
    public static Object getConstant(String className, String constantName) {
        // Resolves the class through CreationUtil and then takes the same path as the Class
        // overload below.
        final Class clazz = CreationUtil.findClass(className);
        return getConstant(clazz, constantName);
    }

    /**
     * returns the value of a constant
     * @param contextClass class which contains the constant
     * @param constantName name of the constant
     * @return value of constant given by constantName
     */
    public static Object getConstant(Class contextClass, String constantName) {
        Object result = null;
        try {
            // getField finds only public fields, inherited ones included; get(null) works only for
            // static fields, so an instance field also ends up in the exception below.
            Field field = contextClass.getField(constantName);

            result = field.get(null);
        } catch (Exception e) {
            // Every failure is reported as an undefined constant; the original exception is not
            // attached as the cause.
            throw new VRRuntimeException(RuntimeMessages.getString("exception.reflection.undefined.constant", new String[] {contextClass.getName(), constantName}));
        }
        return result;
    }

    /**
    * returns the value of a literal
    * @param contextClass class which contains the literal
    * @param literalName name of the literal
    * @return value of literal given by literalName
    */
    public static Object getLiteral(Class contextClass, String literalName) {
        Object result = null;
        try {
            // A non-enum class is reported by throwing inside the try, so it reaches the same
            // catch as an unknown literal name, which makes Enum.valueOf throw
            // IllegalArgumentException.
            if(!contextClass.isEnum())
                throw new IllegalAccessException("The class:" +contextClass.getSimpleName() + " must be an enumeration" );
            result = Enum.valueOf(contextClass, literalName);
        } catch (Exception e) {
            throw new VRRuntimeException(RuntimeMessages.getString("exception.reflection.undefined.constant", new String[] {contextClass.getName(), literalName}));
        }
        return result;
    }

    /**
     * Supplies the NULL_METHOD sentinel during class initialization; a failure here would stop the
     * class from initializing at all.
     */
    private static Method getNullMethod() {
        Method result = null;
        try {
            result = ReflectiveUtil.class.getDeclaredMethod("getNullMethod");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
