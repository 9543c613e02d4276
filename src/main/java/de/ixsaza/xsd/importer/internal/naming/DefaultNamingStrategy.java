/*
 * Turns a proposed name into a valid identifier without checking uniqueness. Class names use the
 * one-argument makeValidIdentifier, every other element type passes false, and context and
 * externalScope are ignored.
 */
package de.ixsaza.xsd.importer.internal.naming;

import com.zenraren.core.model.rule.meta.core.ModelConventions;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.VRClass;

import org.eclipse.emf.ecore.EObject;

public final class DefaultNamingStrategy implements INamingStrategy {
	
	@Override
	public String deriveName(final EObject context, final Class<? extends NamedElement> type, final String proposedName,
	        final NamedElement... externalScope) {
		String validName = null;
		if(VRClass.class.isAssignableFrom(type)) {
			validName = ModelConventions.makeValidIdentifier(proposedName);
		}
		else {
			validName = ModelConventions.makeValidIdentifier(proposedName, false);
		}
		return validName;
	}

}
