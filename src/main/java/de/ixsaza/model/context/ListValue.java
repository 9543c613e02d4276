/*
 * A Value built from ListElements, each holding a value and an index, and also offered in sorted
 * form.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;

public interface ListValue extends Value {


	EList<ListElement> getElements();


  EList<ListElement> getSortedElements();



}
