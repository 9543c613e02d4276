/*
 * A do-nothing ISimpleLogger whose log and logAll calls discard every message given.
 */
package com.zenraren.core.model.rule.codegen.util.logger;

import java.util.List;

/**
 * A singleton logger which logs nothing.
 */
public final class VoidLogger implements ISimpleLogger {

    /**
     * Single shared instance; the private constructor allows no other.
     */
    public static final VoidLogger INSTANCE = new VoidLogger();

    private VoidLogger() {
    }

    @Override
    public void log(final String msg) {
    }

    @Override
    public void logAll(final List<String> msgs) {
    }
}
