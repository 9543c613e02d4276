package de.ixsaza.model.environment.impl;

import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.impl.NamedElementImpl;

import org.eclipse.emf.ecore.EClass;

public class TargetEnvironmentImpl extends NamedElementImpl implements TargetEnvironment {

	protected TargetEnvironmentImpl(){
		super();
	}

	/**
	 * @return the static {@link org.eclipse.emf.ecore.EClass EClass}.
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return EnvironmentPackage.Literals.TARGET_ENVIRONMENT;
	}

}
