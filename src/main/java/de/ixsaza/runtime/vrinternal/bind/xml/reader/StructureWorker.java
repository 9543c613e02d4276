/*
 * Tracks one structure while it is read from an XML stream: its element name, its bound structure
 * context, a pointer for virtual start, content or virtual end, and an ordered budget of child
 * element names still allowed. The constructor builds that budget from the structure's XML element
 * features. proceedChild spends the budget as children are read and drops names the sequence has
 * moved past. The reader calls hasChild to ask whether an element still belongs here.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.reader;

import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLFeatures;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractNamedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractNamedXMLTarget;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLElement;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRepresentation;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLStructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLWrappedCollectionContext;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import javax.xml.namespace.QName;

class StructureWorker {

    private final QName qname;
    private final StructureContext type;
    private WorkerPointer pointer;
    /**
     * Child QName mapped to how many more occurrences are allowed, kept in the order the structure
     * declares its elements; a name is removed once it can no longer occur.
     */
    private Map<QName, Integer> children = new LinkedHashMap<>();
    private final boolean synthetic;

    StructureWorker(QName qname, StructureContext type, WorkerPointer pointer, boolean synthetic) {
        this.type = type;
        this.qname = qname;
        this.pointer = pointer;
        this.synthetic = synthetic;
        XMLStructureContext xmlStructureContext = type.adapt(XMLStructureContext.class);
        XMLFeatures<AttributeContext> xmlFeatures = xmlStructureContext.getXMLFeatures();
        xmlFeatures.getElements().stream()
                .map(c -> c.adapt(AbstractNamedXMLContext.class))
                .forEach(att -> {
                    AbstractNamedXMLTarget target = att.getXMLTarget();
                    QName name = target.getQName();
                    // A name seen before starts from its earlier count, otherwise from 1; targets
                    // that are not XMLElement keep this value unchanged.
                    int maxOccured = Optional.ofNullable(children.get(name))
                            .orElse(1);
                    if (target instanceof XMLElement) {
                        // A wrapped collection is keyed by its list item name and allows any
                        // number of items.
                        if (XMLRepresentation.WRAPPED_COLLECTION.equals(att.getXMLRepresentation())) {
                            name = ((XMLWrappedCollectionContext)att).getListElementQName();
                            maxOccured = Integer.MAX_VALUE;
                        } else {
                            int value = ((XMLElement) target).getMaxOccurs();
                            // A negative maxOccurs means unbounded; otherwise the larger value
                            // wins, so maxOccurs 3 gives 3 and maxOccurs 0 still gives 1.
                            if (value < 0)
                                value = Integer.MAX_VALUE;
                            maxOccured = Math.max(value, maxOccured);
                        }
                    }
                    children.put(name, maxOccured);
                });
    }

    StructureWorker(QName qname, StructureContext type) {
        this(qname, type, WorkerPointer.CONTENT, false);
    }

    StructureContext getType() {
        return type;
    }

    QName getQName() {
        return qname;
    }

    WorkerPointer getPointer() {
        return pointer;
    }

    void setPointer(WorkerPointer pointer) {
        this.pointer = pointer;
    }

    boolean hasChild(QName name) {
        return children.containsKey(name);
    }

    /**
     * Spends one occurrence of name: entries declared before it are dropped, its count drops by
     * one, and it is removed at zero. With {a=1, b=MAX, c=1}, proceedChild(b) leaves {b=MAX-1,
     * c=1}, and an unknown name empties the map.
     */
    void proceedChild(QName name) {
        Iterator<Map.Entry<QName, Integer>> iterator = children.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<QName, Integer> target = iterator.next();
            if (!name.equals(target.getKey())) {
                iterator.remove();
            } else {
                target.setValue(target.getValue() - 1);
                if (target.getValue() <= 0) {
                    iterator.remove();
                }
                break;
            }
        }
    }

    boolean isSynthetic() {
        return synthetic;
    }

}
