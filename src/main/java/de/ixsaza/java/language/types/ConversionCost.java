package de.ixsaza.java.language.types;

/**
 * Basic implementation for the {@link IConversionCost} interface. The cost can be passed or is taken from the centrally
 * defined {@link ITypeConversion.COST_CLASS costs}
 * 
 */
public class ConversionCost implements IConversionCost
{

    private final int cost;
    private final ITypeConversion.COST_CLASS costClass;

    /**
     * @param costClass
     *            the cost class
     */
    public ConversionCost(ITypeConversion.COST_CLASS costClass)
    {
        this(costClass, 0);

    }

    /**
     * @param costClass
     *            the cost class
     * @param theCost
     *            the cost
     */
    public ConversionCost(ITypeConversion.COST_CLASS costClass, int theCost)
    {
        // Zero means "use the class base cost", so an explicit cost can never be zero or negative.
        if (theCost < 0)
        {
            throw new IllegalArgumentException("Addtional cost may not be negative.");
        }
        // A non-zero cost replaces the base cost rather than adding to it, e.g.
        // (NORMAL_CONVERSION, 9) costs 9, not 17.
        this.cost = theCost == 0 ? costClass.getBaseCost() : theCost;
        this.costClass = costClass;
    }

    @Override
    public int cost()
    {
        return cost;
    }

    @Override
    public ITypeConversion.COST_CLASS getCostClass()
    {
        return costClass;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append(costClass);
        sb.append(" cost: ").append(cost);
        return sb.toString();
    }

}
