/*
 * Reads an XML structure or enumeration definition through a class loader and turns it into an
 * IStructureInfo. readStructure loads the document through the base class, then doReadStructure
 * loads the class named by the root's fqn attribute and walks the root's child elements, passing
 * attr elements to readAttribute, literal elements to readLiterals and metaData elements to the
 * inherited updateMetaData. readAttribute builds each attribute's type from its type,
 * iterableType, mapType and keyType attributes. createAtomarTypeDefinition decides whether a class
 * becomes a plain TypeDefinition or a StructuredTypeDefinition backed by a new reader on the same
 * class loader.
 */
package de.ixsaza.runtime.vrinternal.reflection;

import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ILiteralInfo;
import de.ixsaza.runtime.metadata.IStructureInfo;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.VREnumeration;
import de.ixsaza.runtime.vrinternal.metadata.AttributeInfo;
import de.ixsaza.runtime.vrinternal.metadata.CollectionTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.LiteralType;
import de.ixsaza.runtime.vrinternal.metadata.MapTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.StructureInfo;
import de.ixsaza.runtime.vrinternal.metadata.StructuredTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.TypeDefinition;
import de.ixsaza.runtime.vrinternal.util.RuntimeTypeUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The meta reader for the structure definitions.
 */
public class ClassLoaderMetaReader extends AbstractLoaderMetaReader implements IStructureMetaReader {
	
	/*
	 * Constants for the structure definition.
	 */
    private static final String KEY_STRUCTURE_PATH_ATTRIBUTE = "keyStructurePath";  //$NON-NLS-1$
    /**
     * keyType and keyStructurePath are only read when mapType is present, and ARRAY_BRACKETS is
     * matched against the end of iterableType.
     */
    private static final String KEY_TYPE_ATTRIBUTE = "keyType"; //$NON-NLS-1$
    private static final String MAP_TYPE_ATTRIBUTE = "mapType"; //$NON-NLS-1$
    private static final String ARRAY_BRACKETS = "[]";//$NON-NLS-1$
	private static final String STRUCTURE_PATH_ATTRIBUTE = "structurePath"; //$NON-NLS-1$
	private static final String TYPE_ATTRIBUTE = "type"; //$NON-NLS-1$
	private static final String ITERABLE_TYPE_ATTRIBUTE = "iterableType"; //$NON-NLS-1$
	private static final String JAVA_NAME_ATTRIBUTE = "javaName"; //$NON-NLS-1$
	private static final String FQN = "fqn"; //$NON-NLS-1$
	private static final String ATTR_NODENAME = "attr"; //$NON-NLS-1$
	private static final String LITERAL_NODENAME = "literal"; //$NON-NLS-1$

	/**
	 * Constructor which needs a classloader.
	 * 
	 * @param classLoader - the classloader for reading the definitions
	 */
	public ClassLoaderMetaReader(ClassLoader classLoader) {
		super(classLoader);
	}
	
	/**
	 * Returns null when neither structurePath nor the path from alternative names a resource. Any
	 * failure while loading or reading is rethrown wrapped in a VRRuntimeException, including a
	 * class named in the XML that the class loader cannot find.
	 */
	public IStructureInfo readStructure(String structurePath, Supplier<String> alternative) {
		if (structurePath == null) {
			throw new IllegalArgumentException("structurePath must not be null"); //$NON-NLS-1$
		}
		
		try {
			Document document = loadDocument(structurePath, alternative);
			if (document == null) {
				return null;
			}			
			return doReadStructure(document);
		} catch (Exception e) {
			throw new VRRuntimeException(e);
		}
		
		
	}

	
	private IStructureInfo doReadStructure(Document document) throws ClassNotFoundException{

		Element structElement = document.getDocumentElement();
		String structureName = structElement.getAttribute(NAME_ATTRIBUTE);
		String fqn = structElement.getAttribute(FQN);
		// The root's fqn must name a class this loader can find, otherwise the
		// ClassNotFoundException reaches readStructure.
		Class<?> loadClass = fClassLoader.loadClass(fqn);
		// Both checks feed the single enumeration flag built below, while only vrEnum is passed on
		// to each literal.
		boolean javaEnum = isJavaEnum(loadClass);
		boolean vrEnum = isVREnum(loadClass);
		NodeList childNodes = structElement.getChildNodes();
		
	    List<IAttributeInfo> attributeInfos = new ArrayList<IAttributeInfo>(); 
	    List<ILiteralInfo> literalInfos = new ArrayList<ILiteralInfo>();
	    Map metaData = new HashMap();

	    // Only element children count, so whitespace text and comment nodes are skipped, and
	    // elements with any other name are ignored. Attributes and literals keep their document
	    // order in the resulting arrays.
	    for (int i = 0; i < childNodes.getLength(); i++) {
	    	Node child = childNodes.item(i);
	    	if (!(child instanceof Element)){
	    		continue;
	    	}
	    	Element childElement = (Element) child;
	    	if (child.getNodeName().equals(ATTR_NODENAME)) {
	    		IAttributeInfo attributeInfo = readAttribute(childElement);
	    		attributeInfos.add(attributeInfo);
	    	}else if (child.getNodeName().equals(METADATA_NODENAME)){
	    		// Because a HashMap is used, a later metaData element with the same key replaces
	    		// the value of an earlier one.
	    		updateMetaData(metaData, childElement);
	    	}else if (child.getNodeName().equals(LITERAL_NODENAME)){
	    		ILiteralInfo literalInfo = readLiterals(childElement, fqn, vrEnum);
	    		literalInfos.add(literalInfo);
	    	}
	    }
	    
	    IAttributeInfo[] infos = attributeInfos.toArray(new IAttributeInfo[attributeInfos.size()]);
	    // True for a Java enum, for any VREnumeration type, or for a class that is both.
	    boolean z = vrEnum || javaEnum;
		return new StructureInfo(structureName,infos, metaData, z , literalInfos.toArray(new ILiteralInfo[literalInfos.size()]));
	}

	@SuppressWarnings("rawtypes")
	private boolean isVREnum(Class<?> loadClass) {
		// isAssignableFrom is also true for VREnumeration itself, not only for its subtypes.
		return VREnumeration.class.isAssignableFrom(loadClass);
	}

	private boolean isJavaEnum(Class<?> loadClass) {
		return loadClass.isEnum();
	}

	/**
	 * Create the AttributeInfo out of the xml element.
	 * 
	 * @param childElement - the xml element
	 * @return the AttributeInfo
	 * @throws ClassNotFoundException - if an element of the attribute type could not be loaded by the classloader
	 */
	private IAttributeInfo readAttribute(Element childElement)
			throws ClassNotFoundException {
		String attrName = childElement.getAttribute(NAME_ATTRIBUTE);
		String javaName = childElement.getAttribute(JAVA_NAME_ATTRIBUTE);
		boolean isIterable = childElement.hasAttribute(ITERABLE_TYPE_ATTRIBUTE);
		boolean isMap = childElement.hasAttribute(MAP_TYPE_ATTRIBUTE);
		ITypeDefinition attributeTypeDefinition = null;
		
		// crate the type of the attribute - is it a java primitive, a vr type
		// and so on
		String type = childElement.getAttribute(TYPE_ATTRIBUTE);
		Class baseClass = getClassForTypeName(type);
		// The element type is resolved first because collections and maps wrap it as their value
		// type. Its structurePath is only kept if the class is not a simple type.
		ITypeDefinition baseTypeDefinition = createAtomarTypeDefinition(baseClass, childElement
				.getAttribute(STRUCTURE_PATH_ATTRIBUTE), fClassLoader);
		// iterableType is tested before mapType, so an element that carries both becomes a
		// collection.
		if (isIterable) {
			String iterableType = childElement.getAttribute(ITERABLE_TYPE_ATTRIBUTE);
			boolean isArray = iterableType.endsWith(ARRAY_BRACKETS);
			Class iterableClass = null;
			if (isArray) {
				// Only the "[]" suffix is used: the array class comes from the base type, so type
				// "int" with iterableType "int[]" yields int[].class, and the text before the
				// brackets is never loaded.
				iterableClass = Array.newInstance(baseClass, 0).getClass();
			} else {
				// Without the brackets, iterableType must be a class name that the class loader
				// can load.
				iterableClass = fClassLoader.loadClass(iterableType);
			}
			attributeTypeDefinition = new CollectionTypeDefinition(iterableClass,
					baseTypeDefinition);
		}else if (isMap) {
			String mapType = childElement.getAttribute(MAP_TYPE_ATTRIBUTE);
			Class mapClass = fClassLoader.loadClass(mapType);
			// keyType goes straight to loadClass, so unlike type it cannot name a Java primitive.
			Class keyClass = fClassLoader.loadClass(childElement.getAttribute(KEY_TYPE_ATTRIBUTE));
			ITypeDefinition keyTypeDefinition = createAtomarTypeDefinition(keyClass, childElement
					.getAttribute(KEY_STRUCTURE_PATH_ATTRIBUTE), fClassLoader);
			attributeTypeDefinition = new MapTypeDefinition(mapClass, keyTypeDefinition, baseTypeDefinition);
		}else{
			// With neither iterableType nor mapType, the attribute's type is just its base type.
			attributeTypeDefinition = baseTypeDefinition;
		}
		// get metadata assigned to the attribute
	    NodeList childNodes = childElement.getChildNodes();	    
	    Map metaData = new HashMap();
	    // Only direct metaData children of the attr element are read, and duplicate keys keep the
	    // last value.
	    for (int i = 0; i < childNodes.getLength(); i++) {
	    	Node child = childNodes.item(i);
	    	if (!(child instanceof Element)){
	    		continue;
	    	}
	    	if (child.getNodeName().equals(METADATA_NODENAME)){
	    		updateMetaData(metaData, (Element)child);
	    	}
	    }
		return new AttributeInfo(attrName,javaName, attributeTypeDefinition, metaData);
	}


	/**
	 * Create the ILiteralInfo out of the xml element. 
	 * 
	 * @param childElement - the xml element
	 * @param fqn - the fully qualified name of the enumeration
	 * @param vrEnum - determines if the enumeration is a vr enumeration, otherwise it is a java enumeration
	 * @return the ILiteralInfo
	 * @throws ClassNotFoundException - if the enumeration could not be loaded by the classloader
	 */
	private ILiteralInfo readLiterals(Element childElement,
			String fqn, boolean vrEnum) throws ClassNotFoundException {
		String literalName = childElement.getAttribute(NAME_ATTRIBUTE);
		String javaName = childElement.getAttribute(JAVA_NAME_ATTRIBUTE);
		NodeList childNodes = childElement.getChildNodes();
		
	    Map<?,?> metaData = new HashMap();

	    for (int i = 0; i < childNodes.getLength(); i++) {
	    	Node child = childNodes.item(i);
	    	if (!(child instanceof Element)){
	    		continue;
	    	}
	    	if (child.getNodeName().equals(METADATA_NODENAME)){
	    		updateMetaData(metaData, (Element)child);
	    	}
	    }
	    
		// The enumeration class is resolved through loadClass once for each literal, and the
		// structure's vrEnum flag tells the literal which kind of enumeration it belongs to.
		return new LiteralType(literalName, javaName, fClassLoader.loadClass(fqn), vrEnum, metaData);
	}


	/**
	 * @param type - the name of the type
	 * @return the class of the type
	 * @throws ClassNotFoundException - if the class could not be loaded
	 */
	private Class getClassForTypeName(String type) throws ClassNotFoundException{
		// Primitive names such as "int" need this branch, because ClassLoader.loadClass cannot
		// resolve primitive types.
		if (RuntimeTypeUtil.INSTANCE.isJavaPrimitive(type)) {
			return RuntimeTypeUtil.INSTANCE.getJavaPrimitiveClass(type);
		} else {
			return fClassLoader.loadClass(type);
		}
	}


	/**
	 * Overload that never preloads the structure information.
	 */
	public static ITypeDefinition createAtomarTypeDefinition(Class<?> clazz, String typePath,
			ClassLoader ruleModelClassLoader) {
		return createAtomarTypeDefinition(clazz, typePath, ruleModelClassLoader, false);
	}
	
	public static ITypeDefinition createAtomarTypeDefinition(Class<?> clazz, String typePath,
			ClassLoader ruleModelClassLoader, boolean preload) {
		// Simple types, as decided by RuntimeTypeUtil, get a plain TypeDefinition and typePath is
		// dropped. Every other class gets a StructuredTypeDefinition that keeps typePath and its
		// own ClassLoaderMetaReader on the given loader.
		if (RuntimeTypeUtil.INSTANCE.isSimpleType(clazz)) {
			return new TypeDefinition(clazz);
		} else {
			StructuredTypeDefinition definition = new StructuredTypeDefinition(clazz, typePath, new ClassLoaderMetaReader(
					ruleModelClassLoader));
			// With preload set, getStructureInfo is called here and its result discarded, so its
			// work runs when the definition is created rather than when a caller first asks for
			// it.
			if (preload) {
				definition.getStructureInfo();
			}
			return definition;
		}
	}

	
}
