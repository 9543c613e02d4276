/*
 * Round-trips dependency descriptors through the XML writer and reader of
 * DependencyDescriptorXmlSupport, and checks two other ways of reading. The first test writes an
 * unresolved descriptor with one dependency of each of four kinds and one property. It reads the
 * string back and expects the same owner, dependencies and properties, with the exclusions
 * property also parsed into a coordinate pattern. The second test reads a Maven-style POM with the
 * rule-artifact reader. The third reads a resolved descriptor that has no dependencies element.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependency.Scope;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.ModelDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DependencyDescriptorXmlTest {

	@Test
	void writtenDescriptorReadsBackWithAllDependencyKinds() {
		// Each dependency is of a different kind (library, resolved model, model stream, plain
		// model) and most have different scopes, so a reader that mixes up kinds or scopes fails
		// the comparison.
		List<IDependency> dependencies = List.of(
				LibraryDependency.of(Coordinate.of("org.acme", "lib", "1.0.0"), Scope.TEST),
				new ModelDependencyResolved(Coordinate.of("base", "core", "2.0.0"), Scope.DEFAULT, 7L),
				new ModelStreamDependency("base", "rates", "2", Scope.PROVIDED),
				new ModelDependency("local", Scope.DEFAULT));
		DependencyDescriptor written = DependencyDescriptor.unresolved(CoordinateVersionless.of("mod", "scoring"),
				dependencies, Map.of("exclusions", "org.bad:*"));

		String xml = DependencyDescriptorXmlSupport.defaultWriter().writeToString(written);
		DependencyDescriptor read = DependencyDescriptorXmlSupport.defaultReader().readDependencyDescriptor(stream(xml));

		assertThat(read.getOwner()).isEqualTo(written.getOwner());
		// The comparison ignores order, so the order of elements in the written XML is left free.
		assertThat(read.getDependencies()).containsExactlyInAnyOrderElementsOf(dependencies);
		assertThat(read.getProperties()).containsExactly(Map.entry("exclusions", "org.bad:*"));
		// The pattern org.bad:* must match a coordinate of any artifact in group org.bad, here
		// org.bad:any:1.0.
		assertThat(read.getExclusionsGav()).singleElement()
				.matches(gav -> gav.matches(Coordinate.of("org.bad", "any", "1.0")));
	}

	@Test
	void ruleArtifactVrReadsProjectDependenciesOnly() {
		// The project has no groupId or version of its own, so both must come from the parent. The
		// managed dependency x:y must be ignored, because only the project-level dependencies
		// element counts.
		String pom = "<project><parent><groupId>org.parent</groupId><version>3.0.0</version></parent>"
				+ "<artifactId>rules</artifactId>"
				+ "<dependencyManagement><dependencies><dependency><groupId>x</groupId><artifactId>y</artifactId>"
				+ "<version>9</version></dependency></dependencies></dependencyManagement>"
				+ "<dependencies><dependency><groupId>org.acme</groupId><artifactId>lib</artifactId><version>1.0</version>"
				+ "<scope>provided</scope></dependency></dependencies></project>";

		DependencyDescriptorResolved read = DependencyDescriptorXmlSupport.ruleArtifactVrReader()
				.readDependencyDescriptorResolved(stream(pom));

		assertThat(read.getOwner()).isEqualTo(Coordinate.of("org.parent", "rules", "3.0.0"));
		assertThat(read.getDependencies()).containsExactly(LibraryDependency.of(Coordinate.of("org.acme", "lib", "1.0"), Scope.PROVIDED));
	}

	@Test
	void resolvedDescriptorWithoutDependenciesElementHasNoDependencies() {
		// The project has a version, so it reads as a resolved owner, and a missing dependencies
		// element must give an empty list rather than an error.
		String xml = "<project><group>mod</group><name>scoring</name><version>1.0.0</version></project>";

		DependencyDescriptorResolved read = DependencyDescriptorXmlSupport.defaultReader().readDependencyDescriptorResolved(stream(xml));

		assertThat(read.getOwner()).isEqualTo(Coordinate.of("mod", "scoring", "1.0.0"));
		assertThat(read.getDependencies()).isEmpty();
	}

	/**
	 * Encodes the text as UTF-8 so the reader gets exactly the bytes of the given XML string.
	 */
	private static ByteArrayInputStream stream(String xml) {
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}
}
