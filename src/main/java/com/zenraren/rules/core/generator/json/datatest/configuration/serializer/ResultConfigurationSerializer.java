/*
 * Hooks ResultConfiguration into the shared enablement serializer by passing the model class to
 * the base constructor and naming the output "resultConfiguration"; the provider argument is
 * ignored.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.ixsaza.model.execution.ResultConfiguration;

import java.io.IOException;

final class ResultConfigurationSerializer
		extends AbstractTypedInitializableEnablementHandlerSerializer<ResultConfiguration> {

	ResultConfigurationSerializer() {
		super(ResultConfiguration.class);
	}

	@Override
	public void serialize(final ResultConfiguration resultConfiguration, final JsonGenerator gen,
			final SerializerProvider serializerProvider) throws IOException {
		// All writing is delegated to the base class, which uses getConfigurationName for the
		// field name.
		internalSerialize(resultConfiguration, gen);
	}

	@Override
	protected String getConfigurationName() {
		return "resultConfiguration";
	}

}
