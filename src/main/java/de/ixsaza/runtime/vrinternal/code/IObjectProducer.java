/*
 * Produces an object on demand through its single no-argument method.
 */
package de.ixsaza.runtime.vrinternal.code;

public interface IObjectProducer {
    Object produce();
}
