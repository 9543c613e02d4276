package de.ixsaza.model.impl;

import de.ixsaza.model.Audited;
import de.ixsaza.model.BasePackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Audited</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.AuditedImpl#getCreatedAt <em>Created At</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.AuditedImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.AuditedImpl#getUpdatedAt <em>Updated At</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.AuditedImpl#getUpdatedBy <em>Updated By</em>}</li>
 * </ul>
 */
public abstract class AuditedImpl extends EObjectImpl implements Audited {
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

	protected AuditedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.AUDITED;
	}

	@Override
	public Date getCreatedAt() {
		return createdAt;
	}

	/**
	 * Keeps the given Date object itself, so later changes to it alter this attribute without any
	 * notification. A SET notification is sent only when listeners need it, and even when the new
	 * value equals the old one.
	 */
	@Override
	public void setCreatedAt(Date newCreatedAt) {
		Date oldCreatedAt = createdAt;
		createdAt = newCreatedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCreatedAt, createdAt));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCreatedBy, createdBy));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUpdatedAt, updatedAt));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUpdatedBy, updatedBy));
	}

	/**
	 * Feature IDs 0 to 3 stand for createdAt, createdBy, updatedAt and updatedBy here, in eSet,
	 * eUnset, eIsSet and in the setters' notifications; they must stay in step. Other IDs go to
	 * the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCreatedAt();
			case 1:
				return getCreatedBy();
			case 2:
				return getUpdatedAt();
			case 3:
				return getUpdatedBy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// A value of the wrong type fails with ClassCastException; null is accepted and has the
		// same effect as unsetting.
		switch (featureID) {
			case 0:
				setCreatedAt((Date)newValue);
				return;
			case 1:
				setCreatedBy((String)newValue);
				return;
			case 2:
				setUpdatedAt((Date)newValue);
				return;
			case 3:
				setUpdatedBy((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners receive a SET to null, not an UNSET
		// notification.
		switch (featureID) {
			case 0:
				setCreatedAt(CREATED_AT_EDEFAULT);
				return;
			case 1:
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case 2:
				setUpdatedAt(UPDATED_AT_EDEFAULT);
				return;
			case 3:
				setUpdatedBy(UPDATED_BY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// With every default null, an attribute counts as set exactly when it is non-null;
		// explicitly setting null reads as unset.
		switch (featureID) {
			case 0:
				return CREATED_AT_EDEFAULT == null ? createdAt != null : !CREATED_AT_EDEFAULT.equals(createdAt);
			case 1:
				return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
			case 2:
				return UPDATED_AT_EDEFAULT == null ? updatedAt != null : !UPDATED_AT_EDEFAULT.equals(updatedAt);
			case 3:
				return UPDATED_BY_EDEFAULT == null ? updatedBy != null : !UPDATED_BY_EDEFAULT.equals(updatedBy);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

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

} //AuditedImpl
