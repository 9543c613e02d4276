import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.modeling.core.api.VersionUtil;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;

import java.nio.file.Path;
import java.nio.file.Paths;

import reactor.core.publisher.Mono;

/**
 * Build step, run by the pom in process-classes with the compiled classes on the classpath: writes the
 * libraries that come with the program (the rule runtime library) into a repository of its own layout, as
 * add-library does, and zips it; {@code release} copies that zip ({@code /repository.zip}) into its repository.
 * Arguments: the runtime library jar, the repository folder (empty), the zip.
 */
public class ProvidedRepository {

	/**
	 * Arguments are positional: args[0] is the runtime library jar, args[1] the repository folder
	 * and args[2] the zip; fewer than three fails with ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) {
		Path repository = Paths.get(args[1]);
		// block() waits until the library is written, so the zip below sees the complete
		// repository.
		FileSystemRepositoryConfiguration.builder().withRepositoryDir(repository).buildRepository().getLibraryRepository()
				.addLibrary(Mono.just(LibraryCreateCommand.builder().binary(Binaries.forPath(Paths.get(args[0])))
						.coordinate(VersionUtil.RUNTIME_COORDINATE.getCoordinate()).build()))
				.block();
		PathUtils.doZipDirectory(repository, Paths.get(args[2]));
	}
}
