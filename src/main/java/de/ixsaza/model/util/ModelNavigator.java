/*
 * Climbs from a model element to the nearest enclosing object of a requested class. The climb
 * usually follows the EMF container, but some elements follow logical links instead, so the result
 * can lie outside the containment tree. The typed finders all delegate to this one generic climb.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.testing.TestCase;

import org.eclipse.emf.ecore.EObject;

public final class ModelNavigator {

	private ModelNavigator() {
	}
	
	public static <T> T findContainingInstance(EObject element, Class<T> clazz) {
		while(element != null && !clazz.isInstance(element)) {
			// A context inhabitant jumps straight to its parent context only when a Context
			// subtype is sought. Test cases move to their executable context and requests move to
			// their rule.
			if(Context.class.isAssignableFrom(clazz) && element instanceof ContextInhabitant) {
				element = ((ContextInhabitant)element).getParentContext();
			}
			else if(element instanceof TestCase) {
				element = ((TestCase)element).getExecutableContext();
			}
			else if(element instanceof Request) {
				element = ((Request)element).getRule();
			}
			else {
				element = element.eContainer();
			}
		}
		
		// Null when the climb runs out of parents before finding a match, or when the start
		// element was null.
		return element != null ? clazz.cast(element) : null;
	}
	
	public static DataContext findContainingDataContext(EObject element) {
		return findContainingInstance(element, DataContext.class);
	}
	
	public static InterfaceContext findContainingInterfaceContext(EObject element) {
		return findContainingInstance(element, InterfaceContext.class);
	}
	
	public static RulePackage findContainingRulePackage(EObject element) {
		return findContainingInstance(element, RulePackage.class);
	}
	
	public static RuleModel findContainingRuleModel(EObject element) {
		return findContainingInstance(element, RuleModel.class);
	}
	
	public static Context findContainingContext(EObject element) {
		return findContainingInstance(element, Context.class);
	}
	
    public static NamedElement findContainingNamedElement(EObject element) {
        return findContainingInstance(element, NamedElement.class);
    }

}
