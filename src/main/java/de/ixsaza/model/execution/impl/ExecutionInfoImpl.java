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

public class ExecutionInfoImpl extends NamedElementImpl implements ExecutionInfo
{
	/**
	 * The cached value of the '{@link #getResultArtifacts() <em>Result Artifacts</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResultArtifacts()
	 * @generated
	 * @ordered
	 */
	protected EList<ResultArtifact> resultArtifacts;

	/**
	 * The default value of the '{@link #getExecutedElementPath() <em>Executed Element Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutedElementPath()
	 * @generated
	 * @ordered
	 */
	protected static final String EXECUTED_ELEMENT_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExecutedElementPath() <em>Executed Element Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutedElementPath()
	 * @generated
	 * @ordered
	 */
	protected String executedElementPath = EXECUTED_ELEMENT_PATH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildren()
	 * @generated
	 * @ordered
	 */
	protected EList<ExecutionInfo> children;

	/**
	 * The default value of the '{@link #isTestSuiteExecution() <em>Test Suite Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTestSuiteExecution()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TEST_SUITE_EXECUTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTestSuiteExecution() <em>Test Suite Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTestSuiteExecution()
	 * @generated
	 * @ordered
	 */
	protected boolean testSuiteExecution = TEST_SUITE_EXECUTION_EDEFAULT;

	protected ExecutionInfoImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExecutionPackage.Literals.EXECUTION_INFO;
	}

	// Feature IDs: 2 result artifacts, 3 executed element path, 4 children, 5 test suite execution.
	public EList<ResultArtifact> getResultArtifacts()
	{
		if (resultArtifacts == null)
		{
			resultArtifacts = new EObjectContainmentEList.Resolving<ResultArtifact>(ResultArtifact.class, this, ExecutionPackage.EXECUTION_INFO__RESULT_ARTIFACTS);
		}
		return resultArtifacts;
	}

	public String getExecutedElementPath()
	{
		return executedElementPath;
	}

	public void setExecutedElementPath(String newExecutedElementPath)
	{
		String oldExecutedElementPath = executedElementPath;
		executedElementPath = newExecutedElementPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_INFO__EXECUTED_ELEMENT_PATH, oldExecutedElementPath, executedElementPath));
	}

	public EList<ExecutionInfo> getChildren()
	{
		if (children == null)
		{
			children = new EObjectContainmentEList.Resolving<ExecutionInfo>(ExecutionInfo.class, this, ExecutionPackage.EXECUTION_INFO__CHILDREN);
		}
		return children;
	}

	public boolean isTestSuiteExecution()
	{
		return testSuiteExecution;
	}

	public void setTestSuiteExecution(boolean newTestSuiteExecution)
	{
		boolean oldTestSuiteExecution = testSuiteExecution;
		testSuiteExecution = newTestSuiteExecution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_INFO__TEST_SUITE_EXECUTION, oldTestSuiteExecution, testSuiteExecution));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExecutionPackage.EXECUTION_INFO__RESULT_ARTIFACTS:
				return ((InternalEList<?>)getResultArtifacts()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.EXECUTION_INFO__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ExecutionPackage.EXECUTION_INFO__RESULT_ARTIFACTS:
				return getResultArtifacts();
			case ExecutionPackage.EXECUTION_INFO__EXECUTED_ELEMENT_PATH:
				return getExecutedElementPath();
			case ExecutionPackage.EXECUTION_INFO__CHILDREN:
				return getChildren();
			case ExecutionPackage.EXECUTION_INFO__TEST_SUITE_EXECUTION:
				return isTestSuiteExecution();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ExecutionPackage.EXECUTION_INFO__RESULT_ARTIFACTS:
				getResultArtifacts().clear();
				getResultArtifacts().addAll((Collection<? extends ResultArtifact>)newValue);
				return;
			case ExecutionPackage.EXECUTION_INFO__EXECUTED_ELEMENT_PATH:
				setExecutedElementPath((String)newValue);
				return;
			case ExecutionPackage.EXECUTION_INFO__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends ExecutionInfo>)newValue);
				return;
			case ExecutionPackage.EXECUTION_INFO__TEST_SUITE_EXECUTION:
				setTestSuiteExecution((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ExecutionPackage.EXECUTION_INFO__RESULT_ARTIFACTS:
				getResultArtifacts().clear();
				return;
			case ExecutionPackage.EXECUTION_INFO__EXECUTED_ELEMENT_PATH:
				setExecutedElementPath(EXECUTED_ELEMENT_PATH_EDEFAULT);
				return;
			case ExecutionPackage.EXECUTION_INFO__CHILDREN:
				getChildren().clear();
				return;
			case ExecutionPackage.EXECUTION_INFO__TEST_SUITE_EXECUTION:
				setTestSuiteExecution(TEST_SUITE_EXECUTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ExecutionPackage.EXECUTION_INFO__RESULT_ARTIFACTS:
				return resultArtifacts != null && !resultArtifacts.isEmpty();
			case ExecutionPackage.EXECUTION_INFO__EXECUTED_ELEMENT_PATH:
				return EXECUTED_ELEMENT_PATH_EDEFAULT == null ? executedElementPath != null : !EXECUTED_ELEMENT_PATH_EDEFAULT.equals(executedElementPath);
			case ExecutionPackage.EXECUTION_INFO__CHILDREN:
				return children != null && !children.isEmpty();
			case ExecutionPackage.EXECUTION_INFO__TEST_SUITE_EXECUTION:
				return testSuiteExecution != TEST_SUITE_EXECUTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (executedElementPath: ");
		result.append(executedElementPath);
		result.append(", testSuiteExecution: ");
		result.append(testSuiteExecution);
		result.append(')');
		return result.toString();
	}

} //ExecutionInfoImpl
