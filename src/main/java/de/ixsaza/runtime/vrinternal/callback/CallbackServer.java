/*
 * Runs an accept loop on a given ServerSocket and hands the full text of each connection to the
 * owning CallbackService as a MESSAGE_RECEIVED notification; the text is read as UTF-8 until the
 * client closes. run() sets the goOn flag and loops, and stop() clears it. The one-second accept
 * timeout lets the loop notice the cleared flag within about a second and close the server socket.
 * An I/O failure outside a single client connection ends the loop and is reported as SERVER_DIED.
 */
package de.ixsaza.runtime.vrinternal.callback;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * This class implements a socket-server, which sends its messages to the
 * callback-service.
 */
public class CallbackServer implements Runnable {

    private static final int SERVER_TIMEOUT = 1000;

    private ServerSocket socket;

    private CallbackService parent;

    private boolean goOn;

    public CallbackServer(CallbackService callbackService, ServerSocket socket) {
        this.socket = socket;
        parent = callbackService;
    }

    public void run() {
        // A repeated run() while the flag is set returns at once instead of starting a second
        // loop.
        if (goOn) {
            return;
        }
        goOn = true;
        startServerLoop();
    }

    private void startServerLoop() {
        try {
            // Without this timeout, accept() would block indefinitely and the loop would never see
            // stop().
            socket.setSoTimeout(SERVER_TIMEOUT);
            while (goOn) {
                try {
                    Socket transportSocket = socket.accept();
                    try {
                        handleMessage(transportSocket);
                    } catch (IOException clientError) {
                        // Ignore; only this client connection is affected.
                    }
                } catch (SocketTimeoutException e) {
                    // Ignore.
                }
            }
            socket.close();
        } catch (IOException e) {
            parent.notify(new CallbackMessage(CallbackMessage.SERVER_DIED, e.toString()));
        }
    }

    private void handleMessage(Socket transportSocket) throws IOException {
        try {
            Reader inStream = new InputStreamReader(transportSocket.getInputStream(), StandardCharsets.UTF_8);
            StringBuffer strBuf = new StringBuffer();
            int i = inStream.read();
            while (i != -1) {
                strBuf.append((char) i);
                i = inStream.read();
            }

            // Text that arrives after stop() has been called is discarded.
            if (goOn) {
                parent.notify(new CallbackMessage(CallbackMessage.MESSAGE_RECEIVED,
                        strBuf.toString()));
            }
        } finally {
            try {
                transportSocket.close();
            } catch (IOException ok) {
                // Ignore.
            }
        }
    }

    public void stop() {
        goOn = false;
    }

}
