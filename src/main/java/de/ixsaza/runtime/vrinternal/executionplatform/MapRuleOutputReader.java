package de.ixsaza.runtime.vrinternal.executionplatform;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.metadata.IParameterInfo;

import java.util.List;
import java.util.Map;

/**
 * This default implementation of the rule output reader provides the returned parameter 
 * map as result. 
 */
public class MapRuleOutputReader implements IRuleOutputReader{

    private IRequestData requestData;
    
    private Map<String, Object> output;
    
    private List<IParameterInfo> parameterInfos;
    
    /**
     * Constructor.
     * @param output map to write the output parameters to
     */
    public MapRuleOutputReader(Map<String, Object> output) {
        // Results are added into this caller-owned map, so the caller sees them without calling
        // getOutput.
        this.output = output;
    }    
    
    /* (non-Javadoc)
     * @see de.ixsaza.runtime.vrinternal.executionplatform.IRuleOutputReader#writeToTarget(java.util.List, java.util.Map, de.ixsaza.runtime.IRequestData)
     */
    @Override
    public void writeToTarget(List<IParameterInfo> parameterInfos, Map<String, Object> output, IRequestData requestData) throws Exception {
        this.parameterInfos = parameterInfos;
        // The parameter hides the field; this copies the executor's output into the constructor
        // map, overwriting keys already there.
        this.output.putAll(output);
        this.requestData = requestData;
    }

    /**
     * Returns assigned request data. 
     * @return requestData
     */
    public IRequestData getRequestData() {
        // Null until writeToTarget has run, as are the parameter infos.
        return requestData;
    }

    /**
     * Returns assigned output. 
     * @return output map
     */
    public Map<String, Object> getOutput() {
        return output;
    }    
    
    /**
     * Returns assigned parameter infos. 
     * @return parameter infos
     */
    public List<IParameterInfo> getParameterInfos() {
        return parameterInfos;
    }    
}
