/*
 * Serializes a dependency descriptor to XML in the layout DependencyDescriptorSaxReadHandler
 * reads: a project element holding the owner coordinate, a dependencies list and an optional
 * properties block. The whole document is built in memory with XmlBuilder and only then copied to
 * the Writer, so nothing is written if building fails. The content of each dependency depends on
 * its runtime type. Optional fields such as scope and resolution are written only when they carry
 * information.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

import com.zenraren.core.common.xml.XmlBuilder;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.readwrite.IDependencyDescriptorWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

public final class DependencyDescriptorXmlWriter implements IDependencyDescriptorWriter {

	@Override
	public void write(final Writer writer, final String encoding, final IDependencyDescriptor model) {
		var xml = XmlBuilder.create();
		xml.startDocument(encoding);
		writeProject(model, xml);
		try {
			xml.toWriter(writer);
		} catch (IOException e) {
			// I/O errors surface as UncheckedIOException because write declares no checked
			// exceptions.
			throw new UncheckedIOException(e);
		}
	}

	private void writeProject(final IDependencyDescriptor descriptor, final XmlBuilder xml) {
		xml.startTag(DependencyDescriptorTags.TAG_PROJECT);
		// A resolved descriptor writes its versioned owner; any other descriptor is cast to
		// DependencyDescriptor and writes only group and name, since that owner has no version.
		if (descriptor instanceof DependencyDescriptorResolved) {
			final Coordinate coordinate = ((DependencyDescriptorResolved) descriptor).getOwner();
			writeCoordinate(xml, coordinate);
		} else {
			final CoordinateVersionless owner = ((DependencyDescriptor) descriptor).getOwner();
			writeGroupAndName(xml, owner);
		}
		writeDependencies(descriptor, xml);
		writeProperties(descriptor.getProperties(), xml);
		xml.endTag();
	}

	private void writeDependencies(final IDependencyDescriptor descriptor, final XmlBuilder xml) {
		writeDependencies(descriptor.getDependencies(), xml);
	}

	private void writeGroupAndName(final XmlBuilder xml, final CoordinateVersionless owner) {
		xml.startTag(DependencyDescriptorTags.TAG_GROUP).text(owner.getGroup()).endTag();
		xml.startTag(DependencyDescriptorTags.TAG_NAME).text(owner.getName()).endTag();
	}

	public void writeProperties(final Map<String, String> properties, final XmlBuilder xml) {
		// Null or empty properties produce no properties element; each key becomes its own element
		// name, e.g. {"k":"v"} gives <properties><k>v</k></properties>.
		if(properties != null && !properties.isEmpty()) {
			xml.startTag(DependencyDescriptorTags.TAG_PROPERTIES);
			properties.forEach((key, value) -> xml.startTag(key).text(value).endTag());
			xml.endTag();
		}
	}

	private void writeCoordinate(final XmlBuilder xml, final Coordinate coordinate) {
		xml.startTag(DependencyDescriptorTags.TAG_GROUP).text(coordinate.getGroup()).endTag();
		xml.startTag(DependencyDescriptorTags.TAG_NAME).text(coordinate.getName()).endTag();
		xml.startTag(DependencyDescriptorTags.TAG_VERSION).text(coordinate.getVersion()).endTag();
	}

	public void writeDependencies(final List<? extends IDependency> dependencies, final XmlBuilder xml) {
		xml.startTag(DependencyDescriptorTags.TAG_DEPENDENCIES);
		// An empty list still yields an empty dependencies element, which the reader turns into an
		// empty list rather than null.
		if (dependencies.isEmpty()) {
			xml.endTag();
			return;
		}
		for (var dep : dependencies) {
			writeDependency(xml, dep);
		}
		xml.endTag();
	}

	private void writeDependency(final XmlBuilder xml, final IDependency dependency) {
		xml.startTag(DependencyDescriptorTags.TAG_DEPENDENCY);
		// Checked first, so any resolved dependency gets group, name and version from its
		// coordinate whatever later branches it would also match.
		if (dependency instanceof IDependencyResolved) {
			xml.startTag(DependencyDescriptorTags.TAG_GROUP).text(((IDependencyResolved) dependency).getGroup()).endTag();
			xml.startTag(DependencyDescriptorTags.TAG_NAME).text(dependency.getName()).endTag();
			xml.startTag(DependencyDescriptorTags.TAG_VERSION).text(((IDependencyResolved) dependency).getCoordinate().getVersion()).endTag();
			if(dependency instanceof ModelDependencyResolved) {
				final Long resolution = ((ModelDependencyResolved) dependency).getResolution();
				// Resolution is written only when present; the reader applies it back only to
				// ModelDependencyResolved.
				if(resolution != null) {
					xml.startTag(DependencyDescriptorTags.TAG_RESOLUTION).text(resolution.toString()).endTag();
				}
			}
		} else if (dependency instanceof ModelStreamDependency) {
			final var streamDependency = (ModelStreamDependency) dependency;
			xml.startTag(DependencyDescriptorTags.TAG_GROUP).text(streamDependency.getGroup()).endTag();
			xml.startTag(DependencyDescriptorTags.TAG_NAME).text(dependency.getName()).endTag();
			// A stream dependency stores its stream name in the version element.
			xml.startTag(DependencyDescriptorTags.TAG_VERSION).text(streamDependency.getStream()).endTag();
		} else if (dependency instanceof ModelDependency) {
			// write model dependency
			// <dependency>
            //	<name>foo</name>
            //	<type>model</type>
            // </dependency>
			xml.startTag(DependencyDescriptorTags.TAG_NAME).text(dependency.getName()).endTag();
		}
		
		// write the scope if needed
		if(dependency.getScope().equals(IDependency.Scope.PROVIDED)
				|| dependency.getScope().equals(IDependency.Scope.TEST)) {
			// Only PROVIDED and TEST are written, lowercased, so TEST becomes "test"; other scopes
			// are left out and the reader falls back to DEFAULT.
			xml.startTag(DependencyDescriptorTags.TAG_SCOPE).text(dependency.getScope().name().toLowerCase()).endTag();
		}
		
		// Written for every dependency and taken from its class, so on reading it comes back as
		// the dependencyType passed to Dependencies.ofDependencyValue.
		final String dependencyType = Dependencies.typeNameFor(dependency.getClass());
		xml.startTag(DependencyDescriptorTags.TAG_TYPE).text(dependencyType).endTag();
		
		xml.endTag();
	}
}
