package com.zenraren.core.rules.codegenerator.java.internal.util.helpers;

import de.ixsaza.model.context.Value;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableElementTree;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains util methods for decision table source generation.
 * 
 */
public final class DecisionTableUtil {

	/**
	 * The unique identifier of a table element (successor/decision separator) looks like 0_x_y_z ... where 0
	 * is the root node and x,y,z are the indizes. The separator char is always an underscore.
	 */
	private static final char SEPARATOR = '_';

	private DecisionTableUtil() {
	}

	/**
	 * Collects all decisions a tree successor element represents. A decision has always successors but no actions. 
	 * 
	 * @param root the tree element to start the search for
	 * @return a non null list of all decisions in the tree denoted by the root
	 */
	public static List<IUniqueSuccessorTableElement> findAllDecisions(final TableElementTree root) {
		final List<IUniqueSuccessorTableElement> list = new ArrayList<IUniqueSuccessorTableElement>();
		// The root always gets identifier "0"; its children become "0_0", "0_1", and a grandchild
		// "0_1_2".
		collectAllDecisions(root, list, "0");
		return list;
	}

	/**
	 * Collects all decisions of a subtree element. 
	 * 
	 * @param current the root element of the subtree, must be not null
	 * @param list the list of collected decision elements
	 * @param parent the parent identifier
	 */
	private static void collectAllDecisions(final SuccessorTableElement current, final List<IUniqueSuccessorTableElement> list, 
			final String parent) {
		// Leaves are result paths, not decisions, so they are neither listed nor descended into.
		if (!current.isLeaf()) {
			// Parents are added before their children, so the list is in depth-first pre-order.
			list.add(new TableSuccessor(current, parent));
			int size = current.getSuccessors().size();
			for (int i = 0; i < size; i++) {
				SuccessorTableElement element = current.getSuccessors().get(i);
				// The index is the position among the parent's successors, so reordering
				// successors changes every identifier below that position.
				collectAllDecisions(element, list, buildId(parent, i));
			}
		}
	}

	private static String buildId(final String parent, int i) {
		final StringBuilder sb = new StringBuilder();
		sb.append(parent).append(DecisionTableUtil.SEPARATOR).append(i);
		return sb.toString();
	}

	/**
	 * Finds the index of the result path for a VR result path (a leaf).
	 * 
	 * @param root the root of all result paths in the VR table element tree
	 * @param leaf the leaf/resultpath element
	 * @return the index of the result path <br>
	 *         -1 if the <code>root</code> element has no resultpath, i.e. leafs, underlying -1 if the 
	 *         result path does not contain the searched result path.
	 */
	public static int findExit(final TableElementTree root, final SuccessorTableElement leaf) {
		final List<SuccessorTableElement> leafs = findLeafs(root);
		// Leaves are numbered in depth-first order, so the exit index depends on successor order;
		// a leaf not under root gives -1.
		return leafs.indexOf(leaf);
	}

	/**
	 * @param root the root element to start the search 
	 * @return a non null, possible empty, list of all leafs beneath the root
	 */
	public static List<SuccessorTableElement> findLeafs(final TableElementTree root) {
		final List<SuccessorTableElement> list = new ArrayList<SuccessorTableElement>();
		doFindLeafs(root, list);
		return list;
	}

	private static void doFindLeafs(final SuccessorTableElement current, final List<SuccessorTableElement> list) {
		// A root that is itself a leaf yields a list with that single element.
		if (current.isLeaf()) {
			list.add(current);
		} else {
			for (Object o : current.getSuccessors()) {
				SuccessorTableElement ste = (SuccessorTableElement) o;
				doFindLeafs(ste, list);
			}
		}
	}

	/**
	 * @param ata a non-null table action
	 * @return true if the action of this table element contains at least one empty value (no syntactically specialties),
	 * 		otherwise false
	 */
	public static boolean containsEmptyValues(final AbstractTableAction ata) {
		final List<Value> entries = ata.getEntries();
		for (Value val : entries) {
			// Returns at the first empty entry; an action with no entries gives false.
			if (val.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	private static class TableSuccessor implements IUniqueSuccessorTableElement {

		private final SuccessorTableElement element;
		private final String id;

		protected TableSuccessor(final SuccessorTableElement element, final String id) {
			assert element != null;
			assert id != null;
			this.element = element;
			this.id = id;
		}

		@Override
		public SuccessorTableElement getElement() {
			return element;
		}

		@Override
		public String getIdentifier() {
			return id;
		}

		@Override
		public int countSuccessors() {
			return element.getSuccessors().size();
		}


	}

}
