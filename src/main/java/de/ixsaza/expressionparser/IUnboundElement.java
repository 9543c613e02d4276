package de.ixsaza.expressionparser;

import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Set;

/**
 * An <em>unbound</em> element is a {@link NamedMagic} in an {@link Expression}
 * that hasn't been found in the context used for binding.
 *
 */
public interface IUnboundElement {

	/**
	 * Indicates how often this item is referenced in the {@link #getExpressions()}.
	 * @return count
	 */
	int getCount();

	/**
	 * The name that could not be resolved in the binding context.
	 */
	NamedMagic getElement();

	/**
	 * A set, so each partial expression appears once even if it references the element several
	 * times; count gives the total.
	 */
	Set<PartialExpression> getExpressions();
}
