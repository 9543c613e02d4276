/*
 * Downloads one module release from Model Hub and stores it as a zip file, in a local filesystem
 * repository, or both. executeCommand first asks the server for the release matching the module id
 * and version, filtered by the finalized flag when one is given. It then checks the finalized
 * state and requests the export stream for the concrete version it got back. When an output file
 * is set, the stream is written there and the repository import reads that file. Otherwise the
 * importer takes the stream directly. The resolved version is printed as the command result.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.IdentifierStringValidator;
import com.zenraren.cli.command.shared.ModelHubConnectionArgs;
import com.zenraren.cli.command.shared.SemanticVersionValidator;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.cli.CliRunner;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.api.release.ReleaseValue;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.repository.core.filesystem.FilesystemRepositorySettings;
import com.zenraren.repository.core.filesystem.exportimport.RepositoryImporter;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;
import com.beust.jcommander.ParametersDelegate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Optional;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Component;

import reactor.core.publisher.Mono;

/**
 * Search and download a release. The release can be specified by theirs identifier via stream reference version.
 *
 * <ul>
 * <li>If no version (only stream is specified) is specified, the latest version of the stream are returned</li>
 * <li>If finalized = default (not true or false): download the latest release except finalization does not match effective version</li> 
 * </ul>
 * 
 */
@Component
@Parameters(commandNames = "download-release",
        commandDescription = "Release will be downloaded from Model Hub and stored in a specified output directory or in the local release repository. "
                + "Returns the version of the downloaded release. "
                + "The exit code 104 is returned, if the release does not match the requested finalized state. "
                + "Result value (in silent mode): Version:<version>")
@Log4j2
public class ReleaseDownloadCommand extends CliBaseCommand {
    /**
     * Supplies the Model Hub URL and the release client used by both server calls; its own global
     * validation is run from validateParametersGlobally below.
     */
    @ParametersDelegate
    ModelHubConnectionArgs.RequiredModelHubConnectionArgs modelHubConnectionArgs = new ModelHubConnectionArgs.RequiredModelHubConnectionArgs();

    @Parameter(names = { "--module-id", "-m" }, order = 1, description = "Id of the module to be downloaded",
            validateValueWith = IdentifierStringValidator.class, required = true)
    String moduleId;

    @Parameter(names = { "--version", "-ver" }, order = 2, description = "Version of the module to be downloaded. "
            + "To download the highest version of a stream, specify it as <stream name>.x. Example: Stream name is \"1.3\", version parameter will be \"1.3.x\". This version syntax is called stream reference version.",
             validateValueWith = SemanticVersionValidator.class, required = true)
    String version;

    /**
     * A nullable Boolean, so leaving the option out means either state is accepted; arity 1 makes
     * the user pass an explicit true or false.
     */
    @Parameter(names = { "--finalized", "-f" }, order = 3, arity = 1, description = "If no value is given, the release can be finalized or not. "
            + "If true and the version is a stream reference version (contains .x), the highest finalized version is downloaded. "
            + "If false and the version is a stream reference version (contains .x), the highest non-finalized version is downloaded. "
            + "If the finalization does not match with the version's state, an error is reported.")
    Boolean finalized;

    @Parameter(names = { "--output-file", "-o" }, order = 4,
            description = "Output file. The release will be stored as zip file. If the parameter is not specified, --repository  is required.")
    Path outputFile;

    @Parameter(names = { "--repository", "-r" }, order = 5,
            description = "Release is downloaded into the repository. If the parameter is not specified, --output-file is required.")
    Path repositoryPath;


    @Override
    public void validateParametersGlobally() {
        // validate model hub url or token provided
        modelHubConnectionArgs.validateParametersGlobally();

        // At least one destination is required, and both may be given, in which case the zip is
        // saved and also imported.
        if (outputFile == null && repositoryPath == null) {
            throw new ParameterException("Use the option --repository or --output-file. Using none of them is not allowed.");
        }
    }

    @Override
    public void executeCommand() {
        // load release details to get actual version and finalization state
        ReleaseValue effectiveRelease = loadReleaseDetails();

        // Runs only when --finalized was given. For example, --finalized true with a non-finalized
        // release found on the server fails here with status 104, before anything is downloaded.
        Optional.ofNullable(finalized).ifPresent(requestedFinalized -> {
            if (requestedFinalized != effectiveRelease.isFinalized()) {
                throw new ProblemException(ProblemDetailsValue.builder()
                        .detail(String.format("Release [%s] was found, but does not match the requested finalized state (is [%b])", effectiveRelease.identifier(), effectiveRelease.isFinalized()))
                        .status(104)
                        .build());
            }
        });

        // Exports by the version returned in the release details, not by the requested one, so a
        // stream reference such as 1.3.x has already been resolved to a concrete version.
        var releaseData = exportRelease(effectiveRelease);

        File zipFile = null;

        // Writing the file reads the export stream to its end, which is why the repository import
        // below must use the saved file instead of the stream when both destinations are set.
        if (this.outputFile != null) {
            zipFile = storeResultAsFile(releaseData);
        }

        if (repositoryPath != null) {
             // With no output file the stream has not been read yet, so it is handed to the
             // importer through a temporary file.
             var fileImporter = (zipFile != null) ? RepositoryImporter.withFile(zipFile.toPath()) : RepositoryImporter.withTempFile(releaseData);
             fileImporter
                     .withSettings(FilesystemRepositorySettings.defaults().withValidateChecksum(true));
             storeResultInRepository(fileImporter);
        }

        // Reached only when every earlier step succeeded; in silent mode this line is the
        // command's result value, in the form Version:<version>.
        CliRunner.RESULT.info("Version:{}", effectiveRelease.getVersion());
    }

    /**
     * Imports every model project release first and then every library, blocking on each add so
     * the writes happen one after another in the repository at repositoryPath.
     */
    private void storeResultInRepository(RepositoryImporter fileImporter) {
        var repo = FileSystemRepositoryConfiguration.builder()
                .withRepositoryDir(this.repositoryPath).buildRepository();

        log.info("Start adding all model project releases to local repository {}", this.repositoryPath);
        fileImporter.getModelProjects()
                .toStream()
                .forEach(modelProjectRelease -> {
                    log.info("Added model project release to local repository: {}", modelProjectRelease.getCoordinate());
                    repo.getModelProjectRepository()
                            .addModelProjectRelease(Mono.just(modelProjectRelease))
                            .block();
                });

        log.info("Start adding all libraries to local repository {}", this.repositoryPath);
        fileImporter.getLibraries()
            .toStream()
            .forEach(library -> {
                log.info("Added library to local repository: {}", library.getCoordinate());
                repo.getLibraryRepository().addLibrary(Mono.just(library)).block();
            });
    }

    private File storeResultAsFile(InputStream releaseData) {
        // create directory structure if needed
        PathUtils.createDirectories(outputFile);

        // write result to file and log information
        try {
            var file = outputFile.toFile();
            // Commons IO copies the whole stream into the file and closes the stream, creating
            // missing parent directories and overwriting any existing file.
            FileUtils.copyInputStreamToFile(releaseData, file);
            // toRealPath needs the file to exist, which holds after the copy above; it can itself
            // throw IOException, which is wrapped below like a copy failure.
            log.info("Saved release successful to " + outputFile.toRealPath());
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ReleaseValue loadReleaseDetails() {
        // The version may be concrete or a stream reference; the finalized flag travels as an
        // Optional, so an empty value means the server applies no finalization filter.
        var response = modelHubConnectionArgs.getReleaseRepositoryClient().findLatestReleaseForStreamOrVersion(moduleId, version, Optional.ofNullable(finalized));
        log.info("Query for details of release [{}] from Model Hub [{}]", ReleaseIdentifier.of(moduleId, version), modelHubConnectionArgs.getUrl());

        // A successful request yields the release details. An unreachable server becomes a
        // dedicated problem naming the URL, and any other failure rethrows the problem reported in
        // the response.
        if (response.wasRequestSuccess()) {
            return response.getPayload().getData();
        } else if (response.isServerUnreachable()) {
            throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnectionArgs.getUrl());
        } else {
            throw new ProblemException(response.getProblem());
        }
    }

    private InputStream exportRelease(ReleaseValue effectiveRelease) {
        var releaseClient = modelHubConnectionArgs.getReleaseRepositoryClient();

        log.info("Requesting export of release [{}] from Model Hub [{}]", effectiveRelease.identifier(), modelHubConnectionArgs.getUrl());
        Response<InputStream> response = releaseClient.exportRelease(moduleId, effectiveRelease.getVersion(), true, Optional.ofNullable(finalized));
        var responseStatus = response.getStatus();

        // Success here is judged by a 2xx status on the export response. The returned stream is
        // left open for the caller to consume.
        if (responseStatus.is2xxSuccessful()) {
            // prepare result as input stream
            log.info("Downloaded release '{}' successful [{}]", effectiveRelease.identifier(), responseStatus.toString());
            return response.getPayload();
        } else if (response.isServerUnreachable()) {
            throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnectionArgs.getUrl());
        } else {
            throw new ProblemException(response.getProblem());
        }
    }
}
