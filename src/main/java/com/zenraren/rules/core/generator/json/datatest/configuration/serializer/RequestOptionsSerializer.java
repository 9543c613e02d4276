/*
 * Builds a "requestOptions" object by turning the statistic detail level into an execution trace
 * level and a model trace level, written as enum constant names, and adds the active binding
 * configuration name. A null statistic configuration writes nothing, even when a binding
 * configuration is given.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.zenraren.core.model.domain.api.ExecutionTraceLevel;
import com.zenraren.core.model.domain.api.ModelTraceLevel;
import com.fasterxml.jackson.core.JsonGenerator;

import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

final class RequestOptionsSerializer {

	@SuppressWarnings("resource")
	public void serialize(final StatisticConfiguration statisticConfiguration,
			final BindingConfigurationConfiguration bindingConfig, final JsonGenerator gen) throws IOException {
		if (Objects.isNull(statisticConfiguration)) {
			return;
		}

		gen.writeFieldName("requestOptions");

		gen.writeStartObject();

		// Both levels stay OFF for any detail level not matched below.
		ModelTraceLevel modelTraceLevel = ModelTraceLevel.OFF;
		ExecutionTraceLevel traceLevel = ExecutionTraceLevel.OFF;
		// Low, medium and high all turn on full execution tracing and differ only in model
		// tracing; for example, MEDIUM_LITERAL gives "ALL" and "LEVEL1". A null detail level
		// throws NullPointerException at the switch.
		switch (statisticConfiguration.getDetailLevel()) {
		case LOW_LITERAL:
			traceLevel = ExecutionTraceLevel.ALL;
			break;
		case MEDIUM_LITERAL:
			traceLevel = ExecutionTraceLevel.ALL;
			modelTraceLevel = ModelTraceLevel.LEVEL1;
			break;
		case HIGH_LITERAL:
			traceLevel = ExecutionTraceLevel.ALL;
			modelTraceLevel = ModelTraceLevel.LEVEL2;
			break;
		default:
			break;
		}
		JsonSerializerHelper.writeStringField("executionTraceLevel", gen, Optional.of(traceLevel).map(Enum::name));
		JsonSerializerHelper.writeStringField("modelTraceLevel", gen, Optional.of(modelTraceLevel).map(Enum::name));

		// A null binding configuration gives an empty Optional here instead of failing.
		JsonSerializerHelper.writeStringField("activeConfigurationName", gen,
				Optional.ofNullable(bindingConfig).map(BindingConfigurationConfiguration::getActiveBindingConfigurationName));

		gen.writeEndObject();
	}
}
