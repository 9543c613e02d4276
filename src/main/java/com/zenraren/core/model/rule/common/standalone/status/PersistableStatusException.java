package com.zenraren.core.model.rule.common.standalone.status;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * This exception will be thrown if any errors occurred during loading a
 * {@link PersistableStatus} from its attributes.
 *
 */
public class PersistableStatusException extends CoreException
{
  //
  // Private Constants
  //

  private static final long serialVersionUID = 2452256336383545264L;

  //
  // Methods
  //
  /**
   * 
   * @param status
   *          A {@link IStatus} describing the error.
   */
  public PersistableStatusException(IStatus status)
  {
    // The status names the missing attribute or the class-loading failure.
    super(status);
  }
}
