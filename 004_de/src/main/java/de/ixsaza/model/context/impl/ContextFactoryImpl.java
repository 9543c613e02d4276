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
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class ContextFactoryImpl extends EFactoryImpl implements ContextFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static ContextFactory init() {
		try {
			ContextFactory theContextFactory = (ContextFactory) EPackage.Registry.INSTANCE
					.getEFactory("http:///de/ixsaza/base/context.ecore");
			if (theContextFactory != null) {
				return theContextFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ContextFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public ContextFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) { 
			case 3:
				return (EObject)createParameter();
			case 4:
				return (EObject)createVariable();
			case 5:
				return (EObject)createConstant();
			case 6:
				return (EObject)createAction();
			case 8:
				return (EObject)createAttribute();
			case 9:
				return (EObject)createDataType();
			case 10:
				return (EObject)createEnumeration();
			case 11:
				return (EObject)createVRClass();
			case 12:
				return (EObject)createErrorClass();
			case 13:
				return (EObject)createFlowType();
			case 17:
				return (EObject)createActionType();
			case 19:
				return (EObject)createExpressionValue();
			case 20:
				return (EObject)createListValue();
			case 21:
				return (EObject)createStructuredValue();
			case 22:
				return (EObject)createAttributeValue();
			case 23:
				return (EObject)createValueReference();
			case 24:
				return (EObject)createMapValue();
			case 25:
				return (EObject)createMapEntryValue();
			case 26:
				return (EObject)createParameterValue();
			case 27:
				return (EObject)createOutParameterAssignment();
			case 28:
				return (EObject)createActionValue();
			case 29:
				return (EObject)createFunctor();
			case 30:
				return (EObject)createFunction();
			case 31:
				return (EObject)createListElement();
			case 33:
				return (EObject)createTypedNamedMagic();
			case 39:
				return (EObject)createTypedInfo();
			case 40:
				return (EObject)createDataTypeInfo();
			case 41:
				return (EObject)createVariableValue();
			case 42:
				return (EObject)createServiceType();
			case 43:
				return (EObject)createService();
			case 47:
				return (EObject)createElementGroup();
			case 48:
				return (EObject)createRootElementGroup();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 51:
				return createPrimitiveTypeFromString(eDataType, initialValue);
			case 52:
				return createElementGroupTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 51:
				return convertPrimitiveTypeToString(eDataType, instanceValue);
			case 52:
				return convertElementGroupTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Action createAction() {
		ActionImpl action = new ActionImpl();
		return action;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Constant createConstant() {
		ConstantImpl constant = new ConstantImpl();
		return constant;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Variable createVariable() {
		VariableImpl variable = new VariableImpl();
		return variable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ListElement createListElement() {
		ListElementImpl listElement = new ListElementImpl();
		return listElement;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public TypedNamedMagic createTypedNamedMagic() {
		TypedNamedMagicImpl typedNamedMagic = new TypedNamedMagicImpl();
		return typedNamedMagic;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public TypedInfo createTypedInfo() {
		TypedInfoImpl typedInfo = new TypedInfoImpl();
		return typedInfo;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public DataTypeInfo createDataTypeInfo() {
		DataTypeInfoImpl dataTypeInfo = new DataTypeInfoImpl();
		return dataTypeInfo;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public VariableValue createVariableValue() {
		VariableValueImpl variableValue = new VariableValueImpl();
		return variableValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ServiceType createServiceType() {
		ServiceTypeImpl serviceType = new ServiceTypeImpl();
		return serviceType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Service createService() {
		ServiceImpl service = new ServiceImpl();
		return service;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ElementGroup createElementGroup() {
		ElementGroupImpl elementGroup = new ElementGroupImpl();
		return elementGroup;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RootElementGroup createRootElementGroup() {
		RootElementGroupImpl rootElementGroup = new RootElementGroupImpl();
		return rootElementGroup;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public PrimitiveType createPrimitiveTypeFromString(EDataType eDataType, String initialValue) {
		PrimitiveType result = PrimitiveType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPrimitiveTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ElementGroupType createElementGroupTypeFromString(EDataType eDataType, String initialValue) {
		ElementGroupType result = ElementGroupType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertElementGroupTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public DataType createDataType() {
		DataTypeImpl dataType = new DataTypeImpl();
		return dataType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Enumeration createEnumeration() {
		EnumerationImpl enumeration = new EnumerationImpl();
		return enumeration;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public VRClass createVRClass() {
		VRClassImpl vrClass = new VRClassImpl();
		return vrClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ErrorClass createErrorClass() {
		ErrorClassImpl errorClass = new ErrorClassImpl();
		return errorClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public FlowType createFlowType() {
		FlowTypeImpl flowType = new FlowTypeImpl();
		return flowType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ActionType createActionType() {
		ActionTypeImpl actionType = new ActionTypeImpl();
		return actionType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ExpressionValue createExpressionValue() {
		ExpressionValueImpl expressionValue = new ExpressionValueImpl();
		return expressionValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ListValue createListValue() {
		ListValueImpl listValue = new ListValueImpl();
		return listValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public StructuredValue createStructuredValue() {
		StructuredValueImpl structuredValue = new StructuredValueImpl();
		return structuredValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeValue createAttributeValue() {
		AttributeValueImpl attributeValue = new AttributeValueImpl();
		return attributeValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ValueReference createValueReference() {
		ValueReferenceImpl valueReference = new ValueReferenceImpl();
		return valueReference;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public MapValue createMapValue() {
		MapValueImpl mapValue = new MapValueImpl();
		return mapValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public MapEntryValue createMapEntryValue() {
		MapEntryValueImpl mapEntryValue = new MapEntryValueImpl();
		return mapEntryValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterValue createParameterValue() {
		ParameterValueImpl parameterValue = new ParameterValueImpl();
		return parameterValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public OutParameterAssignment createOutParameterAssignment() {
		OutParameterAssignmentImpl outParameterAssignment = new OutParameterAssignmentImpl();
		return outParameterAssignment;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ActionValue createActionValue() {
		ActionValueImpl actionValue = new ActionValueImpl();
		return actionValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Functor createFunctor() {
		FunctorImpl functor = new FunctorImpl();
		return functor;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ContextPackage getContextPackage() {
		return (ContextPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ContextPackage getPackage() {
		return ContextPackage.eINSTANCE;
	}

} // ContextFactoryImpl
