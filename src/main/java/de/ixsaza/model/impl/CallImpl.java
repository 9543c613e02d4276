package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Call;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Call</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.CallImpl#getInputParameterValues <em>Input Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.CallImpl#getOutParameterAssignments <em>Out Parameter Assignments</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class CallImpl extends ContextInhabitantImpl implements Call
{
	/**
	 * The cached value of the '{@link #getInputParameterValues() <em>Input Parameter Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputParameterValues()
	 * @generated
	 * @ordered
	 */
	protected EList<ParameterValue> inputParameterValues;

	/**
	 * The cached value of the '{@link #getOutParameterAssignments() <em>Out Parameter Assignments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutParameterAssignments()
	 * @generated
	 * @ordered
	 */
	protected EList<OutParameterAssignment> outParameterAssignments;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CallImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BasePackage.Literals.CALL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ParameterValue> getInputParameterValues()
	{
		if (inputParameterValues == null)
		{
			inputParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, BasePackage.CALL__INPUT_PARAMETER_VALUES);
		}
		return inputParameterValues;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<OutParameterAssignment> getOutParameterAssignments()
	{
		if (outParameterAssignments == null)
		{
			outParameterAssignments = new EObjectContainmentEList.Resolving<OutParameterAssignment>(OutParameterAssignment.class, this, BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS);
		}
		return outParameterAssignments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Value getInputParameterValue(Parameter parameter)
	{
		List<ParameterValue> parameterValues = getInputParameterValues();
		for (ParameterValue parameterValue : parameterValues)
		{
			if (parameter.equals(parameterValue.getTarget()))
			{
				return parameterValue.getValue();
			}
		}
		// not found
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Callable getCallTarget()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BasePackage.CALL__INPUT_PARAMETER_VALUES:
				return ((InternalEList<?>)getInputParameterValues()).basicRemove(otherEnd, msgs);
			case BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS:
				return ((InternalEList<?>)getOutParameterAssignments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BasePackage.CALL__INPUT_PARAMETER_VALUES:
				return getInputParameterValues();
			case BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS:
				return getOutParameterAssignments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @SuppressWarnings("unchecked")
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BasePackage.CALL__INPUT_PARAMETER_VALUES:
				getInputParameterValues().clear();
				getInputParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS:
				getOutParameterAssignments().clear();
				getOutParameterAssignments().addAll((Collection<? extends OutParameterAssignment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case BasePackage.CALL__INPUT_PARAMETER_VALUES:
				getInputParameterValues().clear();
				return;
			case BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS:
				getOutParameterAssignments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BasePackage.CALL__INPUT_PARAMETER_VALUES:
				return inputParameterValues != null && !inputParameterValues.isEmpty();
			case BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS:
				return outParameterAssignments != null && !outParameterAssignments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CallImpl
