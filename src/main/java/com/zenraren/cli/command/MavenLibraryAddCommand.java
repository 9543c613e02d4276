/*
 * Resolves Maven library coordinates, including their transitive dependencies, and copies the
 * results into a file-system library repository. The coordinates come either from repeated
 * --artifact values or from descriptors found under --workspace, and validateParametersGlobally
 * demands exactly one of the two. executeCommand builds the repository at --repository, builds a
 * Maven provider from the settings options, wraps both in an importer, and hands every import
 * result to loggingConsumer, which logs a success or raises a problem with status 100. Exceptions
 * raised during the import are converted by CliExceptionHandler.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.CoordinateConverter;
import com.zenraren.cli.command.shared.MavenRepositoryProviderUtil;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.FileExistsValidator;
import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.repository.core.mavenimport.MavenLibraryImporter;
import com.zenraren.repository.core.mavenimport.MavenLibraryProvider;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Parameters(commandNames = "add-maven-libraries", commandDescription =
        "Adds all libraries (incl. transitives) to the local repository." +
        " The exit code 100 is returned, if the command fails.")
public class MavenLibraryAddCommand extends CliBaseCommand {
    /**
     * Receives one line per descriptor found in the workspace and one per library that was added.
     */
    private static final Logger LOG = LogManager.getLogger(MavenLibraryAddCommand.class);
    /**
     * Spring injects this from the zenraren.cli.maven.settings property as a file resource. It is
     * passed to MavenRepositoryProviderUtil together with the --maven-settings,
     * --maven-settings-file and -offline values.
     */
    @Value("file:${zenraren.cli.maven.settings}")
    private File defaultMavenSettings;
    @Parameter(names = {"--repository", "-r"}, required = true, order = 1, description = "Libraries are copied into the repository.")
    File repository;
    @Parameter(names = {"--workspace", "-w"}, order = 2, description = "Contains the modules " +
            "that are used to determine required libraries. Either arguments --workspace or " +
            "--artifact are required.", validateValueWith = FileExistsValidator.class)
    File workspace;
    /**
     * CoordinateConverter turns each value into a Coordinate, and repeated options accumulate in
     * the list. The field stays null when the option is absent, and validation relies on that.
     */
    @Parameter(names = {"--artifact", "-a"}, order = 3, description = "Identifier to use when adding the " +
            "file to local repository. Multiple libraries can be added by specifying the parameter several times." +
            " Format: <groupId>:<artifactId>:<version>." +
            " Either arguments --workspace or --artifact are required.", converter = CoordinateConverter.class)
    List<Coordinate> artifacts;
    @Parameter(names = {"--maven-settings", "-ms"}, order = 4,
            description = "Base64 encoded maven settings, e.g. passed from a variable.")
    String mavenSettings;
    @Parameter(names = {"--maven-settings-file", "-msf"}, order = 5, description = "Default: <userhome>/.m2/settings.xml",
            validateValueWith = FileExistsValidator.class)
    File mavenSettingsFile;
    /**
     * Declared as a wrapper Boolean so that "not given" stays null and is distinguishable from an
     * explicit value when it is handed to the provider factory.
     */
    @Parameter(names = {"-offline", "-o"}, order = 6, description = "If present, overwrites " +
            "the offline setting specified in the maven settings.")
    Boolean offline;

    @Override
    public void validateParametersGlobally() {
        // Both checks test for null because JCommander leaves unset options null. Example: passing
        // -a g:a:1 together with -w dir fails on the second branch; passing neither fails on the
        // first.
        if (Objects.isNull(artifacts) && Objects.isNull(workspace)) {
            throw new ParameterException("Provide option --artifact or --workspace");
        } else if (Objects.nonNull(artifacts) && Objects.nonNull(workspace)) {
            throw new ParameterException("Provide only one option --artifact or --workspace");
        }
    }

    @Override
    public void executeCommand() {
        // The repository is rooted at the --repository path and is created before the provider,
        // outside the try block, so failures here are not converted.
        FileSystemArtifactRepository repo =
                FileSystemRepositoryConfiguration
                        .builder()
                        .withRepositoryDir(repository.toPath()).buildRepository();

        MavenLibraryProvider libraryProvider = createMavenLibraryProvider();
        MavenLibraryImporter libraryImporter = createMavenLibraryImporter(libraryProvider, repo);
        try {
            if (Objects.nonNull(artifacts)) {
                libraryImporter.resolveAndAddToLibraryRepository(artifacts, this::loggingConsumer);
            } else if (Objects.nonNull(workspace)) {
                // The workspace is searched as a single root path, and each descriptor path is
                // logged as it is found. The collected coordinates then follow the same import
                // path as explicit artifacts.
                List<Coordinate> coordinates = MavenLibraryProvider.findDependencyCoordinatesForPaths(
                        Collections.singletonList(workspace),
                        path -> LOG.info("Found descriptor at path {}", path));
                libraryImporter.resolveAndAddToLibraryRepository(coordinates, this::loggingConsumer);
            }
        } catch (Exception e) {
            throw CliExceptionHandler.toProblemException(e);
        }

    }

    /**
     * Protected so that a subclass can supply a different provider. The settings inputs are
     * forwarded unchanged.
     */
    protected MavenLibraryProvider createMavenLibraryProvider() {
        return new MavenLibraryProvider(MavenRepositoryProviderUtil.createMavenRepositoryProvider(mavenSettings, mavenSettingsFile, defaultMavenSettings, offline));
    }

    protected MavenLibraryImporter createMavenLibraryImporter(MavenLibraryProvider libraryProvider, FileSystemArtifactRepository repo) {
        // The importer receives a fresh session from the provider, the same provider, and the
        // library part of the file-system repository.
        return new MavenLibraryImporter(libraryProvider.newSession(), libraryProvider, repo.getLibraryRepository());
    }

    /**
     * Called once per resolved library. An empty response means the library was not stored and
     * ends the command with a ProblemException of status 100, the exit code named in the command
     * description. Because this runs inside the try block in executeCommand, the exception also
     * passes through CliExceptionHandler.toProblemException.
     */
    void loggingConsumer(ILibrary lib, Optional<ILibrary> response) {
        if (response.isPresent()) {
            LOG.info("Added library to local repository: {}", response.get().getCoordinate());
        } else {
            throw new ProblemException(ProblemDetailsValue.builder().status(100)
                    .detail("Failed to add library to local repository: " + lib).build());
        }
    }
}
