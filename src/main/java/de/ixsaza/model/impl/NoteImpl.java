/*
 * A Note model object that carries four audit attributes, creation and update time and author, on
 * top of the features inherited from InformationImpl. Each attribute has a null default and a
 * typed getter and setter that send a SET notification when listeners are present. The reflective
 * eGet, eSet, eUnset and eIsSet send the four Note feature IDs to these accessors and pass any
 * other ID to InformationImpl. The audit attributes also belong to Audited, so
 * eBaseStructuralFeatureID and eDerivedStructuralFeatureID translate between Note's feature IDs
 * and Audited's, letting reflective code written against Audited reach these fields.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.Audited;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Note;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Note</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.NoteImpl#getCreatedAt <em>Created At</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.NoteImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.NoteImpl#getUpdatedAt <em>Updated At</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.NoteImpl#getUpdatedBy <em>Updated By</em>}</li>
 * </ul>
 */
public class NoteImpl extends InformationImpl implements Note {
	/**
	 * The default value of the '{@link #getCreatedAt() <em>Created At</em>}' attribute.
	 * @see #getCreatedAt()
	 */
	protected static final Date CREATED_AT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedAt() <em>Created At</em>}' attribute.
	 * @see #getCreatedAt()
	 */
	protected Date createdAt = CREATED_AT_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected static final String CREATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected String createdBy = CREATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpdatedAt() <em>Updated At</em>}' attribute.
	 * @see #getUpdatedAt()
	 */
	protected static final Date UPDATED_AT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUpdatedAt() <em>Updated At</em>}' attribute.
	 * @see #getUpdatedAt()
	 */
	protected Date updatedAt = UPDATED_AT_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpdatedBy() <em>Updated By</em>}' attribute.
	 * @see #getUpdatedBy()
	 */
	protected static final String UPDATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUpdatedBy() <em>Updated By</em>}' attribute.
	 * @see #getUpdatedBy()
	 */
	protected String updatedBy = UPDATED_BY_EDEFAULT;

	protected NoteImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.NOTE;
	}

	@Override
	public Date getCreatedAt() {
		return createdAt;
	}

	@Override
	public void setCreatedAt(Date newCreatedAt) {
		Date oldCreatedAt = createdAt;
		// Stores the given Date object as is, and the getter returns that same object.
		createdAt = newCreatedAt;
		// Listeners get the old and new timestamps as a SET notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.NOTE__CREATED_AT, oldCreatedAt, createdAt));
	}

	@Override
	public String getCreatedBy() {
		return createdBy;
	}

	@Override
	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.NOTE__CREATED_BY, oldCreatedBy, createdBy));
	}

	@Override
	public Date getUpdatedAt() {
		return updatedAt;
	}

	@Override
	public void setUpdatedAt(Date newUpdatedAt) {
		Date oldUpdatedAt = updatedAt;
		updatedAt = newUpdatedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.NOTE__UPDATED_AT, oldUpdatedAt, updatedAt));
	}

	@Override
	public String getUpdatedBy() {
		return updatedBy;
	}

	@Override
	public void setUpdatedBy(String newUpdatedBy) {
		String oldUpdatedBy = updatedBy;
		updatedBy = newUpdatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.NOTE__UPDATED_BY, oldUpdatedBy, updatedBy));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasePackage.NOTE__CREATED_AT:
				return getCreatedAt();
			case BasePackage.NOTE__CREATED_BY:
				return getCreatedBy();
			case BasePackage.NOTE__UPDATED_AT:
				return getUpdatedAt();
			case BasePackage.NOTE__UPDATED_BY:
				return getUpdatedBy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasePackage.NOTE__CREATED_AT:
				// The value is cast without a check, so a non-Date value for this ID raises
				// ClassCastException; the String features below behave the same way.
				setCreatedAt((Date)newValue);
				return;
			case BasePackage.NOTE__CREATED_BY:
				setCreatedBy((String)newValue);
				return;
			case BasePackage.NOTE__UPDATED_AT:
				setUpdatedAt((Date)newValue);
				return;
			case BasePackage.NOTE__UPDATED_BY:
				setUpdatedBy((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.NOTE__CREATED_AT:
				// Each unset writes null through the matching setter, so listeners are notified.
				setCreatedAt(CREATED_AT_EDEFAULT);
				return;
			case BasePackage.NOTE__CREATED_BY:
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case BasePackage.NOTE__UPDATED_AT:
				setUpdatedAt(UPDATED_AT_EDEFAULT);
				return;
			case BasePackage.NOTE__UPDATED_BY:
				setUpdatedBy(UPDATED_BY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasePackage.NOTE__CREATED_AT:
				// Every default is null, so each of the four attributes counts as set exactly when
				// its field is non-null.
				return CREATED_AT_EDEFAULT == null ? createdAt != null : !CREATED_AT_EDEFAULT.equals(createdAt);
			case BasePackage.NOTE__CREATED_BY:
				return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
			case BasePackage.NOTE__UPDATED_AT:
				return UPDATED_AT_EDEFAULT == null ? updatedAt != null : !UPDATED_AT_EDEFAULT.equals(updatedAt);
			case BasePackage.NOTE__UPDATED_BY:
				return UPDATED_BY_EDEFAULT == null ? updatedBy != null : !UPDATED_BY_EDEFAULT.equals(updatedBy);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// The mapping applies only when the caller asks in terms of Audited; for example,
		// NOTE__UPDATED_BY maps to AUDITED__UPDATED_BY. Any other ID yields -1, meaning it has no
		// counterpart in Audited.
		if (baseClass == Audited.class) {
			switch (derivedFeatureID) {
				case BasePackage.NOTE__CREATED_AT: return BasePackage.AUDITED__CREATED_AT;
				case BasePackage.NOTE__CREATED_BY: return BasePackage.AUDITED__CREATED_BY;
				case BasePackage.NOTE__UPDATED_AT: return BasePackage.AUDITED__UPDATED_AT;
				case BasePackage.NOTE__UPDATED_BY: return BasePackage.AUDITED__UPDATED_BY;
				default: return -1;
			}
		}
		// Other base classes are left to the superclass chain.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse of the mapping above; for example, AUDITED__CREATED_AT gives
		// NOTE__CREATED_AT, and any other ID gives -1.
		if (baseClass == Audited.class) {
			switch (baseFeatureID) {
				case BasePackage.AUDITED__CREATED_AT: return BasePackage.NOTE__CREATED_AT;
				case BasePackage.AUDITED__CREATED_BY: return BasePackage.NOTE__CREATED_BY;
				case BasePackage.AUDITED__UPDATED_AT: return BasePackage.NOTE__UPDATED_AT;
				case BasePackage.AUDITED__UPDATED_BY: return BasePackage.NOTE__UPDATED_BY;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The Date values are appended through their own toString, giving text such as "
		// (createdAt: null, createdBy: u, updatedAt: null, updatedBy: null)" after
		// InformationImpl's part.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (createdAt: ");
		result.append(createdAt);
		result.append(", createdBy: ");
		result.append(createdBy);
		result.append(", updatedAt: ");
		result.append(updatedAt);
		result.append(", updatedBy: ");
		result.append(updatedBy);
		result.append(')');
		return result.toString();
	}

} //NoteImpl
