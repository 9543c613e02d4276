/*
 * Implements a list value as a containment list of list elements, each carrying its own index.
 * getElements creates the list lazily and keeps stored order, while getSortedElements returns a
 * read-only copy ordered by ListElementComparator. Reflective methods route the elements feature
 * to the list, and eInverseRemove drops an element when it is moved to another container.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.util.ListElementComparator;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>List Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ListValueImpl#getElements <em>Elements</em>}</li>
 * </ul>
 */
public class ListValueImpl extends ValueImpl implements ListValue {
	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
	 * @see #getElements()
	 */
	protected EList<ListElement> elements;

	protected ListValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.LIST_VALUE;
	}

	@Override
	public EList<ListElement> getElements() {
		if (elements == null) {
			// The Resolving variant resolves proxy elements when they are read. Being a
			// containment list, it makes this object the container of each added element.
			elements = new EObjectContainmentEList.Resolving<ListElement>(ListElement.class, this, ContextPackage.LIST_VALUE__ELEMENTS);
		}
		return elements;
	}

	@Override
	public EList<ListElement> getSortedElements() {
		// Sorts a copy so the stored order is left untouched. The returned list is unmodifiable
		// and does not follow later changes to the elements.
		EList<ListElement> result = new BasicEList<ListElement>(getElements());
		ECollections.sort(result, new ListElementComparator());
		return ECollections.unmodifiableEList(result);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.LIST_VALUE__ELEMENTS:
				// basicRemove takes the element out without calling back into it, since the
				// element side is already changing.
				return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.LIST_VALUE__ELEMENTS:
				return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.LIST_VALUE__ELEMENTS:
				// Clearing first detaches the old elements before the new ones are added. newValue
				// must be a Collection, or the cast throws.
				getElements().clear();
				getElements().addAll((Collection<? extends ListElement>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.LIST_VALUE__ELEMENTS:
				getElements().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.LIST_VALUE__ELEMENTS:
				// Checks the field directly so that asking does not create the list; a
				// never-created list and an empty one both count as unset.
				return elements != null && !elements.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean isEmpty() {
		// Unlike eIsSet, this goes through getElements and so creates the list if it does not
		// exist yet.
		return getElements().isEmpty();
	}

} //ListValueImpl
