/*
 * EMF model interface for an action binding: under a binding configuration, it names a selected
 * action type implementation and holds technical init parameter values.
 */
package de.ixsaza.model.binding;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.ParameterValue;

import org.eclipse.emf.common.util.EList;

public interface ActionBinding extends ConfigurationBinding, ParameterResolver{

	void setSelectedImplementationName(String value);

	ActionTypeBinding getSelectedImplementation();

	EList<ParameterValue> getTechnicalInitParameterValues();

	String getSelectedImplementationName();

}
