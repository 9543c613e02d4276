/*
 * Reads the custom main attributes of a jar manifest into a value object with final fields.
 * readFromJarFile opens the file and hands the stream to readFromInputStream, which takes the
 * manifest from the JarInputStream or else from ManifestUtil.findManifest and passes its main
 * attributes to createRuleManifestOrNull. The result is null when the file, the manifest or either
 * required attribute (layout version, meta model version) is missing. The private constructor
 * merges the single rule model and its class into the parsed model-name-to-class map that the
 * query methods read.
 */
package com.zenraren.core.model.rule.release.binary;

import com.zenraren.core.model.domain.manifest.ManifestUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/** The {@link RuleManifest} contains all custom entries made within a jar manifest */
public class RuleManifest {
	public static final String RULE_MODEL_CLASS = "IxsaZa-RuleModelClass";
	public static final String RULE_MODEL = "IxsaZa-RuleModel";
	public static final String ARTIFACT_MODEL_VERSION = "IxsaZa-ArtifactLayoutVersion";
	public static final String META_MODEL_VERSION = "IxsaZa-MetaModelVersion";
	/** Manifest key of the web service interface version, an integer value */
	public static final String WEB_SERVICE_INTERFACE_VERSION = "IxsaZa-WebServiceVersion";
	public static final int WEB_SERVICE_CURRENT_INTERFACE_VERSION = 2;
	public static final String VR_VERSION = "IxsaZa-Version";
	public static final String JAVA_SERVICE_CONTRACTS = "IxsaZa-JavaServiceContracts";
	/**
	 * The value is a comma-separated list of "name;class" or bare "name" entries, e.g. "a;com.X,b"
	 * becomes {a=com.X, b=null}.
	 */
	public static final String MODEL_NAME_CLASS_MAPPING = "ModelProject-ModelNameToClassMapping";

	/**
	 * Compared by determineWebServiceVersion: a meta model version of 10 with no web service
	 * attribute yields version 1.
	 */
	private static final int META_MODEL_VERSION_MODELER_44 = 10;

	private final String ruleModel;
	private final String ruleModelClass;
	private final String artifactModelVersion;
	private final String webServiceVersion;
	private final String metaModelVersion;
	private final String vrVersion;
	private final String serviceContracts;
	private final Map<String, String> modelNameToClassMapping;

	private RuleManifest(
			String ruleModel, String ruleModelClass, String artifactModelVersion, String metaModelVersion,
			String webServiceVersion, String vrVersion, String serviceContracts,
			Map<String, String> modelNameToClassMapping) {
		// Blank but non-null values such as "  " pass the null check in createRuleManifestOrNull
		// and end here in an IllegalArgumentException instead of a null result.
		validate(artifactModelVersion, "ArtifactModelVersion", artifactModelVersion);
		validate(metaModelVersion, "MetaModelVersion", metaModelVersion);

		this.ruleModel = ruleModel;
		this.ruleModelClass = ruleModelClass;
		this.artifactModelVersion = artifactModelVersion;
		this.webServiceVersion = webServiceVersion;
		this.metaModelVersion = metaModelVersion;
		this.vrVersion = vrVersion;
		this.serviceContracts = serviceContracts;
		// Copying is required because the parser may return the immutable Collections.emptyMap,
		// which would reject the put below.
		this.modelNameToClassMapping = new HashMap<>(modelNameToClassMapping);
		if (ruleModel != null) {
			// This entry overwrites a same-named entry from the mapping attribute; its class may
			// be null.
			this.modelNameToClassMapping.put(ruleModel, ruleModelClass);
		}
	}

	/**
	 * Only the first argument is checked; value is used just in the message.
	 */
	private static void validate(String metaModelVersion, String element, String value) {
		Validate.isTrue(
				!StringUtils.isBlank(metaModelVersion),
				element + " must not be null or empty (was: '" + value + "'.");
	}

	public static RuleManifest readFromJarFile(File jar) throws IOException {
		// A null or missing file gives null instead of an exception; IOExceptions from reading
		// still propagate.
		if (jar == null || !jar.exists()) {
			return null;
		}
		try (FileInputStream fis = new FileInputStream(jar)) {
			return readFromInputStream(fis);
		}
	}

	/**
	 * Returns the raw attribute, e.g. "1.2", in the form
	 * ArtifactLayoutRuleModelFactory.createArtifactLayout accepts; null when the manifest or
	 * attribute is absent.
	 */
	public static String extractArtifactLayoutVersion(Manifest mf) {
		if (mf == null) {
			return null;
		}
		final Attributes mainAttributes = mf.getMainAttributes();
		if (mainAttributes == null) {
			return null;
		}
		return mainAttributes.getValue(ARTIFACT_MODEL_VERSION);
	}

	public static RuleManifest readFromInputStream(InputStream is) throws IOException {
		// Closing the JarInputStream also closes the stream passed in.
		try (JarInputStream jarIs = new JarInputStream(is)) {
			// Did the jar contain a manifest?
			Manifest mf = jarIs.getManifest();

			// JarInputStream.getManifest only sees a manifest placed at the start of the archive,
			// so otherwise the search is handed to ManifestUtil.
			if (mf == null) {
				mf = findManifest(jarIs);
			}
			if (mf == null) {
				return null;
			}

			final Attributes attr = mf.getMainAttributes();
			if (attr == null) {
				return null;
			}

			return createRuleManifestOrNull(attr);
		}
	}

	private static RuleManifest createRuleManifestOrNull(Attributes attr) {
		final String version = attr.getValue(ARTIFACT_MODEL_VERSION);
		final String model = attr.getValue(RULE_MODEL);
		final String modelClass = attr.getValue(RULE_MODEL_CLASS);
		final String metaModelVersion = attr.getValue(META_MODEL_VERSION);

		// Only null is rejected here; the constructor then rejects blank values.
		if (anyRequiredElementIsNull(version, metaModelVersion)) {
			return null;
		}
		else {
			final String vrVersion = attr.getValue(VR_VERSION);
			final String webServiceVersion = attr.getValue(WEB_SERVICE_INTERFACE_VERSION);
			final String serviceContracts = attr.getValue(JAVA_SERVICE_CONTRACTS);
			final Map<String, String> modelNameToClassMapping = createModelNameToClassMapping(
					attr.getValue(MODEL_NAME_CLASS_MAPPING));
			return new RuleManifest(
					model, modelClass, version, metaModelVersion, webServiceVersion, vrVersion, serviceContracts,
					modelNameToClassMapping);
		}
	}

	private static Map<String, String> createModelNameToClassMapping(String attrValue) {
		return Optional.ofNullable(attrValue).map(value -> {
			final Map<String, String> modelNameToClassMapping = new HashMap<>();
			// Entries with more than one ';' are dropped, and an empty entry maps "" to null, e.g.
			// "a,,b" gives {a=null, ""=null, b=null}; when a name repeats, the later entry wins.
			final String[] modelNameToClass = value.split(",");
			for (int i = 0; i < modelNameToClass.length; i++) {
				final String[] modelNameAndClass = modelNameToClass[i].split(";");
				if (modelNameAndClass.length == 2) {
					modelNameToClassMapping.put(modelNameAndClass[0], modelNameAndClass[1]);
				}
				// A model without class name is mapped to 'null'
				if (modelNameAndClass.length == 1) {
					modelNameToClassMapping.put(modelNameAndClass[0], null);
				}
			}
			return modelNameToClassMapping;
		}).orElseGet(Collections::emptyMap);
	}

	private static boolean anyRequiredElementIsNull(final String version, final String metaModelVersion) {
		return version == null || metaModelVersion == null;
	}

	/** @deprecated use {@link ManifestUtil#findManifest(JarInputStream)} instead */
	@Deprecated
	private static Manifest findManifest(JarInputStream jarIs) throws IOException {
		return ManifestUtil.findManifest(jarIs);

	}

	public String getArtifactModelVersion() {
		return artifactModelVersion;
	}

	/**
	 * @return the version of the web service technology, the string represents an integer
	 */
	public String getWebServiceVersion() {
		return webServiceVersion;
	}

	public String getMetaModelVersion() {
		return metaModelVersion;
	}

	public Integer determineWebServiceVersion() {
		// Both conversions throw NumberFormatException on non-integer text.
		final int metaVersion = Integer.parseInt(getMetaModelVersion());
		Integer version = getWebServiceVersion() != null ? new Integer(getWebServiceVersion()) : null;

		// Meta model 10 with no web service attribute gives 1; meta model 11 with none gives null.
		if (version == null && metaVersion == META_MODEL_VERSION_MODELER_44) {
			// 4.4 does not have a web tech version
			version = 1;
		}

		return version;
	}

	public String getVRVersion() {
		return vrVersion;
	}

	public String getJavaServiceContracts() {
		return serviceContracts;
	}

	public Collection<String> getModelNames() {
		// Read-only views backed by the internal map.
		return Collections.unmodifiableSet(modelNameToClassMapping.keySet());
	}

	public Map<String, String> getModelNameToClassMapping() {
		return Collections.unmodifiableMap(modelNameToClassMapping);
	}

	public String getClassNameForModelName(String modelName) {
		String className = modelNameToClassMapping.get(modelName);
		// A null modelName that is not found ends in a NullPointerException from equals.
		if (className == null && modelName.equals(ruleModel)) {
			className = ruleModelClass;
		}
		return className;
	}
}
