/*
 * Shared base for library upload commands. It adds the overwrite-releases flag and the required
 * Model Hub connection options. It also supplies responseHandler, which turns the server's answer
 * to one library upload into either a log line or a ProblemException.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.ModelHubConnectionArgs;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.client.model.library.LibraryResource;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParametersDelegate;

import lombok.extern.log4j.Log4j2;

@Log4j2
abstract class LibraryUploadBase extends CliBaseCommand {
    /**
     * Defaults to false; LibraryUploadCommand passes this flag to the uploader.
     */
    @Parameter(
            names = { "--overwrite-releases", "-owr" },
            description = "Overwrites the library on Model Hub, even if it is not a Snapshot version. Snapshot versions are always overwritten. " +
                    "CAUTION: Overwriting a released library affects all available deployments on a revision safe environment that use this version " +
                    "(after a redeployment). Use only if you can foresee the effects. A use case is to replace a library that has vulnerabilities. " +
                    "Default: false")
    boolean overwriteReleases = false;

    @ParametersDelegate
    ModelHubConnectionArgs.RequiredModelHubConnectionArgs modelHubConnection = new ModelHubConnectionArgs.RequiredModelHubConnectionArgs();

    void responseHandler(ILibrary lib, Response<LibraryResource> response) {
        // On success, the coordinate is taken from the server's payload, while the checksum comes
        // from the local binary.
        if (response.getStatus().is2xxSuccessful()) {
            log.info("Library {} has been uploaded to Model Hub (checksum {})",
                    response.getPayload().getData().getCoordinate(), lib.getBinary().getChecksumShort());
        } else if (response.getStatus() == ResponseStatus.NOT_MODIFIED || response.getStatus() == ResponseStatus.PRECONDITION_FAILED) {
            log.info("Library {} already exists on Model Hub (checksum {})",
                    lib.getCoordinate(), lib.getBinary().getChecksumShort());
        } else if (response.isServerUnreachable()) {
            throw CliExceptionHandler.toServerUnreachableProblemException(modelHubConnection.getUrl());
        } else {
            throw new ProblemException(response.getProblem());
        }
    }
}
