package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.ETagUtil;
import com.zenraren.core.common.http.client.FileUpload;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.util.UtcDateTimes;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.readwrite.DependencyDescriptorSerializerSupport;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNodeValue;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.client.model.library.LibrariesStatistics;
import com.zenraren.repository.core.client.model.library.LibraryResource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

/*package*/ class LibraryRepositoryRestClient extends RepositoryClientBase implements ILibraryRepositoryClient {

    LibraryRepositoryRestClient(IConnectionProvider connectionProvider) {
        super(connectionProvider);
    }

    @Override
    public Response<LibrariesStatistics> readStatistics() {
        return expandUrl("/repository/v1/libraries/statistics", Collections.emptyMap())
                .map(url -> httpClient.getResource(url, LibrariesStatistics.class, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * Posts directly without a prior HEAD check; no checksum means no If-None-Match header and
     * overwriteRelease is false.
     */
    @Override
    public Response<LibraryResource> createLibrary(Coordinate coordinate, FileUpload binary,
            Optional<FileUpload> dependencyDescriptor) {
        return createLibrary(coordinate, binary, Optional.empty(), dependencyDescriptor, null, false);
    }

    /**
     * With a checksum, a HEAD request runs first and the upload only proceeds if the library is
     * reported as not found or OK.
     */
    @Override
    public Response<LibraryResource> createLibrary(Coordinate coordinate, FileUpload binary,
            Optional<FileUpload> dependencyDescriptor, String checksum) {
        return createLibraryWithHead(coordinate, binary, Optional.empty(), dependencyDescriptor, checksum, false);
    }

    /**
     * Throws ProblemException with BAD_REQUEST before any request is sent if the library has no
     * binary; the dependency descriptor is always uploaded, serialized as JSON.
     */
    @Override
    public Response<LibraryResource> createLibrary(ILibrary library) {
        return createLibrary(
                library.getCoordinate(),
                toBinaryFileUpload(library),
                toSourceFileUpload(library),
                Optional.of(toDescriptorFileUpload(library)),
                null, false);
    }

    /**
     * Same uploads as the single-argument variant, but preceded by the HEAD existence check using
     * the given checksum.
     */
    @Override
    public Response<LibraryResource> createLibrary(ILibrary library, String checksum) {
        return createLibraryWithHead(
                library.getCoordinate(),
                toBinaryFileUpload(library),
                toSourceFileUpload(library),
                Optional.of(toDescriptorFileUpload(library)),
                checksum, false);
    }

    /**
     * Skips the HEAD check and sends overwriteRelease=true so an existing release is replaced.
     */
    @Override
    public Response<LibraryResource> overwriteLibrary(Coordinate coordinate, FileUpload binary,
            Optional<FileUpload> dependencyDescriptor, String checksum) {
        return createLibrary(coordinate, binary, Optional.empty(), dependencyDescriptor, checksum, true);
    }

    @Override
    public Response<LibraryResource> overwriteLibrary(ILibrary library, String checksum) {
        return createLibrary(
                library.getCoordinate(),
                toBinaryFileUpload(library),
                toSourceFileUpload(library),
                Optional.of(toDescriptorFileUpload(library)),
                checksum, true);
    }

    @Override
    public Response<Void> deleteLibrary(Coordinate coordinate) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}",
                parametersFor(coordinate))
                .map(url -> httpClient.deleteResource(url, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * A TreeMap holds the placeholder values; an absent filter becomes an empty string, so the
     * {filter} segment expands to nothing and the query ends with a bare "&".
     */
    @Override
    public Response<List<LibraryResource>> readLibraries(
            int page, int size, String sort, Optional<String> filter) {
        final TreeMap<String, String> queryParams = new TreeMap<>();
        queryParams.put("page", String.valueOf(page));
        queryParams.put("size", String.valueOf(size));
        queryParams.put("sort", sort);
        queryParams.put("filter", filter.orElse(""));

        return expandUrl("/repository/v1/libraries?page={page}&size={size}&sort={sort}&{filter}", queryParams)
                .map(url -> httpClient.getResourceList(url, LibraryResource.class, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    /**
     *
     * @param coordinate          library GAV
     * @param ifModifiedSince     null in case of unconditional (GET) request
     * @param updateExternalSnapshots sent as Update-External-Snapshots header if non-null
     *
     * @return     LibraryResource if data has been read, empty Response with optional problem details otherwise
     */
    @Override
    public Response<LibraryResource> readLibrary(
            Coordinate coordinate,
            Instant ifModifiedSince,
            Boolean updateExternalSnapshots) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}",
                parametersFor(coordinate))
                .map(url -> {
                    final Map<String, String> header = new HashMap<>();
                    // A null instant makes this an unconditional GET.
                    if (ifModifiedSince != null) {
                        header.put("If-Modified-Since", UtcDateTimes.formatRfc1123(ifModifiedSince));
                    }
                    // A null flag omits the header so the server applies its own default.
                    if (updateExternalSnapshots != null) {
                        header.put("Update-External-Snapshots", updateExternalSnapshots.toString());
                    }
                    return httpClient.getResource(url, LibraryResource.class, header);
                })
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * exports library as archive.
     */
    @Override
    public Response<InputStream> exportLibraryArchive(Coordinate coordinate) {
        return expandUrl("/repository/v1/libraries/archive/{moduleId}/{modelProjectId}/{version}/data",
                parametersFor(coordinate))
                .map(url -> httpClient.getResource(url, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * reads library binary data.
     */
    @Override
    public Response<InputStream> readLibraryBinaryData(Coordinate coordinate) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/binary/data",
                parametersFor(coordinate))
                .map(url -> httpClient.getResource(url, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * This read operation allows for conditional requests (binary data).
     */
    @Override
    public Response<InputStream> readLibraryBinaryData(Coordinate coordinate, String checksum) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/binary/data",
                parametersFor(coordinate))
                .map(url -> {
                    final HashMap<String, String> headers = new HashMap<>();
                    // Without a checksum the header map stays empty and the request is
                    // unconditional.
                    if (checksum != null)
                        headers.put("If-None-Match", ETagUtil.createETag(checksum));
                    return httpClient.getResource(url, headers);
                })
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * Reads source code of library.
     * If a checksum is given, the request is conditional (If-None-Match).
     *
     * @param coordinate   coordinate of library
     * @param checksum     entity tag for conditional request, may be null
     *
     * @return Response with InputStream for payload if data has been read
     */
    @Override
    public Response<InputStream> readLibrarySourceData(Coordinate coordinate, String checksum) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/source/data",
                parametersFor(coordinate))
                .map(url -> {
                    final HashMap<String, String> headers = new HashMap<>();
                    if (checksum != null)
                        headers.put("If-None-Match", ETagUtil.createETag(checksum));
                    return httpClient.getResource(url, headers);
                })
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * Reads resolved direct dependencies for given library.
     *
     * @param coordinate   coordinate of library
     *
     * @return list of resolved dependencies for the specified coordinate if data has been read
     */
    @Override
    public Response<List<IDependencyResolved>> readLibraryDependencies(Coordinate coordinate) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependencies",
                parametersFor(coordinate))
                .map(url -> httpClient.getResourceList(url, IDependencyResolved.class, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    @Override
    public Response<List<IDependencyResolved>> readLibraryDependenciesDistinct(Coordinate coordinate) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependencies-distinct",
                parametersFor(coordinate))
                .map(url -> httpClient.getResourceList(url, IDependencyResolved.class, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    @Override
    public Response<DependencyTreeNodeValue> readLibraryDependenciesTransitive(Coordinate coordinate) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependencies-transitive",
                parametersFor(coordinate))
                .map(url -> httpClient.getResource(url, DependencyTreeNodeValue.class, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    @Override
    public Response<InputStream> readLibraryDependencyDescriptorData(Coordinate coordinate) {
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}/dependency-descriptor/data",
                parametersFor(coordinate))
                .map(url -> httpClient.getResource(url, Collections.emptyMap()))
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * Runs a HEAD request before uploading. Any status other than NOT_FOUND or OK aborts the
     * upload, and that status is returned to the caller. Problem details and headers from the HEAD
     * response are passed on when present; an unreachable server is passed on as such; otherwise an
     * empty payload carrying that status is returned.
     */
    private Response<LibraryResource> createLibraryWithHead(
            Coordinate coordinate,
            FileUpload binary,
            Optional<FileUpload> source,
            Optional<FileUpload> dependencyDescriptor,
            String checksum,
            boolean overwriteRelease) {
        final Response<Void> libraryExistenceReponse = checkLibraryExistence(coordinate, checksum);
        ResponseStatus libraryStatus = libraryExistenceReponse.getStatus();
        // NOT_FOUND means the library is new and OK means it exists; both continue to the POST,
        // where the server decides based on overwriteRelease and If-None-Match.
        if (!(libraryStatus.equals(ResponseStatus.NOT_FOUND) || libraryStatus.equals(ResponseStatus.OK))) {
            if (libraryExistenceReponse.getProblem() != null) {
                return Response.withProblem(
                        libraryStatus,
                        libraryExistenceReponse.getHeaders(),
                        libraryExistenceReponse.getProblem());
            }
            return libraryExistenceReponse.isServerUnreachable() ? Response.serverUnreachable() : Response.emptyPayload(libraryStatus);
        }
        return createLibrary(coordinate, binary, source, dependencyDescriptor, checksum, overwriteRelease);
    }

    /**
     * HTTP HEAD request:  creates request using HEAD method to check for library to be existing on the server.
     *
     * @param coordinate   the libraries coordinate
     * @param checksum     checksum of library (binary data)
     *
     * @return response of the HEAD request, or a server unreachable response if no base URL is available
     */
    private Response<Void> checkLibraryExistence(Coordinate coordinate, String checksum) {
        // The same If-None-Match header as the upload, so a matching checksum can be reported by
        // the server before any data is sent.
        final HashMap<String, String> headers = toETagHeader(checksum);
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}",
                parametersFor(coordinate))
                .map(url -> httpClient.headRequest(url, headers))
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * This update operation allows for conditional requests.
     *
     * It creates or overwrites artifacts (binary data, source code optional) and dependencyDescriptor.
     *
     * @param coordinate   coordinate of library to be updated
     * @param binary       Content and MediaType of library
     * @param source       optional source code
     * @param dependencyDescriptor optional serialized dependency descriptor
     * @param checksum     checksum of library artifact data portions
     * @param overwriteRelease existing release will be overwritten if value is set to true
     *
     * @return LibraryResource if data has been written; empty Response with optional problem details otherwise
     */
    private Response<LibraryResource> createLibrary(
            Coordinate coordinate,
            FileUpload binary,
            Optional<FileUpload> source,
            Optional<FileUpload> dependencyDescriptor,
            String checksum,
            boolean overwriteRelease) {
        // Copies the coordinate parameters into a fresh map so the extra overwriteRelease entry
        // stays out of other requests.
        final HashMap<String, String> headers = toETagHeader(checksum);
        final TreeMap<String, String> parameterMap = parametersFor(coordinate);
        parameterMap.put("overwriteRelease", Boolean.toString(overwriteRelease));
        return expandUrl("/repository/v1/libraries/{moduleId}/{modelProjectId}/{version}?overwriteRelease={overwriteRelease}",
                parameterMap)
                .map(url -> {
                    // Multipart part names must be "binary", "source" and "descriptor"; the binary
                    // part is always included, while the other two are included only when present.
                    final HashMap<String, FileUpload> dataHashMap = new HashMap<>();
                    dependencyDescriptor.ifPresent(dependencyDescriptorValue ->
                            dataHashMap.put("descriptor", dependencyDescriptorValue));
                    dataHashMap.put("binary", binary);
                    source.ifPresent(sourceValue ->
                            dataHashMap.put("source", sourceValue)
                    );
                    return httpClient.postMultipart(url, dataHashMap, LibraryResource.class, headers);
                })
                .orElseGet(Response::serverUnreachable);
    }

    /**
     * Returns a new mutable map each call; it is empty for a null checksum, otherwise it carries
     * If-None-Match with the checksum formatted as an entity tag.
     */
    private HashMap<String, String> toETagHeader(String checksum) {
        final HashMap<String, String> headers = new HashMap<>();
        if (checksum != null) {
            headers.put("If-None-Match", ETagUtil.createETag(checksum));
        }
        return headers;
    }

    private FileUpload toBinaryFileUpload(ILibrary library) {
        if (library.getBinary() == null) {
            // Fails before any network call so a request is never sent without its mandatory
            // binary part.
            throw new ProblemException(ProblemDetailsValue.of(ResponseStatus.BAD_REQUEST.value(),
                    ResponseStatus.BAD_REQUEST.getReasonPhrase(), "Missing binary data for library"));
        }
        // The read result is unwrapped with get(), so a failed read surfaces as an exception here
        // rather than as a response.
        return FileUpload.of(
                library.getBinary().readBytes().get(),
                RepositoryMediaType.MT_JAVA_ARCHIVE.getContentType());
    }

    /**
     * Source is optional; a null source yields an empty Optional and no "source" part is sent.
     */
    private Optional<FileUpload> toSourceFileUpload(ILibrary library) {
        if (library.getSource() != null) {
            return Optional.of(FileUpload.of(
                    library.getSource().readBytes().get(),
                    RepositoryMediaType.MT_JAVA_ARCHIVE.getContentType()));
        }
        return Optional.empty();
    }

    /**
     * Serializes the library's dependencies with the default writer and encodes the result as
     * UTF-8 bytes for the JSON part.
     */
    private FileUpload toDescriptorFileUpload(ILibrary library) {
        final byte[] dependencyDescriptor = DependencyDescriptorSerializerSupport.defaultWriter()
                .writeToString(library.getDependencies())
                .getBytes(StandardCharsets.UTF_8);
        return FileUpload.of(dependencyDescriptor, RepositoryMediaType.MT_JSON.getContentType());
    }

}
