/*
 * Type definition element that adds no features of its own to the typed base and only reports the
 * TYPE_DEFINITION class from the data package.
 */
package de.ixsaza.model.data.impl;

import de.ixsaza.model.context.impl.TypedImpl;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.TypeDefinition;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Type Definition</b></em>'.
 */
public class TypeDefinitionImpl extends TypedImpl implements TypeDefinition {
	protected TypeDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataPackage.Literals.TYPE_DEFINITION;
	}

} //TypeDefinitionImpl
