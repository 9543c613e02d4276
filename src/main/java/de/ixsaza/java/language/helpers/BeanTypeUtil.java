package de.ixsaza.java.language.helpers;

import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.VRClass;

public final class BeanTypeUtil {

	public static final String GENERATED_BEANS_PACKAGE = "vrdatatypes";
	public static final String DOT = ".";
	private static final String SLASH = "/";
	public static final String META_FILE_SUFFIX = ".vrmeta";

	private BeanTypeUtil() {
	}

	/**
	 * Creates the FQName for a class that should be located in a "vrdatatypes"
	 * package below the namespace, where the class is located in the model.
	 * 
	 * @param vrClass
	 *            the class to name
	 * @return The FQCN
	 */
	public static String createFullQualifiedClassNameForInternalBeanType(final VRClass vrClass) {
		// Example: a class "Foo" in context path "a.b." gives "a.b.vrdatatypes.Foo", assuming the
		// parent path ends with the separator.
		StringBuilder result = new StringBuilder();
		result.append(internalBeanPath(vrClass, DOT)).append(DOT).append(createClassName(vrClass));
		return result.toString();
	}

	/**
	 * Transforms the name of a <code>VRClass</code> to the class name used by
	 * the code that a bean type is to be written into.
	 */
	public static String createClassName(VRClass vrClass) {
		return SourceTransformUtil.getInstance().toClassName(vrClass.getName());
	}

	public static String findJavaBeanTypeName(VRClass vrClass) {
		// Only external classes are accepted; the exception message says the opposite of what the
		// check tests.
		if (!vrClass.isExternal()) {
			throw new IllegalArgumentException("VRClass is not internal!");
		}
		String result;
		JavaBeanTypeBinding javaBeanTypeBinding = TypeInvestigator.findJavaBeanTypeBinding(vrClass);
		if (javaBeanTypeBinding != null) {
			assert (javaBeanTypeBinding.getFullyQualifiedClassname() != null);
			result = javaBeanTypeBinding.getFullyQualifiedClassname();
		} else {
			// An external class must have a Java bean binding; without one, no class name can be
			// resolved.
			throw new IllegalStateException(
					"Was expecting a JavaBeanTypeBinding for external class: " + vrClass); //$NON-NLS-1$
		}
		return result;
	}

	public static String createBeanFilePath(VRClass vrClass) {
		StringBuilder result = new StringBuilder();
		// Same path as the package, with slashes, plus a trailing slash, for example
		// "a/b/vrdatatypes/".
		result.append(internalBeanPath(vrClass, SLASH)).append(SLASH);
		return result.toString();
	}

	public static String createBeanPackage(VRClass vrClass) {
		return internalBeanPath(vrClass, DOT);
	}

	private static String internalBeanPath(VRClass vrClass, String separator) {
		Context parentContext = vrClass.getParentContext();
		// Only checked when assertions are enabled; otherwise a null parent fails in PathUtil.
		assert (parentContext != null) : "Class has no parent! " + vrClass;
		StringBuilder result = new StringBuilder();
		// PathUtil is expected to end with the separator, because none is added before
		// "vrdatatypes".
		result.append(PathUtil.transformParentsToPath(parentContext, separator)).append(GENERATED_BEANS_PACKAGE);
		return result.toString();
	}

	public static String createFullPathMetaInfoFileName(VRClass vrClass) {
		return MetaDataPathHelper.createFullPathMetaInfoFileName(vrClass, BeanTypeUtil::createClassName);
	}

}
