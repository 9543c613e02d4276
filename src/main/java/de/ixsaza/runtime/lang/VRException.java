package de.ixsaza.runtime.lang;

/**
 * Checked base exception of the runtime; its constructors all pass through to Exception.
 */
public class VRException extends Exception {

    private static final long serialVersionUID = -1899533839454711087L;

    /**
     * Constructs a new exception with <code>null</code> as its detail message.  The cause is not initialized,
     * and may subsequently be initialized by a call to {@link Throwable#initCause(Throwable)}.
     */
    public VRException() {
        super();
    }

    /**
     * Constructs a new exception with the specified detail message.  The cause is not initialized, and may subsequently
     * be initialized by a call to {@link Throwable#initCause(Throwable)}.
     *
     * @param   message   the detail message. The detail message is saved for later retrieval by the {@link Throwable#getMessage()} method.
     */
    public VRException(String message) {
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message and cause.  <p>Note that the detail message
     * associated with <code>cause</code> is <i>not</i> automatically incorporated into this exception's detail message.
     *
     * @param  message The detail message (which is saved for later retrieval by the {@link Throwable#getMessage()} method).
     * @param  cause   The cause (which is saved for later retrieval by the {@link Throwable#getCause()} method).  (A <tt>null</tt> value is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public VRException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception with the specified cause and a detail message of <tt>(cause==null ? null : cause.toString())</tt> (which typically contains the class and detail message of <tt>cause</tt>). This constructor is useful for runtime exceptions that
     * are little more than wrappers for other throwables.
     *
     * @param  cause   The cause (which is saved for later retrieval by the {@link Throwable#getCause()} method).  (A <tt>null</tt> value is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public VRException(Throwable cause) {
        super(cause);
    }
}
