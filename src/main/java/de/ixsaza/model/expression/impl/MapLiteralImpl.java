package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.util.TypeUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Map Literal</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.MapLiteralImpl#getEntries <em>Entries</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MapLiteralImpl extends LiteralExpressionImpl implements MapLiteral {
	/**
	 * The cached value of the '{@link #getEntries() <em>Entries</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<MapEntry> entries;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected MapLiteralImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.MAP_LITERAL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EList<MapEntry> getEntries() {
		if (this.entries == null) {
			// 1 is the feature id of the entries reference
			this.entries = new EObjectContainmentEList.Resolving<MapEntry>(MapEntry.class, this, ExpressionPackage.MAP_LITERAL__ENTRIES);
		}
		return this.entries;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.MAP_LITERAL__ENTRIES:
				return ((InternalEList<?>) this.getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.MAP_LITERAL__ENTRIES:
				return this.getEntries();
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
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case ExpressionPackage.MAP_LITERAL__ENTRIES:
				this.getEntries().clear();
				this.getEntries().addAll((Collection<? extends MapEntry>) newValue);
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
	public void eUnset(final int featureID) {
		switch (featureID) {
			case ExpressionPackage.MAP_LITERAL__ENTRIES:
				this.getEntries().clear();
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
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case ExpressionPackage.MAP_LITERAL__ENTRIES:
				return (this.entries != null) && !this.entries.isEmpty();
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
		final StringBuffer sb = new StringBuffer();
		final List<MapEntry> entries = this.getEntries();
		boolean first = true;

		sb.append('{');
		for (final MapEntry entry : entries) {
			if (first) {
				first = false;
			} else {
				sb.append(", ");
			}

			if (null == entry.getKey()) {
				sb.append("<unknown>");
			} else {
				sb.append(entry.getKey().getTextRepresentation());
			}
			sb.append(':');
			if (null == entry.getValue()) {
				sb.append("<unknown>");
			} else {
				sb.append(entry.getValue().getTextRepresentation());
			}
		}
		sb.append('}');
		return sb.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String toString() {
		return this.getTextRepresentation();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isMap() {
		return true;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public Type getType() {
		final Set<Type> operandTypes = new HashSet<Type>(2);
		final List<MapEntry> entries = this.getEntries();

		for (final MapEntry entry : entries) {
			if (null != entry.getValue()) {
				operandTypes.add(entry.getValue().getType());
			}
		}
		return TypeUtil.getCommonBaseType(operandTypes);
	}

	@Override
	public Type getKeyType() {
		return StandardTypes.getString();
	}
} // MapLiteralImpl
