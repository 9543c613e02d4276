package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.ElseBlock;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ElseBlock</b></em>'.
 * @generated
 */
public abstract class ElseBlockImpl extends BlockImpl implements ElseBlock {
	protected ElseBlockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.ELSE_BLOCK;
	}

} //ElseBlockImpl
