package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractNamedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRootContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.namespace.QName;

/**
 * Helper class for XML marshalling and unmarshalling of attributes and elements
 * based on the XML metadata.
 * 
 * This class converts generic feature contexts into a sorted list sorted in the
 * following order:
 * <ol>
 * <li>attributes
 * <li>elements
 * <li>content
 * </ol>
 *
 * This container holds the list of evaluated XML elements and attribute sorted
 * by attributes, elements and content.
 * 
 * @param <F> the context type of the features
 */
public class XMLFeatures<F extends AbstractFeatureContext> {
	private List<F> sortedFeatures = new ArrayList<>();
	private List<F> attributes = new ArrayList<>();
	private List<F> elements = new ArrayList<>();
	private F value;
	private NameMapping<F> attributeNameMapping;
	private NameMapping<F> elementNameMapping;

	/**
	 * Creates XMLFeatures from the given features.
	 */
	public static <F extends AbstractFeatureContext> XMLFeatures createXMLFeatures(List<F> features) {
		XMLFeatures<F> xmlComponents = new XMLFeatures<>();
		List<F> elements = xmlComponents.getElements();
		List<F> attributes = xmlComponents.getAttributes();
		for (F feature : features) {
			// XMLFeatures works only on features with AbstractTypedXMLContext aspect
			switch (feature.adapt(AbstractTypedXMLContext.class).getXMLTarget().getType()) {
			case ELEMENT:
				elements.add(feature);
				break;
			case ATTRIBUTE:
				attributes.add(feature);
				break;
			case VALUE:
				// at most one value is possible
				if (xmlComponents.getValue() != null) {
					throw new IllegalStateException();
				}
				xmlComponents.setValue(feature);
				break;
			default:
				throw new IllegalStateException();
			}
		}
		// Simple content and child elements exclude each other, because the text of the tag is
		// read as the one value.
		boolean hasContent = xmlComponents.getValue() != null;
		if (hasContent && !elements.isEmpty()) {
			throw new IllegalStateException();
		}
		// The sorted list holds attributes first, then elements, then the value; readers and
		// writers rely on this order.
		List<F> sorted = xmlComponents.getSortedFeatures();
		sorted.addAll(attributes);
		sorted.addAll(elements);
		if (hasContent) {
			sorted.add(xmlComponents.getValue());
		}
		// Name mappings are computed last, so they see the final attribute and element lists.
		xmlComponents.attributeNameMapping = determineNameMapping(attributes);
		xmlComponents.elementNameMapping = determineNameMapping(elements);
		return xmlComponents;
	}

	public List<F> getSortedFeatures() {
		return sortedFeatures;
	}

	public List<F> getAttributes() {
		return attributes;
	}

	public NameMapping<F> getAttributeNameMapping() {
		return attributeNameMapping;
	}

	public List<F> getElements() {
		return elements;
	}

	public NameMapping<F> getElementNameMapping() {
		return elementNameMapping;
	}

	public F getValue() {
		return value;
	}

	public void setValue(F value) {
		this.value = value;
	}

	public static class NameMapping<F extends AbstractFeatureContext> {
		private boolean useQName = false;
		private Map<Object, F> nameToFeature;

		/**
		 * Looks the name up by the full QName or by its local part only, depending on useQName. If
		 * nothing is found, the super type names from the root context are tried.
		 */
		public F getFeature(QName qName, RootContext ctx) {
			XMLRootContext rootContext = ctx.adapt(XMLRootContext.class);

			Function<QName, F> fn = key -> {
				Object name = (useQName) ? key : key.getLocalPart();
				return nameToFeature.get(name);
			};

			return Optional.ofNullable(fn.apply(qName))
					.orElseGet(() -> fromInteritance(qName, ctx, rootContext, fn));
		}

		private static <F extends AbstractFeatureContext> F fromInteritance(QName qName, RootContext ctx,
				XMLRootContext rootContext, Function<QName, F> fn) {
			// The first super QName that resolves wins, and its effective type definition is set
			// to the type of the requested QName, so the subtype is read with its own definition.
			// Returns null if none match.
			return Stream.of(superQNames(qName, ctx)).map(fn).filter(Objects::nonNull).findFirst()
					.map(c -> (F) c.setEffectiveTypeDefinition(rootContext.getTypeDefinition(qName))).orElse(null);
		}

		private static QName[] superQNames(QName qname, RootContext ctx) {
			XMLRootContext rootContext = ctx.adapt(XMLRootContext.class);
			return rootContext.superQNames(qname);
		}

		public boolean isUseQName() {
			return useQName;
		}

		public Map<? extends Object, F> getNameToFeature() {
			return nameToFeature;
		}
	}

	/**
	 * Local names are used unless two features share a local part, as in {a}x and {b}x; then the
	 * whole mapping switches to full QNames. Registering the same QName for two different features
	 * fails, while re-registering the same feature is allowed.
	 */
	private static <F extends AbstractFeatureContext> NameMapping<F> determineNameMapping(List<F> features) {
		boolean useQName = false;
		Map<Object, F> localNameToElement = new LinkedHashMap<>();
		Map<Object, F> qNameToElement = new LinkedHashMap<>();

		for (F element : features) {
			AbstractNamedXMLContext context = element.adapt(AbstractNamedXMLContext.class);
			if (context == null) {
				// unnamed features are registered under the null key
				qNameToElement.put(null, element);
				localNameToElement.put(null, element);
				continue;
			}

			QName qName = context.getQName();
			F oldValue = qNameToElement.put(qName, element);
			if (oldValue != null && !Objects.equals(element, oldValue)) {
				throw new UnsupportedOperationException("Multiple elements of same QName " + qName
						+ " in same content are not suported yet. Conflicting elements are [" + Stream.of(oldValue, element).map(e -> e.getName()).collect(Collectors.joining(",")) + "]");
			}
			String localName = qName.getLocalPart();
			if (localNameToElement.containsKey(localName)) {
				useQName = true;
				continue;
			}
			localNameToElement.put(localName, element);
		}
		NameMapping<F> result = new NameMapping<F>();
		result.useQName = useQName;
		if (useQName) {
			result.nameToFeature = qNameToElement;
		} else {
			result.nameToFeature = localNameToElement;
		}
		return result;
	}
}
