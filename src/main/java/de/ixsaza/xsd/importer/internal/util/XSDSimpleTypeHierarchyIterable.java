/*
 * Iterates a simple type and the types it derives from, starting with the type itself. The
 * last/next pair is advanced lazily by hasNext. Atomic types step to their base type, list types
 * step to their item type, and a union ends the walk.
 */
package de.ixsaza.xsd.importer.internal.util;

import java.util.Iterator;

import org.eclipse.xsd.XSDSimpleTypeDefinition;

public class XSDSimpleTypeHierarchyIterable implements Iterable<XSDSimpleTypeDefinition> {

	public static Iterable<XSDSimpleTypeDefinition> hierarchyOf(final XSDSimpleTypeDefinition typeDefinition) {
		return new XSDSimpleTypeHierarchyIterable(typeDefinition);
	}

	private final XSDSimpleTypeDefinition typeDefinition;

	public XSDSimpleTypeHierarchyIterable(XSDSimpleTypeDefinition typeDefinition) {
		this.typeDefinition = typeDefinition;
	}

	@Override
	public Iterator<XSDSimpleTypeDefinition> iterator() {
		return new XSDSimpleTypeHierarchyIterator(typeDefinition);
	}

	private static class XSDSimpleTypeHierarchyIterator implements Iterator<XSDSimpleTypeDefinition> {
		private XSDSimpleTypeDefinition last;
		private XSDSimpleTypeDefinition next;

		public XSDSimpleTypeHierarchyIterator(XSDSimpleTypeDefinition typeDefinition) {
			this.next = typeDefinition;
		}

		@Override
		public boolean hasNext() {
			if(next == null && last != null) {
				next = getBaseTypeDefinition(last);
			}
			return next != null;
		}

		@Override
		public XSDSimpleTypeDefinition next() {
			if (!hasNext()) {
				// Calling next past the end throws IllegalStateException.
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
	
	static XSDSimpleTypeDefinition getBaseTypeDefinition(final XSDSimpleTypeDefinition typeDefinition) {
		// This step is package-visible so the complex-type iterator can reuse it; any variety
		// other than atomic, list or union throws IllegalStateException.
		switch (typeDefinition.getVariety()) {
		case ATOMIC_LITERAL:
			return typeDefinition.getBaseTypeDefinition();
		case LIST_LITERAL:
			return typeDefinition.getItemTypeDefinition();
		case UNION_LITERAL:
			return null;
		default:
			throw new IllegalStateException();
		}
	}

}
