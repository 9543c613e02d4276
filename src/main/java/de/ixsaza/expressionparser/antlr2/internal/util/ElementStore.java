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
 * Reference-counted registry of magic elements: ordinary elements are grouped by concrete class
 * and keyed by name or function signature, while segments are kept in lists per name.
 */
public class ElementStore implements IElementStore {

	/**
	 * The actual element store grouped by their class. Maps the class to a
	 * {@link Map} that stores the elements by name (or signature for
	 * {@link AbstractFunction}s) as the key.
	 */
	private final Map<Class, Map<String, ElementInfo>> store = new HashMap<Class, Map<String, ElementInfo>>();

	/**
	 * Several segments may share a name, which is why each name maps to a list distinguished by
	 * container and class.
	 */
	private final Map<String, List<SegmentElementInfo>> attributeStore = new HashMap<String, List<SegmentElementInfo>>();

	public boolean inStore(final Object o) {
		return findByReference(o) != null;
	}

	/**
	 * Matches by identity, not equals, and searches the element store before the segments.
	 */
	public IUnboundElement findByReference(final Object o) {
		final IUnboundElement unbound = findElementByReference(o);
		if (unbound != null)
			return unbound;
		return findSegmentByReference(o);
	}

	private IUnboundElement findSegmentByReference(final Object o) {
		final Collection<List<SegmentElementInfo>> values = attributeStore.values();
		if (values != null) {

			for (List<SegmentElementInfo> list : values) {

				for (SegmentElementInfo info : list) {
					if (info.getElement() == o) {
						return info;
					}
				}
			}
		}
		return null;
	}

	private IUnboundElement findElementByReference(final Object o) {
		final Collection<Map<String, ElementInfo>> values = store.values();
		if (values != null) {
			for (Map<String, ElementInfo> map : values) {

				final Collection<ElementInfo> infos = map.values();
				if (infos != null) {

					for (final ElementInfo info : infos) {

						if (info.getElement() == o) {
							return info;
						}
					}
				}
			}
		}
		return null;
	}

	/** {@inheritDoc} */
	public IUnboundElement find(final Class clazz, final String name) {
		// Callers may pass an interface; it is mapped to the implementation class that add uses as
		// the key.
		final Class implClass = EMFClassKeyMapper.get(clazz);
		final Map<String, ? extends ElementInfo> map = store.get(implClass);
		if (map != null) {
			final IUnboundElement info = map.get(name);
			if (info != null) {
				return info;
			}
		}
		return null;
	}

	/**
	 * Searches for the an {@link IUnboundSegment} with the given {@code name},
	 * located in the Container with the given {@code container}. {@code clazz}
	 * defines the type of segment to look for; this type must exactly match the
	 * type of the searched {@link IUnboundSegment}.
	 * 
	 * @param attr
	 *            The name of the searched {@link IUnboundSegment}. May not be
	 *            {@code null}.
	 * @param container
	 *            The containing {@link NamedMagic}. Must be either
	 *            <code>null</code> (meaning unclear) or the containing
	 *            {@link NamedMagic} in the model.
	 * @param clazz
	 *            The type of segment to look for. must exactly match the
	 *            searched for {@link IUnboundSegment}'s type.
	 * @return The found {@link IUnboundSegment} with the specified properties
	 *         or {@code null}.
	 */
	public IUnboundSegment findSegment(final String attr, final NamedMagic container, final Class clazz) {
		final Class theClass = EMFClassKeyMapper.get(clazz);
		final List<SegmentElementInfo> list = attributeStore.get(attr);
		if (list != null) {
			for (SegmentElementInfo info : list) {
				// An exact class match is required, so a subclass instance does not match.
				if (info.getElement().getClass().equals(theClass)) {
					final NamedMagic infoContainer = info.getContainer();
					// Two null containers count as equal; otherwise the stored container decides
					// equality.
					if (infoContainer == null && container == null || infoContainer != null && infoContainer.equals(container)) {
						return info;
					}
				}

			}
		}
		return null;
	}

	/**
	 * Attributes and constants are refused here; they must go through addSegment. A repeated add
	 * only increments the count of the existing entry, so the first instance stays stored.
	 */
	public void add(final NamedMagic element) {
		assert element.isMagic() : "Element is not magic!"; //$NON-NLS-1$
		if (element instanceof Attribute)
			throw new IllegalArgumentException("Element may not be an Attribute!"); //$NON-NLS-1$
		if (element instanceof Constant) {
			throw new IllegalArgumentException("Element may not be an Constant!"); //$NON-NLS-1$
		}
		final Class<? extends NamedMagic> clazz = element.getClass();
		final Map<String, ElementInfo> map = getClassEntryMap(clazz);
		final String name;
		if (element instanceof AbstractFunction) {
			// Functions are keyed by signature so that overloads with different parameter types
			// get separate entries.
			name = SignatureUtil.createSignature((AbstractFunction) element);
		} else {
			name = element.getName();
		}
		final ElementInfo info = map.get(name);
		if (info != null) {
			info.inc();
		} else {
			map.put(name, new ElementInfo(element));
		}
	}

	/**
	 * Returns the {@link Map} associated with the specified key class. In
	 * addition, if needed creates the {@link Map} and stores it in the data
	 * structure.
	 * 
	 * @param clazz
	 *            the class to find the associated {@link Map} for
	 * @return the associated {@link Map}, never <code>null</code>
	 */
	private Map<String, ElementInfo> getClassEntryMap(final Class<? extends NamedMagic> clazz) {
		Map<String, ElementInfo> map = store.get(clazz);
		if (map == null) {
			map = new HashMap<String, ElementInfo>();
			store.put(clazz, map);
		}
		return map;
	}

	public void addSegment(final TypedInitializable segment, final NamedMagic container) {
		if (segment == null)
			throw new IllegalArgumentException("Segment may not be null!"); //$NON-NLS-1$
		assert segment.isMagic() : "Segment is not magic!"; //$NON-NLS-1$
		final String segName = segment.getName();
		// The lookup is by name, container and exact class, so the same name in another container
		// gets a separate entry.
		final IUnboundSegment findSegment = findSegment(segName, container, segment.getClass());
		if (findSegment != null) {
			assert findSegment instanceof SegmentElementInfo;
			// store contains the concrete type
			final SegmentElementInfo aei = (SegmentElementInfo) findSegment;
			aei.inc();
		} else {
			List<SegmentElementInfo> list = attributeStore.get(segName);
			if (list == null) {
				list = new ArrayList<SegmentElementInfo>();
				attributeStore.put(segName, list);
			}
			list.add(new SegmentElementInfo(segment, container));
		}
	}

	public boolean contains(final NamedMagic element) {
		return findUnbound(element) != null;
	}

	public IUnboundElement findUnbound(final NamedMagic element) {
		// The key is the runtime class, with no interface mapping, unlike find.
		if (store.containsKey(element.getClass())) {
			final Map<String, ElementInfo> map = store.get(element.getClass());
			if (map != null) {
				final String key;
				if (element instanceof AbstractFunction) {
					key = SignatureUtil.createSignature((AbstractFunction) element);
				} else {
					key = element.getName();
				}
				return map.get(key);
			}
		}
		return null;
	}

	public boolean containsSegment(final TypedInitializable segment, final NamedMagic container) {
		return findSegment(segment, container) != null;
	}

	/**
	 * This overload ignores the segment's class and matches on name and container only.
	 */
	public IUnboundSegment findSegment(final TypedInitializable segment, final NamedMagic container) {
		final List<SegmentElementInfo> list = attributeStore.get(segment.getName());
		if (list != null) {
			for (SegmentElementInfo info : list) {
				final NamedMagic infoContainer = info.getContainer();
				if (infoContainer == null && container == null || infoContainer != null && infoContainer.equals(container)) {
					return info;
				}

			}
		}
		return null;
	}

	public int count(final NamedMagic element) {
		// Functions are looked up by signature, matching the key used by add.
		final IUnboundElement ei = find(element.getClass(), element instanceof AbstractFunction ? SignatureUtil.createSignature((AbstractFunction) element) : element.getName());
		if (ei != null) {
			return ei.getCount();
		}
		return 0;
	}

	/**
	 * Decrements the counter of the given {@code element}, removing its entry
	 * once the counter would drop below 1.
	 */
	public boolean remove(final NamedMagic element) {
		assert element != null : "Element was null"; //$NON-NLS-1$
		// Calling this on an unknown class creates an empty map for it as a side effect.
		final Map<String, ElementInfo> classEntryMap = getClassEntryMap(EMFClassKeyMapper.get(element.getClass()));
		final Iterator<Map.Entry<String, ElementInfo>> iter = classEntryMap.entrySet().iterator();
		while (iter.hasNext()) {
			final Map.Entry<String, ElementInfo> entry = iter.next();
			final ElementInfo value = entry.getValue();
			// Matches by equals against the stored first instance, scanning all entries rather
			// than using the key.
			if (value.getElement().equals(element)) {
				// A count of 1 or less removes the entry instead of decrementing it to 0, so a
				// stored count is never below 1.
				if (value.getCount() < 2) {
					iter.remove();
				} else {
					value.dec();
				}
				return true;
			}
		}
		return false;
	}

	public boolean removeSegment(final TypedInitializable segment) {
		assert segment != null : "Attribute was null"; //$NON-NLS-1$
		final List<SegmentElementInfo> list = attributeStore.get(segment.getName());
		if (list == null) {
			return false;
		}
		final Iterator<SegmentElementInfo> it = list.iterator();
		while (it.hasNext()) {
			final SegmentElementInfo attr = it.next();
			if (attr.getElement().equals(segment)) {
				if (attr.getCount() < 2) {
					it.remove();
				} else {
					attr.dec();
				}
				return true;
			}
		}
		return false;
	}

	public boolean removeSegmentByName(String name, NamedMagic container, Class clazz) {
		final IUnboundSegment segment = findSegment(name, container, clazz);
		if (segment != null) {
			assert segment.getElement() instanceof Attribute || segment.getElement() instanceof Constant;
			final SegmentElementInfo info = (SegmentElementInfo) segment;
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
	 * <p>
	 * Removes all currently stored elements from the internal stores.
	 * </p>
	 */
	public void clear() {
		store.clear();
		attributeStore.clear();
	}

	private static class ElementInfo implements IUnboundElement {

		/**
		 * Starts at 1 because the entry is created on the first add.
		 */
		private int counter = 1;
		private final NamedMagic element;
		private Set<PartialExpression> expressions;

		public ElementInfo(NamedMagic element) {
			super();
			this.element = element;
		}

		public void inc() {
			counter++;
		}

		public void dec() {
			counter--;
		}

		public int getCount() {
			return counter;
		}

		public NamedMagic getElement() {
			return element;
		}

		/**
		 * The set is created lazily on first access and is shared with the caller, so changes go
		 * straight into this entry.
		 */
		public Set<PartialExpression> getExpressions() {
			if (expressions == null) {
				expressions = new HashSet<PartialExpression>();
			}
			return expressions;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("Element: "); //$NON-NLS-1$
			sb.append(element.getName());
			sb.append(" Counter: "); //$NON-NLS-1$
			sb.append(counter);
			return sb.toString();
		}

	}

	private static class SegmentElementInfo extends ElementInfo implements IUnboundSegment {

		private final NamedMagic container;

		public SegmentElementInfo(TypedInitializable element, NamedMagic container) {
			super(element);
			this.container = container;
		}

		public NamedMagic getContainer() {
			return container;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append(super.toString());
			sb.append(" contained in: "); //$NON-NLS-1$
			if (container != null) {
				sb.append(container.getName());
			} else {
				sb.append("<unknown>"); //$NON-NLS-1$
			}
			return sb.toString();
		}

	}

	/** {@inheritDoc} */
	public Collection<IUnboundElement> getVariables() {
		return makeShallowCopy(Variable.class);
	}

	/** {@inheritDoc} */
	public Collection<IUnboundElement> getFunctions() {
		// Functions and functors are merged into one list, functions first.
		final List<IUnboundElement> copy = makeShallowCopy(Function.class);
		copy.addAll(makeShallowCopy(Functor.class));
		return copy;
	}

	/** {@inheritDoc} */
	public Collection<IUnboundElement> getClasses() {
		final List<IUnboundElement> result = new ArrayList<IUnboundElement>();
		for (Class clazz : new Class[] { VRClass.class, Enumeration.class }) {
			result.addAll(makeShallowCopy(clazz));
		}
		return result;
	}

	/** {@inheritDoc} */
	public Collection<IUnboundSegment> getSegments() {
		final List<IUnboundSegment> list = new ArrayList<IUnboundSegment>();
		for (List<SegmentElementInfo> value : attributeStore.values()) {
			list.addAll(value);
		}

		return list;
	}

	/**
	 * Only the list is new; the info objects are the live entries. Like remove, this may create an
	 * empty class map.
	 */
	private List<IUnboundElement> makeShallowCopy(Class clazz) {
		final Map<String, ElementInfo> classEntryMap = getClassEntryMap(EMFClassKeyMapper.get(clazz));
		final Collection<ElementInfo> values = classEntryMap.values();
		return new ArrayList<IUnboundElement>(values);
	}
}
