/*
 * Calls a rule by name. Only the name is stored, and the Rule is looked up through the parent
 * context on every access, so getRule, basicGetRule, getCallTarget and the reflective RULE feature
 * all give the same live result. Parameters are found by walking outward from that rule through
 * its containers. The call also owns a lazily created list of assignment bindings, and the
 * feature-ID tables let generic code reach it through the AssignmentBindable and RuleCall
 * interfaces.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.FlowRuleCall;
import de.ixsaza.model.rule.Rule;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class FlowRuleCallImpl extends AbstractCallBlockImpl implements FlowRuleCall {
    /**
     * Null until getAssignmentBindings first asks for it; eIsSet treats null and empty alike.
     */
    protected EList<AssignmentBinding> assignmentBindings;

    protected static final String RULE_NAME_EDEFAULT = null;
    protected String ruleName = RULE_NAME_EDEFAULT;

    protected FlowRuleCallImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return FlowPackage.Literals.FLOW_RULE_CALL;
    }

    @Override
    public EList<AssignmentBinding> getAssignmentBindings() {
        if (assignmentBindings == null) {
            // A containment list: each added binding gets this call as its container and leaves
            // its previous one, and proxies in the list are resolved when read.
            assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this, FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS);
        }
        return assignmentBindings;
    }

    @Override
    public Rule getRule() {
        // Nothing is cached, so renaming the call or moving it under another context changes the
        // result at once. Example: with ruleName "x" but no parent context, the method returns
        // null without calling resolveRule.
        String ruleName = getRuleName();
        Context context = getParentContext();

        if (ruleName != null && context != null)
            return context.resolveRule(ruleName);
        else
            return null;
    }

    /**
     * Delegates to the lookup, so non-resolving reflective access and eIsSet also perform a rule
     * resolution.
     */
    public Rule basicGetRule() {
        return getRule();
    }

    @Override
    public String getRuleName() {
        return ruleName;
    }

    /**
     * Notifies even when the name is unchanged. Because the rule is derived from the name, this is
     * the only way to retarget the call.
     */
    @Override
    public void setRuleName(String newRuleName) {
        String oldRuleName = ruleName;
        ruleName = newRuleName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.FLOW_RULE_CALL__RULE_NAME, oldRuleName, ruleName));
    }

    @Override
    public Parameter resolveParameter(String name) {
        Rule rule = getRule();

        if (rule != null) {
            // Walks outward from the rule while each object is an InterfaceContext and stops at
            // the first other container or at the root; if the rule itself is not an
            // InterfaceContext, no parameters are searched.
            for (EObject current = rule; current instanceof InterfaceContext; current = current.eContainer()) {
                List<Parameter> parameters = ((InterfaceContext)current).getParameters();
                // The first match wins, so a parameter on the rule shadows one with the same name
                // on an enclosing context; name must not be null, since equals is called on it.
                for (Parameter parameter : parameters)
                    if (name.equals(parameter.getName()))
                        return parameter;
            }
        }

        return null;
    }

    @Override
    public EList getAssignmentBindings(TargetEnvironment targetEnvironment) {
        // Delegates to the static helper in AssignmentBindableImpl, passing this call and the
        // environment unchanged.
        return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS:
                // Reached when a contained binding is moved elsewhere; basicRemove drops it from
                // the list without calling back into the binding.
                return ((InternalEList)getAssignmentBindings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS:
                return getAssignmentBindings();
            case FlowPackage.FLOW_RULE_CALL__RULE:
                // Both branches end in the same lookup, because the rule is derived and never
                // stored as a proxy.
                if (resolve) return getRule();
                return basicGetRule();
            case FlowPackage.FLOW_RULE_CALL__RULE_NAME:
                return getRuleName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS:
                // Replaces the whole list: clearing releases the old bindings from this container,
                // and addAll then adopts the new ones. There is no RULE case, because the rule
                // changes only through its name.
                getAssignmentBindings().clear();
                getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>)newValue);
                return;
            case FlowPackage.FLOW_RULE_CALL__RULE_NAME:
                setRuleName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS:
                getAssignmentBindings().clear();
                return;
            case FlowPackage.FLOW_RULE_CALL__RULE_NAME:
                setRuleName(RULE_NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS:
                return assignmentBindings != null && !assignmentBindings.isEmpty();
            case FlowPackage.FLOW_RULE_CALL__RULE:
                // True when the name currently resolves, so the answer can change without any call
                // on this object.
                return basicGetRule() != null;
            case FlowPackage.FLOW_RULE_CALL__RULE_NAME:
                return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Maps this class's feature IDs onto those of an interface it implements, where -1 means
        // the feature is not part of that interface. Example: FLOW_RULE_CALL__RULE with
        // RuleCall.class gives BasePackage.RULE_CALL__RULE.
        if (baseClass == AssignmentBindable.class) {
            switch (derivedFeatureID) {
                case FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS: return FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS;
                default: return -1;
            }
        }
        if (baseClass == ParameterResolver.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == RuleCall.class) {
            switch (derivedFeatureID) {
                case FlowPackage.FLOW_RULE_CALL__RULE: return BasePackage.RULE_CALL__RULE;
                case FlowPackage.FLOW_RULE_CALL__RULE_NAME: return BasePackage.RULE_CALL__RULE_NAME;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // The inverse of eBaseStructuralFeatureID; the two tables must be edited together.
        if (baseClass == AssignmentBindable.class) {
            switch (baseFeatureID) {
                case FlowPackage.ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS: return FlowPackage.FLOW_RULE_CALL__ASSIGNMENT_BINDINGS;
                default: return -1;
            }
        }
        if (baseClass == ParameterResolver.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == RuleCall.class) {
            switch (baseFeatureID) {
                case BasePackage.RULE_CALL__RULE: return FlowPackage.FLOW_RULE_CALL__RULE;
                case BasePackage.RULE_CALL__RULE_NAME: return FlowPackage.FLOW_RULE_CALL__RULE_NAME;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public Callable getCallTarget() {
        // Null when the rule name is unset or cannot be resolved in the parent context.
        return getRule();
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Replaces the inherited text entirely. Example: ruleName calc gives Call rule "calc", and
        // an unset name prints Call rule "null".
        return "Call rule \"" + getRuleName() + "\"";
    }

} //FlowRuleCallImpl
