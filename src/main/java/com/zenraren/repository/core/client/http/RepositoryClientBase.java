/*
 * Holds what the REST sub-clients share: the connection provider, a web client built from it, and
 * a supplier that maps the provider's base URL string to a URL. Subclasses build request URLs with
 * expandUrl from a path template and a parameter map, usually from parametersFor a coordinate. An
 * empty result from expandUrl means no base URL is known, and callers then return a
 * server-unreachable response.
 */
package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.WebClientUtil;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.dependency.management.api.ICoordinate;

import java.net.URL;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*package*/ class RepositoryClientBase {

    private static final Logger LOG = LogManager.getLogger(RepositoryClientBase.class);

    final Supplier<Optional<URL>> baseUrl;
    final IConnectionProvider connectionProvider;
    final IWebClient httpClient;

    RepositoryClientBase(IConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
        // The supplier maps the provider's base URL through WebClientUtil.toUrl, and getBaseUrl
        // reads it from here.
        this.baseUrl = Suppliers.convert(
                () -> connectionProvider,
                cp -> cp.getBaseUrl().map(WebClientUtil::toUrl));
        this.httpClient = createWebClient(connectionProvider);
    }

    protected IWebClient createWebClient(IConnectionProvider connectionProvider) {
        return HttpClientFactory.defaultClientWithConnectionProvider(connectionProvider);
    }

    /**
     * The keys match the placeholders in the subclasses' path templates, so group g, name n and
     * version 1 fill "{moduleId}/{modelProjectId}/{version}" with g, n and 1.
     */
    Map<String, String> coordinateToMap(ICoordinate coordinate) {
        final Map<String, String> coordinateMap = new TreeMap<>();
        coordinateMap.put("moduleId", coordinate.getGroup());
        coordinateMap.put("modelProjectId", coordinate.getName());
        coordinateMap.put("version", coordinate.getVersion());
        return coordinateMap;
    }

    /**
     * Returns a new mutable map per call, so callers can add keys such as overwriteRelease without
     * affecting other requests.
     */
    TreeMap<String, String> parametersFor(ICoordinate coordinate) {
        return new TreeMap<>(coordinateToMap(coordinate));
    }

    public Optional<String> expandUrl(String uriStringWithPlaceholders, Map<String, String> uriParams) {
        Optional<String> expanded = getBaseUrl().map(url ->
           WebClientUtil.expandUrl(url, uriStringWithPlaceholders, uriParams));
        // Logs the Optional itself, so a missing base URL shows up as an empty Optional.
        LOG.debug("Expanded URL: {}", expanded);
        return expanded;
    }

    /**
     * @return Optional of authentication header value as provided by the connection provider
     */
    Optional<String> getAuthenticationHeader() {
        return connectionProvider.provideAuthorizationHeaderValue();
    }

    /**
     * Asks the provider to refresh its authentication.
     */
    void forceRefreshAuthentication() {
        connectionProvider.forceRefresh();
    }

    Optional<URL> getBaseUrl() {
        return baseUrl.get();
    }

}
