package de.ixsaza.rulerunner.vrinternal.util;

import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.Enablement;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.TypedInitializableReference;
import de.ixsaza.model.path.ModelPathCreator;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * This class evaluates an execution configuration to decide whether elements
 * are processed and actions are enabled.
 */
public final class ExecutionIntrospector {

	/**
	 * Private constructor to avoid instantiation of this utility class
	 */
	private ExecutionIntrospector() {
	}

	/**
	 * Checks if the configuration decides that the element should be processed
	 * in the current context. Also checks if the kind of the element matches to
	 * the requirements.
	 * 
	 * @param execConf
	 *            the configuration to be asked about processing
	 * @param contextElement
	 *            the element to be checked
	 * @return true if it is required to process the given parameter
	 * @throws NullPointerException
	 *             if execConf is null
	 */
	public static boolean shouldBeProcessed(ExecutionConfiguration execConf, ContextElement contextElement) {
		boolean result = false;
		// Parameters that are not outputs are never processed, regardless of the configuration.
		// This check comes before the configuration is read.
		if ((contextElement instanceof Parameter) && !((Parameter) contextElement).isOutput()) {
			return false;
		} else if (execConf.getResultConfiguration() == null) {
			result = true;
		} else {
			ResultConfiguration resConfiguration = execConf.getResultConfiguration();
			Enablement enablement = resConfiguration.getEnablement();
			// An enablement value of 1 enables all elements and 0 enables none. Only 2 defers to
			// the per-element decision. Any other value leaves the result false.
			if (enablement.getValue() == Enablement.ALL) {
				result = true;
			} else if (enablement.getValue() == Enablement.NONE) {
				result = false;
			} else if (enablement.getValue() == Enablement.CUSTOM) {
				// Only in this mode does the answer depend on the specific element.
				result = resConfiguration.isEnabled(contextElement);
			}
		}
		return result;
	}

	/**
	 * Checks if the given action is enabled by the configuration.
	 * 
	 * @param execConf
	 *            the configuration containing the enablement rules for each
	 *            action
	 * @param action
	 *            the action to check
	 * @return true if the action is enabled
	 * @throws NullPointerException
	 *             if execConf is null
	 */
	public static boolean isActionEnabled(ExecutionConfiguration execConf, Action action) {
		boolean result = false;
		// Without an action configuration, every action counts as enabled. This matches
		// getActionEnablement returning ALL_LITERAL.
		if (execConf.getActionConfiguration() == null) {
			result = true;
		} else {
			ActionConfiguration actionConfig = execConf.getActionConfiguration();
			Enablement enablement = actionConfig.getEnablement();
			// The value mapping matches shouldBeProcessed: 1 means all, 0 means none, 2 means ask
			// the configuration for each action.
			if (enablement.getValue() == Enablement.ALL) {
				result = true;
			} else if (enablement.getValue() == Enablement.NONE) {
				result = false;
			} else if (enablement.getValue() == Enablement.CUSTOM) {
				result = actionConfig.isEnabled(action);
			}
		}
		return result;
	}

	/**
	 * Returns the action enablement setting
	 * 
	 * @param execConf
	 *            the configuration containing the enablement rules for each
	 *            action
	 * @return the action enablement config (Enablement.ALL_LITERAL if no
	 *         action configuration is set)
	 */
	public static Enablement getActionEnablement(ExecutionConfiguration execConf) {
		ActionConfiguration actionConfig = execConf.getActionConfiguration();
		if (actionConfig != null) {
			return actionConfig.getEnablement();
		}
		// The default matches isActionEnabled, which treats a missing action configuration as all
		// enabled.
		return Enablement.ALL_LITERAL;
	}

	/**
	 * This collects the model path of each enabled element's target. References with a null target
	 * are skipped, and duplicate paths collapse in the set.
	 */
	public static Set<String> collectActionIDsFromEnabledElements(ExecutionConfiguration execConf) {
		Set<String> set = new HashSet<String>();
		ActionConfiguration actionConfig = execConf.getActionConfiguration();
		if (actionConfig == null) {
			return set;
		}
		final EList<TypedInitializableReference> enabledElements = actionConfig.getEnabledElements();

		for (final TypedInitializableReference typedInitializableReference : enabledElements) {

			final TypedInitializable target = typedInitializableReference.getTarget();
			if (target != null) {
				String actionId = ModelPathCreator.createModelPathAsString(target);
				set.add(actionId);
			}

		}

		return set;
	}
}
