/*
 * Builds the Velocity setup for the Java code generator, entirely during construction: it
 * registers helper contributions, assembles engine properties, and lets a subclass add its
 * template loader settings. It then installs three lists that tie model implementation classes to
 * templates, template exclusions and dynamic extensions. Each entry keys on a model class name and
 * a template path, and may carry a condition, exclusion or extension class passed by its class
 * name. Because all of this runs inside the constructor, any subclass override of these protected
 * methods executes before the subclass's own field initializers.
 */
package com.zenraren.core.rules.codegenerator.java;

import com.zenraren.core.rules.codegenerator.java.internal.util.JavaUtilityContribution;
import com.zenraren.core.rules.codegenerator.java.util.StateflowUtil;

import de.ixsaza.generator.ConfigurationFactory;
import de.ixsaza.generator.configuration.BasicVelocityConfiguration;
import de.ixsaza.generator.contribution.StandardContribution;
import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.ITemplateDynamicExtension;
import de.ixsaza.generator.creator.template.ITemplateExclusion;
import de.ixsaza.generator.creator.template.TemplateDefinitionFactory;
import de.ixsaza.java.model.impl.JavaResourceTypeBindingImpl;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.context.impl.EnumerationImpl;
import de.ixsaza.model.context.impl.ErrorClassImpl;
import de.ixsaza.model.context.impl.VRClassImpl;
import de.ixsaza.model.data.impl.DataSourceImpl;
import de.ixsaza.model.impl.RuleModelImpl;
import de.ixsaza.model.impl.RulePackageImpl;
import de.ixsaza.model.rule.impl.DecisionTableRuleImpl;
import de.ixsaza.model.rule.impl.FlowRuleImpl;
import de.ixsaza.model.rule.impl.FlowRuleTemplateImpl;
import de.ixsaza.model.stateflow.impl.DecisionGatewayFlowRuleImpl;
import de.ixsaza.model.stateflow.impl.StateFlowImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Configuration for the generic Java generator.
 *
 */
public abstract class AbstractJavaCodegeneratorConfiguration extends BasicVelocityConfiguration {

	/**
	 * Name given to the StandardContribution that wraps the StateflowUtil instance. Changing it
	 * changes the name under which that helper is registered.
	 */
	private static final String STATE_FLOW_UTIL_CONTRIBUTION_NAME = "stateflowutil";

	/**
	 * Used by the no-argument constructor and passed on to
	 * ConfigurationFactory.createCommonPropertiesFragment when the common engine properties are
	 * built.
	 */
	public static final boolean DEFAULT_USE_LOGGING = false;

	/**
	 * Delegates to the boolean constructor, so the full initialisation still runs, with logging
	 * off.
	 */
	public AbstractJavaCodegeneratorConfiguration() {
		this(DEFAULT_USE_LOGGING);
	}

	/**
	 * Every constructor path ends here, so the engine properties and template lists are set
	 * exactly once per instance.
	 */
	public AbstractJavaCodegeneratorConfiguration(final boolean useLogging) {
		init(useLogging);
	}

	/**
	 * The order matters: contributions are added first. The subclass loader settings go into props
	 * before setEngineProperties, so the engine receives them together with the common fragment
	 * and the two entries below.
	 */
	private void init(final boolean useLogging) {
		initContributions();
		final Properties props = ConfigurationFactory.createCommonPropertiesFragment(useLogging);

		// Velocity loads the global macro library macros.vm through the configured resource
		// loader, so the subclass loader must be able to locate that file.
		props.put("velocimacro.library", "macros.vm");
		// Stops Velocity's resource manager from logging every successful template lookup.
		props.put("resource.manager.logwhenfound", Boolean.FALSE.toString());
		// The subclass writes into the same Properties object that is handed to the engine on the
		// next line.
		initTemplateResourceLoader(props);
		super.setEngineProperties(props);
		super.setTemplateDefinitions(createTemplateDefinitions());
		super.setTemplateExclusions(createTemplateExclusions());
		super.setTemplateDynamicExtensions(createTemplateDynamicExtensions());
	}

	/**
	 * Appends to the list inherited from BasicVelocityConfiguration rather than replacing it. An
	 * override that skips super loses both the Java utility contribution and the stateflow helper.
	 */
	protected void initContributions() {
		super.getContributions().add(new JavaUtilityContribution());
		super.getContributions().add(new StandardContribution(STATE_FLOW_UTIL_CONTRIBUTION_NAME, new StateflowUtil()));
	}

	/**
	 * Called once from the constructor with the partly built properties. Implementations should
	 * only add loader-related keys, because the object is passed to the engine unchanged
	 * afterwards.
	 */
	protected abstract void initTemplateResourceLoader(final Properties props);

	/**
	 * Builds a fresh list on each call, grouped by model class. A single template such as
	 * public/icontextclass.vm or public/irequestclass.vm is registered separately for each model
	 * class that needs it. Entries with a third argument are generated only when the named
	 * condition class allows it.
	 */
	protected List<ITemplateDefinition> createTemplateDefinitions() {
		final List<ITemplateDefinition> list = new ArrayList<>();
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"internal/rulemodel/rulemodelrequest.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"internal/rulemodel/rulemodel_qname_mapping.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"public/irequestclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"public/rulemodel.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"internal/rule/rulefactory.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"internal/rulemodel/contextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"public/icontextclass.vm"));
		// The context metadata template is added through the shared helper, so it is guarded by
		// MetaDataNotEmptyCondition here and for the other model classes that use it.
		list.add(createContextMetaDataTemplateDefinition(RuleModelImpl.class));
		// The stateflow factory is the only RuleModelImpl template guarded by a condition, here
		// the class named MoreThanOneStateflowCondition.
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RuleModelImpl.class.getName(),
				"public/stateflowfactory.vm", MoreThanOneStateflowCondition.class.getName()));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RulePackageImpl.class.getName(),
				"internal/rulemodel/contextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RulePackageImpl.class.getName(),
				"public/icontextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RulePackageImpl.class.getName(),
				"internal/rule/rulefactory.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RulePackageImpl.class.getName(),
				"internal/rulemodel/requestdataclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(RulePackageImpl.class.getName(),
				"public/irequestclass.vm"));
		list.add(createContextMetaDataTemplateDefinition(RulePackageImpl.class));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(),
				"internal/rule/rule.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(),
				"internal/rule/rulecontext.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(),
				"public/icontextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(),
				"public/irequestclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(),
				"internal/rulemodel/requestdataclass.vm"));
		list.add(createContextMetaDataTemplateDefinition(FlowRuleImpl.class));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(FlowRuleImpl.class.getName(),
				"internal/rule/ruleimpl.vm"));

		// Unlike FlowRuleImpl and DecisionTableRuleImpl, DecisionGatewayFlowRuleImpl gets no
		// context_meta.vm definition.
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionGatewayFlowRuleImpl.class.getName(),
				"internal/rule/rule.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionGatewayFlowRuleImpl.class.getName(),
				"internal/rule/ruleimpl.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionGatewayFlowRuleImpl.class.getName(),
				"internal/rule/rulecontext.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionGatewayFlowRuleImpl.class.getName(),
				"public/icontextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionGatewayFlowRuleImpl.class.getName(),
				"public/irequestclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionGatewayFlowRuleImpl.class.getName(),
				"internal/rulemodel/requestdataclass.vm"));

		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionTableRuleImpl.class.getName(),
				"internal/rule/rule.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionTableRuleImpl.class.getName(),
				"internal/rule/rulecontext.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionTableRuleImpl.class.getName(),
				"public/icontextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionTableRuleImpl.class.getName(),
				"public/irequestclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionTableRuleImpl.class.getName(),
				"internal/rulemodel/requestdataclass.vm"));
		list.add(createContextMetaDataTemplateDefinition(DecisionTableRuleImpl.class));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(DecisionTableRuleImpl.class.getName(),
				"internal/rule/ruleimpl.vm"));

		// StateFlowImpl uses stateflow.vm and stateflowrulefactory.vm in place of the rule.vm and
		// ruleimpl.vm pair used by the rule classes.
		list.add(TemplateDefinitionFactory.createTemplateDefinition(StateFlowImpl.class.getName(),
				"internal/rulemodel/contextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(StateFlowImpl.class.getName(),
				"public/icontextclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(StateFlowImpl.class.getName(),
				"internal/rulemodel/requestdataclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(StateFlowImpl.class.getName(),
				"public/irequestclass.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(StateFlowImpl.class.getName(),
				"internal/stateflow/stateflow.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(StateFlowImpl.class.getName(),
				"internal/rule/stateflowrulefactory.vm"));
		list.add(createContextMetaDataTemplateDefinition(StateFlowImpl.class));

		// For VRClassImpl, EnumerationImpl and ErrorClassImpl, the main template is guarded by
		// VRClassInternalOnlyCondition, while vrclass_meta.vm is always generated. ErrorClassImpl
		// reuses the plain vrclass.vm template.
		list.add(TemplateDefinitionFactory.createTemplateDefinition(VRClassImpl.class.getName(),
				"public/data/vrclass.vm", VRClassInternalOnlyCondition.class.getName()));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(VRClassImpl.class.getName(),
				"public/data/vrclass_meta.vm"));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(EnumerationImpl.class.getName(),
				"public/data/enum/enum.vm", VRClassInternalOnlyCondition.class.getName()));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(EnumerationImpl.class.getName(),
				"public/data/vrclass_meta.vm"));

		list.add(TemplateDefinitionFactory.createTemplateDefinition(ErrorClassImpl.class.getName(),
				"public/data/vrclass.vm", VRClassInternalOnlyCondition.class.getName()));
		list.add(TemplateDefinitionFactory.createTemplateDefinition(ErrorClassImpl.class.getName(),
				"public/data/vrclass_meta.vm"));

		// Resource type bindings and data sources each map to a single unconditional template.
		list.add(TemplateDefinitionFactory.createTemplateDefinition(JavaResourceTypeBindingImpl.class.getName(),
				"public/resourcetypeclass.vm"));

		list.add(TemplateDefinitionFactory.createTemplateDefinition(DataSourceImpl.class.getName(),
				"public/datasources/datasource.vm"));

		return list;
	}

	/**
	 * The MetaDataOwner bound limits this helper at compile time to model classes implementing
	 * that type. The template path and condition are fixed, so all five callers share them.
	 */
	private ITemplateDefinition createContextMetaDataTemplateDefinition(final Class<? extends MetaDataOwner> clazz) {
		return TemplateDefinitionFactory.createTemplateDefinition(clazz.getName(),
				"internal/rulemodel/context_meta.vm", MetaDataNotEmptyCondition.class.getName());
	}

	/**
	 * Holds two entries. FlowRuleTemplateImpl is excluded with the flag true and no condition
	 * class. RulePackageImpl is excluded through ExternalPackageExclusion with the flag false.
	 */
	protected List<ITemplateExclusion> createTemplateExclusions() {
		final List<ITemplateExclusion> list = new ArrayList<>();

		list.add(TemplateDefinitionFactory.createTemplateExclusion(FlowRuleTemplateImpl.class.getName(), true));
		list.add(TemplateDefinitionFactory.createTemplateExclusion(RulePackageImpl.class.getName(),
				ExternalPackageExclusion.class.getName(), false));

		return list;
	}

	/**
	 * Each entry pairs a model class with a template that createTemplateDefinitions registers
	 * under RuleModelImpl or RulePackageImpl, not under the listed class itself. For example,
	 * FlowRuleImpl is linked to public/rulemodel.vm through RuleModelExtension. The extension
	 * class named in each entry is what connects the two.
	 */
	protected List<ITemplateDynamicExtension> createTemplateDynamicExtensions() {
		final List<ITemplateDynamicExtension> list = new ArrayList<>();
		list.add(TemplateDefinitionFactory.createTemplateDynamicExtension(FlowRuleImpl.class.getName(),
				"internal/rule/rulefactory.vm", RuleFactoryExtension.class.getName()));
		list.add(TemplateDefinitionFactory.createTemplateDynamicExtension(FlowRuleImpl.class.getName(),
				"public/rulemodel.vm", RuleModelExtension.class.getName()));

		list.add(TemplateDefinitionFactory.createTemplateDynamicExtension(DecisionTableRuleImpl.class.getName(),
				"internal/rule/rulefactory.vm", RuleFactoryExtension.class.getName()));
		list.add(TemplateDefinitionFactory.createTemplateDynamicExtension(DecisionTableRuleImpl.class.getName(),
				"public/rulemodel.vm", RuleModelExtension.class.getName()));

		list.add(TemplateDefinitionFactory.createTemplateDynamicExtension(RulePackageImpl.class.getName(),
				"public/rulemodel.vm", RuleModelExtension.class.getName()));
		list.add(TemplateDefinitionFactory.createTemplateDynamicExtension(RulePackageImpl.class.getName(),
				"public/stateflowfactory.vm", StateFlowFactoryExtension.class.getName()));
		return list;
	}
}
