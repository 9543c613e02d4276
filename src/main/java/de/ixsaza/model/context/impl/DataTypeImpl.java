/*
 * Implements a data type of the context model: a type marked by one primitive kind, which can also
 * own metadata entries and a DataTypeInfo. Its features reach EMF's reflective access through
 * eGet, eSet, eUnset and eIsSet, which map each feature ID to the typed accessors. Metadata
 * entries and the data type info are kept consistent on both ends through inverse add and remove
 * calls. getDistanceInternal ranks how well another type fits this one, comparing primitive kinds
 * and passing class types on to getDirectDistance.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.DataTypeImpl#getMetaDataEntries <em>Meta Data Entries</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.DataTypeImpl#getPrimitiveType <em>Primitive Type</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.DataTypeImpl#getDataTypeInfo <em>Data Type Info</em>}</li>
 * </ul>
 */
public class DataTypeImpl extends TypeImpl implements DataType {
	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
	 * @see #getMetaDataEntries()
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The default value of the '{@link #getPrimitiveType() <em>Primitive Type</em>}' attribute.
	 * @see #getPrimitiveType()
	 */
	protected static final PrimitiveType PRIMITIVE_TYPE_EDEFAULT = PrimitiveType.STRING_LITERAL;

	/**
	 * The cached value of the '{@link #getPrimitiveType() <em>Primitive Type</em>}' attribute.
	 * @see #getPrimitiveType()
	 */
	protected PrimitiveType primitiveType = PRIMITIVE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataTypeInfo() <em>Data Type Info</em>}' reference.
	 * @see #getDataTypeInfo()
	 */
	protected DataTypeInfo dataTypeInfo;

	protected DataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.DATA_TYPE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			// The list is created lazily on first access, and it keeps the inverse up to date:
			// adding an entry sets that entry's owner to this data type, and removing it clears
			// the owner.
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, ContextPackage.DATA_TYPE__META_DATA_ENTRIES, BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
		}
		return metaDataEntries;
	}

	@Override
	public PrimitiveType getPrimitiveType() {
		return primitiveType;
	}

	@Override
	public void setPrimitiveType(PrimitiveType newPrimitiveType) {
		PrimitiveType oldPrimitiveType = primitiveType;
		// A null argument resets the value to STRING, so within this class primitiveType never
		// becomes null and later equals calls on it cannot fail.
		primitiveType = newPrimitiveType == null ? PRIMITIVE_TYPE_EDEFAULT : newPrimitiveType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.DATA_TYPE__PRIMITIVE_TYPE, oldPrimitiveType, primitiveType));
	}

	@Override
	public DataTypeInfo getDataTypeInfo() {
		// A proxy left by lazy loading is resolved here; when resolution yields a different
		// object, the link is moved from the proxy to the resolved object and RESOLVE is sent.
		if (dataTypeInfo != null && dataTypeInfo.eIsProxy()) {
			InternalEObject oldDataTypeInfo = (InternalEObject)dataTypeInfo;
			dataTypeInfo = (DataTypeInfo)eResolveProxy(oldDataTypeInfo);
			if (dataTypeInfo != oldDataTypeInfo) {
				InternalEObject newDataTypeInfo = (InternalEObject)dataTypeInfo;
				// The feature ID EOPPOSITE_FEATURE_BASE minus this feature is EMF's code for "this
				// object is the container through DATA_TYPE__DATA_TYPE_INFO"; the proxy is
				// detached first.
				NotificationChain msgs = oldDataTypeInfo.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.DATA_TYPE__DATA_TYPE_INFO, null, null);
				// The resolved object is attached only if nothing else contains it yet, so an info
				// that is already owned elsewhere does not have its container taken over.
				if (newDataTypeInfo.eInternalContainer() == null) {
					msgs = newDataTypeInfo.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.DATA_TYPE__DATA_TYPE_INFO, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.DATA_TYPE__DATA_TYPE_INFO, oldDataTypeInfo, dataTypeInfo));
			}
		}
		return dataTypeInfo;
	}

	public DataTypeInfo basicGetDataTypeInfo() {
		return dataTypeInfo;
	}

	/**
	 * Sets only this end and collects the notification into msgs, creating the chain if it is
	 * null, so the caller can dispatch it together with the inverse updates.
	 */
	public NotificationChain basicSetDataTypeInfo(DataTypeInfo newDataTypeInfo, NotificationChain msgs) {
		DataTypeInfo oldDataTypeInfo = dataTypeInfo;
		dataTypeInfo = newDataTypeInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.DATA_TYPE__DATA_TYPE_INFO, oldDataTypeInfo, newDataTypeInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataTypeInfo(DataTypeInfo newDataTypeInfo) {
		// For a new value, the old info is detached and the new one attached, and then the field
		// is set, all with one chain dispatched at the end; setting the same object again changes
		// nothing but still sends a SET notification with equal old and new values.
		if (newDataTypeInfo != dataTypeInfo) {
			NotificationChain msgs = null;
			if (dataTypeInfo != null)
				msgs = ((InternalEObject)dataTypeInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.DATA_TYPE__DATA_TYPE_INFO, null, msgs);
			if (newDataTypeInfo != null)
				msgs = ((InternalEObject)newDataTypeInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.DATA_TYPE__DATA_TYPE_INFO, null, msgs);
			msgs = basicSetDataTypeInfo(newDataTypeInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.DATA_TYPE__DATA_TYPE_INFO, newDataTypeInfo, newDataTypeInfo));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE__META_DATA_ENTRIES:
				// Called when a MetaDataEntry sets its owner to this object, so the list only
				// records the entry and does not call back into it.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMetaDataEntries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE__META_DATA_ENTRIES:
				return ((InternalEList<?>)getMetaDataEntries()).basicRemove(otherEnd, msgs);
			case ContextPackage.DATA_TYPE__DATA_TYPE_INFO:
				// The contained info is leaving this data type, for example because it was moved
				// to another container, so only the field is cleared.
				return basicSetDataTypeInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE__META_DATA_ENTRIES:
				return getMetaDataEntries();
			case ContextPackage.DATA_TYPE__PRIMITIVE_TYPE:
				return getPrimitiveType();
			case ContextPackage.DATA_TYPE__DATA_TYPE_INFO:
				// With resolve false, a proxy is returned as it is without being loaded.
				if (resolve) return getDataTypeInfo();
				return basicGetDataTypeInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE__META_DATA_ENTRIES:
				// The list is replaced as a whole: cleared first, then refilled in the order of
				// the given collection.
				getMetaDataEntries().clear();
				getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>)newValue);
				return;
			case ContextPackage.DATA_TYPE__PRIMITIVE_TYPE:
				setPrimitiveType((PrimitiveType)newValue);
				return;
			case ContextPackage.DATA_TYPE__DATA_TYPE_INFO:
				setDataTypeInfo((DataTypeInfo)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE__META_DATA_ENTRIES:
				getMetaDataEntries().clear();
				return;
			case ContextPackage.DATA_TYPE__PRIMITIVE_TYPE:
				// Unset means going back to the default STRING.
				setPrimitiveType(PRIMITIVE_TYPE_EDEFAULT);
				return;
			case ContextPackage.DATA_TYPE__DATA_TYPE_INFO:
				setDataTypeInfo((DataTypeInfo)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.DATA_TYPE__META_DATA_ENTRIES:
				// An empty list counts as unset, whether or not it has been created.
				return metaDataEntries != null && !metaDataEntries.isEmpty();
			case ContextPackage.DATA_TYPE__PRIMITIVE_TYPE:
				// STRING counts as unset even if it was set on purpose, because only a difference
				// from the default is detected.
				return primitiveType != PRIMITIVE_TYPE_EDEFAULT;
			case ContextPackage.DATA_TYPE__DATA_TYPE_INFO:
				return dataTypeInfo != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's ID for the metadata list onto MetaDataOwner's ID for the same feature,
		// so code written against MetaDataOwner finds the list; any other feature of this class
		// has no counterpart there and gives -1.
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case ContextPackage.DATA_TYPE__META_DATA_ENTRIES: return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES: return ContextPackage.DATA_TYPE__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the base text is printed.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (primitiveType: ");
		result.append(primitiveType);
		result.append(')');
		return result.toString();
	}

	/** Type distance to the given type; an ANY data type matches everything at distance 1, -1 means incompatible. */
	@Override
	protected int getDistanceInternal(Type type) {
		// Checks run in a fixed order: identity, then an ANY on this side, which matches any type
		// including classes, then primitive comparisons. For example, INTEGER here and FLOAT
		// passed in gives DISTANCE_TRIVIAL, while FLOAT here and INTEGER passed in gives
		// DISTANCE_PRECISION_LOSS.
		if (this == type) {
			return DISTANCE_NONE;
		}
		else if (getPrimitiveType().equals(PrimitiveType.ANY_LITERAL)) {
			return DISTANCE_TRIVIAL;
		}
		else if (type instanceof DataType) {
			DataType dataType = (DataType) type;
			// Two distinct data types with the same primitive kind count as identical.
			if (getPrimitiveType().equals(dataType.getPrimitiveType())) {
				return DISTANCE_NONE;
			}
			else if (dataType.getPrimitiveType().equals(PrimitiveType.ANY_LITERAL)) {
				return DISTANCE_TRIVIAL;
			}
			else if (getPrimitiveType().equals(PrimitiveType.INTEGER_LITERAL) && dataType.getPrimitiveType().equals(PrimitiveType.FLOAT_LITERAL)) {
				return DISTANCE_TRIVIAL;
			}
			else if (getPrimitiveType().equals(PrimitiveType.FLOAT_LITERAL) && dataType.getPrimitiveType().equals(PrimitiveType.INTEGER_LITERAL)) {
				return DISTANCE_PRECISION_LOSS;
			}
			// Any other pair of primitive kinds, for example STRING and INTEGER, cannot be
			// matched.
			return DISTANCE_NOT_AVAILABLE;
		}
		// A type that is not a data type is taken to be a VRClass and left to the shared
		// direct-distance rule.
		return getDirectDistance(this, (VRClass) type);
	}

} //DataTypeImpl
