/*
 * Reads IxsaZa attributes from a JAR manifest's main attributes into an immutable value object,
 * and gives null instead of throwing when the manifest or either required attribute (artifact
 * layout version or meta-model version) is absent. The input may be a file, a stream or a
 * Manifest. The stream path asks JarInputStream for its manifest first and, failing that, scans
 * the entries for META-INF/MANIFEST.MF. Each of these routes ends in the Attributes-based factory,
 * which also parses the model-name-to-class mapping. getTypeMetaLayout reads a manifest the same
 * way from a URL and picks a layout from the recorded version.
 */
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
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class RuleManifest {

  public static final String RULE_MODEL_CLASS = "IxsaZa-RuleModelClass";
  public static final String RULE_MODEL = "IxsaZa-RuleModel";
  public static final String ARTIFACT_MODEL_VERSION = "IxsaZa-ArtifactLayoutVersion";
  public static final String META_MODEL_VERSION = "IxsaZa-MetaModelVersion";
  public static final String WEB_SERVICE_INTERFACE_VERSION = "IxsaZa-WebServiceVersion";
  public static final int WEB_SERVICE_CURRENT_INTERFACE_VERSION = 2;

  private static final Log LOG = LogFactory.getLog(RuleManifest.class);

  public static final String VR_VERSION = "IxsaZa-Version";
  public static final String JAVA_SERVICE_CONTRACTS = "IxsaZa-JavaServiceContracts";
  public static final String MODEL_NAME_CLASS_MAPPING = "ModelProject-ModelNameToClassMapping";

  /**
   * Meta-model version that determineWebServiceVersion maps to web service interface 1 when the
   * manifest has no web service version attribute.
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

  private RuleManifest(
      final String ruleModel,
      final String ruleModelClass,
      final String artifactModelVersion,
      final String metaModelVersion,
      final String webServiceVersion,
      final String vrVersion,
      final String serviceContracts,
      final Map<String, String> modelNameToClassMapping) {
    // The factory has already filtered out null values, so this check matters for blank values: a
    // present but empty or whitespace-only attribute makes construction throw
    // IllegalArgumentException rather than return null.
    Validate.isTrue(
        !StringUtils.isBlank(artifactModelVersion),
        "ArtifactModelVersion must not be null or empty (was: '" + artifactModelVersion + "'.");
    Validate.isTrue(
        !StringUtils.isBlank(metaModelVersion),
        "MetaModelVersion must not be null or empty (was: '" + metaModelVersion + "'.");

    this.fRuleModel = ruleModel;
    this.fRuleModelClass = ruleModelClass;
    this.fArtifactModelVersion = artifactModelVersion;
    this.fWebServiceVersion = webServiceVersion;
    this.fMetaModelVersion = metaModelVersion;
    this.fVRVersion = vrVersion;
    this.fServiceContracts = serviceContracts;
    this.modelNameToClassMapping = modelNameToClassMapping;
  }

  /**
   * Returns null for a null or nonexistent file, or when the manifest lacks a required attribute.
   */
  public static RuleManifest readFromJarFile(final File jar) throws IOException {
    RuleManifest ruleManifest = null;
    if (jar != null && jar.exists()) {
      try (FileInputStream fis = new FileInputStream(jar)) {
        ruleManifest = readFromInputStream(fis);
      }
    }
    return ruleManifest;
  }

  /**
   * Reads the artifact layout attribute on its own, without requiring the meta-model version, so
   * it can return a value where createRuleManifestOrNull would return null.
   */
  public static String extractArtifactLayoutVersion(final Manifest mf) {
    if (mf == null) {
      return null;
    }
    final Attributes mainAttributes = mf.getMainAttributes();
    if (mainAttributes == null) {
      return null;
    }
    return mainAttributes.getValue(ARTIFACT_MODEL_VERSION);
  }

  /**
   * <b>Caution:</b> Closes InputStream (side-effect)
   */
  public static RuleManifest readFromInputStream(final InputStream is) throws IOException {
    // Closing the JarInputStream also closes the caller's stream, which is the side effect warned
    // about above.
    try (JarInputStream jarIs = new JarInputStream(is)) {
      // try to read manifest from JAR
      Manifest mf = jarIs.getManifest();
      // getManifest only sees a manifest at the start of the archive, so the remaining entries are
      // scanned by name instead.
      if (mf == null) {
        mf = findManifest(jarIs);
      }
      return createRuleManifestOrNull(mf);
    }
  }

  public static RuleManifest createRuleManifestOrNull(final Manifest mf) {
    if (mf != null) {
      final Attributes attr = mf.getMainAttributes();
      if (attr != null) {
        return createRuleManifestOrNull(attr);
      }
    }
    return null;
  }

  /**
   * IN_META_INF is chosen only when the manifest is readable, has both required attributes and a
   * version attribute, and that version passes isVersionGreaterThan(9, 1, 9); for example "9.2"
   * gives IN_META_INF and "9.1.9" gives IN_CLASSES. A malformed URL is an IOException, so it also
   * falls back to IN_CLASSES.
   */
  public static TypeMetaLayout getTypeMetaLayout(final String url) {
    try (InputStream stream = new URL(url).openStream()) {
      return Optional.ofNullable(readFromInputStream(stream))
          .map(RuleManifest::getVRVersion)
          .filter(version -> isVersionGreaterThan(version, 9, 1, 9))
          .isPresent()
              ? TypeMetaLayout.IN_META_INF
              : TypeMetaLayout.IN_CLASSES;
    } catch (final IOException e) {
      LOG.debug("Manifest cannnot be read from: " + url);
      LOG.debug(e.getMessage());
      return TypeMetaLayout.IN_CLASSES;
    }
  }

  /**
   * Compares up to three dot-separated segments numerically and ignores any further segments. When
   * the leading segments are equal and the version has fewer segments, the result is true ("9" or
   * "9.1" against 9.1.9). Any non-numeric segment also gives true ("9.1.9-x"). Only an exact match
   * of all three segments gives false. Example: "9.1.10" passes through major 9 and minor 1, then
   * micro 10 > 9 gives true.
   */
  static boolean isVersionGreaterThan(
      final String version, int major, final int minor, final int micro) {
    final String[] split = version.split("\\.");

    String versionMajorString = split[0];

    try {
      int versionMajor = Integer.parseInt(versionMajorString);
      if (versionMajor < major) {
        return false;
      } else if (versionMajor > major) {
        return true;
      } else if (split.length > 1) {
        String versionMinorString = split[1];
        int versionMinor = Integer.parseInt(versionMinorString);
        if (versionMinor < minor) {
          return false;
        } else if (versionMinor > minor) {
          return true;
        } else if (split.length > 2) {
          String versionMicroString = split[2];
          int versionMicro = Integer.parseInt(versionMicroString);
          if (versionMicro < micro) {
            return false;
          } else if (versionMicro > micro) {
            return true;
          }
        } else {
          return true;
        }
      } else {
        return true;
      }
    } catch (final NumberFormatException e) {
      return true;
    }

    // Reached only when all three segments equal the reference, such as "9.1.9" against 9.1.9.
    return false;
  }

  /**
   * Only the artifact layout and meta-model versions are required; every other attribute may be
   * null, while the mapping is never null.
   */
  private static RuleManifest createRuleManifestOrNull(final Attributes attr) {
    final String version = attr.getValue(ARTIFACT_MODEL_VERSION);
    final String model = attr.getValue(RULE_MODEL);
    final String modelClass = attr.getValue(RULE_MODEL_CLASS);
    final String metaModelVersion = attr.getValue(META_MODEL_VERSION);
    if (anyRequiredElementIsNull(version, metaModelVersion)) {
      return null;
    }
    final String vrVersion = attr.getValue(VR_VERSION);
    final String webServiceVersion = attr.getValue(WEB_SERVICE_INTERFACE_VERSION);
    final String serviceContracts = attr.getValue(JAVA_SERVICE_CONTRACTS);
    Map<String, String> modelNameToClassMapping =
        createModelNameToClassMapping(attr.getValue(MODEL_NAME_CLASS_MAPPING));

    return new RuleManifest(
        model,
        modelClass,
        version,
        metaModelVersion,
        webServiceVersion,
        vrVersion,
        serviceContracts,
        modelNameToClassMapping);
  }

  /**
   * Parses "name;class" pairs separated by commas, without trimming. A pair that does not split
   * into exactly two parts is skipped, and a later duplicate name overwrites an earlier one. For
   * example "a;x.A,b;x.B,bad" gives {a=x.A, b=x.B}. An absent attribute gives an immutable empty
   * map.
   */
  private static Map<String, String> createModelNameToClassMapping(final String attrValue) {
    return Optional.ofNullable(attrValue)
        .map(
            value -> {
              Map<String, String> modelNameToClassMapping = new HashMap<>();
              String[] modelNameToClass = value.split(",");
              for (int i = 0; i < modelNameToClass.length; i++) {
                String[] modelNameAndClass = modelNameToClass[i].split(";");
                if (modelNameAndClass.length == 2) {
                  modelNameToClassMapping.put(modelNameAndClass[0], modelNameAndClass[1]);
                }
              }
              return modelNameToClassMapping;
            })
        .orElseGet(Collections::<String, String>emptyMap);
  }

  private static boolean anyRequiredElementIsNull(
      final String version, final String metaModelVersion) {
    return (version == null || metaModelVersion == null);
  }

  /**
   * Matches the entry name case-insensitively; getBytes then reads just that entry, because
   * JarInputStream.read returns -1 at the end of the current entry.
   */
  private static Manifest findManifest(final JarInputStream jarIs) throws IOException {
    ZipEntry entry = null;
    while ((entry = jarIs.getNextEntry()) != null) {
      if ("META-INF/MANIFEST.MF".equalsIgnoreCase(entry.getName())) {
        final Manifest mf = new Manifest();
        mf.read(new ByteArrayInputStream(getBytes(jarIs)));
        return mf;
      }
    }
    return null;
  }

  /**
   * Copies the current entry in 512-byte chunks into a growing buffer.
   */
  private static byte[] getBytes(final JarInputStream jarIs) throws IOException {
    final byte[] buffer = new byte[512];
    final ByteArrayOutputStream baos = new ByteArrayOutputStream(1024); // 2 * buffer.length
    int n;
    while ((n = jarIs.read(buffer, 0, buffer.length)) != -1) {
      baos.write(buffer, 0, n);
    }
    return baos.toByteArray();
  }

  /**
   * @return rule model, null if not defined
   */
  public String getRuleModel() {
    return fRuleModel;
  }

  /**
   * @return IxsaZa meta-data info
   */
  public String getRuleModelClass() {
    return fRuleModelClass;
  }

  /**
   * @return never null or empty.
   */
  public String getArtifactModelVersion() {
    return fArtifactModelVersion;
  }

  /**
   * @return web service interface version from the manifest, null if not defined
   */
  public String getWebServiceVersion() {
    return fWebServiceVersion;
  }

  /**
   * @return never null or empty
   */
  public String getMetaModelVersion() {
    return fMetaModelVersion;
  }

  /**
   * Calculate web service version:
   *
   * <ul>
   *   <li>If meta-model version == "10" and no "IxsaZa-WebServiceVersion" -> 1 (previous web
   *       service interface)
   *   <li>Else get from "IxsaZa-WebServiceVersion"
   * </ul>
   *
   * @return web service interface version
   */
  public Integer determineWebServiceVersion() {
    Integer webServiceVersion = null;
    // The meta-model version is parsed before anything else, so a non-numeric value throws
    // NumberFormatException even when a web service version is present. Examples: meta "10" with
    // no attribute gives 1, meta "11" with no attribute gives null, and attribute "2" gives 2.
    int metaModelVersion = Integer.parseInt(getMetaModelVersion());
    webServiceVersion =
        getWebServiceVersion() != null ? new Integer(getWebServiceVersion()) : null;

    if (webServiceVersion == null && metaModelVersion == META_MODEL_VERSION_MODELER_44) {
      webServiceVersion = new Integer(1);
    }
    return webServiceVersion;
  }

  /**
   * @return IxsaZa version
   */
  public String getVRVersion() {
    return fVRVersion;
  }

  /**
   * @return class names of the Java service contracts, null if not defined
   */
  public String getJavaServiceContracts() {
    return fServiceContracts;
  }

  /**
   * Returns the stored map itself: a mutable HashMap when the attribute was present, an immutable
   * empty map otherwise.
   */
  public Map<String, String> getModelNameToClassMapping() {
    return modelNameToClassMapping;
  }

  /**
   * Result of getTypeMetaLayout, which falls back to IN_CLASSES whenever the manifest or its
   * version cannot be used.
   */
  public enum TypeMetaLayout {
    IN_META_INF,
    IN_CLASSES
  }
}
