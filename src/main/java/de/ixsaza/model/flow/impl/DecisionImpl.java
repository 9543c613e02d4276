package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.CaseBlock;
import de.ixsaza.model.flow.Decision;
import de.ixsaza.model.flow.ElseBlock;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Statement;

import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Decision</b></em>'.
 * @generated
 */
public abstract class DecisionImpl extends BlockImpl implements Decision {
	protected DecisionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.DECISION;
	}

	/**
	 * The first else block among the successors.
	 * @generated NOT
	 */
	public ElseBlock getElse() {
		for (Statement successor : getSuccessors()) {
			if (successor instanceof ElseBlock) {
				return (ElseBlock)successor;
			}
		}
		return null;
	}

	/**
	 * The active case blocks among the successors.
	 * @generated NOT
	 */
	public EList<CaseBlock> getActivatedCases() {
		EList<CaseBlock> cases = getCases();
		for (Iterator<CaseBlock> it = cases.iterator(); it.hasNext();) {
			if (!it.next().isActive()) {
				it.remove();
			}
		}
		return cases;
	}

	/**
	 * The case blocks among the successors, in their order.
	 * @generated NOT
	 */
	public EList<CaseBlock> getCases() {
		EList<CaseBlock> cases = new BasicEList<CaseBlock>();
		for (Statement successor : getSuccessors()) {
			if (successor instanceof CaseBlock) {
				cases.add((CaseBlock)successor);
			}
		}
		return cases;
	}

} //DecisionImpl
