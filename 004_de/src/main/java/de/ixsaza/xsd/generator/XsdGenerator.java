package de.ixsaza.xsd.generator;

import de.ixsaza.generator.ConfigurationFactory;
import de.ixsaza.generator.GeneratorOutputWriterFactory;
import de.ixsaza.generator.IGeneratorContribution;
import de.ixsaza.generator.IGeneratorTargetInformation;
import de.ixsaza.generator.XSDImportCondition;
import de.ixsaza.generator.contribution.StandardContribution;
import de.ixsaza.generator.creator.CreatorFactory;
import de.ixsaza.generator.creator.ICreator;
import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.creator.template.TemplateDefinitionFactory;
import de.ixsaza.generator.exception.CompoundGeneratorException;
import de.ixsaza.generator.exception.GeneratorConfigurationException;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.targetinformation.impl.GeneratorTargetInformation;
import de.ixsaza.generator.velocity.PrefixedClasspathResourceLoaderConstants;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.impl.RuleModelImpl;
import de.ixsaza.model.impl.RulePackageImpl;
import de.ixsaza.model.rule.impl.DecisionTableRuleImpl;
import de.ixsaza.model.rule.impl.FlowRuleImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Generates the XSD output of a rule model from Velocity templates and then appends the custom
 * schemas imported into rule packages.
 */
public class XsdGenerator
{

    private static final String STANDARD_TYPES_VM = "standard_types.vm";

    private static final String CONTEXT_XSD_VM = "context_xsd.vm";

    /**
     * The template prefix
     */
    public static final String TEMPLATE_PREFIX = XsdUtil.class.getPackage().getName().replace('.', '/');

    /**
     * All valid template definitions.
     */
    public static final ITemplateDefinition[] TEMPLATES = new ITemplateDefinition[]
    {
        TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(), STANDARD_TYPES_VM),
        TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(), CONTEXT_XSD_VM),
        TemplateDefinitionFactory.createTemplateDefinition(RulePackageImpl.class.getName(), CONTEXT_XSD_VM, XSDImportCondition.class.getName()),
        TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(), CONTEXT_XSD_VM),
        TemplateDefinitionFactory.createTemplateDefinition(DecisionTableRuleImpl.class.getName(), CONTEXT_XSD_VM) };

    /**
     * Generates the xsd from the given rule model into the given targetDir.
     * 
     * A custom template definition can contain the fully qualified class name of an
     * ICreatorCondition which is eligible to create output for the selected object.
     * 
     * @param target
     *            the generator target information containing the template writer and
     *            the target dir.
     * @param templateLoader
     *            the class loader to be used as the velocity resources loader.
     * @param templateResourcePrefixes
     *            the list of prefixes for the velocity separated resources.
     * @param templateContext
     *            the information which is provided to the velocity context and thus
     *            accessible in all templates. Each key will be used for identifying
     *            the object inside the templates.
     * @param templateDefinitions
     *            the template definitions
     * @param ruleModel
     *            the rule model
     * @param monitor
     *            a progress monitor, can be {@code null}
     * @throws GeneratorConfigurationException
     *             if configuration of generator fails
     * @throws CompoundGeneratorException
     *             if generation of xsd content fails
     */
    public static void generate(IGeneratorTargetInformation target,
                                ClassLoader templateLoader,
                                List<String> templateResourcePrefixes,
                                Map<String, Object> templateContext,
                                List<ITemplateDefinition> templateDefinitions,
                                RuleModel ruleModel,
                                IProgressMonitor monitor) throws GeneratorConfigurationException, CompoundGeneratorException
    {
        // Built before the class loader switch, so the configuration factories use the caller's
        // loader.
        IVelocityConfiguration velocityConfiguration = newVelocityConfiguration(templateResourcePrefixes, templateDefinitions, templateContext);

        // The context class loader is swapped so the Velocity resource loaders find templates
        // through the given loader, and it is restored in the finally block even when creation
        // fails.
        ClassLoader oldCl = Thread.currentThread().getContextClassLoader();
        try
        {
            Thread.currentThread().setContextClassLoader(templateLoader);
            ICreator<IVelocityConfiguration> creator = CreatorFactory.createVelocityCreator();
            creator.configure(velocityConfiguration);
            // A null monitor is replaced so the creator never receives null.
            creator.create(ruleModel, target, monitor == null ? new NullProgressMonitor() : monitor);
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(oldCl);
        }
    }

    /**
     * Initialize a new instance of the Generator Target Information. This instance
     * contains all specifications of the XSD target.
     * 
     * @param targetDir
     *            the target directory
     * @param encoding
     *            the encoding
     * @return the target information instance
     * @throws GeneratorException
     *             if the target directory cannot be converted to a URL
     */
    public static IGeneratorTargetInformation newGeneratorTargetInformation(Path targetDir, String encoding) throws GeneratorException
    {
        // Output is written through plain java.io to the directory given here.
        GeneratorTargetInformation target = new GeneratorTargetInformation(GeneratorOutputWriterFactory.createJavaIOWriter());
        // An unknown or unsupported encoding name raises an unchecked exception from
        // Charset.forName rather than a GeneratorException.
        target.setCharset(Charset.forName(encoding));
        URL targetURL;
        try
        {
            targetURL = targetDir.toUri().toURL();
        }
        catch (MalformedURLException e)
        {
            throw new GeneratorException(e);
        }
        target.setTargetDirectory(targetURL);
        return target;
    }

    /**
     * Initialize and return a new instance of the velocity configuration.
     * 
     * @param templateResourcePrefixes
     *            the list of prefixes for the velocity separated resources.
     * @param templateDefinition
     *            the template definitions
     * @param templateContext
     *            the information which is provided to the velocity context and thus
     *            accessible in all templates. Each key will be used for identifying
     *            the object inside the templates.
     * @return the velocity configuration
     */
    private static IVelocityConfiguration newVelocityConfiguration(List<String> templateResourcePrefixes,
                                                                   List<ITemplateDefinition> templateDefinition,
                                                                   Map<String, Object> templateContext)
    {
        IVelocityConfiguration velocityConfiguration = ConfigurationFactory.createVelocityConfiguration();

        // Properties for the Velocity Engine
        Properties props = ConfigurationFactory.createCommonPropertiesFragment(false);
        // Set up for classpath resource loaders.

        StringBuilder prefixes = new StringBuilder();
        // Each prefix becomes a named Velocity resource loader that reads templates under that
        // classpath prefix.
        for (String prefix : templateResourcePrefixes)
        {
            prefixes.append(prefix);
            prefixes.append(',');
            props.put(prefix + ".resource.loader.class", PrefixedClasspathResourceLoaderConstants.getResourceLoaderClassName());
            props.put(prefix + ".resource.loader." + "prefix", prefix);
        }
        // Removes the trailing comma, e.g. prefixes "a" and "b" give "a,b". An empty prefix list
        // leaves an empty builder, and this call then throws.
        prefixes.deleteCharAt(prefixes.length() - 1);
        // Registers all prefixed loaders, in list order, as the engine's resource loader names.
        props.put("resource.loader", prefixes.toString());

        velocityConfiguration.setEngineProperties(props);
        List<IGeneratorContribution> contributions = velocityConfiguration.getContributions();

        for (Map.Entry<String, Object> entry : templateContext.entrySet())
        {
            // Each context entry is exposed to the templates under its key.
            contributions.add(new StandardContribution(entry.getKey(), entry.getValue()));
        }

        velocityConfiguration.setTemplateDefinitions(templateDefinition);
        return velocityConfiguration;
    }

    /**
     * The templates see the charset name, the XsdUtil class for static helper calls, and the
     * configuration, which may be null.
     */
    public static void initTemplateContext(Map<String, Object> templateContext, XsdConfiguration xsdConf, String charset)
    {
        templateContext.put("charset", charset);
        templateContext.put("xsd", XsdUtil.class);
        templateContext.put("xsdConf", xsdConf);
    }

    /**
     * Create the xsd into the given targetDir, using the given
     * {@link XsdConfiguration}.
     * 
     * @param ruleModel
     *            the rule model, must not be {@code null}.
     * @param targetDir
     *            the target directory, must not be {@code null}.
     * @param xsdConf
     *            the configuration, can be {@code null}.
     * @param monitor
     *            a progress monitor, can be {@code null}.
     * @throws GeneratorException
     *             if an error occurred during creating the xsd.
     */
    public void generate(RuleModel ruleModel, Path targetDir, XsdConfiguration xsdConf, IProgressMonitor monitor) throws GeneratorException
    {
        if (ruleModel == null)
        {
            throw new IllegalArgumentException("ruleModel must not be null.");
        }
        if (targetDir == null)
        {
            throw new IllegalArgumentException("targetDir must not be null.");
        }

        // The output is always UTF-8, and the charset name passed to the templates comes from the
        // target so both stay the same.
        IGeneratorTargetInformation target = newGeneratorTargetInformation(targetDir, "UTF-8");
        Map<String, Object> templateContext = new HashMap<>();
        initTemplateContext(templateContext, xsdConf, target.getCharset().name());
        List<String> templateResourcePrefixes = new ArrayList<>();
        templateResourcePrefixes.add(TEMPLATE_PREFIX);
        List<ITemplateDefinition> templateDefinition = new ArrayList<>();
        Collections.addAll(templateDefinition, TEMPLATES);
        // Uses this class's loader so the templates packaged beside XsdUtil are found.
        generate(target, this.getClass().getClassLoader(), templateResourcePrefixes, templateContext, templateDefinition, ruleModel, monitor);

        // Runs after template generation, so a custom schema written to the same location as a
        // generated one is written second.
        CustomXSDGenerator copiedGenerator = new CustomXSDGenerator();
        copiedGenerator.doGenerate(ruleModel, target.getGeneratorOutputWriter(), target.getTargetDirectory());
    }
}
