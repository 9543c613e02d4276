package de.ixsaza.runtime.vrinternal.functions.sessionaccess;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.vrinternal.functions.ConversionFunctions;

import java.time.LocalDate;
import java.util.Date;
import java.util.Optional;

/**
 * Access to a current date provided by the session.
 * <p>
 * A session may provide a user object with the key {@code currentDate()} to overwrite the current date.
 * </p>
 */
public final class SessionCurrentDateAccess {

    /**
     * Session user-object key; the parentheses are part of the key string, so lookups must use
     * this exact text.
     */
    static final String CURRENT_DATE = "currentDate()";

    private SessionCurrentDateAccess() {
    }

    /**
     * The session can define on its own which date is the current one. It is put into the session under the key
     * {@code currentDate()}. This method is used to get this overwritten date.
     *
     * @param contextData
     *            hopefully present contextData with session, ..., if null, an empty optional is returned
     * @return if present, the result contains the user object for the session or an empty optional in any other case
     */
    public static Optional<Date> getDateUserObject(IContextAwareRequestData contextData) {
        // Any value type other than Date or LocalDate under this key is ignored and yields an
        // empty result rather than an error.
        Optional<Object> userObject = getUserObject(contextData, CURRENT_DATE);
        if (userObject.isPresent()) {
            Object result = userObject.get();
            // Date is checked first, so a java.sql.Date subclass is returned as is without
            // conversion.
            if (result instanceof Date) {
                return Optional.of((Date) result);
            }
            if (result instanceof LocalDate) {
                // A LocalDate override is converted so callers see the same override whichever
                // accessor they use.
                return Optional.of(ConversionFunctions.toDate(result));
            }
        }
        return Optional.empty();
    }

    /**
     * The session can define on its own which local date is the current one. It is put into the session under the key
     * {@code currentDate()}. This method is used to get this overwritten date.
     * <p>
     * A user object of type {@code Date} is converted to a {@code LocalDate}.
     * </p>
     *
     * @param contextData
     *            hopefully present contextData with session, ..., if null, an empty optional is returned
     * @return if present, the result contains the user object for the session or an empty optional in any other case
     */
    public static Optional<LocalDate> getLocalDateUserObject(IContextAwareRequestData contextData) {
        Optional<Object> userObject = getUserObject(contextData, CURRENT_DATE);
        if (userObject.isPresent()) {
            Object result = userObject.get();
            // LocalDate is returned unchanged; only a Date value goes through conversion.
            if (result instanceof LocalDate) {
                return Optional.of((LocalDate) result);
            } else if (result instanceof Date) {
                return Optional.of(ConversionFunctions.toLocalDate(result));
            }
        }
        return Optional.empty();
    }

    /**
     * Looks up a user object of the session under the given key.
     *
     * @param contextData
     *            hopefully present contextData with session, ..., if null, an empty optional is returned
     * @param key
     *            the searched key of the user object
     * @return if present, the result contains the user object for the session or an empty optional in any other case
     */
    private static Optional<Object> getUserObject(IContextAwareRequestData contextData, String key) {
        // Each step short-circuits: a null context, request, session or stored value all end in an
        // empty Optional instead of a NullPointerException.
        return Optional
                .ofNullable(contextData)
                .map(IRequestData::getRequest)
                .map(IRequest::getSession)
                .map(session -> session.getUserObject(key));
    }
}
