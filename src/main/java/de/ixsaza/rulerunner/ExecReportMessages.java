package de.ixsaza.rulerunner;

import de.ixsaza.model.message.Message;
import de.ixsaza.rulerunner.messages.RuleRunnerExecMessages;

public final class ExecReportMessages {
    private ExecReportMessages() {
    }

    /**
     * get String from Message using MessageKey and MessageArguments
     *
     * @param message message object to get message string from
     * @return the message string
     */
    public static String getString(final Message message) {
        // Stays null when the message itself is null, so callers must handle a null result.
        String result = null;
        if (message != null) {
            final String key = message.getMessageKey();
            // Without arguments the key is resolved by the single-argument lookup, so no empty
            // argument array is passed on.
            if (message.getMessageArgs().size() > 0) {
                result = getString(key, message.getMessageArgs().toArray());
            } else {
                result = getString(key);
            }
        }
        return result;
    }

    public static String getString(final String key) {
        return RuleRunnerExecMessages.getString(key);
    }

    public static String getString(final String key, final Object[] values) {
        return RuleRunnerExecMessages.getString(key, values);
    }
}
