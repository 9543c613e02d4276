/*
 * Adapts a ModelProjectReleaseValue to the IModelProjectRelease interface, with binary and source
 * content loaded through suppliers. The ofValue factories turn the value's metadata getters and
 * loader functions into those suppliers and stamp the fetch time. The type, finalized flag and
 * effective creation time are captured once in the constructor. Most other getters read straight
 * from the wrapped value, and getModels and getModified use the fetch time as a fallback or
 * per-model modification time.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.Model;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.IDependencyDescriptor;

import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality ignores the three supplier fields, so two states over equal values, types, timestamps
 * and flags are equal whatever loaders they use.
 */
@ToString
@EqualsAndHashCode(exclude = {"binary", "source", "descriptor"})
public class ModelProjectReleaseState implements IModelProjectRelease {
    private final ModelProjectReleaseValue modelProjectValue;
    private final Supplier<IBinary> binary;
    private final Supplier<IBinary> source;
    private final ModelProjectType modelProjectType;
    private final Instant fetchedTimestamp;

    private final Instant createdAt;

    private final Supplier<IModelProjectDescriptorDerived> descriptor;

    private final boolean finalized;

    public ModelProjectReleaseState(final ModelProjectReleaseValue modelProjectValue, final Supplier<IBinary> source,
            final Supplier<IBinary> binary, final Instant fetchedTimestamp) {
        this.modelProjectValue = modelProjectValue;
        this.binary = binary;
        this.source = source;
        this.fetchedTimestamp = fetchedTimestamp;
        this.modelProjectType = modelProjectValue.getType();
        // The value's createdAt string must be an ISO-8601 instant such as "2020-01-01T00:00:00Z",
        // or Instant.parse throws from the constructor. A null string falls back to the fetch
        // time.
        this.createdAt = this.modelProjectValue.getCreatedAt() != null
                ? Instant.parse(this.modelProjectValue.getCreatedAt()) : this.fetchedTimestamp;

        this.descriptor = Suppliers.memoize(modelProjectValue::descriptor);

        this.finalized = modelProjectValue.isFinalized();
    }

    public static IModelProjectRelease ofValue(final ModelProjectReleaseValue value,
            final Function<BinaryMeta, IBinary> binaryLoader) {
        // One loader serves both the source and the binary metadata.
        return ofValue(value, binaryLoader, binaryLoader);
    }

    public static IModelProjectRelease ofValue(final ModelProjectReleaseValue value,
            final Function<BinaryMeta, IBinary> sourceProvider, final Function<BinaryMeta, IBinary> binaryProvider) {
        // The value's getSource and getBinary metadata getters are paired with the providers, and
        // the fetch time is the moment of this call.
        return new ModelProjectReleaseState(value, Suppliers.convert(value::getSource, sourceProvider),
                Suppliers.convert(value::getBinary, binaryProvider), Instant.now());

    }

    @Override
    public String getModuleId() {
        return this.modelProjectValue.getModuleId();
    }

    @Override
    public String getModelProjectId() {
        return this.modelProjectValue.getModelProjectId();
    }

    @Override
    public String getVersion() {
        return this.modelProjectValue.getVersion();
    }

    @Override
    public Instant getCreated() {
        // Unlike getModified, this reads the value's own createdAt and so does not get the
        // fetch-time fallback applied in the constructor.
        return this.modelProjectValue.createdAt();
    }

    @Override
    public boolean isFinalized() {
        return finalized;
    }

    @Override
    public IBinary getBinary() {
        // A null supplier yields null rather than throwing, and the same holds for getSource
        // below.
        return binary != null ? binary.get() : null;
    }

    @Override
    public IBinary getSource() {
        return source != null ? source.get() : null;
    }

    @Override
    public IDependencyDescriptor getDependencies() {
        // Calls the value's descriptor method directly instead of going through the descriptor
        // supplier field.
        return modelProjectValue.descriptor().toDependencyDescriptor();
    }

    public Instant getFetchedTimestamp() {
        return fetchedTimestamp;
    }

    @Override
    public String getLabel() {
        return this.modelProjectValue.getLabel();
    }

    @Override
    public String getReleaseLabel() {
        return this.modelProjectValue.getReleaseLabel();
    }

    @Override
    public Instant getModified() {
        return createdAt;
    }

    public Path getPath() {
        // This implementation has no file-system location, so any call fails with the state
        // included in the message.
        throw new IllegalStateException("No Path for this Model Project Implementation " + this);
    }

    public Supplier<List<IModel>> getModels() {
        // Each get on the returned supplier rebuilds the list from the value's models. Every model
        // reports the fetch time as its modified time.
        return () -> this.modelProjectValue.getModels().stream()
                .map(m -> Model.builder().modelName(m.getName()).modified(() -> fetchedTimestamp).build())
                .collect(Collectors.toList());
    }

    public boolean isPackaged() {
        return true;
    }

    @Override
    public Supplier<IModelProjectDescriptorDerived> getDescriptor() {
        return descriptor;
    }

    @Override
    public ModelProjectReleaseValue getValue() {
        return this.modelProjectValue;
    }
}
