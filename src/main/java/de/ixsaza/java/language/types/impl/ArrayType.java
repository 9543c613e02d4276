/*
 * Models Java array types built around a component type and produces Java source text for
 * converting an array expression to other types. getTypeConversion tries, in order: identity,
 * Object, String, a collection with the same component type, and any other multiple type whose
 * component converts. In that last case it either reuses the array as is, wraps it in
 * Arrays.asList, or emits an element-by-element copy loop. Equality and hashing depend only on the
 * component type, so nested arrays compare structurally. If no rule applies, null is returned.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IConversionCost;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IMultipleTypeConversionHint;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.MultipleTypeConversionHint;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.CollectionConversionUtil;

import java.util.Arrays;

public class ArrayType extends AbstractType implements IMultipleType
{
    /**
     * Element type of one dimension; for int[][] it is the ArrayType for int[].
     */
    private IType fComponentType;
    /**
     * Static hints returned by getConversionHint: a list counts as a normal conversion, a set is
     * ranked as precision loss, and a collection as normal with one extra unit, so a list target
     * ranks one cheaper than a plain collection.
     */
    private static final IMultipleTypeConversionHint LIST_HINT = new MultipleTypeConversionHint(ITypeConversion.COST_CLASS.NORMAL_CONVERSION);
    private static final IMultipleTypeConversionHint SET_HINT = new MultipleTypeConversionHint(ITypeConversion.COST_CLASS.PRECISION_LOSS);
    private static final IMultipleTypeConversionHint COLLECTION_HINT = new MultipleTypeConversionHint(ITypeConversion.COST_CLASS.NORMAL_CONVERSION,
                                                                                                      1);

    public ArrayType()
    {
        // The no-argument form describes an Object array.
        this(ObjectType.INSTANCE);
    }

    public ArrayType(IType componentType)
    {
        fComponentType = componentType;
    }

    @Override
    public String getFullyQualifiedName()
    {
        return fComponentType.getFullyQualifiedName() + "[]";
    }

    @Override
    public String getInitCode()
    {
        // Creates an empty array; for int[][] the component is int[], giving "new int[0][]".
        return "new " + createArrayDimensions(fComponentType, "0");
    }

    /**
     * Java array creation needs the length in the first bracket, so this walks nested ArrayTypes
     * to the innermost element and appends one empty [] per extra level.
     */
    private static String createArrayDimensions(IType componentType, String length)
    {
        IType elementType = componentType;
        StringBuilder dims = new StringBuilder();
        while (elementType instanceof ArrayType)
        {
            elementType = ((ArrayType)elementType).getComponentType();
            dims.append("[]");
        }
        return elementType.getFullyQualifiedName() + "[" + length + "]" + dims;
    }

    @Override
    public ITypeConversion getTypeConversion(IType to)
    {
        // the type itself?
        if (to.equals(this))
        {
            // equals compares component types, so two separately built String[] types take this
            // path.
            return ITypeConversion.TRIVIAL_IDENDITY;
        }

        // to object
        if (to == ObjectType.INSTANCE)
        {
            // i.e. String[] to Object
            return ITypeConversion.UP_CONVERSION_IDENDITY;
        }

        // to string
        if (to == StringType.INSTANCE)
        {
            // i.e. String[] to String: you never know what the user wants to get,
            // so lowest priority here! PRECISION_LOSS

            return new SimpleTypeConversion(new ConversionCost(ITypeConversion.COST_CLASS.PRECISION_LOSS),
                                            String.class.getName() + ".valueOf(",
                                            ")");
        }

        // to a supported collection type
        if (to instanceof ICollectionType && ((ICollectionType)to).getComponentType().equals(fComponentType))
        {
            // Reached only when the target's component equals this one, so no element conversion
            // is needed and the Arrays.asList view is copied into the target's implementation
            // class.
            ICollectionType colTo = (ICollectionType)to;

            // conversion hint towards the target
            IMultipleTypeConversionHint conversionHint = getConversionHint(colTo);
            // The cost class comes from the hint combined with NORMAL_CONVERSION as the fallback
            // operand; the hint may be null for collection types that getConversionHint does not
            // list.
            ITypeConversion.COST_CLASS costClass = CollectionConversionUtil.determineMaxCostFrom(conversionHint,
                                                                                 ITypeConversion.COST_CLASS.NORMAL_CONVERSION);
            // A missing hint adds nothing; the list hint adds 0 and the collection hint adds 1.
            int cost = conversionHint != null ? conversionHint.getSuggestedCost() : 0;

            String implClassName = colTo.getImplClassFullyQualifiedName();

            // The base is added here because ConversionCost takes a nonzero value as the whole
            // cost; a NORMAL_CONVERSION class with the collection hint gives 8 + 1 = 9. Expression
            // x becomes "new <impl>(java.util.Arrays.asList(x))".
            return new SimpleTypeConversion(new ConversionCost(costClass, costClass.getBaseCost() + cost),
                                            "new " + implClassName + "(java.util.Arrays.asList(",
                                            "))");

        }

        // to other collection type
        if (to instanceof IMultipleType)
        {
            // i.e. String[] to List
            IMultipleType multipleType = (IMultipleType)to;
            // Covers other arrays and collections whose component differs. Only the element
            // conversion decides the outcome: if it is null, this method falls through and returns
            // null.
            ITypeConversion componentConversion = fComponentType.getTypeConversion(multipleType.getComponentType());
            if (componentConversion != null)
            {
                return createMultipleTypeConversion(to, multipleType, componentConversion);

            }

        }

        // No rule matched, so there is no conversion from this array to the target.
        return null;
    }

    /**
     * Picks the cheapest strategy that fits: reuse the array, wrap it in a view, or copy it
     * element by element.
     */
    private ITypeConversion createMultipleTypeConversion(IType to,
                                                         final IMultipleType multipleType,
                                                         final ITypeConversion componentConversion)
    {
        // dedicated handling for from one to object, we do not need
        // to create a new array
        if (isObjectArrayToObjectArrayConversion(to, multipleType, componentConversion))
        {
            // this can always be converted as an object array again i.e.: String[] to IObject[]
            return ITypeConversion.UP_CONVERSION_IDENDITY;
        }

        // An up-converted component going into a non-set collection can be served by an
        // Arrays.asList view. Sets always go through the copy loop, which fills the set's
        // implementation class.
        if (componentConversion.getCost().getCostClass().equals(ITypeConversion.COST_CLASS.UP_CONVERSION) &&
            multipleType instanceof ICollectionType &&
            !(multipleType instanceof SetType))
        {
            // to a collection where the implementation is not needed, so
            // we take Arrays.asList
            return createDefaultArrayConversion(componentConversion);
        }
        else
        {
            // convert each element, i.e.: String[] to List, and fill an instance
            // of the target's implementation class (or a new array).
            return createOptimizedArrayToListConversion(to, multipleType, componentConversion);
        }
    }

    private boolean isObjectArrayToObjectArrayConversion(IType to,
                                                         final IMultipleType multipleType,
                                                         final ITypeConversion componentConversion)
    {
        // Java arrays of reference types are covariant, so String[] is usable as Object[] as is.
        // Primitive components are excluded on both sides because int[] is not an Object[].
        return componentConversion.isUpConversionIdentity() && to instanceof ArrayType &&
               !multipleType.getComponentType().isPrimitive() && !getComponentType().isPrimitive();
    }

    /**
     * Produces "java.util.Arrays.asList(expr)"; the elements pass through unchanged.
     */
    private ITypeConversion createDefaultArrayConversion(final ITypeConversion componentConversion)
    {
        ITypeConversion tc = new ITypeConversion()
        {
            // Shares the component conversion's cost object, so the whole wrap ranks the same as
            // converting one element.
            private final IConversionCost cost = componentConversion.getCost();

            @Override
            public IConversionCost getCost()
            {
                return cost;
            }

            @Override
            public String applyTo(String expression)
            {
                StringBuilder sb = new StringBuilder();
                sb.append(Arrays.class.getName());
                sb.append(".asList(");
                sb.append(expression);
                sb.append(')');

                return sb.toString();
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
        };
        return tc;
    }

    /**
     * Emits a statement block that copies the array into a new result while converting each
     * element. It hands the block to CollectionConversionUtil.createIObjectProducer and casts the
     * outcome to the target type.
     */
    private ITypeConversion createOptimizedArrayToListConversion(IType to,
                                                                 final IMultipleType multipleType,
                                                                 final ITypeConversion componentConversion)
    {
        ITypeConversion tc = new ITypeConversion()
        {
            // Same class as the element conversion, one unit dearer, so a copy loop ranks just
            // above a single element conversion; for example, a component cost of 1 gives 2.
            private final IConversionCost cost = new ConversionCost(componentConversion.getCost().getCostClass(),
                                                                    componentConversion.getCost().cost() + 1);

            @Override
            public IConversionCost getCost()
            {
                return cost;
            }

            @Override
            public String applyTo(String expression)
            {
                // For an array target the text reads: "T[] _array = expr; U[] result = new
                // U[_array.length]; for (...) { result[i] = conv(_array[i]); } return result;".
                // Collection targets use "new Impl()" and result.add(...) instead.
                StringBuilder source = new StringBuilder();
                source.append("      ");
                source.append(fComponentType.getFullyQualifiedName());
                // Storing the source in the local _array evaluates the expression once, however
                // many times the loop reads it.
                source.append("[] _array = ");
                source.append(expression);
                source.append(";\n");

                source.append("      ");

                // The result is declared with the target's own name, and for collections it is
                // instantiated with the implementation class.
                source.append(multipleType.getFullyQualifiedName());
                source.append(" result = new ");
                if (multipleType instanceof ICollectionType)
                {
                    source.append(((ICollectionType)multipleType).getImplClassFullyQualifiedName());
                    source.append("();\n");
                }
                else
                {
                    // target is an array
                    // Array targets are sized to the source length so result[i] is always in
                    // range.
                    source.append(createArrayDimensions(multipleType.getComponentType(), "_array.length"));
                    source.append(";\n");
                }

                source.append("      ");
                source.append("for (int i = 0; i < _array.length; i++)\n      {\n");
                if (multipleType instanceof ICollectionType)
                {
                    source.append("         result.add(");
                }
                else
                {
                    source.append("         result[i] = ");
                }
                // Each element goes through the component conversion; a prefix/postfix conversion
                // turns _array[i] into prefix + "_array[i]" + postfix.
                source.append(componentConversion.applyTo("_array[i]"));
                if (multipleType instanceof ICollectionType)
                {
                    // close the add( call
                    source.append(')');
                }
                // The emitted text is a statement sequence that ends with "return result;".
                source.append(";\n      }\n      return result;\n");

                // The leading cast gives the producer's result the static type of the target.
                return '(' + to.getFullyQualifiedName() + ')' +
                       CollectionConversionUtil.createIObjectProducer(source.toString());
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
        };
        return tc;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another ArrayType with an equal component matches; hashCode delegates to the
        // component to stay consistent with this.
        if (obj instanceof ArrayType)
        {
            ArrayType other = (ArrayType)obj;
            return fComponentType.equals(other.getComponentType());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return fComponentType.hashCode();
    }

    @Override
    public String toString()
    {
        // Unlike AbstractType, this builds on the component's toString rather than on its
        // qualified name.
        return fComponentType.toString() + "[]";
    }

    @Override
    public IType getComponentType()
    {
        return fComponentType;
    }

    @Override
    public boolean isPrimitive()
    {
        return false;
    }

    @Override
    public boolean isNumber()
    {
        return false;
    }

    @Override
    public boolean isImmutable()
    {
        // Arrays are reported mutable because their elements can be reassigned.
        return false;
    }

    @Override
    public IMultipleTypeConversionHint getConversionHint(IMultipleType to)
    {
        // Tests the concrete classes ListType, SetType and CollectionType in that order. Any other
        // target, arrays included, gets null, which getTypeConversion treats as an adjustment of
        // 0.
        if (to instanceof ListType)
        {
            return LIST_HINT;
        }
        if (to instanceof SetType)
        {
            return SET_HINT;
        }
        if (to instanceof CollectionType)
        {
            return COLLECTION_HINT;
        }
        return null;
    }

    @Override
    public IMultipleType newWithComponentType(IType componentType)
    {
        // Keeps the array shape and replaces only the component; String[] given Integer yields an
        // Integer[] type.
        return new ArrayType(componentType);
    }

}
