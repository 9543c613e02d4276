/*
 * Builds the Java names used for generated code from model elements: class, interface, variable,
 * accessor and constant names, and fully qualified names for contexts, rules, requests, factories,
 * resource types, data sources and state flows. Nearly every name passes through toJavaIdentifier,
 * which replaces illegal characters and guards reserved words. Qualified names are a PathUtil
 * parent path followed directly by a simple name. One shared instance is reached through
 * getInstance, and its interface prefix is state that every interface-name method reads.
 */
package de.ixsaza.java.language.helpers;

import de.ixsaza.java.language.RESERVED_WORDS;
import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.model.Context;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.util.ModelNavigator;

import java.beans.Introspector;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

public class SourceTransformUtil {

	private static final String CONTEXT = "context";

	public static final String GENERATED_DATASOURCE_PACKAGE = "vrdatasources";

	private static final String RESOURCE_TYPE_POSTFIX = "ResourceType";

	private static final String FACTORY_POSTFIX = "Factory";

	private static final String REQUEST_DATA_POSTFIX = "RequestData";

	private static final String RULE_MODEL_POSTFIX = "RuleModel";
	
	private static final String STATEFLOW_FACTORY_POSTFIX = "StateflowFactory";

	private static final String CONTEXT_PREFIX = "Context";

	public static final char REPLACEMENT_CHAR = '_';

	private static final String FEATURE_ID_PREFIX = "VR_ID_";

	private static final char VAR_PREFIX = '_';

	/**
	 * Shared by all callers of getInstance, so a prefix set through setInterfacePrefix applies to
	 * every later interface name built from it.
	 */
	private static final SourceTransformUtil INSTANCE = new SourceTransformUtil();

	/**
	 * Prepended by both toInterfaceName methods and so by createIContextName, createIRequestName
	 * and createRuleName.
	 */
	private String interfacePrefix = "I";

	protected SourceTransformUtil() {
		super();
		interfacePrefix = "I";
	}

	public static SourceTransformUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Lower-cases the whole name before sanitising, so "My-Pkg" becomes "my_pkg".
	 */
	public String toPackageName(String original) {
		return toJavaIdentifier(original.toLowerCase());
	}

	/**
	 * Transforms <code>abcDef</code> to <code>AbcDef</code>
	 * 
	 * @param original
	 * @return
	 */
	public String toUpperFirst(String original) {
		return StringUtils.capitalize(original);
	}

	/**
	 * Transforms <code>AbcDef</code> to <code>abcDef</code>
	 * 
	 * @param original
	 * @return
	 */
	public String toLowerFirst(String original) {
		return StringUtils.uncapitalize(original);
	}

	/**
	 * Just like {@link #toUpperFirst(String)} but prevents Keywords with
	 * special characters being used as classname.
	 * 
	 * @param original
	 * @return
	 */
	public String toClassName(String original) {
		return toJavaIdentifier(toUpperFirst(original));
	}

	public String toClassName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(toJavaIdentifier(toUpperFirst(ctx.getName())));
		return sb.toString();
	}

	public String createDataTypeName(DataType type) {
		StringBuilder sb = new StringBuilder();
		sb.append(toJavaIdentifier(type.getName()));
		return sb.toString();
	}

	public String toUniqueClassName(Context ctx) {
		return internalToUniqueClassName(ctx, null);
	}

	/**
	 * Example: a context "order" whose parent is a Context, whose parent is not, gives "Order1";
	 * with the "context" prefix it gives "contextOrder1".
	 */
	private String internalToUniqueClassName(Context ctx, String optionalPrefix) {
		StringBuilder sb = new StringBuilder();
		if (optionalPrefix != null) {
			sb.append(optionalPrefix);
		}
		sb.append(toClassName(ctx));
		sb.append(determinePostfix(ctx));
		return sb.toString();
	}

	public String toHiddenContextVariableName(Context ctx) {
		return internalToUniqueClassName(ctx, CONTEXT);
	}

	/**
	 * Uses the lineage of the given context in order to create a string
	 * representation that depends on the provided data model only.
	 * 
	 * @param ctx
	 * @return
	 */
	private static String determinePostfix(Context ctx) {
		// Rule models get no depth suffix.
		if (ctx instanceof RuleModel) {
			return StringUtils.EMPTY;
		}
		// Counts how many ancestors in an unbroken chain are Contexts, stopping at the first
		// parent that is not one; a context without a Context parent gets "0".
		int x = 0;
		Context runner = ctx;
		while (runner.getParent() instanceof Context) {
			x++;
			runner = (Context) runner.getParent();
		}
		return String.valueOf(x);
	}

	public String toInterfaceName(String name) {
		return interfacePrefix + toClassName(name);
	}

	public String toInterfaceName(Context ctx) {
		return interfacePrefix + toClassName(ctx);
	}

	/**
	 * Just like {@link #toRealVariableName(String)} but with the variable
	 * prefix prepended.
	 * 
	 * @param name
	 * @return
	 */
	public String toVariableName(String name) {
		// VAR_PREFIX is a char, but because the right operand is a String this is string
		// concatenation, so "Name" becomes "_name".
		return VAR_PREFIX + toRealVariableName(name);
	}

	public String toRealVariableName(String name) {
		// Introspector.decapitalize leaves names whose first two letters are upper case unchanged,
		// so "URL" stays "URL" while "Url" becomes "url".
		return toJavaIdentifier(Introspector.decapitalize(name));
	}

	/**
	 * @param name
	 * @return the variable name with its first letter in upper case.
	 */
	public String toAccessorName(String name) {
		return toUpperFirst(toRealVariableName(name));
	}

	public String toAccessorName(TypedInitializable typed) {
		if (typed == null) {
			throw new IllegalArgumentException("Typed must not be null.");
		}
		String accessor = typed.getName();

		// For an attribute with a Java binding, the binding's attribute name is returned exactly
		// as stored, without toJavaIdentifier or capitalisation.
		if (typed instanceof Attribute) {
			final Attribute attr = (Attribute) typed;
			final JavaAttributeBinding b = TypeInvestigator.findJavaAttributeBinding(attr);
			if (b != null) {
				return b.getAttributeName();
			}
		}

		return toAccessorName(accessor);
	}

	public String getInterfacePrefix() {
		return interfacePrefix;
	}

	public void setInterfacePrefix(String prefix) {
		// Rejects null with an IllegalArgumentException; any other string, including an empty one,
		// is accepted.
		Validate.notNull(prefix, "prefix may not be null");
		interfacePrefix = prefix;
	}

	public String toConstantName(String name) {
		// The assertion only runs when assertions are enabled; otherwise a null name reaches
		// toUpperCase directly.
		assert (name != null) : "Expecting NamedElement to have a name but was null!";
		// Upper-cases first, then replaces illegal characters, so "max-speed" becomes "MAX_SPEED".
		return toJavaIdentifier(name.toUpperCase());
	}

	public String toConstantName(NamedElement ne) {
		return toConstantName(ne.getName());
	}

	public String toConstantNameBindingAware(NamedElement ne) {
		// A constant with a binding uses the bound name unchanged; a constant without one keeps
		// its own casing and is only sanitised; any other element is upper-cased through
		// toConstantName.
		if (ne instanceof Constant) {
			final JavaConstantBinding constantBinding = TypeInvestigator.findJavaConstantBinding((Constant) ne);
			if (constantBinding != null) {
				return constantBinding.getConstantName();
			}
			return toJavaIdentifier(ne.getName());
		}
		return toConstantName(ne);
	}

	/**
	 * Transforms the provided name to a name that can be used as a Java
	 * identifier.
	 * 
	 * @param name
	 * @return
	 */
	public String toJavaIdentifier(String name) {
		// Null and the empty string are both rejected, which also keeps chars[0] below in range.
		if (StringUtils.isEmpty(name)) {
			throw new IllegalArgumentException("Provided argument must not be null in order to create a valid Java identifier.");
		}
		final char[] chars = name.toCharArray();
		boolean first = true;
		// When the first character may start an identifier, scanning begins at index 1, so the
		// first character is kept as is.
		int i = 1;
		// Otherwise the first character is checked as an identifier part too, and an underscore is
		// prepended afterwards. Example: "1st day" keeps '1' (a valid part), turns the space into
		// '_' and yields "_1st_day"; "-x" yields "__x".
		if (!Character.isJavaIdentifierStart(chars[0])) {
			first = false;
			i = 0;
		}
		for (; i < chars.length; ++i) {
			if (!Character.isJavaIdentifierPart(chars[i])) {
				chars[i] = '_';
			}
		}
		String result = new String(chars);
		if (!first) {
			result = "_" + result;
		}
		// Runs after prefixing, so a reserved word such as "class" becomes "class_".
		if (RESERVED_WORDS.isReserved(result)) {
			result += "_";
		}

		return result;
	}

	/**
	 * Creates the name for the actual context interface. The logic used in this
	 * method must return the same results as in {@link #createContextName(Context)}.
	 * 
	 * @param ctx
	 * @return
	 */
	public String createIContextName(Context ctx) {
		// Example: context "order" gives "ContextOrder", then "IContextOrder" with the default
		// prefix; toClassName inside toInterfaceName leaves the already capitalised name
		// unchanged.
		return toInterfaceName(createContextName(ctx));
	}

	public String createFullQualifiedIContextName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		// No separator is added between path and simple name, so the path string has to carry the
		// trailing "." for the result to form a qualified name; the same holds for every
		// qualified-name method below.
		sb.append(PathUtil.transformParentsToPath(ctx, "."));
		sb.append(createIContextName(ctx));
		return sb.toString();
	}

	/**
	 * Creates the name for the actual context implementation. The logic used in
	 * this method must return the same results as in {@link #createIContextName(Context)}.
	 * 
	 * @param ctx
	 * @return
	 */
	public String createContextName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(CONTEXT_PREFIX);
		sb.append(toClassName(ctx));
		return sb.toString();
	}

	public String createFullQualifiedContextName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		// Uses the internal path variant of PathUtil, unlike createFullQualifiedIContextName, so
		// the interface and its implementation may be placed under different paths.
		sb.append(PathUtil.transformParentsToInternalPath(ctx, "."));
		sb.append(createContextName(ctx));
		return sb.toString();
	}

	public String createRuleModelName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(toClassName(ctx));
		sb.append(RULE_MODEL_POSTFIX);
		return sb.toString();
	}

	public String createFullQualifiedRuleModelName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(ctx, "."));
		sb.append(createRuleModelName(ctx));
		return sb.toString();
	}
	
	public String createStateflowFactoryName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(toClassName(ctx));
		sb.append(STATEFLOW_FACTORY_POSTFIX);
		return sb.toString();
	}

	public String createFullQualifiedStateflowFactoryName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(ctx, "."));
		sb.append(createStateflowFactoryName(ctx));
		return sb.toString();
	}
	
	public String createRequestName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(toClassName(ctx));
		sb.append(REQUEST_DATA_POSTFIX);
		return sb.toString();
	}

	public String createFullQualifiedRequestName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(ctx, "."));
		// Builds "I" + class name + "RequestData", the same simple name that createIRequestName
		// produces, and under the same path variant as createFullQualifiedIRequestName.
		sb.append(toInterfaceName(ctx));
		sb.append(REQUEST_DATA_POSTFIX);
		return sb.toString();
	}

	/**
	 * Produces the same simple name as createRequestName; only the qualified form differs, using
	 * the internal path.
	 */
	public String createInnerRequestName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(toClassName(ctx));
		sb.append(REQUEST_DATA_POSTFIX);
		return sb.toString();
	}

	public String createFullQualifiedInnerRequestName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToInternalPath(ctx, "."));
		sb.append(createInnerRequestName(ctx));
		return sb.toString();
	}

	public String createIRequestName(Context ctx) {
		return toInterfaceName(createRequestName(ctx));
	}

	public String createFullQualifiedIRequestName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(ctx, "."));
		sb.append(createIRequestName(ctx));
		return sb.toString();
	}

	public String createRuleFactoryName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(toClassName(ctx));
		sb.append(FACTORY_POSTFIX);
		return sb.toString();
	}

	public String createFullQualifiedRuleFactoryName(Context ctx) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToInternalPath(ctx, "."));
		sb.append(createRuleFactoryName(ctx));
		return sb.toString();
	}

	@Deprecated
	public String createVariationName(AbstractRule impl) {
		return toClassName(impl);
	}

	public String createRuleImplName(AbstractRule impl) {
		return toClassName(impl);
	}

	@Deprecated
	public String createFullQualifiedVariationName(AbstractRule impl) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToInternalPath(impl, "."));
		sb.append(createVariationName(impl));
		return sb.toString();
	}

	public String createFullQualifiedRuleImplName(AbstractRule impl) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToInternalPath(impl, "."));
		sb.append(createRuleImplName(impl));
		return sb.toString();
	}

	public String createRuleName(Rule impl) {
		return toInterfaceName(impl);
	}

	public String createFullQualifiedRuleName(Rule impl) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToInternalPath(impl, "."));
		sb.append(createRuleName(impl));
		return sb.toString();
	}

	public String createRequestImplClassName(Rule rule) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToInternalPath(rule, "."));
		// A Rule is passed where a Context is expected, so the request name follows the context
		// naming with the "RequestData" suffix under the rule's internal path.
		sb.append(createRequestName(rule));
		return sb.toString();
	}

	public String createRuleModelImplClassName(RuleModel ruleModel) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(ruleModel, "."));
		sb.append(createRuleModelName(ruleModel));
		return sb.toString();
	}

	public String createFullQualifiedResourceTypeName(ResourceTypeBinding resourceTypeBinding) {
		StringBuilder sb = new StringBuilder();
		// The binding's parent is cast to ResourceType, so a binding with any other parent fails
		// here with a ClassCastException; the path comes from the context that contains that
		// resource type, not from the binding itself.
		ResourceType parent = (ResourceType) resourceTypeBinding.getParent();
		Context context = ModelNavigator.findContainingContext(parent);
		sb.append(PathUtil.transformParentsToPath(context, "."));
		sb.append(createResourceTypeName(resourceTypeBinding));
		return sb.toString();
	}

	public String createResourceTypeName(ResourceTypeBinding resourceTypeBinding) {
		StringBuilder sb = new StringBuilder();
		sb.append(toClassName(resourceTypeBinding.getName()));
		sb.append(RESOURCE_TYPE_POSTFIX);
		return sb.toString();
	}

	public String createFullQualifiedDataSourceName(DataSource dataSource) {
		Context ctx = dataSource.getParentContext();
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(ctx, "."));
		// Data source classes are placed in an extra "vrdatasources" sub-package below their
		// parent context's path.
		sb.append(GENERATED_DATASOURCE_PACKAGE).append(".");
		sb.append(createDataSourceName(dataSource));
		return sb.toString();
	}

	public String createDataSourceName(DataSource dataSource) {
		return toClassName(dataSource.getName());
	}

	public String createFeatureID(NamedElement named) {
		return createFeatureID(named.getName());
	}

	public String createFeatureID(String name) {
		// Example: "max-speed" becomes "VR_ID_MAX_SPEED".
		return FEATURE_ID_PREFIX + toConstantName(name);
	}

	public String createFullQualifiedClassName(VRClass vrclass) {
		// External classes take their name from the Java bean type found by BeanTypeUtil; internal
		// classes get a name BeanTypeUtil builds for generated bean types.
		if (vrclass.isExternal()) {
			return BeanTypeUtil.findJavaBeanTypeName(vrclass);
		}
		return BeanTypeUtil.createFullQualifiedClassNameForInternalBeanType(vrclass);
	}

	public String createFullQualifiedStateFlowImplClassName(StateFlow stateflow) {
		StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToInternalPath(stateflow, "."));
		sb.append(createStateFlowName(stateflow));
		return sb.toString();
	}
	
	public String createStateFlowName(StateFlow stateflow) {
		return toClassName(stateflow);
	}

}
