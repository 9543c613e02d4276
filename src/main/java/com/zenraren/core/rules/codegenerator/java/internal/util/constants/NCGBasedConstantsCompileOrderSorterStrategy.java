/*
 * Orders constants so that each one follows the constants it refers to, by building a dependency
 * graph over them and reading it back in dependency order.
 */
package com.zenraren.core.rules.codegenerator.java.internal.util.constants;

import de.ixsaza.java.language.util.ConstantReferencer;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.util.NodeCentricGraph;

import java.util.ArrayList;
import java.util.List;

public final class NCGBasedConstantsCompileOrderSorterStrategy extends AbstractConstantsCompileOrderSorterStrategy {

	private final NodeCentricGraph.IReferencer<Constant> constantReferencer = (NodeCentricGraph.IReferencer) new ConstantReferencer();

	@Override
	public List<Constant> doSort(final List<Constant> constants) {
		List<Constant> list = new ArrayList<Constant>(constants);
		NodeCentricGraph<Constant> graph = new NodeCentricGraph<Constant>(constantReferencer);
		graph.init(list);
		List<Constant> ordererdList = graph.toDependencyOrderedList();
		// Keeps only elements that are in the input list, so the result holds just the given
		// constants, in graph order.
		ordererdList.retainAll(constants);
		return ordererdList;
	}

}
