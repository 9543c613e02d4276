/*
 * Runs rule code generation as a transformation of the build pipeline. The incoming contexts are
 * deduplicated and cached, and a rule model provider is chosen. That provider is the one given to
 * the constructor, or else an EMF loader built over the merged source sets and dependency
 * artifacts of all contexts. Each rule or workplace project goes through RuleModelCodeGenerator,
 * and the result is attached to its context as build meta. Generation runs either sequentially or
 * in parallel on a shared bounded elastic scheduler, and the provider is closed when generation
 * finishes.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.modeling.core.pipeline.ISourceSet;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;
import com.zenraren.modeling.core.pipeline.SourceSet;

import de.ixsaza.model.RuleModel;

import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.time.StopWatch;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Scheduler;
import reactor.core.scheduler.Schedulers;

@Log4j2
public class RulesCodeGenerator {

	/**
	 * Turns a stream of models into rule models. The default close does nothing, and close is
	 * called once generation of a run ends.
	 */
	public interface IRuleModelProvider extends Function<Stream<IModel>, Stream<RuleModel>> {

		default void close() {
		}
	}

	/**
	 * The thread count is capped at the number of available processors, and up to
	 * Integer.MAX_VALUE tasks may queue. All calls on this instance share the scheduler.
	 */
	private final Scheduler parallelCodeGenScheduler = Schedulers.newBoundedElastic(
			Runtime.getRuntime().availableProcessors(), Integer.MAX_VALUE,
			"code-gen-thread");

	private final Optional<IRuleModelProvider> defaultRuleModelProvider;

	public RulesCodeGenerator(IRuleModelProvider ruleModelProvider) {
		defaultRuleModelProvider = Optional.ofNullable(ruleModelProvider);
		// Each instance registers a shutdown hook that disposes its scheduler.
		Runtime.getRuntime().addShutdownHook(new Thread(this::close));
	}

	void close() {
		parallelCodeGenScheduler.dispose();
	}

	public Flux<ModelProjectBuildContext> generateCode(
			Flux<ModelProjectBuildContext> buildPipeline,
			RulesCodeGeneratorSettings rulesCodeGeneratorSettings) {
		// cache lets uniquePipeline be consumed twice, once by collectList and once per project
		// below, with the upstream contexts replayed rather than re-fetched.
		Flux<ModelProjectBuildContext> uniquePipeline = buildPipeline.distinct().cache();

		Flux<ModelProjectBuildContext> codeGen = uniquePipeline.collectList()
				.flatMapMany(contexts -> {
					// Only the fallback loader sees the collected contexts. Proxies are resolved
					// eagerly whenever any parallel generation mode is active.
					IRuleModelProvider ruleModelProvider = defaultRuleModelProvider.or(
							() -> Optional.of(
									createEmfResourceSetLoader(contexts,
											rulesCodeGeneratorSettings.isAnyParallelGenerationActive())))
							.get();

					if (rulesCodeGeneratorSettings.isParallelProjectGenerationActive()) {

						log.info("Using parallel code generation on project level with [{}] threads",
								rulesCodeGeneratorSettings.getParallelProjectGenerationThreads());

						StopWatch stopWatch = new StopWatch();
						// The stopwatch starts on subscription and stops after every project's
						// result has been collected, so the logged time covers the whole parallel
						// run. The results are then re-emitted one by one.
						return uniquePipeline.doFirst(stopWatch::start)
								.parallel(rulesCodeGeneratorSettings.getParallelProjectGenerationThreads())
								.runOn(parallelCodeGenScheduler)
								.flatMap(buildContext -> setupContext(rulesCodeGeneratorSettings, ruleModelProvider,
										buildContext))
								.sequential()
								.collectList()
								.doOnNext(x -> stopWatch.stop())
								.doOnNext(signal -> log.info(
										"Code generation in total took : {}",
										stopWatch))
								.flatMapMany(Flux::fromIterable)
								.doFinally(signal -> ruleModelProvider.close());
					}

					// Sequential mode still uses flatMap, so the inner generation Monos are
					// subscribed as contexts arrive.
					return uniquePipeline.flatMap(buildContext -> setupContext(rulesCodeGeneratorSettings,
							ruleModelProvider,
							buildContext))
							.doFinally(signal -> ruleModelProvider.close());
				});

		// Emits the original contexts, duplicates included and in their original order, only after
		// codeGen completes. An error from codeGen fails this flux.
		return buildPipeline.collectList()
				.delayUntil(e -> codeGen)
				.flatMapIterable(e -> e);
	}

	private static EmfResourceSetModelLoader createEmfResourceSetLoader(
			List<ModelProjectBuildContext> contexts,
			boolean eagerResolveProxies) {
		// Linked sets keep the first-seen order and drop paths shared by several contexts.
		Set<Path> sources = new LinkedHashSet<>();
		Set<Path> resources = new LinkedHashSet<>();
		Set<Path> classpath = new LinkedHashSet<>();

		contexts.forEach(ctx -> {
			ISourceSet set = ctx.getSourceSet();
			sources.addAll(set.getSources());
			resources.addAll(set.getResources());
			classpath.addAll(ctx.getDependencyArtifacts());
		});
		return new EmfResourceSetModelLoader(new SourceSet(sources, resources), classpath)
				.withEagerResolveProxies(eagerResolveProxies);
	}

	private static Mono<ModelProjectBuildContext> setupContext(RulesCodeGeneratorSettings rulesCodeGeneratorSettings,
			Function<Stream<IModel>, Stream<RuleModel>> ruleModelProvider,
			ModelProjectBuildContext buildContext) {
		ModelProjectType modelProjectType = buildContext.getProjectToBuild()
				.getDescriptor().get().getModelProjectType();

		// Contexts of other project types pass through unchanged, without generation.
		if (!(modelProjectType == ModelProjectType.RULES || modelProjectType == ModelProjectType.WORKPLACE)) {
			return Mono.just(buildContext);
		}

		Mono<CodeGeneratorResult> generate =
				new RuleModelCodeGenerator(buildContext.getProjectToBuild().getModels().get(), buildContext,
						ruleModelProvider).generate(rulesCodeGeneratorSettings);

		return generate.map(codeGenResult -> buildContext.addBuildMeta(CodeGeneratorResult.class, codeGenResult));
	}

}
