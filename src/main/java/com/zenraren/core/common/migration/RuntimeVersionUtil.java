/*
 * Static factories for library dependencies on runtime artifacts. Each one builds a coordinate
 * from a fixed group and artifact, using the version string it is given.
 */
package com.zenraren.core.common.migration;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IDependency;

public class RuntimeVersionUtil {

	private RuntimeVersionUtil() {
		// only static util methods
	}

	/**
	 * The version string goes into the coordinate unchanged.
	 */
	public static IDependency createRuntimeDependency(final String runtimeVersion) {
		return Dependencies.libraryDependency(Coordinate.of("com.zenraren.rules.core.runtime", "rules-runtime-api", runtimeVersion));
	}

	public static IDependency createDBCRuntimeDependency(final String runtimeVersion) {
		return Dependencies.libraryDependency(Coordinate.of("com.zenraren.rules.core.runtime", "rules-db-integrator", runtimeVersion));
	}

	/**
	 * Unlike the other two, this artifact sits in a different group.
	 */
	public static IDependency createDmnRulesExtensionDependency(final String runtimeVersion) {
		return Dependencies.libraryDependency(Coordinate.of("com.zenraren.dmn.core", "dmn-rules-extension", runtimeVersion));
	}

}
