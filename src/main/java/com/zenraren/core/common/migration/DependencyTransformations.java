/*
 * Builds a fixed set of rules that move known runtime, rules-extension and workplace artefacts to
 * coordinates derived from one runtime version, and applies such rules to a dependency. Each rule
 * captures the version given to the constructor, and builds its replacement only when it is
 * applied. The static transform walks a rule collection and lets the first matching rule produce
 * the result.
 */
package com.zenraren.core.common.migration;

import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.SemanticVersion;

import java.util.Arrays;
import java.util.Collection;

/**
 * Known dependency transformations for a given runtime version.
 */
public class DependencyTransformations {

	private final SemanticVersion runtimeVersion;

	public DependencyTransformations(SemanticVersion runtimeVersion) {
		this.runtimeVersion = runtimeVersion;
	}

	/**
	 * List order decides precedence in transform. Here all group and name pairs differ, so at most
	 * one rule matches any dependency.
	 */
	public static Collection<DependencyTransformation> allDependencyTransformations(SemanticVersion runtimeVersion) {
		final var knownTransformations = new DependencyTransformations(runtimeVersion);
		return Arrays.asList(
			knownTransformations.ixsazaRuntimeTransformation(),
			knownTransformations.ixsazaDbcRuntimeTransformation(),
			knownTransformations.dmnRulesExtensionTransformation(),
			knownTransformations.workplaceApiTransformation(),
			knownTransformations.workplaceConfigurationApiTransformation(),
			knownTransformations.workplaceCommonsTransformation()
		);
	}

	public static IDependency transform(
		IDependencyResolved dependency,
		Collection<DependencyTransformation> transformations
	) {
		// Only the first rule whose test passes is applied. A dependency that no rule matches
		// comes back untransformed.
		return transformations.stream()
			.filter(t -> t.test(dependency))
			.findFirst()
			.map(t -> t.apply(dependency))
			.orElse(dependency);
	}

	/**
	 * The matched dependency's scope is copied onto the new runtime dependency, so the replacement
	 * keeps the old scope.
	 */
	public final DependencyTransformation ixsazaRuntimeTransformation() {
		return DependencyTransformation.matchingGroupAndName(
			"de.ixsaza",
			"ixsaza-runtime",
			(runtimDependency) -> RuntimeVersionUtil.createRuntimeDependency(runtimeVersion.string())
				.withScope(runtimDependency.getScope())
		);
	}

	public DependencyTransformation ixsazaDbcRuntimeTransformation() {
		return DependencyTransformation.matchingGroupAndName(
			"de.ixsaza",
			"ixsaza-dbcruntime",
			(dbcRuntimDependency) -> RuntimeVersionUtil.createDBCRuntimeDependency(runtimeVersion.string())
				.withScope(dbcRuntimDependency.getScope())
		);
	}

	public DependencyTransformation dmnRulesExtensionTransformation() {
		return DependencyTransformation.matchingGroupAndName(
			"com.zenraren.core.model.dmn",
			"dmn-rules-extension",
			(rulesExtensionDependency) -> RuntimeVersionUtil.createDmnRulesExtensionDependency(runtimeVersion.string())
				.withScope(rulesExtensionDependency.getScope())
		);
	}

	/**
	 * Unlike the three rules above, the workplace rules do not copy the matched dependency's
	 * scope. This one keys the new model stream dependency by the runtime version's stream.
	 */
	public DependencyTransformation workplaceApiTransformation() {
		return DependencyTransformation.matchingGroupAndName(
			"com.zenraren.workplace",
			"workplace-runtime-api",
			(rulesExtensionDependency) -> Dependencies.modelStreamDependency(
				"zenraren.workplace-modeling",
				"workplace-api",
				runtimeVersion.getStream()
			)
		);
	}

	public DependencyTransformation workplaceConfigurationApiTransformation() {
		return DependencyTransformation.matchingGroupAndName(
			"com.zenraren.workplace",
			"workplace-configuration-runtime-api",
			(rulesExtensionDependency) -> Dependencies.modelStreamDependency(
				"zenraren.workplace-modeling",
				"workplace-configuration-api",
				runtimeVersion.getStream()
			)
		);
	}

	/**
	 * Keys the commons dependency by the major version alone, as a string. For example, a runtime
	 * version with major version 4 yields the value "4".
	 */
	public DependencyTransformation workplaceCommonsTransformation() {
		return DependencyTransformation.matchingGroupAndName(
			"com.zenraren.workplace.rulemodels.commons",
			"workplace-commons",
			(rulesExtensionDependency) -> Dependencies.modelStreamDependency(
				"zenraren.workplace-commons",
				"workplace-commons",
				String.valueOf(runtimeVersion.getMajorVersion())
			)
		);
	}
	
}
