/*
 * Rule template that is also an AbstractFlowRule, declaring nothing of its own.
 */
package de.ixsaza.model.rule;

public interface FlowRuleTemplate extends RuleTemplate, AbstractFlowRule
{

}
