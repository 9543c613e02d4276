package com.zenraren.repository.core.api.export;

/**
 * Supplies the system and user recorded in the archive meta data.
 */
public interface IArchiveContextInformationProvider {

    /**
     * @return the system identifier
     */
    String getExportedSystemIdentifier();

    /**
     * @return the user who exports
     */
    String getExportedBy();

}
