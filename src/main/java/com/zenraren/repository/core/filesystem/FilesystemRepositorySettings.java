package com.zenraren.repository.core.filesystem;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.With;

/**
 * Provides settings available for a filesystem repository.
 */

// tag::settings[]

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@EqualsAndHashCode
@ToString
@With
public final class FilesystemRepositorySettings {

  /**
   * The default settings for the filesystem repository.
   */
  private static final FilesystemRepositorySettings DEFAULT = new FilesystemRepositorySettings(false);

  
  // tag::settings-field[]
  @Getter
  private final boolean validateChecksum;

  /**
   * Returns the default settings.
   *
   * @return default settings
   */
  public static FilesystemRepositorySettings defaults() {
    // One shared immutable instance; the @With copies leave it unchanged, so callers cannot alter
    // the defaults.
    return DEFAULT;
  }

}
// end::settings[]
