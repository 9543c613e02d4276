package de.ixsaza.expressionparser;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.Statement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class to bind a {@link Context} to an {@link Expression} parsed by
 * an {@link IExpressionParser}.
 *
 */
public final class ContextBindingManager {

	private IExpressionParser fExpressionParser;

	/**
	 * Creates a new instance.
	 * @param expressionParser used to parse expressions.
	 */
	public ContextBindingManager(IExpressionParser expressionParser) {
		fExpressionParser = expressionParser;
	}

	/**
	 * Binds the given {@link Context} to the given {@link Expression}.
	 * @param expression to bind the context to
	 * @param context to bind to
	 * @return Returns the unbound elements, or <code>null</code> if the expression has no text.
	 */
	public Collection<NamedMagic> bindExpression(Expression expression, Context context) {
		// A null result means the expression had no text; bindAll and bindExpressions treat that
		// as nothing unbound.
		IParseResult r = internalBindExpression(expression, context);
		return r != null ? r.getUnboundElements() : null;
	}

	private IParseResult internalBindExpression(Expression expression, Context context) {
		// Expressions without text are never handed to the parser, so the parser need not cope
		// with a null text.
		if (expression.getText() != null) {
			return fExpressionParser.parse(expression, context);
		}
		return null;
	}

	/**
	 * Binds the given {@link Context} to every {@link Expression} contained
	 * (directly or deeper) in the given {@link EObject}.
	 * @param eObject root object from where to look for expressions
	 * @param context to bind
	 * @return Returns the unbound elements.
	 */
	public Collection<NamedMagic> bindAll(EObject eObject, Context context) {
		Collection<NamedMagic> col = new ArrayList<NamedMagic>();
		// The second argument resolves proxies while walking, so referenced content may be loaded
		// during traversal.
		TreeIterator ti = EcoreUtil.getAllContents(eObject, true);
		while (ti.hasNext()) {
			Object o = ti.next();
			if (o instanceof Expression) {
				// Unbound elements are collected per expression without removing duplicates, so a
				// name unbound in two expressions appears twice.
				Collection<NamedMagic> unbound = bindExpression((Expression)o, context);
				if (unbound != null) {
					col.addAll(unbound);
				}
			}
		}
		return col;
	}

	/**
	 * Parses all {@link Expression}s in the given {@link EObject} and binds the expression
	 * to the given {@link Context}.
	 * @param eObject {@link EObject} to look for {@link Expression}s
	 * @param context to bind
	 * @return all parse results, <code>null</code> if the given object is an expression without text
	 */
	public Collection<IParseResult> parseAllExpressions(EObject eObject, Context context) {
		// A root that is itself an Expression is parsed alone and its contents are not walked; no
		// text yields null, not an empty list.
		if (eObject instanceof Expression) {
			IParseResult parseResult = internalBindExpression((Expression) eObject, context);
			return parseResult != null ? Collections.singletonList(parseResult) : null;
		}
		Collection<IParseResult> result = new ArrayList<>();
		TreeIterator ti = EcoreUtil.getAllContents(eObject, true);
		while (ti.hasNext()) {
			Object o = ti.next();
			if (o instanceof Expression) {
				IParseResult parseResult = internalBindExpression((Expression)o, context);
				if (parseResult != null) {
					result.add(parseResult);
				}
			}
		}
		return result;
	}

	/**
	 * Binds expressions in the given {@link EObject} to their "local" {@link Context}s.
	 * I.e. if an {@link Expression} has a "parentContext" relation, this context
	 * will be taken to bind the expression to.
	 * @param eObject to look for expressions
	 * @return Returns the unbound elements.
	 */
	public Collection<NamedMagic> bindExpressions(EObject eObject) {
		Collection<NamedMagic> col = new ArrayList<NamedMagic>();

		// An inactive root statement yields an empty result without binding anything below it.
		if (eObject instanceof Statement) {
			Statement s = (Statement)eObject;
			if (!s.isActive()) {
				// Statement is inactive, so stop processing
				return col;
			}
		}

		if (eObject instanceof Expression) {
			Expression expression = (Expression) eObject;
			// Each expression is bound to its own parent context rather than to a caller-supplied
			// one.
			Collection<NamedMagic> unbound = bindExpression(expression, expression.getParentContext());
			if (unbound != null) {
				col.addAll(unbound);
			}
		} else {
			TreeIterator ti = EcoreUtil.getAllContents(eObject, true);
			while (ti.hasNext()) {
				Object o = ti.next();
				// Where can an inactive statement be hidden?

				// Either eObject is the inactive statement, or a child/grandchild..
				// of eObject is an inactive statement. Either way, when we
				// iterate over the children and find an inactive statement,
				// we just skip the "rest" of the children by calling "prune"
				// on the tree iterator.

				if (o instanceof Statement) {
					Statement s = (Statement)o;
					if (!s.isActive()) {
						// prune skips the inactive statement's whole subtree, so expressions
						// nested in it stay unbound and unreported.
						ti.prune();
					}
				} else if (o instanceof Expression) {
					Expression expression = (Expression)o;
					Collection<NamedMagic> unbound = bindExpression(expression, expression.getParentContext());
					if (unbound != null) {
						col.addAll(unbound);
					}
				}
			}
		}

		return col;
	}
}
