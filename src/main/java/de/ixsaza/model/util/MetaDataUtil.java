package de.ixsaza.model.util;

import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.RuleModel;

import java.util.Properties;

public final class MetaDataUtil {

    private static final MetaDataUtil INSTANCE = new MetaDataUtil();

    private MetaDataUtil() {
    }

    public static MetaDataUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Converts the relevant part of a rule model's meta data to Java properties.
     *
     * Only meta data accepted by the filter are included.
     * Entries whose processed key or value is null are omitted.
     *
     * @param rm The rule model whose meta data should be converted. Must not be null.
     * @param fltr The filter object to detect and pre-process interesting properties. Must not be null.
     * @return A properties object containing the filtered meta data.
     */
    public Properties metaDataToProperties(RuleModel rm, IMetaDataProcessingFilter fltr) {
        // Both arguments are checked eagerly, so a bad call fails before any entry is processed.
        if (rm == null) {
            throw new IllegalArgumentException("RuleModel must not be null");
        } else if (fltr == null) {
            throw new IllegalArgumentException("IMetaDataProcessingFilter must not be null");
        }

        Properties props = new Properties();

        for (MetaDataEntry entry : rm.getMetaDataEntries()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // key or value == null is treated equally, but
            // the filter is passed the [unmodified] input value nevertheless.
            if (fltr.accepts(key, value)) {
                // It's up to the filter implementation to return null for entries that shouldn't be processed.
                key = fltr.processKey(key);
                value = fltr.processValue(value);
                // Properties, being a Hashtable, rejects nulls, so null results from processing
                // are dropped here. On duplicate processed keys the last entry wins.
                if (key != null && value != null) {
                    props.put(key, value);
                }
            }
        }

        return props;
    }

    /**
     * Filter to detect and pre-process interesting key/value pairs.
     *
     * Key and value are pre-processed independently of each other.
     *
     * Filtering: If accepts() returns true, and both processed strings are not null,
     * the processed key and value are added to the processed Properties collection.
     */
    public interface IMetaDataProcessingFilter {
        /**
         * Should the given key/value pair be processed and added to the resulting Properties?
         *
         * Notice that key/value is not constrained at all!
         * Null values are possible... For example ('Webservice') vs. ('Webservice', 'http://...').
         * In any case, it's the specific filter implementation's responsibility to decide whether an entry should be included or not.
         *
         * @param key Key of the meta data entry. May be null.
         * @param value Value of the meta data entry. May be null.
         * @return True to include the entry into the final Properties collection, false to omit it.
         */
        boolean accepts(String key, String value);

        /**
         * Process the meta data key.
         *
         * @param key Key of an accepted meta data entry.
         * @return The key that should be used in the Properties collection, or null to skip.
         */
        String processKey(String key);

        /**
         * Process the meta data value.
         *
         * Notice: A null value does not prevent the accepts() + processKey() checks.
         * However, the final Properties collection contains only fully processed, non-null entries.
         *
         * @param value Value of the meta data entry. May be null.
         * @return The value that should be used in the Properties collection, or null to skip.
         */
        String processValue(String value);
    }

    /** Include all entries, and don't modify them. */
    public static class AcceptAllProcessingFilter implements IMetaDataProcessingFilter {
        @Override
        public boolean accepts(String key, String value) {
            return true;
        }

        @Override
        public String processKey(String key) {
            return key;
        }

        @Override
        public String processValue(String value) {
            return value;
        }
    }

    /**
     * Filter to include meta data entries that have a key with a certain prefix.
     * The prefix is cut off from the resulting Properties key.
     */
    public static class PrefixProcessingFilter extends AcceptAllProcessingFilter {

        private final String prefix;

        public PrefixProcessingFilter(String prefix) {
            if (prefix == null) {
                throw new IllegalArgumentException("Prefix must not be null.");
            }
            this.prefix = prefix;
        }

        @Override
        public boolean accepts(String key, String value) {
            // Rejects null keys and values. Because of this, processKey below can safely call
            // substring.
            return key != null && value != null && key.startsWith(prefix);
        }

        @Override
        public String processKey(String key) {
            // Example: with prefix "ws." the key "ws.url" becomes "url". An exact match gives an
            // empty key, which is still stored.
            return key.substring(prefix.length());
        }
    }
}
