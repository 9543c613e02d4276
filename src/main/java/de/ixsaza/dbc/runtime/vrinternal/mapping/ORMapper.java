/*
 * Resolves a dotted name against the context objects of a request and records in a MappingTO which
 * object, class, getter and setter the last part refers to. doMapping finds the first part among
 * the context classes' members, then doMappingRecursive walks the remaining parts as JavaBean
 * properties, reading each value to step one level deeper. Parts match ignoring case, and an
 * unknown part or a null value midway throws a RuntimeException with a localized message.
 */
package de.ixsaza.dbc.runtime.vrinternal.mapping;

import de.ixsaza.dbc.runtime.vrinternal.parser.TokenizerWrapper;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.reflection.ContextReflection;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class ORMapper
{

	private static final String[] KNOWN_TYPE_NAMES_ARRAY = new String[]
	{
		"java.lang.Object",
		"java.lang.String",
		"java.lang.Boolean",
		"java.lang.Byte",
		"java.lang.Character",
		"java.lang.Short",
		"java.lang.Integer",
		"java.lang.Long",
		"java.lang.Float",
		"java.lang.Double",
		"java.math.BigDecimal",
		"java.math.BigInteger",
		"java.util.Date",
		"java.util.Calendar",
		"java.sql.Time",
		"java.sql.Timestamp",
	};

	/**
	 * Non-primitive classes that isPrimitiveType also counts as simple values, compared by fully
	 * qualified name.
	 */
	private final static List KNOWN_TYPE_NAMES = Arrays.asList(KNOWN_TYPE_NAMES_ARRAY);

	private ReflectiveUtil reflectiveUtil;

	public ORMapper()
	{
		this.reflectiveUtil = new ReflectiveUtil();
	}

	/**
	 * Maps the given dotted name onto the transfer object: the referenced context object, its type and its
	 * read and write methods are stored in the transfer object.
	 * 
	 * @param transferObject
	 * @param mappedName
	 * @param container
	 * @param ctx
	 * @return the mapped transfer object
	 */
	public MappingTO doMapping(MappingTO transferObject, String mappedName, IContextAwareRequestData container, DBConnectivityContext ctx)
	{

		TokenizerWrapper tokenizer = new TokenizerWrapper(mappedName);
		String token = tokenizer.getNextToken();
		Object data = findObjectByName(token, transferObject, container);
		if (data == null)
			throw new IllegalArgumentException(Messages.getMessage("ORMapper.datatypeNotFound", new String[]
				{tokenizer.getTokenString(), ctx.toString()})); //$NON-NLS-1$

		transferObject.setReferenceObject(data);
		// With a single part the result keeps the context class's accessors and no attribute;
		// otherwise the walk starts again at this same first part, read as a property of the
		// context object.
		if (tokenizer.hasMoreTokens())
		{
			transferObject = doMappingRecursive(transferObject, token, tokenizer, ctx);
		}
		return transferObject;
	}

	/**
	 * Example with parts customer, address, city: customer is read from the context object,
	 * address from the customer, and at city, the last part, the reference stays on the address,
	 * whose city getter and setter are recorded.
	 */
	private MappingTO doMappingRecursive(MappingTO transferObject, String lastToken, TokenizerWrapper tokenizer, DBConnectivityContext ctx)
	{

		if (lastToken != null)
		{
			Object lastObject = transferObject.getReferenceObject();
			Object nextObject = getObjectForName(lastObject, lastToken, transferObject, tokenizer, ctx);

			if (nextObject == null) throw new RuntimeException(Messages.getMessage("ORMapper.datatypeNotFound", new String[]
				{lastToken, tokenizer.toString()}));

			// At the last part getObjectForName hands back the object it was given, so equality
			// with the previous reference ends the walk.
			if (nextObject.equals(lastObject) && !tokenizer.hasMoreTokens())
			{
				return transferObject;
			}
			else
			{
				// The return value can be ignored because every step mutates the same transfer
				// object.
				doMappingRecursive(transferObject, tokenizer.getNextToken(), tokenizer, ctx);
			}
		}

		return transferObject;

	}

	/**
	 * Returns null if no property of data's class matches token ignoring case, or if the match has
	 * no getter.
	 */
	private Object getObjectForName(Object data, String token, MappingTO mappingObject, TokenizerWrapper tokenizer, DBConnectivityContext ctx)
	{
		BeanInfo nfo;
		try
		{
			nfo = Introspector.getBeanInfo(data.getClass());

		}
		catch (IntrospectionException e)
		{
			throw new RuntimeException(Messages.getMessage("ORMapper.errorIntrospectingMappingObject", tokenizer
					.getTokenString()), e); //$NON-NLS-1$
		}
		PropertyDescriptor[] propdes = nfo.getPropertyDescriptors();

		for (int i = 0; i < propdes.length; i++)
		{
			Object obj = null;
			PropertyDescriptor pd = propdes[i];

			if (pd.getName().equalsIgnoreCase(token))
			{
				Method read = pd.getReadMethod();

				if (read != null)
				{
					try
					{
						obj = read.invoke(data, (Object[])null);
					}
					catch (IllegalAccessException accessException)
					{
						throw new RuntimeException(Messages.getMessage(
								"MappingUtil.illegalAccessRead", new Object[]
									{mappingObject.getAttribute(), mappingObject.getType().getName(), ctx}), accessException);
					}
					catch (InvocationTargetException e)
					{
						throw new RuntimeException(e);
					}

					if (obj == null && tokenizer.hasMoreTokens())
					{
						throw new RuntimeException(Messages.getMessage("ORMapper.cannotAccess", new Object[]
							{tokenizer.getTokenString(), token, getSimpleName(data.getClass())}));
					}

					// On the last part the owner, not the property value, becomes the reference,
					// so the accessors found below belong to the class that declares the property.
					if(!tokenizer.hasMoreTokens())
						obj = data;

					if (obj != null)
					{
						mappingObject.setType(obj.getClass());
						// the read method and the write method are taken from the client object
						mappingObject.setReadMethod(reflectiveUtil.findGetterMethod(obj.getClass(), token));
						mappingObject.setWriteMethod(reflectiveUtil.findSetterMethod(obj.getClass(), token, null));
						mappingObject.setAttribute(token);
						mappingObject.setReferenceObject(obj);
						mappingObject.setFullMappedName(tokenizer.getTokenString());
					}

					return obj;
				}
			}
		}
		return null;
	}

	/**
	 * For example java.util.Date gives Date.
	 */
	private static String getSimpleName(Class clazz)
	{
		String fqn = clazz.getName();
		if (fqn.lastIndexOf('.') != -1)
		{
			fqn = fqn.substring(fqn.lastIndexOf('.') + 1, fqn.length());
		}
		return fqn;
	}

	/**
	 * Returns the first context class, in ContextReflection's order, that has a member matching
	 * name ignoring case, or null if none does.
	 */
	public Object findObjectByName(String name, MappingTO mappingObject, IContextAwareRequestData container)
	{

		IContextClass[] contextClasses = ContextReflection.findContextClasses(container);
		for (int i = 0; i < contextClasses.length; i++)
		{
			MemberFeature[] mfs = ContextReflection.getMemberFeatures(contextClasses[i].getClass());
			for (int j = 0; j < mfs.length; j++)
			{

				if (mfs[j].getName().equalsIgnoreCase(name))
				{
					mappingObject.setType(contextClasses[i].getClass());
					mappingObject.setWriteMethod(reflectiveUtil.findSetterMethod(contextClasses[i].getClass(), name, null));
					mappingObject.setReadMethod(reflectiveUtil.findGetterMethod(contextClasses[i].getClass(), name));
					mappingObject.setFullMappedName(name);
					// The primitive flag uses the member's effective class, while the stored type
					// is the context class itself.
					Class clazz = mfs[j].getMemberFeatureDescriptor().getEffectiveClass();
					mappingObject.setVRPrimitiveType(isPrimitiveType(clazz));
					return contextClasses[i];
				}
			}
		}
		return null;
	}

	private boolean isPrimitiveType(Class c)
	{
		// For example int and java.lang.Integer count, java.util.List does not.
		return c.isPrimitive() || KNOWN_TYPE_NAMES.contains(c.getName());
	}

}
