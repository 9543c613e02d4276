/*
 * Turns a feature context into the XML context that says how that feature is written: as an
 * element, an attribute, a text value, a raw value, or a wrapped or unwrapped collection or map.
 * For each request, newAdapterForType first picks a metadata map with getMetadata, reads the
 * representation literal from it, and then builds element or attribute descriptors whose names
 * pass through the shared prefix registry. Features without their own XSD metadata fall back to
 * three immutable default maps, built once in the constructor from the target namespace. When
 * writeVRNamespaces is set and synthetic metadata is present, a mutable copy of a default gets
 * names in that metadata's namespace instead.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypeSafeContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.xml.NsPrefixRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class XMLFeatureContextAdapterFactory extends
		AbstractTypeSafeContextAdapterFactory<AbstractFeatureContext, AbstractTypedXMLContext> {
	/**
	 * Defaults for a plain feature: element form, optional and nillable. They store no name, so
	 * getQName later falls back to the target namespace and the feature's own name.
	 */
	private final Map<String, String> elementMetaData;

	/**
	 * Defaults for a collection feature, keyed per part: "wrapperElement" describes the outer
	 * element and "element" describes each item.
	 */
	private final Map<String, String> collectionMetaData;

	/**
	 * Defaults for a map feature, keyed per part as "mapElement", "entryElement", "keyElement" and
	 * "valueElement".
	 */
	private final Map<String, String> mapMetaData;

	/**
	 * Every element or attribute QName built here is passed through this registry to get its
	 * prefixed form.
	 */
	private final NsPrefixRegistry nsPrefixRegistry;
	private final String targetNs;

	/**
	 * When true, features that carry synthetic metadata get namespaced names for that feature
	 * instead of the plain defaults.
	 */
	private final boolean writeVRNamespaces;

	public XMLFeatureContextAdapterFactory(final NsPrefixRegistry nsPrefixRegistry, final String targetNs,
			final Boolean writeVRNamespaces) {
		super(AbstractFeatureContext.class, AbstractTypedXMLContext.class);
		this.nsPrefixRegistry = nsPrefixRegistry;
		this.targetNs = targetNs;

		// A null flag counts as false.
		this.writeVRNamespaces = writeVRNamespaces != null ? writeVRNamespaces.booleanValue() : false;

		// ##elementMetaData##
		final Map<String, String> vrElement = new HashMap<String, String>();
		XSDMetadata.XML_REPRESENTATION.put(vrElement, XMLRepresentation.ELEMENT.literal());
		// With no target namespace the default element is unqualified; with one it is qualified,
		// matching the namespace that getQName will put on its name.
		if (targetNs == null) {
			XSDMetadata.FORM.put(vrElement, "unqualified");
		} else {
			XSDMetadata.FORM.put(vrElement, "qualified");
		}
		XSDMetadata.ELEMENT_MINOCCURS.put(vrElement, "0");
		XSDMetadata.ELEMENT_NILLABLE.put(vrElement, Boolean.TRUE.toString());
		this.elementMetaData = Collections.unmodifiableMap(vrElement);

		// ##collectionMetaData##
		final Map<String, String> vrCollection = new HashMap<String, String>();
		XSDMetadata.XML_REPRESENTATION.put(vrCollection, XMLRepresentation.WRAPPED_COLLECTION.literal());

		// The qualifier chooses which part of the collection an entry describes.
		// newXMLWrappedCollectionContext reads the entries back with these same two strings, so
		// the two places must stay in step.
		String qualifier = "wrapperElement";
		XSDMetadata.ELEMENT_MINOCCURS.put(vrCollection, qualifier, "0");
		XSDMetadata.ELEMENT_NILLABLE.put(vrCollection, qualifier, Boolean.TRUE.toString());

		qualifier = "element";
		if (targetNs == null) {
			XSDMetadata.QUALIFIED_NAME.put(vrCollection, qualifier, "element");
			XSDMetadata.FORM.put(vrCollection, qualifier, "unqualified");
		} else {
			// QName.toString writes the name as "{namespace}local", for example "{urn:a}element"
			// for targetNs "urn:a". getQName parses it back with QName.valueOf.
			XSDMetadata.QUALIFIED_NAME.put(vrCollection, qualifier, new QName(targetNs, "element").toString());
			XSDMetadata.FORM.put(vrCollection, qualifier, "qualified");
		}
		XSDMetadata.ELEMENT_MINOCCURS.put(vrCollection, qualifier, "0");
		XSDMetadata.ELEMENT_MAXOCCURS.put(vrCollection, qualifier, "-1");
		XSDMetadata.ELEMENT_NILLABLE.put(vrCollection, qualifier, Boolean.TRUE.toString());
		this.collectionMetaData = Collections.unmodifiableMap(vrCollection);

		// ##mapMetaData##
		final Map<String, String> vrMap = new HashMap<String, String>();
		XSDMetadata.XML_REPRESENTATION.put(vrMap, XMLRepresentation.WRAPPED_MAP.literal());

		qualifier = "mapElement";
		XSDMetadata.ELEMENT_MINOCCURS.put(vrMap, qualifier, "0");
		XSDMetadata.ELEMENT_NILLABLE.put(vrMap, qualifier, Boolean.TRUE.toString());

		qualifier = "entryElement";
		if (targetNs == null) {
			XSDMetadata.QUALIFIED_NAME.put(vrMap, qualifier, "entry");
			XSDMetadata.FORM.put(vrMap, qualifier, "unqualified");
		} else {
			XSDMetadata.QUALIFIED_NAME.put(vrMap, qualifier, new QName(targetNs, "entry").toString());
			XSDMetadata.FORM.put(vrMap, qualifier, "qualified");
		}
		XSDMetadata.ELEMENT_MINOCCURS.put(vrMap, qualifier, "0");
		XSDMetadata.ELEMENT_MAXOCCURS.put(vrMap, qualifier, "-1");
		// Entries are not nillable, unlike the map, key and value elements.
		XSDMetadata.ELEMENT_NILLABLE.put(vrMap, qualifier, Boolean.FALSE.toString());

		qualifier = "keyElement";
		if (targetNs == null) {
			XSDMetadata.QUALIFIED_NAME.put(vrMap, qualifier, "key");
			XSDMetadata.FORM.put(vrMap, qualifier, "unqualified");
		} else {
			XSDMetadata.QUALIFIED_NAME.put(vrMap, qualifier, new QName(targetNs, "key").toString());
			XSDMetadata.FORM.put(vrMap, qualifier, "qualified");
		}
		// Key and value each have a minOccurs of 1 in every entry.
		XSDMetadata.ELEMENT_MINOCCURS.put(vrMap, qualifier, "1");
		XSDMetadata.ELEMENT_NILLABLE.put(vrMap, qualifier, Boolean.TRUE.toString());

		qualifier = "valueElement";
		if (targetNs == null) {
			XSDMetadata.QUALIFIED_NAME.put(vrMap, qualifier, "value");
			XSDMetadata.FORM.put(vrMap, qualifier, "unqualified");
		} else {
			XSDMetadata.QUALIFIED_NAME.put(vrMap, qualifier, new QName(targetNs, "value").toString());
			XSDMetadata.FORM.put(vrMap, qualifier, "qualified");
		}
		XSDMetadata.ELEMENT_MINOCCURS.put(vrMap, qualifier, "1");
		XSDMetadata.ELEMENT_NILLABLE.put(vrMap, qualifier, Boolean.TRUE.toString());
		this.mapMetaData = Collections.unmodifiableMap(vrMap);
	}

	/**
	 * Returns null when the requested adapter type cannot hold the class this representation
	 * needs, for example when XMLAttributeContext is asked for on an element feature. The LIST_
	 * variants build the same classes with the list flag set.
	 */
	@Override
	protected AbstractTypedXMLContext newAdapterForType(final AbstractFeatureContext context,
			final Class<AbstractTypedXMLContext> adapterType) {
		// The metadata must be resolved before the representation, because the representation
		// literal is read from the chosen map.
		final Map<String, String> metadata = getMetadata(context);
		final XMLRepresentation xmlRepresentation = getXMLRepresentation(context, metadata);

		switch (xmlRepresentation) {
		case ELEMENT:
			if (adapterType.isAssignableFrom(XMLElementContex.class)) {
				return newXMLElementContex(context, metadata, null, false);
			} else {
				return null;
			}
		case LIST_ELEMENT:
			if (adapterType.isAssignableFrom(XMLElementContex.class)) {
				return newXMLElementContex(context, metadata, null, true);
			} else {
				return null;
			}
		case ATTRIBUTE:
			if (adapterType.isAssignableFrom(XMLAttributeContext.class)) {
				return newXMLAttributeContext(context, metadata, null, false);
			} else {
				return null;
			}
		case LIST_ATTRIBUTE:
			if (adapterType.isAssignableFrom(XMLAttributeContext.class)) {
				return newXMLAttributeContext(context, metadata, null, true);
			} else {
				return null;
			}
		case VALUE:
			if (adapterType.isAssignableFrom(XMLValueContext.class)) {
				return newXMLValueContext(context, metadata, false);
			} else {
				return null;
			}
		case LIST_VALUE:
			if (adapterType.isAssignableFrom(XMLValueContext.class)) {
				return newXMLValueContext(context, metadata, true);
			} else {
				return null;
			}
		case RAW_VALUE:
			if (adapterType.isAssignableFrom(XMLRawValueContext.class)) {
				return newXMLRawValueContext(context, metadata);
			} else {
				return null;
			}
		case UNWRAPPED_COLLECTION:
			if (adapterType.isAssignableFrom(XMLUnwrappedCollectionContext.class)) {
				return newXMLUnwrappedCollectionContext(context, metadata);
			} else {
				return null;
			}
		case WRAPPED_COLLECTION:
			if (adapterType.isAssignableFrom(XMLWrappedCollectionContext.class)) {
				return newXMLWrappedCollectionContext(context, metadata);
			} else {
				return null;
			}
		case WRAPPED_MAP:
			if (adapterType.isAssignableFrom(XMLWrappedMapContext.class)) {
				return newXMLWrappedMapContext(context, metadata);
			} else {
				return null;
			}
		default:
			// Every XMLRepresentation constant has a case above, so this is reached only if a
			// constant is added without one.
			throw new IllegalStateException();
		}
	}

	/**
	 * Callers in this class always pass a null qualifier, so the element reads the metadata's
	 * unqualified keys and its local name defaults to the feature name.
	 */
	private XMLElementContex newXMLElementContex(final AbstractFeatureContext context,
			final Map<String, String> metadata, final String qualifier, final boolean list) {
		final XMLElement xmlElement = newXMLElement(metadata, qualifier, context.getName());
		final QName prefixedQName = getPrefixedQName(xmlElement.getQName());
		return new XMLElementContex(context, prefixedQName, xmlElement, list);
	}

	private XMLElement newXMLElement(final Map<String, String> metadata, final String qualifier,
			final String defaultName) {
		// Elements take targetNs as their default namespace; newXMLAttribute passes null, so an
		// attribute with no stored name has no namespace.
		final QName qName = getQName(metadata, qualifier, targetNs, defaultName);
		final QName typeQName = getTypeQNameFromMetadata(metadata, qualifier);
		final boolean nillable = XSDMetadata.ELEMENT_NILLABLE.getBoolValue(metadata, qualifier);
		final int minOccurs = XSDMetadata.ELEMENT_MINOCCURS.getIntValue(metadata, qualifier);
		final int maxOccurs = XSDMetadata.ELEMENT_MAXOCCURS.getIntValue(metadata, qualifier);
		// The synthetic flag is read without a qualifier, so every part of a wrapped collection or
		// map shares the value set for the whole feature.
		final boolean synthetic = XSDMetadata.SYNTHTIC.getBoolValue(metadata);
		return new XMLElement(qName, typeQName, nillable, minOccurs, maxOccurs, synthetic);
	}

	private XMLAttributeContext newXMLAttributeContext(final AbstractFeatureContext context,
			final Map<String, String> metadata, final String qualifier, final boolean list) {
		final XMLAttribute xmlAttribute = newXMLAttribute(metadata, qualifier, context.getName());
		final QName prefixedQName = getPrefixedQName(xmlAttribute.getQName());
		return new XMLAttributeContext(context, prefixedQName, xmlAttribute, list);
	}

	private XMLAttribute newXMLAttribute(final Map<String, String> metadata, final String qualifier,
			final String defaultName) {
		final QName qName = getQName(metadata, qualifier, null, defaultName);
		final QName typeQName = getTypeQNameFromMetadata(metadata, qualifier);
		final String value = XSDMetadata.ATTRIBUTE_USE.getValue(metadata, qualifier);
		final AttributeUse attributeUse = AttributeUse.byLiteral(value);
		return new XMLAttribute(qName, typeQName, attributeUse);
	}

	private XMLValueContext newXMLValueContext(final AbstractFeatureContext context,
			final Map<String, String> metadata, final boolean list) {
		// A value context carries only a type name, which is null when the metadata holds none.
		final QName typeQName = getTypeQNameFromMetadata(metadata, null);
		XMLValue xmlValue = new XMLValue(typeQName);
		return new XMLValueContext(context, xmlValue, list);
	}

	private XMLRawValueContext newXMLRawValueContext(final AbstractFeatureContext context,
			final Map<String, String> metadata) {
		final QName typeQName = getTypeQNameFromMetadata(metadata, null);
		XMLValue xmlValue = new XMLValue(typeQName);
		return new XMLRawValueContext(context, xmlValue);
	}

	private XMLUnwrappedCollectionContext newXMLUnwrappedCollectionContext(final AbstractFeatureContext context,
			final Map<String, String> metadata) {
		// Unwrapped collections use the unqualified keys, so the repeated item element takes the
		// feature's name.
		final XMLElement xmlElement = newXMLElement(metadata, null, context.getName());
		final QName prefixedQName = getPrefixedQName(xmlElement.getQName());
		return new XMLUnwrappedCollectionContext(context, prefixedQName, xmlElement);

	}

	private XMLWrappedCollectionContext newXMLWrappedCollectionContext(final AbstractFeatureContext context,
			final Map<String, String> metadata) {

		// The wrapper is named after the feature unless the metadata names it. The item element
		// also falls back to the feature name, but the constructor and extendCollectionMetaData
		// store the name "element" for it.
		final XMLElement wrapperElement = newXMLElement(metadata, "wrapperElement",
				context.getName());

		final QName prefixedWrapperElementQName = getPrefixedQName(wrapperElement.getQName());

		final XMLElement element = newXMLElement(metadata, "element", context.getName());

		final QName prefixedElementQName = getPrefixedQName(element.getQName());

		return new XMLWrappedCollectionContext(context, prefixedWrapperElementQName, wrapperElement,
				prefixedElementQName, element);
	}

	private XMLWrappedMapContext newXMLWrappedMapContext(final AbstractFeatureContext context,
			final Map<String, String> metadata) {

		// Builds the value, key, entry and map descriptors. Each falls back to the feature name
		// only when the metadata lacks a name, but the default map names entry, key and value
		// explicitly.
		final XMLElement valueElement = newXMLElement(metadata, "valueElement",
				context.getName());
		final QName valueElementQName = getPrefixedQName(valueElement.getQName());

		final XMLElement keyElement = newXMLElement(metadata, "keyElement", context.getName());
		final QName keyElementQName = getPrefixedQName(keyElement.getQName());

		final XMLElement entryElement = newXMLElement(metadata, "entryElement", context.getName());
		final QName entryElementQName = getPrefixedQName(entryElement.getQName());

		final XMLElement mapElement = newXMLElement(metadata, "mapElement", context.getName());
		final QName mapElementQName = getPrefixedQName(mapElement.getQName());

		// The map entry and key-or-value adapter factories later read these QNames and element
		// descriptors back from this context.
		return new XMLWrappedMapContext(context, mapElementQName, mapElement, entryElementQName, entryElement,
				keyElementQName, keyElement, valueElementQName, valueElement);
	}

	private static QName getQName(final Map<String, String> metadata, final String qualifier, final String targetNS,
			final String defaultLocalPart) {
		// Examples: a stored "{urn:a}x" gives QName("urn:a","x"); with no stored name, targetNS
		// "urn:a" and default "items" give {urn:a}items; with both null the result is the bare
		// local name.
		final String qName = XSDMetadata.QUALIFIED_NAME.getValue(metadata, qualifier);
		if (qName == null) {
			if (targetNS == null) {
				return new QName(defaultLocalPart);
			}
			return new QName(targetNS, defaultLocalPart);
		}
		return QName.valueOf(qName);
	}

	private static QName getTypeQNameFromMetadata(final Map<String, String> metadata, final String qualifier) {
		final String qName = XSDMetadata.QUALIFIED_TYPE_NAME.getValue(metadata, qualifier);
		if (qName != null) {
			return QName.valueOf(qName);
		}
		return null;
	}

	private static XMLRepresentation getXMLRepresentation(final AbstractFeatureContext context,
			final Map<String, String> metadata) {
		// byLiteral returns null for a literal it does not know.
		return XMLRepresentation.byLiteral(XSDMetadata.XML_REPRESENTATION.getValue(metadata));
	}

	/**
	 * Metadata that already carries XSD entries is used as is. Otherwise the type definition
	 * chooses the collection, map or element default, and that default is extended only when
	 * writeVRNamespaces is on and synthetic XSD metadata is present.
	 */
	private Map<String, String> getMetadata(final AbstractFeatureContext metadataOwner) {
		final Map contextMetaData = metadataOwner.getMetadata();

		if (XSDMetadata.hasXSDMetadata(contextMetaData)) {
			return contextMetaData;
		} else {
			final ITypeDefinition typeDefinition = metadataOwner.getTypeDefinition();

			if (typeDefinition instanceof ICollectionTypeDefinition) {
				if (extendMetaDataWithQualifiedNames(contextMetaData)) {
					return extendCollectionMetaData(contextMetaData, metadataOwner.getName());
				} else {
					return collectionMetaData;
				}
			} else if (typeDefinition instanceof IMapTypeDefinition) {
				if (extendMetaDataWithQualifiedNames(contextMetaData)) {
					return extendMapMetaData(contextMetaData, metadataOwner.getName());
				} else {
					return mapMetaData;
				}
			} else {
				if (extendMetaDataWithQualifiedNames(contextMetaData)) {
					return extendElementMetaData(contextMetaData, metadataOwner.getName());
				} else {
					return elementMetaData;
				}
			}
		}
	}

	private boolean extendMetaDataWithQualifiedNames(final Map contextMetaData) {
		return writeVRNamespaces && XSDSyntheticMetadata.hasXSDMetadata(contextMetaData);
	}

	private Map<String, String> extendElementMetaData(final Map contextMetaData, final String localName) {
		// Copies the immutable default so the shared map stays untouched. The copy then names the
		// feature in the synthetic namespace (namespace "urn:v" and name "age" give "{urn:v}age")
		// and sets the form to qualified.
		final HashMap<String, String> metaData = new HashMap<String, String>(elementMetaData);
		final String namespace = XSDSyntheticMetadata.VR_NAMESPACE.getValue(contextMetaData);
		XSDMetadata.QUALIFIED_NAME.put(metaData, new QName(namespace, localName).toString());
		XSDMetadata.FORM.put(metaData, "qualified");
		return metaData;
	}

	private Map<String, String> extendMapMetaData(final Map contextMetaData, final String localName) {
		final HashMap<String, String> metaData = new HashMap<String, String>(mapMetaData);
		final String namespace = XSDSyntheticMetadata.VR_NAMESPACE.getValue(contextMetaData);

		// The map element takes the feature name; entry, key and value keep fixed local names but
		// move into the synthetic namespace.
		String qualifier = "mapElement";
		XSDMetadata.QUALIFIED_NAME.put(metaData, qualifier, new QName(namespace, localName).toString());
		XSDMetadata.FORM.put(metaData, qualifier, "qualified");

		qualifier = "entryElement";
		XSDMetadata.QUALIFIED_NAME.put(metaData, qualifier, new QName(namespace, "entry").toString());
		XSDMetadata.FORM.put(metaData, qualifier, "qualified");

		qualifier = "keyElement";
		XSDMetadata.QUALIFIED_NAME.put(metaData, qualifier, new QName(namespace, "key").toString());
		XSDMetadata.FORM.put(metaData, qualifier, "qualified");

		qualifier = "valueElement";
		XSDMetadata.QUALIFIED_NAME.put(metaData, qualifier, new QName(namespace, "value").toString());
		XSDMetadata.FORM.put(metaData, qualifier, "qualified");

		return metaData;
	}

	private Map<String, String> extendCollectionMetaData(final Map contextMetaData, final String localName) {
		final HashMap<String, String> metaData = new HashMap<String, String>(collectionMetaData);
		final String namespace = XSDSyntheticMetadata.VR_NAMESPACE.getValue(contextMetaData);

		// Only the wrapper is named after the feature; the items keep the name "element" but move
		// into the synthetic namespace.
		XSDMetadata.QUALIFIED_NAME.put(metaData, "wrapperElement",
				new QName(namespace, localName).toString());
		XSDMetadata.FORM.put(metaData, "wrapperElement", "qualified");

		XSDMetadata.QUALIFIED_NAME.put(metaData, "element",
				new QName(namespace, "element").toString());
		XSDMetadata.FORM.put(metaData, "element", "qualified");

		return metaData;
	}

	private QName getPrefixedQName(final QName qName) {
		return nsPrefixRegistry.getPrefixedQName(qName);
	}
}
