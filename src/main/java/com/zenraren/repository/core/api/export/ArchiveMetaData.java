package com.zenraren.repository.core.api.export;

import com.zenraren.core.common.function.IoSupplier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Clock;
import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Meta information about the generated archive
 */
public class ArchiveMetaData {

    public static final String PROP_EXPORT_DATE = "export-date";
    public static final String PROP_EXPORT_BY = "exported-by";
    public static final String PROP_EXPORT_SYSTEM_IDENTIFIER = "export-system";
    public static final String PROP_ARTIFACT_LABEL = "label";

    private static final String CHECKSUM = "_checksum";

    private final Properties metaInformationProperties = new Properties();

    /**
     * @param informationProvider holding the needed information about the export system as well as the current user
     */
    public ArchiveMetaData(IArchiveContextInformationProvider informationProvider) {
        // Without a provider, system and user are recorded as "<unknown>" so the properties always
        // hold both keys.
        if(informationProvider != null) {
            this.addExportSystemIdentifier(informationProvider.getExportedSystemIdentifier());
            this.addCurrentUser(informationProvider.getExportedBy());
        } else {
            this.addExportSystemIdentifier("<unknown>");
            this.addCurrentUser("<unknown>");
        }
        this.addExportDate();
    }

    /**
     * Default Constructor
     */
    public ArchiveMetaData() {
        this(null);
    }

    /**
     * @param stream the stream to load the meta properties from
     * @return the parsed meta data
     */
    public static ArchiveMetaData parse(InputStream stream) {
        IoSupplier<ArchiveMetaData> loadMeta = () -> {
            final ArchiveMetaData meta = new ArchiveMetaData();
            // The freshly built instance already holds defaults including a new export date;
            // loaded values overwrite those keys, while any key missing from the stream keeps its
            // default.
            meta.metaInformationProperties.load(stream);
            return meta;
        };

        // IO failures while loading surface through the IoSupplier rather than as a checked
        // exception from parse.
        return loadMeta.get();
    }

    /**
     * @param fileName Filename of which the checksum is requested.
     * @param fileChecksum checksum of the binary
     * @return true if the metadata checksum for this filename matches the given checksum.
     */
    public boolean verifyChecksum(String fileName, String fileChecksum) {
        String metaDataBinaryChecksum = this.getChecksum(fileName);

        // A file with no recorded checksum never verifies, even against a null checksum.
        return metaDataBinaryChecksum != null && metaDataBinaryChecksum.equals(fileChecksum);
    }

    /**
     * @return the meta information properties
     */
    public Properties getMetaProperties() {
        return this.metaInformationProperties;
    }

    /**
     * @param identifier the identifier for the exporting system
     * @return the updated ArchiveMetaData
     */
    ArchiveMetaData addExportSystemIdentifier(String identifier) {
        this.metaInformationProperties.put(PROP_EXPORT_SYSTEM_IDENTIFIER, identifier);
        return this;
    }

    /**
     * @param user the current user who is exporting
     * @return the updated ArchiveMetaData
     */
    ArchiveMetaData addCurrentUser(String user) {
        this.metaInformationProperties.put(PROP_EXPORT_BY, user);
        return this;
    }

    /**
     * @return the user who exported the archive
     */
    public String getExportBy() {
        return this.metaInformationProperties.getProperty(PROP_EXPORT_BY);
    }

    /**
     * @return the export date
     */
    public Instant getExportDate() {
        // Throws if the stored date is absent or not in ISO-8601 instant form, e.g.
        // "2000-01-01T00:00:00Z".
        return Instant.parse(this.metaInformationProperties.getProperty(PROP_EXPORT_DATE));
    }

    /**
     * @return the identifier of the exporting system
     */
    public String getSystemIdentifier() {
        return this.metaInformationProperties.getProperty(PROP_EXPORT_SYSTEM_IDENTIFIER);
    }

    /**
     * @return the artifact label, if set
     */
    public Optional<String> getArtifactLabel() {
        return Optional.ofNullable(this.metaInformationProperties.getProperty(PROP_ARTIFACT_LABEL));
    }

    /**
     * @param file the name of the file
     * @return checksum of the given file
     */
    public String getChecksum(String file) {
        // File names are lowercased, so "Model.ZIP" and "model.zip" share one checksum key,
        // "model.zip_checksum".
        return this.metaInformationProperties
                .getProperty(file.toLowerCase() + CHECKSUM);
    }

    /**
     * @return A map of all checksum entries
     */
    public Map<String, String> getChecksumEntries(){
        // Any property whose key ends in "_checksum" is included, keyed by the full property name
        // with the suffix.
        return this.metaInformationProperties.entrySet().stream()
                    .filter(entry -> Objects.toString(entry.getKey()).endsWith(CHECKSUM))
                    .collect(Collectors.toMap(e -> Objects.toString(e.getKey()),
                                              e -> Objects.toString(e.getValue())));
    }

    /**
     * Adds the default export date in UTC timezone
     * @return the updated ArchiveMetaData
     */
    public ArchiveMetaData addExportDate() {
        // Calling this again replaces the previous date with the current time.
        this.metaInformationProperties.put(PROP_EXPORT_DATE, Instant.now(Clock.systemUTC()).toString());
        return this;
    }

    /**
     * @param filename the name of the file
     * @param checksum the checksum of the given file
     * @return the updated ArchiveMetaData
     */
    public ArchiveMetaData addFileChecksum(String filename, String checksum) {
        this.metaInformationProperties.put(filename.toLowerCase() + CHECKSUM, checksum);
        return this;
    }

    /**
     * @param label the artifact label, ignored if <code>null</code>
     * @return the updated ArchiveMetaData
     */
    public ArchiveMetaData addArtifactLabel(String label) {
        // Skipping null matters because Properties rejects null values.
        Optional.ofNullable(label)
                .ifPresent(l -> this.metaInformationProperties.put(PROP_ARTIFACT_LABEL, label));

        return this;
    }

    /**
     * Generates a store-able and read-able {@link Properties} file based on the provided information.
     * @return the metaData information generator
     */
    public Supplier<byte[]> build() {
        // The properties are serialised at each call of the supplier, so changes made after build
        // are still included.
        return () -> {
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                this.metaInformationProperties.store(outputStream, " Generated Archive Metadata");
                return outputStream.toByteArray();
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        };
    }
}
