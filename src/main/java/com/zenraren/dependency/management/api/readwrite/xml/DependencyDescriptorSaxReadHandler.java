/*
 * Turns SAX events from a dependency descriptor XML document into a DependencyDescriptor or
 * DependencyDescriptorResolved. startElement creates a fresh mutable holder when an owner,
 * dependencies or dependency element opens. endElement sends each closed element's text to the
 * open dependency first, then to the properties map, and otherwise to the owner coordinate; a
 * dependency is built and appended when its own closing tag arrives. All state lives in fields for
 * the length of one parse, so one instance serves one document, and the getters are meant for
 * after parsing ends.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

import com.zenraren.core.common.xml.AbstractSaxHandler;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.readwrite.IDependencyDescriptorReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class DependencyDescriptorSaxReadHandler extends AbstractSaxHandler<Object> {

	/**
	 * Collects coordinate parts as text until a Coordinate or CoordinateVersionless is built; the
	 * owner uses it directly and each dependency uses it through MutableDependency.
	 */
	private static class MutableCoordinate {
		String name;
		String group;
		String version;

		Coordinate toCoordinate() {
			return Coordinate.of(group, name, version);
		}

		CoordinateVersionless toVersionlessCoordinate() {
			return CoordinateVersionless.of(group, name);
		}
	}

	private static class MutableDependency extends MutableCoordinate {
		String dependencyType;
		/**
		 * Stays DEFAULT unless a scope element overrides it, which matches the writer leaving
		 * scope out for anything but PROVIDED and TEST.
		 */
		IDependency.Scope scope = IDependency.Scope.DEFAULT;

		/**
		 * Parsed with Long.valueOf only when the built dependency is a ModelDependencyResolved, so
		 * non-numeric text throws NumberFormatException there and is ignored for every other
		 * dependency kind.
		 */
		String resolution; // kept as text, converted to Long when the dependency is built
	}

	// the owner coordinate
	private MutableCoordinate owner;

	// the dependencies
	private List<IDependency> dependencyList;

	// utilities for parsing
	private MutableDependency mutableDependency;

	// properties of the descriptor
	private Map<String, String> properties = new LinkedHashMap<>();

	/**
	 * Case-insensitive membership test, e.g. "GROUP" matches "group".
	 */
	private static boolean isOneOf(final String tag, final String... tags) {
		return Arrays.stream(tags).anyMatch(tag::equalsIgnoreCase);
	}

	/**
	 * @return list of parsed dependencies
	 */
	public List<IDependency> getDependencies() {
		// Gives an empty list when no dependencies element was seen, so callers can stream over it
		// without a null check.
		return dependencyList != null
				? dependencyList
				: Collections.emptyList();
	}

	DependencyDescriptor getDependencyDescriptor() {
		// A document with no library, model or project element leaves owner null and is rejected
		// here.
		if(owner == null) {
			throw new IDependencyDescriptorReader.DependencyReaderException("Invalid Dependency Descriptor file format.");
		}
		return DependencyDescriptor.unresolved(owner.toVersionlessCoordinate(),
				dependencyList,
				properties);
	}

	DependencyDescriptorResolved getDependencyDescriptorResolved() {
		if(owner == null) {
			throw new IDependencyDescriptorReader.DependencyReaderException("Invalid Dependency Descriptor file format.");
		}
		// allMatch is true on an empty list, so a descriptor without dependencies counts as
		// resolved, while a single unresolved entry makes the call fail.
		if(getDependencies().stream().allMatch(IDependencyResolved.class::isInstance)) {
			return DependencyDescriptorResolved.resolved(
					owner.toCoordinate(),
					getDependencies().stream()
						.map(IDependencyResolved.class::cast)
						.collect(Collectors.toList()),
					properties);
		}
		throw new IllegalStateException("The given descriptor contains unresolved dependencies.");
	}

	@Override
	public void startElement(final Deque<Object> elementStack, final String tagName) {

		// initialize the appropriate coordinates
		if (tagName.equalsIgnoreCase(CoordinateType.LIBRARY.toString())
				|| tagName.equalsIgnoreCase(CoordinateType.MODEL.toString())
				|| tagName.equalsIgnoreCase(DependencyDescriptorTags.TAG_PROJECT)) {
			// Each owner element replaces any earlier owner, dropping coordinates read so far.
			owner = new MutableCoordinate();
		} else if (tagName.equalsIgnoreCase(DependencyDescriptorTags.TAG_DEPENDENCIES)) {
			// Opening a dependencies element starts a fresh list, so entries from an earlier
			// dependencies element are lost.
			dependencyList = new ArrayList<>();
		}
		if (tagName.equalsIgnoreCase(DependencyDescriptorTags.TAG_DEPENDENCY)) {
			// Every dependency starts from a blank holder, so no field carries over from the
			// previous entry.
			mutableDependency = new MutableDependency();
		}
	}

	@Override
	public void endElement(final Deque<Object> elementStack, final String tag, final String text) {

		// Child elements end before their parent, so by this point the branch below has already
		// filled mutableDependency with this entry's fields.
		if (tag.equalsIgnoreCase(DependencyDescriptorTags.TAG_DEPENDENCY)) {

			// create the dependency using information from this entry
			final var dep = Dependencies.ofDependencyValue(mutableDependency.group,
					mutableDependency.name,
					mutableDependency.version,
					mutableDependency.dependencyType,
					mutableDependency.scope);

			// we have a resolution given -> application to ModelDependencyResolved
			final IDependency maybeResolved =
					dep instanceof ModelDependencyResolved && mutableDependency.resolution != null
							? ((ModelDependencyResolved) dep).withResolution(Long.valueOf(mutableDependency.resolution))
							: dep;

			dependencyList.add(maybeResolved);

			// reset for next entry
			mutableDependency = null;

		} else if (mutableDependency != null) {
			// Inside a dependency every child tag is offered to both updaters, and each one
			// ignores tags it does not handle.
			updateRequiredValue(mutableDependency, tag, text);
			updateOptionalValue(mutableDependency, tag, text);
		} else if (isCurrentHierarchy(2, "model", DependencyDescriptorTags.TAG_PROPERTIES)
				|| isCurrentHierarchy(2, DependencyDescriptorTags.TAG_LIBRARY, DependencyDescriptorTags.TAG_PROPERTIES)
				|| isCurrentHierarchy(2, DependencyDescriptorTags.TAG_PROJECT, DependencyDescriptorTags.TAG_PROPERTIES)) {
			// Elements nested in a properties block under model, library or project become
			// properties rather than owner coordinates.
			handleProperties(tag, text);
		} else {
			// Anything else counts as an owner coordinate part, e.g. <version>1.0</version>
			// outside any dependency sets owner.version.
			handleCoordinate(owner, tag, text);
		}
	}

	private void handleProperties(final String currentTag, final String value) {
		// Null text is skipped; a repeated key overwrites its value but keeps its first position
		// in the LinkedHashMap.
		if(value != null) {
			this.properties.put(currentTag, value);
		}
	}

	private void updateOptionalValue(
			final MutableDependency value,
			final String tag,
			final String valueString) {

		// set the scope
		if (tag.equalsIgnoreCase(DependencyDescriptorTags.TAG_SCOPE) && mutableDependency != null) {
			// Text is uppercased before the enum lookup, so "test" becomes TEST; text that names
			// no Scope constant throws IllegalArgumentException.
			value.scope = IDependency.Scope.valueOf(valueString.toUpperCase());
		}
	}

	private void updateRequiredValue(
			final MutableDependency value,
			final String tag,
			final String valueString) {
		if (value == null) {
			return;
		}

		// Group, name and version go through the same mapping as the owner, so moduleId and
		// modelProjectId also work inside a dependency.
		handleCoordinate(value, tag, valueString);

		if (tag.equalsIgnoreCase(DependencyDescriptorTags.TAG_TYPE)) {
			value.dependencyType = valueString;
		} else if (tag.equalsIgnoreCase(DependencyDescriptorTags.TAG_RESOLUTION)) {
			value.resolution = valueString;
		}
	}

	private void handleCoordinate(final MutableCoordinate coordinate,
			final String tag,
			final String valueString) {
		// Null when coordinate tags appear before any owner element has opened; such values are
		// dropped.
		if (coordinate == null) {
			return;
		}
		// moduleId is accepted as an alternate tag for group, and modelProjectId for name.
		if (tag.equalsIgnoreCase(DependencyDescriptorTags.TAG_GROUP) || tag
				.equalsIgnoreCase(DependencyDescriptorTags.TAG_MODULE_ID)) {
			coordinate.group = valueString;
		} else if (tag.equalsIgnoreCase(DependencyDescriptorTags.TAG_NAME) || tag
				.equalsIgnoreCase(DependencyDescriptorTags.TAG_MODELPROJECT_ID)) {
			coordinate.name = valueString;
		} else if (tag.equalsIgnoreCase(DependencyDescriptorTags.TAG_VERSION)) {
			coordinate.version = valueString;
		}
	}

	@Override
	public boolean isCharacterTag(final String parentTag, final String currentTag) {
		return isKnownTag(parentTag, currentTag);
	}

	/**
	 * Elements count as carrying text when they are any child of a properties element or one of
	 * the coordinate and dependency field tags, compared case-insensitively.
	 */
	private boolean isKnownTag(final String parentTag, final String currentTag) {
		return DependencyDescriptorTags.TAG_PROPERTIES.equalsIgnoreCase(parentTag)
				|| isOneOf(currentTag,
						DependencyDescriptorTags.TAG_NAME,
						DependencyDescriptorTags.TAG_GROUP,
						DependencyDescriptorTags.TAG_VERSION,
						DependencyDescriptorTags.TAG_SCOPE,
						DependencyDescriptorTags.TAG_TYPE,
						DependencyDescriptorTags.TAG_RESOLUTION,
						DependencyDescriptorTags.TAG_MODULE_ID,
						DependencyDescriptorTags.TAG_MODELPROJECT_ID);
	}

}
