/*
 * Adds two string attributes, a qualified name and a type qualified name, to the language type
 * settings inherited from LanguageTypeSettingsImpl, with null as the default for both. Each setter
 * stores its value and, if listeners are attached, sends a SET notification carrying the old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet switch on the BindingPackage feature
 * constants and hand every other ID to the superclass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.model.context.impl.LanguageTypeSettingsImpl;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSD Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDSettingsImpl#getQualifiedName <em>Qualified Name</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDSettingsImpl#getTypeQualifiedName <em>Type Qualified Name</em>}</li>
 * </ul>
 * </p>
 */
public class XSDSettingsImpl extends LanguageTypeSettingsImpl implements XSDSettings {
   /**
    * The default value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
    * @see #getQualifiedName()
    */
   protected static final String QUALIFIED_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
    * @see #getQualifiedName()
    */
   protected String qualifiedName = QUALIFIED_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getTypeQualifiedName() <em>Type Qualified Name</em>}' attribute.
    * @see #getTypeQualifiedName()
    */
   protected static final String TYPE_QUALIFIED_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getTypeQualifiedName() <em>Type Qualified Name</em>}' attribute.
    * @see #getTypeQualifiedName()
    */
   protected String typeQualifiedName = TYPE_QUALIFIED_NAME_EDEFAULT;

	protected XSDSettingsImpl() {
      super();
   }

	@Override
	protected EClass eStaticClass() {
      return BindingPackage.Literals.XSD_SETTINGS;
   }

	public String getQualifiedName() {
      return qualifiedName;
   }

	/**
	 * No equality check is made, so setting the same string again still notifies, with identical
	 * old and new values.
	 */
	public void setQualifiedName(String newQualifiedName) {
      String oldQualifiedName = qualifiedName;
      qualifiedName = newQualifiedName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_SETTINGS__QUALIFIED_NAME, oldQualifiedName, qualifiedName));
   }

	public String getTypeQualifiedName() {
      return typeQualifiedName;
   }

	public void setTypeQualifiedName(String newTypeQualifiedName) {
      String oldTypeQualifiedName = typeQualifiedName;
      typeQualifiedName = newTypeQualifiedName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_SETTINGS__TYPE_QUALIFIED_NAME, oldTypeQualifiedName, typeQualifiedName));
   }

	/**
	 * The cases use BindingPackage constants rather than literal numbers, so they follow the
	 * package's feature numbering.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case BindingPackage.XSD_SETTINGS__QUALIFIED_NAME:
            return getQualifiedName();
         case BindingPackage.XSD_SETTINGS__TYPE_QUALIFIED_NAME:
            return getTypeQualifiedName();
      }
      return super.eGet(featureID, resolve, coreType);
   }

	@Override
	public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case BindingPackage.XSD_SETTINGS__QUALIFIED_NAME:
            setQualifiedName((String)newValue);
            return;
         case BindingPackage.XSD_SETTINGS__TYPE_QUALIFIED_NAME:
            setTypeQualifiedName((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

	/**
	 * Resetting writes the null default back through the setter, so listeners get a notification
	 * just as for an ordinary set.
	 */
	@Override
	public void eUnset(int featureID) {
      switch (featureID) {
         case BindingPackage.XSD_SETTINGS__QUALIFIED_NAME:
            setQualifiedName(QUALIFIED_NAME_EDEFAULT);
            return;
         case BindingPackage.XSD_SETTINGS__TYPE_QUALIFIED_NAME:
            setTypeQualifiedName(TYPE_QUALIFIED_NAME_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

	/**
	 * Because both defaults are null, the first branch of each conditional is taken: an attribute
	 * counts as set when it is non-null, so setQualifiedName(null) leaves it unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
      switch (featureID) {
         case BindingPackage.XSD_SETTINGS__QUALIFIED_NAME:
            return QUALIFIED_NAME_EDEFAULT == null ? qualifiedName != null : !QUALIFIED_NAME_EDEFAULT.equals(qualifiedName);
         case BindingPackage.XSD_SETTINGS__TYPE_QUALIFIED_NAME:
            return TYPE_QUALIFIED_NAME_EDEFAULT == null ? typeQualifiedName != null : !TYPE_QUALIFIED_NAME_EDEFAULT.equals(typeQualifiedName);
      }
      return super.eIsSet(featureID);
   }

	/**
	 * For a proxy only the superclass text is returned; otherwise both names are appended, with
	 * null printed as "null", for example " (qualifiedName: a, typeQualifiedName: null)".
	 */
	@Override
	public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuilder result = new StringBuilder(super.toString());
      result.append(" (qualifiedName: ");
      result.append(qualifiedName);
      result.append(", typeQualifiedName: ");
      result.append(typeQualifiedName);
      result.append(')');
      return result.toString();
   }

} //XSDSettingsImpl
