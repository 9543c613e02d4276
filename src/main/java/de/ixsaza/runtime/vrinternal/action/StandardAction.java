package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

import java.util.Map;

/**
 * Singleton action that does nothing.
 *
 */
public final class StandardAction implements IAction {

	/**
	 * The only instance; the private constructor prevents others, and ActionDefinition compares by
	 * class name to reuse it.
	 */
	public static final StandardAction INSTANCE = new StandardAction();

	/**
	 * Constructor. Does nothing.
	 */
	private StandardAction() {
	}

	/**
	 * Does nothing.
	 *
	 * @param requestData
	 * @param execParameterMap
	 */
	public void execute(
			final IContextAwareRequestData requestData,
			final Map execParameterMap) {
		// does nothing
	}

	/**
	 * Does nothing.
	 *
	 * @param functionalInitParameter
	 */
	public void initFunctional(Map functionalInitParameter) {
		// does nothing
	}

	/**
	 * Does nothing.
	 *
	 * @param technicalInitParameter
	 */
	public void initTechnical(Map technicalInitParameter) {
		// does nothing
	}

	/**
	 * Does nothing.
	 *
	 * @param request
	 */
	public void enter(IRequest request) {
		// does nothing
	}

	/**
	 * Does nothing.
	 *
	 * @param request
	 */
	public void leave(IRequest request) {
		// does nothing
	}

  /**
   * Does nothing.
   */
  public void sessionClosed(ISession session) {
    // Do nothing.
  }
}
