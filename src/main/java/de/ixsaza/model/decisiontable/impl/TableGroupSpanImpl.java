package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableGroupSpan;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Table Group Span</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.impl.TableGroupSpanImpl#getSpans <em>Spans</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class TableGroupSpanImpl extends EObjectImpl implements TableGroupSpan {
  /**
   * The cached value of the '{@link #getSpans() <em>Spans</em>}' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getSpans()
   * @generated
   * @ordered
   */
  protected EList<TableActionSpan> spans;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected TableGroupSpanImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DecisiontablePackage.Literals.TABLE_GROUP_SPAN;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EList<TableActionSpan> getSpans() {
    if (spans == null) {
      spans =
          new EObjectContainmentEList.Resolving<TableActionSpan>(TableActionSpan.class, this, DecisiontablePackage.TABLE_GROUP_SPAN__SPANS);
    }
    return spans;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case DecisiontablePackage.TABLE_GROUP_SPAN__SPANS:
        return ((InternalEList<?>) getSpans()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case DecisiontablePackage.TABLE_GROUP_SPAN__SPANS:
        return getSpans();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case DecisiontablePackage.TABLE_GROUP_SPAN__SPANS:
        getSpans().clear();
        getSpans().addAll((Collection<? extends TableActionSpan>) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case DecisiontablePackage.TABLE_GROUP_SPAN__SPANS:
        getSpans().clear();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case DecisiontablePackage.TABLE_GROUP_SPAN__SPANS:
        return spans != null && !spans.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} // TableGroupSpanImpl
