/*
 * Static helpers that turn a model of nested interface contexts into XML Schema text, file paths
 * and namespace identifiers. Paths and identifiers are built by walking eContainer chains up to
 * the root. A context bound to an imported XSD takes its file base name and namespace from that
 * binding instead of its model name. Model types map to XSD names: data types become built-in
 * simple types, and classes become a prefix:name pair qualified by their parent context's
 * namespace identifier. Element fragments are assembled as indented strings with escaped localized
 * descriptions, and declared class attributes are filtered against superclass attributes so the
 * schema does not repeat them.
 */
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
import de.ixsaza.model.context.PrimitiveType;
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

public final class XsdUtil {

	private static final String DBC_STANDARD_MODEL_CONTEXT_NAME = "DBC Standard Model";
	private static final String STANDARD_TYPES_CONTEXT_NAME = "Standard Types";
	/**
	 * The platform line separator is used, so generated schema text has different line endings on
	 * different operating systems.
	 */
	private static final String NEWLINE = System.getProperty("line.separator");
	private static final String STANDARD_TYPES_NAMESPACE = "standard_types";

	private XsdUtil() {

		// prevent instantiation
	}

	/**
	 * Gives the path from the root context down to this one, built by getPath.
	 */
	public static String getXmlSchemaFilePath(InterfaceContext interfaceContext) {

		return getPath(interfaceContext);
	}

	/**
	 * Starts from the target's schema base name and prefixes it according to how the two contexts
	 * are related. Example: with A containing B containing C, C seen from A yields "A/B/C", and A
	 * seen from C yields "../../A". Passing the same context twice throws from isParentOf.
	 */
	public static String getXmlSchemaRelativeFilePath(InterfaceContext context, InterfaceContext callingContext) {

		String result = context.getName();
		XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil
				.getInstance().getXSDTypeBinding(context);
		if (binding != null) {
			result = FilenameUtils.getBaseName(binding.getSourceLocation());
		}

		// build the path of the schema relative to the schema of the calling context
		if (isParentOf(callingContext, context)) {
			EObject container = context.eContainer();
			while ((container instanceof InterfaceContext) && (!callingContext.equals(container))) {
				result = getFileBaseName((InterfaceContext) container) + '/' + result;
				container = container.eContainer();
			}
			result = getFileBaseName(callingContext) + '/' + result;
		} else if (isParentOf(context, callingContext)) {
			EObject container = callingContext.eContainer();
			while ((container instanceof InterfaceContext) && (!context.equals(container))) {
				result = "../" + result;
				container = container.eContainer();
			}
			result = "../" + result;
		} else {
			EObject container = context.eContainer();
			while (container instanceof InterfaceContext) {
				result = getFileBaseName((InterfaceContext) container) + '/' + result;
				container = container.eContainer();
			}
			container = callingContext.eContainer();
			while (container instanceof InterfaceContext) {
				result = "../" + result;
				container = container.eContainer();
			}
		}
		// The result is converted to URI form so characters such as spaces are quoted.
		return toURI(result);
	}

	/**
	 * Recurses up to the root, whose base name ends the recursion. Example: root R holding P
	 * holding C gives "R/P/C".
	 */
	public static String getPath(Context context) {

		String name = getFileBaseName(context);
		if (context.eContainer() == null) {
			return name;
		}
		// A non-null container is cast to RulePackage, so a context inside any other kind of
		// container fails here with a ClassCastException.
		RulePackage parent = (RulePackage) context.eContainer();
		return getPath(parent) + '/' + name;
	}

	/**
	 * When the context has an XSD binding, the base name of its source location replaces the model
	 * name. The directory and extension are dropped.
	 */
	private static String getFileBaseName(Context context) {

		String name = context.getName();
		XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil
				.getInstance().getXSDTypeBinding(context);
		if (binding != null) {
			name = FilenameUtils.getBaseName(binding.getSourceLocation());
		}
		return name;
	}

	public static InterfaceContext findContextForNamespace(String namespace, RulePackage p) {

		return XSDUtil.findContextForNamespace(namespace, p);
	}

	public static Set<InterfaceContext> getAllVisibleInterfaceContexts(InterfaceContext interfaceContext) {

		return XSDUtil.getAllVisibleInterfaceContexts(interfaceContext);
	}

	/**
	 * Adds one "../" for each InterfaceContext ancestor, so a root context gets "" and a context
	 * two levels deep gets "../../".
	 */
	public static String getRelativePathToRoot(InterfaceContext interfaceContext) {

		if (interfaceContext.eContainer() instanceof InterfaceContext) {
			return getRelativePathToRoot((InterfaceContext) interfaceContext.eContainer()) + "../";
		}
		return "";
	}

	/**
	 * A namespace recorded in the XSD binding takes precedence. The prefix is only used by the
	 * fallback.
	 */
	public static String getNamespace(Context context, String nsUriPrefix) {

		String ns = XSDUtil.accessNamespaceFromXSDBinding(context);
		if (ns != null) {
			return ns;
		}

		return CommonNamespaceUtil.getNamespace(context, nsUriPrefix);
	}

	/**
	 * Builds an underscore-separated chain of lowercased, XML-converted names from the root down,
	 * so nested contexts yield rootId_parentId_childId.
	 */
	public static String getNamespaceIdentifier(Context c) {

		if (c.eContainer() == null) {
			String contextName = c.getName();
			// Both standard root contexts share one fixed identifier, so their types land in the
			// same namespace prefix.
			if (DBC_STANDARD_MODEL_CONTEXT_NAME.equals(contextName)
					|| STANDARD_TYPES_CONTEXT_NAME.equals(contextName)) {
				return STANDARD_TYPES_NAMESPACE;
			}
			return VRXMLUtil.toXmlName(c.getName().toLowerCase());
		}
		RulePackage parent = (RulePackage) c.eContainer();
		return getNamespaceIdentifier(parent) + '_' + VRXMLUtil.toXmlName(c.getName().toLowerCase());
	}

	/**
	 * Uses the URI constructor that takes scheme, authority, path and fragment, which quotes
	 * characters that are illegal in a path. The checked exception is rethrown unchecked.
	 */
	protected static String toURI(String path) {

		try {
			return new URI(null, null, path, null).toString();
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This is a strict ancestor test that walks every container up to the root. Equal arguments
	 * are rejected rather than answered.
	 */
	private static boolean isParentOf(InterfaceContext parent, InterfaceContext child) {

		if (child.equals(parent)) {
			throw new IllegalArgumentException();
		}

		EObject container = child.eContainer();
		while (container != null) {
			if (container.equals(parent)) {
				return true;
			}
			container = container.eContainer();
		}
		return false;
	}

	public static boolean isStructure(Type type) {

		return type instanceof VRClass;
	}

	private static boolean isEnumeration(Type type) {

		return type instanceof Enumeration;
	}

	public static boolean isRule(InterfaceContext interfaceContext) {

		return interfaceContext instanceof Rule;
	}

	/**
	 * Keeps structure types that are not enumerations. The cast in getAllEnumerations relies on
	 * enumerations also being VRClass instances, which is why they are excluded here explicitly.
	 */
	public static List<VRClass> getAllVRClasses(InterfaceContext interfaceContext) {

		List<Type> types = interfaceContext.getTypes();
		List<VRClass> result = new ArrayList<VRClass>();
		for (Type type : types) {
			if (isStructure(type) && !isEnumeration(type)) {
				result.add((VRClass) type);
			}
		}

		return result;
	}

	public static List<VRClass> getAllEnumerations(InterfaceContext interfaceContext) {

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
	 * Includes input parameters declared on enclosing contexts, listing the rule's own first and
	 * then each ancestor outward.
	 */
	public static List<Parameter> getAllInParameters(Rule rule) {

		AbstractParameterCollector collector = new AbstractParameterCollector(rule) {
			@Override
			protected void handleParameter(Parameter param, List<Parameter> result) {
				if (param.isInput()) {
					result.add(param);
				}
			}
		};
		return collector.collect();
	}

	public static List<Parameter> getAllOutParameters(Rule rule) {

		AbstractParameterCollector collector = new AbstractParameterCollector(rule) {
			@Override
			protected void handleParameter(Parameter param, List<Parameter> result) {
				if (param.isOutput()) {
					result.add(param);
				}
			}
		};
		return collector.collect();
	}

	/**
	 * Data types map to built-in XSD names and classes to qualified names. Any other Type throws
	 * an IllegalStateException.
	 */
	public static String getMappedType(Type type, Context callerContext) {

		if (type instanceof DataType) {
			return mapDataTypeToXSD((DataType) type);
		}
		if (type instanceof VRClass) {
			VRClass clazz = (VRClass) type;
			return makeXsdTypeNameWithNamespace(clazz, callerContext);
		}
		throw new IllegalStateException();
	}

	/**
	 * The prefix is the namespace identifier of the class's parent context. A class without a
	 * parent gets an unqualified name.
	 */
	public static String makeXsdTypeNameWithNamespace(VRClass clazz, Context callerContext) {

		if (clazz.getParentContext() == null) {
			return VRXMLUtil.toXmlName(clazz.getName());
		}
		return getNamespaceIdentifier(clazz.getParentContext()) + ':' + VRXMLUtil.toXmlName(clazz.getName());
	}

	/**
	 * FLOAT maps to "decimal" and TIMESTAMP to "dateTime". A primitive type not listed falls
	 * through to the exception.
	 */
	private static String mapDataTypeToXSD(DataType dataType) {

		switch (dataType.getPrimitiveType().getValue()) {
		case PrimitiveType.STRING:
			return "string";
		case PrimitiveType.FLOAT:
			return "decimal";
		case PrimitiveType.INTEGER:
			return "integer";
		case PrimitiveType.BOOLEAN:
			return "boolean";
		case PrimitiveType.DATE:
			return "date";
		case PrimitiveType.TIME:
			return "time";
		case PrimitiveType.TIMESTAMP:
			return "dateTime";
		case PrimitiveType.ANY:
			return "anySimpleType";
		}
		throw new IllegalStateException();
	}

	/**
	 * Collects actions from the rule and then from each enclosing interface context, innermost
	 * first. Duplicates are not removed.
	 */
	public static List<Action> getAllActions(Rule rule) {

		List<Action> result = new ArrayList<Action>();
		EObject current = rule;
		while (current instanceof InterfaceContext) {
			InterfaceContext ic = (InterfaceContext) current;
			result.addAll(ic.getActions());
			current = current.eContainer();
		}
		return result;
	}

	public static String toXmlName(String name) {

		return VRXMLUtil.toXmlName(name);
	}

	public static String typedToElement(TypedNamedMagic typed, Context caller) {

		return typedToElement(typed, caller, false);
	}

	/**
	 * The iterable check runs first, so an item flagged both iterable and map is rendered as a
	 * list.
	 */
	public static String typedToElement(TypedNamedMagic typed, Context caller, boolean optional) {

		if (typed.isIterable()) {
			return typedToElementIterable(typed, caller, optional);
		} else if (typed.isMap()) {
			return typedToElementMap(typed, caller, optional);
		}

		// A plain element is self-closing unless it has a description, in which case an annotation
		// child is placed inside.
		StringBuffer result = new StringBuffer();

		result.append("<element nillable=\"true\" name=\"");
		result.append(VRXMLUtil.toXmlName(typed.getName()));
		result.append("\" type=\"");
		result.append(getMappedType(typed.getType(), caller));
		result.append("\"");
		if (optional) {
			result.append(" minOccurs=\"0\"");
		}
		if (hasDescription(typed)) {
			result.append(">");
			result.append(NEWLINE);
			generateDescription(typed, result);
			// The closing tag's indentation assumes the element is emitted at an eight-space
			// indent in the surrounding template.
			result.append("        </element>");
		} else {
			result.append("/>");
		}

		return result.toString();
	}

	/**
	 * Renders a map as a nillable wrapper whose anonymous type repeats an "entry" element any
	 * number of times. Each entry holds a "key" typed from getKeyType and a "value" typed from
	 * getType.
	 */
	private static String typedToElementMap(TypedNamedMagic typed, Context caller, boolean optional) {

		StringBuffer result = new StringBuffer();
		result.append("<element nillable=\"true\" name=\"");
		result.append(VRXMLUtil.toXmlName(typed.getName()));
		result.append("\"");
		if (optional) {
			result.append(" minOccurs=\"0\"");
		}
		result.append(">");
		result.append(NEWLINE);
		// This is called unconditionally, but generateDescription appends nothing when the
		// description is empty.
		generateDescription(typed, result);
		result.append("          <complexType>").append(NEWLINE);
		result.append("            <sequence>").append(NEWLINE);
		result.append("              <element name=\"entry\" minOccurs=\"0\" maxOccurs=\"unbounded\">")
				.append(NEWLINE);
		result.append("                 <complexType>").append(NEWLINE);
		result.append("                   <sequence>").append(NEWLINE);
		result.append("                     <element name=\"key\" type=\"").append(getMappedType(typed.getKeyType(), caller)).append("\"/>")
				.append(NEWLINE);
		result.append("                     <element name=\"value\" type=\"").append(getMappedType(typed.getType(), caller)).append("\"/>")
				.append(NEWLINE);
		result.append("                   </sequence>").append(NEWLINE);
		result.append("                 </complexType>").append(NEWLINE);
		result.append("              </element>").append(NEWLINE);
		result.append("            </sequence>").append(NEWLINE);
		result.append("          </complexType>").append(NEWLINE);
		result.append("        </element>");
		return result.toString();
	}

	/**
	 * Renders a collection as a nillable wrapper holding zero or more "element" children of the
	 * item's mapped type.
	 */
	private static String typedToElementIterable(TypedNamedMagic typed, Context caller, boolean optional) {

		StringBuffer result = new StringBuffer();
		result.append("<element nillable=\"true\" name=\"");
		result.append(VRXMLUtil.toXmlName(typed.getName()));
		result.append("\"");
		if (optional) {
			result.append(" minOccurs=\"0\"");
		}
		result.append(">");
		result.append(NEWLINE);
		generateDescription(typed, result);
		result.append("          <complexType>").append(NEWLINE);
		result.append("            <sequence>").append(NEWLINE);
		result.append("              <element name=\"element\" type=\"")
				.append(getMappedType(typed.getType(), caller))
				.append("\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>").append(NEWLINE);
		result.append("            </sequence>").append(NEWLINE);
		result.append("          </complexType>").append(NEWLINE);
		result.append("        </element>");
		return result.toString();
	}

	/**
	 * Appends an annotation block only when the escaped description is non-empty.
	 */
	private static void generateDescription(TypedNamedMagic typed, StringBuffer result) {

		String description = getDescription(typed);
		if (description.length() > 0) {
			result.append("          <annotation>").append(NEWLINE);
			result.append("            <documentation>").append(description).append("</documentation>")
					.append(NEWLINE);
			result.append("          </annotation>").append(NEWLINE);
		}
	}

	/**
	 * The text is XML-escaped so that characters such as '<' or '&' in a description cannot break
	 * the documentation element.
	 */
	public static String getDescription(Describable describable) {

		Description descr = LanguageUtil.getLocalizedDescription(describable);
		if (hasDescription(describable)) {
			return StringEscapeUtils.escapeXml(descr.getText());
		} else {
			return "";
		}
	}

	/**
	 * Counts a description only when it exists, has text, and that text is non-empty.
	 */
	public static boolean hasDescription(Describable describable) {

		Description descr = LanguageUtil.getLocalizedDescription(describable);
		return descr != null && descr.getText() != null && descr.getText().length() > 0;
	}

	/**
	 * Drops declared attributes that match a superclass attribute in name, type name, key type
	 * name and all collection flags. A same-named attribute with a different type is kept.
	 */
	public static List<Attribute> filterDeclaredAttributes(VRClass vrclazz) {

		EList<Attribute> declared = vrclazz.getAttributes();
		VRClass superclass = vrclazz.getSuperclass();
		if (superclass != null) {
			// The declared list is copied so removals never touch the model's own list. Without a
			// superclass, the live list is returned as is.
			List<Attribute> list = new ArrayList<Attribute>(declared);
			// Attributes are grouped by name, so each declared attribute is only compared with
			// superclass attributes of the same name.
			Map<String, List<Attribute>> superAttributes = getSuperAttributesByName(superclass.getAllAttributes());
			for (Iterator<Attribute> iterator = list.iterator(); iterator.hasNext();) {
				Attribute attribute = iterator.next();
				if (isOverridingAttribute(attribute, superAttributes.get(attribute.getName()))) {
					iterator.remove();
				}
			}
			return list;
		}
		return declared;
	}

	/**
	 * A null list means no superclass attribute carries this name, so nothing is overridden.
	 */
	private static boolean isOverridingAttribute(Attribute attribute, List<Attribute> attributesFromSuperClasses) {

		if (attributesFromSuperClasses != null) {
			for (Attribute superAttribute : attributesFromSuperClasses) {
				if (sameAttributeInXsd(attribute, superAttribute)) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean sameAttributeInXsd(Attribute a, Attribute b) {

		boolean sameName = a.getName().equals(b.getName());
		boolean sameType = sameTypeName(a, b);
		boolean sameKeyType = sameKeyTypeName(a, b);
		boolean sameCollectionSettings = sameCollectionSettings(a, b);
		return sameName && sameType && sameKeyType && sameCollectionSettings;
	}

	/**
	 * Each XOR is true when one flag is set and the other is not. The negations therefore require
	 * all four flags to agree.
	 */
	private static boolean sameCollectionSettings(Attribute a, Attribute b) {

		return !(a.isIterable() ^ b.isIterable()) 
				&& !(a.isOrdered() ^ b.isOrdered()) 
				&& !(a.isUnique() ^ b.isUnique()) 
				&& !(a.isMap() ^ b.isMap());
	}

	/**
	 * Two null key type names count as equal, while exactly one null counts as different. Example:
	 * "String" against null makes the XOR true, so the result is false.
	 */
	private static boolean sameKeyTypeName(Attribute a, Attribute b) {

		if (((a.getKeyTypeName() != null) ^ (b.getKeyTypeName() != null)) == false) {
			if (a.getKeyTypeName() != null) {
				return a.getKeyTypeName().equals(b.getKeyTypeName());
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * This applies the same null rules as sameKeyTypeName, but to the main type name.
	 */
	private static boolean sameTypeName(Attribute a, Attribute b) {

		boolean sameType = false;
		if (((a.getTypeName() != null) ^ (b.getTypeName() != null)) == false) {
			if (a.getTypeName() != null) {
				sameType = a.getTypeName().equals(b.getTypeName());
			} else {
				sameType = true;
			}
		}
		return sameType;
	}

	/**
	 * All attributes sharing a name are kept in one list, so several hierarchy levels declaring
	 * the same name are all checked.
	 */
	private static Map<String, List<Attribute>> getSuperAttributesByName(EList<Attribute> attributes) {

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
	 * The base class walks up the context chain, while each subclass decides which parameters to
	 * keep by appending them to the shared result list.
	 */
	protected static abstract class AbstractParameterCollector {

		private final InterfaceContext currentContext;

		public AbstractParameterCollector(InterfaceContext currentContext) {

			this.currentContext = currentContext;
		}

		// walks up the containing interface contexts and hands every parameter to the subclass
		public final List<Parameter> collect() {

			// This local is typed Object so the loop can step onto a container that is not an
			// InterfaceContext and stop there. It shadows the field.
			Object currentContext = this.currentContext;
			List<Parameter> result = new ArrayList<Parameter>();
			while (currentContext instanceof InterfaceContext) {
				InterfaceContext ic = (InterfaceContext) currentContext;
				List<Parameter> params = ic.getParameters();
				for (Parameter param : params) {
					handleParameter(param, result);
				}
				currentContext = ((EObject) currentContext).eContainer();
			}
			return result;
		}

		protected abstract void handleParameter(Parameter param, List<Parameter> result);

	}
}
