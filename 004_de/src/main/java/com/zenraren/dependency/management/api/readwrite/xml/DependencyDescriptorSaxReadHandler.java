/*
 * Builds a dependency descriptor from SAX callbacks. startElement creates a fresh owner
 * coordinate, dependency list or dependency holder when its opening tag appears, and endElement
 * fills them from the text of child tags. Text inside a dependency goes to the current dependency,
 * text under a root's properties goes into the properties map, and other known tags update the
 * owner. Each dependency becomes an IDependency and is appended on its closing tag. The getters
 * assemble an unresolved or resolved descriptor from this accumulated state, so they give a
 * complete result only after the whole document has been read.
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
    * Created by a library, model or project tag; if no such tag was seen it stays null, and both
    * descriptor getters then throw.
    */
   private MutableCoordinate owner;
   private List<IDependency> dependencyList;
   private MutableDependency mutableDependency;
   /**
    * Keeps the insertion order of property tags, and a repeated tag overwrites its earlier value
    * in place.
    */
   private Map<String, String> properties = new LinkedHashMap<>();

   private static boolean isOneOf(final String s, final String... args) {
      return Arrays.stream(args).anyMatch(s::equalsIgnoreCase);
   }

   /**
    * returns all found dependencies
    */
   public List<IDependency> getDependencies() {
      // Never returns null: without a dependencies element the result is an empty list.
      return dependencyList != null ? dependencyList : Collections.emptyList();
   }

   /**
    * returns the populated instance of the governing {@link com.zenraren.dependency.management.api.DependencyDescriptor DependencyDescriptor}.<br>
    * The instance changes with every iteration of the {@link com.zenraren.core.common.xml.AbstractSaxHandler#startElement(Deque, String) startElement} and
    * {@link com.zenraren.core.common.xml.AbstractSaxHandler#endElement(Deque, String, String) endElement} method.
    */
   DependencyDescriptor getDependencyDescriptor() {
      if (null == owner) {
         throw new IDependencyDescriptorReader.DependencyReaderException("Invalid Dependency Descriptor file format.");
      }
      return DependencyDescriptor.unresolved(owner.toVersionlessCoordinate(), dependencyList, properties);
   }

   /**
    * returns the populated instance of the governing {@link com.zenraren.dependency.management.api.DependencyDescriptorResolved DependencyDescriptor}.<br>
    * The instance changes with every iteration of the {@link com.zenraren.core.common.xml.AbstractSaxHandler#startElement(Deque, String) startElement} and
    * {@link com.zenraren.core.common.xml.AbstractSaxHandler#endElement(Deque, String, String) endElement} method.<p>
    * Note: Operation is only valid if all dependencies are resolved!
    *
    * @throws IllegalStateException if any dependency is NOT of type {@link com.zenraren.dependency.management.api.IDependencyResolved IDependencyResolved}
    */
   DependencyDescriptorResolved getDependencyDescriptorResolved() {
      if (null == owner) {
         throw new IDependencyDescriptorReader.DependencyReaderException("Invalid Dependency Descriptor file format.");
      }
      // Every dependency must be resolved; a single unresolved one rejects the whole descriptor.
      // A missing dependencies element is treated as an empty list.
      if (
         getDependencies() //
            .stream() //
            .allMatch(IDependencyResolved.class::isInstance) //
      ) {
         // Uses the owner coordinate including its version, whereas the unresolved descriptor
         // keeps only group and name.
         return DependencyDescriptorResolved.resolved(owner.toCoordinate(),
            getDependencies() //
               .stream() //
               .map(IDependencyResolved.class::cast) //
               .collect(Collectors.toList()),
            properties);
      }
      throw new IllegalStateException("The given descriptor contains unresolved dependencies.");
   }

   @Override
   public void startElement(final Deque<Object> elementStack, final String tagName) {
      // Tag names are compared ignoring case, and a second root tag replaces the owner collected
      // so far.
      if (tagName.equalsIgnoreCase(CoordinateType.LIBRARY.toString()) || tagName.equalsIgnoreCase(CoordinateType.MODEL.toString()) || tagName.equalsIgnoreCase("project")) {
         owner = new MutableCoordinate();
      } else if (tagName.equalsIgnoreCase("dependencies")) {
         dependencyList = new ArrayList<>();
      } else if (tagName.equalsIgnoreCase("dependency")) {
         mutableDependency = new MutableDependency();
      }
   }

   @Override
   public void endElement(final Deque<Object> elementStack, final String tag, final String text) {
      if (tag.equalsIgnoreCase("dependency")) {
         // The dependency kind comes from the collected group, name, version, type and scope.
         IDependency ofDependencyValue = Dependencies.ofDependencyValue(
            mutableDependency.group,
            mutableDependency.name,
            mutableDependency.version,
            mutableDependency.dependencyType,
            mutableDependency.scope);
         // Only a resolved model dependency takes a resolution, and Long.valueOf throws
         // NumberFormatException for non-numeric text such as "abc".
         if (ofDependencyValue instanceof ModelDependencyResolved) {
            if (mutableDependency.resolution != null) {
               ofDependencyValue = ((ModelDependencyResolved) ofDependencyValue).withResolution(Long.valueOf(mutableDependency.resolution));
            }
         }
         dependencyList.add(ofDependencyValue);
         // Cleared so that later tags outside a dependency are routed to properties or to the
         // owner again.
         mutableDependency = null;
      } else {
         if (mutableDependency != null) {
            // Both updaters see every tag, and each ignores the tags it does not handle.
            updateRequiredValue(mutableDependency, tag, text);
            updateOptionalValue(mutableDependency, tag, text);
         } else if (isCurrentHierarchy(2, "model", "properties") || isCurrentHierarchy(2, "library", "properties") || isCurrentHierarchy(2, "project", "properties")) {
            handleProperties(tag, text);
         } else {
            // handleCoordinate ignores tags other than group, name, version and their aliases, so
            // scope or type text outside a dependency is dropped.
            handleCoordinate(owner, tag, text);
         }
      }
   }

   private void handleProperties(final String currentTag, final String value) {
      // A null value is not stored, so that key stays absent from the map.
      if (value != null) {
         properties.put(currentTag, value);
      }

   }

   private void updateOptionalValue(final MutableDependency value, final String tag, final String s) {
      if (tag.equalsIgnoreCase("scope") && mutableDependency != null) {
         // Text is upper-cased before Enum.valueOf, so "runtime" looks up RUNTIME, and a name with
         // no matching constant throws IllegalArgumentException.
         value.scope = IDependency.Scope.valueOf(s.toUpperCase());
      }
   }

   private void updateRequiredValue(final MutableDependency value, final String tag, final String s) {
      if (value == null) {
         return;
      }
      // Group, name and version go through the shared coordinate mapping, while type and
      // resolution are set only on a dependency.
      handleCoordinate(value, tag, s);
      if (tag.equalsIgnoreCase("type")) {
         value.dependencyType = s;
      } else if (tag.equalsIgnoreCase("resolution")) {
         value.resolution = s;
      }
   }

   private void handleCoordinate(final MutableCoordinate coordinate, final String tag, final String s) {
      if (coordinate == null) {
         return;
      }
      // moduleId is an alias for group and modelProjectId an alias for name, and whichever tag
      // comes later wins.
      if (tag.equalsIgnoreCase("group") || tag.equalsIgnoreCase("moduleId")) {
         coordinate.group = s;
      } else if (tag.equalsIgnoreCase("name") || tag.equalsIgnoreCase("modelProjectId")) {

         coordinate.name = s;
      } else if (tag.equalsIgnoreCase("version")) {
         coordinate.version = s;
      }
   }

   @Override
   public boolean isCharacterTag(final String parentTagName, final String tagName) {
      return isKnownTag(parentTagName, tagName);
   }

   private boolean isKnownTag(final String parentTagName, final String tagName) {
      // Any child of properties has its text kept. Elsewhere only the listed tags do.
      return "properties".equalsIgnoreCase(parentTagName) || isOneOf(
         tagName,
         "name",
         "group",
         "version",
         "scope",
         "type",
         "resolution",
         "moduleId",
         "modelProjectId");
   }

   private static class MutableDependency extends MutableCoordinate {
      String dependencyType;
      /**
       * Stays DEFAULT when the dependency has no scope tag.
       */
      IDependency.Scope scope = IDependency.Scope.DEFAULT;
      String resolution;
   }

   /**
    * Both the owner and each dependency use this type, so handleCoordinate can fill either one.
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

}
