/*
 * Implements IWebClient on top of java.net.HttpURLConnection: it sends JSON, multipart and form
 * bodies, and maps every response with one configured Jackson ObjectMapper. Each public method
 * wraps its work in a lambda. That lambda runs through executeAndHandleException, or for PUT
 * through ExceptionHandlingSupplier with handleException as handler, which turns connection
 * failures into a serverUnreachable response and rethrows other failures unchecked. Before opening
 * a connection, request, requestNoPayloadResponse and getResourceObject consult the static
 * SERVER_UNREACHABLE map, which all instances share, and skip hosts that failed to connect within
 * the last 15 seconds. Status codes decide the result: 4xx and 5xx become problem responses, 3xx
 * and blank bodies become empty payloads, and anything else is deserialized.
 */
package com.zenraren.core.common.http.client;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.function.ExceptionHandlingSupplier;
import com.zenraren.core.common.http.client.authentication.IHttpAuthenticator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Package-private and final, so instances come only from code in this package through the
 * protected constructor. Between requests, state is limited to the mapper, the timeouts read at
 * construction and the static unreachable-host map.
 */
@SuppressWarnings("PMD.GodClass")
final class HttpUrlConnectionWebClient implements IWebClient {

    // Domains (with port) that recently failed to connect, keyed by "host:port"
    static final Map<String, ServerUnreachableState> SERVER_UNREACHABLE = new ConcurrentHashMap<>();
    private static final Logger LOG = LogManager.getLogger(HttpUrlConnectionWebClient.class);
    /**
     * Milliseconds, compared against System.currentTimeMillis in retryReached; a failure recorded
     * at time t blocks requests to that host until after t + 15000.
     */
    private static final int DOMAIN_UNREACHABLE_RETRY_DURATION = 15_000;
    private static final String CONTENT_ETAG = "etag";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String CONTENT_LENGTH = "Content-Length";
    private static final String CONTENT_DISPOSITION = "Content-Disposition";
    private static final String LOCATION = "Location";
    /**
     * Key tried first by extractListFromContent when a list arrives wrapped in an object; "data"
     * and "_embedded" are the fallbacks, in that order.
     */
    private static final String RESPONSE_CONTENT_SELECTOR = "content";
    private static final String IF_MATCH = "If-Match";
    /**
     * Multipart framing uses CRLF line endings, as the multipart/form-data format requires.
     */
    private static final String NEW_LINE = "\r\n";
    /**
     * Generated once when the class loads, so every multipart request in this JVM uses the same
     * boundary string.
     */
    private static final String MULTIPART_BOUNDARY = UUID.randomUUID().toString();
    private final IHttpAuthenticator httpAuthenticator;
    private final ObjectMapper mapper;
    /**
     * Empty means the connection keeps the HttpURLConnection default timeout.
     */
    private Optional<Integer> connectTimeoutMillis;
    private Optional<Integer> readTimeoutMillis;

    /**
     * Configures the mapper shared by all requests of this instance: unknown JSON properties are
     * ignored, dates are written as ISO-8601 text rather than numbers, and the modules add
     * constructor parameter names, Optional and java.time support.
     */
    protected HttpUrlConnectionWebClient(IHttpAuthenticator httpAuthenticator) {
        this.httpAuthenticator = httpAuthenticator;
        this.mapper = new ObjectMapper();
        this.mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        this.mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        this.mapper.registerModule(new ParameterNamesModule());
        this.mapper.registerModule(new Jdk8Module());
        this.mapper.registerModule(new JavaTimeModule());
        // The system properties are given in seconds and stored in milliseconds, so a value of 30
        // becomes 30000. Integer.getInteger yields null for a missing or non-numeric property,
        // which leaves the Optional empty.
        this.connectTimeoutMillis = Optional.ofNullable(Integer.getInteger("zenraren.core.http.client.connect.timeout.seconds")).map(value -> value * 1_000);
        this.readTimeoutMillis = Optional.ofNullable(Integer.getInteger("zenraren.core.http.client.read.timeout.seconds")).map(value -> value * 1_000);
    }

    static String extractDomainNameAndPort(final String url) {
        int start = url.indexOf("://");
        // if its a different protocol than http/https/ftp or someone forgot to specify it
        // then the start is 0
        if (start < 0) {
            start = 0;
        } else {
            // start is the index of ://, so we have to add 3 to get to the
            // beginning of the domain name part
            start += 3;
        }
        // The search starts after the scheme so the slashes of "://" are not found; with no path,
        // the rest of the string is taken.
        int end = url.indexOf('/', start);
        if (end < 0) {
            end = url.length();
        }
        return url.substring(start, end);
    }

    /**
     * Make a HTTP-GET request to get a resource.
     *
     * @param url         URL to request
     * @param classType   Return object type
     * @param <T>         Return object type
     * @param requestHeaders request headers
     * @return the requested object
     */
    @Override
    public <T> Response<T> getResource(String url, Class<T> classType, Map<String, String> requestHeaders) {
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> {
            // The JavaType is built inside the lambda, so a failure here also goes through
            // executeAndHandleException.
            JavaType type = mapper.getTypeFactory().constructType(classType);
            return getResourceObject(url, Optional.of(type), requestHeaders);
        };
        return executeAndHandleException(url, action);
    }

    /**
     * Make a HTTP-POST request to send a JSON object.
     *
     * @param url            URL to request
     * @param content        JSON object to send
     * @param classType      JSON object type
     * @param <T>            JSON object type
     * @param requestHeaders request headers
     * @return response
     */
    @Override
    public <T> Response<T> postJson(String url, Object content, Class<T> classType, Map<String, String> requestHeaders) {

        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> {
            String contentJson;
            // A String is taken as ready-made JSON and sent unchanged, so passing abc sends abc
            // rather than a quoted JSON string. Other objects are serialized by the configured
            // mapper.
            if (content instanceof String) {
                contentJson = (String) content;
            } else {
                contentJson = mapper.writeValueAsString(content);
            }

            // jsonOutputWriter sets the JSON Content-Type and writes the body; request then parses
            // the response into classType.
            return request(url, contentJson, classType, this::jsonOutputWriter, requestHeaders, "POST");
        };

        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<T> postMultipart(String url, Map<String, FileUpload> dataHashMap, Class<T> classType, Map<String, String> requestHeaders) {
        // Each map entry becomes one part, named by its key, written by multipartOutputWriter.
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () ->
                request(url, dataHashMap, classType, this::multipartOutputWriter, requestHeaders, "POST");
        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<T> postMultipartList(String url, Map<String, List<FileUpload>> dataHashMap, Class<T> classType, Map<String, String> requestHeaders) {
        // Unlike postMultipart, one key may carry several files; each becomes its own part with
        // the same field name.
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () ->
                request(url, dataHashMap, classType, this::multipartListOutputWriter, requestHeaders, "POST");
        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<T> postForm(String url, Map<String, Object> form, Class<T> classType, Map<String, String> requestHeader) {
        // formOutputWriter URL-encodes the map; every value must be non-null, because it is
        // converted with toString.
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () ->
                request(url, form, classType, this::formOutputWriter, requestHeader, "POST");
        return executeAndHandleException(url, action);
    }

    /**
     * Make a HTTP-GET request to get a resource as stream.
     *
     * @param url            URL to request
     * @param requestHeaders request headers
     * @return the requested stream
     */
    @Override
    public Response<InputStream> getResource(String url, Map<String, String> requestHeaders) {

        // With no target type, getResourceObject hands back the open response InputStream itself,
        // so the caller must read and close it.
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<InputStream>> action = () ->
                getResourceObject(url, Optional.empty(), requestHeaders);
        return executeAndHandleException(url, action);
    }

    /**
     * Make a HTTP-GET request to get a list of resources
     *
     * @param url            URL to request
     * @param classType      Element type
     * @param requestHeader  request headers
     * @param <T>            Element type
     * @return a list of the requested objects
     */
    @Override
    public <T> Response<List<T>> getResourceList(String url, Class<T> classType, Map<String, String> requestHeader) {

        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<List<T>>> action = () -> {
            // The body is first read as a JsonNode so that getResourceListFromGenericResponse can
            // inspect its shape before converting it to the element type.
            JavaType type = mapper.getTypeFactory().constructType(JsonNode.class);
            Response<JsonNode> rawResult = getResourceObject(url, Optional.ofNullable(type), requestHeader);
            // A fresh serverUnreachable response is returned because rawResult is typed for
            // JsonNode, not for the list.
            if (rawResult.isServerUnreachable()) {
                return Response.serverUnreachable();
            }
            return getResourceListFromGenericResponse(classType, mapper, rawResult);
        };

        return executeAndHandleException(url, action);
    }

    /**
     * Make a HTTP-DELETE request to delete a resource.
     *
     * @param url            URL to request
     * @param requestHeader  request headers
     * @return response without payload
     */
    @Override
    public Response<Void> deleteResource(String url, Map<String, String> requestHeader) {
        // No body is sent, and a successful response body is not read; only status and headers
        // come back, plus problem details on error.
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<Void>> action = () ->
                requestNoPayloadResponse(url, requestHeader, "DELETE");
        return executeAndHandleException(url, action);
    }

    /**
     * Make a HTTP-HEAD request to get header information of a resource.
     *
     * @param url            URL to request
     * @param requestHeader  request headers
     * @return response without payload
     */
    @Override
    public Response<Void> headRequest(String url, Map<String, String> requestHeader) {
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<Void>> action = () ->
                requestNoPayloadResponse(url, requestHeader, "HEAD");
        return executeAndHandleException(url, action);
    }



    @Override
    public Response<Void> postResourceNoPayload(String url, Map<String, String> requestHeader) {
        // POST without a body: requestNoPayloadResponse never enables output or writes to the
        // connection.
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<Void>> action = () ->
                requestNoPayloadResponse(url, requestHeader, "POST");
        return executeAndHandleException(url, action);
    }

    /**
     * Any exception from the action, checked or not, goes to handleException, which returns
     * serverUnreachable for connection failures and otherwise rethrows in unchecked form. The url
     * lets it record the failing host.
     */
    private <T> Response<T> executeAndHandleException(String url, ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action) {
        try {
            return action.get();
        } catch (Exception e) {
            return handleException(e, url);
        }
    }

    private URL parseUrl(String url) throws MalformedURLException {
        return new URL(url);
    }

    /**
     * Shared path for requests that may carry a body. It checks the unreachable map, opens the
     * connection with the configured timeouts, authenticates, and applies method and headers. It
     * then lets outputConsumer write the payload and maps the status to a response. Once the
     * connection is opened, the finally block disconnects it.
     */
    private <T, U> Response<T> request(String url, U requestPayload, Class<T> responseType,
                                       ExceptionHandlingSupplier.ExceptionThrowingConsumer<HttpURLConnection, U> outputConsumer,
                                       Map<String, String> headers, final String method) throws Exception {

        // A non-null result means the host failed recently, and no connection is attempted.
        Response<T> serverUnreachable = checkServerReachableStatus(url);
        if (serverUnreachable != null) {
            return serverUnreachable;
        }

        JavaType type = mapper.getTypeFactory().constructType(responseType);
        final HttpURLConnection connection = (HttpURLConnection) parseUrl(url).openConnection();
        this.connectTimeoutMillis.ifPresent(connection::setConnectTimeout);
        this.readTimeoutMillis.ifPresent(connection::setReadTimeout);

        try {
            httpAuthenticator.authenticate(connection);
            // Output must be enabled before the writers call getOutputStream; it is set even when
            // requestPayload is null.
            connection.setDoOutput(true);
            connection.setRequestMethod(method);
            // setRequestProperty replaces an earlier value of the same name. The writers run after
            // this line, so their Content-Type overrides any Content-Type the caller passed.
            headers.forEach(connection::setRequestProperty);

            // A null payload skips the writer entirely, so no body is written.
            if (requestPayload != null) {
                outputConsumer.accept(connection, requestPayload);
            }

            // getResponseCode sends the request if it has not been sent yet and waits for the
            // status line. Connection failures such as ConnectException surface here, or when a
            // writer opens the output stream.
            final ResponseStatus responseCode = ResponseStatus.valueOf(connection.getResponseCode());
            final ResponseHeaders responseHeaders = populateResponseHeaders(connection);
            if (responseCode.is4xxClientError() || responseCode.is5xxServerError()) {
                return getResponseWithProblem(connection, responseCode);
            }
            // A 3xx status that reaches this point, such as 304 or a redirect the connection did
            // not follow, returns headers only.
            if (responseCode.is3xxRedirection()) {
                return Response.emptyPayload(responseCode, responseHeaders);
            }
            try (InputStream inputStream = connection.getInputStream()) {
                String body = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
                // A blank or whitespace-only body gives an empty payload instead of a Jackson
                // parse failure.
                if (body.trim().isEmpty()) {
                    return Response.emptyPayload(responseCode, responseHeaders);
                }
                T payload = mapper.readValue(body, type);
                return Response.withPayload(responseCode, payload, responseHeaders);
            }
        } finally {
            connection.disconnect();
        }
    }


    /**
     * Used for DELETE, HEAD and bodiless POST. It follows the same unreachable check, timeout and
     * authentication steps as request, but never writes a body and never reads a successful
     * response body.
     */
    private Response<Void> requestNoPayloadResponse(String url, final Map<String, String> requestHeader, String method) throws IOException {
        Response<Void> serverUnreachable = checkServerReachableStatus(url);
        if (serverUnreachable != null) {
            return serverUnreachable;
        }

        final HttpURLConnection connection = (HttpURLConnection) parseUrl(url).openConnection();
        this.connectTimeoutMillis.ifPresent(connection::setConnectTimeout);
        this.readTimeoutMillis.ifPresent(connection::setReadTimeout);
        httpAuthenticator.authenticate(connection);
        connection.setRequestMethod(method);
        requestHeader.forEach(connection::setRequestProperty);
        // Any status below 400, redirects included, becomes an empty-payload response that carries
        // the headers.
        final ResponseStatus responseCode = ResponseStatus.valueOf(connection.getResponseCode());
        final ResponseHeaders headers = populateResponseHeaders(connection);
        if (responseCode.is4xxClientError() || responseCode.is5xxServerError()) {
            return getResponseWithProblem(connection, responseCode);
        } else {
            return Response.emptyPayload(responseCode, headers);
        }
    }

    /**
     * The content is encoded as UTF-8 bytes to match the charset declared in the header. Closing
     * the stream ends the body before request reads the status.
     */
    private void jsonOutputWriter(HttpURLConnection connection, String content) throws IOException {
        connection.setRequestProperty(CONTENT_TYPE, "application/json; charset=utf-8");
        try (DataOutputStream dos = new DataOutputStream(connection.getOutputStream())) {
            dos.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Writes each entry as one part, then the closing delimiter "--boundary--". If content is
     * null, the header is still set but the body stays empty, with no closing delimiter.
     */
    private void multipartOutputWriter(HttpURLConnection connection, Map<String, FileUpload> content) throws IOException {
        connection.setRequestProperty(CONTENT_TYPE, "multipart/form-data; boundary=" + MULTIPART_BOUNDARY);
        try (DataOutputStream dos = new DataOutputStream(connection.getOutputStream())) {
            if (content != null) {
                for (Map.Entry<String, FileUpload> entry : content.entrySet()) {
                    FileUpload value = entry.getValue();
                    fileOutputwriter(dos, entry.getKey(), value);
                }
                dos.writeBytes("--" + MULTIPART_BOUNDARY + "--" + NEW_LINE);
            }
        }
    }

    /**
     * For {"files": [a, b]}, two parts are written, both named "files" with their own file names,
     * followed by one closing delimiter. A null list value throws NullPointerException in the
     * inner loop.
     */
    private void multipartListOutputWriter(HttpURLConnection connection, Map<String, List<FileUpload>> content) throws IOException {
        connection.setRequestProperty(CONTENT_TYPE, "multipart/form-data; boundary=" + MULTIPART_BOUNDARY);
        try (DataOutputStream dos = new DataOutputStream(connection.getOutputStream())) {
            if (content != null) {
                for (Map.Entry<String, List<FileUpload>> entry : content.entrySet()) {
                    List<FileUpload> list = entry.getValue();
                    for (FileUpload value : list) {
                        fileOutputwriter(dos, entry.getKey(), value);
                    }
                }
                dos.writeBytes("--" + MULTIPART_BOUNDARY + "--" + NEW_LINE);
            }
        }
    }

    /**
     * Writes one part: the delimiter line, then Content-Disposition with field and file name,
     * Content-Type, and Content-Length of the raw bytes. An If-Match line follows only when the
     * upload has a checksum. Then come a blank line, the data and a trailing CRLF. The blank line
     * separates part headers from data, so it must come after the last header.
     */
    private void fileOutputwriter(DataOutputStream dos, String name, FileUpload value) throws IOException {
        // Write multi-part data from files to file content
        byte[] data = value.getData();

        dos.writeBytes("--" + MULTIPART_BOUNDARY + NEW_LINE);
        dos.writeBytes(CONTENT_DISPOSITION + ": form-data; name=\"" + name + "\"; filename=\"" + value.getFileName() + "\"" + NEW_LINE);
        dos.writeBytes(CONTENT_TYPE + ": " + value.getMediaType() + NEW_LINE);
        dos.writeBytes(CONTENT_LENGTH + ": " + data.length + NEW_LINE);
        String checksum = value.getChecksum();
        if (checksum != null) {
            dos.writeBytes(IF_MATCH + ": " + checksum + NEW_LINE);
        }
        dos.writeBytes(NEW_LINE);

        dos.write(data);
        // This CRLF comes before the next delimiter, whether that is the next part's or the
        // closing one.
        dos.writeBytes(NEW_LINE);
    }

    /**
     * Builds key=value pairs joined by '&', both sides URL-encoded as UTF-8, in the map's
     * iteration order; {"a b": 1, "c": "x&y"} in that order becomes a+b=1&c=x%26y.
     */
    private void formOutputWriter(HttpURLConnection connection, Map<String, Object> content) throws IOException {
        connection.setRequestProperty(CONTENT_TYPE, "application/x-www-form-urlencoded; charset=utf-8");

        final List<String> params = content.entrySet().stream()
                .map(entry -> urlEncode(entry.getKey()) + "=" + urlEncode(entry.getValue().toString()))
                .collect(Collectors.toList());

        String formContent = String.join("&", params);

        try (DataOutputStream dos = new DataOutputStream(connection.getOutputStream())) {
            // writeBytes keeps only the low byte of each char, which loses nothing here because
            // URL encoding leaves only ASCII characters.
            dos.writeBytes(formContent);
        }
    }

    /**
     * Turns a JSON body into a list whatever its shape. A top-level array is converted directly, a
     * non-empty object is searched for a wrapped list, and an empty object gives an empty list.
     * Anything left goes to handleSingleObjects, and if that yields nothing a
     * ResponseDeserializationException is thrown.
     */
    private <T> Response<List<T>> getResourceListFromGenericResponse(final Class<T> classType, final ObjectMapper mapper, final Response<JsonNode> rawResult) {
        List<T> resourceList = null;
        final JavaType resourceListType = mapper.getTypeFactory().constructCollectionType(List.class, classType);

        // Unsuccessful results are returned as empty payloads with only their status and headers.
        if (!rawResult.wasRequestSuccess()) {
            return Response.emptyPayload(rawResult.getStatus(), rawResult.getHeaders());
        }

        if (rawResult.getPayload().isArray()) {
            resourceList = mapper.convertValue(rawResult.getPayload(), resourceListType);
        } else if (rawResult.getPayload().isObject()) {
            if (!rawResult.getPayload().isEmpty()) {
                resourceList = extractListFromContent(mapper, rawResult, resourceListType, classType);
            } else {
                resourceList = Collections.emptyList();
            }
        }

        // Reached when the payload is an object without any of the wrapper keys, or is neither
        // array nor object, such as a scalar or a null node.
        if (resourceList == null) {
            resourceList = handleSingleObjects(classType, mapper, rawResult);
        }

        if (resourceList == null) {
            throw new WebClientException.ResponseDeserializationException("Don't know how to parse list from json response: " + rawResult.getPayload());
        }

        return Response.withPayload(rawResult.getStatus(), resourceList, rawResult.getHeaders());
    }

    /**
     * A non-empty object becomes a one-element list, so {"id":1} yields one converted T. A null
     * node, or a node whose text form is blank, yields an empty list. Any other value, such as the
     * number 5, returns null so the caller throws.
     */
    private <T> List<T> handleSingleObjects(final Class<T> classType, final ObjectMapper mapper, final Response<JsonNode> rawResult) {
        List<T> resourceList = null;
        if (rawResult.getPayload().isObject() && !rawResult.getPayload().isEmpty()) {
            return Collections.singletonList(mapper.convertValue(rawResult.getPayload(), classType));
        }

        if (rawResult.getPayload().isNull() || "".equals(rawResult.getPayload().asText().trim())) {
            resourceList = Collections.emptyList();
        }
        return resourceList;
    }

    /**
     * Converts the object to an ordered map and takes the first non-null value among "content",
     * "data" and "_embedded". A JSON array there arrives as a List and maps to the element list,
     * so {"data":[{"id":1},{"id":2}]} gives two elements. Any other non-null value is converted to
     * one element, and if no key has a value, null is returned.
     */
    private <T> List<T> extractListFromContent(final ObjectMapper mapper, final Response<JsonNode> rawResult, final JavaType resourceListType, final Class<?> classType) {
        List<T> resourceList = null;
        final JavaType linkedHashMapType = mapper.getTypeFactory().constructMapType(LinkedHashMap.class, String.class, Object.class);
        Optional<LinkedHashMap<String, Object>> resultToMap = Optional.ofNullable(mapper.convertValue(rawResult.getPayload(), linkedHashMapType));
        if (resultToMap.isPresent()) {
            Object contentValue = resultToMap.get().get(RESPONSE_CONTENT_SELECTOR);
            if (contentValue == null) {
                contentValue = resultToMap.get().get("data");
            }

            if (contentValue == null) {
                contentValue = resultToMap.get().get("_embedded");
            }

            if (contentValue instanceof List) {
                resourceList = mapper.convertValue(contentValue, resourceListType);
            } else if (contentValue != null) {
                resourceList = Collections.singletonList((T) mapper.convertValue(contentValue, classType));
            }
        }
        return resourceList;
    }

    /**
     * GET path; since no request method is set, HttpURLConnection sends GET. With a target type,
     * the body is deserialized and the stream closed. Without one, the open InputStream becomes
     * the payload and stays open for the caller.
     */
    private <T> Response<T> getResourceObject(String url, Optional<JavaType> payloadTargetType, Map<String, String> headers) throws IOException {
        Response<T> serverUnreachable = checkServerReachableStatus(url);
        if (serverUnreachable != null) {
            return serverUnreachable;
        }
        final HttpURLConnection connection = (HttpURLConnection) parseUrl(url).openConnection();
        this.connectTimeoutMillis.ifPresent(connection::setConnectTimeout);
        this.readTimeoutMillis.ifPresent(connection::setReadTimeout);
        httpAuthenticator.authenticate(connection);
        connection.setDoInput(true);
        headers.forEach(connection::setRequestProperty);

        final ResponseStatus responseCode = ResponseStatus.valueOf(connection.getResponseCode());
        final ResponseHeaders responseHeaders = populateResponseHeaders(connection);

        if (responseCode.is4xxClientError() || responseCode.is5xxServerError()) {
            return getResponseWithProblem(connection, responseCode);
        }
        if (responseCode.is3xxRedirection()) {
            return Response.emptyPayload(responseCode, responseHeaders);
        }
        InputStream inputStream = connection.getInputStream();
        Object payload = payloadTargetType.isPresent() ? this.<Object>deserializeToJavaType(payloadTargetType.get(), inputStream) : inputStream;
        // When the target type deserializes to a Response, that object is returned as it is rather
        // than wrapped.
        if (payload instanceof Response) {
            return (Response<T>) payload;
        }
        // deserializeToJavaType returns null when Jackson reads a JSON null, which gives an empty
        // payload here.
        return payload != null ? Response.withPayload(responseCode, (T) payload, responseHeaders) : Response.emptyPayload(responseCode, responseHeaders);
    }

    /**
     * Returns serverUnreachable while the host's entry is younger than the retry window; otherwise
     * it removes any entry and returns null so the caller proceeds. For an entry created at t, a
     * call at t + 10000 is blocked, and a call at t + 15001 clears the entry and connects again.
     */
    private <T> Response<T> checkServerReachableStatus(String url) {
        String domain = extractDomainNameAndPort(url);
        ServerUnreachableState domainReachable = SERVER_UNREACHABLE.get(domain);
        if (domainNotReachable(domainReachable)) {
            return Response.serverUnreachable();
        }
        // The first call after the window drops the stale entry, so a later failure can record a
        // fresh timestamp through putIfAbsent.
        SERVER_UNREACHABLE.remove(domain);
        return null;
    }

    private boolean domainNotReachable(final ServerUnreachableState domainReachable) {
        return  domainReachable != null && !retryReached(domainReachable);
    }

    private boolean retryReached(final ServerUnreachableState domainReachable) {
        return System.currentTimeMillis() > domainReachable.created + DOMAIN_UNREACHABLE_RETRY_DURATION;
    }


    /**
     * Builds ProblemDetailsValue for a 4xx or 5xx response from the error stream. A body whose
     * Content-Type is not application/problem+json becomes the detail of a generated problem. A
     * problem+json body, or one with no Content-Type, is parsed into ProblemDetailsValue, with the
     * handler lambda building the generated problem when parsing throws. With no error stream, the
     * reason phrase serves as the detail.
     */
    private <T> Response<T> getResponseWithProblem(final HttpURLConnection connection, final ResponseStatus responseCode) throws IOException {
        ProblemDetailsValue problem;
        InputStream inputStream = connection.getErrorStream();
        if (inputStream != null) {
            String result = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
            if (connection.getContentType() != null && !connection.getContentType().contains("application/problem+json")) {
                problem = ProblemDetailsValue.builder()
                        .status(responseCode.value())
                        .title(responseCode.toString() + " " + responseCode.getReasonPhrase())
                        .detail(result).build();
            } else {
                ExceptionHandlingSupplier.ExceptionThrowingSupplier<ProblemDetailsValue> readProblemDetailsValue = () -> mapper.readValue(result, ProblemDetailsValue.class);
                problem = new ExceptionHandlingSupplier<>(readProblemDetailsValue,
                        throwable -> ProblemDetailsValue.builder()
                        .status(responseCode.value())
                        .title(responseCode.toString() + " " + responseCode.getReasonPhrase())
                        .detail(result).build()
                ).get();
            }
        } else {
            problem = ProblemDetailsValue.builder()
                    .status(responseCode.value())
                    .detail(responseCode.getReasonPhrase())
                    .title(responseCode.toString() + " " + responseCode.getReasonPhrase()).build();
        }
        return Response.withProblem(responseCode, populateResponseHeaders(connection), problem);
    }

    @SuppressWarnings("unchecked")
    private <T> T deserializeToJavaType(JavaType type, InputStream stream) {
        try (InputStream is = stream) {
            if (type.isTypeOrSubTypeOf(CharSequence.class)) {
                String responsePayloadAsString = IOUtils.toString(is, StandardCharsets.UTF_8);
                return (T) responsePayloadAsString;
            } else if (type.isTypeOrSuperTypeOf(JsonNode.class)) {
                return (T) mapper.readTree(is);
            }

            return mapper.readValue(is, type);
        } catch (JsonProcessingException e) {
            throw new WebClientException.ResponseDeserializationException("Error deserializing json response to type " + type, e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Location falls back to the connection URL when the server sends none.
     */
    private ResponseHeaders populateResponseHeaders(final HttpURLConnection connection) {
        return ResponseHeaders.builder().headers(connection.getHeaderFields())
                .contentLength(connection.getContentLengthLong())
                .contentType(connection.getContentType())
                .contentETag(connection.getHeaderField(CONTENT_ETAG))
                .contentDisposition(connection.getHeaderField(CONTENT_DISPOSITION))
                .location(Optional.ofNullable(connection.getHeaderField(LOCATION)).orElseGet(() -> connection.getURL().toString()))
                .lastModified(getLastModified(connection))
                .build();
    }

    /**
     * Returns the epoch, 0 ms, when no last-modified header is present; otherwise
     * connection.getLastModified parses the header date.
     */
    private Instant getLastModified(final HttpURLConnection connection) {
        return Instant.ofEpochMilli(Optional.ofNullable(connection.getHeaderField("last-modified"))
                .map(lastModified -> connection.getLastModified())
                .orElse(0L)
        );
    }

    /**
     * ConnectException and UnknownHostException mark the host and port as unreachable and return
     * serverUnreachable instead of throwing. Other IOExceptions, such as read or connect timeouts,
     * are rethrown as UncheckedIOException. WebClientException passes through, and anything else
     * is wrapped in WebClientException.
     */
    private <T> Response<T> handleException(final Throwable ex, final String url) {
        if (ex instanceof ConnectException || ex instanceof UnknownHostException) {
            // Without a url, nothing is recorded, so later calls to that host are not skipped.
            if (url != null) {
                String domainAndPort = extractDomainNameAndPort(url);
                LOG.info("The domain {} is not reachable. {} Skip requesting server for {}ms. Message: {}. Enable debug log for details.",
                        domainAndPort,
                        ex.getClass().getSimpleName(), DOMAIN_UNREACHABLE_RETRY_DURATION, ex.getMessage());
                LOG.debug("IOException: ", ex);
                // putIfAbsent keeps the first failure's timestamp, so concurrent failures for one
                // host do not extend the blocking window.
                SERVER_UNREACHABLE.putIfAbsent(domainAndPort, new ServerUnreachableState());
            }
            return Response.serverUnreachable();
        } else if (ex instanceof IOException) {
            throw new UncheckedIOException((IOException) ex);
        } else if (ex instanceof WebClientException) {
            throw (WebClientException) ex;
        } else {
            throw new WebClientException(ex);
        }
    }

    /**
     * Failure handler for both putResource methods. It passes no url, so a connection failure
     * there returns serverUnreachable without adding the host to SERVER_UNREACHABLE.
     */
    private <T> Response<T> handleException(final Throwable ex) {
        return this.handleException(ex, null);
    }

    @Override
    public <T> Response<T> putResource(String url, Class<T> responseType, Map<String, String> requestHeaders) {
        // Sends PUT with a null payload, so request skips jsonOutputWriter and neither a body nor
        // a Content-Type goes out.
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action =
                () -> request(url, null, responseType, this::jsonOutputWriter, requestHeaders, "PUT");
        return new ExceptionHandlingSupplier<>(action, this::handleException).get();
    }

    /**
     * Make a HTTP-PUT request to send a JSON object and store it at given url.
     *
     * @param url            URL to request
     * @param content        JSON object to send
     * @param responseType   JSON object type
     * @param <T>            JSON object type
     * @param requestHeaders request headers
     * @return response
     */
    @Override
    public <T> Response<T> putResource(String url, Object content, Class<T> responseType, Map<String, String> requestHeaders) {
        ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> {
            String contentJson;
            // Same rule as postJson: a String is sent as-is, and anything else is serialized by
            // the mapper.
            if (content instanceof String) {
                contentJson = (String) content;
            } else {
                contentJson = mapper.writeValueAsString(content);
            }
            return request(url, contentJson, responseType, this::jsonOutputWriter, requestHeaders, "PUT");
        };

        return new ExceptionHandlingSupplier<>(action, this::handleException).get();
    }

    /**
     * Every Java platform must support UTF-8, so the checked exception is not expected and is
     * wrapped only to satisfy the signature. Spaces become '+', as form encoding uses.
     */
    private String urlEncode(final String toEncode) {
        try {
            return URLEncoder.encode(toEncode, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds only the time of the recorded failure, captured at construction; retryReached compares
     * it with the current time.
     */
    static class ServerUnreachableState {
        private final long created = System.currentTimeMillis();
    }
}
