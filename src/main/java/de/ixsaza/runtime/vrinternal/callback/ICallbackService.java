/*
 * Lifecycle of a callback service: register listeners, start it to get the port clients connect
 * to, then stop it.
 */
package de.ixsaza.runtime.vrinternal.callback;

import de.ixsaza.runtime.lang.VRException;

public interface ICallbackService
{

    public void addCallbackListener(ICallbackListener listener);

    public void removeCallbackListener(ICallbackListener listener);

    public int startService()
        throws VRException;

    public void stopService();

}
