/*
 * Turns values from the rule model into Java objects, guided by a type converted from the model
 * declaration. `create` picks a builder by the kind of value. Structures are instantiated or
 * reused, and each attribute is built by a recursive `create` call and then set. Lists and maps
 * recurse once per element or entry. Expression values are parsed against the context given to the
 * constructor and become null, an empty collection, an enumeration value, a constant or an atomic
 * value. The parser and converter are static and shared by all instances, while the enumeration
 * handler is created per instance and receives this object.
 */
package de.ixsaza.rulerunner.vrinternal.model.util;

import de.ixsaza.expressionparser.ExpressionParserFactory;
import de.ixsaza.expressionparser.IExpressionParser;
import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.java.language.JavaValueTypeEvaluator;
import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.CalendarType;
import de.ixsaza.java.language.types.impl.CharObjType;
import de.ixsaza.java.language.types.impl.DateType;
import de.ixsaza.java.language.types.impl.LocalDateTimeType;
import de.ixsaza.java.language.types.impl.LocalDateType;
import de.ixsaza.java.language.types.impl.LocalTimeType;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.OffsetDateTimeType;
import de.ixsaza.java.language.types.impl.OffsetTimeType;
import de.ixsaza.java.language.types.impl.SQLDateType;
import de.ixsaza.java.language.types.impl.SetType;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.language.types.impl.TimeType;
import de.ixsaza.java.language.types.impl.TimestampType;
import de.ixsaza.java.language.types.impl.UnresolvedType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;
import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.rulerunner.vrinternal.model.util.enumeration.EnumerationExpressionHandler;
import de.ixsaza.rulerunner.vrinternal.reflection.ModelReflectiveUtil;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.code.VRList;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public final class TypeCreationUtil implements ITypeCreationSupport {
  /**
   * Shared by every instance; each parse supplies the instance's own context, so no per-instance
   * state lives in the parser.
   */
  private static final IExpressionParser PARSER = ExpressionParserFactory.createExpressionParser();
  private static final TypeConverterWrapper CONVERTER = new TypeConverterWrapper(
      TypeConverter.INSTANCE);
  /**
   * Passed to every parse in getParsedResult, and its name appears in the parse-failure message.
   */
  private Context context;
  private EnumerationExpressionHandler enumerationExpressionHandler;

  public TypeCreationUtil(Context context) {
    this.context = context;
    // The handler gets this instance so it can reach the ITypeCreationSupport operations while
    // building enumeration values.
    enumerationExpressionHandler = new EnumerationExpressionHandler(this);
  }

  /**
   * The variable's declared type drives the conversion. For structures and maps, javaValue is
   * filled in place when compatible; expression and list values ignore it and always produce a new
   * result.
   */
  public Object mergeModelToObject(Object javaValue, VariableValue variableValue) {
    Value value = variableValue.getValue();
    Variable variable = variableValue.getTarget();

    IType iType = CONVERTER.convert(variable);
    return create(iType, value, javaValue);
  }

  /**
   * Same merge as for variables, but the target type comes from the parameter declaration.
   */
  public Object mergeModelToObject(Object javaValue, ParameterValue parameterValue) {
    Value value = parameterValue.getValue();
    Parameter parameter = parameterValue.getTarget();

    IType iType = CONVERTER.convert(parameter);
    return create(iType, value, javaValue);
  }

  @Override
  public Object create(IType iType, Value value, Object objHint) {
    Object result = null;

    if (value instanceof StructuredValue) {
      StructuredValue structuredValue = (StructuredValue)value;
      result = createStructure(determineTypeFromStructuredValue(iType, structuredValue), structuredValue, objHint);
    }
    else if (value instanceof ExpressionValue) {
      result = createJavaObject(iType, (ExpressionValue)value);
    }
    else if (value instanceof ListValue) {
      result = createListAndSet((IMultipleType)iType, (ListValue)value);
    }
    else if (value instanceof MapValue) {
      result = createMap((IMapType)iType, (MapValue)value, objHint);
    }
    return result;
  }

  /**
   * The type evaluated from the structured value itself wins over the declared type. The declared
   * type is used only when evaluation gives null or an UnresolvedType.
   */
  private IType determineTypeFromStructuredValue(IType iType, StructuredValue value) {
    IJavaTyped javaType = JavaValueTypeEvaluator.INSTANCE.evaluateJavaType(value, iType, null);
    if (javaType != null && !(javaType.getType() instanceof UnresolvedType)) {
      return javaType.getType();
    }
    return iType;
  }

  /**
   * Entries are added to objHint when one is given, so existing entries not mentioned in the model
   * survive. Keys and values are built without hints. An entry whose value builds to null, such as
   * a null literal, is not put, so an existing mapping for that key keeps its old value.
   */
  private Map createMap(IMapType type, MapValue value, Object objHint) {
    IType keyType = type.getKeyType();
    IType valueType = type.getValueType();
    Map result = (Map)objHint;
    if (result == null) {
      result = createEmptyMap(type);
    }
    List entries = value.getEntries();
    for (Object mapEntry : entries) {
      MapEntryValue mapEntryValue = (MapEntryValue)mapEntry;
      Object entryKey = create(keyType, mapEntryValue.getKey(), null);
      Object entryObject = create(valueType, mapEntryValue.getValue(), null);
      if (entryObject != null) {
        result.put(entryKey, entryObject);
      }
    }
    return result;
  }

  private Map createEmptyMap(IMapType type) {
    try {
      // The implementation class name comes from the map type. A failed reflective instantiation
      // is rethrown unchecked with that name in the message.
      return (Map)CreationUtil.createInstance(type.getFullQualifiedImplName());
    }
    catch (InstantiationException e) {
      throw new VRRuntimeException(RuleRunnerMessages.getString(
          "exception.cant_create_map",
          type.getFullQualifiedImplName()), e);
    }
  }

  /**
   * javaValue is reused only when it is an instance of the target class; otherwise a fresh
   * instance is created. Each attribute's current value, unless it is write-only, is passed as the
   * hint so nested structures and maps are merged rather than replaced.
   */
  private Object createStructure(IType iType, StructuredValue structuredValue, Object javaValue) {
    Object result = javaValue;
    String fullyQualifiedReflectionName = iType.getFullyQualifiedReflectionName();
    Class targetClass = CreationUtil.findClass(fullyQualifiedReflectionName);
    // A missing class fails immediately, before any instance or attribute work.
    if (targetClass == null) {
      throw new VRRuntimeException(RuleRunnerMessages.getString(
          "exception.cant_create_structure",
          fullyQualifiedReflectionName));
    }
    // For example, a null hint, or a hint of a class unrelated to the target, leads to a new
    // instance and the hint is dropped.
    if (result == null || !targetClass.isAssignableFrom(result.getClass())) {
      try {
        result = CreationUtil.createInstance(fullyQualifiedReflectionName);
      }
      catch (InstantiationException e) {
        throw new VRRuntimeException(RuleRunnerMessages.getString(
            "exception.cant_create_structure",
            fullyQualifiedReflectionName), e);
      }
    }

    List attributeValues = structuredValue.getAttributeValues();
    for (Object object : attributeValues) {
      AttributeValue attribValue = (AttributeValue)object;
      Attribute targetAttribute = attribValue.getTarget();
      // The Java property name is derived from the model attribute. The same name is used for
      // reading, setting and touching.
      String attribName = ModelToJavaUtil.getJavaAttributeName(targetAttribute);
      IType attributeType = CONVERTER.convert(targetAttribute);
      Value value = attribValue.getValue();

      // read attribute object value only if the attribute isn't write only
      Object javaAttributeValue = null;
      if (!targetAttribute.isWriteOnly()) {
        javaAttributeValue = ModelReflectiveUtil.instance().ensureParameterTouched(result,
            attribName);
      }
      // For a write-only attribute the hint is null, so structures and maps are built from
      // scratch.
      Object attribute = create(attributeType, value, javaAttributeValue);
      ModelReflectiveUtil.instance().setProperty(result, attribName, attribute);

      // Just touch the value for changes.
      // We don't have to do that for immutable types or primitive types.
      if (attributeType.isImmutable() || attributeType.isPrimitive()) {
        continue; // touch not necessary here
      }
      // The returned value is discarded; only the read matters.
      ModelReflectiveUtil.instance().getProperty(result, attribName);
    }
    return result;
  }

  /**
   * Elements with no value, or with an expression whose text is null, are skipped entirely. A set
   * is produced by copying the list into a LinkedHashSet, which keeps index order and drops
   * duplicates.
   */
  private Object createListAndSet(IMultipleType type, ListValue listValue) {
    Collection result;
    VRList vrList = new VRList();
    EList elements = listValue.getElements();
    for (int i = 0; i < elements.size(); i++) {
      ListElement listElement = (ListElement)elements.get(i);
      Value value = listElement.getValue();
      if (value == null
          || value instanceof ExpressionValue
              && ((ExpressionValue)value).getExpression().getText() == null) {
        continue;
      }
      IType componentType = type.getComponentType();
      Object javaListElement = create(componentType, value, null);
      // Model indices are treated as one-based, so an element with index 3 is stored at position 2
      // of the list.
      vrList.set(listElement.getIndex() - 1, javaListElement);
    }
    if (type instanceof SetType) {
      result = new LinkedHashSet(vrList);
    }
    else {
      result = vrList;
    }
    return result;
  }

  /**
   * Builds the empty result for an empty literal such as [] when the target is a list or set.
   */
  private Collection createEmptyListAndSet(IMultipleType type) {
    Collection result;
    VRList vrList = new VRList();
    if (type instanceof SetType) {
      result = new LinkedHashSet(vrList);
    }
    else {
      result = vrList;
    }
    return result;
  }

  /**
   * The checks run in a fixed order: null literal, empty indexable literal for collection targets,
   * enumeration expression, constant expression, then atomic production. When the expression or
   * its text is null, no parsing happens and usageType stays the declared type.
   */
  public Object createJavaObject(IType iType, ExpressionValue expressionValue) {
    IType usageType = iType;
    Expression expression = expressionValue.getExpression();
    if (expression != null && expression.getText() != null) {

      // getParsedResult throws on failure, so every result past this line was parsed successfully.
      IParseResult parseResult = getParsedResult(expression);
      if (parseResult.wasSuccessful() && parseResult.getExpression() instanceof NullLiteral) {
        // create null reference
        return null; // Don't create anything!
      }
      else if (parseResult.wasSuccessful()
          && parseResult.getExpression() instanceof IndexableLiteral
          && ((IndexableLiteral)parseResult.getExpression()).getElements().isEmpty()
          && isMapOrMultipleType(iType)) {
        if (iType instanceof MapType) {
          return createEmptyMap((IMapType)iType);
        }
        return createEmptyListAndSet((IMultipleType)iType);
      }

      // From here on the parsed expression's own type is used, for example a string literal's type
      // even when the declared type differs. convertVRTypes may later undo this.
      Type type = parseResult.getExpression().getType();
      usageType = TypeConverter.INSTANCE.convertType(type);

      // Enumeration values are delegated before the constant check, so an enumeration literal
      // never reaches the constant path.
      if (enumerationExpressionHandler.isEnumerationExpression(expression)) {
        return enumerationExpressionHandler.createValueFromEnumerationExpression(expression);
      }
      else if (isConstantExpression(expression)) {
        return createValueFromConstantExpression(expression, parseResult);
      }
    }

    usageType = convertVRTypes(iType, usageType);
    IType workType = determineWorkType(iType, usageType);

    // The producer receives the original expression value plus the resolved work type.
    return AtomarTypeProducer.produce(workType, expressionValue);
  }

  /**
   * When the expression type is primitive, the declared type, wrapped if needed, is used instead.
   * An ObjectType result is replaced by the wrapped usage type.
   */
  private IType determineWorkType(IType iType, IType usageType) {
    IType workType = usageType;
    if (workType.isPrimitive()) {
      workType = TypeUtil.wrapIfNeccessary(iType);
    }
    // Make wrapper types of Objects (e.g. Character -> CharObj, String -> StringObj)
    if (workType instanceof ObjectType) {
      workType = TypeUtil.wrapIfNeccessary(usageType);
    }
    return workType;
  }

  private boolean isMapOrMultipleType(IType iType) {
    return iType instanceof IMapType || iType instanceof IMultipleType;
  }

  /**
   * For each listed pair the declared type wins over the literal's type. For example, a date
   * literal assigned to a LocalDateType target keeps LocalDateType, so the producer creates the
   * declared kind. Every other pair keeps usageType.
   */
  private IType convertVRTypes(IType iType, IType usageType) {
    return (iType instanceof CharObjType && usageType instanceof StringType)
        || (iType instanceof CalendarType && usageType instanceof DateType)
        || (iType instanceof CalendarType && usageType instanceof TimestampType)
        || (iType instanceof DateType && usageType instanceof TimestampType)
        || (iType instanceof SQLDateType && usageType instanceof DateType)
        || (iType instanceof LocalDateType && usageType instanceof DateType)
        || (iType instanceof LocalTimeType && usageType instanceof TimeType)
        || (iType instanceof LocalDateTimeType && usageType instanceof TimestampType)
        || (iType instanceof OffsetTimeType && usageType instanceof TimeType)
        || (iType instanceof OffsetDateTimeType && usageType instanceof TimestampType)
            ? iType : usageType;
  }

  /**
   * There are three lookups. Enumeration types resolve the instance by name. A Java binding reads
   * the static constant from its declaring class. Otherwise the constant is read from the
   * generated class of its VRClass or context. The bound constant name, when present, replaces the
   * model name.
   */
  private Object createValueFromConstantExpression(Expression expression, IParseResult parseResult) {
    PartialExpression partialExpression = expression.getExpression();

    Constant constant = determineConstant(partialExpression);

    Type type = parseResult.getExpression().getType();
    IType convertedType = TypeConverter.INSTANCE.convertType(type);

    Object result;
    JavaConstantBinding javaConstantBinding = TypeInvestigator.findJavaConstantBinding(constant);
    String constantName = constant.getName();
    if (javaConstantBinding != null) {
      constantName = javaConstantBinding.getConstantName();
    }
    if (type instanceof Enumeration) {
      // The enumeration class is found through getObjectClassForType, so a missing class surfaces
      // as VRRuntimeException.
      Class clazz = getObjectClassForType(convertedType);
      result = ReflectiveUtil.findEnumerationInstanceByName(clazz, constantName);
    }
    else if (javaConstantBinding != null) {
      String declaringClassName = javaConstantBinding.getDeclaringClassName();
      result = ReflectiveUtil.getConstant(declaringClassName, constantName);
    }
    else {
      try {
        SourceTransformUtil stuInstance = SourceTransformUtil.getInstance();
        if (constant.getParent() instanceof VRClass) {
          String constantContainingClass = stuInstance.createFullQualifiedClassName((VRClass)constant.getParent());
          String javaConstantName = stuInstance.toJavaIdentifier(constantName);
          result = ReflectiveUtil.getConstant(constantContainingClass, javaConstantName);
        }
        else {
          String contextName = stuInstance.createFullQualifiedContextName(constant.getParentContext());
          // No binding exists in this branch, so constant.getName() equals constantName here.
          String javaConstantName = stuInstance.toJavaIdentifier(constant.getName());
          result = ReflectiveUtil.getConstant(contextName, javaConstantName);
        }
      }
      catch (Exception ex) {
        // With assertions enabled this throws AssertionError. Without them the constant's default
        // value is built recursively with no hint.
        assert false : "Legacy creation of constants shouldn't be used anymore!";
        Value defaultValue = constant.getDefaultValue();
        result = create(convertedType, defaultValue, null);
      }
    }
    return result;
  }

  /**
   * A bare identifier takes the initializable behind its target. A selection such as Owner.NAME
   * takes its right operand's typed element. Any other form throws IllegalStateException. With
   * assertions disabled, a non-constant target fails at the cast with ClassCastException.
   */
  private Constant determineConstant(PartialExpression partialExpression) {
    Constant constant;
    if (partialExpression instanceof Identifier) {
      IdentifierTarget target = ((Identifier)partialExpression).getTarget();
      assert target instanceof TypedInitializableIdentifierTarget : "Unexpected IdentifierTarget: "
          + target;
      constant = (Constant)((TypedInitializableIdentifierTarget)target).getTypedInitializable();
    }
    else if (partialExpression instanceof Selection) {
      TypedInitializable typedInitializable = ((Selection)partialExpression).getRightOperand()
          .getTyped();
      assert typedInitializable instanceof Constant : "Expecting Constant, but was; "
          + typedInitializable;
      constant = (Constant)typedInitializable;
    }
    else {
      throw new IllegalStateException("Unable to handle Expression " + partialExpression
          + " for Constant value!");
    }
    return constant;
  }

  @Override
  public Class getObjectClassForType(IType type) {
    IType convertedType = type;
    if (convertedType.isPrimitive()) {
      convertedType = ((IPrimitiveType)convertedType).getWrapperType();
    }
    Class result;
    try {
      result = ModelToJavaUtil.getClassForName(convertedType.getFullyQualifiedReflectionName());
    }
    catch (VRException e) {
      throw new VRRuntimeException(
          RuleRunnerMessages.getString("exception.cant_find_java_type",  new Object[]{
              convertedType.getFullyQualifiedName(), type.getTextualRepresentation()}));
    }
    return result;
  }

  public IParseResult getParsedResult(Expression expression) {
    // Names are resolved against this instance's context. Any unsuccessful parse throws, so
    // callers never see a failed result.
    IParseResult parseResult = PARSER.parse(expression, context);
    if (!parseResult.wasSuccessful()) {
      throw new VRRuntimeException(RuleRunnerMessages.getString(
          "exception.cant_parse_expression", new Object[]{expression.getText(), context.getName()}));
    }
    return parseResult;
  }

  /**
   * Returns false when the expression has no partial expression. Otherwise the answer comes from
   * Expression.UTIL.isConstant.
   */
  private boolean isConstantExpression(Expression expression) {
    boolean result = false;
    PartialExpression partialExpression = expression.getExpression();
    if (partialExpression != null) {
      if (Expression.UTIL.isConstant(partialExpression)) {
        result = true;
      }
    }
    return result;
  }

}
