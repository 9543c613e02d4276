/*
 * Turns expression text or streams into a ParseResult holding an ANTLR AST, a PartialExpression
 * and status entries, by running a lexer, a parser and a tree walker in turn. Each run starts a
 * fresh result in the parseResult field, builds the components, parses, walks the tree and then
 * drops lexer and parser, while the tree walker is kept for later runs. The class registers itself
 * as message listener on all three components, so their errors, warnings and revision problems
 * become status entries in whichever result is current. A prefixed expression is parsed with a
 * placeholder symbol standing where the prefix was, and its source positions are shifted back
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

/**
 * Implements the {@link IExpressionParser} interface using the ANTLR 2
 * framework. Therefore a LL Parser generator is used, i.e. the parsing follows
 * the "top-down" method.
 *
 */
public class ExpressionParser implements IExpressionParser, IVrMessageListener {
	/**
	 * AST node class handed to the parser, so AST nodes are built as TokenAST.
	 */
	private static final String TOKEN_AST_CLASS_NAME = TokenAST.class.getName();
	/**
	 * Placeholder put in front of the condition text of a prefixed expression; it is 12 characters
	 * long, and all position corrections are measured against that length.
	 */
	private static final String PREFIX_SYMBOL = "$$_prefix_$$"; //$NON-NLS-1$

	private IVrExpressionLexer lexer = null;
	private IVrExpressionParser parser = null;
	private IVrExpressionTreeWalker treeWalker = null;
	/**
	 * Result of the current or last run; the listener callbacks below write into it, which is why
	 * it must be replaced before any component starts lexing or parsing.
	 */
	private ParseResult parseResult = null;

	@Override
	public synchronized IParseResult parse(final String input) {
		return parse(input, null);
	}

	@Override
	public synchronized IParseResult parse(final InputStream input) {
		return parse(input, null);
	}

	@Override
	public synchronized IParseResult parse(final String input, final Context context) {
		// Null or empty text never reaches the lexer and yields a warning-only result from
		// abortParse.
		if ((input != null) && (input.length() >= 1)) {
			final Reader reader = new StringReader(input);
			ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(reader);
			return internalParse(inputState, context, null);
		} else {
			return abortParse();
		}
	}
	
	/**
	 * Same as parse(String, Context), but passes the prefix on so the tree walker builds the
	 * expression with that prefix attached.
	 */
	private IParseResult parseWithPrefix(final String input, final Context context, final Expression prefix) {
		if ((input != null) && (input.length() >= 1)) {
			final Reader reader = new StringReader(input);
			ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(reader);
			return internalParse(inputState, context, prefix);
		} else {
			return abortParse();
		}
	}

	@Override
	public synchronized IParseResult parse(final InputStream input, final Context context) {
		try {
			// An empty or unreadable stream is treated like empty text; available() only reports
			// bytes readable without blocking.
			if ((input == null) || (input.available() == 0)) {
				return abortParse();
			}
		} catch (IOException ioe) {
			return abortParse();
		}
		final ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(input);
		return internalParse(inputState, context, null);
	}

	private IParseResult internalParse(final ExtendedLexerSharedInputstate input, final Context context,
			final Expression prefix) {
		// Order matters: the new result must exist before the components are built and run, and
		// the components are released only after the result is filled.
		prepareParseProcess();
		prepareComponents(input);
		doParseProcess(context, prefix);
		resetComponents();
		return parseResult;
	}
	
	/**
	 * Parses the prefix first if it has text and no expression yet, and stops with the prefix
	 * result if that fails. Otherwise the condition is parsed with the placeholder in front, the
	 * prefix statuses and unbound elements are merged in, and positions are shifted so they refer
	 * to the prefix text instead of the placeholder.
	 */
	private IParseResult parse(final PrefixedExpression prefixed, final Context context) {
		final Expression prefix = prefixed.getPrefix();
		assert prefix != null : "Prefix of PrefixedExpression '" + prefixed + "' not expected to be null!"; //$NON-NLS-1$ //$NON-NLS-2$
		final String prefixText = prefix.getText();
		final boolean notEmptyPrefix = notEmpty(prefixText);
		IParseResult prefixResult = null;
		// A prefix that already holds an expression is not parsed again, so prefixResult stays
		// null and mergeResults adds nothing.
		if (notEmptyPrefix && (prefix.getExpression() == null)) {
			prefixResult = parse(prefixText, context);
			setPartialExpressionOn(prefix, prefixResult);
			if (!prefixResult.wasSuccessful()) {
				prefixed.setParseResult(null, prefixResult);
				return prefixResult;
			}
		}
		final String conditionText = prefixed.getText();
		String toParse = conditionText;
		if (notEmptyPrefix && notEmpty(conditionText)) {
			// For prefix "abc" and condition "x > 1" the parsed text becomes "$$_prefix_$$ x > 1".
			toParse = new StringBuilder(PREFIX_SYMBOL).append(' ').append(toParse).toString();
		}
		final IParseResult res = parseWithPrefix(toParse, context, prefix);
		mergeResults(prefixResult, res);
		PartialExpression expression = res.getExpression();
		// Without a prefix no placeholder was inserted, so positions need no correction.
		if (notEmptyPrefix) {
			final int prefixLength = (prefixText != null) ? prefixText.length() : 0;
			if (expression != null) {
				fixSourceLocation(expression, prefixLength);
			} else {
				// When no expression was built, only the status locations can be corrected.
				fixSourceLocation(res.getStatus(), prefixLength);
			}
		}
		prefixed.setParseResult(res.getExpression(), res);
		return res;
	}

	private boolean notEmpty(final String text) {
		return (text != null) && (text.trim().length() > 0);
	}
	
	private void mergeResults(final IParseResult from, final IParseResult into) {
		if (from != null) {
			// Copies the prefix run's statuses and all four unbound lists into the condition's
			// result, so callers see one combined result.
			into.getStatus().addAll(from.getStatus());
			into.getUnboundSegments().addAll(from.getUnboundSegments());
			into.getUnboundFunctions().addAll(from.getUnboundFunctions());
			into.getUnboundDataStructures().addAll(from.getUnboundDataStructures());
			into.getUnboundVariables().addAll(from.getUnboundVariables());
		}
	}

	private void fixSourceLocation(final Collection<IParseStatus> status, final int prefixLength) {
		final int length = getPlaceHolderCorrection(prefixLength);
		for (IParseStatus ps : status) {
			final SourceLocation sl = ps.getSourceLocation();
			if (sl != null) {
				// A value of -1 marks an unknown position, as extractSourceLocation sets for the
				// end, and is left untouched.
				if (sl.getStart() != -1) {
					sl.setStart(sl.getStart() - length);
				}
				if (sl.getEnd() != -1) {
					sl.setEnd(sl.getEnd() - length);
				}
			}
		}
	}
	
	/**
	 * Returns the placeholder length minus the prefix length, and both branches give the same
	 * value. For prefix "abc" it returns 12 - 3 = 9, so positions move 9 to the left; for a
	 * 20-character prefix it returns -8, so positions move 8 to the right.
	 */
	private static int getPlaceHolderCorrection(final int prefixLength) {
		final int len = PREFIX_SYMBOL.length();
		if (prefixLength >= len) {
			return -(prefixLength - len);
		} else {
			return len - prefixLength;
		}
	}
	
	private void fixSourceLocation(final PartialExpression expression, final int prefixLength) {
		final SourceLocation pos = expression.getPosition();
		final int length = getPlaceHolderCorrection(prefixLength);
		// The top-level expression keeps its start, since the placeholder begins at 0 like the
		// prefix, and only its end is shifted.
		final int newEnd = pos.getEnd() - length;
		expression.setPosition(new SourceLocation(pos
				.getStart(), newEnd, pos
				.getStartLine(), pos.getEndLine()));
		fixLocationForExpression(expression, length);
	}
	
	/**
	 * Shifts the class position of a class expression and the start and end of every contained
	 * SourceLocatable by length; Prefix elements are skipped.
	 */
	private void fixLocationForExpression(final PartialExpression expression, final int length) {
		final SourceLocation pos = expression.getPosition();
		Optional.ofNullable(expression)
			.filter(AbstractVRClassExpression.class::isInstance)
			.map(AbstractVRClassExpression.class::cast)
			.ifPresent(vrClassExpression -> {
				int start = vrClassExpression.getVrClassPosition().getStart();
				int end = vrClassExpression.getVrClassPosition().getEnd();
				// The new class position takes its line numbers from the expression's own
				// position.
				vrClassExpression.setVrClassPosition
					(new SourceLocation
						(start - length, 
						end - length, 
						pos.getStartLine(), 
						pos.getEndLine()));	
			});
		TreeIterator<?> it = EcoreUtil.getAllContents(expression, true);
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof SourceLocatable && !(o instanceof Prefix)) {
				SourceLocatable pe = (SourceLocatable)o;
				SourceLocation position = pe.getPosition();
				position.setStart(position.getStart() - length);
				position.setEnd(position.getEnd() - length);
			}	
			// A nested class expression moves its class position and its contents itself.
			if (o instanceof AbstractVRClassExpression) {
				// prune keeps the iterator out of the nested expression's children, and the
				// recursive call shifts them, so they are moved once.
				it.prune();
				fixLocationForExpression((AbstractVRClassExpression)o, length);
			}
		}
	}
	
	@Override
	public synchronized IParseResult parse(final Expression expression, final Context context) {
		// Prefixed expressions need the placeholder handling; any other expression is parsed from
		// its text, and the result is stored on it.
		if (expression instanceof PrefixedExpression) {
			return parse((PrefixedExpression)expression, context);
		} else {
			final IParseResult res = parse(expression.getText(), context);
			setPartialExpressionOn(expression, res);
			return res;
		}
	}

	private void setPartialExpressionOn(final Expression expression, final IParseResult res) {
		expression.setParseResult(res.getExpression(), res);
	}

	@Override
	public synchronized IParseResult parse(final Expression expression) {
		return parse(expression, expression.getParentContext());
	}

	@Override
	public synchronized TokenReader tokenize(final String input) {
		// Tokenizing uses the same lexer, but parser and tree walker are also prepared here. A fresh
		// result takes the listener callbacks made during tokenizing.
		prepareParseProcess();
		// Tokenizing shares the lexer with parsing, but parser and tree walker are also prepared
		// here.
		ExtendedLexerSharedInputstate inputState = new ExtendedLexerSharedInputstate(new StringReader(input));
		prepareComponents(inputState);
		final TokenReader tokens = new TokenReader();
		while (true) {
			try {
				final ExtendedToken tok = (ExtendedToken)lexer.nextToken();
				if (tok.getType() == Token.EOF_TYPE) {
					break;
				} else {
					tokens.add(tok);
				}
			} catch (TokenStreamException e) {
				// Any lexer error marks the token list as erroneous, even when tokenizing goes on.
				tokens.setError(true);
				boolean canResume = false;
				if (e instanceof TokenStreamRecognitionException) {
					final TokenStreamRecognitionException tokExc = (TokenStreamRecognitionException)e;
					// For a character no lexer rule accepts, the character is consumed and added
					// as a single-character token, so tokenizing can continue past it. Any other
					// error, or the end of input, ends the loop.
					if (tokExc.recog instanceof NoViableAltForCharException) {
						final NoViableAltForCharException cause = (NoViableAltForCharException)tokExc.recog;
						final char ch = cause.foundChar;
						if (ch != CharScanner.EOF_CHAR) {
							// Column and line are read before match consumes the character, so the
							// token points at the character itself.
							final int column = inputState.getColumn();
							final int line = inputState.getLine();
							try {
								((CharScanner)lexer).match(ch);
							} catch (Exception error) {
								throw new RuntimeException(error);
							}
							final IExtendedToken tok = new CustomizableToken(String.valueOf(ch), column, line);
							tokens.add(tok);
							canResume = true;
						}
					}
				}
				if (canResume) {
					continue;
				} else {
					break;
				}
			}
		}
		// The token list is made read-only before it is returned, and the components are released
		// as after a parse.
		tokens.makeReadonly();
		resetComponents();
		return tokens;
	}

	/**
	 * A recognition or token stream failure becomes a FATAL status and leaves the AST null. Tokens
	 * left after a successful parse only add a warning, and the AST is still returned.
	 */
	private AST doParse() {
		AST ast = null;
		try {
			parser.resetParser();
			parser.parse();
		if (parser.hasMoreTokens()) {
				final ParseStatus ps = new ParseStatus();
				ps.setSeverity(SEVERITY.WARNING);
				ps.setSourceClass(parser.getClass());
				ps.setMessage(Messages.getString("ExpressionParser.tokensLeft")); //$NON-NLS-1$
				parseResult.getStatus().add(ps);
			}
			ast = parser.getAST();
		} catch (RecognitionException e) {
			final ExceptionParseStatus status = new ExceptionParseStatus();
			status.setException(e);
			status.setSeverity(SEVERITY.FATAL);
			status.setSourceClass(getClass());
			// Only a RecognitionException carries line and column, so the token stream branch
			// below adds no location.
			final SourceLocation loc = extractSourceLocation(e);
			status.setSourceLocation(loc);
			parseResult.getStatus().add(status);
		} catch (TokenStreamException e) {
			final ExceptionParseStatus status = new ExceptionParseStatus();
			status.setException(e);
			status.setSeverity(SEVERITY.FATAL);
			status.setSourceClass(getClass());
			parseResult.getStatus().add(status);
		}
		return ast;
	}

	private SourceLocation extractSourceLocation(final RecognitionException e) {
		// source locatable expects 0-based column, ANTLR starts with 1
		final int start = e.getColumn() - 1;
		final SourceLocation loc = new SourceLocation(start, -1, e
				.getLine(), -1);
		return loc;
	}

	/**
	 * Walks the AST into a PartialExpression, with or without a prefix, and copies the unbound
	 * segments, functions, variables and classes found on the way into the result. On failure a
	 * FATAL status names the AST text and the error location, and null is returned.
	 */
	private PartialExpression processAST(final AST ast, final Context context, final Expression prefix) {
		PartialExpression pe = null;
		try {
			treeWalker.prepareTree(ast);
			if (prefix == null) {
				pe = treeWalker.parse(ast, context);
			} else {
				pe = treeWalker.parseWithPrefix(ast, context, prefix);
			}
			addUnboundToResult();
		} catch (RecognitionException e) {
			final String message = Messages
					.getString("ExpressionParser.partialExpressionCouldNotBeCreated", ast.toStringTree()); //$NON-NLS-1$
			final ExceptionParseStatus status = new ExceptionParseStatus();
			status.setMessage(message);
			status.setException(e);
			status.setSeverity(SEVERITY.FATAL);
			status.setSourceClass(getClass());
			final SourceLocation loc = extractSourceLocation(e);
			status.setSourceLocation(loc);
			parseResult.getStatus().add(status);
		} finally {
			// The element store is cleared after the unbound lists were read, so elements from
			// this run do not show up in the next.
			treeWalker.getElementStore().clear();
		}
		return pe;
	}

	private void addUnboundToResult() {
		final IElementStore store = treeWalker.getElementStore();
		parseResult.setUnboundSegments(store.getSegments());
		parseResult.setUnboundFunctions(store.getFunctions());
		parseResult.setUnboundVariables(store.getVariables());
		parseResult.setUnboundDataStructures(store.getClasses());
	}

	private void doParseProcess(final Context context, final Expression prefix) {
		final AST ast = doParse();
		parseResult.setAST(ast);
		// The tree is walked only when the result reports success so far; otherwise the walker is
		// only prepared on the AST, which may be null.
		if (parseResult.wasSuccessful()) {
			final PartialExpression pe = processAST(ast, context, prefix);
			postParse(pe, context);
			parseResult.setExpression(pe);
		} else {
			treeWalker.prepareTree(ast);
		}
	}
	
	/**
	 * The tree walker is not cleared and lives across runs.
	 */
	private void resetComponents() {
		lexer = null;
		parser = null;
	}

	private void prepareParseProcess() {
		parseResult = new ParseResult();
	}
	
	private void prepareComponents(final ExtendedLexerSharedInputstate inputState) {
		final IVrExpressionLexer lex = initLexer(inputState);
		initParser(lex);
		initTreeWalker();
	}

	/**
	 * resetComponents clears the lexer after every run, so the else branch is reached only for a
	 * lexer set through setLexer.
	 */
	private IVrExpressionLexer initLexer(final ExtendedLexerSharedInputstate inputState) {
		if (lexer == null) {
			lexer = new VrExpressionLexer(inputState);
			lexer.setTokenObjectClass(ExtendedToken.class.getName());
			lexer.addVrMessageListener(this);
		} else {
			lexer.prepareNextInput(inputState);
		}
		return lexer;
	}

	/**
	 * A parser set through setParser is reused as it is, with whatever lexer it was built on.
	 */
	private IVrExpressionParser initParser(final IVrExpressionLexer lexr) {
		if (parser == null) {
			parser = new VrExpressionParser(lexr);
			parser.setASTNodeClass(TOKEN_AST_CLASS_NAME);
			parser.addVrMessageListener(this);
		}
		return parser;
	}

	private IVrExpressionTreeWalker initTreeWalker() {
		if (treeWalker == null) {
			treeWalker = new VrExpressionTreeWalker();
			treeWalker.addVrMessageListener(this);
		}
		return treeWalker;
	}

	private void postParse(final PartialExpression pe, final Context context) {
	}

	/**
	 * Builds a separate result with one warning; it is not stored in parseResult.
	 */
	private ParseResult abortParse() {
		final ParseStatus status = new ParseStatus();
		status.setMessage(Messages.getString("ExpressionParser.abortingParse")); //$NON-NLS-1$
		status.setSeverity(SEVERITY.WARNING);
		final ParseResult result = new ParseResult();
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
	 * Replaces the lexer used by the next run; it is cleared again when that run ends.
	 */
	public void setLexer(final IVrExpressionLexer lexr) {
		this.lexer = lexr;
	}

	public void setParser(final IVrExpressionParser parsr) {
		this.parser = parsr;
	}

	public IVrExpressionTreeWalker getTreeWalker() {
		return treeWalker;
	}

	public void setTreeWalker(final IVrExpressionTreeWalker walker) {
		this.treeWalker = walker;
	}

	@Override
	public void reportError(final Class clazz, final RecognitionException ex) {
		final ExceptionParseStatus status = new ExceptionParseStatus();
		status.setException(ex);
		status.setSeverity(SEVERITY.ERROR);
		status.setSourceClass(clazz);
		final SourceLocation loc = extractSourceLocation(ex);
		status.setSourceLocation(loc);
		parseResult.getStatus().add(status);
	}

	@Override
	public void reportError(final Class clazz, final String s) {
		final MessageParseStatus status = new MessageParseStatus();
		status.setAntlrMessage(s);
		status.setSeverity(SEVERITY.ERROR);
		status.setSourceClass(clazz);
		parseResult.getStatus().add(status);
	}

	@Override
	public void reportWarning(final Class clazz, final String s) {
		final MessageParseStatus status = new MessageParseStatus();
		status.setAntlrMessage(s);
		status.setSeverity(SEVERITY.WARNING);
		status.setSourceClass(clazz);
		parseResult.getStatus().add(status);
	}

	@Override
	public void reportProblem(final Class clazz, final RevisionProblem problem) {
		final RevisionStatus status = new RevisionStatus();
		status.setMessage(problem.getMessage());
		status.setRevisionProblem(problem);
		status.setSeverity(problem.getSeverity());
		status.setSourceClass(clazz);
		parseResult.getStatus().add(status);
	}
}
