package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FlatClassPathConflictResolver {

    private FlatClassPathConflictResolver() {
        // static only
    }

    /**
     * Creates a flat class path by resolving any potential version conflicts by
     * firstly returning the dependencies directly defined on the root node,
     * otherwise the highest version.
     *
     * @param dependencyTreeNode the dependency tree which is flattened to resolve potential version conflicts
     * @param <T>                dependency tree node content type
     * @return the flattened dependency tree with one node per group-artifact tuple
     */
    public static <T> Stream<DependencyTreeNode<T>> resolveVersionConflictsDirectlyDefinedOrHighestVersion(DependencyTreeNode<T> dependencyTreeNode) {
        // flatten is taken to put the root first, because index 0 is read as the root; an empty
        // tree would throw here.
        var dependencyTree = dependencyTreeNode.flatten()
                                               .collect(Collectors.toList());
        // coordinates of the direct dependencies of the root node
        var directDependenciesRootNode = dependencyTree.get(0).getChildren()
                                                       .stream()
                                                       .map(DependencyTreeNode::getCoordinate)
                                                       .collect(Collectors.toSet());

        Function<DependencyTreeNode<T>, TypedCoordinate> coordinateFunction = DependencyTreeNode::getCoordinate;
        // Direct root dependencies sort first, whatever their version.
        Comparator<DependencyTreeNode<T>> byVersionDesc = createVersionDescComparator(coordinateFunction, directDependenciesRootNode);
        // only keep highest version of each group-artifact tuple
        // sorting is critical to guarantee a good enough solution
        // therefore if dependencies are defined directly, these are sorted to be the highest version
        // and finally, only the highest version of qualified artifacts are kept in the flat class path
        var groupIdArtifactId = dependencyTree
                          .stream()
                          // only consider dependency resolved nodes
                          .filter(d -> d.getNodeData().getDependency() instanceof IDependencyResolved)
                          .collect(Collectors.groupingBy(c -> c.getCoordinate().withoutVersion(), LinkedHashMap::new, Collectors.toList()));

        // groupingBy never makes an empty list, so the filter only guards; sorting changes the
        // grouped lists in place.
        return groupIdArtifactId.values().stream().filter(l -> !l.isEmpty())
                                .map(l -> {
                                    // After the descending sort the first element wins, e.g. 1.2
                                    // and 2.0 give 2.0 unless 1.2 is a direct dependency.
                                    l.sort(byVersionDesc);
                                    return l.get(0);
                                });
    }


    /**
     * Creates a flat class path by resolving any potential version conflicts by
     * firstly returning the given direct dependencies,
     * otherwise the highest version.
     *
     * @param flatClassPath     flat version of dependency tree
     * @param coordinateFunction coordinate lookup function
     * @param directDependencies the direct dependencies
     * @param <T>                dependency tree node content type
     * @return the flat class path with one entry per group-artifact tuple
     */
    public static <T> Stream<T> resolveVersionConflictsDirectlyDefinedOrHighestVersion(List<T> flatClassPath, Function<T, TypedCoordinate> coordinateFunction,
                                                                                                                   Set<TypedCoordinate> directDependencies) {
        Comparator<T> byVersionDesc = createVersionDescComparator(coordinateFunction, directDependencies);

        // Unlike the tree overload, this one has no filter on resolved dependencies; every entry
        // is grouped.
        var groupIdArtifactId = flatClassPath
                                    .stream()
                                    .collect(Collectors.groupingBy(c -> coordinateFunction.apply(c).withoutVersion(), LinkedHashMap::new, Collectors.toList()));

        return groupIdArtifactId.values().stream().filter(l -> !l.isEmpty())
                                .map(l -> {
                                    l.sort(byVersionDesc);
                                    return l.get(0);
                                });

    }

    /**
     * The inner comparator is reversed, so a direct coordinate sorts before any other. If both are
     * direct, the one passed first is put first, so their order depends on the sort.
     */
    private static <E> Comparator<E> createVersionDescComparator(Function<E, TypedCoordinate> coordinateFunction,  Set<TypedCoordinate> directDependencies) {
        return Comparator.comparing(coordinateFunction, (a, b) -> {
            if (directDependencies.contains(a)) {
                return 1;
            }
            if (directDependencies.contains(b)) {
                return -1;
            }
            // Versions are compared by VersionSupport, not as strings, so 1.10 is higher than 1.9
            // if VersionSupport compares numerically.
            return VersionSupport.valueOf(a.getVersion()).compareTo(VersionSupport.valueOf(b.getVersion()));
        }).reversed();
    }

}
