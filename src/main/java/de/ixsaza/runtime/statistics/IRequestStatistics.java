package de.ixsaza.runtime.statistics;

import java.util.Collection;

/**
 * Represents an entry in the list of an
 * <code>ISessionStatistics</code> entity.<br/> This interface can be used to
 * retrieve all statistical information gathered for a certain resource path.
 * 
 * 
 */
public interface IRequestStatistics extends IStatistics {

	/**
	 * Returns all affected elements, identified by their corresponding unique
	 * Id, found during the execution of the response at the given
	 * <i>resourcePath</i>.<br/>
	 * 
	 * @param rulePath
	 *            the path to the resource, the response has been sent to
	 * @return the affected <code>Elements</code>
	 */
	public Collection getAffectedNodeIds(String rulePath);

	/**
	 * Returns the time, the response finished.
	 * 
	 * @return the response end-time in nanoseconds (if <i>nanoTimeMode</i> is
	 *         set to true)
	 */
	public long getRequestEndTime();

	/**
	 * Returns the time, the response started.
	 * 
	 * @return the response-time in nanoseconds (if <i>nanoTimeMode</i> is set
	 *         to true)
	 */
	public long getRequestStartTime();

	/**
	 * Returns the index of the request these statistics hold information for.
	 * @return
	 */
	public int getIndex();
	
	/**
	 * Returns the request name
	 * @return
	 */
	public String getRequestName();
}
