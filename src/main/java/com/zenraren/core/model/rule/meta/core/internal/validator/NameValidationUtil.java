package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helper for standard type names; it duplicates the method in
 * AbstractTypedInitializableValidator.
 */
public final class NameValidationUtil {
	/**
	 * Prevent instanciation
	 */
	private NameValidationUtil() {
	}

	/**
	 * Returns the upper-case names of all standard data types.
	 * 
	 * @return List
	 */
	public static List<String> getStandardTypeNames() {
		final List<String> result = new ArrayList<String>();
		final List<DataType> all = StandardTypes.getAll();
		for (DataType dataType : all) {
			// Upper case lets callers compare names without regard to case.
			result.add(dataType.getName().toUpperCase());
		}
		return result;
	}
}
