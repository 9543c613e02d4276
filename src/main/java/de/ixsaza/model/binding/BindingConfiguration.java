/*
 * Named binding configuration that can name another configuration as its fallback.
 */
package de.ixsaza.model.binding;

import de.ixsaza.model.NamedElement;

public interface BindingConfiguration extends NamedElement{

	BindingConfiguration getFallback();

	String getFallbackName();

	void setFallbackName(String value);

}
