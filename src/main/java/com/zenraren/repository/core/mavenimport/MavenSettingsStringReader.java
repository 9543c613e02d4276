/*
 * Turns settings.xml content held in memory into Maven Settings for the MavenSettingsReader base
 * class. The string is kept as given and is parsed again by a new settings builder on every
 * loadSettings call, as the user settings source.
 */
package com.zenraren.repository.core.mavenimport;

import org.apache.maven.settings.Settings;
import org.apache.maven.settings.building.DefaultSettingsBuilderFactory;
import org.apache.maven.settings.building.DefaultSettingsBuildingRequest;
import org.apache.maven.settings.building.SettingsBuildingException;
import org.apache.maven.settings.building.SettingsBuildingRequest;
import org.apache.maven.settings.building.StringSettingsSource;

/**
 * Reads Maven settings from the content of a {@code settings.xml}.
 */
class MavenSettingsStringReader extends MavenSettingsReader {

  private final String settings;

  public MavenSettingsStringReader(String settings) {
    this.settings = settings;
  }

  @Override
  protected Settings loadSettings() {
    SettingsBuildingRequest request = new DefaultSettingsBuildingRequest();
    request.setUserSettingsSource(new StringSettingsSource(this.settings));
    // System properties let ${...} expressions in the settings be interpolated.
    request.setSystemProperties(System.getProperties());
    try {
      return new DefaultSettingsBuilderFactory().newInstance().build(request).getEffectiveSettings();
    } catch (SettingsBuildingException ex) {
      // The checked build exception is rethrown as an unchecked one, with the builder's exception
      // as its cause, so its list of problems stays reachable.
      throw new IllegalStateException("Failed to build settings from the given content", ex);
    }
  }
}
