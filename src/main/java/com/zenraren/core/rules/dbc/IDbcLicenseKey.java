package com.zenraren.core.rules.dbc;

/**
 * Holds the license key constant only.
 */
public interface IDbcLicenseKey {

    /** The license key value for database connectivity edition, {@code "de.ixsaza.dbc"} */
    public static final String VALUE = "de.ixsaza.dbc";
}
