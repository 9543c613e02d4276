/*
 * Rule contract that extends AbstractRule and is also an ExecutableContext, NamedMagic and
 * Callable. Its parent is de.ixsaza.model.RulePackage, a different type from
 * de.ixsaza.model.rule.RulePackage, and it holds rule environment configurations.
 */
package de.ixsaza.model.rule;

import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;

import org.eclipse.emf.common.util.EList;

public interface Rule extends AbstractRule, ExecutableContext, NamedMagic, Callable
{
    de.ixsaza.model.RulePackage getParentPackage();

    void setParentPackage(de.ixsaza.model.RulePackage parent);

    EList<RuleEnvironmentConfiguration> getRuleEnvironmentConfigurations();
}
