/*
 * Runs one HTTP call over HttpURLConnection: execute stores the options and size limit in fields,
 * opens and configures the connection, adds headers and authentication, then sends an optional
 * body and reads the response. Request bodies are marshalled as XML or JSON, or written as a
 * single String parameter, through an output stream that applies the request's Content-Encoding.
 * Responses are decoded by Content-Encoding, checked for emptiness, size limited, optionally
 * recorded and then unmarshalled into result values keyed by parameter name. Because the
 * connection, request and response live in fields shared by the private methods, one instance must
 * not run two calls at once.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.bind.IMarshaller;
import de.ixsaza.runtime.bind.IUnmarshaller;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.DefaultMarshaller;
import de.ixsaza.runtime.vrinternal.bind.DefaultUnmarshaller;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLMarshallerOptions;
import de.ixsaza.runtime.vrinternal.resources.http.AuthenticationDescriptor;
import de.ixsaza.runtime.vrinternal.service.NamedValue;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.logging.Log;

/**
 * Operates a HTTP URL connection. This class is not thread-safe.
 */
public class HttpRequestExecutor {

  /**
   * Header names are compared with these lower-case constants after lowercasing the actual name,
   * so matching ignores case.
   */
  static private final String CONTENT_TYPE = "content-type";
  static private final String CONTENT_ENCODING = "content-encoding";
  static private final String CONTENT_ENCODING_DEFLATE = "deflate";
  static private final String CONTENT_ENCODING_COMPRESS = "compress";
  static private final String CONTENT_ENCODING_GZIP = "gzip";
  static private final String CONTENT_ENCODING_IDENTITY = "identity";
  /**
   * Loaded by name only to check that Jackson core is on the classpath before JSON marshalling.
   */
  static private final String JSON_FACTORY_CLASSNAME = "com.fasterxml.jackson.core.JsonFactory";
  /**
   * Converts the megabyte limit to bytes with decimal megabytes, so a limit of 5 means 5,000,000
   * bytes.
   */
  static private final int MEGA_FACTOR = 1000000;
  private static final Log LOG = de.ixsaza.runtime.Runtime.LOG;

  /**
   * Defaults to recording when debug logging is on; when on, raw request and response bytes are
   * kept on the request and response objects.
   */
  private boolean recordStreams = LOG.isDebugEnabled();

  private Map<String, String> marshallingOptions;
  /**
   * A negative value means no limit; execute overwrites it on every call.
   */
  private int maxResponseContentSize;

  private HttpURLConnection connection;
  private HttpRequest request;
  private HttpResponse response;

  /**
   * Executes a HTTP service request.
   * 
   * @param request
   *          Request RequestParameters of HTTP request.
   * 
   * @return Result parameter values by parameter name.
   * 
   * @throws HttpRequestRuntimeException
   *           if the request or response reveals unexpected characteristics.
   */
  public Map<String, Object> execute(HttpRequest request, Map<String, String> marshallingOptions, int maxResponseContentSize)
      throws HttpRequestRuntimeException {
    // The fields are set first because the private helpers read them instead of taking parameters.
    this.marshallingOptions = marshallingOptions;
    this.maxResponseContentSize = maxResponseContentSize;

    this.request = request;
    // The charset comes from the first Content-Type request header and is null when there is none,
    // in which case strings use the platform default.
    request.setCharset(resolveRequestCharset(request));
    response = new HttpResponse();
    connection = openConnection();

    // Headers and authentication are applied before connect because request properties cannot be
    // changed once the connection is open; exceptions from these steps are thrown before the try
    // block, so they skip convertAndThrow and carry no request or response.
    addHeaders();
    handleAuthentication();
    try {
      connect();
      if (request.isDataToSend()) {
        sendData();
      }
      receiveResponse();
    } catch (Exception e) {
      // convertAndThrow always throws, so the return below is reached only on success.
      convertAndThrow(e);
    } finally {
      // Disconnect runs on success and failure, and the debug log is written after it so the
      // response details include whatever was filled in before a failure.
      connection.disconnect();
      
      if (LOG.isDebugEnabled()) {
      	LOG.debug("HTTP service call\n" + getConfigurationDetails() + "\nRequest:\n" + request.getDetails() + "\nResponse:\n" + response.getDetails());
      }
    }
    return response.getResultObjects();
  }

  void enableStreamRecording(boolean record) {
    this.recordStreams = record;
  }

  /**
   * Any status outside 200 to 299 fails: 204 passes, 302 or 404 throw; a null status is not
   * checked.
   */
  private static void verifyOperationSuccessful(HttpResponse response) {
    Integer httpStatusCode = response.getHttpStatusCode();
    if (null != httpStatusCode) {
      int statusCode = httpStatusCode.intValue();
      if (200 > statusCode || statusCode >= 300) {
        throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.status.bad", new Object[] { Integer.valueOf(statusCode) }));
      }
    }
  }

  private static boolean isContentAvailable(HttpURLConnection connection, HttpResponse response) {
    // Content is expected unless the status is 204 and only when the declared length is positive
    // or -1, which HttpURLConnection returns when the length is unknown; a declared length of 0
    // means no body is read.
    return response.getHttpStatusCode().intValue() != HttpURLConnection.HTTP_NO_CONTENT && (connection.getContentLengthLong() > 0 || connection.getContentLengthLong() == -1);
  }

  private static String resolveResponseMessage(HttpURLConnection connection) throws HttpRequestRuntimeException {
    try {
      return connection.getResponseMessage();
    } catch (IOException e) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.response.error_resolving"), e);
    }
  }

  private static Integer resolveHttpStatusCode(HttpURLConnection connection) throws HttpRequestRuntimeException {
    try {
      int responseCode = connection.getResponseCode();
      // HttpURLConnection returns -1 when the response is not valid HTTP, so that case is turned
      // into an invalid-response error instead of a status.
      if (-1 == responseCode) {
        throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.response.invalid"));
      }
      return responseCode;
    } catch (IOException e) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.status.error_resolving"), e);
    }
  }

  /**
   * Each value of a multi-valued header becomes its own NamedValue, so a header sent twice appears
   * twice; HttpURLConnection may report the status line under a null key, which is why header
   * lookups here check names for null.
   */
  private static List<NamedValue> collectHeaders(HttpURLConnection connection) {
    List<NamedValue> headers = new ArrayList<NamedValue>();
    for (String headerKey : connection.getHeaderFields().keySet()) {
      List<String> headerValues = connection.getHeaderFields().get(headerKey);
      for (String headerValue : headerValues) {
        NamedValue header = new NamedValue(headerKey, headerValue);
        headers.add(header);
      }
    }
    return headers;
  }

  /**
   * Null streams are ignored, which lets callers close a stream that may never have been opened.
   */
  private static void close(Closeable stream) throws HttpRequestRuntimeException {
    if (null != stream) {
      try {
        stream.close();
      } catch (IOException e) {
        throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.streaming.error_closing_stream"), e);
      }
    }
  }

  /**
   * Every failure inside the unmarshaller, checked or unchecked, is wrapped in one unmarshalling
   * error.
   */
  private static Map<String, Object> unmarshall(InputStream iStream, List<IParameterInfo> responseParameters,
          IUnmarshaller unmarshaller, String charset, Map<String, String> options, ClassLoader classLoader) throws HttpRequestRuntimeException {
    Map<String, Object> response = null;
    try {
      response = unmarshaller.unmarshall(responseParameters, iStream, charset, options, classLoader);
    } catch (Exception e) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.unmarshalling.error"), e);
    }
    return response;
  }

  /**
   * Only the first input parameter is checked for the String type; a second input fails as
   * ambiguous and zero inputs fail as not-string, since the flag stays false.
   */
  private static void sendPlainRequestBody(OutputStream out, String charset, List<IParameterInfo> parameterInfos, Map<String, Object> parameterValues) throws IOException {
    int inputParamCount = 0;
    boolean inputParamIsTypeString = false;
    String inputParamValue = null;
    Iterator<IParameterInfo> pInfoIter = parameterInfos.iterator();
    while (pInfoIter.hasNext()) {
      IParameterInfo pInfo = pInfoIter.next();
      if (pInfo.isInput()) {
        inputParamCount++;
        if (inputParamCount < 2) {
          if (pInfo.getTypeDefinition().getTypeClass().equals(String.class)) {
            inputParamIsTypeString = true;
            inputParamValue = (String) parameterValues.get(pInfo.getName());
          }
        }
      }
    }

    if (inputParamCount > 1) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.parameters.ambiguous_input"));
    }

    if (!inputParamIsTypeString) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.parameters.input_not_string"));
    }

    // A null value sends an empty body without error.
    if (inputParamValue != null) {
      byte[] body;
      if (charset != null) {
        body = inputParamValue.getBytes(charset);
      } else {
        body = inputParamValue.getBytes();
      }
      out.write(body);
    }
  }

  /**
   * Mirrors sendPlainRequestBody for output parameters: exactly one output of type String is
   * accepted, and the whole body becomes its value, for example a body "OK" returns a map with
   * that parameter name mapped to "OK".
   */
  private static Map<String, Object> receivePlainResponseBody(InputStream iStream, List<IParameterInfo> parameterInfos, String charset)
          throws HttpRequestRuntimeException, IOException {
    int outputParamNumber = 0;
    boolean outputParamIsTypeString = false;
    String outputParamName = null;

    Iterator<IParameterInfo> pInfoIter = parameterInfos.iterator();
    while (pInfoIter.hasNext()) {
      IParameterInfo pInfo = pInfoIter.next();
      if (pInfo.isOutput()) {
        outputParamNumber++;
        if (outputParamNumber < 2) {
          if (pInfo.getTypeDefinition().getTypeClass().equals(String.class)) {
            outputParamIsTypeString = true;
            outputParamName = pInfo.getName();
          }
        }
      }
    }

    if (outputParamNumber > 1) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.parameters.ambiguous_output"));
    }

    if (!outputParamIsTypeString) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.parameters.output_not_string"));
    }

    // The full body is buffered in memory; any size limit is enforced by the wrapper placed on the
    // stream before this call.
    byte[] body = readRawResponseBody(iStream);
    String ouputParamValue;
    if (charset != null) {
      ouputParamValue = new String(body, charset);
    } else {
      ouputParamValue = new String(body);
    }
    Map<String, Object> response = new HashMap<String, Object>();
    response.put(outputParamName, ouputParamValue);
    return response;
  }

  /**
   * Reads 1024-byte chunks until read returns -1, so a stream that never ends blocks until the
   * read timeout.
   */
  private static byte[] readRawResponseBody(InputStream iStream) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    byte[] data = new byte[1024];
    int nRead;
    while ((nRead = iStream.read(data, 0, data.length)) != -1) {
      baos.write(data, 0, nRead);
    }
    baos.flush();
    baos.close();
    return baos.toByteArray();
  }

  private static String resolveRequestCharset(HttpRequest request) {
    String charset = null;
    List<NamedValue> httpHeaderFields = request.getHttpHeaderFields();
    for (NamedValue headerField : httpHeaderFields) {
      String headerFieldName = headerField.getName();
      if (headerFieldName != null && headerFieldName.toLowerCase().equals(HttpRequestExecutor.CONTENT_TYPE)) {
        charset = HttpContentType.resolveCharset(headerField.getValue());
        break;
      }
    }
    return charset;
  }

  private static String resolveResponseCharset(HttpURLConnection connection) {
    String contentType = connection.getContentType();
    return HttpContentType.resolveCharset(contentType);
  }

  /**
   * Nothing is unmarshalled when there are no response parameters or when the connection exposes
   * an error stream, so error bodies never reach the unmarshaller.
   */
  private static boolean isUnmarshallingRequired(HttpURLConnection connection, Collection<IParameterInfo> outputParameterInfo) {
    return outputParameterInfo != null && outputParameterInfo.size() > 0 && connection.getErrorStream() == null;
  }

  /**
   * getInputStream throws an IOException for error statuses, so the error stream is used then;
   * that fallback stream is not decoded by Content-Encoding.
   */
  private static InputStream resolveInputStream(HttpURLConnection connection, HttpResponse response) throws IOException {
    InputStream iStream = null;
    try {
      iStream = connection.getInputStream();
      String contentEnconding = getContentEncondingHeaderValue(response.getHttpResponseHeaders());
      if (contentEnconding != null) {
        try {
          iStream = resolveEncodedInputStream(iStream, contentEnconding);
        } catch (IOException e) {
          throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.encoding.error_resolving_input_stream"), e);
        }
      }
    } catch (IOException e) {
      // on an error response the input stream is not available; the error stream is read instead
      iStream = connection.getErrorStream();
    }

    // An empty body becomes null here, which the caller uses to skip limiting and unmarshalling.
    if (null != iStream) {
      iStream = checkContent(iStream);
    }

    return iStream;
  }

  /**
   * Each comma-separated token is matched by substring without regard to case, so "x-gzip" counts
   * as gzip; wrappers are stacked in listed order, each over the previous one, and any other token
   * throws IllegalArgumentException.
   */
  private static InputStream resolveEncodedInputStream(InputStream in, String contentEncoding) throws IOException {
    InputStream iStream = in;
    String[] encodings = contentEncoding.split(",");
    for (String encoding : encodings) {
      if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_GZIP) != -1) {
        iStream = new GZIPInputStream(iStream);
      } else if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_COMPRESS) != -1) {
        // The body is the content of the zip's first entry.
        ZipInputStream zipStream = new ZipInputStream(iStream);
        // Positions the stream at the first entry; without this call the zip stream yields no
        // data.
        zipStream.getNextEntry();
        iStream = zipStream;
      } else if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_DEFLATE) != -1) {
        // The default Inflater expects zlib-wrapped deflate data with header and checksum.
        iStream = new InflaterInputStream(iStream, new Inflater());
      } else if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_IDENTITY) != -1) {
        // nothing to do for identity
      } else {
        handleUnsupportedContentEncoding(encoding);
      }
    }
    return iStream;
  }

  /**
   * Returns the first Content-Encoding header only, matched without regard to case; null means the
   * body is sent or read unchanged.
   */
  private static String getContentEncondingHeaderValue(List<NamedValue> headers) {
    for (NamedValue header : headers) {
      String headerName = header.getName();
      if (headerName != null && headerName.toLowerCase().equals(HttpRequestExecutor.CONTENT_ENCODING)) {
        return header.getValue();
      }
    }
    return null;
  }

  /**
   * Peeks one byte so an empty body can be told apart from a present one without losing that byte.
   */
  private static InputStream checkContent(InputStream iStream) throws IOException {
    // wrap in markable stream
    InputStream markableStream = convertToMarkable(iStream);

    // check whether content is available
    if (contentAvailable(markableStream)) {
      return markableStream;
    }
    // The empty stream is closed here because the caller receives null and cannot close it.
    close(markableStream);
    return null;
  }

  private static InputStream convertToMarkable(InputStream iStream) {
    InputStream markable = null;
    if (iStream.markSupported()) {
      markable = iStream;
    } else {
      // BufferedInputStream adds the mark and reset support that contentAvailable needs.
      markable = new BufferedInputStream(iStream);
    }
    return markable;
  }

  private static boolean contentAvailable(InputStream iStream) throws IOException {
    try {
      // A mark of one byte is enough because only a single byte is read before reset.
      iStream.mark(1);
      return -1 != iStream.read();
    } finally {
      // Reset in finally returns the stream to its start even when read throws, so the peeked byte
      // is seen again by the real reader.
      iStream.reset();
    }
  }

  /**
   * Applies the request's Content-Encoding tokens in listed order, using the same substring
   * matching and unsupported-token error as the input side.
   */
  private static OutputStream resolveEncodedOutputStream(OutputStream out, String contentEncoding) throws IOException {
    OutputStream oStream = out;
    String[] encodings = contentEncoding.split(",");
    for (String encoding : encodings) {
      if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_GZIP) != -1) {
        oStream = new GZIPOutputStream(oStream);
      } else if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_COMPRESS) != -1) {
        // The body is written as the zip's single entry, which must be opened before any write.
        ZipOutputStream zipStream = new ZipOutputStream(oStream);
        // The entry name is fixed; a single entry holds the whole body.
        zipStream.putNextEntry(new ZipEntry("content"));
        oStream = zipStream;
      } else if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_DEFLATE) != -1) {
        // DeflaterOutputStream writes zlib-wrapped data, which the input side also reads.
        oStream = new DeflaterOutputStream(oStream);
      } else if (encoding != null && encoding.toLowerCase().indexOf(CONTENT_ENCODING_IDENTITY) != -1) {
        // nothing to do for identity
      } else {
        handleUnsupportedContentEncoding(encoding);
      }
    }
    return oStream;
  }

  private static void handleUnsupportedContentEncoding(String encoding) {
    throw new IllegalArgumentException(RuntimeMessages.getString("service.http.encoding.unsupported", new Object[] { encoding }));
  }

  /**
   * Flattens the request objects to name and value; if two parameter infos share a name, the one
   * iterated last wins.
   */
  private static Map<String, Object> resolveRequestParameter(HttpRequest request) {
    Map<IParameterInfo, Object> businessObjects = request.getRequestObjects();
    Map<String, Object> values = new HashMap<String, Object>();
    for (Map.Entry<IParameterInfo, Object> entry : businessObjects.entrySet()) {
      String name = entry.getKey().getName();
      Object value = entry.getValue();
      values.put(name, value);
    }
    return values;
  }

  private void addHeaders() {
    List<NamedValue> reqHeaders = request.getHttpHeaderFields();
    for (NamedValue header : reqHeaders) {
      String name = header.getName();
      String value = header.getValue();
      // addRequestProperty appends rather than replaces, so repeated header names are all sent.
      connection.addRequestProperty(name, value);
    }
  }

  private void handleAuthentication() {
    AuthenticationDescriptor authDescriptor = request.getAuthDescriptor();
    String method = authDescriptor.getMethod();
    // The handler is picked by the authentication method name of the request and may set headers
    // on the still unconnected connection.
    IHttpAuthenticationHandler authHandler = HttpAuthenticationHandlerProvider.getAuthenticationHandler(method);
    authHandler.handleAuthentication(request, connection);
  }

  private HttpURLConnection openConnection() throws HttpRequestRuntimeException {
    try {
      URL url = request.getUrl();
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setConnectTimeout(request.getConnectTimeout());
      connection.setReadTimeout(request.getReadTimeout());
      connection.setRequestMethod(request.getRequestMethod().name());
      // Output is enabled only when a body will be sent.
      connection.setDoOutput(request.isDataToSend());
      return connection;
    } catch (IOException e) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.connection.error_opening", new Object[] { request.getUrl() }), e);
    }
  }

  private void connect() throws HttpRequestRuntimeException {
    try {
      connection.connect();
    } catch (IOException e) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.connection.error_establish", new Object[] { connection.getURL() }), e);
    }
  }

  /**
   * The body is encoded according to the Content-Encoding header the caller put on the request,
   * which addHeaders also sends unchanged.
   */
  private OutputStream resolveOutputStream(OutputStream oStream) throws IOException {
    String contentEncodingHeaderValue = getContentEncondingHeaderValue(request.getHttpHeaderFields());
    if (contentEncodingHeaderValue != null) {
      return resolveEncodedOutputStream(oStream, contentEncodingHeaderValue);
    } else {
      return oStream;
    }
  }

  private IMarshaller createMarshaller(HttpContentType type) {
    checkForDependencies(type);
    return new DefaultMarshaller(type.converterFormat());
  }

  private IUnmarshaller createUnmarshaller(HttpContentType type) {
    return new DefaultUnmarshaller(type.converterFormat());
  }

  /**
   * Only JSON marshalling checks for Jackson; the unmarshaller path does no such check.
   */
  private void checkForDependencies(HttpContentType type) {
    if (HttpContentType.JSON.equals(type)) {
      try {
        Class.forName(JSON_FACTORY_CLASSNAME);
      } catch (ClassNotFoundException e) {
        throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.json.dependency_missing", new Object[] { type }), e);
      }
    }
  }

  /**
   * Shared by the real send and by convertAndThrow, which passes an in-memory buffer to rebuild
   * the request bytes.
   */
  private void sendData(OutputStream out) throws HttpRequestRuntimeException {
    HttpContentType type = HttpContentType.resolveType(request.getContentType());

    List<IParameterInfo> parameterInfos = new ArrayList<IParameterInfo>(request.getRequestObjects().keySet());
    Map<String, Object> parameterValues = resolveRequestParameter(request);
    try {
      out = resolveOutputStream(out);
      if (recordStreams) {
        // The recorder sits outside the encoder, so the recorded bytes are the unencoded body as
        // written by the marshaller.
        out = new RecordingOutputStream(out);
      }
      if (type.equals(HttpContentType.XML) || type.equals(HttpContentType.JSON)) {
        // An XML body with more than one parameter requires the envelope QName option.
        if (type.equals(HttpContentType.XML) && parameterInfos.size() > 1) {
          checkEnvelopeQNameOption();
        }

        marshalRequest(out, type, parameterInfos, parameterValues, request.getClassLoader());
      } else {
        sendPlainRequestBody(out, request.getCharset(), parameterInfos, parameterValues);
      }
    } catch (HttpRequestRuntimeException e) {
      // Errors already of the runtime HTTP type pass through unchanged; all others become a
      // marshalling error.
      throw e;
    } catch (Exception e) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.marshalling.error"), e);
    } finally {
      // Recorded bytes are saved before closing, including after a failure, so a partial body is
      // still available for diagnostics.
      if (recordStreams && out instanceof RecordingOutputStream) {
        request.setRawContent(((RecordingOutputStream) out).getRecordedBytes());
      }
      // Only the outermost wrapper is closed here.
      close(out);
    }
  }

  private void checkEnvelopeQNameOption() {
    String envelopeQName = XMLMarshallerOptions.ENVELOPE_QNAME.getValue(marshallingOptions);
    if (envelopeQName == null || envelopeQName.trim().length() == 0) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.marshalling.xml.envelope_qname_missing"));
    }
  }

  private void marshalRequest(OutputStream out, HttpContentType type, List<IParameterInfo> parameterInfos, Map<String, Object> parameterValues,
      ClassLoader classLoader) throws Exception {
    IMarshaller marshaller = createMarshaller(type);
    // A null options map is replaced with an empty one, so marshallers are never handed null.
    marshaller.marshall(parameterInfos, parameterValues, out, request.getCharset(), (marshallingOptions == null) ? Collections.<String, String> emptyMap()
        : marshallingOptions, classLoader);
    // Flushes buffered marshaller output into the encoding and connection streams before the
    // caller closes them.
    out.flush();
  }

  private void sendData() throws HttpRequestRuntimeException {
    OutputStream out = null;
    try {
      // Obtaining the output stream is a separate step so that its IOException gets the
      // output-stream error message rather than the marshalling one.
      out = connection.getOutputStream();
      sendData(out);
    } catch (IOException e) {
      throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.streaming.error_accessing_output_stream"), e);
    }
  }

  private InputStream limitResponseSize(InputStream iStream) {
    // a negative maximum size means unlimited
    InputStream is;
    // A limit of 0 still wraps the stream; only negative values disable the limit.
    if (maxResponseContentSize >= 0) {
      is = new LimitedInputStream(iStream, maxResponseContentSize);
    } else {
      is = iStream;
    }
    return is;
  }

  /**
   * Rejects the response before any body is consumed when its declared length exceeds the limit;
   * an unknown length of -1 or a length of 0 skips this check and relies on the limited stream.
   */
  private void checkContentLengthExceedsMaxResponseContentSize() {
    // early check, only possible if the response declares its content length
    if (maxResponseContentSize >= 0) {
      long contentLength = connection.getContentLengthLong();
      if (contentLength > 0) {
        // The product is computed in long so large limits do not overflow int: 3000 gives
        // 3,000,000,000 bytes.
        long maxContentSizeByte = (long) maxResponseContentSize * MEGA_FACTOR;
        if (contentLength > maxContentSizeByte) {
          throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.response.size_exceeded",
              new Object[] { Long.valueOf(contentLength), Integer.valueOf(maxResponseContentSize) }));
        }
      }
    }
  }

  /**
   * Status, reason phrase, headers and charset are stored before the body is read, so they are
   * available on the response even if body handling fails.
   */
  private void receiveResponse() throws HttpRequestRuntimeException, IOException {
    Map<String, Object> responseObjects = new HashMap<String, Object>();
    try {
      response.setHttpStatusCode(resolveHttpStatusCode(connection));
      response.setHttpReasonPhrase(resolveResponseMessage(connection));
      response.setHttpResponseHeaders(collectHeaders(connection));
      response.setCharset(resolveResponseCharset(connection));
      boolean contentAvailable = isContentAvailable(connection, response);
      if (contentAvailable) {
        // The content type of the response decides between XML or JSON unmarshalling and the
        // single-String plain body.
        HttpContentType type = HttpContentType.resolveType(connection.getContentType());

        InputStream iStream = null;
        try {
          iStream = resolveInputStream(connection, response);
          if (null != iStream) {
            iStream = limitResponseSize(iStream);
            if (recordStreams) {
              // The recorder wraps the limited, decoded stream, so it records decoded bytes up to
              // the size limit.
              iStream = new RecordingInputStream(iStream);
            }
            // Called after the stream is opened; a declared length over the limit throws before
            // any byte is unmarshalled.
            checkContentLengthExceedsMaxResponseContentSize();
            List<IParameterInfo> responseParameterInfos = request.getResponseParameters();
            boolean unmarshal = isUnmarshallingRequired(connection, responseParameterInfos);
            if (unmarshal) {
              if (type.equals(HttpContentType.XML) || type.equals(HttpContentType.JSON)) {
                IUnmarshaller unmarshaller = createUnmarshaller(type);
                responseObjects = unmarshall(iStream, responseParameterInfos, unmarshaller, response.getCharset(), marshallingOptions, request.getClassLoader());
              } else {
                responseObjects = receivePlainResponseBody(iStream, responseParameterInfos, response.getCharset());
              }
            }
          }
        } finally {
          if (recordStreams) {
            // Recording must finish before close, since it reads the rest of the stream.
            provideRecordedResponse(iStream);
          }
          close(iStream);
        }
      }
    } finally {
      // The result map is set even on failure, empty when nothing was parsed; the status check
      // then runs after any body handling, and if it throws, that exception replaces one already
      // thrown in the try block.
      response.setResultObjects(responseObjects);
      verifyOperationSuccessful(response);
    }
  }

  /**
   * The failure position marks where the consumer stopped reading; the remainder is then read so
   * the raw content holds the whole body.
   */
  private void provideRecordedResponse(InputStream responseInputStream) {
    RecordingInputStream recorder = getRecorder(responseInputStream);
    if (recorder != null) {
      recorder.markFailurePosition();
      try {
        recorder.readToEOF();
      } catch (HttpRequestRuntimeException e) {
        // ignore, we use the recorded bytes for analysis
        return;
      } finally {
        // Runs on both the normal and the caught-exception path, so raw content and failure
        // position are always stored when a recorder was found.
        byte[] rawContent = recorder.getRecordedBytes();
        response.setRawContent(rawContent);
        response.setFailurePosition(recorder.getFailurePosition());
      }
    }
  }

  /**
   * Walks nested IInputStreamWrapper instances until a RecordingInputStream is found, returning
   * null for a null stream or a chain without one.
   */
  private RecordingInputStream getRecorder(InputStream iStream) {
    RecordingInputStream recorder = null;
    if (iStream != null) {
      if (RecordingInputStream.class.isAssignableFrom(iStream.getClass())) {
        recorder = (RecordingInputStream) iStream;
      } else if (IInputStreamWrapper.class.isAssignableFrom(iStream.getClass())) {
        IInputStreamWrapper wrapper = (IInputStreamWrapper) iStream;
        recorder = getRecorder(wrapper.getUnderlyingStream());
      }
    }
    return recorder;
  }

  /**
   * Attaches the request and response to the exception, so callers can see the status, headers and
   * body captured up to the failure.
   */
  private void convertAndThrow(Exception e) throws HttpRequestRuntimeException {
    HttpRequestRuntimeException ex = null;
    if (e instanceof HttpRequestRuntimeException) {
      ex = (HttpRequestRuntimeException) e;
    } else {
      ex = new HttpRequestRuntimeException(e.getMessage(), e);
    }
    // request body was not recorded while sending, so render it again for the exception
    if (request.isDataToSend() && !recordStreams) {
      // Rebuilding the body reruns marshalling into memory; an IOException from that buffer is
      // ignored so the original error is still thrown.
      try {
        ByteArrayOutputStream tmpOut = new ByteArrayOutputStream(1024);
        sendData(tmpOut);
        tmpOut.flush();
        tmpOut.close();
        request.setRawContent(tmpOut.toByteArray());
      } catch (IOException e1) {
        // ignore
      }
    }
    ex.setHttpRequest(request);
    ex.setHttpResponse(response);
    throw ex;
  }

  /**
   * Negative limits print as unlimited and others as the value followed by MB, matching the
   * megabyte unit used by the size checks.
   */
  public String getConfigurationDetails() {
    StringBuilder d = new StringBuilder();
    d.append("Configuration: ");

    d.append("\n\tmarshallingOptions=[\n");
    if (marshallingOptions != null) {
      // Iteration order follows the map passed to execute, so the listed order depends on its
      // type.
      Iterator<String> keysIter = marshallingOptions.keySet().iterator();
      while (keysIter.hasNext()) {
        String key = keysIter.next();
        d.append("\t\t" + key + "=" + marshallingOptions.get(key) + "\n");
      }
    }
    d.append("\t]\n\tmaxResponseContentSize=");
    d.append((maxResponseContentSize < 0) ? "unlimited" : maxResponseContentSize + " MB");
    return d.toString();
  }
}
