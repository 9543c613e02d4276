package de.ixsaza.model.execution.impl;

import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ResultConfiguration;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ResultConfiguration</b></em>'.
 * @generated
 */
public class ResultConfigurationImpl extends TypedInitializableEnablementHandlerImpl implements ResultConfiguration {
	protected ResultConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.RESULT_CONFIGURATION;
	}

} //ResultConfigurationImpl
