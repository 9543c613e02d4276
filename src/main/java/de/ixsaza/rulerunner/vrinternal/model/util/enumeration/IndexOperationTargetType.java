/*
 * Maps a running value to the kind of index operation it supports, Collection or Map. The match is
 * made by instance checks in declaration order, and anything else is rejected with a message
 * listing the supported classes.
 */
package de.ixsaza.rulerunner.vrinternal.model.util.enumeration;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Target types that are supported by an IndexOperation inside an EnumerationExpressionHandler.
 */
public enum IndexOperationTargetType {

	COLLECTION(Collection.class), MAP(Map.class)
	;

	private final Class<?> targetClass;

	private IndexOperationTargetType(Class<?> targetClass) {
		Validate.notNull(targetClass, "Target class may not be null!");
		this.targetClass = targetClass;
	}

	public Class<?> getTargetClass() {
		return this.targetClass;
	}

	/**
	 * Returns the target type for the given reflectionTarget.
	 * 
	 * @param reflectionTarget
	 * @return the matching target type (never <code>null</code>).
	 */
	public static IndexOperationTargetType getTargetTypeFor(Object reflectionTarget) {
		if (reflectionTarget != null) {
			// COLLECTION is tried first, so an object that is both a Collection and a Map is
			// treated as a collection.
			for (IndexOperationTargetType currentType : IndexOperationTargetType.values()) {
				if (currentType.getTargetClass().isInstance(reflectionTarget)) {
					return currentType;
				}
			}	
		}

		// A null target skips the loop and also throws, so the method never returns null.
		final String reflectionTargetString = reflectionTarget == null ? "null" : reflectionTarget.getClass().toString();
		throw new EnumerationExpressionException("Invalid type found while processing IndexOperation: '" + reflectionTargetString + "'. Supported types are: '"
				+ getTargetClasses() + "'");
	}

	private static String getTargetClasses() {
		final IndexOperationTargetType[] values = IndexOperationTargetType.values();
		final StringBuilder sb = new StringBuilder();

		for (int index = 0; index < values.length; index++) {
			sb.append(values[index].getTargetClass().getName());
			// A separator follows every class name except the last, which gives
			// 'java.util.Collection, java.util.Map'.
			sb.append(index < values.length - 1 ? ", " : "");
		}

		return sb.toString();
	}
}
