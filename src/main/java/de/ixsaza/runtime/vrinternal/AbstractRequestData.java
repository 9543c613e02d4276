package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRequestDataMetaData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.ValidationException;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.resource.IResourceConfigurationCreator;
import de.ixsaza.runtime.vrinternal.reflection.GenApi;
import de.ixsaza.runtime.vrinternal.util.RequestDataCopyUtil;
import de.ixsaza.runtime.vrinternal.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parent class for generated RequestData classes. This class implements all features for accessing and
 * manipulating parameters.
 */
public abstract class AbstractRequestData implements IContextAwareRequestData {

	private static final long serialVersionUID = 8668543782419745648L;

	/**
	 * Transient, so a deserialized instance has no request until setRequest is called again;
	 * getResourceConfiguration needs it.
	 */
	private transient IRequest request;
	private String modelPath;
	private long nodeId;
	/**
	 * Two-level cache: resource name to a map of active configuration name to
	 * IResourceConfiguration.
	 */
	private Map resourceConfigurationMap;

	public AbstractRequestData() {
		resourceConfigurationMap = new HashMap();
	}

	public IRequest getRequest() {
		return request;
	}

	public void setRequest(IRequest request) {
		this.request = request;
	}

	public void setModelPath(String modelPath) {
		this.modelPath = modelPath;
	}

	public void setNodeId(long nodeId) {
		this.nodeId = nodeId;
	}

	public String getModelPath() {
		return modelPath;
	}

	public long getNodeId() {
		return nodeId;
	}

	/**
	 * get value of a parameter
	 * @param name name of out parameter
	 * @return current value
	 */
	public Object getOutParameter(String name) throws VRException {
		// The last argument selects the parameter kind passed to GenApi; the same code (1 in, 2
		// out, 16 actions) is used by the matching getters and setters below.
		return GenApi.get(this, name, 2);
	}

	/**
	 * get map with all in and out parameters
	 * @return map parameter names / values
	 */
	public Map getParameters() {
		return GenApi.getAll(this, 3);
	}

	/**
	 * get map with all out parameter
	 * @return map out parameter names / values
	 */
	public Map getOutParameters() {
		return GenApi.getAll(this, 2);
	}

	/**
	 * sets a parameter values
	 * @param name name of paramter
	 * @param value current value
	 */
	public void setInParameter(String name, Object value) throws VRException {
		GenApi.set(this, name, value, 1);
	}

	/**
	 * setter for parameter given as map
	 * @param valueMap the map with parameter values
	 */
	public void setInParameters(Map valueMap) {
		GenApi.setAll(this, valueMap, 1);
	}

	/**
	 * get value of a parameter
	 * @param name name of in parameter
	 * @return current value
	 */
	public Object getInParameter(String name) throws VRException {
		return GenApi.get(this, name, 1);
	}

	/**
	 * get map with all in parameter
	 * @return map in parameter names / values
	 */
	public Map getInParameters() {
		return GenApi.getAll(this, 1);
	}

	/**
	 * setter for parameters and actions
	 * @param valueMap the map with parameter values
	 */
	public void setParameters(Map valueMap) {
		// Kind 19 is passed here rather than 1, so this setter also covers actions, unlike
		// setInParameters.
		GenApi.setAll(this, valueMap, 19);
	}

	/**
	 * getter for action
	 * @param actionName name of the action to execute
	 * @return action state
	 */
	public Boolean getAction(String actionName) throws VRException {
		// The cast assumes GenApi returns a Boolean (or null) for action kind 16; anything else
		// throws ClassCastException.
		return (Boolean) GenApi.get(this, actionName, 16);
	}

	/**
	 * Returns actions state map with action states for all actions.
	 * @return Returns actions state map with action states for all actions.
	 */
	public Map getActions() {
		return GenApi.getAll(this, 16);
	}

	public IRequestDataMetaData getMetaData() {
		return GenApi.getMetadata(this);
	}

	/**
	 * {@inheritDoc}
	 */
	public IResourceConfiguration getResourceConfiguration(String resourceName) {

		// Requires a request to be set; otherwise this throws NullPointerException.
		ISession session = this.getRequest().getSession();
		String bindingName = session.getActiveConfigurationName();

		// The per-resource map is created on first use, so later calls with the same resource name
		// share it.
		Map map = (Map) resourceConfigurationMap.get(resourceName);
		if (map == null) {
			map = new HashMap();
			resourceConfigurationMap.put(resourceName, map);
		}

		// Configurations are cached per active configuration name, so switching the session's
		// active configuration yields a separate entry.
		IResourceConfiguration config = (IResourceConfiguration) map.get(bindingName);

		IResourceConfigurationCreator resourceConfigurationCreator = getRuleModel();
		// With no rule model, nothing is created or cached and null is returned for an uncached
		// binding.
		if (config == null && resourceConfigurationCreator != null) {
			config = session.getResourceConfiguration(getRuleModel(), resourceName);
			// A null result from the session is also stored, so the lookup repeats on every call
			// until a non-null config is cached.
			map.put(session.getActiveConfigurationName(), config);
		}

		return config;
	}

    /**
     * {@inheritDoc}
     */
    public void reuseParameters(IRequestData requestData) {
        RequestDataCopyUtil.copyAllContexts(requestData, this);
    }

    /**
     * {@inheritDoc}
     */
    public void resetParameters() {
    }

    /**
     * {@inheritDoc}
     */
    public void resetVariables() {
    }

    /**
     * {@inheritDoc}
     */
    public void resetStaticVariables() {
    }

    /**
     * {@inheritDoc}
     */
    public void resetActions() {
    }

    /**
     * Searches name of parameters which are required to be set, but unset.
     * @return Returns list of unset required parameter names.
     */
    protected List findInvalidData() {
        // Default reports nothing missing, so validate always passes unless a subclass overrides
        // this.
        return new ArrayList();
    }

    public void validate() throws ValidationException {
        List invalid = findInvalidData();
        // An empty list means valid; otherwise the names are attached to the exception before it
        // is thrown.
        if (!invalid.isEmpty()) {
            final ValidationException ve = new ValidationException("RequestData for '" + getPath() + "' is not valid.");
            ValidationUtil.addMissingFeatures(invalid, ve);
            throw ve;
        }
    }

    public IParameterInfo[] getNotSetRequiredInParameters() {
        List invalid = findInvalidData();
        // The list is assumed to hold only Strings; any other element makes toArray throw
        // ArrayStoreException.
        String[] names = (String[]) invalid.toArray(new String[invalid.size()]);
        return GenApi.getNotSetRequiredInParameterInfos(this, names);
    }

    public IParameterInfo[] getNotSetOptionalInParameters() {
        return GenApi.getNotSetOptionalInParameterInfos(this);
    }
}
