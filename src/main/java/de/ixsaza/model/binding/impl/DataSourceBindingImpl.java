package de.ixsaza.model.binding.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Source Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getDataSourceType <em>Data Source Type</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getDataSourceTypeName <em>Data Source Type Name</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getInitParameterValues <em>Init Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getResource <em>Resource</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getResourceName <em>Resource Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DataSourceBindingImpl extends ConfigurationBindingImpl implements DataSourceBinding {
  /**
   * The default value of the '{@link #getDataSourceTypeName() <em>Data Source Type Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getDataSourceTypeName()
   * @generated
   * @ordered
   */
  protected static final String DATA_SOURCE_TYPE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDataSourceTypeName() <em>Data Source Type Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getDataSourceTypeName()
   * @generated
   * @ordered
   */
  protected String dataSourceTypeName = DATA_SOURCE_TYPE_NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getInitParameterValues() <em>Init Parameter Values</em>}' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getInitParameterValues()
   * @generated
   * @ordered
   */
  protected EList<ParameterValue> initParameterValues;

  /**
   * The default value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getResourceName()
   * @generated
   * @ordered
   */
  protected static final String RESOURCE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getResourceName()
   * @generated
   * @ordered
   */
  protected String resourceName = RESOURCE_NAME_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected DataSourceBindingImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BindingPackage.Literals.DATA_SOURCE_BINDING;
  }

  /**
   * <!-- begin-user-doc -->
   * @return the appropriate data source type.
   * @generated NOT
   */
  @Override
  public DataSourceType getDataSourceType() {
    DataSourceType dataSourceType = basicGetDataSourceType();
    return dataSourceType != null && dataSourceType.eIsProxy() ? (DataSourceType) eResolveProxy((InternalEObject) dataSourceType)
      : dataSourceType;
  }

  /**
   * <!-- begin-user-doc -->
   * @return the appropriate data source type.
   * @generated NOT
   */
  public DataSourceType basicGetDataSourceType() {
    if (dataSourceTypeName != null) {
      Context context = ContextInhabitantImpl.getContext(this);
      if (context != null) {
        EObject result = ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(context, dataSourceTypeName, DataSourceType.class)
            .orElse(null);
        if (result instanceof DataSourceType) {
          return (DataSourceType) result;
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getDataSourceTypeName() {
    return dataSourceTypeName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setDataSourceTypeName(String newDataSourceTypeName) {
    String oldDataSourceTypeName = dataSourceTypeName;
    dataSourceTypeName = newDataSourceTypeName;
    if (eNotificationRequired()) {
      eNotify(
          new ENotificationImpl(this, Notification.SET, BindingPackage.DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME, oldDataSourceTypeName, dataSourceTypeName));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EList<ParameterValue> getInitParameterValues() {
    if (initParameterValues == null) {
      initParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this,
          BindingPackage.DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES);
    }
    return initParameterValues;
  }

  /**
   * <!-- begin-user-doc -->
   * @return the appropriate resource.
   * @generated NOT
   */
  @Override
  public Resource getResource() {
    Resource resource = basicGetResource();
    return resource != null && resource.eIsProxy() ? (Resource) eResolveProxy((InternalEObject) resource) : resource;
  }

  /**
   * <!-- begin-user-doc -->
   * @return the appropriate resource.
   * @generated NOT
   */
  public Resource basicGetResource() {
    if (resourceName != null) {
      Context context = ContextInhabitantImpl.getContext(this);
      if (context != null) {
        EObject result = ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(context, resourceName, Resource.class).orElse(null);
        if (result instanceof Resource) {
          return (Resource) result;
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getResourceName() {
    return resourceName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setResourceName(String newResourceName) {
    String oldResourceName = resourceName;
    resourceName = newResourceName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.DATA_SOURCE_BINDING__RESOURCE_NAME, oldResourceName, resourceName));
    }
  }

  /**
   * <!-- begin-user-doc -->
   * @generated NOT
   */
  @Override
  public Parameter resolveParameter(String name) {
    DataSourceType dataSourceType = getDataSourceType();
    if (dataSourceType != null) {
      List<Parameter> parameters = dataSourceType.getInitParameters();
      for (Parameter parameter : parameters) {
        if (name.equals(parameter.getName())) {
          return parameter;
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case BindingPackage.DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES:
      return ((InternalEList<?>) getInitParameterValues()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case BindingPackage.DATA_SOURCE_BINDING__DATA_SOURCE_TYPE:
      if (resolve)
        return getDataSourceType();
      return basicGetDataSourceType();
    case BindingPackage.DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME:
      return getDataSourceTypeName();
    case BindingPackage.DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES:
      return getInitParameterValues();
    case BindingPackage.DATA_SOURCE_BINDING__RESOURCE:
      if (resolve)
        return getResource();
      return basicGetResource();
    case BindingPackage.DATA_SOURCE_BINDING__RESOURCE_NAME:
      return getResourceName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case BindingPackage.DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME:
      setDataSourceTypeName((String) newValue);
      return;
    case BindingPackage.DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES:
      getInitParameterValues().clear();
      getInitParameterValues().addAll((Collection<? extends ParameterValue>) newValue);
      return;
    case BindingPackage.DATA_SOURCE_BINDING__RESOURCE_NAME:
      setResourceName((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case BindingPackage.DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME:
      setDataSourceTypeName(DATA_SOURCE_TYPE_NAME_EDEFAULT);
      return;
    case BindingPackage.DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES:
      getInitParameterValues().clear();
      return;
    case BindingPackage.DATA_SOURCE_BINDING__RESOURCE_NAME:
      setResourceName(RESOURCE_NAME_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case BindingPackage.DATA_SOURCE_BINDING__DATA_SOURCE_TYPE:
      return basicGetDataSourceType() != null;
    case BindingPackage.DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME:
      return DATA_SOURCE_TYPE_NAME_EDEFAULT == null ? dataSourceTypeName != null
        : !DATA_SOURCE_TYPE_NAME_EDEFAULT.equals(dataSourceTypeName);
    case BindingPackage.DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES:
      return initParameterValues != null && !initParameterValues.isEmpty();
    case BindingPackage.DATA_SOURCE_BINDING__RESOURCE:
      return basicGetResource() != null;
    case BindingPackage.DATA_SOURCE_BINDING__RESOURCE_NAME:
      return RESOURCE_NAME_EDEFAULT == null ? resourceName != null : !RESOURCE_NAME_EDEFAULT.equals(resourceName);
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (dataSourceTypeName: ");
    result.append(dataSourceTypeName);
    result.append(", resourceName: ");
    result.append(resourceName);
    result.append(')');
    return result.toString();
  }

}// DataSourceBindingImpl
