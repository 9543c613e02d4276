package de.ixsaza.java.language.types.util;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.JavaExpression;

import java.util.Iterator;
import java.util.List;

/**
 * Base class for handling basic types.
 */
public abstract class AbstractTypeUtil
   {
   protected abstract IType getObjectType();

   ////////////////////////////////////////////////////////////////////////////
   // find common type
   ////////////////////////////////////////////////////////////////////////////

   /**
    * Finds the common type based on the 'distance' of types.
    *
    * @param types
    *
    * @return get the common type that has least distance.
    */
   public IType findCommonType(final List<IType> types)
      {
      long min = Long.MAX_VALUE;
      // default if all distances are "unreachable" is object.
      IType target = getObjectType();
      for (final IType from : types)
         {
         // Total cost of converting every other list element into this candidate; Long.MAX_VALUE
         // when any element cannot be converted.
         final long sum = howExpensive(types, from);
         // Strict less-than keeps the first candidate on a tie; for an empty list or
         // all-unreachable candidates the object type is returned.
         if (sum < min && sum < Long.MAX_VALUE)
            {
            target = from;
            min = sum;
            }
         }
      return target;
      }

   /**
    * Sums the cost of converting each element to "from"; elements identical to "from" by reference
    * cost nothing. Example: costs 2 and 3 give 5.
    */
   private static long howExpensive(final List<IType> list, final IType from)
      {
      long sum = 0;
      for (final Iterator<IType> jt = list.iterator(); jt.hasNext();)
         {
         final IType to = jt.next();
         if (from != to)
            {
            final ITypeConversion tc = to.getTypeConversion(from);
            // One missing conversion makes the whole candidate unreachable, even if the rest
            // convert cheaply.
            if (tc != null)
               sum += tc.getCost().cost();
            else
               return Long.MAX_VALUE;
            }
         }
      return sum;
      }

   /**
    * Wrap primitives into their wrapper types.
    * Only for basic types that has wrappers, like int, boolean, float, double, long, short, byte.
    *
    * @param type
    *           type to perform wrap object on.
    *
    * @return <code>type</code> wrapped otherwise <code>type</code> unmodified.
    */
   public IType doWrapIfNeccessary(final IType type)
      {
      if (type instanceof IPrimitiveType)
         return ((IPrimitiveType) type).getWrapperType();
      else
         return type;
      }

   /**
    * Wraps an expression of primitive type into an expression of its wrapper type.
    * Expressions of other types are returned unmodified.
    */
   public IJavaExpression doWrapPrimitive(
      final IJavaExpression javaExpression)
      {
      String src = javaExpression.getSource();
      final IType type = javaExpression.getType();
      if (type instanceof IPrimitiveType)
         {
         // The assert message concatenates an empty string, so its two parts run together without
         // a space.
         assert type.isPrimitive() : "Expecting " + type + "" +
               "instance of IPrimitiveType to return true on isPrimitive!";
         final IPrimitiveType pType = (IPrimitiveType) type;
         // The primitive type must supply a conversion to its own wrapper; with assertions off a
         // null here fails at applyTo.
         final ITypeConversion tc = type.getTypeConversion(pType.getWrapperType());
         assert (tc != null) : "No wrapper type conversion for " + type;
         src = tc.applyTo(src);
         return new JavaExpression(pType.getWrapperType(), src);
         }
      return javaExpression;
      }

   /**
    * Convert expression to another type using <code>to</code> if there exists a conversion.
    *
    * @param javaExpression
    *           expression to convert to <code>to</code> if possible.
    * @param to
    *           the type to convert to.
    * @return The converted java expression
    * @throws IllegalArgumentException if conversion is not allowed.
    */
   public IJavaExpression doConvertTo(final IJavaExpression javaExpression,
         final IType to)
      {
      if (to == null)
         throw new IllegalArgumentException("Conversion requires a non-null type to convert to.");

      final ITypeConversion tc = javaExpression.getType().getTypeConversion(to);
      return doConvertTo(javaExpression, to, tc);
      }

   /**
    * Overload for callers that already hold the conversion; a null conversion means the conversion
    * is not allowed.
    */
   public IJavaExpression doConvertTo(final IJavaExpression javaExpression,
         final IType to, final ITypeConversion tc)
      {
      if (tc == null)
         throw new IllegalArgumentException("Unable to convert '" + javaExpression + "' to '" + to + "'");

      // A trivial identity returns the same expression object; any other conversion wraps the
      // rewritten source and gives it the target type.
      if (!tc.isTrivialIdentity())
         return new JavaExpression(to, tc.applyTo(javaExpression.getSource()));
      else
         return javaExpression;
      }

   /**
    * Same as {@link #doConvertTo(IJavaExpression, IType)} but does actually not throw an exception
    * if conversion is not allowed. Instead it returns <code>javaExpression</code> unmodified.
    *
    * @param javaExpression
    *           expression to convert to <code>to</code> if possible.
    * @param to
    *           the type to convert to.
    * @return The converted java expression.
    */
   public IJavaExpression doConvertIfPossible(final IJavaExpression javaExpression,
         final IType to)
      {
      // A null "to" is passed straight to getTypeConversion here, unlike doConvertTo, which
      // rejects it first.
      final ITypeConversion tc = javaExpression.getType().getTypeConversion(to);
      if (tc != null)
         return doConvertTo(javaExpression, to, tc);
      return javaExpression;
      }


   }
