/*
 * Writes Java sources and optional resources for a list of models into a target directory. The
 * constructor stores the settings and creates the Java and resource subfolders. generate converts
 * the models through the provider function and writes a manifest if enabled. generateCode then
 * runs a shared template creator and JavaCodeGenerator over each RuleModel, optionally in
 * parallel, and adds web service files per model when enabled. Finally it zips the whole target
 * directory if a zip location is configured. Failures inside generate surface as
 * CodeGeneratorException.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.rules.codegenerator.java.ClassGraphResourceLoader;
import com.zenraren.core.rules.codegenerator.java.ClasspathResourceLoadingJavaCodegeneratorConfiguration;
import com.zenraren.core.rules.codegenerator.java.JavaCodeGenerator;
import com.zenraren.core.rules.codegenerator.java.JavaCodeGeneratorUtil;
import com.zenraren.core.rules.codegenerator.java.util.ManifestCreatorUtil;
import com.zenraren.core.rules.webservice.generator.WebServiceGenerator;

import de.ixsaza.generator.IGeneratorInput;
import de.ixsaza.generator.IGeneratorOutputWriter;
import de.ixsaza.generator.IGeneratorTargetInformation;
import de.ixsaza.generator.creator.CreatorFactory;
import de.ixsaza.generator.creator.ICreator;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.exception.CompoundGeneratorException;
import de.ixsaza.generator.exception.GeneratorConfigurationException;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.input.impl.StandardGeneratorInput;
import de.ixsaza.generator.internal.writer.JavaNioOutputWriter;
import de.ixsaza.generator.targetinformation.impl.GeneratorTargetInformation;
import de.ixsaza.model.RuleModel;
import de.ixsaza.xsd.generator.XsdConfiguration;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of the code generation for a collection of {@link RuleModel}s.
 */
class RuleModelSourceGenerator {

    private static final Logger LOG = LogManager.getLogger(RuleModelSourceGenerator.class);

    private Path targetDirectory;
    private String version = "";
    /**
     * Fallback passed to JavaCodeGeneratorUtil.getCharset when the settings enforce no charset.
     */
    private Charset defaultCharset = StandardCharsets.UTF_8;
    private RulesCodeGeneratorSettings settings;
    private List<IModel> modelsToGenerate;

    private Path javaSourcesTarget;
    private Path resourcesTarget;
    private final Function<Stream<IModel>, Stream<RuleModel>> ruleModelProvider;

    public RuleModelSourceGenerator(List<IModel> modelsToGenerate, RulesCodeGeneratorSettings settings, Function<Stream<IModel>, Stream<RuleModel>> ruleModelProvider, Path codeTargetDirectory) {
        this.modelsToGenerate = modelsToGenerate;
        this.settings = settings;
        this.ruleModelProvider = ruleModelProvider;
        targetDirectory = codeTargetDirectory;

        // The system property applies to the whole JVM, not just to this generator, and nothing
        // here resets it.
        if (settings.isDiagnosticsEnabled()) {
            System.setProperty("ixsaza.codegen.diag", Boolean.toString(settings.isDiagnosticsEnabled()));
        }

        // Both folders are created in the constructor, so building a generator already touches the
        // file system.
        javaSourcesTarget = PathUtils.createDirectories(targetDirectory.resolve(settings.getJavaTarget())).get();
        resourcesTarget = PathUtils.createDirectories(targetDirectory.resolve(settings.getResourceTarget())).get();
    }

    public void generate() {

        try {
            // The provider stream is collected into a list once, because both the manifest and
            // code generation consume it. The manifest is written before any sources.
            final List<RuleModel> ruleModels = ruleModelProvider.apply(modelsToGenerate.stream()).collect(Collectors.toList());
            generateManifest(ruleModels);
            generateCode(ruleModels);
        } catch (CodeGeneratorException generatorException) {
            // When the cause bundles several generator errors, each message is logged on its own,
            // and then the original exception is rethrown unchanged.
            if (generatorException.getCause() instanceof CompoundGeneratorException) {
                for (Exception ex : ((CompoundGeneratorException) generatorException.getCause()).getExceptions()) {
                    LOG.error(ex.getMessage(), 0);
                }
            }

            throw generatorException;
        } catch (Exception exception) {
            LOG.error("Code generation failed with an exception.", exception);
            throw new CodeGeneratorException(exception);
        }
    }

    private void generateCode(List<RuleModel> ruleModels) {
        // One creator and one generator are shared by all models, including across parallel
        // threads.
        final ICreator<IVelocityConfiguration> creator = configureCreator();
        final JavaCodeGenerator generator = new JavaCodeGenerator();

        Stream<RuleModel> generatorStream = ruleModels.stream();


        long start = System.currentTimeMillis();

        // The stream is made parallel only for two or more models, since a single model gains
        // nothing from it.
        if (settings.isParallelModelGeneration() && ruleModels.size() >= 2) {
            generatorStream = generatorStream.parallel();
        }

        generatorStream.forEach(rm -> {
            try {
                // Each model gets its own output writer, but all writers target the same Java
                // source folder.
                final IGeneratorOutputWriter writer = configureJavaSourceOutputWriter();
                generateCode(creator, generator, writer, rm);
                generateWebServiceResources(rm);
            } catch (IOException | GeneratorException e) {
                // Checked exceptions cannot leave the lambda, so they are wrapped; the resulting
                // exception propagates out of forEach to the caller.
                throw new CodeGeneratorException(e);
            }
        });

        // The whole target directory is zipped once, after all models are generated.
        if (settings.getZipPath() != null) {
            // The setting maps the target directory to a zip folder; a null result disables
            // zipping.
            Path zipPath = settings.getZipPath().apply(targetDirectory);
            if (zipPath != null) zipGeneratedCode(zipPath);
        }

        long timeMillis = System.currentTimeMillis() - start;
        LOG.debug("Code generation took {}ms", timeMillis);
    }

    private void zipGeneratedCode(Path zipPath) {
        final Path generatedCode = targetDirectory;
        // The archive is named after the last element of the target directory. For example, target
        // /b/gen with zip folder /out gives /out/gen.zip.
        final String targetDirectoryName = generatedCode.getName(generatedCode.getNameCount() - 1).toString() + ".zip";
        final Path zipFile = zipPath.resolve(targetDirectoryName);

        // A destination inside the tree being zipped would make the archive contain itself, so
        // such a destination is rejected.
        Check.that(!isChild(zipFile, generatedCode),
               "Zip destination cannot be inside code generation target directory %s to prevent creating black holes consuming the universe.",
               generatedCode);

        PathUtils.doZipDirectory(generatedCode, zipFile);
    }

    private boolean isChild(Path zipPath, Path target) {
        // True only for a strict descendant. /b/gen/x.zip is a child of /b/gen, while /b/gen
        // itself and /b/gen2/x.zip are not, because startsWith compares whole name elements.
        return zipPath.getNameCount() > target.getNameCount() && zipPath.startsWith(target);
    }

    private void generateCode(ICreator<IVelocityConfiguration> creator, JavaCodeGenerator generator, IGeneratorOutputWriter writer, RuleModel rm)
            throws MalformedURLException, GeneratorException {
        final long start = System.currentTimeMillis();
        LOG.debug("Generating RuleModel {}", rm.getName());

        final AtomicInteger javaFileCount = new AtomicInteger(0);

        final IGeneratorTargetInformation target = new GeneratorTargetInformation(writer);
        // The target takes a URL, so the Java source folder is converted through its URI.
        target.setTargetDirectory(javaSourcesTarget.toUri().toURL());
        setCharsetToUse(rm, target);
        final IGeneratorInput input = new StandardGeneratorInput(rm);

        // The counter is incremented once for each event the creator reports and appears in the
        // log line below.
        creator.addGeneratorListener(event -> javaFileCount.incrementAndGet());

        generator.generate(input, creator, target);
        final long timeMillis = System.currentTimeMillis() - start;

        LOG.debug("Generated {} Java source files in {}ms for RuleModel {} to {}", javaFileCount.get(), timeMillis, rm.getName(), javaSourcesTarget);
    }

    private ICreator<IVelocityConfiguration> configureCreator() {
        // The anonymous subclass replaces the Velocity template loader with
        // ClassGraphResourceLoader, registered under the name classgraph.
        final ClasspathResourceLoadingJavaCodegeneratorConfiguration configuration = new ClasspathResourceLoadingJavaCodegeneratorConfiguration() {
            @Override
            protected void initTemplateResourceLoader(final Properties engineProperties) {
                engineProperties.put("resource.loader", "classgraph");
                engineProperties.put("classgraph.resource.loader.class", ClassGraphResourceLoader.class.getName());
            }
        };
        final ICreator<IVelocityConfiguration> creator = CreatorFactory.createVelocityCreator();

        final Thread currentThread = Thread.currentThread();
        final ClassLoader originalContextClassLoader = currentThread.getContextClassLoader();
        try {
            // During configure, the context class loader is switched to the one that loaded the
            // configuration. The finally block restores the caller's loader even when
            // configuration fails.
            Thread.currentThread().setContextClassLoader(configuration.getClass().getClassLoader());
            creator.configure(configuration);
            return creator;
        } catch (GeneratorConfigurationException e) {
            // This IllegalStateException is not a CodeGeneratorException, so generate logs it and
            // wraps it.
            throw new IllegalStateException(e.getLocalizedMessage(), e);
        } finally {
            currentThread.setContextClassLoader(originalContextClassLoader);
        }
    }

    private IGeneratorOutputWriter configureJavaSourceOutputWriter() {
        return new JavaNioOutputWriter(javaSourcesTarget);
    }

    /**
     * An enforced charset from the settings wins. Otherwise the charset is derived from the model,
     * with defaultCharset as the fallback.
     */
    private void setCharsetToUse(final RuleModel model, final IGeneratorTargetInformation target) {
        if (settings.getEnforcedCharset() != null) {
            target.setCharset(settings.getEnforcedCharset());
        } else {
            target.setCharset(JavaCodeGeneratorUtil.getCharset(model, defaultCharset));
        }
    }

    /**
     * When enabled, files for each model are written under META-INF/ixsaza/webservice in the
     * resource folder. All models share that folder and the version field.
     */
    private void generateWebServiceResources(final RuleModel r) throws GeneratorException {
        if (!settings.isGenerateWebservice()) {
            return;
        }

        final long start = System.currentTimeMillis();

        if (version == null) {
            throw new IllegalStateException("No version specified");
        }

        final WebServiceGenerator wsdlGenerator = new WebServiceGenerator();
        final Path wsdlTargetDir = PathUtils.createDirectories(resourcesTarget.resolve("META-INF/ixsaza/webservice")).get();
        final XsdConfiguration xsdConf = XsdConfiguration.forModel(r);
        wsdlGenerator.generate(r, version, wsdlTargetDir, xsdConf);

        final long tookMs = System.currentTimeMillis() - start;

        LOG.debug("Generated WebService source files in {}ms to {}", tookMs, wsdlTargetDir);
    }

    /**
     * Runs only when manifest generation is enabled. A single manifest covers all models and is
     * also given the web service flag. CREATE with TRUNCATE_EXISTING overwrites an existing
     * MANIFEST.MF rather than appending to it.
     */
    void generateManifest(final List<RuleModel> models) throws IOException {
        if (!settings.isGenerateManifest()) {
            return;
        }

        final Path metaInfDirectoryPath = resourcesTarget.resolve("META-INF");
        Files.createDirectories(metaInfDirectoryPath);

        final Manifest manifest = ManifestCreatorUtil.createManifest(models, settings.isGenerateWebservice());
        try (OutputStream os = metaInfDirectoryPath.getFileSystem().provider().newOutputStream(metaInfDirectoryPath.resolve("MANIFEST.MF"),
                                                                                              StandardOpenOption.TRUNCATE_EXISTING,
                                                                                              StandardOpenOption.CREATE)) {
            manifest.write(os);
        }

        LOG.debug("Generated MANIFEST.MF to {}", metaInfDirectoryPath);
    }

}
