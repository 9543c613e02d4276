/*
 * Request data that also exposes a model path and a numeric node id.
 */
package de.ixsaza.runtime;

public interface IContextAwareRequestData extends IRequestData {

	String getModelPath();

	long getNodeId();

}
