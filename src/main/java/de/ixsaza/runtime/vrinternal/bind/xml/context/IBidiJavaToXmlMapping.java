/*
 * Defines lookups between Java types and XML type QNames, each scoped to a class loader, plus type
 * definition and supertype queries. The defaults for getQNameForFqn and all return null and an
 * empty set. DefaultBidiJavaToXmlMapping is a singleton that keeps one lazily built
 * ClassLoaderTypeMapping per loader and forwards every call to it.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.metadata.ITypeDefinition;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public interface IBidiJavaToXmlMapping {
    Log LOG = LogFactory.getLog(IBidiJavaToXmlMapping.class);

    default QName getQNameForFqn(String fqn, ClassLoader classLoader) {
        return null;
    }

    default Set<Map.Entry<String, String>> all(ClassLoader classLoader) {
        return Collections.emptySet();
    }

    QName[] superQNames(QName qName, ClassLoader classLoader);

    ITypeDefinition getTypeDefinition(QName qName, ClassLoader classLoader);

    ITypeDefinition getTypeDefinition(Class<?> typeClass, ClassLoader classLoader);

    enum DefaultBidiJavaToXmlMapping implements IBidiJavaToXmlMapping {
        INSTANCE;
        /**
         * Weak keys and soft values let discarded class loaders and their mappings be garbage collected.
         */
        private final WeakHashMap<ClassLoader, SoftReference<ClassLoaderTypeMapping>> classLoaderTypeMapping = new WeakHashMap<>();

        /**
         * Synchronized because WeakHashMap is not thread-safe; each loader's mapping is built
         * under the lock.
         */
        private synchronized ClassLoaderTypeMapping getMapping(ClassLoader classLoader) {
            SoftReference<ClassLoaderTypeMapping> ref = classLoaderTypeMapping.get(classLoader);
            // A cleared soft reference counts as missing. The mapping is then rebuilt by
            // rescanning the loader's manifests and mapping files, and its earlier caches are
            // lost.
            ClassLoaderTypeMapping mapping = ref == null ? null : ref.get();
            if (mapping == null) {
                mapping = new ClassLoaderTypeMapping(classLoader);
                classLoaderTypeMapping.put(classLoader, new SoftReference<>(mapping));
            }
            return mapping;
        }

        @Override
        public QName[] superQNames(QName qName, ClassLoader classLoader) {
            // Only getMapping holds the lock. The lookup itself runs without it on the returned
            // mapping, whose caches are concurrent maps.
            return getMapping(classLoader).superQNames(qName, classLoader);
        }

        @Override
        public ITypeDefinition getTypeDefinition(Class<?> typeClass, ClassLoader classLoader) {
            // The loader only selects the mapping; the definition is cached there by the class's
            // name.
            return getMapping(classLoader).getTypeDefinition(typeClass);
        }

        @Override
        public QName getQNameForFqn(String fqn, ClassLoader classLoader) {
            return getMapping(classLoader).getQNameForFqn(fqn);
        }

        @Override
        public Set<Map.Entry<String, String>> all(ClassLoader classLoader) {
            return getMapping(classLoader).all();
        }

        @Override
        public ITypeDefinition getTypeDefinition(QName qName, ClassLoader classLoader) {
            // The same loader both selects the mapping and loads the class named by the QName.
            return getMapping(classLoader).getTypeDefinition(qName, classLoader);
        }
    }
}
