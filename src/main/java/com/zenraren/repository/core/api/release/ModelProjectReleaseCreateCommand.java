/*
 * Immutable builder-made command describing a release to create, where most getters are derived
 * rather than stored. The coordinate supplies module id (group), project id (name) and version;
 * the descriptor supplies label, dependencies, properties and type. getValue assembles these into
 * the ModelProjectReleaseValue snapshot that the interface defaults read. It reports itself as
 * packaged, with no models and no path.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProjectDescriptor;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.VersionSupport;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.With;

@Value
@Builder
@With
public class ModelProjectReleaseCreateCommand implements IModelProjectRelease {

    @NonNull
    IModelProjectDescriptor descriptor;
    @NonNull
    IBinary binary;
    @NonNull
    Coordinate coordinate;
    IBinary source;
    /**
     * Builder default: when created is not set, the time is taken when the builder builds the
     * object.
     */
    @Builder.Default
    Instant created = Instant.now();
    boolean finalized;

    String releaseLabel;
    String stream;
    String revisionSha;

    /**
     * Copies another release. The descriptor is the other release's derived descriptor.
     */
    public static ModelProjectReleaseCreateCommand of(IModelProjectRelease other) {
        // Building throws a NullPointerException if the other release yields a null coordinate,
        // descriptor or binary, since those fields are @NonNull.
        return ModelProjectReleaseCreateCommand
                .builder()
                .coordinate(other.getCoordinate())
                .descriptor(other.getDescriptor().get())
                .binary(other.getBinary())
                .source(other.getSource())
                .created(other.getCreated())
                .finalized(other.isFinalized())
                .releaseLabel(other.getReleaseLabel())
                .stream(other.getStream())
                .revisionSha(other.getRevisionSha())
                .build();
    }


    @Override
    public String getStream() {
        // Without an explicit stream, the stream is derived from the coordinate's version through
        // VersionSupport.
        if (this.stream == null) {
            return VersionSupport.valueOf(coordinate.getVersion()).getStream();
        }
        return this.stream;
    }

    @Override
    public String getLabel() {

        // Descriptor label wins; otherwise the coordinate name, which is also the model project
        // id.
        if (descriptor.getLabel() != null) {
            return descriptor.getLabel();
        }
        return coordinate.getName();
    }

    @Override
    public String getReleaseLabel() {
        return this.releaseLabel;
    }

    @Override
    public IDependencyDescriptor getDependencies() {
        // Dependencies stay unresolved and are keyed by the coordinate without its version.
        return DependencyDescriptor.unresolved(coordinate.withoutVersion(), descriptor.getDependencies(),
                descriptor.getProperties());
    }

    @Override
    public String getModuleId() {
        return coordinate.getGroup();
    }

    @Override
    public String getModelProjectId() {
        return coordinate.getName();
    }

    @Override
    public Supplier<IModelProjectDescriptorDerived> getDescriptor() {
        // Each get() builds a new derived descriptor tagged with the module and project id from
        // the coordinate.
        return () -> ModelProjectDescriptorDerivedValue
                .of(descriptor, ModelProjectIdentifier.of(getModuleId(), getModelProjectId()));
    }

    public Path getPath() {
        // Always throws, so callers must not ask a create command for a path.
        throw new IllegalStateException("No path available for " + this);
    }

    public Supplier<List<IModel>> getModels() {
        return Collections::emptyList;
    }

    public boolean isPackaged() {
        return true;
    }

    @Override
    public String getVersion() {
        return coordinate.getVersion();
    }

    @Override
    public Instant getCreated() {
        return created;
    }

    @Override
    public Instant getModified() {
        return getCreated();
    }

    @Override
    public ModelProjectReleaseValue getValue() {

        // The value gets the raw stream field, so it is null when none was set even though
        // getStream returns the version-derived fallback.
        return ModelProjectReleaseValue.builder()
                .modelProjectId(getModelProjectId())
                .moduleId(getModuleId())
                .dependencies(getDependencies().getDependencies())
                .type(getModelProjectType().map(ModelProjectType::valueOf).orElse(null))
                .version(getVersion())
                .binary(binary != null ? binary.binaryMeta() : null)
                .source(source != null ? source.binaryMeta() : null)
                .createdAt(created != null ? created.toString() : Instant.now().toString())
                .stream(stream)
                .revisionSha(revisionSha)
                .finalized(isFinalized())
                .label(getDescriptor().get().getLabel())
                .releaseLabel(releaseLabel)
                .properties(getDescriptor().get().getProperties())
                .build();
    }

    @Override
    public Optional<String> getModelProjectType() {
        // Overrides the default, which reads the type from getValue; getValue calls this method,
        // so using the default would recurse without end.
        return Optional.ofNullable(descriptor).map(IModelProjectDescriptor::getModelProjectType)
                .map(Enum::name);
    }

}
