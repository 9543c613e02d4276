/*
 * Calls the deployment environment REST endpoints. Each operation asks the connection provider for
 * a base URL, expands a path template using a sorted map of placeholder values, and hands the URL
 * to one shared web client. When the provider yields no base URL, the client is never called and a
 * server-unreachable response comes back instead. The base URL is looked up again on every call
 * rather than cached, so later calls see whatever URL the provider reports at that time.
 */
package com.zenraren.deployment.core.client.http;

import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.WebClientUtil;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.authentication.IHttpAuthenticator;
import com.zenraren.core.common.http.client.authentication.StaticAuthenticationProvider;
import com.zenraren.deployment.api.DeploymentEnvironmentInstanceRegistration;
import com.zenraren.deployment.api.DeploymentEnvironmentsStatistics;
import com.zenraren.deployment.core.client.DeploymentEnvironmentInstanceResource;
import com.zenraren.deployment.core.client.DeploymentEnvironmentResource;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Supplier;

public class DeploymentEnvironmentClient implements IDeploymentEnvironmentClient {

    /**
     * Evaluated anew for every request. An empty Optional makes each operation return
     * Response.serverUnreachable without calling httpClient.
     */
    private final Supplier<Optional<String>> baseUrlSupplier;

    private final IWebClient httpClient;

    /**
     * Adapts a fixed URL and authenticator into a connection provider. The URL's string form is
     * captured once here, while the authenticator is passed along through a supplier lambda.
     */
    public DeploymentEnvironmentClient( URL baseUrl, IHttpAuthenticator httpAuthenticator ) {
        this( new StaticAuthenticationProvider( () ->
            httpAuthenticator, baseUrl.toString()
        ) );
    }

    /**
     * Both fields are derived from this one provider: the web client for sending requests, and a
     * method reference to getBaseUrl for addressing them.
     */
    public DeploymentEnvironmentClient( IConnectionProvider connectionProvider ) {
        httpClient = HttpClientFactory.defaultClientWithConnectionProvider( connectionProvider );
        baseUrlSupplier = connectionProvider::getBaseUrl;
    }

    /**
     * Form-encodes a value as UTF-8; for example, "Prod EU" becomes "Prod+EU" and "a&b" becomes
     * "a%26b". Every Java runtime must support UTF-8, so the checked exception cannot occur and is
     * rethrown unchecked.
     */
    private static String encode( String value ) {
        try {
            return URLEncoder.encode( value, StandardCharsets.UTF_8.name() );
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException( e );
        }
    }

    @Override
    public Response<DeploymentEnvironmentsStatistics> readDeploymentEnvironmentStatistics() {
        return getBaseUrl().map( baseUrl -> {
            // The template has no placeholders, so an empty map is enough.
            final String url = WebClientUtil.expandUrl( baseUrl,
                    "deployment/v1/environments/statistics",
                    Collections.emptyMap() );
            return httpClient.getResource( url,
                    DeploymentEnvironmentsStatistics.class,
                    Collections.emptyMap() );
        } ).orElseGet( Response::serverUnreachable );
    }

    @Override
    public Response<DeploymentEnvironmentResource> createDeploymentEnvironment(
            String environmentId,
            String label,
            boolean revisionSafe ) {

        final TreeMap<String, String> queryParams = new TreeMap<>();
        queryParams.put( "environmentId", environmentId );
        // The label is form-encoded before expansion so that characters such as '&' or '=' cannot
        // split the query string. environmentId and revisionSafe (the text "true" or "false") go
        // in as given.
        queryParams.put( "label", encode( label ) );
        queryParams.put( "revisionSafe", String.valueOf( revisionSafe ) );

        return getBaseUrl().map( baseUrl -> {
            final String url = WebClientUtil.expandUrl(
                    baseUrl,
                    "deployment/v1/environments/{environmentId}/?label={label}&revisionSafe={revisionSafe}",
                    queryParams );
            // Multipart post with a null body: every piece of creation data travels in the path
            // and query string.
            return httpClient.postMultipart( url, null, DeploymentEnvironmentResource.class, Collections.emptyMap() );
        } ).orElseGet( Response::serverUnreachable );
    }

    @Override
    public Response<Void> deleteDeploymentEnvironment( String environmentId ) {

        final TreeMap<String, String> queryParams = new TreeMap<>();
        // The map key must match the {environmentId} placeholder in the template exactly.
        queryParams.put( "environmentId", environmentId );
        return getBaseUrl()
                .map( baseUrl -> {
                    final String url = WebClientUtil.expandUrl(
                            baseUrl,
                            "deployment/v1/environments/{environmentId}",
                            queryParams );
                    return httpClient.deleteResource( url, Collections.emptyMap() );
                } )
                .orElseGet( Response::serverUnreachable );
    }

    @Override
    public Response<DeploymentEnvironmentResource> readDeploymentEnvironment( String environmentId ) {
        final TreeMap<String, String> queryParams = new TreeMap<>();
        queryParams.put( "environmentId", environmentId );
        return getBaseUrl().map( baseUrl -> {
            final String url = WebClientUtil.expandUrl( baseUrl,
                    "deployment/v1/environments/{environmentId}",
                    queryParams );
            return httpClient.getResource( url,
                    DeploymentEnvironmentResource.class,
                    Collections.emptyMap() );
        } ).orElseGet( Response::serverUnreachable );
    }

    @Override
    public Response<List<DeploymentEnvironmentResource>> readDeploymentEnvironments( int page, int size,
            String sort, Optional<String> filter ) {
        final TreeMap<String, String> queryParams = new TreeMap<>();
        queryParams.put( "page", Objects.toString( page ) );
        queryParams.put( "size", Objects.toString( size ) );
        // Objects.toString turns a null sort into the text "null".
        queryParams.put( "sort", Objects.toString( sort ) );
        // The {filter} slot follows {sort} in the template with no separator, so a present filter
        // brings its own leading '&'. With sort "name" and filter "state=x" the query ends
        // "...&sort=name&state=x"; an absent filter expands to nothing and the query ends after
        // sort.
        if (filter.isPresent()) {
            queryParams.put( "filter", "&" + filter.get() );
        } else {
            queryParams.put( "filter", "" );
        }

        return getBaseUrl().map( baseUrl -> {
            final String url =
                    WebClientUtil.expandUrl( baseUrl,
                            "/deployment/v1/environments?page={page}&size={size}&sort={sort}{filter}",
                            queryParams );
            return httpClient.getResourceList( url,
                    DeploymentEnvironmentResource.class,
                    Collections.emptyMap() );
        } ).orElseGet( Response::serverUnreachable );
    }

    @Override
    public Response<DeploymentEnvironmentInstanceResource> registerDeploymentEnvironmentInstance(
            DeploymentEnvironmentInstanceRegistration requestedInstance ) {

        final TreeMap<String, String> queryParams = new TreeMap<>();
        queryParams.put( "environmentId", requestedInstance.getEnvironmentId() );
        queryParams.put( "instanceId", requestedInstance.getId() );

        // URL building and posting are chained as two map steps. The registration object is both
        // the JSON body and the source of the two path ids.
        return getBaseUrl()
                .map( baseUrl -> WebClientUtil.expandUrl(
                        baseUrl,
                        "deployment/v1/environments/{environmentId}/instances/{instanceId}",
                        queryParams
                ) )
                .map( expandedUrl -> httpClient.postJson(
                        expandedUrl,
                        requestedInstance,
                        DeploymentEnvironmentInstanceResource.class, Collections.emptyMap()
                ) )
                .orElseGet( Response::serverUnreachable );
    }

    @Override
    public Response<List<DeploymentEnvironmentInstanceResource>> readDeploymentEnvironmentInstances(
            String environmentId ) {

        final TreeMap<String, String> queryParams = new TreeMap<>();
        queryParams.put( "environmentId", environmentId );
        // Same two-step chain as registration, but fetches a list of instances for the one
        // environment.
        return getBaseUrl()
                .map( baseUrl ->
                        WebClientUtil.expandUrl(
                                baseUrl,
                                "deployment/v1/environments/{environmentId}/instances",
                                queryParams
                        )
                )
                .map( expandedUrl -> httpClient.getResourceList(
                        expandedUrl, DeploymentEnvironmentInstanceResource.class, Collections.emptyMap()
                ) )
                .orElseGet( Response::serverUnreachable );
    }

    /**
     * Package-private. Each call goes back to the provider, so the result reflects the provider's
     * current base URL.
     */
    Optional<String> getBaseUrl() {
        return baseUrlSupplier.get();
    }
}
