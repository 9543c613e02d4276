/*
 * Declares a pluggable sort over a list of constants, with one shared default instance of
 * NCGBasedConstantsCompileOrderSorterStrategy created when the interface is initialized.
 */
package com.zenraren.core.rules.codegenerator.java.util.constants;

import com.zenraren.core.rules.codegenerator.java.internal.util.constants.NCGBasedConstantsCompileOrderSorterStrategy;

import de.ixsaza.model.context.Constant;

import java.util.List;

public interface IConstantsCompileOrderSorterStrategy {
	public static IConstantsCompileOrderSorterStrategy DEFAULT_INSTANCE = new NCGBasedConstantsCompileOrderSorterStrategy();
	public List<Constant> sort(List<Constant> constants);
}
