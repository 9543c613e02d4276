package de.ixsaza.runtime.vrinternal.bind.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Manages the object ids of objects using a reader and a writer which contain the source and the target objects.
 */
public class ObjectMapper<ReaderException extends Exception, WriterException extends Exception> {

    /**
     * In the source object tree objects are identified by reference or key.
     */
    private final IObjectIdSupport source;

    /**
     * In the target object tree objects are identified by reference or key.
     */
    private final IObjectIdSupport target;
    /**
     * Without both sides there is nothing to map, so every lookup returns null and nothing is
     * recorded.
     */
    private final boolean enabled;

    private final Map<Object, Object> sourceToTargetObjectIdMap;
    private boolean initialized;

    public ObjectMapper(IObjectIdSupport source, IObjectIdSupport target) {
        this.source = source;
        this.target = target;
        enabled = source != null && target != null;
        // When the source compares ids by equality, or there is no source, a HashMap is used;
        // otherwise ids are matched by reference in an IdentityHashMap.
        sourceToTargetObjectIdMap = source == null || source.getObjectIdCompareMode() == ObjectIdCompareMode.EQUALS ? new HashMap<>() : new IdentityHashMap<>();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCycleDetected() {
        return source != null && source.isCycleDetected() || target != null && target.isCycleDetected();
    }

    public Map<Object, Object> getSourceToTargetObjectIdMap() {
        return sourceToTargetObjectIdMap;
    }

    public final Object getTargetObjectId(Object sourceObjectId) throws ReaderException, WriterException {
        if (enabled) {
            Object targetObjectId = sourceToTargetObjectIdMap.get(sourceObjectId);

            // The initial mapping is loaded at most once, lazily, on the first lookup that misses,
            // so determineObjectIdMappings is never called when every id was already mapped from
            // written objects.
            if (targetObjectId == null && !initialized) {
                initialized = true;
                //if we cannot map it with already written objects,
                //we still have a chance to map it based on the initial mapping.
                Map<Object, Object> mappings = determineObjectIdMappings();
                for (Map.Entry<Object, Object> entry : mappings.entrySet()) {
                    mapObjectIds(entry.getKey(), entry.getValue());
                }
                targetObjectId = sourceToTargetObjectIdMap.get(sourceObjectId);
            }
            return targetObjectId;
        }
        return null;
    }

    /**
     * May be used to initially map source and target objects.
     */
    protected Map<Object, Object> determineObjectIdMappings() throws ReaderException, WriterException {
        return Collections.emptyMap();
    }

    /**
     * This makes the current object's ids known, if they are available.
     */
    public void tryMapObjectIds() {
        if (enabled) {
            Object sourceObjId = source.getCurrentObjectsId();
            if (sourceObjId != null) {
                Object targetObjId = target.getCurrentObjectsId();
                mapObjectIds(sourceObjId, targetObjId);
            }
        }
    }

    /**
     * A null target id is ignored. Mapping the same source id again is allowed only to an equal
     * target id; a different one throws IllegalStateException.
     */
    private void mapObjectIds(Object sourceObjId, Object targetObjId) {
        if (targetObjId != null) {
            Object object = sourceToTargetObjectIdMap.get(sourceObjId);
            if (object == null) {
                sourceToTargetObjectIdMap.put(sourceObjId, targetObjId);
            } else if (!object.equals(targetObjId)) {
                throw new IllegalStateException("Object " + sourceObjId + " already mapped to " + object);
            }
        }
    }
}
