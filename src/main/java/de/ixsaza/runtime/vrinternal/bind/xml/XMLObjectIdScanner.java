/*
 * Traverses an object graph through the writer interface without producing any XML. Each simple
 * value is converted to its string form and recorded as the id of the current object through the
 * inherited reference support. Parameters and attributes are visited in the sorted XML order of
 * their features: attributes, then elements, then content. References are skipped, no post-writer
 * is given, and string-keyed map values are rejected.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IReferenceWriter;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLStructureContext;

import java.util.List;

import javax.xml.stream.XMLStreamException;

public class XMLObjectIdScanner extends AbstractReferenceSupportingXMLHandler<XMLStreamException> implements IObjectGraphWriter<XMLStreamException> {
	private final IValueConverter<? super Object, String> valueConverter;

	public XMLObjectIdScanner(IXMLReferenceSupport referenceSupport, IValueConverter<? super Object, String> valueConverter) {
		super(referenceSupport);
		this.valueConverter = valueConverter;
	}
	
	@Override
	public List<ParameterContext> getPreferedParameterOrder(RootContext root) {
		// Uses the root's XML features so the scan sees parameters in the order the XML lists
		// them.
		return root.adapt(XMLRootContext.class).getXMLFeatures().getSortedFeatures();
	}
	
	@Override
	public List<AttributeContext> getPreferedAttributeOrder(StructureContext structure) {
		return structure.adapt(XMLStructureContext.class).getXMLFeatures().getSortedFeatures();
	}

	@Override
	public void writeSimpleValue(AbstractTypedContext context, IValue<Object> value) throws XMLStreamException {
		// The converted string is what setCurrentObjectsId receives for this context, so ids match
		// their XML text form.
		String xmlValue = valueConverter.convert(context, value.get());
		setCurrentObjectsId(context, xmlValue);
	}
	
	@Override
	public void writeReferenceValue(AbstractTypedContext context, Object objectId) throws XMLStreamException {
		//references are not written while scanning for object ids
	}
	
	@Override
	public IReferenceWriter<XMLStreamException> newReferencePostWriter() {
		//no reference post writer while scanning for object ids
		return null;
	}
	

	@Override
	public boolean supportMapAsObject() {
		// Maps are not offered as objects; writeStringKeyValue throws for any call.
		return false;
	}

	@Override
	public void writeStringKeyValue(MapEntryKeyOrValueContext context, IValue<Object> value) throws XMLStreamException {
		/*
		 * throw UnsupportedOperationException always.
		 */
		throw new UnsupportedOperationException("writeStringKeyValue is not support by XML.");
	}
}
