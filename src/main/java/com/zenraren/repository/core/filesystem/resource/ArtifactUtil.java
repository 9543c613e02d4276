/*
 * Reads JAR-format artifacts, from a path or a stream supplier, to pull out a dependency
 * descriptor, split an archive into binary and source parts, classify it as a rule model, decision
 * model or library, and list the models it holds. Most entry points open a fresh JarInputStream
 * and first resolve an artifact layout from its manifest or from the decision-model check. That
 * layout then picks which entries are read or kept. Stream-reading failures are logged and turned
 * into an empty Optional or an empty result rather than thrown; the exception is getType, whose
 * failures go to the IoSupplier.
 */
package com.zenraren.repository.core.filesystem.resource;

import static com.zenraren.core.common.io.SecureArchiveReader.ZipEntryReader.of;
import static com.zenraren.core.model.rule.release.binary.RuleManifest.extractArtifactLayoutVersion;
import static com.zenraren.core.model.rule.release.binary.RuleModelMetaDataReader.readRuleModelMetaData;
import static com.zenraren.dependency.management.api.readwrite.xml.DependencyDescriptorXmlSupport.defaultReader;
import static com.zenraren.dependency.management.api.readwrite.xml.DependencyDescriptorXmlSupport.ruleArtifactVrReader;
import static java.lang.String.format;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Collections.emptyList;
import static java.util.Optional.ofNullable;
import static java.util.stream.Collectors.toCollection;
import static java.util.stream.Collectors.toList;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.function.IoSupplier;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.SecureArchiveReader;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.core.model.domain.manifest.IModelProjectManifest;
import com.zenraren.core.model.domain.manifest.ModelProjectManifests;
import com.zenraren.core.model.rule.release.binary.ArtifactLayoutDecisionModel;
import com.zenraren.core.model.rule.release.binary.ArtifactLayoutRuleModel12;
import com.zenraren.core.model.rule.release.binary.ArtifactLayoutRuleModelFactory;
import com.zenraren.core.model.rule.release.binary.IArtifactLayout;
import com.zenraren.core.model.rule.release.binary.RuleManifest;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.repository.core.api.ArtifactType;
import com.zenraren.repository.core.api.release.MetaData;
import com.zenraren.repository.core.api.release.ModelValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ArtifactUtil {

	private static final Logger LOG = LogManager.getLogger(ArtifactUtil.class);

	/**
	 * One parser instance serves all the static methods below, for archive copying and model-type
	 * detection.
	 */
	private static final ArtifactParser artifactParser = new ArtifactParser();

	private ArtifactUtil() {
	}

	/**
	 * The file is opened only when the supplier is called inside extractDependencyDescriptor, and
	 * the try-with-resources there closes it.
	 */
	public static Optional<DependencyDescriptor> readDependencyDescriptor(final Path jar) {
		return extractDependencyDescriptor(() -> getInputStreamForArchive(jar));
	}

	public static Optional<DependencyDescriptor> extractDependencyDescriptor(
			final Supplier<InputStream> inputStreamSupplier) {

		// The layout is resolved before any entry is read because it depends on the manifest that
		// JarInputStream reads when it is constructed. The three matchers are passed in a fixed
		// order: compatibility descriptor, then the plain descriptor, then the layout-resolved
		// descriptor. An IOException is logged with its message at info and with its stack at
		// debug, and the method returns empty.
		try (JarInputStream inputStream = new JarInputStream(inputStreamSupplier.get())) {
			final Optional<IArtifactLayout> layout = getArtifactLayout(inputStream);
			return SecureArchiveReader.findFirst(inputStream, Arrays.asList( //
					of(ArtifactUtil::isCompatibilityDependencyDescriptor, ArtifactUtil::compatibilityDependencyDescriptor), //
					of(ArtifactUtil::isDependencyDescriptor, ArtifactUtil::dependencyDescriptor), //
					of(entry -> isRuleArtifactVr(layout, entry), ArtifactUtil::ruleArtifactVr) //
			));
		} catch (IOException ex) {
			LOG.info(ex.getMessage());
			LOG.debug(ex.getMessage(), ex);
			return Optional.empty();
		}
	}

	/**
	 * Optional.of rejects a null array, so the entry bytes must be present; if the reader yields
	 * null, the result is null and not an exception.
	 */
	private static DependencyDescriptor ruleArtifactVr(final byte[] byteArray) {
		return Optional.of(byteArray) //
				.map(ByteArrayInputStream::new) //
				.map(ruleArtifactVrReader()::readDependencyDescriptor) //
				.orElse(null);
	}

	private static DependencyDescriptor dependencyDescriptor(final byte[] byteArray) {
		return Optional.of(byteArray) //
				.map(ByteArrayInputStream::new) //
				.map(ruleArtifactVrReader()::readDependencyDescriptor) //
				.orElse(null);
	}

	/**
	 * Differs from the two readers above only in using the default XML reader instead of the
	 * rule-artifact one.
	 */
	private static DependencyDescriptor compatibilityDependencyDescriptor(final byte[] byteArray) {
		return Optional.of(byteArray) //
				.map(ByteArrayInputStream::new) //
				.map(defaultReader()::readDependencyDescriptor) //
				.orElse(null);
	}

	/**
	 * Needs a resolved layout; with an empty Optional no entry matches, so this third matcher
	 * never fires for archives without a usable layout.
	 */
	private static boolean isRuleArtifactVr(final Optional<IArtifactLayout> layout, final ZipEntry zipEntry) {
		return layout.isPresent() //
				&& zipEntry.getName().equals(layout.get().pathOfDependencyDescriptorResolved());
	}

	private static boolean isCompatibilityDependencyDescriptor(final ZipEntry zipEntry) {
		// Compares against the fixed paths of the 1.2 rule-model layout, whatever layout version
		// the archive declares.
		return zipEntry.getName().equals(new ArtifactLayoutRuleModel12().pathOfCompatibilityDependencyDescriptor());
	}

	private static boolean isDependencyDescriptor(final ZipEntry zipEntry) {
		return zipEntry.getName().equals(new ArtifactLayoutRuleModel12().pathOfDependencyDescriptor());
	}

	public static Optional<ByteArrayOutputStream> toBinary(final Supplier<InputStream> inputStreamSupplier) {
		// A null filter means no layout could be resolved. In that case nothing is copied and the
		// result is empty.
		try (final JarInputStream jarInputStream = new JarInputStream(inputStreamSupplier.get())) {
			final Predicate<? super ZipEntry> filter = getBinaryFilter(jarInputStream);
			if (filter == null) {
				return Optional.empty();
			} else {
				// The filter keeps every entry outside the model-resource and resolved-descriptor
				// paths; the flag passed here is true, while toSource passes false.
				final ByteArrayOutputStream outputStream = artifactParser.toArchive(jarInputStream, filter, true);
				return Optional.of(outputStream);
			}
		} catch (IOException ex) {
			LOG.info(ex.getMessage());
			LOG.debug(ex.getMessage(), ex);
			return Optional.empty();
		}
	}

	public static Optional<ByteArrayOutputStream> toSource(final Supplier<InputStream> inputStreamSupplier) {
		try (final JarInputStream jarInputStream = new JarInputStream(inputStreamSupplier.get())) {
			// The filter keeps only entries under the layout's meta-resource path, so a source
			// archive holds just that subtree.
			final Predicate<? super ZipEntry> filter = getSourceFilter(jarInputStream);
			if (filter == null) {
				return Optional.empty();
			} else {
				final ByteArrayOutputStream outputStream = artifactParser.toArchive(jarInputStream, filter, false);
				return Optional.of(outputStream);
			}
		} catch (IOException ex) {
			LOG.info(ex.getMessage());
			LOG.debug(ex.getMessage(), ex);
			return Optional.empty();
		}
	}

	public static Optional<ArtifactType> getType(final Supplier<InputStream> inputStreamSupplier) {

		final IoSupplier<Optional<ArtifactType>> artifactTypeSupplier = () -> {
			// Both checks run on the same open stream, so the decision-model check sees it after
			// the rule-model check has used it. A stream that matches neither yields LIBRARY.
			try (final JarInputStream jarInputStream = new JarInputStream(inputStreamSupplier.get())) {
				if (artifactParser.isRuleModelType(jarInputStream)) {
					return Optional.of(ArtifactType.RULE_MODEL);
				}
				if (artifactParser.isDecisionModelType(jarInputStream)) {
					return Optional.of(ArtifactType.DECISION_MODEL);
				}
			}
			return Optional.of(ArtifactType.LIBRARY);
		};

		return artifactTypeSupplier.get();
	}

	/**
	 * Returns the models contained in the given artifact. The manifest is read
	 * from the source if present, otherwise from the binary.
	 *
	 * @return A collection of ModelValues
	 */
	public static Collection<ModelValue> getModels(final IBinary source, final IBinary binary,
			final ModelProjectType type) {

		// The manifest comes from the source whenever a source is given, even if the binary also
		// has one; it may be null, which the helpers below handle.
		final IModelProjectManifest manifest = source != null
				? ModelProjectManifests.readManifest(source.getData().get())
				: ModelProjectManifests.readManifest(binary.getData().get());

		final Collection<ModelValue> modelsContained;

		// WORKPLACE and RULES scan .vrmodel files instead of using the manifest. DMN uses the
		// manifest and falls back to scanning .dmn files in the binary. All other types take the
		// model names from the manifest, and get an empty list when there is none.
		switch (type) {
			case WORKPLACE:
			case RULES:
				modelsContained = collectRuleModels(source, binary);
				break;
			case MACHINE_LEARNING:
				modelsContained = modelsOfModelProjectManifest(manifest);
				break;
			case DMN:
				modelsContained = manifest != null //
						? modelsOfModelProjectManifest(manifest) //
						// Fallback for artifacts without a manifest
						: findModelsInFiles(binary.getData().get(), ".dmn");
				break;
			case EXTENSION:
				modelsContained = modelsOfModelProjectManifest(manifest);
				break;
			default:
				modelsContained = modelsOfModelProjectManifest(manifest);
				break;
		}

		return modelsContained;
	}

	private static Collection<ModelValue> collectRuleModels(final IBinary source, final IBinary binary) {
		// Model files are found in the source if present, otherwise in the binary; metadata is
		// always read from the binary.
		final Collection<ModelValue> modelfiles = findModelsInFiles( //
				source != null ? source.getData().get() : binary.getData().get(), //
				".vrmodel" //
		);
		collectAndAddRuleModelMetadata(binary, modelfiles);
		return modelfiles;
	}

	private static void collectAndAddRuleModelMetadata(final IBinary binary, final Collection<ModelValue> modelfiles) {
		modelfiles.forEach(model -> {
			// The binary is read again for each model, and the metadata entries are added in place
			// to the model's own collection.
			final Collection<MetaData> metaData = readRuleModelMetaData(binary.readBytes().get(), model.getName())
					.entrySet().stream() //
					.map(e -> MetaData.of(e.getKey(), e.getValue())) //
					.collect(toList());
			model.getMetaData().addAll(metaData);
		});
	}

	private static Collection<ModelValue> modelsOfModelProjectManifest(final IModelProjectManifest manifest) {
		if (manifest == null) {
			return emptyList();
		}

		// Each manifest model name becomes one ModelValue, flagged by whether the manifest says it
		// exports a service.
		return manifest.getModelNames().stream() //
				.map(modelName -> new ModelValue(modelName, manifest.exportsService(modelName))) //
				.collect(toList());
	}

	private static Collection<ModelValue> findModelsInFiles(final InputStream inputStream,
			final String modelFileSuffix) {
		final Map<String, byte[]> metaInfFiles = new HashMap<>();
		final AtomicReference<IArtifactLayout> artifactLayout = new AtomicReference<>();
		// One pass collects every META-INF entry's bytes and the layout from the manifest, so the
		// model files and WSDL files can then be looked up in the map.
		readMetaInfFiles(inputStream, metaInfFiles, artifactLayout);

		return metaInfFiles.entrySet().stream() //
				.filter(entry -> entry.getKey().endsWith(modelFileSuffix)) //
				.map(entry -> {
					final String entryName = entry.getKey();
					// The name lies between the last slash and the suffix, so
					// "META-INF/a/Loan.vrmodel" with ".vrmodel" gives "Loan". The map is a
					// HashMap, so models do not come out in archive entry order; the LinkedHashSet
					// keeps the order they are streamed in.
					final String modelName = entryName.substring(entryName.lastIndexOf('/') + 1,
							entryName.lastIndexOf(modelFileSuffix));

					return createModelValue(modelName, metaInfFiles, artifactLayout);
				}) //
				.collect(toCollection(LinkedHashSet::new));
	}

	private static ModelValue createModelValue(final String modelName, final Map<String, byte[]> metaInfFiles,
			final AtomicReference<IArtifactLayout> artifactLayout) {

		// Without a resolved layout the default webservice folder is used, so a model "Loan" is
		// checked at "META-INF/ixsaza/webservice/Loan.wsdl".
		final String webserivePath = ofNullable(artifactLayout.get()) //
				.map(IArtifactLayout::pathOfWebserviceFolder) //
				.orElse("META-INF/ixsaza/webservice");
		final String webservicePathModel = format("%s/%s.wsdl", webserivePath, modelName);

		final boolean exportsWebService = checkIfModelExportsServiceOperation(metaInfFiles, webservicePathModel);

		final ModelValue modelValue = new ModelValue(modelName, exportsWebService);
		modelValue.setExportsServiceOperation(exportsWebService);

		return modelValue;
	}

	private static void readMetaInfFiles(final InputStream inputStream, final Map<String, byte[]> fileNames,
			final AtomicReference<IArtifactLayout> artifactLayout) {

		try (JarInputStream jarIs = new JarInputStream(inputStream)) {
			JarEntry entry;
			while ((entry = jarIs.getNextJarEntry()) != null) {
				// The manifest is read once, when the stream is constructed, so every entry sets
				// the same layout. An archive with no entries leaves the reference null, and the
				// default webservice folder is used.
				artifactLayout.set(ofNullable(jarIs.getManifest()) //
						.map(RuleManifest::extractArtifactLayoutVersion) //
						.map(ArtifactLayoutRuleModelFactory::createArtifactLayout) //
						.orElse(null));

				final String entryName = entry.getName();
				// The match is on any part of the name, not just a leading folder, and closing
				// jarIs closes the caller's stream.
				if (entryName.contains("META-INF")) {
					fileNames.put(entryName, getBytes(jarIs));
				}
			}
		} catch (IOException ex) {
			LOG.info(ex.getMessage());
			LOG.debug(ex.getMessage(), ex);
		}
	}

	private static boolean checkIfModelExportsServiceOperation(final Map<String, byte[]> metaInfFiles,
			final String webservicePathModel) {

		final byte[] wsdlBinary = metaInfFiles.get(webservicePathModel);
		boolean exportsWebService = false;

		if (wsdlBinary != null) {
			try {
				// This String constructor takes a charset name and declares
				// UnsupportedEncodingException, an IOException subtype, which is why the catch is
				// needed. A model counts as exporting a service only if its WSDL text contains
				// "operation name=".
				final String wsdl = new String(wsdlBinary, UTF_8.name());
				if (wsdl.contains("operation name=")) {
					exportsWebService = true;
				}
			} catch (IOException e) {
				LOG.info(e.getMessage());
				LOG.debug(e.getMessage(), e);
				exportsWebService = false;
			}
		}
		return exportsWebService;
	}

	private static byte[] getBytes(final JarInputStream jarIs) throws IOException {
		final byte[] buffer = new byte[512];
		final ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);

		int n;
		// On a JarInputStream, read returns -1 at the end of the current entry, so this copies
		// just that entry and leaves the stream positioned for getNextJarEntry.
		while ((n = jarIs.read(buffer, 0, buffer.length)) != -1) {
			baos.write(buffer, 0, n);
		}

		return baos.toByteArray();
	}

	private static InputStream getInputStreamForArchive(final Path jar) {
		return Suppliers.ioOperation(() -> Files.newInputStream(jar)).get();
	}

	private static Predicate<? super ZipEntry> getSourceFilter(final JarInputStream jarInputStream) {
		final Optional<IArtifactLayout> layout = getArtifactLayout(jarInputStream);
		// Returns null, not an always-false predicate, when no layout resolves, and the callers
		// rely on that null to return empty.
		return (Predicate<? super ZipEntry>) layout //
				.map(iArtifactLayout -> (Predicate<? super ZipEntry>) zipEntry -> zipEntry.getName()
						.startsWith(iArtifactLayout.pathOfVRMetaResource(null))) //
				.orElse(null);
	}

	private static Predicate<? super ZipEntry> getBinaryFilter(final JarInputStream jarInputStream) {
		final Optional<IArtifactLayout> layout = getArtifactLayout(jarInputStream);
		return (Predicate<? super ZipEntry>) layout //
				.map(artifactLayout -> (Predicate<? super ZipEntry>) zipEntry -> !zipEntry.getName()
						.startsWith(artifactLayout.pathOfModelResource(null)) //
						&& !zipEntry.getName().startsWith(artifactLayout.pathOfDependencyDescriptorResolved())) //
				.orElse(null);
	}

	private static Optional<IArtifactLayout> getArtifactLayout(final JarInputStream inputStream) {
		// When a manifest is present, only its layout version decides the layout. A manifest
		// without a version gives empty and does not fall through to the decision-model check,
		// which runs only when there is no manifest.
		final Manifest manifest = inputStream.getManifest();
		if (manifest != null) {
			return getArtifactLayoutForRuleModel(manifest);
		} else if (artifactParser.isDecisionModelType(inputStream)) {
			return getArtifactLayoutForDecisionModel();
		}

		return Optional.empty();
	}

	private static Optional<IArtifactLayout> getArtifactLayoutForDecisionModel() {
		return Optional.of(new ArtifactLayoutDecisionModel());
	}

	private static Optional<IArtifactLayout> getArtifactLayoutForRuleModel(final Manifest mf) {
		// A missing layout-version attribute means no rule layout; otherwise the factory builds
		// the layout for that version string.
		final String layoutVersion = extractArtifactLayoutVersion(mf);
		if (layoutVersion == null) {
			return Optional.empty();
		}
		return Optional.of(ArtifactLayoutRuleModelFactory.createArtifactLayout(layoutVersion));
	}

}
