/*
 * Describes a model project release that is about to be created, as an immutable value made
 * through the builder or copied from another release with of(). Most release facts are derived on
 * demand from the coordinate and the descriptor. The module id comes from the group, the project
 * id and fallback label from the name, and the version and fallback stream from the version.
 * getValue() flattens these into a ModelProjectReleaseValue, keeping only the metadata of the
 * attached binaries. Such a release has no file path and no models behind it.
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
import lombok.experimental.Wither;

@Value
@Builder(builderClassName = "ModelProjectReleaseCreateCommandBuilder")
@Wither
public class ModelProjectReleaseCreateCommand implements IModelProjectRelease {

    @NonNull
    IModelProjectDescriptor descriptor;
    @NonNull
    IBinary binary;
    @NonNull
    Coordinate coordinate;
    IBinary source;
    /**
     * Defaults to the current instant when the builder builds; an explicit created(null), as of()
     * passes when the other release has no timestamp, overrides that default.
     */
    @Builder.Default
    Instant created = Instant.now();
    boolean finalized;
    String releaseLabel;
    String stream;
    String revisionSha;

    /**
     * Copies every field of another release; the other release's descriptor supplier is invoked
     * once here, so the stored descriptor is the derived descriptor it produced at copy time.
     */
    public static ModelProjectReleaseCreateCommand of(final IModelProjectRelease other) {
        return ModelProjectReleaseCreateCommand.builder()
                .coordinate(other.getCoordinate())                              //
                .descriptor(other.getDescriptor().get())                        //
                .binary(other.getBinary())                                      //
                .source(other.getSource())                                      //
                .created(other.getCreated())                                    //
                .finalized(other.isFinalized())                                 //
                .releaseLabel(other.getReleaseLabel())                          //
                .stream(other.getStream())                                      //
                .revisionSha(other.getRevisionSha())                            //
                .build();
    }

    @Override
    public String getStream() {
        // Without an explicit stream, the stream is derived from the coordinate version through
        // VersionSupport.
        if (this.stream == null) {
            return VersionSupport.valueOf(coordinate.getVersion())
                                 .getStream();
        }
        return this.stream;
    }

    @Override
    public String getLabel() {
        if (this.descriptor.getLabel() != null) {
            return this.descriptor.getLabel();
        }
        return this.coordinate.getName();
    }

    @Override
    public String getReleaseLabel() {
        return this.releaseLabel;
    }

    @Override
    public IDependencyDescriptor getDependencies() {
        // Dependencies stay unresolved and are keyed by the coordinate without its version, with
        // the dependency list and properties taken from the descriptor.
        return DependencyDescriptor.unresolved(this.coordinate.withoutVersion(), this.descriptor.getDependencies(),
                this.descriptor.getProperties());
    }

    @Override
    public String getModuleId() {
        return this.coordinate.getGroup();
    }

    @Override
    public String getModelProjectId() {
        return this.coordinate.getName();
    }

    @Override
    public Supplier<IModelProjectDescriptorDerived> getDescriptor() {
        // Each get() builds a fresh derived descriptor that pairs the raw descriptor with the
        // group/name identifier; nothing is cached.
        return () -> ModelProjectDescriptorDerivedValue.of(descriptor, ModelProjectIdentifier.of(getModuleId(), getModelProjectId()));
    }

    @Override
    public Path getPath() {
        // A release being created has no location on disk, so callers must not ask it for a path.
        throw new IllegalStateException("No path available for " + this);
    }

    @Override
    public Supplier<List<IModel>> getModels() {
        return Collections::emptyList;
    }

    @Override
    public boolean isPackaged() {
        return true;
    }

    @Override
    public String getVersion() {
        return this.coordinate.getVersion();
    }

    @Override
    public Instant getCreated() {
        return this.created;
    }

    @Override
    public Instant getModified() {
        // No separate modification is tracked, so the modification time equals the creation time.
        return getCreated();
    }

    @Override
    public ModelProjectReleaseValue getValue() {
        // The raw stream field is stored, so a missing stream stays null here even though
        // getStream() would derive one; a null created time is replaced by the current instant
        // written as ISO-8601 text.
        return ModelProjectReleaseValue.builder()
                .modelProjectId(getModelProjectId())                             //
                .moduleId(getModuleId())                                         //
                .dependencies(getDependencies().getDependencies())               //
                .type(getModelProjectType().map(ModelProjectType::valueOf).orElse(null))//
                .version(getVersion())                                           //
                .binary(this.binary != null ? this.binary.binaryMeta() : null)    //
                .source(this.source != null ? this.source.binaryMeta() : null)    //
                .createdAt(this.created != null ? this.created.toString() : Instant.now().toString())    //
                .stream(this.stream)                                             //
                .revisionSha(this.revisionSha)                                   //
                .finalized(isFinalized())                                        //
                .label(getDescriptor().get().getLabel())                         //
                .releaseLabel(this.releaseLabel)                                 //
                .properties(getDescriptor().get().getProperties())               //
                .build();
    }

    @Override
    public Optional<String> getModelProjectType() {
        // The descriptor is non-null after construction, so an empty result means the descriptor
        // itself reports no type.
        return Optional.ofNullable(this.descriptor)
                       .map(IModelProjectDescriptor::getModelProjectType)
                       .map(Enum::name);
    }
}
