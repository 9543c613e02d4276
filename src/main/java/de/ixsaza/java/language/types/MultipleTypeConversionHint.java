/*
 * Immutable value pairing a cost class with a non-negative suggested cost adjustment. ArrayType
 * keeps static instances of it as hints toward list, set and collection targets. It adds the
 * adjustment on top of the class base cost.
 */
package de.ixsaza.java.language.types;

public class MultipleTypeConversionHint implements IMultipleTypeConversionHint
{
    private final ITypeConversion.COST_CLASS costClass;
    private final int suggestedCost;

    public MultipleTypeConversionHint(ITypeConversion.COST_CLASS costClass)
    {
        // An adjustment of zero means the hint only names a cost class and adds nothing to its
        // base.
        this(costClass, 0);
    }

    public MultipleTypeConversionHint(ITypeConversion.COST_CLASS costClass, int suggestedCost)
    {
        // Rejecting negatives means that adding the adjustment to a base cost can never lower that
        // cost.
        if (suggestedCost < 0)
        {
            throw new IllegalArgumentException("Suggested cost must be non negative, but was " + suggestedCost);
        }
        this.costClass = costClass;
        this.suggestedCost = suggestedCost;
    }

    @Override
    public ITypeConversion.COST_CLASS getCostClass()
    {
        return costClass;
    }

    @Override
    public int getSuggestedCost()
    {
        return suggestedCost;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("Hint ").append(costClass).append(" with adjustment ").append(suggestedCost);
        return sb.toString();
    }
}
