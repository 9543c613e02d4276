/*
 * Parses a Maven-style project XML into a mutable descriptor. The project tag creates the
 * descriptor. Each dependency under project/dependencies is pushed on the element stack at its
 * start tag, filled from its child tags, and popped, validated and added at its end tag.
 * Coordinates directly under project set the owner, text under project/properties fills the
 * properties map, and groupId and version under project/parent are kept apart.
 * getDependencyDescriptor uses those parent values for an owner group or version the project left
 * unset, so it belongs after parsing.
 */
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

import lombok.ToString;

@BackwardsCompatibilitySupport(version = "<= 6.7.0", description = "Required to parse ruleartifact.vr from old rule artifacts")
class RuleArtifactVrXmlHandler extends AbstractSaxHandler<Object> {

   private static final String PROJECT = "project";

   private MutableDependencyDescriptor dependencyDescriptor;

   /**
    * Set only from project/parent and read only by getDependencyDescriptor as fallbacks.
    */
   private String parentVersion = null;
   private String parentGroup = null;

   private static boolean isOneOf(String s, String... args) {
      return Arrays.stream(args).anyMatch(s::equalsIgnoreCase);
   }

   public MutableDependencyDescriptor getDependencyDescriptor() {
      // group and version fall back to the values of the parent element
      if (dependencyDescriptor.group == null) {
         dependencyDescriptor.group = parentGroup;
      }
      if (dependencyDescriptor.version == null) {
         dependencyDescriptor.version = parentVersion;
      }

      // The fallbacks are written into the descriptor itself, so the returned object is the
      // changed instance.
      return dependencyDescriptor;
   }

   @Override
   public void startElement(final Deque<Object> elementStack, final String currentTag) {
      if (PROJECT.equalsIgnoreCase(currentTag)) {
         dependencyDescriptor = new MutableDependencyDescriptor();
      } else if (isRelevantDependencyTag(currentTag)) {
         // processMavenCoordinates later peeks at and casts this pushed object, so each child tag
         // of the dependency lands on it.
         elementStack.push(new RuleArtifactVrDependency());
      }
   }

   private boolean isRelevantDependencyTag(final String currentTag) {
      return "dependency".equalsIgnoreCase(currentTag) && isCurrentHierarchy(2, PROJECT, "dependencies");
   }

   private boolean isRelevantPropertiesTag(final String currentTag) {
      return "properties".equalsIgnoreCase(currentTag) && isCurrentHierarchy(1, PROJECT, "properties");
   }

   @Override
   public void endElement(final Deque<Object> elementStack, final String currentTag, final String value) {
      // Runs before the hierarchy branches, so parent coordinates are recorded whichever branch
      // follows.
      handleParentTag(currentTag, value);
      if (isCurrentHierarchy(1, PROJECT)) {
         handleOwnerCoordinates(currentTag, value);
      } else if (isCurrentHierarchy(3, PROJECT, "dependencies")) {
         processMavenCoordinates(elementStack, currentTag, value);
         if ("dependency".equalsIgnoreCase(currentTag)) {
            // Child tags only peek, so the dependency pushed at its start tag is on top of the
            // stack again here.
            final RuleArtifactVrDependency dependency = (RuleArtifactVrDependency) elementStack.pop();
            // Runs before the add: Check.notEmpty is applied to version, group and name before the
            // dependency enters the list.
            dependency.validate();
            dependencyDescriptor.dependencies.add(dependency);
         }
      } else if (isCurrentHierarchy(2, PROJECT, "properties")) {
         handleProperties(currentTag, value);
      } else if (PROJECT.equalsIgnoreCase(currentTag) || isRelevantPropertiesTag(currentTag)) {
         elementStack.pop();
      }
   }


   private void handleParentTag(final String currentTag, final String value) {
      if (isCurrentHierarchy(3, PROJECT, "parent")) {
         // Unlike the other tag checks, these compare case-sensitively, so only the exact
         // spellings groupId and version are taken from parent.
         if ("groupId".equals(currentTag)) {
            this.parentGroup = value;
         }
         if ("version".equals(currentTag)) {
            this.parentVersion = value;
         }
      }
   }

   private void handleProperties(final String currentTag, final String value) {
      if (value != null) {
         dependencyDescriptor.properties.put(currentTag, value);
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
         // A peek, not a pop: the dependency stays on the stack until its own closing tag.
         final Object currentElem = elementStack.peek();
         ((CoordAware) currentElem).group = value;
      } else if ("artifactId".equalsIgnoreCase(currentTag)) {
         final Object currentElem = elementStack.peek();
         ((CoordAware) currentElem).name = value;
      } else if ("version".equalsIgnoreCase(currentTag)) {
         final Object currentElem = elementStack.peek();
         ((CoordAware) currentElem).version = value;
      } else if ("scope".equalsIgnoreCase(currentTag)) {
         final Object currentElem = elementStack.peek();
         // scope, dependencyType and optional apply only to a dependency, while group, name and
         // version are set through a cast to CoordAware.
         if (currentElem instanceof RuleArtifactVrDependency) {
            ((RuleArtifactVrDependency) currentElem).scope = value;
         }
      } else if ("dependencyType".equalsIgnoreCase(currentTag)) {
         final Object currentElem = elementStack.peek();
         if (currentElem instanceof RuleArtifactVrDependency) {
            ((RuleArtifactVrDependency) currentElem).dependencyType = value;
         }
      } else if ("optional".equalsIgnoreCase(currentTag)) {
         final Object currentElem = elementStack.peek();
         // Boolean.valueOf is true only for "true", so "TRUE" gives true and "yes" gives false; a
         // null value keeps the default false.
         if (currentElem instanceof RuleArtifactVrDependency && value != null) {
            ((RuleArtifactVrDependency) currentElem).optional = Boolean.valueOf(value.toLowerCase());
         }
      }
   }

   @Override
   public boolean isCharacterTag(final String parentTagName, final String tagName) {
      return isKnownTag(parentTagName, tagName);
   }

   private boolean isKnownTag(final String parentTagName, final String tagName) {
      return "properties".equalsIgnoreCase(parentTagName) || isOneOf(
         tagName,
         "artifactId",
         "groupId",
         "version",
         "scope",
         "modelProjectId",
         "dependencyType",
         "optional"
      );
   }

   @ToString
   static class CoordAware {
      String group;
      String name;
      String version;
      /**
       * Defaults to the lower-cased LIBRARY constant name, "library", when no dependencyType tag
       * is given.
       */
      String dependencyType = CoordinateType.LIBRARY.name().toLowerCase();
   }

   @ToString(callSuper = true)
   static class MutableDependencyDescriptor extends CoordAware {
      @ToString.Exclude
      final List<RuleArtifactVrDependency> dependencies = new LinkedList<>();
      final Map<String, String> properties = new LinkedHashMap<>();
   }

   @ToString(callSuper = true)
   static class RuleArtifactVrDependency extends CoordAware {
      String type = "jar";
      /**
       * Lower-cased name of the DEFAULT scope constant, "default", used when no scope tag appears.
       */
      String scope = IDependency.Scope.DEFAULT.name().toLowerCase();
      boolean optional = false;

      boolean isOptional() {
         return optional;
      }

      public void validate() {
         // The checks run in the order version, group, name, and each passes this dependency's
         // toString into its message.
         Check.notEmpty(version, "version of %s", this);
         Check.notEmpty(group, "group of %s", this);
         Check.notEmpty(name, "name of %s", this);
      }
   }
}
