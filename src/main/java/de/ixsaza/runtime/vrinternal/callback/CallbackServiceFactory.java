/*
 * Creates a new CallbackService on each call, exposed only through the ICallbackService interface.
 */
package de.ixsaza.runtime.vrinternal.callback;

public final class CallbackServiceFactory {

    private CallbackServiceFactory() {
        // Prevent instantiation.
    }

    public static ICallbackService createCallbackService() {
        return new CallbackService();
    }

}
