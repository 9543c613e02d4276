package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingFactory;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.ResourceBinding;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BindingFactoryImpl extends EFactoryImpl implements BindingFactory {
  /**
   * Creates the default factory implementation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static BindingFactory init() {
    try {
      BindingFactory theBindingFactory = (BindingFactory) EPackage.Registry.INSTANCE
        .getEFactory("http:///de/ixsaza/base/binding.ecore");
      if (theBindingFactory != null) {
        return theBindingFactory;
      }
    } catch (Exception exception) {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new BindingFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public BindingFactoryImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EObject create(EClass eClass) {
    switch (eClass.getClassifierID()) {
    case BindingPackage.BINDING_CONFIGURATION:
      return createBindingConfiguration();
    case BindingPackage.ACTION_BINDING:
      return createActionBinding();
    case BindingPackage.RESOURCE_BINDING:
      return createResourceBinding();
    case BindingPackage.DATA_SOURCE_BINDING:
      return createDataSourceBinding();
    default:
      throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public BindingConfiguration createBindingConfiguration() {
    final BindingConfigurationImpl bindingConfiguration = new BindingConfigurationImpl();
    return bindingConfiguration;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public ActionBinding createActionBinding() {
    final ActionBindingImpl actionBinding = new ActionBindingImpl();
    return actionBinding;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public ResourceBinding createResourceBinding() {
    final ResourceBindingImpl resourceBinding = new ResourceBindingImpl();
    return resourceBinding;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public DataSourceBinding createDataSourceBinding() {
    final DataSourceBindingImpl dataSourceBinding = new DataSourceBindingImpl();
    return dataSourceBinding;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public BindingPackage getBindingPackage() {
    return (BindingPackage) getEPackage();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @deprecated
   * @generated
   */
  @Deprecated
  public static BindingPackage getPackage() {
    return BindingPackage.eINSTANCE;
  }

} // BindingFactoryImpl
