/*
 * Matches old out-parameter assignments to new interface elements when an interface changes.
 * collectNewInterfaceElement gathers, for each assignment, the new elements whose type,
 * iterability and key type agree with the assignment's source. filterParametersByName then moves a
 * same-named candidate to the front and drops it from other lists. buildUniqueMap gives each
 * assignment its first remaining candidate and removes that element from every list, so no element
 * goes to two assignments. Assignments left without a match map to null.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.OutParameterAssignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for calculation of the bindings for {@link OutParameterAssignment}s to {@link InterfaceElement}s.
 */
public class OutParameterAssignmentUtil {
	private OutParameterAssignmentUtil() {
		// no instantiation
	}
	private static final OutParameterAssignmentUtil instance = new OutParameterAssignmentUtil();

	/**
	 * Gets the singleton instance of the utility class. Cannot produce <code>null</code>.
	 */
	public static OutParameterAssignmentUtil getInstance() {
		return instance;
	}

	/**
	 * @param newParameter
	 *            collection of new interface elements
	 * @param oldParameterValues
	 *            collection of old parameter values
	 * @return Map where
	 *         the key is the old current parameter value
	 *         and the value is the new possible interface model element or null
	 */
	public Map<OutParameterAssignment, InterfaceElement> collectNewInterfaceElement(Collection newParameter,
			Collection oldParameterValues) {
		Map<OutParameterAssignment, InterfaceElement> map;
		Map<OutParameterAssignment, List<InterfaceElement>> mapList = new HashMap<>();

		for (Object oldPParameterValue : oldParameterValues) {
			OutParameterAssignment parameterValue = (OutParameterAssignment) oldPParameterValue;
			InterfaceElement oldP = parameterValue.getSource();
			// Assignments without a source or source type never enter mapList, so the later steps
			// call getSource() on every key without a null check. These assignments still end up
			// mapped to null below.
			if (oldP != null && oldP.getType() != null) {
				Object type = oldP.getType();

				for (Object parameter : newParameter) {
					InterfaceElement newP = (InterfaceElement) parameter;
					// Example: a source of type T that is not iterable matches no iterable new
					// element of type T, so that pair adds no candidate. Key types are compared by
					// reference.
					if (type.equals(newP.getType()) && oldP.isIterable() == newP.isIterable() && oldP.getKeyType() == newP.getKeyType()) {
						putInterfaceElement(mapList, parameterValue, newP);
					}
				}
			}
		}
		filterParametersByName(mapList);
		map = buildUniqueMap(mapList);

		// Pads the result so every old assignment is a key, with null for unmatched ones.
		for (Object oldPParameterValue : oldParameterValues) {
			if (!map.containsKey(oldPParameterValue)) {
				map.put((OutParameterAssignment) oldPParameterValue, null);
			}
		}
		return map;
	}

	private Map<OutParameterAssignment, InterfaceElement> buildUniqueMap(Map<OutParameterAssignment, List<InterfaceElement>> mapList) {
		Map<OutParameterAssignment, InterfaceElement> map = new HashMap<>();
		// Keys come in HashMap order, so when two assignments share a first candidate, the one
		// visited first claims it.
		for (OutParameterAssignment parameterValue : mapList.keySet()) {
			List<InterfaceElement> list = mapList.get(parameterValue);
			InterfaceElement newP = null;
			if (!list.isEmpty()) {
				newP = list.get(0);
				map.put(parameterValue, newP);
			}
			if (newP != null) {
				list.remove(newP);
				list.add(0, newP);
				for (List<InterfaceElement> theList : mapList.values()) {
					theList.remove(newP);
				}
			}
		}
		return map;
	}

	private void filterParametersByName(Map<OutParameterAssignment, List<InterfaceElement>> mapList) {
		for (OutParameterAssignment parameterValue : mapList.keySet()) {
			InterfaceElement oldP = parameterValue.getSource();
			InterfaceElement newP = null;
			List<InterfaceElement> list = mapList.get(parameterValue);

			for (InterfaceElement candidate : list) {
				if (oldP.getName() != null && candidate.getName() != null && oldP.getName().equals(candidate.getName())) {
					newP = candidate;
					break;
				}
			}

			if (newP != null) {
				list.remove(newP);
				list.add(0, newP);
				for (List<InterfaceElement> theList : mapList.values()) {
					if (!list.equals(theList)) {
						theList.remove(newP);
					}
				}
			}

		}
	}

	private void putInterfaceElement(Map<OutParameterAssignment, List<InterfaceElement>> mapList,
			OutParameterAssignment parameterValue, InterfaceElement newP) {
		List<InterfaceElement> list;
		if (mapList.containsKey(parameterValue)) {
			list = mapList.get(parameterValue);
		} else {
			list = new ArrayList<>();
		}
		// An element that appears twice in newParameter is kept only once per list.
		if (!list.contains(newP)) {
			list.add(newP);
		}
		mapList.put(parameterValue, list);

	}

}
