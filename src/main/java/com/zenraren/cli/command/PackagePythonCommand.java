package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.ReleaseUtil;
import com.zenraren.cli.command.shared.StreamValidator;
import com.zenraren.cli.command.shared.VersionValidator;
import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.BinaryMediaType;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.PathIsDirectoryValidator;
import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.io.SecureTempFiles;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorValue;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.repository.core.api.release.ModelProjectReleaseCreateCommand;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import reactor.core.publisher.Mono;

/**
 * Packages Python scripts into a zip-archive, which can be uploaded to Model Hub.
 *
 *
 */
@Component
@Parameters(commandNames = "package-python", commandDescription = "Packages Python scripts into a module release, which can be uploaded to Model Hub and executed via an Engine.")
@Log4j2
public class PackagePythonCommand extends CliBaseCommand {
    private static final String MODEL_PROJECT_MIME_TYPE_RP = "application/vnd.modelproject.resource+python";
    public static final String ZENRAREN = ".zenraren";
    private Path workDir;
    private Path tmpDir;
    Map<String, String> modelProject;

    @Parameter(names = { "--module-id", "-m" }, order = 1, description = "The module id of the module that is created.", required = true)
    String moduleId;

    @Parameter(names = { "--finalize", "-f" }, order = 2, description = "Specifies if the created module release should be finalized or not. Requires a version to be set, otherwise an error occurs.")
    boolean finalize = false;

    @Parameter(names = { "--version", "-ver" }, order = 3, description = "Specifies the version of the module to be uploaded. Either --version or --stream is required if uploading from a local repository.", validateValueWith = VersionValidator.class)
    String version;

    @Parameter(names = { "--stream", "-str" }, order = 4, description = "Specifies the stream of the module to be uploaded. In this case it will upload the release located in the local repository in the folder <stream>.x. Either --version or --stream is required if uploading from a local repository.", validateValueWith = StreamValidator.class)
    String stream;

    @Parameter(names = { "--release-label", "-rlbl" }, order = 5, description = "An individual label added to that release. It is visible in Model Hub.")
    String releaseLabel;

    @Parameter(names = { "--output-file", "-o" }, order = 6, description = "The name of the release file. Default: ./releases/[moduleId][streamNameOrVersion]-release.zip")
    Path outputFileName;

    @Parameter(names = { "--files-directory", "-fd" }, order = 7, description = "Points to a directory that contains one or more model projects, whereas the model project folder name is the model project id. Each model project directory contains a resource folder with all files to be included (E.g. /mymodelproject-id/resources/example.py).", required = true, validateValueWith = PathIsDirectoryValidator.class)
    Path filesDirectory;

    @Override
    public void validateParametersGlobally() {
        // A finalized release is fixed to one concrete version, so finalizing without --version is
        // rejected before any file is written.
        if (finalize && !StringUtils.hasText(version)) {
            throw new ParameterException("A finalized release requires a version to be specified");
        }

        // The version of every model project and of the release is derived from one of these two
        // options; with neither there is nothing to build the coordinates from.
        if (!StringUtils.hasText(version) && !StringUtils.hasText(stream)) {
            throw new ParameterException("Use either the option --version or  --stream. Using none of them is not allowed.");
        }
    }

    @Override
    public void executeCommand() {
        try {
            init();

            // With only a stream given, the stream reference version is used, e.g. stream "1.3"
            // becomes the version text of "1.3.x"; --version always wins when both are set.
            var effectiveVersion = StringUtils.hasText(version) ? version
                    : StreamReferenceVersion.valueOf(this.stream).toString();

            // create the related directories for the export
            PathUtils.createDirectories(workDir).get();
            // The temporary directory lies inside the work directory, so the work directory is
            // created first.
            PathUtils.createDirectories(tmpDir).get();

            // The repository is built under filesDirectory/.zenraren/repository, which is inside the
            // scanned directory; getSubDirectories skips .zenraren so it is never packaged as a
            // model project.
            var repository = FileSystemRepositoryConfiguration.builder()
                    .withRepositoryDir(workDir.resolve("repository")).buildRepository();

            // get all sub-directories under file directory
            var allChildDirectories = getSubDirectories(filesDirectory);

            // Every sub-directory counts as a model project whose folder name becomes the artifact
            // id of its coordinate. A directory without modelproject.zenraren gets one written into
            // the input tree, so running this command changes the source folders.
            allChildDirectories.forEach(path -> {
                // gets the model project if it is a valid path, in case it is not a valid (or does not exist)
                // a new one is created
                validateModelProject(path.toAbsolutePath().resolve("modelproject.zenraren"));

                // creates a ModelProjectReleaseCreateCommand filled with modelproject.zenraren, jar and coordinate
                var modelProjectReleaseCreateCommand = handleModelProject(path.toAbsolutePath(), effectiveVersion);

                // adding model project
                repository.addModelProject(Mono.just(modelProjectReleaseCreateCommand)).block();
            });

            // The release identifier uses the same effective version as every model project added
            // above, so they all belong to this release.
            var releaseIdentifier = ReleaseIdentifier.of(moduleId, effectiveVersion);

            // The default output is a sibling "releases" folder next to filesDirectory, e.g.
            // module "m" and version "1.0.0" give ../releases/[m][1.0.0]-release.zip. If
            // filesDirectory is a root directory, getParent returns null and this fails.
            if (outputFileName == null) {
                outputFileName = filesDirectory.toAbsolutePath().getParent().resolve("releases")
                        .resolve(String.format("[%s][%s]-release.zip", moduleId, releaseIdentifier.getVersion()));
            }

            ReleaseUtil.exportReleaseToZip(repository, releaseIdentifier, outputFileName, false);
        } catch (Exception e) {
            // Every failure, including the ProblemExceptions raised per model project, is turned
            // into a single problem for the CLI.
            throw CliExceptionHandler.toProblemException(e);
        }
    }

    /**
     * Work and temp directories are derived from filesDirectory, so init must run before anything
     * uses them.
     */
    private void init() {
        workDir = filesDirectory.resolve(ZENRAREN);
        tmpDir = workDir.resolve("tmp");
    }

    /**
     * Either check an existing descriptor or write a new one; any failure, including a rejected
     * descriptor, ends as status 107 with the cause message as detail.
     */
    void validateModelProject(Path modelProjectPath) {
        try {
            if (Files.exists(modelProjectPath)) {
                // descriptor/model project exists, the properties has to be validated
                validateModelProjectProperties(modelProjectPath);
            } else {
                // descriptor/model project does not exist, a new one has to be created
                createModelproject(modelProjectPath);
            }
        } catch (Exception e) {
            throw new ProblemException(ProblemDetailsValue.builder()
                .detail(e.getMessage())
                .status(107)
                .build(), e);
        }
    }

    /**
     * A new descriptor holds only the resource type and the Python mime type, which are exactly
     * the values that validation later accepts.
     */
    private void createModelproject(Path modelProjectPath) {
        DescriptorSerializerSupport.modelProjectDescriptorWriter()
                .writeToPath(ModelProjectDescriptorValue.builder()
                                .modelProjectType(ModelProjectType.RESOURCE)
                                .modelProjectMimeType(MODEL_PROJECT_MIME_TYPE_RP)
                                .build(),
                        modelProjectPath);
    }

    private void validateModelProjectProperties(Path modelProjectPath) {
        var modelProjectDescriptor = DescriptorSerializerSupport.modelProjectDescriptorReader().read(modelProjectPath);

        var modelProjectType = modelProjectDescriptor.getModelProjectType();
        var mimeType = modelProjectDescriptor.getModelProjectMimeType();

        // Both the mime type and the type must match; an existing descriptor of any other kind
        // aborts the whole command and is not overwritten.
        if (!MODEL_PROJECT_MIME_TYPE_RP.equals(mimeType) || !ModelProjectType.RESOURCE.equals(modelProjectType)) {
            throw new ProblemException(ProblemDetailsValue.builder()
                .detail(String.format("Invalid Model Project %s. Expected a Model Project with type '%s' and mime-type '%s', but found type '%s' and mime-type '%s'",
                    modelProjectDescriptor.getIdentifier(), ModelProjectType.RESOURCE, MODEL_PROJECT_MIME_TYPE_RP, modelProjectType,
                    mimeType))
                .status(107)
                .build());
        }
    }

    /**
     * Creates a {@link ModelProjectReleaseCreateCommand} based on a path of a model project. The zipped resources
     * folder of a model project and the model project descriptor are going to be added to the command.
     *
     * @param modelProjectPath zenraren model project path
     * @param version          version of the release the {@link ModelProjectReleaseCreateCommand} is created for
     * @return Model project release create command based on given model project path and version.
     */
    public ModelProjectReleaseCreateCommand handleModelProject(Path modelProjectPath, String version) {
        // name of zip/jar file, contains model projects resources
        String modelProjectName = modelProjectPath.getFileName().toString();

        // The jar is read fully into memory, so the resources folder size is bounded by the heap.
        byte[] jarBytes;

        // create jar out of resources folder
        try {
            // get model project directory, search for resources folder and copy it
            var jarContentDirectory = createJarContent(modelProjectPath);

            // creates a temporary .jar file that contains the zipped resource directory
            var jarFilePath = SecureTempFiles.instance().createTempFile(modelProjectName, ".jar");

            // zip resources folder to produce jar file and read the bytes of the jar file
            PathUtils.doZipDirectory(jarContentDirectory, jarFilePath);
            // The temp jar stays on disk; only its bytes are handed on.
            jarBytes = Files.readAllBytes(jarFilePath);
        } catch (IOException e) {
            // Only IOExceptions get status 108, for example when the resources folder is missing;
            // other exceptions pass through unchanged.
            throw new ProblemException(ProblemDetailsValue.builder()
                .detail(String.format("Exception occurred while creating .jar file in path: \"%s\"",
                    modelProjectPath))
                .status(108)
                .build(), e);
        }

        // read modelproject.zenraren file for descriptor and add jar to command, create command
        var modelProjectDescriptor = DescriptorSerializerSupport.modelProjectDescriptorReader()
                .read(modelProjectPath.resolve("modelproject.zenraren"));
        // The descriptor is read again at this point, so it also covers a descriptor that
        // validateModelProject has just written.
        return ModelProjectReleaseCreateCommand.builder()
                .descriptor(modelProjectDescriptor)
                .finalized(finalize)
                .releaseLabel(releaseLabel)
                .binary(Binaries.forInputStreamToBytes(new ByteArrayInputStream(jarBytes), BinaryMediaType.MT_JAR_OCTET_STREAM.toValue(), false))
                .coordinate(Coordinate.of(moduleId, modelProjectName, version))
                .build();
    }

    /**
     * Creates the jar content
     *
     * @param modelProjectPath the model project path to copy the resources from
     * @return the jar content directory used to create the jar file
     */
    Path createJarContent(Path modelProjectPath) throws IOException {
        // Each call creates a new temp directory, so model projects never share jar content.
        var jarContentDirectory = SecureTempFiles.instance().createTempDirectory("");

        var modelProjectResourcePath = modelProjectPath.resolve("resources");
        // A model project without a resources folder is an error, even if its descriptor is valid.
        if (!Files.exists(modelProjectResourcePath)) {
            throw new IOException(
                    String.format("No directory \"%s\" in path \"%s\". Make sure such this directory is in place.",
                            "resources", modelProjectPath));
        }
        // The resources are copied, not moved, so the input directory keeps its files.
        PathUtils.copyOrMove(modelProjectResourcePath, jarContentDirectory, PathUtils.CopyMoveSettings.copy());

        // A manifest needs Manifest-Version set; without it Manifest.write omits the main
        // attributes, so the jar would have an empty manifest.
        final Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        var manifestFile = jarContentDirectory.resolve("META-INF/MANIFEST.MF").toFile();
        // The file is created through PathUtils first; the assumption here is that this also
        // provides the META-INF parent directory, which FileOutputStream does not create.
        PathUtils.createFile(manifestFile.toPath()).get();
        try (OutputStream fos = new FileOutputStream(manifestFile)) {
            manifest.write(fos);
        }
        return jarContentDirectory;
    }

    /**
     * Reading sub-directories of given {@link Path}.
     *
     * @param startDir directory of which sub-directories should be read
     */
    List<Path> getSubDirectories(Path startDir) {
        // Files.list is lazy and holds a directory handle, so the stream is closed by
        // try-with-resources. Only direct children are returned, and their order is not defined.
        try (var list = Files.list(startDir)) {
            return list
                .filter(PathUtils::isDirectory)
                .filter(path -> !path.equals(startDir.resolve(ZENRAREN)))
                .collect(Collectors.toList());

        } catch (IOException e) {
            throw new ProblemException(ProblemDetailsValue.builder()
                .detail("Exception occurred finding sub directories")
                .status(109)
                .build(), e);
        }
    }
}
