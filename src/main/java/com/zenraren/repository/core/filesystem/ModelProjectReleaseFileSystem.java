/*
 * Immutable file-system view of one model project release, pairing its value object with a
 * required binary and an optional source, both of which must be path-backed. When the value has no
 * models, the constructor fills in model names read from the archives. It also fixes the creation
 * instant, which doubles as the modification time. Most getters delegate to the value, and the
 * descriptor and dependencies are derived from it on demand.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.Model;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ModelValue;
import com.zenraren.repository.core.filesystem.resource.ArtifactUtil;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

/**
 * Equality and hash code consider only the binary and source files, so releases whose values
 * differ but point at the same files compare equal.
 */
@ToString
@EqualsAndHashCode(of = {"binary", "source"})
public final class ModelProjectReleaseFileSystem implements IModelProjectRelease {

	@NonNull
	private final ModelProjectReleaseValue value;
	@NonNull
	private final PathBinary binary;
	private final PathBinary source;
	private final Instant createdTimestamp;

	/**
	 * @deprecated use constructor without descriptor argument
	 */
	@Deprecated
	public ModelProjectReleaseFileSystem(ModelProjectReleaseValue value, Supplier<IModelProjectDescriptorDerived> descriptor,
			IBinary binary, IBinary source) {
		// The descriptor supplier is dropped; the descriptor is always taken from the value.
		this(value, binary, source);
	}

	public ModelProjectReleaseFileSystem(ModelProjectReleaseValue value, IBinary binary, IBinary source) {
		Check.argNotNull(value);
		Check.argNotNull(binary);
		checkBinaryType(binary);
		// Source may be null, but any non-null binary of another IBinary type fails the check,
		// which keeps the casts below valid.
		checkBinaryType(source);

		// A null or empty model collection is replaced through withModels by models read from the
		// source and binary archives according to the release type.
		if (value.getModels() == null || value.getModels().isEmpty()) {
			value = value.withModels(ArtifactUtil.getModels(
					source,
					binary,
					value.getType()));
		}

		this.value = value;
		this.binary = (PathBinary) binary;
		this.source = (PathBinary) source;

		// createdAt must be an ISO-8601 instant string, or Instant.parse throws and construction
		// fails; when it is absent, the time of construction is used.
		createdTimestamp = value.getCreatedAt() != null ? Instant.parse(value.getCreatedAt()) : Instant.now();
	}

	private void checkBinaryType(IBinary binary) {
		if (binary != null) {
			Check.that(binary instanceof PathBinary, "PathBinary expected: %s", binary);
		}
	}

	public String getModuleId() {
		return value.getModuleId();
	}

	public String getModelProjectId() {
		return value.getModelProjectId();
	}

	public String getVersion() {
		return value.getVersion();
	}

	public Instant getCreated() {
		return createdTimestamp;
	}

	public boolean isFinalized() {
		return value.isFinalized();
	}

	@Override
	public PathBinary getBinary() {
		return binary;
	}

	@Override
	public PathBinary getSource() {
		return source;
	}

	public String getLabel() {
		return value.getLabel();
	}

	public String getReleaseLabel() {
		return value.getReleaseLabel();
	}

	public Instant getModified() {
		return getCreated();
	}

	@Override
	public IDependencyDescriptor getDependencies() {
		// The descriptor supplier is evaluated again on every call.
		return getDescriptor().get().toDependencyDescriptor();
	}

	public Supplier<List<IModel>> getModels() {
		Collection<ModelValue> models = value.getModels();
		// Each call returns a new memoized supplier, so the model list is built once per returned
		// supplier; every model reports this release's creation instant as its modification time.
		return Suppliers.memoize(() -> models
				.stream()
				.map(m -> Model.builder()
						.modelName(m.getName())
						.modified(this::getModified)
						.build()
				)
				.collect(Collectors.toList())
		);
	}

	public Path getPath() {
		if (source != null) source.getPath();
		return binary.getPath();
	}

	@Override
	public Supplier<IModelProjectDescriptorDerived> getDescriptor() {
		// The method reference is bound to the current value and calls descriptor() each time the
		// supplier is asked.
		return value::descriptor;
	}

	/**
	 * Currently we only support binary files.
	 */
	public boolean isPackaged() {
		return true;
	}

	@Override
	public ModelProjectReleaseValue getValue() {
		return value;
	}
}
