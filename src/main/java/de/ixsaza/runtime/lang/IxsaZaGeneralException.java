package de.ixsaza.runtime.lang;

/**
 * Ignores the message of Throwable: getMessage returns only the field set by setMessage.
 */
public class IxsaZaGeneralException extends Exception {

    private static final long serialVersionUID = 4738689927293284433L;

    /**
     * Starts empty, so getMessage is "" rather than null until setMessage is called.
     */
    private String fMessage = "";

    public IxsaZaGeneralException() {
    }

    /**
     * The cause is kept, but the message of the cause is hidden by getMessage.
     */
    protected IxsaZaGeneralException(final Exception cause) {
        super(cause);
    }

    /**
     * This method does the same as {@link Throwable#getMessage()}.
     * 
     * @return the message of the exception
     */
    public String vrGetMessage() {
        return getMessage();
    }

    /* (non-Javadoc)
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        return fMessage;
    }

    /**
     * Sets the message of this exception.
     * 
     * @param message The message of this exception.
     */
    public void setMessage(String message) {
        fMessage = message;
    }
}
