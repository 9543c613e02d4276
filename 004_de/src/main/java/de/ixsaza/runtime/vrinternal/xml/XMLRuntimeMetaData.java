/*
 * Reads the metadata stored on a rule model under "/" plus the model's name and answers one flag
 * from it; a model without such metadata yields an empty map, so every lookup returns null.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.metadata.IMetaDataInfo;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.Validate;

public class XMLRuntimeMetaData {
    private final Map metaData;

    public XMLRuntimeMetaData(final IRuleModel ruleModel) {
        Validate.notNull(ruleModel, "RuleModel must not be null.");
        metaData = extractRuleModelMetaData(ruleModel);
    }

    private Map extractRuleModelMetaData(final IRuleModel ruleModel) {
        IMetaDataInfo metaDataInfo = ruleModel.getMetaDataInfo("/" + ruleModel.getName());
        if (metaDataInfo == null) {
            return Collections.EMPTY_MAP;
        }
        return metaDataInfo.getMetaData();
    }

    public boolean isActionsInResponseEnabled() {
        final String value = (String) metaData.get("vrinternal.xmlresponse.omitactions");
        // Only the exact string "true" turns actions off; a missing key or any other value, such
        // as "TRUE", leaves them on.
        return ! "true".equals(value);
    }

}
