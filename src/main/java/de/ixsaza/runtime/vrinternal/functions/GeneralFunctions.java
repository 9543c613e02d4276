/*
 * Null-aware equality and ordering checks, copy overloads that delegate to VRUtil.clone and cast
 * the result back, and a visit counter for model nodes. The visits function reads node statistics
 * from the session when the session's statistics level is positive. Otherwise it sums per-request
 * statistics, throwing VRRuntimeException when statistics are disabled or no count can be found.
 */
package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.statistics.INodeStatistics;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class GeneralFunctions {
	
	private GeneralFunctions() {}

	/*
	 * Helper methods
	 */
	public static <T> T defaultIfNullInternal(T value, T defaultValue) {
		// Only null is replaced, so an empty string or zero is returned unchanged.
		if (value == null)
			return defaultValue;
		return value;
	}
	
	
	/* 
	 * Implementation of standard functions
	 */

	public static boolean equals(Boolean firstBoolean, Boolean secondBoolean) {
		// Two nulls count as equal and a single null as unequal, so notEquals(null, null) is
		// false.
		if (firstBoolean == null && secondBoolean == null) return true;
		if (firstBoolean == null || secondBoolean == null) return false;
		return firstBoolean.booleanValue() == secondBoolean.booleanValue();
	}

	public static boolean notEquals(Boolean firstBoolean, Boolean secondBoolean) {
		return !equals(firstBoolean, secondBoolean);
	}

	public static boolean equals(Boolean firstBoolean, boolean secondBoolean) {
		// A null Boolean never equals a primitive, so notEquals(null, false) is true.
		if (firstBoolean == null) return false;
		return firstBoolean.booleanValue() == secondBoolean;
	}

	public static boolean notEquals(Boolean firstBoolean, boolean secondBoolean) {
		return !equals(firstBoolean, secondBoolean);
	}

	public static boolean equals(Object firstObject, Object secondObject) {
		if (firstObject == null && secondObject == null) return true;
		if (firstObject == null || secondObject == null) return false;
		// The result comes from the first object's equals, so an Integer 1 and a Long 1 compare
		// unequal.
		return firstObject.equals(secondObject);
	}
	
	public static boolean greaterThan(Object o1, Object o2) {
		// null is not an instance of Comparable, so a null on either side throws
		// IllegalArgumentException; mismatched types such as Integer and String pass this check
		// but fail inside compareTo with ClassCastException.
		if (o1 instanceof Comparable && o2 instanceof Comparable) {
			return ((Comparable)o1).compareTo(o2) > 0;
		}
		else {
			String message = RuntimeMessages.getString("CannotCompareObjects",o1,o2);
			throw new IllegalArgumentException(message);
		}
	}

	public static boolean greaterEqual(Object o1, Object o2) {
		if (o1 instanceof Comparable && o2 instanceof Comparable) { 
			return ((Comparable)o1).compareTo(o2) >= 0;
		}
		else {
			String message = RuntimeMessages.getString("CannotCompareObjects",o1,o2);
			throw new IllegalArgumentException(message);
		}
	}

	public static boolean lessThan(Object o1, Object o2) {
		if (o1 instanceof Comparable && o2 instanceof Comparable) {
			return ((Comparable)o1).compareTo(o2) < 0;
		}
		else {
			String message = RuntimeMessages.getString("CannotCompareObjects",o1,o2);
			throw new IllegalArgumentException(message);
		}
	}

	public static boolean lessEqual(Object o1, Object o2) {
		if (o1 instanceof Comparable && o2 instanceof Comparable) {
			return ((Comparable)o1).compareTo(o2) <= 0;
		}
		else {
			String message = RuntimeMessages.getString("CannotCompareObjects",o1,o2);
			throw new IllegalArgumentException(message);
		}
	}

	public static boolean notEquals(Object firstObject, Object secondObject) {
		return !equals(firstObject, secondObject);
	}



	// copy standard functions for objects and arrays

	public static Object copy(Object object) {
		// What is copied, and how deeply, is decided by VRUtil.clone; the typed overloads below
		// cast its result, so it must return the same runtime type or the cast throws.
		return VRUtil.clone(object);
	}

	public static Object[] copy(Object[] object) {
		return (Object[])VRUtil.clone(object);
	}

	public static int[] copy(int[] object) {
		return (int[])VRUtil.clone(object);
	}

	public static byte[] copy(byte[] object) {
		return (byte[])VRUtil.clone(object);
	}

	public static char[] copy(char[] object) {
		return (char[])VRUtil.clone(object);
	}

	public static float[] copy(float[] object) {
		return (float[])VRUtil.clone(object);
	}

	public static double[] copy(double[] object) {
		return (double[])VRUtil.clone(object);
	}

	public static long[] copy(long[] object) {
		return (long[])VRUtil.clone(object);
	}

	public static boolean[] copy(boolean[] object) {
		return (boolean[])VRUtil.clone(object);
	}

	public static short[] copy(short[] object) {
		return (short[])VRUtil.clone(object);
	}

	public static Collection copy(Collection c) {
		return (Collection)VRUtil.clone(c);
	}

	public static List copy(List c) {
		return (List)VRUtil.clone(c);
	}

	public static Set copy(Set c) {
		return (Set)VRUtil.clone(c);
	}

	/**
	 * Only checks for null; an empty collection or string counts as existing.
	 */
	public static boolean exists(Object o) {
		return o != null;
	}
	
	

	/** 
	 * This function returns the number of visits to the given node. 
	 */
	public static long visits(IContextAwareRequestData requestData) {
		final String modelPath = requestData.getModelPath();
		final long nodeId = requestData.getNodeId();
		final IRequest request = requestData.getRequest();
		ISession session = request.getSession();
		// The level is read before the enablement check, but it is used only once statistics are
		// known to be enabled.
		int sessionStatisticsLevel = session.getStatisticsLevel();        
		
		if (!session.isStatisticsEnabled()) {
			throw new VRRuntimeException(RuntimeMessages.getString(
								"StatisticsForVisitsFunctionNotEnabledOnSession", new Object[] {modelPath, new Long(nodeId)}));
		}

		long result = -1;
		// A positive session level reads the node's count directly from the session statistics.
		if (sessionStatisticsLevel > 0) {
			ISessionStatistics sessionStatistics = session.getStatistics();
			INodeStatistics statistics = sessionStatistics.getNodeStatistics(modelPath, nodeId);
			result = statistics.getVisits();
		}
		else {
			// Without session-level counts, the request must have statistics enabled with a level
			// above 0.
			if (!request.isStatisticsEnabled() || request.getStatisticsLevel() <= 0) {
				throw new VRRuntimeException(RuntimeMessages.getString(
						"StatisticsForVisitsFunctionNotEnabledOnRequest", new Object[] {modelPath, new Long(nodeId)}));
			}
			IRequestStatistics[] requestStatistics = session.getStatistics().getRequestStatistics();
			// The result starts at 0 only when at least one request entry exists, so an empty
			// array leaves -1 and ends in the not-found error.
			if (requestStatistics.length > 0) {
				result = 0;
			}

			for (int i = 0; i < requestStatistics.length; i++) {
				INodeStatistics statistics = requestStatistics[i].getNodeStatistics(modelPath, nodeId);
				// Entries lacking this node are skipped; counts of 2, none and 5 sum to 7.
				if (statistics != null) {
					result += statistics.getVisits();
				}
			} 
		}

		// -1 marks that no count was produced.
		if (result == -1)
			throw new VRRuntimeException(RuntimeMessages.getString("NodeStatisticsForVisitsFunctionNotFound", new Object[] {modelPath, new Long(nodeId)}));
		return result;
	}
}
