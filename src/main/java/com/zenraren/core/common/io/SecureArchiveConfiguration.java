/*
 * Holds the three limits that SecureArchiveReader checks while decompressing: entry count, total
 * decompressed bytes, and each entry's ratio of decompressed to compressed size. Every new
 * instance reads these from JVM system properties when constructed, otherwise using 10,000
 * entries, 1,000,000,000 bytes and a ratio of 90. The static instance returned by get is built
 * once at class initialization; configure replaces it for all later checks.
 */
package com.zenraren.core.common.io;

import java.util.Objects;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

/**
 *
 * Configuration properties for {@link SecureArchiveReader}.
 *
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Log4j2
public class SecureArchiveConfiguration {


    /**
     * Read with Integer.getInteger, so an absent or non-numeric value leaves the default of
     * 10,000.
     */
    public static final String PROPERTY_THRESHOLD_ENTRIES = "zenraren.common.io.archive.threshold-entries";

    /**
     * Same lookup as the entry limit, defaulting to 1,000,000,000 bytes.
     */
    public static final String PROPERTY_THRESHOLD_SIZE = "zenraren.common.io.archive.threshold-size";

    public static final String PROPERTY_THRESHOLD_RATIO = "zenraren.common.io.archive.threshold-ratio";

    /**
     * maximum number of zip entries in archive
     */
    protected int thresholdEntries = Optional.of(PROPERTY_THRESHOLD_ENTRIES)
                                             .map(Integer::getInteger)
                                             .filter(Objects::nonNull)
                                             .orElse(10_000);

    /**
     * maximum total size of the archive in bytes
     */
    protected int thresholdSize = Optional.of(PROPERTY_THRESHOLD_SIZE)
                                          .map(Integer::getInteger)
                                          .filter(Objects::nonNull)
                                          .orElse(1_000_000_000);

    /**
     * maximum compression ratio
     */
    protected double thresholdRatio = Optional.ofNullable(System.getProperty(PROPERTY_THRESHOLD_RATIO))
                                               .flatMap(property -> {
                                                   try {
                                                       // A value such as "abc" throws here, so the warning
                                                       // below is logged and the default of 90.0 applies.
                                                       return Optional.of(Double.parseDouble(property));
                                                   }
                                                   catch (NumberFormatException e) {
                                                       log.warn("Invalid value for System property '{}'. Expected a value of type double but found {}",
                                                                PROPERTY_THRESHOLD_RATIO, property);
                                                   }
                                                   return Optional.empty();
                                               })
                                               .filter(Objects::nonNull)
                                               .orElse(90d);

    /**
     * Captures the system properties present when the class is first used; properties set later
     * need a new instance passed to configure.
     */
    private static SecureArchiveConfiguration configuration = new SecureArchiveConfiguration();

    /**
     *
     * Configures all SecureArchiveReaders.
     *
     */
    protected static void configure(SecureArchiveConfiguration configuration) {
        // Every validation in SecureArchiveReader calls get again, so a replacement applies from
        // its next check onward.
        SecureArchiveConfiguration.configuration = configuration;
    }

    /**
     *
     * Provides the current configuration.
     *
     */
    public static SecureArchiveConfiguration get() {
        return configuration;
    }
}
