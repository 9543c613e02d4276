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
 * An expression representing some kind of function.
 * <ul>
 * <li>{@link de.ixsaza.model.expression.impl.FunctionExpressionImpl#getParameters
 * <em>Parameters</em>}</li>
 * </ul>
 * @see #getParameters()
 * @generated
 */
public class FunctionExpressionImpl extends PartialExpressionImpl
        implements FunctionExpression
{
    /**
     * The cached value of the '{@link #getParameters() <em>Parameters</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * @see #getParameters()
     * @generated
     * @ordered
     */
    protected EList<PartialExpression> parameters;

    /**
     * The cached value of the '{@link #getFunction() <em>Function</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getFunction()
     * @generated
     * @ordered
     */
    protected AbstractFunction function;

    /**
     * Creates a new object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected FunctionExpressionImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ExpressionPackage.Literals.FUNCTION_EXPRESSION;
    }

    @Override
    public EList<PartialExpression> getParameters()
    {
        if (parameters == null)
        {
            parameters = new EObjectContainmentEList.Resolving<PartialExpression>(
                    PartialExpression.class, this,
                    ExpressionPackage.FUNCTION_EXPRESSION__PARAMETERS);
        }
        return parameters;
    }

    @Override
    public AbstractFunction getFunction()
    {
        if (function != null && function.eIsProxy())
        {
            InternalEObject oldFunction = (InternalEObject) function;
            function = (AbstractFunction) eResolveProxy(oldFunction);
            if (function != oldFunction)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            ExpressionPackage.FUNCTION_EXPRESSION__FUNCTION,
                            oldFunction, function));
            }
        }
        return function;
    }

    public AbstractFunction basicGetFunction()
    {
        return function;
    }

    @Override
    public void setFunction(AbstractFunction newFunction)
    {
        AbstractFunction oldFunction = function;
        function = newFunction;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExpressionPackage.FUNCTION_EXPRESSION__FUNCTION, oldFunction,
                    function));
    }

    @Override
    public NamedMagic getNamedMagic()
    {
        return getFunction();
    }

    @Override
    public Type getTypeOfElement()
    {
        return (getFunction() != null) ? function.getType() : null;
    }

    @Override
    public ContextInhabitant getContextInhabitant()
    {
        return getFunction();
    }

    @Override
    public String getTypeNameOfElement()
    {
        return getTypeName();
    }

    @Override
    public NotificationChain eInverseRemove(
            InternalEObject otherEnd,
            int featureID,
            NotificationChain msgs
    )
    {
        switch (featureID)
        {
            case ExpressionPackage.FUNCTION_EXPRESSION__PARAMETERS: // parameters
                return ((InternalEList<?>) getParameters()).basicRemove(
                        otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case ExpressionPackage.FUNCTION_EXPRESSION__PARAMETERS: // parameters
                return getParameters();
            case ExpressionPackage.FUNCTION_EXPRESSION__FUNCTION: // function
                if (resolve) return getFunction();
                return basicGetFunction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case ExpressionPackage.FUNCTION_EXPRESSION__PARAMETERS: // parameters
                getParameters().clear();
                getParameters().addAll(
                        (Collection<? extends PartialExpression>) newValue);
                return;
            case ExpressionPackage.FUNCTION_EXPRESSION__FUNCTION: // function
                setFunction((AbstractFunction) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case ExpressionPackage.FUNCTION_EXPRESSION__PARAMETERS: // parameters
                getParameters().clear();
                return;
            case ExpressionPackage.FUNCTION_EXPRESSION__FUNCTION: // function
                setFunction((AbstractFunction) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case ExpressionPackage.FUNCTION_EXPRESSION__PARAMETERS: // parameters
                return parameters != null && !parameters.isEmpty();
            case ExpressionPackage.FUNCTION_EXPRESSION__FUNCTION: // function
                return function != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String getTextRepresentation() throws UnsupportedOperationException
    {
        StringBuffer sb = new StringBuffer();

        if ((null != getFunction()) && (null != getFunction().getName()))
        {
            sb.append(getFunction().getName());
        }
        else
        {
            sb.append("<unknown>");
        }

        final List<PartialExpression> parameters = getParameters();
        final List thisParams;
        if (getFunction() instanceof Functor)
        {
            final Functor f = (Functor) getFunction();
            thisParams = f.getThisParameters();
        }
        else
        {
            thisParams = Collections.EMPTY_LIST;
        }

        sb.append('(');

        for (int i = 0; i < parameters.size(); i++)
        {
            final PartialExpression expression = parameters.get(i);

            if (i > 0)
            {
                if (thisParams.contains(i))
                {
                    sb.append(": ");
                }
                else
                {
                    sb.append(", ");
                }
            }

            sb.append(expression.getTextRepresentation());
        }

        sb.append(')');

        return sb.toString();
    }

    @Override
    public String toString()
    {
        return getTextRepresentation();
    }

    @Override
    public Type getKeyType()
    {
        final AbstractTyped typed = getDynamicParameter();
        if (typed != null && getFunction().isDynamicMap())
        {
            return typed.getKeyType();
        }
        return getFunction().getKeyType();
    }

    @Override
    public Type getType()
    {
        final AbstractTyped typed = getDynamicParameter();
        final AbstractFunction f = getFunction();
        if(typed != null) {
            boolean useKeyAsReturnValue =  !f.isDynamicMap() && f.isUseKeyTypeAsReturnValue();
            return useKeyAsReturnValue ? typed.getKeyType() : typed.getType();
        } else {
            return f.getType();
        }
    }

    protected AbstractTyped getDynamicParameter() {
        final Integer p = getFunction().getDetermineTypeByParameter();
        if(p != null) {
            return (AbstractTyped)getParameters().get(p);
        }
        return null;
    }

    @Override
    public TypedInfo getTypeInfo()
    {
        final AbstractTyped typed = getDynamicParameter();
        final AbstractFunction f = getFunction();
        if(typed != null) {
            boolean useKeyAsReturnValue =  !f.isDynamicMap() && f.isUseKeyTypeAsReturnValue();
            return useKeyAsReturnValue ? typed.getKeyTypeInfo() : typed.getTypeInfo();
        } else {
            return f.getTypeInfo();
        }
    }

    @Override
    public TypedInfo getKeyTypeInfo()
    {
        final AbstractTyped typed = getDynamicParameter();
        if (typed != null && getFunction().isDynamicMap())
        {
            return typed.getKeyTypeInfo();
        }
        return getFunction().getKeyTypeInfo();
    }

    @Override
    public boolean isMap()
    {
        final AbstractFunction f = getFunction();
        final AbstractTyped typed = getDynamicParameter();
        if(typed != null && f.isDynamicMap())
            return typed.isMap();
        return f.isMap();
    }

    @Override
    public boolean isIterable()
    {
        final AbstractFunction f = getFunction();
        final AbstractTyped typed = getDynamicParameter();
        if(typed != null && f.isDynamicIterable())
            return typed.isIterable();
        return f.isIterable();
    }

    @Override
    public boolean isOrdered()
    {
        final AbstractFunction f = getFunction();
        final AbstractTyped typed = getDynamicParameter();
        if(typed != null && f.isDynamicOrdered())
            return typed.isOrdered();
        return f.isOrdered();
    }

    @Override
    public boolean isUnique()
    {
        final AbstractFunction f = getFunction();
        final AbstractTyped typed = getDynamicParameter();
        if(typed != null && f.isDynamicUnique())
            return typed.isUnique();
        return f.isUnique();
    }

    @Override
    public boolean isReferencingMagicElements()
    {
        return getFunction().isMagic();
    }

} //FunctionExpressionImpl
