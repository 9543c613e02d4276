/*
 * Holds one process-wide callback client in a static field. activateCallbackClient replaces it
 * with a new client for the given host and port, and deactivateCallbackClient clears it.
 * sendMessage forwards text only while a client is set. A VRException from the client is logged as
 * a warning and not passed on to the caller.
 */
package de.ixsaza.rulerunner.vrinternal;

import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.vrinternal.callback.CallbackClient;

import lombok.extern.log4j.Log4j2;

@Log4j2
public final class CallbackClientHolder {

    /**
     * Null means callbacks are off; both isCallbackEnabled and sendMessage test this field.
     */
    private static CallbackClient callbackClient;

    private CallbackClientHolder() {
        // no instance
    }

    public static boolean isCallbackEnabled() {
        return callbackClient != null;
    }

    public static void sendMessage(String message) {
        if (callbackClient != null) {
            try {
                log.debug(RuleRunnerMessages.getString("runner.callback.sending.message",
                        message));
                callbackClient.sendMessage(message);
            } catch (VRException vrex) {
                log.warn(
                        RuleRunnerMessages.getString("exception.callback.sending.message",
                                vrex.toString()));
            }
        }
    }

    public static void activateCallbackClient(String host, int port) {
        callbackClient = new CallbackClient(host, port);
    }

    public static void deactivateCallbackClient() {
        callbackClient = null;
    }
}
