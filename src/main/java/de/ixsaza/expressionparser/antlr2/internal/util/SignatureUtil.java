package de.ixsaza.expressionparser.antlr2.internal.util;

import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.impl.TypedImpl;

import java.util.List;

public final class SignatureUtil {

	private SignatureUtil() {
	}

	/**
	 * Creates a unique signature for the given {@code function}.
	 * <code>function.getName()(Type1,Type2)</code>
	 * 
	 * @param function
	 *            {@link Function} or {@link Functor}, not {@code null}
	 * @return a unique signature for the function
	 */
	public static String createSignature(final AbstractFunction function) {
		return createSignature(function.getName(), function.getParameters());
	}

	/**
	 * Creates a name-ref safe signature for a function consisting of the
	 * functions {@code name} and {@code parameterTypes}.
	 * 
	 * @param functionName
	 *            the name of the function, mustn't be {@code null}
	 * @param parameterTypes
	 *            the types of the function's parameters, must not be
	 *            {@code null}
	 * @return the name-ref safe signature for the function
	 */
	public static String createSignature(final String functionName, final List<? extends AbstractTyped> parameterTypes) {
		final StringBuilder sb = new StringBuilder();
		sb.append(functionName);
		sb.append("("); //$NON-NLS-1$

		boolean first = true;
		for (final AbstractTyped abstractTyped : parameterTypes) {
			if (!first) {
				sb.append(","); //$NON-NLS-1$
			} else {
				first = false;
			}

			sb.append(makeNameRefSafeTypeRepresentation(abstractTyped));
		}

		sb.append(")"); //$NON-NLS-1$
		return sb.toString();
	}

	private static String makeNameRefSafeTypeRepresentation(final AbstractTyped abstractTyped) {
		final String typeName = makeNameRefSafeTypeName(abstractTyped);
		final String keyTypeName = makeNameRefSafeKeyTypeName(abstractTyped);
		// Includes the collection flags and the key type, so the same base type with different
		// flags produces a different signature.
		return TypedImpl.getTextualTypeRepresentation(typeName, abstractTyped.isIterable(), abstractTyped.isOrdered(), abstractTyped
				.isUnique(), abstractTyped.isMap(), keyTypeName);
	}

	/**
	 * A missing type is written as the literal text "null", so all untyped parameters look alike.
	 */
	private static String makeNameRefSafeTypeName(final AbstractTyped abstractTyped) {
		if (abstractTyped.getType() != null) {
			return abstractTyped.getType().getName();
		}
		// TODO: check if this is wise
		return "null"; //$NON-NLS-1$
	}

	private static String makeNameRefSafeKeyTypeName(final AbstractTyped abstractTyped) {
		// The key type is only considered for maps; in every other case the literal "null" is
		// passed.
		if (abstractTyped.isMap() && abstractTyped.getKeyType() != null) {
			return abstractTyped.getKeyType().getName();
		}

		return "null"; //$NON-NLS-1$
	}
}
