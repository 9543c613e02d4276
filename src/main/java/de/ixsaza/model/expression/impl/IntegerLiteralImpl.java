/*
 * An integer literal that parses its source text into a BigInteger whenever the source is set, and
 * always types as the standard integer type. Within this class the value field is assigned only in
 * setSource, and the reflective value feature is read-only here.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IntegerLiteral;

import java.math.BigInteger;

import org.eclipse.emf.ecore.EClass;

public class IntegerLiteralImpl extends AlphanumericLiteralImpl implements IntegerLiteral {

	protected static final BigInteger VALUE_EDEFAULT = null;

	protected BigInteger value = VALUE_EDEFAULT;

	protected IntegerLiteralImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.INTEGER_LITERAL;
	}

	@Override
	public void setSource(String newSource) {
		try {
		// The hex prefix is matched case-insensitively and the rest is parsed in base 16, so
		// "0x1F" gives 31 and "42" gives 42. A null source throws NullPointerException here, which
		// is not caught.
		if(newSource.toLowerCase().startsWith("0x")) {
			value = new BigInteger(newSource.substring(2),16);
		} else {
			value = new BigInteger(newSource);
		}
		// The source is stored only after parsing succeeds, so a bad string leaves both the value
		// and the previous source unchanged.
		super.setSource(newSource);
		} catch (NumberFormatException nfe) {
			// The NumberFormatException from BigInteger is rethrown as IllegalArgumentException
			// carrying the rejected text.
			throw new IllegalArgumentException("Not an integer format! "+newSource);
		}
	}

	@Override
	public BigInteger getValue() {
		return value;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.INTEGER_LITERAL__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.INTEGER_LITERAL__VALUE:
				// The value counts as set exactly when it is non-null, that is, after a successful
				// setSource.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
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
		return StandardTypes.getInteger();
	}

} //IntegerLiteralImpl
