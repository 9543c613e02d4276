/*
 * Immutable model entry made of a required name and an optional file and directory. It converts to
 * and from the manifest form, where an entry's fields are joined by semicolons and entries are
 * joined by commas.
 */
package com.zenraren.core.model.domain.manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.Value;

@Value
public class ModelDefinition {
    @NonNull String modelName;
    String modelFile;
    String modelDirectory;

    public static ModelDefinition model(String modelName) {
        return new ModelDefinition(modelName, null, null);
    }

    public static ModelDefinition modelFile(String modelName, String modelFile) {
        return new ModelDefinition(modelName, modelFile, null);
    }

    public static ModelDefinition modelFileAndDirectory(String modelName, String modelFile, String directory) {
        return new ModelDefinition(modelName, modelFile, directory);
    }

    /**
     * Null trailing fields are omitted, e.g. (m, f.xml, null) gives "m;f.xml"; a directory set
     * without a file is dropped, giving just "m".
     */
    public String toManifestString() {
        if (modelFile != null && modelDirectory != null) {
            return String.format("%s;%s;%s", modelName, modelFile, modelDirectory);
        } else if (modelFile != null) {
            return String.format("%s;%s", modelName, modelFile);
        } else {
            return String.format("%s", modelName);
        }
    }

    static List<ModelDefinition> parseManifestString(String s) {
        if (s == null || s.isEmpty()) {
            return Collections.emptyList();
        }

        // Each comma-separated entry is split on semicolons and every part is trimmed, e.g. " a ;
        // b.xml " yields name "a" and file "b.xml". String.split drops trailing empties, so "a;;"
        // counts as one part, while an empty entry such as the middle of "a,,b" yields a
        // definition named "".
        return Arrays.stream(s.split("\\,"))
                .map(line -> {
                    String[] split = line.split("\\;");
                    if (split.length == 1) {
                        return new ModelDefinition(split[0].trim(), null, null);
                    } else if (split.length == 2) {
                        return new ModelDefinition(split[0].trim(), split[1].trim(), null);
                    } else if (split.length == 3) {
                        return new ModelDefinition(split[0].trim(), split[1].trim(), split[2].trim());
                    } else {
                        // Four or more parts cannot be mapped; null marks the entry so the filter
                        // below discards it.
                        return null;
                    }
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }
}
