/*
 * Builds conversions from a collection type into other types as generated Java source.
 * getTypeConversion compares the target with the source, the string type and the object type, then
 * picks one of these: an identity, a valueOf call, a constructor or toArray wrapper, or an
 * element-by-element loop. The loop variants share AbstractCollectionConversion, which fixes its
 * cost once at construction from the element conversion and an optional hint. It also emits an
 * anonymous IObjectProducer whose body null-checks the source, creates the target and fills it,
 * and the subclasses supply only the creation and fill code.
 */
package de.ixsaza.java.language.types.util;

import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IConversionCost;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IMultipleTypeConversionHint;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.ITypeConversion.COST_CLASS;
import de.ixsaza.java.language.types.SimpleTypeConversion;

public final class CollectionConversionUtil
   {
   private static final String IOBJECT_PRODUCER = "de.ixsaza.runtime.vrinternal.code.IObjectProducer";

   private CollectionConversionUtil()
      {
      }

   /**
    * The checks run in order: equality, then the object type, then the string type (compared by
    * reference, not equals). A multiple-type target whose component type equals the source's goes
    * to createConversionEqualComponentType, and any other multiple type goes to
    * createConversionDifferentTypes. Every other target yields null, meaning no conversion.
    */
   public static ITypeConversion getTypeConversion(final ICollectionType from,
         final IType to, final IType stringType, final IType objectType)
      {
      if (to.equals(from))
         return ITypeConversion.TRIVIAL_IDENDITY;
      else if (to.equals(objectType))
         return ITypeConversion.UP_CONVERSION_IDENDITY;
      else if (to == stringType)
         return new SimpleTypeConversion(new ConversionCost(COST_CLASS.PRECISION_LOSS),
               String.class.getName() + ".valueOf(", ")");
      else if (to instanceof IMultipleType && ((IMultipleType) to).getComponentType().//
            equals(from.getComponentType()))
         return createConversionEqualComponentType(from, to);
      else if (to instanceof IMultipleType)
         return createConversionDifferentTypes(from, (IMultipleType) to);
      else
         return null;
      }

   private static ITypeConversion createConversionDifferentTypes(
         final ICollectionType from, final IMultipleType multipleType)
      {
      // The source can be used as is if the target has the same class, or is a collection that
      // this collection extends, and the element conversion costs no more than an up-conversion.
      // Otherwise the code falls through to an element-by-element copy.
      if (from.getClass().equals(multipleType.getClass()) || //
         (multipleType instanceof ICollectionType
         && from.isExtending((ICollectionType) multipleType)))
         {
         final ITypeConversion tc = from.getComponentType().//
               getTypeConversion(multipleType.getComponentType());
         if (tc != null && tc.getCost().getCostClass().getBaseCost() <= COST_CLASS.UP_CONVERSION.getBaseCost())
            return ITypeConversion.UP_CONVERSION_IDENDITY;
         }
      // This path is also taken when the class test fails, and the overload returns null if the
      // elements cannot be converted.
      return getTypeConversion(from, multipleType);
      }

   private static ITypeConversion createConversionEqualComponentType(
         final ICollectionType from, final IType to)
      {
      if (to instanceof ICollectionType)
         {
         // With equal component types, a source that extends the target collection is reused
         // unchanged. Otherwise the expression is passed to the target's implementation class
         // constructor, as in new Impl(expr).
         if (from.isExtending((ICollectionType)to))
            return ITypeConversion.UP_CONVERSION_IDENDITY;
         else
            {
            final ICollectionType colTo = ((ICollectionType)to);
            final String fqn = colTo.getImplClassFullyQualifiedName();
            final StringBuilder sb = new StringBuilder();
            sb.append("new ").append(fqn).append('(');
            // The cost class is at least NORMAL_CONVERSION, raised to the hint's class when that
            // is higher.
            return new SimpleTypeConversion(new ConversionCost(
                  determineMaxCostFrom(from.getConversionHint(colTo),
                        COST_CLASS.NORMAL_CONVERSION)), sb.toString(),
                  ")");
            }
         }
      else
         {
         // For a multiple type that is not a collection, the generated code is
         // (C[])(expr).toArray(new C[0]), where C is the component type's qualified name. The
         // method call binds tighter, so the cast applies to the result of toArray.
         final IMultipleTypeConversionHint hint = //
               to instanceof IMultipleType ?//
               from.getConversionHint((IMultipleType)to) : null;
         final COST_CLASS costClass = determineMaxCostFrom(
               hint, COST_CLASS.NORMAL_CONVERSION);
         // The numeric cost is the class base cost plus the hint's suggested cost, or the base
         // cost alone when there is no hint.
         final int cost = costClass.getBaseCost() + (hint != null ? hint.getSuggestedCost() : 0);
         return new SimpleTypeConversion(new ConversionCost(costClass, cost),
               "(" + ((IMultipleType)to).getComponentType().getFullyQualifiedName() + "[])(",
               ").toArray(new " + ((IMultipleType)to).getComponentType().getFullyQualifiedName() + "[0])");
         }
      }

   /**
    * Returns whichever of normalCost and the hint's cost class has the higher ordinal, treating a
    * higher ordinal as the costlier class. A null hint counts as -1, so normalCost is kept. For
    * example, a hint class at ordinal 4 against normalCost at ordinal 2 returns the constant at
    * ordinal 4.
    */
   public static COST_CLASS determineMaxCostFrom(
         final IMultipleTypeConversionHint conversionHint, final COST_CLASS normalCost)
      {
      final int hintOrdinal = conversionHint != null ? conversionHint.getCostClass().ordinal() : -1;
      final int costOrdinal = Math.max(normalCost.ordinal(), hintOrdinal);
      return COST_CLASS.values()[costOrdinal];
      }

   /**
    * A collection target gets a Collection2CollectionConversion and any other multiple type gets a
    * Collection2MultipleTypeConversion. The result is null when the component types have no
    * conversion.
    */
   private static ITypeConversion getTypeConversion(final ICollectionType from,
         final IMultipleType to)
      {
      final ITypeConversion componentConversion = //
            from.getComponentType().getTypeConversion(to.getComponentType());
      final IMultipleTypeConversionHint conversionHint = //
            from.getConversionHint(to);
      if (componentConversion != null)
         {
         if (to instanceof ICollectionType)
            return new Collection2CollectionConversion(from, (ICollectionType) to,
                  conversionHint, componentConversion);
         else
            return new Collection2MultipleTypeConversion(from, to, conversionHint,
                  componentConversion);
         }
      return null;
      }

   /**
    * The constructor computes the cost, so createConversionCost can read only fields set by this
    * class, and a subclass's own target field is not yet assigned at that point.
    */
   private static abstract class AbstractCollectionConversion implements
         ITypeConversion
      {
      protected final ICollectionType from;
      private final IMultipleTypeConversionHint conversionHint;
      protected final ITypeConversion componentConversion;
      private final IConversionCost theCost;

      protected AbstractCollectionConversion(final ICollectionType from,
            final IMultipleTypeConversionHint conversionHint,
            final ITypeConversion componentConversion)
         {
         this.from = from;
         this.conversionHint = conversionHint;
         this.componentConversion = componentConversion;
         // This assignment must come last, because createConversionCost reads conversionHint and
         // componentConversion.
         this.theCost = createConversionCost();
         }

      public IConversionCost createConversionCost()
         {
         final COST_CLASS costClass = whatConversion();
         return new ConversionCost(costClass, whatCosts());
         }

      @Override
      public IConversionCost getCost()
         {
         return theCost;
         }
      /**
       * The class is the highest ordinal among NORMAL_CONVERSION, the component conversion's class
       * and the hint's class, where a missing hint counts as -1.
       */
      private COST_CLASS whatConversion()
         {
         final int hintOrdinal = conversionHint != null ? conversionHint.getCostClass().ordinal() : -1;
         final int conversionOrdinal = //
               Math.max(componentConversion.getCost().getCostClass().ordinal(), hintOrdinal);
         final int costOrdinal = Math.max(COST_CLASS.NORMAL_CONVERSION.ordinal(),
               conversionOrdinal);
         return COST_CLASS.values()[costOrdinal];
         }

      /**
       * Takes the larger of the component cost and the hint's suggested cost plus its class base
       * cost. For example, a suggested cost of 3 on a base of 10 gives 13, which beats a component
       * cost of 5, and with no hint the -1 always loses.
       */
      private int whatCosts()
         {
         final int hintCost = conversionHint != null ?
               conversionHint.getSuggestedCost() + conversionHint.getCostClass().getBaseCost() : -1;
         return Math.max(hintCost, componentConversion.getCost().cost());
         }

      protected abstract IMultipleType getTo();

      /**
       * The generated body evaluates the expression once into _list and returns null for a null
       * list. It then declares result as the target type and lets the subclass append the creation
       * and fill code, which ends with return result.
       */
      @Override
      public String applyTo(final String expression)
         {
         final StringBuilder source = new StringBuilder();
         source.append("      ");
         source.append(from.getFullyQualifiedName());
         source.append(" _list = ");
         source.append(expression);
         source.append(";\n");
         source.append("      if (null == _list)\n          return null;\n");
         source.append("      ");
         final IMultipleType to = getTo();
         source.append(to.getFullyQualifiedName());
         source.append(" result = new ");
         this.appendNewCodeForTarget(source);
         this.appendCodeAssignEachElement(source);
         // The cast is needed because produce() is declared to return java.lang.Object.
         return '(' +  to.getFullyQualifiedName() + ')' + createIObjectProducer(source.toString());
         }

      protected abstract void appendNewCodeForTarget(final StringBuilder source);

      protected abstract void appendCodeAssignEachElement(final StringBuilder source);

      }

   private final static class Collection2CollectionConversion extends AbstractCollectionConversion
      {
      private final ICollectionType to;

      public Collection2CollectionConversion(final ICollectionType from,
            final ICollectionType to,
            final IMultipleTypeConversionHint conversionHint,
            final ITypeConversion componentConversion)
         {
         super(from, conversionHint, componentConversion);
         this.to = to;
         }

      @Override
      protected IMultipleType getTo()
         {
         return to;
         }

      /**
       * Completes "result = new " with a call to the implementation class's no-argument
       * constructor.
       */
      @Override
      protected void appendNewCodeForTarget(final StringBuilder source)
         {
         source.append(to.getImplClassFullyQualifiedName());
         source.append("();\n");
         }

      @Override
      protected void appendCodeAssignEachElement(
            final StringBuilder source)
         {
         // The raw Iterator yields Object, so each element is cast to the source component type
         // before the component conversion is applied and the result is added.
         source.append("for (java.util.Iterator it = _list.iterator(); it.hasNext();)\n      {\n");
         source.append("         result.add(");
         source.append(this.componentConversion.applyTo(//
               "((" + this.from.getComponentType().getFullyQualifiedName() + ")it.next())"));
         source.append(')');
         source.append(";\n               }\n      return result;\n");

         }

      /**
       * Both flags are false because the generated code always builds a new target, so doConvertTo
       * always applies it.
       */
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

      }

   private final static class Collection2MultipleTypeConversion extends AbstractCollectionConversion
      {
      private final IMultipleType to;

      public Collection2MultipleTypeConversion(final ICollectionType from,
            final IMultipleType to,
            final IMultipleTypeConversionHint conversionHint,
            final ITypeConversion componentConversion)
         {
         super(from, conversionHint, componentConversion);
         this.to = to;
         }

      @Override
      protected IMultipleType getTo()
         {
         return to;
         }

      @Override
      protected void appendNewCodeForTarget(final StringBuilder source)
         {
         // Completes the array creation, as in result = new C[_list.size()];, so the array has one
         // slot per element.
         source.append(to.getComponentType().getFullyQualifiedName());
         source.append("[_list.size()];\n");
         }

      @Override
      protected void appendCodeAssignEachElement(
            final StringBuilder source)
         {
         // _i advances once per iterated element, so the slots are filled in the list's iteration
         // order.
         source.append("      int _i = 0;\n      ");
         source.append("for (java.util.Iterator it = _list.iterator(); it.hasNext();)\n      {\n");
         source.append("         result[_i] = ");
         source.append(this.componentConversion.applyTo(//
               "((" + this.from.getComponentType().getFullyQualifiedName() + ")it.next())"));
         source.append(";\n         _i++;\n      }\n      return result;\n");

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
      }

   /**
    * Wraps a method body in an anonymous IObjectProducer and calls produce() at once, so a
    * multi-statement body can be used where an expression is required. The body must return a
    * value on every path.
    */
   public static String createIObjectProducer(final String produceMethodBody)
      {
      final StringBuilder result = new StringBuilder();
      result.append("new de.ixsaza.runtime.vrinternal.code.IObjectProducer(){\n");
      result.append("   public java.lang.Object produce(){\n");
      result.append(produceMethodBody);
      result.append("   }\n}.produce()");
      return result.toString();
      }

   }
