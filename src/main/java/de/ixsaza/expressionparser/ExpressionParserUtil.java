package de.ixsaza.expressionparser;

import de.ixsaza.model.Context;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.PrefixedExpression;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Static helpers for parsing expressions and for switching reuse of already parsed partial
 * expressions per resource set.
 */
public final class ExpressionParserUtil{

	/**
	 * Key to put into a ResourceSet's LoadOptions Map if one wants
	 * to reuse PartialExpressions instead of reparsing them.
	 */
	private static final String REUSE_PARTIAL_EXPRESSIONS = "ifThisKeyIsPresentWeReuseExpressions"; //$NON-NLS-1$

	private ExpressionParserUtil(){
	}

	/**
	 * Parses the given expression with its parent context, or reuses its existing
	 * {@link PartialExpression} if reuse is enabled.
	 * @param expression to parse
	 * @param expressionParser used for parsing
	 * @return parsedExpression as PartialExpression, <code>null</code> if expression is <code>null</code>
	 */
	public static PartialExpression parseExpression(Expression expression, IExpressionParser expressionParser) {
		return Optional.ofNullable(expression)
				.map(e -> parseExpression(e, expressionParser, e.getParentContext()))
				.orElse(null);
	}

	/**
	 * Parses the given expression with the given context, or reuses its existing
	 * {@link PartialExpression} if reuse is enabled.
	 * @param expression to parse
	 * @param expressionParser used for parsing
	 * @param context to bind
	 * @return parsedExpression as PartialExpression, <code>null</code> if expression is <code>null</code>
	 */
	public static PartialExpression parseExpression(Expression expression, IExpressionParser expressionParser,
			Context context) {

		if (expression == null) {
			return null;
		}

		Supplier<PartialExpression> parseSupplier = () -> {
			// Locking on the expression keeps two threads from parsing the same expression at
			// once.
			synchronized (expression) {
				return Optional.of(expression)
						.filter(ExpressionParserUtil::canReusePartialExpression)
						.map(Expression::getExpression)
						.orElseGet(() -> Optional.of(expressionParser.parse(expression, context))
								.map(IParseResult::getExpression)
								.orElse(null));
			}
		};

		// Prefixed expressions also lock on their prefix first, serializing parses that share one
		// prefix; the lock order prefix then expression must be kept to avoid deadlock.
		if (expression instanceof PrefixedExpression && ((PrefixedExpression) expression).getPrefix() != null) {
			synchronized (((PrefixedExpression) expression).getPrefix()) {
				return parseSupplier.get();
			}
		}
		return parseSupplier.get();
	}

	/**
	 * Parses the expression and returns the parseResult stored at the expression.
	 *
	 * @param expression to parse
	 * @param expressionParser used for parsing
	 * @param context to bind
	 * @return parseResult, may be <code>null</code>
	 */
	public static IParseResult getParseResult(Expression expression, IExpressionParser expressionParser,
			Context context) {
		// Either way the result is the parse result stored on the expression, so a parse returning
		// no partial expression still yields any result already stored.
		return Optional.ofNullable(parseExpression(expression, expressionParser, context))
				.flatMap(any -> from(expression))
				.orElseGet(() -> from(expression).orElse(null));
	}

	/**
	 * Parses the expression with its parent context and returns the parseResult stored at the expression.
	 *
	 * @param expression to parse
	 * @param expressionParser used for parsing
	 * @return parseResult, may be <code>null</code>
	 */
	public static IParseResult getParseResult(Expression expression, IExpressionParser expressionParser) {
		// Throws NullPointerException on a null expression, unlike parseExpression.
		return getParseResult(expression, expressionParser, expression.getParentContext());
	}

	/**
	 * Same as {@link #getParseResult(Expression, IExpressionParser)} with a newly created parser.
	 * @param expression
	 * @return parseResult, may be <code>null</code>
	 */
	public static IParseResult getParseResult(Expression expression) {
		return getParseResult(expression, ExpressionParserFactory.createExpressionParser());
	}

	private static Optional<IParseResult> from(Expression expression) {
		return Optional.ofNullable(expression.getParseResult())
				.filter(IParseResult.class::isInstance)
				.map(IParseResult.class::cast)
				;
	}

	/**
	 * Add an entry to the loadOptions map of the resourceSet of the given eObject
	 * to reuse the expressions of partialExpression in order to avoid double parsing.
	 * If the loadoptions entry is removed again it is assumed that the partialExpressions of the expression cannot
	 * be reused any more.
	 * @param obj an EObject
	 */
	public static void enableReuseOfPartialExpression(EObject obj){
		// Objects outside a resource set or with no load options are silently ignored.
		resourceSetOptions(obj)
		.ifPresent(options -> options.put(REUSE_PARTIAL_EXPRESSIONS, REUSE_PARTIAL_EXPRESSIONS));
	}


	/**
	 * Removes the entry from the loadOptions of the resourceSet of the given eObject
	 * to actually reparse the {@link Expression#getExpression()} instead of accepting the expression as already parsed
	 * @param obj an EObject
	 */
	public static void disableReuseOfPartialExpression(EObject obj){
		resourceSetOptions(obj).ifPresent(options -> options.remove(REUSE_PARTIAL_EXPRESSIONS));
	}


	/**
	 * Add an entry to {@link ResourceSet#getLoadOptions()} in order to reuse the expressions of partialExpression.
	 * If the loadoptions entry is removed again it is assumed that the partialExpressions of the resources within the
	 * given resourceSet cannot be reused any more.
	 * @param resourceSet
	 */
	public static void enableReuseOfPartialExpression(ResourceSet resourceSet) {
		Optional.ofNullable(resourceSet.getLoadOptions())
		.ifPresent(options -> options.put(REUSE_PARTIAL_EXPRESSIONS, REUSE_PARTIAL_EXPRESSIONS));
	}


	/**
	 * Removes the entry {@link #REUSE_PARTIAL_EXPRESSIONS} from the {@link ResourceSet#getLoadOptions()}
	 * to actually reparse the {@link Expression#getExpression()} instead of accepting the expression as already parsed.
	 * @param resourceSet
	 */
	public static void disableReuseOfPartialExpression(ResourceSet resourceSet) {
		Optional.ofNullable(resourceSet.getLoadOptions())
		.ifPresent(options -> options.remove(REUSE_PARTIAL_EXPRESSIONS));
	}

	private static boolean canReusePartialExpression(Expression expression) {
		// Reuse needs both an existing partial expression and the reuse key in the resource set's
		// load options; missing resource or set means reparse.
		return expression.getExpression() != null
				&& (boolean) resourceSetOptions(expression)
				.map(options -> options.containsKey(REUSE_PARTIAL_EXPRESSIONS))
				.orElse(Boolean.FALSE);
	}

	private static Optional<Map<Object, Object>> resourceSetOptions(EObject eObject){
		return Optional.of(eObject)
				.map(EObject::eResource)
				.filter(Objects::nonNull)
				.map(Resource::getResourceSet)
				.filter(Objects::nonNull)
				.map(ResourceSet::getLoadOptions)
				.filter(Objects::nonNull);
	}
}
