package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Example;
import de.ixsaza.model.Information;
import de.ixsaza.model.Language;
import de.ixsaza.model.Note;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.TableElse;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Table Else</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.impl.TableElseImpl#getInformations <em>
 * Informations</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class TableElseImpl extends SuccessorTableElementImpl implements TableElse {
  /**
   * The cached value of the '{@link #getInformations() <em>Informations</em>}' containment
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getInformations()
   * @generated
   * @ordered
   */
  protected EList<Information> informations;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected TableElseImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DecisiontablePackage.Literals.TABLE_ELSE;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EList<Information> getInformations() {
    if (informations == null) {
      informations =
          new EObjectContainmentEList.Resolving<Information>(Information.class, this, DecisiontablePackage.TABLE_ELSE__INFORMATIONS);
    }
    return informations;
  }

  /**
   * <!-- begin-user-doc --> Provides all {@link Description}s for this {@link Describable} element
   * <!-- end-user-doc -->
   * 
   * @model kind="operation"
   * @generated
   */
  @SuppressWarnings("unchecked")
  public EList getDescriptions() {
    return ECollections.unmodifiableEList(internalGetDescriptions());
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @SuppressWarnings("unchecked")
  private EList internalGetDescriptions() {
    final EList result = new BasicEList();
    if (informations == null) {
      return result;
    }
    for (final Iterator iter = informations.iterator(); iter.hasNext();) {
      final Information information = (Information) iter.next();
      if (information instanceof Description) {
        result.add(information);
      }
    }
    return result;
  }

  /**
   * <!-- begin-user-doc --> Provides a {@link Description} in the local language of the concrete
   * element. If there is no suitable {@link Description} for the concrete element, it returns
   * <code>null</code> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  public Description getDescription(Language locale) {
    Description result = null;
    EList descriptions = internalGetDescriptions();
    for (Iterator iter = descriptions.iterator(); iter.hasNext();) {
      Description description = (Description) iter.next();
      Language descLocale = description.getLanguage();
      if (descLocale != null && descLocale.equals(locale)) {
        result = description;
        break;
      }
    }
    return result;
  }

  /**
   * Provides all notes.
   * 
   * @generated NOT
   */
  public EList getNotes() {
    final EList result = new BasicEList();
    if (informations == null) {
      return result;
    }
    for (final Iterator iter = informations.iterator(); iter.hasNext();) {
      final Information information = (Information) iter.next();
      if (information instanceof Note) {
        result.add(information);
      }
    }
    return ECollections.unmodifiableEList(result);
  }

  /**
   * <!-- begin-user-doc --> Provides all {@link Example}s for this {@link Describable} element <!--
   * end-user-doc -->
   * 
   * @model kind="operation"
   * @generated
   */
  @SuppressWarnings("unchecked")
  public EList getExamples() {
    return ECollections.unmodifiableEList(internalGetExamples());
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @SuppressWarnings("unchecked")
  private EList internalGetExamples() {
    final EList result = new BasicEList();
    if (informations == null) {
      return result;
    }
    for (final Iterator iter = informations.iterator(); iter.hasNext();) {
      final Information information = (Information) iter.next();
      if (information instanceof Example) {
        result.add(information);
      }
    }
    return result;
  }

  /**
   * <!-- begin-user-doc --> Returns all examples in the given language. <!-- end-user-doc -->
   * 
   * @model kind="operation"
   * @generated NOT
   */
  @SuppressWarnings("unchecked")
  public EList getExamples(Language locale) {
    final EList examples = internalGetExamples();
    for (final Iterator iter = examples.iterator(); iter.hasNext();) {
      final Example example = (Example) iter.next();
      if ((example.getLanguage() == null) || !example.getLanguage().getName().equals(locale.getName())) {
        iter.remove();
      }
    }
    return ECollections.unmodifiableEList(examples);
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
      case DecisiontablePackage.TABLE_ELSE__INFORMATIONS:
        return ((InternalEList<?>) getInformations()).basicRemove(otherEnd, msgs);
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
      case DecisiontablePackage.TABLE_ELSE__INFORMATIONS:
        return getInformations();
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
      case DecisiontablePackage.TABLE_ELSE__INFORMATIONS:
        getInformations().clear();
        getInformations().addAll((Collection<? extends Information>) newValue);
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
      case DecisiontablePackage.TABLE_ELSE__INFORMATIONS:
        getInformations().clear();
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
      case DecisiontablePackage.TABLE_ELSE__INFORMATIONS:
        return informations != null && !informations.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    if (baseClass == Describable.class) {
      switch (derivedFeatureID) {
        case DecisiontablePackage.TABLE_ELSE__INFORMATIONS:
          return BasePackage.DESCRIBABLE__INFORMATIONS;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == Describable.class) {
      switch (baseFeatureID) {
        case BasePackage.DESCRIBABLE__INFORMATIONS:
          return DecisiontablePackage.TABLE_ELSE__INFORMATIONS;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} // TableElseImpl
