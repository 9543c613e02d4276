/*
 * Turns expression text into a partial-expression model in three stages: an ANTLR 2 lexer and
 * parser build an AST, then a tree walker converts it and collects unbound names. Each public
 * entry point is synchronized because a run keeps its state in fields. internalParse starts a
 * fresh parseResult, builds or reuses the components, runs the stages and then drops the lexer and
 * parser. The class also registers itself as the message listener of all three components, so
 * their errors and revision problems become statuses on that same result. Prefixed expressions are
 * parsed with a placeholder in place of the prefix text, and positions are shifted back
 * afterwards.
 */
package de.ixsaza.expressionparser.antlr2.internal;

import antlr.CharScanner;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.TokenStreamRecognitionException;
import antlr.collections.AST;

import de.ixsaza.expressionparser.CustomizableToken;
import de.ixsaza.expressionparser.IExpressionParser;
import de.ixsaza.expressionparser.IExtendedToken;
import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.expressionparser.IParseStatus;
import de.ixsaza.expressionparser.IParseStatus.SEVERITY;
import de.ixsaza.expressionparser.TokenReader;
import de.ixsaza.expressionparser.antlr2.internal.messages.Messages;
import de.ixsaza.expressionparser.antlr2.internal.revision.problem.RevisionProblem;
import de.ixsaza.expressionparser.antlr2.internal.srcgen.VrExpressionLexer;
import de.ixsaza.expressionparser.antlr2.internal.srcgen.VrExpressionParser;
import de.ixsaza.expressionparser.antlr2.internal.srcgen.VrExpressionTreeWalker;
import de.ixsaza.expressionparser.antlr2.internal.status.ExceptionParseStatus;
import de.ixsaza.expressionparser.antlr2.internal.status.MessageParseStatus;
import de.ixsaza.expressionparser.antlr2.internal.status.ParseStatus;
import de.ixsaza.expressionparser.antlr2.internal.status.RevisionStatus;
import de.ixsaza.expressionparser.antlr2.internal.util.ExtendedLexerSharedInputstate;
import de.ixsaza.expressionparser.antlr2.internal.util.IElementStore;
import de.ixsaza.expressionparser.antlr2.internal.util.TokenAST;
import de.ixsaza.expressionparser.antlr2.util.ExtendedToken;
import de.ixsaza.model.Context;
import de.ixsaza.model.expression.AbstractVRClassExpression;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.expression.SourceLocatable;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Collection;
import java.util.Optional;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ExpressionParser implements IExpressionParser, IVrMessageListener {

	/**
	 * Passed to the parser in initParser so that the AST nodes it builds are of this class.
	 */
	private static final String TOKEN_AST_CLASS_NAME = TokenAST.class.getName();
	/**
	 * Stands in for the prefix text in the string given to the lexer; the prefix expression itself
	 * reaches the tree walker through parseWithPrefix.
	 */
	private static final String PREFIX_SYMBOL = "$$_prefix_$$";
	/**
	 * The lexer and parser are set up per run and set back to null by resetComponents at the end
	 * of each parse or tokenize.
	 */
	private IVrExpressionLexer lexer = null;
	private IVrExpressionParser parser = null;
	/**
	 * Unlike the lexer and parser, the tree walker is kept after its first creation and reused by
	 * later parses.
	 */
	private IVrExpressionTreeWalker treeWalker = null;

	/**
	 * Result of the run in progress; the listener callbacks add their statuses here, so it must be
	 * replaced before the components start producing messages.
	 */
	private ParseResult parseResult = null;

	@Override
	public synchronized IParseResult parse(String input) {
		return parse(input, null);
	}

	@Override
	public synchronized IParseResult parse(InputStream input) {
		return parse(input, null);
	}

	@Override
	public synchronized IParseResult parse(String input, Context context) {
		// Null or zero-length input gives the abort warning, but whitespace-only text still goes
		// to the lexer.
		if(input != null && input.length() >= 1) {
			Reader reader = new StringReader(input);
			ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(reader);
			return internalParse(inputState, context, null);
		}
		return abortParse();
	}

	/**
	 * Not synchronized itself; it is reached only from parse(PrefixedExpression, Context), which
	 * runs inside a synchronized public parse.
	 */
	private IParseResult parseWithPrefix(String input, Context context, Expression prefix) {
		if(input != null && input.length() >= 1) {
			Reader reader = new StringReader(input);
			ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(reader);
			return internalParse(inputState, context, prefix);
		}
		return abortParse();
	}

	@Override
	public synchronized IParseResult parse(InputStream input, Context context) {
		try {
			// A stream reporting zero available bytes counts as empty, and an IOException from
			// available() also aborts instead of propagating.
			if(input == null || input.available() == 0) {
				return abortParse();
			}
		} catch(IOException ioe) {
			return abortParse();
		}
		
		ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(input);
		return internalParse(inputState, context, null);
	}

	/**
	 * The order matters: the new result must exist before components are wired, since their
	 * listener callbacks write into it during doParseProcess.
	 */
	private IParseResult internalParse(ExtendedLexerSharedInputstate input, Context context, Expression prefix) {
		prepareParseProcess();
		prepareComponents(input);
		doParseProcess(context, prefix);
		resetComponents();
		return parseResult;
	}
	
	private IParseResult parse(PrefixedExpression prefixed, Context context) {
		Expression prefix = prefixed.getPrefix();
		assert prefix != null : "Prefix of PrefixedExpression '" + prefixed + "' not expected to be null!";
		String prefixText = prefix.getText();
		boolean notEmptyPrefix = notEmpty(prefixText);
		IParseResult prefixResult = null;

		// A prefix that already has an expression is not parsed again, so prefixResult stays null
		// and nothing from it is merged later.
		if(notEmptyPrefix && prefix.getExpression() == null) {
			prefixResult = parse(prefixText, context);
			setPartialExpressionOn(prefix, prefixResult);
			// When the prefix fails, its own result is stored on the prefixed expression and the
			// condition is not parsed at all.
			if(!prefixResult.wasSuccessful()) {
				// the prefix itself could not be parsed
				prefixed.setParseResult(null, prefixResult);
				return prefixResult;
			}
		}

		String conditionText = prefixed.getText();
		String toParse = conditionText;
		// For prefix "x" and condition "= 5" the parsed text becomes "$$_prefix_$$ = 5"; with an
		// empty condition no placeholder is added.
		if(notEmptyPrefix && notEmpty(conditionText)) {
			toParse = new StringBuilder(PREFIX_SYMBOL).append(' ').append(toParse).toString();
		}

		IParseResult res = parseWithPrefix(toParse, context, prefix);

		// Statuses and unbound names from the prefix parse are appended to the condition result,
		// so the caller sees both in one result.
		mergeResults(prefixResult, res);

		PartialExpression expression = res.getExpression();

		// Positions were measured in the text containing the placeholder; the shift maps them onto
		// the text with the real prefix instead.
		if(notEmptyPrefix) {
			int prefixLength = prefixText != null ? prefixText.length() : 0;
			if(expression != null) {
				fixSourceLocation(expression, prefixLength);
			} else {
				fixSourceLocation(res.getStatus(), prefixLength);
			}
		}

		prefixed.setParseResult(res.getExpression(), res);
		return res;
	}

	private boolean notEmpty(String text) {
		return text != null && text.trim().length() > 0;
	}

	private void mergeResults(IParseResult from, IParseResult into) {
		if(from != null) {
			into.getStatus().addAll(from.getStatus());
			into.getUnboundSegments().addAll(from.getUnboundSegments());
			into.getUnboundFunctions().addAll(from.getUnboundFunctions());
			into.getUnboundDataStructures().addAll(from.getUnboundDataStructures());
			into.getUnboundVariables().addAll(from.getUnboundVariables());
		}
	}

	/**
	 * Applied when no expression was produced; -1 marks an unknown start or end, as
	 * extractSourceLocation sets, and is left untouched.
	 */
	private void fixSourceLocation(Collection<IParseStatus> status, int prefixLength) {
		int length = getPlaceHolderCorrection(prefixLength);
		for(IParseStatus ps : status) {
			SourceLocation sl = ps.getSourceLocation();
			if(sl != null) {
				if(sl.getStart() != -1) {
					sl.setStart(sl.getStart() - length);
				}
				if(sl.getEnd() != -1) {
					sl.setEnd(sl.getEnd() - length);
				}
			}
		}
	}

	/**
	 * Both branches give PREFIX_SYMBOL length minus prefixLength: for prefix "x" the correction is
	 * 12 - 1 = 11, so a position 14 becomes 3; a 20-character prefix gives -8, moving positions 8
	 * to the right.
	 */
	private static int getPlaceHolderCorrection(int prefixLength) {
		int len = PREFIX_SYMBOL.length();
		if(prefixLength >= len) {
			return -(prefixLength - len);
		} else {
			return len - prefixLength;
		}	
	}

	/**
	 * The root keeps its start and only its end is shifted; a new SourceLocation carries over the
	 * start and end lines.
	 */
	private void fixSourceLocation(PartialExpression expression, int prefixLength) {
		SourceLocation pos = expression.getPosition();
		int length = getPlaceHolderCorrection(prefixLength);
		int newEnd = pos.getEnd() - length;
		expression.setPosition(new SourceLocation(pos.getStart(), newEnd, pos.getStartLine(), pos.getEndLine()));
		fixLocationForExpression(expression, length);
	}

	/**
	 * The root's own class position is shifted here, because getAllContents visits only the
	 * elements contained below the root, not the root itself.
	 */
	private void fixLocationForExpression(PartialExpression expression, int length) {
		SourceLocation pos = expression.getPosition();
		
		Optional.ofNullable(expression)
		    .filter(AbstractVRClassExpression.class::isInstance)
		    .map(AbstractVRClassExpression.class::cast)
		    .ifPresent(vrClassExpression -> {
		    	int start = vrClassExpression.getVrClassPosition().getStart();
		    	int end = vrClassExpression.getVrClassPosition().getEnd();
		    	vrClassExpression.setVrClassPosition(new SourceLocation(start - length, end - length, pos.getStartLine(), pos.getEndLine()));
		    });

		TreeIterator<?> it = EcoreUtil.getAllContents(expression, true);
		while(it.hasNext()) {
			Object o = it.next();
			// Prefix elements are skipped because their positions refer to the prefix text, not to
			// the placeholder string.
			if(o instanceof SourceLocatable && !(o instanceof Prefix)) {
				SourceLocatable pe = (SourceLocatable) o;

				SourceLocation position = pe.getPosition();
				position.setStart(position.getStart() - length);
				position.setEnd(position.getEnd() - length);
			}
			if(o instanceof AbstractVRClassExpression) {
				AbstractVRClassExpression ce = (AbstractVRClassExpression) o;
				SourceLocation cp = ce.getVrClassPosition();
				ce.setVrClassPosition(new SourceLocation(cp.getStart() - length, cp.getEnd() - length, ce.getPosition().getStartLine(), ce.getPosition().getEndLine()));
			}
		}

	}

	@Override
	public synchronized IParseResult parse(Expression expression, Context context) {
		if(expression instanceof PrefixedExpression) {
			return parse((PrefixedExpression) expression, context);
		}

		IParseResult res = parse(expression.getText(), context);
		setPartialExpressionOn(expression, res);
		return res;
	}

	private void setPartialExpressionOn(Expression expression, IParseResult res) {
		expression.setParseResult(res.getExpression(), res);
	}

	@Override
	public synchronized IParseResult parse(Expression expression) {
		return parse(expression, expression.getParentContext());
	}

	@Override
	public synchronized TokenReader tokenize(String input) {
		// The lexer is built here on its own, with a fresh parse result, so listener callbacks
		// during tokenizing have a result of their own to add to.
		prepareParseProcess();
		ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(new StringReader(input));
		prepareComponents(inputState);

		// Drives the lexer by hand, one token at a time until EOF, without the parser; the cast
		// holds because initLexer makes the lexer produce ExtendedToken objects.
		TokenReader tokens = new TokenReader();

		while(true) {
			try {
				ExtendedToken tok = (ExtendedToken) lexer.nextToken();
				if(tok.getType() == Token.EOF_TYPE) {
					break;
				} else {
					tokens.add(tok);
				}
			} catch(TokenStreamException e) {
				// The error flag is set even when the bad character is recovered below and
				// tokenizing goes on.
				tokens.setError(true);
				boolean canResume = false;
				if(e instanceof TokenStreamRecognitionException) {
					TokenStreamRecognitionException tokExc = (TokenStreamRecognitionException) e;
					if(tokExc.recog instanceof NoViableAltForCharException) {
						NoViableAltForCharException cause = (NoViableAltForCharException) tokExc.recog;
						char ch = cause.foundChar;
						// '\uffff' marks the end of the input
						if(ch != '\uffff') {
							// Column and line are read before match consumes the character, so the
							// substitute token is placed where the character stood.
							int column = inputState.getColumn();
							int line = inputState.getLine();
							try {
								((CharScanner) lexer).match(ch);
							} catch(Exception exc) {
								throw new RuntimeException(exc);
							}
							IExtendedToken tok = new CustomizableToken(String.valueOf(ch), column, line);
							tokens.add(tok);
							canResume = true;
						}
					}
				}
				// Any other token error ends tokenizing with the tokens read so far, made
				// read-only and with the components reset, as on the normal EOF path.
				if(canResume) {
					continue;
				} else {
					tokens.makeReadonly();
					resetComponents();
					return tokens;
				}
			}
		}
		tokens.makeReadonly();
		resetComponents();
		return tokens;
	}

	/**
	 * Returns null when parsing throws; either exception becomes a FATAL status, and only a
	 * RecognitionException provides a position.
	 */
	private AST doParse() {
		AST ast = null;
		try {
			// Explicitly reset parser state before parsing.
			parser.resetParser();
			// Parse the input expression. This leaves the AST in the parser object.
			parser.parse();
			// Leftover tokens after a complete parse are reported only as a warning, and the AST
			// is still taken.
			if(parser.hasMoreTokens()) {
				ParseStatus ps = new ParseStatus();
				ps.setSeverity(SEVERITY.WARNING);
				ps.setSourceClass(parser.getClass());
				ps.setMessage(Messages.getString("ExpressionParser.tokensLeft"));
				parseResult.getStatus().add(ps);
			}
			ast = parser.getAST();
		} catch(RecognitionException e) {
			ExceptionParseStatus status = new ExceptionParseStatus();
			status.setException(e);
			status.setSeverity(SEVERITY.FATAL);
			status.setSourceClass(this.getClass());
			SourceLocation loc = extractSourceLocation(e);
			status.setSourceLocation(loc);
			parseResult.getStatus().add(status);
		} catch(TokenStreamException e) {
			ExceptionParseStatus status = new ExceptionParseStatus();
			status.setException(e);
			status.setSeverity(SEVERITY.FATAL);
			status.setSourceClass(this.getClass());
			parseResult.getStatus().add(status);
		}
		return ast;
	}

	/**
	 * ANTLR columns start at 1, so subtracting one gives a zero-based start; the end column and
	 * end line are unknown and set to -1.
	 */
	private SourceLocation extractSourceLocation(RecognitionException e) {
		int start = e.getColumn() - 1;
		SourceLocation loc = new SourceLocation(start, -1, e.getLine(), -1);
		return loc;

	}

	/**
	 * A RecognitionException from the walker becomes a FATAL status carrying the AST text, and pe
	 * stays null.
	 */
	private PartialExpression processAST(AST ast, Context context, Expression prefix) {
		PartialExpression pe = null;
		try {
			treeWalker.prepareTree(ast);

			if(prefix == null) {
				pe = treeWalker.parse(ast, context);
			} else {
				pe = treeWalker.parseWithPrefix(ast, context, prefix);
			}

			// Must run before the finally block, which clears the element store these unbound
			// names are read from.
			addUnboundToResult();
		} catch(RecognitionException e) {
			String message = Messages.getString("ExpressionParser.partialExpressionCouldNotBeCreated", ast.toStringTree());
			ExceptionParseStatus status = new ExceptionParseStatus();

			status.setMessage(message);
			status.setException(e);
			status.setSeverity(SEVERITY.FATAL);
			status.setSourceClass(this.getClass());
			SourceLocation loc = extractSourceLocation(e);
			status.setSourceLocation(loc);
			parseResult.getStatus().add(status);
			return pe;
		} finally {
			treeWalker.getElementStore().clear();
		}
		return pe;
	}

	private void addUnboundToResult() {
		IElementStore store = treeWalker.getElementStore();
		parseResult.setUnboundSegments(store.getSegments());
		parseResult.setUnboundFunctions(store.getFunctions());
		parseResult.setUnboundVariables(store.getVariables());
		parseResult.setUnboundDataStructures(store.getClasses());

	}

	/**
	 * The AST is recorded even when null, and the tree walker runs only when the result reports
	 * success after the parse stage.
	 */
	private void doParseProcess(Context context, Expression prefix) {
		AST ast = doParse();
		parseResult.setAST(ast);
		if(parseResult.wasSuccessful()) {
			PartialExpression pe = processAST(ast, context, prefix);
			postParse(pe, context);
			parseResult.setExpression(pe);
		} else {
			// prepare the tree walker for the AST of the failed parse as well
			treeWalker.prepareTree(ast);
		}
	}

	/**
	 * Forces the next run to build a new lexer and parser, so components injected through the
	 * setters last for one run only.
	 */
	private void resetComponents() {
		lexer = null;
		parser = null;
	}

	private void prepareParseProcess() {
		parseResult = new ParseResult();
	}

	private void prepareComponents(ExtendedLexerSharedInputstate inputState) {
		IVrExpressionLexer inited = initLexer(inputState);
		initParser(inited);
		initTreeWalker();
	}

	private IVrExpressionLexer initLexer(ExtendedLexerSharedInputstate inputState) {
		if(lexer == null) {
			lexer = new VrExpressionLexer(inputState);
			lexer.setTokenObjectClass(ExtendedToken.class.getName());
			lexer.addVrMessageListener(this);
		} else {
			// Reached only when a lexer is still set at the start of a run, as after setLexer; it
			// is pointed at the new input instead of being rebuilt.
			lexer.prepareNextInput(inputState);
		}

		return lexer;
	}

	/**
	 * An existing parser is returned as it is, without being given the lexer passed in.
	 */
	private IVrExpressionParser initParser(IVrExpressionLexer lexer) {
		if(parser == null) {
			parser = new VrExpressionParser(lexer);
			parser.setASTNodeClass(TOKEN_AST_CLASS_NAME);
			parser.addVrMessageListener(this);
		}
		return parser;
	}

	private IVrExpressionTreeWalker initTreeWalker() {
		if(treeWalker == null) {
			treeWalker = new VrExpressionTreeWalker();
			treeWalker.addVrMessageListener(this);
		}
		return treeWalker;
	}
	
	/**
	 * Called with the walker's expression, which may be null after a walker failure, before that
	 * expression is stored on the result.
	 */
	private void postParse(PartialExpression pe, Context context) {
	}

	/**
	 * Builds a separate result with a single warning and no AST or expression; the parseResult
	 * field is not touched.
	 */
	private ParseResult abortParse() {
		ParseStatus status = new ParseStatus();
		status.setMessage(Messages.getString("ExpressionParser.abortingParse"));
		status.setSeverity(SEVERITY.WARNING);
		ParseResult result = new ParseResult();
		result.getStatus().add(status);
		return result;
	}

	public IVrExpressionLexer getLexer() {
		return lexer;
	}

	public IVrExpressionParser getParser() {
		return parser;
	}

	/**
	 * The injected lexer is still set to null by resetComponents after the next parse or tokenize.
	 */
	public void setLexer(IVrExpressionLexer lexer) {
		this.lexer = lexer;
	}

	public void setParser(IVrExpressionParser parser) {
		this.parser = parser;
	}

	public IVrExpressionTreeWalker getTreeWalker() {
		return treeWalker;
	}

	public void setTreeWalker(IVrExpressionTreeWalker walker) {
		this.treeWalker = walker;
	}

	/**
	 * Reported recognition errors get ERROR severity, while the same exception thrown out of
	 * doParse is recorded as FATAL.
	 */
	@Override
	public void reportError(Class clazz, RecognitionException ex) {
		ExceptionParseStatus status = new ExceptionParseStatus();
		status.setException(ex);
		status.setSeverity(SEVERITY.ERROR);
		status.setSourceClass(clazz);
		SourceLocation loc = extractSourceLocation(ex);
		status.setSourceLocation(loc);
		parseResult.getStatus().add(status);
	}

	@Override
	public void reportError(Class clazz, String s) {
		MessageParseStatus status = new MessageParseStatus();
		status.setAntlrMessage(s);
		status.setSeverity(SEVERITY.ERROR);
		status.setSourceClass(clazz);
		parseResult.getStatus().add(status);
	}

	@Override
	public void reportWarning(Class clazz, String s) {
		MessageParseStatus status = new MessageParseStatus();
		status.setAntlrMessage(s);
		status.setSeverity(SEVERITY.WARNING);
		status.setSourceClass(clazz);
		parseResult.getStatus().add(status);
	}

	/**
	 * The severity is taken from the problem, not fixed as in the other callbacks.
	 */
	@Override
	public void reportProblem(Class clazz, RevisionProblem problem) {
		RevisionStatus status = new RevisionStatus();
		status.setMessage(problem.getMessage());
		status.setRevisionProblem(problem);
		status.setSeverity(problem.getSeverity());
		status.setSourceClass(clazz);

		parseResult.getStatus().add(status);
	}

}
