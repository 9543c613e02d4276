/*
 * Builds, for one class loader, the mapping between Java class names and XML type QNames, and
 * caches lookups on top of it. The constructor collects model names from every
 * META-INF/MANIFEST.MF the loader sees. It then loads each model's .mapping properties into a
 * bidirectional map. Queries read that map in either direction, resolve QNames to classes and type
 * definitions, and derive supertype QNames, caching results in concurrent maps.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.RuleManifest;
import de.ixsaza.runtime.vrinternal.metadata.MetaDataInfo;
import de.ixsaza.runtime.vrinternal.reflection.ClassLoaderMetaReader;
import de.ixsaza.runtime.vrinternal.xml.VRXMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.Manifest;

import javax.xml.namespace.QName;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.bidimap.DualHashBidiMap;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class ClassLoaderTypeMapping {
    static final Log LOG = LogFactory.getLog(ClassLoaderTypeMapping.class);
    /**
     * Keys are fully qualified class names, and values are QName strings in the form QName.valueOf
     * parses. Being a BidiMap, a value already held by another key moves to the new key, so each
     * QName maps back to one class.
     */
    final BidiMap<String, String> javaToQname = new DualHashBidiMap<>();
    /**
     * Values are Optional so that classes without a definition are cached too, since
     * ConcurrentHashMap cannot hold null.
     */
    final Map<String, Optional<ITypeDefinition>> typeDefinition = new ConcurrentHashMap<>();
    final Map<QName, QName[]> superTypes = new ConcurrentHashMap<>();

    ClassLoaderTypeMapping(ClassLoader classLoader) {
        final Set<String> modelNames = new HashSet<>();
        try {
            // A manifest that cannot be read loses only its own model names. If listing the
            // manifests fails, a warning is logged and no mapping file is read.
            for (Enumeration<URL> urls = classLoader.getResources("META-INF/MANIFEST.MF"); urls.hasMoreElements(); ) {
                modelNames.addAll(readModelNamesFromManifest(urls.nextElement()));
            }
        } catch (IOException e) {
            LOG.warn("Cannot read MANIFEST.MF from classpath", e);
        }

        for (String modelName : modelNames) {
            try {
                // A model may have mapping files in several jars. All of them are read in
                // enumeration order, and a later entry for the same class replaces an earlier one.
                for (Enumeration<URL> urls = classLoader.getResources("META-INF/rules/" + modelName + ".mapping"); urls.hasMoreElements(); ) {
                    readMapping(urls.nextElement());
                }
            } catch (IOException e) {
                LOG.warn("Cannot read qname.mapping from classpath", e);
            }
        }
    }

    private Collection<String> readModelNamesFromManifest(URL url) {
        try (InputStream inputStream = url.openStream()) {
            final Manifest mf = new Manifest();
            mf.read(inputStream);
            RuleManifest manifest = RuleManifest.createRuleManifestOrNull(mf);
            return Optional.ofNullable(manifest).map(m -> m.getModelNameToClassMapping().keySet()).orElseGet(Collections::emptySet);
        } catch (IOException e) {
            LOG.warn("Cannot read MANIFEST.MF from: " + url, e);
            return Collections.emptyList();
        }
    }

    private void readMapping(URL url) {
        try (InputStream inputStream = url.openStream()) {
            final Properties properties = new Properties();
            properties.load(inputStream);
            properties.stringPropertyNames().forEach(key -> javaToQname.put(key, properties.getProperty(key)));
        } catch (IOException e) {
            LOG.warn("Cannot read qname.mapping from: " + url, e);
        }
    }

    public QName[] superQNames(QName qname, ClassLoader classLoader) {
        // Computed once per QName within this mapping; later calls return the same cached array.
        return superTypes.computeIfAbsent(qname, key -> internalSuperQNames(key, classLoader));
    }

    ITypeDefinition getTypeDefinition(Class<?> typeClass) {
        return typeDefinition.computeIfAbsent(typeClass.getName(), key -> createAtomarTypeDefinition(typeClass)).orElse(null);
    }

    public static Optional<ITypeDefinition> createAtomarTypeDefinition(Class<?> typeClass) {
        // Any exception is logged with only its message and becomes an empty result, which the
        // caller then caches.
        try {
            final ITypeDefinition typeDefinition = ClassLoaderMetaReader.createAtomarTypeDefinition(typeClass, MetaDataInfo.metaDataPathForClass(typeClass), typeClass.getClassLoader(), true);
            return Optional.ofNullable(typeDefinition);
        } catch (Exception e) {
            LOG.warn("Inheritance is not supported: " + e.getMessage());
        }
        return Optional.empty();
    }

    ITypeDefinition getTypeDefinition(QName qName, ClassLoader classLoader) {
        // The QName string must match the stored value exactly, in the {namespace}local form that
        // QName.toString produces. An unmapped name, or a class the loader cannot find, yields
        // null.
        final String fqn = getFqnForQName(qName.toString());
        if (fqn != null) {
            try {
                return getTypeDefinition(classLoader.loadClass(fqn));
            } catch (ClassNotFoundException ignored) {
                return null;
            }
        }
        return null;
    }

    public QName getQNameForFqn(String fqn) {
        final String qname = javaToQname.get(fqn);
        if (qname != null) {
            return QName.valueOf(qname);
        }

        return null;

    }

    public String getFqnForQName(String qname) {
        return javaToQname.inverseBidiMap().get(qname);

    }

    public Set<Map.Entry<String, String>> all() {
        return javaToQname.entrySet();
    }

    private QName[] internalSuperQNames(QName qName, ClassLoader classLoader) {
        // Maps each class name from VRXMLUtil.allSuperClassesOf back to a QName, dropping
        // duplicates and classes without a mapping entry.
        return VRXMLUtil.allSuperClassesOf(Optional.ofNullable(getTypeDefinition(qName, classLoader))
            .map(ITypeDefinition::getTypeClass).orElse(null)).map(Class::getName).distinct()
            .map(this::getQNameForFqn).filter(Objects::nonNull).toArray(QName[]::new);
    }
}
