/*
 * Contract for an executable rule model: it creates request data for a rule path, performs rules
 * on that data with or without an explicit request, and exposes path metadata, constants, a
 * stateflow factory and its code generator version.
 */
package de.ixsaza.runtime;

import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.metadata.IConstantInfo;
import de.ixsaza.runtime.metadata.IMetaDataInfo;
import de.ixsaza.runtime.resource.IResourceConfigurationCreator;
import de.ixsaza.runtime.stateflow.IStateflowFactory;

public interface IRuleModel extends IResourceConfigurationCreator {

	void perform(final IRequestData requestData) throws VRException;

	void perform(final IRequest request, final IRequestData requestData) throws VRException;

	IRequestData createRequestData(final String path) throws VRException;

	/**
	 * returns all paths of rules and decision tables that are available (hardcoded).
	 */
	String[] getRuleIdentifiers();

	IMetaDataInfo getMetaDataInfo(String path);

	String getName();

	IConstantInfo[] getConstantInfos();

	IStateflowFactory getStateflowFactory();

	String getCodeGeneratorVersion();

}
