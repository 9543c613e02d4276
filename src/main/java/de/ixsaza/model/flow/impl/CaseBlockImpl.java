package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.CaseBlock;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>CaseBlock</b></em>'.
 * @generated
 */
public abstract class CaseBlockImpl extends BlockImpl implements CaseBlock {
	protected CaseBlockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.CASE_BLOCK;
	}

} //CaseBlockImpl
