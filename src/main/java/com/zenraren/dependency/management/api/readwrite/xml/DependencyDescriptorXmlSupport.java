/*
 * Static factories for descriptor readers and writers; the private constructor blocks
 * instantiation, and each call returns a new object.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

import com.zenraren.dependency.management.api.readwrite.IDependencyDescriptorReader;
import com.zenraren.dependency.management.api.readwrite.IDependencyDescriptorWriter;

public class DependencyDescriptorXmlSupport {

	private DependencyDescriptorXmlSupport() {

	}

	/**
	 * defaultReader and defaultWriter share the element names in DependencyDescriptorTags, so they
	 * read and write the same layout.
	 */
	public static IDependencyDescriptorReader defaultReader() {
		return new DependencyDescriptorXmlReader();
	}

	public static IDependencyDescriptorWriter defaultWriter() {
		return new DependencyDescriptorXmlWriter();
	}

	public static IDependencyDescriptorReader ruleArtifactVrReader() {
		return new RuleArtifactVrXmlReader();
	}

	public static IDependencyDescriptorReader pomXmlReader() {
		return new RuleArtifactVrXmlReader();
	}
}
