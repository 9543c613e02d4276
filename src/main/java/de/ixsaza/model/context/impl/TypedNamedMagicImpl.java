/*
 * Implements an EMF model object that carries type information on top of what NamedMagicImpl
 * already holds: four boolean flags, a type name and a key type name, plus two TypedInfo
 * references. The type and key type are not stored. Each read resolves them from the stored name
 * against the enclosing context through TypeUtil.resolveType. Every setter captures the old value,
 * assigns the new one, and sends a SET notification only when eNotificationRequired says a
 * listener needs it. The reflective eGet/eSet/eUnset/eIsSet methods dispatch on ContextPackage
 * feature IDs and pass unknown IDs up to the superclass, while the two structural-ID methods
 * translate between this class's feature IDs and those of Typed.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.util.TypeUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Inherits the naming features from NamedMagicImpl and adds the typed features declared by
 * TypedNamedMagic, whose IDs are the TYPED_NAMED_MAGIC__ constants used throughout.
 */
public class TypedNamedMagicImpl extends NamedMagicImpl implements
		TypedNamedMagic {

	/**
	 * The default value of the '{@link #isIterable() <em>Iterable</em>}' attribute.
	 * @see #isIterable()
	 */
	protected static final boolean ITERABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIterable() <em>Iterable</em>}' attribute.
	 * @see #isIterable()
	 */
	protected boolean iterable = ITERABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isOrdered() <em>Ordered</em>}' attribute.
	 * @see #isOrdered()
	 */
	protected static final boolean ORDERED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOrdered() <em>Ordered</em>}' attribute.
	 * @see #isOrdered()
	 */
	protected boolean ordered = ORDERED_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnique() <em>Unique</em>}' attribute.
	 * @see #isUnique()
	 */
	protected static final boolean UNIQUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnique() <em>Unique</em>}' attribute.
	 * @see #isUnique()
	 */
	protected boolean unique = UNIQUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMap() <em>Map</em>}' attribute.
	 * @see #isMap()
	 */
	protected static final boolean MAP_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMap() <em>Map</em>}' attribute.
	 * @see #isMap()
	 */
	protected boolean map = MAP_EDEFAULT;

	/**
	 * The cached value of the '{@link #getKeyTypeInfo() <em>Key Type Info</em>}' reference.
	 * @see #getKeyTypeInfo()
	 */
	protected TypedInfo keyTypeInfo;

	/**
	 * The cached value of the '{@link #getTypeInfo() <em>Type Info</em>}' reference.
	 * @see #getTypeInfo()
	 */
	protected TypedInfo typeInfo;

	/**
	 * The default value of the '{@link #getTypeName() <em>Type Name</em>}' attribute.
	 * @see #getTypeName()
	 */
	protected static final String TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTypeName() <em>Type Name</em>}' attribute.
	 * @see #getTypeName()
	 */
	protected String typeName = TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getKeyTypeName() <em>Key Type Name</em>}' attribute.
	 * @see #getKeyTypeName()
	 */
	protected static final String KEY_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeyTypeName() <em>Key Type Name</em>}' attribute.
	 * @see #getKeyTypeName()
	 */
	protected String keyTypeName = KEY_TYPE_NAME_EDEFAULT;

	/**
	 * Protected, so only subclasses or code in this package can create instances directly.
	 */
	protected TypedNamedMagicImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective machinery uses this metaclass literal to identify the object's EClass and
		// to interpret the feature IDs handled below.
		return ContextPackage.Literals.TYPED_NAMED_MAGIC;
	}

	public boolean isIterable() {
		return iterable;
	}

	/**
	 * There is no equality check, so setting the same value still produces a SET notification
	 * whose old and new values are equal; the same pattern holds for the other boolean and string
	 * setters.
	 */
	public void setIterable(boolean newIterable) {
		boolean oldIterable = iterable;
		iterable = newIterable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__ITERABLE, oldIterable, iterable));
	}

	public boolean isOrdered() {
		return ordered;
	}

	public void setOrdered(boolean newOrdered) {
		boolean oldOrdered = ordered;
		ordered = newOrdered;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__ORDERED, oldOrdered, ordered));
	}

	/**
	 * Derived on every call rather than cached: the stored key type name is looked up in the
	 * parent context, so the result can change when the name or the context changes. A null name
	 * returns null without consulting the context.
	 */
	public Type getKeyType() {
		String name = getKeyTypeName();
		if (name != null) {
			return TypeUtil.resolveType(getParentContext(), name);
		} else {
			return null;
		}
	}

	/**
	 * Delegates to getKeyType, so the non-resolving branch of eGet still performs the name lookup.
	 */
	public Type basicGetKeyType() {
		return getKeyType();
	}

	/**
	 * Same derivation as getKeyType, using the type name; for example, with typeName null the
	 * method returns null and TypeUtil is never called.
	 */
	public Type getType() {
		if (getTypeName() != null) {
			return TypeUtil.resolveType(getParentContext(), getTypeName());
		}
		return null;
	}

	public Type basicGetType() {
		return getType();
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean newUnique) {
		boolean oldUnique = unique;
		unique = newUnique;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__UNIQUE, oldUnique, unique));
	}

	public boolean isMap() {
		return map;
	}

	public void setMap(boolean newMap) {
		boolean oldMap = map;
		map = newMap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__MAP, oldMap, map));
	}

	/**
	 * If the stored reference is a proxy, it is resolved and swapped in. When resolution yields a
	 * different object, this object is detached from the proxy's inverse end and attached to the
	 * resolved object, but only if that object has no container yet. Queued notifications are then
	 * dispatched and a RESOLVE notification follows. If resolution returns the proxy itself,
	 * nothing else happens.
	 */
	public TypedInfo getKeyTypeInfo() {
		if (keyTypeInfo != null && keyTypeInfo.eIsProxy()) {
			InternalEObject oldKeyTypeInfo = (InternalEObject)keyTypeInfo;
			keyTypeInfo = (TypedInfo)eResolveProxy(oldKeyTypeInfo);
			if (keyTypeInfo != oldKeyTypeInfo) {
				InternalEObject newKeyTypeInfo = (InternalEObject)keyTypeInfo;
				// The EOPPOSITE_FEATURE_BASE minus feature ID form is the EMF encoding for an
				// inverse link through this feature when no named opposite feature exists on the
				// other object.
				NotificationChain msgs = oldKeyTypeInfo.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO, null, null);
				if (newKeyTypeInfo.eInternalContainer() == null) {
					msgs = newKeyTypeInfo.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO, oldKeyTypeInfo, keyTypeInfo));
				}
			}
		}
		return keyTypeInfo;
	}

	/**
	 * Non-resolving access used by eGet when resolve is false and by eIsSet, so a proxy is
	 * returned as is.
	 */
	public TypedInfo basicGetKeyTypeInfo() {
		return keyTypeInfo;
	}

	/**
	 * Assigns the field and queues a SET notification into the chain, creating the chain if msgs
	 * is null. It does not touch the other object's side, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetKeyTypeInfo(TypedInfo newKeyTypeInfo, NotificationChain msgs) {
		TypedInfo oldKeyTypeInfo = keyTypeInfo;
		keyTypeInfo = newKeyTypeInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO, oldKeyTypeInfo, newKeyTypeInfo);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Order matters: unlink the old value, link the new one, assign, then dispatch the whole chain
	 * once, so listeners only see the finished state. Passing the current value skips all inverse
	 * updates but still sends a SET notification with equal old and new values.
	 */
	public void setKeyTypeInfo(TypedInfo newKeyTypeInfo) {
		if (newKeyTypeInfo != keyTypeInfo) {
			NotificationChain msgs = null;
			if (keyTypeInfo != null)
				msgs = ((InternalEObject)keyTypeInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO, null, msgs);
			if (newKeyTypeInfo != null)
				msgs = ((InternalEObject)newKeyTypeInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO, null, msgs);
			msgs = basicSetKeyTypeInfo(newKeyTypeInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO, newKeyTypeInfo, newKeyTypeInfo));
	}

	/**
	 * Mirrors getKeyTypeInfo for the typeInfo reference: proxy resolution, inverse re-linking when
	 * the resolved object has no container, dispatch, then RESOLVE notification.
	 */
	public TypedInfo getTypeInfo() {
		if (typeInfo != null && typeInfo.eIsProxy()) {
			InternalEObject oldTypeInfo = (InternalEObject)typeInfo;
			typeInfo = (TypedInfo)eResolveProxy(oldTypeInfo);
			if (typeInfo != oldTypeInfo) {
				InternalEObject newTypeInfo = (InternalEObject)typeInfo;
				NotificationChain msgs = oldTypeInfo.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO, null, null);
				if (newTypeInfo.eInternalContainer() == null) {
					msgs = newTypeInfo.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO, oldTypeInfo, typeInfo));
				}
			}
		}
		return typeInfo;
	}

	public TypedInfo basicGetTypeInfo() {
		return typeInfo;
	}

	/**
	 * Mirrors basicSetKeyTypeInfo: field assignment plus a queued notification, with no inverse
	 * handling and no dispatch.
	 */
	public NotificationChain basicSetTypeInfo(TypedInfo newTypeInfo, NotificationChain msgs) {
		TypedInfo oldTypeInfo = typeInfo;
		typeInfo = newTypeInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO, oldTypeInfo, newTypeInfo);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Mirrors setKeyTypeInfo, including the notification sent when the same object is set again.
	 */
	public void setTypeInfo(TypedInfo newTypeInfo) {
		if (newTypeInfo != typeInfo) {
			NotificationChain msgs = null;
			if (typeInfo != null)
				msgs = ((InternalEObject)typeInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO, null, msgs);
			if (newTypeInfo != null)
				msgs = ((InternalEObject)newTypeInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO, null, msgs);
			msgs = basicSetTypeInfo(newTypeInfo, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO, newTypeInfo, newTypeInfo));
	}

	public String getTypeName() {
		return typeName;
	}

	/**
	 * getType reads this name on each call, so a new name takes effect on the next type lookup;
	 * only the TYPE_NAME feature is notified here.
	 */
	public void setTypeName(String newTypeName) {
		String oldTypeName = typeName;
		typeName = newTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__TYPE_NAME, oldTypeName, typeName));
	}

	public String getKeyTypeName() {
		return keyTypeName;
	}

	/**
	 * getKeyType reads this name on each call; a null name makes getKeyType return null.
	 */
	public void setKeyTypeName(String newKeyTypeName) {
		String oldKeyTypeName = keyTypeName;
		keyTypeName = newKeyTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_NAME, oldKeyTypeName, keyTypeName));
	}

	/**
	 * Delegates to a static helper on TypedImpl and passes this object, so the text is built from
	 * this object's typed features.
	 */
	public String getTextualTypeRepresentation() {
    	return TypedImpl.getTextualTypeRepresentation(this);
	}

	/**
	 * Delegates to a static helper on ContextInhabitantImpl; the returned context is the scope
	 * both getType and getKeyType resolve names against.
	 */
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	/**
	 * Called when the other end breaks the link. The field is cleared through basicSet, which does
	 * not call back into the other object, so no loop arises; the chain is returned for the caller
	 * to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO:
				return basicSetKeyTypeInfo(null, msgs);
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO:
				return basicSetTypeInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.TYPED_NAMED_MAGIC__ITERABLE:
				return isIterable();
			case ContextPackage.TYPED_NAMED_MAGIC__ORDERED:
				return isOrdered();
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE:
				if (resolve) return getKeyType();
				return basicGetKeyType();
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE :
				if (resolve) return getType();
				return basicGetType();
			case ContextPackage.TYPED_NAMED_MAGIC__UNIQUE:
				return isUnique();
			case ContextPackage.TYPED_NAMED_MAGIC__MAP:
				return isMap();
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO:
				if (resolve) return getKeyTypeInfo();
				return basicGetKeyTypeInfo();
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO:
				if (resolve) return getTypeInfo();
				return basicGetTypeInfo();
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_NAME:
				return getTypeName();
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_NAME:
				return getKeyTypeName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.TYPED_NAMED_MAGIC__ITERABLE:
				setIterable((Boolean)newValue);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__ORDERED:
				setOrdered((Boolean)newValue);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__UNIQUE:
				setUnique((Boolean)newValue);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__MAP:
				setMap((Boolean)newValue);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO:
				setKeyTypeInfo((TypedInfo)newValue);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO:
				setTypeInfo((TypedInfo)newValue);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_NAME:
				setTypeName((String)newValue);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_NAME:
				setKeyTypeName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED_NAMED_MAGIC__ITERABLE:
				setIterable(ITERABLE_EDEFAULT);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__ORDERED:
				setOrdered(ORDERED_EDEFAULT);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__UNIQUE:
				setUnique(UNIQUE_EDEFAULT);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__MAP:
				setMap(MAP_EDEFAULT);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO:
				setKeyTypeInfo((TypedInfo)null);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO:
				setTypeInfo((TypedInfo)null);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_NAME:
				setTypeName(TYPE_NAME_EDEFAULT);
				return;
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_NAME:
				setKeyTypeName(KEY_TYPE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED_NAMED_MAGIC__ITERABLE:
				return iterable != ITERABLE_EDEFAULT;
			case ContextPackage.TYPED_NAMED_MAGIC__ORDERED:
				return ordered != ORDERED_EDEFAULT;
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE:
				return basicGetKeyType() != null;
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE :
				return basicGetType() != null;
			case ContextPackage.TYPED_NAMED_MAGIC__UNIQUE:
				return unique != UNIQUE_EDEFAULT;
			case ContextPackage.TYPED_NAMED_MAGIC__MAP:
				return map != MAP_EDEFAULT;
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO:
				return keyTypeInfo != null;
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO:
				return typeInfo != null;
			case ContextPackage.TYPED_NAMED_MAGIC__TYPE_NAME:
				// With a null default this reduces to a non-null check, so an empty string still
				// counts as set.
				return TYPE_NAME_EDEFAULT == null ? typeName != null : !TYPE_NAME_EDEFAULT.equals(typeName);
			case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_NAME:
				return KEY_TYPE_NAME_EDEFAULT == null ? keyTypeName != null : !KEY_TYPE_NAME_EDEFAULT.equals(keyTypeName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == AbstractTyped.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Typed.class) {
			switch (derivedFeatureID) {
				case ContextPackage.TYPED_NAMED_MAGIC__ITERABLE: return ContextPackage.TYPED__ITERABLE;
				case ContextPackage.TYPED_NAMED_MAGIC__ORDERED: return ContextPackage.TYPED__ORDERED;
				case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE: return ContextPackage.TYPED__KEY_TYPE;
				case ContextPackage.TYPED_NAMED_MAGIC__TYPE : return ContextPackage.TYPED__TYPE ;
				case ContextPackage.TYPED_NAMED_MAGIC__UNIQUE: return ContextPackage.TYPED__UNIQUE;
				case ContextPackage.TYPED_NAMED_MAGIC__MAP: return ContextPackage.TYPED__MAP;
				case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO: return ContextPackage.TYPED__KEY_TYPE_INFO;
				case ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO: return ContextPackage.TYPED__TYPE_INFO;
				case ContextPackage.TYPED_NAMED_MAGIC__TYPE_NAME: return ContextPackage.TYPED__TYPE_NAME;
				case ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_NAME: return ContextPackage.TYPED__KEY_TYPE_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == AbstractTyped.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Typed.class) {
			switch (baseFeatureID) {
				case ContextPackage.TYPED__ITERABLE: return ContextPackage.TYPED_NAMED_MAGIC__ITERABLE;
				case ContextPackage.TYPED__ORDERED: return ContextPackage.TYPED_NAMED_MAGIC__ORDERED;
				case ContextPackage.TYPED__KEY_TYPE: return ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE;
				case ContextPackage.TYPED__TYPE : return ContextPackage.TYPED_NAMED_MAGIC__TYPE;
				case ContextPackage.TYPED__UNIQUE: return ContextPackage.TYPED_NAMED_MAGIC__UNIQUE;
				case ContextPackage.TYPED__MAP: return ContextPackage.TYPED_NAMED_MAGIC__MAP;
				case ContextPackage.TYPED__KEY_TYPE_INFO: return ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_INFO;
				case ContextPackage.TYPED__TYPE_INFO: return ContextPackage.TYPED_NAMED_MAGIC__TYPE_INFO;
				case ContextPackage.TYPED__TYPE_NAME: return ContextPackage.TYPED_NAMED_MAGIC__TYPE_NAME;
				case ContextPackage.TYPED__KEY_TYPE_NAME: return ContextPackage.TYPED_NAMED_MAGIC__KEY_TYPE_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (iterable: ");
		result.append(iterable);
		result.append(", ordered: ");
		result.append(ordered);
		result.append(", unique: ");
		result.append(unique);
		result.append(", map: ");
		result.append(map);
		result.append(", typeName: ");
		result.append(typeName);
		result.append(", keyTypeName: ");
		result.append(keyTypeName);
		result.append(')');
		return result.toString();
	}

} // TypedNamedMagicImpl
