/*
 * Holds a model path as an array of name segments, parsed from text separated by "/". The array is
 * filled once, in the constructor, and never changed. Each method that derives a new path builds a
 * new segment array, turns it into "/"-separated text and parses that text again through the
 * constructor. Equality compares segments one by one against any IModelPath, and the hash is the
 * sum of the segment hashes.
 */
package de.ixsaza.model.path;

import de.ixsaza.model.resources.URIUtils;

import java.util.Arrays;
import java.util.LinkedList;

import org.eclipse.emf.common.util.URI;

/** An IModelPath implementationn. */
public class ModelPath implements IModelPath {

  /** Empty segment array. */
  private static final String[] NO_SEGMENTS = new String[] {};

  /**
   * The segments of a static ModelPath won't change.
   */
  private String[] segments;

  /**
   * Constructs a new IModelPath by the string representation.
   * 
   * @param path
   *          The string representation of the model path.
   */
  public ModelPath(String path) {
    // A null path is rejected; the empty string is the way to get a path with no segments.
    if (path == null) {
      throw new IllegalArgumentException("Path can not be null.");
    }
    initialize(path);
  }

  /** Initializes the path. */
  private void initialize(String path) {
    segments = computeSegments(path);
  }

  /** Computes the segments by a string representation. */
  private String[] computeSegments(String path) {
    // Both "" and "/" give a path with no segments.
    if (path.equals("") || path.equals(String.valueOf(SEPARATOR))) {
      return NO_SEGMENTS;
    }

    // The pattern "/+" treats a run of separators as one; "//a///b/" splits to "", "a", "b",
    // because split drops trailing empty strings.
    String by = String.valueOf(SEPARATOR) + "+"; // Split by SEPARATOR+
    String[] tooMany = path.split(by);
    LinkedList<String> result = new LinkedList<>(Arrays.asList(tooMany));
    // A leading separator leaves an empty first element, which is removed here.
    if (result.getFirst().equals("")) {
      result.removeFirst();
    }
    return result.toArray(new String[result.size()]);
  }

  /** {@inheritDoc} */
  @Override
  public IModelPath append(String path) {
    return append(new ModelPath(path));
  }

  /** {@inheritDoc} */
  @Override
  public IModelPath append(IModelPath tail) {
    // A null or empty tail gives back this same instance rather than a new path.
    if (tail == null || tail.segmentCount() == 0) {
      return this;
    }
    int myLen = segments.length;
    int tailLen = tail.segmentCount();
    String[] newSegments = new String[myLen + tailLen];
    System.arraycopy(segments, 0, newSegments, 0, myLen);
    for (int i = 0; i < tailLen; i++) {
      newSegments[myLen + i] = tail.segment(i);
    }
    return new ModelPath(toString(newSegments));
  }

  /** {@inheritDoc} */
  @Override
  public boolean isRoot() {
    // True only for exactly one segment; the empty path is not a root.
    return segments.length == 1;
  }

  /** {@inheritDoc} */
  @Override
  public String lastSegment() {
    int len = segments.length;
    return len == 0 ? null : segments[len - 1];
  }

  /** {@inheritDoc} */
  @Override
  public IModelPath removeFirstSegments(int count) {
    if (count == 0) {
      return this;
    }
    // Removing as many segments as the path has or more keeps the first segment, e.g. "/a/b/c"
    // with count 5 gives "/a", not an empty path.
    if (count >= segments.length) {
      return new ModelPath(segments[0]);
    }
    int newSize = segments.length - count;
    String[] newSegments = new String[newSize];
    System.arraycopy(segments, count, newSegments, 0, newSize);

    return new ModelPath(toString(newSegments));
  }

  /** {@inheritDoc} */
  @Override
  public IModelPath replaceSegment(int index, String segment) {
    // An index past the end or a null segment gives back this path unchanged.
    if (index >= segments.length || segment == null) {
      return this;
    }

    int newSize = segments.length;
    String[] newSegments = new String[newSize];
    System.arraycopy(segments, 0, newSegments, 0, newSize);
    newSegments[index] = segment;

    return new ModelPath(toString(newSegments));
  }

  /** {@inheritDoc} */
  @Override
  public IModelPath removeLastSegments(int count) {
    if (count == 0) {
      return this;
    }
    // As in removeFirstSegments, removing all segments leaves the first one, e.g. "/a/b/c" with
    // count 3 gives "/a".
    if (count >= segments.length) {
      return new ModelPath(segments[0]);
    }
    int newSize = segments.length - count;
    String[] newSegments = new String[newSize];
    System.arraycopy(segments, 0, newSegments, 0, newSize);

    return new ModelPath(toString(newSegments));
  }

  /** {@inheritDoc} */
  @Override
  public String segment(int index) {
    // An index at or past the end gives null instead of an exception.
    if (index >= segments.length) {
      return null;
    }
    return segments[index];
  }

  /** {@inheritDoc} */
  @Override
  public int segmentCount() {
    return segments.length;
  }

  /** {@inheritDoc} */
  @Override
  public String[] segments() {
    // Returns a copy so that callers cannot change this path's segments.
    String[] segmentCopy = new String[segments.length];
    System.arraycopy(segments, 0, segmentCopy, 0, segments.length);
    return segmentCopy;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isSubPathOf(IModelPath other) {
    if (other == null) {
      return false;
    }
    String[] otherSegments = other.segments();
    String[] thisSegments = this.segments();
    // Checks whether this path is a prefix of other: "/a/b" is a subpath of "/a/b/c" and of
    // itself, but not of "/a".
    if (otherSegments.length < thisSegments.length) {
      return false;
    }

    for (int i = 0; i < thisSegments.length; i++) {
      final String seg = thisSegments[i];
      final String otherSeg = otherSegments[i];
      if (!seg.equals(otherSeg)) {
        return false;
      }
    }
    return true;
  }

  /** The textual representation of this model path. */
  @Override
  public String toString() {
    return toString(segments);
  }

  /** Gets the textual representation of this model path by given segments. */
  protected String toString(String[] segments) {
    // Always starts with one separator and never ends with one: ["a", "b"] gives "/a/b", and no
    // segments give "/".
    StringBuilder build = new StringBuilder();
    build.append(SEPARATOR);
    for (int i = 0; i < segments.length; i++) {
      build.append(segments[i]);
      if (i != segments.length - 1) {
        build.append(SEPARATOR);
      }
    }

    return build.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof IModelPath) {
      IModelPath other = (IModelPath) obj;
      // Paths with different segment counts are never equal, so the loop can use this path's
      // length for both.
      if (this.segmentCount() != other.segmentCount()) {
        return false;
      }
      for (int i = 0; i < segments.length; i++) {
        final String segment = segments[i];
        if (!segment.equals(other.segment(i))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    // The sum does not depend on segment order, so "/a/b" and "/b/a" share a hash code even though
    // they are not equal.
    int code = 0;
    for (String segment : segments) {
      code += segment.hashCode();
    }
    return code;
  }

  /** @return the model path as URI. */
  @Override
  public URI toURI() {
    return URIUtils.createVRPathURI(this);
  }
}
