/*
 * Builds the XML context for a single collection item by finding the XML context of the feature
 * that owns the collection and switching on its representation. Wrapped and unwrapped collections
 * give each item a plain element context. List element, list attribute and list value
 * representations give a matching per-item context built around the parent's context. A null
 * result means the requested adapter type does not fit that representation, and any other
 * representation throws IllegalStateException.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypeSafeContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

import javax.xml.namespace.QName;

/**
 * A context adapter factory creating {@link AbstractXMLContext}s for collection elements.
 */
public class XMLCollectionElementContextAdapterFactory extends
    AbstractTypeSafeContextAdapterFactory<CollectionElementContext, AbstractXMLContext> {

    public XMLCollectionElementContextAdapterFactory() {
        super(CollectionElementContext.class, AbstractXMLContext.class);
    }

    @Override
    protected AbstractXMLContext newAdapterForType(CollectionElementContext source,
        Class<AbstractXMLContext> adapterType) {
        // Walks two levels up: the item's parent is the collection context, whose parent must be
        // an AbstractFeatureContext or the cast throws ClassCastException.
        CollectionContext collectionContext = source.getParentContext();
        AbstractFeatureContext parentFeatureContext = (AbstractFeatureContext) collectionContext.getParentContext();
        // A null result from adapt would make the switch below throw NullPointerException.
        AbstractTypedXMLContext xmlContext = parentFeatureContext.adapt(AbstractTypedXMLContext.class);

        switch (xmlContext.getXMLRepresentation()) {
            case WRAPPED_COLLECTION:
                // isAssignableFrom accepts XMLElementContex and any supertype of it, so a request
                // for AbstractXMLContext succeeds while a request for an unrelated subclass
                // returns null.
                if (adapterType.isAssignableFrom(XMLElementContex.class)) {
                    return newXMLElementContex((XMLWrappedCollectionContext) xmlContext,
                        source);
                }
                else {
                    return null;
                }
            case UNWRAPPED_COLLECTION:
                if (adapterType.isAssignableFrom(XMLElementContex.class)) {
                    return newXMLElementContex((XMLUnwrappedCollectionContext) xmlContext,
                        source);
                }
                else {
                    return null;
                }
            case LIST_ELEMENT:
                if (adapterType.isAssignableFrom(XMLListElementContext.class)) {
                    // An XMLElementContex created with list set to true reports LIST_ELEMENT, and
                    // this cast relies on that.
                    XMLElementContex xmlElementContex = (XMLElementContex) xmlContext;
                    return new XMLListElementContext(source, xmlElementContex);
                }
                else {
                    return null;
                }
            case LIST_ATTRIBUTE:
                if (adapterType.isAssignableFrom(XMLListAttributeElementContext.class)) {
                    // An XMLAttributeContext created with list set to true reports LIST_ATTRIBUTE,
                    // and this cast relies on that.
                    XMLAttributeContext xmlAttributeContext = (XMLAttributeContext) xmlContext;
                    return new XMLListAttributeElementContext(source, xmlAttributeContext);
                }
                else {
                    return null;
                }
            case LIST_VALUE:
                if (adapterType.isAssignableFrom(XMLListValueElementContext.class)) {
                    XMLValueContext xmlValueContext = (XMLValueContext) xmlContext;
                    return new XMLListValueElementContext(source, xmlValueContext);
                }
                else {
                    return null;
                }
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Each item of a wrapped collection takes the inner item element and QName from the wrapper
     * context rather than the wrapper's own name; passing false gives the ELEMENT representation.
     */
    private XMLElementContex newXMLElementContex(
        XMLWrappedCollectionContext wrappedCollectionContext,
        CollectionElementContext source) {
        XMLElement xmlElement = wrappedCollectionContext.getListElementElement();
        QName prefixedQName = wrappedCollectionContext.getListElementQName();
        return new XMLElementContex(source, prefixedQName, xmlElement, false);
    }

    /**
     * An unwrapped collection has no wrapper element, so every item repeats the feature's own
     * element and QName.
     */
    private XMLElementContex newXMLElementContex(
        XMLUnwrappedCollectionContext unwrappedCollectionContext,
        CollectionElementContext source) {
        XMLElement xmlElement = unwrappedCollectionContext.getXMLTarget();
        QName prefixedQName = unwrappedCollectionContext.getQName();
        return new XMLElementContex(source, prefixedQName, xmlElement, false);
    }

}
