package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.ExecutableContext;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Executable Context</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ExecutableContextImpl extends InterfaceContextImpl implements ExecutableContext {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  protected ExecutableContextImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BasePackage.Literals.EXECUTABLE_CONTEXT;
  }
} //ExecutableContextImpl
