/*
 * Writes a "statisticConfiguration" object holding the enablement and detail level by their model
 * names. A null configuration writes nothing, and the field name is written before the object, so
 * the caller must have an object open.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.StatisticDetailLevel;
import de.ixsaza.model.execution.StatisticEnablement;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

final class StatisticConfigurationSerializer extends StdSerializer<StatisticConfiguration> {

	StatisticConfigurationSerializer() {
		super(StatisticConfiguration.class);
	}

	@SuppressWarnings("resource")
	@Override
	public void serialize(final StatisticConfiguration statisticConfiguration, final JsonGenerator gen,
			final SerializerProvider serializerProvider) throws IOException {
		if (Objects.isNull(statisticConfiguration)) {
			return;
		}
		
		gen.writeFieldName("statisticConfiguration");

		gen.writeStartObject();

		// A null enablement or detail level gives an empty Optional instead of failing on getName.
		JsonSerializerHelper.writeStringField("enablement", gen,
				Optional.ofNullable(statisticConfiguration.getEnablement()).map(StatisticEnablement::getName));
		JsonSerializerHelper.writeStringField("detailLevel", gen,
				Optional.ofNullable(statisticConfiguration.getDetailLevel()).map(StatisticDetailLevel::getName));
		gen.writeEndObject();
	}

}
