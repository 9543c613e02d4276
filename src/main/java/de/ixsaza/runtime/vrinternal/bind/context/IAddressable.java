/*
 * Gives a context a segment name of its own and a full dotted path.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

public interface IAddressable {

    String getLocalAddress();

    String getGlobalAddress();
}
