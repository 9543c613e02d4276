/*
 * A Mockable whose call parameters depend on the Context passed in; Action and Service both
 * implement it.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.Context;

import org.eclipse.emf.common.util.EList;

public interface Callable extends Mockable {

	EList<Parameter> getCallParameters(Context context);


  @Override
  EList<InterfaceElement> getInterfaceElements();

}
