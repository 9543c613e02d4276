/*
 * Creates and looks up context variables through one shared instance reached via getInstance. The
 * createVariable overloads all end in the name, type-name and iterable form, which gets a new
 * Variable from the context factory and sets those three fields. The Type-taking forms pass on
 * only the type's name, and the shorter forms default iterable to false.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Variable;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public final class VariableUtil
{
	/**
	 * Built eagerly at class load, so getInstance needs no locking.
	 */
	private static final VariableUtil instance = new VariableUtil();
	private VariableUtil()
	{
		
	}
	
	/**
	 * Scans in list order and returns the first element whose name equals the given name, or null
	 * if none matches. Every element is cast to Variable.
	 */
	public Variable getVariableByName(EList variables, String name)
	{
		// An empty list is not an error; it simply yields null.
		if((name == null) || (variables == null))
			throw new IllegalArgumentException("Arguments can not be null!");
		
		Iterator it = variables.iterator();
		while(it.hasNext())
		{
			Variable var = (Variable) it.next();
			if(name.equals(var.getName()))
				return var;
		}
		return null;
	}
	
	/**
	 * Falls back to the standard any type and leaves iterable false.
	 */
	public Variable createVariable(String name)
	{
		return createVariable(name, StandardTypes.getAny());
	}
	
	public Variable createVariable(String name, String typeName, boolean iterable)
	{
		Variable variable = ContextFactory.eINSTANCE.createVariable();
		variable.setName(name);
		variable.setTypeName(typeName);
		variable.setIterable(iterable);
		return variable;
	}
	
	public Variable createVariable(String name, Type type, boolean iterable)
	{
		// Only the type's name is kept, and a null type fails before any variable is created.
		return createVariable(name, type.getName(), iterable);
	}
	
	public Variable createVariable(String name, String typeName)
	{
		return createVariable(name, typeName, false);
	}
	
	public Variable createVariable(String name, Type type)
	{
		return createVariable(name, type.getName(), false);
	}
	
	public static VariableUtil getInstance()
	{
		return instance;
	}
}
