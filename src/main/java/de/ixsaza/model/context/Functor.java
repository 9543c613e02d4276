/*
 * An AbstractFunction that adds a list of integers named thisParameters.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;

public interface Functor extends AbstractFunction {

  EList<Integer> getThisParameters();

}
