package de.ixsaza.runtime;

/**
 * Interface to request rule related meta information
 */
public interface IRule {

	/**
	 * Rule metadata; getRuntimeVersion can be checked with Runtime.checkRuntimeVersionCompatible.
	 */
	public String getRuleName();

	public String getRuntimeVersion();

	public String getVersion();

	public boolean isListeningEnabled();

}
