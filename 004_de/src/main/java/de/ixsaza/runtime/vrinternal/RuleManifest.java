package de.ixsaza.runtime.vrinternal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Value object for the rule bundle manifest.
 * 
 */
public final class RuleManifest {

    /**
     * Rule model class attribute name.
     */
    public static final String RULE_MODEL_CLASS = "IxsaZa-RuleModelClass";

    /**
     * Rule model name.
     */
    public static final String RULE_MODEL = "IxsaZa-RuleModel";

    /**
     * Name for the attribute specifying the Artifact Layout Version.
     */
    public static final String ARTIFACT_MODEL_VERSION = "IxsaZa-ArtifactLayoutVersion";

    /**
     * Name for the attribute specifying the <strong>engine internal</strong>
     * MetaModel version.
     */
    public static final String META_MODEL_VERSION = "IxsaZa-MetaModelVersion";

    /**
     * Name for the attribute specifying the Web Service Version.
     */
    public static final String WEB_SERVICE_INTERFACE_VERSION = "IxsaZa-WebServiceVersion";

    /**
     * The Web Service Interface version supported by this implementation.
     */
    public static final int WEB_SERVICE_CURRENT_INTERFACE_VERSION = 2;

    private static final Log LOG = LogFactory.getLog(RuleManifest.class);

    /**
     * Name for the attribute specifying the Designer Version with which the rule bundle has been created.
     */
    public static final String VR_VERSION = "IxsaZa-Version";

    /**
     * Name for the type of Java service contracts being used.
     */
    public static final String JAVA_SERVICE_CONTRACTS = "IxsaZa-JavaServiceContracts";

    /**
     * Name for the attribute mapping model names to class names, given as
     * comma separated <code>modelName;className</code> pairs.
     */
    public static final String MODEL_NAME_CLASS_MAPPING = "ModelProject-ModelNameToClassMapping";

    /**
     * Meta model version that marks bundles from Modeler 4.4, which implies web service version 1
     * when none is declared.
     */
    private static final int META_MODEL_VERSION_MODELER_44 = 10;

    private final String fRuleModel;

    private final String fRuleModelClass;

    private final String fArtifactModelVersion;

    private final String fWebServiceVersion;

    private final String fMetaModelVersion;

    private final String fVRVersion;

    private final String fServiceContracts;

    private final Map<String, String> modelNameToClassMapping;

    /**
     * Where to read meta information of an artifact. See {@link #getTypeMetaLayout(String)}.
     */
    public enum TypeMetaLayout {
        /** located in META-INF. */
        IN_META_INF,
        /** located in the classes. */
        IN_CLASSES
    }

    /**
     * Only artifact and meta model versions are required; every other field may be null.
     */
    private RuleManifest(final String ruleModel, final String ruleModelClass,
        final String artifactModelVersion, final String metaModelVersion, final String webServiceVersion,
        final String vrVersion, final String serviceContracts,
        final Map<String, String> modelNameToClassMapping) {

        // Blank is rejected too, whereas the factory method only filters null; an empty attribute
        // value therefore throws here instead of yielding null.
        Validate.isTrue(!StringUtils.isBlank(artifactModelVersion), "ArtifactModelVersion must not be null or empty (was: \'"
            + artifactModelVersion + "\'.");
        Validate.isTrue(!StringUtils.isBlank(metaModelVersion), "MetaModelVersion must not be null or empty (was: \'"
            + metaModelVersion + "\'.");
        fRuleModel = ruleModel;
        fRuleModelClass = ruleModelClass;
        fArtifactModelVersion = artifactModelVersion;
        fWebServiceVersion = webServiceVersion;
        fMetaModelVersion = metaModelVersion;
        fVRVersion = vrVersion;
        fServiceContracts = serviceContracts;
        // Never null: the factory supplies an empty map when the attribute is absent.
        this.modelNameToClassMapping = modelNameToClassMapping;
    }

    /**
     * Read a manifest from an archive.
     * 
     * @param jar
     *            a jar file or null
     * 
     * @return The rule manifest read from <code>jar</code> or <code>null</code> if <code>jar</code> is <code>null</code>,
     *         does not exist or contains no rule manifest.
     * @throws IOException
     *             In case an I/O error occurs.
     */
    public static RuleManifest readFromJarFile(final File jar) throws IOException {
        // A missing or null file yields null rather than an IOException.
        if (jar != null && jar.exists()) {
            try (final FileInputStream fis = new FileInputStream(jar)) {
                return readFromInputStream(fis);
            }
        }
        return null;
    }

    /**
     * Returns the version of the Artifact Layout for the given manifest. The
     * Artifact Layout is the structure of the JAR file.
     * 
     * @param mf
     *            the manifest to check
     * @return the value of the attribute
     *         {@value RuleManifest#ARTIFACT_MODEL_VERSION} found in the given
     *         manifest or <code>null</code> if given manifest is
     *         <code>null</code> or the attribute couldn't be found.
     */
    public static String extractArtifactLayoutVersion(Manifest mf) {

        if (mf == null) {
            return null;
        }

        Attributes mainAttributes = mf.getMainAttributes();
        if (mainAttributes == null) {
            return null;
        }
        return mainAttributes.getValue(RuleManifest.ARTIFACT_MODEL_VERSION);
    }

    /**
     * Create a rule manifest from an input stream.
     * 
     * @param is
     *            an input stream
     * @return a rule manifest or <code>null</code> if none could be created
     * @throws IOException
     *             In case an I/O error occurs.
     */
    public static RuleManifest readFromInputStream(InputStream is) throws IOException {

        try (final JarInputStream jarIs = new JarInputStream(is)) {
            // JarInputStream finds the manifest only when it is among the first entries; otherwise
            // the entries are scanned below.
            Manifest mf = jarIs.getManifest();
            if (mf == null) {
                mf = findManifest(jarIs);
            }
            return createRuleManifestOrNull(mf);
        }
    }


    /**
     * Creates a rule manifest if possible.
     * <p>
     * The following rules apply:
     * <ul>
     * <li>The following artifact attributes will be read:
     * <ul>
     * <li>{@value RuleManifest#RULE_MODEL}
     * <li>{@value RuleManifest#RULE_MODEL_CLASS}
     * <li>{@value RuleManifest#ARTIFACT_MODEL_VERSION}
     * <li>{@value RuleManifest#VR_VERSION}
     * <li>{@value RuleManifest#META_MODEL_VERSION}
     * <li>{@value RuleManifest#WEB_SERVICE_INTERFACE_VERSION}
     * <li>{@value RuleManifest#JAVA_SERVICE_CONTRACTS}
     * <li>{@value RuleManifest#MODEL_NAME_CLASS_MAPPING}
     * </ul>
     * </li>
     * <li>If any of the following attributes is NOT set, return null:
     * <ul>
     * <li>Artifact Layout Version
     * <li>Meta Model Version
     * </ul>
     * </li>
     * </ul>
     * 
     * @param mf
     *            a manifest
     * @return the rule manifest created from the given manifest or
     *         <code>null</code> if the given manifest is <code>null</code>
     *         or no rule manifest can be read from
     *         {@link Manifest#getMainAttributes()}.
     */
    public static RuleManifest createRuleManifestOrNull(Manifest mf) {

        if (mf != null) {
            final Attributes attr = mf.getMainAttributes();
            if (attr != null) {
                return createRuleManifestOrNull(attr);
            }

        }
        return null;
    }

    /**
     * @param url
     *            see {@link URL}
     * @return <code>IN_META_INF</code> if the rule manifest can be read from
     *         <code>url</code> and its IxsaZa version is greater than
     *         9.1.9. In any other case <code>IN_CLASSES</code> is returned.
     */
    public static TypeMetaLayout getTypeMetaLayout(final String url) {
        try (final InputStream stream = new URL(url).openStream()) {
            // A missing manifest or missing version falls through to IN_CLASSES. For example "9.2"
            // gives IN_META_INF, "9.1.9" gives IN_CLASSES.
            return Optional.ofNullable(readFromInputStream(stream)).map(RuleManifest::getVRVersion).filter(version -> isVersionGreaterThan(version, 9, 1, 9)).isPresent()
                ? TypeMetaLayout.IN_META_INF : TypeMetaLayout.IN_CLASSES;
        } catch (final IOException e) {
            LOG.debug("Manifest cannnot be read from: " + url);
            LOG.debug(e.getMessage());
            // An unreadable URL or bad URL syntax is treated like an old bundle.
            return TypeMetaLayout.IN_CLASSES;
        }
    }

    /**
     * Strictly greater comparison of a dotted version. Missing lower parts count as greater, so
     * with 9.1.9, "9" and "9.1" return true. Non-numeric parts also return true; "9.1.10-SNAPSHOT"
     * returns true by parse failure.
     */
    static boolean isVersionGreaterThan(final String version, final int major, final int minor, final int micro) {
        // A null version throws NullPointerException; callers must filter nulls first.
        final String[] split = version.split("\\.");
        final String versionMajorString = split[0];
        try {
            final int versionMajor = Integer.parseInt(versionMajorString);
            if (versionMajor < major) {
                return false;
            } else if (versionMajor > major) {
                return true;
            }
            // Major equals the reference but no minor part is given, so it is treated as newer.
            if (split.length <= 1) {
                return true;
            }
            final String versionMinorString = split[1];
            final int versionMinor = Integer.parseInt(versionMinorString);
            if (versionMinor < minor) {
                return false;
            } else if (versionMinor > minor) {
                return true;
            }
            if (split.length <= 2) {
                return true;
            }
            final String versionMicroString = split[2];
            final int versionMicro = Integer.parseInt(versionMicroString);
            if (versionMicro < micro) {
                return false;
            }
            // Equal micro versions are not greater.
            return versionMicro > micro;
        } catch (final NumberFormatException e) {
            // Any non-numeric part counts as newer, e.g. "10-beta" or "9.x".
            return true;
        }
    }

    private static RuleManifest createRuleManifestOrNull(Attributes attr) {
        String version = attr.getValue(ARTIFACT_MODEL_VERSION);
        String model = attr.getValue(RULE_MODEL);
        String modelClass = attr.getValue(RULE_MODEL_CLASS);
        String metaModelVersion = attr.getValue(META_MODEL_VERSION);

        // Only these two attributes decide whether the jar holds a rule manifest at all.
        if (anyRequiredElementIsNull(version, metaModelVersion)) {
            return null;
        }

        String vrVersion = attr.getValue(VR_VERSION);
        String webServiceVersion = attr.getValue(WEB_SERVICE_INTERFACE_VERSION);
        String serviceContracts = attr.getValue(JAVA_SERVICE_CONTRACTS);
        final Map<String, String> modelNameToClassMapping = createModelNameToClassMapping(attr
            .getValue(MODEL_NAME_CLASS_MAPPING));

        return new RuleManifest(model, modelClass, version, metaModelVersion, webServiceVersion, vrVersion,
            serviceContracts, modelNameToClassMapping);
    }

    /**
     * Parses "m1;c1,m2;c2" into {m1=c1, m2=c2}. Pairs without exactly one ';' are skipped, a
     * repeated model name keeps the last class, and no whitespace is trimmed. An absent attribute
     * gives an immutable empty map.
     */
    private static Map<String, String> createModelNameToClassMapping(final String attrValue) {
        return Optional.ofNullable(attrValue)
            .map(value -> {

                final Map<String, String> modelNameToClassMapping = new HashMap<>();
                final String[] modelNameToClass = value.split(",");
                for (int i = 0; i < modelNameToClass.length; i++) {
                    final String[] modelNameAndClass = modelNameToClass[i].split(";");
                    if (modelNameAndClass.length == 2) {
                        modelNameToClassMapping.put(modelNameAndClass[0], modelNameAndClass[1]);
                    }
                }
                return modelNameToClassMapping;
            })
            .orElseGet(Collections::emptyMap);
    }

    private static boolean anyRequiredElementIsNull(String version, String metaModelVersion) {
        return version == null || metaModelVersion == null;
    }

    private static Manifest findManifest(JarInputStream jarIs) throws IOException {
        ZipEntry entry = null;

        while ((entry = jarIs.getNextEntry()) != null) {

            // Case-insensitive match on "META-INF/MANIFEST.MF" because zip entry names may differ
            // in case.
            if (JarFile.MANIFEST_NAME.equalsIgnoreCase(entry.getName())) {

                final Manifest mf = new Manifest();
                // The entry is first copied into memory, so Manifest.read cannot close or read
                // past the shared jar stream.
                mf.read(new ByteArrayInputStream(getBytes(jarIs)));
                return mf;
            }

        }
        // No manifest entry anywhere in the archive.
        return null;
    }

    private static byte[] getBytes(final JarInputStream jarIs) throws IOException {

        final byte[] buffer = new byte[512];

        try (ByteArrayOutputStream baos = new ByteArrayOutputStream(1024)) {
            int n;
            // JarInputStream.read returns -1 at the end of the current entry, so only the manifest
            // entry's bytes are collected.
            while ((n = jarIs.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, n);
            }
            return baos.toByteArray();
        }
    }

    public String getRuleModel() {
        return fRuleModel;
    }

    public String getRuleModelClass() {
        return fRuleModelClass;
    }

    public String getArtifactModelVersion() {
        return fArtifactModelVersion;
    }

    public String getWebServiceVersion() {
        return fWebServiceVersion;
    }

    public String getMetaModelVersion() {
        return fMetaModelVersion;
    }

    /**
     * @return the web service version associated to the manifest. If no explicit web service
     *         version has been specified, but the meta model version indicates that it has been created with Modeler 4.4
     *         version #1 will be returned and <code>null</code> otherwise.
     */
    public Integer determineWebServiceVersion() {
        Integer webServiceVersion = null;
        // Throws NumberFormatException when the meta model version is not an integer; the
        // constructor only ensures it is not blank.
        final int metaModelVersion = Integer.parseInt(getMetaModelVersion());
        // A non-numeric web service version attribute also throws NumberFormatException here.
        webServiceVersion = getWebServiceVersion() != null ? new Integer(getWebServiceVersion()) : null;

        // An explicit web service version always wins over the Modeler 4.4 fallback.
        if (webServiceVersion == null && metaModelVersion == META_MODEL_VERSION_MODELER_44) {
            webServiceVersion = new Integer(1);
        }
        return webServiceVersion;
    }

    public String getVRVersion() {
        return fVRVersion;
    }

    public String getJavaServiceContracts() {
        return fServiceContracts;
    }

    public Map<String, String> getModelNameToClassMapping() {
        return modelNameToClassMapping;
    }

}
