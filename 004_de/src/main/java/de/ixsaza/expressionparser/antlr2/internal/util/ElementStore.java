/*
 * Keeps reference counts of the magic context elements and segments that are in use. Elements live
 * in a map per class, keyed by name, or by signature for functions. Segments live in lists keyed
 * by segment name and are told apart by their container and element class. Each add or addSegment
 * of an existing key increments that entry's counter instead of storing the element again. Each
 * remove decrements it and drops the entry once its count would fall below one. Lookups work by
 * class and name, by element, or by identity scan over every entry.
 */
package de.ixsaza.expressionparser.antlr2.internal.util;

import de.ixsaza.expressionparser.IUnboundElement;
import de.ixsaza.expressionparser.IUnboundSegment;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The default implementation of a identifier store.
 */
public class ElementStore implements IElementStore {

	/**
	 * The map from type to map of identifier elements.
	 */
	private final Map<Class, Map<String, ElementInfo>> store = new HashMap<Class, Map<String, ElementInfo>>();

	/**
	 * The map with attribute entries.
	 */
	private final Map<String, List<SegmentElementInfo>> attributeStore = new HashMap<String, List<SegmentElementInfo>>();

	public ElementStore () {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean inStore(final Object o) {
		// True when some element or segment entry holds this exact instance; the check uses
		// identity, not equals.
		return findByReference(o) != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IUnboundElement findByReference(final Object o) {
		// Element entries are searched before segment entries, so an object held by both yields
		// the element entry.
		IUnboundElement unbound = findElementByReference(o);
		if (unbound != null) {
			return unbound;
		}
		return findSegmentByReference(o);
	}

	private IUnboundElement findSegmentByReference(final Object o) {
		// Linear scan over every segment list; an entry matches only if it holds the identical
		// object.
		Collection<List<SegmentElementInfo>> values = attributeStore.values();

		if (values != null) {
			for (List<SegmentElementInfo> list : values) {
				for (IUnboundSegment info : list) {
					if (info.getElement() == o) {
						return info;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Finds the element entry holding the given object.
	 * 
	 * @param o
	 *            the object to find
	 * @return the i unbound element or null
	 */
	private IUnboundElement findElementByReference(final Object o) {
		// Linear scan over every per-class map, again matching by identity.
		Collection<Map<String, ElementInfo>> values = store.values();

		if (values != null) {
			for (Map<String, ElementInfo> map : values) {
				Collection<ElementInfo> values2 = map.values();
				if (values2 != null) {
					for (IUnboundElement info : values2) {
						if (info.getElement() == o) {
							return info;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IUnboundElement find(final Class clazz, final String name) {
		// The class is normalized through EMFClassKeyMapper before the lookup. Functions are
		// stored under their signature, so a plain function name finds an entry only if it equals
		// that signature.
		Class class1 = EMFClassKeyMapper.get(clazz);
		Map<String, ? extends ElementInfo> map = store.get(class1);

		if (map != null) {
			IUnboundElement info = map.get(name);
			if (info != null) {
				return info;
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IUnboundSegment findSegment(final String attr, final NamedMagic container, final Class clazz) {
		// A match needs the entry element's runtime class to equal the mapped class and an equal
		// container. Two null containers also count as equal. The first match in list order wins.
		Class theClass = EMFClassKeyMapper.get(clazz);
		List<SegmentElementInfo> list = attributeStore.get(attr);

		if (list != null) {
			for (IUnboundSegment info : list) {
				if (info.getElement().getClass().equals(theClass)) {
					NamedMagic infoContainer = info.getContainer();
					if ((infoContainer == null && container == null) || (infoContainer != null && infoContainer.equals(container))) {
						return info;
					}
				}
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void add(final NamedMagic element) {
		assert element.isMagic() : "Element is not magic!";

		if (element instanceof Attribute) {
			throw new IllegalArgumentException("Element may not be an Attribute!");
		}
		if (element instanceof Constant) {
			throw new IllegalArgumentException("Element may not be an Constant!");
		}

		// element may not be a magic attribute!

		Class<? extends NamedMagic> clazz = element.getClass();

		Map<String, ElementInfo> map = getClassEntryMap(clazz);
		String name;
		// Keying functions by signature gives same-named overloads separate entries. Example:
		// f(int) and f(String) make two entries.
		if (element instanceof AbstractFunction) {
			name = SignatureUtil.createSignature((AbstractFunction) element);
		}
		else {
			name = element.getName();
		}
		// A duplicate key keeps the instance registered first and only raises its counter. Adding
		// the same variable twice leaves one entry with count 2.
		ElementInfo info = map.get(name);
		if (info != null) {
			info.inc();
		}
		else {
			map.put(name, new ElementInfo(element));
		}
	}

	/**
	 * Gets the class entry map.
	 * 
	 * @param clazz
	 *            the clazz
	 * @return the class entry map
	 */
	private Map<String, ElementInfo> getClassEntryMap(final Class<? extends NamedMagic> clazz) {
		// A miss creates and registers an empty map. Callers such as remove and makeShallowCopy
		// therefore leave empty per-class maps behind.
		Map<String, ElementInfo> map = store.get(clazz);

		if (map == null) {
			map = new HashMap<String, ElementInfo>();
			store.put(clazz, map);
		}

		return map;
	}

	/**
	 * {@inheritDoc}
	 */
	public void addSegment(final TypedInitializable segment, final NamedMagic container) {
		// The null check throws even when assertions are disabled, unlike the isMagic assert
		// below.
		if (segment == null) {
			throw new IllegalArgumentException("Segment may not be null!");
		}

		assert segment.isMagic() : "Segment is not magic!";

		String segName = segment.getName();

		// Duplicates are detected by name, container and element class together. The same name in
		// another container becomes a separate entry.
		IUnboundSegment findSegment = findSegment(segName, container, segment.getClass());

		if (findSegment != null) {
			assert findSegment instanceof SegmentElementInfo;
			SegmentElementInfo aei = (SegmentElementInfo)findSegment;
			aei.inc();
		}
		else {
			List<SegmentElementInfo> list = attributeStore.get(segName);

			if (list == null) {
				list = new ArrayList<SegmentElementInfo>();
				attributeStore.put(segName, list);
			}

			// A new entry starts with counter 1, standing for this first registration.
			list.add(new SegmentElementInfo(segment, container));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean contains(final NamedMagic element) {
		return findUnbound(element) != null;
	}

	/**
	 * Functions are looked up by their signature, other elements by their name.
	 * 
	 * {@inheritDoc}
	 */
	public IUnboundElement findUnbound(final NamedMagic element) {
		// Looks up with the raw runtime class, without EMFClassKeyMapper. It uses the same
		// signature-or-name key that add uses.
		if (store.containsKey(element.getClass())) {
			Map<String, ElementInfo> map = store.get(element.getClass());

			if (map != null) {
				String key;
				if (element instanceof AbstractFunction) {
					key = SignatureUtil.createSignature((AbstractFunction) element);
				}
				else {
					key = element.getName();
				}

				return map.get(key);
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean containsSegment(final TypedInitializable segment, final NamedMagic container) {
		// Delegates to the two-argument findSegment, which ignores the element class.
		return findSegment(segment, container) != null;
	}

	/**
	 * Find an attribute Entry.
	 * 
	 * @param segment
	 *            the segment to find.
	 * @param container
	 *            the container of the segment
	 * 
	 * @return the attribute entry or null
	 */
	public IUnboundSegment findSegment(final TypedInitializable segment, final NamedMagic container) {
		// Matches on name and container only. When entries of different classes share a name and
		// container, the first one in the list is returned.
		List<SegmentElementInfo> list = attributeStore.get(segment.getName());

		if (list != null) {
			for (IUnboundSegment info : list) {
				NamedMagic infoContainer = info.getContainer();

				if ((infoContainer == null && container == null) || (infoContainer != null && infoContainer.equals(container))) {
					return info;
				}
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public int count(final NamedMagic element) {
		// Functions, which are stored by signature, are looked up the same way as in contains;
		// other elements by name.
		IUnboundElement ei = element instanceof AbstractFunction ? findUnbound(element) : find(element.getClass(), element.getName());
		// Not-found elements report 0. An element added three times reports 3 until it is removed.
		if (ei != null) {
			return ei.getCount();
		}
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean remove(final NamedMagic element) {
		assert element != null : "Element was null";

		// Scans the class map for an entry whose element equals the argument, without rebuilding
		// its key. Only the first match is affected. A count of 3 drops to 2; a count of 1 removes
		// the entry.
		Map<String, ElementInfo> classEntryMap = getClassEntryMap(EMFClassKeyMapper.get(element.getClass()));
		Iterator<Map.Entry<String, ElementInfo>> iter = classEntryMap.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry<String, ElementInfo> entry = iter.next();
			ElementInfo value = entry.getValue();

			if (value.getElement().equals(element)) {
				if (value.getCount() < 2) {
					iter.remove();
				}
				else {
					value.dec();
				}

				return true;
			}
		}

		return false;
	}

	/**
	 * Remove an entry from the store.
	 * 
	 * @param segment
	 *            the entry to remove.
	 * 
	 * @return true if found.
	 */
	public boolean removeSegment(final TypedInitializable segment) {
		assert segment != null : "Attribute was null";

		// The segment is matched by element equality within its name's list; containers are not
		// compared. An emptied list stays in the map.
		List<SegmentElementInfo> list = attributeStore.get(segment.getName());
		if (list == null) {
			return false;
		}

		Iterator<SegmentElementInfo> it = list.iterator();

		while (it.hasNext()) {
			SegmentElementInfo attr = it.next();

			if (attr.getElement().equals(segment)) {
				if (attr.getCount() < 2) {
					it.remove();
				}
				else {
					attr.dec();
				}

				return true;
			}
		}

		return false;
	}

	/**
	 * Finds the entry by name, container and class, the same way addSegment detects duplicates.
	 * The list under name surely exists here, because the entry was found in it. With count 1 the
	 * entry is removed from that list and the remove result is returned; otherwise its count drops
	 * by one.
	 */
	public boolean removeSegmentByName(final String name, final NamedMagic container, final Class clazz) {
		IUnboundSegment segment = findSegment(name, container, clazz);
		if (segment != null) {
			assert segment.getElement() instanceof Attribute || segment.getElement() instanceof Constant;
			SegmentElementInfo info = (SegmentElementInfo)segment;
			if (info.getCount() < 2) {
				return attributeStore.get(name).remove(info);
			}
			info.dec();
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void clear() {
		// Both maps are emptied, so all counts and expression sets are discarded.
		store.clear();
		attributeStore.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<IUnboundElement> getVariables() {
		return makeShallowCopy(Variable.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<IUnboundElement> getFunctions() {
		// Function entries come first, then Functor entries; the two lists are concatenated, not
		// merged by key.
		List<IUnboundElement> copy = makeShallowCopy(Function.class);
		copy.addAll(makeShallowCopy(Functor.class));
		return copy;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<IUnboundElement> getClasses() {
		// Returns VRClass entries followed by Enumeration entries.
		Collection<IUnboundElement> result = new ArrayList<IUnboundElement>();
		Class[] clazzes = {VRClass.class, Enumeration.class};

		for (Class clazz : clazzes) {
			result.addAll(makeShallowCopy(clazz));
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<IUnboundSegment> getSegments() {
		// The returned list is new, but it holds the live segment entries, so counts and
		// expression sets seen through it are the store's own.
		List<IUnboundSegment> list = new ArrayList<IUnboundSegment>();
		for (List<SegmentElementInfo> value : attributeStore.values()) {
			list.addAll(value);
		}

		return list;
	}

	/**
	 * Makes a shallow copy of all elements in store for given class.
	 * 
	 * @param clazz
	 *            the class
	 * 
	 * @return a shallow copied list of ElementInfo
	 */
	private List<IUnboundElement> makeShallowCopy(final Class clazz) {
		// Only the list is new; the ElementInfo objects are shared with the store. Calling this
		// for an unused class also registers an empty map for it.
		Map<String, ElementInfo> classEntryMap = getClassEntryMap(EMFClassKeyMapper.get(clazz));
		Collection<ElementInfo> values = classEntryMap.values();
		return new ArrayList<IUnboundElement>(values);
	}

	/**
	 * Element information class.
	 */
	private static class ElementInfo implements IUnboundElement {

		/**
		 * Starts at 1 because an entry is created by its first add. remove drops entries rather
		 * than letting this reach 0.
		 */
		private int counter = 1;

		private final NamedMagic element;

		/**
		 * Created lazily by getExpressions. Callers mutate the returned set directly, and it is
		 * kept for as long as the entry exists.
		 */
		private Set<PartialExpression> expressions;

		public ElementInfo(final NamedMagic element) {
			this.element = element;
		}

		public void inc() {
			counter++;
		}

		public void dec() {
			counter--;
		}

		/**
		 * {@inheritDoc}
		 */
		public int getCount() {
			return counter;
		}

		public NamedMagic getElement() {
			return element;
		}

		public Set<PartialExpression> getExpressions() {
			if (expressions == null) {
				expressions = new HashSet<PartialExpression>();
			}
			return expressions;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Element: ");
			sb.append(element.getName());
			sb.append(" Counter: ");
			sb.append(counter);

			return sb.toString();
		}
	}

	/**
	 * Attribute element information.
	 */
	private static class SegmentElementInfo extends ElementInfo implements IUnboundSegment {

		/**
		 * May be null. A null container matches only a null container in lookups, and toString
		 * prints it as unknown.
		 */
		private final NamedMagic container;

		public SegmentElementInfo(final TypedInitializable segment, final NamedMagic container) {
			super(segment);
			this.container = container;
		}

		/**
		 * {@inheritDoc}
		 */
		public NamedMagic getContainer() {
			return container;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(super.toString());
			sb.append(" contained in: ");
			if (container != null) {
				sb.append(container.getName());
			}
			else {
				sb.append("<unknown>");
			}
			return sb.toString();
		}
	}
}
