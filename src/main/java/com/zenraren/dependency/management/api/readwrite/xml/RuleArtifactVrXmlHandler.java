package com.zenraren.dependency.management.api.readwrite.xml;

import com.zenraren.core.common.annotations.BackwardsCompatibilitySupport;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.common.xml.AbstractSaxHandler;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.IDependency;

import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lombok.Generated;

/**
 * Required to parse ruleartifact.vr from old rule artifacts <= version 6.7.0
 */
@BackwardsCompatibilitySupport(version = "<= 6.7.0", description = "Required to parse ruleartifact.vr from old rule artifacts")
class RuleArtifactVrXmlHandler extends AbstractSaxHandler<Object> {

	private static final String PROJECT = "project";

	static class CoordAware {
		@Override
		@Generated
		public String toString() {
			return "RuleArtifactVrXmlHandler.CoordAware(group=" + this.group + ", name=" + this.name + ", version=" + this.version + ", dependencyType=" + this.dependencyType + ")";
		}

		String group, name, version;
		String dependencyType = CoordinateType.LIBRARY.name().toLowerCase();
	}

	static class MutableDependencyDescriptor extends CoordAware {
		@Override
		@Generated
		public String toString() {
			return "RuleArtifactVrXmlHandler.MutableDependencyDescriptor(super=" + super.toString() + ", properties=" + this.properties + ")";
		}

		final List<RuleArtifactVrDependency> dependencies = new LinkedList<>();
		final Map<String, String> properties = new LinkedHashMap<>();
	}

	static class RuleArtifactVrDependency extends CoordAware {
		String type = "jar", scope = IDependency.Scope.DEFAULT.name().toLowerCase();

		boolean optional = false;

		boolean isOptional() {
            return optional;
        }

		public void validate() {
			Check.notEmpty(version, "version of %s", this);
			Check.notEmpty(group, "group of %s", this);
			Check.notEmpty(name, "name of %s", this);
		}

		@Override
		@Generated
		public String toString() {
			return "RuleArtifactVrXmlHandler.RuleArtifactVrDependency(super=" + super.toString() + ", type=" + this.type + ", scope=" + this.scope + ", optional=" + this.isOptional() + ")";
		}
	}

	private MutableDependencyDescriptor dependencyDescriptor;

	private String parentVersion = null;
	private String parentGroup = null;

	private static boolean isOneOf(final String tag, final String... tags) {
		return Arrays.stream(tags).anyMatch(tag::equalsIgnoreCase);
	}

	public MutableDependencyDescriptor getDependencyDescriptor() {

		if (dependencyDescriptor.group == null) {
			dependencyDescriptor.group = parentGroup;
		}

		if (dependencyDescriptor.version == null) {
			dependencyDescriptor.version = parentVersion;
		}

		return dependencyDescriptor;
	}

	@Override
	public void startElement(final Deque<Object> elementStack, final String currentTag) {
		if (PROJECT.equalsIgnoreCase(currentTag)) {
			dependencyDescriptor = new MutableDependencyDescriptor();
		} else if (isRelevantDependencyTag(currentTag)) {
			elementStack.push(new RuleArtifactVrDependency());
		}
	}

	private boolean isRelevantDependencyTag(final String currentTag) {
		return "dependency".equalsIgnoreCase(currentTag)
				&& isCurrentHierarchy(2, PROJECT, "dependencies");
	}

	private boolean isRelevantPropertiesTag(final String currentTag) {
		return "properties".equalsIgnoreCase(currentTag)
				&& isCurrentHierarchy(1, PROJECT, "properties");
	}

	@Override
	public void endElement(final Deque<Object> elementStack, final String currentTag, final String value) {
		handleParentTag(currentTag, value);
		if (isCurrentHierarchy(1, PROJECT)) {
			handleOwnerCoordinates(currentTag, value);
		} else if (isCurrentHierarchy(3, PROJECT, "dependencies")) {
			processMavenCoordinates(elementStack, currentTag, value);
			if ("dependency".equalsIgnoreCase(currentTag)) {
				RuleArtifactVrDependency dep = (RuleArtifactVrDependency) elementStack.pop();
				dep.validate();
				dependencyDescriptor.dependencies.add(dep);
			}
		}  else if (isCurrentHierarchy(2, PROJECT, "properties")) {
			handleProperties(currentTag, value);
		} else if (PROJECT.equalsIgnoreCase(currentTag)
				|| isRelevantPropertiesTag(currentTag)) {
			elementStack.pop();
		}
	}

	private void handleParentTag(final String currentTag, final String value) {
		if (isCurrentHierarchy(3, PROJECT, "parent")) {
			if ("groupId".equals(currentTag)) {
				parentGroup = value;
			}
			if ("version".equals(currentTag)) {
				parentVersion = value;
			}
		}
	}

	private void handleProperties(final String currentTag, final String value) {
		if(value != null) {
			this.dependencyDescriptor.properties.put(currentTag, value);
		}
	}

	private void handleOwnerCoordinates(final String currentTag, final String value) {
		final MutableDependencyDescriptor dependencyDescriptorRoot = dependencyDescriptor;
		if ("groupId".equalsIgnoreCase(currentTag)) {
			dependencyDescriptorRoot.group = value;
		} else if ("artifactId".equalsIgnoreCase(currentTag)) {
			dependencyDescriptorRoot.name = value;
		} else if ("version".equalsIgnoreCase(currentTag)) {
			dependencyDescriptorRoot.version = value;
		}
	}

	private void processMavenCoordinates(final Deque<Object> elementStack, final String currentTag, final String value) {
		if ("groupId".equalsIgnoreCase(currentTag)) {
			Object currentElem = elementStack.peek();
			((CoordAware)currentElem).group = value;
		} else if ("artifactId".equalsIgnoreCase(currentTag)) {
			Object currentElem = elementStack.peek();
			((CoordAware)currentElem).name = value;
		} else if ("version".equalsIgnoreCase(currentTag)) {
			Object currentElem = elementStack.peek();
			((CoordAware)currentElem).version = value;
		} else if ("scope".equalsIgnoreCase(currentTag)) {
			Object currentElem = elementStack.peek();
			if (currentElem instanceof RuleArtifactVrDependency) {
				((RuleArtifactVrDependency)currentElem).scope = value;
			}
		} else if ("dependencyType".equalsIgnoreCase(currentTag)) {
			Object currentElem = elementStack.peek();
			if (currentElem instanceof RuleArtifactVrDependency) {
				((RuleArtifactVrDependency)currentElem).dependencyType = value;
			}
		} else if ("optional".equalsIgnoreCase(currentTag)) {
			Object currentElem = elementStack.peek();
			if (currentElem instanceof RuleArtifactVrDependency && value != null) {
				((RuleArtifactVrDependency)currentElem).optional = Boolean.valueOf(value.toLowerCase());
			}
		}
	}

	@Override
	public boolean isCharacterTag(final String parentTag, final String currentTag) {
		return isKnownTag(parentTag, currentTag);
	}

	private boolean isKnownTag(final String parentTag, final String currentTag) {
		return DependencyDescriptorTags.TAG_PROPERTIES.equalsIgnoreCase(parentTag)
				|| isOneOf(currentTag,
						"artifactId", "groupId", "version", "scope", "modelProjectId",
						"dependencyType", "optional");
	}

}
