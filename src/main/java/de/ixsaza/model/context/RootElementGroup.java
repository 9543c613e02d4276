/*
 * An element group that, unlike ElementGroup, is not a NamedElement; Enumeration keeps its literal
 * group as one.
 */
package de.ixsaza.model.context;

public interface RootElementGroup  extends  AbstractElementGroup{
      
	
}
