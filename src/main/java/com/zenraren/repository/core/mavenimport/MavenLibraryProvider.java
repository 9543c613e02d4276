/*
 * Turns Maven coordinates into importable libraries, using an Aether repository system built once
 * in the constructor. Expansion is breadth-first: each level of dependencies is filtered by the
 * import settings for optional flag, scope and type, each remaining artifact descriptor is read in
 * parallel, and the resulting MavenLibrary records are added to a set shared across the recursion.
 * The direct dependencies of each level feed the next level, until a level yields none. Binary
 * and, if requested, source artifacts are resolved afterwards, and the libraries are then mapped
 * to dependency descriptors and LibraryCreateCommand objects. Remote repositories come from the
 * settings provider on every call, with the session's mirror and authentication selectors applied.
 */
package com.zenraren.repository.core.mavenimport;

import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.types.KeyValue;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.maven.repository.internal.MavenRepositorySystemUtils;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.CollectRequest;
import org.eclipse.aether.collection.CollectResult;
import org.eclipse.aether.collection.DependencyCollectionException;
import org.eclipse.aether.connector.basic.BasicRepositoryConnectorFactory;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.graph.DependencyVisitor;
import org.eclipse.aether.impl.DefaultServiceLocator;
import org.eclipse.aether.repository.Authentication;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactDescriptorException;
import org.eclipse.aether.resolution.ArtifactDescriptorRequest;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;
import org.eclipse.aether.resolution.ArtifactResult;
import org.eclipse.aether.spi.connector.RepositoryConnectorFactory;
import org.eclipse.aether.spi.connector.transport.TransporterFactory;
import org.eclipse.aether.transport.file.FileTransporterFactory;
import org.eclipse.aether.transport.http.HttpTransporterFactory;
import org.eclipse.aether.util.artifact.SubArtifact;

public class MavenLibraryProvider {

    private static final Logger LOG = LogManager.getLogger(MavenLibraryProvider.class);

    /**
     * Default value of an artifact's type property in filterType, the extension of source
     * sub-artifacts, and the only extension kept from a collected dependency tree.
     */
    private final static String JAR = "jar";

    /**
     * Created once in the constructor and shared by every resolution call, including the calls
     * made from parallel streams.
     */
    private final RepositorySystem system;

    /**
     * Supplies the remote repository list on each call to getRemoteRepositories, and builds
     * sessions in newSession.
     */
    private final IMavenRepositoryProvider mavenSettings;

    /**
     * Drives the optional, scope and type filters applied at every level of the expansion.
     */
    private final LibraryImportSettings importSettings;

    public MavenLibraryProvider(IMavenRepositoryProvider mavenRepositorySettings,
            LibraryImportSettings importSettings) {
        // The repository system comes from Maven's default service locator, extended in
        // newRepositorySystem with a connector and file and HTTP transporters.
        this.system = newRepositorySystem(MavenRepositorySystemUtils.newServiceLocator());
        this.importSettings = importSettings;
        this.mavenSettings = mavenRepositorySettings;
    }

    public MavenLibraryProvider(IMavenRepositoryProvider mavenRepositorySettings) {
        // Uses LibraryImportSettings.defaultImportSettings(), so the filters follow those
        // defaults.
        this(mavenRepositorySettings, LibraryImportSettings.defaultImportSettings());
    }

    /**
     * Finds every modelproject.zenraren file under the given files and reports each path to the
     * consumer. It returns the coordinates of their library dependencies. Duplicate coordinates
     * from different projects are kept.
     */
    public static List<Coordinate> findDependencyCoordinatesForPaths(List<File> files, Consumer<Path> logger) {
        // Collecting into a set collapses a path that is reached from two overlapping input files.
        // The set's iteration order is not defined, so the consumer and the result list follow no
        // particular file order.
        Set<Path> modelProjectPaths = files.stream()
                .flatMap(file ->
                                 PathUtils.recursiveCollect(file.toPath(), p -> p.toString().endsWith("modelproject.zenraren")).stream())
                .collect(Collectors.toSet());
        // The consumer receives every path before any descriptor is read, so a path whose
        // descriptor fails to read has already been reported.
        modelProjectPaths.forEach(logger);
        // Only dependencies that are LibraryDependency instances contribute, and the coordinates
        // are not deduplicated. For example, two projects that both declare the same library give
        // two equal entries.
        return modelProjectPaths
                .stream()
                .map(path -> DescriptorSerializerSupport.modelProjectDescriptorReader().read(path))
                .flatMap((IModelProjectDescriptorDerived d) -> d.getDependencies().stream())
                .filter(LibraryDependency.class::isInstance)
                .map(LibraryDependency.class::cast)
                .map((LibraryDependency a) -> a.getTypedCoordinate().getCoordinate())
                .collect(Collectors.toList());
    }

    /**
     * Uses the base version, so a timestamped snapshot artifact maps to the same coordinate as its
     * -SNAPSHOT form. This is what makes already-processed checks and owner coordinates
     * version-stable.
     */
    private Coordinate getCoordinate(Artifact artifact) {
        return Coordinate.of(artifact.getGroupId(), artifact.getArtifactId(), artifact.getBaseVersion());
    }

    /**
     * Uses the concrete version rather than the base version, and is used only in log output. For
     * example, artifact id lib with version 1.0 gives "lib:1.0".
     */
    private String toArtifactIdVersion(Artifact artifact) {
        return artifact.getArtifactId() + ':' + artifact.getVersion();
    }

    /**
     * Without a connector factory and at least one transporter factory, the repository system
     * could not fetch anything. File and HTTP transporters cover local-directory and remote
     * repositories.
     */
    private static RepositorySystem newRepositorySystem(DefaultServiceLocator locator) {
        locator.addService(RepositoryConnectorFactory.class, BasicRepositoryConnectorFactory.class);
        locator.addService(TransporterFactory.class, FileTransporterFactory.class);
        locator.addService(TransporterFactory.class, HttpTransporterFactory.class);
        return locator.getService(RepositorySystem.class);
    }

    /* Resolve binaries and sources and calculates expanded dependency list */
    public List<MavenLibrary> toExpandedAndResolvedMavenLibraryList(List<Coordinate> coordinates, RepositorySystemSession session) {
        // Expansion runs first and only reads descriptors. Then the binary and source of each
        // library are resolved one library at a time, keeping the expansion order. A missing
        // binary throws, while a missing source only leaves it unset.
        List<MavenLibrary> mavenLibraries = toExpandedMavenLibraryList(coordinates, session);
        return mavenLibraries.stream()
                .map((MavenLibrary mavenLibrary) -> resolveBinaryAndSource(mavenLibrary, session, true))
                .collect(Collectors.toList());
    }

    /* Calculates and resolves expanded transitive dependencies */
    public List<MavenLibrary> toExpandedMavenLibraryList(Coordinate coordinate, RepositorySystemSession session) {
        // A fresh insertion-ordered set is created per call, so nothing is remembered between
        // calls, and the result lists roots first, then each deeper level.
        return new ArrayList<>(collectDependenciesTransitive(Collections.singletonList(toJarDependency(coordinate)),
                                                             session,
                                                             Collections.synchronizedSet(new LinkedHashSet<>())));
    }

    /* Calculates and resolves expanded transitive dependencies */
    public List<MavenLibrary> toExpandedMavenLibraryList(Collection<Coordinate> coordinates, RepositorySystemSession session) {
        // Each coordinate becomes a compile-scope jar dependency, so the roots pass the scope
        // filter only if the import settings include compile.
        Collection<Dependency> virtualDependencies = coordinates.stream()
                .map(this::toJarDependency)
                .collect(Collectors.toList());
        return new ArrayList<>(collectDependenciesTransitive(virtualDependencies,
                                                             session,
                                                             Collections.synchronizedSet(new LinkedHashSet<>())));
    }

    /* Collects the dependency tree of the given coordinates and lets the optional visitor walk it */
    public DependencyNode createDependencyTree(Collection<ICoordinate> dependencies, RepositorySystemSession session, DependencyVisitor visitor) {
        // Collects the dependency graph only, so no files are downloaded here. The visitor is
        // optional; when it is null the root is returned without being walked.
        try {
            DependencyNode root = resolveDependencyTree(dependencies
                                                                .stream()
                                                                .map(this::toJarDependency)
                                                                .collect(Collectors.toList()), session);
            if (visitor != null) {
                root.accept(visitor);
            }
            return root;
        } catch (DependencyCollectionException e) {
            // Collection failures are rethrown as MavenLibraryProviderException carrying the
            // original coordinates, so callers do not handle the Aether exception.
            throw MavenLibraryProviderException.couldNotResolveDependencies(dependencies, e);
        }
    }

    /**
     * The string is parsed as group:artifact:version with the default extension jar. For example,
     * group org.example, name lib and version 1.0 give "org.example:lib:1.0" at compile scope.
     */
    private Dependency toJarDependency(ICoordinate coordinate) {
        return new Dependency(new DefaultArtifact(String.format("%s:%s:%s",
                                                                coordinate.getGroup(),
                                                                coordinate.getName(),
                                                                coordinate.getVersion())), COMPILE);
    }

    /**
     * The owner and each dependency coordinate use base versions. Only the optional filter is
     * reapplied here, because scope and type were already filtered during collection. Each Maven
     * scope string is mapped with IDependency.Scope.forMavenScope, and the library's exclusions
     * travel as properties.
     */
    public DependencyDescriptorResolved toDependencyDescriptor(MavenLibrary mavenLibrary) {
        Coordinate owner = getCoordinate(mavenLibrary.getArtifact());
        Collection<IDependencyResolved> dependencies = mavenLibrary.getDirectDependencies()
                .stream()
                .filter(e -> filterOptional(e.getDependency()))
                .map(dependency -> Dependencies.libraryDependency(getCoordinate(dependency.getResolvedArtifact()),
                                                                  IDependency.Scope.forMavenScope(dependency.getDependency()
                                                                                                          .getScope()))).collect(Collectors.toList());
        return DependencyDescriptorResolved.resolved(owner, dependencies, getProperties(mavenLibrary));
    }

    /**
     * Requires a library that has passed through resolveBinaryAndSource. Libraries straight from
     * the expansion carry binaryExists false, so passing them here throws before the artifact file
     * is touched.
     */
    public LibraryCreateCommand toLibraryCreateCommand(MavenLibrary mavenLibrary) {
        Coordinate coordinate = Coordinate.of(mavenLibrary.getArtifact().getGroupId(),
                mavenLibrary.getArtifact().getArtifactId(),
                mavenLibrary.getArtifact().getBaseVersion());
        if (!mavenLibrary.isBinaryExists()) {
            // The exception gets a null cause because no resolution was attempted here; only the
            // flag was checked.
            throw MavenLibraryProviderException.couldNotResolveArtifact(coordinate, null);
        }
        PathBinary binary = Binaries.forPath(mavenLibrary.getArtifact().getFile().toPath());
        LibraryCreateCommand.LibraryCreateCommandBuilder commandBuilder = LibraryCreateCommand.builder()
                .binary(binary)
                .coordinate(coordinate)
                .descriptor(toDependencyDescriptor(mavenLibrary));

        // A source binary is added only when the source resolution succeeded; otherwise the
        // command carries no source.
        if (mavenLibrary.getSourceArtifact() != null) {
            commandBuilder = commandBuilder.source(Binaries.forPath(mavenLibrary.getSourceArtifact().getFile().toPath()));
        }

        return commandBuilder.build();
    }

    @Deprecated
    public MavenLibrary resolveBinary(MavenLibrary mavenLibrary, RepositorySystemSession session) {
        // Always requests sources, matching toExpandedAndResolvedMavenLibraryList.
        return resolveBinaryAndSource(mavenLibrary, session, true);
    }

    public MavenLibrary resolveBinaryAndSource(MavenLibrary mavenLibrary, RepositorySystemSession session, boolean resolveSource) {
        // The returned library is a new copy; the passed-in one is left as it was.
        return resolveArtifactBinaries(mavenLibrary, session, resolveSource);
    }

    /**
     * Produces either an empty map or a single "exclusions" entry. For example, exclusions [a:b,
     * c:d] become "a:b,c:d".
     */
    private Map<String, String> getProperties(MavenLibrary mavenLibrary) {
        Map<String, String> properties = new HashMap<>();

        String exclusionsString = String.join(",", mavenLibrary.getExclusions());
        // An empty exclusion list joins to an empty string, so no key is written rather than an
        // empty value.
        if (!exclusionsString.isEmpty()) {
            // Joining a single string returns it unchanged, so the stored value is the comma list
            // built above.
            properties.put("exclusions", String.join(",", exclusionsString));
        }
        return properties;
    }

    private MavenLibrary resolveArtifactBinaries(MavenLibrary mavenLibrary, RepositorySystemSession session, boolean resolveSource) {
        // Computed once so that the binary request and the source request use the same mirrored
        // and authenticated repositories.
        List<RemoteRepository> remoteRepositories = getRemoteRepositories(session);
        // resolve and cache binary and source
        KeyValue<String, Supplier<ArtifactResult>> resolveBinary = KeyValue.of(BINARY,
                                                                               Suppliers.memoize(() -> resolveBinary(mavenLibrary,
                                                                                                                        session,
                                                                                                                        remoteRepositories)));
        KeyValue<String, Supplier<ArtifactResult>> resolveSourceEntry = KeyValue.of(SOURCE,
                                                                               Suppliers.memoize(() -> resolveSource(mavenLibrary,
                                                                                                                        session,
                                                                                                                        remoteRepositories)));

        // binary always, source only if requested
        List<KeyValue<String, Supplier<ArtifactResult>>> fetch = new ArrayList<>();
        // The binary is always fetched. Its failure throws out of the stream and aborts the whole
        // method, while a source failure yields null.
        fetch.add(resolveBinary);
        if (resolveSource) {
            fetch.add(resolveSourceEntry);
        }

        // order does not matter here
        List<KeyValue<String, ArtifactResult>> resolutionResult = fetch.stream()
                .parallel()
                .map(kv -> KeyValue.of(kv.getKey(), kv.getValue().get()))
                .collect(Collectors.toList());

        //build result
        MavenLibrary.MavenLibraryBuilder builder = mavenLibrary.toBuilder();
        resolutionResult.forEach(result -> {
            // The null check is what lets a missing source leave sourceArtifact and sourceExists
            // at their previous values. Replacing the artifact stores the resolved one, which
            // carries the downloaded file that toLibraryCreateCommand reads.
            if (result.getKey().equals(BINARY) && result.getValue() != null) {
                builder.artifact(result.getValue().getArtifact());
                builder.binaryExists(true);
            } else if (result.getKey().equals(SOURCE) && result.getValue() != null) {
                builder.sourceArtifact(result.getValue().getArtifact());
                builder.sourceExists(true);
            }
        });
        return builder.build();
    }

    private ArtifactResult resolveSource(MavenLibrary mavenLibrary, RepositorySystemSession session, List<RemoteRepository> remoteRepositories) {
        // In SubArtifact an asterisk stands for the main artifact's classifier. A plain jar
        // therefore asks for classifier "sources", and a jar with classifier x asks for
        // "x-sources", both with extension jar.
        SubArtifact sourceArtifact = new SubArtifact(mavenLibrary.getArtifact(), "*-sources", JAR);
        ArtifactRequest sourceArtifactRequest = new ArtifactRequest(sourceArtifact, remoteRepositories, null);
        try {
            ArtifactResult resolveArtifact = system.resolveArtifact(session, sourceArtifactRequest);
            log(resolveArtifact);
            return resolveArtifact;
        } catch (ArtifactResolutionException e) {
            // absence of source is typically quite normal, don't report them
            LOG.debug("No sources found for {}. Message: {} ", mavenLibrary.getArtifact(), e.getMessage());
            // Returning null rather than throwing is what lets the parallel fetch finish with only
            // the binary.
            return null;
        }
    }

    private void log(ArtifactResult resolveArtifact) {
        // Each argument is a lambda, so classifier, path and coordinate strings are only built
        // when info logging is enabled.
        LOG.info("Resolved {} {} {} from maven repository {} to path {} ({})",
                 new org.apache.logging.log4j.util.Supplier<?>[]{
                         () -> resolveArtifact.getArtifact().getClassifier(),
                         () -> resolveArtifact.getArtifact().getExtension(),
                         () -> toArtifactIdVersion(resolveArtifact.getArtifact()),
                         resolveArtifact::getRepository,
                         () -> resolveArtifact.getArtifact().getFile(),
                         () -> toCoord(resolveArtifact.getArtifact())});
    }

    private ArtifactResult resolveBinary(MavenLibrary mavenLibrary, RepositorySystemSession session, List<RemoteRepository> remoteRepositories) {
        try {
            // Requests the artifact held by the library as is, which after expansion is the one
            // reported by its descriptor.
            ArtifactRequest binaryArtifactRequest = new ArtifactRequest(mavenLibrary.getArtifact(), remoteRepositories, null);

            ArtifactResult resolvedArtifactResult = system.resolveArtifact(session, binaryArtifactRequest);
            log(resolvedArtifactResult);
            return resolvedArtifactResult;
        } catch (ArtifactResolutionException e) {
            LOG.warn("Could not resolve binary for {} in maven repository. Message: {}",
                     mavenLibrary.getArtifact(),
                     e.getMessage());
            LOG.debug("Trace: ", e);
            // Unlike sources, a missing binary is fatal: the warning is logged and the failure is
            // rethrown with the artifact's coordinate string.
            throw MavenLibraryProviderException.couldNotResolveArtifactBinary(toCoord(mavenLibrary.getArtifact()), e);
        }
    }

    /**
     * Synchronized, so concurrent callers from the parallel expansion build their lists one at a
     * time. A new list is returned on every call.
     */
    synchronized List<RemoteRepository> getRemoteRepositories(RepositorySystemSession session) {
        List<RemoteRepository> remoteRepositories = mavenSettings.getRemoteRepositories();
        // A provider returning null is treated as having no repositories, so every request then
        // goes without remote repositories.
        if (remoteRepositories == null) {
            remoteRepositories = new ArrayList<>();
        }
        remoteRepositories = remoteRepositories.stream().map(r -> {
            // A mirror replaces the repository entirely: the new one is built from the mirror's
            // id, content type and URL only.
            RemoteRepository mirror = session.getMirrorSelector().getMirror(r);
            if (mirror != null) {
                r = new RemoteRepository.Builder(mirror.getId(),
                        mirror.getContentType(),
                        mirror.getUrl()).build();
            }
            // Existing authentication is kept. Otherwise the session's selector is asked, using
            // the possibly mirrored repository, so credentials match the mirror's id.
            if (r.getAuthentication() == null) {
                Authentication authentication = session.getAuthenticationSelector().getAuthentication(r);
                if (authentication != null) {
                    r = new RemoteRepository.Builder(r).setAuthentication(authentication).build();
                }
            }
            return r;
        }).collect(Collectors.toList());
        return remoteRepositories;
    }

    /**
     * One call handles one level of the graph. The processed set is both the memory of visited
     * coordinates and the returned result, so the recursion always returns the same set object.
     */
    private Collection<MavenLibrary> collectDependenciesTransitive(Collection<Dependency> dependencies,
            RepositorySystemSession session, Set<MavenLibrary> processed) {
        // filterAlreadyProcessed compares group, artifact and base version, so a different version
        // of a known artifact is expanded again. For example, lib 1.0 already processed does not
        // stop lib 2.0. Each descriptor read runs in parallel, and a failure in any of them throws
        // out of the whole expansion.
        List<MavenLibrary> descriptorResults = dependencies
                .stream()
                .filter((Dependency dependency) -> filterAlreadyProcessed(dependency, processed))
                .filter(this::filterOptional)
                .filter(this::filterScope)
                .filter(this::filterType)
                .distinct()
                .parallel()
                .map(d -> collectDependencyInformation(session, d))
                .collect(Collectors.toList());

        // Only this level's results are added after all reads finish, so the already-processed
        // check within a level only sees earlier levels.
        processed.addAll(descriptorResults);

        List<MavenLibrary.DependencyResolved> childDependencies = descriptorResults.stream()
                .flatMap(result -> result.getDirectDependencies().stream())
                .collect(Collectors.toList());

        // Recursion stops once a level has no direct dependencies. Children that were all filtered
        // out still recurse once and return processed on the next, empty level.
        return childDependencies.isEmpty() ? processed : collectDependenciesTransitive(childDependencies.stream()
                                                                                               .map(MavenLibrary.DependencyResolved::getDependency)
                                                                                               .collect(Collectors.toList()),
                         session,
                         processed);
    }

    /**
     * The given dependencies become roots of one collect request with no managed dependencies.
     * Collection failures propagate to the caller.
     */
    DependencyNode resolveDependencyTree(Collection<Dependency> dependencies, RepositorySystemSession session) throws DependencyCollectionException {
        CollectRequest request = new CollectRequest(new ArrayList<>(dependencies), Collections.emptyList(), getRemoteRepositories(session));
        CollectResult result = system.collectDependencies(session, request);
        return result.getRoot();
    }

    private boolean filterOptional(Dependency dependency) {
        // An optional dependency passes only when the settings include optional dependencies; a
        // non-optional one always passes.
        return importSettings.isIncludeOptionalDependencies() || !dependency.isOptional();
    }

    /**
     * Scopes match ignoring case. A scope absent from the settings, including an empty one, fails,
     * and an empty scope set rejects every dependency.
     */
    private boolean filterScope(Dependency dependency) {
        Set<String> includeScopes = importSettings.getIncludeScopes();
        for (String s : includeScopes) {
            if (s.equalsIgnoreCase(dependency.getScope())) {
                return true;
            }
        }
        return false;
    }

    private boolean filterType(Dependency dependency) {
        // An artifact without a type property counts as jar. Unlike scopes, types must match
        // exactly, including case.
        String dependencyType = dependency.getArtifact().getProperty("type", JAR);
        return importSettings.includedTypes.stream().anyMatch(dependencyType::equals);
    }

    /**
     * Scans the whole collection for each dependency, so the cost grows with the number of
     * libraries already processed.
     */
    private boolean filterAlreadyProcessed(Dependency dependency, Collection<MavenLibrary> collected) {
        return collected
                .stream()
                .noneMatch(result -> getCoordinate(dependency.getArtifact()).equals(getCoordinate(result.getArtifact())));
    }

    public MavenLibrary collectDependencyInformation(RepositorySystemSession session, ICoordinate coord) {
        // Public entry for reading one coordinate's descriptor without expanding further; it is
        // treated as a compile-scope jar.
        return collectDependencyInformation(session, toJarDependency(coord));
    }

    private MavenLibrary collectDependencyInformation(RepositorySystemSession session,
            Dependency artifact) {
        LOG.debug("Reading artifact descriptor (to collect dependency information) for artifact {}", artifact);
        // Repositories are fetched again for each descriptor, so every read goes through the
        // synchronized getRemoteRepositories.
        List<RemoteRepository> remoteRepositories = getRemoteRepositories(session);
        ArtifactDescriptorRequest artifactDescriptorRequest = new ArtifactDescriptorRequest(artifact.getArtifact(),
                                                                                            remoteRepositories,
                                                                                            null);
        try {
            ArtifactDescriptorResult readArtifactDescriptor = system.readArtifactDescriptor(session, artifactDescriptorRequest);

            // Exclusions of all declared dependencies are merged into one set for the library,
            // without recording which dependency declared each one.
            Set<String> exclusions = new HashSet<>();
            Map<CoordinateVersionless, Dependency> directDependenciesDescriptor = new HashMap<>();
            readArtifactDescriptor
                    .getDependencies()
                    .stream()
                    .map(dep -> {
                        dep.getExclusions().forEach(ex -> exclusions.add(ex.toString()));
                        return dep;
                    })
                    .map(this::toKeyValue)
                    .forEach(k -> {
                        // Keyed by group and artifact without version, so when a descriptor lists
                        // the same artifact twice, the first declaration wins.
                        if (!directDependenciesDescriptor.containsKey(k.getKey())) {
                            directDependenciesDescriptor.put(k.getKey(), k.getValue());
                        }
                    });

            //ensure that direct artifact is also in the map
            directDependenciesDescriptor.put(CoordinateVersionless.of(artifact.getArtifact().getGroupId(), artifact.getArtifact().getArtifactId()), artifact);

            LOG.debug("Artifact descriptor for artifact {} [{}]", readArtifactDescriptor.getArtifact(), readArtifactDescriptor.getDependencies());
            // This map is only read on the version-range path, to restore each child's declared
            // scope.
            List<MavenLibrary.DependencyResolved> directDependenciesResolved = resolveEffectiveDependencies(session,
                                                                                                            artifact,
                                                                                                            remoteRepositories,
                                                                                                            readArtifactDescriptor,
                                                                                                            directDependenciesDescriptor);
            logOriginalDependencies(artifact, directDependenciesResolved);
            // Filtering after resolution means excluded children never reach the next level of
            // collectDependenciesTransitive, nor the stored library.
            directDependenciesResolved = appyFilter(directDependenciesResolved);
            logImportedDependencies(artifact, directDependenciesResolved);
            // Stores the artifact reported by the descriptor. binaryExists is false until
            // resolveBinaryAndSource runs.
            return MavenLibrary
                    .builder()
                    .artifact(readArtifactDescriptor.getArtifact())
                    .directDependencies(directDependenciesResolved)
                    .exclusions(exclusions.stream().collect(Collectors.toList()))
                    .binaryExists(false)
                    .build();
        } catch (ArtifactDescriptorException e) {
            // A descriptor that cannot be read aborts the expansion, with the requested coordinate
            // in the message.
            throw MavenLibraryProviderException.couldNotResolveArtifact(toCoord(artifact.getArtifact()), e);
        }
    }

    /**
     * Applies the same three filters as the level filter in collectDependenciesTransitive. On the
     * version-range path this repeats them after the declared scope has been restored.
     */
    private List<MavenLibrary.DependencyResolved> appyFilter(List<MavenLibrary.DependencyResolved> directDependenciesResolved) {
        // always apply import filter
        directDependenciesResolved = directDependenciesResolved
                .stream()
                .filter(e -> filterOptional(e.getDependency()))
                .filter(e -> filterScope(e.getDependency()))
                .filter(e -> filterType(e.getDependency()))
                .collect(Collectors.toList());
        return directDependenciesResolved;
    }


    private List<MavenLibrary.DependencyResolved> resolveEffectiveDependencies(RepositorySystemSession session,
            Dependency artifact,
            List<RemoteRepository> remoteRepositories,
            ArtifactDescriptorResult readArtifactDescriptor,
            Map<CoordinateVersionless, Dependency> directDependenciesDescriptor) {
        List<MavenLibrary.DependencyResolved> directDependenciesResolved;
        // Full Maven collection runs only if at least one direct dependency declares a range.
        // Otherwise the declared dependencies are used as is, each resolved to its own declared
        // artifact.
        if (readArtifactDescriptor.getDependencies().stream().anyMatch(this::hasVersionRange)) {
            directDependenciesResolved = resolveDependencyTreeWithMaven(session,
                                                                        artifact,
                                                                        remoteRepositories,
                                                                        readArtifactDescriptor,
                                                                        directDependenciesDescriptor);
        } else {
            directDependenciesResolved = readArtifactDescriptor.getDependencies()
                    .stream()
                    .map(d -> new MavenLibrary.DependencyResolved(d, d.getArtifact()))
                    .collect(Collectors.toList());
        }
        return directDependenciesResolved;
    }

    private void logOriginalDependencies(Dependency artifact, List<MavenLibrary.DependencyResolved> directDependenciesResolved) {
        // The guard skips iterating over the list when trace output is off.
        if (LOG.isTraceEnabled()) {
            LOG.trace("Resolved dependencies (prior applying filter) of {}: ", artifact);
            directDependenciesResolved.forEach(d -> LOG.trace("-> {} ({})",
                                                              d.getResolvedArtifact(),
                                                              d.getDependency().getScope()));
        }
    }

    private void logImportedDependencies(Dependency artifact, List<MavenLibrary.DependencyResolved> directDependenciesResolved) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Resolved dependencies (after applying filter) of {}: ", artifact);
            directDependenciesResolved.forEach(d -> LOG.debug("-> {} ({})",
                                                              d.getResolvedArtifact(),
                                                              d.getDependency().getScope()));
        }
    }

    private boolean hasVersionRange(Dependency e) {
        // Any range or set character counts. For example, "[1.0,2.0)" and "1.0,1.1" are ranges,
        // while "1.0" and "1.0-SNAPSHOT" are not.
        return e.getArtifact().getVersion().contains(",") ||
                e.getArtifact().getVersion().contains("[") ||
                e.getArtifact().getVersion().contains("]") ||
                e.getArtifact().getVersion().contains("(") ||
                e.getArtifact().getVersion().contains(")");
    }

    private List<MavenLibrary.DependencyResolved> resolveDependencyTreeWithMaven(RepositorySystemSession session,
            Dependency artifact,
            List<RemoteRepository> remoteRepositories,
            ArtifactDescriptorResult readArtifactDescriptor,
            Map<CoordinateVersionless, Dependency> directDependenciesDescriptor) {
        // This path collects the artifact's whole tree just to learn its direct children, so it
        // costs more than reading the descriptor alone.
        LOG.info("(version range detected) Resolving dependency tree for {} to resolve version ranges ...", artifact);
        CollectResult resolvedDependencies = resolveDependencyTree(session,
                                                                   artifact.getArtifact(),
                                                                   remoteRepositories,
                                                                   readArtifactDescriptor)
                .orElseThrow(() -> MavenLibraryProviderException.couldNotResolveDependencies(artifact, null));
        // The root's children are the direct dependencies after Maven's mediation, with ranges
        // turned into concrete versions. Only jar extensions that pass the import filters are
        // kept.
        return resolvedDependencies.getRoot().getChildren()
                .stream()
                .filter(dn -> JAR.equals(dn.getArtifact().getExtension()))
                .filter(dn -> filterOptional(dn.getDependency()))
                .filter(dn -> filterScope(dn.getDependency()))
                .filter(dn -> filterType(dn.getDependency()))
                .map(dn -> {
                    Artifact resolvedArtifact = dn.getArtifact();
                    Dependency dependency = dn.getDependency();
                    // The lookup uses group and artifact only, so the resolved version still finds
                    // its declared entry. A child not found there gets compile scope.
                    Dependency originalDependency = directDependenciesDescriptor.get(toKeyValue(dependency).getKey());
                    // we take scope from original
                    dependency = dependency.setScope(originalDependency != null ? originalDependency.getScope() : COMPILE);
                    return new MavenLibrary.DependencyResolved(dependency, resolvedArtifact);
                }).collect(Collectors.toList());
    }

    /**
     * Drops the version so that declared and resolved dependencies of the same artifact share a
     * key.
     */
    private KeyValue<CoordinateVersionless, Dependency> toKeyValue(Dependency d) {
        return KeyValue.of(CoordinateVersionless.of(d.getArtifact().getGroupId(), d.getArtifact().getArtifactId()), d);
    }

    private Optional<CollectResult> resolveDependencyTree(RepositorySystemSession session,
            Artifact artifact,
            List<RemoteRepository> remoteRepositories,
            ArtifactDescriptorResult readArtifactDescriptor) {
        CollectResult resolvedDependencies = null;
        try {
            // The artifact is collected as a single compile-scope root, using the descriptor's
            // managed dependencies so that its own dependency management applies.
            resolvedDependencies = system.collectDependencies(session,
                                                              new CollectRequest(new Dependency(artifact, COMPILE),
                                                                                 readArtifactDescriptor.getManagedDependencies(),
                                                                                 remoteRepositories));
        } catch (DependencyCollectionException e) {
            // On failure, the partial graph from the exception is used, so ranges that did resolve
            // still produce children.
            resolvedDependencies = e.getResult();
            LOG.warn("Could not resolve dependencies of {} with import settings {}. Message: {}",
                     toCoord(artifact),
                     importSettings,
                     e.getMessage());
            LOG.warn("Artifact {} contains probably an incomplete dependency descriptor", e.getResult().getRoot().getArtifact());
            LOG.debug("Trace", e);
        }
        // Empty only when the exception carried no result.
        return Optional.ofNullable(resolvedDependencies);
    }

    private String toCoord(Artifact artifact) {
        // Produces a bracketed coordinate with a leading space and the concrete version, for
        // example " [org.example:lib:1.0]", for messages and exceptions.
        return String.format(" [%s:%s:%s]",
                             artifact.getGroupId(),
                             artifact.getArtifactId(),
                             artifact.getVersion());
    }

    /**
     * SOURCE and BINARY only tag the parallel fetch entries, so results can be told apart
     * regardless of their order.
     */
    private final static String SOURCE = "source";

    private final static String BINARY = "binary";

    /**
     * Scope used for every synthesized root dependency and as the fallback when a declared scope
     * cannot be found.
     */
    private final static String COMPILE = "compile";

    public RepositorySystemSession newSession() {
        // The session is built by the settings provider around this instance's repository system,
        // so it matches the system used for all later calls.
        return mavenSettings.newSession(system);
    }
}
