package com.zenraren.repository.core.mavenimport;

import com.zenraren.core.common.function.ExceptionHandlingSupplier;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.filesystem.LibraryRepositoryFileSystem;

import java.util.List;
import java.util.Optional;

import org.eclipse.aether.RepositorySystemSession;

import reactor.core.publisher.Mono;

/**
 * Class to resolve, extend a maven artifact resolution and make it available in library repository for the runtime.
 */
public class MavenLibraryImporter {

    private RepositorySystemSession session;
    private MavenLibraryProvider provider;
    private LibraryRepositoryFileSystem libraryRepository;

    /**
     * Creates a maven import
     * @param session The maven session to use for resolving a model
     * @param provider The maven library provider to augment artifact information to maven artifacts
     * @param libraryRepository the repository to add the resolved maven libraries.
     */
    public MavenLibraryImporter(RepositorySystemSession session,
                                MavenLibraryProvider provider,
                                LibraryRepositoryFileSystem libraryRepository) {
        this.session = session;
        this.provider = provider;
        this.libraryRepository = libraryRepository;
    }

    /**
     * Resolve Maven coordinates, create a set of expanded libraries and load each created {@link LibraryCreateCommand}
     * into the library repository
     * @param coordinates maven artifacts to resolve
     * @param loggingConsumer A consumer that is called after every resolution with the resolved {@link LibraryCreateCommand}
     *                        and the optional returned result of the library repository. If the result is empty, the
     *                        library was not added to the repository
     * @throws Exception if resolving, adding or the consumer fails
     */
    public void resolveAndAddToLibraryRepository(List<Coordinate> coordinates,
                                                 ExceptionHandlingSupplier.ExceptionThrowingConsumer<ILibrary, Optional<ILibrary>> loggingConsumer) throws Exception {

        // All coordinates are expanded and resolved before anything is added, so a resolution
        // failure throws before the repository changes.
        List<MavenLibrary> mavenLibraries = provider.toExpandedAndResolvedMavenLibraryList(coordinates, session);

        for (MavenLibrary mavenLibrary : mavenLibraries) {
            LibraryCreateCommand createLibrary = provider.toLibraryCreateCommand(mavenLibrary);
            // blockOptional waits on this thread, so libraries are added one at a time in list
            // order. An empty result means the library was not added. It is passed on as is and
            // not raised as an error.
            Optional<ILibrary> result = libraryRepository.addLibrary(Mono.just(createLibrary)).blockOptional();
            // The consumer runs after each add. An exception from it ends the loop, and libraries
            // already added stay in the repository.
            loggingConsumer.accept(createLibrary, result);
        }
    }

}
