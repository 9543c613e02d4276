/*
 * Keeps one object id per open scope on a stack, plus a parallel stack of cycle flags. Entering a
 * scope pushes a null id and copies the parent's flag. Setting the id sets the top flag when the
 * id already appears anywhere in the stack, including the scope's own earlier id, and then
 * replaces the top slot. Leaving pops both stacks, so a flag raised in a scope clears once that
 * scope closes.
 */
package de.ixsaza.runtime.vrinternal.bind.util;

import java.util.Collection;
import java.util.Stack;

/**
 * Should only be used from handler.
 */
public final class ObjectIdRecorder {

   private Stack<Object> objectIdHierarchy = new Stack<Object>();
   private Stack<Boolean> cycleDetected = new Stack<Boolean>();
   private final ObjectIdCompareMode compareMode;

   public ObjectIdRecorder(final ObjectIdCompareMode compareMode) {
      this.compareMode = compareMode;
   }

   public ObjectIdCompareMode getCompareMode() {
      return compareMode;
   }

   public void enterObjectScope() {
      objectIdHierarchy.push(null);
      cycleDetected.push(Boolean.valueOf(isCycleDetected()));
   }

   public void setCurrentObjectsId(final Object id) {
      if (contains(objectIdHierarchy, id)) {
         cycleDetected.pop();
         cycleDetected.push(Boolean.TRUE);
      }
      objectIdHierarchy.pop();
      objectIdHierarchy.push(id);
   }

   private boolean contains(final Collection<Object> collection, final Object element) {
      // A null id never counts as a repeat, so unset slots cannot flag a cycle.
      if (element == null) {
         return false;
      }
      if (compareMode == ObjectIdCompareMode.EQUALS) {
         return collection.contains(element);
      } else {
         for (final Object object : collection) {
            if (element == object) {
               return true;
            }
         }
         return false;
      }
   }

   public Object getCurrentObjectsId() {
      return objectIdHierarchy.isEmpty() ? null : objectIdHierarchy.peek();
   }

   public boolean isCycleDetected() {
      return cycleDetected.isEmpty() ? false : cycleDetected.peek();
   }

   public void leaveObjectScope() {
      cycleDetected.pop();
      objectIdHierarchy.pop();
   }
}
