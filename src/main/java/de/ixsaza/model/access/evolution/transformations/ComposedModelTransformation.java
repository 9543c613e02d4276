/*
 * Runs stream-based transformations as one chain in the order they were appended, so the output
 * stream of each child becomes the input of the next. The chain reports the from versions of its
 * first child and the to version of its last. With no children it reports an empty list and null,
 * and it passes the stream through unchanged. Names and created objects are gathered from every
 * child in list order.
 */
package de.ixsaza.model.access.evolution.transformations;

import de.ixsaza.model.access.evolution.IStreamBasedTransformation;
import de.ixsaza.model.access.evolution.MetaModelVersion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;

/**
 * A chain of transformations that run one after the other, each on the output of the one before.
 */
public class ComposedModelTransformation implements IStreamBasedTransformation {

  /**
   * List order is execution order; children are only ever added at the end.
   */
  private final List<IStreamBasedTransformation> fChildren = new ArrayList<>();

  public void appendTransformation(final IStreamBasedTransformation transformation) {
    fChildren.add(transformation);
  }

  public List<IStreamBasedTransformation> getChildren() {
    return Collections.unmodifiableList(fChildren);
  }

  @Override
  public List<MetaModelVersion> getFromVersions() {
    // Only the first child is consulted; nothing checks that each child's to version matches the
    // next child's from versions.
    return fChildren.isEmpty() ? Collections.emptyList() : fChildren.get(0).getFromVersions();
  }

  @Override
  public MetaModelVersion getToVersion() {
    // Null when the chain is empty, so callers must handle a missing target version.
    return fChildren.isEmpty() ? null : fChildren.get(fChildren.size() - 1).getToVersion();
  }

  @Override
  public void transform(final URI uri, final IProgressMonitor monitor) throws Exception {
    // Each child runs on the same URI in turn; an exception from one child stops the children
    // after it.
    for (final IStreamBasedTransformation child : fChildren) {
      child.transform(uri, monitor);
    }
  }

  @Override
  public InputStream transform(final URI uri, final InputStream stream, final IProgressMonitor monitor) throws IOException {
    // Example with children A then B: B reads the stream A returned, and B's stream is the result.
    InputStream result = stream;
    for (final IStreamBasedTransformation child : fChildren) {
      result = child.transform(uri, result, monitor);
    }
    return result;
  }

  @Override
  public Collection<String> getCreatedObjects() {
    final List<String> result = new ArrayList<>();
    for (final IStreamBasedTransformation child : fChildren) {
      result.addAll(child.getCreatedObjects());
    }
    return result;
  }

  @Override
  public String getName() {
    // Yields "A, B" for children named A and B, and an empty string for an empty chain.
    return fChildren.stream().map(IStreamBasedTransformation::getName).collect(Collectors.joining(", ")); //$NON-NLS-1$
  }

}
