/*
 * Orders unbound elements by their elements' names with String.compareTo, which is case-sensitive,
 * so "Zeta" sorts before "alpha".
 */
package de.ixsaza.expressionparser;

import java.util.Comparator;

/**
 * Alphabetical order comparator
 * 
 *
 */
public class UnboundElementComparator implements Comparator<IUnboundElement>{
	
	@Override
	public int compare(IUnboundElement o1, IUnboundElement o2){
		return o1.getElement().getName().compareTo(o2.getElement().getName());
	}
}
