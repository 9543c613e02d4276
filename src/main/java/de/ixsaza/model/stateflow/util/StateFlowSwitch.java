package de.ixsaza.model.stateflow.util;

import de.ixsaza.model.Call;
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
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Magic;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.EndState;
import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.StateRuleCall;
import de.ixsaza.model.stateflow.StateTransition;
import de.ixsaza.model.stateflow.Transition;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class StateFlowSwitch<T> extends Switch<T>
{
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static StateFlowPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public StateFlowSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = StateFlowPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            case StateFlowPackage.STATE_FLOW:
            {
                StateFlow stateFlow = (StateFlow) theEObject;
                T result = caseStateFlow(stateFlow);
                if (result == null)
                {
                    result = caseExecutableContext(stateFlow);
                }
                if (result == null)
                {
                    result = caseMetamodelVersioned(stateFlow);
                }
                if (result == null)
                {
                    result = caseMetaDataOwner(stateFlow);
                }
                if (result == null)
                {
                    result = caseInterfaceContext(stateFlow);
                }
                if (result == null)
                {
                    result = caseDataContext(stateFlow);
                }
                if (result == null)
                {
                    result = caseVariableContext(stateFlow);
                }
                if (result == null)
                {
                    result = caseContext(stateFlow);
                }
                if (result == null)
                {
                    result = caseNamedElement(stateFlow);
                }
                if (result == null)
                {
                    result = caseParameterResolver(stateFlow);
                }
                if (result == null)
                {
                    result = caseElement(stateFlow);
                }
                if (result == null)
                {
                    result = caseDescribable(stateFlow);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.DECISION_GATEWAY_RULE:
            {
                DecisionGatewayRule decisionGatewayRule = (DecisionGatewayRule) theEObject;
                T result = caseDecisionGatewayRule(decisionGatewayRule);
                if (result == null)
                {
                    result = caseRule(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseAbstractRule(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseExecutableContext(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseNamedMagic(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseCallable(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseInterfaceContext(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseMetamodelVersioned(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseMetaDataOwner(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseMagic(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseDataContext(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseVariableContext(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseContext(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseNamedElement(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseParameterResolver(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseElement(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = caseDescribable(decisionGatewayRule);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE:
            {
                DecisionGatewayFlowRule decisionGatewayFlowRule = (DecisionGatewayFlowRule) theEObject;
                T result = caseDecisionGatewayFlowRule(decisionGatewayFlowRule);
                if (result == null)
                {
                    result = caseFlowRule(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseDecisionGatewayRule(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseRule(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseAbstractFlowRule(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseAbstractRule(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseExecutableContext(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseNamedMagic(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseCallable(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseBlock(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseInterfaceContext(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseMetamodelVersioned(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseMetaDataOwner(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseMagic(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseStatement(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseDataContext(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseContextInhabitant(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseVariableContext(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseContext(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseNamedElement(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseParameterResolver(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseElement(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = caseDescribable(decisionGatewayFlowRule);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.STATE:
            {
                State state = (State) theEObject;
                T result = caseState(state);
                if (result == null)
                {
                    result = caseNamedElement(state);
                }
                if (result == null)
                {
                    result = caseMetaDataOwner(state);
                }
                if (result == null)
                {
                    result = caseElement(state);
                }
                if (result == null)
                {
                    result = caseDescribable(state);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.START_STATE:
            {
                StartState startState = (StartState) theEObject;
                T result = caseStartState(startState);
                if (result == null)
                {
                    result = caseState(startState);
                }
                if (result == null)
                {
                    result = caseNamedElement(startState);
                }
                if (result == null)
                {
                    result = caseMetaDataOwner(startState);
                }
                if (result == null)
                {
                    result = caseElement(startState);
                }
                if (result == null)
                {
                    result = caseDescribable(startState);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.END_STATE:
            {
                EndState endState = (EndState) theEObject;
                T result = caseEndState(endState);
                if (result == null)
                {
                    result = caseState(endState);
                }
                if (result == null)
                {
                    result = caseNamedElement(endState);
                }
                if (result == null)
                {
                    result = caseMetaDataOwner(endState);
                }
                if (result == null)
                {
                    result = caseElement(endState);
                }
                if (result == null)
                {
                    result = caseDescribable(endState);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.STATE_FLOW_GATE:
            {
                StateFlowGate stateFlowGate = (StateFlowGate) theEObject;
                T result = caseStateFlowGate(stateFlowGate);
                if (result == null)
                {
                    result = caseState(stateFlowGate);
                }
                if (result == null)
                {
                    result = caseNamedElement(stateFlowGate);
                }
                if (result == null)
                {
                    result = caseMetaDataOwner(stateFlowGate);
                }
                if (result == null)
                {
                    result = caseElement(stateFlowGate);
                }
                if (result == null)
                {
                    result = caseDescribable(stateFlowGate);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.TRANSITION:
            {
                Transition transition = (Transition) theEObject;
                T result = caseTransition(transition);
                if (result == null)
                {
                    result = caseDescribable(transition);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.STATE_TRANSITION:
            {
                StateTransition stateTransition = (StateTransition) theEObject;
                T result = caseStateTransition(stateTransition);
                if (result == null)
                {
                    result = caseStatement(stateTransition);
                }
                if (result == null)
                {
                    result = caseElement(stateTransition);
                }
                if (result == null)
                {
                    result = caseContextInhabitant(stateTransition);
                }
                if (result == null)
                {
                    result = caseDescribable(stateTransition);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case StateFlowPackage.STATE_RULE_CALL:
            {
                StateRuleCall stateRuleCall = (StateRuleCall) theEObject;
                T result = caseStateRuleCall(stateRuleCall);
                if (result == null)
                {
                    result = caseRuleCall(stateRuleCall);
                }
                if (result == null)
                {
                    result = caseCall(stateRuleCall);
                }
                if (result == null)
                {
                    result = caseAssignmentBindable(stateRuleCall);
                }
                if (result == null)
                {
                    result = caseParameterResolver(stateRuleCall);
                }
                if (result == null)
                {
                    result = caseContextInhabitant(stateRuleCall);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Flow</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Flow</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateFlow(StateFlow object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Decision Gateway Rule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Decision Gateway Rule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDecisionGatewayRule(DecisionGatewayRule object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Decision Gateway Flow Rule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Decision Gateway Flow Rule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDecisionGatewayFlowRule(DecisionGatewayFlowRule object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseState(State object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Start State</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Start State</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStartState(StartState object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>End State</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>End State</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEndState(EndState object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Flow Gate</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Flow Gate</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateFlowGate(StateFlowGate object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Transition</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Transition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTransition(Transition object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Transition</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Transition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateTransition(StateTransition object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Rule Call</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Rule Call</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateRuleCall(StateRuleCall object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDescribable(Describable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseElement(Element object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNamedElement(NamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseParameterResolver(ParameterResolver object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Context</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Context</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseContext(Context object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Variable Context</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Variable Context</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseVariableContext(VariableContext object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Context</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Context</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDataContext(DataContext object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Interface Context</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Interface Context</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInterfaceContext(InterfaceContext object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Executable Context</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Executable Context</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseExecutableContext(ExecutableContext object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Metamodel Versioned</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Metamodel Versioned</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseMetamodelVersioned(MetamodelVersioned object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Rule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Rule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAbstractRule(AbstractRule object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Magic</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Magic</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseMagic(Magic object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named Magic</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named Magic</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNamedMagic(NamedMagic object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Callable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Callable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseCallable(Callable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Rule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRule(Rule object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Flow Rule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Flow Rule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAbstractFlowRule(AbstractFlowRule object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Meta Data Owner</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Meta Data Owner</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseMetaDataOwner(MetaDataOwner object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Flow Rule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Flow Rule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseFlowRule(FlowRule object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Call</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Call</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseCall(Call object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAssignmentBindable(AssignmentBindable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Rule Call</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Rule Call</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRuleCall(RuleCall object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseContextInhabitant(ContextInhabitant object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Statement</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Statement</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStatement(Statement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Block</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Block</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBlock(Block object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object)
    {
        return null;
    }

}
