/*
 * Models one node of an execution-info tree on top of a named element. Each node has an
 * executed-element path, a test-suite flag, a contained list of result artifacts and a contained
 * list of child `ExecutionInfo` nodes. Both lists are created lazily on first access. The setters
 * notify listeners of old and new values. The reflective `eGet`, `eSet`, `eUnset` and `eIsSet` map
 * feature IDs 2 to 5 onto these members and hand every other ID to `NamedElementImpl`.
 */
package de.ixsaza.model.execution.impl;

import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.impl.NamedElementImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Execution Info</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionInfoImpl#getResultArtifacts <em>Result Artifacts</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionInfoImpl#getExecutedElementPath <em>Executed Element Path</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionInfoImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionInfoImpl#isTestSuiteExecution <em>Test Suite Execution</em>}</li>
 * </ul>
 */
public class ExecutionInfoImpl extends NamedElementImpl implements ExecutionInfo {
	/**
	 * The cached value of the '{@link #getResultArtifacts() <em>Result Artifacts</em>}' containment reference list.
	 * @see #getResultArtifacts()
	 */
	protected EList<ResultArtifact> resultArtifacts;

	/**
	 * The default value of the '{@link #getExecutedElementPath() <em>Executed Element Path</em>}' attribute.
	 * @see #getExecutedElementPath()
	 */
	protected static final String EXECUTED_ELEMENT_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExecutedElementPath() <em>Executed Element Path</em>}' attribute.
	 * @see #getExecutedElementPath()
	 */
	protected String executedElementPath = EXECUTED_ELEMENT_PATH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * @see #getChildren()
	 */
	protected EList<ExecutionInfo> children;

	/**
	 * The default value of the '{@link #isTestSuiteExecution() <em>Test Suite Execution</em>}' attribute.
	 * @see #isTestSuiteExecution()
	 */
	protected static final boolean TEST_SUITE_EXECUTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTestSuiteExecution() <em>Test Suite Execution</em>}' attribute.
	 * @see #isTestSuiteExecution()
	 */
	protected boolean testSuiteExecution = TEST_SUITE_EXECUTION_EDEFAULT;

	/**
	 * Protected, so code outside the package and its subclasses gets instances through the
	 * factory's `createExecutionInfo`.
	 */
	protected ExecutionInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods below resolve feature IDs against this `EClass`.
		return ExecutionPackage.Literals.EXECUTION_INFO;
	}

	@Override
	public EList<ResultArtifact> getResultArtifacts() {
		if (resultArtifacts == null) {
			// The list is built on first access with this object as owner and feature ID 2, so
			// artifacts added to it get this node as their container; the `Resolving` variant
			// resolves proxies when elements are read.
			resultArtifacts = new EObjectContainmentEList.Resolving<ResultArtifact>(ResultArtifact.class, this, 2);
		}
		return resultArtifacts;
	}

	@Override
	public String getExecutedElementPath() {
		return executedElementPath;
	}

	@Override
	public void setExecutedElementPath(String newExecutedElementPath) {
		// The previous value is captured before the overwrite so the notification can carry both
		// values; the notification is built only when `eNotificationRequired` reports listeners.
		String oldExecutedElementPath = executedElementPath;
		executedElementPath = newExecutedElementPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldExecutedElementPath, executedElementPath));
	}

	@Override
	public EList<ExecutionInfo> getChildren() {
		if (children == null) {
			// Lazily created like the artifact list but under feature ID 4; because children are
			// themselves `ExecutionInfo` objects, the tree can nest to any depth.
			children = new EObjectContainmentEList.Resolving<ExecutionInfo>(ExecutionInfo.class, this, 4);
		}
		return children;
	}

	@Override
	public boolean isTestSuiteExecution() {
		return testSuiteExecution;
	}

	@Override
	public void setTestSuiteExecution(boolean newTestSuiteExecution) {
		// The old flag is kept for the notification, which is sent under feature ID 5 and only
		// when listeners need it.
		boolean oldTestSuiteExecution = testSuiteExecution;
		testSuiteExecution = newTestSuiteExecution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTestSuiteExecution, testSuiteExecution));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only the two containment lists need inverse removal: when a contained artifact or child
		// is detached from this node, it is taken out of the matching list via `basicRemove` and
		// the notification chain is passed on.
		switch (featureID) {
		case 2:
			return ((InternalEList<?>)getResultArtifacts()).basicRemove(otherEnd, msgs);
		case 4:
			return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The `resolve` and `coreType` arguments are ignored for features 2 to 5; the flag is
		// returned autoboxed as a `Boolean`.
		switch (featureID) {
		case 2:
			return getResultArtifacts();
		case 3:
			return getExecutedElementPath();
		case 4:
			return getChildren();
		case 5:
			return isTestSuiteExecution();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Lists are replaced, not merged: clearing first drops the old elements before the new
		// collection is added. Case 5 unboxes `newValue`, so a null there throws a
		// `NullPointerException`.
		switch (featureID) {
		case 2:
			getResultArtifacts().clear();
			getResultArtifacts().addAll((Collection<? extends ResultArtifact>)newValue);
			return;
		case 3:
			setExecutedElementPath((String)newValue);
			return;
		case 4:
			getChildren().clear();
			getChildren().addAll((Collection<? extends ExecutionInfo>)newValue);
			return;
		case 5:
			setTestSuiteExecution((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores the defaults: a null path, a false flag and empty lists. The lists
		// themselves stay allocated.
		switch (featureID) {
		case 2:
			getResultArtifacts().clear();
			return;
		case 3:
			setExecutedElementPath(EXECUTED_ELEMENT_PATH_EDEFAULT);
			return;
		case 4:
			getChildren().clear();
			return;
		case 5:
			setTestSuiteExecution(TEST_SUITE_EXECUTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			// A list counts as set only if it exists and is non-empty; for example, calling
			// `getChildren()` once without adding anything still leaves feature 4 unset.
			return resultArtifacts != null && !resultArtifacts.isEmpty();
		case 3:
			// Because the default path is null, the path counts as set exactly when it is
			// non-null.
			return EXECUTED_ELEMENT_PATH_EDEFAULT == null ? executedElementPath != null : !EXECUTED_ELEMENT_PATH_EDEFAULT.equals(executedElementPath);
		case 4:
			return children != null && !children.isEmpty();
		case 5:
			return testSuiteExecution != TEST_SUITE_EXECUTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form; otherwise the two attributes are appended, e.g.
		// " (executedElementPath: x, testSuiteExecution: true)", and the list contents are not
		// included.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (executedElementPath: ");
		result.append(executedElementPath);
		result.append(", testSuiteExecution: ");
		result.append(testSuiteExecution);
		result.append(')');
		return result.toString();
	}

}
