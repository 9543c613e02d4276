/*
 * Sets a node id on request data and returns the same object, so the call can be chained.
 */
package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.vrinternal.AbstractRequestData;

public final class RequestDataUtil {

    private RequestDataUtil() {
    }

    public static AbstractRequestData updateNode(AbstractRequestData requestData,
	    long nodeId) {
	requestData.setNodeId(nodeId);
	return requestData;
    }
}
