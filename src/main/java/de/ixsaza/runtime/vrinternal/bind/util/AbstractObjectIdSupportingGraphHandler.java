/*
 * Gives graph handlers a base that tracks object ids for cycle detection. Every callback is empty
 * except the starts and ends of structured objects, collections and maps, which open and close a
 * scope on a private ObjectIdRecorder. A subclass reports the id of the object it is handling
 * through setCurrentObjectsId while that object's scope is open. Callers then read the resulting
 * id and cycle flag through the IObjectIdSupport methods. Subclasses that override the scope
 * callbacks must call up to them, or the recorder's stacks fall out of balance.
 */
package de.ixsaza.runtime.vrinternal.bind.util;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphHandler;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;

import java.util.List;

public abstract class AbstractObjectIdSupportingGraphHandler<Ex extends Exception> implements IObjectGraphHandler<Ex>,
   IObjectIdSupport {

   /**
    * Created in the constructor and never exposed; its stacks grow by one entry per open
    * structured object, collection or map.
    */
   private final ObjectIdRecorder objectIdRecorder;

   /**
    * EQUALS makes ids match by equals, SAME only by reference identity.
    */
   protected AbstractObjectIdSupportingGraphHandler(final ObjectIdCompareMode compareMode) {
      objectIdRecorder = new ObjectIdRecorder(compareMode);
   }

   @Override
   public ObjectIdCompareMode getObjectIdCompareMode() {
      return objectIdRecorder.getCompareMode();
   }

   /**
    * @param id the current objects id for this object instance that is about to be written. The
    *           ObjectIdRecorder uses this id to detect cycles.
    */
   protected void setCurrentObjectsId(final Object id) {
      // Replaces the id slot of the innermost open scope, so it must come after a start callback;
      // with no scope open the recorder pops an empty Stack and throws EmptyStackException.
      objectIdRecorder.setCurrentObjectsId(id);
   }

   @Override
   public Object getCurrentObjectsId() {
      return objectIdRecorder.getCurrentObjectsId();
   }

   @Override
   public boolean isCycleDetected() {
      return objectIdRecorder.isCycleDetected();
   }

   /**
    * Parameters, attributes, collection elements and map entries open no scope of their own; only
    * the object-like containers do.
    */
   @Override
   public void startParameters(final RootContext context,
      final List<ParameterContext> parameterContexts) throws Ex {
   }

   @Override
   public void endParameters(final RootContext context,
      final List<ParameterContext> parameterContexts,
      final List<ParameterContext> unhandledContexts) throws Ex {
   }

   @Override
   public void startParameter(final ParameterContext context) throws Ex {
   }

   @Override
   public void endParameter(final ParameterContext context) throws Ex {
   }

   @Override
   public void startStructuredObject(final StructureContext context,
      final List<AttributeContext> attributeContexts) throws Ex {
      // Pushes a null id slot and copies the enclosing scope's cycle flag, so a cycle found higher
      // up stays visible inside nested objects.
      objectIdRecorder.enterObjectScope();
   }

   @Override
   public void endStructuredObject(final StructureContext context,
      final List<AttributeContext> attributeContexts,
      final List<AttributeContext> unhandledAttributes) throws Ex {
      // Pops the slot pushed at start; an end without its matching start would drop the parent's
      // id and flag.
      objectIdRecorder.leaveObjectScope();
   }

   @Override
   public void startAttribute(final AttributeContext context) throws Ex {
   }

   @Override
   public void endAttribute(final AttributeContext context) throws Ex {
   }

   @Override
   public void startCollectionObject(final CollectionContext context) throws Ex {
      // Collections count as objects for cycle tracking too, and so do maps below.
      objectIdRecorder.enterObjectScope();
   }

   @Override
   public void endCollectionObject(final CollectionContext context) throws Ex {
      objectIdRecorder.leaveObjectScope();
   }

   @Override
   public void startCollectionElement(final CollectionElementContext context) throws Ex {
   }

   @Override
   public void endCollectionElement(final CollectionElementContext context) throws Ex {
   }

   @Override
   public void startMapObject(final MapContext context) throws Ex {
      objectIdRecorder.enterObjectScope();
   }

   @Override
   public void endMapObject(final MapContext context) throws Ex {
      objectIdRecorder.leaveObjectScope();
   }

   @Override
   public void startMapEntry(final MapEntryContext context) throws Ex {
   }

   @Override
   public void endMapEntry(final MapEntryContext context) throws Ex {
   }

   @Override
   public void startMapEntryKey(final MapEntryKeyOrValueContext context) throws Ex {
   }

   @Override
   public void endMapEntryKey(final MapEntryKeyOrValueContext context) throws Ex {
   }

   @Override
   public void startMapEntryValue(final MapEntryKeyOrValueContext context) throws Ex {
   }

   @Override
   public void endMapEntryValue(final MapEntryKeyOrValueContext context) throws Ex {
   }

}
