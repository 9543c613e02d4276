/*
 * Holds the property keys that describe a Java service invocation: the target class name, method
 * name, service properties, and the names and types of the input and output parameters. The two
 * deprecated constants are default names for a return parameter and a service parameter.
 */
package de.ixsaza.runtime.vrinternal.service;

/**
 * Constants for Java service invocations.
 */
public interface IJavaServiceTypeConstants {

	@Deprecated
	public static final String JAVA_SERVICE_TYPE_DEFAULT_RETURN_PARAMETER_NAME = "result";

	@Deprecated
	public static final String JAVA_SERVICE_TYPE_DEFAULT_SERVICE_PARAMETER_NAME = "Param";

	public static final String JAVA_SERVICE_TYPE_FQN = "fullyQualifiedName";

	public static final String JAVA_SERVICE_TYPE_METHOD_NAME = "methodName";

	public static final String JAVA_SERVICE_TYPE_SERVICE_PROPERTIES = "serviceProperties";

	public static final String JAVA_SERVICE_TYPE_INPUT_PARAMETER_NAMES = "inputParameterNames";

	public static final String JAVA_SERVICE_TYPE_INPUT_PARAMETER_TYPES = "inputParameterTypes";

	public static final String JAVA_SERVICE_TYPE_OUTPUT_PARAMETER_NAME = "outputParameterName";

	public static final String JAVA_SERVICE_TYPE_OUTPUT_PARAMETER_TYPE = "outputParameterType";
}
