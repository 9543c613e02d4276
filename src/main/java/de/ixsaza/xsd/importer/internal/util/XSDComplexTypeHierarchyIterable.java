/*
 * Iterates a complex type and its ancestors, starting with the type itself. Complex types step
 * through getBaseType. Once a simple type is reached, the steps follow the simple-type rules of
 * XSDSimpleTypeHierarchyIterable. Each base is computed lazily in hasNext, so every ancestor is
 * looked up at most once per iterator.
 */
package de.ixsaza.xsd.importer.internal.util;

import java.util.Iterator;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class XSDComplexTypeHierarchyIterable implements Iterable<XSDTypeDefinition> {

	public static Iterable<XSDTypeDefinition> hierarchyOf(final XSDComplexTypeDefinition typeDefinition) {
		return new XSDComplexTypeHierarchyIterable(typeDefinition);
	}

	private final XSDComplexTypeDefinition typeDefinition;

	public XSDComplexTypeHierarchyIterable(XSDComplexTypeDefinition typeDefinition) {
		this.typeDefinition = typeDefinition;
	}

	@Override
	public Iterator<XSDTypeDefinition> iterator() {
		return new XSDComplexTypeHierarchyIterator(typeDefinition);
	}

	private static class XSDComplexTypeHierarchyIterator implements Iterator<XSDTypeDefinition> {
		private XSDTypeDefinition last;
		private XSDTypeDefinition next;

		public XSDComplexTypeHierarchyIterator(XSDComplexTypeDefinition typeDefinition) {
			this.next = typeDefinition;
		}

		@Override
		public boolean hasNext() {
			// next is cleared after each element, so the base of the last returned element is
			// fetched only when asked for; before the first call, next already holds the starting
			// type.
			if(next == null && last != null) {
				next = getBaseTypeDefinition(last);
			}
			return next != null;
		}
		
		private static XSDTypeDefinition getBaseTypeDefinition(final XSDTypeDefinition typeDefinition) {
			if(typeDefinition instanceof XSDSimpleTypeDefinition) {
				return XSDSimpleTypeHierarchyIterable.getBaseTypeDefinition((XSDSimpleTypeDefinition) typeDefinition);
			}
			// A type that is its own base ends the hierarchy.
			final XSDTypeDefinition baseType = typeDefinition.getBaseType();
			return baseType == typeDefinition ? null : baseType;
		}

		@Override
		public XSDTypeDefinition next() {
			if (!hasNext()) {
				throw new IllegalStateException();
			}
			last = next;
			next = null;
			return last;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

	}

}
