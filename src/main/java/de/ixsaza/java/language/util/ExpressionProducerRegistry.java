/*
 * Maps each primitive type to one expression producer, filled once in a static block, and falls
 * back to whatever is registered under ANY_LITERAL when a type has no producer of its own.
 */
package de.ixsaza.java.language.util;

import de.ixsaza.java.language.expression.AnyExpressionProducer;
import de.ixsaza.java.language.expression.DateExpressionProducer;
import de.ixsaza.java.language.expression.StringExpressionProducer;
import de.ixsaza.java.language.expression.TimeExpressionProducer;
import de.ixsaza.java.language.expression.TimestampExpressionProducer;
import de.ixsaza.model.context.PrimitiveType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The expression producers by primitive type. Types without an own producer (numbers, booleans)
 * use the producer for any type.
 */
public final class ExpressionProducerRegistry {

	private static final Map<PrimitiveType, IExpressionProducer> PRODUCERS = new EnumMap<PrimitiveType, IExpressionProducer>(
			PrimitiveType.class);

	static {
		register(new AnyExpressionProducer());
		register(new StringExpressionProducer());
		register(new DateExpressionProducer());
		register(new TimeExpressionProducer());
		register(new TimestampExpressionProducer());
	}

	private ExpressionProducerRegistry() {
	}

	private static void register(IExpressionProducer producer) {
		// The key is the producer's own target type, so a later producer for the same type
		// replaces an earlier one; EnumMap rejects a null key, so a null target type fails class
		// initialization.
		PRODUCERS.put(producer.getTargetType(), producer);
	}

	public static IExpressionProducer getProducer(PrimitiveType type) {
		// A null type finds nothing in the EnumMap and also gets the fallback.
		final IExpressionProducer producer = PRODUCERS.get(type);
		// If nothing is registered under ANY_LITERAL either, the result is null.
		return producer != null ? producer : PRODUCERS.get(PrimitiveType.ANY_LITERAL);
	}
}
