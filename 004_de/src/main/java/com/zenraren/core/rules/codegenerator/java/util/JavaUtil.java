/*
 * Produces Java source text for the rule code generator from rule-model elements such as values,
 * expressions, typed members, data sources, rule and service calls, metadata and dates. Most
 * methods convert a model type to an IType through the inherited typeConverter and hand the work
 * to ExpressionGenerator, ValueUtil, ManipulationGenerator or TypeUtil, then return the resulting
 * source string. Many of these calls pass the environment configuration cached in conf.
 * initConfiguration fills conf from the rule model that contains a given object, and
 * clearConfiguration resets it, so initConfiguration has to run before generating for a model or a
 * null configuration is passed on. Constants are ordered by a replaceable sorting strategy, and
 * metadata is written either as a Java String array literal or as XML metaData elements.
 */
package com.zenraren.core.rules.codegenerator.java.util;

import com.zenraren.core.rules.codegenerator.java.AbstractJavaUtil;
import com.zenraren.core.rules.codegenerator.java.JavaCodeGenerator;
import com.zenraren.core.rules.codegenerator.java.internal.util.helpers.UtilHelper;
import com.zenraren.core.rules.codegenerator.java.util.constants.IConstantsCompileOrderSorterStrategy;

import de.ixsaza.generator.util.CommonNamespaceUtil;
import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.expressions.AssignmentUtil;
import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.ValueUtil;
import de.ixsaza.java.language.expressions.flowgenerators.CounterGenerator;
import de.ixsaza.java.language.expressions.flowgenerators.ForeachGenerator;
import de.ixsaza.java.language.expressions.flowgenerators.ManipulationGenerator;
import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.java.language.helpers.JavaFlowUtil;
import de.ixsaza.java.language.helpers.PathUtil;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.CollectionType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.ListType;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.SetType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.language.util.IModelIntrospector;
import de.ixsaza.java.language.util.UtilityFactory;
import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaDataSourceTypeBinding;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaResourceTypeBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaServiceTypeBinding;
import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.Foreach;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.util.ModelNavigator;
import de.ixsaza.model.util.QuoteUtil;
import de.ixsaza.runtime.vrinternal.action.StandardAction;
import de.ixsaza.runtime.vrinternal.code.IterableMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.MapMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.SimpleMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.functions.DateFunctions;
import de.ixsaza.runtime.vrinternal.functions.TimeFunctions;
import de.ixsaza.runtime.vrinternal.service.StandardService;
import de.ixsaza.runtime.vrinternal.util.EffectivityUtil;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;
import de.ixsaza.xsd.binding.XSDComponentBinding;
import de.ixsaza.xsd.binding.util.XSDComponentBindingUtil;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import javax.xml.namespace.QName;

import org.apache.commons.lang.Validate;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Java target-language utility; the superclass receives TypeConverter.INSTANCE, which the methods
 * below reach through the typeConverter field they use for every model-to-IType conversion.
 */
public class JavaUtil extends AbstractJavaUtil {
	/**
	 * Returned by runtimePackage as the package prefix of the generated runtime references.
	 */
	private static final String RUNTIME_PACKAGE = "de.ixsaza.runtime";
	private static final SourceTransformUtil SOURCE = SourceTransformUtil.getInstance();
	/**
	 * Static introspector shared by all instances; used for the required flag, constant detection
	 * and rule-model lookup. In allContainingVRClasses a parameter of the same name hides it.
	 */
	private static IModelIntrospector model = UtilityFactory.createModelIntrospector();

	/**
	 * Cached configuration read by getConfiguration; it is null until initConfiguration finds one
	 * and again after clearConfiguration, and every generator call that takes getConfiguration()
	 * receives whatever is stored here at that moment.
	 */
	private JavaRuleModelEnvironmentConfiguration conf = null;

	/**
	 * Strategy for sorting Constants in their compile order
	 */
	private IConstantsCompileOrderSorterStrategy constantsCompileOrderSorterStrategy = IConstantsCompileOrderSorterStrategy.DEFAULT_INSTANCE;

	public JavaUtil() {
		super(TypeConverter.INSTANCE);
	}

	@Override
	protected String getStandardActionName() {
		return StandardAction.class.getName();
	}

	@Override
	public String runtimePackage() {
		return RUNTIME_PACKAGE;
	}

	public JavaRuleModelEnvironmentConfiguration getConfiguration() {
		return conf;
	}

	public void clearConfiguration() {
		conf = null;
	}

	/**
	 * Always overwrites conf, with null when the object has no containing rule model or the model
	 * has no configuration, so settings from a previously processed model are never carried over.
	 */
	public void initConfiguration(EObject object) {
		// reset cached conf
		JavaRuleModelEnvironmentConfiguration configuration = null;
		RuleModel ruleModel = ModelNavigator.findContainingRuleModel(object);
		if (ruleModel != null) {
			configuration = SettingsInvestigator.findConfiguration(ruleModel);
		}
		conf = configuration;
	}

	/**
	 * Decides by the converted IType rather than by the isIterable/isMap flags of the model
	 * element, so the answer follows the Java type the element maps to.
	 */
	public boolean isCollectionAndMustBeProtected(TypedNamedMagic typed) {
		IType converted = typeConverter.convert(typed);
		return (converted instanceof ICollectionType) || (converted instanceof IMapType);
	}

	/**
	 * Builds a call such as the VRUtil class name followed by .synchronizeListIfNecessary(var),
	 * where var comes from toRealVariableName of the element name. The instanceof checks run in
	 * the order list, map, collection, set and the first match picks the method; any other
	 * converted type throws IllegalArgumentException naming that type.
	 */
	public String synchronizeCollection(TypedNamedMagic typed) {
		StringBuilder sb = new StringBuilder();
		sb.append(VRUtil.class.getName()).append('.');
		IType converted = typeConverter.convert(typed);
		if (converted instanceof ListType) {
			sb.append("synchronizeListIfNecessary");
		} else if (converted instanceof IMapType) {
			sb.append("synchronizeMapIfNecessary");
		} else if (converted instanceof CollectionType) {
			sb.append("synchronizeCollectionIfNecessary");
		} else if (converted instanceof SetType) {
			sb.append("synchronizeSetIfNecessary");
		} else {
			throw new IllegalArgumentException("No synchronisation method known for " + converted.getFullyQualifiedName());
		}
		sb.append('(').append(toRealVariableName(typed.getName())).append(')');
		return sb.toString();
	}

	@Override
	public String generateValueEnsuringNonPrimitive(Value value, Typed target) {
		IType targetType = typeConverter.convert(target);
		JavaRuleModelEnvironmentConfiguration configuration = getConfiguration();
		IJavaExpression javaExpression = ValueUtil.toJava(value, targetType, configuration);
		targetType = TypeUtil.wrapIfNeccessary(targetType);
		javaExpression = TypeUtil.convertTo(javaExpression, targetType);
		javaExpression = TypeUtil.wrapPrimitive(javaExpression);
		return javaExpression.getSource();
	}

	@Override
	public String generateExpression(Expression expression) {
		return generate(expression).getSource();
	}

	/**
	 * The Java exception type is taken from the type of the generated expression for the error
	 * handler's exception variable, returned fully qualified.
	 */
	public String getExceptionType(ErrorHandling errorHandling) {
		Expression variable = errorHandling.getExceptionVariable();
		IJavaExpression expression = generate(variable);
		return expression.getType().getFullyQualifiedName();
	}

	/**
	 * Shared entry point for expression generation so that every caller uses the current cached
	 * configuration.
	 */
	protected IJavaExpression generate(Expression expression) {
		return ExpressionGenerator.generate(expression, getConfiguration());
	}

	@Override
	public String generateBooleanExpression(Expression expression) {
		// Uses generateEqual instead of generate; when the resulting type offers a conversion to
		// boolean it is applied, otherwise the source is returned unchanged.
		IJavaExpression javaExpression = ExpressionGenerator.generateEqual(expression, getConfiguration());
		ITypeConversion typeConversion = javaExpression.getType().getTypeConversion(BooleanType.INSTANCE);
		if (typeConversion != null) {
			javaExpression = TypeUtil.convertTo(javaExpression, BooleanType.INSTANCE, typeConversion);
		}
		return javaExpression.getSource();
	}

	public String toDataSourcePackage(DataSource dataSource) {
		StringBuilder sb = new StringBuilder();
		// The parent-context path is joined with "." and "vrdatasources" is appended directly, so
		// any separator before it has to come from the path PathUtil returns.
		sb.append(PathUtil.transformParentsToPath(dataSource.getParentContext(), "."));
		sb.append("vrdatasources");
		return sb.toString();
	}

	public String fullNameDataSource(DataSource dataSource) {
		return SOURCE.createFullQualifiedDataSourceName(dataSource);
	}

	public String nameDataSource(DataSource dataSource) {
		return SOURCE.createDataSourceName(dataSource);
	}

	@Override
	public String generateManipulation(Manipulation manipulation) {
		return ManipulationGenerator.generate(manipulation, getConfiguration());
	}

	public String filePathsDataSource(DataSource dataSource) {
		StringBuilder sb = new StringBuilder();
		// Same path as toDataSourcePackage but joined with "/", and the result always ends with a
		// trailing "/".
		sb.append(PathUtil.transformParentsToPath(dataSource.getParentContext(), "/"));
		sb.append("vrdatasources").append("/");
		return sb.toString();
	}

	@Override
	public String getPluginVersion() {
		return JavaCodeGenerator.VERSION;
	}

	@Override
	public String getRuntimeVersion() {
		return de.ixsaza.runtime.Runtime.VERSION;
	}

	@Override
	public String getDefaultValue(Typed typed) {
		// Sources are tried in order: a Java constant binding, then the element's own default
		// value, then the default value of an alias type for single-valued elements, then an array
		// initializer, and finally the init code of the converted type.
		if (typed instanceof TypedInitializable) {
			TypedInitializable typedInit = (TypedInitializable) typed;
			// check for constant bindings
			JavaConstantBinding javaConstantBinding = TypeInvestigator.findJavaConstantBinding(typedInit);
			// A constant binding takes precedence over any default value defined in the model.
			if (javaConstantBinding != null) {
				return createFullQualifiedJavaConstantValue(javaConstantBinding);
			}
			Value value = typedInit.getDefaultValue();
			if (value != null) {
				JavaRuleModelEnvironmentConfiguration configuration = getConfiguration();
				return AssignmentUtil.toSource(value, typed, configuration);
			}
		}
		// Alias defaults apply only to single values; lists and maps fall through to the init code
		// of their converted type.
		if (!typed.isIterable() && !typed.isMap()) {
			Type type = typed.getType();
			if (StandardTypes.isAlias(type)) {
				Value defaultValue = type.getDefaultValue();
				// An alias default is skipped when it is empty or is an expression with empty
				// text, so such a value never yields empty generated source.
				if ((defaultValue != null) && !defaultValue.isEmpty() && !isEmptyExpression(defaultValue)) {
					JavaRuleModelEnvironmentConfiguration configuration = getConfiguration();
					return AssignmentUtil.toSource(defaultValue, type, configuration);
				}
			}
		}
		IType t = typeConverter.convert(typed);
		if (t instanceof ArrayType) {
			return buildArray(typed, t);
		}
		return t.getInitCode();
	}

	/**
	 * Only an ExpressionValue whose text is exactly the empty string counts as empty; text made of
	 * spaces does not.
	 */
	private boolean isEmptyExpression(Value value) {
		if (value instanceof ExpressionValue) {
			Expression expession = ((ExpressionValue) value).getExpression();
			if ("".equals(expession.getText())) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	/**
	 * build the full qualified java constant value from the given binding.
	 * 
	 * @param javaConstantBinding
	 * @return fully qualified java constant value
	 */
	private String createFullQualifiedJavaConstantValue(JavaConstantBinding javaConstantBinding) {
		// Example: declaring class "a.b.Outer$Inner" and constant "X" give "a.b.Outer.Inner.X";
		// the '$' of a nested class's binary name is replaced because Java source refers to nested
		// classes with '.'.
		StringBuilder sb = new StringBuilder();
		String declaringClassName = javaConstantBinding.getDeclaringClassName();
		sb.append(declaringClassName.replace('$', '.'));
		sb.append('.');
		sb.append(javaConstantBinding.getConstantName());
		return sb.toString();
	}

	public boolean isScaledBigDecimal(Typed typed) {
		// True only for single-valued elements that carry a fractional-digits setting;
		// doBigDecimalScale then attaches that scale to generated BigDecimal code.
		return !typed.isIterable() && !typed.isMap() && (TypeInvestigator.findFractionalDigits(typed) != null);
	}

	public String doBigDecimalScale(Typed typed, String bigDecimalCode) {
		return AssignmentUtil.attachBigDecimalScale(typed, bigDecimalCode);
	}

	private String buildArray(Typed typed, IType t) {
		// The cast to ArrayType below relies on the caller having found an ArrayType, which
		// getDefaultValue checks beforehand.
		assert TypeInvestigator.hasArrayTypeSetting(typed);
		JavaOrderedTypeSettings jots = TypeInvestigator.getJavaOrderedTypeSettings(typed.getTypeInfo().getLanguageOrderedTypeSettings());
		// Without ordered type settings the size is 0 and the result is the empty initializer "new
		// T[]{}".
		int size = jots != null ? jots.getArraySize() : 0;
		ArrayType array = (ArrayType) t;
		StringBuilder sb = new StringBuilder();
		sb.append("new ").append(array.getComponentType().getFullyQualifiedName());
		sb.append('[').append(']');
		sb.append('{');
		// Example: size 3 and component init code c produce "new T[]{c, c, c}" with T fully
		// qualified; each slot gets its own copy of the init code.
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(array.getComponentType().getInitCode());
		}
		sb.append('}');
		return sb.toString();
	}

	@Override
	public String makeCounter(Counter counter) {
		return CounterGenerator.generate(counter, getConfiguration());
	}

	@Override
	public String makeForeach(Foreach foreach) {
		return ForeachGenerator.generateForFragment(foreach, getConfiguration());
	}

	@Override
	protected IJavaExpression convertTo(IJavaExpression javaExpression, IType convertTo) {
		return TypeUtil.convertTo(javaExpression, convertTo);
	}

	/**
	 * Transforms the {@link Value} to a java expression.
	 */
	@Override
	protected IJavaExpression toJava(Value value, IType typeHint) {
		return ValueUtil.toJava(value, typeHint, getConfiguration());
	}

	@Override
	public String getServiceImpl(Service service) {
		// Uses the implementation class of the Java binding of the service type; with no service
		// type or no Java binding it falls back to StandardService.
		ServiceType st = service.getServiceType();
		if (st != null) {
			JavaServiceTypeBinding bind = SettingsInvestigator.findJavaServiceTypeBinding(st.getServiceTypeBindings());
			if (bind != null) {
				return bind.getImplClassName();
			}
		}
		return StandardService.class.getName();
	}

	@Override
	public String valueToJava(Value value, IType targetType) {
		// A null value yields the empty string, not a null literal.
		if (value != null) {
			IJavaExpression java = convertValue(value, targetType, getConfiguration());
			return java.getSource();
		}
		return ""; //$NON-NLS-1$
	}

	@Override
	public String generateRuleOutAssignment(OutParameterAssignment out) {
		// The value is read from the called rule's context, for example newRequestData.context
		// plus the unique class name of the source's context, then .get plus the accessor name of
		// the source, then (); it is typed with the source's converted type and assigned to the
		// target's partial expression.
		PartialExpression expression = ExpressionGenerator.determinePartialExpression(out.getTarget());
		InterfaceElement rightElem = out.getSource();
		IType type = typeConverter.convert(rightElem);
		StringBuilder sb = new StringBuilder();
		sb.append("newRequestData.context").append(toUniqueClassName(rightElem.getParentContext()));
		sb.append(".get").append(toAccessorName(rightElem.getName())).append("()");
		JavaExpression je = new JavaExpression(type, sb.toString());
		return ManipulationGenerator.generateAssignment(expression, je, getConfiguration(), true);
	}

	@Override
	public String generateRuleInAssignment(ParameterValue pv, RuleCall ruleCall) {
		// Produces a setter call context<UniqueName>.set<Accessor>(rValue); whether the right-hand
		// side is generated with references is decided by JavaFlowUtil.useReferences for the rule
		// call.
		Parameter target = pv.getTarget();
		IType targetType = typeConverter.convert(target);
		String rValue = ManipulationGenerator.generateRValue(pv.getValue(), JavaFlowUtil.useReferences(ruleCall), targetType,
			getConfiguration());
		StringBuilder sb = new StringBuilder();
		sb.append("context").append(toUniqueClassName(target.getParentContext()));
		sb.append(".set").append(toAccessorName(target.getName())).append('(');
		sb.append(rValue);
		sb.append(')');
		return sb.toString();
	}

	@Override
	public String generateServiceOutAssignment(OutParameterAssignment out, String mapName) {
		PartialExpression expression = ExpressionGenerator.determinePartialExpression(out.getTarget());
		InterfaceElement rightElem = out.getSource();
		// can't use primitive types
		IType type = TypeUtil.wrapIfNeccessary(typeConverter.convert(rightElem));
		StringBuilder sb = new StringBuilder();
		sb.append('(');
		// cast the value taken from the map to the right type
		sb.append('(').append(type.getFullyQualifiedName()).append(')');
		sb.append(mapName).append(".get(\"").append(rightElem.getName()).append("\"))");
		JavaExpression je = new JavaExpression(type, sb.toString());
		return ManipulationGenerator.generateAssignment(expression, je, getConfiguration(), true);
	}

	@Override
	public String assignExceptionVar(Expression left, String value) {
		// The value is cast to the type of the left side with no check, so a value of a different
		// type fails with ClassCastException when the generated code runs.
		IType t = typeConverter.convert(ExpressionGenerator.determinePartialExpression(left));
		// lets brute force it
		StringBuilder blindCast = new StringBuilder();
		blindCast.append('(').append(t.getFullyQualifiedName()).append(") ").append(value);
		return ManipulationGenerator.generateAssignment(left.getExpression(), new JavaExpression(t, blindCast.toString()),
			getConfiguration(), true);
	}

	@Override
	protected boolean isObjectType(IType type) {
		return ObjectType.INSTANCE.equals(type);
	}

	@Override
	public String findImplClassName(ActionBinding ab) {
		// Returns null when no implementation is selected or when it is not a Java action binding.
		ActionTypeBinding selectedImplementation = ab.getSelectedImplementation();
		if (selectedImplementation instanceof JavaActionTypeBinding) {
			return ((JavaActionTypeBinding) selectedImplementation).getImplClassName();
		}
		return null;
	}

	@Override
	public IType determineType(AbstractTableAction ata) {
		// A computation action's type is the type of its generated identifier expression; every
		// other table action is treated as boolean.
		if (ata instanceof ComputationTableAction) {
			ComputationTableAction cta = (ComputationTableAction) ata;
			IJavaExpression generated = ExpressionGenerator.generate(cta.getIdentifier(), getConfiguration());
			return generated.getType();
		}
		return BooleanType.INSTANCE;
	}

	@Override
	protected String convertValue(IType targetType, Value value) {
		// Unlike valueToJava, this variant also applies TypeUtil.convertIfPossible toward the
		// target type after translating the value.
		IJavaExpression java = convertValue(value, targetType, getConfiguration());
		java = TypeUtil.convertIfPossible(java, targetType);
		return java.getSource();
	}

	private static IJavaExpression convertValue(Value value, IType targetType,
		JavaRuleModelEnvironmentConfiguration configuration) {
		return ValueUtil.toJava(value, targetType, configuration);
	}

	@Override
	public String computationActionAssignment(ComputationTableAction cta, String code) {
		Expression e = cta.getIdentifier();
		// Validate.notEmpty throws IllegalArgumentException when the identifier text is null or
		// empty, before any expression is generated.
		Validate.notEmpty(e.getText(), "Unable to create an assignment. Value to assign to is not set");
		PartialExpression pe = ExpressionGenerator.determinePartialExpression(e);
		JavaRuleModelEnvironmentConfiguration config = getConfiguration();
		IJavaExpression left = ExpressionGenerator.generate(pe, config);
		// The supplied code is wrapped as an expression that has the same type as the left side,
		// and the assignment is then generated from the partial expression.
		IJavaExpression right = new JavaExpression(left.getType(), code);
		return ManipulationGenerator.generateAssignment(pe, right, config, true);
	}

	public boolean isJavaResourceType(ResourceTypeBinding rtb) {
		return rtb instanceof JavaResourceTypeBinding;
	}

	@Override
	public String whatMemberKind(Typed typed) {
		return UtilHelper.whatMemberKind(typed);
	}

	public String writeNewFeatureDescriptor(Typed typed) {
		// Writes one of three constructor calls: iterable members pass collection and component
		// classes, map members pass map, key and value classes plus the key type's representation,
		// and simple members pass their own type class. All three end with the type representation
		// and the required flag, for example new <SimpleDescriptor>(T.class, null, true).
		StringBuilder sb = new StringBuilder();
		sb.append("new ");
		IType type = typeConverter.convert(typed);
		if (typed.isIterable()) {
			// The casts to IMultipleType and MapType assume the converter returns those shapes for
			// iterable and map elements; any other shape fails here with ClassCastException.
			IMultipleType ct = (IMultipleType) type;
			sb.append(IterableMemberFeatureDescriptor.class.getName()).append('(');
			sb.append(ct.getFullyQualifiedName()).append(".class, ");
			sb.append(ct.getComponentType().getFullyQualifiedName()).append(".class, ");
		} else if (typed.isMap()) {
			MapType mt = (MapType) type;
			sb.append(MapMemberFeatureDescriptor.class.getName()).append('(');
			sb.append(mt.getFullyQualifiedName()).append(".class, ");
			sb.append(mt.getKeyType().getFullyQualifiedName()).append(".class, ");
			sb.append(makeFeatureDescriptorTypeRepresentation(typed.getKeyType())).append(", ");
			sb.append(mt.getValueType().getFullyQualifiedName()).append(".class, ");
		} else {
			sb.append(SimpleMemberFeatureDescriptor.class.getName());
			sb.append('(').append(getType(typed)).append(".class, ");
		}
		sb.append(makeFeatureDescriptorTypeRepresentation(typed.getType())).append(", ");
		sb.append(model.isRequired(typed)).append(')');
		return sb.toString();
	}

	private static String makeFeatureDescriptorTypeRepresentation(Type t) {
		// Only a VRClass is written as a quoted meta-info file path; any other type, including
		// null, becomes the literal null.
		if (t instanceof VRClass) {
			StringBuilder sb = new StringBuilder();
			sb.append('"').append(BeanTypeUtil.createFullPathMetaInfoFileName((VRClass) t)).append('"');
			return sb.toString();
		}
		return "null";
	}

	public String metaDataArray(Object o) {
		// Non-owners and owners left with no entries give the literal "null". Otherwise keys and
		// values are flattened into one array, for example entries a=1 and b without value give
		// new java.lang.String[] {"a", "1", "b", null}.
		if (o instanceof MetaDataOwner) {
			// LinkedHashMap keeps the entries in model order; a repeated key keeps its first
			// position but takes the later value.
			Map<String, String> metadata = new LinkedHashMap<>();
			for (MetaDataEntry entry : ((MetaDataOwner) o).getMetaDataEntries()) {
				metadata.put(entry.getKey(), entry.getValue());
			}
			if (o instanceof Parameter) {
				XSDMetadataUtil.toMap(metadata, (Parameter) o); // Metadata durch XSD-Metadaten ergänzen
			}
			if (!metadata.isEmpty()) {
				StringBuilder result = new StringBuilder("new java.lang.String[] {");
				Iterator<Map.Entry<String, String>> entries = metadata.entrySet().iterator();
				while (entries.hasNext()) {
					Map.Entry<String, String> entry = entries.next();
					appendMetaDataEntry(entry.getKey(), entry.getValue(), result);
					if (entries.hasNext()) {
						result.append(", ");
					}
				}
				result.append('}');
				return result.toString();
			}
		}
		return "null";
	}

	private void appendMetaDataEntry(String key, String value, StringBuilder result) {
		// Key and value are escaped with QuoteUtil.quote inside double quotes; a null value
		// becomes an unquoted null literal.
		result.append('"'); // start key
		result.append(QuoteUtil.quote(key));
		result.append("\", "); // end key
		if (value == null) {
			result.append("null");
		} else {
			result.append('"');
			result.append(QuoteUtil.quote(value));
			result.append('"');
		}
	}

	public String getQName(VRClass clazz) {
		// An XSD type binding, when present, supplies the component path directly; otherwise the
		// name is built from the namespace of the class's parent context and the class name, and
		// QName.toString renders it as "{ns}Person", or just "Person" when the namespace is empty.
		return
				// Wir prüfen als erstes, ob es evtl. ein XSDTypeBinding gibt, mit dem wir den Pfad bestimmen
				// können
				Optional.ofNullable(XSDComponentBindingUtil.getInstance().getXSDTypeBinding(clazz))
					.map(XSDComponentBinding::getComponentPath) // Nun erhalten wir direkt den Pfad
					.orElseGet(
						// Wir haben keine Typ-Bindung, somit können wir den QName aber dennoch generieren und
						// somit auch direkt die komplexe Typ-Definition erstellen. Dies erreichen wir über den
						// verwendeten Default-Namespace.
						() -> {
							RuleModel ruleModel = model.findRuleModel(clazz);
							// Als erstes bestimmen wir den im RuleModel (ggf. auch indirekt) gesetzten Namespace
							String prefix = CommonNamespaceUtil.resolveNsUriPrefix(ruleModel);
							String namespace = CommonNamespaceUtil.getNamespace(clazz.getParentContext(), prefix);
							// Aus diesem Namespace und dem Namen der Klasse können wir nun den QName bilden.
							QName name = new QName(namespace, clazz.getName());
							return name.toString();
						});
	}

	public String writeXSDTypeBinding(Attribute attribute) {
		// TODO: Cachen: Performance? HashMap<Attribute, String> attributeToXSDTypeBindingMapping
		Map<String, String> metadata = new LinkedHashMap<>();
		XSDMetadataUtil.toMap(metadata, attribute);
		StringBuilder result = new StringBuilder();
		appendXMLMetadata(result, metadata);
		return result.toString();
	}

	/**
	 * Same rendering as the attribute variant, applied to the XSD metadata of a constant.
	 */
	public String writeXSDTypeBinding(Constant constant) {
		StringBuilder result = new StringBuilder();
		Map<String, String> metadata = new LinkedHashMap<>();
		XSDMetadataUtil.toMap(metadata, constant);
		// Anschließend erhalten wir eine Schlüssel / Wert - Liste
		appendXMLMetadata(result, metadata);
		return result.toString();
	}

	/**
	 * Fügt die Daten aus {@code metadata} als XML zu {@code result} hinzu.
	 * 
	 * @param result
	 * @param metadata
	 */
	private void appendXMLMetadata(StringBuilder result, Map<String, String> metadata) {
		// The guard matters because deleteCharAt on an empty builder would throw; with entries,
		// the final newline is removed so the result has no trailing line break.
		if (!metadata.isEmpty()) {
			for (Map.Entry<String, String> entry : metadata.entrySet()) {
				result.append(metaDataXMLElement(entry.getKey(), entry.getValue()));
				// \n hinzufügen, dass wir mehrzeilig sind
				result.append('\n');
			}
			result.deleteCharAt(result.length() - 1);
		}
	}

	public String metaDataXMLElement(MetaDataEntry entry) {
		// Public form for a single model metadata entry; it renders the same element as the
		// private overload.
		return metaDataXMLElement(entry.getKey(), entry.getValue());
	}

	private String metaDataXMLElement(String key, Object value) {
		// Example: key "k" with value "v" gives <metaData key="k" value="v" />; a null value drops
		// the value attribute entirely. Both key and value pass through escapeXml.
		StringBuilder result = new StringBuilder();
		result.append("<metaData key=\"");
		result.append(escapeXml(key));
		result.append('"');
		if (value != null) {
			result.append(" value=\"");
			result.append(escapeXml(value.toString()));
			result.append('"');
		}
		result.append(" />");
		return result.toString();
	}

	public String toTypeDefinition(DataSource dataSource) {
		return UtilHelper.toTypeDefinition(dataSource);
	}

	@Override
	public String writeAttributeMetaInfo(Typed attribute) {
		return UtilHelper.writeAttributeMetaInfo(attribute);
	}

	public String getDataSourceClass(DataSourceType dataSourceType) {
		// Returns the empty string rather than null when the data source type has no Java binding.
		JavaDataSourceTypeBinding javaDataSourceType = TypeInvestigator.findJavaDataSourceType(dataSourceType);
		if (javaDataSourceType != null) {
			return javaDataSourceType.getImplClassName();
		}
		return "";
	}

	public String normalizeToGMTTime(Date date) {
		// Only the time fraction of the date is kept before the GMT shift and is emitted as an
		// argument to TimeFunctions.time.
		StringBuilder sb = new StringBuilder();
		sb.append(TimeFunctions.class.getName());
		sb.append(".time(");
		normalizeToGMT(sb, EffectivityUtil.extractTimeFraction(date, false));
		sb.append(')');
		return sb.toString();
	}

	public String normalizeToGMTDate(Date date) {
		// The whole date is shifted and emitted as an argument to DateFunctions.date.
		StringBuilder sb = new StringBuilder();
		sb.append(DateFunctions.class.getName());
		sb.append(".date(");
		normalizeToGMT(sb, date);
		sb.append(')');
		return sb.toString();
	}

	private static void normalizeToGMT(StringBuilder sb, Date date) {
		// Example: a date at 7200000 ms with a time zone offset of 3600000 ms appends "3600000L",
		// a long literal that the generated code passes on.
		sb.append(date.getTime() - TimeFunctions.getTimeZoneOffsetMillis());
		sb.append("L");
	}

	@Override
	public boolean isForcedLongNames(RuleModel rm) {
		// Looks up the configuration of the given model directly instead of using the cached conf;
		// without a configuration the answer is false.
		JavaRuleModelEnvironmentConfiguration configuration = SettingsInvestigator.findConfiguration(rm);
		if (configuration != null) {
			return configuration.isForceFullyQualifiedMethodNames();
		}
		return false;
	}

	@Override
	public String conversionFromObject(Typed typed, String targetExpression) {
		IType object = ObjectType.INSTANCE;
		// Boxes the target type first and applies the Object-to-target conversion when one exists;
		// otherwise the expression is returned as given, without a cast.
		IType targetType = typeConverter.convert(typed);
		// use the boxed type and apply a conversion from Object to it, if
		// there is one.
		targetType = TypeUtil.wrapIfNeccessary(targetType);
		ITypeConversion typeConversion = object.getTypeConversion(targetType);
		if (typeConversion != null) {
			return typeConversion.applyTo(targetExpression);
		}
		return targetExpression;
	}

	@Override
	public String getTargetLanguageName() {
		return "java";
	}

	@Override
	public String mapInterface() {
		return java.util.Map.class.getName();
	}

	@Override
	public String defaultMapImplementation() {
		// Source for a no-argument HashMap constructor call, built by callEmptyConstructor.
		return callEmptyConstructor(HashMap.class.getName());
	}

	@Override
	public String emptyMap() {
		return Collections.class.getName() + ".EMPTY_MAP";
	}

	@Override
	public String bitSet() {
		return BitSet.class.getName();
	}

	public List<Constant> sortConstantsInCompileOrder(DataContext ctx) {
		// A null context throws IllegalArgumentException before the constants are read.
		org.apache.commons.lang.Validate.notNull(ctx, "The passed DataContext must not be null.");
		return sortConstantsInCompileOrder(ctx.getConstants());
	}

	public List<VRClass> allContainingVRClasses(RuleModel model) {
		List<VRClass> classes = new ArrayList<>();
		// Collects every VRClass among a context's types, in their order, into the shared result
		// list.
		Consumer<DataContext> collector = ctx -> ctx
			.getTypes()
			.stream()
			.filter(VRClass.class::isInstance)
			.map(VRClass.class::cast)
			.forEach(classes::add);
		// eAllContents does not include the root, so the rule model's own types are collected
		// first.
		collector.accept(model);
		TreeIterator<EObject> contents = model.eAllContents();
		while (contents.hasNext()) {
			EObject next = contents.next();
			if (next instanceof DataContext) {
				collector.accept((DataContext) next);
			}
			if (!(next instanceof Context)) {
				// Descent stops below any element that is not a Context, so only nested contexts
				// are walked; a DataContext that is not a Context still contributes its own types.
				contents.prune();
			}
		}
		return classes;
	}

	/**
	 * Sorts the constants in their compile order using the configured strategy.
	 */
	public List<Constant> sortConstantsInCompileOrder(List<Constant> constants) {
		// The order returned depends entirely on the configured strategy, which starts as
		// DEFAULT_INSTANCE.
		return constantsCompileOrderSorterStrategy.sort(constants);
	}

	public void setConstantsCompileOrderSorterStrategy(
		IConstantsCompileOrderSorterStrategy constantsCompileOrderSorterStrategy) {
		// No null check is made here; a null strategy causes sortConstantsInCompileOrder to throw
		// NullPointerException.
		this.constantsCompileOrderSorterStrategy = constantsCompileOrderSorterStrategy;
	}

	public IConstantsCompileOrderSorterStrategy getConstantsCompileOrderSorterStrategy() {
		return constantsCompileOrderSorterStrategy;
	}

	public String makeMemberFeature(TypedNamedMagic element) {
		// Arguments are the quoted element name, the quoted identifier, the member kind, a feature
		// descriptor from writeNewFeatureDescriptor and the metadata array from metaDataArray, in
		// that order.
		StringBuilder sb = new StringBuilder();
		sb.append(MemberFeature.class.getName()).append('(');
		sb.append('"').append(element.getName()).append("\", \"");
		// Constants are referenced through toJavaIdentifier, while all other members use the
		// variable name from toRealVariableName.
		if (model.isConstant(element)) {
			sb.append(toJavaIdentifier(element.getName()));
		} else {
			sb.append(toRealVariableName(element.getName()));
		}
		sb.append("\", ");
		sb.append(whatMemberKind(element)).append(',');
		sb.append(writeNewFeatureDescriptor(element)).append(',');
		sb.append(metaDataArray(element)).append(')');
		return sb.toString();
	}

	public boolean isCatchAny(ErrorHandling errHandling) {
		// Throws IllegalStateException, naming the handler id and the variable text, when the
		// exception variable has no partial expression; otherwise returns true only when its type
		// is the standard Any type.
		PartialExpression partialExpression = errHandling.getExceptionVariable().getExpression();
		if (partialExpression == null) {
			throw new IllegalStateException(
				"PartialExpression null for ErrorHandling #" + errHandling.getId() + " with text " + errHandling
					.getExceptionVariable()
					.getText());
		}
		return StandardTypes.isAny(partialExpression.getType());
	}

}
