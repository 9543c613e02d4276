/*
 * Sends name validation of typed, initializable members to a validator chosen by the type of their
 * owner. validateName first skips group containers. It then asks getBestValidator for the first
 * map key that the owner's class is assignable to, and hands the resolved owner to that validator.
 * If no owner remains or no key matches, only the string check with RESERVED_WORDS runs.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.INameValidator;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.util.ElementGroupUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public class ComposedTypedInitializableValidator extends AbstractContextElementNameValidator {
	/**
	 * One shared validator instance per owner type, built once when the class loads.
	 */
	private static final Map<Class< ? extends EObject>, INameValidator> VALIDATORS;
	static {
		VALIDATORS = new HashMap<Class< ? extends EObject>, INameValidator>();
		VALIDATORS.put(VRClass.class, new VRClassTypedInitializableValidator());
		VALIDATORS.put(InterfaceContext.class, new ContextTypedInitializableValidator());
		VALIDATORS.put(Service.class, new ServiceTypedInitializableValidator());
		VALIDATORS.put(ServiceType.class, new ServiceTypeTypedInitializableValidator());
		VALIDATORS.put(ActionType.class, new ActionTypeTypedInitializableValidator());
		VALIDATORS.put(ActionTypeBinding.class, new ActionTypeBindingTechnicalInitParametersValidator());
		VALIDATORS.put(AbstractFunction.class, new FunctionTypedInitializableValidator());
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		// Delegates receive the owner with groups already skipped, because the four-argument
		// validateName of AbstractTypedInitializableValidator does not skip them.
		EObject skipGroups = ElementGroupUtil.skipGroups(container);
		if (skipGroups != null) {
			INameValidator validator = getBestValidator(skipGroups);
			if (validator != null)
				return validator.validateName(skipGroups, element, newName, externalScope);
		}
		return validateString(newName, false, ModelConventions.RESERVED_WORDS, null);
	}

	private INameValidator getBestValidator(EObject container) {
		Set<Class< ? extends EObject>> types = VALIDATORS.keySet();
		// HashMap key order is not defined, so if a class is assignable to several keys, the order
		// decides which validator is used.
		for (Class< ? extends EObject> type : types) {
			if (type.isAssignableFrom(container.getClass()))
				return VALIDATORS.get(type);
		}
		return null;
	}
}
