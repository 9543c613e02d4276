package de.ixsaza.model.standard;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Helper class to get model elements from a model resource.
 */
public final class RuleModelResourceUtil {
  
  private RuleModelResourceUtil() {
  }
  
  /**
   * Assumes the resource has at least one root; an empty contents list makes get(0) throw
   * IndexOutOfBoundsException.
   */
  public static EObject getRootElement(Resource resource) {
    return resource.getContents().get(0);
  }
  
}
