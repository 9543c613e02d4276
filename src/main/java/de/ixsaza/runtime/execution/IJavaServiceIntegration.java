package de.ixsaza.runtime.execution;

/**
 * Interface for integrating java beans.
 */
public interface IJavaServiceIntegration {

    /**
     * Checks whether a java service can be instantiated by the given java service instance.
     * 
     * @param serviceClass The class to be checked for.
     * @return True if so, otherwise false.
     */
    boolean canInstantiateService(Class serviceClass);

    /**
     * Creates a new instance of a service and returns this instance.
     * 
     * @return a new instance of a service and returns this instance.
     */
    Object newServiceInstance();

    /**
     * Creates a new instance of a service and returns this instance.
     * 
     * @param serviceAdvisor The advisor to have/free an external resource (e.g. an Transaction) if
     *        a session is opened and closed. If not needed, null may be given.
     * @return a new instance of a service and returns this instance.
     */
    Object newServiceInstance(AbstractJavaServiceAdvisor serviceAdvisor);

    /**
     * Lists all implemented services.
     * 
     * @return List of implemented services.
     */
    String[] getDeclaredServices();
}
