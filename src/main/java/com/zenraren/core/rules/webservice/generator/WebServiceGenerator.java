package com.zenraren.core.rules.webservice.generator;

import de.ixsaza.generator.IGeneratorTargetInformation;
import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.TemplateDefinitionFactory;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.impl.RuleModelImpl;
import de.ixsaza.xsd.generator.CustomXSDGenerator;
import de.ixsaza.xsd.generator.XsdConfiguration;
import de.ixsaza.xsd.generator.XsdGenerator;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generates a Web Service interface for a {@link RuleModel rule model}.
 */
public class WebServiceGenerator {
	
	/** Template path prefix. */
	private static final String TEMPLATE_PREFIX = WebServiceGenerator.class.getPackage().getName().replace('.', '/');
	
	/**
	 * Generates the Web Service interface for the given <code>ruleModel</code>.<br/>
	 * 
	 * @param ruleModel
	 *            The {@link RuleModel rule model} to generate from.
	 * @param version
	 *            The target version for generation.
	 * @param targetDir
	 *            The directory to write to.
	 * @param xsdConf
	 *            The XSD generator configuration.
	 * @throws GeneratorException
	 *             In case generation failed.
	 */
	public void generate(final RuleModel ruleModel, final String version, final Path targetDir, final XsdConfiguration xsdConf) throws GeneratorException {

		// (1) validate if ruleModel has uncreatable types in Web Service interface
		final Set<VRClass> nonCreatableTypes = WebServiceValidator.getNonCreatableRulesClassInWebServiceInterface(ruleModel);
		// Validation runs before any file is written, so a model with non-creatable input types
		// produces no partial output.
		if (!nonCreatableTypes.isEmpty()) {
			throw new WebserviceContainsUncreatableTypesException(ruleModel.getName(), nonCreatableTypes);
		}

		// The charset given here is read back from the target so templates and writer agree on one
		// encoding.
		final IGeneratorTargetInformation target = XsdGenerator.newGeneratorTargetInformation(targetDir, "UTF-8");

		final Map<String, Object> templateContext = new HashMap<>();
		final String charset = target.getCharset().name();
		XsdGenerator.initTemplateContext(templateContext, xsdConf, charset);
		// Templates call the utility classes through these keys, so renaming a key breaks the
		// templates that use it.
		templateContext.put("wsdl", WsdlUtil.class);
		templateContext.put("version", version);
		templateContext.put("wadl", WadlUtil.class);

		// (2) add our templates dir next to the XSD templates
		final List<String> templateResourcePrefixes = new ArrayList<>();
		// The XSD prefix comes first, so template lookup tries the XSD templates before this
		// package's own.
		templateResourcePrefixes.add(XsdGenerator.TEMPLATE_PREFIX);
		templateResourcePrefixes.add(TEMPLATE_PREFIX);

		final List<ITemplateDefinition> templateDefinitions = new ArrayList<>();
		Collections.addAll(templateDefinitions, XsdGenerator.TEMPLATES);
		// Both templates are bound to the rule model implementation class, so each is rendered
		// once per model.
		templateDefinitions.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(), "wsdl.vm"));
		templateDefinitions.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(), "wadl.vm"));

		// (3) generate from the XSD, WSDL and WADL templates
		XsdGenerator.generate(target, getClass().getClassLoader(), templateResourcePrefixes, templateContext, templateDefinitions, ruleModel, null);

		// (4) run the custom XSD generator
		final CustomXSDGenerator xsdGenerator = new CustomXSDGenerator();
		// Runs after template generation and writes to the same target directory through the same
		// writer.
		xsdGenerator.doGenerate(ruleModel, target.getGeneratorOutputWriter(), target.getTargetDirectory());
	}

}
