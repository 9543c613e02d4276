package de.ixsaza.java.language.types;

/**
 * Cost calculation for conversion from one type to the other
 * 
 */
public interface IConversionCost
{

    /**
     * The cost associated to this conversion
     * 
     * @return the cost
     */
    public int cost();

    /**
     * Cost class the cost was derived from, used to compare conversions by category.
     */
    public ITypeConversion.COST_CLASS getCostClass();

}
