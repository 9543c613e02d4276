/*
 * Builds Jackson serializers that write an object as JSON by first mapping it to a context model
 * Value plus TypeSettings. ValueToJson then turns those into a JSON tree, which is written
 * straight to the generator.
 */
package com.zenraren.rules.core.generator.json.datatest;

import com.zenraren.rules.core.generator.json.datatest.request.TypeSettings;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.context.Value;

import java.io.IOException;
import java.util.function.Function;

public final class ValueSerializer
{

    private ValueSerializer()
    {

    }

    public static <T> JsonSerializer<T> createValueSerializer(final Class<T> type, final Function<T, ? extends Value> valueFn,
                                                              final ValueToJson valueToJson, final Function<T, TypeSettings> typeSettingsFn) {
        return new StdSerializer<T>(type) {
            @Override
            public void serialize(final T value, final JsonGenerator jsonGenerator, final SerializerProvider provider) throws IOException {
                // Both mapping functions receive the same object being serialized, and the
                // resulting node is written as a whole tree.
                jsonGenerator.writeTree(valueToJson.toJsonNode(valueFn.apply(value), typeSettingsFn.apply(value)));
            }
        };
    }
}
