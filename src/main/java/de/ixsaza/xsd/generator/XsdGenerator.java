/*
 * Runs the Velocity-based XSD generation for a rule model and then copies imported custom schemas
 * into the same target. The instance generate method checks its arguments, builds a target for the
 * directory with a UTF-8 charset, and fills a template context from the XsdConfiguration. It then
 * passes the fixed TEMPLATES list and this package's template prefix to the static generate. That
 * method turns the prefixes, context entries and template definitions into a Velocity
 * configuration and runs the creator with the template class loader installed as the thread's
 * context class loader. Last, CustomXSDGenerator writes the bound XSD files through the target's
 * writer into its directory.
 */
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
import de.ixsaza.webservice.WebserviceConstants;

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
 * This is a facade for the Xsd Generator.
 * 
 */
public class XsdGenerator {

    private static final String STANDARD_TYPES_VM = "standard_types.vm";

    private static final String CONTEXT_XSD_VM = "context_xsd.vm";

    /**
     * This is the package of XsdUtil turned into a classpath path, e.g.
     * "de/ixsaza/xsd/generator". It serves as both the loader name and the resource prefix of
     * the templates.
     */
    public static final String TEMPLATE_PREFIX = XsdUtil.class.getPackage()
            .getName().replace('.', '/');

    /**
     * Binds model implementation classes to templates. The model gets both the standard types
     * template and the context schema template, and flow and decision table rules get the context
     * template. Packages get the context template together with XSDImportCondition, which is given
     * as a condition class name.
     */
    public static final ITemplateDefinition[] TEMPLATES = new ITemplateDefinition[] {
            TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
                    STANDARD_TYPES_VM),
            TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
                    CONTEXT_XSD_VM),
            TemplateDefinitionFactory.createTemplateDefinition(RulePackageImpl.class.getName(),
                    CONTEXT_XSD_VM, XSDImportCondition.class.getName()),
            TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(),
                    CONTEXT_XSD_VM), TemplateDefinitionFactory.createTemplateDefinition(
                    DecisionTableRuleImpl.class.getName(), CONTEXT_XSD_VM) };

    /**
     * Static entry point through which callers supply their own loader, prefixes, context and
     * templates. The Velocity configuration is built before the class loader is switched, and a
     * null monitor is replaced by a NullProgressMonitor.
     */
    public static void generate(IGeneratorTargetInformation target,
            ClassLoader templateLoader, List<String> templateResourcePrefixes,
            Map<String, Object> templateContext,
            List<ITemplateDefinition> templateDefinitions, RuleModel ruleModel,
            IProgressMonitor monitor) throws GeneratorConfigurationException,
            CompoundGeneratorException {
        IVelocityConfiguration velocityConfiguration = newVelocityConfiguration(
                templateResourcePrefixes, templateDefinitions, templateContext);
        // as templates will be loaded via Velocity classloader it has to be
        // ensured that this classloader is available during
        // generation
        ClassLoader oldCl = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(templateLoader);
            ICreator<IVelocityConfiguration> creator = CreatorFactory
                    .createVelocityCreator();
            creator.configure(velocityConfiguration);
            creator.create(ruleModel, target,
                    monitor == null ? new NullProgressMonitor() : monitor);
        } finally {
            // Restored in finally so the caller's thread keeps its context class loader even when
            // configuration or creation throws.
            Thread.currentThread().setContextClassLoader(oldCl);
        }
    }

    public static IGeneratorTargetInformation newGeneratorTargetInformation(
            final Path targetDir, final String encoding) throws GeneratorException {
        // Output goes through a java.io writer. Charset.forName throws unchecked exceptions for
        // unknown or illegal encoding names, while a path that cannot become a URL is wrapped in a
        // GeneratorException.
        GeneratorTargetInformation target = new GeneratorTargetInformation(
                GeneratorOutputWriterFactory.createJavaIOWriter());
        target.setCharset(Charset.forName(encoding));
        URL targetURL;
        try {
            targetURL = targetDir.toUri().toURL();
        } catch (MalformedURLException e) {
            throw new GeneratorException(e);
        }
        target.setTargetDirectory(targetURL);
        return target;
    }

    private static IVelocityConfiguration newVelocityConfiguration(
            final List<String> templateResourcePrefixes,
            final List<ITemplateDefinition> templateDefinition,
            final Map<String, Object> templateContext) {
        IVelocityConfiguration velocityConfiguration = ConfigurationFactory
                .createVelocityConfiguration();
        Properties props = ConfigurationFactory
                .createCommonPropertiesFragment(false);

        // Registers one prefixed classpath resource loader per prefix, named by the prefix itself,
        // and Velocity consults the listed loaders in the order given.
        StringBuilder prefixes = new StringBuilder();
        for (String prefix : templateResourcePrefixes) {
            prefixes.append(prefix);
            prefixes.append(',');
            // For the prefix de/ixsaza/xsd/generator this sets the keys
            // de/ixsaza/xsd/generator.resource.loader.class and
            // de/ixsaza/xsd/generator.resource.loader.prefix.
            props.put(prefix
                    + ".resource.loader.class",
                    PrefixedClasspathResourceLoaderConstants
                            .getResourceLoaderClassName());
            props.put(prefix
                    + ".resource.loader.prefix",
                    prefix);
        }
        // Drops the trailing comma, so prefixes a and b give a,b. The prefix list must not be
        // empty, because deleteCharAt(-1) would throw.
        prefixes.deleteCharAt(prefixes.length() - 1);
        props.put("resource.loader", prefixes.toString());
        velocityConfiguration.setEngineProperties(props);

        List<IGeneratorContribution> contributions = velocityConfiguration
                .getContributions();
        // Each context entry becomes a contribution under its map key; on the instance generate
        // path these are charset, xsd, xsdConf and defaultNamespacePrefix.
        for (Map.Entry<String, Object> entry : templateContext.entrySet()) {
            contributions.add(new StandardContribution(entry.getKey(), entry
                    .getValue()));
        }
        velocityConfiguration.setTemplateDefinitions(templateDefinition);
        return velocityConfiguration;
    }

    /**
     * Initializes the template context, ie. which also fills the "velocityContext".
     * 
     * @param templateContext The map to be filled. 
     * @param xsdConf The {@link XsdConfiguration} object which this method uses to fill
     *      the context. 
     * @param charset The charset, which is also written into the context.
     */
    public static void initTemplateContext(
            final Map<String, Object> templateContext,
            final XsdConfiguration xsdConf,
            String charset) {
        
        // Templates reach the charset as "charset", XsdUtil's static helpers as "xsd", the
        // configuration as "xsdConf" and the default namespace prefix as "defaultNamespacePrefix".
        templateContext.put("charset", charset);
        templateContext.put("xsd", XsdUtil.class);
        templateContext.put("xsdConf", xsdConf);
        templateContext.put("defaultNamespacePrefix", WebserviceConstants.DEFAULT_NAMESPACE_PREFIX);
    }

    /**
     * Generates the xsd file from a RuleModel.
     * 
     * @param ruleModel
     * @param targetDir
     * @throws GeneratorException
     */
    public void generate(
            final RuleModel ruleModel,
            final Path targetDir,
            final XsdConfiguration xsdConf,
            final IProgressMonitor monitor)
            throws GeneratorException {
        
        // Only ruleModel and targetDir are checked here; xsdConf goes into the template context as
        // given.
        if (ruleModel == null) {
            throw new IllegalArgumentException(
                    "ruleModel must not be null.");
        }

        if (targetDir == null) {
            throw new IllegalArgumentException(
                    "targetDir must not be null.");
        }

        // The output encoding is fixed to UTF-8, and the same charset name is then handed to the
        // templates.
        final IGeneratorTargetInformation target = 
                newGeneratorTargetInformation(targetDir, "UTF-8");
        
        Map<String, Object> templateContext = new HashMap<>();
        
        initTemplateContext(
                templateContext,
                xsdConf, 
                target.getCharset().name());

        List<String> templateResourcePrefixes = new ArrayList<>();
        templateResourcePrefixes.add(TEMPLATE_PREFIX);

        List<ITemplateDefinition> templateDefinition = new ArrayList<>();

        // The templates are copied into a new list, so the list passed on is separate from the
        // static array.
        Collections.addAll(templateDefinition, TEMPLATES);

        // Templates are loaded through the class loader that loaded this class, and the only
        // resource prefix is this package's path.
        generate(target, this.getClass().getClassLoader(),
                templateResourcePrefixes, templateContext,
                templateDefinition, ruleModel, monitor);
        
        // copy imported custom XSDs to the target
        CustomXSDGenerator customXSDGenerator = new CustomXSDGenerator();
        // Runs after template generation with the same writer and directory, so the copied custom
        // schemas land next to the generated ones. Its failures arrive as a
        // CompoundGeneratorException.
        customXSDGenerator.doGenerate(ruleModel, 
                target.getGeneratorOutputWriter(), 
                target.getTargetDirectory());
    }
}
