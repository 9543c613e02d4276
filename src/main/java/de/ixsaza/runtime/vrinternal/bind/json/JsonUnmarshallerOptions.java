/*
 * Holds the option keys and typed boolean options that the JSON unmarshaller reads from an option
 * map. It is a constant holder that cannot be instantiated.
 */
package de.ixsaza.runtime.vrinternal.bind.json;

import de.ixsaza.runtime.vrinternal.util.BooleanOption;

public final class JsonUnmarshallerOptions {

    private JsonUnmarshallerOptions() {
        // do not instantiate
    }

    public static final String SKIP_SINGLE_PARAMETER_NAME_OPTION_NAME = "vr.bind.unmarshaller.json.skipSingleParameterName";
    public static final String SKIP_SINGLE_PARAMETER_NAME_SHARED_OPTION_NAME = "vr.bind.json.skipSingleParameterName";
    public static final String IGNORE_UNKNOWN_OPTION_NAME = "vr.bind.unmarshaller.json.ignoreUnknown";

    /**
     * Lists the unmarshaller-specific key and the shared JSON key as names for one flag, with
     * false as its default.
     */
    public static final BooleanOption SKIP_SINGLE_PARAMETER_NAME = new BooleanOption(new String[] {
            SKIP_SINGLE_PARAMETER_NAME_OPTION_NAME, SKIP_SINGLE_PARAMETER_NAME_SHARED_OPTION_NAME }, false);

    /**
     * Default value is true.
     */
    public static final BooleanOption IGNORE_UNKNOWN_PARAMETER_NAME = new BooleanOption(
            new String[] { IGNORE_UNKNOWN_OPTION_NAME, IGNORE_UNKNOWN_OPTION_NAME }, true);

}
