package de.ixsaza.runtime.vrinternal.executionplatform;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.metadata.IParameterInfo;

import java.util.List;
import java.util.Map;

/**
 * This default implementation of the rule input reader gets a map and passes this map 
 * to the corresponding ruleset.  
 */
public class MapRuleInputReader implements IRuleInputReader{
    
    Map<String, Object> inputParams;
    
    /**
     * Constructor.
     * @param inputParams map to pass to ruleset.
     */
    public MapRuleInputReader(Map<String, Object> inputParams) {
        this.inputParams = inputParams;
    }    
    
    /* (non-Javadoc)
     * @see de.ixsaza.runtime.vrinternal.executionplatform.IRuleInputReader#readFromSource(java.util.List, de.ixsaza.runtime.IRequestData)
     */
    @Override
    public Map<String, Object> readFromSource(List<IParameterInfo> parameterInfos, IRequestData requestData) throws Exception {
       // Returns the map given to the constructor as-is, ignoring the parameter infos, so any keys
       // reach the request.
       return this.inputParams;
    } 
       
}
