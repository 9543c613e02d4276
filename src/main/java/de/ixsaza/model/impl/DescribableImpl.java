package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Example;
import de.ixsaza.model.Information;
import de.ixsaza.model.Language;
import de.ixsaza.model.Note;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Describable</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>The following features are implemented:
 *
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.DescribableImpl#getInformations <em>Informations</em>}
 *   <li>{@link de.ixsaza.model.impl.DescribableImpl#getDescriptions <em>Descriptions</em>}
 *   <li>{@link de.ixsaza.model.impl.DescribableImpl#getNotes <em>Notes</em>}
 *   <li>{@link de.ixsaza.model.impl.DescribableImpl#getExamples <em>Examples</em>}
 * </ul>
 *
 * @generated
 */
public abstract class DescribableImpl extends EObjectImpl implements Describable {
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
  protected DescribableImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BasePackage.Literals.DESCRIBABLE;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public EList<Information> getInformations() {
    if (informations == null) {
      informations =
          new EObjectContainmentEList.Resolving<Information>(
              Information.class, this, BasePackage.DESCRIBABLE__INFORMATIONS);
    }
    return informations;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Description> getDescriptions() {
    return ECollections.unmodifiableEList(internalGetDescriptions());
  }

  @SuppressWarnings("unchecked")
  private EList<Description> internalGetDescriptions() {
    EList<Description> result = new BasicEList<Description>();

    if (informations == null) {
      // No information yet, e.g. object not yet initialized
      return result;
    }

    for (Iterator<Information> iter = informations.iterator(); iter.hasNext(); ) {
      Information information = iter.next();
      if (information instanceof Description) {
        result.add((Description) information);
      }
    }

    return result;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public Description getDescription(Language locale) {
    Description result = null;
    EList<Description> descriptions = internalGetDescriptions();

    for (Iterator<Description> iter = descriptions.iterator(); iter.hasNext(); ) {
      Description description = iter.next();

      Language descLocale = description.getLanguage();
      if ((descLocale != null) && descLocale.equals(locale)) {
        result = description;
        break;
      }
    }

    return result;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Note> getNotes() {
    EList<Note> result = new BasicEList<Note>();

    if (informations == null) {
      // No information yet, e.g. object not yet initialized
      return result;
    }

    for (Iterator<Information> iter = informations.iterator(); iter.hasNext(); ) {
      Information information = iter.next();
      if (information instanceof Note) {
        result.add((Note) information);
      }
    }

    return ECollections.unmodifiableEList(result);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Example> getExamples() {
    return ECollections.unmodifiableEList(internalGetExamples());
  }

  @SuppressWarnings("unchecked")
  private EList<Example> internalGetExamples() {
    EList<Example> result = new BasicEList<Example>();

    if (informations == null) {
      // No information yet, e.g. object not yet initialized
      return result;
    }

    for (Iterator<Information> iter = informations.iterator(); iter.hasNext(); ) {
      Information information = iter.next();
      if (information instanceof Example) {
        result.add((Example) information);
      }
    }

    return result;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Example> getExamples(Language locale) {
    EList<Example> examples = internalGetExamples();

    for (Iterator<Example> iter = examples.iterator(); iter.hasNext(); ) {
      Example example = iter.next();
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
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case BasePackage.DESCRIBABLE__INFORMATIONS:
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
      case BasePackage.DESCRIBABLE__INFORMATIONS:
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
      case BasePackage.DESCRIBABLE__INFORMATIONS:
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
      case BasePackage.DESCRIBABLE__INFORMATIONS:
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
      case BasePackage.DESCRIBABLE__INFORMATIONS:
        return informations != null && !informations.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //DescribableImpl
