package de.ixsaza.expressionparser.antlr2.internal.util;

import de.ixsaza.expressionparser.IUnboundElement;
import de.ixsaza.expressionparser.IUnboundSegment;
import de.ixsaza.model.context.NamedMagic;

import java.util.Collection;

/**
 * Read and lookup side of the element registry: finds by class and name or by segment properties,
 * clears, and hands out snapshots grouped by kind.
 */
public interface IElementStore {

	/**
	 * Searches the given {@code clazz} and {@code name} and returns a fitting
	 * {@link IUnboundElement} from the {@link IElementStore}.
	 * 
	 * @param clazz
	 *            the concrete class to search for
	 * @param name
	 *            the name to search for
	 * @return a compatible {@link IUnboundElement} from the store or
	 *         {@code null} if no such element could be found
	 */
	IUnboundElement find(Class clazz, String name);

	/**
	 * Searches for an {@link IUnboundSegment} with the given {@code attr} name,
	 * located in the {@link NamedMagic} {@code container} and of type
	 * {@code clazz}.
	 * 
	 * @param attr
	 *            The name of the searched {@link IUnboundSegment}. May not be
	 *            {@code null}.
	 * @param container
	 *            The container {@link NamedMagic}. May be <code>null</code> for
	 *            attributes of global classes.
	 * @param clazz
	 *            The type of attribute. The actual class of the searched
	 *            {@code IUnboundSegment} must be equal to {@code clazz}.
	 * @return A fitting {@link IUnboundSegment} from the store or null if no
	 *         such element could be found
	 */
	IUnboundSegment findSegment(String attr, NamedMagic container, Class clazz);

	/**
	 * Removes all currently stored elements from the internal stores.
	 */
	void clear();

	/**
	 * Returns a copy of the current {@link IElementStore} containing all currently known variables.
	 * The copy is a shallow one, so elements inside may be the same as in the {@link IElementStore}.
	 * @return copy containing {@link IUnboundElement}s currently known
	 */
	public Collection<IUnboundElement> getVariables();

	/**
	 * Returns a copy of the current {@link IElementStore} containing all currently known functions or functors.
	 * The copy is a shallow one, so elements inside may be the same as in the {@link IElementStore}.
	 * @return copy containing {@link IUnboundElement}s currently known
	 */
	public Collection<IUnboundElement> getFunctions();

	/**
	 * Returns a copy of the current {@link IElementStore} containing all currently known classes or enumerations.
	 * The copy is a shallow one, so elements inside may be the same as in the {@link IElementStore}.
	 * @return copy containing {@link IUnboundElement}s currently known
	 */
	public Collection<IUnboundElement> getClasses();

	/**
	 * Returns a copy of the current {@link IElementStore} containing all currently known segments.
	 * The copy is a shallow one, so elements inside may be the same as in the {@link IElementStore}.
	 * @return copy containing {@link IUnboundSegment}s currently known
	 */
	public Collection<IUnboundSegment> getSegments();
	
}
