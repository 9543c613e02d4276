package de.ixsaza.model.util;

import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.data.TypeDefinition;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.FireTableAction;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.decisiontable.ThrowTableAction;
import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.FlowRuleTemplate;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
import org.eclipse.emf.ecore.EObject;

/*
 * Dispatches an EObject to the matching case methods for rule, decision table,
 * message and data classifiers, walking up the supertypes until one returns a
 * non-null result and falling back to the default cases otherwise.
 */
public class IxsazaGenModelSwitch<T> {

  /**
   * Switch over the rule package's classifier IDs. Each case casts to the concrete type, then
   * tries its own case method first and its supertypes' case methods after it. The first non-null
   * result wins, and the later calls are skipped.
   */
  protected T doSwitchRule(int classifierID, EObject theEObject) {
    T result = null;
    // The classifier ID picks the cast, so an ID that does not match the runtime type of
    // theEObject throws ClassCastException. An unknown ID falls through to the default handlers
    // with result still null.
    switch (classifierID) {
      case 0: {
        Rule rule = (Rule)theEObject;
        result = caseRule(rule);
        // The order of the fallbacks matters. Overriding a case method only takes effect if every
        // method before it in this chain returned null for the object.
        if (result == null) result = caseAbstractRule(rule);
        if (result == null) result = caseExecutableContext(rule);
        if (result == null) result = caseNamedMagic(rule);
        if (result == null) result = caseCallable(rule);
        if (result == null) result = caseInterfaceContext(rule);
        if (result == null) result = caseMetamodelVersioned(rule);
        if (result == null) result = caseMetaDataOwner(rule);
        if (result == null) result = caseMagic(rule);
        if (result == null) result = caseMockable(rule);
        if (result == null) result = caseDataContext(rule);
        if (result == null) result = caseVariableContext(rule);
        if (result == null) result = caseContext(rule);
        if (result == null) result = caseNamedElement(rule);
        if (result == null) result = caseParameterResolver(rule);
        if (result == null) result = caseElement(rule);
        if (result == null) result = caseDescribable(rule);
        break;
      }
      case 1: {
        DecisionTableRule decisionTableRule = (DecisionTableRule)theEObject;
        result = caseDecisionTableRule(decisionTableRule);
        // DecisionTableRule tries caseRule right after its own case, so an override of caseRule
        // also catches decision table rules unless caseDecisionTableRule answers first.
        if (result == null) result = caseRule(decisionTableRule);
        if (result == null) result = caseAbstractRule(decisionTableRule);
        if (result == null) result = caseExecutableContext(decisionTableRule);
        if (result == null) result = caseNamedMagic(decisionTableRule);
        if (result == null) result = caseCallable(decisionTableRule);
        if (result == null) result = caseInterfaceContext(decisionTableRule);
        if (result == null) result = caseMetamodelVersioned(decisionTableRule);
        if (result == null) result = caseMetaDataOwner(decisionTableRule);
        if (result == null) result = caseMagic(decisionTableRule);
        if (result == null) result = caseMockable(decisionTableRule);
        if (result == null) result = caseDataContext(decisionTableRule);
        if (result == null) result = caseVariableContext(decisionTableRule);
        if (result == null) result = caseContext(decisionTableRule);
        if (result == null) result = caseNamedElement(decisionTableRule);
        if (result == null) result = caseParameterResolver(decisionTableRule);
        if (result == null) result = caseElement(decisionTableRule);
        if (result == null) result = caseDescribable(decisionTableRule);
        break;
      }
      case 2: {
        FlowRule flowRule = (FlowRule)theEObject;
        result = caseFlowRule(flowRule);
        // FlowRule checks caseRule before caseAbstractFlowRule. A handler that returns non-null
        // from caseRule therefore hides caseAbstractFlowRule and caseBlock for flow rules.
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
        if (result == null) result = caseMockable(flowRule);
        if (result == null) result = caseStatement(flowRule);
        if (result == null) result = caseDataContext(flowRule);
        if (result == null) result = caseContextInhabitant(flowRule);
        if (result == null) result = caseVariableContext(flowRule);
        if (result == null) result = caseContext(flowRule);
        if (result == null) result = caseNamedElement(flowRule);
        if (result == null) result = caseParameterResolver(flowRule);
        if (result == null) result = caseElement(flowRule);
        if (result == null) result = caseDescribable(flowRule);
        break;
      }
      case 3: {
        // AbstractRule never reaches caseExecutableContext, caseNamedMagic, caseCallable,
        // caseMagic or caseMockable. Those methods are tried only for the concrete rule types
        // above.
        AbstractRule abstractRule = (AbstractRule)theEObject;
        result = caseAbstractRule(abstractRule);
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
        break;
      }
      case 4: {
        RuleTemplate ruleTemplate = (RuleTemplate)theEObject;
        result = caseRuleTemplate(ruleTemplate);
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
        break;
      }
      case 5: {
        FlowRuleTemplate flowRuleTemplate = (FlowRuleTemplate)theEObject;
        result = caseFlowRuleTemplate(flowRuleTemplate);
        // A flow rule template tries caseRuleTemplate before caseAbstractFlowRule. It never
        // reaches caseRule, caseExecutableContext or caseCallable.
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
        break;
      }
      case 6: {
        AbstractFlowRule abstractFlowRule = (AbstractFlowRule)theEObject;
        // In this chain caseBlock comes before caseAbstractRule, and caseDescribable comes before
        // caseVariableContext. This differs from the order used for FlowRule, so the same
        // overrides can give different results for the two types.
        result = caseAbstractFlowRule(abstractFlowRule);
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
        break;
      }
      default: break;
    }
    // Runs for unknown IDs and whenever every case method returned null. The package-specific
    // default is tried before the general defaultCase.
    if (result == null) result = defaultCaseRule(theEObject);
    // If defaultCase also returns null, the method returns null to the caller.
    if (result == null) result = defaultCase(theEObject);
    return result;
  }


  /**
   * Switch over the decision table package's classifier IDs, using the same first-non-null-wins
   * chaining as the rule switch.
   */
  protected T doSwitchDecisiontable(int classifierID, EObject theEObject) {
    T result = null;
    switch (classifierID) {
      case 0: {
        // SuccessorTableElement has no fallback chain, so a null from its case method goes
        // straight to the default handlers.
        SuccessorTableElement successorTableElement = (SuccessorTableElement)theEObject;
        result = caseSuccessorTableElement(successorTableElement);
        break;
      }
      case 1: {
        TableElementTree tableElementTree = (TableElementTree)theEObject;
        result = caseTableElementTree(tableElementTree);
        // A TableElementTree is also handled by caseSuccessorTableElement, but never by
        // caseDescribable.
        if (result == null) result = caseSuccessorTableElement(tableElementTree);
        break;
      }
      case 2: {
        TableDecision tableDecision = (TableDecision)theEObject;
        result = caseTableDecision(tableDecision);
        if (result == null) result = caseDescribable(tableDecision);
        break;
      }
      case 3: {
        TableElse tableElse = (TableElse)theEObject;
        result = caseTableElse(tableElse);
        // TableElse and TableCase try caseSuccessorTableElement before caseDescribable.
        if (result == null) result = caseSuccessorTableElement(tableElse);
        if (result == null) result = caseDescribable(tableElse);
        break;
      }
      case 4: {
        TableCase tableCase = (TableCase)theEObject;
        result = caseTableCase(tableCase);
        if (result == null) result = caseSuccessorTableElement(tableCase);
        if (result == null) result = caseDescribable(tableCase);
        break;
      }
      case 5: {
        AbstractTableAction abstractTableAction = (AbstractTableAction)theEObject;
        result = caseAbstractTableAction(abstractTableAction);
        if (result == null) result = caseDescribable(abstractTableAction);
        break;
      }
      case 6: {
        ThrowTableAction throwTableAction = (ThrowTableAction)theEObject;
        result = caseThrowTableAction(throwTableAction);
        if (result == null) result = caseAbstractTableAction(throwTableAction);
        if (result == null) result = caseDescribable(throwTableAction);
        break;
      }
      case 7: {
        FireTableAction fireTableAction = (FireTableAction)theEObject;
        result = caseFireTableAction(fireTableAction);
        if (result == null) result = caseAbstractTableAction(fireTableAction);
        // Among the table actions, only FireTableAction also falls back to caseParameterResolver,
        // and it does so before caseDescribable.
        if (result == null) result = caseParameterResolver(fireTableAction);
        if (result == null) result = caseDescribable(fireTableAction);
        break;
      }
      case 8: {
        ComputationTableAction computationTableAction = (ComputationTableAction)theEObject;
        result = caseComputationTableAction(computationTableAction);
        if (result == null) result = caseAbstractTableAction(computationTableAction);
        if (result == null) result = caseDescribable(computationTableAction);
        break;
      }
      case 9: {
        // Spans and cells are dispatched to their own case method only. A null result goes
        // directly to the defaults.
        TableGroupSpan tableGroupSpan = (TableGroupSpan)theEObject;
        result = caseTableGroupSpan(tableGroupSpan);
        break;
      }
      case 10: {
        TableActionSpan tableActionSpan = (TableActionSpan)theEObject;
        result = caseTableActionSpan(tableActionSpan);
        break;
      }
      case 11: {
        Cell cell = (Cell)theEObject;
        result = caseCell(cell);
        break;
      }
      default: break;
    }
    // Handles unknown decision table IDs and null results, using the package default first and
    // then defaultCase.
    if (result == null) result = defaultCaseDecisiontable(theEObject);
    if (result == null) result = defaultCase(theEObject);
    return result;
  }


  /**
   * Switch over the message package's classifier IDs. Neither Message nor ExceptionInformation has
   * supertype fallbacks here.
   */
  protected T doSwitchMessage(int classifierID, EObject theEObject) {
    T result = null;
    switch (classifierID) {
      case 0: {
        Message message = (Message)theEObject;
        result = caseMessage(message);
        break;
      }
      case 1: {
        ExceptionInformation exceptionInformation = (ExceptionInformation)theEObject;
        result = caseExceptionInformation(exceptionInformation);
        break;
      }
      default: break;
    }
    // Any null result, including one for an unknown ID, goes to defaultCaseMessage and then to
    // defaultCase.
    if (result == null) result = defaultCaseMessage(theEObject);
    if (result == null) result = defaultCase(theEObject);
    return result;
  }


  /**
   * Switch over the data package's classifier IDs, using the same first-non-null-wins chaining as
   * the rule switch.
   */
  protected T doSwitchData(int classifierID, EObject theEObject) {
    T result = null;
    switch (classifierID) {
      case 0: {
        DataSource dataSource = (DataSource)theEObject;
        result = caseDataSource(dataSource);
        // DataSource and Resource share one fallback order. Both try caseConfigurationBindable and
        // caseContextInhabitant before caseNamedMagic.
        if (result == null) result = caseContextElement(dataSource);
        if (result == null) result = caseConfigurationBindable(dataSource);
        if (result == null) result = caseContextInhabitant(dataSource);
        if (result == null) result = caseNamedMagic(dataSource);
        if (result == null) result = caseGroupableElement(dataSource);
        if (result == null) result = caseNamedElement(dataSource);
        if (result == null) result = caseMagic(dataSource);
        if (result == null) result = caseElement(dataSource);
        if (result == null) result = caseDescribable(dataSource);
        break;
      }
      case 1: {
        DataSourceType dataSourceType = (DataSourceType)theEObject;
        result = caseDataSourceType(dataSourceType);
        // DataSourceType and ResourceType replace the binding and inhabitant steps with
        // caseLocalizedNamedElement. After that, their order matches DataSource from
        // caseNamedMagic onward.
        if (result == null) result = caseContextElement(dataSourceType);
        if (result == null) result = caseLocalizedNamedElement(dataSourceType);
        if (result == null) result = caseNamedMagic(dataSourceType);
        if (result == null) result = caseGroupableElement(dataSourceType);
        if (result == null) result = caseNamedElement(dataSourceType);
        if (result == null) result = caseMagic(dataSourceType);
        if (result == null) result = caseElement(dataSourceType);
        if (result == null) result = caseDescribable(dataSourceType);
        break;
      }
      case 2: {
        Resource resource = (Resource)theEObject;
        result = caseResource(resource);
        if (result == null) result = caseContextElement(resource);
        if (result == null) result = caseConfigurationBindable(resource);
        if (result == null) result = caseContextInhabitant(resource);
        if (result == null) result = caseNamedMagic(resource);
        if (result == null) result = caseGroupableElement(resource);
        if (result == null) result = caseNamedElement(resource);
        if (result == null) result = caseMagic(resource);
        if (result == null) result = caseElement(resource);
        if (result == null) result = caseDescribable(resource);
        break;
      }
      case 3: {
        ResourceType resourceType = (ResourceType)theEObject;
        result = caseResourceType(resourceType);
        if (result == null) result = caseContextElement(resourceType);
        if (result == null) result = caseLocalizedNamedElement(resourceType);
        if (result == null) result = caseNamedMagic(resourceType);
        if (result == null) result = caseGroupableElement(resourceType);
        if (result == null) result = caseNamedElement(resourceType);
        if (result == null) result = caseMagic(resourceType);
        if (result == null) result = caseElement(resourceType);
        if (result == null) result = caseDescribable(resourceType);
        break;
      }
      case 4: {
        DataFeed dataFeed = (DataFeed)theEObject;
        result = caseDataFeed(dataFeed);
        // DataFeed falls back only to caseDescribable.
        if (result == null) result = caseDescribable(dataFeed);
        break;
      }
      case 5: {
        TypeDefinition typeDefinition = (TypeDefinition)theEObject;
        result = caseTypeDefinition(typeDefinition);
        // TypeDefinition tries caseTyped before caseContextInhabitant and caseAbstractTyped. It
        // never reaches caseDescribable.
        if (result == null) result = caseTyped(typeDefinition);
        if (result == null) result = caseContextInhabitant(typeDefinition);
        if (result == null) result = caseAbstractTyped(typeDefinition);
        break;
      }
      default: break;
    }
    // Handles unknown data IDs and null results, using defaultCaseData first and then defaultCase.
    if (result == null) result = defaultCaseData(theEObject);
    if (result == null) result = defaultCase(theEObject);
    return result;
  }

} //IxsazaGenModelSwitch
