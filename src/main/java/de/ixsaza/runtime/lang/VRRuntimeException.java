package de.ixsaza.runtime.lang;

/**
 * Unchecked counterpart of VRException, with the same four constructors.
 */
public class VRRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 7037192647240301718L;

    /**
     * Constructs a new exception with <code>null</code> as its detail message.  The cause is not initialized,
     * and may subsequently be initialized by a call to {@link Throwable#initCause(Throwable)}.
     */
    public VRRuntimeException() {
        super();
    }

    /**
     * Constructs a new exception with the specified detail message.  The cause is not initialized, and may subsequently
     * be initialized by a call to {@link Throwable#initCause(Throwable)}.
     *
     * @param   message   the detail message. The detail message is saved for later retrieval by the {@link Throwable#getMessage()} method.
     */
    public VRRuntimeException(String message) {
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message and cause.  <p>Note that the detail message
     * associated with <code>cause</code> is <i>not</i> automatically incorporated into this exception's detail message.
     *
     * @param  message The detail message (which is saved for later retrieval by the {@link Throwable#getMessage()} method).
     * @param  cause   The cause (which is saved for later retrieval by the {@link Throwable#getCause()} method).  (A <tt>null</tt> value is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public VRRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception with the specified cause and a detail message of <tt>(cause==null ? null : cause.toString())</tt> (which typically contains the class and detail message of <tt>cause</tt>). This constructor is useful for runtime exceptions that
     * are little more than wrappers for other throwables.
     *
     * @param  cause   The cause (which is saved for later retrieval by the {@link Throwable#getCause()} method).  (A <tt>null</tt> value is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public VRRuntimeException(Throwable cause) {
        super(cause);
    }
}
