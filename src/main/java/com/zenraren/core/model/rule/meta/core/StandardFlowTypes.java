/*
 * Gives access to the flow types of the standard model through one lazily created instance. That
 * instance reads the standard model's resource once. Each enum constant holds the URI fragment
 * used to look up its flow type in that resource.
 */
package com.zenraren.core.model.rule.meta.core;

import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.FlowType;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Singleton class to externally access the standard model flow types.
 *
 */
public final class StandardFlowTypes {
	public static enum FLOW_TYPES {
		STANDARD("FTStandard"),
		LOGIC("FTLogic"),
		COMPUTATION("FTComputation");

		private final String value;

		FLOW_TYPES(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}

	private static StandardFlowTypes fInstance;

	private final Resource fStandardModelResource;

	private StandardFlowTypes() {
		fStandardModelResource = StandardModel.getInstance().getStandardModel().eResource();
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized StandardFlowTypes getInstance() {
		if (fInstance == null) {
			fInstance = new StandardFlowTypes();
		}
		return fInstance;
	}

	/**
	 * Resource.getEObject returns null for an unknown fragment, and the cast then yields null.
	 */
	public FlowType getFlowType(FLOW_TYPES type) {
		return (FlowType) fStandardModelResource.getEObject(type.getValue());
	}

	public FlowType getStandardFlowType() {
		return getFlowType(FLOW_TYPES.STANDARD);
	}

	public FlowType getLogicFlowType() {
		return getFlowType(FLOW_TYPES.LOGIC);
	}

	public FlowType getComputationFlowType() {
		return getFlowType(FLOW_TYPES.COMPUTATION);
	}
}
