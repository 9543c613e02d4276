/*
 * Value describing one service a model exposes: its model name and service type, plus an optional
 * path to a describing resource and that resource's content type. Instances come from the
 * generated builder, the static of factory or the two named factories, and they are written to and
 * parsed from semicolon-joined entries in a comma-separated attribute.
 */
package com.zenraren.core.model.domain.manifest;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.log4j.Log4j2;

@Value
@Builder
@AllArgsConstructor(staticName = "of")
@Log4j2
public class ModelServiceDescription {

    @NonNull
    String modelName;
    @NonNull
    String serviceType;
    String pathToServiceDescription;
    String contentType;

    /**
     * The path and content type are written only when both are set, e.g. (m, rest, spec.yaml,
     * null) gives just "m;rest", so a lone path is lost on output.
     */
    public String toManifestString() {
        if (pathToServiceDescription != null && contentType != null) {
            return String.format(
                    "%s;%s;%s;%s",
                    modelName,
                    serviceType,
                    pathToServiceDescription,
                    contentType);
        } else {
            return String.format("%s;%s", modelName, serviceType);
        }
    }

    public static ModelServiceDescription exposeAsService(String modelname, String type) {
        return of(modelname, type, null, null);
    }

    public static ModelServiceDescription exposeAsServiceDescribedBy(String modelname, String serviceSpecType,
            String locationInJar, String contentType) {
        return of(modelname, serviceSpecType, locationInJar, contentType);
    }

    /**
     * A null attribute gives an empty list; otherwise each comma-separated entry is parsed in
     * order and the entries that parse are kept.
     */
    static List<ModelServiceDescription> parseModelServices(String attrValue) {
        return Optional.ofNullable(attrValue)
                .map(value -> {
                    List<ModelServiceDescription> modelNameToClassMapping = new LinkedList<>();

                    String[] values = value.split(",");
                    for (int i = 0; i < values.length; i++) {
                        // A limit of 4 keeps further semicolons inside the content type, e.g.
                        // "m;t;p;a;b" gives content type "a;b"; a positive limit also keeps
                        // trailing empties, so "m;t;" has three parts.
                        String[] modelNameAndClass = values[i].split(";", 4);

                        // Only two or four parts are accepted, each trimmed; an empty trimmed name
                        // still passes the non-null check.
                        if (modelNameAndClass.length == 4) {
                            ModelServiceDescription serviceDefinition =
                                    exposeAsServiceDescribedBy(
                                            modelNameAndClass[0].trim(),
                                            modelNameAndClass[1].trim(),
                                            modelNameAndClass[2].trim(),
                                            modelNameAndClass[3].trim());
                            modelNameToClassMapping.add(serviceDefinition);
                        } else if (modelNameAndClass.length == 2) {
                            ModelServiceDescription serviceDefinition =
                                    exposeAsService(
                                            modelNameAndClass[0].trim(),
                                            modelNameAndClass[1].trim());
                            modelNameToClassMapping.add(serviceDefinition);
                        } else {
                            // Entries with one or three parts are skipped; the warning logs the
                            // whole attribute value rather than the single entry.
                            log.warn("Ignoring invalid ModelServiceDefintion: {}", value);
                        }
                    }
                    return modelNameToClassMapping;
                })
                .orElseGet(Collections::emptyList);
    }
}
