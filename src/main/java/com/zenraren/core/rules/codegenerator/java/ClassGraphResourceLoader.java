/*
 * Serves Velocity templates from an in-memory map filled by one ClassGraph classpath scan for .vm
 * files under a fixed set of directories. init forces the scan and fails if nothing was found.
 * getResourceStream then answers each template name by looking it up in that map. The modification
 * methods report every template as unchanged, so Velocity has no reason to reload one.
 */
package com.zenraren.core.rules.codegenerator.java;

import com.zenraren.core.common.function.Suppliers;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ResourceList;
import io.github.classgraph.ScanResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;

public class ClassGraphResourceLoader extends ResourceLoader {

    private static final Logger LOG = LogManager.getLogger(ClassGraphResourceLoader.class);

    /**
     * Keys are classpath-relative paths with any target/classes/ prefix removed, and values are
     * the UTF-8 bytes of the template text. The map is built by this lambda through
     * Suppliers.memoize and read by both init and getResourceStream.
     */
    private static final Supplier<Map<String, byte[]>> CODE_GEN_TEMPLATES = Suppliers.memoize(() -> {
        Map<String, byte[]> cachedTemplates = new ConcurrentHashMap<>();
        try (ScanResult scanResult = new ClassGraph()
                .whitelistPathsNonRecursive("", "common", "target/classes", "target/classes/common", "bin")
                .whitelistPaths("internal", "public", "templates", "de/ixsaza/xsd/generator", "target/classes/internal", "target/classes/public", "target/classes/templates", "target/classes/de/ixsaza/xsd/generator")
                .ignoreClassVisibility()
                .ignoreFieldVisibility()
                .ignoreMethodVisibility()
                .scan()) {
            ResourceList resources = scanResult.getResourcesWithExtension("vm");
            if (!resources.isEmpty()) {
                resources.forEach(resource -> {
                    LOG.trace("Found code-generator template: {}", resource);
                    byte[] bytes = Suppliers.ioOperation(() -> resource.getContentAsString().getBytes(StandardCharsets.UTF_8.name())).get();
                    // Stripping the prefix gives a build output directory the same keys as a
                    // packaged jar, e.g. target/classes/templates/Rule.vm is stored as
                    // templates/Rule.vm.
                    cachedTemplates.put(resource.getPathRelativeToClasspathElement().replace("target/classes/", ""), bytes);
                });
            }
        }
        LOG.debug("Found code-generator templates: {}", cachedTemplates.keySet());
        return cachedTemplates;
    });

    public void init(ExtendedProperties configuration) {
        CODE_GEN_TEMPLATES.get();
        // An empty map means the scan paths held no .vm file. Failing here stops the engine at
        // startup rather than at the first template lookup.
        if (CODE_GEN_TEMPLATES.get().isEmpty())
            throw new IllegalStateException("No code-generator templates found. Did they move to other packages?");
    }

    public InputStream getResourceStream(String source) {
        return Optional.ofNullable(CODE_GEN_TEMPLATES.get().get(source))
                .map(ByteArrayInputStream::new)
                .orElseThrow(() -> new ResourceNotFoundException("Resource " + source + " not found on classpath."));
    }

    public boolean isSourceModified(Resource resource) {
        return false;
    }

    public long getLastModified(Resource resource) {
        return -1;
    }
}
