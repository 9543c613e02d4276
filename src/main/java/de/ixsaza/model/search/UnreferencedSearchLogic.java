/*
 * Finds model elements that nothing refers to. isObjectOfInterest filters the candidates.
 * findUnreferencedElements then takes those candidates and a map from each object to the settings
 * that refer to it, and returns the candidates that have no reference that counts.
 */
package de.ixsaza.model.search;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.data.Resource;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;

public class UnreferencedSearchLogic
{

	public boolean isObjectOfInterest(EObject obj)
	{
		if (obj instanceof NamedElement)
		{
			// Parameters held directly by an AbstractFunction are never candidates, and neither
			// are Resources.
			if (obj instanceof Parameter && obj.eContainer() instanceof AbstractFunction)
			{
				return false;
			}
			else if (obj instanceof Resource)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		return false;
	}

	public Collection<NamedElement> findUnreferencedElements(
			Collection<NamedElement> objectsOfInterest,
			Map<EObject, Collection<Setting>> referenceMap)
	{
		Collection<NamedElement> unreferencedElements = new HashSet<NamedElement>();
		// The result starts as every candidate, and referenced ones are removed from it. A target
		// that has no entry in the map, or only element-group settings, stays in the result.
		unreferencedElements.addAll(objectsOfInterest);
		for (NamedElement target : objectsOfInterest)
		{
			Collection<Setting> references = referenceMap.get(target);
			if (references != null)
			{
				for (Setting settings : references)
				{
					// membership in an element group does not count as a reference
					if (settings.getEStructuralFeature() != ContextPackage.Literals.ABSTRACT_ELEMENT_GROUP__ELEMENTS)
					{
						EObject o = target;
						// A counting reference also marks every container as used. For element E
						// inside container C, E, C and all of C's containers are removed, even if
						// C itself has no references. Removing a container that was never a
						// candidate changes nothing.
						while (o != null)
						{
							unreferencedElements.remove(o);
							o = o.eContainer();
						}
						// One counting setting is enough, so the remaining settings are skipped.
						break;
					}
				}
			}
		}
		return unreferencedElements;
	}
}
