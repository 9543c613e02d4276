package de.ixsaza.model.rule;

import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.flow.Block;

/**
 * A rule that is also a flow block and carries a flow type and an id counter for its elements.
 */
public interface AbstractFlowRule extends Block, AbstractRule
{
    FlowType getFlowType();

    void setFlowType(FlowType value);

    /**
     * Returns the next consecutive flow element id for this rule
     * 
     * @return next consecutive id
     */
    long getNextID();
}
