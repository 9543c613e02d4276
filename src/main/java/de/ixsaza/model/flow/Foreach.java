/*
 * An IterationOver and AssignmentBindable that adds a getter and setter for a collection
 * Expression.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.expression.Expression;

public interface Foreach extends IterationOver, AssignmentBindable {
	Expression getCollection();

	void setCollection(Expression value);
}
