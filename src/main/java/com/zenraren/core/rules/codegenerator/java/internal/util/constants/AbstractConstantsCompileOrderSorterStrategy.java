package com.zenraren.core.rules.codegenerator.java.internal.util.constants;

import com.zenraren.core.rules.codegenerator.java.util.constants.IConstantsCompileOrderSorterStrategy;

import de.ixsaza.model.context.Constant;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Abstract base class for ordering VR constants sorted in the order of compilation.
 * 
 * @see IConstantsCompileOrderSorterStrategy
 */
public abstract class AbstractConstantsCompileOrderSorterStrategy implements
		IConstantsCompileOrderSorterStrategy {

	public List<Constant> sort(List<Constant> constants) {
		// A null list fails here with an IllegalArgumentException, so doSort implementations can
		// assume a non-null list.
		Validate.notNull(constants, "The list of constants must not be null");
		return doSort(constants);
	}

	protected abstract List<Constant> doSort(List<Constant> constants);

}
