package com.zenraren.core.common.license;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Scanner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Generated;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Validation of reading files and validation of files with specific credentials.
 * 
 * @see LicenseFile
 */
public class LicenseValidator {

	private static final Logger LOG = LogManager.getLogger(LicenseValidator.class);

	private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
	private static final String KEY_ALGORITHM = "RSA";

	private static final String END_SIGNATURE_TAG = "------END SIGNATURE------";
	private static final String BEGIN_SIGNATURE_TAG = "-----BEGIN SIGNATURE-----";

	// X.509-encoded RSA public key used to verify license signatures
	private static final byte[] publicKey = { 0x00 };

	private final String[] licenseDirectoryPaths;

	private List<LicenseFile> licenseFiles = new ArrayList<>();

	/**
	 * 
	 * @param licenseDirectoryPaths paths to the license directories
	 */
	public LicenseValidator(String... licenseDirectoryPaths) {
		LOG.debug("Initializing with license directory paths: {}", (Object[]) licenseDirectoryPaths);
		this.licenseDirectoryPaths = licenseDirectoryPaths;
	}

	/**
	 * Validates the specified plugin and {@code majorVersion} at present time.
	 * 
	 * @param pluginName The name of the plugin with corresponding parts
	 * @param majorVersion the majorVersion of the plugin, to be checked
	 * @return Returns validation result (VALIDATION_OK, VALIDATION_EXPIRED or VALIDATION_NO_LICENSE)
	 * 
	 * @see #validate(String, String, Calendar)
	 * @see ValidationResult
	 */
	public ValidationResult validate(String pluginName, String majorVersion) {
		return validate(pluginName, majorVersion, Calendar.getInstance());
	}

	/**
	 * @return the underlying read license file list as unmodifyable {@link List}
	 */
	public List<LicenseFile> getLicenseFiles() {
		return Collections.unmodifiableList(licenseFiles);
	}

	/**
	 * Checks if the given properties match to a read in license file.
	 * If the properties match, but the license file is expired, this method will not return VALIDATION_OK.
	 * <p>
	 * If no licenses are already loaded into validator, they are read in.
	 * See {@link #getLicenseFiles()}.
	 * 
	 * @param pluginName The plugin name with corresponding parts
	 * @param majorVersion The major version of the plugin
	 * @param checkDate The date to check
	 * @return VALIDATION_OK if there is a matching license that is not expired, VALIDATION_EXPIRED if all
	 *         matching licenses are expired, otherwise VALIDATION_NO_LICENSE
	 */
	public ValidationResult validate(String pluginName, String majorVersion, Calendar checkDate) {

		if (pluginName.isEmpty()) {
			throw new LicenseValidationException("No plugin name specified for license check");
		}

		if (licenseFiles.isEmpty()) {
			readLicenseFilesFromLicenseDirectoryPaths();
		}

		boolean foundMatchingPlugin = false;
		for (LicenseFile licenseFile : licenseFiles) {
			boolean isPluginLicensed = Arrays.asList(licenseFile.getPlugins().split(",")).contains(pluginName);

			if (isPluginLicensed && majorVersion.equals(licenseFile.getMajorVersion())) {
				foundMatchingPlugin = true;
				if (!isSignatureValid(licenseFile.getSignature(), licenseFile.getContent())) {
					throw new LicenseValidationException("Signature of license does not match content");
				}

				if (licenseFile.getValidDate().compareTo(checkDate) > 0) {
					return ValidationResult.VALIDATION_OK;
				}
			}
		}

		return foundMatchingPlugin ?
				ValidationResult.VALIDATION_EXPIRED :
				ValidationResult.VALIDATION_NO_LICENSE;
	}

	private void readLicenseFilesFromLicenseDirectoryPaths() {
		LOG.debug("Reading license files...");
		List<File> invalidFiles = new ArrayList<>();
		boolean filesExist = false;

		for (String licenseDirectory : licenseDirectoryPaths) {
			File directory = new File(licenseDirectory);

			if (directory.isDirectory()) {
				File[] files = getFilesByValidFileName(directory, "license(.*\\.txt)|(.*\\.actico)");
				if (files != null) {
					if (files.length > 0) {
						filesExist = true;
					}
					readLicenseFiles(files, invalidFiles);
				}
			}
		}

		if (licenseFiles.isEmpty() && !filesExist) {
			throw new LicenseValidationException(
					"No license files found in " + Arrays.toString(licenseDirectoryPaths),
					LicenseValidationException.ErrorType.NO_LICENSE_FILES_FOUND
			);

		}

		if (licenseFiles.isEmpty() && filesExist) {
			throw new LicenseValidationException(
					"Invalid license files in " + Arrays.toString(licenseDirectoryPaths) + ": " +
							invalidFiles.stream()
									.map(File::getName)
									.collect(Collectors.joining(", ")),
					LicenseValidationException.ErrorType.INVALID_LICENSE_FILES
			);
		}
	}

	private File[] getFilesByValidFileName(File directory, String regularExpression) {

		Stream.of(directory.listFiles(file -> !file.getName().toLowerCase().matches(regularExpression)))
				.forEach(next -> LOG.warn(
						"License file with invalid file name: {} (should match: {})",
						next,
						regularExpression
				));

		return directory.listFiles(file ->
				file.getName()
						.toLowerCase()
						.matches(regularExpression)
		);
	}

	private void readLicenseFiles(File[] files, List<File> invalidFiles) {
		for (File file : files) {
			boolean success = evaluateAndAddLicense(file);
			if (!success) {
				invalidFiles.add(file);
			}
		}
	}

	/**
	 * Test, if license file is readable.
	 * 
	 * @see LicenseFile
	 * @param file The license file to be checked
	 * @return {@code true} if the license file was parsed successfully, {@code false} otherwise.
	 */
	public boolean evaluateAndAddLicense(File file) {
		LOG.debug("Evaluating and adding license: {}", file);
		if (file == null) {
			return false;
		}

		LicenseFile licenseFile = parseLicenseFile(file);

		if (licenseFile != null) {
			licenseFiles.add(licenseFile);
		}

		return licenseFile != null;
	}

	/**
	 * Parse license file.
	 * 
	 * @see LicenseFile
	 * @param file The license file to be parsed.
	 * @return Returns the parsed instance of the license file, or {@code null} if it cannot be read.
	 */
	private LicenseFile parseLicenseFile(File file) {
		LOG.trace("Parsing license file: {} ", file);
		boolean inSignature = false;
		StringBuilder signatureContent = new StringBuilder();
		StringBuilder propertiesContent = new StringBuilder();
		Map<String, String> licenseProperties = new HashMap<>();

		LicenseFile result = null;

		try {

			String content = new String(Files.readAllBytes(Paths.get(file.getPath())));
			if (content.isEmpty()) {
				throw new LicenseValidationException("License file is empty");
			}

			try (Scanner scanner = new Scanner(content)) {

				while (scanner.hasNextLine()) {
					String line = scanner.nextLine();

					boolean ignoreLine = false;
					if (line.contains(BEGIN_SIGNATURE_TAG)) {
						inSignature = true;
						ignoreLine = true;
					} else if (line.contains(END_SIGNATURE_TAG)) {
						inSignature = false;
						ignoreLine = true;
					}

					if (ignoreLine) {
						continue;
					}

					if (inSignature) {
						signatureContent.append(line);
					} else {
						// Read license properties
						readLicenseProperties(line, propertiesContent, licenseProperties);
					}
				}
			}

			assertNotEmpty(licenseProperties, LicenseFileConstants.PROPERTY_PLUGINS);
			assertNotEmpty(licenseProperties, LicenseFileConstants.PROPERTY_MAJOR_VERSION);
			assertNotEmpty(licenseProperties, LicenseFileConstants.PROPERTY_VALID_DATE);

			result =
					new LicenseFile(signatureContent.toString(), propertiesContent.toString(), licenseProperties, file);

		} catch (Exception e) {

			String filePath = file.getAbsolutePath();
			String fileName = file.getName();

			LOG.warn("File {} in {} cannot be read: {}", fileName, filePath, e.getMessage());
			LOG.warn("File {} will be skipped!", fileName);
		}

		return result;
	}

	/**
	 * @throws LicenseValidationException is propertyKey does not found or found with no value
	 */
	private void assertNotEmpty(Map<String, String> licenseProperties, String propertyKey) {
		String propertyValue = licenseProperties.get(propertyKey);
		if (propertyValue != null && !propertyValue.isEmpty()) {
			return;
		}
		throw new LicenseValidationException("Mandatory license property is missing: " + propertyKey);
	}

	/**
	 * Reads properties from license file.
	 * 
	 * @param line Each line of license.
	 * @param propertiesContent Content to be compared with signature string
	 * @param licenseProperties contains read values from {@code line}
	 */
	private void readLicenseProperties(String line, StringBuilder propertiesContent,
			Map<String, String> licenseProperties) {

		if (!line.isEmpty()) {
			propertiesContent.append(line).append("\n");

			if (!line.contains("=")) {
				throw new LicenseValidationException("Invalid license format");
			}
		}

		String[] keyValue = line.split("=");
		if (keyValue.length > 1) {
			licenseProperties.put(keyValue[0].trim(), keyValue[1].trim());
		}
	}

	/**
	 * Verifies the specified signature.
	 * Use content and public key to verify a signature.
	 * 
	 * @param signatureData Signature string to be verified with content.
	 * @param content License information to be signed.
	 * @throws LicenseValidationException if not verifiable
	 * 
	 * @see Signature
	 * @return true if the verification is successfully
	 */
	private boolean isSignatureValid(String signatureData, String content) {
		try {
			byte[] signatureToVerify = Base64.getMimeDecoder().decode(signatureData);
			KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

			PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(publicKey));

			Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
			signature.initVerify(key);
			signature.update(content.getBytes());

			return signature.verify(signatureToVerify);
		} catch (Exception e) {
			throw new LicenseValidationException("Signature of license could not be verified", e);
		}
	}

	/**
	 * Removes a given license file object from list
	 * @param licenseFile which gets removed
	 * @return was successful
	 */
	public boolean removeLicenseFile(LicenseFile licenseFile) {
		return Optional.ofNullable(licenseFile)
				.map(file -> licenseFiles.remove(file))
				.orElse(false);
	}

	/**
	 * Cleans the current {@link List} of license files and parse them again.
	 */
	public void reload() {
		licenseFiles.clear();
		readLicenseFilesFromLicenseDirectoryPaths();
	}

	@Override
	@Generated
	public String toString() {
		return "LicenseValidator(licenseDirectoryPaths=" + java.util.Arrays.deepToString(this.licenseDirectoryPaths)
				+ ", licenseFiles=" + this.getLicenseFiles() + ")";
	}

	/**
	 * Possible check results for licenses.
	 */
	public enum ValidationResult {
		VALIDATION_OK, VALIDATION_EXPIRED, VALIDATION_NO_LICENSE
	}

}
