package de.ixsaza.model.path;

import org.eclipse.emf.common.util.URI;

/**
 * Interface for methods concerning RuleModel path.
 */
public interface IModelPath {
  /** Empty ModelPath. */
  IModelPath EMPTY = new ModelPath("");

  /** The only allowed separator char is '/' */
  char SEPARATOR = '/';

  /**
   * Appends the given string as path in the string representation to this model path and returns a
   * newly built model path.
   * 
   * @param path
   *          The path to append.
   * @return Appended model path.
   */
  IModelPath append(String path);

  /**
   * 
   * Appends the given IModelPath to this model path and returns a newly built model path.
   * 
   * @param tail
   *          The IModelPath to append.
   * @return Appended model path.
   */
  IModelPath append(IModelPath tail);

  /**
   * Checks if the model path is the root.
   * 
   * @return Whether the model path is the root.
   */
  boolean isRoot();

  /**
   * Gets the last segment of this path or null if the path has no segments.
   * 
   * @return The last segment of this path or null if the path has no segments.
   */
  String lastSegment();

  /**
   * Returns a new path without the first count segments of this path.
   * 
   * @param count
   *          The number of (first) segments which shall be removed.
   * @return a new path without the first count segments of this path.
   */
  IModelPath removeFirstSegments(int count);

  /**
   * Returns a new path without the last count segments of this path.
   * 
   * @param count
   *          The number of (last) segments which shall be removed.
   * @return a new path without the last count segments of this path.
   */
  IModelPath removeLastSegments(int count);

  /**
   * Retrieve a certain segment of the model path.
   * 
   * @param index
   *          The index of the segment which shall be retrieved.
   * @return the segment at position index or null if index &gt;= segmentCount().
   */
  String segment(int index);

  /**
   * @return the number of segments of the model path.
   */
  int segmentCount();

  /**
   * @return the segments of the model path.
   */
  String[] segments();

  /**
   * Replaces a segment within this model path.
   * 
   * @param index
   *          The segment index.
   * @param segment
   *          The new segment value.
   * @return The new model path.
   */
  IModelPath replaceSegment(int index, String segment);

  /**
   * Checks if the current path is a subpath of the given path. That means a given path is a subpath if and only if the
   * path consists of the first segments of this one.
   * 
   * @param other
   *          The super path to check for.
   * @return Whether the current path is a subpath of the other path.
   */
  boolean isSubPathOf(IModelPath other);
  
  /**
   * @return the model path as URI.
   */
  URI toURI();
}
