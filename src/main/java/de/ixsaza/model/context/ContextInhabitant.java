package de.ixsaza.model.context;

import de.ixsaza.model.Context;
import de.ixsaza.model.util.ModelNavigator;

import org.eclipse.emf.ecore.EObject;

/**
 * Object that lives inside a context, reachable through its containment chain.
 */
public interface ContextInhabitant extends EObject {

  Context getParentContext();

  /**
   * Finds the context that contains the container of the given object.
   * 
   * @param eObject
   * @return the containing context
   */
  static Context getContext(EObject eObject) {
    // The search starts at the container, so a context itself resolves to an enclosing context.
    EObject parent = eObject.eContainer();
    return ModelNavigator.findContainingContext(parent);
  }

}
