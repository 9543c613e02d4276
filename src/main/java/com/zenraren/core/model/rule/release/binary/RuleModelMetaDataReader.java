/*
 * Reads key/value meta-data out of a rule model jar that is held as a byte array. The manifest
 * gives the main class name for the requested model. A `.vrmodel` XML entry named after the model
 * supplies the first set of meta-data and an optional environment configuration. Class name and
 * configuration together give the path of a `.vrmeta` entry, whose `metaData` elements are parsed
 * and merged on top. Each read wraps the byte array in a new stream, because a zip stream consumes
 * the input it reads.
 */
package com.zenraren.core.model.rule.release.binary;

import com.zenraren.core.common.io.SecureArchiveReader;
import com.zenraren.core.common.types.KeyValue;
import com.zenraren.core.common.xml.SecureSaxParserFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RuleModelMetaDataReader {

    private RuleModelMetaDataReader() {
        // Hide the implicit constructor
    }

    /**
     * A null manifest makes `readRuleModelMetaData` return an empty map instead of failing.
     */
    private static RuleManifest readManifest(InputStream inputStream) throws IOException { //NOSONAR
        return RuleManifest.readFromInputStream(inputStream);
    }
    
    /**
     * `ruleModelVersion` serves both as the model name looked up in the manifest and as the
     * `.vrmodel` file name. The result is always unmodifiable, and it is empty when no manifest is
     * found.
     */
    public static Map<String, String> readRuleModelMetaData(byte[] binaryJar, String ruleModelVersion) {
        Map<String, String> modelMetaData = new HashMap<>();

        try (ByteArrayInputStream bas = new ByteArrayInputStream(binaryJar)) { //NOSONAR
            RuleManifest manifest = readManifest(bas);
            if (manifest != null) {
                // modelVrMeta
                KeyValue<String, Map<String, String>> result = buildMetaPath(
                        manifest.getClassNameForModelName(ruleModelVersion), ruleModelVersion, binaryJar);
                String vrFileMetaDataPath = result.getKey();
                // The `.vrmodel` entries go in first so that `.vrmeta` values replace them
                // wherever both files define the same key.
                modelMetaData.putAll(result.getValue());

                // versionVrMeta
                modelMetaData.putAll(readMeta(vrFileMetaDataPath, binaryJar));
            }
        } catch (IOException e) {
            // Failures while reading the manifest or closing the stream surface unchecked, so
            // callers need no throws clause.
            throw new UncheckedIOException(e);
        }

        return Collections.unmodifiableMap(modelMetaData);
    }

    /**
     * Returns an empty map when the jar has no entry at `metaDataPath`. Read and parse errors are
     * rethrown as `RuleModelMetaDataReaderException`.
     */
    private static Map<String, String> readMeta(String metaDataPath, byte[] binaryJar) throws IOException {
        Map<String, String> modelMetaData = new HashMap<>();

        try (InputStream jar = new ByteArrayInputStream(binaryJar)) { //NOSONAR
            Optional<byte[]> metaData = readBytesFromJar(metaDataPath, jar);

            if (metaData.isPresent()) {
                readDocument(modelMetaData, metaData.get());
            }
        } catch (SAXException | IOException | ParserConfigurationException e) {
            throw new RuleModelMetaDataReaderException(e);
        }

        return modelMetaData;
    }

    /**
     * Looks for an entry whose name equals `metaDataPath` exactly, with no normalisation, and
     * returns empty when none matches. Closing the `ZipInputStream` also closes the `jar` stream
     * passed in.
     */
    private static Optional<byte[]> readBytesFromJar(String metaDataPath, InputStream jar) {
        try (ZipInputStream zipInputStream = new ZipInputStream(jar)) {
            return SecureArchiveReader.findFirst(zipInputStream,
                    zipEntry -> metaDataPath.equals(zipEntry.getName()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Parses XML bytes for meta-data and merges new meta-data into the
     * provided map. Will not remove any previously added entries.
     *
     * @param modelMetaData
     *        Meta-data map to add parsed keys/values to.
     *
     * @param bytes
     *        Bytes of the XML file to parse meta-data from.
     *
     * @throws SAXException
     * @throws IOException
     * @throws ParserConfigurationException
     */
    public static void readDocument(Map<String, String> modelMetaData, byte[] bytes)
            throws SAXException, IOException, ParserConfigurationException {
        // The handler only collects; the caller's map is changed only after a successful parse. A
        // failed parse therefore leaves it untouched.
        MetaDataSaxReadHandler metaDataSaxWriteHandler = new MetaDataSaxReadHandler();
        SecureSaxParserFactory.createSecureSaxParser()
                .parse(new ByteArrayInputStream(bytes), metaDataSaxWriteHandler);
        // Keys already in the map are overwritten by parsed values with the same key; other
        // entries stay.
        modelMetaData.putAll(metaDataSaxWriteHandler.getMetaData());
    }

    /**
     * Builds the vrMeta file path, loads the .vrmodel file inside the model jar and returns rule
     * meta data.
     */
    private static KeyValue<String, Map<String, String>> buildMetaPath(String modelMainClassName, String modelName,
            byte[] binaryJar) {
        try (ByteArrayInputStream jar = new ByteArrayInputStream(binaryJar)) { //NOSONAR
            // For example, model name `Foo` resolves to `META-INF/ixsaza/models/Foo.vrmodel`.
            String modelPath = "META-INF/ixsaza/models/" + modelName + ".vrmodel";
            Optional<VrModelReader> vrModelHolder = readBytesFromJar(modelPath, jar).map(
                    RuleModelMetaDataReader::parseVrModelFile);

            // A missing `.vrmodel` gives an empty configuration, so `buildVrMetaPath` falls back
            // to its defaults.
            Map<String, String> environmentConfig = vrModelHolder
                    .map(VrModelReader::getEnvironmentConfig)
                    .orElseGet(Collections::emptyMap);

            return KeyValue.of(
                    buildVrMetaPath(modelMainClassName, environmentConfig),
                    vrModelHolder
                            .map(VrModelReader::getMetaData)
                            .orElse(Collections.emptyMap())
            );
        } catch (IOException e) {
            throw new RuleModelMetaDataReaderException(e);
        }
    }

    /**
     * Example without a prefix: `acme.rules.PricingRuleModel` gives `acme`, `internal`, `Pricing`,
     * so the path is `acme/internal/acme/ContextPricing.vrmeta`. Example with prefix `com.acme`
     * and `com.acme.rules.PricingRuleModel`: the path is
     * `com/acme/rules/internal/rules/ContextPricing.vrmeta`.
     */
    private static String buildVrMetaPath(String modelMainClassName, Map<String, String> environmentConfig) {
        // Fetch different parts of the meta-data path
        String firstPartOfFullClassName = StringUtils.substringBefore(modelMainClassName, ".");
        // An absent or empty `packagePrefix` both mean no prefix; the path then starts with the
        // first package segment.
        String packagePrefix = Optional.ofNullable(environmentConfig.get("packagePrefix")).orElse("");

        if (!packagePrefix.isEmpty()) {
            // With a prefix, the segment used is the package directly holding the class, not the
            // first one.
            firstPartOfFullClassName = StringUtils.substringAfterLast(
                            StringUtils.substringBeforeLast(modelMainClassName, "."), ".");
            // Dots become slashes and a trailing slash is added, so the prefix joins the rest of
            // the path as directories.
            packagePrefix = packagePrefix.replace('.', '/') + '/';
        }

        String internalPackageName = Optional.ofNullable(environmentConfig.get("internalPackageName"))
                .orElse("internal");
        String classNameBeforeAndAfterRuleModelPart = StringUtils.substringAfterLast(modelMainClassName, ".");
        // If the simple class name lacks `RuleModel`, the whole simple name is kept, e.g.
        // `Pricing` gives `ContextPricing.vrmeta`.
        String shortRuleModelMainClassname = StringUtils.substringBefore(classNameBeforeAndAfterRuleModelPart,
                "RuleModel");

        // Calculate and return meta-data path
        return packagePrefix + firstPartOfFullClassName + '/' + internalPackageName + '/'
                + firstPartOfFullClassName + '/' + "Context" + shortRuleModelMainClassname + ".vrmeta";
    }

    /**
     * Package-private rather than private; any failure to parse is rethrown unchecked as
     * `RuleModelMetaDataReaderException`.
     */
    static VrModelReader parseVrModelFile(byte[] vrModelSourceXMLStream) {
        try (InputStream is = new ByteArrayInputStream(vrModelSourceXMLStream)) { //NOSONAR
            VrModelReader vrModelReader = new VrModelReader();
            SecureSaxParserFactory.createSecureSaxParser().parse(is, vrModelReader);

            return vrModelReader;
        } catch (SAXException | IOException | ParserConfigurationException e) {
            throw new RuleModelMetaDataReaderException(e);
        }
    }

    /**
     * SAX handler that fills two maps as elements open; attributes on elements that repeat
     * overwrite earlier values with the same key.
     */
    private static class VrModelReader extends DefaultHandler {
        private static final String KEY_ATTRIBUTE = "key";
        private static final String METADATA_NODENAME = "metaDataEntries";
        private static final String VALUE_ATTRIBUTE = "value";

        private static final String ENV_CONFIG_NODENAME = "ruleModelEnvironmentConfigurations";
        private static final String INTERNAL_PACKAGE_NAME = "internalPackageName";
        private static final String PACKAGE_PREFIX = "packagePrefix";

        private final Map<String, String> metaData = new HashMap<>();
        private final Map<String, String> environmentConfig = new HashMap<>();

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {

            if (qName.equals(METADATA_NODENAME)) {
                // A missing `key` or `value` attribute is stored as a null key or value, which
                // `HashMap` accepts.
                metaData.put(attributes.getValue(KEY_ATTRIBUTE), attributes.getValue(VALUE_ATTRIBUTE));
            }

            if (qName.equals(ENV_CONFIG_NODENAME)) {
                // Only attributes actually present are stored, so `buildVrMetaPath` applies its
                // defaults for the rest.
                if (attributes.getValue(INTERNAL_PACKAGE_NAME) != null) {
                    environmentConfig.put(INTERNAL_PACKAGE_NAME, attributes.getValue(INTERNAL_PACKAGE_NAME));
                }
                if (attributes.getValue(PACKAGE_PREFIX) != null) {
                    environmentConfig.put(PACKAGE_PREFIX, attributes.getValue(PACKAGE_PREFIX));
                }
            }
        }

        public Map<String, String> getMetaData() {
            return metaData;
        }

        public Map<String, String> getEnvironmentConfig() {
            return environmentConfig;
        }
    }

    /**
     * Unchecked wrapper for the XML, parser-setup and I/O failures raised while reading model
     * files.
     */
    public static class RuleModelMetaDataReaderException extends RuntimeException {
        public RuleModelMetaDataReaderException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * SAX Handler collecting the key/value pairs of metaData elements.
     */
    private static class MetaDataSaxReadHandler extends DefaultHandler {
        private static final String KEY_ATTRIBUTE = "key";
        private static final String VALUE_ATTRIBUTE = "value";
        private static final String METADATA_NODENAME = "metaData";

        /**
         * Filled during parsing and returned as-is by `getMetaData`, so one handler instance
         * serves one document.
         */
        private Map<String, String> metaData = new HashMap<>();

        public MetaDataSaxReadHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            // Matches elements named exactly `metaData`; the `.vrmodel` reader matches
            // `metaDataEntries` instead.
            if (qName.equals(METADATA_NODENAME)) {
                metaData.put(attributes.getValue(KEY_ATTRIBUTE), attributes.getValue(VALUE_ATTRIBUTE));
            }
        }

        public Map<String, String> getMetaData() {
            return metaData;
        }

    }

}
