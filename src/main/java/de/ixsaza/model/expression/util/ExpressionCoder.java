/*
 * Computes a fingerprint of an EMF model object tree by rendering it to structural text and
 * hashing that text with SHA-256. The nested Printer switch renders each node as its runtime class
 * name followed by the renderings of its children, recursing through a fresh Printer per child.
 * Two trees with the same classes, child order and leaf contents therefore yield the same text and
 * the same hash. Absent children render as empty text instead of failing, and node types with no
 * dedicated case fall back to class name plus toString output.
 */
package de.ixsaza.model.expression.util;

import static java.util.stream.Collectors.joining;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.expression.AbstractOperation;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.ThisExpression;
import de.ixsaza.model.util.IxsazaGenModelSwitch;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.emf.ecore.EObject;

public final class ExpressionCoder {

	private ExpressionCoder() {
	}

	/**
	 * Returns the 32 raw SHA-256 bytes as a 32-character string; the characters are not printable
	 * hex, so callers should only compare or store whole results.
	 */
	public static String shaOf(final EObject o) {
		try {
			final MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// The rendering is encoded as UTF-8 before hashing, so non-ASCII names hash the same
			// regardless of the platform default charset.
			final byte hash[] = digest.digest(new Printer().doSwitch(o).getBytes(StandardCharsets.UTF_8));
			// The raw digest bytes are turned into a String with ISO-8859-1, so the result is not
			// hex, but each byte maps to exactly one character on every platform.
			return new String(hash, StandardCharsets.ISO_8859_1);
		} catch (final NoSuchAlgorithmException e) {
			// Every Java platform is required to support SHA-256, so this wrap into an unchecked
			// exception is not expected to be reached.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Renders a model object tree as a structural text, used as input for the hash.
	 */
	private static class Printer extends IxsazaGenModelSwitch<String> {

		/**
		 * The prefix, if present, is wrapped as -T(...) inside the brackets; with no prefix the
		 * rendering is just the class name followed by [].
		 */
		@Override
		public String casePrefix(final Prefix object) {
			return object.getClass().getName()
				+ "["
				+ Optional.ofNullable(object.getPrefix())
					.map(e -> new Printer().doSwitch(e))
					.map(v -> "-T(" + v + ")")
					.orElse("")
				+ "]";
		}

		@Override
		public String caseMessageExpression(final MessageExpression object) {
			// Element renderings are comma-joined in list order inside brackets, so reordering
			// elements changes the hash; an empty element list gives [].
			return object.getClass().getName() + object.getElements().stream().map(e -> new Printer().doSwitch(e)).collect(joining(",", "[", "]"));
		}
		
		@Override
		public String caseFunctionExpression(final FunctionExpression object) {
			// A missing function yields empty parentheses, while the parameter list is always
			// rendered in brackets, even when it is empty.
			return object.getClass().getName()
				+ " Function ("
				+ Optional.ofNullable(object.getFunction())
					.map(e -> new Printer().doSwitch(e))
					.orElse("")
				+ ") "
				+ object.getParameters().stream().map(e -> new Printer().doSwitch(e)).collect(joining(",", "[", "]"));
		}

		@Override
		public String caseAbstractOperation(final AbstractOperation object) {
			final String operatorSymbol = object.getOperatorSymbol();
			// Including the operator symbol keeps operations of the same class but different
			// operators apart, and the operands keep their order in the text.
			return object.getClass().getName()
				+ "{"
				+ Optional.ofNullable(operatorSymbol).orElse("")
				+ "}"
				+ object.getOperands().stream().map(e -> new Printer().doSwitch(e)).collect(joining(",", "[", "]"));
		}

		@Override
		public String caseThisExpression(final ThisExpression object) {
			return object.getClass().getName()
				+ "["
				+ Optional.ofNullable(object.getReferencedTyped())
					.map(e -> new Printer().doSwitch(e))
					.map(v -> "-T(" + v + ")")
					.orElse("")
				+ "]";
		}

		@Override
		public String caseSelection(final Selection object) {
			final PartialExpression leftOperand = object.getLeftOperand();
			final Segment rightOperand = object.getRightOperand();

			// The Left and Right labels make a missing left operand render differently from a
			// missing right operand.
			return object.getClass().getName()
				+ " Left = ["
				+ Optional.ofNullable(leftOperand).map(e -> new Printer().doSwitch(e)).orElse("")
				+ "] Right = ["
				+ Optional.ofNullable(rightOperand).map(e -> new Printer().doSwitch(e)).orElse("")
				+ "]";
		}

		@Override
		public String caseIndexableLiteral(final IndexableLiteral object) {
			return object.getClass().getName() + object.getElements().stream().map(e -> new Printer().doSwitch(e)).collect(joining(",", "[", "]"));
		}

		@Override
		public String caseMapLiteral(final MapLiteral object) {
			return object.getClass().getName() + object.getEntries().stream().map(e -> new Printer().doSwitch(e)).collect(joining(",", "[", "]"));
		}

		@Override
		public String casePartialExpression(final PartialExpression object) {
			// The stored text representation is used as the leaf content; if it is null, string
			// concatenation writes the word null into the output.
			return object.getClass().getName() + " {" + object.getTextRepresentation() + "}";
		}

		@Override
		public String caseMapEntry(final MapEntry object) {
				return object.getClass().getName()
				+ " (key="
				+ "{"
				+ Optional.ofNullable(object.getKey()).map(e -> new Printer().doSwitch(e)).orElse("")
				+ "} value="
				+ "{"
				+ Optional.ofNullable(object.getValue()).map(e -> new Printer().doSwitch(e)).orElse("")
				+ "}]";
		}

		@Override
		public String caseIdentifier(final Identifier object) {
			return object.getClass().getName() + " {" + Optional.ofNullable(object.getTarget()).map(e -> new Printer().doSwitch(e)).orElse("") + "}";
		}

		@Override
		public String caseIdentifierTarget(final IdentifierTarget object) {
			return object.getClass().getName() + " {" + Optional.ofNullable(object.getNamedMagic()).map(e -> new Printer().doSwitch(e)).orElse("") + "}";
		}

		@Override
		public String caseSegment(final Segment object) {
			return object.getClass().getName() + " {" + Optional.ofNullable(object.getNamedMagic()).map(e -> new Printer().doSwitch(e)).orElse("") + "}";
		}

		@Override
		public String caseAbstractTyped(final AbstractTyped object) {
			// Typed elements contribute only their textual type representation and none of their
			// children.
			return object.getClass().getName() + " {" + object.getTextualTypeRepresentation() + "}";
		}

		@Override
		public String caseTyped(final Typed object) {
			return object.getClass().getName() + " {" + object.getTextualTypeRepresentation() + "}";
		}

		@Override
		public String defaultCase(final EObject object) {
			// Fallback for every other node type, so the hash of such a node depends on that
			// object's toString output.
			return object.getClass().getName() + " {" + Objects.toString(object) + "}";
		}
	}

}
