/*
 * Sends repository-level requests (archive import, actuator info and health) and hands out
 * sub-clients for libraries and releases. The constructors all end in the three-argument one,
 * which stores the connection provider and settings and builds one web client from that provider.
 * Every request first asks the provider for a base URL; when it has none, the call returns a
 * server-unreachable response and sends nothing. Each call to libraries() or releases() creates a
 * new sub-client from the same connection provider.
 */
package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.binary.BinaryMediaType;
import com.zenraren.core.common.binary.InputStreamUtil;
import com.zenraren.core.common.http.client.FileUpload;
import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.WebClientUtil;
import com.zenraren.core.common.http.client.authentication.ClientAuthenticators;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.authentication.IHttpAuthenticator;
import com.zenraren.core.common.http.client.authentication.StaticAuthenticationProvider;
import com.zenraren.core.common.types.ApplicationHealth;
import com.zenraren.core.common.types.ApplicationInfo;
import com.zenraren.repository.core.client.model.ImportReportResource;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.TreeMap;

public class RepositoryClient implements IRepositoryClient {

    private final IWebClient httpClient;
    private final IConnectionProvider connectionProvider;
    private final ClientSettings clientSettings;

    /**
     * Wraps the bare base URL in a static provider whose authenticator comes from
     * ClientAuthenticators::none.
     */
    public RepositoryClient(String baseUrl) {
        this(new StaticAuthenticationProvider(ClientAuthenticators::none, baseUrl));
    }

    public RepositoryClient(IConnectionProvider connectionProvider) {
    	// Applies ClientSettings.defaultSettingsNoServerPushPing(); the settings reach only the
    	// release clients created by releases().
    	this(connectionProvider, ClientSettings.defaultSettingsNoServerPushPing());
    }

    public RepositoryClient(IConnectionProvider connectionProvider, ClientSettings settings) {
        this.connectionProvider = connectionProvider;
        // createWebClient is protected and runs inside the constructor, so an override executes
        // before any field of the subclass is initialised.
        this.httpClient = createWebClient(connectionProvider);
        this.clientSettings = settings;
    }

    protected IWebClient createWebClient(IConnectionProvider connectionProvider) {
        return HttpClientFactory.defaultClientWithConnectionProvider(connectionProvider);
    }

    /**
     * The supplier returns the same authenticator instance each time it is asked.
     */
    public RepositoryClient(String baseUrl, IHttpAuthenticator httpAuthenticator) {
        this(new StaticAuthenticationProvider(() -> httpAuthenticator, baseUrl));
    }


    /**
     * Each call builds a new library client, and its base class creates its own web client rather
     * than reusing this.httpClient.
     */
    public ILibraryRepositoryClient libraries() {
        return new LibraryRepositoryRestClient(connectionProvider);
    }

    /**
     * Unlike the library client, the release client also receives the stored client settings.
     */
    public IReleaseRepositoryClient releases() {
        return new ReleaseRepositoryClient(connectionProvider, clientSettings);
    }

    @Override
    public Response<ImportReportResource> importArchive(InputStream repositoryZip) {
        return importArchiveMain(repositoryZip, null);
    }

    @Override
    public Response<ImportReportResource> importArchiveWithReleaseLabel(InputStream repositoryZip, String releaseLabel) {
    	return importArchiveMain(repositoryZip, releaseLabel);
    }

    /**
     * @param repositoryZip InputStream of ZIP archive
     * @param releaseLabel  new release label, may be null or empty
     * @return ImportReportResource if data has been read
     */
    private Response<ImportReportResource> importArchiveMain(InputStream repositoryZip, String releaseLabel) {
    	final TreeMap<String, String> queryParams = new TreeMap<>();
    	
    	// The label is encoded here before it goes into the map; with no label the map holds null,
    	// but it is then never used.
    	queryParams.put("newLabel", releaseLabel != null ? ReleaseRepositoryClient.encode(releaseLabel) : null);
        return connectionProvider.getBaseUrl()
                .map(baseUrl -> {
                    String url;
                    // An empty label is treated like null: "" posts to "/repository/v1/import"
                    // with no query, while "r1" posts to "/repository/v1/import?newLabel="
                    // followed by the encoded "r1".
                    if (releaseLabel != null && releaseLabel.length() > 0)
                    	url = WebClientUtil.expandUrl(baseUrl, "/repository/v1/import?newLabel={newLabel}", queryParams);
                    else
                    	url = WebClientUtil.expandUrl(baseUrl, "/repository/v1/import", Collections.emptyMap());
                    final HashMap<String, FileUpload> dataHashMap = new HashMap<>();

                    // The whole ZIP stream is read into a byte array and sent as the multipart
                    // part named "repository" with the ZIP media type.
                    dataHashMap.put("repository", FileUpload.of(
                            InputStreamUtil.readBytes(repositoryZip, true),
                            BinaryMediaType.MT_ZIP.toValue().getContentType()
                    ));
                    // No extra headers are added; the response body is deserialised as
                    // ImportReportResource.
                    return httpClient.postMultipart(url, dataHashMap, ImportReportResource.class, Collections.emptyMap());
                })
                .orElseGet(Response::serverUnreachable);
    }

    @Override
    public Response<ApplicationInfo> readApplicationInfo() {
        return this.connectionProvider.getBaseUrl()
                .map(baseUrl -> {
                    // Both actuator reads expand a fixed path with no parameters and deserialise
                    // the body into the requested type.
                    String url = WebClientUtil.expandUrl(baseUrl, "/actuator/info", Collections.emptyMap());
                    return httpClient.getResource(url, ApplicationInfo.class, Collections.emptyMap());
                })
                .orElseGet(Response::serverUnreachable);
    }

    @Override
    public Response<ApplicationHealth> readApplicationHealth() {
        return this.connectionProvider.getBaseUrl()
                .map(baseUrl -> {
                    String url = WebClientUtil.expandUrl(baseUrl, "/actuator/health", Collections.emptyMap());
                    return httpClient.getResource(url, ApplicationHealth.class, Collections.emptyMap());
                })
                .orElseGet(Response::serverUnreachable);
    }

}
