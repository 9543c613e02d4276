package de.ixsaza.expressionparser;

import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Outcome of one parse: the partial expression tree, names not found in the context, and problems
 * found.
 */
public interface IParseResult {

	/**
	 * Returns <code>true</code> only when the text was parsed without errors.
	 * Use {@link #getStatus()} to get the problems that arose.
	 * @return success status
	 */
	boolean wasSuccessful();

	/**
	 * May be incomplete when a status of severity FATAL is present.
	 */
	PartialExpression getExpression();

	/**
	 * Returns the unbound segments/variables/functions/dataStructures.
	 * @return all the unbound elements
	 */
	Collection<NamedMagic> getUnboundElements();

	/**
	 * Returns the unbound variables.
	 * @return all the unbound variables
	 * @see #getUnboundElements()
	 */
	Collection<IUnboundElement> getUnboundVariables();

	/**
	 * Returns the unbound functions.
	 * @return all the unbound functions
	 * @see #getUnboundElements()
	 */
	Collection<IUnboundElement> getUnboundFunctions();

	/**
	 * Returns the unbound dataStructures.
	 * @return all the unbound dataStructures
	 * @see #getUnboundElements()
	 */
	Collection<IUnboundElement> getUnboundDataStructures();

	/**
	 * Returns the unbound segments.
	 * @return all the unbound segments
	 * @see #getUnboundElements()
	 */
	Collection<IUnboundSegment> getUnboundSegments();

	/**
	 * Returns list of problems which arose during parsing.
	 *
	 * @return list of {@link IParseStatus}
	 */
	Collection<IParseStatus> getStatus();

	<T extends IUnboundElement> List<T> sort(Collection<T> unboundElements, Comparator<? super T> comparator);

	<T extends IUnboundElement> List<T> sortByName(Collection<T> unboundElements);
}
