/*
 * EMF base implementation for element groups that hold two containment lists, sub groups and
 * groupable elements, each created on first access. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods handle these two feature IDs and pass every other ID to ElementImpl.
 * Subclasses supply getType. A separate temporaryType field sits outside the reflective features
 * and can be set and read freely.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.impl.ElementImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs used below: 1 sub groups, 2 elements.
 */
public abstract class AbstractElementGroupImpl extends ElementImpl implements AbstractElementGroup {
	
	/**
	 * The cached value of the '{@link #getSubGroups() <em>Sub Groups</em>}' containment reference list.
	 * @see #getSubGroups()
	 */
	protected EList<ElementGroup> subGroups;
	
	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
	 * @see #getElements()
	 */
	protected EList<GroupableElement> elements;
	
	/**
	 * This is a plain field rather than an EMF feature: setting it sends no notification, and eGet
	 * and eIsSet never report it.
	 */
	private ElementGroupType temporaryType;
	
	protected AbstractElementGroupImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ABSTRACT_ELEMENT_GROUP;
	}
	
	/**
	 * The list is a resolving containment list, so adding a group makes this object its container
	 * and removes the group from any previous container.
	 */
	public EList<ElementGroup> getSubGroups() {
		if (subGroups == null) {
			subGroups = new EObjectContainmentEList.Resolving<ElementGroup>(ElementGroup.class, this,
					ContextPackage.ABSTRACT_ELEMENT_GROUP__SUB_GROUPS);
		}
		return subGroups;
	}
	
	public EList<GroupableElement> getElements() {
		if (elements == null) {
			elements = new EObjectContainmentEList.Resolving<GroupableElement>(GroupableElement.class, this,
					ContextPackage.ABSTRACT_ELEMENT_GROUP__ELEMENTS);
		}
		return elements;
	}
	
	/**
	 * Each concrete subclass fixes the group type; unlike temporaryType, it has no setter here.
	 */
	public abstract ElementGroupType getType();
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained child moves elsewhere; basicRemove drops it from the
		// matching list without sending inverse updates back to the child.
		switch (featureID) {
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__SUB_GROUPS:
				return ((InternalEList<?>)getSubGroups()).basicRemove(otherEnd, msgs);
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__ELEMENTS:
				return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__SUB_GROUPS:
				return getSubGroups();
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__ELEMENTS:
				return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__SUB_GROUPS:
				// eSet replaces the whole list: clearing first makes the new collection the exact
				// content, and cleared children lose this group as their container.
				getSubGroups().clear();
				getSubGroups().addAll((Collection<? extends ElementGroup>)newValue);
				return;
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__ELEMENTS:
				getElements().clear();
				getElements().addAll((Collection<? extends GroupableElement>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		// Unsetting a list feature empties it but keeps the allocated list object.
		switch (featureID) {
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__SUB_GROUPS:
				getSubGroups().clear();
				return;
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__ELEMENTS:
				getElements().clear();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__SUB_GROUPS:
				// An allocated but empty list counts as unset, just like a null one, so calling
				// getSubGroups alone never marks the feature as set.
				return subGroups != null && !subGroups.isEmpty();
			case ContextPackage.ABSTRACT_ELEMENT_GROUP__ELEMENTS:
				return elements != null && !elements.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	public void setTemporaryType(ElementGroupType temporaryType) {
		this.temporaryType = temporaryType;
	}
	
	public ElementGroupType getTemporaryType() {
		return temporaryType;
	}
	
} //AbstractElementGroupImpl
