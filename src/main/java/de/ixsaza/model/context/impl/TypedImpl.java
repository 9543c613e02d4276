/*
 * Models a typed element: four flags (iterable, ordered, unique, map), a value type name and a key
 * type name, and two owned TypedInfo references. Its Type and KeyType are never stored; each call
 * looks the stored name up in the parent context through TypeUtil.resolveType. Every setter fires
 * an EMF SET notification when listeners need one. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature IDs from ContextPackage to these accessors and pass unknown IDs to
 * ContextInhabitantImpl. A static helper turns the flags and names into display text.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.util.TypeUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Typed</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#isIterable <em>Iterable</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#isOrdered <em>Ordered</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#getKeyType <em>Key Type</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#getType <em>Type</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#isUnique <em>Unique</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#isMap <em>Map</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#getKeyTypeInfo <em>Key Type Info</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#getTypeInfo <em>Type Info</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#getTypeName <em>Type Name</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.TypedImpl#getKeyTypeName <em>Key Type Name</em>}</li>
 * </ul>
 * </p>
 *
 */
@SuppressWarnings("all")
public abstract class TypedImpl extends ContextInhabitantImpl implements Typed {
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

	protected TypedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties instances to the TYPED metaclass, which supplies the feature IDs used in the
		// reflective switches below.
		return ContextPackage.Literals.TYPED;
	}

	public boolean isIterable() {
		return iterable;
	}

	public void setIterable(boolean newIterable) {
		// The old value is captured before the write so the notification can carry both old and
		// new values.
		boolean oldIterable = iterable;
		iterable = newIterable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__ITERABLE, oldIterable, iterable));
	}

	public boolean isOrdered() {
		return ordered;
	}

	public void setOrdered(boolean newOrdered) {
		boolean oldOrdered = ordered;
		ordered = newOrdered;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__ORDERED, oldOrdered, ordered));
	}

	/**
	 * Resolves the key type from the key type name in the parent context.
	 */
	@Override
	public Type getKeyType() {
		// Computed on every call, not cached, so changing the key type name or the parent context
		// changes the result at once.
		String name = getKeyTypeName();
		// A null name returns null without asking the resolver.
		if (name != null) {
			return TypeUtil.resolveType(getParentContext(), name);
		}
		return null;
	}

	public Type basicGetKeyType() {		
		// Delegates to the resolving getter, so eGet gives the same result whether or not resolve
		// is requested, and eIsSet on this feature also triggers a lookup.
		return getKeyType();
	}

	/**
	 * Resolves the type from the type name in the parent context.
	 */
	@Override
	public Type getType() {
		// Same lookup as getKeyType, but with the value type name; a null name yields null.
		if (getTypeName() != null) {
			return TypeUtil.resolveType(getParentContext(), getTypeName());
		}
		return null;
	}

	public Type basicGetType() {		
		// Like basicGetKeyType, this resolves rather than returning a raw field.
		return getType();
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean newUnique) {
		boolean oldUnique = unique;
		unique = newUnique;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__UNIQUE, oldUnique, unique));
	}

	public boolean isMap() {
		return map;
	}

	public void setMap(boolean newMap) {
		boolean oldMap = map;
		map = newMap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__MAP, oldMap, map));
	}

	public TypedInfo getKeyTypeInfo() {
		// Only a proxy needs work; a null or already loaded value is returned as is.
		if (keyTypeInfo != null && keyTypeInfo.eIsProxy()) {
			InternalEObject oldKeyTypeInfo = (InternalEObject)keyTypeInfo;
			keyTypeInfo = (TypedInfo)eResolveProxy(oldKeyTypeInfo);
			// Resolution may give back the same proxy if it cannot be loaded; then nothing is
			// moved and no RESOLVE event is sent.
			if (keyTypeInfo != oldKeyTypeInfo) {
				InternalEObject newKeyTypeInfo = (InternalEObject)keyTypeInfo;
				// EOPPOSITE_FEATURE_BASE minus the feature ID tells the other end this object
				// holds it through a reference with no declared opposite, so the proxy is detached
				// from this object first.
				NotificationChain msgs = oldKeyTypeInfo.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__KEY_TYPE_INFO, null, null);
				// The resolved object is attached to this object only if nothing else already
				// contains it, so an object loaded with its own container is not moved.
				if (newKeyTypeInfo.eInternalContainer() == null) {
					msgs = newKeyTypeInfo.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__KEY_TYPE_INFO, null, msgs);
				}
				// Inverse notifications are gathered into one chain and sent together only after
				// both ends are consistent.
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.TYPED__KEY_TYPE_INFO, oldKeyTypeInfo, keyTypeInfo));
			}
		}
		return keyTypeInfo;
	}

	/**
	 * Returns the raw field, which may still be an unresolved proxy; eGet uses this when resolve
	 * is false.
	 */
	public TypedInfo basicGetKeyTypeInfo() {
		return keyTypeInfo;
	}

	/**
	 * Writes the field with no inverse bookkeeping; the caller must already have updated the other
	 * end and must dispatch the returned chain. A null msgs starts a new chain from this
	 * notification.
	 */
	public NotificationChain basicSetKeyTypeInfo(TypedInfo newKeyTypeInfo, NotificationChain msgs) {
		TypedInfo oldKeyTypeInfo = keyTypeInfo;
		keyTypeInfo = newKeyTypeInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__KEY_TYPE_INFO, oldKeyTypeInfo, newKeyTypeInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setKeyTypeInfo(TypedInfo newKeyTypeInfo) {
		// Reference comparison: assigning the current object again skips the inverse calls and
		// only sends a SET event whose old and new values are equal.
		if (newKeyTypeInfo != keyTypeInfo) {
			NotificationChain msgs = null;
			// The previous value is detached before the new one is attached, and
			// basicSetKeyTypeInfo then records the change in the same chain.
			if (keyTypeInfo != null)
				msgs = ((InternalEObject)keyTypeInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__KEY_TYPE_INFO, null, msgs);
			if (newKeyTypeInfo != null)
				msgs = ((InternalEObject)newKeyTypeInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__KEY_TYPE_INFO, null, msgs);
			msgs = basicSetKeyTypeInfo(newKeyTypeInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__KEY_TYPE_INFO, newKeyTypeInfo, newKeyTypeInfo));
	}

	public TypedInfo getTypeInfo() {
		// Same proxy handling as getKeyTypeInfo, applied to the value type info.
		if (typeInfo != null && typeInfo.eIsProxy()) {
			InternalEObject oldTypeInfo = (InternalEObject)typeInfo;
			typeInfo = (TypedInfo)eResolveProxy(oldTypeInfo);
			if (typeInfo != oldTypeInfo) {
				InternalEObject newTypeInfo = (InternalEObject)typeInfo;
				// Detaches the unresolved proxy from this object before anything is attached.
				NotificationChain msgs = oldTypeInfo.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__TYPE_INFO, null, null);
				if (newTypeInfo.eInternalContainer() == null) {
					msgs = newTypeInfo.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__TYPE_INFO, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.TYPED__TYPE_INFO, oldTypeInfo, typeInfo));
			}
		}
		return typeInfo;
	}

	public TypedInfo basicGetTypeInfo() {
		return typeInfo;
	}

	/**
	 * Counterpart of basicSetKeyTypeInfo for the value type info; eInverseRemove calls it with
	 * null.
	 */
	public NotificationChain basicSetTypeInfo(TypedInfo newTypeInfo, NotificationChain msgs) {
		TypedInfo oldTypeInfo = typeInfo;
		typeInfo = newTypeInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__TYPE_INFO, oldTypeInfo, newTypeInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTypeInfo(TypedInfo newTypeInfo) {
		// Same ordering as setKeyTypeInfo: detach the old value, attach the new one, write the
		// field, then dispatch once.
		if (newTypeInfo != typeInfo) {
			NotificationChain msgs = null;
			if (typeInfo != null)
				msgs = ((InternalEObject)typeInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__TYPE_INFO, null, msgs);
			if (newTypeInfo != null)
				msgs = ((InternalEObject)newTypeInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TYPED__TYPE_INFO, null, msgs);
			msgs = basicSetTypeInfo(newTypeInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__TYPE_INFO, newTypeInfo, newTypeInfo));
	}

	public String getTypeName() {
		return typeName;
	}

	/**
	 * Changing the name also changes what getType resolves to, yet only a TYPED__TYPE_NAME
	 * notification is sent here.
	 */
	public void setTypeName(String newTypeName) {
		String oldTypeName = typeName;
		typeName = newTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__TYPE_NAME, oldTypeName, typeName));
	}

	public String getKeyTypeName() {
		return keyTypeName;
	}

	/**
	 * The key type name feeds getKeyType and appears in the text only when the map flag is set.
	 */
	public void setKeyTypeName(String newKeyTypeName) {
		String oldKeyTypeName = keyTypeName;
		keyTypeName = newKeyTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TYPED__KEY_TYPE_NAME, oldKeyTypeName, keyTypeName));
	}

	public String getTextualTypeRepresentation() {		
		return getTextualTypeRepresentation(this);
	}

	public static String getTextualTypeRepresentation(final AbstractTyped typed) {
		// The key type name is passed only for maps, so a leftover key name on a non-map never
		// reaches the text.
		return getTextualTypeRepresentation(typed.getTypeName(),
			typed.isIterable(),
			typed.isOrdered(),
			typed.isUnique(),
			typed.isMap(),
			typed.isMap() ? typed.getKeyTypeName() : null);
	}

	/**
	 * Builds a display text such as "T List", "T Set", "T Collection" or "K -> T Map".
	 */
	public static String getTextualTypeRepresentation(final String typeName,
			final boolean iterable, 
			final boolean ordered, 
			final boolean unique,
			final boolean map, 
			final String keyTypeName) {
		// The iterable flag wins over the map flag, and within it ordered wins over unique.
		// Example: type "String" with iterable and unique set but ordered clear gives "String
		// Set"; setting ordered as well gives "String List".
		if (iterable) {
			if (ordered) {
				return typeName + " " + "List";
			}
			else if (unique) {
				return typeName + " " + "Set";
			}
			else {
				return typeName + " " + "Collection";
			}
		}
		else if (map) {
			// Example: key "Integer", type "String" gives "Integer -> String Map". Java string
			// concatenation turns a null name into the text "null", so a null key name gives "null
			// -> String Map".
			return keyTypeName + " -> " + typeName + " " + "Map";
		}
		// With iterable and map both clear, the bare type name comes back, which is null when no
		// name is set.
		return typeName;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Invoked when an owned TypedInfo is detached elsewhere; clearing only the field keeps the
		// other end from being called back again.
		switch (featureID) {
			case ContextPackage.TYPED__KEY_TYPE_INFO:
				return basicSetKeyTypeInfo(null, msgs);
			case ContextPackage.TYPED__TYPE_INFO:
				return basicSetTypeInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.TYPED__ITERABLE:
				return isIterable();
			case ContextPackage.TYPED__ORDERED:
				return isOrdered();
			case ContextPackage.TYPED__KEY_TYPE:
				// The resolve flag selects between the proxy-resolving getter and the raw one; for
				// KeyType and Type both paths resolve by name.
				if (resolve) return getKeyType();
				return basicGetKeyType();
			case ContextPackage.TYPED__TYPE:
				if (resolve) return getType();
				return basicGetType();
			case ContextPackage.TYPED__UNIQUE:
				return isUnique();
			case ContextPackage.TYPED__MAP:
				return isMap();
			case ContextPackage.TYPED__KEY_TYPE_INFO:
				if (resolve) return getKeyTypeInfo();
				return basicGetKeyTypeInfo();
			case ContextPackage.TYPED__TYPE_INFO:
				if (resolve) return getTypeInfo();
				return basicGetTypeInfo();
			case ContextPackage.TYPED__TYPE_NAME:
				return getTypeName();
			case ContextPackage.TYPED__KEY_TYPE_NAME:
				return getKeyTypeName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Boolean features are unboxed, so newValue must be a non-null Boolean or unboxing throws
		// NullPointerException. KeyType and Type have no case and go to the superclass.
		switch (featureID) {
			case ContextPackage.TYPED__ITERABLE:
				setIterable((Boolean)newValue);
				return;
			case ContextPackage.TYPED__ORDERED:
				setOrdered((Boolean)newValue);
				return;
			case ContextPackage.TYPED__UNIQUE:
				setUnique((Boolean)newValue);
				return;
			case ContextPackage.TYPED__MAP:
				setMap((Boolean)newValue);
				return;
			case ContextPackage.TYPED__KEY_TYPE_INFO:
				setKeyTypeInfo((TypedInfo)newValue);
				return;
			case ContextPackage.TYPED__TYPE_INFO:
				setTypeInfo((TypedInfo)newValue);
				return;
			case ContextPackage.TYPED__TYPE_NAME:
				setTypeName((String)newValue);
				return;
			case ContextPackage.TYPED__KEY_TYPE_NAME:
				setKeyTypeName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED__ITERABLE:
				// Each reset goes through its setter, so listeners are notified and the owned
				// references are detached properly.
				setIterable(ITERABLE_EDEFAULT);
				return;
			case ContextPackage.TYPED__ORDERED:
				setOrdered(ORDERED_EDEFAULT);
				return;
			case ContextPackage.TYPED__UNIQUE:
				setUnique(UNIQUE_EDEFAULT);
				return;
			case ContextPackage.TYPED__MAP:
				setMap(MAP_EDEFAULT);
				return;
			case ContextPackage.TYPED__KEY_TYPE_INFO:
				setKeyTypeInfo((TypedInfo)null);
				return;
			case ContextPackage.TYPED__TYPE_INFO:
				setTypeInfo((TypedInfo)null);
				return;
			case ContextPackage.TYPED__TYPE_NAME:
				setTypeName(TYPE_NAME_EDEFAULT);
				return;
			case ContextPackage.TYPED__KEY_TYPE_NAME:
				setKeyTypeName(KEY_TYPE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.TYPED__ITERABLE:
				// Flags count as set only when they differ from the default false.
				return iterable != ITERABLE_EDEFAULT;
			case ContextPackage.TYPED__ORDERED:
				return ordered != ORDERED_EDEFAULT;
			case ContextPackage.TYPED__KEY_TYPE:
				// Derived features count as set when the name lookup currently finds a Type, so
				// the answer can change without this object changing.
				return basicGetKeyType() != null;
			case ContextPackage.TYPED__TYPE:
				return basicGetType() != null;
			case ContextPackage.TYPED__UNIQUE:
				return unique != UNIQUE_EDEFAULT;
			case ContextPackage.TYPED__MAP:
				return map != MAP_EDEFAULT;
			case ContextPackage.TYPED__KEY_TYPE_INFO:
				return keyTypeInfo != null;
			case ContextPackage.TYPED__TYPE_INFO:
				return typeInfo != null;
			case ContextPackage.TYPED__TYPE_NAME:
				// With null defaults this reduces to a non-null check; an empty string still
				// counts as set.
				return TYPE_NAME_EDEFAULT == null ? typeName != null : !TYPE_NAME_EDEFAULT.equals(typeName);
			case ContextPackage.TYPED__KEY_TYPE_NAME:
				return KEY_TYPE_NAME_EDEFAULT == null ? keyTypeName != null : !KEY_TYPE_NAME_EDEFAULT.equals(keyTypeName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, with no field values.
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

} //TypedImpl
