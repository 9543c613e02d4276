/*
 * Recursive-descent parser that turns a token stream into an ANTLR tree for an expression language
 * with logical, comparison, range, arithmetic, prefix, member-access, call, message and literal
 * forms. Each rule handles one precedence level and calls the next tighter one for its operands,
 * from or() down to the literal rules. It re-enters parse() for parenthesized groups, call
 * arguments and collection elements. Rules pass trees upward through the inherited returnAST
 * field, which each clears on entry and sets on exit, so a caller reads it right after the call.
 * Syntactic predicates backtrack via mark() and rewind() while inputState.guessing is raised.
 */
package de.ixsaza.expressionparser.antlr2.internal.srcgen;

import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import de.ixsaza.expressionparser.antlr2.internal.integration.VrAbstractExpressionParser;

/**
 * Every rule method follows one pattern. A local ASTPair collects the rule's tree, addASTChild
 * appends operands, and makeASTRoot lifts an operator over what was built so far. A
 * RecognitionException is reported and skipped past only when not guessing; otherwise it is
 * rethrown so an enclosing predicate fails. Token types are compared as plain ints, whose meaning
 * is the entry at the same index in _tokenNames.
 */
public class VrExpressionParser extends VrAbstractExpressionParser
	implements VrExpressionParserTokenTypes
 {

/**
 * Lookahead depth k goes to the base class; the rules below test up to LA(2), and every public
 * constructor fixes k at 2.
 */
protected VrExpressionParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  // Runs before the factory is built, because the factory is given the map this call sets; here
  // that map is left null.
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

/**
 * Convenience form over a token buffer, using the two-token lookahead the rules rely on.
 */
public VrExpressionParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected VrExpressionParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public VrExpressionParser(TokenStream lexer) {
  this(lexer,2);
}

/**
 * Shares input state, including the guessing depth and the token source, with another parser, so
 * both read from one position.
 */
public VrExpressionParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	/**
	 * Collects every token up to end of input as flat children of a TRT_TOKENIZED node, with no
	 * grammar check. For input a + 1 the result is tokenized with children a, +, 1 in order. At
	 * least one token is required: empty input raises NoViableAltException, which is reported and
	 * recovered from, and returnAST stays null.
	 */
	@Override
	public final void tokenizeExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST tokenizeExpression_AST = null;
		
		try {      // for error handling
			{
			// Counts consumed tokens so the loop can tell empty input, which must fail, from a
			// normal stop at end of input.
			int _cnt4=0;
			_loop4:
			do {
				// The range from SEMICOLON to UNICODE_DIGIT spans every type listed after
				// NULL_TREE_LOOKAHEAD in _tokenNames, so only EOF and types 0 to 3 stop the loop.
				if (((LA(1) >= SEMICOLON && LA(1) <= UNICODE_DIGIT))) {
					{
					AST tmp1_AST = null;
					tmp1_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp1_AST);
					// matchNot(EOF) consumes whatever token is current; its node was already
					// created and added above, while LT(1) still pointed at it.
					matchNot(EOF);
					}
				}
				else {
					if ( _cnt4>=1 ) { break _loop4; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt4++;
			} while (true);
			}
			// Tree building is skipped while a predicate is guessing, because any input read then
			// is rewound afterwards.
			if ( inputState.guessing==0 ) {
				tokenizeExpression_AST = (AST)currentAST.root;
				// make puts the new TRT_TOKENIZED node at the root and hangs the collected sibling
				// list under it; the child pointer is then moved to the last child, so later
				// additions append.
				tokenizeExpression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_TOKENIZED,"tokenized")).add(tokenizeExpression_AST));
				currentAST.root = tokenizeExpression_AST;
				currentAST.child = tokenizeExpression_AST!=null &&tokenizeExpression_AST.getFirstChild()!=null ?
					tokenizeExpression_AST.getFirstChild() : tokenizeExpression_AST;
				currentAST.advanceChildToEnd();
			}
			tokenizeExpression_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			// Outside a guess, the error is reported and tokens are skipped until one in
			// _tokenSet_0 appears; during a guess it is rethrown so the enclosing predicate fails.
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_0);
			} else {
			  throw ex;
			}
		}
		returnAST = tokenizeExpression_AST;
	}
	
	/**
	 * Parses one full expression plus an optional terminator. Input that is only end of file
	 * yields a single TRT_VOID node with empty text. The terminator switch consumes EOF or
	 * SEMICOLON but leaves COMMA, RPAREN, COLON and RCURDLE in place. That is what lets
	 * functionExpression(), pExpression(), thisArg(), indexableLiteral() and mapEntry() reuse
	 * parse() for each element and then match their own separator or closer.
	 */
	@Override
	public final void parse() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST parse_AST = null;
		Token  eof = null;
		AST eof_AST = null;
		
		try {      // for error handling
			// The second case lists every token that can begin an or() expression; any other first
			// token fails at once.
			switch ( LA(1)) {
			case EOF:
			{
				eof = LT(1);
				eof_AST = (AST)astFactory.create(eof);
				match(EOF);
				if ( inputState.guessing==0 ) {
					parse_AST = (AST)currentAST.root;
					// currentAST.root is still null here because nothing was added, so make yields
					// the TRT_VOID node with no children.
					parse_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_VOID,"")).add(parse_AST));
					currentAST.root = parse_AST;
					currentAST.child = parse_AST!=null &&parse_AST.getFirstChild()!=null ?
						parse_AST.getFirstChild() : parse_AST;
					currentAST.advanceChildToEnd();
				}
				break;
			}
			case IDENTIFIER:
			case MINUS:
			case 28:
			case 29:
			case 30:
			case 33:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case LPAREN:
			case MSG_XPR_START:
			case PREFIX_PLACEHOLDER:
			case LCURDLE:
			case STRING_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				or();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// Only the listed tokens may follow the expression; the last group is consumed by an
			// enclosing rule, not here.
			switch ( LA(1)) {
			case EOF:
			{
				match(EOF);
				break;
			}
			case SEMICOLON:
			{
				match(SEMICOLON);
				break;
			}
			// Left unconsumed so that, for example, functionExpression() sees the COMMA between
			// two arguments or pExpression() sees its closing RPAREN.
			case COMMA:
			case RPAREN:
			case COLON:
			case RCURDLE:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			parse_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_1);
			} else {
			  throw ex;
			}
		}
		returnAST = parse_AST;
	}
	
	/**
	 * Left-associative chain at the lowest precedence. Each token of type 5 (the or entry in
	 * _tokenNames) becomes the root over everything parsed so far, with operands built by and().
	 * For a or b or c the tree is or(or(a, b), c).
	 */
	public final void or() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST or_AST = null;
		
		try {      // for error handling
			and();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop8:
			do {
				if ((LA(1)==5)) {
					AST tmp4_AST = null;
					tmp4_AST = astFactory.create(LT(1));
					// makeASTRoot puts the operator above the current tree, so the next
					// addASTChild gives it its right operand.
					astFactory.makeASTRoot(currentAST, tmp4_AST);
					match(5);
					and();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop8;
				}
				
			} while (true);
			}
			or_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_2);
			} else {
			  throw ex;
			}
		}
		returnAST = or_AST;
	}
	
	/**
	 * Same left-associative shape as or() but binding tighter: type 6 (and) joins compare()
	 * operands, so a or b and c parses as or(a, and(b, c)).
	 */
	public final void and() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST and_AST = null;
		
		try {      // for error handling
			compare();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop12:
			do {
				if ((LA(1)==6)) {
					AST tmp5_AST = null;
					tmp5_AST = astFactory.create(LT(1));
					astFactory.makeASTRoot(currentAST, tmp5_AST);
					match(6);
					compare();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop12;
				}
				
			} while (true);
			}
			and_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_3);
			} else {
			  throw ex;
			}
		}
		returnAST = and_AST;
	}
	
	/**
	 * Chains EQUAL and NOT_EQUAL left to right over isa() operands; x EQUAL y NOT_EQUAL z becomes
	 * NOT_EQUAL(EQUAL(x, y), z).
	 */
	public final void compare() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST compare_AST = null;
		
		try {      // for error handling
			isa();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop16:
			do {
				// This range test relies on EQUAL and NOT_EQUAL having adjacent type numbers, as
				// their order in _tokenNames shows.
				if (((LA(1) >= EQUAL && LA(1) <= NOT_EQUAL))) {
					{
					switch ( LA(1)) {
					case EQUAL:
					{
						AST tmp6_AST = null;
						tmp6_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp6_AST);
						match(EQUAL);
						break;
					}
					case NOT_EQUAL:
					{
						AST tmp7_AST = null;
						tmp7_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp7_AST);
						match(NOT_EQUAL);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					isa();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop16;
				}
				
			} while (true);
			}
			compare_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_4);
			} else {
			  throw ex;
			}
		}
		returnAST = compare_AST;
	}
	
	/**
	 * Postfix type test. Each type 9 token (isa) becomes the root over the operand so far and
	 * takes a single IDENTIFIER as its right child, so x isa A isa B gives isa(isa(x, A), B). The
	 * right side is never a general expression.
	 */
	public final void isa() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST isa_AST = null;
		
		try {      // for error handling
			relational();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop19:
			do {
				if ((LA(1)==9)) {
					AST tmp8_AST = null;
					tmp8_AST = astFactory.create(LT(1));
					astFactory.makeASTRoot(currentAST, tmp8_AST);
					match(9);
					AST tmp9_AST = null;
					tmp9_AST = astFactory.create(LT(1));
					// The type name is kept as a bare IDENTIFIER node, without the TRT_IDENTIFIER
					// wrapper that identifierExpression() adds.
					astFactory.addASTChild(currentAST, tmp9_AST);
					match(IDENTIFIER);
				}
				else {
					break _loop19;
				}
				
			} while (true);
			}
			isa_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_5);
			} else {
			  throw ex;
			}
		}
		returnAST = isa_AST;
	}
	
	/**
	 * Parses a concat() operand followed by one of two forms. The first is a left-associative
	 * chain of LT, GT, LE, GE and type 18 (in). The second is a single type 11 (between) with a
	 * bracketed range. The two forms do not mix within one call: the rule returns right after a
	 * range, and no enclosing level loops on LT through in.
	 */
	public final void relational() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST relational_AST = null;
		
		try {      // for error handling
			concat();
			astFactory.addASTChild(currentAST, returnAST);
			{
			// This case list is exactly what may follow the operand when no between comes next; a
			// token outside it and not between is rejected before the loop runs.
			switch ( LA(1)) {
			case EOF:
			case SEMICOLON:
			case 5:
			case 6:
			case EQUAL:
			case NOT_EQUAL:
			case 9:
			case LBRACKET:
			case RBRACKET:
			case LT:
			case GT:
			case LE:
			case GE:
			case 18:
			case COMMA:
			case RPAREN:
			case COLON:
			case MSG_XPR_MIDDLE:
			case MSG_XPR_END:
			case RCURDLE:
			{
				{
				_loop22:
				do {
					// Relies on LT, GT, LE, GE and type 18 holding the consecutive numbers 14 to
					// 18 in _tokenNames.
					if (((LA(1) >= LT && LA(1) <= 18))) {
						{
						switch ( LA(1)) {
						case LT:
						{
							AST tmp11_AST = null;
							tmp11_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp11_AST);
							match(LT);
							break;
						}
						case GT:
						{
							AST tmp12_AST = null;
							tmp12_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp12_AST);
							match(GT);
							break;
						}
						case LE:
						{
							AST tmp13_AST = null;
							tmp13_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp13_AST);
							match(LE);
							break;
						}
						case GE:
						{
							AST tmp14_AST = null;
							tmp14_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp14_AST);
							match(GE);
							break;
						}
						case 18:
						{
							AST tmp15_AST = null;
							tmp15_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp15_AST);
							match(18);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						}
						concat();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop22;
					}
					
				} while (true);
				}
				break;
			}
			// between becomes the root, and its only other child is the range tree; x between [1,
			// 5] gives between(x, TRT_RANGE_II node).
			case 11:
			{
				AST tmp10_AST = null;
				tmp10_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp10_AST);
				match(11);
				{
				// An opening LBRACKET goes to rangeI() and an opening RBRACKET to rangeE(); each
				// of those then decides by the closing bracket.
				switch ( LA(1)) {
				case LBRACKET:
				{
					rangeI();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case RBRACKET:
				{
					rangeE();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			relational_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = relational_AST;
	}
	
	/**
	 * Left-associative AMPERSAND chain over sum() operands, binding tighter than comparisons; a
	 * AMPERSAND b AMPERSAND c becomes AMPERSAND(AMPERSAND(a, b), c).
	 */
	public final void concat() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST concat_AST = null;
		
		try {      // for error handling
			sum();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop25:
			do {
				if ((LA(1)==AMPERSAND)) {
					AST tmp16_AST = null;
					tmp16_AST = astFactory.create(LT(1));
					astFactory.makeASTRoot(currentAST, tmp16_AST);
					match(AMPERSAND);
					sum();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop25;
				}
				
			} while (true);
			}
			concat_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_7);
			} else {
			  throw ex;
			}
		}
		returnAST = concat_AST;
	}
	
	/**
	 * Chooses between the two ranges that open with LBRACKET. Both read bracket, expression, COMMA
	 * and expression, and differ only in the closing bracket, which can lie arbitrarily far ahead,
	 * so two-token lookahead cannot decide. The rule trial-parses rangeII() first and falls back
	 * to rangeIE(). For [1, 5] the trial succeeds and rangeII() runs again for real; for [1, 5[ it
	 * fails at the last token and rangeIE() is used.
	 */
	public final void rangeI() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST rangeI_AST = null;
		
		try {      // for error handling
			{
			boolean synPredMatched33 = false;
			// The trial only runs when the token after the bracket is in _tokenSet_8.
			if (((LA(1)==LBRACKET) && (_tokenSet_8.member(LA(2))))) {
				int _m33 = mark();
				synPredMatched33 = true;
				// Raising guessing makes nested rules rethrow instead of reporting and skip tree
				// construction, so the trial leaves no output behind.
				inputState.guessing++;
				try {
					{
					rangeII();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched33 = false;
				}
				// Rewinding to the mark restores the input whether the trial passed or failed, so
				// the chosen rule reads the range from its start.
				rewind(_m33);
				inputState.guessing--;
			}
			if ( synPredMatched33 ) {
				rangeII();
				astFactory.addASTChild(currentAST, returnAST);
				rangeI_AST = (AST)currentAST.root;
			}
			else if ((LA(1)==LBRACKET) && (_tokenSet_8.member(LA(2)))) {
				// Reached when the trial failed; if the input does not fit this form either,
				// rangeIE() reports and recovers from the error itself.
				rangeIE();
				astFactory.addASTChild(currentAST, returnAST);
				rangeI_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = rangeI_AST;
	}
	
	/**
	 * Mirror of rangeI() for ranges opening with RBRACKET. A trial parse of rangeEI(), which
	 * closes with RBRACKET, decides; otherwise rangeEE(), which closes with LBRACKET, is used. So
	 * ]1, 5] selects rangeEI() and ]1, 5[ selects rangeEE().
	 */
	public final void rangeE() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST rangeE_AST = null;
		
		try {      // for error handling
			{
			boolean synPredMatched36 = false;
			if (((LA(1)==RBRACKET) && (_tokenSet_8.member(LA(2))))) {
				int _m36 = mark();
				synPredMatched36 = true;
				inputState.guessing++;
				try {
					{
					rangeEI();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched36 = false;
				}
				rewind(_m36);
				inputState.guessing--;
			}
			if ( synPredMatched36 ) {
				rangeEI();
				astFactory.addASTChild(currentAST, returnAST);
				rangeE_AST = (AST)currentAST.root;
			}
			else if ((LA(1)==RBRACKET) && (_tokenSet_8.member(LA(2)))) {
				rangeEE();
				astFactory.addASTChild(currentAST, returnAST);
				rangeE_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = rangeE_AST;
	}
	
	/**
	 * Parses LBRACKET, lower bound, COMMA, upper bound, RBRACKET. Both bounds are full or()
	 * expressions. The brackets are kept as nodes, so the tree records which bracket forms were
	 * written, while the COMMA is dropped.
	 */
	public final void rangeII() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST rangeII_AST = null;
		Token  left = null;
		AST left_AST = null;
		Token  right = null;
		AST right_AST = null;
		
		try {      // for error handling
			left = LT(1);
			left_AST = (AST)astFactory.create(left);
			match(LBRACKET);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			match(COMMA);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			right = LT(1);
			right_AST = (AST)astFactory.create(right);
			match(RBRACKET);
			if ( inputState.guessing==0 ) {
				rangeII_AST = (AST)currentAST.root;
				// The four-slot ASTArray flattens into one node with children in source order:
				// left bracket, lower bound, upper bound, right bracket. [1, 5] yields
				// TRT_RANGE_II(LBRACKET, 1, 5, RBRACKET).
				rangeII_AST = (AST)astFactory.make( (new ASTArray(4)).add(astFactory.create(TRT_RANGE_II,"rangeII")).add(left_AST).add(rangeII_AST).add(right_AST));
				currentAST.root = rangeII_AST;
				currentAST.child = rangeII_AST!=null &&rangeII_AST.getFirstChild()!=null ?
					rangeII_AST.getFirstChild() : rangeII_AST;
				currentAST.advanceChildToEnd();
			}
			rangeII_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = rangeII_AST;
	}
	
	/**
	 * Same layout as rangeII() except that the closing token must be LBRACKET and the root is
	 * TRT_RANGE_IE.
	 */
	public final void rangeIE() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST rangeIE_AST = null;
		Token  left = null;
		AST left_AST = null;
		Token  right = null;
		AST right_AST = null;
		
		try {      // for error handling
			left = LT(1);
			left_AST = (AST)astFactory.create(left);
			match(LBRACKET);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			match(COMMA);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			right = LT(1);
			right_AST = (AST)astFactory.create(right);
			match(LBRACKET);
			if ( inputState.guessing==0 ) {
				rangeIE_AST = (AST)currentAST.root;
				rangeIE_AST = (AST)astFactory.make( (new ASTArray(4)).add(astFactory.create(TRT_RANGE_IE,"rangeIE")).add(left_AST).add(rangeIE_AST).add(right_AST));
				currentAST.root = rangeIE_AST;
				currentAST.child = rangeIE_AST!=null &&rangeIE_AST.getFirstChild()!=null ?
					rangeIE_AST.getFirstChild() : rangeIE_AST;
				currentAST.advanceChildToEnd();
			}
			rangeIE_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = rangeIE_AST;
	}
	
	/**
	 * Opens and closes with RBRACKET, building TRT_RANGE_EI with both brackets around the two
	 * bounds.
	 */
	public final void rangeEI() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST rangeEI_AST = null;
		Token  left = null;
		AST left_AST = null;
		Token  right = null;
		AST right_AST = null;
		
		try {      // for error handling
			left = LT(1);
			left_AST = (AST)astFactory.create(left);
			match(RBRACKET);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			match(COMMA);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			right = LT(1);
			right_AST = (AST)astFactory.create(right);
			match(RBRACKET);
			if ( inputState.guessing==0 ) {
				rangeEI_AST = (AST)currentAST.root;
				rangeEI_AST = (AST)astFactory.make( (new ASTArray(4)).add(astFactory.create(TRT_RANGE_EI,"rangeEI")).add(left_AST).add(rangeEI_AST).add(right_AST));
				currentAST.root = rangeEI_AST;
				currentAST.child = rangeEI_AST!=null &&rangeEI_AST.getFirstChild()!=null ?
					rangeEI_AST.getFirstChild() : rangeEI_AST;
				currentAST.advanceChildToEnd();
			}
			rangeEI_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = rangeEI_AST;
	}
	
	/**
	 * Opens with RBRACKET and closes with LBRACKET, giving TRT_RANGE_EE; for ]1, 5[ the children
	 * are RBRACKET, 1, 5, LBRACKET.
	 */
	public final void rangeEE() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST rangeEE_AST = null;
		Token  left = null;
		AST left_AST = null;
		Token  right = null;
		AST right_AST = null;
		
		try {      // for error handling
			left = LT(1);
			left_AST = (AST)astFactory.create(left);
			match(RBRACKET);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			match(COMMA);
			or();
			astFactory.addASTChild(currentAST, returnAST);
			right = LT(1);
			right_AST = (AST)astFactory.create(right);
			match(LBRACKET);
			if ( inputState.guessing==0 ) {
				rangeEE_AST = (AST)currentAST.root;
				rangeEE_AST = (AST)astFactory.make( (new ASTArray(4)).add(astFactory.create(TRT_RANGE_EE,"rangeEE")).add(left_AST).add(rangeEE_AST).add(right_AST));
				currentAST.root = rangeEE_AST;
				currentAST.child = rangeEE_AST!=null &&rangeEE_AST.getFirstChild()!=null ?
					rangeEE_AST.getFirstChild() : rangeEE_AST;
				currentAST.advanceChildToEnd();
			}
			rangeEE_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_6);
			} else {
			  throw ex;
			}
		}
		returnAST = rangeEE_AST;
	}
	
	/**
	 * Additive level. PLUS, MINUS and type 23 (intersect) share one precedence and associate to
	 * the left over multiplication() operands. For 1 + 2 * 3, the loop holds 1, lifts PLUS over
	 * it, then appends the product, giving PLUS(1, ASTERISK(2, 3)). 8 - 3 - 2 gives MINUS(MINUS(8,
	 * 3), 2).
	 */
	public final void sum() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sum_AST = null;
		
		try {      // for error handling
			multiplication();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop29:
			do {
				// Relies on PLUS, MINUS and type 23 holding the consecutive numbers 21 to 23. A
				// MINUS reached here is binary; a MINUS at the start of an operand is handled by
				// unary().
				if (((LA(1) >= PLUS && LA(1) <= 23))) {
					{
					switch ( LA(1)) {
					case PLUS:
					{
						AST tmp21_AST = null;
						tmp21_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp21_AST);
						match(PLUS);
						break;
					}
					case MINUS:
					{
						AST tmp22_AST = null;
						tmp22_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp22_AST);
						match(MINUS);
						break;
					}
					case 23:
					{
						AST tmp23_AST = null;
						tmp23_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp23_AST);
						match(23);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					multiplication();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop29;
				}
				
			} while (true);
			}
			sum_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_9);
			} else {
			  throw ex;
			}
		}
		returnAST = sum_AST;
	}
	
	/**
	 * Multiplicative level. ASTERISK, SLASH, type 26 (mod) and type 27 (div) associate to the left
	 * over unary() operands, so 8 / 4 / 2 gives SLASH(SLASH(8, 4), 2). The range test relies on
	 * types 24 to 27 being consecutive.
	 */
	public final void multiplication() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST multiplication_AST = null;
		
		try {      // for error handling
			unary();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop33:
			do {
				if (((LA(1) >= ASTERISK && LA(1) <= 27))) {
					{
					switch ( LA(1)) {
					case ASTERISK:
					{
						AST tmp24_AST = null;
						tmp24_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp24_AST);
						match(ASTERISK);
						break;
					}
					case SLASH:
					{
						AST tmp25_AST = null;
						tmp25_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp25_AST);
						match(SLASH);
						break;
					}
					case 26:
					{
						AST tmp26_AST = null;
						tmp26_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp26_AST);
						match(26);
						break;
					}
					case 27:
					{
						AST tmp27_AST = null;
						tmp27_AST = astFactory.create(LT(1));
						astFactory.makeASTRoot(currentAST, tmp27_AST);
						match(27);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					unary();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop33;
				}
				
			} while (true);
			}
			multiplication_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_10);
			} else {
			  throw ex;
			}
		}
		returnAST = multiplication_AST;
	}
	
	/**
	 * Parses an operand with at most one prefix operator. MINUS is dropped and replaced by a
	 * TRT_NEGATION node. Type 28 (nameof) and type 29 (not) become the root over the operand. Type
	 * 30 (available) does too and may take a trailing QUESTION_MARK as an extra child. A bare
	 * operand may instead be followed by QUESTION_MARK, which becomes its root. Prefixes do not
	 * stack, because the operand rule accepts no prefix token, so not not x fails unless the inner
	 * part is parenthesized.
	 */
	public final void unary() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST unary_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case IDENTIFIER:
			case 33:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case LPAREN:
			case MSG_XPR_START:
			case PREFIX_PLACEHOLDER:
			case LCURDLE:
			case STRING_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				indexOperationOrExpression();
				astFactory.addASTChild(currentAST, returnAST);
				{
				// Only QUESTION_MARK is consumed here. The long list is what may legally follow a
				// bare operand, and any other token fails at this point, for example the second
				// identifier in a b.
				switch ( LA(1)) {
				case QUESTION_MARK:
				{
					AST tmp33_AST = null;
					tmp33_AST = astFactory.create(LT(1));
					// makeASTRoot turns x followed by QUESTION_MARK into QUESTION_MARK(x).
					astFactory.makeASTRoot(currentAST, tmp33_AST);
					match(QUESTION_MARK);
					break;
				}
				case EOF:
				case SEMICOLON:
				case 5:
				case 6:
				case EQUAL:
				case NOT_EQUAL:
				case 9:
				case 11:
				case LBRACKET:
				case RBRACKET:
				case LT:
				case GT:
				case LE:
				case GE:
				case 18:
				case COMMA:
				case AMPERSAND:
				case PLUS:
				case MINUS:
				case 23:
				case ASTERISK:
				case SLASH:
				case 26:
				case 27:
				case RPAREN:
				case COLON:
				case MSG_XPR_MIDDLE:
				case MSG_XPR_END:
				case RCURDLE:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				unary_AST = (AST)currentAST.root;
				break;
			}
			case MINUS:
			{
				// The MINUS token is consumed without a node, and the TRT_NEGATION root built
				// below stands for it. So -5 yields neg(5), a different node type from the MINUS
				// nodes that sum() builds.
				match(MINUS);
				indexOperationOrExpression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					unary_AST = (AST)currentAST.root;
					unary_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_NEGATION,"neg")).add(unary_AST));
					currentAST.root = unary_AST;
					currentAST.child = unary_AST!=null &&unary_AST.getFirstChild()!=null ?
						unary_AST.getFirstChild() : unary_AST;
					currentAST.advanceChildToEnd();
				}
				unary_AST = (AST)currentAST.root;
				break;
			}
			case 28:
			{
				AST tmp29_AST = null;
				tmp29_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp29_AST);
				match(28);
				indexOperationOrExpression();
				astFactory.addASTChild(currentAST, returnAST);
				unary_AST = (AST)currentAST.root;
				break;
			}
			case 29:
			{
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp30_AST);
				match(29);
				indexOperationOrExpression();
				astFactory.addASTChild(currentAST, returnAST);
				unary_AST = (AST)currentAST.root;
				break;
			}
			case 30:
			{
				AST tmp31_AST = null;
				tmp31_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp31_AST);
				match(30);
				indexOperationOrExpression();
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case QUESTION_MARK:
				{
					AST tmp32_AST = null;
					tmp32_AST = astFactory.create(LT(1));
					// Unlike the bare-operand case, this QUESTION_MARK is added as a second child,
					// not lifted to the root, so available x? gives available(x, QUESTION_MARK).
					astFactory.addASTChild(currentAST, tmp32_AST);
					match(QUESTION_MARK);
					break;
				}
				case EOF:
				case SEMICOLON:
				case 5:
				case 6:
				case EQUAL:
				case NOT_EQUAL:
				case 9:
				case 11:
				case LBRACKET:
				case RBRACKET:
				case LT:
				case GT:
				case LE:
				case GE:
				case 18:
				case COMMA:
				case AMPERSAND:
				case PLUS:
				case MINUS:
				case 23:
				case ASTERISK:
				case SLASH:
				case 26:
				case 27:
				case RPAREN:
				case COLON:
				case MSG_XPR_MIDDLE:
				case MSG_XPR_END:
				case RCURDLE:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				unary_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_11);
			} else {
			  throw ex;
			}
		}
		returnAST = unary_AST;
	}
	
	/**
	 * Passes through to asa(), using _tokenSet_12 as the resume set for errors surfacing at this
	 * level.
	 */
	public final void indexOperationOrExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST indexOperationOrExpression_AST = null;
		
		try {      // for error handling
			asa();
			astFactory.addASTChild(currentAST, returnAST);
			indexOperationOrExpression_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_12);
			} else {
			  throw ex;
			}
		}
		returnAST = indexOperationOrExpression_AST;
	}
	
	/**
	 * Each type 32 token (asa) becomes the root over the operand and takes one bare IDENTIFIER
	 * child, so x asa A asa B gives asa(asa(x, A), B).
	 */
	public final void asa() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST asa_AST = null;
		
		try {      // for error handling
			indexOperation();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop48:
			do {
				if ((LA(1)==32)) {
					AST tmp34_AST = null;
					tmp34_AST = astFactory.create(LT(1));
					astFactory.makeASTRoot(currentAST, tmp34_AST);
					match(32);
					AST tmp35_AST = null;
					tmp35_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp35_AST);
					match(IDENTIFIER);
				}
				else {
					break _loop48;
				}
				
			} while (true);
			}
			asa_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_12);
			} else {
			  throw ex;
			}
		}
		returnAST = asa_AST;
	}
	
	/**
	 * Parses a base followed by any mix of index brackets and DOT member steps, each lifted over
	 * the tree so far. The base is a parenthesized, call or primary expression, or type 33 (this).
	 * For a[1].b the result is DOT(LBRACKET(identifier(a), 1, RBRACKET), b).
	 */
	public final void indexOperation() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST indexOperation_AST = null;
		AST p_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case IDENTIFIER:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case LPAREN:
			case MSG_XPR_START:
			case PREFIX_PLACEHOLDER:
			case LCURDLE:
			case STRING_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				pExpression();
				p_AST = (AST)returnAST;
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 33:
			{
				AST tmp36_AST = null;
				tmp36_AST = astFactory.create(LT(1));
				// this starts the tree as its root node; later index or DOT steps are lifted above
				// it.
				astFactory.makeASTRoot(currentAST, tmp36_AST);
				match(33);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			{
			_loop51:
			do {
				// An index step is taken only when the token after LBRACKET is in _tokenSet_8;
				// otherwise the loop ends and the bracket is left for an enclosing rule.
				if ((LA(1)==LBRACKET) && (_tokenSet_8.member(LA(2)))) {
					AST tmp37_AST = null;
					tmp37_AST = astFactory.create(LT(1));
					astFactory.makeASTRoot(currentAST, tmp37_AST);
					match(LBRACKET);
					or();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp38_AST = null;
					tmp38_AST = astFactory.create(LT(1));
					// The closing RBRACKET is kept as the last child of the LBRACKET node, after
					// the index expression.
					astFactory.addASTChild(currentAST, tmp38_AST);
					match(RBRACKET);
				}
				else if ((LA(1)==DOT)) {
					AST tmp39_AST = null;
					tmp39_AST = astFactory.create(LT(1));
					// DOT becomes the root, with the object so far as its left child and the
					// member name from segment() as its right child.
					astFactory.makeASTRoot(currentAST, tmp39_AST);
					match(DOT);
					segment();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop51;
				}
				
			} while (true);
			}
			indexOperation_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_13);
			} else {
			  throw ex;
			}
		}
		returnAST = indexOperation_AST;
	}
	
	/**
	 * Chooses among a parenthesized sub-expression, a function call and a primary expression.
	 * Parentheses are consumed without nodes, and their content comes from a full parse(). A call
	 * is recognized by IDENTIFIER directly followed by LPAREN, confirmed by a short trial match.
	 * Everything else goes to primaryExpression() when the two lookahead tokens fit _tokenSet_14
	 * and _tokenSet_15.
	 */
	public final void pExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pExpression_AST = null;
		
		try {      // for error handling
			if ((LA(1)==LPAREN)) {
				match(LPAREN);
				// parse() may consume a SEMICOLON just before the closing parenthesis, but it
				// stops at a COMMA, so (a, b) fails at the RPAREN match.
				parse();
				astFactory.addASTChild(currentAST, returnAST);
				match(RPAREN);
				pExpression_AST = (AST)currentAST.root;
			}
			else {
				boolean synPredMatched75 = false;
				// The trial checks only the two tokens the guard has already seen, so for f(x) it
				// succeeds, and f alone never reaches it.
				if (((LA(1)==IDENTIFIER) && (LA(2)==LPAREN))) {
					int _m75 = mark();
					synPredMatched75 = true;
					inputState.guessing++;
					try {
						{
						match(IDENTIFIER);
						match(LPAREN);
						}
					}
					catch (RecognitionException pe) {
						synPredMatched75 = false;
					}
					rewind(_m75);
					inputState.guessing--;
				}
				if ( synPredMatched75 ) {
					functionExpression();
					astFactory.addASTChild(currentAST, returnAST);
					pExpression_AST = (AST)currentAST.root;
				}
				else if ((_tokenSet_14.member(LA(1))) && (_tokenSet_15.member(LA(2)))) {
					primaryExpression();
					astFactory.addASTChild(currentAST, returnAST);
					pExpression_AST = (AST)currentAST.root;
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = pExpression_AST;
	}
	
	/**
	 * Parses the member name after a DOT. A plain IDENTIFIER is kept as is. Any of the listed
	 * keyword tokens is accepted too and wrapped in a TRT_FAKE_ID node, so a.or yields
	 * DOT(identifier(a), fakeID(or)).
	 */
	public final void segment() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST segment_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case 5:
			case 6:
			case 9:
			case 11:
			case 18:
			case 23:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 32:
			case 33:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			{
				{
				switch ( LA(1)) {
				case 5:
				{
					AST tmp47_AST = null;
					tmp47_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp47_AST);
					match(5);
					break;
				}
				case 6:
				{
					AST tmp48_AST = null;
					tmp48_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp48_AST);
					match(6);
					break;
				}
				case 9:
				{
					AST tmp54_AST = null;
					tmp54_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp54_AST);
					match(9);
					break;
				}
				case 11:
				{
					AST tmp50_AST = null;
					tmp50_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp50_AST);
					match(11);
					break;
				}
				case 18:
				{
					AST tmp49_AST = null;
					tmp49_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp49_AST);
					match(18);
					break;
				}
				case 23:
				{
					AST tmp51_AST = null;
					tmp51_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp51_AST);
					match(23);
					break;
				}
				case 26:
				{
					AST tmp53_AST = null;
					tmp53_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp53_AST);
					match(26);
					break;
				}
				case 27:
				{
					AST tmp52_AST = null;
					tmp52_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp52_AST);
					match(27);
					break;
				}
				case 28:
				{
					AST tmp59_AST = null;
					tmp59_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp59_AST);
					match(28);
					break;
				}
				case 29:
				{
					AST tmp56_AST = null;
					tmp56_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp56_AST);
					match(29);
					break;
				}
				case 30:
				{
					AST tmp46_AST = null;
					tmp46_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp46_AST);
					match(30);
					break;
				}
				case 32:
				{
					AST tmp55_AST = null;
					tmp55_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp55_AST);
					match(32);
					break;
				}
				case 33:
				{
					AST tmp57_AST = null;
					tmp57_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp57_AST);
					match(33);
					break;
				}
				case 35:
				{
					AST tmp43_AST = null;
					tmp43_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp43_AST);
					match(35);
					break;
				}
				case 36:
				{
					AST tmp44_AST = null;
					tmp44_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp44_AST);
					match(36);
					break;
				}
				case 37:
				{
					AST tmp45_AST = null;
					tmp45_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp45_AST);
					match(37);
					break;
				}
				case 38:
				{
					AST tmp58_AST = null;
					tmp58_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp58_AST);
					match(38);
					break;
				}
				case 39:
				{
					AST tmp60_AST = null;
					tmp60_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp60_AST);
					match(39);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				if ( inputState.guessing==0 ) {
					segment_AST = (AST)currentAST.root;
					// make wraps the single keyword node under TRT_FAKE_ID, so a keyword segment
					// differs in tree shape from an IDENTIFIER segment.
					segment_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_FAKE_ID,"fakeID")).add(segment_AST));
					currentAST.root = segment_AST;
					currentAST.child = segment_AST!=null &&segment_AST.getFirstChild()!=null ?
						segment_AST.getFirstChild() : segment_AST;
					currentAST.advanceChildToEnd();
				}
				segment_AST = (AST)currentAST.root;
				break;
			}
			// An identifier segment gets no wrapper, unlike a standalone identifier, which
			// identifierExpression() wraps in TRT_IDENTIFIER.
			case IDENTIFIER:
			{
				AST tmp42_AST = null;
				tmp42_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp42_AST);
				match(IDENTIFIER);
				segment_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = segment_AST;
	}
	
	/**
	 * Parses IDENTIFIER LPAREN arguments RPAREN into TRT_FUNCTION with children name, LPAREN, the
	 * arguments and RPAREN. Each argument is a full parse(), arguments are separated by COMMA, and
	 * a COLON at any point starts a thisArg() entry. Empty parentheses give no argument children.
	 * For f(a, b) the tree is function(f, LPAREN, identifier(a), identifier(b), RPAREN).
	 */
	public final void functionExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST functionExpression_AST = null;
		Token  start = null;
		AST start_AST = null;
		Token  left = null;
		AST left_AST = null;
		Token  right = null;
		AST right_AST = null;
		
		try {      // for error handling
			start = LT(1);
			start_AST = (AST)astFactory.create(start);
			match(IDENTIFIER);
			left = LT(1);
			left_AST = (AST)astFactory.create(left);
			match(LPAREN);
			{
			// EOF is among the starters because parse() accepts a lone end of input; RPAREN right
			// after LPAREN means no arguments.
			switch ( LA(1)) {
			case EOF:
			case IDENTIFIER:
			case MINUS:
			case 28:
			case 29:
			case 30:
			case 33:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case LPAREN:
			case MSG_XPR_START:
			case PREFIX_PLACEHOLDER:
			case LCURDLE:
			case STRING_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				parse();
				astFactory.addASTChild(currentAST, returnAST);
				{
				_loop82:
				do {
					// COMMA and COLON may alternate freely, so f(a: b, c) gives the children a,
					// thisArg(b), c in order; parse() leaves both tokens unconsumed for this loop.
					switch ( LA(1)) {
					case COMMA:
					{
						match(COMMA);
						parse();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case COLON:
					{
						thisArg();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						break _loop82;
					}
					}
				} while (true);
				}
				break;
			}
			case RPAREN:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			right = LT(1);
			right_AST = (AST)astFactory.create(right);
			match(RPAREN);
			if ( inputState.guessing==0 ) {
				functionExpression_AST = (AST)currentAST.root;
				// The five slots flatten into one node: root, name, LPAREN, the sibling list of
				// arguments, then RPAREN.
				functionExpression_AST = (AST)astFactory.make( (new ASTArray(5)).add(astFactory.create(TRT_FUNCTION,"function")).add(start_AST).add(left_AST).add(functionExpression_AST).add(right_AST));
				currentAST.root = functionExpression_AST;
				currentAST.child = functionExpression_AST!=null &&functionExpression_AST.getFirstChild()!=null ?
					functionExpression_AST.getFirstChild() : functionExpression_AST;
				currentAST.advanceChildToEnd();
			}
			functionExpression_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = functionExpression_AST;
	}
	
	/**
	 * Dispatches on one token to the identifier, literal, new, valuesof and message forms; type 35
	 * (null), types 36 and 37 (true and false), placeholders and braces all go to
	 * literalExpression().
	 */
	public final void primaryExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST primaryExpression_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case IDENTIFIER:
			{
				identifierExpression();
				astFactory.addASTChild(currentAST, returnAST);
				primaryExpression_AST = (AST)currentAST.root;
				break;
			}
			case 35:
			case 36:
			case 37:
			case PREFIX_PLACEHOLDER:
			case LCURDLE:
			case STRING_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				literalExpression();
				astFactory.addASTChild(currentAST, returnAST);
				primaryExpression_AST = (AST)currentAST.root;
				break;
			}
			case 38:
			{
				newExpression();
				astFactory.addASTChild(currentAST, returnAST);
				primaryExpression_AST = (AST)currentAST.root;
				break;
			}
			case 39:
			{
				valuesOfExpression();
				astFactory.addASTChild(currentAST, returnAST);
				primaryExpression_AST = (AST)currentAST.root;
				break;
			}
			case MSG_XPR_START:
			{
				messageExpression();
				astFactory.addASTChild(currentAST, returnAST);
				primaryExpression_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = primaryExpression_AST;
	}
	
	/**
	 * Parses COLON followed by a full expression and wraps the expression in TRT_THIS_ARG; the
	 * COLON leaves no node.
	 */
	public final void thisArg() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST thisArg_AST = null;
		
		try {      // for error handling
			match(COLON);
			parse();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				thisArg_AST = (AST)currentAST.root;
				thisArg_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_THIS_ARG,"thisArg")).add(thisArg_AST));
				currentAST.root = thisArg_AST;
				currentAST.child = thisArg_AST!=null &&thisArg_AST.getFirstChild()!=null ?
					thisArg_AST.getFirstChild() : thisArg_AST;
				currentAST.advanceChildToEnd();
			}
			thisArg_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_17);
			} else {
			  throw ex;
			}
		}
		returnAST = thisArg_AST;
	}
	
	/**
	 * Parses MSG_XPR_START, an optional expression, any number of MSG_XPR_MIDDLE tokens each with
	 * an optional expression, and then MSG_XPR_END. Delimiters and expressions all become flat
	 * children of one TRT_MESSAGE node in source order, so start, x, middle, y, end gives
	 * message(start, x, middle, y, end). Messages can nest, because MSG_XPR_START can begin the
	 * inner or().
	 */
	public final void messageExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST messageExpression_AST = null;
		
		try {      // for error handling
			AST tmp63_AST = null;
			tmp63_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp63_AST);
			match(MSG_XPR_START);
			{
			// Two-token lookahead picks a body when the tokens fit _tokenSet_18 and _tokenSet_15.
			// Otherwise the empty form applies, with MSG_XPR_END next and a token from
			// _tokenSet_16 after it.
			if ((_tokenSet_18.member(LA(1))) && (_tokenSet_15.member(LA(2)))) {
				{
				switch ( LA(1)) {
				case IDENTIFIER:
				case MINUS:
				case 28:
				case 29:
				case 30:
				case 33:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case LPAREN:
				case MSG_XPR_START:
				case PREFIX_PLACEHOLDER:
				case LCURDLE:
				case STRING_LITERAL:
				case FLOAT_PERCENT_LITERAL:
				case INTEGER_LITERAL:
				case FLOAT_LITERAL:
				case HEX_LITERAL:
				case TIME_LITERAL:
				case DATE_LITERAL:
				case TIMESTAMP_LITERAL:
				{
					or();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case MSG_XPR_MIDDLE:
				case MSG_XPR_END:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				_loop89:
				do {
					if ((LA(1)==MSG_XPR_MIDDLE)) {
						AST tmp64_AST = null;
						tmp64_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp64_AST);
						match(MSG_XPR_MIDDLE);
						{
						switch ( LA(1)) {
						case IDENTIFIER:
						case MINUS:
						case 28:
						case 29:
						case 30:
						case 33:
						case 35:
						case 36:
						case 37:
						case 38:
						case 39:
						case LPAREN:
						case MSG_XPR_START:
						case PREFIX_PLACEHOLDER:
						case LCURDLE:
						case STRING_LITERAL:
						case FLOAT_PERCENT_LITERAL:
						case INTEGER_LITERAL:
						case FLOAT_LITERAL:
						case HEX_LITERAL:
						case TIME_LITERAL:
						case DATE_LITERAL:
						case TIMESTAMP_LITERAL:
						{
							or();
							astFactory.addASTChild(currentAST, returnAST);
							break;
						}
						case MSG_XPR_MIDDLE:
						case MSG_XPR_END:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						}
					}
					else {
						break _loop89;
					}
					
				} while (true);
				}
			}
			else if ((LA(1)==MSG_XPR_END) && (_tokenSet_16.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			// The end delimiter is kept as a node, like the start and middle ones.
			AST tmp65_AST = null;
			tmp65_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp65_AST);
			match(MSG_XPR_END);
			if ( inputState.guessing==0 ) {
				messageExpression_AST = (AST)currentAST.root;
				messageExpression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_MESSAGE,"message")).add(messageExpression_AST));
				currentAST.root = messageExpression_AST;
				currentAST.child = messageExpression_AST!=null &&messageExpression_AST.getFirstChild()!=null ?
					messageExpression_AST.getFirstChild() : messageExpression_AST;
				currentAST.advanceChildToEnd();
			}
			messageExpression_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = messageExpression_AST;
	}
	
	/**
	 * Dispatches literal forms. Single-token cases are direct, but an opening LCURDLE needs trial
	 * parses to tell a list from a map. The checks run in order: {} is tried as an empty
	 * indexableLiteral(), {:} as an empty map, and IDENTIFIER COLON after the brace as an ordinary
	 * map. Anything else in braces, such as {a, b} or {a}, becomes an indexableLiteral().
	 */
	public final void literalExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST literalExpression_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			// null is kept as a bare leaf of its own token type.
			case 35:
			{
				AST tmp67_AST = null;
				tmp67_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp67_AST);
				match(35);
				literalExpression_AST = (AST)currentAST.root;
				break;
			}
			case 36:
			case 37:
			case STRING_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				alphaNumericLiteral();
				astFactory.addASTChild(currentAST, returnAST);
				literalExpression_AST = (AST)currentAST.root;
				break;
			}
			case PREFIX_PLACEHOLDER:
			{
				AST tmp66_AST = null;
				tmp66_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp66_AST);
				match(PREFIX_PLACEHOLDER);
				literalExpression_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				// Tried before the map checks; those require IDENTIFIER or COLON as the second
				// token, so empty braces are never read as a map.
				boolean synPredMatched96 = false;
				if (((LA(1)==LCURDLE) && (_tokenSet_19.member(LA(2))))) {
					int _m96 = mark();
					synPredMatched96 = true;
					inputState.guessing++;
					try {
						{
						match(LCURDLE);
						match(RCURDLE);
						}
					}
					catch (RecognitionException pe) {
						synPredMatched96 = false;
					}
					rewind(_m96);
					inputState.guessing--;
				}
				if ( synPredMatched96 ) {
					indexableLiteral();
					astFactory.addASTChild(currentAST, returnAST);
					literalExpression_AST = (AST)currentAST.root;
				}
				else {
					boolean synPredMatched98 = false;
					// After the guard on the second token, the trial requires exactly LCURDLE
					// COLON RCURDLE, the empty-map spelling.
					if (((LA(1)==LCURDLE) && (LA(2)==IDENTIFIER||LA(2)==COLON))) {
						int _m98 = mark();
						synPredMatched98 = true;
						inputState.guessing++;
						try {
							{
							match(LCURDLE);
							match(COLON);
							match(RCURDLE);
							}
						}
						catch (RecognitionException pe) {
							synPredMatched98 = false;
						}
						rewind(_m98);
						inputState.guessing--;
					}
					if ( synPredMatched98 ) {
						mapLiteral();
						astFactory.addASTChild(currentAST, returnAST);
						literalExpression_AST = (AST)currentAST.root;
					}
					else {
						boolean synPredMatched100 = false;
						// The trial needs only the first three tokens of an entry, so {a: 1, b: 2}
						// is caught here, while {a} fails at the missing COLON and falls through.
						if (((LA(1)==LCURDLE) && (LA(2)==IDENTIFIER||LA(2)==COLON))) {
							int _m100 = mark();
							synPredMatched100 = true;
							inputState.guessing++;
							try {
								{
								match(LCURDLE);
								match(IDENTIFIER);
								match(COLON);
								}
							}
							catch (RecognitionException pe) {
								synPredMatched100 = false;
							}
							rewind(_m100);
							inputState.guessing--;
						}
						if ( synPredMatched100 ) {
							mapLiteral();
							astFactory.addASTChild(currentAST, returnAST);
							literalExpression_AST = (AST)currentAST.root;
						}
						else if ((LA(1)==LCURDLE) && (_tokenSet_19.member(LA(2)))) {
							// Fallback for braces whose second token is in _tokenSet_19; any other
							// brace content fails with NoViableAltException.
							indexableLiteral();
							astFactory.addASTChild(currentAST, returnAST);
							literalExpression_AST = (AST)currentAST.root;
						}
						else {
							throw new NoViableAltException(LT(1), getFilename());
						}
					}
				}
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = literalExpression_AST;
	}
	
	/**
	 * Wraps a standalone IDENTIFIER in a TRT_IDENTIFIER node, so x yields identifier(x). Member
	 * names after DOT, function names and the names after isa, asa, new and valuesof stay bare.
	 */
	public final void identifierExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST identifierExpression_AST = null;
		
		try {      // for error handling
			AST tmp68_AST = null;
			tmp68_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp68_AST);
			match(IDENTIFIER);
			if ( inputState.guessing==0 ) {
				identifierExpression_AST = (AST)currentAST.root;
				identifierExpression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_IDENTIFIER,"identifier")).add(identifierExpression_AST));
				currentAST.root = identifierExpression_AST;
				currentAST.child = identifierExpression_AST!=null &&identifierExpression_AST.getFirstChild()!=null ?
					identifierExpression_AST.getFirstChild() : identifierExpression_AST;
				currentAST.advanceChildToEnd();
			}
			identifierExpression_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = identifierExpression_AST;
	}
	
	/**
	 * Type 38 (new) becomes the root with a single IDENTIFIER child; no arguments are parsed, so
	 * new A yields new(A).
	 */
	public final void newExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST newExpression_AST = null;
		
		try {      // for error handling
			AST tmp69_AST = null;
			tmp69_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp69_AST);
			match(38);
			AST tmp70_AST = null;
			tmp70_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp70_AST);
			match(IDENTIFIER);
			newExpression_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = newExpression_AST;
	}
	
	/**
	 * Type 39 (valuesof) becomes the root over one IDENTIFIER, giving valuesof(A) for valuesof A.
	 */
	public final void valuesOfExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST valuesOfExpression_AST = null;
		
		try {      // for error handling
			AST tmp71_AST = null;
			tmp71_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp71_AST);
			match(39);
			AST tmp72_AST = null;
			tmp72_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp72_AST);
			match(IDENTIFIER);
			valuesOfExpression_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = valuesOfExpression_AST;
	}
	
	/**
	 * Sorts single-token literals into string, number, boolean and date or time groups; each group
	 * rule keeps the token as a leaf.
	 */
	public final void alphaNumericLiteral() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alphaNumericLiteral_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case STRING_LITERAL:
			{
				AST tmp73_AST = null;
				tmp73_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp73_AST);
				match(STRING_LITERAL);
				alphaNumericLiteral_AST = (AST)currentAST.root;
				break;
			}
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			{
				numberLiteral();
				astFactory.addASTChild(currentAST, returnAST);
				alphaNumericLiteral_AST = (AST)currentAST.root;
				break;
			}
			case 36:
			case 37:
			{
				booleanLiteral();
				astFactory.addASTChild(currentAST, returnAST);
				alphaNumericLiteral_AST = (AST)currentAST.root;
				break;
			}
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				timestampLiteral();
				astFactory.addASTChild(currentAST, returnAST);
				alphaNumericLiteral_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = alphaNumericLiteral_AST;
	}
	
	/**
	 * Parses LCURDLE, zero or more comma-separated expressions and RCURDLE into TRT_ARRAY, keeping
	 * the braces as first and last children. Elements are full parse() calls, which stop at COMMA
	 * or RCURDLE. {1, 2} yields TRT_ARRAY(LCURDLE, 1, 2, RCURDLE), and {} yields only the two
	 * braces.
	 */
	public final void indexableLiteral() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST indexableLiteral_AST = null;
		Token  left = null;
		AST left_AST = null;
		Token  right = null;
		AST right_AST = null;
		
		try {      // for error handling
			left = LT(1);
			left_AST = (AST)astFactory.create(left);
			match(LCURDLE);
			{
			// EOF appears among the starters because parse() accepts a lone end of input; RCURDLE
			// right after the opening brace means no elements.
			switch ( LA(1)) {
			case EOF:
			case IDENTIFIER:
			case MINUS:
			case 28:
			case 29:
			case 30:
			case 33:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case LPAREN:
			case MSG_XPR_START:
			case PREFIX_PLACEHOLDER:
			case LCURDLE:
			case STRING_LITERAL:
			case FLOAT_PERCENT_LITERAL:
			case INTEGER_LITERAL:
			case FLOAT_LITERAL:
			case HEX_LITERAL:
			case TIME_LITERAL:
			case DATE_LITERAL:
			case TIMESTAMP_LITERAL:
			{
				parse();
				astFactory.addASTChild(currentAST, returnAST);
				{
				_loop105:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						parse();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop105;
					}
					
				} while (true);
				}
				break;
			}
			case RCURDLE:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			right = LT(1);
			right_AST = (AST)astFactory.create(right);
			match(RCURDLE);
			if ( inputState.guessing==0 ) {
				indexableLiteral_AST = (AST)currentAST.root;
				indexableLiteral_AST = (AST)astFactory.make( (new ASTArray(4)).add(astFactory.create(TRT_ARRAY,"indexableLiteral")).add(left_AST).add(indexableLiteral_AST).add(right_AST));
				currentAST.root = indexableLiteral_AST;
				currentAST.child = indexableLiteral_AST!=null &&indexableLiteral_AST.getFirstChild()!=null ?
					indexableLiteral_AST.getFirstChild() : indexableLiteral_AST;
				currentAST.advanceChildToEnd();
			}
			indexableLiteral_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = indexableLiteral_AST;
	}
	
	/**
	 * Parses LCURDLE, one or more comma-separated mapEntry() items and RCURDLE into TRT_MAP,
	 * keeping the braces as first and last children. At least one entry is required, which the
	 * lone-COLON form of mapEntry() satisfies for {:}.
	 */
	public final void mapLiteral() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST mapLiteral_AST = null;
		Token  left = null;
		AST left_AST = null;
		Token  right = null;
		AST right_AST = null;
		
		try {      // for error handling
			left = LT(1);
			left_AST = (AST)astFactory.create(left);
			match(LCURDLE);
			mapEntry();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop111:
			do {
				if ((LA(1)==COMMA)) {
					match(COMMA);
					mapEntry();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop111;
				}
				
			} while (true);
			}
			right = LT(1);
			right_AST = (AST)astFactory.create(right);
			match(RCURDLE);
			if ( inputState.guessing==0 ) {
				mapLiteral_AST = (AST)currentAST.root;
				mapLiteral_AST = (AST)astFactory.make( (new ASTArray(4)).add(astFactory.create(TRT_MAP,"mapLiteral")).add(left_AST).add(mapLiteral_AST).add(right_AST));
				currentAST.root = mapLiteral_AST;
				currentAST.child = mapLiteral_AST!=null &&mapLiteral_AST.getFirstChild()!=null ?
					mapLiteral_AST.getFirstChild() : mapLiteral_AST;
				currentAST.advanceChildToEnd();
			}
			mapLiteral_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = mapLiteral_AST;
	}
	
	/**
	 * An entry is either IDENTIFIER COLON expression, wrapped as TRT_MAP_ENTRY(key, value) with
	 * the COLON dropped, or a lone COLON. Keys are bare identifiers only, so {a: 1} gives an entry
	 * mapEntry(a, 1).
	 */
	public final void mapEntry() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST mapEntry_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case IDENTIFIER:
			{
				AST tmp76_AST = null;
				tmp76_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp76_AST);
				match(IDENTIFIER);
				match(COLON);
				parse();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case COLON:
			{
				// The lone COLON adds no node, so make yields an entry node with no children, and
				// {:} becomes TRT_MAP(LCURDLE, mapEntry, RCURDLE).
				match(COLON);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			if ( inputState.guessing==0 ) {
				mapEntry_AST = (AST)currentAST.root;
				mapEntry_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(TRT_MAP_ENTRY,"mapEntry")).add(mapEntry_AST));
				currentAST.root = mapEntry_AST;
				currentAST.child = mapEntry_AST!=null &&mapEntry_AST.getFirstChild()!=null ?
					mapEntry_AST.getFirstChild() : mapEntry_AST;
				currentAST.advanceChildToEnd();
			}
			mapEntry_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_20);
			} else {
			  throw ex;
			}
		}
		returnAST = mapEntry_AST;
	}
	
	/**
	 * Keeps one TIME_LITERAL, DATE_LITERAL or TIMESTAMP_LITERAL token as a leaf; the token's own
	 * type tells the three apart, and no wrapper is added.
	 */
	public final void timestampLiteral() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestampLiteral_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case TIME_LITERAL:
			{
				AST tmp79_AST = null;
				tmp79_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp79_AST);
				match(TIME_LITERAL);
				timestampLiteral_AST = (AST)currentAST.root;
				break;
			}
			case DATE_LITERAL:
			{
				AST tmp80_AST = null;
				tmp80_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp80_AST);
				match(DATE_LITERAL);
				timestampLiteral_AST = (AST)currentAST.root;
				break;
			}
			case TIMESTAMP_LITERAL:
			{
				AST tmp81_AST = null;
				tmp81_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp81_AST);
				match(TIMESTAMP_LITERAL);
				timestampLiteral_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = timestampLiteral_AST;
	}
	
	/**
	 * Types 36 and 37 (true and false) each become a leaf of their own token type.
	 */
	public final void booleanLiteral() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST booleanLiteral_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case 36:
			{
				AST tmp82_AST = null;
				tmp82_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp82_AST);
				match(36);
				break;
			}
			case 37:
			{
				AST tmp83_AST = null;
				tmp83_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp83_AST);
				match(37);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			booleanLiteral_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = booleanLiteral_AST;
	}
	
	/**
	 * Keeps one numeric token as a leaf; its token type records the numeric form, and no value is
	 * converted here.
	 */
	public final void numberLiteral() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numberLiteral_AST = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case FLOAT_PERCENT_LITERAL:
			{
				AST tmp84_AST = null;
				tmp84_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp84_AST);
				match(FLOAT_PERCENT_LITERAL);
				numberLiteral_AST = (AST)currentAST.root;
				break;
			}
			case INTEGER_LITERAL:
			{
				AST tmp85_AST = null;
				tmp85_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp85_AST);
				match(INTEGER_LITERAL);
				numberLiteral_AST = (AST)currentAST.root;
				break;
			}
			case FLOAT_LITERAL:
			{
				AST tmp86_AST = null;
				tmp86_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp86_AST);
				match(FLOAT_LITERAL);
				numberLiteral_AST = (AST)currentAST.root;
				break;
			}
			case HEX_LITERAL:
			{
				AST tmp87_AST = null;
				tmp87_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp87_AST);
				match(HEX_LITERAL);
				numberLiteral_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			if (inputState.guessing==0) {
				reportError(ex);
				recover(ex,_tokenSet_16);
			} else {
			  throw ex;
			}
		}
		returnAST = numberLiteral_AST;
	}
	
	
	/**
	 * Display names indexed by token type: entry n names type n, which is how numeric types such
	 * as 5 or 38 in the rules map to the quoted keywords. The constructors install the array as
	 * tokenNames, which the ANTLR base class uses to name tokens in error messages. The order must
	 * match the type numbers exactly, since several rules test ranges such as LT through 18.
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
	
	/**
	 * Leaves the type-to-class map null, so the ASTFactory built in each constructor has no
	 * per-type node classes and uses its default node type for every token.
	 */
	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	}
	
	/**
	 * Each token set is an ANTLR bitset over token types, where bit n of word n/64 marks type n.
	 * Rules test membership with member(), and recover() skips input until a member appears.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L};
		return data;
	}
	/**
	 * Resume set for tokenizeExpression() after an error.
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 288072047001600L, 0L};
		return data;
	}
	/**
	 * Resume set for parse() after an error.
	 */
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 340848605147154L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 340848605147186L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 340848605147250L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 340848605147634L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 340848605148146L, 0L};
		return data;
	}
	/**
	 * Resume set shared by relational() and all four range rules, so an error inside a range
	 * resumes at the same point as one in a relational operand.
	 */
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { 340848605658098L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 143774315584685056L, 0L};
		return data;
	}
	/**
	 * Lookahead set for the token after an opening bracket, checked by the range rules and by the
	 * index step in indexOperation().
	 */
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	private static final long[] mk_tokenSet_9() {
		long[] data = { 340848606706674L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	private static final long[] mk_tokenSet_10() {
		long[] data = { 340848621386738L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	private static final long[] mk_tokenSet_11() {
		long[] data = { 340848873044978L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	private static final long[] mk_tokenSet_12() {
		long[] data = { 340851020528626L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	private static final long[] mk_tokenSet_13() {
		long[] data = { 340855315495922L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	private static final long[] mk_tokenSet_14() {
		long[] data = { 143773205599880192L, 0L};
		return data;
	}
	/**
	 * Together with _tokenSet_15 for the second token, the lookahead that admits
	 * primaryExpression() in pExpression().
	 */
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	private static final long[] mk_tokenSet_15() {
		long[] data = { 144115188075855858L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());
	private static final long[] mk_tokenSet_16() {
		long[] data = { 340872495365106L, 0L};
		return data;
	}
	/**
	 * Resume set for pExpression(), segment() and the call, primary, message and literal rules; it
	 * is also the second-token set that marks an empty message body.
	 */
	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
	private static final long[] mk_tokenSet_17() {
		long[] data = { 6597070290944L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	private static final long[] mk_tokenSet_18() {
		long[] data = { 143827092142818304L, 0L};
		return data;
	}
	/**
	 * First-token set that admits a message body in messageExpression().
	 */
	public static final BitSet _tokenSet_18 = new BitSet(mk_tokenSet_18());
	private static final long[] mk_tokenSet_19() {
		long[] data = { 144055790561395714L, 0L};
		return data;
	}
	/**
	 * Second-token set that lets an LCURDLE start an indexable literal.
	 */
	public static final BitSet _tokenSet_19 = new BitSet(mk_tokenSet_19());
	private static final long[] mk_tokenSet_20() {
		long[] data = { 281474977234944L, 0L};
		return data;
	}
	/**
	 * Resume set for mapEntry() after an error.
	 */
	public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
	
}
