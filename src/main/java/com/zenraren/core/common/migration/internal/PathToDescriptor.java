/*
 * An immutable result pairing a found descriptor's path with its dependency descriptor, model
 * project type and MIME type, created through the static of factory.
 */
package com.zenraren.core.common.migration.internal;

import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.DependencyDescriptor;

import java.nio.file.Path;

import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor(staticName = "of")
public class PathToDescriptor {
	Path path;
	DependencyDescriptor dependencyDescriptor;
	ModelProjectType modelProjectType;
	String modelProjectMimeType;
}
