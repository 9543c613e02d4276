package de.ixsaza.model.execution.impl;

import de.ixsaza.model.execution.ExecutionArchiveDescriptor;
import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Execution Archive Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link de.ixsaza.model.execution.impl.ExecutionArchiveDescriptorImpl#getMetamodelVersion
 * <em>Metamodel Version</em>}</li>
 * <li>
 * {@link de.ixsaza.model.execution.impl.ExecutionArchiveDescriptorImpl#getExecutionInfo
 * <em>Execution Info</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ExecutionArchiveDescriptorImpl extends EObjectImpl implements ExecutionArchiveDescriptor {
  /**
   * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getMetamodelVersion()
   * @generated
   * @ordered
   */
  protected static final String METAMODEL_VERSION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getMetamodelVersion()
   * @generated
   * @ordered
   */
  protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

  /**
   * The cached value of the '{@link #getExecutionInfo() <em>Execution Info</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getExecutionInfo()
   * @generated
   * @ordered
   */
  protected ExecutionInfo executionInfo;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected ExecutionArchiveDescriptorImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ExecutionPackage.Literals.EXECUTION_ARCHIVE_DESCRIPTOR;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getMetamodelVersion() {
    return metamodelVersion;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setMetamodelVersion(String newMetamodelVersion) {
    String oldMetamodelVersion = metamodelVersion;
    metamodelVersion = newMetamodelVersion;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__METAMODEL_VERSION, oldMetamodelVersion,
          metamodelVersion));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public ExecutionInfo getExecutionInfo() {
    if (executionInfo != null && executionInfo.eIsProxy()) {
      InternalEObject oldExecutionInfo = (InternalEObject) executionInfo;
      executionInfo = (ExecutionInfo) eResolveProxy(oldExecutionInfo);
      if (executionInfo != oldExecutionInfo) {
        InternalEObject newExecutionInfo = (InternalEObject) executionInfo;
        NotificationChain msgs = oldExecutionInfo.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO, null, null);
        if (newExecutionInfo.eInternalContainer() == null) {
          msgs = newExecutionInfo.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO, null, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO, oldExecutionInfo,
              executionInfo));
      }
    }
    return executionInfo;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public ExecutionInfo basicGetExecutionInfo() {
    return executionInfo;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetExecutionInfo(ExecutionInfo newExecutionInfo, NotificationChain msgs) {
    ExecutionInfo oldExecutionInfo = executionInfo;
    executionInfo = newExecutionInfo;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO,
          oldExecutionInfo, newExecutionInfo);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setExecutionInfo(ExecutionInfo newExecutionInfo) {
    if (newExecutionInfo != executionInfo) {
      NotificationChain msgs = null;
      if (executionInfo != null)
        msgs = ((InternalEObject) executionInfo).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO, null, msgs);
      if (newExecutionInfo != null)
        msgs = ((InternalEObject) newExecutionInfo).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO, null, msgs);
      msgs = basicSetExecutionInfo(newExecutionInfo, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO, newExecutionInfo, newExecutionInfo));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO:
      return basicSetExecutionInfo(null, msgs);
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
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__METAMODEL_VERSION:
      return getMetamodelVersion();
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO:
      if (resolve)
        return getExecutionInfo();
      return basicGetExecutionInfo();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__METAMODEL_VERSION:
      setMetamodelVersion((String) newValue);
      return;
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO:
      setExecutionInfo((ExecutionInfo) newValue);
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
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__METAMODEL_VERSION:
      setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
      return;
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO:
      setExecutionInfo((ExecutionInfo) null);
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
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__METAMODEL_VERSION:
      return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
    case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO:
      return executionInfo != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (metamodelVersion: "); //$NON-NLS-1$
    result.append(metamodelVersion);
    result.append(')');
    return result.toString();
  }

} // ExecutionArchiveDescriptorImpl
