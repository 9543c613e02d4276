/*
 * Provides the base for rule model classes by passing model operations (perform, request data
 * creation, rule identifiers, metadata and constants) to GenApi, keyed by the runtime class of the
 * concrete subclass. Subclasses therefore mainly supply getContextClassNames and their generated
 * members. Request start and stop are forwarded to RequestStartStopUtil.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.metadata.IConstantInfo;
import de.ixsaza.runtime.metadata.IMetaDataInfo;
import de.ixsaza.runtime.stateflow.IStateflowFactory;
import de.ixsaza.runtime.vrinternal.reflection.GenApi;

/**
 * Abstract super-class of all RuleModel implementations.
 * Provides easy access to generated model functions
 * and start/stop methods of request.
 */
public abstract class AbstractRuleModel implements IRuleModel {

	protected AbstractRuleModel() {
	}

	protected static void startRequest(IRequest request) {
		RequestStartStopUtil.startRequest(request);
	}

	protected static void stopRequest(IRequest request) {
		RequestStartStopUtil.stopRequest(request);
	}

	public void perform(IRequestData requestData) throws VRException {
		GenApi.perform(getClass(), requestData);
	}

	public void perform(IRequest request, IRequestData requestData) throws VRException {
		GenApi.perform(getClass(), request, requestData);
	}

	public IRequestData createRequestData(String ruleIdentifier) throws VRException {
		return GenApi.createRequestData(getClass(), ruleIdentifier);
	}

	public String[] getRuleIdentifiers() {
		return GenApi.getRuleIdentifiers(getClass());
	}

	public IMetaDataInfo getMetaDataInfo(String path) {

		// Metadata lookup needs the context class names, so a subclass that keeps the default
		// getContextClassNames gets null here instead of metadata.
		String[] ctxClasses = getContextClassNames();

		if (ctxClasses == null) {
			return null;
		}else{
			return GenApi.getMetaData(this.getClass(), path, ctxClasses);
		}
	}

	/**
	 * The default null makes both getMetaDataInfo and getConstantInfos return null until a
	 * subclass overrides this.
	 */
	protected String[] getContextClassNames() {
		return null;
	}

	public IConstantInfo[] getConstantInfos() {

		String[] ctxClasses = getContextClassNames();
		if(ctxClasses == null){
			return null;
		}else{
			return GenApi.getConstants(this.getClass(), ctxClasses);
		}
	}

	public IStateflowFactory getStateflowFactory() {
		return null;
	}

	public String getCodeGeneratorVersion() {
		return null;
	}
}
