package de.ixsaza.java.language.types;

public interface ITypeConversion
{
    /**
     * Conversions that leave the expression unchanged; they differ only in cost and in which
     * identity flag is set.
     */
    final static ITypeConversion TRIVIAL_IDENDITY = new ITypeConversion()
    {
        // NO_COST with no extra cost, so cost() is 0.
        private IConversionCost cost = new ConversionCost(COST_CLASS.NO_COST);

        @Override
        public IConversionCost getCost()
        {
            return cost;
        }

        @Override
        public String applyTo(String expression)
        {
            return expression;
        }

        @Override
        public String toString()
        {
            return "TRIVIAL_IDENDITY";
        }

        @Override
        public boolean isTrivialIdentity()
        {
            return true;
        }

        @Override
        public boolean isUpConversionIdentity()
        {
            return false;
        }
    };

    final static ITypeConversion UP_CONVERSION_IDENDITY = new ITypeConversion()
    {
        // UP_CONVERSION base cost, so cost() is 2.
        private final IConversionCost cost = new ConversionCost(COST_CLASS.UP_CONVERSION);

        @Override
        public IConversionCost getCost()
        {
            return cost;
        }

        @Override
        public String applyTo(String expression)
        {
            return expression;
        }

        @Override
        public String toString()
        {
            return "UP_CONVERSION_IDENDITY";
        }

        @Override
        public boolean isTrivialIdentity()
        {
            return false;
        }

        @Override
        public boolean isUpConversionIdentity()
        {
            return true;
        }
    };

    public IConversionCost getCost();

    public String applyTo(String expression);

    public boolean isTrivialIdentity();

    public boolean isUpConversionIdentity();

    /**
     * Constants are declared in ascending cost order; max relies on that order rather than on the
     * cost values.
     */
    public enum COST_CLASS
    {
        NO_COST(0),

        /**
         * An autoboxing is possible, e.g. Integer -&gt; int or int -&gt; Integer
         */
        WRAP_CONVERSION(1),

        /**
         * An up conversion, e.g. int -&gt; Long or Long -&gt; Object
         */
        UP_CONVERSION(2),

        /**
         * Same as WRAP_CONVERSION, but with a successive UP_CONVERSION
         */
        WRAP_UP_CONVERSION(4),

        /**
         * A normal conversion is needed, e.g. between Byte and Long
         */
        NORMAL_CONVERSION(8),

        /**
         * A conversion from LONG (or higher) to INT (or lower), or any other conversion that may lose information.
         */
        PRECISION_LOSS(1000),

        /**
         * A conversion at runtime is needed to find out if the types can be converted. This is the highest cost, so
         * a method with matching parameters is preferred whenever possible.
         */
        RUNTIME_CONVERSION(1111);

        private final int cost;

        private COST_CLASS(int cost)
        {
            this.cost = cost;
        }

        public int getBaseCost()
        {
            return cost;
        }

        /**
         * @return the maximum of both types depending on the order of the defined constants
         */
        public static COST_CLASS max(COST_CLASS left, COST_CLASS right)
        {
            int max = Math.max(left.ordinal(), right.ordinal());
            return values()[max];
        }
    };
}
