package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.End;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>End</b></em>'.
 * @generated
 */
public class EndImpl extends StatementImpl implements End {
	protected EndImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.END;
	}

} //EndImpl
