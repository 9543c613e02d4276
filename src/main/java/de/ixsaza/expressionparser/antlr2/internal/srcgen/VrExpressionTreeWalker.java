/*
 * Walks an ANTLR 2 abstract syntax tree of an expression and builds a PartialExpression from it,
 * bottom up. parse is called on one node and switches on the node's token type. It first parses
 * the node's operand children recursively, then passes them, along with the node itself, to a
 * create method inherited from the base walker. Each call leaves the node after the subtree it
 * consumed in the inherited _retTree field, and the caller has to read that value before making
 * its next call. The _tokenNames table, which the constructor installs, gives a display name for
 * each token type number.
 */
package de.ixsaza.expressionparser.antlr2.internal.srcgen;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.collections.AST;

import de.ixsaza.expressionparser.antlr2.internal.integration.VrAbstractExpressionTreeWalker;
import de.ixsaza.model.expression.PartialExpression;

/**
 * Token type constants come from the shared VrExpressionParserTokenTypes interface, but the switch
 * below uses their numeric values directly, so those numbers must stay in step with _tokenNames
 * and with the parser that builds the tree.
 */
public class VrExpressionTreeWalker extends VrAbstractExpressionTreeWalker
	implements VrExpressionParserTokenTypes
 {

public VrExpressionTreeWalker() {
	// tokenNames is the inherited field that ANTLR's TreeParser uses to print token types in error
	// messages; without it, messages would show raw numbers.
	tokenNames = _tokenNames;
}

	/**
	 * Returns the expression for the subtree rooted at _t and sets _retTree to _t's next sibling,
	 * so a caller can parse sibling operands one after another. It returns null when the node type
	 * is not handled or a recognition error occurs, and it reports the error instead of throwing
	 * it.
	 */
	@Override
	public final PartialExpression  parse(AST _t) throws RecognitionException {
		PartialExpression expr=null;
		
		// ASTNULL is ANTLR's placeholder for an absent tree; it is mapped back to null so that the
		// create methods never receive the placeholder as their node.
		AST parse_AST_in = (_t == ASTNULL) ? null : _t;
		AST eof = null;
		AST selection = null;
		AST asa = null;
		AST negation = null;
		AST not = null;
		AST exists = null;
		AST questionMark = null;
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
				// Keeps the root so that, after its children are walked, the walk can come back to
				// it and step to its sibling.
				AST __t472 = _t;
				{
					// Null is swapped for ASTNULL so that getType can be called; ASTNULL reports
					// NULL_TREE_LOOKAHEAD (entry 3 in _tokenNames), which no case handles, so an
					// empty tree ends in NoViableAltException.
					if ((_t==null)) {_t=ASTNULL;}
					switch ( _t.getType()) {
					// This is the binary pattern that every two-operand case shares; token 5 is
					// "or" in _tokenNames. For a tree or(a, b) the walk descends to a and parses
					// it as LHS, then _retTree points at b, which is parsed as RHS.
					case 5:
					{
						match(_t,5);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						// This read must happen before the next parse call, because that call
						// overwrites _retTree.
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						// Going back to the saved root and moving to its sibling means that any
						// children after the second are never visited by this walk.
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createOr(LHS, RHS, parse_AST_in);
						break;
					}
					case 6:
					{
						match(_t,6);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createAnd(LHS, RHS, parse_AST_in);
						break;
					}
					// EQUAL (7), NOT_EQUAL (8) and "isa" (9) follow the same binary pattern, each
					// with its own create method.
					case 7:
					{
						match(_t,7);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createEqual(LHS, RHS, parse_AST_in);
						break;
					}
					case 8:
					{
						match(_t,8);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createNotEqual(LHS, RHS, parse_AST_in);
						break;
					}
					case 9:
					{
						match(_t,9);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createIsa(LHS, RHS, parse_AST_in);
						break;
					}
					// Tokens 14 to 17 are LT, GT, LE and GE in _tokenNames; they share one shape
					// but map to four different creators.
					case 14:
					{
						match(_t,14);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createLessThan(LHS, RHS, parse_AST_in);
						break;
					}
					case 15:
					{
						match(_t,15);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createGreaterThan(LHS, RHS, parse_AST_in);
						break;
					}
					case 16:
					{
						match(_t,16);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createLessEqual(LHS, RHS, parse_AST_in);
						break;
					}
					case 17:
					{
						match(_t,17);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createGreaterEqual(LHS, RHS, parse_AST_in);
						break;
					}
					case 18:
					{
						match(_t,18);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createIn(LHS, RHS, parse_AST_in);
						break;
					}
					// AMPERSAND (20) becomes a concatenation, not an arithmetic operation.
					case 20:
					{
						match(_t,20);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createConcatenation(LHS, RHS, parse_AST_in);
						break;
					}
					case 21:
					{
						match(_t,21);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createAddition(LHS, RHS, parse_AST_in);
						break;
					}
					case 22:
					{
						match(_t,22);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createSubtraction(LHS, RHS, parse_AST_in);
						break;
					}
					case 23:
					{
						match(_t,23);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createIntersection(LHS, RHS, parse_AST_in);
						break;
					}
					// ASTERISK, SLASH, "mod" and "div" (24 to 27) are binary; "div" is built as
					// integer division and SLASH as ordinary division.
					case 24:
					{
						match(_t,24);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createMultiplication(LHS, RHS, parse_AST_in);
						break;
					}
					case 25:
					{
						match(_t,25);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createDivision(LHS, RHS, parse_AST_in);
						break;
					}
					case 26:
					{
						match(_t,26);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createModulo(LHS, RHS, parse_AST_in);
						break;
					}
					case 27:
					{
						match(_t,27);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createIntegerDivision(LHS, RHS, parse_AST_in);
						break;
					}
					// "nameof" (28) uses the unary pattern: only the first child is parsed. Its
					// create call takes the node before the operand, the reverse of the order
					// createBooleanInverse uses.
					case 28:
					{
						match(_t,28);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createNameOf(parse_AST_in, LHS);
						break;
					}
					case 29:
					{
						match(_t,29);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createBooleanInverse(LHS, parse_AST_in);
						break;
					}
					// "available" (30) parses one operand, then accepts any run of QUESTION_MARK
					// siblings after it, without turning them into expressions.
					case 30:
					{
						match(_t,30);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						// consume any trailing question marks; the last one is reported
						while (true) {
							if ((_t==null)) {_t=ASTNULL;}
							// The loop stops at the first sibling that is not QUESTION_MARK (31).
							// A null end is first turned into ASTNULL, whose type is not 31, so
							// the loop also stops there.
							if (_t.getType() != 31) {
								break;
							}
							// This is overwritten on each pass, so with two trailing marks only
							// the second one is kept for the warning.
							questionMark = _t;
							match(_t,31);
							_t = _t.getNextSibling();
						}
						_t = __t472;
						_t = _t.getNextSibling();
						
						// The mark only produces a warning; the exists expression below is built
						// either way.
						if ( questionMark != null )
						{
						    warn(questionMark, ERRORS.QUESTION_MARK_AFTER_EXISTS);
						}
						
						expr = createExists(LHS, parse_AST_in);
						break;
					}
					// A QUESTION_MARK node used as the root (31) also yields an exists, and the
					// extra true argument tells it apart from the "available" form.
					case 31:
					{
						match(_t,31);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createExists(LHS, parse_AST_in, true);
						break;
					}
					// "between" (11) parses only its first child here; createBetween receives the
					// whole node, and any further children are not walked by this method.
					case 11:
					{
						match(_t,11);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createBetween(LHS, parse_AST_in);
						break;
					}
					// "asa" (32) and DOT (34) are binary; DOT becomes a selection.
					case 32:
					{
						match(_t,32);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createAsa(LHS, RHS, parse_AST_in);
						break;
					}
					case 34:
					{
						match(_t,34);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createSelection(LHS, RHS, parse_AST_in);
						break;
					}
					// This is the leaf pattern: "this" (33) is matched and the walk moves to its
					// sibling without descending, so any children it has are not visited.
					case 33:
					{
						match(_t,33);
						_t = _t.getNextSibling();
						expr = createThisExpression(parse_AST_in);
						break;
					}
					case 49:
					{
						match(_t,49);
						_t = _t.getNextSibling();
						expr = createStringLiteral(parse_AST_in);
						break;
					}
					case 35:
					{
						match(_t,35);
						_t = _t.getNextSibling();
						expr = createNullLiteral(parse_AST_in);
						break;
					}
					// "false" (37) and "true" (36) call the same createBooleanLiteral, so the
					// value can only come from the node that is passed in.
					case 37:
					{
						match(_t,37);
						_t = _t.getNextSibling();
						expr =createBooleanLiteral(parse_AST_in);
						break;
					}
					case 36:
					{
						match(_t,36);
						_t = _t.getNextSibling();
						expr = createBooleanLiteral(parse_AST_in);
						break;
					}
					// "new" (38) and "valuesof" (39) each parse one operand and pass the node
					// before it.
					case 38:
					{
						match(_t,38);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createNewExpression(parse_AST_in, LHS);
						break;
					}
					case 39:
					{
						match(_t,39);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createValuesOfExpression(parse_AST_in, LHS);
						break;
					}
					case 46:
					{
						match(_t,46);
						_t = _t.getNextSibling();
						expr = createPlaceHolder(parse_AST_in);
						break;
					}
					// Literal tokens 50 to 56 are leaves. HEX_LITERAL (53) reuses
					// createIntegerLiteral and FLOAT_PERCENT_LITERAL (50) reuses
					// createFloatLiteral, each with a type flag.
					case 55:
					{
						match(_t,55);
						_t = _t.getNextSibling();
						expr = createDateLiteral(parse_AST_in);
						break;
					}
					case 53:
					{
						match(_t,53);
						_t = _t.getNextSibling();
						expr = createIntegerLiteral(parse_AST_in,INTEGER_TYPE.HEX);
						break;
					}
					case 52:
					{
						match(_t,52);
						_t = _t.getNextSibling();
						expr = createFloatLiteral(parse_AST_in);
						break;
					}
					case 51:
					{
						match(_t,51);
						_t = _t.getNextSibling();
						expr = createIntegerLiteral(parse_AST_in);
						break;
					}
					case 50:
					{
						match(_t,50);
						_t = _t.getNextSibling();
						expr = createFloatLiteral(parse_AST_in,FLOAT_TYPE.PERCENT);
						break;
					}
					case 54:
					{
						match(_t,54);
						_t = _t.getNextSibling();
						expr = createTimeLiteral(parse_AST_in);
						break;
					}
					case 56:
					{
						match(_t,56);
						_t = _t.getNextSibling();
						 expr = createTimestampLiteral(parse_AST_in);
						break;
					}
					// TRT_NEGATION (64) builds a negation from its single parsed child.
					case 64:
					{
						match(_t,64);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr = createNegation(LHS, parse_AST_in);
						break;
					}
					// Message (71), function (62), map (60) and array (59) nodes are treated as
					// leaves here; their children are not walked, and whatever structure they hold
					// is left to the create methods, which receive the node.
					case 71:
					{
						match(_t,71);
						_t = _t.getNextSibling();
						expr = createMessageExpression( parse_AST_in);
						break;
					}
					case 62:
					{
						match(_t,62);
						_t = _t.getNextSibling();
						expr = createFunctionExpression( parse_AST_in);
						break;
					}
					case 60:
					{
						match(_t,60);
						_t = _t.getNextSibling();
						expr = createMapLiteral(parse_AST_in);
						break;
					}
					case 59:
					{
						match(_t,59);
						_t = _t.getNextSibling();
						expr = createIndexableLiteral(parse_AST_in);
						break;
					}
					// TRT_IDENTIFIER (58), plain IDENTIFIER (10) and TRT_FAKE_ID (73) each go to a
					// separate creator.
					case 58:
					{
						match(_t,58);
						_t = _t.getNextSibling();
						expr = createIdentifier(parse_AST_in);
						break;
					}
					case 10:
					{
						match(_t,10);
						_t = _t.getNextSibling();
						expr = createIdentifierLiteral(parse_AST_in);
						break;
					}
					case 73:
					{
						match(_t,73);
						_t = _t.getNextSibling();
						expr = createFakeIdentifier(parse_AST_in);
						break;
					}
					// An LBRACKET node (12) takes two parsed children, the indexed value and the
					// index, and passes the node before both.
					case 12:
					{
						match(_t,12);
						_t = _t.getFirstChild();
						PartialExpression LHS=parse(_t);
						_t = _retTree;
						PartialExpression RHS=parse(_t);
						_t = _retTree;
						_t = __t472;
						_t = _t.getNextSibling();
						expr=createIndexOperation(parse_AST_in, LHS, RHS);
						break;
					}
					// TRT_VOID (72) is a leaf that becomes an empty expression.
					case 72:
					{
						match(_t,72);
						_t = _t.getNextSibling();
						expr = createEmpty(parse_AST_in);
						break;
					}
					// Any other type, ASTNULL included, throws here and is caught below.
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
				}
			}
			catch (RecognitionException ex) {
				// The error is reported, and the walk skips to the next sibling so the caller can
				// continue. expr stays null, so a child that fails reaches its parent's create
				// method as a null operand.
				reportError(ex);
				if (_t!=null) {_t = _t.getNextSibling();}
			}
			// This is set on both the success path and the error path, so callers can always read
			// it right after the call.
			_retTree = _t;
			return expr;
		}
		
	
	/**
	 * Indexed by token type number: for example, entry 5 is "or", which matches case 5 above.
	 * Quoted entries are keywords and the rest are symbolic names, so the order must follow the
	 * numbering exactly.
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
