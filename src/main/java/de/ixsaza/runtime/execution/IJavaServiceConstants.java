package de.ixsaza.runtime.execution;

/**
 * The common constants for the java service integration.
 *
 */
public interface IJavaServiceConstants {

    /** The name of input parameter which identifies the service. */
    String JAVA_SERVICE_NAME = "vrinternal.service.name";

    /** The name of input parameter which identifies the operation. */
    String JAVA_SERVICE_OPERATION = "vrinternal.service.operation.methodName";

    /**
     * The name of input parameter which contain the list of input parameter names of the operation.
     */
    String JAVA_SERVICE_OPERATION_INPUTPARNAMES = "vrinternal.service.operation.inpar.names";

    /**
     * The name of input parameter which contain the list of types of the operation's input
     * parameter.
     */
    String JAVA_SERVICE_OPERATION_INPUTPARTYPES = "vrinternal.service.operation.inpar.types";

    /** The name of output parameter which identifies the result. */
    String JAVA_SERVICE_OPERATION_OUTPUTPARNAME = "vrinternal.service.operation.outpar.name";
    
    /** The default name of the result output parameter. */
    String JAVA_SERVICE_OPERATION_OUTPUTPARDEFAULTNAME = "result";

    /** The name of output parameter which identifies the result type. */
    String JAVA_SERVICE_OPERATION_OUTPUTPARTYPE = "vrinternal.service.operation.outpar.type";

    /** The seperator to be used to seperate input/output parameter lists or within the value. */
    String JAVA_SERVICE_OPERATION_PARAMSEPERATOR = ",";
}
