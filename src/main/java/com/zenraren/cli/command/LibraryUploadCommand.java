/*
 * Implements the upload-library command. It wraps the given file and its coordinate in a
 * LibraryCreateCommand and hands it to a MavenLibraryUploader, together with the overwrite flag
 * and the inherited responseHandler. The uploader's library client is authenticated from the Model
 * Hub connection options.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.CoordinateConverter;
import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.cli.command.shared.FileExistsValidator;
import com.zenraren.core.common.http.client.authentication.CredentialsAuthenticationProvider;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.client.http.RepositoryClient;
import com.zenraren.repository.core.mavenimport.MavenLibraryUploader;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import java.io.File;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;

@Log4j2
@Component
@Parameters(
        commandNames = { "upload-library" },
        commandDescription = "Library will be uploaded to Model Hub.")
public class LibraryUploadCommand extends LibraryUploadBase {
    @Parameter(
            names = { "--artifact", "-a" },
            description = "Identifier to use when adding the file to Model Hub. Format: <groupId>:<artifactId>:<version> ",
            required = true,
            converter = CoordinateConverter.class)
    Coordinate artifact;

    @Parameter(
            names = { "--file", "-f" },
            description = "Location of the artifact.",
            required = true,
            validateValueWith = FileExistsValidator.class)
    File file;

    // Only the connection options need a global check; the coordinate and file are checked during
    // parsing by their converter and validator.
    @Override
    public void validateParametersGlobally() {
        modelHubConnection.validateParametersGlobally();
    }

    @Override
    public void executeCommand() {
        PathBinary binary = Binaries.forPath(file.toPath());
        LibraryCreateCommand lib = LibraryCreateCommand.builder()
                .binary(binary)
                .coordinate(artifact)
                .build();

        MavenLibraryUploader uploader = createMavenLibraryUploader();
        try {
            // The uploader reports its outcome through responseHandler, which either logs it or
            // throws.
            uploader.uploadToModelHub(lib, super::responseHandler, overwriteReleases);
        } catch (Exception e) {
            // Every exception escaping the upload, whatever its type, is converted by
            // CliExceptionHandler.toProblemException.
            throw CliExceptionHandler.toProblemException(e);
        }
    }

    // Builds a RepositoryClient from the connection properties with credential authentication and
    // gives the uploader only its library client; the uploader's first two constructor arguments
    // are passed as null.
    protected MavenLibraryUploader createMavenLibraryUploader() {
        return new MavenLibraryUploader(null, null,
                new RepositoryClient(
                        CredentialsAuthenticationProvider.ofProperties(modelHubConnection.asServerConnectionProperties()))
                        .libraries()
        );
    }
}
