package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConstantBinding;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Constant Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public abstract class ConstantBindingImpl extends TargetEnvironmentBindingImpl implements ConstantBinding {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected ConstantBindingImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BindingPackage.Literals.CONSTANT_BINDING;
  }

} // ConstantBindingImpl
