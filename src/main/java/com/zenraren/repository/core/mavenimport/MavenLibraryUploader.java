/*
 * Resolves Maven coordinates into expanded libraries and sends each one to a remote library
 * repository through its client, reporting every response to a consumer the caller supplies.
 * uploadAsLibrariesToModelHub drives the loop: the provider resolves and expands the list, then
 * turns each library into a create command. uploadToModelHub does the single send. The session,
 * provider and client are set once in the constructor and shared by both methods.
 */
package com.zenraren.repository.core.mavenimport;

import com.zenraren.core.common.function.ExceptionHandlingSupplier;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.client.http.ILibraryRepositoryClient;
import com.zenraren.repository.core.client.model.library.LibraryResource;

import java.util.List;

import org.eclipse.aether.RepositorySystemSession;

/**
 * Utility functions to upload maven libraries.
 */
public class MavenLibraryUploader {

    private MavenLibraryProvider mavenLibraryProvider;
    private ILibraryRepositoryClient libraryRepositoryClient;
    private RepositorySystemSession repositorySession;


    public MavenLibraryUploader(RepositorySystemSession repositorySession, MavenLibraryProvider mavenLibraryProvider, ILibraryRepositoryClient libraryRepositoryClient) {
        this.mavenLibraryProvider = mavenLibraryProvider;
        this.libraryRepositoryClient = libraryRepositoryClient;
        this.repositorySession = repositorySession;
    }


    public void uploadAsLibrariesToModelHub(List<Coordinate> coordinates,
                                            ExceptionHandlingSupplier.ExceptionThrowingConsumer<ILibrary, Response<LibraryResource>> loggingConsumer,
                                            boolean overwriteRelease
                                           ) throws Exception {

        // The whole list is resolved before any upload, so a resolution failure throws before
        // anything is sent.
        List<MavenLibrary> mavenLibraries = mavenLibraryProvider.toExpandedAndResolvedMavenLibraryList(coordinates, this.repositorySession);

        // Libraries are sent one at a time. An exception from the client or the consumer stops the
        // loop, and uploads already sent are not undone here.
        for (MavenLibrary mavenLibrary : mavenLibraries) {
            LibraryCreateCommand createCommand = mavenLibraryProvider.toLibraryCreateCommand(mavenLibrary);
            uploadToModelHub(createCommand, loggingConsumer, overwriteRelease);

        }
    }
    public void uploadToModelHub(ILibrary library,
                                            ExceptionHandlingSupplier.ExceptionThrowingConsumer<ILibrary, Response<LibraryResource>> loggingConsumer,
                                            boolean overwriteRelease
    ) throws Exception {

        Response<LibraryResource> response;
        // The flag chooses between overwrite and create. Both calls pass the binary's checksum, so
        // library.getBinary() must not be null.
        if (overwriteRelease) {
            response = libraryRepositoryClient.overwriteLibrary(library, library.getBinary().getChecksum());
        } else {
            response = libraryRepositoryClient.createLibrary(library, library.getBinary().getChecksum());
        }
        // The consumer gets the raw response, and no status check is made here, so handling a
        // failed upload is left to it.
        loggingConsumer.accept(library, response);
    }


}
