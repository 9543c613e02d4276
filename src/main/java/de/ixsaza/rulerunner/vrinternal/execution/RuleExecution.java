package de.ixsaza.rulerunner.vrinternal.execution;

/**
 * {@link AbstractExecution} without the entanglements to the VRUE model used
 * for tests.
 */
public class RuleExecution extends AbstractExecution {

	public RuleExecution(IConfigurationProvider configProvider) {
		super(configProvider);
	}

	/**
	 * This leaves no action definition factory registered, so every action runs.
	 */
	@Override
	public void setupActions() {
		// All actions are enabled by default, we don't do anything here,
		// in contrast to subclasses
	}

	@Override
	public void setupServiceFactory() {
		// We cannot and must not mock anything in the normal execution case,
		// therefore we don't do anything here, in contrast to subclasses
	}

	@Override
	public void initializeStaticVariables() {
		// Nothing to initialize for plain execution case, therefore we don't
		// do anything here, in contrast to subclasses.
	}

}
