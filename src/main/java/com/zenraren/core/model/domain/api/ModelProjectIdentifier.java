/*
 * Names a model project by its module id and model project id. The string form is
 * "[module][project]" and the path form is "module/project". parse and parseOptional read the
 * bracket form back. of(CoordinateVersionless) and toCoordinate map module id to group and project
 * id to name.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.dependency.management.api.CoordinateVersionless;

import java.util.Optional;

import lombok.Value;

@Value
public class ModelProjectIdentifier {

    String moduleId;

    String modelProjectId;

    String identifierString;

    private ModelProjectIdentifier(String moduleId, String modelProjectId) {
        this.moduleId = moduleId;
        this.modelProjectId = modelProjectId;
        // Built once. As a field, it also takes part in the equals and hashCode that Lombok
        // generates.
        this.identifierString = String.format("[%s][%s]", moduleId, modelProjectId);
    }

    public static ModelProjectIdentifier of(String moduleId, String modelProjectId) {
        return new ModelProjectIdentifier(moduleId, modelProjectId);
    }

    public static ModelProjectIdentifier of(CoordinateVersionless coordinate) {
        return new ModelProjectIdentifier(coordinate.getGroup(), coordinate.getName());
    }

    /**
     * Takes the first bracket pair and the next one after it. For example, "[a][b]" gives indexes
     * 0, 2, 3 and 5, so group is "a" and name is "b". Text around the pairs is ignored, and "[][]"
     * yields empty ids. A missing bracket makes indexOf return -1, which breaks the strict
     * ordering and gives empty.
     */
    public static Optional<ModelProjectIdentifier> parseOptional(String string) {
        int oGroup = string.indexOf('[');
        int cGroup = string.indexOf(']', oGroup);
        int oName = string.indexOf('[', cGroup);
        int cName = string.indexOf(']', oName);

        if (oGroup < cGroup && cGroup < oName && oName < cName) {
            String group = string.substring(oGroup + 1, cGroup);
            String name = string.substring(oName + 1, cName);
            return Optional.of(ModelProjectIdentifier.of(group, name));
        }
        return Optional.empty();
    }

    public static ModelProjectIdentifier parse(String string) {
        // Throws IllegalStateException rather than returning empty.
        return parseOptional(string).orElseThrow(() -> new IllegalStateException("Cannot parse " + string + " to ModelProjectIdentifier"));
    }

    public CoordinateVersionless toCoordinate() {
        return CoordinateVersionless.of(moduleId, modelProjectId);
    }

    @Override
    public String toString() {
        return identifierString;
    }

    public String toPath() {
        return moduleId + "/" + modelProjectId;
    }

}
