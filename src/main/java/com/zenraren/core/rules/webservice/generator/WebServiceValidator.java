package com.zenraren.core.rules.webservice.generator;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.webservice.model.util.WebServiceModelUtil;
import de.ixsaza.xsd.generator.XsdUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Validates the Web Service interface of a {@link RuleModel}.
 *
 */
public class WebServiceValidator {

	/**
	 * Gets a list of all {@link VRClass} which are not creatable within the web service interface.
	 * 
	 * @param ruleModel
	 *            The {@link RuleModel}.
	 * @return list of all {@link VRClass} which are not creatable within the web service interface.
	 */
	static Set<VRClass> getNonCreatableRulesClassInWebServiceInterface(final RuleModel ruleModel) {
		// Insertion order is kept so the error message lists types in the order they were found.
		final Set<VRClass> uncreatable = new LinkedHashSet<>();

		// Only rules exported to the WSDL are checked; other rules do not affect the interface.
		final List<Rule> entryPointRules = WebServiceModelUtil.getRulesExportedToWSDL(ruleModel);
		for (Rule entryPointRule : entryPointRules) {
			uncreatable.addAll(getNonCreatableInParameters(entryPointRule));
		}

		return uncreatable;
	}

	/**
	 * Gets the list of all {@link VRClass} which are not creatable of the given {@link Rule}'s In-Parameters.
	 * 
	 * @param rule
	 *            The {@link Rule}.
	 * @return list of all {@link VRClass} which are not creatable of the given {@link Rule}'s In-Parameters.
	 */
	static Set<VRClass> getNonCreatableInParameters(final Rule rule) {
		final Set<VRClass> uncreatable = new LinkedHashSet<>();
		// Only input parameters are checked, since only their types must be created from incoming
		// requests.
		final List<Parameter> inParameters = XsdUtil.getAllInParameters(rule);

		// Shared across all parameters of one rule, so a type reached from several parameters is
		// examined once and cycles end.
		final Set<VRClass> alreadyProcessed = new LinkedHashSet<>();
		for (Parameter inParameter : inParameters) {
			uncreatable.addAll(getNonCreatableRulesClassesRecursive(inParameter, alreadyProcessed));
		}

		return uncreatable;
	}

	/**
	 * Get a list of all {@link VRClass} within the given {@link TypedInitializable} which are not creatable.
	 * 
	 * @param typedInitializable
	 *            The {@link TypedInitializable}
	 * @param alreadyProcessed
	 *            The list of already processed types (to avoid endless recursion)
	 * @return list of all {@link VRClass} within the given {@link TypedInitializable} which are not creatable.
	 */
	private static Set<VRClass> getNonCreatableRulesClassesRecursive(final TypedInitializable typedInitializable, final Set<VRClass> alreadyProcessed) {
		final Set<VRClass> uncreatable = new LinkedHashSet<>();

		final Type type = typedInitializable.getType();
		final Type keyType = typedInitializable.getKeyType();
		// Both the value type and the map key type can carry a class that must be created from the
		// request.
		if (type instanceof VRClass && !alreadyProcessed.contains(type)) {
			uncreatable.addAll(getNonCreatableRulesClassesRecursive((VRClass) type, alreadyProcessed));
		}

		if (keyType instanceof VRClass && !alreadyProcessed.contains(keyType)) {
			uncreatable.addAll(getNonCreatableRulesClassesRecursive((VRClass) keyType, alreadyProcessed));
		}

		return uncreatable;
	}

	/**
	 * Get a list of all {@link VRClass} within the given {@link VRClass} which are not creatable.
	 * 
	 * @param clazz
	 *            The {@link VRClass}.
	 * @param alreadyProcessed
	 *            The list of already processed types (to avoid endless recursion)
	 * @return list of all {@link VRClass} within the given {@link VRClass} which are not creatable.
	 */
	private static Set<VRClass> getNonCreatableRulesClassesRecursive(final VRClass clazz, final Set<VRClass> alreadyProcessed) {
		// Marked before recursing into attributes so a class that refers back to itself stops the
		// recursion.
		alreadyProcessed.add(clazz);

		final Set<VRClass> uncreatable = new LinkedHashSet<>();
		// Enumerations never count as non-creatable and their attributes are not followed.
		if (clazz instanceof Enumeration) {
			return uncreatable;
		} else {
			// The class itself is reported, and its attributes are still followed, so nested
			// non-creatable types are reported too.
			if (!clazz.isCreatable()) {
				uncreatable.add(clazz);
			}

			// recurse into own, own overridden and inherited attributes
			final List<Attribute> attributes = clazz.getAllAttributes();
			for (Attribute attribute : attributes) {
				uncreatable.addAll(getNonCreatableRulesClassesRecursive(attribute, alreadyProcessed));
			}
		}
		return uncreatable;
	}

}
