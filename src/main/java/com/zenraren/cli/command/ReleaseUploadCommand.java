/*
 * Implements the upload-release CLI command, which sends a release to Model Hub either as an
 * export archive file or as a release read from a local file-system repository. Parameter checks
 * in validateParametersGlobally run before executeCommand. executeCommand takes the archive path
 * when --file is set and ignores the repository options in that case. The repository path builds a
 * release identifier from the module id plus a version or stream, loads that release's model
 * projects from disk, and posts them in one createOrUpdateFixedVersion call. Both paths turn a
 * non-2xx response into a ProblemException, with a separate exception when the server cannot be
 * reached.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.IdentifierStringValidator;
import com.zenraren.cli.command.shared.ModelHubConnectionArgs;
import com.zenraren.cli.command.shared.StreamValidator;
import com.zenraren.cli.command.shared.VersionValidator;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.FileExistsValidator;
import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.client.model.ImportReportResource;
import com.zenraren.repository.core.client.model.release.ReleaseResource;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;
import com.beust.jcommander.ParametersDelegate;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import reactor.core.publisher.Flux;

@Log4j2
@Component
@Parameters(commandNames = "upload-release", commandDescription = "Release will be uploaded to Model Hub. Either upload a release from a local repository using the module id and stream/version, or from a release export file. The exit code 103 is returned, if the release is not in the local repository.")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ReleaseUploadCommand extends CliBaseCommand {
    /**
     * Builder.Default keeps this delegate non-null for instances made through the Lombok builder
     * as well as the no-args constructor; every upload method reads its URL and clients from it.
     */
    @Builder.Default
    @ParametersDelegate
    ModelHubConnectionArgs.RequiredModelHubConnectionArgs modelHubConnectionArgs = new ModelHubConnectionArgs.RequiredModelHubConnectionArgs();

    @Parameter(names = {"--module-id", "-m"}, order = 1, description = "Id of the module to be uploaded. Required if uploading from a local repository.", validateValueWith = IdentifierStringValidator.class)
    String moduleId;

    @Parameter(names = {"--version", "-ver"}, order = 2, description = "Specifies the version of the module to be uploaded. Either --version or --stream is required if uploading from a local repository.", validateValueWith = VersionValidator.class)
    String version;

    @Parameter(names = {"--release-label", "-rlbl"}, order = 3, description = "An individual label added to that release. It is visible in Model Hub. However, this label will be ignored while uploading from file ")
    String releaseLabel;

    @Parameter(names = {"--stream", "-str"}, order = 4, description = "Specifies the stream of the module to be uploaded. In this case it will upload the release located in the local repository in the folder <stream>.x. Either --version or --stream is required if uploading from a local repository.", validateValueWith = StreamValidator.class)
    String stream;

    @Parameter(names = {"--repository", "-r"}, order = 5, description = "Release repository containing the module. Required if uploading from a local repository.", validateValueWith = FileExistsValidator.class)
    File repository;

    @Parameter(names = {"--file", "-f"}, order = 6, description = "Specifies the file path to be uploaded. If this parameter is given, the parameters \"module-id\", \"version\", \"stream\" and \"repository\" are ignored. CAUTION: The command succeeds if the file upload succeeds. A successful execution potentially does not create or change any model project or library. Detailed information of created or updated releases and libraries are returned.", validateValueWith = FileExistsValidator.class)
    File file;

    @Override
    public void validateParametersGlobally() {
        modelHubConnectionArgs.validateParametersGlobally();
        // The version, stream and repository rules apply only without --file, because the archive
        // path never reads those options.
        if (file == null) {
            // Exactly one of version and stream must carry text: giving both fails here, and
            // giving neither fails on the next check.
            if (StringUtils.hasText(version) && StringUtils.hasText(stream)) {
                throw new ParameterException("Use either the option --version or  --stream. Using both is not allowed.");
            }
            if (!StringUtils.hasText(version) && !StringUtils.hasText(stream)) {
                throw new ParameterException("Use either the option --version or  --stream. Using none of them is not allowed.");
            }
            if (repository == null) {
                throw new ParameterException("The following option is required: --repository");
            }
        }
    }

    @Override
    public void executeCommand() {
        // A given --file wins over any repository options, as the option's description states.
        if (file != null) {
            uploadFile();
        } else {
            uploadFromRepository();
        }
    }

    private void uploadFile() {
        // try-with-resources closes the input stream after the import call, whatever the outcome.
        try (var fis = new FileInputStream(file)) {
            Response<ImportReportResource> response;
            // A blank or absent label selects the plain import call, so an empty --release-label
            // sends no label at all.
            if (StringUtils.hasText(releaseLabel)) {
                response = modelHubConnectionArgs.getRepositoryClient().importArchiveWithReleaseLabel(fis, releaseLabel);
            } else {
                response = modelHubConnectionArgs.getRepositoryClient().importArchive(fis);
            }

            ResponseStatus responseStatus = response.getStatus();
            String filePath = file.toPath().toString();
            if (!responseStatus.is2xxSuccessful()) {
                // An unreachable server gets its own exception carrying the configured URL, ahead
                // of any problem body.
                if (response.isServerUnreachable()) {
                    throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnectionArgs.getUrl());
                }

                // Prefers the problem details the server returned; only when there are none is a
                // fallback built from the HTTP status, the file path and the URL.
                ProblemDetailsValue problem = Optional.ofNullable(response.getProblem()).orElseGet(() ->
                        ProblemDetailsValue.builder()
                                .status(responseStatus.value())
                                .detail(String.format("Failed to upload file [%s] to Model Hub [%s]", filePath, modelHubConnectionArgs.getUrl()))
                                .build()
                );
                throw new ProblemException(problem);
            }

            log.info("File [{}] has been uploaded to Model Hub [{}]", filePath, modelHubConnectionArgs.getUrl());
            // Payload and data may both be absent, and then only the summary line above is logged;
            // otherwise one line is logged per imported library and model project, with its import
            // status and coordinate.
            Optional.ofNullable(response.getPayload()).map(ImportReportResource::getData).ifPresent(importReport -> {
                importReport.getLibraries().stream().forEach(libraryImportResult -> log.info("{}: {}", libraryImportResult.getImportStatus(), libraryImportResult.getCoordinate()));
                importReport.getModelProjects().stream().forEach(modelProjectImportResult -> log.info("{}: {}", modelProjectImportResult.getImportStatus(), modelProjectImportResult.getCoordinate()));
            });
        } catch (Exception e) {
            // Every exception from the block, including the ProblemException thrown above, is
            // passed through CliExceptionHandler.toProblemException before it leaves this method.
            throw CliExceptionHandler.toProblemException(e);
        }
    }

    private void uploadFromRepository() {
        // version takes precedence; otherwise the stream name is turned into its stream reference
        // version string, so both options lead to a single ReleaseIdentifier.
        String localVersion = (version != null) ? version : StreamReferenceVersion.valueOf(stream).string();
        ReleaseIdentifier releaseIdentifier = ReleaseIdentifier.of(moduleId, localVersion);
        // collectModelProjects runs as an argument before uploadRelease, so a release missing from
        // the local repository fails with status 103 before any request is sent to Model Hub.
        Response<ReleaseResource> response = uploadRelease(releaseIdentifier, collectModelProjects(releaseIdentifier));
        ResponseStatus responseStatus = response.getStatus();
        if (responseStatus.is2xxSuccessful()) {
            log.info("Release [{}] has been uploaded to Model Hub [{}]", releaseIdentifier, modelHubConnectionArgs.getUrl());
            return;
        } else if (response.isServerUnreachable()) {
            throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnectionArgs.getUrl());
        } else {
            // Unlike the file upload, this failure carries only the status and a generated
            // message, not a problem body from the server.
            throw new ProblemException(ProblemDetailsValue.builder().status(responseStatus.value())
                    .detail(String.format("Failed to upload release [%s] to Model Hub [%s]", releaseIdentifier.toString(), modelHubConnectionArgs.getUrl()))
                    .build());
        }
    }

    private Response<ReleaseResource> uploadRelease(ReleaseIdentifier releaseIdentifier, List<IModelProjectRelease> modelProjects) {
        try {
            log.debug("Uploading Release [{}]", releaseIdentifier);
            // The release is marked finalized only when every model project is; allMatch would
            // give true on an empty list, but collectModelProjects never returns one.
            boolean finalized = modelProjects.stream().allMatch(IModelProjectRelease::isFinalized);
            log.debug("Release is finalized: {}", finalized);
            // A null label becomes Optional.empty, so the release is created or updated without a
            // label.
            Response<ReleaseResource> response = modelHubConnectionArgs.getReleaseRepositoryClient()
                    .createOrUpdateFixedVersion(releaseIdentifier, modelProjects, finalized, Optional.ofNullable(releaseLabel));
            log.debug("Upload Release result: {}", response);
            return response;
        } catch (Exception e) {
            throw CliExceptionHandler.toProblemException(e);
        }
    }

    private List<IModelProjectRelease> collectModelProjects(ReleaseIdentifier releaseIdentifier) {
        Path repositoryDir = repository.toPath();
        // The file-system repository is built anew on each call from the --repository directory.
        FileSystemArtifactRepository fileSystemRepository = FileSystemRepositoryConfiguration.builder()
                .withRepositoryDir(repositoryDir)
                .buildRepository();
        // Reads the release's model project entries from disk, resolves each coordinate to its
        // full model project through the same repository, flattens those publishers and blocks
        // until the list is collected. An empty list is filtered to an empty Optional, which
        // raises a ProblemException with status 103, the exit code named in the command
        // description.
        List<IModelProjectRelease> modelProjectReleases = Flux.from(fileSystemRepository.getModelProjectRepository().readModelProjectsFromFileSystem(releaseIdentifier))
                .map(ModelProjectReleaseValue::getCoordinate)
                .map(fileSystemRepository.getModelProjectRepository()::getModelProject)
                .flatMap(Flux::from)
                .collectList()
                .filter(list -> !list.isEmpty())
                .blockOptional()
                .orElseThrow(() -> new ProblemException(ProblemDetailsValue.builder()
                        .status(103)
                        .detail(String.format("Release [%s] not found in repository [%s].", releaseIdentifier, repositoryDir))
                        .build()));
        // Logs the absolute repository path, so a relative --repository value is shown in full.
        log.info("Found Model Projects [{}] for Release [{}] in local repository [{}].",
                modelProjectReleases.stream().map(IModelProject::getModelProjectId).collect(Collectors.toList()),
                releaseIdentifier, repositoryDir.toAbsolutePath().toString());
        return modelProjectReleases;
    }
}
