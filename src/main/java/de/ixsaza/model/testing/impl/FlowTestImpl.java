package de.ixsaza.model.testing.impl;

import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.testing.FlowTest;
import de.ixsaza.model.testing.TestingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FlowTest</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.FlowTestImpl#getRule <em>rule</em>}</li>
 * </ul>
 * @generated
 */
public class FlowTestImpl extends TestCaseImpl implements FlowTest {
	protected Rule rule;

	protected FlowTestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.FLOW_TEST;
	}

	public Rule getRule() {
		if (rule != null && rule.eIsProxy()) {
			InternalEObject oldRule = (InternalEObject)rule;
			rule = (Rule)eResolveProxy(oldRule);
			if (rule != oldRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TestingPackage.FLOW_TEST__RULE, oldRule, rule));
			}
		}
		return rule;
	}

	public Rule basicGetRule() {
		return rule;
	}

	public void setRule(Rule newRule) {
		Rule oldRule = rule;
		rule = newRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.FLOW_TEST__RULE, oldRule, rule));
	}

	/**
	 * @generated NOT
	 */
	public ExecutableContext getExecutableContext() {
		return getRule();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestingPackage.FLOW_TEST__RULE:
				if (resolve) return getRule();
				return basicGetRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestingPackage.FLOW_TEST__RULE:
				setRule((Rule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TestingPackage.FLOW_TEST__RULE:
				setRule((Rule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestingPackage.FLOW_TEST__RULE:
				return rule != null;
		}
		return super.eIsSet(featureID);
	}

} //FlowTestImpl
