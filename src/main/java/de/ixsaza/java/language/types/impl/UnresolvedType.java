/*
 * Models a structured type that is known only by its name, which serves as both its qualified name
 * and its init code. It offers no conversion to any type, has no superclass or interfaces, is
 * never a subtype, and reports itself as mutable, non-numeric and non-primitive.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;

import java.util.Collections;
import java.util.List;

public class UnresolvedType extends AbstractType implements
      IStructuredType
   {
   private String fName;

   public UnresolvedType(final String name)
      {
      fName = name;
      }

   @Override
   public String getFullyQualifiedName()
      {
      return fName;
      }

   @Override
   public String getInitCode()
      {
      return fName;
      }

   @Override
   public ITypeConversion getTypeConversion(final IType to)
      {
      // A null result means no conversion exists, so howExpensive treats any pairing that needs
      // this conversion as unreachable, and doConvertTo throws for an expression of this type.
      return null;
      }

   @Override
   public boolean isImmutable()
      {
      return false;
      }

   @Override
   public boolean isNumber()
      {
      return false;
      }

   @Override
   public boolean isPrimitive()
      {
      return false;
      }

   @Override
   public List<IStructuredType> getInterfaces()
      {
      return Collections.emptyList();
      }

   @Override
   public IStructuredType getSuperClass()
      {
      return null;
      }

   @Override
   public boolean isSubTypeOf(final IStructuredType toStructure)
      {
      return false;
      }

   }
