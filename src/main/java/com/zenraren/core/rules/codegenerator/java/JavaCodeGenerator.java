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

    /** the identifying symbolic name of this eclipse plug-in. */
    public static final String ECLIPSE_SYMBOLIC_NAME = "com.zenraren.rules.core.rules-core-generator-java";

    /** the plug-in version. */
    public static final String VERSION = loadVersion();

    private static String loadVersion() {
        // The name is relative to this class's package. If the file is absent, the stream is null
        // and props.load fails.
        try (InputStream is = JavaCodeGenerator.class.getResourceAsStream("codegenerator.properties")) {
            Properties props = new Properties();
            props.load(is);
            // Null when the file has no version key.
            return props.getProperty("version");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * the context binding manager used to bind contexts (=namespaces) to rule element UUIDs, used to transform UDPC expressions into Java code
     */
    private final ContextBindingManager bindingManager = new ContextBindingManager(ExpressionParserFactory.createExpressionParser());

    @Override
    protected ContextBindingManager getContextBindingManager() {
        return this.bindingManager;
    }

}
