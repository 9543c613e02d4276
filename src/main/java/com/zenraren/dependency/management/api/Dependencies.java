/*
 * Static factories for every dependency kind; each overload fills in Scope.DEFAULT when no scope
 * is given, and a null resolution for resolved models. A class-name table maps dependency classes
 * to the short type names that ofDependencyValue switches on, and ScopeFilter supplies predicates
 * that keep dependencies in chosen scopes.
 */
package com.zenraren.dependency.management.api;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.IDependency.Scope;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Dependencies factory.
 */
public class Dependencies {

	/**
	 * Keyed by fully qualified class name, so typeNameFor matches only these exact classes and
	 * throws for a subclass; for example LibraryDependency.class gives "library".
	 */
	private static final Map<String, String> TYPE_NAME_MAPPING = new HashMap<>();
	static {
		TYPE_NAME_MAPPING.put(LibraryDependency.class.getName(), "library");
		TYPE_NAME_MAPPING.put(ModelDependency.class.getName(), "model");
		TYPE_NAME_MAPPING.put(ModelStreamDependency.class.getName(), "model-stream");
		TYPE_NAME_MAPPING.put(ModelDependencyResolved.class.getName(), "model-resolved");
	}

	private Dependencies() {

	}

	public static String typeNameFor(Class<? extends IDependency> dependencyType) {
		String typeName = TYPE_NAME_MAPPING.get(dependencyType.getName());
		if (typeName != null) {
			return typeName;
		} else {
			throw new IllegalArgumentException("Unknown dependency type: " + dependencyType);
		}
	}

	public static ModelStreamDependency modelStreamDependency(String group, String name, String stream) {
		return modelStreamDependency(group, name, stream, Scope.DEFAULT);
	}

	public static ModelStreamDependency modelStreamDependency(String group, String name, String stream, Scope scope) {
		return modelStreamDependency(CoordinateVersionless.of(group, name), stream, scope);
	}

	public static ModelStreamDependency modelStreamDependency(ICoordinate target) {
		return modelStreamDependency(target, Scope.DEFAULT);
	}

	public static ModelStreamDependency modelStreamDependency(CoordinateVersionless coordinate, String stream,
			Scope scope) {
		return new ModelStreamDependency(coordinate.getGroup(), coordinate.getName(), stream, scope);
	}

	/**
	 * The coordinate's version is parsed and its stream becomes the dependency's stream, while
	 * group and name come from the versionless form.
	 */
	public static ModelStreamDependency modelStreamDependency(ICoordinate target, Scope scope) {
		return modelStreamDependency(target.withoutVersion(), target.parsedVersion().getStream(), scope);
	}

	public static ModelDependency modelDependency(String name) {
		return modelDependency(name, Scope.DEFAULT);
	}

	public static ModelDependency modelDependency(String name, Scope scope) {
		return new ModelDependency(name, scope);
	}

	public static LibraryDependency libraryDependency(Coordinate coordinate) {
		return libraryDependency(coordinate, Scope.DEFAULT);
	}

	public static LibraryDependency libraryDependency(Coordinate coordinate, Scope scope) {
		return new LibraryDependency(coordinate, scope);
	}

	public static ModelDependencyResolved modelDependencyResolved(ICoordinate coordinate) {
		return modelDependencyResolved(coordinate, Scope.DEFAULT);
	}

	public static ModelDependencyResolved modelDependencyResolved(ICoordinate coordinate, Long resolution) {
		return modelDependencyResolved(coordinate, Scope.DEFAULT, resolution);
	}

	public static ModelDependencyResolved modelDependencyResolved(ICoordinate coordinate, Scope scope) {
		return modelDependencyResolved(coordinate, scope, null);
	}

	public static ModelDependencyResolved modelDependencyResolved(ICoordinate coordinate, Scope scope,
			Long resolution) {
		return new ModelDependencyResolved(Coordinate.of(coordinate), scope, resolution);
	}

	public static IDependencyResolved resolved(TypedCoordinate coordinate) {
		return resolved(coordinate, Scope.DEFAULT);
	}

	/**
	 * MODEL builds a ModelDependencyResolved with no resolution, and LIBRARY builds a
	 * LibraryDependency from the same coordinate.
	 */
	public static IDependencyResolved resolved(TypedCoordinate coordinate, Scope scope) {
		switch (coordinate.getType()) {
		case MODEL:
			return modelDependencyResolved(coordinate.getCoordinate(), scope);
		case LIBRARY:
			return libraryDependency(coordinate.getCoordinate(), scope);
		default:
			throw new IllegalArgumentException("Unknown Coordinate Type:  " + coordinate.getType());

		}
	}

	public static Predicate<IDependency> defaultScope() {
		return new ScopeFilter(Scope.DEFAULT);
	}

	public static Predicate<IDependency> forScopes(Scope... scopes) {
		// A null array falls back to the default scope; calling with no arguments passes an empty
		// array, not null.
		return scopes != null ? new ScopeFilter(scopes) : defaultScope();
	}

	public static Predicate<IDependency> allScopes() {
		return ScopeFilter.ALL_SCOPES;
	}

	private static class ScopeFilter implements Predicate<IDependency> {

		/**
		 * Shared instance built by the no-arg constructor, which sets only allScopes.
		 */
		static final ScopeFilter ALL_SCOPES = new ScopeFilter();
		private Scope[] scopes;
		private Scope singleScope;
		private boolean allScopes;

		private ScopeFilter() {
			allScopes = true;
		}

		/**
		 * Picks one of three modes: a single scope compared by identity, all scopes, or a sorted
		 * array searched with binarySearch. Arrays.equals is order-sensitive, so all scopes listed
		 * in another order land in the array branch, which then matches the same dependencies.
		 */
		ScopeFilter(Scope... scopes) {
			if (scopes == null) {
				singleScope = Scope.DEFAULT;
			} else if (scopes.length == 1) {
				singleScope = scopes[0];
			} else if (Arrays.equals(scopes, Scope.all())) {
				allScopes = true;
			} else {
				// Keeps and sorts the caller's own array, so the caller sees it reordered;
				// binarySearch needs this sorted order.
				this.scopes = scopes;
				if (this.scopes != null) {
					Arrays.sort(this.scopes);
				}
			}
		}

		@Override
		public boolean test(IDependency dependency) {
			if (allScopes) {
				return true;
			} else {
				// An empty array that is not Scope.all() reaches binarySearch, which never finds a
				// match, so the filter rejects every dependency.
				return singleScope != null ? singleScope == dependency.getScope()
						: Arrays.binarySearch(scopes, dependency.getScope()) >= 0;
			}
		}

	}

	/**
	 * Rebuilds a dependency from separate field values, with type names the same as those in
	 * TYPE_NAME_MAPPING.
	 */
	public static IDependency ofDependencyValue(String group, String name, String version, String dependencyType,
			Scope scope) {
		Check.notEmpty(name, "name");
		// A missing type is treated as "library".
		final String type = dependencyType != null ? dependencyType : TYPE_NAME_MAPPING.get(LibraryDependency.class.getName());
		switch (type) {
		case "library":
			Check.notEmpty(group, "group");
			Check.notEmpty(group, "version");
			return resolved(TypedCoordinate.of(group, name, version, CoordinateType.LIBRARY), scope);
		case "model-resolved":
			Check.notEmpty(group, "group");
			Check.notEmpty(group, "version");
			return resolved(TypedCoordinate.of(group, name, version, CoordinateType.MODEL), scope);
		// For model streams the version argument is used as the stream name.
		case "model-stream":
			return modelStreamDependency(CoordinateVersionless.of(group, name), version, scope);
		// Plain model dependencies carry only name and scope; group and version are ignored.
		case "model":
			return modelDependency(name, scope);
		default:
			throw new IllegalArgumentException("Unknown dependencyType: " + type);
		}
	}

	/**
	 * Pins a stream dependency to one version: group and name are reused, the scope is the default
	 * and there is no resolution.
	 */
	public static IDependencyResolved modelDependencyResolved(ModelStreamDependency dependency, String version) {
		return modelDependencyResolved(Coordinate.of(dependency.getGroup(), dependency.getName(), version));
	}
}
