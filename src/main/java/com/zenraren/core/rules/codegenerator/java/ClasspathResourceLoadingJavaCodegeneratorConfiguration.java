/*
 * Configures the Velocity engine to load templates through Velocity's own ClasspathResourceLoader,
 * registered under the loader name class with caching switched on, instead of a custom loader.
 */
package com.zenraren.core.rules.codegenerator.java;

import java.util.Properties;

public class ClasspathResourceLoadingJavaCodegeneratorConfiguration extends AbstractJavaCodegeneratorConfiguration {

    public ClasspathResourceLoadingJavaCodegeneratorConfiguration() {
        super();
    }

    public ClasspathResourceLoadingJavaCodegeneratorConfiguration(boolean useLogging) {
        super(useLogging);
    }

    @Override
    protected void initTemplateResourceLoader(Properties engineProperties) {
        // The name class set here must match the prefix of the class.resource.loader keys below,
        // or Velocity will not pick up the loader settings.
        engineProperties.put("resource.loader", "class");
        engineProperties.put("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
        engineProperties.put("class.resource.loader.cache", "true");
        engineProperties.setProperty("velocity.engine.resource.manager.cache.enabled", "true");
        engineProperties.setProperty("resource.manager.cache.enabled", "true");
    }
}
