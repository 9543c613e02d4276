/*
 * Receives each ICallbackMessage; CallbackService implements it and forwards messages to its
 * registered listeners.
 */
package de.ixsaza.runtime.vrinternal.callback;

public interface ICallbackListener {

	void notify(ICallbackMessage message);
	
}
