package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttributeBlock;
import de.ixsaza.xsd.binding.XSDAttributeFinal;
import de.ixsaza.xsd.binding.XSDElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XSDElement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDElementImpl#isAbstract <em>Abstract</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDElementImpl#isNillable <em>Nillable</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDElementImpl#getSubstitutionGroupName <em>Substitution Group Name</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDElementImpl#getMinOccurs <em>Min Occurs</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDElementImpl#getMaxOccurs <em>Max Occurs</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDElementImpl#getBlock <em>Block</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDElementImpl#getFinal <em>Final</em>}</li>
 * </ul>
 */
public class XSDElementImpl extends AbstractNamedXSDTargetImpl implements XSDElement {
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
	 * The default value of the '{@link #isNillable() <em>Nillable</em>}' attribute.
	 * @see #isNillable()
	 */
	protected static final boolean NILLABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNillable() <em>Nillable</em>}' attribute.
	 * @see #isNillable()
	 */
	protected boolean nillable = NILLABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSubstitutionGroupName() <em>Substitution Group Name</em>}' attribute.
	 * @see #getSubstitutionGroupName()
	 */
	protected static final String SUBSTITUTION_GROUP_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubstitutionGroupName() <em>Substitution Group Name</em>}' attribute.
	 * @see #getSubstitutionGroupName()
	 */
	protected String substitutionGroupName = SUBSTITUTION_GROUP_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinOccurs() <em>Min Occurs</em>}' attribute.
	 * @see #getMinOccurs()
	 */
	protected static final int MIN_OCCURS_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getMinOccurs() <em>Min Occurs</em>}' attribute.
	 * @see #getMinOccurs()
	 */
	protected int minOccurs = MIN_OCCURS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxOccurs() <em>Max Occurs</em>}' attribute.
	 * @see #getMaxOccurs()
	 */
	protected static final int MAX_OCCURS_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getMaxOccurs() <em>Max Occurs</em>}' attribute.
	 * @see #getMaxOccurs()
	 */
	protected int maxOccurs = MAX_OCCURS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBlock() <em>Block</em>}' attribute list.
	 * @see #getBlock()
	 */
	protected EList<XSDAttributeBlock> block;

	/**
	 * The cached value of the '{@link #getFinal() <em>Final</em>}' attribute list.
	 * @see #getFinal()
	 */
	protected EList<XSDAttributeFinal> final_;

	protected XSDElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ELEMENT;
	}

	@Override
	public boolean isAbstract() {
		return abstract_;
	}

	@Override
	public void setAbstract(boolean newAbstract) {
		boolean oldAbstract = abstract_;
		abstract_ = newAbstract;
		// Both flags notify on every call, even when the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ELEMENT__ABSTRACT, oldAbstract, abstract_));
	}

	@Override
	public boolean isNillable() {
		return nillable;
	}

	@Override
	public void setNillable(boolean newNillable) {
		boolean oldNillable = nillable;
		nillable = newNillable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ELEMENT__NILLABLE, oldNillable, nillable));
	}

	@Override
	public String getSubstitutionGroupName() {
		return substitutionGroupName;
	}

	@Override
	public void setSubstitutionGroupName(String newSubstitutionGroupName) {
		String oldSubstitutionGroupName = substitutionGroupName;
		substitutionGroupName = newSubstitutionGroupName;
		// Stored as a plain string. Null is the default and means unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ELEMENT__SUBSTITUTION_GROUP_NAME, oldSubstitutionGroupName, substitutionGroupName));
	}

	@Override
	public int getMinOccurs() {
		return minOccurs;
	}

	@Override
	public void setMinOccurs(int newMinOccurs) {
		int oldMinOccurs = minOccurs;
		// Stored as given. Negative values, and a minOccurs greater than maxOccurs, are not
		// rejected here.
		minOccurs = newMinOccurs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ELEMENT__MIN_OCCURS, oldMinOccurs, minOccurs));
	}

	@Override
	public int getMaxOccurs() {
		return maxOccurs;
	}

	@Override
	public void setMaxOccurs(int newMaxOccurs) {
		int oldMaxOccurs = maxOccurs;
		// Stored as given, with the same lack of range checks as minOccurs.
		maxOccurs = newMaxOccurs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ELEMENT__MAX_OCCURS, oldMaxOccurs, maxOccurs));
	}

	@Override
	public EList<XSDAttributeBlock> getBlock() {
		if (block == null) {
			// Created lazily. The unique list ignores a value that is already present, and its
			// changes notify under the BLOCK feature ID.
			block = new EDataTypeUniqueEList<XSDAttributeBlock>(XSDAttributeBlock.class, this, BindingPackage.XSD_ELEMENT__BLOCK);
		}
		return block;
	}

	@Override
	public EList<XSDAttributeFinal> getFinal() {
		if (final_ == null) {
			// Same lazy, unique list as block, notifying under the FINAL feature ID.
			final_ = new EDataTypeUniqueEList<XSDAttributeFinal>(XSDAttributeFinal.class, this, BindingPackage.XSD_ELEMENT__FINAL);
		}
		return final_;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ELEMENT__ABSTRACT:
				return isAbstract();
			case BindingPackage.XSD_ELEMENT__NILLABLE:
				return isNillable();
			case BindingPackage.XSD_ELEMENT__SUBSTITUTION_GROUP_NAME:
				return getSubstitutionGroupName();
			case BindingPackage.XSD_ELEMENT__MIN_OCCURS:
				return getMinOccurs();
			case BindingPackage.XSD_ELEMENT__MAX_OCCURS:
				return getMaxOccurs();
			case BindingPackage.XSD_ELEMENT__BLOCK:
				return getBlock();
			case BindingPackage.XSD_ELEMENT__FINAL:
				return getFinal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ELEMENT__ABSTRACT:
				// newValue must be a non-null Boolean, because null fails on unboxing.
				setAbstract((Boolean)newValue);
				return;
			case BindingPackage.XSD_ELEMENT__NILLABLE:
				setNillable((Boolean)newValue);
				return;
			case BindingPackage.XSD_ELEMENT__SUBSTITUTION_GROUP_NAME:
				setSubstitutionGroupName((String)newValue);
				return;
			case BindingPackage.XSD_ELEMENT__MIN_OCCURS:
				// newValue must be a non-null Integer, because null fails on unboxing. The same
				// holds for MAX_OCCURS.
				setMinOccurs((Integer)newValue);
				return;
			case BindingPackage.XSD_ELEMENT__MAX_OCCURS:
				setMaxOccurs((Integer)newValue);
				return;
			case BindingPackage.XSD_ELEMENT__BLOCK:
				// Replaces the whole list by clearing, then adding. Duplicates in newValue
				// collapse to one entry, and listeners see both steps.
				getBlock().clear();
				getBlock().addAll((Collection<? extends XSDAttributeBlock>)newValue);
				return;
			case BindingPackage.XSD_ELEMENT__FINAL:
				getFinal().clear();
				getFinal().addAll((Collection<? extends XSDAttributeFinal>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ELEMENT__ABSTRACT:
				setAbstract(ABSTRACT_EDEFAULT);
				return;
			case BindingPackage.XSD_ELEMENT__NILLABLE:
				setNillable(NILLABLE_EDEFAULT);
				return;
			case BindingPackage.XSD_ELEMENT__SUBSTITUTION_GROUP_NAME:
				setSubstitutionGroupName(SUBSTITUTION_GROUP_NAME_EDEFAULT);
				return;
			case BindingPackage.XSD_ELEMENT__MIN_OCCURS:
				// Restores 1, which eIsSet treats as unset.
				setMinOccurs(MIN_OCCURS_EDEFAULT);
				return;
			case BindingPackage.XSD_ELEMENT__MAX_OCCURS:
				setMaxOccurs(MAX_OCCURS_EDEFAULT);
				return;
			case BindingPackage.XSD_ELEMENT__BLOCK:
				// Clearing keeps the list instance, so references obtained earlier from getBlock
				// remain live.
				getBlock().clear();
				return;
			case BindingPackage.XSD_ELEMENT__FINAL:
				getFinal().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ELEMENT__ABSTRACT:
				return abstract_ != ABSTRACT_EDEFAULT;
			case BindingPackage.XSD_ELEMENT__NILLABLE:
				return nillable != NILLABLE_EDEFAULT;
			case BindingPackage.XSD_ELEMENT__SUBSTITUTION_GROUP_NAME:
				// With a null default this is just a null test, so an empty name counts as set.
				return SUBSTITUTION_GROUP_NAME_EDEFAULT == null ? substitutionGroupName != null : !SUBSTITUTION_GROUP_NAME_EDEFAULT.equals(substitutionGroupName);
			case BindingPackage.XSD_ELEMENT__MIN_OCCURS:
				// The default is 1, so an explicit 1 counts as unset while 0 counts as set. For
				// example, minOccurs 0 with maxOccurs 1 reports only MIN_OCCURS as set.
				return minOccurs != MIN_OCCURS_EDEFAULT;
			case BindingPackage.XSD_ELEMENT__MAX_OCCURS:
				return maxOccurs != MAX_OCCURS_EDEFAULT;
			case BindingPackage.XSD_ELEMENT__BLOCK:
				// A list that was never created and an empty list both read as unset, so calling
				// getBlock alone does not mark the feature set.
				return block != null && !block.isEmpty();
			case BindingPackage.XSD_ELEMENT__FINAL:
				return final_ != null && !final_.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text, since its fields are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (abstract: ");
		result.append(abstract_);
		result.append(", nillable: ");
		result.append(nillable);
		result.append(", substitutionGroupName: ");
		result.append(substitutionGroupName);
		result.append(", minOccurs: ");
		result.append(minOccurs);
		result.append(", maxOccurs: ");
		result.append(maxOccurs);
		result.append(", block: ");
		// Prints null for a list that was never created, and [] for a created but empty one.
		result.append(block);
		result.append(", final: ");
		result.append(final_);
		result.append(')');
		return result.toString();
	}

} //XSDElementImpl
