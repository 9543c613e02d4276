/*
 * Collects the distinct, non-blank values stored under the metadata key vrinternal.service.name on
 * the callable rules of a rule model. findAllServiceContracts walks the model's whole containment
 * tree through EMF, keeps only objects that pass the rule-type test, and reads each one's metadata
 * entries. For each such object it adds the first non-blank matching value to a HashSet. A
 * contract named by several rules therefore appears once, and the result has no defined order.
 */
package com.zenraren.core.rules.codegenerator.java.util;

import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class JavaServiceContractCollector {

  /**
   * Metadata key whose value on a rule names the contract; matching is exact and case-sensitive,
   * via equals.
   */
  public static final String KEY_SERVICE_CONTRACT_NAME = "vrinternal.service.name";

  private JavaServiceContractCollector() {
    // a utility class is not instantiated
  }

  /**
   * Returns all qualified names of Java service contracts that are implemented
   * by callable rules in the specified rule model.
   *
   * @param rm
   *            a RuleModel, must not be null
   * @return a Set of strings representing the service contracts.
   */
  public static Set<String> findAllServiceContracts(RuleModel rm) {
    Validate.notNull(rm, "RuleModel must not be null");
    Set<String> list = new HashSet<>();
    // The true argument makes the EMF iterator resolve proxies while walking, so rules reached
    // through cross-references are visited as loaded objects.
    TreeIterator<Object> treeIterator = EcoreUtil.getAllContents(rm, true);
    while (treeIterator.hasNext()) {
      Object o = treeIterator.next();
      if (isRuleThatMayImplementAContractAndIsCallable(o)) {
        // The cast relies on every type accepted by the filter being a MetaDataOwner; any other
        // type would fail here with a ClassCastException.
        MetaDataOwner mdo = (MetaDataOwner) o;
        addContractClassName(list, mdo);
      }
    }
    return list;
  }

  private static void addContractClassName(Set<String> list, MetaDataOwner mdo) {
    String contractClassName = selectContractNameFromMetaData(mdo);
    if (contractClassName != null) {
      list.add(contractClassName);
    }
  }

  /**
   * Scans the entries in list order and returns the first matching one whose value is non-blank. A
   * matching entry with a blank value is skipped, so a later non-blank one still counts. The
   * result is null when nothing qualifies.
   */
  private static String selectContractNameFromMetaData(MetaDataOwner mdo) {
    EList<MetaDataEntry> dataEntries = mdo.getMetaDataEntries();
    for (MetaDataEntry metaDataEntry : dataEntries) {
      if (KEY_SERVICE_CONTRACT_NAME.equals(metaDataEntry.getKey())) {
        String value = metaDataEntry.getValue();
        if (!StringUtils.isBlank(value)) {
          return value;
        }
      }
    }
    return null;
  }

  private static boolean isRuleThatMayImplementAContractAndIsCallable(Object o) {
    // An object that is a FlowRule and also a DecisionGatewayRule is rejected, unless it is also a
    // DecisionTableRule.
    return (o instanceof FlowRule && !(o instanceof DecisionGatewayRule)) || (o instanceof DecisionTableRule);
  }

}
