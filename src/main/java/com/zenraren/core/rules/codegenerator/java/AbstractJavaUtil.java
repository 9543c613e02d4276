/*
 * Base for Java code generators that turn rule-model elements into Java source text, class names,
 * package names and file paths. Naming and path methods mostly pass through to a shared
 * SourceTransformUtil, PathUtil or BeanTypeUtil. Type questions go through the per-instance
 * typeConverter. Subclasses supply the abstract hooks that render values, expressions and
 * conversions. Concrete methods such as getAttributeValues, blindCastToException and getEntryAt
 * call back into those hooks. The decision-table helpers read cell values from each table action's
 * flat entry list, addressed by 1-based coordinates.
 */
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

/**
 * Holds no mutable state apart from the converter set once in the constructor. The static SOURCE
 * and MODEL helpers are shared by every instance and subclass.
 */
public abstract class AbstractJavaUtil {

   /**
    * Single shared instance that does the string transformations behind every name-building method
    * below.
    */
   private static final SourceTransformUtil SOURCE = SourceTransformUtil.getInstance();

   public static final String DOT = ".";

   public static final String SLASH = "/";

   /**
    * Created once, when the class loads. It is used to look up the rule model of a context, an
    * action's default binding, and the parent contexts of callers and rules.
    */
   protected static final IModelIntrospector MODEL = UtilityFactory.createModelIntrospector();

   /**
    * Wraps the converter passed to the constructor. Every type query in this class (getType,
    * getObjectType, isPrimitiveType, getBaseType, getKeyType, getAttributeValues,
    * getExceptionVarType) converts through it.
    */
   protected final TypeConverterWrapper typeConverter;

   protected AbstractJavaUtil(final ITypeConverter converter) {
      typeConverter = new TypeConverterWrapper(converter);
   }

   /**
    * Subclasses return the package of the runtime that generated code uses.
    */
   public abstract String runtimePackage();

   // PORTING_PATTERN: duplicate code --> replace with Strategy
   public String getType(final Typed typed) {
      // The assertions are checked only when the JVM runs with assertions enabled. The message
      // casts the element to NamedMagic, and that message is built only when the proxy check
      // fails.
      assert typed.getType() != null : "Unable to resolve " + typed;
      assert !typed.getType().eIsProxy() : "Type of " + ((NamedMagic)typed).getName() + " is a Proxy!";
      // The result can be a primitive name; getObjectType is the variant meant for places that
      // need an object type.
      final IType converted = typeConverter.convert(typed);
      return converted.getFullyQualifiedName();
   }

   public String getObjectType(final Typed typed) {
      assert typed.getType() != null : "Unable to resolve " + typed;
      assert !typed.getType().eIsProxy() : "Type of " + ((NamedMagic)typed).getName() + " is a Proxy!";
      IType converted = typeConverter.convert(typed);
      // This is the only step that differs from getType: the converted type goes through
      // TypeUtil.wrapIfNeccessary before its name is taken.
      converted = TypeUtil.wrapIfNeccessary(converted);
      return converted.getFullyQualifiedName();
   }

   public boolean isPrimitiveType(final Typed typed) {
      final IType converted = typeConverter.convert(typed);
      return converted.isPrimitive();
   }

   public String createFullQualifiedClassNameForInternalBeanType(final VRClass clazz) {
      return BeanTypeUtil.createFullQualifiedClassNameForInternalBeanType(clazz);
   }

   /**
    * Only the element's declared type is checked, not its converted Java type.
    */
   public boolean isInternalBean(final Typed typed) {
      return checkIsInternalBean(typed.getType());
   }

   private static boolean checkIsInternalBean(final Type t) {
      // Any type that is not a VRClass, including null, gives false. A VRClass gives true only
      // when it is not marked external.
      return (t instanceof VRClass) && !((VRClass)t).isExternal();
   }

   // PORTING_PATTERN: delegate
   public String toUpperFirst(final String name) {
      return SOURCE.toUpperFirst(name);
   }

   // PORTING_PATTERN: delegate
   public String toLowerFirst(final String name) {
      return SOURCE.toLowerFirst(name);
   }

   // PORTING_PATTERN: delegate
   public String toPackageName(final String name) {
      return SOURCE.toPackageName(name);
   }

   // PORTING_PATTERN: delegate
   public String toInterfaceName(final Context ctx) {
      return SOURCE.toInterfaceName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String toClassName(final Context ctx) {
      return SOURCE.toClassName(ctx);
   }

   // PORTING_PATTERN: delegate
   // TODO PORTING_PATTERN: really different function... create?
   public String toUniqueClassName(final Context ctx) {
      return SOURCE.toUniqueClassName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String toUniqueVariableName(final Context ctx) {
      return SOURCE.toHiddenContextVariableName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String toClassName(final VRClass clazz) {
      return SOURCE.toClassName(clazz.getName());
   }

   // PORTING_PATTERN: delegate
   public String toVariableName(final String name) {
      return SOURCE.toVariableName(name);
   }

   public String toRealVariableName(final String name) {
      return SOURCE.toRealVariableName(name);
   }

   // PORTING_PATTERN: delegate
   public String toJavaIdentifier(final String name) {
      return SOURCE.toJavaIdentifier(name);
   }

   // PORTING_PATTERN: good candidate for Double Dispatch
   public abstract String generateValueEnsuringNonPrimitive(final Value value, final Typed optional);

   // PORTING_PATTERN: good candidate for Double Dispatch
   // TODO PORTING_PATTERN: need different data;
   public abstract String generateExpression(final Expression expression);

   public abstract String generateBooleanExpression(final Expression expression);

   // PORTING_PATTERN: delegate
   public String toAccessorName(final String name) {
      return SOURCE.toAccessorName(name);
   }

   // PORTING_PATTERN: delegate
   public String toAccessorName(final TypedInitializable typed) {
      return SOURCE.toAccessorName(typed);
   }

   // PORTING_PATTERN: delegate
   public String toPackage(final Context ctx) {
      return toPackageStatement(ctx, false);
   }

   public String toBeanPackage(final VRClass clazz) {
      return BeanTypeUtil.createBeanPackage(clazz);
   }

   // PORTING_PATTERN: delegate
   public String nameContext(final Context ctx) {
      return SOURCE.createContextName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String fullNameContext(final Context ctx) {
      return SOURCE.createFullQualifiedContextName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String fullNameIContext(final Context ctx) {
      return SOURCE.createFullQualifiedIContextName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String nameIContext(final Context ctx) {
      return SOURCE.createIContextName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String nameRuleModel(final Context ctx) {
      return SOURCE.createRuleModelName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String nameRequestData(final Context ctx) {
      return SOURCE.createRequestName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String nameInnerRequestData(final Context ctx) {
      return SOURCE.createInnerRequestName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String fullNameInnerRequestData(final Context ctx) {
      return SOURCE.createFullQualifiedInnerRequestName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String fullNameRequestData(final Context ctx) {
      return SOURCE.createFullQualifiedRequestName(ctx);
   }

   public String smartNameRequestData(final Context ctx) {
      // A RulePackage gets the top-level request name; every other context gets the inner request
      // name.
      return (ctx instanceof RulePackage) ? nameRequestData(ctx) : nameInnerRequestData(ctx);
   }

   // PORTING_PATTERN: delegate
   public String nameIRequestData(final Context ctx) {
      return SOURCE.createIRequestName(ctx);
   }

   public String nameVRClass(final VRClass clazz) {
      return SOURCE.toClassName(clazz.getName());
   }

   public String fullNameVRClass(final VRClass clazz) {
      return SOURCE.createFullQualifiedClassName(clazz);
   }

   // PORTING_PATTERN: delegate
   public String nameRuleFactory(final Context ctx) {
      return SOURCE.createRuleFactoryName(ctx);
   }

   // PORTING_PATTERN: delegate
   public String fullNameRuleFactory(final Context ctx) {
      return SOURCE.createFullQualifiedRuleFactoryName(ctx);
   }

   // PORTING_PATTERN: duplicate code --> delegate, compare next one
   @Deprecated
   public String nameVariation(final AbstractRule var) {
      return SOURCE.createVariationName(var);
   }

   public String nameRuleImpl(final AbstractRule rule) {
      return SOURCE.createRuleImplName(rule);
   }

   @Deprecated
   public String fullNameVariation(final AbstractRule var) {
      return SOURCE.createFullQualifiedVariationName(var);
   }

   public String fullNameRuleImpl(final AbstractRule rule) {
      return SOURCE.createFullQualifiedRuleImplName(rule);
   }

   public String nameRule(final Rule rule) {
      return SOURCE.createRuleName(rule);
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

   // PORTING_PATTERN: good candidate for Double Dispatch
   public abstract String generateManipulation(final Manipulation manipulation);

   // PORTING_PATTERN: delegate
   public String toInternalPackage(final Context ctx) {
      return toPackageStatement(ctx, true);
   }

   /**
    * Builds a dotted package for a context. A RulePackage contributes its alias when PathUtil
    * finds one, otherwise its name. A RuleModel is a root: an optional prefix followed by its
    * package name, or by the internal form from makeInternalPackageForRuleModel. Any other context
    * appends its package name to the public or internal path of its parent.
    */
   private String toPackageStatement(final Context ctx, final boolean internal) {
      String name = ctx.getName();
      if (ctx instanceof RulePackage) {
         name = PathUtil.getNameOrAlias((RulePackage)ctx);
      }
      final String packageName = SOURCE.toPackageName(name);
      if (ctx instanceof RuleModel) {
         final StringBuilder sb = new StringBuilder();
         final String packagePrefix = PathUtil.getPackagePrefix((RuleModel)ctx, DOT);
         // A null prefix is skipped, so the rule model package then starts directly with its own
         // name.
         if (packagePrefix != null) {
            sb.append(packagePrefix);
         }
         return internal ? sb.append(makeInternalPackageForRuleModel(ctx, packageName)).toString() : sb.append(packageName).toString();
      }
      final StringBuilder sb = new StringBuilder();
      // The cast assumes that every context other than a RuleModel has a Context as its parent.
      final Context parent = (Context)ctx.getParent();
      // The parent path and packageName are joined directly, with no separator added here.
      sb.append(internal ? packagesInternal(parent) : packages(parent));
      sb.append(packageName);
      return sb.toString();
   }

   /**
    * Repeats the model's package name around the internal package name. For package name p and
    * internal name i the result is p.i.p.
    */
   private String makeInternalPackageForRuleModel(final Context ctx, final String packageName) {
      final StringBuilder result = new StringBuilder();
      result.append(packageName);
      result.append(DOT);
      result.append(PathUtil.getInternalPackageName((RuleModel)ctx));
      result.append(DOT);
      result.append(packageName);
      return result.toString();
   }

   /**
    * packages and filePaths differ only in the separator they pass to PathUtil: a dot for package
    * names, a slash for file paths. The internal pair below works the same way.
    */
   public String packages(final Context ctx) {
      return PathUtil.transformParentsToPath(ctx, DOT);
   }

   // no changes required; utilizes "PathUtil"
   public String packagesInternal(final Context ctx) {
      return PathUtil.transformParentsToInternalPath(ctx, DOT);
   }

   public String filePaths(final Context ctx) {
      return PathUtil.transformParentsToPath(ctx, SLASH);
   }

   // no changes required; utilizes "PathUtil"
   public String filePathsInternal(final Context ctx) {
      return PathUtil.transformParentsToInternalPath(ctx, SLASH);
   }

   public String filePathsBean(final VRClass clazz) {
      return BeanTypeUtil.createBeanFilePath(clazz);
   }

   // PORTING_PATTERN: delegate
   public String toConstantName(final NamedElement ne) {
      return SOURCE.toConstantName(ne);
   }

   // PORTING_PATTERN: delegate
   public String nameConstantNameBindingAware(final NamedElement ne) {
      return SOURCE.toConstantNameBindingAware(ne);
   }

   // PORTING_PATTERN: good candidate for Factory-Pattern
   public String createMethodName(final Statement statement) {
      // The prefix depends on the statement's runtime class, and the statement id keeps the name
      // unique. A statement with id 7 gives a name ending in _7.
      final StringBuilder sb = new StringBuilder();
      sb.append(StatementMethodNameCreator.getNameFor(statement.getClass()));
      sb.append('_');
      sb.append((statement.getId()));
      return sb.toString();
   }

   // PORTING_PATTERN: good candidate for Factory-Pattern
   public String createMethodName(final AbstractTableAction ata) {
      // Unlike the Statement overload, no id is appended, so all table actions of the same
      // implementation class get the same name.
      return StatementMethodNameCreator.getNameForImplClass(ata.getClass());
   }

   // good candidate for Factory-Pattern
   // PORTING_PATTERN: compare next method
   public String toTemplateName(final Object implObject) {
      return StatementMethodNameCreator.getNameForImplClass(implObject.getClass());
   }

   public abstract String getPluginVersion();

   public abstract String getRuntimeVersion();

   // PORTING_PATTERN: duplicate code
   public abstract String getDefaultValue(final Typed typed);

   // PORTING_PATTERN: duplicate code (and not only here)
   public String getBaseType(final Typed t) {
      // For a multiple type the element type is used, and for a map type the value type.
      final IType type = typeConverter.convert(t);
      if (type instanceof IMultipleType) {
         return ((IMultipleType)type).getComponentType().getFullyQualifiedName();
      }
      if (type instanceof IMapType) {
         return ((IMapType)type).getValueType().getFullyQualifiedName();
      }
      // Any other type is treated as a caller error, but only when assertions are enabled. Without
      // them the method returns the converted type's own name.
      assert false : "Calling this method on " + t + " seems to be wrong.";
      return type.getFullyQualifiedName();
   }

   public String getKeyType(final Typed t) {
      // Only map types have a key type. Any other type trips the assertion or, with assertions
      // off, falls back to the type's own name.
      final IType type = typeConverter.convert(t);
      if (type instanceof IMapType) {
         return ((IMapType)type).getKeyType().getFullyQualifiedName();
      }
      assert false : "Calling this method on " + t + " seems to be wrong.";
      return type.getFullyQualifiedName();
   }

   public boolean generateStatistics(final Context ctx) {
      // The flag is read from the rule model that owns the context. A context with no rule model
      // fails the assertion, or with assertions off reaches SettingsInvestigator with null.
      final RuleModel rm = MODEL.getRuleModel(ctx);
      assert rm != null : "Expecting RuleModel to be non-null";
      return SettingsInvestigator.isStatisticsGenerationEnabled(rm);
   }

   public String camelCaseName(final Context ctx) {
      return PathUtil.transformParentsToCamelCase(ctx);
   }

   public Map<Rule, String> getUniqueRuleNames(final List<? extends Rule> rules, final boolean forceLongNames) {
      return UtilHelper.getUniqueRuleNames(rules, forceLongNames);
   }

   // PORTING_PATTERN: good candidate for Double Dispatch
   public abstract String makeCounter(final Counter counter);

   // PORTING_PATTERN: good candidate for Double Dispatch
   public abstract String makeForeach(final Foreach foreach);

   /**
    * Maps each attribute of the class to the Java source of its initial value. Attributes that
    * have a structured default get that value rendered. All others get getDefaultValue. The result
    * is a HashMap, so iterating it does not follow the attribute order.
    */
   public Map<Attribute, String> getAttributeValues(final VRClass clazz) {
      final Map<Attribute, String> map = new HashMap<Attribute, String>();
      final Value val = clazz.getDefaultValue();
      if (val instanceof StructuredValue) {
         // property list
         final StructuredValue sv = (StructuredValue)val;
         // A structured default must describe this same class; a default belonging to another
         // class throws IllegalStateException instead of being mixed in.
         if (sv.getVrClass() != clazz) { // special situation: 'this' bean contains default value of another bean
            final String msg = "StructuredValue referencing '" + sv.getVrClass() + "' does not match VRClass '" + clazz
               + "'";
            throw new IllegalStateException(msg);
         }
         for (final Object oAttr : clazz.getAttributes()) {
            // The cast assumes the attribute list holds only Attribute instances; anything else
            // throws ClassCastException.
            final Attribute attribute = (Attribute)oAttr;
            final AttributeValue av = sv.getValueFor(attribute);
            final String value;
            if (av != null) {
               final IType converted = typeConverter.convert(attribute);
               // The attribute's converted type is passed as a hint when the value is rendered.
               // convertTo then adapts the resulting expression to that same type, so the source
               // fits the attribute.
               IJavaExpression javaExpr = toJava(av.getValue(), converted);
               javaExpr = convertTo(javaExpr, converted);
               value = javaExpr.getSource();
            }
            else {
               // No value is set for this attribute in the structured default, so the subclass's
               // default for its type is used.
               value = getDefaultValue(attribute);
            }
            map.put(attribute, value);
         }
      }
      else {
         // no structured default value
         for (final Object oAttr : clazz.getAttributes()) {
            // Without a structured default, every attribute takes the subclass default for its
            // type.
            final Attribute attribute = (Attribute)oAttr;
            map.put(attribute, getDefaultValue(attribute));
         }
      }
      return map;
   }

   /**
    * Subclass hook that adapts an already rendered expression to the given target type.
    */
   protected abstract IJavaExpression convertTo(final IJavaExpression expression, final IType type);

   protected IJavaExpression toJava(final Value value) {
      return toJava(value, null);
   }

   /**
    * Subclass hook that renders a model value as a Java expression. A null hint leaves the type to
    * the value itself, as the one-argument overload does.
    */
   protected abstract IJavaExpression toJava(final Value value, final IType optional);

   // PORTING_PATTERN: duplicate code
   public String getActionImpl(final Action a) {
      // Uses the implementation class from the action's default binding. It falls back to
      // getStandardActionName when there is no binding or when findImplClassName returns null.
      final ActionBinding ab = MODEL.getDefaultBinding(a);
      if (ab != null) {
         final String implClassName = findImplClassName(ab);
         if (implClassName != null) {
            return implClassName;
         }
      }
      return getStandardActionName();
   }

   protected abstract String getStandardActionName();

   // good candidate for Factory-Pattern
   // PORTING_PATTERN: compare previous method
   public abstract String getServiceImpl(final Service service);

   // PORTING_PATTERN: duplicate code
   // TODO best place for this util???
   public Value findValue(final List<?> parameterValues, final Parameter param) {
      // Linear scan that returns the value of the first entry whose target equals the parameter.
      // It returns null when none matches, including for an empty list.
      for (final Object o : parameterValues) {
         assert (o instanceof ParameterValue) : "Expecting List of ParameterValues, but was " + o;
         final ParameterValue pv = (ParameterValue)o;
         if (pv.getTarget().equals(param)) {
            return pv.getValue();
         }
      }
      return null;
   }

   // good candidate for Double Dispatch
   public String valueToJava(final Value value) {
      return valueToJava(value, null);
   }

   // good candidate for Double Dispatch
   // TODO PORTING_PATTERN: even worse...
   public abstract String valueToJava(final Value value, final IType optional);

   public List<InterfaceContext> requiredParentPackages(final ExecutableContext caller, final Rule target) {
      // The rule's parent contexts are copied into a new list, so removeAll changes only the copy.
      // The result holds the target's parents that the caller does not already have.
      final List<InterfaceContext> list = determineParentPackages(target);
      list.removeAll(MODEL.getParentContexts(caller));
      return list;
   }

   public List<InterfaceContext> commonParentPackages(final ExecutableContext caller, final Rule target) {
      // Same copy as requiredParentPackages, but retainAll keeps only the parents shared by caller
      // and target.
      final List<InterfaceContext> list = determineParentPackages(target);
      list.retainAll(MODEL.getParentContexts(caller));
      return list;
   }

   private static List<InterfaceContext> determineParentPackages(final Rule target) {
      // A fresh ArrayList is returned on every call, which is why both callers may change it
      // freely.
      final List<InterfaceContext> list = new ArrayList<InterfaceContext>();
      list.addAll(MODEL.getParentContexts(target));
      return list;
   }

   public abstract String generateRuleOutAssignment(final OutParameterAssignment assignment);

   public abstract String generateRuleInAssignment(final ParameterValue parameterValue, final RuleCall ruleCall);

   public abstract String generateServiceOutAssignment(final OutParameterAssignment assignment,
      final String variableName);

   // PORTING_PATTERN: delegate
   public String nameFeature(final NamedElement named) {
      return SOURCE.createFeatureID(named);
   }

   public abstract String assignExceptionVar(final Expression expression, final String exceptionVar);

   public String blindCastToException(final Value exceptionValue) {
      // A null value gives an empty string, so callers can always append the result.
      if (exceptionValue != null) {
         final IJavaExpression javaExpr = toJava(exceptionValue);
         String src = javaExpr.getSource();
         // Only expressions that isObjectType flags get a cast prefix. A source e becomes
         // (java.lang.Exception)e, and other expressions are returned unchanged.
         if (isObjectType(javaExpr.getType())) { // => need to cast
            final StringBuilder sb = new StringBuilder();
            sb.append('(').append(java.lang.Exception.class.getName()).append(')');
            sb.append(src);
            src = sb.toString();
         }
         return src;
      }
      return "";
   }

   /**
    * Subclass hook deciding whether an expression's type is treated as an object type, which
    * triggers the cast in blindCastToException.
    */
   protected abstract boolean isObjectType(final IType type);

   // PORTING_PATTERN: duplicate code
   public String getExceptionVarType(final ErrorHandling eh) {
      // An error handler without an exception variable has no type to report, so it is rejected
      // with IllegalArgumentException.
      if (eh.getExceptionVariable() == null) {
         throw new IllegalArgumentException(
            "Cannot determine type of exception variable; was not set in " + eh);
      }
      // The type comes from the partial expression built from the exception variable, not from a
      // declared type.
      final IType t = typeConverter.convert(ExpressionGenerator.determinePartialExpression(eh
         .getExceptionVariable()));
      return t.getFullyQualifiedName();
   }

   // PORTING_PATTERN: delegate
   public String fullNameRuleModel(final RuleModel rm) {
      return SOURCE.createFullQualifiedRuleModelName(rm);
   }

   public boolean hasSuperError(final ErrorClass e) {
      // True only for an error class that has a superclass which is not the general error. A class
      // that extends only the general error counts as having no super error.
      return e.getSuperclass() != null && !StandardModel.isGeneralError(e.getSuperclass());
   }

   /**
    * Subclass hook mapping an action binding to its implementation class. getActionImpl treats a
    * null result as not found.
    */
   public abstract String findImplClassName(final ActionBinding actionBinding);

   public String escapeJava(final String value) {
      // Java string-literal escaping from Apache Commons Lang. It is an instance method, unlike
      // escapeXml.
      return StringEscapeUtils.escapeJava(value);
   }

   public static String escapeXml(final String value) {
      return StringEscapeUtils.escapeXml(value);
   }

   public int amountHorizontal(final DecisionTableRule dtrv) {
      // The number of span groups in the table.
      return dtrv.getSpanGroups().size();
   }

   public int amountVertical(final DecisionTableRule dtrv) {
      // The number of spans in the first group; the other groups are not checked. A table with no
      // groups gives 0 rather than failing on get(0).
      final EList<TableGroupSpan> spanGroups = dtrv.getSpanGroups();
      if (spanGroups.isEmpty()) {
         return 0;
      }
      final TableGroupSpan tgs = spanGroups.get(0);
      return tgs.getSpans().size();
   }

   public abstract IType determineType(final AbstractTableAction ata);

   /**
    * Returns Java source for one table cell converted to the target type.
    */
   public String getEntryAt(final int x, final int y, final int spans, final AbstractTableAction ata,
      final IType targetType) {
      final Value value = getValueAt(x, y, spans, ata);
      // An empty cell becomes the target type's init code when the type is primitive, and the
      // literal null otherwise, so the source is valid either way.
      if (value.isEmpty()) {
         if (targetType.isPrimitive()) {
            return targetType.getInitCode();
         }
         return "null";
      }
      return convertValue(targetType, value);
   }

   /**
    * Subclass hook rendering a non-empty cell value as source of the target type.
    */
   protected abstract String convertValue(IType targetType, Value value);

   // PORTING_PATTERN: duplicate code
   public boolean isNonEmptyValueAt(final int x, final int y, final int spans, final AbstractTableAction ata) {
      // Reads the same cell as getEntryAt, so both must be given the same coordinates and span
      // count.
      final Value value = getValueAt(x, y, spans, ata);
      return !value.isEmpty();
   }

   // entries are stored row by row; x and y are 1-based
   protected static Value getValueAt(final int x, final int y, final int spans, final AbstractTableAction ata) {
      // spans is the row length. With x = 2, y = 3 and spans = 4 the index is 1 * 4 + 2 = 6.
      // Coordinates outside the entry list make get throw IndexOutOfBoundsException.
      final int index = ((x - 1) * spans + (y - 1));
      return ata.getEntries().get(index);
   }

   // gets a List of IUniqueSuccessorTableElements by a given TableElementTree

   public List<IUniqueSuccessorTableElement> allDecisions(final TableElementTree root) {
      // Collects the tree's decision elements through DecisionTableUtil.
      return DecisionTableUtil.findAllDecisions(root);
   }

   // get the exit of the branch that starts with a given SuccessorTableElement
   public int findExit(final TableElementTree root, final SuccessorTableElement leaf) {
      // Returns the exit number as computed by DecisionTableUtil for the branch starting at the
      // given leaf.
      return DecisionTableUtil.findExit(root, leaf);
   }

   public abstract String computationActionAssignment(final ComputationTableAction action, final String variableName);

   public String whatMemberKind(final Typed typed) {
      return UtilHelper.whatMemberKind(typed);
   }

   public String writeAttributeMetaInfo(final Typed attribute) {
      return UtilHelper.writeAttributeMetaInfo(attribute);
   }

   public boolean containsEmptyValues(final AbstractTableAction ata) {
      // Reports whether the action's entries include empty cells, as decided by DecisionTableUtil.
      return DecisionTableUtil.containsEmptyValues(ata);
   }

   public boolean needsDynamicCalculation(final AbstractTableAction ata) {
      // True only for computation actions; every other table action gives false.
      return ata instanceof ComputationTableAction;
   }

   public abstract boolean isForcedLongNames(final RuleModel ruleModel);

   public String fullNameMetaInfo(final MetaDataOwner metaDataOwner) {
      // Bean classes take their meta-info path from BeanTypeUtil.
      if (metaDataOwner instanceof VRClass) {
         return BeanTypeUtil.createFullPathMetaInfoFileName((VRClass)metaDataOwner);
      }
      else if (metaDataOwner instanceof InterfaceContext) {
         final InterfaceContext context = (InterfaceContext)metaDataOwner;
         final StringBuilder sb = new StringBuilder();
         // For interface contexts the path is the internal slash-separated parent path, then the
         // context name, then the .vrmeta suffix.
         sb.append(PathUtil.transformParentsToInternalPath(context, SLASH));
         sb.append(nameContext(context) + ".vrmeta");
         return sb.toString();
      }
      else {
         // Any other owner type is unsupported and fails at runtime.
         throw new RuntimeException("Missing case");
      }
   }

   public List<Constant> getConstants(final Type type) {
      // A null type is rejected explicitly instead of being treated as having no constants.
      if (type == null) {
         throw new IllegalArgumentException("Provided Type must not be null for getConstants().");
      }
      if (type instanceof Enumeration) {
         // Enumerations report only their non-literal constants.
         return ((Enumeration)type).getNonLiteralConstants();
      }
      if (type instanceof VRClass) {
         return ((VRClass)type).getConstants();
      }
      // Types other than enumerations and classes have no constants and get an immutable empty
      // list, so callers must not add to it.
      return Collections.emptyList();
   }

   public abstract String conversionFromObject(Typed t, String value);

   public abstract String getTargetLanguageName();

   public abstract String mapInterface();

   public abstract String emptyMap();

   public abstract String defaultMapImplementation();

   public abstract String bitSet();

   protected String callEmptyConstructor(final String clazz) {
      // Builds a no-argument constructor call from the class name exactly as given. For
      // java.util.HashMap it yields new java.util.HashMap().
      return "new " + clazz + "()";
   }
}
