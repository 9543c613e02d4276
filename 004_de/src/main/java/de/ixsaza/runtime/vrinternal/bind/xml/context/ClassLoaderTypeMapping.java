/*
 * Builds, for one class loader, a two-way map between Java class names and qualified-name strings,
 * and caches type definitions and super-type qualified names derived from it. The constructor
 * first gathers model names from every META-INF/MANIFEST.MF on the loader. It then loads each
 * model's META-INF/rules/<model>.mapping property resources into javaToQname. Lookups go from
 * class name to qname or back through the inverse view. superQNames resolves a qname to a class,
 * walks its super classes and maps each one back to a qname, storing the result per qname. Read
 * failures are only logged, so the mapping may be partial.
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

/**
 * Caches a bidirectional mapping of different (MetaData related) values for a
 * given {@link ClassLoader}.
 */
final class ClassLoaderTypeMapping {

	static final Log LOG = LogFactory.getLog(ClassLoaderTypeMapping.class);

	/**
	 * When a put reuses a value already held by another key, the bidirectional map drops the older
	 * pair, so each qname maps back to exactly one class name; a later mapping file also replaces
	 * an earlier value for the same key.
	 */
	final BidiMap<String, String> javaToQname = new DualHashBidiMap<>();

	// Caches type definitions by class name and super types by qualified name
	final Map<String, Optional<ITypeDefinition>> typeDefinition = new ConcurrentHashMap<>();
	final Map<QName, QName[]> superTypes = new ConcurrentHashMap<>();

	ClassLoaderTypeMapping(final ClassLoader classLoader) {
		// We may have multiple jars with service interfaces on classpath.

		final Set<String> modelNames = new HashSet<>();
		try {
			final Enumeration<URL> resources = classLoader.getResources("META-INF/MANIFEST.MF");
			while (resources.hasMoreElements()) {
				modelNames.addAll(readModelNamesFromManifest(resources.nextElement()));
			}
		} catch (final IOException e) {
			LOG.warn("Cannot read MANIFEST.MF from classpath", e);
		}

		for (final String modelName : modelNames) {
			try {
				// getResources returns every matching file across all jars, and all of them are
				// merged into the same map.
				final Enumeration<URL> resources = classLoader.getResources("META-INF/rules/" + modelName + ".mapping");
				while (resources.hasMoreElements()) {
					readMapping(resources.nextElement());
				}
			} catch (final IOException e) {
				LOG.warn("Cannot read qname.mapping from classpath", e);
			}
		}
	}

	private Collection<String> readModelNamesFromManifest(final URL url) {
		try (InputStream stream = url.openStream()) {
			final Manifest manifestFile = new Manifest();
			manifestFile.read(stream);
			// A null result here yields an empty set, so manifests that produce no rule manifest
			// contribute no model names.
			final RuleManifest manifest = RuleManifest.createRuleManifestOrNull(manifestFile);
			return Optional.ofNullable(manifest) //
					.map(m -> m.getModelNameToClassMapping().keySet()) //
					.orElseGet(Collections::emptySet);
		} catch (final IOException e) {
			LOG.warn("Cannot read MANIFEST.MF from: " + url, e);
			return Collections.emptyList();
		}
	}

	private void readMapping(final URL url) {
		try (InputStream stream = url.openStream()) {
			final Properties properties = new Properties();
			properties.load(stream);
			properties.stringPropertyNames()
					.forEach(key -> javaToQname.put(key, properties.getProperty(key)));
		} catch (final IOException e) {
			LOG.warn("Cannot read qname.mapping from: " + url, e);
		}
	}

	public QName[] superQNames(final QName qname, final ClassLoader classLoader) {
		// The class loader only matters on the first call for a qname; later calls return the
		// cached array, even for a different loader.
		return superTypes.computeIfAbsent(qname, value -> internalSuperQNames(value, classLoader));
	}

	ITypeDefinition getTypeDefinition(final Class<?> cls) {
		// Cached by class name alone, so same-named classes from different loaders share one
		// entry; a failed creation stays cached and null is returned.
		return typeDefinition.computeIfAbsent(cls.getName(), key -> createAtomarTypeDefinition(cls)).orElse(null);
	}

	public static Optional<ITypeDefinition> createAtomarTypeDefinition(final Class<?> cls) {
		try {
			return Optional.ofNullable(ClassLoaderMetaReader.createAtomarTypeDefinition(
					cls,
					MetaDataInfo.metaDataPathForClass(cls),
					cls.getClassLoader(),
					true));
		} catch (Exception e) {
			// Any exception becomes an empty Optional, with only the message logged.
			LOG.warn("Inheritance is not supported: " + e.getMessage());
		}
		return Optional.empty();
	}

	ITypeDefinition getTypeDefinition(final QName qname, final ClassLoader classLoader) {
		final String fqn = getFqnForQName(qname.toString());
		if (fqn != null) {
			try {
				return getTypeDefinition(classLoader.loadClass(fqn));
			} catch (final ClassNotFoundException e) {
				// class not loadable, no type definition
			}
		}
		// Null both when the qname has no mapped class name and when that class cannot be loaded.
		return null;
	}

	public QName getQNameForFqn(final String fqn) {
		final String value = javaToQname.get(fqn);
		return value != null ? QName.valueOf(value) : null;
	}

	public String getFqnForQName(final String qname) {
		return javaToQname.inverseBidiMap().get(qname);
	}

	public Set<Map.Entry<String, String>> all() {
		return javaToQname.entrySet();
	}

	private QName[] internalSuperQNames(final QName qname, final ClassLoader loader) {
		// Example: for a class C extends B extends A where only C and A have mapping entries, the
		// super-class names are reduced to the qnames of C and A, since distinct drops repeated
		// names and the filter drops classes without a qname.
		return VRXMLUtil.allSuperClassesOf(Optional.ofNullable(getTypeDefinition(qname, loader)).map(ITypeDefinition::getTypeClass).orElse(null))
			.map(Class::getName)
			.distinct()
			.map(this::getQNameForFqn)
			.filter(Objects::nonNull)
			.toArray(QName[]::new);
	}
}
