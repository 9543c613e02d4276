/*
 * Derives a name that is both valid and unique. It first makes the proposed name a valid
 * identifier the same way DefaultNamingStrategy does. It then asks NameHelper for a name unique
 * within the context and the external scope, and finally rechecks it against the attributes of a
 * class.
 */
package de.ixsaza.xsd.importer.internal.naming;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.NameHelper;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.VRClass;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.ecore.EObject;

public final class UniqueNamingStrategy implements INamingStrategy {
	
	@Override
	public String deriveName(EObject context, Class<? extends NamedElement> type, String proposedName, NamedElement... externalScope) {
		String validName = null;
		if (VRClass.class.isAssignableFrom(type)) {
			validName = ModelConventions.makeValidIdentifier(proposedName);
		} else {
			validName = ModelConventions.makeValidIdentifier(proposedName, false);
		}
		// A null externalScope array is passed on as an empty list.
		validName = NameHelper.getUniqueName(context, null, type, validName, null, null,
				externalScope == null ? Collections.<NamedElement>emptyList() : Arrays.asList(externalScope));
		// resolve a remaining collision with an attribute already present in the class
		if (type.isAssignableFrom(Attribute.class)) {
			// This applies when type is Attribute or one of its supertypes and the context is a
			// VRClass. findUniqueName then retries proposals until the class has no attribute of
			// that name.
			if (context instanceof VRClass) {
				VRClass theClass = (VRClass) context;
				Attribute attribute = theClass.getAttribute(validName);
				if (attribute != null) {
					validName = NameHelper.findUniqueName(validName, (newNameProposal) -> {
						return theClass.getAttribute(newNameProposal) == null;
					});
				}
			}
		}
		return validName;
	}

}
