package de.ixsaza.model;

import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.util.RulePackageUtil;

import org.eclipse.emf.common.util.EList;

/**
 * A package of the rule model. It is configurable by
 * {@link RulePackageEnvironmentConfiguration}s.
 */
public interface RulePackage extends InterfaceContext, MetamodelVersioned, MetaDataOwner {
	/**
	 * Shared helper instance for rule packages, fetched once when the interface is initialised.
	 */
	RulePackageUtil UTIL = RulePackageUtil.getInstance();

	/**
	 * All flow types directly declared in this {@link RulePackage}.
	 */
	EList<FlowType> getFlowTypes();

	/**
     * All contexts that are imported by this package.
     */
    EList<InterfaceContext> getImports();

    /**
     * Contains the environment configurations specific to this package.
	 */
    EList<RulePackageEnvironmentConfiguration> getRulePackageEnvironmentConfigurations();

    /**
	 * Returns the list of functions that directly belong to this {@link RulePackage}.
     *
     * @return All directly declared functions in this {@link RulePackage}.
	 */
	EList<AbstractFunction> getFunctions();

    /**
     * Returns all action types directly declared in this package.
     *
     * @return All directly declared action types in this package.
     */
    EList<ActionType> getActionTypes();

    /**
     * All child packages directly declared in this {@link RulePackage}.
     *
     * @return the child packages in this package
     */
    EList<RulePackage> getRulePackages();

    /**
     * All rules directly declared in this package.
     *
     * @return All directly declared rules in this package.
     */
    EList<Rule> getRules();

    /**
     * All stateflows directly declared in this RulePackage.
     *
     * @return All directly declared stateflows in this RulePackage.
     */
    EList<StateFlow> getStateFlows();

    /**
     * All templates directly declared in this RulePackage.
     *
     * @return All directly declared templates in this RulePackage.
     */
    EList<RuleTemplate> getTemplates();

    /**
     * Returns the list of service types directly declared in this package.
     *
     * @return The list of service types declared in this package.
     */
    EList<ServiceType> getServiceTypes();

    /**
     * Returns a boolean indicating if the current package is external
     *
     * @return if the external boolean is set or not
     */
    boolean isExternal();
    /**
     * Marks this package as external or not external.
     */
    void setExternal(boolean value);

    /**
     * @return the parent package of this RulePackage
     */
    RulePackage getParentPackage();
    /**
     * Sets the package that is the parent of this package.
     */
    void setParentPackage(RulePackage value);

    /**
	 * Returns the list of data source types directly declared in this package.
	 *
	 * @return The list of data source types of this package.
	 */
	EList<DataSourceType> getDataSourceTypes();

	/**
	 * Returns the sub-package of this {@link RulePackage} with the given name.
     *
     * @param name
     *            the name of the sub package
     * @return The sub {@link RulePackage} of this {@link RulePackage} with the
     *         given name
	 */
	RulePackage getSubPackage(String name);

    /**
     * Returns the service type root group of this package.
     *
     * @return the service type root group.
     */
    RootElementGroup getServiceTypeGroup();

    /**
     * Replaces the root group holding the service types of this package.
     */
    void setServiceTypeGroup(RootElementGroup group);

    /**
     * Returns the function root group of this package.
     */
    RootElementGroup getFunctionGroup();

    /**
     * Replaces the root group holding the functions of this package.
     */
    void setFunctionGroup(RootElementGroup group);

    /**
     * Returns the action type root group of this package.
     */
    RootElementGroup getActionTypeGroup();

    /**
     * Replaces the root group holding the action types of this package.
     */
    void setActionTypeGroup(RootElementGroup group);

    /**
     * The root element group for direct resource type elements of this
     * {@link RulePackage}.
     *
     * @return the element group of the resources types declared directly in this
     *         {@link RulePackage}
     */
    RootElementGroup getResourceTypeGroup();

    /**
     * Replaces the root group holding the resource types declared directly in this package.
     */
    void setResourceTypeGroup(RootElementGroup group);
}
