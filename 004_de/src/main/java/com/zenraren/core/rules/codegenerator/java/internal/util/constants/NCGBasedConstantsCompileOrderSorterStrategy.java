/*
 * Orders constants so that each appears after the constants it references, using a graph built
 * with ConstantReferencer.
 */
package com.zenraren.core.rules.codegenerator.java.internal.util.constants;

import de.ixsaza.java.language.util.ConstantReferencer;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.util.NodeCentricGraph;

import java.util.ArrayList;
import java.util.List;

public final class NCGBasedConstantsCompileOrderSorterStrategy extends AbstractConstantsCompileOrderSorterStrategy {

    private final NodeCentricGraph.IReferencer<Constant> constantReferencer = new ConstantReferencer();

    @Override
    public List<Constant> doSort(List<Constant> constants) {
        // The copy keeps graph.init from touching the caller's list.
        List<Constant> list = new ArrayList<>(constants);
        NodeCentricGraph<Constant> graph = new NodeCentricGraph<>(this.constantReferencer);
        graph.init(list);
        List<Constant> ordererdList = graph.toDependencyOrderedList();
        // Removes any element the ordered list holds that was not among the input constants, so
        // only the requested constants are returned, in dependency order.
        ordererdList.retainAll(constants);
        return ordererdList;
    }
}
