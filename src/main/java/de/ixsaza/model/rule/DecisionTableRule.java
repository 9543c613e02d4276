/*
 * Rule laid out as a decision table. It holds a vertical and a horizontal TableElementTree, EMF
 * lists of table actions and span groups, and an overlap flag.
 */
package de.ixsaza.model.rule;

import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableGroupSpan;

import org.eclipse.emf.common.util.EList;

public interface DecisionTableRule extends Rule
{
    TableElementTree getVertical();

    void setVertical(TableElementTree value);

    TableElementTree getHorizontal();

    void setHorizontal(TableElementTree value);

    EList<AbstractTableAction> getTableActions();

    EList<TableGroupSpan> getSpanGroups();

    boolean isOverlap();

    void setOverlap(boolean value);
}
