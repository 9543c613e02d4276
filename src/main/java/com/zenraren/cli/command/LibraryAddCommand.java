/*
 * Implements the add-library command, which works on a local file-system repository rather than on
 * a server. It opens the repository directory and wraps the artifact file, plus the source file
 * when given, as binaries. It builds a LibraryCreateCommand with the coordinate and adds it
 * through the repository's library repository. The reactive add is waited on, and an empty result
 * becomes a ProblemException with status 100.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.CoordinateConverter;
import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.FileExistsValidator;
import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import java.io.File;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

import reactor.core.publisher.Mono;

@Component
@Parameters(commandNames = { "add-library" }, commandDescription = "Adds a library to the local repository. " +
        "In case the library requires transitive dependencies, those also need to be added. " +
        "The exit code 100 is returned, if the command fails.")
public class LibraryAddCommand extends CliBaseCommand {
    private static final Logger LOG = LogManager.getLogger(LibraryAddCommand.class);

    // CoordinateConverter turns the groupId:artifactId:version text into a Coordinate during
    // parsing.
    @Parameter(
            names = { "--artifact", "-a" },
            description = "Identifier to use when adding the file to local repository. Format: <groupId>:<artifactId>:<version>. ",
            required = true,
            order = 1,
            converter = CoordinateConverter.class)
    Coordinate artifact;

    @Parameter(
            names = { "--file", "-f" },
            description = "Location of the artifact.",
            required = true,
            order = 2,
            validateValueWith = FileExistsValidator.class)
    File file;

    @Parameter(
            names = { "--source-file", "-sf" },
            description = "Location of the source artifact.",
            required = false,
            order = 3,
            validateValueWith = FileExistsValidator.class)
    File sourceFile;

    // Unlike the file options, this has no existence validator; the path is handed directly to the
    // repository builder.
    @Parameter(
            names = { "--repository", "-r" },
            description = "Libraries are copied into the repository.",
            required = true,
            order = 4)
    File repository;

    public LibraryAddCommand() {
    }

    @Override
    public void validateParametersGlobally() {
    }

    @Override
    public void executeCommand() {
        // A new repository object is built on each run from the directory given with --repository.
        FileSystemArtifactRepository repo = FileSystemRepositoryConfiguration.builder().withRepositoryDir(repository.toPath()).buildRepository();
        PathBinary binary = Binaries.forPath(file.toPath());
        var commandBuilder = LibraryCreateCommand.builder()
                .binary(binary)
                .coordinate(artifact);
        // The source file is optional; when it is absent, the create command is built without a
        // source binary.
        if (sourceFile != null) {
            PathBinary source = Binaries.forPath(sourceFile.toPath());
            commandBuilder.source(source);
        }
        LibraryCreateCommand lib = commandBuilder.build();
        // blockOptional waits for the Mono, so the command does not return before the add
        // finishes. An empty completion yields an empty Optional, while an error signal is
        // rethrown by blockOptional.
        Optional<ILibrary> response = repo.getLibraryRepository()
                .addLibrary(Mono.just(lib))
                .blockOptional();

        if (response.isPresent()) {
            LOG.info("Added library to local repository: {}", response.get().getCoordinate());
        } else {
            // Status 100 matches the exit code promised in the command description; the detail
            // includes the create command's string form.
            throw new ProblemException(ProblemDetailsValue.builder()
                    .status(100)
                    .detail("Failed to add library to local repository: " + lib)
                    .build());
        }
    }
}
