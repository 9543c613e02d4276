package de.ixsaza.model.context.util;

import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextInhabitant;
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
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.Magic;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.context.ValueTypedInitializableConnector;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.context.ContextPackage
 * @generated
 */
public class ContextValidator extends EObjectValidator {

	public static final ContextValidator INSTANCE = new ContextValidator();

	/**
	 * <!-- begin-user-doc -->
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostics associated with objects managed by this validator.
	 * <!-- end-user-doc -->
	 * @see Diagnostic#getSource()
	 */
	public static final String DIAGNOSTIC_SOURCE = "de.ixsaza.model.context";

	/**
	 * <!-- begin-user-doc -->
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- end-user-doc -->
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * <!-- begin-user-doc -->
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- end-user-doc -->
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	@Override
	protected EPackage getEPackage() {
		return ContextPackage.eINSTANCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// classifier IDs of the abstract, plain and root element group classes
		switch (classifierID) {
			case 46:
				return validateAbstractElementGroup((AbstractElementGroup)value, diagnostics, context);
			case 47:
				return validateElementGroup((ElementGroup)value, diagnostics, context);
			case 48:
				return validateRootElementGroup((RootElementGroup)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Contextelement</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateContextElement(ContextElement contextElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(contextElement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Typed</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTyped(Typed typed, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typed, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Type</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateType(Type type, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(type, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Parameter</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParameter(Parameter parameter, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(parameter, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Variable</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVariable(Variable variable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(variable, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Constant</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConstant(Constant constant, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(constant, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Action</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAction(Action action, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(action, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Abstract Function</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAbstractFunction(AbstractFunction abstractFunction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abstractFunction, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Attribute</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAttribute(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(attribute, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Data Type</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataType(DataType dataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Enumeration</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEnumeration(Enumeration enumeration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(enumeration, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>VR Class</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVRClass(VRClass vrClass, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vrClass, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Error Class</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateErrorClass(ErrorClass errorClass, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(errorClass, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Flow Type</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFlowType(FlowType flowType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(flowType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Typed Initializable</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTypedInitializable(TypedInitializable typedInitializable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typedInitializable, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Interface Element</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInterfaceElement(InterfaceElement interfaceElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(interfaceElement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Magic</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMagic(Magic magic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(magic, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Action Type</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActionType(ActionType actionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(actionType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateValue(Value value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(value, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Expression Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExpressionValue(ExpressionValue expressionValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(expressionValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>List Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateListValue(ListValue listValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(listValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Structured Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStructuredValue(StructuredValue structuredValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(structuredValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Attribute Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAttributeValue(AttributeValue attributeValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(attributeValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Value Reference</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateValueReference(ValueReference valueReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(valueReference, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Map Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMapValue(MapValue mapValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mapValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Map Entry Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMapEntryValue(MapEntryValue mapEntryValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mapEntryValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Parameter Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParameterValue(ParameterValue parameterValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(parameterValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Out Parameter Assignment</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOutParameterAssignment(OutParameterAssignment outParameterAssignment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(outParameterAssignment, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Action Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActionValue(ActionValue actionValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(actionValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Functor</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFunctor(Functor functor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functor, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Function</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFunction(Function function, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(function, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>List Element</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateListElement(ListElement listElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(listElement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Context Inhabitant</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateContextInhabitant(ContextInhabitant contextInhabitant, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(contextInhabitant, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Typed Named Magic</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTypedNamedMagic(TypedNamedMagic typedNamedMagic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typedNamedMagic, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Type Library</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTypeLibrary(TypeLibrary typeLibrary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typeLibrary, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Named Magic</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNamedMagic(NamedMagic namedMagic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(namedMagic, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Abstract Typed</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAbstractTyped(AbstractTyped abstractTyped, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abstractTyped, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Language Ordered Type Settings</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLanguageOrderedTypeSettings(LanguageOrderedTypeSettings languageOrderedTypeSettings, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(languageOrderedTypeSettings, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Language Type Settings</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLanguageTypeSettings(LanguageTypeSettings languageTypeSettings, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(languageTypeSettings, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Typed Info</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTypedInfo(TypedInfo typedInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typedInfo, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Data Type Info</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataTypeInfo(DataTypeInfo dataTypeInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataTypeInfo, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Variable Value</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVariableValue(VariableValue variableValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(variableValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Service Type</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateServiceType(ServiceType serviceType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(serviceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Service</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateService(Service service, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(service, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Callable</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCallable(Callable callable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(callable, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Value Typed Initializable Connector</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateValueTypedInitializableConnector(ValueTypedInitializableConnector valueTypedInitializableConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(valueTypedInitializableConnector, diagnostics, context);
	}

	/**
	 * Validates the NoCircularContainment constraint of '<em>Abstract Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAbstractElementGroup(AbstractElementGroup abstractElementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(abstractElementGroup, diagnostics, context)) return false;
		return validateAbstractElementGroup_containOnlyValidElements(abstractElementGroup, diagnostics, context);
	}

	/**
	 * Validates the containOnlyValidElements constraint of '<em>Abstract Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAbstractElementGroup_containOnlyValidElements(AbstractElementGroup abstractElementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return abstractElementGroup.containOnlyValidElements(diagnostics, context);
	}

	/**
	 * Validates the NoCircularContainment constraint of '<em>Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateElementGroup(ElementGroup elementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(elementGroup, diagnostics, context)) return false;
		return validateAbstractElementGroup_containOnlyValidElements(elementGroup, diagnostics, context);
	}

	/**
	 * Validates the NoCircularContainment constraint of '<em>Root Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateRootElementGroup(RootElementGroup rootElementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(rootElementGroup, diagnostics, context)) return false;
		return validateAbstractElementGroup_containOnlyValidElements(rootElementGroup, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Groupable Element</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGroupableElement(GroupableElement groupableElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(groupableElement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Mockable</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMockable(Mockable mockable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mockable, diagnostics, context);
	}

	/**
	 * Returns whether the validatePrimitiveType constraints are satisfied by the given value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validatePrimitiveType(PrimitiveType primitiveType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns whether the validateElementGroupType constraints are satisfied by the given value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateElementGroupType(ElementGroupType elementGroupType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Validates the EveryDefaultConstraint constraint of '<em>Context</em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean validate_EveryDefaultConstraint(EObject object, DiagnosticChain theDiagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the NoCircularContainment constraint of '<em>Abstract Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean validate_NoCircularContainment(EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}


} //ContextValidator
