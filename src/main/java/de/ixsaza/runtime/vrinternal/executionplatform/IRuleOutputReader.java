package de.ixsaza.runtime.vrinternal.executionplatform;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.metadata.IParameterInfo;

import java.util.List;
import java.util.Map;

/***
 * This interface represents the common parent of output writers which should be used to write parameters from
 * the generic internal structure to a target.  
 */
public interface IRuleOutputReader{

    /**
     * Writes parameters to a target. 
     * @param parameterInfos
     * @param outputParameterMap
     * @param requestData
     * @throws Exception
     */
    public void writeToTarget(List<IParameterInfo> parameterInfos, Map<String, Object> outputParameterMap, IRequestData requestData) throws Exception;

}
