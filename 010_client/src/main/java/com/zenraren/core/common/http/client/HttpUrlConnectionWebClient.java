/*
 * Sends HTTP requests through HttpURLConnection (JSON, multipart, form-encoded and bodiless) and
 * turns each reply into a Response holding a payload, a problem description or an
 * unreachable-server marker. Each public method wraps its work in a lambda and runs it through an
 * exception handler. The lambda calls request, getResourceObject or requestNoPayloadResponse.
 * Those first consult the static SERVER_UNREACHABLE map, then open a connection, apply the
 * timeouts, authenticate, set headers and write any body, and finally read the status. Status
 * 4xx/5xx becomes a problem response, 3xx an empty one, and anything else is deserialized with the
 * shared Jackson mapper. A connect or unknown-host failure records the host in SERVER_UNREACHABLE,
 * so later calls to that host are skipped for a while.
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
import com.fasterxml.jackson.databind.type.CollectionType;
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
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * All instances share the static unreachable-host map and the multipart boundary; each instance
 * holds its own authenticator, mapper and timeouts.
 */
final class HttpUrlConnectionWebClient implements IWebClient {

    /**
     * Keyed by the host[:port] string from extractDomainNameAndPort. Concurrent because every
     * instance and thread reads and writes it. handleException adds entries;
     * checkServerReachableStatus removes absent or expired ones.
     */
    static final Map<String, ServerUnreachableState> SERVER_UNREACHABLE = new ConcurrentHashMap<>();
    private static final Logger LOG = LogManager.getLogger(HttpUrlConnectionWebClient.class);
    /**
     * 15000 ms: a host recorded as unreachable is short-circuited until this much time has passed
     * since its entry was created.
     */
    private static final int DOMAIN_UNREACHABLE_RETRY_DURATION = 1000 * 15; // 15 seconds
    private static final String CONTENT_ETAG = "etag";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String CONTENT_LENGTH = "Content-Length";
    private static final String CONTENT_DISPOSITION = "Content-Disposition";
    private static final String LOCATION = "Location";
    private static final String RESPONSE_CONTENT_SELECTOR = "content";
    private static final String IF_MATCH = "If-Match";
    /**
     * Multipart framing needs CRLF line endings between boundaries, part headers and data.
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
     * Empty means no setConnectTimeout call, so the connection keeps its default.
     */
    private Optional<Integer> connectTimeoutMillis;
    private Optional<Integer> readTimeoutMillis;

    protected HttpUrlConnectionWebClient(IHttpAuthenticator httpAuthenticator) {
        this.httpAuthenticator = httpAuthenticator;

        this.mapper = new ObjectMapper();
        // Ignoring unknown properties lets responses carry fields the target classes lack without
        // failing deserialization.
        this.mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Dates are written as ISO text rather than numeric timestamps; the modules add
        // constructor-parameter names, Optional and java.time support.
        this.mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        this.mapper.registerModule(new ParameterNamesModule());
        this.mapper.registerModule(new Jdk8Module());
        this.mapper.registerModule(new JavaTimeModule());
        // Integer.getInteger reads a system property given in seconds and converts it to
        // milliseconds, e.g. 30 becomes 30000; an absent or non-integer property leaves the
        // Optional empty.
        this.connectTimeoutMillis = Optional.ofNullable(Integer.getInteger("zenraren.core.http.client.connect.timeout.seconds")).map(value -> value * 1000);
        this.readTimeoutMillis = Optional.ofNullable(Integer.getInteger("zenraren.core.http.client.read.timeout.seconds")).map(value -> value * 1000);
    }

    /**
     * Extract http(s)://xyz.domain.../service... to
     * xyz.domain...
     */
    static String extractDomainNameAndPort(String url) {
        int slashes = url.indexOf("://");
        if (slashes < 0) {
            slashes = 0;
        } else {
            slashes = slashes + 3;
        }

        int serviceStartIndex = url.indexOf('/', slashes);
        if (serviceStartIndex < 0) {
            serviceStartIndex = url.length();
        }

        return url.substring(slashes, serviceStartIndex);
    }

    @Override
    public <T> Response<T> getResource(final String url, final Class<T> classType, Map<String, String> requestHeaders) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> {
            // The class becomes a JavaType so deserializeToJavaType can choose raw text for String
            // targets, a tree for JsonNode or Object, or a full Jackson mapping otherwise.
            final JavaType type = mapper.getTypeFactory().constructType(classType);
            return getResourceObject(url, Optional.of(type), requestHeaders);
        };
        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<T> postJson(final String url, final Object content, final Class<T> classType, Map<String, String> requestHeaders) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> {
            // A String body is sent unchanged and is taken to be JSON already; any other object is
            // serialized by the mapper.
            final String contentJson = content instanceof String ? (String) content : mapper.writeValueAsString(content);
            return request(url, contentJson, classType, this::jsonOutputWriter, requestHeaders, "POST");
        };
        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<T> postMultipart(final String url, final Map<String, FileUpload> dataHashMap, final Class<T> classType, Map<String, String> requestHeaders) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> request(url, dataHashMap, classType, this::multipartOutputWriter, requestHeaders, "POST");
        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<T> postMultipartList(String url, Map<String, List<FileUpload>> dataHashMap, Class<T> classType, Map<String, String> requestHeaders) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> request(url, dataHashMap, classType, this::multipartListOutputWriter, requestHeaders, "POST");
        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<T> postForm(String url, Map<String, Object> form, Class<T> classType, Map<String, String> requestHeader) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () ->
                request(url, form, classType, this::formOutputWriter, requestHeader, "POST");
        return executeAndHandleException(url, action);
    }

    @Override
    public Response<InputStream> getResource(final String url, Map<String, String> requestHeaders) {
        // The empty target type makes getResourceObject return the response stream unread and
        // unclosed, and the connection is not disconnected, so the caller owns and must close the
        // stream.
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<InputStream>> action = () -> getResourceObject(url, Optional.empty(), requestHeaders);
        return executeAndHandleException(url, action);
    }

    @Override
    public <T> Response<List<T>> getResourceList(final String url, final Class<T> classType, Map<String, String> requestHeader) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<List<T>>> action = () -> {
            // Reading into a JsonNode first lets getResourceListFromGenericResponse check whether
            // the body is an array, a wrapper object or a single object before converting.
            final JavaType type = mapper.getTypeFactory().constructType(JsonNode.class);
            final Response<JsonNode> rawResult = getResourceObject(url, Optional.ofNullable(type), requestHeader);
            // An unreachable result has no status or payload to inspect, so it is passed on as a
            // fresh unreachable response of the list type.
            if (rawResult.isServerUnreachable()) {
                return Response.serverUnreachable();
            }
            return getResourceListFromGenericResponse(classType, mapper, rawResult);
        };

        return executeAndHandleException(url, action);
    }

    @Override
    public Response<Void> deleteResource(final String url, Map<String, String> requestHeader) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<Void>> supplier = () -> requestNoPayloadResponse(url, requestHeader, "DELETE");
        return executeAndHandleException(url, supplier);
    }

    @Override
    public Response<Void> headRequest(String url, Map<String, String> requestHeader) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<Void>> supplier = () -> requestNoPayloadResponse(url, requestHeader, "HEAD");
        return executeAndHandleException(url, supplier);
    }

    @Override
    public Response<Void> postResourceNoPayload(String url, Map<String, String> requestHeader) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<Void>> supplier = () -> requestNoPayloadResponse(url, requestHeader, "POST");
        return executeAndHandleException(url, supplier);
    }

    /**
     * Any exception from the action goes to handleException with the url. Connect and unknown-host
     * failures become an unreachable response; everything else is rethrown unchecked.
     */
    private <T> Response<T> executeAndHandleException(final String url,
                                                      final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action) {
        try {
            return action.get();
        } catch (final Exception e) {
            return handleException(e, url);
        }
    }

    private URL parseUrl(String url) throws MalformedURLException {
        return new URL(url);
    }

    /**
     * The payload is written by outputConsumer, which sets Content-Type and opens the output
     * stream. Authentication, method and caller headers must be set before that, because request
     * properties cannot change once the stream is open. A null payload skips writing entirely; the
     * PUT without content relies on this.
     */
    private <T, U> Response<T> request(String url, U requestPayload, Class<T> responseType,
                                       ExceptionHandlingSupplier.ExceptionThrowingConsumer<HttpURLConnection, U> outputConsumer, Map<String, String> headers, String method)
            throws Exception {

        final Response<T> serverUnreachable = checkServerReachableStatus(url);
        if (serverUnreachable != null) return serverUnreachable;

        final JavaType type = mapper.getTypeFactory().constructType(responseType);

        HttpURLConnection connection = (HttpURLConnection) parseUrl(url).openConnection();
        connectTimeoutMillis.ifPresent(connection::setConnectTimeout);
        readTimeoutMillis.ifPresent(connection::setReadTimeout);
        try {
            httpAuthenticator.authenticate(connection);
            connection.setDoOutput(true);
            connection.setRequestMethod(method);
            headers.forEach(connection::setRequestProperty);
            if (requestPayload != null) {
                outputConsumer.accept(connection, requestPayload);
            }

            // getResponseCode sends the request if no body stream was opened, then blocks for the
            // reply.
            ResponseStatus responseCode = ResponseStatus.valueOf(connection.getResponseCode());
            ResponseHeaders responseHeaders = populateResponseHeaders(connection);
            // Error statuses do not throw; the body from the error stream becomes a problem
            // description inside the Response.
            if (responseCode.is4xxClientError() || responseCode.is5xxServerError()) {
                return getResponseWithProblem(connection, responseCode);
            }

            if (responseCode.is3xxRedirection()) {
                return Response.emptyPayload(responseCode, responseHeaders);
            }

            // The whole body is read as UTF-8 text. A blank body gives an empty payload, because
            // Jackson would fail on empty input.
            try (InputStream inputStream = connection.getInputStream()) {
                String body = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
                if (body.trim().isEmpty()) {
                    return Response.emptyPayload(responseCode, responseHeaders);
                }
                T payload = mapper.readValue(body, type);
                return Response.withPayload(responseCode, payload, responseHeaders);
            }
        } finally {
            // Runs on every exit path, including error and redirect returns and deserialization
            // failures.
            connection.disconnect();
        }
    }

    /**
     * Used for DELETE, HEAD and bodiless POST. No output is enabled and no body is sent, and a
     * successful response body is never read; only status and headers are returned.
     */
    private Response<Void> requestNoPayloadResponse(String url, Map<String, String> requestHeader, String method) throws IOException {
        final Response<Void> serverUnreachable = checkServerReachableStatus(url);
        if (serverUnreachable != null) return serverUnreachable;

        HttpURLConnection connection = (HttpURLConnection) parseUrl(url).openConnection();
        connectTimeoutMillis.ifPresent(connection::setConnectTimeout);
        readTimeoutMillis.ifPresent(connection::setReadTimeout);
        httpAuthenticator.authenticate(connection);
        connection.setRequestMethod(method);
        requestHeader.forEach(connection::setRequestProperty);

        ResponseStatus responseCode = ResponseStatus.valueOf(connection.getResponseCode());
        ResponseHeaders headers = populateResponseHeaders(connection);
        if (responseCode.is4xxClientError() || responseCode.is5xxServerError()) {
            return getResponseWithProblem(connection, responseCode);
        }
        return Response.emptyPayload(responseCode, headers);
    }

    /**
     * UTF-8 bytes match the charset declared in the header.
     */
    private void jsonOutputWriter(HttpURLConnection connection, String content) throws IOException {
        connection.setRequestProperty(CONTENT_TYPE, "application/json; charset=utf-8");
        try (DataOutputStream dos = new DataOutputStream(connection.getOutputStream())) {
            dos.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Each map entry becomes one part named by its key. The closing boundary with trailing "--"
     * ends the body after the last part.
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
     * Like multipartOutputWriter, but a key with several uploads produces several parts sharing
     * that name, in list order; an empty list adds none.
     */
    private void multipartListOutputWriter(HttpURLConnection connection, Map<String, List<FileUpload>> content) throws IOException {
        connection.setRequestProperty(CONTENT_TYPE, "multipart/form-data; boundary=" + MULTIPART_BOUNDARY);
        try (DataOutputStream dos = new DataOutputStream(connection.getOutputStream())) {
            if (content != null) {
                for (final Map.Entry<String, List<FileUpload>> entry : content.entrySet()) {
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
     * Writes one part: the opening boundary, then disposition, type, length and optional If-Match
     * headers, a blank line, the raw bytes and a CRLF. The next boundary or the closing boundary
     * follows directly.
     */
    private void fileOutputwriter(DataOutputStream dos, String name, FileUpload value) throws IOException {
        byte[] data = value.getData();
        dos.writeBytes("--" + MULTIPART_BOUNDARY + NEW_LINE);
        dos.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + value.getFileName() + "\"" + NEW_LINE);
        dos.writeBytes(CONTENT_TYPE + ": " + value.getMediaType() + NEW_LINE);
        dos.writeBytes(CONTENT_LENGTH + ": " + data.length + NEW_LINE);
        String checksum = value.getChecksum();
        // The If-Match line is added to the part only when the upload has a checksum; otherwise it
        // is omitted.
        if (checksum != null) {
            dos.writeBytes(IF_MATCH + ": " + checksum + NEW_LINE);
        }
        dos.writeBytes(NEW_LINE);
        dos.write(data);
        dos.writeBytes(NEW_LINE);
    }

    private void formOutputWriter(HttpURLConnection connection, Map<String, Object> content) throws IOException {
        connection.setRequestProperty(CONTENT_TYPE, "application/x-www-form-urlencoded; charset=utf-8");
        // Keys and values are URL-encoded in UTF-8 and joined in map iteration order, e.g. {"a b":
        // 1, "c": "x&y"} becomes "a+b=1&c=x%26y". A null value throws NullPointerException from
        // toString, which executeAndHandleException wraps in a WebClientException.
        final List<String> params = content.entrySet().stream()
                .map(entry -> urlEncode(entry.getKey()) + "=" + urlEncode(entry.getValue().toString()))
                .collect(Collectors.toList());
        String formContent = String.join("&", params);

        try (DataOutputStream dos = new DataOutputStream(connection.getOutputStream())) {
            dos.writeBytes(formContent);
        }
    }

    /**
     * Accepts several body shapes: a JSON array is converted directly; a non-empty object is
     * searched for a wrapper key; an empty object gives an empty list; other shapes go to
     * handleSingleObjects. If no branch yields a list, ResponseDeserializationException is thrown.
     */
    private <T> Response<List<T>> getResourceListFromGenericResponse(Class<T> classType, ObjectMapper mapper, Response<JsonNode> rawResult) {
        List<T> resourceList = null;
        final CollectionType type = mapper.getTypeFactory().constructCollectionType(List.class, classType);
        // A failed request keeps its status and headers but loses any problem detail, and the body
        // is not treated as a list.
        if (!rawResult.wasRequestSuccess()) {
            return Response.emptyPayload(rawResult.getStatus(), rawResult.getHeaders());
        }
        if (rawResult.getPayload().isArray()) {
            resourceList = mapper.convertValue(rawResult.getPayload(), type);
        } else if (rawResult.getPayload().isObject()) {
            if (!rawResult.getPayload().isEmpty()) {
                resourceList = extractListFromContent(mapper, rawResult, type, classType);
            } else {
                resourceList = Collections.emptyList();
            }
        }

        // Reached for a non-empty object with no usable wrapper key, or for a non-array,
        // non-object node. A plain object such as {"id":1} then becomes a one-element list.
        if (resourceList == null) {
            resourceList = handleSingleObjects(classType, mapper, rawResult);
        }

        if (resourceList == null) {
            throw new WebClientException.ResponseDeserializationException("Don't know how to parse list from json response: " + rawResult.getPayload());
        }

        return Response.withPayload(rawResult.getStatus(), resourceList, rawResult.getHeaders());
    }

    private <T> List<T> handleSingleObjects(final Class<T> classType, final ObjectMapper mapper, final Response<JsonNode> rawResult) {
        List<T> resourceList = null;
        // A non-empty object becomes a singleton list; a JSON null or blank text becomes empty. A
        // number like 5 matches neither branch, so null is returned and the caller throws.
        if (rawResult.getPayload().isObject() && !rawResult.getPayload().isEmpty()) {
            resourceList = Collections.singletonList(mapper.convertValue(rawResult.getPayload(), classType));
        } else if (rawResult.getPayload().isNull() || "".equals(rawResult.getPayload().asText().trim())) {
            resourceList = Collections.emptyList();
        }
        return resourceList;
    }

    /**
     * Checks the keys "content", "data" and "_embedded" in that order and uses the first non-null
     * value. A JSON array there becomes List<T>, and any other value is converted to classType and
     * wrapped as a single element. Example: {"data":[{..},{..}]} gives a list of two.
     */
    private <T> List<T> extractListFromContent(ObjectMapper mapper, Response<JsonNode> rawResult, JavaType resourceListType, final Class<?> classType) {
        List<T> resourceList = null;
        final JavaType linkedHashMapType = mapper.getTypeFactory().constructMapType(LinkedHashMap.class, String.class, Object.class);
        // Converting to LinkedHashMap keeps the top-level keys in document order; the Optional
        // guards a null conversion result.
        Optional<LinkedHashMap<String, Object>> resultToMap = Optional.ofNullable(mapper.convertValue(rawResult.getPayload(), linkedHashMapType));
        if (resultToMap.isPresent()) {
            Object contentValue = resultToMap.get().get(RESPONSE_CONTENT_SELECTOR);
            if (contentValue == null) {
                contentValue = resultToMap.get().get("data");
            }
            if (contentValue == null) {
                contentValue = resultToMap.get().get("_embedded");
            }
            if (contentValue instanceof List<?>) {
                resourceList = mapper.convertValue(contentValue, resourceListType);
            } else if (contentValue != null) {
                resourceList = Collections.singletonList(mapper.convertValue(contentValue, classType));
            }
        }
        return resourceList;
    }

    /**
     * Sends a request with the connection's default method, GET. With an empty target type it
     * returns the raw input stream as the payload; otherwise deserializeToJavaType reads and
     * closes the stream.
     */
    private <T> Response<T> getResourceObject(String url, Optional<JavaType> payloadTargetType, Map<String, String> headers) throws IOException {
        final Response<T> serverUnreachable = checkServerReachableStatus(url);
        if (serverUnreachable != null) return serverUnreachable;

        HttpURLConnection connection = (HttpURLConnection) parseUrl(url).openConnection();
        connectTimeoutMillis.ifPresent(connection::setConnectTimeout);
        readTimeoutMillis.ifPresent(connection::setReadTimeout);
        httpAuthenticator.authenticate(connection);
        connection.setDoInput(true);

        headers.forEach(connection::setRequestProperty);

        ResponseStatus responseCode = ResponseStatus.valueOf(connection.getResponseCode());
        ResponseHeaders responseHeaders = populateResponseHeaders(connection);
        if (responseCode.is4xxClientError() || responseCode.is5xxServerError()) {
            return getResponseWithProblem(connection, responseCode);
        }

        if (responseCode.is3xxRedirection()) {
            return Response.emptyPayload(responseCode, responseHeaders);
        }

        final InputStream inputStream = connection.getInputStream();
        final Object payload = payloadTargetType.isPresent() ? this.<Object>deserializeToJavaType(payloadTargetType.get(), inputStream) : inputStream;
        // If the deserialized value is itself a Response, it is returned as-is rather than being
        // wrapped in another Response.
        if (payload instanceof Response) {
            return (Response) payload;
        }
        // A null result, for example a JSON literal null mapped to a class, gives an empty payload
        // instead of a null one.
        return payload != null
                ? Response.withPayload(responseCode, payload, responseHeaders)
                : Response.emptyPayload(responseCode, responseHeaders);
    }

    /**
     * Returns an unreachable Response to stop the caller, or null to let the request proceed.
     * Stale or missing entries are removed so the next failure stores a fresh timestamp. Without
     * the removal, putIfAbsent in handleException would keep the expired entry, and the host would
     * never be blocked again.
     */
    private <T> Response<T> checkServerReachableStatus(final String url) {
        final String domain = extractDomainNameAndPort(url);
        final ServerUnreachableState domainReachable = SERVER_UNREACHABLE.get(domain);
        if (domainNotReachable(domainReachable)) {
            return Response.serverUnreachable();
        }
        SERVER_UNREACHABLE.remove(domain);
        return null;
    }

    private boolean domainNotReachable(final ServerUnreachableState domainReachable) {
        return domainReachable != null && !retryReached(domainReachable);
    }

    private boolean retryReached(final ServerUnreachableState domainReachable) {
        // Example: an entry created at t blocks requests until t+15000 ms; at t+15001 this returns
        // true and the host is tried again.
        return System.currentTimeMillis() > domainReachable.created + DOMAIN_UNREACHABLE_RETRY_DURATION;
    }

    /**
     * Builds a problem from the error stream. With no error stream, the reason phrase is the
     * detail. With no content type or a problem+json type, the body is parsed as
     * ProblemDetailsValue, and a parse failure falls back to status, title and the raw text as
     * detail. Other content types put the raw text in detail directly.
     */
    private <T> Response<T> getResponseWithProblem(HttpURLConnection connection, ResponseStatus responseCode) throws IOException {
        final ProblemDetailsValue problem;
        final InputStream inputStream = connection.getErrorStream();
        if (inputStream != null) {
            String result = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
            if (connection.getContentType() == null || connection.getContentType().contains("application/problem+json")) {
                ExceptionHandlingSupplier.ExceptionThrowingSupplier<ProblemDetailsValue> readProblemDetailsValue = () -> mapper.readValue(result, ProblemDetailsValue.class);
                Supplier<ProblemDetailsValue> handleProblemDetailsParseError = () ->
                        ProblemDetailsValue.builder().status(responseCode.value()).title(responseCode.toString() + " " + responseCode.getReasonPhrase()).detail(result).build();
                problem = new ExceptionHandlingSupplier<>(readProblemDetailsValue, throwable -> handleProblemDetailsParseError.get()).get();
            } else {
                problem = ProblemDetailsValue.builder().status(responseCode.value()).title(responseCode.toString() + " " + responseCode.getReasonPhrase()).detail(result).build();
            }
        } else {
            problem = ProblemDetailsValue.builder().status(responseCode.value()).detail(responseCode.getReasonPhrase()).title(responseCode.toString() + " " + responseCode.getReasonPhrase()).build();
        }

        // Headers are read again here instead of being passed in, so the error path needs only the
        // connection and status.
        return Response.withProblem(responseCode, populateResponseHeaders(connection), problem);
    }

    @SuppressWarnings("unchecked")
    private <T> T deserializeToJavaType(JavaType type, InputStream stream) {
        try (InputStream is = stream) {
            if (type.isTypeOrSubTypeOf(CharSequence.class)) {
                // type is CharSequence or a subtype of it: return the raw body as text
                String responsePayloadAsString = IOUtils.toString(is, StandardCharsets.UTF_8);
                return (T) responsePayloadAsString;
            } else if (type.isTypeOrSuperTypeOf(JsonNode.class)) {
                // type is JsonNode or a supertype of it: return the parsed tree
                JsonNode jsonNode = mapper.readTree(is);
                return (T) jsonNode;
            } else {
                return mapper.readValue(is, type);
            }
        } catch (JsonProcessingException e) {
            throw new WebClientException.ResponseDeserializationException("Error deserializing json response to type " + type, e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Location falls back to the connection's URL when the header is absent. getContentLengthLong
     * gives -1 when the length is unknown.
     */
    private ResponseHeaders populateResponseHeaders(HttpURLConnection connection) {

        return ResponseHeaders.builder()
                .headers(connection.getHeaderFields())
                .contentLength(connection.getContentLengthLong())
                .contentType(connection.getContentType())
                .contentETag(connection.getHeaderField(CONTENT_ETAG))
                .contentDisposition(connection.getHeaderField(CONTENT_DISPOSITION))
                .location(Optional.ofNullable(connection.getHeaderField(LOCATION)).orElseGet(() -> connection.getURL().toString()))
                .lastModified(getLastModified(connection))

                .build();
    }

    /**
     * Without a last-modified header the result is the epoch (0 ms); with one, the value comes
     * from getLastModified, which also gives 0 when the date cannot be parsed.
     */
    private Instant getLastModified(HttpURLConnection connection) {
        return Instant.ofEpochMilli(Optional.ofNullable(connection.getHeaderField("last-modified"))
                .map(lastModified -> connection.getLastModified()).orElse(0L));
    }

    private <T> Response<T> handleException(final Throwable ex, final String url) {
        // Only these two exception types mark a host unreachable; an error such as a read timeout
        // falls through to the IOException branch and is rethrown.
        if (ex instanceof ConnectException || ex instanceof UnknownHostException) {
            // A null url comes from the single-argument overload; the caller still gets an
            // unreachable response, but no host is recorded.
            if (url != null) {
                final String domainAndPort = extractDomainNameAndPort(url);
                LOG.info("The domain {} is not reachable. {} Skip requesting server for {}ms. Message: {}. Enable debug log for details.",
                        domainAndPort, ex.getClass().getSimpleName(), DOMAIN_UNREACHABLE_RETRY_DURATION, ex.getMessage());
                LOG.debug("IOException: ", ex);
                // putIfAbsent keeps the first failure's timestamp when threads fail at once, so
                // the 15-second window is not extended by later failures.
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
     * Handler passed to ExceptionHandlingSupplier by both putResource methods; because the url is
     * null, PUT connect failures do not add the host to SERVER_UNREACHABLE.
     */
    private <T> Response<T> handleException(final Throwable ex) {
        return handleException(ex, null);
    }

    @Override
    public <T> Response<T> putResource(final String url, final Class<T> responseType, Map<String, String> requestHeaders) {
        // The null payload means jsonOutputWriter never runs, so the PUT is sent with no body and
        // no Content-Type header.
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> request(url, null, responseType, this::jsonOutputWriter, requestHeaders, "PUT");
        return new ExceptionHandlingSupplier<Response<T>>(action, this::handleException).get();
    }

    @Override
    public <T> Response<T> putResource(final String url, final Object content, final Class<T> responseType, Map<String, String> requestHeaders) {
        final ExceptionHandlingSupplier.ExceptionThrowingSupplier<Response<T>> action = () -> {
            final String contentJson = content instanceof String ? (String) content : mapper.writeValueAsString(content);
            return request(url, contentJson, responseType, this::jsonOutputWriter, requestHeaders, "PUT");
        };
        return new ExceptionHandlingSupplier<Response<T>>(action, this::handleException).get();
    }

    private String urlEncode(String toEncode) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch exists only to
            // satisfy the checked signature of this URLEncoder overload.
            return URLEncoder.encode(toEncode, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds only the time the host was first seen as unreachable; retryReached compares it with
     * the current time.
     */
    static class ServerUnreachableState {
        private final long created;

        ServerUnreachableState() {
            this.created = System.currentTimeMillis();
        }
    }
}
