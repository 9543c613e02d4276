package de.ixsaza.runtime.statistics;

import java.util.Collection;
import java.util.Map;

/**
 * Represents a common interface for request and session statistics. 
 * Implementers will have detailed information for each request per session, and
 * session statistics will aggregate all request statistics into one.
 * 
 */
public interface IStatistics extends IStatisticsLevelSetable {
	
	/**
	 * These are metadata keys used with putMetaData and getMetaData to identify the artifact.
	 */
	static final String META_DATA_ARTIFACT_NAME 		= "vr.artifact.name";
	/**
	 * The group key in the same artifact-metadata set; values are plain strings.
	 */
	static final String META_DATA_ARTIFACT_GROUP 		= "vr.artifact.group";
	/**
	 * The version key; like the other two, it is just a string key into the metadata map.
	 */
	static final String META_DATA_ARTIFACT_VERSION 		= "vr.artifact.version";
	
	/**
	 * Returns all nodes affected by a state entered through the rules.
	 * 
	 * @param rulePath
	 *            Commonly the name of the entry rule, but can be any rule-path
	 * @see #getFirstEntryPath()
	 * @return the entered states or an empty list containing no states, if this
	 *         information was not captured, e.g. due to a non-high statistics
	 *         level
	 */
	public Collection getAllAffectedNodeStatistics(String rulePath);

	/**
	 * Returns all resources with invoked rules. For each resource, rules are
	 * listed with a resourcePath to get a unique rule in case a resource
	 * contains more than one rule.
	 * 
	 * @return a Collection containing all rules which have been called,
	 *         identified by their path
	 */
	public Collection getAllRulesCalled();

	/**
	 * Returns the {@link NodeStatistics} corresponding to the {@link Element} with the
	 * given resourcePath and Id, retrieved from the IStatistics level into the
	 * given IStatisticsLevel Object.
	 * 
	 * @param rulePath
	 *            the resource path to an object
	 * @param id
	 *            the id of an {@link Element}
	 * @return an INodeStatistics or null, if no statistical information is
	 *         available for the given rulePath and Id.
	 */
	public INodeStatistics getNodeStatistics(String rulePath, long id);

	/**
	 * Returns the path of the resource an entry-rule is located at who has
	 * invoked a state. If an entry rule invoked more than one state or rule,
	 * one of these paths was chosen.
	 * 
	 * @return the current entry rule's resource path, or null, if it was not
	 *         captured
	 */
	public String getFirstEntryPath();

	/**
	 * Stores meta data in statistics.
	 * Can be used to enrich statistics artifacts with e.g. user-added key/value pairs, like the name
	 * of the project, the customer, comments on the artifact's content, etc.
	 * 
	 * @param key
	 * @param value
	 */
	void putMetaData(String key, String value);
	
	/**
	 * Retrieve statistics meta data.
	 * Reads back the meta information added using putMetaData or loaded from an already existing statistics artifact.
	 * 
	 * @param key
	 * @return
	 */
	String getMetaData(String key);
	
	/**
	 * @return all entries {@link #putMetaData(String, String)} was called with.
	 * Can be used to efficiently iterate over all entries.
	 */
	Map getMetaData();
}
