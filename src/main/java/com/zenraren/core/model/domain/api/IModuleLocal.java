package com.zenraren.core.model.domain.api;

import java.nio.file.Path;

/**
 * A local module containing additional (local) meta data:
 * <ul>
 *     <li>{@link IModule#getModuleId()}</li>
 *     <li>Optional human readable label</li>
 *     <li>Path on the file system (either workspace or local filesystem)</li>
 *     <li>Streams...</li>
 * </ul>
 */
public interface IModuleLocal extends IModule {

    Path getPath();

    /**
     * Stream this local copy belongs to.
     */
    String getStreamName();

}
