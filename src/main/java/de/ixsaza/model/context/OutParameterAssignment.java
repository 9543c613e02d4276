/*
 * A describable assignment from a source InterfaceElement to a target Expression. The source also
 * has a name string that can be set on its own, while the element itself has only a getter.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.Describable;
import de.ixsaza.model.context.util.OutParameterAssignmentUtil;
import de.ixsaza.model.expression.Expression;

public interface OutParameterAssignment extends Describable {

	InterfaceElement getSource();


	Expression getTarget();

	void setTarget(Expression expression);

	String getSourceName();

	void setSourceName(String sourceName);
	
  OutParameterAssignmentUtil UTIL = OutParameterAssignmentUtil.getInstance();
	
	
}
