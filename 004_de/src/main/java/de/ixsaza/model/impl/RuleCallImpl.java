/*
 * An EMF model object for a call to a rule that is known only by its name. The rule itself is
 * never stored: every access asks the parent context to resolve the current name. The object owns
 * a lazily created containment list of assignment bindings and a rule-name attribute that sends
 * SET notifications. The reflective eGet, eSet, eUnset and eIsSet switches route feature IDs 2, 3
 * and 4 to these members, and eSet and eUnset pass feature 3 on to the superclass. Parameter
 * lookup starts at the resolved rule and climbs its containers as long as they are interface
 * contexts.
 */
package de.ixsaza.model.impl;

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
import de.ixsaza.model.flow.impl.AssignmentBindableImpl;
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
 * An implementation of the model object '<em><b>Rule Call</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.RuleCallImpl#getAssignmentBindings <em>Assignment Bindings</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleCallImpl#getRule <em>Rule</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RuleCallImpl#getRuleName <em>Rule Name</em>}</li>
 * </ul>
 */
public abstract class RuleCallImpl extends CallImpl implements RuleCall
{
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

	protected RuleCallImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return BasePackage.Literals.RULE_CALL;
	}

	@Override
	public EList<AssignmentBinding> getAssignmentBindings()
	{
		// The list is created on first access, which is why eIsSet reads the field for null
		// instead of calling this getter and allocating a list. The feature ID 2 given to the list
		// ties contained bindings to this object under the feature that eGet reports as assignment
		// bindings.
		if (assignmentBindings == null)
		{
			assignmentBindings = new EObjectContainmentEList.Resolving<AssignmentBinding>(AssignmentBinding.class, this, 2);
		}
		return assignmentBindings;
	}

	/**
	 * Resolves the called rule by its name in the parent context.
	 */
	@Override
	public Rule getRule()
	{
		// Nothing is cached, so each call resolves the name again. Renaming the call or moving it
		// under another context changes the result with no extra bookkeeping. When either the name
		// or the parent context is null, the method returns null without consulting any context.
		String ruleName = getRuleName();
		Context context = getParentContext();
		if (ruleName != null && context != null)
		{
			return context.resolveRule(ruleName);
		}
		return null;
	}

	/**
	 * There is no stored proxy to skip, so the non-resolving variant performs the same name lookup
	 * as getRule.
	 */
	public Rule basicGetRule()
	{
		return getRule();
	}

	@Override
	public String getRuleName()
	{
		return ruleName;
	}

	@Override
	public void setRuleName(String newRuleName)
	{
		String oldRuleName = ruleName;
		ruleName = newRuleName;
		// Feature 4 in this notification is the ID that eGet maps to the rule name.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRuleName, ruleName));
	}

	/**
	 * Looks up a parameter by name in the called rule and its enclosing interface contexts.
	 */
	@Override
	public Parameter resolveParameter(String name)
	{
		// The walk stops at the first container that is not an InterfaceContext, including a null
		// container at the root. A rule that is not itself an interface context therefore yields
		// null. The first match wins, so parameters in nearer contexts shadow those further out.
		// Example: a rule that is an interface context, inside interface context A, inside a plain
		// container B, searches the rule and then A, and never B. Since name.equals is called,
		// name must not be null once any parameter is examined.
		Rule rule = getRule();
		if (rule != null)
		{
			EObject current = rule;
			while (current instanceof InterfaceContext)
			{
				List<Parameter> parameters = ((InterfaceContext)current).getParameters();
				for (Parameter parameter : parameters)
				{
					if (name.equals(parameter.getName()))
					{
						return parameter;
					}
				}
				current = current.eContainer();
			}
		}
		return null;
	}

	@Override
	public EList<AssignmentBinding> getAssignmentBindings(TargetEnvironment targetEnvironment)
	{
		// The target-specific filtering is delegated to the static helper in
		// AssignmentBindableImpl, which receives this object.
		return AssignmentBindableImpl.getAssignmentBindings(this, targetEnvironment);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 2:
				// Only the bindings list has an inverse end here, so the removal is done on the
				// list without a further notification round.
				return ((InternalEList<?>)getAssignmentBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 2:
				return getAssignmentBindings();
			case 3:
				// Both branches perform the same name lookup, so the resolve flag makes no
				// difference for feature 3.
				if (resolve) return getRule();
				return basicGetRule();
			case 4:
				return getRuleName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 2:
				// Clearing and then adding replaces the whole list, and every added binding
				// becomes contained by this object.
				getAssignmentBindings().clear();
				getAssignmentBindings().addAll((Collection<? extends AssignmentBinding>)newValue);
				return;
			case 4:
				setRuleName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 2:
				getAssignmentBindings().clear();
				return;
			case 4:
				setRuleName(RULE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 2:
				return assignmentBindings != null && !assignmentBindings.isEmpty();
			case 3:
				// The rule counts as set only while the name lookup currently succeeds, so this
				// can change without any call on this object.
				return basicGetRule() != null;
			case 4:
				// With a null default, this reduces to ruleName != null.
				return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// Local feature 2 (assignment bindings) is feature 0 within AssignmentBindable.
		// ParameterResolver contributes no features, so every ID maps to -1 for it.
		if (baseClass == AssignmentBindable.class)
		{
			switch (derivedFeatureID)
			{
				case 2: return 0;
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == AssignmentBindable.class)
		{
			switch (baseFeatureID)
			{
				// This is the reverse of the mapping in eBaseStructuralFeatureID:
				// AssignmentBindable feature 0 is local feature 2.
				case 0: return 2;
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the inherited form, without the rule name.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (ruleName: ");
		result.append(ruleName);
		result.append(')');
		return result.toString();
	}

	@Override
	public Callable getCallTarget()
	{
		// The call target is the rule resolved from the name, so it is null whenever resolution
		// fails.
		return getRule();
	}
}
