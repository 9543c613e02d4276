package de.ixsaza.xsd.binding;

import de.ixsaza.model.binding.ConstantBinding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Enum Constant Binding</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDEnumConstantBinding#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDEnumConstantBinding()
 * @model
 * @generated
 */
public interface XSDEnumConstantBinding extends ConstantBinding, XSDComponentBinding {

	/**
    * Returns the value of the '<em><b>Value</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
    * -->
    *
    * @return the value of the '<em>Value</em>' attribute.
    * @see #setValue(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDEnumConstantBinding_Value()
    * @model required="true" unique="false"
    * @generated
    */
	String getValue();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDEnumConstantBinding#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

} // XSDEnumConstantBinding
