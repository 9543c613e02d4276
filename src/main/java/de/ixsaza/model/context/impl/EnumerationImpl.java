/*
 * Extends the class model with a contained root group for the enumeration's literals. Constants
 * are split into literals and non-literal constants by each constant's own isLiteral flag. The
 * contained group follows EMF containment handling: proxies are resolved on read, the old group is
 * detached and the new one attached on write, and notifications are batched in one chain. The
 * reflective methods route this feature's ID to those accessors and pass every other ID to the
 * superclass.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.RootElementGroup;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Enumeration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.EnumerationImpl#getEnumLiteralGroup <em>Enum Literal Group</em>}</li>
 * </ul>
 */
public class EnumerationImpl extends VRClassImpl implements Enumeration {
	/**
	 * The cached value of the '{@link #getEnumLiteralGroup() <em>Enum Literal Group</em>}' containment reference.
	 * @see #getEnumLiteralGroup()
	 */
	protected RootElementGroup enumLiteralGroup;

	protected EnumerationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ENUMERATION;
	}

	@Override
	public RootElementGroup getEnumLiteralGroup() {
		// Resolves a proxy in place and, if the resolved object differs, moves containment from
		// the proxy to the resolved group and sends a RESOLVE notification.
		if (enumLiteralGroup != null && enumLiteralGroup.eIsProxy()) {
			InternalEObject oldEnumLiteralGroup = (InternalEObject)enumLiteralGroup;
			enumLiteralGroup = (RootElementGroup)eResolveProxy(oldEnumLiteralGroup);
			if (enumLiteralGroup != oldEnumLiteralGroup) {
				InternalEObject newEnumLiteralGroup = (InternalEObject)enumLiteralGroup;
				// EOPPOSITE_FEATURE_BASE minus the feature ID encodes a containment reference that
				// has no opposite feature.
				NotificationChain msgs = oldEnumLiteralGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP, null, null);
				// The resolved group is adopted only when no other container holds it already.
				if (newEnumLiteralGroup.eInternalContainer() == null) {
					msgs = newEnumLiteralGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP, oldEnumLiteralGroup, enumLiteralGroup));
			}
		}
		return enumLiteralGroup;
	}

	/**
	 * Returns the field without resolving a proxy; eGet uses it when resolve is false.
	 */
	public RootElementGroup basicGetEnumLiteralGroup() {
		return enumLiteralGroup;
	}

	/**
	 * Only assigns the field and queues a SET notification; the caller must first detach the old
	 * group and attach the new one.
	 */
	public NotificationChain basicSetEnumLiteralGroup(RootElementGroup newEnumLiteralGroup, NotificationChain msgs) {
		RootElementGroup oldEnumLiteralGroup = enumLiteralGroup;
		enumLiteralGroup = newEnumLiteralGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP, oldEnumLiteralGroup, newEnumLiteralGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEnumLiteralGroup(RootElementGroup newEnumLiteralGroup) {
		// The steps run in a fixed order: detach the old group, attach the new one, set the field,
		// then send all queued notifications together.
		if (newEnumLiteralGroup != enumLiteralGroup) {
			NotificationChain msgs = null;
			if (enumLiteralGroup != null)
				msgs = ((InternalEObject)enumLiteralGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP, null, msgs);
			if (newEnumLiteralGroup != null)
				msgs = ((InternalEObject)newEnumLiteralGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP, null, msgs);
			msgs = basicSetEnumLiteralGroup(newEnumLiteralGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP, newEnumLiteralGroup, newEnumLiteralGroup));
	}

	@Override
	public EList<Constant> getLiterals() {
		// Builds a fresh list on every call and wraps it read-only, so adding to the result throws
		// and later changes to the constants are not reflected; order follows getConstants.
		EList<Constant> result = new BasicEList<Constant>();
		for (Constant constant : getConstants()) {
			if (constant.isLiteral()) {
				result.add(constant);
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	@Override
	public EList<Constant> getNonLiteralConstants() {
		// The complement of getLiterals: each constant lands in exactly one of the two lists,
		// decided by isLiteral.
		EList<Constant> result = new BasicEList<Constant>();
		for (Constant constant : getConstants()) {
			if (!constant.isLiteral()) {
				result.add(constant);
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	/**
	 * The enum literal group is a root group too, so the literals are constants of the
	 * enumeration.
	 */
	@Override
	public EList<RootElementGroup> getRootGroups() {
		// Copies the superclass's groups and appends the literal group last, if there is one; the
		// result is read-only and rebuilt on each call.
		EList<RootElementGroup> groups = new BasicEList<RootElementGroup>(super.getRootGroups());
		if (getEnumLiteralGroup() != null) {
			groups.add(getEnumLiteralGroup());
		}
		return ECollections.unmodifiableEList(groups);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP:
				// EMF calls this when the literal group moves elsewhere; the field is cleared
				// without calling back into the group.
				return basicSetEnumLiteralGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP:
				if (resolve) return getEnumLiteralGroup();
				return basicGetEnumLiteralGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP:
				setEnumLiteralGroup((RootElementGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP:
				setEnumLiteralGroup((RootElementGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.ENUMERATION__ENUM_LITERAL_GROUP:
				// Set exactly when a literal group is present, proxy or not.
				return enumLiteralGroup != null;
		}
		return super.eIsSet(featureID);
	}

} //EnumerationImpl
