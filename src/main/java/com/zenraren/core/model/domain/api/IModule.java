package com.zenraren.core.model.domain.api;

import java.util.function.Supplier;

/**
 * Represents a module within the context of the domain.
 */
public interface IModule {

    Supplier<IModuleDescriptorDerived> getDescriptor();

    String getModuleId();

    /**
     * Currently the human-readable label of the module. If not defined, {@link IModule#getModuleId()} will be used.
     *
     * @return Label of the module if defined or module-id if not
     */
    default String getLabel() {
        // Falls back to the id unless an implementation gives a label.
        return getModuleId();
    }

    /**
     * Null means no colour is set.
     */
    default String getColor() {return null;}

}
