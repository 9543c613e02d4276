/*
 * Describes the source and resource paths of a build, each paired with a supplier of their
 * checksum and size.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.binary.IChecksumCalculatingInputStreamSupplier;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.function.Supplier;

public interface ISourceSet {

	Collection<Path> getSources();

	Collection<Path> getResources();

	Supplier<IChecksumCalculatingInputStreamSupplier.ChecksumAndSize> getSourceFileChecksumAndSize();

	Supplier<IChecksumCalculatingInputStreamSupplier.ChecksumAndSize> getResourceFileChecksumAndSize();

	/**
	 * Shared instance built from two empty sets, so it holds no paths.
	 */
	ISourceSet EMPTY = new SourceSet(Collections.emptySet(), Collections.emptySet());

}
