package com.zenraren.repository.core.mavenimport;

import java.util.Collections;
import java.util.List;

import org.apache.maven.settings.Proxy;
import org.apache.maven.settings.Server;
import org.apache.maven.settings.Settings;
import org.apache.maven.settings.building.SettingsProblem;
import org.apache.maven.settings.crypto.SettingsDecryptionResult;

/**
 * Cares to read a Maven {@code settings.xml}. It basically converts a Maven Core
 * {@link Settings} object into a {@link MavenSettingsToModelMapper}.
 */
abstract class MavenSettingsReader {

  /**
   * Settings are loaded first, then wrapped, and both are handed to the mapper.
   */
  public MavenSettingsToModelMapper readSettings() {
    Settings settings = loadSettings();
    SettingsDecryptionResult decrypted = decryptSettings(settings);
    return new MavenSettingsToModelMapper(settings, decrypted);
  }

  /**
   * @return the Maven {@link Settings} instance
   */
  protected abstract Settings loadSettings();

  /**
   * Wraps the Maven settings without decrypting them.
   */
  private SettingsDecryptionResult decryptSettings(Settings settings) {
    // TODO handle encrypted settings
    return new NonEncryptedSettings(settings);
  }

  /**
   * For non-encrypted settings
   */
  private static class NonEncryptedSettings implements SettingsDecryptionResult {

    private final Settings settings;

    /**
     * Exposes the plain server and proxy entries as if they were the decrypted values.
     */
    public NonEncryptedSettings(Settings settings) {
      this.settings = settings;
    }

    @Override
    public Server getServer() {
      // Throws NoSuchElementException when the settings define no servers.
      return this.settings.getServers().iterator().next();
    }

    @Override
    public List<Server> getServers() {
      return this.settings.getServers();
    }

    @Override
    public Proxy getProxy() {
      // Returns only the active proxy, which may be null when none is active.
      return this.settings.getActiveProxy();
    }

    @Override
    public List<Proxy> getProxies() {
      return this.settings.getProxies();
    }

    @Override
    public List<SettingsProblem> getProblems() {
      // Never reports problems, since nothing is decrypted.
      return Collections.emptyList();
    }
  }

}
