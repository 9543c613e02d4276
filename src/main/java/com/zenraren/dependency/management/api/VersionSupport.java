/*
 * Parses version strings into IVersion values and supplies a null-tolerant comparator for sorting
 * them in either direction.
 */
package com.zenraren.dependency.management.api;

import com.zenraren.core.common.types.LibraryValidator;

import java.util.Comparator;

public class VersionSupport {

  private VersionSupport() {}



  public static IVersion valueOf(String version) {
    if (!LibraryValidator.validateVersion(version)) {
      throw new InvalidVersionExecption(version);
    }
    if (StreamReferenceVersion.isStreamReferenceVersionString(version)) {
      return StreamReferenceVersion.valueOf(version);
    }
    // A valid stream version whose stream is the entire input has no further part, so it is read
    // as a stream reference instead.
    if (StreamVersion.isValid(version)) {
      if (StreamVersion.valueOf(version).getStream().equals(version)) {
        return StreamReferenceVersion.valueOf(version);
      }
      return StreamVersion.valueOf(version);
    }
    // Anything else falls through to relaxed semantic parsing.
    return SemanticVersion.relaxedValueOf(version);
  }

  @Deprecated
  public static IVersion relaxedValueOf(String version) {
    if (StreamVersion.isValid(version)) {
      return StreamVersion.valueOf(version);
    }
    return SemanticVersion.relaxedValueOf(version);
  }

  public enum Compare implements Comparator<IVersion> {
    ASC, DESC;

    @Override
    public int compare(IVersion o1, IVersion o2) {
      // In ASC a null sorts before any version and two nulls compare equal; DESC negates the
      // result, putting nulls last.
      final int result;
      if (o1 == null && o2 != null) {
        result = -1;
      } else if (o1 != null && o2 == null) {
        result = 1;
      } else if (o1 != null) {
        result = o1.compareTo(o2);
      } else {
        result = 0;
      }
      return this == ASC ? result : result * -1;
    }
  }

}
