/*
 * Holds the settings of a complex type binding: two boolean flags, abstract and mixed, and two
 * lists of block and final values, on top of what XSDTypeBindingImpl already stores. Each typed
 * setter stores the new value and emits a SET notification with old and new values, but only when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods switch on the
 * feature ID, handle these four features here and hand every other ID to the superclass so
 * inherited features keep working. The two lists are created lazily by their getters, so code
 * reading the fields directly must allow for null.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDComplexTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBlock;
import de.ixsaza.xsd.binding.XSDTypeFinal;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XSDComplex Type Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDComplexTypeBindingImpl#isAbstract <em>Abstract</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDComplexTypeBindingImpl#isMixed <em>Mixed</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDComplexTypeBindingImpl#getBlock <em>Block</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDComplexTypeBindingImpl#getFinal <em>Final</em>}</li>
 * </ul>
 */
public class XSDComplexTypeBindingImpl extends XSDTypeBindingImpl implements XSDComplexTypeBinding {
	/**
	 * The default value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 * @see #isAbstract()
	 */
	protected static final boolean ABSTRACT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 * @see #isAbstract()
	 */
	protected boolean abstract_ = ABSTRACT_EDEFAULT;

	/**
	 * The default value of the '{@link #isMixed() <em>Mixed</em>}' attribute.
	 * @see #isMixed()
	 */
	protected static final boolean MIXED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMixed() <em>Mixed</em>}' attribute.
	 * @see #isMixed()
	 */
	protected boolean mixed = MIXED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBlock() <em>Block</em>}' attribute list.
	 * @see #getBlock()
	 */
	protected EList<XSDTypeBlock> block;

	/**
	 * The cached value of the '{@link #getFinal() <em>Final</em>}' attribute list.
	 * @see #getFinal()
	 */
	protected EList<XSDTypeFinal> final_;

	protected XSDComplexTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_COMPLEX_TYPE_BINDING;
	}

	@Override
	public boolean isAbstract() {
		return abstract_;
	}

	@Override
	public void setAbstract(boolean newAbstract) {
		// The old value is captured before the assignment so the notification can report the
		// change; a notification is sent even when the new value equals the old one.
		boolean oldAbstract = abstract_;
		abstract_ = newAbstract;
		// Skipping this when nothing listens avoids building an ENotificationImpl on every set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_COMPLEX_TYPE_BINDING__ABSTRACT, oldAbstract, abstract_));
	}

	@Override
	public boolean isMixed() {
		return mixed;
	}

	@Override
	public void setMixed(boolean newMixed) {
		boolean oldMixed = mixed;
		mixed = newMixed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_COMPLEX_TYPE_BINDING__MIXED, oldMixed, mixed));
	}

	@Override
	public EList<XSDTypeBlock> getBlock() {
		// Created on first access and bound to this object and the BLOCK feature ID, so its own
		// changes are reported under that feature; being a unique list, it does not add a value
		// that is already present.
		if (block == null) {
			block = new EDataTypeUniqueEList<XSDTypeBlock>(XSDTypeBlock.class, this, BindingPackage.XSD_COMPLEX_TYPE_BINDING__BLOCK);
		}
		return block;
	}

	@Override
	public EList<XSDTypeFinal> getFinal() {
		if (final_ == null) {
			final_ = new EDataTypeUniqueEList<XSDTypeFinal>(XSDTypeFinal.class, this, BindingPackage.XSD_COMPLEX_TYPE_BINDING__FINAL);
		}
		return final_;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs not matched here fall through to the superclass; a new feature needs a matching case
		// in eSet, eUnset and eIsSet as well.
		switch (featureID) {
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__ABSTRACT:
				return isAbstract();
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__MIXED:
				return isMixed();
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__BLOCK:
				return getBlock();
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__FINAL:
				return getFinal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__ABSTRACT:
				// The cast unboxes the Boolean, so a null value throws NullPointerException and a
				// non-Boolean throws ClassCastException.
				setAbstract((Boolean)newValue);
				return;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__MIXED:
				setMixed((Boolean)newValue);
				return;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__BLOCK:
				// Replacing a list clears it and then adds all new values, keeping the same list
				// instance that callers may hold; duplicates in newValue are dropped by the unique
				// list.
				getBlock().clear();
				getBlock().addAll((Collection<? extends XSDTypeBlock>)newValue);
				return;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__FINAL:
				getFinal().clear();
				getFinal().addAll((Collection<? extends XSDTypeFinal>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__ABSTRACT:
				setAbstract(ABSTRACT_EDEFAULT);
				return;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__MIXED:
				setMixed(MIXED_EDEFAULT);
				return;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__BLOCK:
				// Clearing instead of nulling the field is enough, because eIsSet treats an empty
				// list as unset.
				getBlock().clear();
				return;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__FINAL:
				getFinal().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__ABSTRACT:
				// A flag counts as set only when it differs from its default, so after
				// setAbstract(false) it reads as unset.
				return abstract_ != ABSTRACT_EDEFAULT;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__MIXED:
				return mixed != MIXED_EDEFAULT;
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__BLOCK:
				// A list that was never fetched is still null and counts as unset, as does an
				// empty one.
				return block != null && !block.isEmpty();
			case BindingPackage.XSD_COMPLEX_TYPE_BINDING__FINAL:
				return final_ != null && !final_.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (abstract: ");
		result.append(abstract_);
		result.append(", mixed: ");
		result.append(mixed);
		result.append(", block: ");
		// Lists not yet created print as null, so a fresh object ends with (abstract: false,
		// mixed: false, block: null, final: null).
		result.append(block);
		result.append(", final: ");
		result.append(final_);
		result.append(')');
		return result.toString();
	}

} //XSDComplexTypeBindingImpl
