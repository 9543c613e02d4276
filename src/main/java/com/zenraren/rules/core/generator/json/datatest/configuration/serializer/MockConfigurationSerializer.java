/*
 * Writes a test's mock setup as a "mockConfiguration" object whose "mockTargets" array holds one
 * object per target, tagged "FunctionMock" or "ServiceMock" in its "type" field. Function targets
 * add their type signature and the text of the return expression. Service targets add the service
 * name, a "values" array built from the assignment mock's parameter values, and an optional
 * "scope" model path. The field name is written before the object is opened, so the caller must
 * already have an object open in the generator. A target of any other type stops serialization
 * with an IllegalTypeException.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.zenraren.rules.core.generator.json.datatest.exception.IllegalTypeException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.execution.ServiceMockTarget;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.path.ModelPathCreator;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;

import reactor.util.function.Tuple2;
import reactor.util.function.Tuples;

final class MockConfigurationSerializer extends StdSerializer<MockConfiguration> {

	MockConfigurationSerializer() {
		super(MockConfiguration.class);
	}

	@SuppressWarnings("resource")
	@Override
	public void serialize(final MockConfiguration mockConfiguration, final JsonGenerator gen,
			final SerializerProvider serializerProvider) throws IOException {
		// A null configuration writes nothing at all, not even the field name, so the enclosing
		// object simply lacks the key.
		if (Objects.isNull(mockConfiguration)) {
			return;
		}

		final Optional<EList<MockTarget>> mockTargets = Optional.ofNullable(mockConfiguration.getMockTargets());
		// An absent or empty target list is treated the same way, so an empty "mockTargets" array
		// is never written.
		if (mockTargets.isPresent() && !mockTargets.get().isEmpty()) {
			// MockConfiguration-Object-Specific Fields
			gen.writeFieldName("mockConfiguration");

			gen.writeStartObject();

			gen.writeArrayFieldStart("mockTargets");

			for (final MockTarget mockTarget : mockTargets.get()) {
				if (JsonSerializerHelper.matchesType(mockTarget, FunctionMockTarget.class)) {
					serializeFunctionMockTarget((FunctionMockTarget) mockTarget, gen);
				} else if (JsonSerializerHelper.matchesType(mockTarget, ServiceMockTarget.class)) {
					serializeServiceMockTarget((ServiceMockTarget) mockTarget, gen, serializerProvider);
				} else {
					// Throwing here leaves the generator with the array and object still open, so
					// the output written so far is incomplete.
					throw new IllegalTypeException(mockTarget.getClass());
				}
			}

			gen.writeEndArray();

			gen.writeEndObject();
		}
	}

	private void serializeFunctionMockTarget(final FunctionMockTarget functionMockTarget, final JsonGenerator gen)
			throws IOException {
		gen.writeStartObject();

		JsonSerializerHelper.writeStringField("type", gen, Optional.ofNullable("FunctionMock"));
		JsonSerializerHelper.writeStringField("typeSignature", gen,
				Optional.ofNullable(functionMockTarget.getTypeSignature()));

		serializeReturnMock(functionMockTarget.getMock(), gen);

		gen.writeEndObject();
	}

	private void serializeReturnMock(final Mock mock, final JsonGenerator gen) throws IOException {
		// A function target's mock must be a ReturnMock; the cast below depends on this check.
		JsonSerializerHelper.requireMatchesType(mock, ReturnMock.class);

		// The Optional carries text only when the return value is an ExpressionValue with
		// non-empty text; any other return value, or an empty text, yields an empty Optional.
		JsonSerializerHelper.writeStringField("expression", gen,
				Optional.ofNullable((ReturnMock) mock).map(ReturnMock::getReturnValue)
						.filter(ExpressionValue.class::isInstance).map(ExpressionValue.class::cast)
						.map(ExpressionValue::getExpression).map(Expression::getText).filter(text -> !text.isEmpty()));
	}

	private void serializeServiceMockTarget(final ServiceMockTarget serviceMockTarget, final JsonGenerator gen,
			final SerializerProvider serializerProvider) throws IOException {
		gen.writeStartObject();

		JsonSerializerHelper.writeStringField("type", gen, Optional.ofNullable("ServiceMock"));
		JsonSerializerHelper.writeStringField("serviceName", gen,
				Optional.ofNullable(serviceMockTarget.getServiceName()));

		serializeAssignmentMockValues(serviceMockTarget.getMock(), gen, serializerProvider);

		serializeScope(Optional.ofNullable(serviceMockTarget.getScope()), gen);

		gen.writeEndObject();
	}

	private void serializeAssignmentMockValues(final Mock mock, final JsonGenerator gen,
			final SerializerProvider serializerProvider) throws IOException {
		// The helper returns the mock already cast to AssignmentMock.
		final AssignmentMock assignmentMock = JsonSerializerHelper.requireMatchesType(mock, AssignmentMock.class);

		gen.writeArrayFieldStart("values");

		// Each parameter is keyed by its StructuredValue's class name if its value is a
		// StructuredValue, and by its target name otherwise; toMap throws IllegalStateException on
		// a duplicate key, for example when two structured values share a class name.
		final Map<String, ParameterValue> map = assignmentMock.getParameterValues().stream()
				.map(parameterValue -> Tuples.of(Optional.ofNullable(parameterValue.getValue())
						.filter(StructuredValue.class::isInstance).map(StructuredValue.class::cast)
						.map(StructuredValue::getVrClassName).orElseGet(parameterValue::getTargetName), parameterValue))
				.collect(Collectors.toMap(Tuple2::getT1, Tuple2::getT2));

		// The whole map is written as one element, so "values" holds a single entry rather than
		// one entry per parameter.
		serializerProvider.defaultSerializeValue(map, gen);

		gen.writeEndArray();
	}

	/**
	 * Modelpath of the using rule model
	 */
	private void serializeScope(final Optional<Context> context, final JsonGenerator gen) throws IOException {
		// A null scope leaves out "scope"; a scope that is present must be a RuleModel.
		if (context.isPresent()) {
			JsonSerializerHelper.requireMatchesType(context.get(), RuleModel.class);

			gen.writeStringField("scope", ModelPathCreator.createModelPathAsString(context.get()));
		}
	}

}
