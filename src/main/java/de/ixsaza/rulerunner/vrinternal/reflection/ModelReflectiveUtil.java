package de.ixsaza.rulerunner.vrinternal.reflection;

import de.ixsaza.runtime.vrinternal.reflection.IMethodNameStrategy;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.lang.reflect.Method;

/**
 * Singleton utility class to get java methods of model beans based on the
 * capitalized method names.
 */
public final class ModelReflectiveUtil extends ReflectiveUtil {

	private static final ModelReflectiveUtil INSTANCE = new ModelReflectiveUtil();

	/**
	 * This is a second instance whose getter strategies never produce "vrGet" names. It is used
	 * only by ensureParameterTouched.
	 */
	private static final NoInternalGettersReflectiveUtil NO_INTERNAL_GETTER_INSTANCE = new NoInternalGettersReflectiveUtil();

	/**
	 * Private Constructor.
	 */
	private ModelReflectiveUtil() {
	}

	/**
	 * Returns the singleton instance.
	 *
	 * @return the singleton instance.
	 */
	public static ModelReflectiveUtil instance() {
		return INSTANCE;
	}

	@Override
	protected IMethodNameStrategy[] createDefaultGetters() {
		// The get strategy comes before the is strategy. The internal-getter variant is enabled
		// here, so internal lookups resolve "vrGet" names.
		return new IMethodNameStrategy[] { new GetMethodNameStrategy(true), new IsMethodNameStrategy() };
	}

	@Override
	protected IMethodNameStrategy[] createDefaultSetters() {
		return new IMethodNameStrategy[] { new SetMethodNameStrategy() };
	}

	/**
	 * Touches the given attribute of the bean by reading it through its
	 * regular getter, without using internal getters.
	 * 
	 * @param bean
	 *            the bean to be touched
	 * @param attributeName
	 *            the attribute which should be touched
	 * @return the touched bean attribute or null if one of the arguments is
	 *         null.
	 */
	public Object ensureParameterTouched(Object bean, String attributeName) {
		Object result = null;
		if (bean != null && attributeName != null) {
			// Reading through the regular getter triggers any logic that getter holds, which an
			// internal getter would skip.
			result = NO_INTERNAL_GETTER_INSTANCE.getProperty(bean, attributeName);
		}
		return result;
	}

	private static class NoInternalGettersReflectiveUtil extends ReflectiveUtil {

		@Override
		protected IMethodNameStrategy[] createDefaultGetters() {
			return new IMethodNameStrategy[] { new GetMethodNameStrategy(false), new IsMethodNameStrategy() };
		}

		@Override
		public Method findGetterMethod(Class beanClass, String attributeName) {
			// The two boolean flags are passed unchanged to the cached lookup, so every getter
			// search in this instance uses the same fixed options.
			return findGetterMethodCached(beanClass, attributeName, true, false);
		}
	}
}
