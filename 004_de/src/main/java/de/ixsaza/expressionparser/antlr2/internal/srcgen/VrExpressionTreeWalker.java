/*
 * Turns an ANTLR 2 expression tree into a PartialExpression by walking it recursively, one node
 * per call to parse. The node's token type picks the case. Leaf nodes go straight to a factory
 * method. Operator nodes first walk their children left to right and then pass the resulting
 * sub-expressions to a factory. Calls share the inherited _retTree field: each call leaves it at
 * the sibling after the node it consumed, and the caller resumes from there. A node that cannot be
 * recognised is reported and skipped, and null is returned for it. The string table maps token
 * type numbers to names for messages.
 */
package de.ixsaza.expressionparser.antlr2.internal.srcgen;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.collections.AST;

import de.ixsaza.expressionparser.antlr2.internal.integration.VrAbstractExpressionTreeWalker;
import de.ixsaza.model.expression.PartialExpression;

/**
 * The create methods, warn, match and reportError called below are not declared here and are
 * inherited through the abstract walker; the implemented interface is where the token type names
 * come from.
 */
public class VrExpressionTreeWalker extends VrAbstractExpressionTreeWalker
    implements VrExpressionParserTokenTypes {
  /**
   * The inherited tokenNames field is pointed at the table below, so recognition errors can print
   * a token's name instead of its bare type number.
   */
  public VrExpressionTreeWalker() {
    super();
    tokenNames = _tokenNames;
  }

  /**
   * Consumes exactly one node (with its subtree) and returns its expression, leaving _retTree at
   * that node's next sibling; returns null if recognition failed.
   */
  @Override
  public final PartialExpression parse(AST _t) throws RecognitionException {

    // Stays null on every path that ends in the catch block, so callers can receive null operands
    // after an error.
    PartialExpression pe = null;

    AST parse_AST_in = (_t == ASTNULL) ? null : _t;
    AST eof = null;
    AST selection = null;
    AST asa = null;
    AST negation = null;
    AST not = null;
    AST exists = null;
    AST error = null;
    AST exists2 = null;
    AST and = null;
    AST or = null;
    AST gt = null;
    AST ge = null;
    AST lt = null;
    AST le = null;
    AST in = null;
    AST between = null;
    AST isa = null;
    AST equal = null;
    AST ne = null;
    AST asterisk = null;
    AST slash = null;
    AST mod = null;
    AST div = null;
    AST plus = null;
    AST minus = null;
    AST intersect = null;
    AST ampersand = null;
    AST messageExpression = null;
    AST functionExpression = null;
    AST integerLiteral = null;
    AST floatLiteral = null;
    AST hexIntegerLiteral = null;
    AST percentFloatLiteral = null;
    AST dateLiteral = null;
    AST timestampLiteral = null;
    AST timeLiteral = null;
    AST nullLiteral = null;
    AST booleanFalse = null;
    AST booleanTrue = null;
    AST stringLiteral = null;
    AST array = null;
    AST map = null;
    AST tid = null;
    AST tid2 = null;
    AST placeHolder = null;
    AST dis = null;
    AST newEx = null;
    AST nameOF = null;
    AST valuesOfEx = null;
    AST fakeID = null;
    AST indexOperation = null;

    try {      // for error handling
      // A null node is swapped for the ASTNULL sentinel so getType() can be called; the sentinel
      // matches no case and ends in the default branch.
      if (_t == null) {
        _t = ASTNULL;
      }
      // Each case label is a token type and equals an index into _tokenNames, for example 51 is
      // "INTEGER_LITERAL", 34 is "DOT" and 12 is "LBRACKET".
      switch (_t.getType()) {
        // Leaf pattern used throughout: match throws a RecognitionException if the type differs,
        // the cursor steps to the next sibling, and the node itself is handed to the factory. Type
        // 72 is "TRT_VOID" and yields an empty expression.
        case 72: {
          eof = _t;
          match(_t, 72);
          _t = _t.getNextSibling();
          pe = createEmpty(eof);
          break;
        }
        case 33: {
          dis = _t;
          match(_t, 33);
          _t = _t.getNextSibling();
          pe = createThisExpression(dis);
          break;
        }
        case 51: {
          integerLiteral = _t;
          match(_t, 51);
          _t = _t.getNextSibling();
          pe = createIntegerLiteral(integerLiteral);
          break;
        }
        case 53: {
          hexIntegerLiteral = _t;
          match(_t, 53);
          _t = _t.getNextSibling();
          // Hex literals share the integer factory and are told apart only by the HEX flag; the
          // percent float case below does the same with PERCENT.
          pe = createIntegerLiteral(hexIntegerLiteral,
              VrAbstractExpressionTreeWalker.INTEGER_TYPE.HEX);
          break;
        }
        case 52: {
          floatLiteral = _t;
          match(_t, 52);
          _t = _t.getNextSibling();
          pe = createFloatLiteral(floatLiteral);
          break;
        }
        case 50: {
          percentFloatLiteral = _t;
          match(_t, 50);
          _t = _t.getNextSibling();
          pe = createFloatLiteral(percentFloatLiteral,
              VrAbstractExpressionTreeWalker.FLOAT_TYPE.PERCENT);
          break;
        }
        case 55: {
          dateLiteral = _t;
          match(_t, 55);
          _t = _t.getNextSibling();
          pe = createDateLiteral(dateLiteral);
          break;
        }
        case 56: {
          timestampLiteral = _t;
          match(_t, 56);
          _t = _t.getNextSibling();
          pe = createTimestampLiteral(timestampLiteral);
          break;
        }
        case 54: {
          timeLiteral = _t;
          match(_t, 54);
          _t = _t.getNextSibling();
          pe = createTimeLiteral(timeLiteral);
          break;
        }
        case 35: {
          nullLiteral = _t;
          match(_t, 35);
          _t = _t.getNextSibling();
          pe = createNullLiteral(nullLiteral);
          break;
        }
        // "true" and "false" both go to createBooleanLiteral; only the node passed in tells the
        // two apart.
        case 36: {
          booleanTrue = _t;
          match(_t, 36);
          _t = _t.getNextSibling();
          pe = createBooleanLiteral(booleanTrue);
          break;
        }
        case 37: {
          booleanFalse = _t;
          match(_t, 37);
          _t = _t.getNextSibling();
          pe = createBooleanLiteral(booleanFalse);
          break;
        }
        case 49: {
          stringLiteral = _t;
          match(_t, 49);
          _t = _t.getNextSibling();
          pe = createStringLiteral(stringLiteral);
          break;
        }
        // Map and array nodes are passed whole; their children are not walked in this method, so
        // the factories receive the complete subtree.
        case 60: {
          map = _t;
          match(_t, 60);
          _t = _t.getNextSibling();
          pe = createMapLiteral(map);
          break;
        }
        case 59: {
          array = _t;
          match(_t, 59);
          _t = _t.getNextSibling();
          pe = createIndexableLiteral(array);
          break;
        }
        // "TRT_IDENTIFIER" (58) goes to createIdentifier, while plain "IDENTIFIER" (10) further
        // down goes to createIdentifierLiteral.
        case 58: {
          tid = _t;
          match(_t, 58);
          _t = _t.getNextSibling();
          pe = createIdentifier(tid);
          break;
        }
        // Binary pattern: save the node, descend to its first child, parse a, then parse b
        // starting from the _retTree that a left behind. For a tree (+ 1 2), a is built from 1,
        // _retTree is then 2, b is built from 2, and _retTree becomes null.
        case 32: {
          AST __t577 = _t;
          asa = (_t == ASTNULL) ? null : _t;
          match(_t, 32);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          // Restoring the saved node is required: after the children, _t points past the last
          // child (usually null), and stepping from there would lose the parent's siblings.
          _t = __t577;
          _t = _t.getNextSibling();
          pe = createAsa(a, b, asa);
          break;
        }
        // Unary pattern: only the first child is walked; "not" (29) gives a boolean inverse,
        // unlike "TRT_NEGATION" (64) below.
        case 29: {
          AST __t579 = _t;
          not = (_t == ASTNULL) ? null : _t;
          match(_t, 29);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          _t = __t579;
          _t = _t.getNextSibling();
          pe = createBooleanInverse(a, not);
          break;
        }
        // An "available" node holds its operand, optionally followed by sibling question-mark
        // nodes that the loop below consumes.
        case 30: {
          AST __t580 = _t;
          exists = (_t == ASTNULL) ? null : _t;
          match(_t, 30);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          // trailing question marks after "available" are consumed and reported
          while (_t != null && _t.getType() == 31) {
            error = _t;
            match(_t, 31);
            _t = _t.getNextSibling();
          }
          _t = __t580;
          _t = _t.getNextSibling();
          // Only one warning is issued even when several marks follow: error keeps the last
          // matched node, so with two trailing marks the warning points at the second.
          if (error != null) {
            warn(
                error,
                VrAbstractExpressionTreeWalker.ERRORS.QUESTION_MARK_AFTER_EXISTS
            );
          }
          // The expression is built whether or not a warning was given; stray question marks do
          // not make parsing fail.
          pe = createExists(a, exists);
          break;
        }
        // A question mark that heads its own subtree also becomes an exists expression; the
        // trailing true separates this form from the two-argument call for "available".
        case 31: {
          AST __t583 = _t;
          exists2 = (_t == ASTNULL) ? null : _t;
          match(_t, 31);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          _t = __t583;
          _t = _t.getNextSibling();
          pe = createExists(a, exists2, true);
          break;
        }
        // "and" and "or" differ only in their factory; a is the first child and b the second, and
        // the children must be read in that order because each parse call advances from the
        // previous _retTree.
        case 6: {
          AST __t584 = _t;
          and = (_t == ASTNULL) ? null : _t;
          match(_t, 6);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t584;
          _t = _t.getNextSibling();
          pe = createAnd(a, b, and);
          break;
        }
        case 5: {
          AST __t585 = _t;
          or = (_t == ASTNULL) ? null : _t;
          match(_t, 5);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t585;
          _t = _t.getNextSibling();
          pe = createOr(a, b, or);
          break;
        }
        // Comparisons pass the first child as a and the second as b; swapping these would reverse
        // the sense of GT, GE, LT and LE.
        case 15: {
          AST __t586 = _t;
          gt = (_t == ASTNULL) ? null : _t;
          match(_t, 15);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t586;
          _t = _t.getNextSibling();
          pe = createGreaterThan(a, b, gt);
          break;
        }
        case 17: {
          AST __t587 = _t;
          ge = (_t == ASTNULL) ? null : _t;
          match(_t, 17);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t587;
          _t = _t.getNextSibling();
          pe = createGreaterEqual(a, b, ge);
          break;
        }
        case 14: {
          AST __t588 = _t;
          lt = (_t == ASTNULL) ? null : _t;
          match(_t, 14);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t588;
          _t = _t.getNextSibling();
          pe = createLessThan(a, b, lt);
          break;
        }
        case 16: {
          AST __t589 = _t;
          le = (_t == ASTNULL) ? null : _t;
          match(_t, 16);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t589;
          _t = _t.getNextSibling();
          pe = createLessEqual(a, b, le);
          break;
        }
        // "in" follows the binary pattern, with the first child as a and the second as b.
        case 18: {
          AST __t590 = _t;
          in = (_t == ASTNULL) ? null : _t;
          match(_t, 18);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t590;
          _t = _t.getNextSibling();
          pe = createIn(a, b, in);
          break;
        }
        // Only the first child is walked for "between"; the node itself is handed to createBetween
        // together with it.
        case 11: {
          AST __t591 = _t;
          between = (_t == ASTNULL) ? null : _t;
          match(_t, 11);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          _t = __t591;
          _t = _t.getNextSibling();
          pe = createBetween(a, between);
          break;
        }
        // "isa" and the equality cases below are plain binary nodes.
        case 9: {
          AST __t592 = _t;
          isa = (_t == ASTNULL) ? null : _t;
          match(_t, 9);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t592;
          _t = _t.getNextSibling();
          pe = createIsa(a, b, isa);
          break;
        }
        case 7: {
          AST __t593 = _t;
          equal = (_t == ASTNULL) ? null : _t;
          match(_t, 7);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t593;
          _t = _t.getNextSibling();
          pe = createEqual(a, b, equal);
          break;
        }
        case 8: {
          AST __t594 = _t;
          ne = (_t == ASTNULL) ? null : _t;
          match(_t, 8);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t594;
          _t = _t.getNextSibling();
          pe = createNotEqual(a, b, ne);
          break;
        }
        // ASTERISK, SLASH, "mod" and "div" each have their own factory; SLASH (25) maps to
        // createDivision while "div" (27) maps to createIntegerDivision.
        case 24: {
          AST __t595 = _t;
          asterisk = (_t == ASTNULL) ? null : _t;
          match(_t, 24);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t595;
          _t = _t.getNextSibling();
          pe = createMultiplication(a, b, asterisk);
          break;
        }
        case 25: {
          AST __t596 = _t;
          slash = (_t == ASTNULL) ? null : _t;
          match(_t, 25);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t596;
          _t = _t.getNextSibling();
          pe = createDivision(a, b, slash);
          break;
        }
        case 26: {
          AST __t597 = _t;
          mod = (_t == ASTNULL) ? null : _t;
          match(_t, 26);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t597;
          _t = _t.getNextSibling();
          pe = createModulo(a, b, mod);
          break;
        }
        case 27: {
          AST __t598 = _t;
          div = (_t == ASTNULL) ? null : _t;
          match(_t, 27);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t598;
          _t = _t.getNextSibling();
          pe = createIntegerDivision(a, b, div);
          break;
        }
        // PLUS, MINUS, "intersect" and AMPERSAND follow the binary pattern; AMPERSAND produces a
        // concatenation.
        case 21: {
          AST __t599 = _t;
          plus = (_t == ASTNULL) ? null : _t;
          match(_t, 21);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t599;
          _t = _t.getNextSibling();
          pe = createAddition(a, b, plus);
          break;
        }
        case 22: {
          AST __t600 = _t;
          minus = (_t == ASTNULL) ? null : _t;
          match(_t, 22);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t600;
          _t = _t.getNextSibling();
          pe = createSubtraction(a, b, minus);
          break;
        }
        case 23: {
          AST __t601 = _t;
          intersect = (_t == ASTNULL) ? null : _t;
          match(_t, 23);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t601;
          _t = _t.getNextSibling();
          pe = createIntersection(a, b, intersect);
          break;
        }
        case 20: {
          AST __t602 = _t;
          ampersand = (_t == ASTNULL) ? null : _t;
          match(_t, 20);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t602;
          _t = _t.getNextSibling();
          pe = createConcatenation(a, b, ampersand);
          break;
        }
        // The factory argument order is reversed here: the node comes first and the operand
        // second, unlike the binary factories above.
        case 28: {
          AST __t604 = _t;
          nameOF = (_t == ASTNULL) ? null : _t;
          match(_t, 28);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          _t = __t604;
          _t = _t.getNextSibling();
          pe = createNameOf(nameOF, a);
          break;
        }
        // Plain IDENTIFIER nodes are leaves and become identifier literals.
        case 10: {
          tid2 = _t;
          match(_t, 10);
          _t = _t.getNextSibling();
          pe = createIdentifierLiteral(tid2);
          break;
        }
        // Placeholder nodes are leaves; the node alone is passed on.
        case 46: {
          placeHolder = _t;
          match(_t, 46);
          _t = _t.getNextSibling();
          pe = createPlaceHolder(placeHolder);
          break;
        }
        // "new" and "valuesof" walk one child and, like "nameof", pass the node before the
        // operand.
        case 38: {
          AST __t603 = _t;
          newEx = (_t == ASTNULL) ? null : _t;
          match(_t, 38);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          _t = __t603;
          _t = _t.getNextSibling();
          pe = createNewExpression(newEx, a);
          break;
        }
        case 39: {
          AST __t605 = _t;
          valuesOfEx = (_t == ASTNULL) ? null : _t;
          match(_t, 39);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          _t = __t605;
          _t = _t.getNextSibling();
          pe = createValuesOfExpression(valuesOfEx, a);
          break;
        }
        // LBRACKET (12) heads an index operation: the first child gives a and the second gives b,
        // and the node is passed first.
        case 12: {
          AST __t606 = _t;
          indexOperation = (_t == ASTNULL) ? null : _t;
          match(_t, 12);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t606;
          _t = _t.getNextSibling();
          pe = createIndexOperation(indexOperation, a, b);
          break;
        }
        // Message and function nodes are passed whole, so their inner structure is read by the
        // factories, not walked here.
        case 71: {
          messageExpression = _t;
          match(_t, 71);
          _t = _t.getNextSibling();
          pe = createMessageExpression(messageExpression);
          break;
        }
        case 62: {
          functionExpression = _t;
          match(_t, 62);
          _t = _t.getNextSibling();
          pe = createFunctionExpression(functionExpression);
          break;
        }
        // "TRT_FAKE_ID" (73) is a leaf with its own factory.
        case 73: {
          fakeID = _t;
          match(_t, 73);
          _t = _t.getNextSibling();
          pe = createFakeIdentifier(fakeID);
          break;
        }
        // "TRT_NEGATION" (64) is a one-child node and maps to createNegation, separate from the
        // boolean inverse made for "not".
        case 64: {
          AST __t578 = _t;
          negation = (_t == ASTNULL) ? null : _t;
          match(_t, 64);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          _t = __t578;
          _t = _t.getNextSibling();
          pe = createNegation(a, negation);
          break;
        }
        // DOT (34) is binary: the first child gives a and the second gives b for createSelection.
        case 34: {
          AST __t576 = _t;
          selection = (_t == ASTNULL) ? null : _t;
          match(_t, 34);
          _t = _t.getFirstChild();
          PartialExpression a = parse(_t);
          _t = _retTree;
          PartialExpression b = parse(_t);
          _t = _retTree;
          _t = __t576;
          _t = _t.getNextSibling();
          pe = createSelection(a, b, selection);
          break;
        }
        // Reached by any type without a case, including the ASTNULL sentinel, so an empty or
        // unknown node is reported, not silently returned.
        default: {
          throw new NoViableAltException(_t);
        }
      }
    } catch (RecognitionException ex) {
      // After reporting, the cursor moves past the failed node, so the caller goes on with the
      // next sibling and pe stays null.
      reportError(ex);
      if (_t != null) {
        _t = _t.getNextSibling();
      }
    }
    // Callers read _retTree right after this returns to know where their next operand starts.
    _retTree = _t;
    return pe;
  }

  /**
   * Indexed by token type: for example, entry 6 is "\"and\"" and entry 72 is "TRT_VOID". The order
   * must match the case labels above, or messages will name the wrong tokens.
   */
  public static final String[] _tokenNames = {
      "<0>",
      "EOF",
      "<2>",
      "NULL_TREE_LOOKAHEAD",
      "SEMICOLON",
      "\"or\"",
      "\"and\"",
      "EQUAL",
      "NOT_EQUAL",
      "\"isa\"",
      "IDENTIFIER",
      "\"between\"",
      "LBRACKET",
      "RBRACKET",
      "LT",
      "GT",
      "LE",
      "GE",
      "\"in\"",
      "COMMA",
      "AMPERSAND",
      "PLUS",
      "MINUS",
      "\"intersect\"",
      "ASTERISK",
      "SLASH",
      "\"mod\"",
      "\"div\"",
      "\"nameof\"",
      "\"not\"",
      "\"available\"",
      "QUESTION_MARK",
      "\"asa\"",
      "\"this\"",
      "DOT",
      "\"null\"",
      "\"true\"",
      "\"false\"",
      "\"new\"",
      "\"valuesof\"",
      "LPAREN",
      "RPAREN",
      "COLON",
      "MSG_XPR_START",
      "MSG_XPR_MIDDLE",
      "MSG_XPR_END",
      "PREFIX_PLACEHOLDER",
      "LCURDLE",
      "RCURDLE",
      "STRING_LITERAL",
      "FLOAT_PERCENT_LITERAL",
      "INTEGER_LITERAL",
      "FLOAT_LITERAL",
      "HEX_LITERAL",
      "TIME_LITERAL",
      "DATE_LITERAL",
      "TIMESTAMP_LITERAL",
      "TRT_TOKENIZED",
      "TRT_IDENTIFIER",
      "TRT_ARRAY",
      "TRT_MAP",
      "TRT_MAP_ENTRY",
      "TRT_FUNCTION",
      "TRT_THIS_ARG",
      "TRT_NEGATION",
      "TRT_INDEX_OPERATION",
      "TRT_INDEX_ELEMENT",
      "TRT_RANGE_IE",
      "TRT_RANGE_II",
      "TRT_RANGE_EI",
      "TRT_RANGE_EE",
      "TRT_MESSAGE",
      "TRT_VOID",
      "TRT_FAKE_ID",
      "PERCENT",
      "HASH",
      "DOUBLE_QUOTE",
      "QUOTE",
      "DOLLAR",
      "EXCLAMATION",
      "EXPONENT",
      "IDENTIFIER_START",
      "IDENTIFIER_PART",
      "DATE_OR_TIME_LITERAL",
      "TIME_NANOS",
      "TIME_MILLIS",
      "DATE_FRAGMENT",
      "TIME_FRAGMENT",
      "TIMESTAMP_SEPARATOR",
      "YEAR_FRAGMENT",
      "MONTH_FRAGMENT",
      "DAY_FRAGMENT",
      "MSG_XPR_TAIL",
      "STRING_FRAGMENT",
      "ESCAPE_SEQUENCE",
      "UNICODE_ESCAPE",
      "DECIMAL",
      "DIGIT",
      "ZERO_DIGIT",
      "NONZERO_DIGIT",
      "HEX_DIGIT",
      "SL_COMMENT",
      "ML_COMMENT",
      "WS",
      "NEWLINE",
      "UNICODE_LETTER",
      "UNICODE_LETTER_1",
      "UNICODE_LETTER_2",
      "UNICODE_LETTER_3",
      "UNICODE_LETTER_4",
      "UNICODE_COMBINING_MARK",
      "UNICODE_CONNECTOR_PUNCTUATION",
      "UNICODE_DIGIT"
  };

}
