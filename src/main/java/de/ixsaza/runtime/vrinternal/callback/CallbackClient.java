package de.ixsaza.runtime.vrinternal.callback;

import de.ixsaza.runtime.lang.VRException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class CallbackClient {

    public static final String LOCAL_HOST = "127.0.0.1"; //$NON-NLS-1$

    private int serverPort;

    private String serverHost;

    public CallbackClient(int serverPort) {
        this(LOCAL_HOST, serverPort);
    }

    public CallbackClient(String serverHost, int serverPort) {
        this.serverPort = serverPort;
        // A null host falls back to the loopback address instead of failing later when connecting.
        if (serverHost == null) {
            this.serverHost = LOCAL_HOST;
        } else {
            this.serverHost = serverHost;
        }
    }

    public String sendMessage(String message) throws VRException {
        String result = null;
        try {
            Socket socket = null;
            OutputStream outStream = null;
            try {
                // Closing this connection in the finally block marks the end of the message for
                // CallbackServer, which reads until end-of-stream.
                socket = new Socket(serverHost, serverPort);
                outStream = socket.getOutputStream();
                // UTF-8 matches the decoding that CallbackServer uses.
                byte[] b = message.getBytes(StandardCharsets.UTF_8);
                outStream.write(b);
                outStream.flush();
            } finally {
                // The stream is closed before the socket, and both helpers accept null because
                // either may be unset if connecting failed.
                closeStream(outStream);
                closeSocket(socket);
            }
        } catch (Exception e) {
            // Any exception is wrapped here, including a NullPointerException from a null message.
            throw new VRException("Can't send message.", e); //$NON-NLS-1$
        }
        return result;
    }

    private void closeSocket(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // Ignore.
            }
        }
    }

    private void closeStream(OutputStream outStream) {
        if (outStream != null) {
            try {
                outStream.close();
            } catch (IOException e) {
                // Ignore.
            }
        }
    }

}
