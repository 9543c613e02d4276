/*
 * Provides the abstract base for contexts that own an optional variable group in addition to the
 * root groups they inherit. getRootGroups merges both sources. getVariables,
 * getOwnedElementsByClass and resolveVariable all read through that merged view. The variable
 * group is linked with inverse calls on a negative opposite ID, so setting it makes this context
 * the group's container and replacing it detaches the previous group. Feature ID 3 ties the field
 * to the reflective methods and to the notifications.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class VariableContextImpl extends ContextImpl implements VariableContext {

	/**
	 * The cached value of the '{@link #getVariableGroup() <em>Variable Group</em>}' reference.
	 * @see #getVariableGroup()
	 */
	protected RootElementGroup variableGroup;

	protected VariableContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.VARIABLE_CONTEXT;
	}

	@Override
	public EList<Variable> getVariables() {
		// Gathers every Variable from the merged root groups, including those inherited, into a
		// new read-only list on each call.
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Variable.class,
				getRootGroups()));
	}

	@Override
	public EList<RootElementGroup> getRootGroups() {
		// Inherited groups come first and the variable group goes last. A missing variable group
		// is skipped, so it never adds a null entry.
		final List<RootElementGroup> groups = new LinkedList<>();
		groups.addAll(super.getRootGroups());
		Optional.ofNullable(getVariableGroup()).ifPresent(groups::add);
		return ECollections.unmodifiableEList(groups);
	}

	@Override
	public RootElementGroup getVariableGroup() {
		// Resolves a proxy lazily. If resolution yields a different object, the container link
		// moves from the proxy to the real group.
		if (variableGroup != null && variableGroup.eIsProxy()) {
			InternalEObject oldVariableGroup = (InternalEObject)variableGroup;
			variableGroup = (RootElementGroup)eResolveProxy(oldVariableGroup);
			if (variableGroup != oldVariableGroup) {
				InternalEObject newVariableGroup = (InternalEObject)variableGroup;
				NotificationChain msgs = oldVariableGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, null);
				// The resolved group is attached only if no other container holds it yet, so an
				// already contained group is not taken over.
				if (newVariableGroup.eInternalContainer() == null) {
					msgs = newVariableGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				// Listeners are told of the RESOLVE after the container changes have been
				// dispatched.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldVariableGroup, variableGroup));
			}
		}
		return variableGroup;
	}

	/**
	 * Returns the raw field without proxy resolution; eGet uses this when resolve is false.
	 */
	public RootElementGroup basicGetVariableGroup() {
		return variableGroup;
	}

	/**
	 * Collects the SET notification into the chain instead of firing it, so the caller can
	 * dispatch it together with the container changes.
	 */
	public NotificationChain basicSetVariableGroup(RootElementGroup newVariableGroup, NotificationChain msgs) {
		RootElementGroup oldVariableGroup = variableGroup;
		variableGroup = newVariableGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldVariableGroup, newVariableGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setVariableGroup(RootElementGroup newVariableGroup) {
		// Replacing the group first detaches the old one, then attaches the new one, then stores
		// it. A single dispatch sends all resulting notifications. Setting the same group again
		// only sends a SET with equal old and new values.
		if (newVariableGroup != variableGroup) {
			NotificationChain msgs = null;
			if (variableGroup != null)
				msgs = ((InternalEObject)variableGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newVariableGroup != null)
				msgs = ((InternalEObject)newVariableGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetVariableGroup(newVariableGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newVariableGroup, newVariableGroup));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// The group is leaving from its own side, so only the field is cleared, with no
				// call back to the group.
				return basicSetVariableGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				// The resolve flag chooses between proxy resolution and the raw stored value.
				if (resolve) return getVariableGroup();
				return basicGetVariableGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setVariableGroup((RootElementGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				// Unsetting goes through the setter, so the old group's container link is removed
				// as well.
				setVariableGroup((RootElementGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return variableGroup != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public EList getOwnedElementsByClass(final Class clazz) {
		// Only EObject types are accepted; any other class raises UnsupportedOperationException.
		if (!EObject.class.isAssignableFrom(clazz)) {
			throw new UnsupportedOperationException(clazz.getName()
					+ " does not implement EObject.");
		}
		final List result = new LinkedList<>();
		// Elements from all merged root groups are added first, followed by matching direct
		// contents, so the result keeps that order.
		getRootGroups()
				.stream()
				.flatMap(
						grp -> ElementGroupUtil.getAllElements(grp)
								.stream())
				.filter(clazz::isInstance).forEach(result::add);
		// basicIterator does not resolve proxies, so unresolved direct contents are tested as they
		// are.
		for (Iterator it = ((InternalEList)eContents())
				.basicIterator(); it.hasNext();) {
			final Object element = it.next();
			if (clazz.isInstance(element)) {
				result.add(element);
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	@Override
	public Variable resolveVariable(final String name) {
		// Searches this context and its hierarchy by name, and gives null when no Variable
		// matches.
		return (Variable) ModelResolvingUtil.findElementByNameInContextHierarchy(this, name,
				Variable.class).orElse(null);
	}

} //VariableContextImpl
