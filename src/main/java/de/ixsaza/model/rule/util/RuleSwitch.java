package de.ixsaza.model.rule.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Magic;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.FlowRuleTemplate;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.RuleTemplate;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * 
 * @see de.ixsaza.model.rule.RulePackage
 * @generated
 */
public class RuleSwitch<T> extends Switch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static RulePackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public RuleSwitch() {
		if (modelPackage == null) {
			modelPackage = RulePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case RulePackage.RULE: {
				Rule rule = (Rule) theEObject;
				T result = caseRule(rule);
				if (result == null) result = caseAbstractRule(rule);
				if (result == null) result = caseExecutableContext(rule);
				if (result == null) result = caseNamedMagic(rule);
				if (result == null) result = caseCallable(rule);
				if (result == null) result = caseInterfaceContext(rule);
				if (result == null) result = caseMetamodelVersioned(rule);
				if (result == null) result = caseMetaDataOwner(rule);
				if (result == null) result = caseMagic(rule);
				if (result == null) result = caseDataContext(rule);
				if (result == null) result = caseVariableContext(rule);
				if (result == null) result = caseContext(rule);
				if (result == null) result = caseNamedElement(rule);
				if (result == null) result = caseParameterResolver(rule);
				if (result == null) result = caseElement(rule);
				if (result == null) result = caseDescribable(rule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RulePackage.DECISION_TABLE_RULE: {
				DecisionTableRule decisionTableRule = (DecisionTableRule) theEObject;
				T result = caseDecisionTableRule(decisionTableRule);
				if (result == null) result = caseRule(decisionTableRule);
				if (result == null) result = caseAbstractRule(decisionTableRule);
				if (result == null) result = caseExecutableContext(decisionTableRule);
				if (result == null) result = caseNamedMagic(decisionTableRule);
				if (result == null) result = caseCallable(decisionTableRule);
				if (result == null) result = caseInterfaceContext(decisionTableRule);
				if (result == null) result = caseMetamodelVersioned(decisionTableRule);
				if (result == null) result = caseMetaDataOwner(decisionTableRule);
				if (result == null) result = caseMagic(decisionTableRule);
				if (result == null) result = caseDataContext(decisionTableRule);
				if (result == null) result = caseVariableContext(decisionTableRule);
				if (result == null) result = caseContext(decisionTableRule);
				if (result == null) result = caseNamedElement(decisionTableRule);
				if (result == null) result = caseParameterResolver(decisionTableRule);
				if (result == null) result = caseElement(decisionTableRule);
				if (result == null) result = caseDescribable(decisionTableRule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RulePackage.FLOW_RULE: {
				FlowRule flowRule = (FlowRule) theEObject;
				T result = caseFlowRule(flowRule);
				if (result == null) result = caseRule(flowRule);
				if (result == null) result = caseAbstractFlowRule(flowRule);
				if (result == null) result = caseAbstractRule(flowRule);
				if (result == null) result = caseExecutableContext(flowRule);
				if (result == null) result = caseNamedMagic(flowRule);
				if (result == null) result = caseCallable(flowRule);
				if (result == null) result = caseBlock(flowRule);
				if (result == null) result = caseInterfaceContext(flowRule);
				if (result == null) result = caseMetamodelVersioned(flowRule);
				if (result == null) result = caseMetaDataOwner(flowRule);
				if (result == null) result = caseMagic(flowRule);
				if (result == null) result = caseStatement(flowRule);
				if (result == null) result = caseDataContext(flowRule);
				if (result == null) result = caseContextInhabitant(flowRule);
				if (result == null) result = caseVariableContext(flowRule);
				if (result == null) result = caseContext(flowRule);
				if (result == null) result = caseNamedElement(flowRule);
				if (result == null) result = caseParameterResolver(flowRule);
				if (result == null) result = caseElement(flowRule);
				if (result == null) result = caseDescribable(flowRule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RulePackage.ABSTRACT_RULE: {
				AbstractRule abstractRule = (AbstractRule) theEObject;
				T result = caseAbstractRule(abstractRule);
				if (result == null) result = caseInterfaceContext(abstractRule);
				if (result == null) result = caseMetamodelVersioned(abstractRule);
				if (result == null) result = caseMetaDataOwner(abstractRule);
				if (result == null) result = caseDataContext(abstractRule);
				if (result == null) result = caseVariableContext(abstractRule);
				if (result == null) result = caseContext(abstractRule);
				if (result == null) result = caseNamedElement(abstractRule);
				if (result == null) result = caseParameterResolver(abstractRule);
				if (result == null) result = caseElement(abstractRule);
				if (result == null) result = caseDescribable(abstractRule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RulePackage.RULE_TEMPLATE: {
				RuleTemplate ruleTemplate = (RuleTemplate) theEObject;
				T result = caseRuleTemplate(ruleTemplate);
				if (result == null) result = caseAbstractRule(ruleTemplate);
				if (result == null) result = caseInterfaceContext(ruleTemplate);
				if (result == null) result = caseMetamodelVersioned(ruleTemplate);
				if (result == null) result = caseMetaDataOwner(ruleTemplate);
				if (result == null) result = caseDataContext(ruleTemplate);
				if (result == null) result = caseVariableContext(ruleTemplate);
				if (result == null) result = caseContext(ruleTemplate);
				if (result == null) result = caseNamedElement(ruleTemplate);
				if (result == null) result = caseParameterResolver(ruleTemplate);
				if (result == null) result = caseElement(ruleTemplate);
				if (result == null) result = caseDescribable(ruleTemplate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RulePackage.FLOW_RULE_TEMPLATE: {
				FlowRuleTemplate flowRuleTemplate = (FlowRuleTemplate) theEObject;
				T result = caseFlowRuleTemplate(flowRuleTemplate);
				if (result == null) result = caseRuleTemplate(flowRuleTemplate);
				if (result == null) result = caseAbstractFlowRule(flowRuleTemplate);
				if (result == null) result = caseAbstractRule(flowRuleTemplate);
				if (result == null) result = caseBlock(flowRuleTemplate);
				if (result == null) result = caseInterfaceContext(flowRuleTemplate);
				if (result == null) result = caseMetamodelVersioned(flowRuleTemplate);
				if (result == null) result = caseMetaDataOwner(flowRuleTemplate);
				if (result == null) result = caseStatement(flowRuleTemplate);
				if (result == null) result = caseDataContext(flowRuleTemplate);
				if (result == null) result = caseContextInhabitant(flowRuleTemplate);
				if (result == null) result = caseVariableContext(flowRuleTemplate);
				if (result == null) result = caseContext(flowRuleTemplate);
				if (result == null) result = caseNamedElement(flowRuleTemplate);
				if (result == null) result = caseParameterResolver(flowRuleTemplate);
				if (result == null) result = caseElement(flowRuleTemplate);
				if (result == null) result = caseDescribable(flowRuleTemplate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RulePackage.ABSTRACT_FLOW_RULE: {
				AbstractFlowRule abstractFlowRule = (AbstractFlowRule) theEObject;
				T result = caseAbstractFlowRule(abstractFlowRule);
				if (result == null) result = caseBlock(abstractFlowRule);
				if (result == null) result = caseAbstractRule(abstractFlowRule);
				if (result == null) result = caseStatement(abstractFlowRule);
				if (result == null) result = caseInterfaceContext(abstractFlowRule);
				if (result == null) result = caseMetamodelVersioned(abstractFlowRule);
				if (result == null) result = caseMetaDataOwner(abstractFlowRule);
				if (result == null) result = caseContextInhabitant(abstractFlowRule);
				if (result == null) result = caseDataContext(abstractFlowRule);
				if (result == null) result = caseDescribable(abstractFlowRule);
				if (result == null) result = caseVariableContext(abstractFlowRule);
				if (result == null) result = caseContext(abstractFlowRule);
				if (result == null) result = caseNamedElement(abstractFlowRule);
				if (result == null) result = caseParameterResolver(abstractFlowRule);
				if (result == null) result = caseElement(abstractFlowRule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.rule.Rule <em>Rule</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.rule.Rule <em>Rule</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRule(Rule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.rule.DecisionTableRule
	 * <em>Decision Table Rule</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.rule.DecisionTableRule
	 *         <em>Decision Table Rule</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDecisionTableRule(DecisionTableRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.rule.FlowRule <em>Flow Rule</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.rule.FlowRule <em>Flow Rule</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFlowRule(FlowRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.rule.AbstractRule <em>Abstract Rule</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.rule.AbstractRule
	 *         <em>Abstract Rule</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractRule(AbstractRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.rule.RuleTemplate <em>Rule Template</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.rule.RuleTemplate <em>Rule Template</em>}'
	 *         .
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRuleTemplate(RuleTemplate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.rule.FlowRuleTemplate
	 * <em>Flow Rule Template</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch, but
	 * this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.rule.FlowRuleTemplate
	 *         <em>Flow Rule Template</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFlowRuleTemplate(FlowRuleTemplate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.rule.AbstractFlowRule
	 * <em>Abstract Flow Rule</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.rule.AbstractFlowRule
	 *         <em>Abstract Flow Rule</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractFlowRule(AbstractFlowRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Element <em>Element</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.Element <em>Element</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.NamedElement
	 * <em>Named Element</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch, but
	 * this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.NamedElement
	 *         <em>Named Element</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.ParameterResolver
	 * <em>Parameter Resolver</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch, but
	 * this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.ParameterResolver
	 *         <em>Parameter Resolver</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Context <em>Context</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.Context <em>Context</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContext(Context object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.VariableContext <em>Variable Context</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.VariableContext
	 *         <em>Variable Context</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableContext(VariableContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.DataContext
	 * <em>Data Context</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch, but
	 * this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.DataContext
	 *         <em>Data Context</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataContext(DataContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.InterfaceContext
	 * <em>Interface Context</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch, but
	 * this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.InterfaceContext
	 *         <em>Interface Context</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterfaceContext(InterfaceContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.ExecutableContext
	 * <em>Executable Context</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.ExecutableContext
	 *         <em>Executable Context</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExecutableContext(ExecutableContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.MetamodelVersioned
	 * <em>Metamodel Versioned</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.MetamodelVersioned
	 *         <em>Metamodel Versioned</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetamodelVersioned(MetamodelVersioned object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.context.Magic
	 * <em>Magic</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the
	 * last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.context.Magic
	 *         <em>Magic</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMagic(Magic object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.context.NamedMagic <em>Named Magic</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.context.NamedMagic
	 *         <em>Named Magic</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedMagic(NamedMagic object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.context.Callable
	 * <em>Callable</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch, but this is
	 * the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.context.Callable
	 *         <em>Callable</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCallable(Callable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.context.ContextInhabitant
	 * <em>Context Inhabitant</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.context.ContextInhabitant
	 *         <em>Context Inhabitant</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.flow.Statement <em>Statement</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.flow.Statement <em>Statement</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStatement(Statement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.flow.Block
	 * <em>Block</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch, but this is
	 * the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.flow.Block
	 *         <em>Block</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBlock(Block object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.MetaDataOwner <em>Meta Data Owner</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.MetaDataOwner
	 *         <em>Meta Data Owner</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetaDataOwner(MetaDataOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //RuleSwitch
