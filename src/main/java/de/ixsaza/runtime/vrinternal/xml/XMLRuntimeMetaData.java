package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.metadata.IMetaDataInfo;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * Reads per-model flags from the rule model's meta data once, at construction.
 */
public class XMLRuntimeMetaData {

  private final Map metaData;

  public XMLRuntimeMetaData(IRuleModel ruleModel) {
    Validate.notNull(ruleModel, "RuleModel must not be null.");
    metaData = extractRuleModelMetaData(ruleModel);
  }

  /**
   * Extracts the meta data of the provided rule model, or an empty map if the rule model has none.
   */
  private Map extractRuleModelMetaData(IRuleModel ruleModel) {
    IMetaDataInfo metaDataInfo = ruleModel.getMetaDataInfo("/" + ruleModel.getName());
    if (metaDataInfo == null) {
      return Collections.EMPTY_MAP;
    }
    return metaDataInfo.getMetaData();
  }

  public boolean isActionsInResponseEnabled() {
    String value = (String) metaData.get("vrinternal.xmlresponse.omitactions");
    // Actions are included unless the flag is exactly "true"; a missing key or any other value
    // keeps them enabled.
    return !"true".equals(value);
  }
}
