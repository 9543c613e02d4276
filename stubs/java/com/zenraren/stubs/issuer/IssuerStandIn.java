package com.zenraren.stubs.issuer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the OpenID Connect issuer (the sign-in service) that the Model Hub names in its actuator info and with
 * which the module build's publishing ({@code --user/--pass}) and the CLI's Model Hub commands ({@code -u/-pw}) log in
 * by user and password. The real issuer can't be had here.
 * <p>
 * It serves the discovery document, a token endpoint that answers the password grant for one configured user and
 * password and the refresh token grant with random opaque tokens that expire (wrong credentials: 401 with an OAuth
 * error body), and the end session endpoint, which ends the session of a refresh token. It runs in the server of the
 * Model Hub stand-in, under a path of its own; the Model Hub stand-in accepts the access tokens it issued.
 */
public final class IssuerStandIn {

	private static final long ACCESS_TOKEN_SECONDS = 300;
	private static final long REFRESH_TOKEN_SECONDS = 1800;

	private final String path;
	private final String issuerUri;
	private final String clientId;
	private final String user;
	private final String password;
	private final SecureRandom random = new SecureRandom();
	private final ObjectMapper mapper = new ObjectMapper();
	/** access token -> expiry */
	private final Map<String, Instant> accessTokens = new ConcurrentHashMap<>();
	/** refresh token -> expiry */
	private final Map<String, Instant> refreshTokens = new ConcurrentHashMap<>();

	/**
	 * Serves the issuer under {@code path} of the given server, for the public client {@code clientId}.
	 */
	public IssuerStandIn(HttpServer server, String path, String clientId, String user, String password) {
		this.path = path;
		this.issuerUri = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
		this.clientId = clientId;
		this.user = user;
		this.password = password;
		server.createContext(path, this::handle);
	}

	public String getIssuerUri() {
		return issuerUri;
	}

	/**
	 * The user of an access token that this issuer issued and that has not expired.
	 */
	public Optional<String> user(String accessToken) {
		return Optional.ofNullable(accessTokens.get(accessToken)).filter(expiry -> expiry.isAfter(Instant.now())).map(expiry -> user);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String method = exchange.getRequestMethod();
			String endpoint = exchange.getRequestURI().getPath().substring(path.length());
			// The discovery document names only the issuer, the token endpoint and the end session
			// endpoint. An OpenID Connect provider's document also lists the authorization
			// endpoint, the JWKS URI and the supported response types, subject types and signing
			// algorithms.
			if (endpoint.equals("/.well-known/openid-configuration") && method.equals("GET")) {
				json(exchange, 200, Map.of(
						"issuer", issuerUri,
						"token_endpoint", issuerUri + "/token",
						"end_session_endpoint", issuerUri + "/logout"));
			} else if (endpoint.equals("/token") && method.equals("POST")) {
				token(exchange, form(exchange));
			} else if (endpoint.equals("/logout") && method.equals("POST")) {
				Map<String, String> form = form(exchange);
				if (!clientId.equals(form.get("client_id"))) {
					error(exchange, 401, "invalid_client", "Unknown client");
					return;
				}
				refreshTokens.remove(form.getOrDefault("refresh_token", ""));
				exchange.sendResponseHeaders(204, -1);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
		} finally {
			exchange.close();
		}
	}

	private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
		String grantType = form.get("grant_type");
		if (!clientId.equals(form.get("client_id"))) {
			error(exchange, 401, "invalid_client", "Unknown client");
		} else if ("password".equals(grantType)) {
			if (user.equals(form.get("username")) && password.equals(form.get("password"))) {
				issueTokens(exchange);
			} else {
				error(exchange, 401, "invalid_grant", "Invalid user credentials");
			}
		} else if ("refresh_token".equals(grantType)) {
			// a refresh token is good for one refresh; the answer brings a new one
			Instant expiry = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
			if (expiry != null && expiry.isAfter(Instant.now())) {
				issueTokens(exchange);
			} else {
				error(exchange, 400, "invalid_grant", "Invalid refresh token");
			}
		} else {
			error(exchange, 400, "unsupported_grant_type", "Grant type " + grantType + " is not supported");
		}
	}

	private void issueTokens(HttpExchange exchange) throws IOException {
		String accessToken = newToken();
		String refreshToken = newToken();
		accessTokens.put(accessToken, Instant.now().plusSeconds(ACCESS_TOKEN_SECONDS));
		refreshTokens.put(refreshToken, Instant.now().plusSeconds(REFRESH_TOKEN_SECONDS));
		// This token response goes out without the Cache-Control: no-store header that OAuth 2.0
		// requires on token responses.
		json(exchange, 200, Map.of(
				"access_token", accessToken,
				"token_type", "Bearer",
				"expires_in", ACCESS_TOKEN_SECONDS,
				"refresh_token", refreshToken,
				"refresh_expires_in", REFRESH_TOKEN_SECONDS));
	}

	private String newToken() {
		byte[] bytes = new byte[32];
		random.nextBytes(bytes);
		return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
	}

	/**
	 * Reads an application/x-www-form-urlencoded body.
	 */
	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String p : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = p.split("=", 2);
			form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return form;
	}

	private void error(HttpExchange exchange, int status, String error, String description) throws IOException {
		json(exchange, status, Map.of("error", error, "error_description", description));
	}

	private void json(HttpExchange exchange, int status, Object body) throws IOException {
		byte[] bytes = mapper.writeValueAsBytes(body);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
