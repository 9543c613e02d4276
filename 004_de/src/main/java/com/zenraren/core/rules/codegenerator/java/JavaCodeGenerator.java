/*
 * A Velocity-based generator that gives the base class its own ContextBindingManager, built per
 * generator instance from a new expression parser. It also exposes a symbolic name and a version
 * string, which is read once during class initialization from "codegenerator.properties" next to
 * this class.
 */
package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.expressionparser.ContextBindingManager;
import de.ixsaza.expressionparser.ExpressionParserFactory;
import de.ixsaza.generator.AbstractVelocityGenerator;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class JavaCodeGenerator extends AbstractVelocityGenerator<IVelocityConfiguration> {

    public static final String ECLIPSE_SYMBOLIC_NAME = "com.zenraren.rules.core.rules-core-generator-java";
    /**
     * Runs during static initialization, so a read failure here makes the class itself fail to
     * load.
     */
    public static final String VERSION = loadVersion();

    private final ContextBindingManager bindingManager = new ContextBindingManager(ExpressionParserFactory.createExpressionParser());

    @Override
    protected ContextBindingManager getContextBindingManager() {
        return bindingManager;
    }

    private static final String loadVersion() {
        // If the file is absent, the stream is null and Properties.load throws
        // NullPointerException rather than IOException.
        try (InputStream stream = JavaCodeGenerator.class.getResourceAsStream("codegenerator.properties")) {
            Properties props = new Properties();
            props.load(stream);
            // Returns null when the file has no "version" key.
            return props.getProperty("version");
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

}
