/*
 * EMF factory that creates decision-table rules, flow rules and flow rule templates; its eINSTANCE
 * comes from RuleFactoryImpl.init.
 */
package de.ixsaza.model.rule;

import de.ixsaza.model.rule.impl.RuleFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RuleFactory extends EFactory
{
    RuleFactory eINSTANCE = RuleFactoryImpl.init();

    DecisionTableRule createDecisionTableRule();

    FlowRule createFlowRule();

    FlowRuleTemplate createFlowRuleTemplate();

    RulePackage getRulePackage();
}
