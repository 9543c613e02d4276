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
 * Wrapper around META.properties {@link Properties} to easily fill in meta information.
 *
 */
public class ArchiveMetaData {

	/**
	 * The date and time when the export was created.
	 */
	public static final String PROP_EXPORT_DATE = "export-date";

	/**
	 * The user who created the export.
	 */
	public static final String PROP_EXPORT_BY = "exported-by";

	/**
	 * Identifier of the system the export was created on.
	 */
	public static final String PROP_EXPORT_SYSTEM_IDENTIFIER = "export-system";
	
	/**
	 * Additional label with extra semantics that help identify the content of the exported archive.
	 */
	public static final String PROP_ARTIFACT_LABEL = "label";

	/**
	 * Suffix appended to the lower-cased file name to form a checksum key, so "Model.JAR" is
	 * stored under "model.jar_checksum".
	 */
	private static final String CHECKSUM = "_checksum";

	private final Properties metaInformationProperties;

	/**
	 * Creates a metadata wrapper with unknown system identifier and user.
	 */
	public ArchiveMetaData() {
		// Delegates with a null provider, so both the system identifier and the user are set to
		// "<unknown>".
		this(null);
	}

	/**
	 * Creates a metadata wrapper filled with the export context information and the current date.
	 */
	public ArchiveMetaData(IArchiveContextInformationProvider exportContextInformationProvider) {
		this.metaInformationProperties = new Properties();
		if (exportContextInformationProvider != null) {
			// Properties is a Hashtable, so put throws NullPointerException if the provider
			// returns a null identifier or user.
			this.addExportSystemIdentifier(exportContextInformationProvider.getExportedSystemIdentifier());
			this.addCurrentUser(exportContextInformationProvider.getExportedBy());
		} else {
			this.addExportSystemIdentifier("<unknown>");
			this.addCurrentUser("<unknown>");
		}

		// The export date is always set last and reflects the moment of construction in UTC.
		this.addExportDate();
	}

	/**
	 * Try to parse a archive meta data entry.
	 *
	 * @param stream
	 *            The input stream with content. It will not be closed. This needs to be done by the caller.
	 * @return The archive meta data.
	 */
	public static ArchiveMetaData parse(InputStream stream) {
		IoSupplier<ArchiveMetaData> loadMeta = () -> {
			ArchiveMetaData meta = new ArchiveMetaData();
			// Loading into a fresh instance overwrites the "<unknown>" defaults and the
			// construction date with the values from the stream; keys absent from the stream keep
			// those defaults.
			meta.metaInformationProperties.load(stream);
			return meta;
		};
		// IoSupplier.get is the only call that surfaces a failure from load; the stream is left
		// open either way.
		return loadMeta.get();
	}

	/**
	 * Compare the archive checksum with a hashed meta information entry. If returns false will indicates that the archive has been altered.
	 * 
	 * @param fileName
	 *            The filename.
	 * @param fileChecksum
	 *            The checksum to check against.
	 * @return <code>true</code> if the checksums matches given hash. Otherwise <code>false</code>.
	 * 
	 */
	public boolean verifyChecksum(String fileName, String fileChecksum) {
		// Lookup lower-cases the name, so the comparison ignores the file name's case but not the
		// checksum's.
		String metaDataBinaryChecksum = this.getChecksum(fileName);
		// A file with no stored checksum never verifies, even when fileChecksum is also null.
		return metaDataBinaryChecksum != null && metaDataBinaryChecksum.equals(fileChecksum);
	}

	public Properties getMetaProperties() {
		// Returns the live Properties, so changes made by the caller affect later calls and build
		// output.
		return this.metaInformationProperties;
	}

	/**
	 * Sets the export system identifier.
	 *
	 * @param exportSystemIdentifier
	 *            the export system identifier.
	 * @return self-reference.
	 */
	ArchiveMetaData addExportSystemIdentifier(String exportSystemIdentifier) {
		this.metaInformationProperties.put(PROP_EXPORT_SYSTEM_IDENTIFIER, exportSystemIdentifier);
		return this;
	}

	/**
	 * Sets the exporting user.
	 *
	 * @param exportedBy
	 *            the exporting user.
	 * @return self-reference.
	 */
	ArchiveMetaData addCurrentUser(String exportedBy) {
		this.metaInformationProperties.put(PROP_EXPORT_BY, exportedBy);
		return this;
	}

	/**
	 * @return the user who exported the file.
	 */
	public String getExportBy() {
		return this.metaInformationProperties.getProperty(PROP_EXPORT_BY);
	}

	/**
	 * @return the date time the export was created.
	 */
	public Instant getExportDate() {
		// Throws if the export date is missing or not in ISO-8601 instant form, for example from a
		// hand-edited file.
		return Instant.parse(this.metaInformationProperties.getProperty(PROP_EXPORT_DATE));
	}

	/**
	 * @return the export system identifier.
	 */
	public String getSystemIdentifier() {
		return this.metaInformationProperties.getProperty(PROP_EXPORT_SYSTEM_IDENTIFIER);
	}

	/**
	 * @return An optional label describing the exported artifact for example.
	 */
	public Optional<String> getArtifactLabel() {
		// The label is the only optional entry; the other getters return null when a key is
		// absent.
		return Optional.ofNullable(this.metaInformationProperties.getProperty(PROP_ARTIFACT_LABEL));
	}

	/**
	 * Gets the checksum stored for the given filename. The filename should be unique within an archive.
	 *
	 * @param filename
	 *            the filename
	 * @return the stored checksum.
	 */
	public String getChecksum(String filename) {
		// toLowerCase uses the default locale, so keys written and read under different locales
		// can differ for some letters.
		return this.metaInformationProperties.getProperty(filename.toLowerCase() + CHECKSUM);
	}

	/**
	 * @return all checksum entries.
	 */
	public Map<String, String> getChecksumEntries() {
		// Keys keep their "_checksum" suffix in the returned map; a non-checksum key ending in
		// that suffix would also be included.
		return this.metaInformationProperties.entrySet().stream()
				.filter(entry -> Objects.toString(entry.getKey()).endsWith(CHECKSUM))
				.collect(Collectors.toMap(e -> Objects.toString(e.getKey()), e -> Objects.toString(e.getValue())));
	}

	/**
	 * Adds the export date.
	 *
	 * @return this instance
	 */
	public ArchiveMetaData addExportDate() {
		this.metaInformationProperties.put(PROP_EXPORT_DATE, Instant.now(Clock.systemUTC()).toString());
		return this;
	}

	/**
	 * Adds a checksum entry for the given filename to the properties.
	 *
	 * @param filename
	 *            the file to add.
	 * @param checksum
	 *            the generated checksum.
	 * @return this instance
	 */
	public ArchiveMetaData addFileChecksum(String filename, String checksum) {
		// the filename should always be in lower case
		this.metaInformationProperties.put(filename.toLowerCase() + CHECKSUM, checksum);
		return this;
	}

	/**
	 * Adds a descriptive label that describes the artifact further.
	 *
	 * @param label
	 *            The label to add.
	 * @return this instance
	 */
	public ArchiveMetaData addArtifactLabel(String label) {
		// A null label is ignored and leaves any earlier label in place, since Properties rejects
		// null values.
		Optional.ofNullable(label).ifPresent(l -> this.metaInformationProperties.put(PROP_ARTIFACT_LABEL, label));
		return this;
	}

	/**
	 * Build this instance into a byte array.
	 *
	 * @return a supplier of the stored properties as bytes
	 */
	public Supplier<byte[]> build() {
		// Serialisation is deferred until get is called, so entries added after build still appear
		// in the bytes.
		return () -> {
			try {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				// Properties.store writes the comment line and a timestamp line ahead of the
				// entries in ISO-8859-1 with escapes, so the bytes differ between calls even for
				// equal content.
				this.metaInformationProperties.store(outputStream, " Generated Archive Metadata");
				return outputStream.toByteArray();
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		};
	}
}
