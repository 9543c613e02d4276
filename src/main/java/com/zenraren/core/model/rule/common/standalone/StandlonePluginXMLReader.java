/*
 * Finds each resource named plugin.xml visible to a given class loader and passes its URL, with a
 * facade over that loader, to the subclass-defined handle method. The facade just forwards
 * loadClass calls to the loader passed to read.
 */
package com.zenraren.core.model.rule.common.standalone;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

/**
 * A 'plugin.xml' reader decorator which can run in standalone mode.
 */
public abstract class StandlonePluginXMLReader {

    public void read(final ClassLoader classLoader) throws IOException {

        readInPlainJava(classLoader);
    }

    private void readInPlainJava(final ClassLoader classLoader) throws IOException {

        final ClassLoaderFacade classLoaderFacade = new ClassLoaderFacade() {

            @Override
            public Class loadClass(final String name) throws ClassNotFoundException {

                return classLoader.loadClass(name);
            }
        };

        // Each matching URL gets its own handle call; if none is found, handle is never called.
        final Enumeration<URL> resources = classLoader.getResources("plugin.xml"); //$NON-NLS-1$
        while (resources.hasMoreElements()) {

            handle(resources.nextElement(), classLoaderFacade);
        }
    }

    protected abstract void handle(final URL pluginXMLURL, final ClassLoaderFacade classLoader) throws IOException;

    public interface ClassLoaderFacade {

        Class loadClass(final String classURI) throws ClassNotFoundException;
    }
}
