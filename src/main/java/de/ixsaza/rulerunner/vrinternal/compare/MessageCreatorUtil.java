package de.ixsaza.rulerunner.vrinternal.compare;

import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageFactory;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.message.Severity;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Factory helpers for messages; each severity variant forwards to the array-based createMessage.
 */
public final class MessageCreatorUtil {
    private MessageCreatorUtil() {
        // Util class
    }

    /**
     * Creates a message and sets all given parameters.
     *
     * @param affectedObject The object that causes the issue. Can be <code>null</code>.
     * @param messageKey The message key.
     * @param severity The severity.
     * @param args The arguments of the message.
     * @param type The type of the message.
     * @return The newly created message. Never <code>null</code>.
     */
    @SuppressWarnings("boxing")
    public static Message createMessage(EObject affectedObject,
            String messageKey,
            Severity severity,
            Object[] args,
            MessageType type) {
        // A null type becomes UNKNOWN_LITERAL; a null args array leaves the argument list empty.
        Message message = MessageFactory.eINSTANCE.createMessage();
        message.setAffectedObject(affectedObject);
        message.setSeverity(severity);
        message.setMessageKey(messageKey);
        if (type == null) {
            message.setMessageType(MessageType.UNKNOWN_LITERAL);
        } else {
            message.setMessageType(type);
        }
        if (args != null) {
            final List messageArgs = message.getMessageArgs();
            for (int i = 0; i < args.length; i++) {
                // Arguments are stored as strings, so a null element becomes the text "null".
                messageArgs.add(String.valueOf(args[i]));
            }
        }
        return message;
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createMessage(EObject affectedObject,
            String messageKey,
            Severity severity,
            Object arg,
            MessageType type) {
        // Unlike the array form, a null single argument is left out and not stored as "null".
        Message message = createMessage(affectedObject, messageKey, severity, type);
        if (arg != null) {
            message.getMessageArgs().add(String.valueOf(arg));
        }
        return message;
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createMessage(EObject affectedObject,
            String messageKey,
            Severity severity,
            MessageType type) {
        // Passing a null array adds no arguments. The cast-free null picks the Object[] overload
        // because it is the more specific one.
        return createMessage(affectedObject, messageKey, severity, null, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createErrorMessage(EObject affectedObject,
            String messageKey,
            Object arg,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.ERROR_LITERAL, arg, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createErrorMessage(EObject affectedObject,
            String messageKey,
            Object[] messageArgs,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.ERROR_LITERAL, messageArgs, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createErrorMessage(EObject affectedObject,
            String messageKey,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.ERROR_LITERAL, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createWarnMessage(EObject affectedObject,
            String messageKey,
            Object arg,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.WARN_LITERAL, arg, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createWarnMessage(EObject affectedObject,
            String messageKey,
            Object[] messageArgs,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.WARN_LITERAL, messageArgs, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createWarnMessage(EObject affectedObject,
            String messageKey,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.WARN_LITERAL, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createInfoMessage(EObject affectedObject,
            String messageKey,
            Object arg,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.INFO_LITERAL, arg, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createInfoMessage(EObject affectedObject,
            String messageKey,
            Object[] messageArgs,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.INFO_LITERAL, messageArgs, type);
    }

    /**
     * @see #createMessage(EObject, String, Severity, Object[], MessageType)
     */
    public static Message createInfoMessage(EObject affectedObject,
            String messageKey,
            MessageType type) {
        return createMessage(affectedObject, messageKey, Severity.INFO_LITERAL, type);
    }
}
