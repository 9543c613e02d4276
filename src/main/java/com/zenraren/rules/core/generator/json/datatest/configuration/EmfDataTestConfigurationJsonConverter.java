/*
 * Serializes a DataTest to a pretty-printed JSON file through a Jackson mapper built for that one
 * test. objectMapper registers a module whose serializers and deserializers are created from the
 * given test, so each mapper belongs to the test it was built for.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.rules.core.generator.json.datatest.configuration.deserializer.EmfDeserializers;
import com.zenraren.rules.core.generator.json.datatest.configuration.serializer.EmfSerializers;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.testing.DataTest;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.stream.Collectors;

public final class EmfDataTestConfigurationJsonConverter {

    private EmfDataTestConfigurationJsonConverter() {
    }

    public static void writeToJsonFile(DataTest dataTest, String targetFileName) throws IOException {
        final Path targetPath = Paths.get(targetFileName);
        // The target file is created through PathUtils first, and get() is called on the result
        // before any writing. FileWriter then replaces the file's contents using the platform
        // default charset.
        PathUtils.createFile(targetPath).get();
        try (final Writer writer = new FileWriter(targetFileName)) {
            objectMapper(dataTest).writerWithDefaultPrettyPrinter().writeValue(writer, dataTest);
        }
    }

    static ObjectMapper objectMapper(DataTest dataTest) {
        // A missing rule is filled with an empty FlowRule on the passed test itself, so this call
        // changes the caller's object.
        Objects.requireNonNull(dataTest, "'dataTest' may not be null");
        if (Objects.isNull(dataTest.getRule())) {
            // if rule is not set yet, set an empty one
            dataTest.setRule(RuleFactory.eINSTANCE.createFlowRule());
        }
        // Reading accepts a backslash before any character, not only JSON's defined escapes.
        ObjectMapper objectMapper = JsonMapper.builder().enable(JsonReadFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER).build();
        // The serializer factory receives this mapper, so the mapper has to exist before the
        // module is built, and the module is then registered into that same instance.
        // registerModule returns the mapper.
        return objectMapper.registerModule(new SimpleModule("DataTestConfiguration", new Version(1, 0, 0, "", null, null),
                EmfDeserializers.deserializers(dataTest), EmfSerializers.serializers(dataTest, objectMapper).collect(Collectors.toList())));
    }

}
