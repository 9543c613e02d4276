/*
 * Starts a JDK HttpServer on the loopback address before each test and stops it after. The default
 * web client is then driven against two endpoints, to check how responses without a usable body
 * become payloads.
 */
package com.zenraren.core.common.http.client;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenraren.core.common.http.client.authentication.ClientAuthenticators;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HttpUrlConnectionWebClientTest {

	private HttpServer server;
	private String url;

	@BeforeEach
	void start() throws Exception {
		// Port 0 lets the system choose a free port; the real port is read back when url is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/stored", x -> {
			x.getRequestBody().readAllBytes();
			// A length of -1 tells HttpServer that no body follows, so the client gets a 204 with
			// nothing to parse.
			x.sendResponseHeaders(204, -1);
			x.close();
		});
		// Here a body exists, but it is the JSON literal null.
		server.createContext("/nothing", x -> reply(x, "null"));
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	private static void reply(HttpExchange x, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().add("Content-Type", "application/json");
		// The declared length is the UTF-8 byte count, not the character count, so it matches what
		// is written.
		x.sendResponseHeaders(200, body.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
	}

	@Test
	void successWithoutContentGivesEmptyPayload() {
		IWebClient client = HttpClientFactory.defaultClient(ClientAuthenticators.none());

		Response<Map> posted = client.postJson(url + "/stored", Map.of("name", "shop"), Map.class, Collections.emptyMap());
		assertThat(posted.getStatus()).isEqualTo(ResponseStatus.NO_CONTENT);
		assertThat(posted.getPayloadOptional()).isEmpty();

		Response<Map> read = client.getResource(url + "/nothing", Map.class, Collections.emptyMap());
		assertThat(read.getStatus()).isEqualTo(ResponseStatus.OK);
		// A 200 whose JSON is null yields an empty optional, just like the 204 above.
		assertThat(read.getPayloadOptional()).isEmpty();
	}
}
