/*
 * Reads the JVM's HTTP and HTTPS proxy system properties once, when an instance is created, and
 * answers which proxy host, port, user, password and non-proxy hosts apply. The HTTPS set is used
 * whenever https.proxyHost is non-empty; otherwise the HTTP set is used. Each getter makes this
 * choice again from the stored fields, so all getters agree for one instance. Property changes
 * made after construction are not seen by an existing instance.
 */
package com.zenraren.core.webflux.webclient;

import java.util.Objects;
import java.util.Optional;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class ProxySettings {
    private static final Logger LOG = LogManager.getLogger(ProxySettings.class);
    static final String HTTP_PROXY_HOST = "http.proxyHost";
    static final String HTTP_PROXY_PORT = "http.proxyPort";
    static final String HTTP_PROXY_USER = "http.proxyUser";
    static final String HTTP_PROXY_PASSWORD = "http.proxyPassword";
    static final String HTTP_NON_PROXY_HOSTS = "http.nonProxyHosts";
    static final String HTTPS_PROXY_HOST = "https.proxyHost";
    static final String HTTPS_PROXY_PORT = "https.proxyPort";
    static final String HTTPS_PROXY_USER = "https.proxyUser";
    static final String HTTPS_PROXY_PASSWORD = "https.proxyPassword";
    static final String HTTPS_NON_PROXY_HOSTS = "https.nonProxyHosts";

    private final String httpHost = System.getProperty(HTTP_PROXY_HOST, null);
    /**
     * A missing or non-numeric port ends up as null, because toInteger turns any parse failure
     * into null.
     */
    private final Integer httpPort = toInteger(System.getProperty(HTTP_PROXY_PORT, null));
    private final String httpUser = System.getProperty(HTTP_PROXY_USER, null);
    private final String httpPassword = System.getProperty(HTTP_PROXY_PASSWORD, null);
    private final String httpNonProxyHosts = System.getProperty(HTTP_NON_PROXY_HOSTS, null);
    private final String httpsHost = System.getProperty(HTTPS_PROXY_HOST, null);
    private final Integer httpsPort = toInteger(System.getProperty(HTTPS_PROXY_PORT, null));
    private final String httpsUser = System.getProperty(HTTPS_PROXY_USER, null);
    private final String httpsPassword = System.getProperty(HTTPS_PROXY_PASSWORD, null);
    private final String httpsNonProxyHosts = System.getProperty(HTTPS_NON_PROXY_HOSTS, null);

    /**
     * True only for a non-empty host in the chosen set; each true call also logs the settings at
     * INFO.
     */
    boolean isHostPropertySet() {
        String proxyHost = getProxyHost();
        boolean result = (proxyHost != null) && !proxyHost.isEmpty();
        if (result) {
            logSettings(Level.INFO);
        }
        return result;
    }

    String getProxyHost() {
        return (isHttps() ? httpsHost : httpHost);
    }

    /**
     * With https.proxyHost set, this returns the HTTPS port even when only http.proxyPort was
     * given, so it can be null.
     */
    Integer getProxyPort() {
        return (isHttps() ? httpsPort : httpPort);
    }

    String getProxyUser() {
        return (isHttps() ? httpsUser : httpUser);
    }


    String getProxyPassword() {
        return (isHttps() ? httpsPassword : httpPassword);
    }

    /**
     * For HTTPS, an empty or absent https.nonProxyHosts falls back to http.nonProxyHosts. For
     * example, with only http.nonProxyHosts='localhost' set, HTTPS also returns 'localhost'. HTTP
     * never looks at the HTTPS value.
     */
    String getNonProxyHosts() {
        if (isHttps()) {
            return (!isNullOrEmpty(httpsNonProxyHosts) ? httpsNonProxyHosts : httpNonProxyHosts);
        } else {
            return httpNonProxyHosts;
        }
    }

    private boolean isHttps() {
        return !isNullOrEmpty(httpsHost);
    }

    /**
     * Integer.valueOf throws on null as well as on text like "80a", so both return null here.
     */
    private Integer toInteger(String property) {
        try {
            return Integer.valueOf(property);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The message is built in a supplier, so the work is skipped when the level is disabled.
     * Passwords go through doHide, and null fields are left out.
     */
    void logSettings(Level logLevel) {
        LOG.log(logLevel, () -> {
            StringBuilder b = new StringBuilder();
            if (isHttps()) {
                b.append("HTTPS proxy configuration: ");
                Optional.ofNullable(this.httpsHost).ifPresent(s -> b.append(HTTPS_PROXY_HOST + "='" + s + "' "));
                Optional.ofNullable(this.httpsPort).ifPresent(s -> b.append(HTTPS_PROXY_PORT + "='" + s + "' "));
                Optional.ofNullable(this.httpsUser).ifPresent(s -> b.append(HTTPS_PROXY_USER + "='" + s + "' "));
                Optional.ofNullable(this.httpsPassword).ifPresent(s -> b.append(
                    HTTPS_PROXY_PASSWORD + "='" + doHide(s) + "', "));
            } else {
                b.append("HTTP proxy configuration: ");
                Optional.ofNullable(this.httpHost).ifPresent(s -> b.append(HTTP_PROXY_HOST + "='" + s + "' "));
                Optional.ofNullable(this.httpPort).ifPresent(s -> b.append(HTTP_PROXY_PORT + "='" + s + "' "));
                Optional.ofNullable(this.httpUser).ifPresent(s -> b.append(HTTP_PROXY_USER + "='" + s + "' "));
                Optional.ofNullable(this.httpPassword).ifPresent(s -> b.append(
                    HTTP_PROXY_PASSWORD + "='" + doHide(s) + "', "));
            }
            Optional.ofNullable(this.getNonProxyHosts()).ifPresent(s -> b.append("nonProxyHosts='" + s + "' "));
            return b.toString();
        });
    }

    /**
     * A non-empty password becomes a fixed run of asterisks, so its length is not shown. An empty
     * one stays empty.
     */
    private String doHide(String propertyValue) {
        if (Objects.isNull(propertyValue)) {
            return propertyValue;
        }
        return Optional.of(propertyValue)
            .filter(value -> !value.isEmpty())
            .map(value -> "*********")
            .orElse("");
    }

    private boolean isNullOrEmpty(String value) {
        return (value == null) || value.isEmpty();
    }
}
