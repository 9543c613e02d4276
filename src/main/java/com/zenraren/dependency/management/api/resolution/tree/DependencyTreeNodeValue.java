/*
 * Lombok-generated value holding a dependency, its resolution status and child values, forming a
 * tree for printing or serialization. flatten turns the tree into one list, and the group, name
 * and version getters are derived from the dependency's runtime type and left out of JSON.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Value;
import lombok.experimental.Wither;

/**
 * The value of a node used to print or serialize the tree structure. This is an internal presentation to serialize the results of an dependency
 * resolution step.
 */
@Value
@Wither
@JsonIgnoreProperties(ignoreUnknown = true)
public class DependencyTreeNodeValue {

  private IDependency dependency;
  private ResolutionStatus status;
  private List<DependencyTreeNodeValue> dependencies;

  /**
   * Pre-order: a node precedes its children, so root with children A (child A1) and B gives root,
   * A, A1, B; the returned list cannot be modified.
   */
  public List<DependencyTreeNodeValue> flatten() {
    List<DependencyTreeNodeValue> flattened = new ArrayList<>();
    flatten(flattened, this);
    return Collections.unmodifiableList(flattened);
  }

  private void flatten(List<DependencyTreeNodeValue> flattened, DependencyTreeNodeValue value) {
    flattened.add(value);
    // A null child list is treated as a leaf.
    if (value.getDependencies() != null) {
      value.getDependencies().forEach(n -> flatten(flattened, n));
    }
  }

  @JsonIgnore
  public String getGroup() {
    // Group comes from a resolved dependency, else from a model stream dependency, else it is the
    // empty string.
    if (isResolvedDependency()) {
      return ((IDependencyResolved) dependency).getGroup();
    } else if (dependency instanceof ModelStreamDependency) {
      return ((ModelStreamDependency) dependency).getGroup();
    }
    return "";
  }

  @JsonIgnore
  public String getName() {
    // Needs a non-null dependency.
    return dependency.getName();
  }

  @JsonIgnore
  public String getVersion() {
    // Only resolved dependencies carry a version; any other dependency gives the empty string.
    if (isResolvedDependency()) {
      return ((IDependencyResolved) dependency).getVersion();
    }
    return "";
  }

  @JsonIgnore
  public boolean isResolvedDependency() {
    return dependency instanceof IDependencyResolved;
  }

}
