package de.ixsaza.runtime.lifecycle;

import de.ixsaza.runtime.IRequest;

/**
 * Classes implementing this interface must provide methods to enter and to
 * leave request lifecycle dependent settings maintained otherwise
 * thread local. With respect to a request thread all registered request lifecycle
 * involved classes {@link #enter(IRequest)} method shall be used to setup
 * a lifecycle dependent setting. By accessing the setting objects using this
 * setting object only valid values for the request processed (the request controlling 
 * the process) will be visible in the current thread. In order to clean up
 * thread dependent setting in the Request owner thread (request processed by this
 * thread) all request lifecycle involved classes allows to execute clean up in the 
 * {@link #enter(IRequest)} method. Any needed clean up on the worker thread (any 
 * other thread apart from the request owner thread processing a request) has to be 
 * done in the {@link #leave(IRequest)} method. The lifecycle of the call of both 
 * (enter/leave) methods is as follows
 * 
 * (Active request owner thread,Active worker thread)
 * (Thread1,Thread1) enter(request) ---> do-work
 * (Thread1,Thread2) enter(request) ---> do-work ---> (Thread1,Thread1) leave(request)
 * (Thread1,Thread3) enter(request) ---> do-work ---> (Thread1,Thread1) leave(request)
 * (Thread1,Thread2) enter(request) ---> do-work ---> (Thread1,Thread1) leave(request)
 * (Thread4,Thread1) enter(request) ---> do-work ---> (Thread4,Thread4) leave(request)
 * (Thread1,Thread1) enter(request) ---> do-work
 * 
 * The {@link #enter(IRequest)} method should be re-entrant: A thread which already enter a setting
 * may see the enter called again, but shall do nothing. It may be possible
 * that the {@link #enter(IRequest)} is not called by the request owner thread, but
 * by a worker thread. A request lifecycle dependent setting should be ready to
 * be applicable for this scenario. It should always be possible, to call the
 * {@link #leave(IRequest)} for each thread. 
 *
 */
public interface IRequestLifecyleInvolved {
   
    /**
     * This methods is used to enter the Request lifecycle for this class. Any settings
     * valid for the current request will be setup.
     * @param request that is beeing processed
     */
    public void enter(IRequest request);

    /**
     * This methods is used to leave the Request lifecycle for this class. Any lifecycle - setup
     * will be removed for the current thread. 
     */
    public void leave(IRequest request);

}
