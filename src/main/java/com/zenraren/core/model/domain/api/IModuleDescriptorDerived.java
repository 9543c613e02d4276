/*
 * Extends the empty module descriptor with the module's id.
 */
package com.zenraren.core.model.domain.api;

public interface IModuleDescriptorDerived extends IModuleDescriptor{
    String getModuleId();

}
