/*
 * Creates the instances of the context model and converts its two enumerated data types to and
 * from strings, for EMF code that only knows a class's or data type's metadata. init() prefers a
 * factory already registered under the package's namespace URI and builds a new one only when none
 * is found. create(EClass) and the string conversions read the classifier ID from ContextPackage
 * and hand off to one typed method per class or data type. Every typed create method returns a
 * new, unattached object, so the caller must place it into a containment or resource.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ContextFactoryImpl extends EFactoryImpl implements ContextFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ContextFactory init() {
		try {
			// The lookup goes through the global package registry, so a factory that is already
			// registered is shared rather than duplicated; the cast fails with ClassCastException
			// if the registered factory does not implement ContextFactory.
			ContextFactory theContextFactory = (ContextFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/context.ecore"); 
			if (theContextFactory != null) {
				return theContextFactory;
			}
		}
		catch (Exception exception) {
			// A lookup failure is only logged, and control falls through to the fallback below, so
			// init() does not throw because of the registry.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory for this URI, or when the lookup threw; this
		// instance is not registered here.
		return new ContextFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ContextFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the class's numeric ID within ContextPackage, so the EClass passed in must
		// come from that package; an ID from another package can match a wrong case or fall
		// through to the exception.
		switch (eClass.getClassifierID()) {
			case ContextPackage.PARAMETER: return createParameter();
			case ContextPackage.VARIABLE: return createVariable();
			case ContextPackage.CONSTANT: return createConstant();
			case ContextPackage.ACTION: return createAction();
			case ContextPackage.ATTRIBUTE: return createAttribute();
			case ContextPackage.DATA_TYPE: return createDataType();
			case ContextPackage.ENUMERATION: return createEnumeration();
			case ContextPackage.VR_CLASS: return createVRClass();
			case ContextPackage.ERROR_CLASS: return createErrorClass();
			case ContextPackage.FLOW_TYPE: return createFlowType();
			case ContextPackage.ACTION_TYPE: return createActionType();
			case ContextPackage.EXPRESSION_VALUE: return createExpressionValue();
			case ContextPackage.LIST_VALUE: return createListValue();
			case ContextPackage.STRUCTURED_VALUE: return createStructuredValue();
			case ContextPackage.ATTRIBUTE_VALUE: return createAttributeValue();
			case ContextPackage.VALUE_REFERENCE: return createValueReference();
			case ContextPackage.MAP_VALUE: return createMapValue();
			case ContextPackage.MAP_ENTRY_VALUE: return createMapEntryValue();
			case ContextPackage.PARAMETER_VALUE: return createParameterValue();
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT: return createOutParameterAssignment();
			case ContextPackage.ACTION_VALUE: return createActionValue();
			case ContextPackage.FUNCTOR: return createFunctor();
			case ContextPackage.FUNCTION: return createFunction();
			case ContextPackage.LIST_ELEMENT: return createListElement();
			case ContextPackage.TYPED_NAMED_MAGIC: return createTypedNamedMagic();
			case ContextPackage.TYPED_INFO: return createTypedInfo();
			case ContextPackage.DATA_TYPE_INFO: return createDataTypeInfo();
			case ContextPackage.VARIABLE_VALUE: return createVariableValue();
			case ContextPackage.SERVICE_TYPE: return createServiceType();
			case ContextPackage.SERVICE: return createService();
			case ContextPackage.ELEMENT_GROUP: return createElementGroup();
			case ContextPackage.ROOT_ELEMENT_GROUP: return createRootElementGroup();
			// Any class without a case, such as an abstract one like the inhabitant base, cannot
			// be instantiated and is rejected here.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the primitive-type and element-group-type enumerations can be parsed; any other
		// data type ID throws.
		switch (eDataType.getClassifierID()) {
			case ContextPackage.PRIMITIVE_TYPE:
				return createPrimitiveTypeFromString(eDataType, initialValue);
			case ContextPackage.ELEMENT_GROUP_TYPE:
				return createElementGroupTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString, so the two data types accepted there are also the only ones
		// that can be written back out.
		switch (eDataType.getClassifierID()) {
			case ContextPackage.PRIMITIVE_TYPE:
				return convertPrimitiveTypeToString(eDataType, instanceValue);
			case ContextPackage.ELEMENT_GROUP_TYPE:
				return convertElementGroupTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Action createAction() {
		// A plain constructor call with no setup; every feature keeps its default until it is set.
		ActionImpl action = new ActionImpl();
		return action;
	}

	@Override
	public Constant createConstant() {
		ConstantImpl constant = new ConstantImpl();
		return constant;
	}

	@Override
	public Variable createVariable() {
		VariableImpl variable = new VariableImpl();
		return variable;
	}

	@Override
	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	@Override
	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	@Override
	public ListElement createListElement() {
		ListElementImpl listElement = new ListElementImpl();
		return listElement;
	}

	@Override
	public TypedNamedMagic createTypedNamedMagic() {
		TypedNamedMagicImpl typedNamedMagic = new TypedNamedMagicImpl();
		return typedNamedMagic;
	}

	@Override
	public TypedInfo createTypedInfo() {
		TypedInfoImpl typedInfo = new TypedInfoImpl();
		return typedInfo;
	}

	@Override
	public DataTypeInfo createDataTypeInfo() {
		DataTypeInfoImpl dataTypeInfo = new DataTypeInfoImpl();
		return dataTypeInfo;
	}

	@Override
	public VariableValue createVariableValue() {
		VariableValueImpl variableValue = new VariableValueImpl();
		return variableValue;
	}

	@Override
	public ServiceType createServiceType() {
		ServiceTypeImpl serviceType = new ServiceTypeImpl();
		return serviceType;
	}

	@Override
	public Service createService() {
		ServiceImpl service = new ServiceImpl();
		return service;
	}

	@Override
	public ElementGroup createElementGroup() {
		// Element groups and root element groups are separate classes with separate IDs, so
		// create() produces a RootElementGroupImpl only for the ROOT_ELEMENT_GROUP case.
		ElementGroupImpl elementGroup = new ElementGroupImpl();
		return elementGroup;
	}

	@Override
	public RootElementGroup createRootElementGroup() {
		RootElementGroupImpl rootElementGroup = new RootElementGroupImpl();
		return rootElementGroup;
	}

	public PrimitiveType createPrimitiveTypeFromString(EDataType eDataType, String initialValue) {
		// get looks the text up among the enumeration's literals; unknown text, including null,
		// yields null, which is turned into an exception rather than being returned.
		PrimitiveType result = PrimitiveType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPrimitiveTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null instead of becoming the text "null"; for a literal, toString
		// supplies the text that get() accepts when it is parsed back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ElementGroupType createElementGroupTypeFromString(EDataType eDataType, String initialValue) {
		// Same rule as for primitive types: text that names no literal fails with
		// IllegalArgumentException instead of quietly giving null.
		ElementGroupType result = ElementGroupType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertElementGroupTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	@Override
	public DataType createDataType() {
		// A new data type starts with the STRING primitive type; see DataTypeImpl.
		DataTypeImpl dataType = new DataTypeImpl();
		return dataType;
	}

	@Override
	public Enumeration createEnumeration() {
		EnumerationImpl enumeration = new EnumerationImpl();
		return enumeration;
	}

	@Override
	public VRClass createVRClass() {
		VRClassImpl vrClass = new VRClassImpl();
		return vrClass;
	}

	@Override
	public ErrorClass createErrorClass() {
		ErrorClassImpl errorClass = new ErrorClassImpl();
		return errorClass;
	}

	@Override
	public FlowType createFlowType() {
		FlowTypeImpl flowType = new FlowTypeImpl();
		return flowType;
	}

	@Override
	public ActionType createActionType() {
		ActionTypeImpl actionType = new ActionTypeImpl();
		return actionType;
	}

	@Override
	public ExpressionValue createExpressionValue() {
		ExpressionValueImpl expressionValue = new ExpressionValueImpl();
		return expressionValue;
	}

	@Override
	public ListValue createListValue() {
		ListValueImpl listValue = new ListValueImpl();
		return listValue;
	}

	@Override
	public StructuredValue createStructuredValue() {
		StructuredValueImpl structuredValue = new StructuredValueImpl();
		return structuredValue;
	}

	@Override
	public AttributeValue createAttributeValue() {
		AttributeValueImpl attributeValue = new AttributeValueImpl();
		return attributeValue;
	}

	@Override
	public ValueReference createValueReference() {
		ValueReferenceImpl valueReference = new ValueReferenceImpl();
		return valueReference;
	}

	@Override
	public MapValue createMapValue() {
		MapValueImpl mapValue = new MapValueImpl();
		return mapValue;
	}

	@Override
	public MapEntryValue createMapEntryValue() {
		MapEntryValueImpl mapEntryValue = new MapEntryValueImpl();
		return mapEntryValue;
	}

	@Override
	public ParameterValue createParameterValue() {
		ParameterValueImpl parameterValue = new ParameterValueImpl();
		return parameterValue;
	}

	@Override
	public OutParameterAssignment createOutParameterAssignment() {
		OutParameterAssignmentImpl outParameterAssignment = new OutParameterAssignmentImpl();
		return outParameterAssignment;
	}

	@Override
	public ActionValue createActionValue() {
		ActionValueImpl actionValue = new ActionValueImpl();
		return actionValue;
	}

	@Override
	public Functor createFunctor() {
		FunctorImpl functor = new FunctorImpl();
		return functor;
	}

	@Override
	public ContextPackage getContextPackage() {
		// Returns the package this factory was attached to, cast to ContextPackage; the cast
		// assumes the factory belongs to that package.
		return (ContextPackage)getEPackage();
	}

	@Deprecated
	public static ContextPackage getPackage() {
		// Static shortcut to the package singleton that needs no factory instance.
		return ContextPackage.eINSTANCE;
	}

} //ContextFactoryImpl
