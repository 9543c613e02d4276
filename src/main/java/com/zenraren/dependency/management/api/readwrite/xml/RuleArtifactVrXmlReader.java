/*
 * Reads the legacy rule artifact XML dependency descriptor with a SAX parser and turns it into a
 * resolved descriptor. The constructor builds one parser, and both read methods go through
 * readRuleArtifactVrXml. There the handler collects the owner coordinate, the dependency entries
 * and the properties. Optional entries are dropped and entries that are equal collapse into one.
 * Entries named in the ignore property are forced to provided scope. Parser setup, I/O and SAX
 * failures are all rethrown as DependencyReaderException.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

import com.zenraren.core.common.annotations.BackwardsCompatibilitySupport;
import com.zenraren.core.common.xml.SecureSaxParserFactory;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.readwrite.IDependencyDescriptorReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;

@BackwardsCompatibilitySupport(version="<=6.7.0", description = "Required to support reading the ruleartifact.vr dependency descriptor used in older artifacts.")
final class RuleArtifactVrXmlReader implements IDependencyDescriptorReader {

  /**
   * Property key whose value is a comma separated list of group:name pairs; matching dependencies
   * are given provided scope whatever scope the XML declares.
   */
  private static final String COM_ZENRAREN_EE_IGNORE = "com.zenraren.ee.ignore";
  /**
   * Created once in the constructor and reused by every read call on this instance.
   */
  private SAXParser parser;

  public RuleArtifactVrXmlReader() {
    try {
      this.parser = SecureSaxParserFactory.createSecureSaxParser();
    } catch (SAXException | ParserConfigurationException e) {
      throw new DependencyReaderException(e.getLocalizedMessage(), e);
    }
  }

  @Override
  public DependencyDescriptorResolved readDependencyDescriptorResolved(InputStream is) {
    return readRuleArtifactVrXml(parser, is);
  }

  @Override
  public DependencyDescriptor readDependencyDescriptor(InputStream is) {
    // The unresolved form is derived from the resolved read, so both entry points share the same
    // parsing and scope rules.
    return readDependencyDescriptorResolved(is).toUnresolved();
  }

  DependencyDescriptorResolved readRuleArtifactVrXml(SAXParser parser, InputStream is) {
    RuleArtifactVrXmlHandler modelHandler = new RuleArtifactVrXmlHandler();
    try {
      // The handler is filled as a side effect of parsing, so its descriptor is only read after
      // parse returns normally.
      parser.parse(is, modelHandler);
    } catch (IOException | SAXException e) {
      throw new DependencyReaderException(e.getLocalizedMessage(), e);
    }
    final RuleArtifactVrXmlHandler.MutableDependencyDescriptor readDescriptor = modelHandler.getDependencyDescriptor();
    // A missing ignore property gives an empty list, so no dependency has its scope overridden.
    List<CoordinateVersionless> providedScoped =
        readProvidedScopedDependencies(readDescriptor.properties.get(COM_ZENRAREN_EE_IGNORE));

    List<IDependencyResolved> dependencies =
        convertToDependencyResolved(readDescriptor.dependencies, providedScoped);
    // The properties map is passed on as read, including the ignore key itself.
    return DependencyDescriptorResolved.resolved(toCoord(readDescriptor), dependencies, readDescriptor.properties);
  }


  private List<IDependencyResolved> convertToDependencyResolved(
      List<RuleArtifactVrXmlHandler.RuleArtifactVrDependency> dependencies, List<CoordinateVersionless> providedScoped) {
    // Optional entries are removed before distinct, and the stream keeps the document order of the
    // remaining entries.
    return dependencies.stream().filter(d -> !d.isOptional())
        .distinct()
        .map(d -> toResolvedDependency(d, providedScoped))
        .collect(Collectors.toList());
  }

  /**
   * Parses a comma separated list of {@code group:name} entries into versionless coordinates.
   * @param provided the comma separated list, may be {@code null}
   * @return the parsed coordinates, empty if {@code provided} is {@code null}
   */
  List<CoordinateVersionless> readProvidedScopedDependencies(String provided) {
    if (provided == null) {
      return Collections.emptyList();
    }
    // Example: "g1:a,g2:b" gives [g1:a, g2:b]; entries are not trimmed, so a space after a comma
    // stays in the group, and an entry without ':' fails with ArrayIndexOutOfBoundsException.
    return Arrays.stream(provided.split(",")) //
        .map(groupAndName -> groupAndName.split(":"))
        .map(groupAndName -> CoordinateVersionless.of(groupAndName[0], groupAndName[1]))
        .collect(Collectors.toList());
  }

  private Coordinate toCoord(RuleArtifactVrXmlHandler.CoordAware mutableCoord) {
    return Coordinate.of(mutableCoord.group, mutableCoord.name, mutableCoord.version);
  }

  private TypedCoordinate toTypedCoord(RuleArtifactVrXmlHandler.CoordAware mutableCoord) {
    // The dependencyType text is upper-cased before Enum.valueOf, so the XML may use lower case; a
    // value with no matching constant throws IllegalArgumentException.
    return TypedCoordinate.of(mutableCoord.group, mutableCoord.name, mutableCoord.version, CoordinateType.valueOf(mutableCoord.dependencyType.toUpperCase()));
  }

  private IDependencyResolved toResolvedDependency(RuleArtifactVrXmlHandler.RuleArtifactVrDependency dep, List<CoordinateVersionless> providedScoped) {
    // The scope starts from the Maven scope text and may be replaced just below.
    IDependency.Scope scope = IDependency.Scope.forMavenScope(dep.scope);
    TypedCoordinate coordinate = toTypedCoord(dep);
    // Matching drops the version, so a listed group:name matches the dependency at any version.
    if (providedScoped.contains(coordinate.withoutVersion())) {
      // dependencies listed in the ignore property are treated as provided
      scope = IDependency.Scope.PROVIDED;
    }
    return Dependencies.resolved(coordinate, scope);
  }

}
