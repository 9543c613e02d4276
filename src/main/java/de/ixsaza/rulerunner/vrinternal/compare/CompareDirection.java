package de.ixsaza.rulerunner.vrinternal.compare;

/**
 * Swaps the roles of the two values, so one comparison routine can check in both directions with a
 * message key that fits each direction.
 */
enum CompareDirection {
    /**
     * Use this when the actual and the expected value shall be checked.
     */
    ActualWithExpected("msg.result.for.parameter.not.expected", //$NON-NLS-1$
            "msg.result.for.variable.not.expected") {               //$NON-NLS-1$

        @Override
        <T> T selectActual(T actualValue, T expectedValue) {
            return actualValue;
        }

        @Override
        <T> T selectExpected(T actualValue, T expectedValue) {
            return expectedValue;
        }
    },
    /**
     * Use this when the expected with the actual value shall be checked.
     */
    ExpectedWithActual("msg.no.result.value.for.parameter", //$NON-NLS-1$
            "msg.no.result.value.for.variable") {               //$NON-NLS-1$
        // Reversed on purpose: here the expected side is walked as if it were the actual side, so
        // a missing value reports as "no result value".
        @Override
        <T> T selectActual(T actualValue, T expectedValue) {
            return expectedValue;
        }

        @Override
        <T> T selectExpected(T actualValue, T expectedValue) {
            return actualValue;
        }
    };

    // The key in message resources used for the message if a parameter value
    // doesn't match.
    private String msgParam;

    // The key in message resources used for the message if a variable value
    // doesn't match.
    private String msgVar;

    CompareDirection(String msgParam, String msgVar) {
        this.msgParam = msgParam;
        this.msgVar = msgVar;
    }

    public String getParameterMessageKey() {
        return msgParam;
    }

    public String getVariableMessageKey() {
        return msgVar;
    }

    /**
     * Every constant must return one argument from each selector and a different one from the
     * other.
     */
    abstract <T> T selectActual(T actualValue, T expectedValue);

    abstract <T> T selectExpected(T actualValue, T expectedValue);
}
