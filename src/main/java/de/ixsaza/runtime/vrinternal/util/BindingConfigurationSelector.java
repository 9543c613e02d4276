package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.IBindingConfiguration;

/**
 * Selects the binding configuration to use. The configuration matrix of a rule model holds in row
 * {@code i}, column {@code j} whether configuration {@code j} is a fallback of configuration
 * {@code i} (both given by their ordinal).
 */
public final class BindingConfigurationSelector {

    private BindingConfigurationSelector() {
    }

    /**
     * @return the configuration with the given name, or null if the name is null, empty or unknown
     */
    public static IBindingConfiguration findByName(IBindingConfiguration[] configurations, String name) {
        if (configurations == null || name == null || name.length() == 0) {
            return null;
        }
        for (IBindingConfiguration configuration : configurations) {
            if (name.equals(configuration.getName())) {
                return configuration;
            }
        }
        return null;
    }

    /**
     * Picks from the candidates the active configuration itself or, if it is no candidate, its
     * nearest fallback among them.
     *
     * @return the chosen candidate, or null if there is no active configuration or no candidate
     *         applies to it
     */
    public static IBindingConfiguration findConfiguration(IBindingConfiguration active, IBindingConfiguration[] candidates,
            boolean[][] matrix) {
        if (active == null || candidates == null) {
            return null;
        }
        IBindingConfiguration result = null;
        int resultDepth = -1;
        for (IBindingConfiguration candidate : candidates) {
            // An exact ordinal match returns at once, ahead of any fallback found earlier in the
            // array.
            if (candidate.ordinal() == active.ordinal()) {
                return candidate;
            }
            if (isFallback(matrix, active.ordinal(), candidate.ordinal())) {
                // the nearest fallback has the longest fallback chain itself
                int depth = countFallbacks(matrix, candidate.ordinal());
                // Strictly greater keeps the earlier candidate on equal depth, so candidate order
                // breaks ties. Starting from -1 lets a fallback with zero fallbacks of its own
                // still be chosen.
                if (depth > resultDepth) {
                    result = candidate;
                    resultDepth = depth;
                }
            }
        }
        return result;
    }

    private static boolean isFallback(boolean[][] matrix, int configuration, int fallback) {
        // A null matrix, or an ordinal past the end of the matrix or of its row, counts as no
        // fallback instead of throwing.
        return matrix != null && configuration < matrix.length && fallback < matrix[configuration].length
                && matrix[configuration][fallback];
    }

    private static int countFallbacks(boolean[][] matrix, int configuration) {
        int count = 0;
        for (int j = 0; j < matrix[configuration].length; j++) {
            // The diagonal is skipped, so a configuration marked as its own fallback does not
            // count. For example, row {true, false, true, true} for ordinal 0 gives 2.
            if (j != configuration && matrix[configuration][j]) {
                count++;
            }
        }
        return count;
    }
}
