/*
 * Builds Java source text fragments for the rule code generator from rule-model elements: values,
 * expressions, assignments, data-source names, default values, feature descriptors, metadata
 * arrays and XML, and GMT-normalised date literals. Model elements are first mapped to IType
 * through the inherited typeConverter, then handed to ValueUtil, ExpressionGenerator or
 * ManipulationGenerator, and the resulting expression's source is returned. Most generators read
 * the configuration held in `conf`, so initConfiguration should run for an object of the current
 * rule model before them; otherwise they receive null or the configuration of an earlier model.
 * The order of constants is delegated to a replaceable sorter strategy.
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

public class JavaUtil extends AbstractJavaUtil{
	
	/**
	 * Package name handed out by runtimePackage().
	 */
	private static final String RUNTIME_PACKAGE = "de.ixsaza.runtime";
	/**
	 * Shared transformer used by fullNameDataSource and nameDataSource to produce data-source
	 * class names.
	 */
	private static final SourceTransformUtil SOURCE = SourceTransformUtil.getInstance();
	/**
	 * Static introspector shared by all instances; queried for required flags, constant detection
	 * and the owning rule model.
	 */
	private static IModelIntrospector model = UtilityFactory.createModelIntrospector();
	/**
	 * Stays null until initConfiguration runs, and again after clearConfiguration or when no rule
	 * model or configuration is found; every generator that calls getConfiguration passes this
	 * value on as it is.
	 */
	private JavaRuleModelEnvironmentConfiguration conf = null;
	
	/**
	 * Starts as the default instance and can be swapped through the setter; both
	 * sortConstantsInCompileOrder overloads use whatever is set at call time.
	 */
	private IConstantsCompileOrderSorterStrategy constantsCompileOrderSorterStrategy = IConstantsCompileOrderSorterStrategy.DEFAULT_INSTANCE;
	
	/**
	 * The converter passed to the superclass is what the inherited typeConverter field uses in the
	 * methods below.
	 */
	public JavaUtil() {
		super(TypeConverter.INSTANCE);
	}
	
	protected String getStandardActionName(){
		return StandardAction.class.getName();
	}
	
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
	 * Always overwrites conf, so an object outside any rule model clears a previously set
	 * configuration instead of keeping it.
	 */
	public void initConfiguration(EObject object){
		JavaRuleModelEnvironmentConfiguration configuration = null;
		RuleModel ruleModel = ModelNavigator.findContainingRuleModel(object);
		if(ruleModel != null){
			configuration = SettingsInvestigator.findConfiguration(ruleModel);
		}
		conf = configuration;
	}
	
	/**
	 * True for every converted type implementing ICollectionType or IMapType.
	 */
	public boolean isCollectionAndMustBeProtected(TypedNamedMagic typed) {
		final IType converted = typeConverter.convert(typed);
		return (converted instanceof ICollectionType) || (converted instanceof IMapType);
	}

	/**
	 * The checks run in order and the first match wins; for a list element x the result is the
	 * fully qualified VRUtil name followed by ".synchronizeListIfNecessary(" plus the real
	 * variable name of x and ")".
	 */
	public String synchronizeCollection(TypedNamedMagic typed) {
		final StringBuilder sb = new StringBuilder();
		sb.append( VRUtil.class.getName() ).append('.');
		final IType converted = typeConverter.convert(typed);
		if ( converted instanceof ListType ) {
			sb.append("synchronizeListIfNecessary");
		} else if ( converted instanceof IMapType ) {
			sb.append("synchronizeMapIfNecessary");
		} else if ( converted instanceof CollectionType ){
			sb.append("synchronizeCollectionIfNecessary");
		} else if ( converted instanceof SetType ){
			sb.append("synchronizeSetIfNecessary");			
		} else {
			// Converted types that match none of the four branches are rejected here, naming the
			// type in the message.
			throw new IllegalArgumentException("No synchronisation method known for "+converted.getFullyQualifiedName());
		}
		sb.append( '(' ).append( toRealVariableName(typed.getName()) ).append( ')' );
		return sb.toString();
	}
	
	/**
	 * The value is converted using the unwrapped target type as hint; only afterwards is the
	 * target wrapped and the expression converted and boxed, so the returned source denotes an
	 * object, not a primitive.
	 */
	public String generateValueEnsuringNonPrimitive( Value value, Typed target ) {
		IType targetType = typeConverter.convert(target);
		JavaRuleModelEnvironmentConfiguration configuration = getConfiguration();
		IJavaExpression javaExpression = ValueUtil.toJava(value, targetType, configuration);
		targetType = TypeUtil.wrapIfNeccessary(targetType);
		javaExpression = TypeUtil.convertTo(javaExpression, targetType);
		javaExpression = TypeUtil.wrapPrimitive(javaExpression);
		return javaExpression.getSource();
	}
	
	public String generateExpression( Expression expression ) {
		return generate(expression).getSource();
	}

	/**
	 * Generates the exception variable expression only to read its type and returns that type's
	 * fully qualified name.
	 */
	public String getExceptionType( ErrorHandling errorHandling ) {
		Expression variable = errorHandling.getExceptionVariable();
		IJavaExpression expression = generate(variable);
		return expression.getType().getFullyQualifiedName();
	}
	
	protected IJavaExpression generate( Expression expression ) {
		return ExpressionGenerator.generate(expression, getConfiguration());
	}
	
	/**
	 * Uses the equality form of the generator; a conversion to boolean is applied only when the
	 * expression's type offers one, otherwise the generated source is returned unchanged.
	 */
	public String generateBooleanExpression( Expression expression ) {
		IJavaExpression javaExpression = ExpressionGenerator.generateEqual(expression, getConfiguration());
		ITypeConversion typeConversion = javaExpression.getType().getTypeConversion(BooleanType.INSTANCE);
		if (typeConversion != null) {
			javaExpression = TypeUtil.convertTo( javaExpression, BooleanType.INSTANCE, typeConversion );
		}
		return javaExpression.getSource();
	}

	/**
	 * Joins the parent context path with dots and appends "vrdatasources"; filePathsDataSource
	 * builds the matching path with slashes plus a trailing slash.
	 */
	public String toDataSourcePackage( DataSource dataSource ) {
		final StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(dataSource.getParentContext(), "."));
		sb.append("vrdatasources");
		return sb.toString();
	}
	
	public String fullNameDataSource( DataSource dataSource ) {
		return SOURCE.createFullQualifiedDataSourceName( dataSource );
	}
	public String nameDataSource( DataSource dataSource ) {
		return SOURCE.createDataSourceName( dataSource );
	}
	
	public String generateManipulation( Manipulation manipulation ) {
		return ManipulationGenerator.generate(manipulation, getConfiguration());
	}

	public String filePathsDataSource(DataSource dataSource) {
		final StringBuilder sb = new StringBuilder();
		sb.append(PathUtil.transformParentsToPath(dataSource.getParentContext(), "/"));
		sb.append("vrdatasources").append("/");
		return sb.toString();
	}
	
	public String getPluginVersion() {
		return JavaCodeGenerator.VERSION;
	}
	
	public String getRuntimeVersion() {
		return de.ixsaza.runtime.Runtime.VERSION;
	}
		
	/**
	 * Sources are tried in order: a Java constant binding, the element's own default value, the
	 * alias type's default value, then array initialisation or the converted type's init code.
	 */
	public String getDefaultValue(Typed typed) {
		if (typed instanceof TypedInitializable) {
			final TypedInitializable typedInit = (TypedInitializable) typed;
			JavaConstantBinding javaConstantBinding = TypeInvestigator.findJavaConstantBinding(typedInit);
			if (javaConstantBinding != null){
				return createFullQualifiedJavaConstantValue(javaConstantBinding);
			} else {
				Value value = typedInit.getDefaultValue();
				if (value != null) {
					JavaRuleModelEnvironmentConfiguration configuration = getConfiguration();				
					return AssignmentUtil.toSource(value, typed, configuration);
				}				
			}
		}
		// Use default value from alias type if no other default value is set
		if( !typed.isIterable() && !typed.isMap() ) {				
			Type type = typed.getType();
			if( StandardTypes.isAlias( type ) ) {
				Value defaultValue = type.getDefaultValue();
				// A default counts as set only if it is non-null, not empty and not an expression
				// value with empty text.
				if( defaultValue != null && !defaultValue.isEmpty() && !isEmptyExpression( defaultValue ) ) { 
					JavaRuleModelEnvironmentConfiguration configuration = getConfiguration();				
					return AssignmentUtil.toSource(defaultValue, type, configuration);
				}				
			}
		}
		IType t = typeConverter.convert( typed );
		// Array types need their element count from the ordered type settings, so they are built
		// by buildArray instead of taking plain init code.
		if ( t instanceof ArrayType ) {
			return buildArray(typed, t);
		}else{			
			return t.getInitCode();		
		}
	}

	/**
	 * Only an ExpressionValue whose text is exactly the empty string counts as empty; any other
	 * value, including whitespace text, does not.
	 */
	private boolean isEmptyExpression(Value value) {
		if( value instanceof ExpressionValue ) {
			Expression expession = ((ExpressionValue)value).getExpression();
			if( "".equals( expession.getText() ) ) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Nested class names in binary form are turned into source form: declaring class "a.B$C" with
	 * constant "X" gives "a.B.C.X".
	 */
	private String createFullQualifiedJavaConstantValue(
			JavaConstantBinding javaConstantBinding) {
		final StringBuilder sb = new StringBuilder();
		String declaringClassName = javaConstantBinding.getDeclaringClassName();
		sb.append(declaringClassName.replace('$', '.'));
		sb.append('.');
		sb.append(javaConstantBinding.getConstantName());
		return sb.toString();
	}

	public boolean isScaledBigDecimal(Typed typed) {
		// True only for single-valued elements that carry a fractional-digits setting.
		return (!typed.isIterable()) && (!typed.isMap()) && TypeInvestigator.findFractionalDigits(typed)!=null;
	}

	public String doBigDecimalScale(Typed typed, String bigDecimalCode) {
		return AssignmentUtil.attachBigDecimalScale(typed, bigDecimalCode);
	}
	
	private String buildArray(Typed typed, IType t){		
		// Checked only when assertions are enabled; callers reach this method only for types
		// converted to ArrayType.
		assert(TypeInvestigator.hasArrayTypeSetting(typed));
		JavaOrderedTypeSettings jots = TypeInvestigator.getJavaOrderedTypeSettings(typed.getTypeInfo().getLanguageOrderedTypeSettings());
		final int size = jots != null ? jots.getArraySize(): 0;
		ArrayType array = (ArrayType)t;
		final StringBuilder sb = new StringBuilder();
		sb.append("new ").append(array.getComponentType().getFullyQualifiedName() );
		sb.append('[').append(']');
		sb.append('{');
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(array.getComponentType().getInitCode());
		}
		sb.append('}');
		return sb.toString();
	}

	public String makeCounter( Counter counter ) {
		return CounterGenerator.generate(counter, getConfiguration());
	}

	public String makeForeach( Foreach foreach ) {
		return ForeachGenerator.generateForFragment(foreach, getConfiguration());
	}

	@Override
	protected IJavaExpression convertTo(IJavaExpression javaExpression,
			IType convertTo) {
		return TypeUtil.convertTo(javaExpression, convertTo);
	}

	
	@Override
	protected IJavaExpression toJava(Value value, IType typeHint) {
		return ValueUtil.toJava(value, typeHint, getConfiguration());
	}
	
	/**
	 * Returns the implementation class of the service's Java binding,
	 * or the name of the standard service if there is none.
	 */
	public String getServiceImpl( Service service ) {
		final ServiceType st = service.getServiceType();
		if (st != null){
			JavaServiceTypeBinding bind = SettingsInvestigator.findJavaServiceTypeBinding(st.getServiceTypeBindings());
			if (bind != null){
				return bind.getImplClassName();
			}
		}
		return StandardService.class.getName();
	}
	
	/**
	 * A null value yields the empty string rather than a Java expression.
	 */
	public String valueToJava(Value value, IType targetType) {
		if (value != null) {
			final IJavaExpression java = convertValue(value, targetType, getConfiguration());
			return java.getSource();
		} else {
			return "";
		}
	}

	/**
	 * The source element is read from the new request data through its context getter, e.g.
	 * "newRequestData.context" + unique class name + ".get" + accessor name + "()", and assigned
	 * to the target's partial expression.
	 */
	public String generateRuleOutAssignment( OutParameterAssignment out ) {
		PartialExpression expression = ExpressionGenerator.determinePartialExpression( out.getTarget() );
		InterfaceElement rightElem = out.getSource();
		IType type = typeConverter.convert( rightElem );
		final StringBuilder sb = new StringBuilder();
		sb.append( "newRequestData.context" ).append( toUniqueClassName(rightElem.getParentContext() ) );
		sb.append( ".get" ).append( toAccessorName( rightElem.getName() ) ).append( "()" );
		JavaExpression je = new JavaExpression( type, sb.toString() );
		return ManipulationGenerator.generateAssignment( expression, je, getConfiguration(), true );
	}

	/**
	 * Produces "context" + unique class name + ".set" + accessor name + "(" + rValue + ")";
	 * whether the right-hand value is built using references is decided by
	 * JavaFlowUtil.useReferences for the rule call.
	 */
	public String generateRuleInAssignment( ParameterValue pv, RuleCall ruleCall ) {
		final Parameter target = pv.getTarget();
		final IType targetType = typeConverter.convert( target );
		final String rValue = ManipulationGenerator.generateRValue( pv.getValue(), JavaFlowUtil.useReferences(ruleCall), targetType, getConfiguration() );
		final StringBuilder sb = new StringBuilder();
		sb.append( "context" ).append( toUniqueClassName(target.getParentContext() ) );
		sb.append( ".set" ).append( toAccessorName( target.getName() ) ).append( '(' );
		sb.append( rValue );
		sb.append( ')' );
		return sb.toString();
	}

	/**
	 * Map entries are read by element name and cast to the type returned by wrapIfNeccessary; for
	 * type T, map "out" and element "total" the right side is ((T)out.get("total")).
	 */
	public String generateServiceOutAssignment( OutParameterAssignment out, String mapName ) {
		PartialExpression expression = ExpressionGenerator.determinePartialExpression( out.getTarget() );
		InterfaceElement rightElem = out.getSource();
		IType type = typeConverter.convert( rightElem );
		type = TypeUtil.wrapIfNeccessary(type);
		final StringBuilder sb = new StringBuilder();
		sb.append( '(' );
		sb.append( '(' ).append( type.getFullyQualifiedName() ).append( ')' );
		sb.append( mapName ).append( ".get(\"" ).append( rightElem.getName() ).append( "\"))" );
		JavaExpression je = new JavaExpression( type, sb.toString() );
		return ManipulationGenerator.generateAssignment( expression, je, getConfiguration(), true );
	}
	/**
	 * The value is cast to the left side's converted type without any check and then assigned to
	 * the left expression.
	 */
	public String assignExceptionVar(Expression left, String value) {
		IType t = typeConverter.convert( ExpressionGenerator.determinePartialExpression(left) );
		final StringBuilder blindCast = new StringBuilder();
		blindCast.append( '(' ).append( t.getFullyQualifiedName() ).append( ") " ).append( value );
		return ManipulationGenerator.generateAssignment( left.getExpression(), new JavaExpression( t, blindCast.toString() ) , getConfiguration(), true );
	}
	
	protected boolean isObjectType(IType type) {
		return ObjectType.INSTANCE.equals(type);
	}
	
	/**
	 * Returns null when the selected implementation is not a Java binding, including when none is
	 * selected.
	 */
	public String findImplClassName(ActionBinding ab) {
		ActionTypeBinding selectedImplementation = ab.getSelectedImplementation();
		if (selectedImplementation instanceof JavaActionTypeBinding){
			return ((JavaActionTypeBinding)selectedImplementation).getImplClassName();
		}else{
			return null;
		}
	}

	/**
	 * Computation actions take the type of their generated identifier expression; every other
	 * table action is treated as boolean.
	 */
	public IType determineType(AbstractTableAction ata) {
		if (ata instanceof ComputationTableAction){
			final ComputationTableAction cta = (ComputationTableAction) ata;
			final IJavaExpression generated = ExpressionGenerator.generate(cta.getIdentifier(), getConfiguration());
			return generated.getType();
		}else{
			return BooleanType.INSTANCE;
		}
	}
	
	/**
	 * After the value is converted with the target type as hint, a further conversion to that type
	 * is applied when one is possible.
	 */
	protected String convertValue(IType targetType, Value value) {
		IJavaExpression java = convertValue(value, targetType, getConfiguration());
		java = TypeUtil.convertIfPossible(java, targetType);
		return java.getSource();
	}
	
	private static IJavaExpression convertValue(Value value, IType targetType, JavaRuleModelEnvironmentConfiguration configuration) {
		return ValueUtil.toJava(value, targetType, configuration);
	}
	
	/**
	 * Rejects an identifier with empty text; the given code is treated as already having the left
	 * side's type, so the assignment adds no conversion of its own.
	 */
	public String computationActionAssignment(ComputationTableAction cta, String code){
		Expression e = cta.getIdentifier();
		Validate.notEmpty(e.getText(), "Unable to create an assignment. Value to assign to is not set");
		PartialExpression pe = ExpressionGenerator.determinePartialExpression(e);
		JavaRuleModelEnvironmentConfiguration config = getConfiguration();
		IJavaExpression left = ExpressionGenerator.generate(pe, config);
		IJavaExpression right = new JavaExpression(left.getType(), code);
		return ManipulationGenerator.generateAssignment(pe, right, config, true);		
	}
	
	public boolean isJavaResourceType( ResourceTypeBinding rtb ){
		return rtb instanceof JavaResourceTypeBinding;
	}

	public String whatMemberKind( Typed typed ) {
		return UtilHelper.whatMemberKind( typed );
	}

	/**
	 * Emits one of three constructor calls: iterables get collection and component classes, maps
	 * get map, key and value classes plus the key type's representation, and plain members get
	 * their type class; all end with the element type's representation and the required flag.
	 */
	public String writeNewFeatureDescriptor( Typed typed ) {
		StringBuilder sb = new StringBuilder();
		sb.append( "new " );
		final IType type = typeConverter.convert( typed );
		if ( typed.isIterable() ) {
			// Assumes an iterable element always converts to an IMultipleType; any other converted
			// type fails this cast.
			IMultipleType ct = (IMultipleType)type;
			sb.append( IterableMemberFeatureDescriptor.class.getName() ).append( '(' );
			sb.append( ct.getFullyQualifiedName() ).append( ".class, " );
			sb.append( ct.getComponentType().getFullyQualifiedName() ).append( ".class, " );
		} else if ( typed.isMap() ) {
			MapType mt = (MapType)type;
			sb.append( MapMemberFeatureDescriptor.class.getName() ).append( '(' );
			sb.append( mt.getFullyQualifiedName() ).append( ".class, " );
			sb.append( mt.getKeyType().getFullyQualifiedName() ).append( ".class, " );
			sb.append( makeFeatureDescriptorTypeRepresentation(typed.getKeyType()) ).append( ", " );
			sb.append( mt.getValueType().getFullyQualifiedName() ).append( ".class, " );
		} else {
			sb.append( SimpleMemberFeatureDescriptor.class.getName() );
			sb.append( '(' ).append( getType( typed ) ).append( ".class, " );
		}
		sb.append( makeFeatureDescriptorTypeRepresentation(typed.getType()) ).append( ", " );
		sb.append( model.isRequired(typed) ).append( ')' );
		return sb.toString();
	}

	/**
	 * Only VRClass types get a quoted meta-info file path; for every other type the literal text
	 * null is emitted.
	 */
	private static String makeFeatureDescriptorTypeRepresentation( Type t ) {
		if ( t instanceof VRClass ) {
			final StringBuilder sb = new StringBuilder();
			sb.append( '"' ).append( BeanTypeUtil.createFullPathMetaInfoFileName((VRClass)t) ).append( '"' );
			return sb.toString();
		} else {
			return "null";
		}
	}

	/**
	 * Entries keep insertion order; a repeated key replaces the earlier value but keeps its first
	 * position, and parameters also receive XSD metadata, which can replace model entries with the
	 * same key. Entries a=1 and b=null give new java.lang.String[] {"a", "1", "b", null};
	 * non-owners and owners with no entries give "null".
	 */
	public String metaDataArray( Object o ) {
		if( o instanceof MetaDataOwner ) {
			Map<String, String> metadata = new LinkedHashMap<String, String>();
			for( final MetaDataEntry entry : ((MetaDataOwner)o).getMetaDataEntries() ) {
				metadata.put( entry.getKey(), entry.getValue() );
			}
			if( o instanceof Parameter ){
				XSDMetadataUtil.toMap( metadata, (Parameter)o );
			}

			if( !metadata.isEmpty() ) {
				final StringBuilder result = new StringBuilder( "new java.lang.String[] {" );
				for( final Iterator<Map.Entry<String, String>> entries = metadata.entrySet().iterator(); entries.hasNext(); ) {
					final Map.Entry<String, String> entry = entries.next();
					appendMetaDataEntry( entry.getKey(), entry.getValue(), result );
					if( entries.hasNext() ) {
						result.append( ", " );
					}
				}
				result.append( '}' );
				return result.toString();
			}
		}
		return "null";
	}

	/**
	 * Keys are always quoted; a null value becomes the bare literal null so the generated array
	 * holds a real null.
	 */
	private void appendMetaDataEntry( String key, String value, StringBuilder result ) {
		result.append( '"' );
		result.append( QuoteUtil.quote( key ) );
		result.append( "\", " );
		if( value == null ) {
			result.append( "null" );
		} else {
			result.append( '"' );
			result.append( QuoteUtil.quote( value ) );
			result.append( '"' );
		}
	}

	/**
	 * Uses the XSD binding's component path when one exists; otherwise builds a QName from the
	 * namespace resolved for the class's parent context and the rule model's prefix, whose
	 * toString has the form {namespace}localName.
	 */
	public String getQName( VRClass clazz ) {
		return Optional.ofNullable( XSDComponentBindingUtil.getInstance().getXSDTypeBinding( clazz ) )
				.map( XSDComponentBinding::getComponentPath ).orElseGet( () -> {
					RuleModel ruleModel = model.findRuleModel( clazz );
					String prefix = CommonNamespaceUtil.resolveNsUriPrefix( ruleModel );
					String namespace = CommonNamespaceUtil.getNamespace( clazz.getParentContext(), prefix );
					return new QName( namespace, clazz.getName() ).toString();
				} );
	}

	/**
	 * One metaData element per line with no trailing line break; no metadata gives an empty
	 * string.
	 */
	public String writeXSDTypeBinding( Attribute attribute ) {
		Map<String, String> metadata = new LinkedHashMap<String, String>();
		XSDMetadataUtil.toMap( metadata, attribute );
		StringBuilder result = new StringBuilder();
		appendXMLMetadata( result, metadata );
		return result.toString();
	}

	public String writeXSDTypeBinding( Constant constant ) {
		StringBuilder result = new StringBuilder();
		Map<String, String> metadata = new LinkedHashMap<String, String>();
		XSDMetadataUtil.toMap( metadata, constant );
		appendXMLMetadata( result, metadata );
		return result.toString();
	}

	/**
	 * The empty check ensures at least one line break was appended before the last one is deleted.
	 */
	private void appendXMLMetadata( StringBuilder result, Map<String, String> metadata ) {
		if( !metadata.isEmpty() ) {
			// one <metaData key="@key" value="@value" /> element per line
			for( Map.Entry<String, String> entry : metadata.entrySet() ) {
				result.append( metaDataXMLElement( entry.getKey(), entry.getValue() ) );
				result.append( '\n' );
			}
			// remove last inserted line break
			result.deleteCharAt(result.length() - 1);
		}
	}

	public String metaDataXMLElement( MetaDataEntry entry ) {
		return metaDataXMLElement(entry.getKey(), entry.getValue());
	}

	/**
	 * The value attribute is left out for a null value: key "k" with value 5 gives <metaData
	 * key="k" value="5" />, with null gives <metaData key="k" />.
	 */
	private String metaDataXMLElement( String key, Object value ) {
		// metaData Element format string: <metaData key="@key" value="@value" />
		StringBuilder result = new StringBuilder();
		result.append( "<metaData key=\"" );
		result.append( escapeXml(key) );
		result.append( '"' );
		if(value != null) {
			result.append( " value=\"" );
			result.append( escapeXml(value.toString()) );
			result.append( '"' );
		}
			
		result.append( " />" );
		return result.toString();
	}

	public String toTypeDefinition( DataSource dataSource ) {
		return UtilHelper.toTypeDefinition( dataSource );
	}
	
	public String writeAttributeMetaInfo( Typed attribute ) {
		return UtilHelper.writeAttributeMetaInfo( attribute );
	}
	
	/**
	 * Data source types without a Java binding produce the empty string.
	 */
	public String getDataSourceClass( DataSourceType dataSourceType ) {
		final JavaDataSourceTypeBinding javaDataSourceType = TypeInvestigator.findJavaDataSourceType( dataSourceType );
		if( javaDataSourceType != null ) {
			return javaDataSourceType.getImplClassName();
		} else {
			return "";
		}
	}
	
	/**
	 * Only the time-of-day fraction of the date is kept, then shifted like dates and wrapped in a
	 * TimeFunctions.time call.
	 */
	public String normalizeToGMTTime( Date date ){
		final StringBuilder sb = new StringBuilder();
		sb.append( TimeFunctions.class.getName() );
		sb.append( ".time(");
		normalizeToGMT(sb, EffectivityUtil.extractTimeFraction(date, false));
		sb.append( ')' );
		return sb.toString();
	}

	public String normalizeToGMTDate( Date date ){
		final StringBuilder sb = new StringBuilder();
		sb.append( DateFunctions.class.getName() );
		sb.append( ".date(");
		normalizeToGMT( sb, date );
		sb.append( ')' );
		return sb.toString();
	}

	/**
	 * Writes a long literal of the epoch millis minus the offset from TimeFunctions, e.g. 3600000
	 * minus 3600000 gives "0L".
	 */
	private static void normalizeToGMT(StringBuilder sb, Date date ) {
		sb.append( date.getTime() - TimeFunctions.getTimeZoneOffsetMillis() );
		sb.append( "L" );
	}

	/**
	 * Reads the configuration of the given model, not the stored conf; a model without
	 * configuration never forces long names.
	 */
	public boolean isForcedLongNames( RuleModel rm ) {
		JavaRuleModelEnvironmentConfiguration configuration = SettingsInvestigator.findConfiguration(rm);
		if (configuration != null) {
			return configuration.isForceFullyQualifiedMethodNames();
		} else {
			return false;
		}
	}

	/**
	 * Applies the conversion from Object to the wrapped target type to the expression text; with
	 * no such conversion the text is returned unchanged.
	 */
	@Override
	public String conversionFromObject(Typed typed, String targetExpression) {
		final IType object = ObjectType.INSTANCE;
		IType targetType = typeConverter.convert( typed );
		targetType = TypeUtil.wrapIfNeccessary(targetType);
		ITypeConversion typeConversion = object.getTypeConversion(targetType);
		if (typeConversion != null){
			return typeConversion.applyTo(targetExpression);
		} else {
			return targetExpression;
		}
	}

	public String getTargetLanguageName() {
		return "java";
	}

	public String mapInterface() {
		return Map.class.getName();
	}

	public String defaultMapImplementation() {
		return callEmptyConstructor(HashMap.class.getName());
	}
	
	public String emptyMap() {
		return Collections.class.getName() + ".EMPTY_MAP";
	}
	
	public String bitSet() {
		return BitSet.class.getName();
	}

	/**
	 * A null context is rejected with an IllegalArgumentException before delegating to the list
	 * overload.
	 */
	public List<Constant> sortConstantsInCompileOrder( DataContext ctx ) {
		Validate.notNull(ctx, "The passed DataContext must not be null.");
		return sortConstantsInCompileOrder( ctx.getConstants() );
	}

	/**
	 * Collects the model's own classes first, then walks its contents in tree order; inside this
	 * method model is the parameter, not the static introspector.
	 */
	public List<VRClass> allContainingVRClasses( RuleModel model ) {
		final List<VRClass> classes = new ArrayList<>();
		final Consumer<DataContext> collector = ctx -> ctx.getTypes().stream().filter( VRClass.class::isInstance )
				.map( VRClass.class::cast ).forEach( classes::add );
		collector.accept( model );
		final TreeIterator<EObject> contents = model.eAllContents();
		while ( contents.hasNext() ) {
			final EObject next = contents.next();
			if ( next instanceof DataContext ) {
				collector.accept( (DataContext)next );
			}
			// Children of non-Context objects are pruned, so DataContexts nested below such
			// objects are never visited.
			if ( !(next instanceof Context) ) {
				contents.prune();
			}
		}
		return classes;
	}

	public List<Constant> sortConstantsInCompileOrder( List<Constant> constants ) {
		return constantsCompileOrderSorterStrategy.sort( constants );
	}

	public void setConstantsCompileOrderSorterStrategy( IConstantsCompileOrderSorterStrategy constantsCompileOrderSorterStrategy ) {
		this.constantsCompileOrderSorterStrategy = constantsCompileOrderSorterStrategy;
	}
	
	public IConstantsCompileOrderSorterStrategy getConstantsCompileOrderSorterStrategy() {
		return constantsCompileOrderSorterStrategy;
	}
	
	/**
	 * Constants use their Java identifier as the second name, every other element its real
	 * variable name; kind, feature descriptor and metadata array follow as produced by the methods
	 * above.
	 */
	public String makeMemberFeature( TypedNamedMagic element ) {
		final StringBuilder sb = new StringBuilder();
		sb.append( MemberFeature.class.getName() ).append( '(' );
		sb.append('"').append(element.getName()).append( "\", \""); 
		if (model.isConstant(element)){
			sb.append(toJavaIdentifier(element.getName()));
		} else {
			sb.append( toRealVariableName(element.getName()) );
		}
		sb.append( "\", " );
		sb.append( whatMemberKind( element ) ).append( ',' );
		sb.append( writeNewFeatureDescriptor(element) ).append( ',' );
		sb.append( metaDataArray( element ) ).append( ')' );
		return sb.toString();
	}

	/**
	 * A missing partial expression is reported with the handling's id and variable text; otherwise
	 * true only when its type is the standard any type.
	 */
	public boolean isCatchAny( ErrorHandling errHandling ) {
		PartialExpression partialExpression = errHandling.getExceptionVariable().getExpression();
		if( partialExpression == null ) {
			throw new IllegalStateException( "PartialExpression null for ErrorHandling #" + errHandling.getId() + " with text " + errHandling.getExceptionVariable().getText() );
		}
		return StandardTypes.isAny( partialExpression.getType() );
	}

}
