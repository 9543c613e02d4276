/*
 * Starts a local HTTP server with handlers for a priced reply behind Basic authentication, a
 * zipped echo, a 404 and a large body. It then drives HttpRequestExecutor with requests built from
 * the sample model's parameter infos. Each request carries Basic credentials stored in and read
 * back from an HTTP resource configuration, a JSON content type and the named output parameters.
 * The tests check the parsed results, the zipped round trip, and the errors for a bad status and
 * an oversized response.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.metadata.ParameterType;
import de.ixsaza.runtime.vrinternal.metadata.TypeDefinition;
import de.ixsaza.runtime.vrinternal.resources.http.BasicAuthDescriptor;
import de.ixsaza.runtime.vrinternal.resources.http.HttpResourceType;
import de.ixsaza.runtime.vrinternal.service.NamedValue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Nothing in the code base builds an {@link HttpRequest} (no action, service or generated code calls the
 * executor), so the executor is driven directly, with the authentication taken from an HTTP resource
 * configuration as the runtime reads it.
 */
class HttpRequestExecutorTest {

	/**
	 * Recreated before each test and stopped after it.
	 */
	private HttpServer server;
	/**
	 * Parameter infos of the sample Price request data by name, plus a String parameter named
	 * text.
	 */
	private Map<String, IParameterInfo> infos = new HashMap<>();

	@BeforeEach
	void start() throws Exception {
		// Port 0 lets the system pick a free port on the loopback address; request reads it back
		// from the server.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/price", this::price);
		server.createContext("/zipped", this::zipped);
		server.createContext("/missing", x -> reply(x, 404, "text/plain", "no such price".getBytes(), false));
		// Sends 1000 zero bytes, chunked when the URL has a query and with a fixed length
		// otherwise.
		server.createContext("/big", x -> reply(x, 200, "text/plain", new byte[1000], x.getRequestURI().getQuery() != null));
		server.start();
		for (IParameterInfo info : new SampleRuleModel().createRequestData("Price").getMetaData().getParameterInfos()) {
			infos.put(info.getName(), info);
		}
		infos.put("text", new ParameterType("text", new TypeDefinition(String.class), 2, false, null));
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	private void price(HttpExchange x) throws java.io.IOException {
		String auth = x.getRequestHeaders().getFirst("Authorization");
		// Only the Basic credentials set in request pass; anything else gets 401 with an empty
		// body.
		if (!("Basic " + Base64.getEncoder().encodeToString("ann:secret".getBytes())).equals(auth)) {
			reply(x, 401, "text/plain", new byte[0], false);
			return;
		}
		JsonNode in = new ObjectMapper().readTree(x.getRequestBody());
		// Sums amount and fee from the JSON body, for example 10.25 + 2 = 12.25.
		BigDecimal total = in.get("amount").decimalValue().add(in.get("fee").decimalValue());
		reply(x, 200, "application/json; charset=UTF-8", ("{\"total\": " + total + "}").getBytes(StandardCharsets.UTF_8), false);
	}

	/** Reads the request as the zip's first entry and answers with the body zipped the same way. */
	private void zipped(HttpExchange x) throws java.io.IOException {
		ZipInputStream in = new ZipInputStream(x.getRequestBody());
		// Moves to the first entry, whose contents are the JSON request.
		in.getNextEntry();
		JsonNode json = new ObjectMapper().readTree(in);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(body)) {
			out.putNextEntry(new ZipEntry("body"));
			out.write(("{\"total\": " + json.get("amount").decimalValue() + "}").getBytes(StandardCharsets.UTF_8));
		}
		// Marks the zipped answer the same way the request marks its zipped body.
		x.getResponseHeaders().add("Content-Encoding", "compress");
		reply(x, 200, "application/json; charset=UTF-8", body.toByteArray(), false);
	}

	private static void reply(HttpExchange x, int status, String type, byte[] body, boolean chunked) throws java.io.IOException {
		x.getResponseHeaders().add("Content-Type", type);
		// Length 0 makes the server send a chunked body; otherwise the exact length is announced.
		x.sendResponseHeaders(status, chunked ? 0 : body.length);
		// Closing the body stream ends the exchange.
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
	}

	private HttpRequest request(String path, Map<IParameterInfo, Object> in, String... out) throws Exception {
		Map<String, Object> config = new HashMap<>();
		// Round-trips the descriptor through a configuration map before it goes into the request.
		HttpResourceType.setAuthenticationDescriptor(new BasicAuthDescriptor("ann", "secret"), config);
		List<NamedValue> headers = new ArrayList<>(Collections.singletonList(new NamedValue("Content-Type", "application/json; charset=UTF-8")));
		List<IParameterInfo> outInfos = new ArrayList<>();
		// Output names map to infos; a name not in infos adds null.
		for (String name : out) {
			outInfos.add(infos.get(name));
		}
		// POST to the given path on the server's port, with the test's class loader.
		return new HttpRequest(new URL("http://127.0.0.1:" + server.getAddress().getPort() + path),
				HttpResourceType.getAuthenticationDescriptor(config), HttpRequestMethod.POST, headers, in, outInfos,
				getClass().getClassLoader());
	}

	@Test
	void requestIsSentAndResponseIsRead() throws Exception {
		// LinkedHashMap keeps the parameters in insertion order.
		Map<IParameterInfo, Object> in = new LinkedHashMap<>();
		in.put(infos.get("amount"), new BigDecimal("10.25"));
		in.put(infos.get("fee"), new BigDecimal("2"));
		// The last argument is the response size limit in MB, as the 0 MB message below shows; the
		// second argument is an empty map.
		Map<String, Object> result = new HttpRequestExecutor().execute(request("/price", in, "total"), Collections.emptyMap(), 1);
		assertEquals(Collections.singletonMap("total", new BigDecimal("12.25")), result);
	}

	@Test
	void compressEncodedBodiesAreSentAndRead() throws Exception {
		Map<IParameterInfo, Object> in = new LinkedHashMap<>();
		in.put(infos.get("amount"), new BigDecimal("7.5"));
		HttpRequest request = request("/zipped", in, "total");
		// The extra header makes the executor zip the body, which the zipped handler unpacks, and
		// the 7.5 sent comes back as total.
		request.getHttpHeaderFields().add(new NamedValue("Content-Encoding", "compress"));
		Map<String, Object> result = new HttpRequestExecutor().execute(request, Collections.emptyMap(), 1);
		assertEquals(Collections.singletonMap("total", new BigDecimal("7.5")), result);
	}

	@Test
	void badStatusAndOversizedResponsesFail() throws Exception {
		HttpRequestExecutor executor = new HttpRequestExecutor();
		// Recording is switched on for this executor, and the details checked below hold the
		// response body and the auth method.
		executor.enableStreamRecording(true);
		HttpRequestRuntimeException e = assertThrows(HttpRequestRuntimeException.class,
				() -> executor.execute(request("/missing", null, "total"), null, 1));
		assertEquals("Bad HTTP status: 404", e.getMessage());
		assertEquals(404, e.getHttpResponse().getHttpStatusCode());
		assertTrue(e.getDetails().contains("body=no such price"), e.getDetails());
		assertTrue(e.getDetails().contains("authMethod=BasicAuthentication"), e.getDetails());

		for (String path : Arrays.asList("/big", "/big?chunked")) {
			// A limit of 0 MB is exceeded by the 1000-byte body, both with a known length and when
			// chunked.
			e = assertThrows(HttpRequestRuntimeException.class, () -> new HttpRequestExecutor().execute(request(path, null, "text"), null, 0));
			// The size may carry thousands separators, hence digits and commas in the pattern.
			assertTrue(e.getMessage().matches("The response size [\\d,]+ exceeds the limit of 0 MB."), e.getMessage());
		}
	}
}
