package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.BindingPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public abstract class AttributeBindingImpl extends TargetEnvironmentBindingImpl implements AttributeBinding {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected AttributeBindingImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BindingPackage.Literals.ATTRIBUTE_BINDING;
  }

} // AttributeBindingImpl
