package com.zenraren.modeling.core.workspace.filesystem;

/**
 * Information for a workspace
 */
public interface IStreamInfo {

	/**
	 * The workspace discovers the StreamName of the repository path that belongs to the given workspace location. 
	 * 
	 * @return the discovered streamName.
	 */
	String getStreamName();

}
