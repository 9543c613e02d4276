/*
 * Implements a named element group whose type comes from the group that contains it, so nested
 * groups report the type of the group above them. A group outside any group falls back to its
 * temporary type. The name attribute sends notifications and is readable reflectively, and its
 * feature ID is mapped onto the base package's NamedElement name feature, so generic code asking
 * for a NamedElement's name reaches this field.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.ElementGroupType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Element Group</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ElementGroupImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class ElementGroupImpl extends AbstractElementGroupImpl implements ElementGroup {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	protected ElementGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ELEMENT_GROUP;
	}

	/**
	 * A sub group has the type of the group it is in; a group not in a group yet has its
	 * temporary type.
	 */
	@Override
	public ElementGroupType getType() {
		// Delegates to the containing group's getType; when that container is also an
		// ElementGroup, the same lookup repeats one level further up.
		if (eContainer() instanceof AbstractElementGroup) {
			return ((AbstractElementGroup) eContainer()).getType();
		}
		// Reached only when the container is missing or is not a group.
		return getTemporaryType();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// There is no equality check, so renaming to the same name still notifies listeners.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ELEMENT_GROUP__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.ELEMENT_GROUP__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.ELEMENT_GROUP__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.ELEMENT_GROUP__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.ELEMENT_GROUP__NAME:
				// The default is null, so any non-null name counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (derivedFeatureID) {
				// This class numbers the name feature differently from NamedElement, so the two
				// methods translate IDs in both directions; any other NamedElement ID gives -1.
				case ContextPackage.ELEMENT_GROUP__NAME: return BasePackage.NAMED_ELEMENT__NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (baseFeatureID) {
				case BasePackage.NAMED_ELEMENT__NAME: return ContextPackage.ELEMENT_GROUP__NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies skip the name, since their own state has not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ElementGroupImpl
