/*
 * Adds one primitive boolean useReferences flag to an assignment binding.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.AssignmentBinding;

public interface JavaAssignmentBinding extends AssignmentBinding {

  boolean isUseReferences();

  void setUseReferences(boolean value);

}
