/*
 * Walks the object graph reachable from one root, or from each context class found for a request,
 * touching each object once per walk. Lists, sets, map keys and values and array elements are
 * followed directly. Other objects are inspected through paired public no-argument getters: a
 * method named vrGet plus a suffix is paired with get plus the same suffix. A non-null vrGet
 * result is followed; otherwise the get result is followed, guarded by a class#getter path set.
 * Method pairs are cached per class.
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

public final class DeepInstanceUtil {
	private static final String[] VR_GETTER = {"vrGet"};
	private static final String[] BEAN_GETTERS = {"get"};
	private static final DeepInstanceUtil INSTANCE = new DeepInstanceUtil();
	/**
	 * Maps a Class to the List of MethodPair that findMethods built for it.
	 */
	private Map cache = new ReferenceMap(AbstractReferenceMap.ReferenceStrength.SOFT, AbstractReferenceMap.ReferenceStrength.SOFT);

	private DeepInstanceUtil() {
	}

	public static DeepInstanceUtil instance() {
		return INSTANCE;
	}

	/**
	 * Couples a vrGet method with the get method of the same suffix, e.g. vrGetName with getName.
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
			this.beanGetter = beanGetter;
			this.vrGetter = vrGetter;
		}
	}

	public void deepInstance(Object toTraverse) {
		// Each public call starts with empty path and visited sets, so separate calls share no
		// visit state.
		deepInstance(toTraverse, new HashSet(), new HashSet());
	}
	
	public void deepInstance(IRequestData requestData) {
		// Each context class is walked through its own call, so an object reachable from two
		// context classes is walked once for each.
		IContextClass[] contextClasses = ContextReflection.findContextClasses(requestData);
		for (int i=0; i<contextClasses.length;i++) {
			deepInstance(contextClasses[i]);
		}	
	}

	private List getMethodPairs(Object toTraverse) {
		// Method pairs are cached per class in a map with soft keys and values, so entries may be
		// dropped under memory pressure and then recomputed. Access to the map is guarded by its own
		// lock.
		synchronized (cache) {
			List result = (List) cache.get(toTraverse.getClass());

			if (result == null) {
				// only public methods (including inherited ones) are scanned
				Method[] methods = toTraverse.getClass().getMethods();
				result = findMethods(filterMethods(methods));
				cache.put(toTraverse.getClass(), result);
			}
		
			return result;
		}
	}

	private void deepInstance(Object toTraverse, Set path, Set traversedObjects) {
		// Visits are recorded by identity hash code, not equals, so equal but distinct objects are
		// each walked; null gives 0 but is skipped by the check below.
		Integer identityHashCode = new Integer(System.identityHashCode(toTraverse));
				
		if (toTraverse != null && !traversedObjects.contains(identityHashCode)) {
			traversedObjects.add(identityHashCode);
			
			try {
				// Containers are only descended into; their own getters are never scanned.
				if (!deepInstanceContainer(toTraverse, path, traversedObjects)) {
					deepInstanceNoneContainers(toTraverse, path, traversedObjects);
				}
			} catch (Exception ex) {
				// Failures in nested objects arrive here already wrapped and are wrapped again at
				// each outer level, naming the object at that level.
				throw new VRRuntimeException(RuntimeMessages.getString("exception.cant.traverse", toTraverse), ex);
			}
		}
	}

	private boolean deepInstanceContainer(Object toTraverse, Set path, Set traversedObjects) {
		boolean traversed = false;

		if (toTraverse instanceof List) {
			for (Iterator it = ((List) toTraverse).iterator(); it.hasNext();) {
				deepInstance(it.next(), path, traversedObjects);
			}
			
			traversed = true;
		}
		else if (toTraverse instanceof Set) {
			for (Iterator it = ((Set) toTraverse).iterator(); it.hasNext();) {
				deepInstance(it.next(), path, traversedObjects);
			}
			
			traversed = true;
		}
		else if (toTraverse instanceof Map) {
			Set entries = ((Map) toTraverse).entrySet();
			
			for (Iterator it = entries.iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				deepInstance(entry.getKey(), path, traversedObjects);
				deepInstance(entry.getValue(), path, traversedObjects);
			}
			
			traversed = true;
		}
		else if (toTraverse != null && toTraverse.getClass().isArray()) {
			int length = Array.getLength(toTraverse);
			
			for (int i = 0; i < length; i++) {
				// Array.get boxes primitive elements before they are traversed.
				deepInstance(Array.get(toTraverse, i), path, traversedObjects);
			}
			
			traversed = true;
		}
		
		return traversed;
	}

	private void deepInstanceNoneContainers(Object toTraverse, Set path, Set traversedObjects) throws IllegalAccessException, InvocationTargetException {
		List methodPairs = getMethodPairs(toTraverse);
	
		for (Iterator it = methodPairs.iterator(); it.hasNext();) {
			MethodPair methodPair = (MethodPair) it.next();
			Method vrGetter = methodPair.getVrGetter();
			Object result = null;

			//only intance the value, if it is something different from java primitives
			if (!PrimitiveTypeUtil.isPrimitive(vrGetter.getReturnType())) {
				result = vrGetter.invoke(toTraverse, ReflectiveUtil.EMPTY_OBJECT_ARRAY);
			}

			if (result == null) {
				Method beanGetter = methodPair.getBeanGetter();
				result = beanGetter.invoke(toTraverse, ReflectiveUtil.EMPTY_OBJECT_ARRAY);

				if (result != null) {
					StringBuffer strBuilder = new StringBuffer(toTraverse.getClass().getName());
					
					strBuilder.append("#");
					strBuilder.append(beanGetter.getName());

					String signature = strBuilder.toString();

					// The signature is added before recursing and removed after, so the same
					// getter of the same class is not entered again deeper in one chain. This
					// stops loops where a get method returns a new object on each call, which the
					// identity set cannot catch; sibling branches may still use that getter.
					if (!path.contains(signature)) {
						path.add(signature);
						deepInstance(result, path, traversedObjects);
						path.remove(signature);
					}
				}
			}
			else {
				deepInstance(result, path, traversedObjects);
			}
		}
	}

	private Method[] filterMethods(Method[] methods) {
		List result = new ArrayList();
		
		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];
			
			// Only non-void methods with no parameters can be invoked as getters.
			if (!method.getReturnType().equals(Void.TYPE) && (method.getParameterTypes().length == 0)) {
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
				
				if (!methodName.startsWith(vrGetterPrefix)) {
					continue;
				}
				
				// Every vrGet method is compared with every scanned method, so the cost grows with
				// the square of the method count.
				for (int k = 0; k < methods.length; k++) {
					Method beanMethod = methods[k];
					
					for (int l = 0; l < BEAN_GETTERS.length; l++) {
						String beanGetterPrefix = BEAN_GETTERS[l];
						String beanMethodName = beanMethod.getName();
						
						if (!beanMethodName.startsWith(beanGetterPrefix)) {
							continue;
						}
						
						// E.g. getName and vrGetName both leave "Name" and form one pair; a vrGet
						// method with no matching get method yields no pair and is never called.
						String beanAttribName = beanMethodName.substring(beanGetterPrefix.length());
						String vrBeanAttribName = methodName.substring(vrGetterPrefix.length());
						
						if (beanAttribName.equals(vrBeanAttribName)) {
							MethodPair mp = new MethodPair(beanMethod, method);
							
							result.add(mp);
						}
					}
				}
			}
		}
			
		return result;
	}
}
