package de.ixsaza.model.flow;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.Service;

/**
 * A representation of the model object '<em><b>ServiceCall</b></em>'.
 * @model
 * @generated
 */
public interface ServiceCall extends AbstractCallBlock, ParameterResolver {
	Service getService();
	String getServiceName();
	void setServiceName(String value);
} // ServiceCall
