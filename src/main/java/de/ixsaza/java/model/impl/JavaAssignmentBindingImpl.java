/*
 * Extends the inherited assignment binding with one boolean setting, useReferences, defaulting to
 * false. It is read and written directly or through reflective eGet, eSet, eUnset and eIsSet,
 * which handle this class's feature ID and delegate every other ID to the superclass. All writes
 * go through setUseReferences, which notifies attached adapters.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaAssignmentBinding;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.impl.AssignmentBindingImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class JavaAssignmentBindingImpl extends AssignmentBindingImpl implements JavaAssignmentBinding {
	/**
	 * The default value of the '{@link #isUseReferences() <em>Use References</em>}' attribute.
	 */
	protected static final boolean USE_REFERENCES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseReferences() <em>Use References</em>}' attribute.
	 */
	protected boolean useReferences = USE_REFERENCES_EDEFAULT;

	protected JavaAssignmentBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.JAVA_ASSIGNMENT_BINDING;
	}

	public boolean isUseReferences() {
		return useReferences;
	}

	/**
	 * Sends a SET notification with the old and new flag whenever adapters are attached, even when
	 * the value does not change.
	 */
	public void setUseReferences(boolean newUseReferences) {
		boolean oldUseReferences = useReferences;
		useReferences = newUseReferences;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.JAVA_ASSIGNMENT_BINDING__USE_REFERENCES, oldUseReferences,
					useReferences));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JavaPackage.JAVA_ASSIGNMENT_BINDING__USE_REFERENCES:
			return isUseReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JavaPackage.JAVA_ASSIGNMENT_BINDING__USE_REFERENCES:
			// The cast unboxes, so a null value throws NullPointerException instead of resetting
			// the flag.
			setUseReferences((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JavaPackage.JAVA_ASSIGNMENT_BINDING__USE_REFERENCES:
			setUseReferences(USE_REFERENCES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JavaPackage.JAVA_ASSIGNMENT_BINDING__USE_REFERENCES:
			// Set means true here, since false is the default, so unsetting and writing false
			// cannot be told apart afterwards.
			return useReferences != USE_REFERENCES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies show only the inherited text.
		if (eIsProxy())
			return super.toString();

		// Appends, for example, (useReferences: true) after the inherited text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (useReferences: ");
		result.append(useReferences);
		result.append(')');
		return result.toString();
	}

} //JavaAssignmentBindingImpl
