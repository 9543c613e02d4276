/*
 * Rule that is also an AbstractFlowRule, declaring nothing of its own.
 */
package de.ixsaza.model.rule;

public interface FlowRule extends Rule, AbstractFlowRule
{

}
