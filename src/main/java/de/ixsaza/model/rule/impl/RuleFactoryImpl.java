package de.ixsaza.model.rule.impl;

import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.FlowRuleTemplate;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.rule.RulePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class RuleFactoryImpl extends EFactoryImpl implements RuleFactory {
	public static RuleFactory init() {
		try {
			RuleFactory theRuleFactory = (RuleFactory)EPackage.Registry.INSTANCE.getEFactory(RulePackage.eNS_URI);
			if (theRuleFactory != null) {
				return theRuleFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RuleFactoryImpl();
	}

	public RuleFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case RulePackage.DECISION_TABLE_RULE: return createDecisionTableRule();
			case RulePackage.FLOW_RULE: return createFlowRule();
			case RulePackage.FLOW_RULE_TEMPLATE: return createFlowRuleTemplate();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DecisionTableRule createDecisionTableRule() {
		DecisionTableRuleImpl decisionTableRule = new DecisionTableRuleImpl();
		return decisionTableRule;
	}

	public FlowRule createFlowRule() {
		FlowRuleImpl flowRule = new FlowRuleImpl();
		return flowRule;
	}

	public FlowRuleTemplate createFlowRuleTemplate() {
		FlowRuleTemplateImpl flowRuleTemplate = new FlowRuleTemplateImpl();
		return flowRuleTemplate;
	}

	public RulePackage getRulePackage() {
		return (RulePackage)getEPackage();
	}

	@Deprecated
	public static RulePackage getPackage() {
		return RulePackage.eINSTANCE;
	}

} //RuleFactoryImpl
