package de.ixsaza.model.execution.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.impl.NamedElementImpl;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.rule.Rule;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ExecutionResult</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionResultImpl#getRequestResults <em>requestResults</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionResultImpl#getExecutionConfiguration <em>executionConfiguration</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionResultImpl#getMessages <em>messages</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionResultImpl#getRule <em>rule</em>}</li>
 * </ul>
 * @generated
 */
public class ExecutionResultImpl extends NamedElementImpl implements ExecutionResult {
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	protected EList<RequestResult> requestResults;

	protected ExecutionConfiguration executionConfiguration;

	protected EList<Message> messages;

	protected Rule rule;

	protected ExecutionResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_RESULT;
	}

	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
	}

	public EList<RequestResult> getRequestResults() {
		if (requestResults == null) {
			requestResults = new EObjectContainmentEList.Resolving<RequestResult>(RequestResult.class, this, ExecutionPackage.EXECUTION_RESULT__REQUEST_RESULTS);
		}
		return requestResults;
	}

	public ExecutionConfiguration getExecutionConfiguration() {
		if (executionConfiguration != null && executionConfiguration.eIsProxy()) {
			InternalEObject oldExecutionConfiguration = (InternalEObject)executionConfiguration;
			executionConfiguration = (ExecutionConfiguration)eResolveProxy(oldExecutionConfiguration);
			if (executionConfiguration != oldExecutionConfiguration) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_RESULT__EXECUTION_CONFIGURATION, oldExecutionConfiguration, executionConfiguration));
			}
		}
		return executionConfiguration;
	}

	public ExecutionConfiguration basicGetExecutionConfiguration() {
		return executionConfiguration;
	}

	public void setExecutionConfiguration(ExecutionConfiguration newExecutionConfiguration) {
		ExecutionConfiguration oldExecutionConfiguration = executionConfiguration;
		executionConfiguration = newExecutionConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__EXECUTION_CONFIGURATION, oldExecutionConfiguration, executionConfiguration));
	}

	public EList<Message> getMessages() {
		if (messages == null) {
			messages = new EObjectContainmentEList.Resolving<Message>(Message.class, this, ExecutionPackage.EXECUTION_RESULT__MESSAGES);
		}
		return messages;
	}

	public Rule getRule() {
		if (rule != null && rule.eIsProxy()) {
			InternalEObject oldRule = (InternalEObject)rule;
			rule = (Rule)eResolveProxy(oldRule);
			if (rule != oldRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_RESULT__RULE, oldRule, rule));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__RULE, oldRule, rule));
	}

	/**
	 * Names in a result resolve in its rule, as for an execution configuration.
	 * @generated NOT
	 */
	public Context getParentContext() {
		return getRule();
	}

	/**
	 * The messages of this result followed by those of its request results.
	 * @generated NOT
	 */
	public EList<Message> getAllMessages() {
		EList<Message> result = new BasicEList<Message>(getMessages());
		for (RequestResult child : getRequestResults()) {
			result.addAll(child.getMessages());
		}
		return result;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.EXECUTION_RESULT__REQUEST_RESULTS:
				return ((InternalEList<?>)getRequestResults()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.EXECUTION_RESULT__MESSAGES:
				return ((InternalEList<?>)getMessages()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.EXECUTION_RESULT__METAMODEL_VERSION:
				return getMetamodelVersion();
			case ExecutionPackage.EXECUTION_RESULT__REQUEST_RESULTS:
				return getRequestResults();
			case ExecutionPackage.EXECUTION_RESULT__EXECUTION_CONFIGURATION:
				if (resolve) return getExecutionConfiguration();
				return basicGetExecutionConfiguration();
			case ExecutionPackage.EXECUTION_RESULT__MESSAGES:
				return getMessages();
			case ExecutionPackage.EXECUTION_RESULT__RULE:
				if (resolve) return getRule();
				return basicGetRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.EXECUTION_RESULT__METAMODEL_VERSION:
				setMetamodelVersion((String)newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__REQUEST_RESULTS:
				getRequestResults().clear();
				getRequestResults().addAll((Collection<? extends RequestResult>)newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__EXECUTION_CONFIGURATION:
				setExecutionConfiguration((ExecutionConfiguration)newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__MESSAGES:
				getMessages().clear();
				getMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__RULE:
				setRule((Rule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.EXECUTION_RESULT__METAMODEL_VERSION:
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case ExecutionPackage.EXECUTION_RESULT__REQUEST_RESULTS:
				getRequestResults().clear();
				return;
			case ExecutionPackage.EXECUTION_RESULT__EXECUTION_CONFIGURATION:
				setExecutionConfiguration((ExecutionConfiguration)null);
				return;
			case ExecutionPackage.EXECUTION_RESULT__MESSAGES:
				getMessages().clear();
				return;
			case ExecutionPackage.EXECUTION_RESULT__RULE:
				setRule((Rule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.EXECUTION_RESULT__METAMODEL_VERSION:
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case ExecutionPackage.EXECUTION_RESULT__REQUEST_RESULTS:
				return requestResults != null && !requestResults.isEmpty();
			case ExecutionPackage.EXECUTION_RESULT__EXECUTION_CONFIGURATION:
				return executionConfiguration != null;
			case ExecutionPackage.EXECUTION_RESULT__MESSAGES:
				return messages != null && !messages.isEmpty();
			case ExecutionPackage.EXECUTION_RESULT__RULE:
				return rule != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case ExecutionPackage.EXECUTION_RESULT__METAMODEL_VERSION: return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
				default: return -1;
			}
		}
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION: return ExecutionPackage.EXECUTION_RESULT__METAMODEL_VERSION;
				default: return -1;
			}
		}
		if (baseClass == ContextInhabitant.class) {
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
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(')');
		return result.toString();
	}

} //ExecutionResultImpl
