package de.ixsaza.model.execution;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.rule.Rule;

import org.eclipse.emf.common.util.EList;

/**
 * Model which covers all aspects for a rule execution:
 * <ul>
 *   <li>The rule to execute</li>
 *   <li>The requests to process</li>
 *   <li>The context of the rule</li>
 *   <li>The actions</li>
 * </ul>
 */
public interface ExecutionConfiguration extends NamedElement, ContextInhabitant {

    /**
     * @return The list of requests which shall be processed.
     */
    EList<Request> getRequests();

    /**
     * @return The action configuration.
     */
    ActionConfiguration getActionConfiguration();

    /**
     * @param config The action configuration.
     */
    void setActionConfiguration(ActionConfiguration config);

    /**
     * @return The view configuration (result).
     */
    ResultConfiguration getResultConfiguration();

    /**
     * @param config The result configuration.
     */
    void setResultConfiguration(ResultConfiguration config);

    /**
     * @return The statics configuration (rule, context items).
     */
    StaticsConfiguration getStaticsConfiguration();

    /**
     * @param config The statics configuration (rule, context items).
     */
    void setStaticsConfiguration(StaticsConfiguration config);

    /**
     * @return The statistic configuration.
     */
    StatisticConfiguration getStatisticConfiguration();

    /**
     * @param config The statistics configuration.
     */
    void setStatisticConfiguration(StatisticConfiguration config);

    /**
     * @return The active binding configuration configuration.
     */
    BindingConfigurationConfiguration getBindingConfigurationConfiguration();

    /**
     * @param bindingConfigurationConfiguration The active binding configuration configuration.
     */
    void setBindingConfigurationConfiguration(BindingConfigurationConfiguration bindingConfigurationConfiguration);

    /**
     * @return The data feeds of the configuration.
     */
    EList<DataFeed> getDataFeeds();

    /**
     * @return The rule that is executed in the configuration.
     */
    Rule getRule();

    /**
     * @param rule The rule that is executed in the configuration.
     */
    void setRule(Rule rule);

    /**
     * @return The mocked elements.
     */
    MockConfiguration getMockConfiguration();

    /**
     * @param mockConfiguration The mocked elements.
     */
    void setMockConfiguration(MockConfiguration mockConfiguration);

}
