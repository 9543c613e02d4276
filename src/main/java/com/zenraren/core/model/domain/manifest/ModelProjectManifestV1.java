/*
 * Holds the model-project attributes of a JAR-style manifest as an immutable Lombok value and
 * converts them in both directions. Reading goes through of or readFromInputStream, which take the
 * main attributes, use Check.that to test that the version equals 1.0, and parse the
 * comma-separated attribute values into model definitions, service descriptions and a
 * name-to-class map. toManifest reverses this and skips null or empty fields. Service lookups
 * regroup the descriptions on every call, while model names are derived once, lazily, from the
 * definitions.
 */
package com.zenraren.core.model.domain.manifest;

import static java.util.Comparator.comparing;
import static java.util.Optional.ofNullable;
import static java.util.stream.Collectors.collectingAndThen;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

import com.zenraren.core.common.util.Check;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Getter;
import lombok.Singular;
import lombok.Value;
import lombok.With;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@With
@Builder
public class ModelProjectManifestV1 implements IModelProjectManifest {

  /**
   * This single value is written to both the standard Manifest-Version attribute and the
   * ModelProject-ManifestVersion attribute, and it is the only version accepted on read.
   */
  static final String SUPPORTED_MANIFEST_VERSION = "1.0";

  public static final String MODEL_PROJECT_MANIFEST_VERSION = "ModelProject-ManifestVersion";
  public static final String MODEL_PROJECT_MIMETYPE = "ModelProject-MimeType";
  public static final String MODEL_PROJECT_TYPE = "ModelProject-Type";

  public static final String MODEL_PROVIDER = "ModelProject-ModelProvider";
  public static final String MODEL_PROVIDER_VERSION = "ModelProject-ModelProviderVersion";
  public static final String MODEL_PROJECT_MODELS = "ModelProject-Models";

  public static final String MODEL_PROJECT_MODEL_SERVICES = "ModelProject-ModelServices";

  public static final String MODEL_NAME_CLASS_MAPPING = "ModelProject-ModelNameToClassMapping";

  private String modelProjectType;
  private String modelProjectMimeType;
  private String modelProvider;
  private String modelProviderVersion;
  @Singular
  private Collection<ModelDefinition> modelDefinitions;

  @Singular("modelNameToClassMapping")
  private Map<String, String> modelNameToClassMappings;

  @Singular
  private Collection<ModelServiceDescription> modelServiceDescriptions;

  // Computed from the model definitions on first access
  @Getter(lazy = true)
  private final List<String> modelNames = initModelNames();

  /**
   * Entries are separated by commas, and name and class by a semicolon. For example, "a;com.A,b"
   * gives {a=com.A, b=null}. An entry such as "a;b;c" splits into three parts and is dropped. A
   * later duplicate name overwrites an earlier one. A null attribute gives an empty map.
   */
  static Map<String, String> parseClassMapping(String attrValue) {
    return ofNullable(attrValue)
      .map(value -> {
        Map<String, String> modelNameToClassMapping = new HashMap<>();
        String[] modelNameToClass = value.split(",");
        for (int i = 0; i < modelNameToClass.length; i++) {
          String[] modelNameAndClass = modelNameToClass[i].split(";");
          if (modelNameAndClass.length == 2) {
            modelNameToClassMapping.put(
              modelNameAndClass[0],
              modelNameAndClass[1]);
          }
          // A name-only entry maps to null, so getImplementationClass returns empty and
          // addModelNameToClassMappings writes back just the bare name.
          if (modelNameAndClass.length == 1) {
            modelNameToClassMapping.put(
              modelNameAndClass[0],
              null);
          }
        }
        return modelNameToClassMapping;
      })
      .orElseGet(Collections::emptyMap);

  }

  /**
   * The map is rebuilt on each call. For example, descriptions (m1, rest) and (m1, grpc) give
   * {m1={rest=…, grpc=…}}. If one model has two descriptions with the same service type,
   * Collectors.toMap throws IllegalStateException.
   */
  Map<String, Map<String, ModelServiceDescription>> getModelServicesAsMap() {
    return modelServiceDescriptions.stream().collect(Collectors.groupingBy(
      ModelServiceDescription::getModelName,
      HashMap::new,
      Collectors.toMap(
        ModelServiceDescription::getServiceType,
        e -> e
      )));
  }

  @Override
  public Optional<ModelServiceDescription> getModelServiceDescription(String modelName, String serviceType) {
    // An empty Optional results both when the model is unknown and when it lacks the requested
    // service type.
    return ofNullable(getModelServicesAsMap().get(modelName))
      .flatMap(e -> ofNullable(e.get(serviceType)));
  }

  @Override
  public boolean exportsService(String modelName) {
    return getModelServicesAsMap().containsKey(modelName);
  }

  Map<String, String> getModelNameToClassMappings() {
    return modelNameToClassMappings;
  }

  @Override
  public Optional<String> getImplementationClass(String modelName) {
    // This is empty both for unmapped names and for names stored without a class.
    return Optional.ofNullable(modelNameToClassMappings.get(modelName));
  }

  /**
   * Returns null, not an exception, when the main attributes lack ModelProject-ManifestVersion, so
   * callers must handle null.
   */
  public static ModelProjectManifestV1 of(Manifest mf) {
    return createModelProjectManifest(mf.getMainAttributes());
  }

  private static ModelProjectManifestV1 createModelProjectManifest(Attributes attr) {
    String manifestVersion = attr.getValue(MODEL_PROJECT_MANIFEST_VERSION);
    if (manifestVersion == null) {
      return null;
    }
    Check.that(
      manifestVersion.equals(SUPPORTED_MANIFEST_VERSION),
      "The given manifest version %s is not supported by this ModelProjectManifest. Supported version %s",
      manifestVersion,
      SUPPORTED_MANIFEST_VERSION);

    // Absent attributes arrive here as null. The builder stores them as they are, and toManifest
    // then omits them.
    String modelProjectType = attr.getValue(MODEL_PROJECT_TYPE);
    String modelProjectMimeType = attr.getValue(MODEL_PROJECT_MIMETYPE);
    String modelProvider = attr.getValue(MODEL_PROVIDER);
    String modelProviderVersion = attr.getValue(MODEL_PROVIDER_VERSION);
    Map<String, String> modelNameToClassMapping = parseClassMapping(attr.getValue(MODEL_NAME_CLASS_MAPPING));
    List<ModelServiceDescription> modelServices =  ModelServiceDescription.parseModelServices(
      attr.getValue(MODEL_PROJECT_MODEL_SERVICES));

    List<ModelDefinition> modelDefinitions = ModelDefinition.parseManifestString(attr.getValue(MODEL_PROJECT_MODELS));



    // The @Singular plural setters copy the parsed lists and map into the builder's own
    // collections.
    ModelProjectManifestV1Builder builder = ModelProjectManifestV1.builder()
      .modelProjectType(modelProjectType)
      .modelProjectMimeType(modelProjectMimeType)
      .modelProvider(modelProvider)
      .modelProviderVersion(modelProviderVersion)
      .modelDefinitions(modelDefinitions)
      .modelServiceDescriptions(modelServices)
      .modelNameToClassMappings(modelNameToClassMapping);
    return builder.build();
  }


  @Override
  public Manifest toManifest() {

    final Manifest manifest = new Manifest();
    java.util.jar.Attributes mainAttributes = manifest.getMainAttributes();

    // Sets the standard header so the written manifest carries a version line alongside the
    // model-project attributes.
    mainAttributes.put(java.util.jar.Attributes.Name.MANIFEST_VERSION, SUPPORTED_MANIFEST_VERSION);

    mainAttributes.putValue(MODEL_PROJECT_MANIFEST_VERSION, SUPPORTED_MANIFEST_VERSION);

    if (modelProjectType != null) {
      mainAttributes.putValue(MODEL_PROJECT_TYPE, modelProjectType);
    }
    if (modelProjectMimeType != null) {
      mainAttributes.putValue(MODEL_PROJECT_MIMETYPE, modelProjectMimeType);
    }
    if (modelProvider != null) {
      mainAttributes.putValue(MODEL_PROVIDER, modelProvider);
    }

    if (modelProviderVersion != null) {
      manifest.getMainAttributes().putValue(MODEL_PROVIDER_VERSION, modelProviderVersion);
    }

    // An empty map writes no attribute, and parsing an absent attribute yields an empty map, so
    // the round trip stays consistent.
    if (!modelNameToClassMappings.isEmpty()) {
      addModelNameToClassMappings(manifest);
    }

    if (!modelDefinitions.isEmpty()) {
      manifest.getMainAttributes().putValue(
        MODEL_PROJECT_MODELS,
        modelDefinitions.stream()
          .map(ModelDefinition::toManifestString)
          .collect(joining(",")));
    }

    if (!modelServiceDescriptions.isEmpty()) {
      String modelServicesEntry = modelServiceDescriptions.stream()
        .map(ModelServiceDescription::toManifestString)
        .collect(joining(","));
      manifest.getMainAttributes().putValue(MODEL_PROJECT_MODEL_SERVICES, modelServicesEntry);
    }

    return manifest;
  }

  /**
   * Entries are sorted by key so the output does not depend on HashMap order. For example,
   * {b=null, a=com.A} is written as "a;com.A,b".
   */
  private void addModelNameToClassMappings(Manifest manifest) {
    manifest.getMainAttributes().putValue(
      MODEL_NAME_CLASS_MAPPING,
      modelNameToClassMappings
        .entrySet()
        .stream()
        .sorted(comparing(Entry::getKey))
        .map(e -> {
          if (e.getValue() == null) {
            return e.getKey();
          }
          return String.format("%s;%s", e.getKey(), e.getValue());
        })
        .collect(joining(",")));
  }


  /**
   * Treats the path as a directory and writes MANIFEST.MF inside it, creating the file or
   * truncating an existing one. The try-with-resources closes the stream even when writing fails.
   */
  public Manifest toManifestAndWriteToDirectory(Path path) throws IOException {
    Manifest manifest = toManifest();
    if (manifest != null) {
      manifest.getMainAttributes().put(java.util.jar.Attributes.Name.MANIFEST_VERSION, SUPPORTED_MANIFEST_VERSION);
      try (OutputStream os = path.getFileSystem().provider().newOutputStream(path.resolve("MANIFEST.MF"),
        StandardOpenOption.TRUNCATE_EXISTING,
        StandardOpenOption.CREATE)) {
        manifest.write(os);
      }
      return manifest;
    }
    return null;
  }

  /**
   * Yields null if ManifestUtil returns null or if the manifest has no model-project version
   * attribute.
   */
  public static ModelProjectManifestV1 readFromInputStream(InputStream newInputStream) {
    return ofNullable(ManifestUtil.readFromInputStream(newInputStream))
      .map(ModelProjectManifestV1::of)
      .orElse(null);
  }

  /**
   * Keeps definition order and wraps the list as unmodifiable. The lazy getter calls this once and
   * caches the result.
   */
  private List<String> initModelNames() {
    return modelDefinitions.stream()
      .map(ModelDefinition::getModelName)
      .collect(collectingAndThen(toList(), Collections::unmodifiableList));
  }


}
