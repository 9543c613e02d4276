package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.repository.core.api.library.ILibrary;

import java.time.Instant;

import lombok.Value;

@Value
public class FileSystemLibrary implements ILibrary {
	
	Coordinate coordinate;
	PathBinary binary;
	PathBinary source;
	
	/**
	 * @return the top level dependency descriptor or null
	 */
	DependencyDescriptorResolved dependencyDescriptor;
	
	/**
	 * The timestamp the library is persisted. If missing, the {@link PathBinary#getLastModifiedTime()} of the binary
	 * is used.
	 *
	 * @return the timestamp of the library
	 */
	Instant lastModifiedTime;
	
	@Override
	public Instant getModified() {
		// When no persisted timestamp is set, the binary's file time in epoch milliseconds is
		// used, so a file touched on disk changes the reported time.
		return lastModifiedTime != null ? lastModifiedTime : pathBinaryModified();
	}
	
	private Instant pathBinaryModified() {
		return Instant.ofEpochMilli(binary.getLastModifiedTime());
	}
	
	@Override
	public Coordinate getCoordinate() {
		return coordinate;
	}

	@Override
	public PathBinary getBinary() {
		return binary;
	}

	@Override
	public PathBinary getSource() {
		return source;
	}

	@Override
	public DependencyDescriptorResolved getDependencies() {
		// Never returns null: a library without a stored descriptor reports a resolved descriptor
		// for its own coordinate with no dependencies listed.
		return dependencyDescriptor != null ? dependencyDescriptor : DependencyDescriptorResolved.resolved(getCoordinate());
	}
}
