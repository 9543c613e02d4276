/*
 * A model object that exposes a list of interface elements; Function and Callable extend it.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Mockable extends EObject {

  EList<InterfaceElement> getInterfaceElements();

}
