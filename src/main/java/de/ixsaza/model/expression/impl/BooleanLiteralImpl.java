package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Boolean Literal</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.BooleanLiteralImpl#isValue <em>Value</em>}</li>
 * </ul>
 */
public class BooleanLiteralImpl extends AlphanumericLiteralImpl implements BooleanLiteral {
    /**
     * The default value of the '{@link #isValue() <em>Value</em>}' attribute.
     * @see #isValue()
     */
    protected static final boolean VALUE_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isValue() <em>Value</em>}' attribute.
     * @see #isValue()
     */
    protected boolean value = VALUE_EDEFAULT;

    protected BooleanLiteralImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BOOLEAN_LITERAL;
    }

    /**
     * The value is parsed before the source is stored; Boolean.valueOf yields true only for "true"
     * in any case, so null or any other text gives false.
     */
    @Override
    public void setSource(String newSource) {
        this.value = Boolean.valueOf(newSource);
        super.setSource(newSource);
    }

    /**
     * No setter exists; the value changes only through setSource.
     */
    @Override
    public boolean isValue() {
        return value;
    }

    /**
     * This is specialised for the purpose of the <em>virtual feature</em> '{@link #isValue() <em>Value</em>}'.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.BOOLEAN_LITERAL__VALUE:
                return isValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * This is specialised for the purpose of the <em>virtual feature</em> '{@link #isValue() <em>Value</em>}'.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            // The feature counts as set only when the value is true, since false equals the
            // default.
            case ExpressionPackage.BOOLEAN_LITERAL__VALUE:
                return value;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

    @Override
    public Type getType() {
        return StandardTypes.getBoolean();
    }

} //BooleanLiteralImpl
