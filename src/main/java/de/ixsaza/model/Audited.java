/*
 * Declares audit metadata for EMF model objects: creation and last-update timestamps plus the user
 * names responsible, each with getter and setter.
 */
package de.ixsaza.model;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

public interface Audited extends EObject {
  public Date getCreatedAt();
  public void setCreatedAt(Date createdAt);

  public String getCreatedBy();
  public void setCreatedBy(String createdBy);

  public Date getUpdatedAt();
  public void setUpdatedAt(Date updatedAt);

  public String getUpdatedBy();
  public void setUpdatedBy(String updatedBy);
}
