package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.action.ActionUtil;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

import java.util.Map;

/**
 * Proxy for actions that are marked as "lazy". Creates the real action instance
 * only when execute() is called for the first time; until then the init parameters
 * and the request are stored.
 */
public class ActionProxy implements IAction {
  /** Classname of the "real" action. */
  private String implClassName;
  /**
   * Wrapped action.
   */
  private IAction wrappedAction;
  /**
   * Technical init parameters for the wrapped action.
   */
  private Map technicalInitParamMap;
  /**
   * Functional init parameters for the wrapped action.
   */
  private Map functionalInitParamMap;
  
  /** Stored request. */
  private IRequest request;
  
  /** Optional class loader to obtain {@link IAction} instance. */
  private ClassLoader classLoader;
  
  /**
   * Creates a new {@link ActionProxy}.
   * 
   * @param implClassName Class name of the "real" action.
   */
  public ActionProxy(String implClassName) {
    this(implClassName, null);
  }

  /**
   * Creates a new {@link ActionProxy}.
   * 
   * @param implClassName Class name of the "real" action.
   * @param classLoader Optional class loader used as context class loader
   * 			when resolving the {@link IAction} instance. May be
   * 			<code>null</code>, than default class loading is used.
   */
  public ActionProxy(String implClassName, ClassLoader classLoader) {
    // Nothing is loaded here; the class name and loader are only used on the first execute.
    this.implClassName = implClassName;
    this.classLoader = classLoader;
  }
  
  /**
   * {@inheritDoc}
   */
  public void execute(final IContextAwareRequestData requestData, final Map valueMap)
      throws Exception {
    // Settings received before the first execute are replayed to the real action exactly once,
    // when it is created.
    if (wrappedAction == null) {
      this.prepareFirstCall();
    }
    wrappedAction.execute(requestData, valueMap);
  }
  
  /**
   * Handles the first method call.
   * Creates the "real" action instance and transfers all settings from this instance to
   * the "real" one.
   */
  private void prepareFirstCall() {
    // Replay order matches the normal lifecycle: technical init, functional init, then enter. A
    // null map or request is passed on as stored when that call never happened.
    wrappedAction = ActionUtil.createActionInstance(implClassName, classLoader);
    wrappedAction.initTechnical(technicalInitParamMap);
    wrappedAction.initFunctional(functionalInitParamMap);
    wrappedAction.enter(request);
  }
  
  /**
   * {@inheritDoc}
   */
  public void initFunctional(final Map functionalInitParameter) {
    if (wrappedAction == null) {
      // The map is copied rather than kept by reference, because the caller may change or reuse it
      // before the deferred first execute. Only the latest map before creation is replayed.
      functionalInitParamMap = deepCopy(functionalInitParameter);
    } else {
      wrappedAction.initFunctional(functionalInitParameter);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void initTechnical(final Map technicalInitParameter) {
    if (wrappedAction == null) {
      technicalInitParamMap = deepCopy(technicalInitParameter);
    } else {
      wrappedAction.initTechnical(technicalInitParameter);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void enter(final IRequest request) {
    if (wrappedAction == null) {
      // Only the most recent request is kept; a leave before the first execute clears it, so the
      // real action is then entered with null.
      this.request = request;
    } else {
      wrappedAction.enter(request);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void leave(final IRequest request) {
    if (wrappedAction == null) {
      this.request = null;
    } else {
      wrappedAction.leave(request);
    }
  }

  /**
   * Creates a deep copy of a map of objects.
   * 
   * @param mapToClone Map to be cloned.
   * @return Cloned map.
   */
  private static Map deepCopy(final Map mapToClone) {
    // The copy is made through serialization-based cloning, so every value in the map must be
    // serializable; the failure is rethrown with a message naming that requirement.
    Object result = null;
    try {
      result = VRUtil.clone(mapToClone);
    } catch(VRRuntimeException e) {
      throw new VRRuntimeException("This action needs serializable init parameters.", e);
    }
    return (Map) result;
  }
  
  /**
   * {@inheritDoc}
   */
  public void sessionClosed(ISession session) {
    // Before the first execute no real action exists, so there is nothing to notify and the call
    // is dropped.
    if (wrappedAction != null) {
      wrappedAction.sessionClosed(session);
    }
  }

}
