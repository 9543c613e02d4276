package com.zenraren.core.model.rule.codegen.util.logger;

import java.util.List;

/**
 * A simple logger.
 */
public interface ISimpleLogger {

    /**
     * Logs the specified message.
     * @param msg The message to be logged
     */
    void log(String msg);

    /**
     * Logs all specified message.
     * @param msgs The messages to be logged
     */
    void logAll(List<String> msgs);
}
