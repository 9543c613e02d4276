/*
 * Template counterpart of Rule: an AbstractRule parented by a de.ixsaza.model.RulePackage.
 */
package de.ixsaza.model.rule;

public interface RuleTemplate extends AbstractRule
{
    de.ixsaza.model.RulePackage getParentPackage();

    void setParentPackage(de.ixsaza.model.RulePackage parent);
}
