package de.ixsaza.runtime;

import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.ValidationException;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.resource.IResourceConfiguration;

import java.io.Serializable;
import java.util.Map;

/*
 * access to result-values, parameters and action-flags.
 */
public interface IRequestData extends Serializable {

	String getPath();

	IRequest getRequest();
	
	/**
	 * Rebinds the data to another request, so one data object can serve several requests.
	 */
	void setRequest(IRequest request);

	IRuleModel getRuleModel();

	/**
	 * Can fail with VRException, for example on an unknown key.
	 */
	void setInParameter(String key, Object value) throws VRException;

	void setParameters(Map parameters);

	void setInParameters(Map parameters);

	/**
	 * Reading an undefined key can throw VRException.
	 */
	Object getOutParameter(final String key) throws VRException;

	Object getInParameter(final String key) throws VRException;

	Map getOutParameters();

	Map getInParameters();

	Map getParameters();

	IRequestDataMetaData getMetaData();

	/**
	 * Boxed Boolean, so a result other than true or false may come back.
	 */
	Boolean getAction(String key) throws VRException;

	Map getActions();

	/*
	 * @return resource-configuration of given resource.
	 */
	IResourceConfiguration getResourceConfiguration(final String resourcePath);

	/**
	 * Takes over parameters from another data object rather than resetting them.
	 */
	void reuseParameters(IRequestData requestData);

	void resetParameters();

	void resetActions();

	/**
	 * Sets all variables from all scopes (workflow, stateflow, block) to default value, scope 'in' is not reset (default
	 * value "empty").
	 */
	void resetVariables();

	/**
	 * Sets all <b>static</b> variables in both scopes (workflow and stateflow) to value given by the business rules project's
	 * properties).
	 */
	void resetStaticVariables();

	/**
	 * Throws ValidationException when the data is incomplete; see getNotSetRequiredInParameters.
	 */
	void validate() throws ValidationException;

	/**
	 * Lists the required in-parameters that are still unset.
	 */
	IParameterInfo[] getNotSetRequiredInParameters();

	IParameterInfo[] getNotSetOptionalInParameters();

}
