/*
 * Adds one boolean flag to the inherited statistic settings; a TestSuite holds one as its
 * statistic configuration.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.execution.StatisticConfiguration;

public interface ContainerStatisticConfiguration extends StatisticConfiguration {

	boolean isOverrideChildConfigurations();

	void setOverrideChildConfigurations(boolean value);

}
