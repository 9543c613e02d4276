/*
 * Registers the DBC action-type URI with the base translation under the message name
 * "dbcmessages".
 */
package com.zenraren.core.rules.dbc;

import de.ixsaza.model.nl.AbstractModelTranslation;

import java.util.ArrayList;
import java.util.List;

/**
 * NLS-Model for DBC resource types and actions.
 */
public class ModelTranslation extends AbstractModelTranslation {

    /**
     * Filled by the static block before any constructor runs, and shared by all instances.
     */
    static final List<String> URIS = new ArrayList<>();
    static {
        URIS.add(DBCCompatibilityModel.DBC_ACTIONTYPES_URI);
    }

    public ModelTranslation() {
        super(URIS, "dbcmessages");
    }
}
