/*
 * Runs code generation for the models of one build context, skipping it when stored build metadata
 * says the output is current. generate wraps execute in a Mono, so the work happens on
 * subscription. execute checks the BuildMetaProperties of the build directory, clears the Java and
 * resource target folders, delegates to RuleModelSourceGenerator, and saves a new timestamp on
 * success. A generator failure is carried inside CodeGeneratorResult, and generate turns it into a
 * Mono error.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.modeling.core.pipeline.BuildMetaProperties;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;

import de.ixsaza.model.RuleModel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Mono;

/**
 * Generates source code from {@link IModel}s.
 */
class RuleModelCodeGenerator {

    private static final Logger LOG = LogManager.getLogger(RuleModelCodeGenerator.class);
    private final List<IModel> modelsToGenerate;
    private final ModelProjectBuildContext generationContext;
    /**
     * Converts domain models to RuleModel instances; this class only passes it on to
     * RuleModelSourceGenerator, which applies it.
     */
    private final Function<Stream<IModel>, Stream<RuleModel>> ruleModelProvider;

    public RuleModelCodeGenerator(List<IModel> modelsToGenerate, ModelProjectBuildContext generationContext, Function<Stream<IModel>, Stream<RuleModel>> ruleModelProvider) {
        this.modelsToGenerate = modelsToGenerate;
        this.generationContext = generationContext;
        this.ruleModelProvider = ruleModelProvider;
    }

    /**
     * Performs the generation.
     */
    public Mono<CodeGeneratorResult> generate(RulesCodeGeneratorSettings settings) {
        // Mono.just(1) only provides a trigger, so generation runs when the Mono is subscribed
        // rather than when generate is called, and again on each new subscription. A captured
        // generator exception becomes the error signal; otherwise the result is emitted.
        return Mono.just(1).flatMap(ignore -> {
            generationContext.getBuildSettings().getBuildMonitor().process(generationContext.getDescriptor().getIdentifier() + ": Generating code ...");
            CodeGeneratorResult codeGeneratorResult = execute(generationContext.getBuildDirectory(), settings);
            if (codeGeneratorResult.getGeneratorException() == null) {
                return Mono.just(codeGeneratorResult);
            }
            return Mono.error(codeGeneratorResult.getGeneratorException());
        });
    }

    private CodeGeneratorResult execute(Path codeTargetDirectory, RulesCodeGeneratorSettings settings) {

        BuildMetaProperties loadedProperties = generationContext.getBuildMetaProperties(codeTargetDirectory);
        ISimpleLogger logger = generationContext.getBuildSettings().getStandardOutput();

        // The label joins descriptor identifier and model name for each model. For identifier proj
        // and models a and b it reads proj/a,proj/b. It is wrapped in Suppliers.memoize and read
        // by each log line below.
        Supplier<String> modelInfos = Suppliers.memoize(() -> modelsToGenerate.stream()
                .map(model -> generationContext.getDescriptor().getIdentifier() + "/" + model.getModelName())
                .collect(Collectors.joining(",")));

        // Skipping requires both that forced generation is off and that the saved checksum matches
        // the context. The returned result is marked not freshly generated and carries the
        // timestamp saved by the earlier run.
        if (! settings.isForceGeneration() && loadedProperties.isChecksumSame(generationContext) ) {

            logger.info(modelInfos.get() +  ": Generated code is up-to-date. Skipping code-generation!");

            return new CodeGeneratorResult(generationContext, modelsToGenerate, codeTargetDirectory, false, loadedProperties.getSavedTimestamp(), null);
        }

        logger.info(modelInfos.get()   +  ": Generating code for Model(s) to \"" + codeTargetDirectory.toAbsolutePath() + "\" ...");

        // Only the Java and resource subfolders are cleared, not the whole build directory, so
        // files left by removed models do not survive. Clearing happens before generation, so a
        // failing run does not get the previous output back.
        deleteCodeTargetDirectory(codeTargetDirectory.resolve(settings.getJavaTarget()), codeTargetDirectory.resolve(settings.getResourceTarget()));

        Instant generationTimestamp;
        long start;
        long end;
        boolean freshlyGenerated = false;
        Throwable generatorException = null;


        // Only CodeGeneratorException is captured here, and the metadata is saved only after
        // generator.generate returns normally. Any other exception escapes execute.
        start = System.currentTimeMillis();
        try {
            RuleModelSourceGenerator generator = new RuleModelSourceGenerator(modelsToGenerate, settings, ruleModelProvider, codeTargetDirectory);
            generator.generate();

            freshlyGenerated = true;
            generationTimestamp = Instant.now();
            loadedProperties.save(generationTimestamp);
        } catch (CodeGeneratorException e) {
            generatorException = e;
            generationTimestamp = Instant.now();
        }
        end = System.currentTimeMillis();
        logger.info(modelInfos.get() +  ": Code generation took [" + (end - start) + "]ms");

        // generationTimestamp is assigned on both paths; on failure it is the time of the failure,
        // not a saved timestamp.
        return new CodeGeneratorResult(generationContext, modelsToGenerate, codeTargetDirectory, freshlyGenerated, generationTimestamp, generatorException);
    }

    /**
     * Each existing directory is walked in reverse path order, which puts children before their
     * parents, so files are deleted before the folders that hold them. Any of the given roots met
     * during a walk is kept, including one nested inside another. A path that cannot be deleted is
     * logged as a warning and the walk continues, and a null array does nothing.
     */
    void deleteCodeTargetDirectory(final Path... directories) {

        if (directories == null) {
            return;
        }
        Stream.of(directories).filter(PathUtils::exists).forEach(codeTargetDirectory -> {
            LOG.debug("Cleaning target directory {}", codeTargetDirectory);
            // Files.walk keeps directory handles open, so the stream is closed by
            // try-with-resources.
            try (Stream<Path> paths = Suppliers.ioOperation(() -> Files.walk(codeTargetDirectory)).get().sorted(Comparator.reverseOrder())) {
                List<Path> ignoreDelete = Arrays.asList(directories);
                paths.forEach(path -> {
                    if (!ignoreDelete.contains(path)) {
                        LOG.trace("Deleting path {}", path);
                        try {
                            Files.delete(path);
                        } catch (IOException e) {
                            LOG.warn("Unable to delete {}. Message: {}", path, e.getMessage());
                        }
                    }
                });
            }
        });

    }
}
