package de.ixsaza.xsd.generator;

import de.ixsaza.generator.util.CommonNamespaceUtil;
import de.ixsaza.model.Context;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.language.LanguageUtil;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.runtime.vrinternal.xml.VRXMLUtil;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.util.XSDComponentBindingUtil;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * Provides various utility methods.
 * </p>
 */
public final class XsdUtil {

  private static final String DBC_STANDARD_MODEL_CONTEXT_NAME = "DBC Standard Model";
  private static final String STANDARD_TYPES_CONTEXT_NAME = "Standard Types";
  private static final String NEWLINE = System.getProperty("line.separator");
  private static final String STANDARD_TYPES_NAMESPACE = "standard_types";

  private XsdUtil() {
    // do nothing
  }

  /**
   * <p>
   * Determines path to XML schema file for the specified interface context object.
   * </p>
   * 
   * @param interfaceContext
   *          specified interface context.
   * 
   * @return path to the XML schema file.
   */
  public static String getXmlSchemaFilePath(final InterfaceContext interfaceContext) {
    return getPath(interfaceContext);
  }
  
  public static String getXmlSchemaRelativeFilePath(final InterfaceContext context,
                          InterfaceContext callingContext) 
  {
  	// The file base name from an XSD binding wins over the model name, so the file name matches
  	// the imported schema file.
  	String result = context.getName();
		XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration)
			XSDComponentBindingUtil.getInstance().getXSDTypeBinding(context);
		if (binding != null)
			result = FilenameUtils.getBaseName(binding.getSourceLocation());
		// Three cases follow: the caller encloses the target, the target encloses the caller, or
		// neither does. isParentOf throws IllegalArgumentException when both contexts are equal,
		// so a context must never ask for its own relative path.
		if (isParentOf(callingContext, context)) 
		{
			EObject container;
			// The loop walks up from the target and stops at the caller, prefixing each
			// intermediate context name. For example, a caller A holding B, which holds target C
			// named "c", gives "A/B/c".
			for (container = context.eContainer(); 
			     (container instanceof InterfaceContext) &&
			     (!callingContext.equals(container));
			     container = container.eContainer())
			{
				result = getFileBaseName((InterfaceContext)container)+'/'+result;
			}
			// The caller's own name is prepended as well, so the result begins with the caller's
			// name rather than being relative to the caller's own directory.
			result = getFileBaseName(callingContext)+'/'+result;
		} else 
		  if (isParentOf(context, callingContext)) 
      {
				EObject container;
				// Each enclosing context between the caller and the target adds one "../". The
				// final "../" added after the loop accounts for the target level itself.
				for (container = callingContext.eContainer(); 
			     (container instanceof InterfaceContext) &&
			     (!context.equals(container));
			     container = container.eContainer())
        {
					result = "../"+result;
				}
				result = "../"+result;
			} else 
      {
        // When neither contains the other, the target's full container chain is spelled out first.
        // Then one "../" is added per container of the caller, which climbs back to the root.
        EObject container;
        for (container = context.eContainer(); 
           (container instanceof InterfaceContext);
           container = container.eContainer())
        {
          result = getFileBaseName((InterfaceContext)container)+'/'+result;
        }
        for (container = callingContext.eContainer(); 
           (container instanceof InterfaceContext);
           container = container.eContainer())
        {
          result = "../"+result;
        }
			}
  	// The path is encoded as a URI path only, with no scheme or authority, so characters such as
  	// spaces are escaped in the returned string.
  	return toURI(result);
  }

  /**
   * <p>
   * Returns a path to the context. The path contains an entry for each rule package from the
   * specified context up to the root context.
   * </p>
   * <p>
   * <b>Note:</b> The path is a '/'-separated string where rule package names are defined relative
   * to their parent packages and therefore can not be used to determine the full name of a context
   * object.
   * </p>
   * 
   * @param context
   *          the context for which a path is constructed.
   * 
   * @return path to the context.
   */
  public static String getPath(final Context context) {
    String name = getFileBaseName(context);
    // The root context has no container and ends the recursion. Every non-root container is cast
    // to RulePackage, so a container of any other kind raises ClassCastException.
    if (context.eContainer() == null) {
      return name;
    }
    RulePackage parent = (RulePackage) context.eContainer();
    return getPath(parent) + '/' + name;
  }

  private static String getFileBaseName(final Context context) {
    String name = context.getName();
    XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration)
      XSDComponentBindingUtil.getInstance().getXSDTypeBinding(context);
    if (binding != null)
      name = FilenameUtils.getBaseName(binding.getSourceLocation());
    return name;
  }
  
  public static InterfaceContext findContextForNamespace(String namespace,
		                                                     RulePackage p)
  {
  	return XSDUtil.findContextForNamespace(namespace, p);
  }

  /**
   * Returns a set of interfaces which are accessible (available) from the specified
   * {@link InterfaceContext}.
   * 
   * @param interfaceContext
   *          {@link InterfaceContext} for which all accessible interfaces are determined.
   * @return the set of interfaces which are accessible from the specified context.
   * @see XSDUtil
   */
  public static Set<InterfaceContext> getAllVisibleInterfaceContexts(
      final InterfaceContext interfaceContext) 
  {
    return XSDUtil.getAllVisibleInterfaceContexts(interfaceContext);
  }
  
  public static String getRelativePathToRoot(final InterfaceContext interfaceContext)
  {
  	// Each enclosing InterfaceContext adds one "../", and the root yields an empty string. For
  	// example, a context nested two levels below the root yields "../../".
  	if (interfaceContext.eContainer() instanceof InterfaceContext)
  		return getRelativePathToRoot((InterfaceContext)interfaceContext.eContainer()) + "../";
  	else
  		return "";
  }
  
  public static String getNamespace(final Context context, final String nsUriPrefix) 
  {
    // A namespace carried by an XSD binding takes precedence over the namespace built from the
    // prefix.
    String ns = XSDUtil.accessNamespaceFromXSDBinding(context);
    if (ns != null)
    	return ns;
    else
    	return CommonNamespaceUtil.getNamespace(context, nsUriPrefix);
  }	
  
  public static String getNamespaceIdentifier(final Context context) 
  {
  	// Root contexts with either standard name share one fixed identifier. All other names are
  	// lower-cased and converted to XML names, then joined to the parent identifier with '_'. For
  	// example, root "Shop" containing "Orders" gives "shop_orders".
  	if (context.eContainer() == null)
  	{
  		final String contextName = context.getName();
  		if (DBC_STANDARD_MODEL_CONTEXT_NAME.equals(contextName) || 
  				STANDARD_TYPES_CONTEXT_NAME.equals(contextName)) 
  		{
        return STANDARD_TYPES_NAMESPACE;
      }
	  	return VRXMLUtil.toXmlName(context.getName().toLowerCase());
  	}
  	RulePackage parent = (RulePackage)context.eContainer();
    return getNamespaceIdentifier(parent) + '_' + 
      VRXMLUtil.toXmlName(context.getName().toLowerCase());
	} 
  
  protected static String toURI(final String path) {
	  try {
	  	URI uri = new URI(null, null, path, null); 
			return uri.toString();
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		}		
  }
  
  /**
   * <p>
   * Checks recursively for a given interface context child whether it is really a child of a given
   * interface context parent.
   * </p>
   * 
   * @param parent
   *          parent interface context.
   * @param child
   *          child interface context for which parent relationship is checked.
   * 
   * @return <code>true</code> if parent is indeed a parent of child, <code>false</code> otherwise.
   * 
   * @throws IllegalArgumentException
   *           if both parent and child are identical.
   */
  private static boolean isParentOf(final InterfaceContext parent, final InterfaceContext child) 
  {    
    // Equal arguments are rejected rather than answered, so callers must handle the identical case
    // before calling.
    if (child.equals(parent)) {
      throw new IllegalArgumentException();
    }
    // The whole container chain is checked, not only the direct container, so any ancestor counts
    // as a parent.
    for (EObject container = child.eContainer(); container != null; container = container.eContainer()) {
      if (container.equals(parent))
        return true;
    }
    return false;
  }

  /**
   * <p>
   * Convenience method for determining if the specified <code>type</code> represents a structure
   * (a {@link VRClass}).
   * </p>
   * 
   * @param type
   *          the {@link Type} which is checked.
   * 
   * @return <code>true</code> if the specified <code>type</code> represents a structure,
   *         <code>false</code> otherwise.
   */
  public static boolean isStructure(final Type type) {
    return type instanceof VRClass;
  }
  
  /**
   * <p>
   * Convenience method for determining if the specified <code>type</code> represents an enumeration.
   * </p>
   * 
   * @param type
   *          the {@link Type} which is checked.
   * 
   * @return <code>true</code> if the specified <code>type</code> represents an enumeration,
   *         <code>false</code> otherwise.
   */
  private static boolean isEnumeration(final Type type) {
    return type instanceof Enumeration;
  }
  
  /**
   * <p>
   * Checks the type of the specified {@link InterfaceContext} for being a rule.
   * </p>
   * 
   * @param interfaceContext
   *          the {@link InterfaceContext} to be checked.
   * 
   * @return <code>true</code> if the specified {@link InterfaceContext} is a {@link Rule},
   *         <code>false</code> otherwise.
   */
  public static boolean isRule(final InterfaceContext interfaceContext) 
  {
    return interfaceContext instanceof Rule;
  }

  /**
   * <p>
   * Gathers and returns all classes contained in the specified {@link InterfaceContext}.
   * </p>
   * <p>
   * <b>Note:</b> All contained enumerations are filtered out.
   * </p>
   * 
   * @param interfaceContext
   *          the {@link InterfaceContext} through which the classes are iterated.
   * 
   * @return a list of contained classes.
   */
  public static List<VRClass> getAllVRClasses(final InterfaceContext interfaceContext) {
    List<Type> types = interfaceContext.getTypes();
    List<VRClass> result = new ArrayList<VRClass>();
    for (Type type : types) {
      // The check for enumeration is made together with the check for structure. This keeps
      // enumerations out of the list, because the cast in getAllEnumerations treats an Enumeration
      // as a VRClass.
      if (isStructure(type) && !isEnumeration(type)) {
        result.add((VRClass) type);
      }
    }
    return result;
  }

  /**
   * <p>
   * Gathers and returns all enumerations contained in the specified {@link InterfaceContext}.
   * </p>
   * <p>
   * <b>Note:</b> All contained classes are filtered out.
   * </p>
   * 
   * @param interfaceContext
   *          the {@link InterfaceContext} through which the enumerations are iterated.
   * 
   * @return a list of contained enumerations.
   */
  public static List<VRClass> getAllEnumerations(final InterfaceContext interfaceContext) {
    List<Type> types = interfaceContext.getTypes();
    List<VRClass> result = new ArrayList<VRClass>();
    for (Type type : types) {
      if (isEnumeration(type)) {
        result.add((VRClass) type);
      }
    }
    return result;
  }

  /**
   * <p>
   * Returns a {@link List} of all input {@link Parameter}s of the specified {@link Rule}.
   * </p>
   * 
   * @param rule
   *          {@link Rule} from which input {@link Parameter}s are collected.
   * 
   * @return {@link List} of all input {@link Parameter}s of the specified {@link Rule}.
   * 
   * @see AbstractParameterCollector
   */
  public static List<Parameter> getAllInParameters(final Rule rule) {
    // The anonymous subclass keeps only the parameters flagged as input. The container walk itself
    // comes from collect().
    AbstractParameterCollector collector = new AbstractParameterCollector(rule) {
      @Override
      protected void handleParameter(final Parameter param, final List<Parameter> result) {
        if (param.isInput()) {
          result.add(param);
        }
      }
    };
    return collector.collect();
  }

  /**
   * <p>
   * Returns a {@link List} of all output {@link Parameter}s of the specified {@link Rule}.
   * </p>
   * 
   * @param rule
   *          {@link Rule} from which output {@link Parameter}s are collected.
   * 
   * @return {@link List} of all output {@link Parameter}s of the specified {@link Rule}.
   * 
   * @see AbstractParameterCollector
   */
  public static List<Parameter> getAllOutParameters(final Rule rule) {
    // The anonymous subclass keeps only the parameters flagged as output, with the same container
    // walk as for inputs.
    AbstractParameterCollector collector = new AbstractParameterCollector(rule) {
      @Override
      protected void handleParameter(final Parameter param, final List<Parameter> result) {
        if (param.isOutput()) {
          result.add(param);
        }
      }
    };
    return collector.collect();
  }

  /**
   * <p>
   * Determines contributed type corresponding to the specified {@link Type}.
   * </p>
   * <p>
   * <b>Note:</b> If the specified type is a complex type then the name of the generated XSD type is
   * prefixed with a namespace. If the type is a {@link DataType} then a built-in type is
   * generated.
   * </p>
   * 
   * @param type
   *          {@link Type}, for which an XSD type is generated, may be either {@link DataType} or
   *          {@link VRClass}.
   * @param callerContext
   *          the context at the position in which the type should be used.
   * 
   * @return the XSD type name.
   */
  public static String getMappedType(final Type type, final Context callerContext) {
    if (type instanceof DataType) {
      return mapDataTypeToXSD((DataType) type);
    }

    if (type instanceof VRClass) {
      VRClass clazz = (VRClass) type;
      return makeXsdTypeNameWithNamespace(clazz, callerContext);
    }

    // Only DataType and VRClass are supported. Any other Type, or null, throws
    // IllegalStateException.
    throw new IllegalStateException();
  }
  
  public static String makeXsdTypeNameWithNamespace(
    VRClass clazz, Context callerContext) 
  {
    // Classes without a parent context get no prefix. Otherwise the prefix is the namespace
    // identifier, which must match the prefix declared for that namespace in the generated schema.
    if (clazz.getParentContext() == null)
      return VRXMLUtil.toXmlName(clazz.getName());
    else
      return getNamespaceIdentifier(clazz.getParentContext()) + ':' +
        VRXMLUtil.toXmlName(clazz.getName());
  }

  private static String mapDataTypeToXSD(final DataType dataType) {
    // The numeric values of the primitive type enumeration map one by one to XSD built-in type
    // names. Any value outside 0 to 7 throws IllegalStateException.
    switch (dataType.getPrimitiveType().getValue()) {
      case 0:
        return "string";
      case 1:
        return "decimal";
      case 2:
        return "integer";
      case 3:
        return "boolean";
      case 4:
        return "date";
      case 5:
        return "time";
      case 6:
        return "dateTime";
      case 7:
        return "anySimpleType";
    }
    throw new IllegalStateException();
  }

  /**
   * <p>
   * Returns a {@link List} of all {@link Action}s of the specified {@link Rule}.
   * </p>
   * <p>
   * <b>Note:</b> Actions defined in the enclosing interface contexts of the specified
   * {@link Rule} are also taken into account.
   * </p>
   * 
   * @param rule
   *          {@link Rule} from which actions are collected.
   * 
   * @return collected actions.
   */
  public static List<Action> getAllActions(final Rule rule) {
    List<Action> result = new ArrayList<Action>();
    // The walk goes outward from the rule through each enclosing InterfaceContext. Actions of the
    // rule come first, then those of its containers, and duplicates are not removed.
    for (EObject current = rule; current instanceof InterfaceContext; current = current.eContainer()) {
      InterfaceContext ic = (InterfaceContext) current;
      result.addAll(ic.getActions());
    }
    return result;
  }

  public static String toXmlName(final String name) {
    return VRXMLUtil.toXmlName(name);
  }

  public static String typedToElement(final TypedNamedMagic typed, final Context caller) {
  	return typedToElement(typed, caller, false);
  }
  
  /**
   * <p>
   * Generate XSD code for representing an identifier or attribute (usually part of a complex type).
   * </p>
   * 
   * @param typed
   *          identifier or attribute from which XSD code is generated.
   * @param caller
   *          the context from which this method is called.
   * @return generated XSD code.
   */
  public static String typedToElement(final TypedNamedMagic typed, final Context caller, 
  	                                  final boolean optional) 
  {
    // Iterable is checked before map, so a typed element flagged as both is written as a list.
    if (typed.isIterable())
    	return typedToElementIterable(typed, caller, optional);
    if (typed.isMap())
    	return typedToElementMap(typed, caller, optional);
    StringBuffer result = new StringBuffer();
    // Every generated element is nillable, so a null value can be represented in instance
    // documents.
    result.append("<element nillable=\"true\" name=\"");
    result.append(VRXMLUtil.toXmlName(typed.getName()));
    result.append("\" type=\"");
    result.append(getMappedType(typed.getType(), caller));
    result.append("\"");
    if (optional)
    	result.append(" minOccurs=\"0\"");
    // The element becomes a container only when a description exists. Otherwise it is self-closed,
    // which avoids an empty body.
    if (hasDescription(typed)) 
    {
      result.append(">");
      result.append(NEWLINE);
      generateDescription(typed, result);
      result.append("        </element>");
    } else 
      result.append("/>");
    return result.toString(); 
  }
  
  private static String typedToElementMap(final TypedNamedMagic typed, final Context caller, 
                                          final boolean optional) 
  {
    final StringBuffer result = new StringBuffer();
    result.append("<element nillable=\"true\" name=\"");
    result.append(VRXMLUtil.toXmlName(typed.getName()));
    result.append("\"");
    if (optional)
      result.append(" minOccurs=\"0\"");
    result.append(">");
    result.append(NEWLINE);
    // generateDescription writes nothing when there is no description. So the map and list forms
    // always open a body, because they need the nested complexType anyway.
    generateDescription(typed, result);
    result.append("          <complexType>");
    result.append(NEWLINE);
    result.append("            <sequence>");
    result.append(NEWLINE);
    result.append("              <element name=\"entry\" minOccurs=\"0\" maxOccurs=\"unbounded\">");
    result.append(NEWLINE);
    result.append("                 <complexType>");
    result.append(NEWLINE);
    result.append("                   <sequence>");
    result.append(NEWLINE);
    // A map is written as a sequence of zero or more entry elements, each holding one key element
    // and one value element. The key type comes from getKeyType.
    result.append("                     <element name=\"key\" type=\"");
    result.append(getMappedType(typed.getKeyType(), caller));
    result.append("\"/>");
    result.append(NEWLINE);
    result.append("                     <element name=\"value\" type=\"");
    result.append(getMappedType(typed.getType(), caller));
    result.append("\"/>");
    result.append(NEWLINE);
    result.append("                   </sequence>");
    result.append(NEWLINE);
    result.append("                 </complexType>");
    result.append(NEWLINE);
    result.append("              </element>");
    result.append(NEWLINE);
    result.append("            </sequence>");
    result.append(NEWLINE);
    result.append("          </complexType>");
    result.append(NEWLINE);
    result.append("        </element>");
    return result.toString(); 
  }

  private static String typedToElementIterable(final TypedNamedMagic typed, final Context caller, 
  		                                         final boolean optional) 
  {
  	final StringBuffer result = new StringBuffer();
	  result.append("<element nillable=\"true\" name=\"");
	  result.append(VRXMLUtil.toXmlName(typed.getName()));
	  result.append("\"");
	  if (optional)
	    result.append(" minOccurs=\"0\"");
	  result.append(">");
	  result.append(NEWLINE);
    generateDescription(typed, result);
	  result.append("          <complexType>");
    result.append(NEWLINE);
    result.append("            <sequence>");
    result.append(NEWLINE);
    // A list is written as a wrapper element holding zero or more repeated "element" children.
    result.append("              <element name=\"element\" type=\"");
    result.append(getMappedType(typed.getType(), caller));
    result.append("\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>");    
    result.append(NEWLINE);
    result.append("            </sequence>");
    result.append(NEWLINE);
    result.append("          </complexType>");
    result.append(NEWLINE);
    result.append("        </element>");
    return result.toString(); 
  }

  private static void generateDescription(final TypedNamedMagic typed,
                                          final StringBuffer result) 
  {
  	String description = getDescription(typed);
  	if (description.length() > 0) 
  	{
      result.append("          <annotation>");
      result.append(NEWLINE);
      result.append("            <documentation>");
      result.append(description);
      result.append("</documentation>");
      result.append(NEWLINE);
      result.append("          </annotation>");
      result.append(NEWLINE);
    }
	}

  public static String getDescription(Describable describable) 
  {
		final Description descr = LanguageUtil.getLocalizedDescription(describable);
		// The text is XML-escaped because it is embedded directly inside a documentation element.
		// A missing, null or empty text yields an empty string, never null.
		if (hasDescription(describable))
  		return StringEscapeUtils.escapeXml(descr.getText());
  	else
			return "";
	}
  
  public static boolean hasDescription(Describable describable) 
  {
		final Description descr = LanguageUtil.getLocalizedDescription(describable);
		return (descr != null) &&
			     (descr.getText() != null) &&
			     (descr.getText().length() > 0);
	}

  /**
   * Returns any attributes of the given vrclass that are declared directly in this vrclass.
   * An attribute is filtered out here if
   * <ul>
   * <li>it is overriding an attribute from a superclass and</li>
   * <li>the attribute has the same name as the inherited attribute,</li>
   * <li>the inherited attribute has the same type,</li>
   * <li>and the inherited attribute has the same cardinality.</li>
   * </ul>
   * 
   * @param vrclazz specified type.
   * 
   * @return attributes filtered by the conditions stated above.
   */
  public static List<Attribute> filterDeclaredAttributes(final VRClass vrclazz) 
  {
    final EList<Attribute> declared = vrclazz.getAttributes();
    final VRClass superclass = vrclazz.getSuperclass();
    // Without a superclass, the model's own list is returned and not a copy. Callers must not
    // change it, because doing so would change the model.
    if (superclass != null) 
    {
      // The copy lets the iterator remove overriding attributes without touching the model's
      // attribute list.
      final List<Attribute> list = new ArrayList<Attribute>(declared);
      // The attributes are grouped by name, because a name can occur more than once in the
      // superclass hierarchy. Any one match with the same XSD shape is enough to drop the
      // attribute.
      final Map<String, List<Attribute>> superAttributes = 
        getSuperAttributesByName(superclass.getAllAttributes());
      for (Iterator<Attribute> iterator = list.iterator(); iterator.hasNext();) 
      {
        final Attribute attribute = iterator.next();
        final List<Attribute> attributesFromSuperClasses =
          superAttributes.get(attribute.getName());
        if (isOverridingAttribute(attribute, attributesFromSuperClasses)) 
        {
          iterator.remove();
        }
      }
      return list;
    } else 
    {
      return declared;
    }
  }

  private static boolean isOverridingAttribute(
    final Attribute attribute, final List<Attribute> attributesFromSuperClasses) 
  {
    if (attributesFromSuperClasses != null) 
    {
      for (Attribute superAttribute : attributesFromSuperClasses) 
      {
        if (sameAttributeInXsd(attribute, superAttribute)) 
        {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean sameAttributeInXsd(final Attribute a, final Attribute b) 
  {
    boolean sameName = a.getName().equals(b.getName());
    boolean sameType = sameTypeName(a, b);
    boolean sameKeyType = sameKeyTypeName(a, b);
    boolean sameCollectionSettings = sameCollectionSettings(a, b);
    // All four conditions must hold for a match. Type and key type are compared by name, so two
    // different types with the same name count as equal.
    return sameName && sameType && sameKeyType && sameCollectionSettings;
  }

  private static boolean sameCollectionSettings(final Attribute a, final Attribute b) {
    // The XOR is true when exactly one flag is set, so each negated term requires both flags to
    // agree.
    return !(a.isIterable() ^ b.isIterable()) &&
           !(a.isOrdered() ^ b.isOrdered()) &&
           !(a.isUnique() ^ b.isUnique()) &&
           !(a.isMap() ^ b.isMap());
  }

  private static boolean sameKeyTypeName(final Attribute a, final Attribute b) 
  {
    // Two null key type names count as equal, and a null name paired with a non-null name counts
    // as different.
    boolean keyTypeNamesAreDifferentlySet = (a.getKeyTypeName() != null) ^ (b.getKeyTypeName() != null);
    if (!keyTypeNamesAreDifferentlySet) {
      if (a.getKeyTypeName() != null) {
        return a.getKeyTypeName().equals(b.getKeyTypeName());
      } else {
        return true;
      }
    } else {
      return false;
    }
  }

  private static boolean sameTypeName(final Attribute a, final Attribute b) {
    String aTypeName = a.getTypeName();
    String bTypeName = b.getTypeName();
    boolean aHasATypeName = aTypeName != null;
    boolean bHasATypeName = bTypeName != null;
    // The same null rules apply here as for key type names: both null counts as a match, and only
    // one null counts as a mismatch.
    if (aHasATypeName ^ bHasATypeName) {
      return false;
    } else {
      if (aHasATypeName) {
        return aTypeName.equals(bTypeName);
      } else {
        return true;
      }
    }
  }

  private static Map<String, List<Attribute>> getSuperAttributesByName(
      final EList<Attribute> attributes) {
    Map<String, List<Attribute>> map = new HashMap<String, List<Attribute>>();

    for (Attribute attribute : attributes) {
      String attrName = attribute.getName();
      List<Attribute> list = map.get(attrName);
      if (list == null) {
        list = new ArrayList<Attribute>();
        map.put(attrName, list);
      }
      list.add(attribute);
    }

    return map;
  }

  /**
   * <p>
   * Helper class for collecting the {@link Parameter} of a given {@link InterfaceContext}.
   * </p>
   */
  protected static abstract class AbstractParameterCollector {
    private final InterfaceContext currentContext;

    public AbstractParameterCollector(final InterfaceContext currentContext) {
      this.currentContext = currentContext;
    }

    /**
     * <p>
     * Collects all parameter of the given {@link InterfaceContext}.
     * </p>
     * 
     * @return {@link List} of parameter of the given {@link InterfaceContext}.
     */
    public final List<Parameter> collect() {
      // Parameters are gathered from the starting context outward through every enclosing
      // InterfaceContext. The subclass filter decides what is kept, in that order.
      EObject current = currentContext;
      List<Parameter> result = new ArrayList<Parameter>();

      while (current instanceof InterfaceContext) {
        InterfaceContext ic = (InterfaceContext) current;
        List<Parameter> params = ic.getParameters();
        for (Parameter param : params) {
          handleParameter(param, result);
        }

        current = current.eContainer();
      }
      return result;
    }

    /**
     * <p>
     * Called for every parameter while collecting. Implementations must decide whether the parameter
     * should be added to the result list or not.
     * </p>
     * 
     * @param param
     *          current parameter.
     * @param result
     *          {@link List} for collecting all valid parameter.
     */
    protected abstract void handleParameter(Parameter param, List<Parameter> result);
  }

}
