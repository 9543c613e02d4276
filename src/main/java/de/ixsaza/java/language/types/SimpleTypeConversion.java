/*
 * Conversions that wrap a source expression between a fixed prefix and postfix, each carrying a
 * ConversionCost. For example, the prefix "String.valueOf(" and the postfix ")" turn "x" into
 * "String.valueOf(x)". The static factories choose the cost class. Instances never report
 * themselves as either identity conversion, so callers always see the wrapping as a real
 * conversion step.
 */
package de.ixsaza.java.language.types;

public class SimpleTypeConversion implements ITypeConversion
{
    private IConversionCost fCost;
    private String fPrefix;
    private String fPostfix;

    public SimpleTypeConversion(IConversionCost cost, String prefix, String postfix)
    {
        fCost = cost;
        fPrefix = prefix;
        fPostfix = postfix;
    }

    @Override
    public String applyTo(String expression)
    {
        return fPrefix + expression + fPostfix;
    }

    @Override
    public IConversionCost getCost()
    {
        return fCost;
    }

    @Override
    public boolean isTrivialIdentity()
    {
        return false;
    }

    @Override
    public boolean isUpConversionIdentity()
    {
        return false;
    }

    public static ITypeConversion newWrapUpConversion(String prefix, String postfix, int additionalCost)
    {
        // additionalCost is passed through as the whole cost rather than added to the base: 0
        // gives the class base of 4, while 3 gives 3.
        return create(COST_CLASS.WRAP_UP_CONVERSION, prefix, postfix, additionalCost);
    }

    public static ITypeConversion newWrapConversion(String prefix, String postfix, int additionalCost)
    {
        // Same rule as the wrap-up factory: 0 gives the base cost of 1, and any nonzero value
        // replaces it.
        return create(COST_CLASS.WRAP_CONVERSION, prefix, postfix, additionalCost);
    }

    public static ITypeConversion newPrecisionLoss(String prefix, String postfix, int additionalCost)
    {
        // ConversionCost takes a nonzero value as the entire cost, so the base is added here;
        // additionalCost 5 gives 1005, and 0 gives 1000.
        return create(COST_CLASS.PRECISION_LOSS, prefix, postfix,
                      COST_CLASS.PRECISION_LOSS.getBaseCost() + additionalCost);
    }

    private static ITypeConversion create(COST_CLASS costClass, String prefix, String postfix, int additionalCost)
    {
        // ConversionCost throws IllegalArgumentException when the final cost is negative, so a
        // negative additionalCost fails here for the wrap factories.
        return new SimpleTypeConversion(new ConversionCost(costClass, additionalCost), prefix, postfix);
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append(fCost);
        // The placeholder <<target>> marks where the converted expression would sit between the
        // prefix and postfix.
        sb.append(fPrefix).append("<<target>>").append(fPostfix);
        return sb.toString();
    }
}
