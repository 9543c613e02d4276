/*
 * Serves Velocity templates from an in-memory map of every ".vm" resource found by one ClassGraph
 * scan over a fixed set of classpath paths. Each template is read as text, encoded as UTF-8 bytes
 * and stored under its classpath-relative path. The static map is shared by all loader instances.
 * init fills it before Velocity needs it and rejects an empty result. getResourceStream only looks
 * names up in that map, and the modification checks always report an unchanged source.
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
import org.apache.velocity.runtime.resource.loader.ResourceLoader;

/**
 * Apache Velocity resource lookup.
 * 
 * We cache all resource contents completely after having triggered one
 * classpath scan.
 */
public class ClassGraphResourceLoader extends ResourceLoader {

    private static final Logger LOG = LogManager.getLogger(ClassGraphResourceLoader.class);

    /**
     * Keys drop "target/classes/", so "target/classes/templates/a.vm" and a packaged
     * "templates/a.vm" both map to "templates/a.vm". When two resources share a key, the later put
     * wins.
     */
    private static final Supplier<Map<String, byte[]>> CODE_GEN_TEMPLATES = Suppliers.memoize(() -> {
        Map<String, byte[]> cachedTemplates = new ConcurrentHashMap<>();
        // Paths such as "", "common" and "bin" are scanned non-recursively, the others with their
        // subfolders. The try-with-resources closes the ScanResult, so contents are copied into
        // byte arrays before that happens.
        try (ScanResult scanResult = new ClassGraph()
                .whitelistPathsNonRecursive("", "common", "target/classes", "target/classes/common", "bin").//
                whitelistPaths("internal", "public", "templates", "de/ixsaza/xsd/generator",
                        "target/classes/internal", "target/classes/public", "target/classes/templates", "target/classes/de/ixsaza/xsd/generator").
                ignoreClassVisibility().ignoreFieldVisibility().ignoreMethodVisibility().
                // Finally scan:
                scan()) {
            ResourceList matchingResources = scanResult.getResourcesWithExtension("vm");
            if (!matchingResources.isEmpty()) {
                matchingResources.forEach(resource -> {
                    LOG.trace("Found code-generator template: {}", resource);
                    byte[] bytes = Suppliers.ioOperation(() -> resource.getContentAsString().getBytes(StandardCharsets.UTF_8.name())).get();
                    cachedTemplates.put(resource.getPathRelativeToClasspathElement().replace("target/classes/", ""), bytes);
                });
            }
        }
        LOG.debug("Found code-generator templates: {}", cachedTemplates.keySet());
        return cachedTemplates;
    });

    /**
     * Velocity calls this before any lookup. An empty map means no template could ever resolve, so
     * startup fails here instead.
     */
    @Override
    public void init(ExtendedProperties configuration) {
        // eager init:
        CODE_GEN_TEMPLATES.get();
        if (CODE_GEN_TEMPLATES.get().isEmpty()) {
            throw new IllegalStateException("No code-generator templates found. Did they move to other packages?");
        }
    }

    @Override
    public InputStream getResourceStream(String source) {
        // An unknown or null name throws Velocity's ResourceNotFoundException. Each call wraps the
        // cached bytes in a new stream positioned at the start.
        InputStream result = Optional.ofNullable(CODE_GEN_TEMPLATES.get().get(source))//
                .map(ByteArrayInputStream::new).orElseThrow(() -> new ResourceNotFoundException("Resource " + source + " not found on classpath."));
        return result;
    }

    /**
     * Always false, so Velocity never reloads a template from this loader.
     */
    @Override
    public boolean isSourceModified(org.apache.velocity.runtime.resource.Resource resource) {
        return false;
    }

    @Override
    public long getLastModified(org.apache.velocity.runtime.resource.Resource resource) {
        return -1;
    }
}
