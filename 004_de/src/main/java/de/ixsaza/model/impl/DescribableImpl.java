/*
 * Gives a describable model object one contained list of information entries, and derives filtered
 * read-only views of it: descriptions, notes and examples, plus a description for one language and
 * the examples for one language. Each view copies the matching entries into a new list at call
 * time, so edits must go through getInformations. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods map feature ID 0 to that list.
 */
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

public abstract class DescribableImpl extends EObjectImpl implements Describable
{
  /**
   * Created lazily by getInformations; the filter methods treat null as empty without creating the
   * list.
   */
  protected EList<Information> informations;

  protected DescribableImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return BasePackage.Literals.DESCRIBABLE;
  }

  @Override
  public EList<Information> getInformations()
  {
    if (informations == null)
    {
      // Feature ID 0 links removals to eInverseRemove case 0, and this object becomes the
      // container of every entry.
      informations = new EObjectContainmentEList.Resolving<Information>(Information.class, this, 0);
    }
    return informations;
  }

  @Override
  public EList<Description> getDescriptions()
  {
    return ECollections.unmodifiableEList(internalGetDescriptions());
  }

  private EList internalGetDescriptions()
  {
    EList result = new BasicEList();
    // Checks the field instead of calling getInformations, so reading never allocates the list.
    if (informations == null)
    {
      return result;
    }
    Iterator iter = informations.iterator();
    while (iter.hasNext())
    {
      Information information = (Information) iter.next();
      if (information instanceof Description)
      {
        result.add(information);
      }
    }

    return result;
  }

  @Override
  public Description getDescription(Language locale)
  {
    // Returns the first description whose language equals locale, or null. Descriptions without a
    // language are skipped, and by the equals contract a null locale matches none.
    Description result = null;

    EList descriptions = internalGetDescriptions();
    Iterator iter = descriptions.iterator();
    while (iter.hasNext())
    {
      Description description = (Description) iter.next();
      Language descLocale = description.getLanguage();
      if (descLocale != null && descLocale.equals(locale))
      {
        result = description;
        break;
      }
    }

    return result;
  }

  @Override
  public EList<Note> getNotes()
  {
    // Same filtering as internalGetDescriptions, written inline and wrapped before returning.
    EList result = new BasicEList();
    if (informations == null)
    {
      return result;
    }
    Iterator iter = informations.iterator();
    while (iter.hasNext())
    {
      Information information = (Information) iter.next();
      if (information instanceof Note)
      {
        result.add(information);
      }
    }
    return ECollections.unmodifiableEList(result);
  }

  @Override
  public EList<Example> getExamples()
  {
    return ECollections.unmodifiableEList(internalGetExamples());
  }

  private EList internalGetExamples()
  {
    EList result = new BasicEList();
    if (informations == null)
    {
      return result;
    }
    Iterator iter = informations.iterator();
    while (iter.hasNext())
    {
      Information information = (Information) iter.next();
      if (information instanceof Example)
      {
        result.add(information);
      }
    }

    return result;
  }

  /**
   * Matches by language name, not language equality as getDescription does. Examples without a
   * language are skipped. Removing entries is safe because the list is a copy.
   */
  @Override
  public EList<Example> getExamples(Language locale)
  {
    // locale must not be null once any example has a language, because its name is read for each
    // comparison.
    EList examples = internalGetExamples();
    Iterator iter = examples.iterator();
    while (iter.hasNext())
    {

      Example example = (Example) iter.next();
      if ((example.getLanguage() == null) || !example.getLanguage().getName().equals(locale.getName()))
      {
        iter.remove();
      }
    }
    return ECollections.unmodifiableEList(examples);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 0 :
      // Removes a departing entry from the list without a further inverse call.
      return ((InternalEList<?>) getInformations()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 0 :
      return getInformations();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0 :
      // Replaces all entries; newValue must be a Collection of Information.
      getInformations().clear();
      getInformations().addAll((Collection<? extends Information>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0 :
      getInformations().clear();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0 :
      // An empty or never-created list counts as unset.
      return informations != null && !informations.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} // DescribableImpl
