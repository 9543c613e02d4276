/*
 * Uploads Maven libraries to Model Hub after expanding every --artifact coordinate into the full
 * list of its transitive libraries. One repository session is created from the provider and shared
 * by the expansion step and the uploader. The uploader talks to a RepositoryClient whose
 * credentials come from the inherited modelHubConnection, which is also the only thing checked in
 * validateParametersGlobally. Only the upload call is wrapped, so exceptions thrown while
 * expanding dependencies are not converted by CliExceptionHandler.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.CoordinateConverter;
import com.zenraren.cli.command.shared.MavenRepositoryProviderUtil;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.cli.command.shared.FileExistsValidator;
import com.zenraren.core.common.http.client.authentication.CredentialsAuthenticationProvider;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.client.http.RepositoryClient;
import com.zenraren.repository.core.mavenimport.MavenLibraryProvider;
import com.zenraren.repository.core.mavenimport.MavenLibraryUploader;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.eclipse.aether.RepositorySystemSession;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Implements command: "upload-maven-library"
 */
@Log4j2
@Component
@Parameters(commandNames = "upload-maven-library",
        commandDescription = "Library (incl. transitives) will be uploaded to Model Hub.")
public class MavenLibraryUploadCommand extends LibraryUploadBase {

    /**
     * Injected by Spring from the zenraren.cli.maven.settings property and passed as the default
     * settings to the provider factory.
     */
    @Value("file:${zenraren.cli.maven.settings}")
    private File defaultMavenSettings;

    /**
     * Because this option is required, artifacts is non-null when executeCommand runs.
     */
    @Parameter(names = {"--artifact", "-a"}, required = true,
            converter = CoordinateConverter.class,
            description = "Identifier to use when uploading the file to Model Hub." +
                    " Multiple libraries can be uploaded by specifying the parameter several times. Format: <groupId>:<artifactId>:<version> ")
    List<Coordinate> artifacts;
    @Parameter(names = {"--maven-settings-file", "-msf"}, description = "Default: <userhome>/.m2/settings.xml",
            validateValueWith = FileExistsValidator.class)
    File mavenSettingsFile;
    @Parameter(names = {"--maven-settings", "-ms"},
            description = "Base64 encoded maven settings, e.g. passed from a variable.")
    String mavenSettings;
    @Parameter(names = {"-offline", "-o"},
            description = "If present, overwrites " +
                    "the offline setting specified in the maven settings.")
    Boolean offline;

    @Override
    public void validateParametersGlobally() {
        modelHubConnection.validateParametersGlobally();
    }

    @Override
    public void executeCommand() {
        MavenLibraryProvider provider = createMavenLibraryProvider();
        // A single session serves both toExpandedMavenLibraryList and the uploader, so both work
        // with the same Maven settings.
        RepositorySystemSession session = provider.newSession();
        MavenLibraryUploader uploader = createMavenLibraryUploader(session, provider);

        //first expand the transitive dependencies ...
        List<Coordinate> mavenLibraries = artifacts.stream()
                .flatMap(a -> provider.toExpandedMavenLibraryList(a, session).stream())
                .map(lib -> Coordinate.of(lib.getArtifact().getGroupId(), lib.getArtifact().getArtifactId(), lib.getArtifact().getVersion()))
                .collect(Collectors.toList());

        // ... before uploading them
        try {
            // Coordinates are not de-duplicated, so a library shared by two artifacts appears in
            // the list twice. responseHandler and overwriteReleases come from LibraryUploadBase.
            uploader.uploadAsLibrariesToModelHub(mavenLibraries, this::responseHandler, overwriteReleases);
        } catch (Exception e) {
            throw CliExceptionHandler.toProblemException(e);
        }
    }

    protected MavenLibraryProvider createMavenLibraryProvider() {
        return new MavenLibraryProvider(MavenRepositoryProviderUtil.createMavenRepositoryProvider(mavenSettings, mavenSettingsFile, defaultMavenSettings, offline));
    }

    protected MavenLibraryUploader createMavenLibraryUploader(RepositorySystemSession session, MavenLibraryProvider provider) {
        // The uploader gets the libraries endpoint of a client authenticated with the server
        // connection properties of modelHubConnection.
        return new MavenLibraryUploader(session, provider,
                new RepositoryClient(
                        CredentialsAuthenticationProvider
                                .ofProperties(modelHubConnection.asServerConnectionProperties()))
                        .libraries());
    }

}
