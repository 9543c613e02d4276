/*
 * Lets a reader or writer say whether a typed context holds a reference; NULL answers false for
 * every context.
 */
package de.ixsaza.runtime.vrinternal.bind.util;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;

public interface IReferenceSupport {

   IReferenceSupport NULL = new IReferenceSupport() {

      @Override
      public boolean isReference(final AbstractTypedContext context) {
         return false;
      }
   };

   boolean isReference(AbstractTypedContext context);
}
