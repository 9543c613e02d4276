package com.zenraren.core.model.domain.api;

import java.nio.file.Path;
import java.time.Instant;
import java.util.function.Supplier;

/**
 * A single model inside a model project, found by its name.
 */
public interface IModel {

    String getModelName();

    Path getRootModelFile();

    Path getRootModelDirectory();

    /**
     * Supplies the last modified date of the model. If not defined explicitly, this value is computed based on {@link
     * #getRootModelFile()}.
     *
     * @return Instant of last modification
     */
    Supplier<Instant> getModified();

}
