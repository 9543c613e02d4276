/*
 * Walks an object graph reflectively and calls the accessors of every reachable object so that
 * their referenced objects get created. Lists, sets, arrays and maps (both keys and values) are
 * descended element by element. For other objects, each public no-argument non-void method named
 * vrGetX is paired with getX, and the pairs are cached per runtime class in one shared
 * soft-reference map. The vrGet method is tried first and the bean getter only when that yields
 * null, and any non-null value is traversed in turn. A set of identity hash codes stops revisiting
 * objects, and a set of Class#getter signatures stops re-entering the same bean getter within one
 * descent.
 */
package de.ixsaza.runtime.vrinternal.reflection;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.util.PrimitiveTypeUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.map.AbstractReferenceMap;
import org.apache.commons.collections4.map.ReferenceMap;

/**
 * Traverses the VR Klasse tree and instance all objects. After calling
 * <code>deepInstance</code> all referenced objects (e.g. attributes) are instances.
 * 
 */
public final class DeepInstanceUtil {

  /**
   * Pairing compares the rest of the name after these prefixes: vrGetAmount pairs with getAmount
   * because both leave "Amount".
   */
  private static final String[] VR_GETTER = new String[] {"vrGet"};
  private static final String[] BEAN_GETTERS = new String[] {"get"};
  private static final DeepInstanceUtil INSTANCE = new DeepInstanceUtil();

  /**
   * map<Class, List<MethodPair>>
   */
  private Map cache = new ReferenceMap(AbstractReferenceMap.ReferenceStrength.SOFT,
      AbstractReferenceMap.ReferenceStrength.SOFT);

  private DeepInstanceUtil() {}

  public static DeepInstanceUtil instance() {
    return INSTANCE;
  }

  /**
   * Binds a vrGet method to the bean getter with the same suffix.
   */
  private static class MethodPair {

    private Method beanGetter;

    private Method vrGetter;

    public Method getBeanGetter() {
      return beanGetter;
    }

    public Method getVrGetter() {
      return vrGetter;
    }

    public MethodPair(Method beanGetter, Method vrGetter) {
      super();
      this.beanGetter = beanGetter;
      this.vrGetter = vrGetter;
    }
  }

  /**
   * Traverses the object tree downwards. The Algorithm checks all methods with return type !=
   * <code>void</code> and parameter list == length 0 AND names start with <code>vrGet</code>
   */
  public void deepInstance(Object toTraverse) {
    // Fresh path and visited sets on every public call, so no visited state carries over between
    // calls.
    deepInstance(toTraverse, new HashSet(), new HashSet());
  }

  /**
   * Convenient method to traverses the object tree downwards for request data.
   */
  public void deepInstance(IRequestData requestData) {
    IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
    for (int i = 0; i < contextClasses.length; i++) {
      IContextClass contextClass = contextClasses[i];
      // Each context class goes through the public overload with its own visited sets, so an
      // object reachable from two of them is traversed twice.
      deepInstance(contextClass);
    }
  }

  private List getMethodPairs(Object toTraverse) {
    // Results are cached per class in a soft-referenced map, so an entry may be dropped under
    // memory pressure and is then rebuilt. Access to the map is guarded by its own lock.
    synchronized (cache) {
      // Keyed by the runtime class, so subclasses get their own method pairs.
      List result = (List) cache.get(toTraverse.getClass());
      if (result == null) {
        Method[] methods = toTraverse.getClass().getMethods();
        result = findMethods(filterMethods(methods));
        cache.put(toTraverse.getClass(), result);
      }
      return result;
    }
  }

  @SuppressWarnings("unchecked")
  private void deepInstance(Object toTraverse, Set path, Set traversedObjects) {
    Integer identityHashCode = new Integer(System.identityHashCode(toTraverse));
    // An object already seen in this traversal is skipped by its identity hash, which is what
    // breaks cycles. A null value just returns.
    if (toTraverse == null || traversedObjects.contains(identityHashCode)) {
      return;
    }
    traversedObjects.add(identityHashCode);
    try {
      // Containers are handled first; only objects that are none of the container kinds go through
      // getter pairs.
      if (!deepInstanceContainer(toTraverse, path, traversedObjects)) {
        deepInstanceNoneContainers(toTraverse, path, traversedObjects);
      }
    } catch (Exception ex) {
      throw new VRRuntimeException(RuntimeMessages.getString("exception.cant.traverse", toTraverse), ex);
    }

  }

  @SuppressWarnings("unchecked")
  private boolean deepInstanceContainer(Object toTraverse, Set path, Set traversedObjects) {
    boolean traversed = false;
    if (toTraverse instanceof List) {
      for (Iterator it = ((List) toTraverse).iterator(); it.hasNext();) {
        Object element = it.next();
        deepInstance(element, path, traversedObjects);
      }
      traversed = true;
    } else if (toTraverse instanceof Set) {
      for (Iterator it = ((Set) toTraverse).iterator(); it.hasNext();) {
        Object element = it.next();
        deepInstance(element, path, traversedObjects);
      }
      traversed = true;
    } else if (toTraverse instanceof Map) {
      Set entries = ((Map) toTraverse).entrySet();
      for (Iterator it = entries.iterator(); it.hasNext();) {
        Map.Entry entry = (Map.Entry) it.next();
        deepInstance(entry.getKey(), path, traversedObjects);
        deepInstance(entry.getValue(), path, traversedObjects);
      }
      traversed = true;
    } else if (toTraverse != null && toTraverse.getClass().isArray()) {
      int length = Array.getLength(toTraverse);
      for (int i = 0; i < length; i++) {
        Object element = Array.get(toTraverse, i);
        deepInstance(element, path, traversedObjects);
      }
      traversed = true;
    }
    return traversed;
  }

  @SuppressWarnings("unchecked")
  private void deepInstanceNoneContainers(Object toTraverse, Set path, Set traversedObjects)
      throws IllegalAccessException, InvocationTargetException {
    List methodPairs = getMethodPairs(toTraverse);
    for (Iterator it = methodPairs.iterator(); it.hasNext();) {
      MethodPair methodPair = (MethodPair) it.next();
      Method vrGetter = methodPair.getVrGetter();
      Object result = null;
      // When PrimitiveTypeUtil classifies the return type as primitive, the vrGet method is not
      // invoked and result stays null, which sends control to the bean getter.
      if (!PrimitiveTypeUtil.isPrimitive(vrGetter.getReturnType())) {
        // do not read primitives
        result = vrGetter.invoke(toTraverse, ReflectiveUtil.EMPTY_OBJECT_ARRAY);
      }
      if (result == null) {
        Method beanGetter = methodPair.getBeanGetter();
        result = beanGetter.invoke(toTraverse, ReflectiveUtil.EMPTY_OBJECT_ARRAY);
        if (result != null) {
          StringBuffer strBuilder = new StringBuffer(toTraverse.getClass().getName());
          strBuilder.append("#").append(beanGetter.getName());
          String signature = strBuilder.toString();
          // The signature stays in the path only while its value is being traversed and is removed
          // afterwards. It therefore blocks recursion through the same getter only along the
          // current chain. For class a.B and getter getC, the signature is a.B#getC.
          if (!path.contains(signature)) {
            path.add(signature);
            deepInstance(result, path, traversedObjects);
            path.remove(signature);
          }
        }
      } else {
        // A non-null vrGet result is traversed without a path check; only the identity set guards
        // it.
        deepInstance(result, path, traversedObjects);
      }

    }

  }

  /**
   * Filter methods that have no arguments and are not void.
   */
  private Method[] filterMethods(Method[] methods) {
    List result = new ArrayList();
    for (int i = 0; i < methods.length; i++) {
      Method method = methods[i];
      // Only methods callable with the empty argument array and producing a value are kept.
      if (!method.getReturnType().equals(void.class) && method.getParameterTypes().length == 0) {
        result.add(method);
      }
    }
    return (Method[]) result.toArray(new Method[result.size()]);
  }

  private List findMethods(Method[] methods) {
    List result = new ArrayList();
    for (int i = 0; i < methods.length; i++) {
      Method method = methods[i];
      String methodName = method.getName();
      for (int j = 0; j < VR_GETTER.length; j++) {
        String vrGetterPrefix = VR_GETTER[j];
        // Every kept method is compared with every other, so a class with n candidate methods
        // costs n squared name checks. A vrGetX without a matching getX produces no pair and is
        // never invoked.
        if (methodName.startsWith(vrGetterPrefix)) {
          for (int k = 0; k < methods.length; k++) {
            Method beanMethod = methods[k];
            for (int l = 0; l < BEAN_GETTERS.length; l++) {
              String beanGetterPrefix = BEAN_GETTERS[l];
              String beanMethodName = beanMethod.getName();
              if (beanMethodName.startsWith(beanGetterPrefix)) {
                // Because "get" also matches the vrGet-free names, getClass leaves "Class" and
                // would pair with a vrGetClass method if one existed.
                String beanAttribName = beanMethodName.substring(beanGetterPrefix.length());
                String vrBeanAttribName = methodName.substring(vrGetterPrefix.length());
                if (beanAttribName.equals(vrBeanAttribName)) {
                  // found matching getter
                  MethodPair mp = new MethodPair(beanMethod, method);
                  result.add(mp);
                }
              }
            } // for l
          }// for k
        }
      } // for j
    } // for i
    return result;
  }

}
