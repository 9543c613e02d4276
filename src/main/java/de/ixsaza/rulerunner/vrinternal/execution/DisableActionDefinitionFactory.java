package de.ixsaza.rulerunner.vrinternal.execution;

import de.ixsaza.runtime.AbstractActionDefinitionFactory;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.action.IActionDefinition;
import de.ixsaza.runtime.vrinternal.action.StandardActionDefinition;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Use of this factory will make sure that all non enabled actions won't be executed.
 */
public class DisableActionDefinitionFactory extends AbstractActionDefinitionFactory {
	
	private final Set<String> enabledActionIDs;
	
	/**
	 * Creates a factory that will only return an action definition for enabled actions.
	 * 
	 * @param enabledActionIDs the set of action IDs of enabled actions. The ID is retrieved via {@link de.ixsaza.model.path.ModelPathCreator#createModelPathAsString(org.eclipse.emf.ecore.EObject)}.
	 */
	public DisableActionDefinitionFactory(Set<String> enabledActionIDs){
		// An empty set is allowed and disables every action. The set is held as given, so later
		// changes to it affect this factory.
		Validate.notNull(enabledActionIDs, "EnabledActionIDs must not be null");
		
		this.enabledActionIDs = enabledActionIDs;
	}

	/**
	 * @return the set of enabled action IDs. Never null.
	 */
	public Set<String> getEnabledActionIDs() {
		return enabledActionIDs;
	}
	
	/**
	 * Returns a {@link StandardActionDefinition} if the action is not enabled.
	 * 
	 * @return null if the action is enabled. A StandardActionDefinition if the action is not enabled.
	 */
	@Override
	public IActionDefinition createActionDefinition(IRequest request, String actionID, 
			String implClassName, String actionTypePath, ClassLoader classLoader){
		// A null return leaves the action to its normal definition. Any ID not in the set,
		// including every ID when the set is empty, gets the standard definition and is thereby
		// disabled.
		if (enabledActionIDs.contains(actionID)){
			return null;
			
		} else {
			return StandardActionDefinition.INSTANCE;
		}
	}

}
