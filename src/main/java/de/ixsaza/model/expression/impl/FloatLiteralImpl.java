package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.FloatLiteral;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;

public class FloatLiteralImpl extends AlphanumericLiteralImpl implements FloatLiteral
{
    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getValue()
     * @generated
     * @ordered
     */
    protected static final BigDecimal VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getValue()
     * @generated
     * @ordered
     */
    protected BigDecimal value = VALUE_EDEFAULT;

    protected FloatLiteralImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ExpressionPackage.Literals.FLOAT_LITERAL;
    }

    @Override
    public void setSource(final String newSource)
    {
        try
        {
            if(newSource.endsWith("%")) {
                this.value = new BigDecimal(newSource.substring(0, newSource.length() - 1));
                this.value = this.value.movePointLeft(2);
            } else {
                this.value = new BigDecimal(newSource);
            }
            super.setSource(newSource);
        } catch (NumberFormatException nfe) {
            throw new IllegalArgumentException("Not a valid float format! " + newSource);
        }
    }

    @Override
    public BigDecimal getValue()
    {
        return value;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case ExpressionPackage.FLOAT_LITERAL__VALUE: // value
                return getValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case ExpressionPackage.FLOAT_LITERAL__VALUE: // value
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }


    @Override
    public Type getType()
    {
        return StandardTypes.getFloat();
    }

} //FloatLiteralImpl
