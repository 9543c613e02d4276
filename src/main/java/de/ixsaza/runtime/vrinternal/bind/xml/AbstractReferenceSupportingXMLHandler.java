package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.util.AbstractObjectIdSupportingGraphHandler;
import de.ixsaza.runtime.vrinternal.bind.util.IReferenceSupport;
import de.ixsaza.runtime.vrinternal.bind.util.ObjectIdCompareMode;

/**
 * Ids are compared by equality because XML ids are strings read from attribute values, so two
 * equal strings must name the same object.
 */
public abstract class AbstractReferenceSupportingXMLHandler<Ex extends Exception> extends AbstractObjectIdSupportingGraphHandler<Ex> implements IReferenceSupport {

    private final IXMLReferenceSupport referenceSupport;

    public AbstractReferenceSupportingXMLHandler(IXMLReferenceSupport referenceSupport) {
        super(ObjectIdCompareMode.EQUALS);
        this.referenceSupport = referenceSupport;
    }

    /**
     * If the current feature is flagged as id and a value is present, then set this value as id.
     */
    protected void setCurrentObjectsId(AbstractTypedContext context, String value) {
        // Only attribute contexts can carry an id; for any other context the value is ignored.
        AttributeContext attributeContext = context.adapt(AttributeContext.class);
        if (attributeContext != null && isId(attributeContext, value)) {
            setCurrentObjectsId(value);
        }
    }

    /**
     * Checks whether the current feature is flagged as id and a value is present.
     */
    protected boolean isId(AttributeContext context, String value) {
        // A null value is never an id, even when the feature is flagged as one.
        return value != null && referenceSupport.isId(context);
    }

    @Override
    public boolean isReference(AbstractTypedContext context) {
        return referenceSupport.isReference(context);
    }
}
