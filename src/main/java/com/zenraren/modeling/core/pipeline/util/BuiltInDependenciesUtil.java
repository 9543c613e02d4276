/*
 * Adds the library dependencies that registered build plugins declare as built in to a model
 * project's descriptor. Plugins come from BuildPluginRegistry in registered order; their library
 * coordinates become PROVIDED-scope LibraryDependency entries, which replace any user library with
 * the same coordinate regardless of version. injectBuiltInDependencies wraps a project so its
 * descriptor supplier yields the original descriptor with this merged list, while every other call
 * goes to the original project.
 */
package com.zenraren.modeling.core.pipeline.util;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.modeling.core.pipeline.BuildPluginRegistry;
import com.zenraren.modeling.core.pipeline.IBuildPluginBeta;

import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BuiltInDependenciesUtil {

    /**
     * Decorates the given {@link IModelProject} such that its {@link IModelProject#getDescriptor()} Supplier returns a {@link IModelProjectDescriptorDerived}
     * that also contains the necessary {@link LibraryDependency}.
     */
    public static IModelProject injectBuiltInDependencies(IModelProject original) {
        return new ModelProjectWrapperWithBuiltInDependencies(original);
    }

    /**
     * Returns the distinct built-in library coordinates that the registered plugins provide for the given {@link IModelProject}
     */
    static List<ICoordinate> determineNecessaryBuiltInLibraries(IModelProject prj) {
        // Coordinates from all plugins are concatenated in plugin order, and distinct keeps the
        // first of equal coordinates; the returned list is read-only.
        return Collections.unmodifiableList(BuildPluginRegistry.INSTANCE.getRegisteredPluginsOrdered().stream()
                .map(buildPlugin -> buildPlugin.getBuiltInLibraries(prj)).flatMap(Stream::of).distinct()
                .collect(Collectors.toList()));
    }

    static List<TypedCoordinate> getBuiltInLibraries() {
        // Unlike the project-specific variant, this asks each plugin for its libraries without a
        // project and is recomputed from the registry on every call.
        return Collections.unmodifiableList(BuildPluginRegistry.INSTANCE.getRegisteredPluginsOrdered().stream()
                .map(IBuildPluginBeta::getBuiltInLibraries).flatMap(Stream::of).distinct().collect(Collectors.toList()));
    }

    public static boolean isBuiltInLibray(ICoordinate coordinate) {
        // Versions are dropped on both sides, so a built-in library matches the given coordinate
        // at any version.
        return getBuiltInLibraries().stream().map(ICoordinate::withoutVersion)
                .anyMatch(builtInLib -> builtInLib.equals(coordinate.withoutVersion()));
    }

    /**
     * Returns the necessary dependencies that are in the scope {@link IDependency.Scope#PROVIDED} and must be included in the {@link IModelProject}
     * descriptor as {@link LibraryDependency}s.
     */
    static List<LibraryDependency> determineNecessaryBuiltInDependencies(IModelProject prj) {
        // Only TypedCoordinate entries marked as libraries survive; any other coordinate a plugin
        // returns adds no dependency.
        return Collections.unmodifiableList(determineNecessaryBuiltInLibraries(prj).stream()
                .filter(TypedCoordinate.class::isInstance).map(TypedCoordinate.class::cast)
                .filter(TypedCoordinate::isLibrary).map(TypedCoordinate::getCoordinate)
                .map(coordinate -> LibraryDependency.of(coordinate, IDependency.Scope.PROVIDED))
                .map(LibraryDependency.class::cast).collect(Collectors.toList()));
    }

    /**
     * Computes the dependencies of the given {@link IModelProject}.
     * 
     * This dependency list consists of:
     * <ul>
     * <li>All user-defined dependencies of the <b>original</b> {@link IModelProject}, except {@link LibraryDependency}s whose coordinate (ignoring the
     * version) is also a built-in dependency</li>
     * <li>All built-in {@link LibraryDependency}s for the {@link IModelProject} and the currently registered Plugins.</li>
     * </ul>
     */
    public static List<IDependency> getUserDefinedAndBuiltInDependencies(IModelProject modelProject) {
        IModelProjectDescriptorDerived modelPrjDescriptor = modelProject.getDescriptor().get();

        // Keyed by coordinate without version; distinct upstream removes only equal coordinates,
        // so two plugins offering one library at different versions make toMap throw
        // IllegalStateException, and the values come back in HashMap order rather than plugin
        // order.
        Map<CoordinateVersionless, LibraryDependency> builtInDependencies = determineNecessaryBuiltInDependencies(modelProject)
                .stream()
                .collect(Collectors.toMap(lib -> lib.getCoordinate().withoutVersion(), Function.identity()));

        List<IDependency> userDefinedDependencies = modelPrjDescriptor.getDependencies();

        List<IDependency> finalDependencies = new ArrayList<>();
        // User dependencies keep their order. For example, user library X at version 1 plus a
        // non-library dependency D, with built-in X at version 2, gives D followed by X at version
        // 2.
        userDefinedDependencies.forEach(userDependency -> {
            if (userDependency instanceof LibraryDependency) {
                CoordinateVersionless userDependencyCoordinate = ((LibraryDependency) userDependency).getCoordinate()
                        .withoutVersion();
                // A built-in dependency with the same coordinate takes precedence over the user-defined one
                if (!builtInDependencies.containsKey(userDependencyCoordinate)) {
                    finalDependencies.add(userDependency);
                }
            } else {
                finalDependencies.add(userDependency); // All these dependencies are user-defined
            }
        });

        // Now include all built in dependencies
        finalDependencies.addAll(builtInDependencies.values());

        // The list is mutable and newly built on each call.
        return finalDependencies;
    }

    private BuiltInDependenciesUtil() {
        // No Instances for Utility classes
    }

    /**
     * Wrapper forwarding every member except getDescriptor to the original; equality and hash
     * depend only on the original, so two wrappers of one project are equal.
     */
    private static final class ModelProjectWrapperWithBuiltInDependencies implements IModelProject {
        private final IModelProject original;
        private Supplier<IModelProjectDescriptorDerived> modelProjectDescriptorSupplier;

        private ModelProjectWrapperWithBuiltInDependencies(IModelProject original) {
            this.original = original;
            // The merged descriptor is built from the original project, not from this wrapper, so
            // computing it never reads this wrapper's own supplier; the cast fails with
            // ClassCastException if the original's descriptor is another implementation.
            this.modelProjectDescriptorSupplier = Suppliers.memoize(() -> {
                ModelProjectDescriptorDerivedValue modelProjectDescriptorDerived = (ModelProjectDescriptorDerivedValue) original
                        .getDescriptor().get();
                List<IDependency> inDependencies = getUserDefinedAndBuiltInDependencies(original);
                return modelProjectDescriptorDerived.withDependencies(inDependencies);
            });

        }

        @Override
        public boolean isPackaged() {
            return original.isPackaged();
        }

        @Override
        public Path getPath() {
            return original.getPath();
        }

        @Override
        public String getModuleId() {
            return original.getModuleId();
        }

        @Override
        public Supplier<List<IModel>> getModels() {
            return original.getModels();
        }

        @Override
        public String getModelProjectId() {
            return original.getModelProjectId();
        }

        @Override
        public Supplier<IModelProjectDescriptorDerived> getDescriptor() {
            return modelProjectDescriptorSupplier;
        }

        @Override
        public String toString() {
            // Only the class name and the original's identifier appear, not the injected
            // dependencies.
            return MessageFormat.format("{0} [original={1}]", this.getClass().getName(), original.identifier());
        }

        @Override
        public int hashCode() {
            return Objects.hash(original);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Exact class comparison keeps equals symmetric: the unwrapped project, or any object
            // of another class, never compares equal to a wrapper even when it is the same
            // original.
            if (getClass() != obj.getClass()) {
                return false;
            }
            ModelProjectWrapperWithBuiltInDependencies other = (ModelProjectWrapperWithBuiltInDependencies) obj;
            return Objects.equals(original, other.original);
        }

    }
}
