/*
 * Writes the "ignoreMissingExpectations" flag straight into whatever object the caller has open,
 * with no wrapping field or object of its own. A null configuration writes nothing.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.testing.WarningConfiguration;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

final class WarningConfigurationSerializer extends StdSerializer<WarningConfiguration> {

	WarningConfigurationSerializer() {
		super(WarningConfiguration.class);
	}


	@Override
	public void serialize(final WarningConfiguration warningConfiguration, final JsonGenerator gen,
			final SerializerProvider serializerProvider) throws IOException {
		if (Objects.isNull(warningConfiguration)) {
			return;
		}

		// The flag is wrapped in an Optional so the helper gets the same kind of argument as the
		// string fields elsewhere.
		JsonSerializerHelper.writeBooleanField("ignoreMissingExpectations", gen, 
				Optional.ofNullable(warningConfiguration.isIgnoreMissingExpectations()));
	}

}
