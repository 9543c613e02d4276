/*
 * Looks up metadata for a module id, returned as an Optional.
 */
package com.zenraren.core.model.domain.api;

import java.util.Optional;

public interface IModuleMetaDataProvider {

    Optional<ModuleMetaData> getModuleMetaData(String moduleId);

}
