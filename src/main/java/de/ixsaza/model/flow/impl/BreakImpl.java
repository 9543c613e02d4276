package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.Break;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.IterationBlock;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Break</b></em>'.
 * @generated
 */
public class BreakImpl extends StatementImpl implements Break {
	protected BreakImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.BREAK;
	}

	/**
	 * The nearest iteration block that contains this break.
	 * @generated NOT
	 */
	public IterationBlock getIterationBlock() {
		for (EObject current = eContainer(); current != null; current = current.eContainer()) {
			if (current instanceof IterationBlock) {
				return (IterationBlock)current;
			}
		}
		return null;
	}

} //BreakImpl
