/*
 * Describes a service call by turning the member features that a subclass supplies into parameter
 * infos and splitting them into input and output lists. It does this once, in the constructor, and
 * keeps the lists read-only. For resource-based services it also keeps the resource name and looks
 * up that resource's configuration through a session on demand.
 */
package de.ixsaza.runtime.vrinternal.service;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.service.IServiceCallMetaData;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.metadata.MemberFeatureConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class AbstractServiceCallMetaData implements
		IServiceCallMetaData {
	private final IRuleModel ruleModel;
	private final String resourceName;
	private final List<IParameterInfo> callInput;
	private final List<IParameterInfo> callOutput;

	/**
	 * Creates metadata for services that are not resource based.
	 */
	public AbstractServiceCallMetaData(IRuleModel ruleModel) {
		this(ruleModel, null);
	}

	/**
	 * Creates metadata for a resource based service.
	 */
	public AbstractServiceCallMetaData(IRuleModel ruleModel,
			String resourceName) {
		this.ruleModel = ruleModel;
		this.resourceName = resourceName;
		List<IParameterInfo> in = new ArrayList<IParameterInfo>();
		List<IParameterInfo> out = new ArrayList<IParameterInfo>();
		// Both lists are filled before they are wrapped, so the wrappers see the full result and
		// callers cannot change it.
		convertAndFilterMemberFeatures(in, out);
		this.callInput = Collections.unmodifiableList(in);
		this.callOutput = Collections.unmodifiableList(out);
	}

	/**
	 * Called from the superclass constructor, before any subclass fields are assigned, so
	 * implementations must not depend on subclass instance state.
	 */
	protected abstract MemberFeature[] getMemberFeatures();

	public List<IParameterInfo> getCallInputParameterInfos() {
		return callInput;
	}

	public List<IParameterInfo> getCallOutputParameterInfos() {
		return callOutput;
	}

	/**
	 * Returns null for services built without a resource name; otherwise the session resolves the
	 * configuration for this rule model.
	 */
	public IResourceConfiguration getResourceConfiguration(ISession session) {
		if (resourceName != null) {
			return session.getResourceConfiguration(ruleModel, resourceName);
		}
		return null;
	}

	private void convertAndFilterMemberFeatures(
			Collection<IParameterInfo> in, Collection<IParameterInfo> out) {
		for (MemberFeature mf : getMemberFeatures()) {
			// Types are resolved with the class loader of the concrete rule model class.
			IParameterInfo info = MemberFeatureConverter.toParameterInfo(mf,
					ruleModel.getClass().getClassLoader());
			if (info.isInput()) {
				in.add(info);
			}
			// Not an else branch: a parameter that is both input and output goes into both lists.
			if (info.isOutput()) {
				out.add(info);
			}
		}
	}

	public String getResourceName() {
		return resourceName;
	}
}
