package de.ixsaza.runtime.vrinternal.executionplatform;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.metadata.IParameterInfo;

import java.util.List;
import java.util.Map;

/***
 * This interface represents the common parent of input readers which should be used to read parameters from
 * a source to a generic internal structure.  
 */
public interface IRuleInputReader {
    
    /**
     * Reads parameters from a source. 
     * @param parameterInfos
     * @param requestData
     * @return parameter map
     * @throws Exception
     */
    public Map<String,Object> readFromSource(List<IParameterInfo> parameterInfos, IRequestData requestData) throws Exception;

}
