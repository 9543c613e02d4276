package de.ixsaza.runtime.vrinternal.util.regex;

import java.util.regex.MatchResult;

/**
 * <p>
 * Interface which must be implemented by handler which handle the matching regions in the put string.
 * </p>
 */
public interface IMatchHandler {

	/**
	 * Interface which must be implemented by handler which handle the matching regions in the put string.
	 * 
	 * @param match
	 *            the current matching region.
	 * @return the String which should replace the current matching region.
	 */
	public String handleMatch(MatchResult match);

}
