/*
 * Rebuilds a release from a stored ModelProjectReleaseValue and answers most queries straight from
 * that value. The binary and source are held as suppliers, so their contents are reached only when
 * getBinary() or getSource() is called. The derived descriptor is memoized after first use.
 * ofValue() wires BinaryMeta loaders into those suppliers and stamps the fetch time, which stands
 * in for a missing creation time and serves as the modification time of every model.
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

    public ModelProjectReleaseState(ModelProjectReleaseValue modelProjectValue, Supplier<IBinary> source, Supplier<IBinary> binary, Instant fetchedTimestamp) {
        this.modelProjectValue = modelProjectValue;
        this.binary = binary;
        this.source = source;
        this.fetchedTimestamp = fetchedTimestamp;
        this.modelProjectType = modelProjectValue.getType();
        // The stored creation time is ISO-8601 text, as Instant.toString() writes it; when it is
        // absent, the fetch time takes its place.
        this.createdAt = this.modelProjectValue.getCreatedAt() != null ? Instant.parse(this.modelProjectValue.getCreatedAt()) : this.fetchedTimestamp;
        // Memoized so that the descriptor derived from the value is computed once and reused by
        // every later get().
        this.descriptor = Suppliers.memoize(modelProjectValue::descriptor);
        this.finalized = modelProjectValue.isFinalized();
    }

    // Uses the same loader for both the source and the binary metadata.
    public static IModelProjectRelease ofValue(ModelProjectReleaseValue value, Function<BinaryMeta, IBinary> binaryLoader) {
        return ofValue(value, binaryLoader, binaryLoader);
    }

    public static IModelProjectRelease ofValue(ModelProjectReleaseValue value, Function<BinaryMeta, IBinary> sourceProvider, Function<BinaryMeta, IBinary> binaryProvider) {
        // Each supplier pairs the value's metadata getter with its loader; the fetch timestamp is
        // the moment this state is created.
        return new ModelProjectReleaseState(value, Suppliers.convert(value::getSource, sourceProvider), Suppliers.convert(value::getBinary, binaryProvider), Instant.now());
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
        // Read from the value itself, not from the createdAt field, which is the one with the
        // fetch-time fallback.
        return this.modelProjectValue.createdAt();
    }

    @Override
    public boolean isFinalized() {
        return this.finalized;
    }

    @Override
    public IBinary getBinary() {
        // A null supplier yields null; otherwise every call goes back through the supplier, so any
        // loading happens on access.
        return this.binary != null ? this.binary.get() : null;
    }

    @Override
    public IBinary getSource() {
        return this.source != null ? this.source.get() : null;
    }

    @Override
    public IDependencyDescriptor getDependencies() {
        // Derived from the value's descriptor directly, bypassing the memoized descriptor field.
        return this.modelProjectValue.descriptor().toDependencyDescriptor();
    }

    public Instant getFetchedTimestamp() {
        return this.fetchedTimestamp;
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
        return this.createdAt;
    }

    @Override
    public Path getPath() {
        throw new IllegalStateException("No Path for this Model Project Implementation " + this);
    }

    @Override
    public Supplier<List<IModel>> getModels() {
        // Models are rebuilt on every get(); the value keeps only their names, so each model
        // reports the fetch time as its modification time.
        return () ->
            modelProjectValue.getModels()
                             .stream()
                             .map(m -> Model.builder().modelName(m.getName()).modified(() -> this.fetchedTimestamp).build())
                             .collect(Collectors.toList());
    }

    @Override
    public boolean isPackaged() {
        return true;
    }

    @Override
    public Supplier<IModelProjectDescriptorDerived> getDescriptor() {
        return this.descriptor;
    }

    @Override
    public ModelProjectReleaseValue getValue() {
        return this.modelProjectValue;
    }
}
