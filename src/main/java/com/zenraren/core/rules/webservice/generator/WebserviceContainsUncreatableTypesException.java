package com.zenraren.core.rules.webservice.generator;

import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.VRClass;

import java.util.Set;
import java.util.stream.Collectors;

/**
 * {@link GeneratorException} thrown, if the rule model contains uncreatable types in its web service interface.
 *
 */
public class WebserviceContainsUncreatableTypesException extends GeneratorException {
	private static final long serialVersionUID = 1L;

	/** The uncreatable types in the interface of the webservice generation. */
	private final Set<VRClass> uncreatableTypes;

	/**
	 * The message joins the type names with commas, e.g. types A and B give "A,B".
	 */
	public WebserviceContainsUncreatableTypesException(final String modelName, final Set<VRClass> uncreatableTypes) {
		super(String.format("Web service interface validation failed: The RuleModel '%s' contains non-creatable types in its web service interface: %s",
				modelName, uncreatableTypes.stream().map(NamedElement::getName).collect(Collectors.joining(","))));
		this.uncreatableTypes = uncreatableTypes;
	}

}
