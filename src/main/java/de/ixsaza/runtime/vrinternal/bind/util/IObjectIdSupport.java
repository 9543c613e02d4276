package de.ixsaza.runtime.vrinternal.bind.util;

public interface IObjectIdSupport {

   /**
    * Used when a handler has no id support: no current id and never a cycle.
    */
   IObjectIdSupport NULL = new IObjectIdSupport() {

      @Override
      public ObjectIdCompareMode getObjectIdCompareMode() {
         return ObjectIdCompareMode.EQUALS;
      }

      @Override
      public Object getCurrentObjectsId() {
         return null;
      }

      @Override
      public boolean isCycleDetected() {
         return false;
      }
   };

   ObjectIdCompareMode getObjectIdCompareMode();

   /**
    * @return the current objects id used to detect cycles.
    */
   Object getCurrentObjectsId();

   /**
    * @return true if an object has been encountered twice as determined by the object id compare
    *         mode.
    */
   boolean isCycleDetected();
}
