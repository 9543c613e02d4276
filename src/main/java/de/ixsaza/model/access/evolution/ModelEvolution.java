package de.ixsaza.model.access.evolution;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.access.evolution.internal.transformations.AbsoluteTestReferences_13_14;
import de.ixsaza.model.access.evolution.internal.transformations.CharsetRemovalTransformation_34_35;
import de.ixsaza.model.access.evolution.internal.transformations.ConfiguredTargetEnvironments_12_13;
import de.ixsaza.model.access.evolution.internal.transformations.ConfiguredTargetEnvironments_21_22;
import de.ixsaza.model.access.evolution.internal.transformations.DocumentTransformation_00_01;
import de.ixsaza.model.access.evolution.internal.transformations.DocumentTransformation_01_02;
import de.ixsaza.model.access.evolution.internal.transformations.DocumentTransformation_03_04;
import de.ixsaza.model.access.evolution.internal.transformations.ElementGroupContainmentTransformation_23_24_25_26_33;
import de.ixsaza.model.access.evolution.internal.transformations.EventNowAnExpression_17_18;
import de.ixsaza.model.access.evolution.internal.transformations.ExecutionModelTransformation_02_03;
import de.ixsaza.model.access.evolution.internal.transformations.GetRidOfVariations_20_21;
import de.ixsaza.model.access.evolution.internal.transformations.IdentityTransformation;
import de.ixsaza.model.access.evolution.internal.transformations.ImportPathTransformation_11_12;
import de.ixsaza.model.access.evolution.internal.transformations.JavaAttributeBindingTransformation_05_06;
import de.ixsaza.model.access.evolution.internal.transformations.JavaCodeGeneratorReformatSourceRemovalTransformation_36_37;
import de.ixsaza.model.access.evolution.internal.transformations.JavaTypeLibraryProjectSettingsRemovalTransformation_35_36;
import de.ixsaza.model.access.evolution.internal.transformations.MagicTransformation_06_07;
import de.ixsaza.model.access.evolution.internal.transformations.OnlyNoteInheritsFromAudited;
import de.ixsaza.model.access.evolution.internal.transformations.RemoveEffectivityConfigurationAndeExtendStandardHTTPService;
import de.ixsaza.model.access.evolution.internal.transformations.StandardFunctionsTransformation_09_10;
import de.ixsaza.model.access.evolution.internal.transformations.StandardFunctionsTransformation_10_11;
import de.ixsaza.model.access.evolution.internal.transformations.StateFlowNodeTransformation_14_15;
import de.ixsaza.model.access.evolution.internal.transformations.TargetDirectoryRemovalTransformation_33_34;
import de.ixsaza.model.access.evolution.internal.transformations.TestReportModelTransformation_04_05;
import de.ixsaza.model.access.evolution.internal.transformations.TransientContainmentReferencesTransformation_07_08;
import de.ixsaza.model.access.evolution.internal.transformations.VariationNonMetaModelVersionedTransformation_08_09;
import de.ixsaza.model.access.evolution.transformations.ComposedModelTransformation;
import de.ixsaza.model.access.evolution.ixsaza.internal.transformations.IxsaZaChangeAuthenticationOfCallHttpService_25_26;
import de.ixsaza.model.access.evolution.ixsaza.internal.transformations.IxsaZaConfiguredTargetEnvironments_24_25;
import de.ixsaza.model.access.evolution.ixsaza.internal.transformations.VisualRulesRevertMetamodelChangesTransformation_24_25_26_23;
import de.ixsaza.model.resources.FileNameExtensions;
import de.ixsaza.model.util.RootElement;
import de.ixsaza.model.util.XMLRootHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;

/**
 * Model evolution main class.
 * <p>
 * For further information about this process see {@link MetaModelVersion}.
 */
public final class ModelEvolution {

    /**
     * The current model version.
     */
    private static final MetaModelVersion CURRENT_VERSION = new MetaModelVersion("37");

    /**
     * The version used for models without a valid {@link MetaModelVersion}.
     */
    private static final MetaModelVersion START_VERSION = new MetaModelVersion("0");

    /**
     * Registry object.
     */
    private static final ModelEvolutionRegistry REGISTRY = new ModelEvolutionRegistry();

    /**
     * Registers the built-in transformations.
     */
    static {
        // This block must stay before the extension initializer. Registration does not read
        // EXTENSIONS_WITH_META_MODEL_VERSION, but static blocks run in textual order.
        initRegistry();
    }

    /**
     * Extensions of files whose root element carries a metamodelVersion attribute. Only these are
     * read for a version.
     */
    public static final String[] EXTENSIONS_WITH_META_MODEL_VERSION;

    static {
        // A set drops duplicates if the rule model extensions already contain one of the names
        // listed below.
        Collection<String> extensions = new HashSet<>();

        extensions.addAll(FileNameExtensions.getRuleModelExtensions());
        extensions.add("vrpackage");
        extensions.add("vrrule");
        extensions.add("vrtable");
        extensions.add("vrruletemplate");
        extensions.add("vrtest");
        extensions.add("vrtestsuite");
        extensions.add("vrresult");
        extensions.add("vrtestresult");
        extensions.add("vrstateflow");
        extensions.add("vrgateway");
        extensions.add("vrdiagram");
        extensions.add("vrusage");
        extensions.add("vrlib");

        // Iteration order of a HashSet is unspecified, so callers must not rely on the array
        // order.
        EXTENSIONS_WITH_META_MODEL_VERSION = extensions.toArray(new String[extensions.size()]);
    }

    private ModelEvolution() {
        // not required
    }

    /**
     * Returns the registered {@link IStreamBasedTransformation} that transforms exactly from the given 'from' version
     * to the given 'to' version. Returns the transformation even if the 'to' version does not match current version.
     * 
     * @param minMetaModelVersion
     *            The version from which should be transformed.
     * @param maxMetaModelVersion
     *            The version to which should be transformed.
     */
    public static IStreamBasedTransformation getMatchingTransformation(MetaModelVersion minMetaModelVersion,
            MetaModelVersion maxMetaModelVersion) {
        // Null versions are rejected up front with IllegalArgumentException, instead of failing
        // later inside compareTo.
        assertVersionsAreNonNull(minMetaModelVersion, maxMetaModelVersion);
        return REGISTRY.getMatchingTransformation(minMetaModelVersion, maxMetaModelVersion);
    }

    /**
     * @return {@code true} if a registered transformation matches the given versions, {@code false} else.
     */
    public static boolean hasMatchingTransformation(MetaModelVersion minMetaModelVersion,
            MetaModelVersion maxMetaModelVersion) {
        assertVersionsAreNonNull(minMetaModelVersion, maxMetaModelVersion);
        return REGISTRY.hasMatchingTransformation(minMetaModelVersion, maxMetaModelVersion);
    }

    private static void assertVersionsAreNonNull(MetaModelVersion minMetaModelVersion,
            MetaModelVersion maxMetaModelVersion) {
        if (minMetaModelVersion == null || maxMetaModelVersion == null)
            throw new IllegalArgumentException("Arguments cannot be null.");
    }

    /**
     * Returns the transformation from the given {@link MetaModelVersion} to the current version.
     * 
     * @param fromVersion
     *            The version from which should be transformed.
     */
    public static IStreamBasedTransformation getTransformation(MetaModelVersion fromVersion) {
        // May return null when no registered step lies in range. The composed lookup returns null
        // rather than an empty chain.
        return getTransformation(fromVersion, CURRENT_VERSION);
    }

    /**
     * Returns the transformation for the {@link MetaModelVersion}s. Returns the transformation even if the to version
     * does not match current version.
     * 
     * @param minVersion
     *            The version from which should be transformed.
     * @param maxVersion
     *            The version to which should be transformed.
     */
    public static IStreamBasedTransformation getTransformation(MetaModelVersion minVersion, MetaModelVersion maxVersion) {
        assertVersionsAreNonNull(minVersion, maxVersion);
        return REGISTRY.getComposedTransformation(minVersion, maxVersion);
    }

    /**
     * @return The current meta model version.
     */
    public static MetaModelVersion getCurrentVersion() {
        return CURRENT_VERSION;
    }

    /**
     * 
     * @param file
     *            The file to check for.
     * @return {@code true} if the given file needs to be updated. For this it must exist and has an extensions for
     *         which a {@link MetaModelVersion} exist or is older than current version.
     * @throws IOException
     *             forwards any {@link IOException}.
     */
    public static boolean isUpdateNecessary(File file) throws IOException {
        // A missing file or a file with an unversioned extension never needs an update. So no
        // stream is opened for them.
        if (!file.exists() || !Arrays.asList(EXTENSIONS_WITH_META_MODEL_VERSION)
                .contains(CoreURIUtils.getFileExtension(file)))
            return false;

        // Reads the XML root of the file. Files with a missing or unparseable version attribute
        // count as START_VERSION, and so are reported as needing an update.
        final MetaModelVersion metaModelVersion = getMetaModelVersion(file);
        return isUpdateNecessary(metaModelVersion);
    }

    /**
     * 
     * @param uri
     *            The uri to check for.
     * @return {@code true} if the given resource needs to be updated. For this it must exist and has an extensions for
     *         which a {@link MetaModelVersion} exist or is older than current version.
     * @throws IOException
     *             forwards any {@link IOException}.
     */
    public static boolean isUpdateNecessary(URI uri) throws IOException {
        return isUpdateNecessary(uri, StandardModel.getResourceSet().getURIConverter());
    }

    /**
     * 
     * @param uri
     *            The uri to check for.
     * @param converter
     *            The converter used to normalize the uri.
     * @return {@code true} if the given resource needs to be updated. For this it must exist and has an extensions for
     *         which a {@link MetaModelVersion} exist or is older than current version.
     * @throws IOException
     *             forwards any {@link IOException}.
     */
    public static boolean isUpdateNecessary(URI uri, URIConverter converter) throws IOException {
        // Null here means the extension carries no version or no root element was found. Both
        // cases are treated as needing no update.
        MetaModelVersion metaModelVersion = getMetaModelVersion(uri, converter);
        if (metaModelVersion == null)
            return false;

        return isUpdateNecessary(metaModelVersion);
    }

    /**
     * 
     * @param res
     *            The resource to check for.
     * @return {@code true} if the version of the resource's first root element (of type {@link MetamodelVersioned})
     *         needs an update.
     */
    public static boolean isUpdateNecessary(Resource res) {
        // Only the first root object is examined. Empty resources, and roots that are not
        // MetamodelVersioned, report false.
        if (!res.getContents().isEmpty()) {
            Object object = res.getContents().get(0);
            if (object instanceof MetamodelVersioned) {
                MetamodelVersioned v = (MetamodelVersioned) object;
                // Goes through analyse, so a missing or malformed version string is treated as
                // START_VERSION.
                return isUpdateNecessary(analyse(v.getMetamodelVersion()));
            }
        }
        return false;
    }

    /**
     * 
     * @param is
     *            The stream to read the version from.
     * @return If the given input stream has an older version than {@link ModelEvolution#getCurrentVersion()}.
     * @throws IOException
     *             in case reading the {@link MetaModelVersion} fails.
     */
    public static boolean isUpdateNecessary(InputStream is) throws IOException {
        // If no root element can be found, the version is null and the overload below throws
        // IllegalArgumentException.
        MetaModelVersion metaModelVersion = getMetaModelVersion(is);
        return isUpdateNecessary(metaModelVersion);
    }

    /**
     * 
     * @param version
     *            The version to check for.
     * @return {@code true} if the given version is older than the current version or a transformation from it to the
     *         current version is registered.
     */
    public static boolean isUpdateNecessary(MetaModelVersion version) {
        if (version == null)
            throw new IllegalArgumentException("Arguments cannot be null");
        // True when the version is older than current, or when an exact step from it to current is
        // registered. This lets a model already at the current version still be transformed.
        return REGISTRY.isUpdateNecessary(version);
    }

    /**
     * 
     * 
     * @param transformation
     *            The transformation to register. Transformations are applied in registration order.
     */
    public static void registerTransformation(IStreamBasedTransformation transformation) {
        // Order matters. Composed transformations apply their steps in registration order, so a
        // step registered out of sequence runs out of sequence.
        REGISTRY.addTransformation(transformation);
    }

    /**
     * 
     * 
     * @param transformation
     *            The transformation to unregister.
     */
    public static void unregisterTransformation(IStreamBasedTransformation transformation) {
        REGISTRY.removeTransformation(transformation);
    }

    /**
     * 
     * @return The registered transformations.
     */
    public static List<IStreamBasedTransformation> getTransformations() {
        return REGISTRY.getTransformationsInProperOrder();
    }

    public static void clearRegistry() {
        // Afterwards no transformation is found until initRegistry or registerTransformation is
        // called again. Nothing prevents initRegistry from adding duplicates if it is called
        // without clearing first.
        REGISTRY.clear();
    }

    /**
     * Registers the built-in transformations.
     */
    public static void initRegistry() {
        // Registration order is the execution order of the chain. The 24→25→26→23 revert must come
        // before the 23…33 containment step, which then carries models on towards 34–37.
        registerTransformation(new DocumentTransformation_00_01());
        registerTransformation(new DocumentTransformation_01_02());
        registerTransformation(new ExecutionModelTransformation_02_03());
        registerTransformation(new DocumentTransformation_03_04());
        registerTransformation(new TestReportModelTransformation_04_05());
        registerTransformation(new JavaAttributeBindingTransformation_05_06());
        registerTransformation(new MagicTransformation_06_07());
        registerTransformation(new TransientContainmentReferencesTransformation_07_08());
        registerTransformation(new VariationNonMetaModelVersionedTransformation_08_09());
        registerTransformation(new StandardFunctionsTransformation_09_10());
        registerTransformation(new StandardFunctionsTransformation_10_11());
        registerTransformation(new ImportPathTransformation_11_12());
        registerTransformation(new ConfiguredTargetEnvironments_12_13());
        registerTransformation(new AbsoluteTestReferences_13_14());
        registerTransformation(new StateFlowNodeTransformation_14_15());
        // Identity steps only advance the version number for metamodel changes that need no
        // content rewrite.
        registerTransformation(new IdentityTransformation("move #externalService up to AbstractRule", 15, 16));
        registerTransformation(new IdentityTransformation("new attribute Point.origin :: Double", 16, 17));
        registerTransformation(new EventNowAnExpression_17_18());
        registerTransformation(new OnlyNoteInheritsFromAudited("18", "19"));
        registerTransformation(new OnlyNoteInheritsFromAudited("19", "20"));
        registerTransformation(new GetRidOfVariations_20_21());
        registerTransformation(new ConfiguredTargetEnvironments_21_22());
        registerTransformation(new RemoveEffectivityConfigurationAndeExtendStandardHTTPService());
        registerTransformation(new IdentityTransformation("Add Literal to Enablement", 23, 24));
        registerTransformation(new IxsaZaConfiguredTargetEnvironments_24_25());
        registerTransformation(new IxsaZaChangeAuthenticationOfCallHttpService_25_26());
        registerTransformation(new VisualRulesRevertMetamodelChangesTransformation_24_25_26_23());
        registerTransformation(new ElementGroupContainmentTransformation_23_24_25_26_33());
        registerTransformation(new TargetDirectoryRemovalTransformation_33_34());
        registerTransformation(new CharsetRemovalTransformation_34_35());
        registerTransformation(new JavaTypeLibraryProjectSettingsRemovalTransformation_35_36());
        registerTransformation(new JavaCodeGeneratorReformatSourceRemovalTransformation_36_37());
    }

    /**
     * Transforms the given URI to the current version if an update is necessary. Exceptions will be forwarded.
     * 
     * @param uri
     *            The uri that references a resource file.
     * @throws Exception
     *             anything might happen.
     */
    public static void transform(URI uri) throws Exception {
        transform(uri, null);
    }

    /**
     * Transforms the given URI to the current version if an update is necessary. Exceptions will be forwarded.
     * 
     * @param uri
     *            The uri that references a resource file.
     * @param pm
     *            The progress monitor, may be {@code null}.
     * @throws Exception
     *             anything might happen.
     */
    public static void transform(URI uri, IProgressMonitor pm) throws Exception {
        // This check and the following read both open the resource. The version is read twice.
        if (!isUpdateNecessary(uri))
            return;

        // Null is possible when the extension has no version or no root element is found.
        MetaModelVersion metaModelVersion = getMetaModelVersion(uri);
        if (metaModelVersion == null)
            return;

        IStreamBasedTransformation transformation = getTransformation(metaModelVersion);
        if (transformation == null) {
            // Reached when isUpdateNecessary was true but no registered step lies in range between
            // this version and current.
            throw new IllegalStateException(
                    "Could not determine transformation. Maybe no transformation is registered for metamodelVersion "
                            + metaModelVersion.getVersion() + " to current version " + CURRENT_VERSION.getVersion());
        }
        // Per the interface contract, this overwrites the file at uri and keeps a backup until it
        // succeeds.
        transformation.transform(uri, pm);
    }

    public static MetaModelVersion getMetaModelVersion(MetamodelVersioned versioned) {
        String metamodelVersion = versioned.getMetamodelVersion();
        return analyse(metamodelVersion);
    }

    /**
     * Reads the model version from the root element of the XML in the given input stream.
     * 
     * @param is
     *            The stream to read the version from.
     * 
     * @return {@link MetaModelVersion} or {@code null} if no root element could be determined.
     * @throws IOException
     *             If {@link InputStream} is not valid XML.
     */
    public static MetaModelVersion getMetaModelVersion(InputStream is) throws IOException {
        // A null root element yields null. Otherwise a missing or invalid attribute becomes
        // START_VERSION.
        return getMetaModelVersion(XMLRootHandler.parseContents(is));
    }

    /**
     * @param file
     *            The file to read the version from.
     * @return The version of the given file or {@code null} if no root element could be determined.
     * @throws IOException
     *             Forwards any {@link IOException}.
     * @see #getMetaModelVersion(InputStream)
     */
    public static MetaModelVersion getMetaModelVersion(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return getMetaModelVersion(in);
        }
    }

    /**
     * Upgrades a stream to the current version.
     * 
     * @param stream
     *            The stream to upgrade.
     * @param uri
     *            The uri of the resource the stream belongs to.
     * @param pm
     *            The progress monitor.
     * @return The {@link TransformationResult}
     * @throws IOException
     *             forwards any {@link IOException}.
     */
    public static TransformationResult upgradeStream(BufferedInputStream stream, URI uri, IProgressMonitor pm)
            throws IOException {
        TransformationResult result = new TransformationResult();

        // The read limit is unbounded, so reset works however much of the root the version parse
        // consumes. The whole stream may be buffered.
        stream.mark(Integer.MAX_VALUE);
        // No null check is made. An unreadable root, or a version with no steps in range, leads to
        // a NullPointerException or an exception from getTransformation.
        IStreamBasedTransformation transformation = getTransformation(getMetaModelVersion(stream));

        // Rewinds so the transformation sees the stream from the first byte.
        stream.reset();
        // The progress monitor passed in is not forwarded. The transformation always receives
        // null.
        result.setStream(transformation.transform(uri, stream, null));
        result.setCreatedObjects(transformation.getCreatedObjects());

        return result;
    }

    /**
     * Returns the {@link MetaModelVersion} from the resource behind given uri.
     * 
     * @param uri
     *            The uri to check for.
     * @return {@link MetaModelVersion} or {@code null} if the resource has no extension with a meta model version or
     *         no root element could be determined.
     * @throws IOException
     *             If {@link InputStream} is not valid XML.
     * @see #getMetaModelVersion(URI, URIConverter)
     */
    public static MetaModelVersion getMetaModelVersion(URI uri) throws IOException {
        return getMetaModelVersion(uri, StandardModel.getResourceSet().getURIConverter());
    }

    /**
     * Returns the {@link MetaModelVersion} from the resource behind given uri.
     * 
     * @param uri
     *            The uri to check for.
     * @param converter
     *            The converter used to normalize the uri.
     * @return {@link MetaModelVersion} or {@code null} if the resource has no extension with a meta model version or
     *         no root element could be determined.
     * 
     * @throws IOException
     *             forwards any {@link IOException}.
     */
    public static MetaModelVersion getMetaModelVersion(URI uri, URIConverter converter) throws IOException {
        URI normalize = converter.normalize(uri);
        // Only physical resources are accepted. Other URIs throw rather than return null.
        if (!CoreURIUtils.isPhysical(normalize))
            throw new IllegalArgumentException("Could not find model resource for URI: " + uri);

        // The dot is searched in the whole path, so a dot in a folder name with no extension on
        // the file gives a wrong extension. That extension normally fails the lookup below and
        // returns null.
        int idx = normalize.path().lastIndexOf('.');
        if (idx == -1)
            return null;

        String fileEx = normalize.path().substring(idx + 1);
        if (!Arrays.asList(EXTENSIONS_WITH_META_MODEL_VERSION).contains(fileEx))
            return null;

        // The stream is opened through the standard resource set's converter, not the converter
        // passed in. The latter is used only to normalize the uri.
        try (InputStream stream = StandardModel.getResourceSet().getURIConverter().createInputStream(normalize)) {
            return getMetaModelVersion(stream);
        }
    }

    /**
     * 
     * @param rootElement
     *            The root element of a non empty resource.
     * @return The {@link MetaModelVersion} from the given {@code rootElement} or {@code null} if the given
     *         {@code rootElement} is {@code null}.
     */
    public static MetaModelVersion getMetaModelVersion(RootElement rootElement) {
        if (rootElement == null)
            return null;

        String metaModelVersion = rootElement.getAttributes().getValue(MetaModelVersion.QNAME);
        return analyse(metaModelVersion);
    }

    private static MetaModelVersion analyse(String metamodelVersion) {
        // A missing attribute is treated as the oldest version, so unversioned files run the full
        // chain.
        if (metamodelVersion == null)
            return START_VERSION;

        // Only one- or two-digit strings are accepted. Anything else, such as "100" or "v3", also
        // falls back to START_VERSION rather than failing.
        if (metamodelVersion.matches(MetaModelVersion.VERSION_PATTERN)) {
            return new MetaModelVersion(metamodelVersion);
        } else {
            return START_VERSION;
        }
    }

    /**
     * Registry object.
     */
    private static final class ModelEvolutionRegistry {

        /**
         * The registered transformations in registration order.
         */
        private final List<IStreamBasedTransformation> fTransformations = Collections
                .synchronizedList(new ArrayList<IStreamBasedTransformation>());

        /**
         * Checks whether an update is necessary.
         * 
         * @param version
         *            the version
         * 
         * @return true, if is update necessary
         */
        private boolean isUpdateNecessary(MetaModelVersion version) {
            // Update is needed when the version is below current, or an exact step to current
            // exists even at an equal or higher version.
            return ModelEvolution.getCurrentVersion().compareTo(version) > 0
                    || hasMatchingTransformation(version, ModelEvolution.getCurrentVersion());
        }

        /**
         * Checks for a transformation.
         * 
         * @return true, if successful
         */
        private boolean hasMatchingTransformation(MetaModelVersion minMetaModelVersion,
                MetaModelVersion maxMetaModelVersion) {
            IStreamBasedTransformation matchingTransformation = getMatchingTransformation(minMetaModelVersion,
                    maxMetaModelVersion);
            return matchingTransformation != null;
        }

        /**
         * Gets the transformation.
         * 
         * @param minMetaModelVersion
         *            the model version
         * 
         * @return the transformation
         */
        private IStreamBasedTransformation getMatchingTransformation(MetaModelVersion minMetaModelVersion,
                MetaModelVersion maxMetaModelVersion) {
            // The first registered exact match wins when several steps match.
            for (IStreamBasedTransformation t : getTransformationsInProperOrder()) {
                if (t.isMatching(minMetaModelVersion, maxMetaModelVersion))
                    return t;
            }
            return null;
        }

        /**
         * Gets the composed transformation.
         *
         * @param minMetaModelVersion
         *            minimum version
         * @param maxMetaModelVersion
         *            maximum version
         * @return the transformation
         */
        private ComposedModelTransformation getComposedTransformation(MetaModelVersion minMetaModelVersion,
                MetaModelVersion maxMetaModelVersion) {
            ComposedModelTransformation composed = new ComposedModelTransformation();
            for (IStreamBasedTransformation t : getTransformationsInProperOrder()) {
                // Every step in range is appended in registration order. Versions are not chained
                // step by step, so steps that overlap both run.
                if (t.isInRange(minMetaModelVersion, maxMetaModelVersion)) {
                    composed.appendTransformation(t);
                }
            }
            // Null, not an empty composite, when nothing applies. Callers such as transform rely
            // on this.
            return (!composed.getChildren().isEmpty()) ? composed : null;
        }

        /**
         * Adds a transformation to this registry.
         * 
         * @param transformation
         *            the transformation
         */
        private void addTransformation(IStreamBasedTransformation transformation) {
            synchronized (fTransformations) {
                fTransformations.add(transformation);
            }
        }

        private void removeTransformation(IStreamBasedTransformation t) {
            synchronized (fTransformations) {
                fTransformations.remove(t);
            }
        }

        /**
         * @return All registered transformations in registration order. The returned list cannot be used to add
         *         transformations.
         */
        private List<IStreamBasedTransformation> getTransformationsInProperOrder() {
            // A read-only view, not a copy. Later registrations show through, and iterating it
            // during registration can fail.
            return Collections.unmodifiableList(fTransformations);
        }

        private void clear() {
            // Called on the list directly, which is still synchronized per call.
            this.fTransformations.clear();
        }
    }
}
