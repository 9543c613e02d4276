/*
 * Holds the source text of an alphanumeric literal expression as one optional string attribute, on
 * top of the literal expression base it extends. The typed setter stores the text and notifies
 * listeners. The reflective eGet, eSet, eUnset and eIsSet send the source feature ID to those
 * accessors and pass every other ID to the superclass. getTextRepresentation hands back the stored
 * text, and toString appends it to the inherited description.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.AlphanumericLiteral;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Alphanumeric Literal</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.AlphanumericLiteralImpl#getSource <em>Source</em>}</li>
 * </ul>
 */
public abstract class AlphanumericLiteralImpl extends LiteralExpressionImpl implements AlphanumericLiteral {
	/**
	 * The default value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * @see #getSource()
	 */
	protected static final String SOURCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * @see #getSource()
	 */
	protected String source = SOURCE_EDEFAULT;

	/**
	 * The class is abstract, so this constructor only runs while a concrete subclass is being
	 * built.
	 */
	protected AlphanumericLiteralImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.ALPHANUMERIC_LITERAL;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public void setSource(String newSource) {
		// The old text is kept so the SET notification can carry both old and new values; there is
		// no equality check, so setting the same text again still notifies.
		String oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ALPHANUMERIC_LITERAL__SOURCE, oldSource, source));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.ALPHANUMERIC_LITERAL__SOURCE:
				return getSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.ALPHANUMERIC_LITERAL__SOURCE:
				setSource((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.ALPHANUMERIC_LITERAL__SOURCE:
				setSource(SOURCE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.ALPHANUMERIC_LITERAL__SOURCE:
				// With a null default this reduces to source != null, so setSource("x") makes the
				// feature set, and eUnset, which writes null back, clears it again.
				return SOURCE_EDEFAULT == null ? source != null : !SOURCE_EDEFAULT.equals(source);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (source: ");
		result.append(source);
		result.append(')');
		return result.toString();
	}

	/**
	 * A literal is represented by its source text.
	 */
	@Override
	public String getTextRepresentation() {
		// Returns null while no source has been set.
		return getSource();
	}

} //AlphanumericLiteralImpl
