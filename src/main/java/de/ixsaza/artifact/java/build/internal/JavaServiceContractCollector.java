package de.ixsaza.artifact.java.build.internal;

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
	 * this meta data key hold the name of the service contract.
	 */
	public static final String KEY_SERVICE_CONTRACT_NAME = "vrinternal.service.name"; //$NON-NLS-1$

	private JavaServiceContractCollector() {

	}

	/**
	 * Finds all service contracts in the rule model. The returned string set
	 * contains qualified names of service contract classes.
	 */
	public static Set<String> findAllServiceContracts(RuleModel rm) {
		Validate.notNull(rm, "RuleModel must not be null");

		// Each service contract is allowed to occur once.
		Set<String> contractClassNames = new HashSet<String>();

		// The true flag makes the iterator resolve proxies, so rules in referenced resources are
		// visited as well as those held directly.
		TreeIterator<Object> treeIterator = EcoreUtil.getAllContents(rm, true);
		while (treeIterator.hasNext()) {
			Object o = treeIterator.next();
			if (isRuleThatMayImplementAContractAndIsCallable(o)) {
				// The cast holds for every type accepted by the check above.
				MetaDataOwner mdo = (MetaDataOwner) o;
				addContractClassName(contractClassNames, mdo);
			}
		}

		return contractClassNames;
	}

	private static void addContractClassName(Set<String> contractClassNames, MetaDataOwner mdo) {
		String contractClassName = selectContractNameFromMetaData(mdo);
		if (contractClassName != null) {
			contractClassNames.add(contractClassName);
		}
	}

	/*
	 * returns the first non-blank service contract name from the meta data, or
	 * null if there is none.
	 */
	private static String selectContractNameFromMetaData(MetaDataOwner mdo) {
		EList<MetaDataEntry> dataEntries = mdo.getMetaDataEntries();
		for (MetaDataEntry metaDataEntry : dataEntries) {

			if (KEY_SERVICE_CONTRACT_NAME.equals(metaDataEntry.getKey())) {
				String value = metaDataEntry.getValue();
				// A blank entry does not end the search; a later entry with the same key and a
				// non-blank value is still used.
				if (!StringUtils.isBlank(value)) {
					return value;
				}
			}
		}
		return null;
	}

	/*
	 * A service implementation may provide one of the rule type table or flow
	 * (except a decision gateway rule)
	 */
	private static boolean isRuleThatMayImplementAContractAndIsCallable(Object o) {
		// The instanceof checks are grouped as (flow rule and not a decision gateway rule) or
		// decision table rule, because && binds tighter than ||, so a decision table rule counts
		// no matter what else it is.
		return o instanceof FlowRule && !(o instanceof DecisionGatewayRule) || o instanceof DecisionTableRule;
	}
}
