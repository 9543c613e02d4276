package com.zenraren.core.rules.codegenerator.java;

import com.zenraren.core.rules.codegenerator.java.internal.util.helpers.DecisionTableUtil;
import com.zenraren.core.rules.codegenerator.java.internal.util.helpers.IUniqueSuccessorTableElement;
import com.zenraren.core.rules.codegenerator.java.internal.util.helpers.ResourceTypeUtil;
import com.zenraren.core.rules.codegenerator.java.internal.util.helpers.UtilHelper;

import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.java.language.helpers.PathUtil;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.helpers.StatementMethodNameCreator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.language.util.IModelIntrospector;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.language.util.UtilityFactory;
import de.ixsaza.model.Context;
import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.Foreach;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.Rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.eclipse.emf.common.util.EList;

public abstract class AbstractJavaUtil {

	/**
	 * A shared instance is used for every name transformation in all subclasses.
	 */
	private static final SourceTransformUtil SOURCE = SourceTransformUtil.getInstance();

	public static final String DOT = ".";

	public static final String SLASH = "/";

	/**
	 * A static per-process model introspector.
	 */
	protected final static IModelIntrospector MODEL = UtilityFactory.createModelIntrospector();

	/**
	 * Wraps the boundary between the simple rule model and the Java type system
	 * of the target language.
	 */
	protected final TypeConverterWrapper typeConverter;

	protected AbstractJavaUtil(final ITypeConverter converter) {
		// The given converter is wrapped once and the wrapper is reused for every conversion.
		typeConverter = new TypeConverterWrapper(converter);
	}

	/**
	 * @return A package name for plugin related classes
	 */
	public abstract String runtimePackage();
	
	/**
	 * Obtain the Java signature of this type.
	 * 
	 * @param typed Typed element
	 * @return Java signature of this type
	 */
	public String getType(final Typed typed) {
		// Both checks run only when assertions are enabled. An unresolved proxy type would give a
		// wrong name.
		assert (typed.getType() != null) : "Unable to resolve " + typed;
		// The cast to NamedMagic is only there to build the message, so it is evaluated only when
		// the check fails.
		assert !typed.getType().eIsProxy() : "Type of " + ((NamedMagic) typed).getName() + " is a Proxy!";
		final IType converted = typeConverter.convert(typed);
		return converted.getFullyQualifiedName();
	}
	
	public String getObjectType(final Typed typed) {
		assert (typed.getType() != null) : "Unable to resolve " + typed;
		assert !typed.getType().eIsProxy() : "Type of " + ((NamedMagic) typed).getName() + " is a Proxy!";
		IType converted = typeConverter.convert(typed);
		// Primitive types are replaced by their wrapper type so that the name can be used where an
		// object is required.
		converted = TypeUtil.wrapIfNeccessary(converted);
		return converted.getFullyQualifiedName();
	}
	
	public boolean isPrimitiveType(final Typed typed) {
		final IType converted = typeConverter.convert(typed);
		return converted.isPrimitive();
	}

	/**
	 * Creates the full qualified name for inner beans, that are "real" java
	 * classes generated from VRClasses.
	 * 
	 * @param clazz
	 * @return the full qualified name.
	 */
	public String createFullQualifiedClassNameForInternalBeanType(final VRClass clazz) {
		return BeanTypeUtil.createFullQualifiedClassNameForInternalBeanType(clazz);
	}

	/**
	 * Checks whether the type of the given element is an internal bean.
	 * 
	 * @param typed
	 * @return true if the type is a non-external VRClass.
	 */
	public boolean isInternalBean(final Typed typed) {
		return checkIsInternalBean(typed.getType());
	}

	private static boolean checkIsInternalBean(final Type t) {
		return (t instanceof VRClass && !((VRClass) t).isExternal());
	}

	public String toUpperFirst(final String name) {
		return SOURCE.toUpperFirst(name);
	}

	public String toLowerFirst(final String name) {
		return SOURCE.toLowerFirst(name);
	}

	public String toPackageName(final String name) {
		return SOURCE.toPackageName(name);
	}

	/**
	 * Create a java interface name for the given context.
	 * 
	 * @param ctx
	 *            Context for which the interface name is to be created.
	 * @return interface name of the given context.
	 */
	public String toInterfaceName(final Context ctx) {
		return SOURCE.toInterfaceName(ctx);
	}

	public String toClassName(final Context ctx) {
		return SOURCE.toClassName(ctx);
	}

	/**
	 * Have a unique class name for each context.
	 * 
	 * @param ctx Context for which the unique class name is to be created
	 * @return unique class name of the given context.
	 */
	public String toUniqueClassName(final Context ctx) {
		return SOURCE.toUniqueClassName(ctx);
	}

	/**
	 * Have a unique name for each context.
	 * 
	 * @param ctx Context for which the variable is to be created
	 * @return unique variable name of the given context.
	 */
	public String toUniqueVariableName(final Context ctx) {
		// Produces the hidden context variable name rather than the plain variable name.
		return SOURCE.toHiddenContextVariableName(ctx);
	}

	public String toClassName(final VRClass clazz) {
		return SOURCE.toClassName(clazz.getName());
	}

	public String toVariableName(final String name) {
		return SOURCE.toVariableName(name);
	}

	/**
	 * Similar to {@link #toVariableName(String)} but do not translate
	 * some keywords like 'this'.
	 * 
	 * @param name
	 * @return the variable name
	 */
	public String toRealVariableName(final String name) {
		return SOURCE.toRealVariableName(name);
	}

	/**
	 * Translate the given string into a format that is used in Java
	 * identifiers.
	 */
	public String toJavaIdentifier(final String name) {
		return SOURCE.toJavaIdentifier(name);
	}

	/**
	 * Generate a piece of code that yields a Java representation of "value".
	 * <p>
	 * Simple types will be non-primitive:
	 * <p>
	 * Example: Let "int" be a simple type. Then
	 * <code>generateExpression(x, int) --> "Integer.valueOf(1)</code> if the
	 * value of "x" was "1".
	 * <p>
	 * Since we cannot create correct unwrap-expressions for anything other than
	 * a top-level expression, there are no arithmetics involved.
	 * <p>
	 * If you don't know what to use for targetType, use
	 * {@link #generateExpression(Expression)} instead.
	 * 
	 * @param value
	 * @param targetType
	 * @return the generated code (a Java expression)
	 */
	public abstract String generateValueEnsuringNonPrimitive(final Value value, Typed targetType);

	/**
	 * Calculate a piece of Java source code that mirrors the supplied
	 * expression, i.e. yields the same value.
	 * 
	 * @param expression
	 * @return the generated Java code
	 */
	public abstract String generateExpression(final Expression expression);

	/**
	 * Calculate a piece of Java source code that mirrors the supplied boolean
	 * expression, i.e. yields the same (boolean) value.
	 * 
	 * @param expression
	 * @return the generated Java code
	 */
	public abstract String generateBooleanExpression(final Expression expression);

	public String toAccessorName(final String name) {
		return SOURCE.toAccessorName(name);
	}

	public String toAccessorName(final TypedInitializable ti) {
		return SOURCE.toAccessorName(ti);
	}

	/**
	 * Creates - if necessary - the package name for this context on target code
	 * respectively.
	 * 
	 * @param ctx Context to be transformed.
	 * @return the package name for ctx
	 */
	public String toPackage(final Context ctx) {
		return toPackageStatement(ctx, false);
	}

	public String toBeanPackage(final VRClass clazz) {
		return BeanTypeUtil.createBeanPackage(clazz);
	}

	/**
	 * Translates a context into a (unique) name.
	 */
	public String nameContext(final Context ctx) {
		return SOURCE.createContextName(ctx);
	}

	public String fullNameContext(final Context ctx) {
		return SOURCE.createFullQualifiedContextName(ctx);
	}

	public String fullNameIContext(final Context ctx) {
		return SOURCE.createFullQualifiedIContextName(ctx);
	}

	public String nameIContext(final Context ctx) {
		return SOURCE.createIContextName(ctx);
	}

	public String nameRuleModel(final Context ctx) {
		return SOURCE.createRuleModelName(ctx);
	}

	public String nameRequestData(final Context ctx) {
		return SOURCE.createRequestName(ctx);
	}

	public String nameInnerRequestData(final Context ctx) {
		return SOURCE.createInnerRequestName(ctx);
	}

	public String fullNameInnerRequestData(final Context ctx) {
		return SOURCE.createFullQualifiedInnerRequestName(ctx);
	}

	public String fullNameRequestData(final Context ctx) {
		return SOURCE.createFullQualifiedRequestName(ctx);
	}

	public String smartNameRequestData(final Context ctx) {
		// Only a RulePackage uses the top-level request name. Every other context uses the inner
		// request name.
		if (ctx instanceof RulePackage) {
			return nameRequestData(ctx);
		}
		return nameInnerRequestData(ctx);
	}

	public String nameIRequestData(final Context ctx) {
		return SOURCE.createIRequestName(ctx);
	}

	public String nameVRClass(final VRClass clazz) {
		return SOURCE.toClassName(clazz.getName());
	}

	public String fullNameVRClass(final VRClass vrClass) {
		return SOURCE.createFullQualifiedClassName(vrClass);
	}

	public String nameRuleFactory(final Context ctx) {
		return SOURCE.createRuleFactoryName(ctx);
	}

	/**
	 * Create the full qualified factory name. Whereas nameRuleFactory is only for
	 * use in a distinct package.
	 * 
	 * @param ctx
	 * @return The name of the factory, with proper package prefix.
	 */
	public String fullNameRuleFactory(final Context ctx) {
		return SOURCE.createFullQualifiedRuleFactoryName(ctx);
	}

	@Deprecated
	public String nameVariation(final AbstractRule rule) {
		return SOURCE.createVariationName(rule);
	}

	public String nameRuleImpl(final AbstractRule rule) {
		return SOURCE.createRuleImplName(rule);
	}

	/**
	 * Creates a full qualified variation name for a rule.
	 * 
	 * @param rule
	 * @return The fully qualified variation name.
	 */
	@Deprecated
	public String fullNameVariation(final AbstractRule rule) {
		return SOURCE.createFullQualifiedVariationName(rule);
	}

	public String fullNameRuleImpl(final AbstractRule rule) {
		return SOURCE.createFullQualifiedRuleImplName(rule);
	}

	public String nameRule(final Rule rule) {
		return SOURCE.createRuleImplName(rule);
	}

	public String fullNameRule(final Rule rule) {
		return SOURCE.createFullQualifiedRuleName(rule);
	}

	public String fullNameResourceType(final ResourceTypeBinding resourceTypeBinding) {
		return ResourceTypeUtil.getImplClassName(resourceTypeBinding);
	}

	public String nameResourceType(final ResourceTypeBinding resourceTypeBinding) {
		return SOURCE.createResourceTypeName(resourceTypeBinding);
	}
	
	/**
	 * Generate code which mirrors the manipulation action.
	 * 
	 * @param manipulation
	 * @return A sequence of Java statements for the given manipulation
	 */
	public abstract String generateManipulation(Manipulation manipulation);

	public String toInternalPackage(final Context ctx) {
		return toPackageStatement(ctx, true);
	}

	/**
	 * Creates - in case necessary - the package name for this context on target
	 * code respectively.
	 * 
	 * @param ctx
	 *            to be transformed into a statement-worthy name
	 * @param internal
	 *            whether the additional suffix for internal packages is to be
	 *            added
	 * @return the package name for "ctx"
	 */
	private String toPackageStatement(final Context ctx, final boolean internal) {
		String name = ctx.getName();
		if (ctx instanceof RulePackage) {
			// For packages, an alias takes the place of the raw name when one is set.
			name = PathUtil.getNameOrAlias((RulePackage) ctx);
		}
		final String packageName = SOURCE.toPackageName(name);
		// A RuleModel has no enclosing context here, so only its optional package prefix comes
		// first. Every other context takes its parents' path from its parent.
		if (ctx instanceof RuleModel) {
			StringBuilder sb = new StringBuilder();
			String packagePrefix = PathUtil.getPackagePrefix((RuleModel) ctx, DOT);
			if (packagePrefix != null) {
				sb.append(packagePrefix);
			}
			// The internal form repeats the model's package name around the internal segment,
			// giving prefix + name + "." + internal + "." + name. The non-internal form is just
			// prefix + name.
			return internal ? sb.append(makeInternalPackageForRuleModel(ctx, packageName)).toString() : sb.append(packageName).toString();
		}
		StringBuilder sb = new StringBuilder();
		// This cast assumes every context that is not a RuleModel has a Context as its parent.
		final Context parent = (Context) ctx.getParent();
		sb.append(internal ? packagesInternal(parent) : packages(parent));
		sb.append(packageName);
		return sb.toString();
	}

	/**
	 * @param ctx
	 * @param packageName
	 * @return the internal package path for a rule model name (without prefix)
	 */
	private String makeInternalPackageForRuleModel(final Context ctx, final String packageName) {
		StringBuilder result = new StringBuilder();
		// The package name appears twice, before and after the internal package name, so the
		// result has the form name.internal.name.
		result.append(packageName).append(DOT).append(PathUtil.getInternalPackageName((RuleModel) ctx)).append(DOT).append(packageName);
		return result.toString();
	}

	public String packages(final Context ctx) {
		return PathUtil.transformParentsToPath(ctx, DOT);
	}

	public String packagesInternal(final Context ctx) {
		return PathUtil.transformParentsToInternalPath(ctx, DOT);
	}

	public String filePaths(final Context ctx) {
		return PathUtil.transformParentsToPath(ctx, SLASH);
	}

	public String filePathsInternal(final Context ctx) {
		return PathUtil.transformParentsToInternalPath(ctx, SLASH);
	}

	public String filePathsBean(final VRClass vrClass) {
		return BeanTypeUtil.createBeanFilePath(vrClass);
	}

	/**
	 * Translate a NamedElement into Java const.
	 * 
	 * @param ne
	 * @return the constant name
	 */
	public String toConstantName(final NamedElement ne) {
		return SOURCE.toConstantName(ne);
	}
	
	/**
	 * Translate a NamedElement into Java const.
	 * This method is binding aware and will return the internal constant name, - if present - for the current platform.
	 * 
	 * @param ne
	 * @return the constant name
	 */
	public String nameConstantNameBindingAware(NamedElement ne) {
		return SOURCE.toConstantNameBindingAware(ne);
	}

	public String createMethodName(final Statement statement) {
		StringBuilder sb = new StringBuilder();
		sb.append(StatementMethodNameCreator.getNameFor(statement.getClass()));
		// The statement id is appended so that several statements of the same kind get distinct
		// method names, for example "<name>_17".
		sb.append("_").append(statement.getId());
		return sb.toString();
	}

	/**
	 * Used for TableActions
	 * 
	 * @param ata
	 *            - the action the method is generated for
	 */
	public String createMethodName(final AbstractTableAction ata) {
		return StatementMethodNameCreator.getNameForImplClass(ata.getClass());
	}

	/**
	 * @param implObject
	 *            A suitable implClass object
	 * @return a (platform-specific) implementation class implClass name suitable for vmt
	 */
	public String toTemplateName(final Object implObject) {
		return StatementMethodNameCreator.getNameForImplClass(implObject.getClass());
	}

	/**
	 * @return the version of the used plugin
	 */
	public abstract String getPluginVersion();

	/**
	 * @return the version of used runtime
	 */
	public abstract String getRuntimeVersion();

	/**
	 * Calculate a special Java default value for the given typed element.
	 * 
	 * @param variable
	 * @return the necessary Java in form of a string
	 */
	public abstract String getDefaultValue(Typed variable);

	/**
	 * Determines the base type for a Foreach given a type.
	 * <p>
	 * This is a helper method which can be used by {@link Foreach} generators
	 * for easier implementation.
	 * 
	 * @param t
	 *            type name
	 * @return the base type
	 */
	public String getBaseType(final Typed t) {
		final IType type = typeConverter.convert(t);
		if (type instanceof IMultipleType) {
			return ((IMultipleType) type).getComponentType().getFullyQualifiedName();
		} else if (type instanceof IMapType) {
			return ((IMapType) type).getValueType().getFullyQualifiedName();
		}
		// Only multiple and map types have a base type. Any other type trips this check when
		// assertions are enabled; otherwise its own name is returned.
		assert (false) : "Calling this method on " + t + " seems to be wrong.";
		return type.getFullyQualifiedName();
	}

	/**
	 * Determines the key type for a map given a type.
	 * <p>
	 * This is a helper method which can be used by {@link Foreach} generators
	 * for easier implementation.
	 * 
	 * @param t
	 *            type name
	 * @return the key type
	 */
	public String getKeyType(final Typed t) {
		final IType type = typeConverter.convert(t);
		if (type instanceof IMapType) {
			return ((IMapType) type).getKeyType().getFullyQualifiedName();
		}
		// Only map types have a key type. Other types trip this check when assertions are enabled;
		// otherwise their own name is returned.
		assert (false) : "Calling this method on " + t + " seems to be wrong.";
		return type.getFullyQualifiedName();
	}

	/**
	 * Return whether statistics recording should be enabled or not.
	 */
	public boolean generateStatistics(final Context ctx) {
		final RuleModel ruleModel = MODEL.getRuleModel(ctx);
		assert (ruleModel != null) : "Expecting RuleModel to be non-null";
		return SettingsInvestigator.isStatisticsGenerationEnabled(ruleModel);
	}
	
	public String camelCaseName(final Context context)
	{
		return PathUtil.transformParentsToCamelCase(context);
	}
	
	/**
	 * Obtains unique rule names for given rules.
	 * 
	 * @param rules
	 *            A list with rules for which a unique name is to be obtained.
	 * @param forceLongNames
	 *            whether long names are enforced
	 */
	public Map<Rule, String> getUniqueRuleNames(final List<? extends Rule> rules, final boolean forceLongNames) {
		return UtilHelper.getUniqueRuleNames(rules, forceLongNames);
	}

	public abstract String makeCounter(final Counter counter);

	public abstract String makeForeach(final Foreach foreach);

	/**
	 * @param clazz
	 * @return a map of attribute values for a particular VRClass.
	 */
	public Map<Attribute, String> getAttributeValues(final VRClass clazz) {
		final Map<Attribute, String> map = new HashMap<Attribute, String>();
		final Value val = clazz.getDefaultValue();
		if (val instanceof StructuredValue) {
			final StructuredValue sv = (StructuredValue) val;
			// The default value must describe this very class, checked by identity. A value built
			// for another VRClass fails fast rather than mapping attributes across classes.
			if (sv.getVrClass() != clazz) {
				final String msg = "StructuredValue referencing '" + sv.getVrClass()
						+ "' does not match VRClass '" + clazz + "'";
				throw new IllegalStateException(msg);
			}
			// Every attribute gets an entry. Attributes with no stored value fall back to
			// getDefaultValue, so the map always covers all attributes of the class.
			for (final Object attributeObject : clazz.getAttributes()) {
				final Attribute attribute = (Attribute) attributeObject;
				final AttributeValue attrValue = sv.getValueFor(attribute);
				final String value;
				if (attrValue != null) {
					final IType converted = typeConverter.convert(attribute);
					// The value is first translated with the attribute's type as a hint and then
					// passed through convertTo. Both steps are needed so that the source matches
					// the declared attribute type.
					IJavaExpression javaExpr = toJava(attrValue.getValue(), converted);
					javaExpr = convertTo(javaExpr, converted);
					value = javaExpr.getSource();
				} else {
					value = getDefaultValue(attribute);
				}
				map.put(attribute, value);
			}
		} else {
			for (final Object attributeObject : clazz.getAttributes()) {
				final Attribute attribute = (Attribute) attributeObject;
				map.put(attribute, getDefaultValue(attribute));
			}
		}
		return map;
	}

	protected abstract IJavaExpression convertTo(final IJavaExpression javaExpr, final IType targetType);

	/**
	 * Calculate a Java expression that mirrors the given {@link Value}.
	 * 
	 * @param value
	 * @return the Java expression
	 */
	protected IJavaExpression toJava(final Value value) {
		return toJava(value, null);
	}

	/**
	 * Calculate a Java expression that is close to the given {@link Value}.
	 * 
	 * @param value the value
	 * @param targetType the intended target type
	 * @return the Java expression
	 */
	protected abstract IJavaExpression toJava(final Value value, final IType targetType);

	public String getActionImpl(final Action action) {
		final ActionBinding binding = MODEL.getDefaultBinding(action);
		if (binding != null) {
			final String implClassName = findImplClassName(binding);
			// Falls back to the standard action when there is no default binding, or when the
			// binding yields no implementation class.
			if (implClassName != null) {
				return implClassName;
			}
		}
		return getStandardActionName();
	}

	/**
	 * @return the name of the default rule action implementation
	 */
	protected abstract String getStandardActionName();

	/**
	 * Determines the implClass name accomplished by a service for the selected
	 * platform.
	 * 
	 * @param service
	 * @return the impl class name, or null, if it could not be determined.
	 */
	public abstract String getServiceImpl(final Service service);

	/**
	 * Determines the correct value for a given parameter from a given list of
	 * parameter values.
	 * 
	 * @param parameterValues
	 * @param param
	 * @return the correct value for a given parameter, or null if none matches
	 */
	public Value findValue(final List<?> parameterValues, final Parameter param) {
		for (final Object o : parameterValues) {
			assert (o instanceof ParameterValue) : "Expecting List of ParameterValues, but was " + o;
			final ParameterValue pv = (ParameterValue) o;
			// The first parameter value whose target equals param wins. Any later duplicates are
			// ignored.
			if (pv.getTarget().equals(param)) {
				return pv.getValue();
			}
		}
		return null;
	}

	/**
	 * Produce a Java fragment that mirrors given value
	 * 
	 * @param value
	 * @return the Java fragment
	 */
	public String valueToJava(final Value value) {
		return valueToJava(value, null);
	}

	/**
	 * Produce a Java fragment from the given value and target type.
	 * 
	 * @param value the value
	 * @param targetType the target type
	 * @return the Java fragment
	 */
	public abstract String valueToJava(final Value value, final IType targetType);

	/**
	 * Obtains a list with all parent context of the given rule,
	 * which are <b>not also</b> parent context of the given caller.
	 * 
	 * @param caller
	 * @param target
	 */
	public List<InterfaceContext> requiredParentPackages(final ExecutableContext caller, final Rule target) {
		final List<InterfaceContext> list = determineParentPackages(target);
		// A fresh copy is taken in determineParentPackages, so removing the caller's parents does
		// not change the model's own list.
		list.removeAll(MODEL.getParentContexts(caller));
		return list;
	}

	/**
	 * Obtains a list with all common parent context of the given
	 * caller and rule.
	 * 
	 * @param caller
	 * @param target
	 */
	public List<InterfaceContext> commonParentPackages(final ExecutableContext caller, final Rule target) {
		final List<InterfaceContext> list = determineParentPackages(target);
		// This keeps only the parents shared with the caller, again working on a copy.
		list.retainAll(MODEL.getParentContexts(caller));
		return list;
	}

	private static List<InterfaceContext> determineParentPackages(final Rule target) {
		// The list is copied so that callers can run removeAll or retainAll without changing the
		// introspector's result.
		final List<InterfaceContext> list = new ArrayList<InterfaceContext>(MODEL.getParentContexts(target));
		return list;
	}

	/**
	 * Create a Java-fragment that assigns a rule out-parameter a value.
	 * 
	 * @param out
	 * @return the Java expression which presents the assignment
	 */
	public abstract String generateRuleOutAssignment(final OutParameterAssignment out);

	/**
	 * Generate a Java expression which contains an assignment for a rule call.
	 * <p>
	 * Example: If the in-rule parameter is an integer "x" and given RuleCall
	 * template is "foo", the result is <code> foo.setX(42);</code>
	 * 
	 * @param in
	 *            value for assignment
	 * @param rule
	 *            for assignment
	 * @return the Java source code line that presents the assignment
	 */
	public abstract String generateRuleInAssignment(ParameterValue in, RuleCall rule);

	/**
	 * Generate a Java expression which contains an assignment for a out service
	 * call, returning simple type(s).
	 * <p>
	 * Example: If an out-parameter is an integer "x" and given Parameter
	 * implClass object, the result is <code>x = result;</code>
	 * 
	 * @param assignment
	 *            out-parameter to be assigned
	 * @param resultVar
	 *            name of the java variable from which to be assigned from
	 * @return the Java source code line that presents the assignment
	 */
	public abstract String generateServiceOutAssignment(final OutParameterAssignment assignment, final String resultVar);

	public String nameFeature(final NamedElement named) {
		return SOURCE.createFeatureID(named);
	}

	/**
	 * Creates an assignment of the value of an expression to a new exception
	 * variable with the provided name.
	 * 
	 * @param expr
	 * @param varName
	 * @return a string with the generated assignment
	 */
	public abstract String assignExceptionVar(final Expression expr, final String varName);

	/**
	 * Creates a blind cast to {@link Exception}, if the type needs it.
	 */
	public String blindCastToException(Value exceptionValue) {
		if (exceptionValue != null) {
			IJavaExpression javaExpr = toJava(exceptionValue);
			String src = javaExpr.getSource();
			// The cast is added only when the expression's type is the general object type. A more
			// specific type is emitted as it stands.
			if (isObjectType(javaExpr.getType())) {
				StringBuilder sb = new StringBuilder();
				sb.append('(').append(Exception.class.getName()).append(')');
				sb.append(src);
				src = sb.toString();
			}
			return src;
		}
		// A null exception value yields an empty fragment rather than an exception.
		return "";
	}

	protected abstract boolean isObjectType(final IType type);

	/**
	 * Compute the type of the exception variable in case the blind approach
	 * isn't applicable.
	 * 
	 */
	public String getExceptionVarType(final ErrorHandling eh) {
		// Fails early with a message naming the handler, because an unset variable cannot be
		// typed.
		if (eh.getExceptionVariable() == null) {
			throw new IllegalArgumentException("Cannot determine type of exception variable; was not set in " + eh);
		}
		IType type = typeConverter.convert(ExpressionGenerator.determinePartialExpression(eh.getExceptionVariable()));
		return type.getFullyQualifiedName();
	}

	public String fullNameRuleModel(final RuleModel ruleModel) {
		return SOURCE.createFullQualifiedRuleModelName(ruleModel);
	}

	/**
	 * Determines if an error is derived from a specific error only, excluding
	 * all derivations from the general error.
	 */
	public boolean hasSuperError(final ErrorClass ec) {
		// A superclass that is the general error does not count. Only a more specific parent makes
		// this true.
		return ec.getSuperclass() != null && !StandardModel.isGeneralError(ec.getSuperclass());
	}

	/**
	 * Extracts the implClass name for the given action binding.
	 * 
	 * @param action
	 *            the action binding
	 * @return the implClass name of the given action
	 */
	public abstract String findImplClassName(final ActionBinding action);

	/**
	 * Create a valid java string value
	 * @param value the string without quotes
	 * @return escaped string
	 */
	public String escapeJava(final String value) {
		return StringEscapeUtils.escapeJava(value);
	}

	/**
	 * Escapes a string for XML syntax
	 * @param value the string without quotes
	 * @return escaped string
	 */
	public static String escapeXml(final String value) {
		return StringEscapeUtils.escapeXml(value);
	}

	public int amountHorizontal(final DecisionTableRule dtrv) {
		return dtrv.getSpanGroups().size();

	}

	public int amountVertical(final DecisionTableRule dtrv) {
		final EList<TableGroupSpan> groups = dtrv.getSpanGroups();
		// Every span group has the same height, so the first group gives the vertical count. With
		// no groups the count is 0.
		if (groups.isEmpty()) {
			return 0;
		}
		final TableGroupSpan tgs = groups.get(0);
		return tgs.getSpans().size();
	}

	public abstract IType determineType(final AbstractTableAction ata);

	/**
	 * Returns the Java source of the entry at the given position of an
	 * {@link AbstractTableAction}.
	 * 
	 * @param x
	 * @param y
	 * @param spans
	 * @param ata
	 * @param targetType 
	 */
	public String getEntryAt(final int x, final int y, final int spans, final AbstractTableAction ata, final IType targetType) {
		final Value value = getValueAt(x, y, spans, ata);
		// An empty cell becomes the type's own init code for primitives, because "null" would not
		// compile there. Any other type gets the literal "null".
		if (value.isEmpty()) {
			if (targetType.isPrimitive()) {
				return targetType.getInitCode();
			} else {
				return "null";
			}
		}
		return convertValue(targetType, value);
	}

	protected abstract String convertValue(final IType type, final Value value);

	public boolean isNonEmptyValueAt(final int x, final int y, final int spans, final AbstractTableAction ata) {
		final Value value = getValueAt(x, y, spans, ata);
		return !value.isEmpty();
	}

	protected static Value getValueAt(final int x, final int y, final int spans, final AbstractTableAction ata) {
		// Entries are stored row by row, each row holding spans values, and x and y are both
		// 1-based. For example x=2, y=3, spans=4 gives index (1*4)+2 = 6. Out-of-range coordinates
		// fail in the list access, not here.
		final int index = ((x - 1) * spans) + (y - 1);
		final Value value = (Value) ata.getEntries().get(index);
		return value;
	}

	public List<IUniqueSuccessorTableElement> allDecisions(final TableElementTree root) {
		return DecisionTableUtil.findAllDecisions(root);
	}

	public int findExit(final TableElementTree root, final SuccessorTableElement leaf) {
		return DecisionTableUtil.findExit(root, leaf);
	}

	/**
	 * NOTE: The following method is too target language dependent.
	 * 
	 * @param action
	 * @param calculatedName
	 * @return the Java code which assigns the target attribute of the given
	 *         computation action
	 */
	public abstract String computationActionAssignment(final ComputationTableAction action, String calculatedName);

	/**
	 * Determines the member kind of the given typed element.
	 */
	public String whatMemberKind(final Typed member) {
		return UtilHelper.whatMemberKind(member);
	}

	public String writeAttributeMetaInfo(final Typed member) {
		return UtilHelper.writeAttributeMetaInfo(member);
	}

	/**
	 * Check if whether any of the Values of entries are of some empty-type.
	 * 
	 * @param ata
	 * @return true if yes
	 */
	public boolean containsEmptyValues(final AbstractTableAction ata) {
		return DecisionTableUtil.containsEmptyValues(ata);
	}

	/**
	 * Determines whether the decision table needs a dynamic calculation.
	 * 
	 * @param ata
	 * @return true for computation table actions
	 */
	public boolean needsDynamicCalculation(final AbstractTableAction ata) {
		// Only computation actions are calculated at run time; every other action uses table
		// values fixed at generation.
		return ata instanceof ComputationTableAction;
	}

	public abstract boolean isForcedLongNames(final RuleModel ruleModel);

	/**
	 * @param metaDataOwner
	 * @return Full qualified name of the .vrmeta file. depending on the concrete type
	 *         of container metaDataOwner, it is either in plug-in scope or the file
	 *         is associated to a nested, generated class.
	 * @throws RuntimeException if a relevant case was not covered.
	 */
	public String fullNameMetaInfo(final MetaDataOwner metaDataOwner) {
		if (metaDataOwner instanceof VRClass) {
			return BeanTypeUtil.createFullPathMetaInfoFileName((VRClass) metaDataOwner);
		} else if (metaDataOwner instanceof InterfaceContext) {
			final InterfaceContext context = (InterfaceContext) metaDataOwner;
			final StringBuilder sb = new StringBuilder();
			sb.append(PathUtil.transformParentsToInternalPath(context, SLASH));
			sb.append(nameContext(context) + ".vrmeta");
			return sb.toString();
		}
		// Reached for any owner that is neither a VRClass nor an InterfaceContext.
		throw new RuntimeException("Missing case");
	}

	/**
	 * Obtain a list of all local constants of an enumeration (non-literal
	 * constants only) or a VRClass.
	 * 
	 * @param type
	 *            must not be null
	 * @return A List of constants (or the empty list
	 *         if no constants are available).
	 * @throws IllegalArgumentException
	 *             if type was null
	 */
	public List<Constant> getConstants(final Type type) {
		if (type == null) {
			throw new IllegalArgumentException("Provided Type must not be null for getConstants().");
		}
		if (type instanceof Enumeration) {
			// For enumerations, the literal constants are left out.
			return ((Enumeration) type).getNonLiteralConstants();
		} else if (type instanceof VRClass) {
			return ((VRClass) type).getConstants();
		}
		// Other types have no local constants, so an immutable empty list is returned.
		return Collections.emptyList();
	}

	/**
	 * Creates a cast expression, casting a generic object into the specified
	 * Type.
	 * <p>
	 * Example: Given the argument targetType = java.lang.Integer, and object =
	 * 5, the expression "(Integer) 5" would be created.
	 * 
	 * @param targetType The type to cast to
	 * @param object The object that will be, and must be, compatible to target
	 *            type
	 * @return A String containing the cast-expression.
	 */
	public abstract String conversionFromObject(final Typed targetType, final String object);

	public abstract String getTargetLanguageName();

	/**
	 * @return a fully qualified name of the map interface
	 */
	public abstract String mapInterface();

	/**
	 * @return an empty map
	 */
	public abstract String emptyMap();

	/**
	 * @return an implementation of {@link Map}.
	 */
	public abstract String defaultMapImplementation();

	/**
	 * @return an implementation of {@link java.util.BitSet}.
	 */
	public abstract String bitSet();

	protected String callEmptyConstructor(final String type) {
		return "new " + type + "()";
	}

}
