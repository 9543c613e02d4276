/*
 * Suggested cost class and cost adjustment for converting between multiple types.
 */
package de.ixsaza.java.language.types;

public interface IMultipleTypeConversionHint
{
    public ITypeConversion.COST_CLASS getCostClass();

    public int getSuggestedCost();
}
