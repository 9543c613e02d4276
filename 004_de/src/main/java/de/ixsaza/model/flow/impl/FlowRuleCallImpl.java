/*
 * Models a flow step that calls a rule chosen by name. Only the name is stored; the rule is looked
 * up through the parent context each time it is asked for, by getRule, getCallTarget, eGet and
 * eIsSet alike. The call also owns a list of assignment bindings. It can find a parameter of the
 * called rule by walking up from the rule through enclosing interface contexts. The reflective
 * methods route local feature IDs 8 to 10 to these members and pass other IDs to
 * AbstractCallBlockImpl, while the two ID-mapping methods translate between these IDs and those of
 * AssignmentBindable and RuleCall.
 */
package de.ixsaza.model.flow.impl;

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

/**
 * An implementation of the model object '<em><b>Flow Rule Call</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.flow.impl.FlowRuleCallImpl#getAssignmentBindings <em>Assignment Bindings</em>}</li>
 * <li>{@link de.ixsaza.model.flow.impl.FlowRuleCallImpl#getRule <em>Rule</em>}</li>
 * <li>{@link de.ixsaza.model.flow.impl.FlowRuleCallImpl#getRuleName <em>Rule Name</em>}</li>
 * </ul>
 * Feature IDs: 8 assignment bindings, 9 rule, 10 rule name.
 */
public class FlowRuleCallImpl extends AbstractCallBlockImpl implements FlowRuleCall {
   /**
    * The cached value of the '{@link #getAssignmentBindings() <em>Assignment Bindings</em>}' containment reference list.
    * @see #getAssignmentBindings()
    */
   protected EList<AssignmentBinding> assignmentBindings;

   /**
    * The default value of the '{@link #getRuleName() <em>Rule Name</em>}' attribute.
    * @see #getRuleName()
    */
   protected static final String RULE_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getRuleName() <em>Rule Name</em>}' attribute.
    * @see #getRuleName()
    */
   protected String ruleName = RULE_NAME_EDEFAULT;

   protected FlowRuleCallImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return FlowPackage.Literals.FLOW_RULE_CALL;
   }

   /**
    * Created lazily on first access with feature ID 8, so this never returns null. As a
    * containment list, adding a binding makes this call its container, and proxies in it are
    * resolved when read.
    */
   public EList<AssignmentBinding> getAssignmentBindings() {
      if (assignmentBindings == null) {
         assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(
            AssignmentBinding.class, this, 8);
      }
      return assignmentBindings;
   }

   /**
    * Nothing is cached: each call resolves the current rule name in the parent context, so
    * renaming takes effect at once. Returns null when either the name or the parent context is
    * null, and otherwise whatever resolveRule returns.
    */
   public Rule getRule() {
      String ruleName = getRuleName();
      Context context = getParentContext();
      if (ruleName != null && context != null) {
         return context.resolveRule(ruleName);
      } else {
         return null;
      }
   }

   /**
    * There is no stored rule to return, so the non-resolving accessor performs the same name
    * lookup as getRule.
    */
   public Rule basicGetRule() {
      return getRule();
   }

   public String getRuleName() {
      return ruleName;
   }

   /**
    * Notifies on every call while listeners need it, even when the name is unchanged. No separate
    * notification is sent for the derived rule feature 9, although its value follows the name.
    */
   public void setRuleName(String newRuleName) {
      String oldRuleName = ruleName;
      ruleName = newRuleName;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            10, oldRuleName, ruleName));
      }
   }

   /**
    * Searches the rule's own parameters first, then those of each enclosing container. The search
    * stops at the first container that is not an InterfaceContext, or at the root, whose
    * eContainer is null. The first parameter whose name equals the argument wins, so an inner
    * parameter hides an outer one of the same name. A null argument throws NullPointerException
    * once any parameter is compared, and with no rule the result is null.
    */
   public Parameter resolveParameter(String name) {
      Rule rule = getRule();
      if (rule != null) {
         EObject current = rule;
         while (current instanceof InterfaceContext) {
            List<Parameter> parameters = ((InterfaceContext)current).getParameters();
            for (Parameter parameter : parameters) {
               if (name.equals(parameter.getName())) {
                  return parameter;
               }
            }
            current = current.eContainer();
         }
      }
      return null;
   }

   /**
    * Delegates to the static helper in AssignmentBindableImpl, passing this call as the bindable
    * object.
    */
   public EList getAssignmentBindings(TargetEnvironment targetEnvironment) {
      return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case 8:
            return ((InternalEList<?>)getAssignmentBindings()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 8:
            return getAssignmentBindings();
         case 9:
            if (resolve)
               return getRule();
            return basicGetRule();
         case 10:
            return getRuleName();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Replaces the whole binding list: clear detaches the old bindings before the new collection is
    * added. Feature 9 has no case here and goes to the superclass, since the rule is reached only
    * through its name.
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 8:
            getAssignmentBindings().clear();
            getAssignmentBindings().addAll(
               (Collection<? extends AssignmentBinding>)newValue);
            return;
         case 10:
            setRuleName((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 8:
            getAssignmentBindings().clear();
            return;
         case 10:
            setRuleName(RULE_NAME_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * Case 9 runs a full rule lookup, so the rule counts as set only while its name resolves. For
    * case 10 the default is null, so the name counts as set exactly when it is non-null.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 8:
            return assignmentBindings != null && !assignmentBindings.isEmpty();
         case 9:
            return basicGetRule() != null;
         case 10:
            return RULE_NAME_EDEFAULT == null ? ruleName != null
               : !RULE_NAME_EDEFAULT.equals(ruleName);
      }
      return super.eIsSet(featureID);
   }

   /**
    * Translates local feature IDs into the IDs used by an interface: 8 is feature 0 of
    * AssignmentBindable, and 9 and 10 are features 3 and 4 of RuleCall. ParameterResolver
    * contributes no features, so every ID maps to -1 there. This mapping must stay the exact
    * inverse of eDerivedStructuralFeatureID.
    */
   @Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
      if (baseClass == AssignmentBindable.class) {
         switch (derivedFeatureID) {
            case 8:
               return 0;
            default:
               return -1;
         }
      }
      if (baseClass == ParameterResolver.class) {
         switch (derivedFeatureID) {
            default:
               return -1;
         }
      }
      if (baseClass == RuleCall.class) {
         switch (derivedFeatureID) {
            case 9:
               return 3;
            case 10:
               return 4;
            default:
               return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      if (baseClass == AssignmentBindable.class) {
         switch (baseFeatureID) {
            case 0:
               return 8;
            default:
               return -1;
         }
      }
      if (baseClass == ParameterResolver.class) {
         switch (baseFeatureID) {
            default:
               return -1;
         }
      }
      if (baseClass == RuleCall.class) {
         switch (baseFeatureID) {
            case 3:
               return 9;
            case 4:
               return 10;
            default:
               return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   public Callable getCallTarget() {
      return getRule();
   }

   @Override
   public String toString() {
      if (eIsProxy()) {
         return super.toString();
      }
      // A null name prints as the word null, giving Call rule "null".
      return "Call rule " + '"' + getRuleName() + '"';
   }

} //FlowRuleCallImpl
