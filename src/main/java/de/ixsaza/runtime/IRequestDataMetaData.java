package de.ixsaza.runtime;

import de.ixsaza.runtime.metadata.IParameterInfo;

/*
 * Meta data of a rule's input & output parameters and actions 
 */
public interface IRequestDataMetaData {
	
	/**
	 * Action names as known to the metadata; flags are read through IRequestData.getActions.
	 */
	String[] getActionNames();
	
	/**
	 * Parameter metadata for both in- and out-parameters.
	 */
	IParameterInfo[] getParameterInfos();

}
