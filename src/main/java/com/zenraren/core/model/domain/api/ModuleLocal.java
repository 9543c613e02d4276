/*
 * Describes a module on disk in a named stream by its directory, stream name, label and a supplier
 * of its derived descriptor. The factories call the supplier once to check that the directory's
 * last path element equals the module id. getModuleId calls the supplier again on every use.
 * Equality and hashing depend on the path alone.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.core.common.util.Check;

import java.nio.file.Path;
import java.util.function.Supplier;

import lombok.EqualsAndHashCode;

/**
 * Utility wrapper for module data living on a local stream
 */
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class ModuleLocal implements IModuleLocal {

    @EqualsAndHashCode.Include
    private Path path;

    private Supplier<IModuleDescriptorDerived> moduleDescriptor;

    private String stream;

    private String label;

    private ModuleLocal(Path modulePath, String stream, String label, Supplier<IModuleDescriptorDerived> moduleDescriptor) {
        // The stream name must pass IdentifierString.isValid, or Check.argument throws.
        Check.argument(IdentifierString.isValid(stream), "Invalid stream name %s. Expected identifier string", stream);
        this.stream = stream;
        this.path = modulePath;
        this.moduleDescriptor = moduleDescriptor;
        this.label = label;
    }

    /**
     * The label defaults to the module id.
     */
    public static ModuleLocal of(Path modulePath, String stream, Supplier<IModuleDescriptorDerived> moduleDescriptor) {
        final String moduleId = moduleDescriptor.get().getModuleId();
        // For example, a path ending in "orders" with module id "orders" passes. A root path has
        // no file name, so getFileName() returns null and toString throws NullPointerException.
        Check.that(modulePath.getFileName().toString().equals(moduleId), "Expected '%s' to end with moduleId '%s'", modulePath, moduleId);

        return new ModuleLocal(modulePath, stream, moduleId, moduleDescriptor);
    }

    public static ModuleLocal of(Path modulePath, String stream, String label, Supplier<IModuleDescriptorDerived> moduleDescriptor) {
        final String moduleId = moduleDescriptor.get().getModuleId();
        Check.that(modulePath.getFileName().toString().equals(moduleId), "Expected '%s' to end with moduleId '%s'", modulePath, moduleId);

        return new ModuleLocal(modulePath, stream, label, moduleDescriptor);
    }

    @Override
    public String getStreamName() {
        return stream;
    }

    @Override
    public Path getPath() {
        return path;
    }

    @Override
    public String getLabel(){
        return label;
    }

    @Override
    public Supplier<IModuleDescriptorDerived> getDescriptor() {
        return moduleDescriptor;
    }

    @Override
    public String getModuleId() {
        // The result is not cached, so each call asks the supplier again.
        return getDescriptor().get().getModuleId();
    }

}
