/*
 * Names two filesystem write events and gives each one an event-bus address, with nested immutable
 * event classes as the messages. Each constant builds its address once, from a fixed prefix and
 * its own name. Each event class holds a payload, a directory path and a coordinate, and stamps
 * its own creation time.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.library.LibraryValue;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;

import java.beans.ConstructorProperties;
import java.nio.file.Path;

import lombok.Value;

/**
 * Represents the file system repository events.
 */

// tag::enum-events[]
public enum FileSystemRepositoryEvents {

  MODELPROJECT_FILESYSTEM_WRITE,
  LIBRARY_FILESYSTEM_WRITE;

  /**
   * Built once per constant. name() is already set when field initializers run, so
   * LIBRARY_FILESYSTEM_WRITE gets "repository.filesystem.LIBRARY_FILESYSTEM_WRITE".
   */
  private final String address = "repository.filesystem." + name();

  public String address() {
    return address;
  }


  @Value
  public static class FsModelProjectWriteEvent {

    /**
     * Set when the event is constructed, not passed in, so it is missing from the
     * ConstructorProperties names.
     */
    private final long created = System.currentTimeMillis();
    private final ModelProjectReleaseValue payload;
    private final Path modelProjectPath;
    private final ICoordinate coordinate;

    @ConstructorProperties({"payload", "modelProjectPath", "coordinate"})
    public FsModelProjectWriteEvent(final ModelProjectReleaseValue payload,
        final Path modelProjectPath,
        final ICoordinate coordinate) {
      this.payload = payload;
      this.modelProjectPath = modelProjectPath;
      this.coordinate = coordinate;
    }

  }


  @Value
  public static class FsLibraryWriteEvent {

    private final long created = System.currentTimeMillis();
    private final LibraryValue payload;
    private final Path modelProjectPath;
    private final ICoordinate coordinate;

    @ConstructorProperties({"payload", "modelProjectPath", "coordinate"})
    public FsLibraryWriteEvent(
        final LibraryValue payload,
        final Path modelProjectPath,
        final ICoordinate coordinate) {
      this.payload = payload;
      this.modelProjectPath = modelProjectPath;
      this.coordinate = coordinate;
    }

  }

}
// end::enum-events[]
