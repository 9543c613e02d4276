/*
 * Owns the listener list and the server lifecycle. startService binds a ServerSocket to an
 * ephemeral port, starts a CallbackServer on a new thread and returns the port for clients to
 * connect to; stopService asks that server to stop. Messages from the server come back through
 * notify, which forwards each one to every registered listener.
 */
package de.ixsaza.runtime.vrinternal.callback;

import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.vrinternal.util.TypedArray;

import java.io.IOException;
import java.net.ServerSocket;

public class CallbackService implements ICallbackService, ICallbackListener {

    private TypedArray listeners = new TypedArray(ICallbackListener.class);

    private CallbackServer callbackServer;

    public synchronized void addCallbackListener(ICallbackListener listener) {
        listeners.addElement(listener);
    }

    public synchronized int startService() throws VRException {
        int result = -1;
        try {
            ServerSocket serverSocket = new ServerSocket();
            // A null address lets the system pick an ephemeral port and a local address.
            serverSocket.bind(null);
            result = serverSocket.getLocalPort();

            callbackServer = new CallbackServer(this, serverSocket);
            Thread th = new Thread(callbackServer);
            th.start();
        } catch (IOException e) {
            throw new VRException("Can't start service.", e); //$NON-NLS-1$
        }
        return result;
    }

    public synchronized void removeCallbackListener(ICallbackListener listener) {
        listeners.removeElement(listener);
    }

    public synchronized void stopService() {
        if (callbackServer != null) {
            callbackServer.stop();
            callbackServer = null;
        }
    }

    public void notify(ICallbackMessage message) {
        Object[] listen = listeners.getElements();
        for (int i = 0; i < listen.length; i++) {
            // A listener that throws does not keep later listeners from being notified.
            try {
                ((ICallbackListener)listen[i]).notify(message);
            } catch (Exception ignore) {
                // Ignore
            }
        }
    }

}
