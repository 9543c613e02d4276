package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.BindingPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Assignment Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public abstract class AssignmentBindingImpl extends TargetEnvironmentBindingImpl implements AssignmentBinding {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected AssignmentBindingImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BindingPackage.Literals.ASSIGNMENT_BINDING;
  }

} // AssignmentBindingImpl
