package de.ixsaza.runtime.lang;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ValidationException extends VRException {

    private static final long serialVersionUID = 3044995377443907894L;

    /**
     * Mutable list that callers fill through getMissingFeatures; each element must be a String, or
     * getMessage throws ClassCastException.
     */
    private final List missingFeatures = new ArrayList();

    /**
     * Default constructor.
     */
    public ValidationException() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param message The message of the thrown exception.
     */
    public ValidationException(String message) {
        super(message);
    }

    /**
     * Constructor.
     * 
     * @param message The message.
     * @param cause the cause of the exception
     */
    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor.
     * 
     * @param cause The cause.
     */
    public ValidationException(Throwable cause) {
        super(cause);
    }

    /**
     * @return the missingFeatures
     */
    public List getMissingFeatures() {
        // Returns the live list, so additions change later getMessage output.
        return missingFeatures;
    }

    /* (non-Javadoc)
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        StringBuffer sb = new StringBuffer();
        // A null base message is appended as the text "null".
        sb.append(super.getMessage());
        for (Iterator it = missingFeatures.iterator(); it.hasNext();) {
            String missing = (String) it.next();
            sb.append("\nA value for '").append(missing).append("' must be provided.");
        }

        return sb.toString();
    }
}
