package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Function Expression</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.expression.impl.FunctionExpressionImpl#getParameters
 * <em>Parameters</em>}</li>
 * <li>{@link de.ixsaza.model.expression.impl.FunctionExpressionImpl#getFunction
 * <em>Function</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FunctionExpressionImpl extends PartialExpressionImpl implements FunctionExpression {
	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected EList<PartialExpression> parameters;

	/**
	 * The cached value of the '{@link #getFunction() <em>Function</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFunction()
	 * @generated
	 * @ordered
	 */
	protected AbstractFunction function;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected FunctionExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.FUNCTION_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EList<PartialExpression> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList.Resolving<PartialExpression>(
					PartialExpression.class, this,
					1);
		}
		return parameters;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public AbstractFunction getFunction() {
		if (function != null && function.eIsProxy()) {
			InternalEObject oldFunction = (InternalEObject) function;
			function = (AbstractFunction) eResolveProxy(oldFunction);
			if (function != oldFunction
					&& eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						2, oldFunction,
						function));
		}
		return function;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public AbstractFunction basicGetFunction() {
		return function;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setFunction(AbstractFunction newFunction) {
		AbstractFunction oldFunction = function;
		function = newFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldFunction, function));
	}

	@Override
	public NamedMagic getNamedMagic() {
		return getFunction();
	}

	@Override
	public Type getTypeOfElement() {
		return getFunction() != null ? function.getType() : null;
	}

	@Override
	public ContextInhabitant getContextInhabitant() {
		return getFunction();
	}

	@Override
	public String getTypeNameOfElement() {
		return getTypeName();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getParameters();
		case 2:
			if (resolve) return getFunction();
			return basicGetFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1: {
			getParameters().clear();
			getParameters().addAll((Collection<? extends PartialExpression>) newValue);
			return;
		}
		case 2:
			setFunction((AbstractFunction) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			getParameters().clear();
			return;
		case 2:
			setFunction((AbstractFunction) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return parameters != null && !parameters.isEmpty();
		case 2:
			return function != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */

	@Override
	public String getTextRepresentation() throws UnsupportedOperationException {
		StringBuffer sb = new StringBuffer();

		if (null != getFunction() && null != getFunction().getName()) {
			sb.append(getFunction().getName());
		} else {
			sb.append("<unknown>");
		}

		List<PartialExpression> parameters = getParameters();


		// If the function is a Functor, we check, if it has marked one or more parameters to be a
		// `this` parameter. In this case, the parameter will be written as a pass-to
		// (`in`-declaration).
		List<Integer> thisParams;
		if(getFunction() instanceof Functor) {
			var f = (Functor) getFunction();
			thisParams = f.getThisParameters();		
		} else {
			thisParams = Collections.EMPTY_LIST;
		}
		
		sb.append('(');
		for (int i = 0; i < parameters.size(); i++) {
			PartialExpression expression = parameters.get(i);
			if(i>0) {
				if(thisParams.contains(i)) {// If this is an `in`-declaration, we use the colon.
					sb.append(": ");
				} else {
					sb.append(", ");
				}
			}
			sb.append(expression.getTextRepresentation());
		}
		sb.append(')');

		return sb.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */

	@Override
	public String toString() {
		return getTextRepresentation();
	}

	@Override
	public Type getKeyType() {
		AbstractTyped typed = getDynamicParameter();
		if (typed != null && getFunction().isDynamicMap()) {
			return typed.getKeyType();
		}
		
		return getFunction().getKeyType();
	}

	@Override
	public Type getType() {
		AbstractTyped typed = getDynamicParameter();
		final AbstractFunction f = getFunction();
		
		if (typed != null) {
			boolean useKeyAsReturnValue = !f.isDynamicMap() && f.isUseKeyTypeAsReturnValue();
			return useKeyAsReturnValue ? typed.getKeyType() : typed.getType();
		}
		
		return f.getType();
	}

	/**
	 * Returns the parameter whose type determines the type of this expression.
	 *
	 * @return The parameter, or null, if the function does not name one.
	 */
	protected AbstractTyped getDynamicParameter() {
		final Integer p = getFunction().getDetermineTypeByParameter();
		if(p != null) {
			final AbstractTyped typed = (AbstractTyped) getParameters().get(p);
			return typed;
		}
		return null;
	}

	@Override
	public TypedInfo getTypeInfo() {
		AbstractTyped typed = getDynamicParameter();
		final AbstractFunction f = getFunction();
		
		if (typed != null) {
			boolean useKeyAsReturnValue = !f.isDynamicMap() && f.isUseKeyTypeAsReturnValue();
			return useKeyAsReturnValue ? typed.getKeyTypeInfo() : typed.getTypeInfo();
		}
		
		return f.getTypeInfo();
	}

	@Override
	public TypedInfo getKeyTypeInfo() {
		AbstractTyped typed = getDynamicParameter();
		if (typed != null && getFunction().isDynamicMap()) {
			return typed.getKeyTypeInfo();
		}
		
		return getFunction().getKeyTypeInfo();
	}

	@Override
	public boolean isMap() {
		final AbstractFunction f = getFunction();
		AbstractTyped typed = getDynamicParameter();
		if (typed != null && f.isDynamicMap()) {
			return typed.isMap();
		}
		
		return f.isMap();
	}

	@Override
	public boolean isIterable() {
		final AbstractFunction f = getFunction();
		AbstractTyped typed = getDynamicParameter();
		if (typed != null && f.isDynamicIterable()) {
			return typed.isIterable();
		}
		
		return f.isIterable();
	}

	@Override
	public boolean isOrdered() {
		final AbstractFunction f = getFunction();
		AbstractTyped typed = getDynamicParameter();
		if (typed != null && f.isDynamicOrdered()) {
			return typed.isOrdered();
		}
		
		return f.isOrdered();
	}

	@Override
	public boolean isUnique() {
		final AbstractFunction f = getFunction();
		AbstractTyped typed = getDynamicParameter();
		if (typed != null && f.isDynamicUnique()) {
			return typed.isUnique();
		}
		
		return f.isUnique();
	}

	@Override
	public boolean isReferencingMagicElements() {
		return getFunction().isMagic();
	}

} // FunctionExpressionImpl
