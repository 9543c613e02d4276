package de.ixsaza.model.rule.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.Magic;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;
import de.ixsaza.model.flow.util.CallUtil;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RulePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.rule.impl.RuleImpl#getParentPackage <em>parentPackage</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.RuleImpl#getRuleEnvironmentConfigurations <em>ruleEnvironmentConfigurations</em>}</li>
 * </ul>
 * @generated
 */
public abstract class RuleImpl extends AbstractRuleImpl implements Rule {
	protected static final boolean MAGIC_EDEFAULT = false;

	protected boolean magic = MAGIC_EDEFAULT;

	protected EList<RuleEnvironmentConfiguration> ruleEnvironmentConfigurations;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.RULE;
	}

	public boolean isMagic() {
		return magic;
	}

	public void setMagic(boolean newMagic) {
		boolean oldMagic = magic;
		magic = newMagic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.RULE__MAGIC, oldMagic, magic));
	}

	public de.ixsaza.model.RulePackage getParentPackage() {
		if (eContainerFeatureID() != RulePackage.RULE__PARENT_PACKAGE) return null;
		return (de.ixsaza.model.RulePackage)eContainer();
	}

	public de.ixsaza.model.RulePackage basicGetParentPackage() {
		if (eContainerFeatureID() != RulePackage.RULE__PARENT_PACKAGE) return null;
		return (de.ixsaza.model.RulePackage)eInternalContainer();
	}

	public NotificationChain basicSetParentPackage(de.ixsaza.model.RulePackage newParentPackage, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newParentPackage, RulePackage.RULE__PARENT_PACKAGE, msgs);
		return msgs;
	}

	public void setParentPackage(de.ixsaza.model.RulePackage newParentPackage) {
		if (newParentPackage != eInternalContainer() || (eContainerFeatureID() != RulePackage.RULE__PARENT_PACKAGE && newParentPackage != null)) {
			if (EcoreUtil.isAncestor(this, newParentPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentPackage != null)
				msgs = ((InternalEObject)newParentPackage).eInverseAdd(this, BasePackage.RULE_PACKAGE__RULES, de.ixsaza.model.RulePackage.class, msgs);
			msgs = basicSetParentPackage(newParentPackage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.RULE__PARENT_PACKAGE, newParentPackage, newParentPackage));
	}

	public EList<RuleEnvironmentConfiguration> getRuleEnvironmentConfigurations() {
		if (ruleEnvironmentConfigurations == null) {
			ruleEnvironmentConfigurations = new EObjectContainmentEList.Resolving<RuleEnvironmentConfiguration>(RuleEnvironmentConfiguration.class, this, RulePackage.RULE__RULE_ENVIRONMENT_CONFIGURATIONS);
		}
		return ruleEnvironmentConfigurations;
	}

	/**
	 * The parameters of this rule, followed by its actions.
	 * @generated NOT
	 */
	public EList<InterfaceElement> getInterfaceElements() {
		EList<InterfaceElement> elements = new BasicEList<InterfaceElement>(getParameters());
		elements.addAll(getActions());
		return elements;
	}

	/**
	 * The input parameters along the call path from the caller to this rule.
	 * @generated NOT
	 */
	public EList<Parameter> getCallParameters(Context context) {
		return new BasicEList<Parameter>(CallUtil.getInstance().getRequiredInputParameters(context, this));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RulePackage.RULE__PARENT_PACKAGE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentPackage((de.ixsaza.model.RulePackage)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RulePackage.RULE__PARENT_PACKAGE:
				return basicSetParentPackage(null, msgs);
			case RulePackage.RULE__RULE_ENVIRONMENT_CONFIGURATIONS:
				return ((InternalEList<?>)getRuleEnvironmentConfigurations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case RulePackage.RULE__PARENT_PACKAGE:
				return eInternalContainer().eInverseRemove(this, BasePackage.RULE_PACKAGE__RULES, de.ixsaza.model.RulePackage.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RulePackage.RULE__MAGIC:
				return isMagic();
			case RulePackage.RULE__PARENT_PACKAGE:
				if (resolve) return getParentPackage();
				return basicGetParentPackage();
			case RulePackage.RULE__RULE_ENVIRONMENT_CONFIGURATIONS:
				return getRuleEnvironmentConfigurations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RulePackage.RULE__MAGIC:
				setMagic((Boolean)newValue);
				return;
			case RulePackage.RULE__PARENT_PACKAGE:
				setParentPackage((de.ixsaza.model.RulePackage)newValue);
				return;
			case RulePackage.RULE__RULE_ENVIRONMENT_CONFIGURATIONS:
				getRuleEnvironmentConfigurations().clear();
				getRuleEnvironmentConfigurations().addAll((Collection<? extends RuleEnvironmentConfiguration>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RulePackage.RULE__MAGIC:
				setMagic(MAGIC_EDEFAULT);
				return;
			case RulePackage.RULE__PARENT_PACKAGE:
				setParentPackage((de.ixsaza.model.RulePackage)null);
				return;
			case RulePackage.RULE__RULE_ENVIRONMENT_CONFIGURATIONS:
				getRuleEnvironmentConfigurations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RulePackage.RULE__MAGIC:
				return magic != MAGIC_EDEFAULT;
			case RulePackage.RULE__PARENT_PACKAGE:
				return basicGetParentPackage() != null;
			case RulePackage.RULE__RULE_ENVIRONMENT_CONFIGURATIONS:
				return ruleEnvironmentConfigurations != null && !ruleEnvironmentConfigurations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ExecutableContext.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Magic.class) {
			switch (derivedFeatureID) {
				case RulePackage.RULE__MAGIC: return ContextPackage.MAGIC__MAGIC;
				default: return -1;
			}
		}
		if (baseClass == NamedMagic.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Mockable.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Callable.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ExecutableContext.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Magic.class) {
			switch (baseFeatureID) {
				case ContextPackage.MAGIC__MAGIC: return RulePackage.RULE__MAGIC;
				default: return -1;
			}
		}
		if (baseClass == NamedMagic.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Mockable.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Callable.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (magic: ");
		result.append(magic);
		result.append(')');
		return result.toString();
	}

} //RuleImpl
