/*
 * Holds a parameter's four flags and the metadata entries it contains. The flags are input,
 * output, required and variant, with defaults true, true, true and false. Each flag setter sends a
 * SET notification with the old and new value. The metadata list keeps each entry's owner link in
 * step with membership; changes made from the entry side reach it through eInverseAdd and
 * eInverseRemove. The feature-ID mapping methods translate the metadata feature between its
 * MetaDataOwner ID and its Parameter ID, so code written against either type finds it.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Parameter;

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
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ParameterImpl#getMetaDataEntries <em>Meta Data Entries</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ParameterImpl#isInput <em>Input</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ParameterImpl#isOutput <em>Output</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ParameterImpl#isRequired <em>Required</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ParameterImpl#isVariant <em>Variant</em>}</li>
 * </ul>
 */
public class ParameterImpl extends InterfaceElementImpl implements Parameter {
	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
	 * @see #getMetaDataEntries()
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The default value of the '{@link #isInput() <em>Input</em>}' attribute.
	 * @see #isInput()
	 */
	protected static final boolean INPUT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isInput() <em>Input</em>}' attribute.
	 * @see #isInput()
	 */
	protected boolean input = INPUT_EDEFAULT;

	/**
	 * The default value of the '{@link #isOutput() <em>Output</em>}' attribute.
	 * @see #isOutput()
	 */
	protected static final boolean OUTPUT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isOutput() <em>Output</em>}' attribute.
	 * @see #isOutput()
	 */
	protected boolean output = OUTPUT_EDEFAULT;

	/**
	 * The default value of the '{@link #isRequired() <em>Required</em>}' attribute.
	 * @see #isRequired()
	 */
	protected static final boolean REQUIRED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRequired() <em>Required</em>}' attribute.
	 * @see #isRequired()
	 */
	protected boolean required = REQUIRED_EDEFAULT;

	/**
	 * The default value of the '{@link #isVariant() <em>Variant</em>}' attribute.
	 * @see #isVariant()
	 */
	protected static final boolean VARIANT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVariant() <em>Variant</em>}' attribute.
	 * @see #isVariant()
	 */
	protected boolean variant = VARIANT_EDEFAULT;

	protected ParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.PARAMETER;
	}

	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		// Created on first access, so a parameter without metadata carries no list; eIsSet reads
		// the field directly so it does not create one. The list's inverse is the entry's
		// META_DATA_ENTRY__META_DATA_OWNER feature: adding an entry makes this parameter its
		// owner, and removing it clears that link.
		if (metaDataEntries == null) {
			metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this, ContextPackage.PARAMETER__META_DATA_ENTRIES, BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
		}
		return metaDataEntries;
	}

	@Override
	public boolean isInput() {
		return input;
	}

	@Override
	public void setInput(boolean newInput) {
		boolean oldInput = input;
		input = newInput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.PARAMETER__INPUT, oldInput, input));
	}

	@Override
	public boolean isOutput() {
		return output;
	}

	@Override
	public void setOutput(boolean newOutput) {
		boolean oldOutput = output;
		output = newOutput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.PARAMETER__OUTPUT, oldOutput, output));
	}

	@Override
	public boolean isRequired() {
		return required;
	}

	@Override
	public void setRequired(boolean newRequired) {
		boolean oldRequired = required;
		required = newRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.PARAMETER__REQUIRED, oldRequired, required));
	}

	@Override
	public boolean isVariant() {
		return variant;
	}

	@Override
	public void setVariant(boolean newVariant) {
		boolean oldVariant = variant;
		variant = newVariant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.PARAMETER__VARIANT, oldVariant, variant));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.PARAMETER__META_DATA_ENTRIES:
				// Reached when an entry sets this parameter as its owner from its own side.
				// basicAdd inserts without calling back into the entry, which already holds the
				// link; calling back would loop.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMetaDataEntries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.PARAMETER__META_DATA_ENTRIES:
				// Mirror case: the entry is leaving, so it is dropped from the list without
				// notifying the entry again.
				return ((InternalEList<?>)getMetaDataEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.PARAMETER__META_DATA_ENTRIES:
				return getMetaDataEntries();
			case ContextPackage.PARAMETER__INPUT:
				return isInput();
			case ContextPackage.PARAMETER__OUTPUT:
				return isOutput();
			case ContextPackage.PARAMETER__REQUIRED:
				return isRequired();
			case ContextPackage.PARAMETER__VARIANT:
				return isVariant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.PARAMETER__META_DATA_ENTRIES:
				// Replaces the whole list. clear releases every current entry from this owner,
				// then addAll adopts each new one. newValue must be a Collection of MetaDataEntry.
				getMetaDataEntries().clear();
				getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>)newValue);
				return;
			case ContextPackage.PARAMETER__INPUT:
				// newValue is unboxed from Boolean, so it must not be null; the same holds for the
				// three other flags.
				setInput((Boolean)newValue);
				return;
			case ContextPackage.PARAMETER__OUTPUT:
				setOutput((Boolean)newValue);
				return;
			case ContextPackage.PARAMETER__REQUIRED:
				setRequired((Boolean)newValue);
				return;
			case ContextPackage.PARAMETER__VARIANT:
				setVariant((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.PARAMETER__META_DATA_ENTRIES:
				getMetaDataEntries().clear();
				return;
			case ContextPackage.PARAMETER__INPUT:
				// Unset restores the declared default rather than false, so after unsetting all
				// four flags a parameter is again input, output and required but not variant.
				setInput(INPUT_EDEFAULT);
				return;
			case ContextPackage.PARAMETER__OUTPUT:
				setOutput(OUTPUT_EDEFAULT);
				return;
			case ContextPackage.PARAMETER__REQUIRED:
				setRequired(REQUIRED_EDEFAULT);
				return;
			case ContextPackage.PARAMETER__VARIANT:
				setVariant(VARIANT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.PARAMETER__META_DATA_ENTRIES:
				// An empty list counts as unset, the same as a list that was never created.
				return metaDataEntries != null && !metaDataEntries.isEmpty();
			case ContextPackage.PARAMETER__INPUT:
				// A flag counts as set only while it differs from its default. A new parameter has
				// input true, so eIsSet is false; setInput(false) makes it true, and
				// setInput(true) makes it false again.
				return input != INPUT_EDEFAULT;
			case ContextPackage.PARAMETER__OUTPUT:
				return output != OUTPUT_EDEFAULT;
			case ContextPackage.PARAMETER__REQUIRED:
				return required != REQUIRED_EDEFAULT;
			case ContextPackage.PARAMETER__VARIANT:
				return variant != VARIANT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// The metadata feature of this class is reported under the ID that MetaDataOwner declares
		// for it. Any other feature of this class has no MetaDataOwner counterpart and gets -1,
		// and other interfaces are passed to the superclass.
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case ContextPackage.PARAMETER__META_DATA_ENTRIES: return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				// The reverse mapping, from the MetaDataOwner ID to the ID of this class; any
				// other ID gets -1.
				case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES: return ContextPackage.PARAMETER__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A new parameter prints its superclass form followed by (input: true, output: true,
		// required: true, variant: false).
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (input: ");
		result.append(input);
		result.append(", output: ");
		result.append(output);
		result.append(", required: ");
		result.append(required);
		result.append(", variant: ");
		result.append(variant);
		result.append(')');
		return result.toString();
	}

} //ParameterImpl
