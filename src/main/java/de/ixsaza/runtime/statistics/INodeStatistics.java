package de.ixsaza.runtime.statistics;

/**
 * Represents an entry in the list of an
 * <code>INodeStatistics</code> entity.<br/> This interface can be used to
 * retrieve all statistical information gathered for a certain resource path.
 * 
 * 
 */
public interface INodeStatistics {

	/**
	 * Returns the ID of the
	 * <code>Element</code> for which the information is gathered.
	 * 
	 * @return the ID of the resource path.
	 */
	public long getId();

	/**
	 * Returns the overall time spent for this
	 * <code>Element</code> during running the corresponding response. The time
	 * is measured in Milliseconds or Nanonseconds (if <i>nanoSeconds</i> is set
	 * to true).
	 * 
	 * @return the measured time
	 */
	public long getOverallTime();

	/**
	 * Returns the number of visits of the
	 * <code>Element</code> during running the corresponding response.
	 * 
	 * @return the number of visits during the response
	 */
	public long getVisits();

	/**
	 * Returns the minimum measured time used for a visit of this
	 * <code>Element</code>.
	 * 
	 * @return the minimum measured time
	 */
	public long getMinTime();

	/**
	 * Returns the maximum measured time used for a visit of this
	 * <code>Element</code>.
	 * 
	 * @return the maximum measured time
	 */
	public long getMaxTime();
}
