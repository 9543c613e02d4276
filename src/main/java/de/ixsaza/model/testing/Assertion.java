/*
 * Model element that pairs an Expression with a message string; each TestCase lists its Assertion
 * objects.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.expression.Expression;

import org.eclipse.emf.ecore.EObject;

public interface Assertion extends EObject {

	String getMessage();

	void setMessage(String message);

	Expression getExpression();

	void setExpression(Expression expression);

}
