/*
 * Derives a fingerprint of an expression model tree by rendering it to text and hashing that text
 * with SHA-256. shaOf hands the root object to Printer, a model switch whose case methods each
 * emit the runtime class name followed by a bracketed rendering of the parts that matter for that
 * model type. Child objects are rendered by switching on a fresh Printer, so the printer keeps no
 * state between calls and the text grows depth-first. Absent single children render as nothing,
 * and lists render as comma-joined items in square brackets.
 */
package de.ixsaza.model.expression.util;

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
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds only static members and cannot be instantiated, because the constructor is private.
 */
public final class ExpressionCoder {

  private ExpressionCoder() {}

  /**
   * Computes the SHA-256 hash of the structural text representation of the given object.
   * @param o the object to hash
   * @return the raw hash bytes as a {@link String}
   */
  public static String shaOf(EObject o) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // The whole tree is printed to one string first, then encoded as UTF-8 and digested, so a
      // change in any printed nested child changes the resulting hash.
      byte[] hash = digest.digest(new Printer().doSwitch(o).getBytes(StandardCharsets.UTF_8));
      // The 32 digest bytes are decoded as ISO-8859-1, which maps each byte to exactly one
      // character, so distinct digests give distinct strings on every platform.
      return new String(hash, StandardCharsets.ISO_8859_1);
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform is required to support SHA-256, so this unchecked wrapper only matters
      // on a nonconforming runtime.
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints a model object and its relevant children recursively as text.
   */
  private static class Printer extends IxsazaGenModelSwitch<String> {

    /**
     * A missing prefix prints as "ClassName[]", while a present one is wrapped as "-T(...)" inside
     * the brackets, which keeps the two cases distinct in the hashed text.
     */
    public String casePrefix(Prefix object) {
      return object.getClass().getName() + "[" +
        Optional.ofNullable(object.getPrefix())
             .map(e -> new Printer().doSwitch(e))
             .map(v -> "-T(" + v + ")")
             .orElse("") +
        "]";
    }

    public String caseMessageExpression(MessageExpression object) {
      return object.getClass().getName() +
          object.getElements().stream()
                .map(e -> new Printer().doSwitch(e))
                .collect(Collectors.joining(",", "[", "]"));
    }

    /**
     * With no function the parentheses stay empty, so a function expression with neither function
     * nor parameters renders as "ClassName Function () []".
     */
    public String caseFunctionExpression(FunctionExpression object) {
      return object.getClass().getName() + " Function (" +
          Optional.ofNullable(object.getFunction())
                .map(e -> new Printer().doSwitch(e))
                .orElse("") +
          ") " +
          object.getParameters().stream()
                .map(e -> new Printer().doSwitch(e))
                .collect(Collectors.joining(",", "[", "]"));
    }

    /**
     * A null operator symbol prints as empty braces, so an operation with operands a and b renders
     * as "ClassName{}[a,b]".
     */
    public String caseAbstractOperation(AbstractOperation object) {
      String operatorSymbol = object.getOperatorSymbol();
      return object.getClass().getName() + "{" +
          Optional.ofNullable(operatorSymbol).orElse("") +
          "}" +
          object.getOperands().stream()
                .map(e -> new Printer().doSwitch(e))
                .collect(Collectors.joining(",", "[", "]"));
    }

    public String caseThisExpression(ThisExpression object) {
      return object.getClass().getName() + "[" +
          Optional.ofNullable(object.getReferencedTyped())
                .map(e -> new Printer().doSwitch(e))
                .map(v -> "-T(" + v + ")")
                .orElse("") +
          "]";
    }

    /**
     * Each side is printed independently; a selection with an identifier printed as id on the left
     * and no right operand gives "ClassName Left = [id] Right = []".
     */
    public String caseSelection(Selection object) {
      PartialExpression leftOperand = object.getLeftOperand();
      Segment rightOperand = object.getRightOperand();
      return object.getClass().getName() + " Left = [" +
          Optional.ofNullable(leftOperand)
                .map(e -> new Printer().doSwitch(e))
                .orElse("") +
          "] Right = [" +
          Optional.ofNullable(rightOperand)
                .map(e -> new Printer().doSwitch(e))
                .orElse("") +
          "]";
    }

    public String caseIndexableLiteral(IndexableLiteral object) {
      return object.getClass().getName() +
          object.getElements().stream()
                .map(e -> new Printer().doSwitch(e))
                .collect(Collectors.joining(",", "[", "]"));
    }

    public String caseMapLiteral(MapLiteral object) {
      return object.getClass().getName() +
          object.getEntries().stream()
                .map(e -> new Printer().doSwitch(e))
                .collect(Collectors.joining(",", "[", "]"));
    }

    /**
     * Renders only the stored text representation, not any child objects; Java string
     * concatenation turns a null text into "null".
     */
    public String casePartialExpression(PartialExpression object) {
      return object.getClass().getName() + " {" +
          object.getTextRepresentation() +
          "}";
    }

    /**
     * Key and value are each rendered recursively and left empty when absent.
     */
    public String caseMapEntry(MapEntry object) {
      return object.getClass().getName() + " (key={" +
          Optional.ofNullable(object.getKey())
                .map(e -> new Printer().doSwitch(e))
                .orElse("") +
          "} value={" +
          Optional.ofNullable(object.getValue())
                .map(e -> new Printer().doSwitch(e))
                .orElse("") +
          "}]";
    }

    public String caseIdentifier(Identifier object) {
      return object.getClass().getName() + " {" +
          Optional.ofNullable(object.getTarget())
                .map(e -> new Printer().doSwitch(e))
                .orElse("") +
          "}";
    }

    /**
     * The target contributes only its named element, printed recursively, or empty braces when
     * there is none.
     */
    public String caseIdentifierTarget(IdentifierTarget object) {
      return object.getClass().getName() + " {" +
              Optional.ofNullable(object.getNamedMagic())
                      .map(e -> new Printer().doSwitch(e))
                      .orElse("") +
              "}";
    }

    public String caseSegment(Segment object) {
      return object.getClass().getName() + " {" +
              Optional.ofNullable(object.getNamedMagic())
                      .map(e -> new Printer().doSwitch(e))
                      .orElse("") +
              "}";
    }

    /**
     * Typed objects are identified by their textual type representation rather than by recursing
     * into further objects.
     */
    public String caseAbstractTyped(AbstractTyped object) {
      return object.getClass().getName() + " {" +
              object.getTextualTypeRepresentation() +
              "}";
    }

    public String caseTyped(Typed object) {
      return object.getClass().getName() + " {" +
              object.getTextualTypeRepresentation() +
              "}";
    }

    /**
     * Any model object without a dedicated case is rendered through its toString, so its
     * contribution to the hash depends on that method's output.
     */
    public String defaultCase(EObject object) {
      return object.getClass().getName() + " {" +
          Objects.toString(object) +
          "}";
    }

  }

}
