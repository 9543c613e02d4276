/*
 * Supplies the export context that archive metadata records: a system identifier fixed at
 * construction and the exporting user's id, read through a supplier.
 */
package com.zenraren.repository.core.api.export;

import com.zenraren.core.common.user.UserAudit;

import java.util.function.Supplier;

public class ArchiveContextInformationProvider implements IArchiveContextInformationProvider {

    private final String exportedSystemIdentifier;
    private final Supplier<UserAudit> currentUser;

    /**
     * @param exportedSystemIdentifier
     * 			must not be <code>null</code>
     * @param currentUser
     * 			must not be <code>null</code>
     */
    public ArchiveContextInformationProvider(String exportedSystemIdentifier, Supplier<UserAudit> currentUser) {
        this.exportedSystemIdentifier = exportedSystemIdentifier;
        this.currentUser = currentUser;
    }

    @Override
    public String getExportedSystemIdentifier() {
        return exportedSystemIdentifier;
    }

    @Override
    public String getExportedBy() {
        // Queries the supplier on every call instead of caching, so each metadata build records
        // whoever is current at that moment.
        return currentUser.get().getUserId();
    }
}
