package de.ixsaza.model.flow;

import de.ixsaza.model.Description;
import de.ixsaza.model.Element;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.rule.AbstractFlowRule;

/**
 * A representation of the model object '<em><b>Statement</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface Statement extends Element, ContextInhabitant {
	boolean isActive();
	void setActive(boolean value);
	long getId();
	void setId(long value);
	Description getBranchDescription();
	void setBranchDescription(Description value);
	ErrorHandling getErrorHandling();
	void setErrorHandling(ErrorHandling value);
	AbstractFlowRule getFlowRule();
} // Statement
