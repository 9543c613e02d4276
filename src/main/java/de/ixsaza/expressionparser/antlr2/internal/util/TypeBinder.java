package de.ixsaza.expressionparser.antlr2.internal.util;

import de.ixsaza.expressionparser.IUnboundElement;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.util.BindingTypeEnum;
import de.ixsaza.model.util.IDataStructureResolver;

/**
 * Looks up types by name and creates or reuses placeholder types flagged as magic.
 */
public class TypeBinder
{
	/**
	 * Searches for a type by name in a given context.
	 * @param name
	 *            the name of the type
	 * @param context
	 *            the context to look in, may be null
	 * @return a defined type or null
	 */
	public static Type findByName(final String name, final Context context)
	{
		Type result = null;

		if (context != null)
		{
			// Without a context there is nothing to search, so the result is null.
			result = IDataStructureResolver.INSTANCE.findByName(context, name);
		}

		return result;
	}

	/**
	 * Binds a magic type (VRClass) and adds the new magic VRClass to the ElementStore if he cannot be found already.
	 * @param name
	 *            the name of the VRClass
	 * @param store
	 *            the element store in which we are searching
	 * @return can never be null
	 */
	public static VRClass bindMagicVRClass(final String name, final ElementStore store)
	{
		// The cast holds only if the store maps VRCLASS to VRClass elements; a non-VRClass found
		// under that name throws ClassCastException.
		return (VRClass) internalBindMagicType(BindingTypeEnum.VRCLASS, name, store);
	}

	/**
	 * Binds a magic type (Enumeration) and adds the element to the ElementStore if not found already.
	 * @param name
	 *            the name of the desired enumeration
	 * @param store
	 *            the element store to look in
	 * @return Can never be null.
	 */
	public static Enumeration bindMagicEnumeration(final String name, final ElementStore store)
	{
		// The cast holds only if the store maps ENUMERATION to Enumeration elements; a
		// non-Enumeration found under that name throws ClassCastException.
		return (Enumeration) internalBindMagicType(BindingTypeEnum.ENUMERATION, name, store);
	}

	/**
	 * Helper method that is extracted to shorten the code of the two public methods.
	 * @param bindingType
	 *            the type of the type to bind
	 * @param name
	 *            the name of the desired type
	 * @param store
	 *            the element store to look in
	 * @return the found or newly created magic type
	 */
	private static Type internalBindMagicType(final BindingTypeEnum bindingType, final String name, final ElementStore store)
	{
		Type result;

		// we look in the element store if an element exists with the same name
		final IUnboundElement magicClass = store.find(bindingType.getTargetType(), name);

		// if we cannot find an element in the store with the given name and type, we create a new magic one
		if (magicClass == null)
		{
			result = createMagicElement(bindingType, name);
			// Registering the new type means later lookups with the same name and binding type
			// return this same instance instead of creating a duplicate.
			store.add(result);
		}
		else
		{
			result = (Type) magicClass.getElement();
			store.add(result);
		}

		return result;
	}

	private static Type createMagicElement(final BindingTypeEnum bindingType, final String name)
	{
		Type result;
		switch (bindingType)
		{
			case VRCLASS:
				result = ContextFactory.eINSTANCE.createVRClass();
				break;
			case ENUMERATION:
				result = ContextFactory.eINSTANCE.createEnumeration();
				break;
			default:
				// Only VRCLASS and ENUMERATION can be created; any other binding type is rejected
				// here.
				throw new IllegalArgumentException("Invalid binding type: " + bindingType);
		}

		result.setMagic(true);
		result.setName(name);

		return result;
	}
}
