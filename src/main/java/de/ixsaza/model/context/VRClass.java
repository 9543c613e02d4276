/*
 * Declares a class-like model type. It holds its superclass and interfaces both as objects and as
 * names, along with interface, abstract, final, creatable and external flags, constants,
 * attributes and their root groups. It also offers lookups over inherited members and attribute
 * access checks.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.context.util.VRClassUtil;

import org.eclipse.emf.common.util.EList;

public interface VRClass extends Type, MetaDataOwner {
	
	/**
	 * The helper is obtained from VRClassUtil.getInstance() when the interface is initialized, and
	 * every implementation shares it.
	 */
	public static final VRClassUtil UTIL = VRClassUtil.getInstance();
	
	EList<VRClass> getInterfaces();
	
	VRClass getSuperclass();
	
	boolean isInterface();
	void setInterface(boolean newInterface);
	
	boolean isAbstract();
	void setAbstract(boolean newAbstract);
	
	boolean isFinal();
	void setFinal(boolean newFinal);
	
	boolean isCreatable();
	void setCreatable(boolean newCreatable);
	
	EList<Constant> getConstants();
	
	EList<Attribute> getAttributes();
	
	EList<RootElementGroup> getRootGroups();
	
	boolean isExternal();
	void setExternal(boolean newExternal);
	
	String getSuperclassName();
	void setSuperclassName(String newSuperclassName);
	
	EList<String> getInterfaceNames();
	
	RootElementGroup getAttributeGroup();
	void setAttributeGroup(RootElementGroup newAttributeGroup);
	
	RootElementGroup getConstantGroup();
	void setConstantGroup(RootElementGroup newConstantGroup);
	
	EList<Attribute> getAllAttributes();
	EList<VRClass> getAllSuperclasses();
	EList<VRClass> getAllInterfaces();
	Attribute getAttribute(String name);
	EList<Constant> getAllConstants();
	Constant getConstant(String name);
	
	EList<ElementGroup> getAllAttributeGroups();
	/**
	 * This overload adds a nativeOnly flag to the no-argument getAllAttributes.
	 */
	EList<Attribute> getAllAttributes(boolean nativeOnly);
	boolean hasWritableAttribute(String attributeName);
	boolean hasReadableAttribute(String attributeName);
	
}
