/*
 * Loads a Maven settings.xml from disk into Maven's effective Settings model, serving as the
 * file-backed source for the inherited readSettings flow. The constructor checks that the file
 * exists and fixes its absolute location. loadSettings then builds a request from that file and
 * the JVM system properties, and runs Maven's default settings builder.
 */
package com.zenraren.repository.core.mavenimport;

import com.zenraren.core.common.util.Check;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.maven.settings.Settings;
import org.apache.maven.settings.building.DefaultSettingsBuilderFactory;
import org.apache.maven.settings.building.DefaultSettingsBuildingRequest;
import org.apache.maven.settings.building.SettingsBuildingException;
import org.apache.maven.settings.building.SettingsBuildingRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MavenSettingsFileReader extends MavenSettingsReader {

  /**
   * Resolved from the user.home system property once, when the class is loaded.
   */
  public static final Path USER_MAVEN_CONFIGURATION_HOME = Paths.get(System.getProperty("user.home"), ".m2");

  public static final Path DEFAULT_USER_MAVEN_SETTINGS = USER_MAVEN_CONFIGURATION_HOME.resolve("settings.xml");

  public static final Path DEFAULT_USER_LOCAL_REPOSITORY = USER_MAVEN_CONFIGURATION_HOME.resolve("repository");

  private static final Logger log = LoggerFactory.getLogger(MavenSettingsFileReader.class);

  private final File settingsFile;

  public MavenSettingsFileReader() {
    this(DEFAULT_USER_MAVEN_SETTINGS);
  }

  public MavenSettingsFileReader(Path settingsFile) {
    // Existence is checked only at construction. loadSettings checks again because the file can
    // disappear later, and in that case it only logs.
    Check.that(Files.exists(settingsFile), "Settings file does not exist %s", settingsFile);
    // Stored absolute so that log lines and error messages show the full location regardless of
    // the working directory.
    this.settingsFile = settingsFile.toAbsolutePath().toFile();
  }

  public Path getSettingsFile() {
    return this.settingsFile.toPath();
  }

  @Override
  protected Settings loadSettings() {
    if (this.settingsFile.exists()) {
      log.info("Reading settings from: {}", this.settingsFile); //$NON-NLS-1$
    } else {
      log.info("No settings found at: {}", this.settingsFile); //$NON-NLS-1$
    }
    SettingsBuildingRequest request = new DefaultSettingsBuildingRequest();
    request.setUserSettingsFile(this.settingsFile);
    // System properties are passed so that property expressions inside the settings can be
    // interpolated during building.
    request.setSystemProperties(System.getProperties());
    try {
      // A new builder is created on every call, and only a user settings file is set on the
      // request.
      return new DefaultSettingsBuilderFactory().newInstance().build(request).getEffectiveSettings();
    } catch (SettingsBuildingException ex) {
      // Wraps the checked exception so the abstract loadSettings signature needs no throws clause.
      throw new IllegalStateException("Failed to build settings from " + this.settingsFile, ex);
    }
  }

}
