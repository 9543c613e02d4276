/*
 * Builds java.util.jar.Manifest objects for generated artifacts. Every public factory starts from
 * createBasicManifest, which sets Bundle-ManifestVersion to 2. createNonExecutableManifest and
 * createManifest add the common manifest, layout, product and metamodel version attributes.
 * createManifest additionally records a model-name-to-class mapping and the union of service
 * contracts found by JavaServiceContractCollector, and optionally a web service version.
 */
package com.zenraren.core.rules.codegenerator.java.util;

import com.zenraren.modeling.core.api.VersionUtil;

import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.RuleModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.lang.StringUtils;

public final class ManifestCreatorUtil {

  private ManifestCreatorUtil() {
    // a utility class is not instantiated
  }

  public static Manifest createBasicManifest() {
    Manifest manifest = new Manifest();
    manifest.getMainAttributes().putValue("Bundle-ManifestVersion", "2");
    return manifest;
  }

  public static Manifest createNonExecutableManifest(String metaModelVersion) {
    Manifest manifest = createBasicManifest();
    addCommonAttributes(manifest, metaModelVersion);
    return manifest;
  }

  /**
   * Rejects a null or empty list up front. Because of that check, the later stream reductions
   * always have at least one model to work on.
   */
  public static Manifest createManifest(List<RuleModel> rms, boolean includeWebServiceInformation) {
    if (rms == null || rms.isEmpty()) {
      throw new IllegalArgumentException("List of RuleModels must not be null or empty.");
    }
    Manifest manifest = createBasicManifest();
    addCommonAttributes(manifest, getMetamodelVersion(rms));
    addSpecificAttributes(manifest, rms, includeWebServiceInformation);
    return manifest;
  }

  private static String getMetamodelVersion(List<RuleModel> rms) {
    // The metamodel version is read from whichever model findAny returns; the other models'
    // versions are not compared. The list is non-empty here, so the exception fires only when that
    // model's version is null, because map turns a null into an empty Optional.
    return rms.stream().findAny().map(MetamodelVersioned::getMetamodelVersion)
        .orElseThrow(() -> new IllegalArgumentException("Metamodel Version must be present."));
  }

  private static void addSpecificAttributes(Manifest manifest, List<RuleModel> rms,
      boolean includeWebServiceInformation) {
    Attributes attributes = manifest.getMainAttributes();

    // Each model becomes "name;qualifiedClass", and the entries are joined with commas in list
    // order. For example, models A and B give "A;<class of A>,B;<class of B>". The list is
    // non-empty, so ifPresent always writes the attribute.
    rms.stream().map(rm -> {
      String ruleModelClass = SourceTransformUtil.getInstance().createFullQualifiedRuleModelName(rm);
      return rm.getName() + ";" + ruleModelClass;
    }).reduce((s1, s2) -> s1 + "," + s2)
        .ifPresent(mapping -> attributes.putValue("ModelProject-ModelNameToClassMapping", mapping));

    // Merges every model's contract set into one set, so a contract used by several models is
    // listed once. The attribute is omitted entirely when no model declares a contract.
    Set<String> contracts = rms.stream().map(JavaServiceContractCollector::findAllServiceContracts)
        .reduce(new HashSet<String>(), (set1, set2) -> {
          set1.addAll(set2);
          return set1;
        });
    if (!contracts.isEmpty()) {
      attributes.putValue("IxsaZa-JavaServiceContracts", toSemicolonSeparatedList(contracts));
    }

    if (includeWebServiceInformation) {
      internalAddWebServiceInformation(manifest);
    }
  }

  private static void internalAddWebServiceInformation(Manifest manifest) {
    manifest.getMainAttributes().putValue("IxsaZa-WebServiceVersion", String.valueOf(2));
  }

  private static void addCommonAttributes(Manifest manifest, String metaModelVersion) {
    Attributes attributes = manifest.getMainAttributes();

    // Manifest-Version is set through the predefined Attributes.Name constant. putValue on the
    // following lines wraps each string key in a new Attributes.Name.
    attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
    attributes.putValue("IxsaZa-ArtifactLayoutVersion", "12");
    attributes.putValue("IxsaZa-Version", VersionUtil.PRODUCT_VERSION);
    attributes.putValue("IxsaZa-MetaModelVersion", metaModelVersion);
  }

  private static String toSemicolonSeparatedList(Set<String> contracts) {
    // Join order follows the HashSet's iteration order, not the order in which the contracts were
    // found.
    return StringUtils.join(contracts, ';');
  }
}
