/*
 * Serves an HTTP imitation of the repository and deployment API on one `HttpServer`, whose
 * `handle` method routes every request by splitting the path into segments. Actuator calls are
 * answered without credentials; all others need a user from `authenticatedUser` and are dispatched
 * by their first three segments to the release, library or deployment handlers, and any `Problem`
 * thrown on the way becomes an `application/problem+json` reply. Releases and libraries are stored
 * in a file-system repository under a temp folder that `close` deletes. Deployments and
 * activations live only in two maps keyed by environment and then by `module/version` or
 * `module/stream`, and removing a deployment also drops its activation.
 */
package com.zenraren.stubs.modelhub;

import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.http.ETagUtil;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.dependency.management.api.readwrite.DependencyDescriptorSerializerSupport;
import com.zenraren.deployment.api.ActiveStreamDeploymentValue;
import com.zenraren.deployment.api.DeploymentStatus;
import com.zenraren.deployment.api.DeploymentValue;
import com.zenraren.repository.core.api.ImportReport;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.api.library.LibraryValue;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ModelProjectReleaseCreateCommand;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.api.release.ReleaseValue;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.repository.core.filesystem.exportimport.RepositoryExporter;
import com.zenraren.repository.core.filesystem.exportimport.RepositoryImporter;
import com.zenraren.stubs.issuer.IssuerStandIn;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

import reactor.core.publisher.Mono;

/**
 * Stand-in for the Model Hub, the repository and deployment server that the CLI's upload-release, download-release,
 * upload-library, deploy, undeploy, activate and deactivate commands (and the repository and deployment clients)
 * call over HTTP. The real server can't be had here.
 * <p>
 * It keeps uploaded releases and libraries in a file-system repository of this project (in a temp folder), serves
 * them back as metadata JSON, archives and binaries, answers the actuator info/health and user-info calls, accepts
 * API-key authentication ({@code Authorization: ApiKey <key>}, key = base64 of {@code user~secret}) and the bearer
 * tokens of the issuer stand-in ({@link IssuerStandIn}, run in the same server under {@code /issuer} for one user and
 * password, and named with the client id in the actuator info), and records deployments and activations per
 * environment in memory; it commands no other machine. Only the endpoints the client code calls are served.
 * <p>
 * Start: {@code java -cp "target/classes:target/test-classes:target/lib/*" com.zenraren.stubs.modelhub.ModelHubStandIn
 * [--port 8090] [--api-key KEY] [--user USER] [--password PASSWORD]}; it listens on 127.0.0.1.
 */
public final class ModelHubStandIn implements AutoCloseable {

	private static final String DEFAULT_API_KEY = Base64.getEncoder().encodeToString("developer~secret".getBytes(StandardCharsets.UTF_8));
	private static final String DEFAULT_USER = "developer";
	private static final String DEFAULT_PASSWORD = "secret";
	private static final String CLIENT_ID = "model-hub-api";

	private final HttpServer server;
	private final String apiKey;
	private final IssuerStandIn issuer;
	private final Path dataDir;
	private final FileSystemArtifactRepository repository;
	private final ObjectMapper mapper = new ObjectMapper()
			.registerModule(new Jdk8Module())
			.registerModule(new JavaTimeModule())
			.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
	/** environment id -> "module/version" -> deployment */
	private final Map<String, Map<String, DeploymentValue>> deployments = new ConcurrentHashMap<>();
	/** environment id -> "module/stream" -> active deployment */
	private final Map<String, Map<String, ActiveStreamDeploymentValue>> activations = new ConcurrentHashMap<>();

	private ModelHubStandIn(int port, String apiKey, String user, String password) throws IOException {
		this.apiKey = apiKey;
		this.dataDir = Files.createTempDirectory("model-hub-stand-in");
		this.repository = FileSystemRepositoryConfiguration.builder().withRepositoryDir(dataDir.resolve("repository")).buildRepository();
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		this.server.createContext("/", this::handle);
		this.issuer = new IssuerStandIn(server, "/issuer", CLIENT_ID, user, password);
		this.server.start();
	}

	/**
	 * The issuer stand-in signs in the user {@code developer} with the password {@code secret}.
	 *
	 * @param port   0 for a free port
	 * @param apiKey the only key accepted
	 */
	public static ModelHubStandIn start(int port, String apiKey) throws IOException {
		return start(port, apiKey, DEFAULT_USER, DEFAULT_PASSWORD);
	}

	/**
	 * @param port     0 for a free port
	 * @param apiKey   the only key accepted
	 * @param user     the only user the issuer stand-in signs in
	 * @param password the user's password
	 */
	public static ModelHubStandIn start(int port, String apiKey, String user, String password) throws IOException {
		return new ModelHubStandIn(port, apiKey, user, password);
	}

	public static void main(String[] args) throws IOException {
		List<String> a = Arrays.asList(args);
		int port = a.contains("--port") ? Integer.parseInt(a.get(a.indexOf("--port") + 1)) : 8090;
		String key = a.contains("--api-key") ? a.get(a.indexOf("--api-key") + 1) : DEFAULT_API_KEY;
		String user = a.contains("--user") ? a.get(a.indexOf("--user") + 1) : DEFAULT_USER;
		String password = a.contains("--password") ? a.get(a.indexOf("--password") + 1) : DEFAULT_PASSWORD;
		ModelHubStandIn hub = start(port, key, user, password);
		System.out.println("Model Hub stand-in at " + hub.getUrl() + " (API key " + key + ", user " + user + " with password " + password
				+ " at issuer " + hub.issuer.getIssuerUri() + ", data in " + hub.dataDir + ")");
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@Override
	public void close() {
		server.stop(0);
		FileUtils.deleteQuietly(dataDir.toFile());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String method = exchange.getRequestMethod();
			List<String> path = Arrays.stream(exchange.getRequestURI().getPath().split("/")).filter(s -> !s.isEmpty())
					.collect(Collectors.toList());
			Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
			if (path.size() == 2 && path.get(0).equals("actuator")) {
				actuator(exchange, path.get(1));
				return;
			}
			String user = authenticatedUser(exchange.getRequestHeaders().getFirst("Authorization"))
					.orElseThrow(() -> new Problem(401, "Unauthorized", "Missing or unknown API key"));
			String area = String.join("/", path.subList(0, Math.min(3, path.size())));
			List<String> rest = path.subList(Math.min(3, path.size()), path.size());
			if (area.equals("security/v1/user-info") && rest.equals(List.of("self"))) {
				json(exchange, 200, Map.of("userId", user, "name", user));
			} else if (area.equals("repository/v1/import") && method.equals("POST")) {
				importArchive(exchange);
			} else if (area.equals("repository/v1/releases") && rest.size() >= 2) {
				releases(exchange, method, rest, query);
			} else if (area.equals("repository/v1/libraries") && rest.size() >= 3) {
				libraries(exchange, method, rest, query);
			} else if (area.equals("deployment/v1/deployments") && !rest.isEmpty()) {
				deployments(exchange, method, rest, query);
			} else {
				throw new Problem(404, "Not Found", "No endpoint " + method + " " + exchange.getRequestURI().getPath());
			}
		} catch (Problem p) {
			problem(exchange, p.status, p.title, p.getMessage());
		} catch (RuntimeException e) {
			problem(exchange, 500, "Internal Server Error", e.toString());
		} finally {
			exchange.close();
		}
	}

	/**
	 * The user of the API key, or of an access token that the issuer stand-in issued and that has not expired.
	 */
	private Optional<String> authenticatedUser(String authorization) {
		if (("ApiKey " + apiKey).equals(authorization)) {
			return Optional.of(new String(Base64.getDecoder().decode(apiKey), StandardCharsets.UTF_8).split("~")[0]);
		}
		if (authorization != null && authorization.startsWith("Bearer ")) {
			return issuer.user(authorization.substring("Bearer ".length()));
		}
		return Optional.empty();
	}

	private void actuator(HttpExchange exchange, String endpoint) throws IOException {
		if (endpoint.equals("health")) {
			json(exchange, 200, Map.of("status", "UP"));
		} else if (endpoint.equals("info")) {
			json(exchange, 200, Map.of(
					"app", Map.of("identifier", "model-hub", "clientId", CLIENT_ID),
					"api", Map.of("links", List.of(
							Map.of("rel", "user-info", "href", "/security/v1/user-info/self"),
							Map.of("rel", "issuer-uri", "href", issuer.getIssuerUri())))));
		} else {
			throw new Problem(404, "Not Found", "No actuator endpoint " + endpoint);
		}
	}

	// ---- releases

	private void importArchive(HttpExchange exchange) throws IOException {
		Path zip = Files.createTempFile(dataDir, "import", ".zip");
		Files.write(zip, part(multipart(exchange), "repository", null).data);
		RepositoryImporter importer = RepositoryImporter.withFile(zip);
		List<ImportReport.ImportResult> modelProjects = new ArrayList<>();
		for (IModelProjectRelease release : importer.getModelProjects().collectList().block()) {
			boolean known = modelProject(release.getCoordinate()).isPresent();
			repository.getModelProjectRepository().addModelProjectRelease(Mono.just(release)).block();
			modelProjects.add(importResult(release.getTypedCoordinate(), known));
		}
		List<ImportReport.ImportResult> libraries = new ArrayList<>();
		for (ILibrary library : importer.getLibraries().collectList().block()) {
			boolean known = library(library.getCoordinate()).isPresent();
			repository.getLibraryRepository().addLibrary(Mono.just(library)).block();
			libraries.add(importResult(library.getTypedCoordinate(), known));
		}
		json(exchange, 200, Map.of("data", new ImportReport(modelProjects, libraries)));
	}

	private static ImportReport.ImportResult importResult(TypedCoordinate coordinate, boolean known) {
		ImportReport.ImportResult result = new ImportReport.ImportResult();
		result.setCoordinate(coordinate);
		result.setImportStatus(known ? ImportReport.ImportStatus.UPDATED : ImportReport.ImportStatus.IMPORTED);
		return result;
	}

	private void releases(HttpExchange exchange, String method, List<String> rest, Map<String, String> query) throws IOException {
		String moduleId = rest.get(0);
		String version = rest.get(1);
		if (rest.size() == 2 && method.equals("POST")) {
			uploadRelease(exchange, moduleId, version, query);
		} else if (rest.size() == 2 && method.equals("GET")) {
			ReleaseIdentifier release = findRelease(moduleId, version, Optional.ofNullable(query.get("finalized")).map(Boolean::valueOf));
			json(exchange, 200, Map.of("data", releaseValue(release)));
		} else if (rest.subList(2, rest.size()).equals(List.of("archive", "data")) && method.equals("GET")) {
			ReleaseIdentifier release = findRelease(moduleId, version, Optional.ofNullable(query.get("finalized")).map(Boolean::valueOf));
			Path zip = dataDir.resolve("export-" + System.nanoTime() + ".zip");
			new RepositoryExporter(repository.releaseRepository(), repository.libraryRepository(), null)
					.exportRelease(zip, release, Boolean.parseBoolean(query.get("dependencies")));
			send(exchange, 200, RepositoryMediaType.MT_ZIP.getContentType(), Files.readAllBytes(zip));
			Files.delete(zip);
		} else {
			throw new Problem(404, "Not Found", "No endpoint " + method + " " + exchange.getRequestURI().getPath());
		}
	}

	/**
	 * One model project per descriptor part; the part's file name is the model project id, its binary and source
	 * parts are named {@code <id>-binary} and {@code <id>-source}.
	 */
	private void uploadRelease(HttpExchange exchange, String moduleId, String version, Map<String, String> query) throws IOException {
		List<Part> parts = multipart(exchange);
		for (Part descriptor : parts) {
			if (!descriptor.name.equals("descriptor")) {
				continue;
			}
			String modelProjectId = descriptor.fileName;
			Part source = parts.stream().filter(p -> p.name.equals("source") && p.fileName.equals(modelProjectId + "-source"))
					.findFirst().orElse(null);
			ModelProjectReleaseCreateCommand release = ModelProjectReleaseCreateCommand.builder()
					.coordinate(Coordinate.of(moduleId, modelProjectId, version))
					.descriptor(DescriptorSerializerSupport.modelProjectDescriptorReader().read(new ByteArrayInputStream(descriptor.data)))
					.binary(binary(part(parts, "binary", modelProjectId + "-binary")))
					.source(source != null ? binary(source) : null)
					.finalized(Boolean.parseBoolean(query.get("finalize")))
					.releaseLabel(query.get("label"))
					.stream(query.get("stream"))
					.revisionSha(query.get("revisionSha"))
					.build();
			repository.getModelProjectRepository().addModelProjectRelease(Mono.just(release)).block();
		}
		json(exchange, 200, Map.of("data", releaseValue(findRelease(moduleId, version, Optional.empty()))));
	}

	/**
	 * A stream reference version (e.g. {@code 1.3.x}) stands for the highest version of the stream, of the given
	 * finalized state if one is given.
	 */
	private ReleaseIdentifier findRelease(String moduleId, String version, Optional<Boolean> finalized) {
		if (!StreamReferenceVersion.isStreamReferenceVersionString(version)) {
			ReleaseIdentifier release = ReleaseIdentifier.of(moduleId, version);
			if (modelProjects(release).isEmpty()) {
				throw new Problem(404, "Not Found", "Release " + release + " not found");
			}
			return release;
		}
		String stream = StreamReferenceVersion.valueOf(version).getStream();
		return repository.getModelProjectRepository().readReleasesFromFileSystem()
				.filter(r -> r.getModuleId().equals(moduleId))
				.filter(r -> VersionSupport.valueOf(r.getVersion()).getStream().equals(stream))
				.filter(r -> finalized.map(f -> f == isFinalized(modelProjects(r))).orElse(true))
				.max(Comparator.comparing(r -> VersionSupport.valueOf(r.getVersion()), VersionSupport.Compare.ASC))
				.orElseThrow(() -> new Problem(404, "Not Found", "No release of module " + moduleId + " in stream " + stream));
	}

	private List<ModelProjectReleaseValue> modelProjects(ReleaseIdentifier release) {
		return repository.getModelProjectRepository().readModelProjectsFromFileSystem(release).collectList().block();
	}

	private static boolean isFinalized(List<ModelProjectReleaseValue> modelProjects) {
		return !modelProjects.isEmpty() && modelProjects.stream().allMatch(ModelProjectReleaseValue::isFinalized);
	}

	private ReleaseValue releaseValue(ReleaseIdentifier release) {
		List<ModelProjectReleaseValue> modelProjects = modelProjects(release);
		return ReleaseValue.builder()
				.moduleId(release.getModuleId())
				.version(release.getVersion())
				.finalized(isFinalized(modelProjects))
				.modelProjects(modelProjects)
				.build();
	}

	private Optional<IModelProjectRelease> modelProject(Coordinate coordinate) {
		return repository.getModelProjectRepository().readModelProjectFromFileSystem(coordinate).blockOptional();
	}

	// ---- libraries

	private void libraries(HttpExchange exchange, String method, List<String> rest, Map<String, String> query) throws IOException {
		Coordinate coordinate = Coordinate.of(rest.get(0), rest.get(1), rest.get(2));
		Optional<ILibrary> stored = library(coordinate);
		List<String> sub = rest.subList(3, rest.size());
		if (sub.isEmpty() && method.equals("HEAD")) {
			String checksum = Optional.ofNullable(exchange.getRequestHeaders().getFirst("If-None-Match")).map(ETagUtil::extractETagValue).orElse(null);
			int status = stored.map(l -> l.getBinary().getChecksum().equals(checksum) ? 304 : 200).orElse(404);
			exchange.sendResponseHeaders(status, -1);
		} else if (sub.isEmpty() && method.equals("POST")) {
			if (stored.isPresent() && !coordinate.getVersion().endsWith("-SNAPSHOT") && !Boolean.parseBoolean(query.get("overwriteRelease"))) {
				throw new Problem(409, "Conflict", "Library " + coordinate + " already exists");
			}
			List<Part> parts = multipart(exchange);
			Optional<Part> source = parts.stream().filter(p -> p.name.equals("source")).findFirst();
			Optional<Part> descriptor = parts.stream().filter(p -> p.name.equals("descriptor")).findFirst();
			LibraryCreateCommand library = LibraryCreateCommand.builder()
					.coordinate(coordinate)
					.binary(binary(part(parts, "binary", null)))
					.source(source.map(this::binary).orElse(null))
					.descriptor(descriptor.map(d -> DependencyDescriptorSerializerSupport.defaultReader()
							.readDependencyDescriptorResolved(new ByteArrayInputStream(d.data))).orElse(null))
					.build();
			repository.getLibraryRepository().addLibrary(Mono.just(library)).block();
			json(exchange, 200, Map.of("data", libraryValue(library(coordinate).orElseThrow())));
		} else if (sub.isEmpty() && method.equals("GET")) {
			json(exchange, 200, Map.of("data", libraryValue(stored.orElseThrow(() -> notFound(coordinate)))));
		} else if (sub.size() == 2 && sub.get(1).equals("data") && method.equals("GET")) {
			ILibrary library = stored.orElseThrow(() -> notFound(coordinate));
			IBinary binary = sub.get(0).equals("source") ? library.getSource() : library.getBinary();
			if (binary == null) {
				throw notFound(coordinate);
			}
			send(exchange, 200, binary.getContentType(), binary.readBytes().get());
		} else {
			throw new Problem(404, "Not Found", "No endpoint " + method + " " + exchange.getRequestURI().getPath());
		}
	}

	private Optional<ILibrary> library(Coordinate coordinate) {
		return repository.getLibraryRepository().getLibrary(coordinate, null).blockOptional();
	}

	private static LibraryValue libraryValue(ILibrary library) {
		return LibraryValue.builder()
				.coordinate(library.getCoordinate())
				.modifiedAt(library.getModified() != null ? library.getModified().toString() : null)
				.binary(library.getBinary().binaryMeta())
				.source(library.getSource() != null ? library.getSource().binaryMeta() : null)
				.build();
	}

	private static Problem notFound(Coordinate coordinate) {
		return new Problem(404, "Not Found", "Library " + coordinate + " not found");
	}

	// ---- deployments

	private void deployments(HttpExchange exchange, String method, List<String> rest, Map<String, String> query) throws IOException {
		if (rest.get(0).equals("activation")) {
			activation(exchange, method, rest.subList(1, rest.size()));
			return;
		}
		String environmentId = rest.get(0);
		Map<String, DeploymentValue> environment = deployments.computeIfAbsent(environmentId, e -> new ConcurrentHashMap<>());
		if (rest.size() == 1 && method.equals("GET")) {
			json(exchange, 200, environment.values().stream().map(d -> Map.of("data", d)).collect(Collectors.toList()));
			return;
		}
		if (rest.size() != 3) {
			throw new Problem(404, "Not Found", "No endpoint " + method + " " + exchange.getRequestURI().getPath());
		}
		ReleaseIdentifier release = ReleaseIdentifier.of(rest.get(1), rest.get(2));
		String key = release.getModuleId() + "/" + release.getVersion();
		if (method.equals("POST")) {
			findRelease(release.getModuleId(), release.getVersion(), Optional.empty());
			DeploymentValue deployment = DeploymentValue.builder()
					.status(DeploymentStatus.RESOLVED)
					.release(release)
					.environmentId(environmentId)
					.createdAt(Instant.now().toString())
					.build();
			environment.put(key, deployment);
			if (Boolean.parseBoolean(query.get("active"))) {
				activate(environmentId, release);
			}
			json(exchange, 200, Map.of("data", deployment));
		} else if (method.equals("GET")) {
			json(exchange, 200, Map.of("data", deployed(environmentId, release)));
		} else if (method.equals("DELETE")) {
			deployed(environmentId, release);
			environment.remove(key);
			activationsOf(environmentId).values().removeIf(a -> a.getModuleId().equals(release.getModuleId())
					&& a.getActiveVersion().equals(release.getVersion()));
			exchange.sendResponseHeaders(204, -1);
		} else {
			throw new Problem(405, "Method Not Allowed", method + " " + exchange.getRequestURI().getPath());
		}
	}

	private void activation(HttpExchange exchange, String method, List<String> rest) throws IOException {
		String environmentId = rest.get(0);
		if (rest.size() == 1 && method.equals("GET")) {
			json(exchange, 200, activationsOf(environmentId).values().stream().map(a -> Map.of("data", a)).collect(Collectors.toList()));
		} else if (rest.size() == 3 && method.equals("POST")) {
			ReleaseIdentifier release = ReleaseIdentifier.of(rest.get(1), rest.get(2));
			deployed(environmentId, release);
			json(exchange, 200, Map.of("data", activate(environmentId, release)));
		} else if (rest.size() == 4 && rest.get(3).equals("inactive") && method.equals("POST")) {
			ReleaseIdentifier release = ReleaseIdentifier.of(rest.get(1), rest.get(2));
			String key = release.getModuleId() + "/" + VersionSupport.valueOf(release.getVersion()).getStream();
			ActiveStreamDeploymentValue active = activationsOf(environmentId).get(key);
			if (active == null || !active.getActiveVersion().equals(release.getVersion())) {
				throw new Problem(404, "Not Found", "Release " + release + " is not active on environment " + environmentId);
			}
			activationsOf(environmentId).remove(key);
			exchange.sendResponseHeaders(204, -1);
		} else {
			throw new Problem(404, "Not Found", "No endpoint " + method + " " + exchange.getRequestURI().getPath());
		}
	}

	/**
	 * Makes the release the active one of its stream, replacing the one active before.
	 */
	private ActiveStreamDeploymentValue activate(String environmentId, ReleaseIdentifier release) {
		String stream = VersionSupport.valueOf(release.getVersion()).getStream();
		ActiveStreamDeploymentValue active = ActiveStreamDeploymentValue.builder()
				.environmentId(environmentId)
				.moduleId(release.getModuleId())
				.stream(stream)
				.activeVersion(release.getVersion())
				.createdAt(Instant.now().toString())
				.build();
		activationsOf(environmentId).put(release.getModuleId() + "/" + stream, active);
		return active;
	}

	private Map<String, ActiveStreamDeploymentValue> activationsOf(String environmentId) {
		return activations.computeIfAbsent(environmentId, e -> new ConcurrentHashMap<>());
	}

	private DeploymentValue deployed(String environmentId, ReleaseIdentifier release) {
		return Optional.ofNullable(deployments.getOrDefault(environmentId, Map.of()).get(release.getModuleId() + "/" + release.getVersion()))
				.orElseThrow(() -> new Problem(404, "Not Found", "Release " + release + " is not deployed on environment " + environmentId));
	}

	// ---- HTTP

	private IBinary binary(Part part) {
		return Binaries.forInputStreamToBytes(new ByteArrayInputStream(part.data),
				RepositoryMediaType.forContentType(part.contentType).orElse(RepositoryMediaType.MT_OCTET_STREAM).toValue(), false);
	}

	private static Part part(List<Part> parts, String name, String fileName) {
		return parts.stream().filter(p -> p.name.equals(name) && (fileName == null || fileName.equals(p.fileName))).findFirst()
				.orElseThrow(() -> new Problem(400, "Bad Request", "Missing part " + name + (fileName != null ? " " + fileName : "")));
	}

	/**
	 * Reads a multipart/form-data body: parts separated by {@code --boundary} lines, each with its headers, a blank
	 * line and the data.
	 */
	private static List<Part> multipart(HttpExchange exchange) throws IOException {
		String contentType = Optional.ofNullable(exchange.getRequestHeaders().getFirst("Content-Type")).orElse("");
		int at = contentType.indexOf("boundary=");
		if (!contentType.startsWith("multipart/form-data") || at < 0) {
			throw new Problem(415, "Unsupported Media Type", "Expected multipart/form-data, got " + contentType);
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).trim()).getBytes(StandardCharsets.ISO_8859_1);
		List<Part> parts = new ArrayList<>();
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int headersStart = start + delimiter.length + 2;
			int next = indexOf(body, delimiter, headersStart);
			if (next < 0 || body[start + delimiter.length] == '-') {
				break;
			}
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
			Map<String, String> headers = new HashMap<>();
			for (String line : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
				int colon = line.indexOf(':');
				headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
			}
			String disposition = headers.getOrDefault("content-disposition", "");
			parts.add(new Part(parameter(disposition, "name"), parameter(disposition, "filename"), headers.get("content-type"),
					Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
			start = next;
		}
		return parts;
	}

	private static String parameter(String header, String name) {
		for (String p : header.split(";")) {
			String[] kv = p.trim().split("=", 2);
			if (kv.length == 2 && kv[0].equals(name)) {
				return kv[1].replace("\"", "");
			}
		}
		return null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> query = new HashMap<>();
		if (rawQuery != null) {
			for (String p : rawQuery.split("&")) {
				String[] kv = p.split("=", 2);
				query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return query;
	}

	private void json(HttpExchange exchange, int status, Object body) throws IOException {
		send(exchange, status, "application/json", mapper.writeValueAsBytes(body));
	}

	private void problem(HttpExchange exchange, int status, String title, String detail) throws IOException {
		send(exchange, status, "application/problem+json", mapper.writeValueAsBytes(Map.of("status", status, "title", title, "detail", detail)));
	}

	private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static final class Part {
		final String name;
		final String fileName;
		final String contentType;
		final byte[] data;

		Part(String name, String fileName, String contentType, byte[] data) {
			this.name = name;
			this.fileName = fileName;
			this.contentType = contentType;
			this.data = data;
		}
	}

	private static final class Problem extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int status;
		final String title;

		Problem(int status, String title, String detail) {
			super(detail);
			this.status = status;
			this.title = title;
		}
	}
}
