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
 * The <b>Validator</b> for the model.
 * @see de.ixsaza.model.context.ContextPackage
 */
public class ContextValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 */
	public static final ContextValidator INSTANCE = new ContextValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "de.ixsaza.model.context";

	/**
	 * The number of error codes used for generated diagnostics
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as a base value for additional hand written constants.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Creates an instance of the validator.
	 */
	public ContextValidator() {
		// The no-argument constructor keeps new ContextValidator() possible. Callers can still use
		// the shared INSTANCE, which holds no per-call state, because each call receives its
		// diagnostics and context as arguments.
		super();
	}

	/**
	 * Returns the package of this validator switch.
	 */
	@Override
	protected EPackage getEPackage() {
	  // The dispatch in validate is keyed by classifier IDs of this package. It only makes sense
	  // for objects whose EClass belongs to ContextPackage.
	  return ContextPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Only classifier IDs 46, 47 and 48 are dispatched, and each case casts the value to its
		// group type, so these numbers must stay in step with the classifier IDs in
		// ContextPackage. If they drift, the cast throws a ClassCastException at validation time
		// instead of reporting a diagnostic.
		switch (classifierID) {
			case ContextPackage.ABSTRACT_ELEMENT_GROUP:
				return validateAbstractElementGroup((AbstractElementGroup)value, diagnostics, context);
			case ContextPackage.ELEMENT_GROUP:
				return validateElementGroup((ElementGroup)value, diagnostics, context);
			case ContextPackage.ROOT_ELEMENT_GROUP:
				return validateRootElementGroup((RootElementGroup)value, diagnostics, context);
			// Every other classifier, including types that have their own validateXXX method here,
			// is reported valid without calling that method. A new check added to one of those
			// methods has no effect unless a case is also added here.
			default:
				return true;
		}
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Context Element</em>'.
	 */
	public boolean validateContextElement(ContextElement contextElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The result here and in the similar single-line validators below is always true, because
		// validate_EveryDefaultConstraint is overridden in this class to return true. Changing
		// that override changes all of them at once.
		return validate_EveryDefaultConstraint(contextElement, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Typed</em>'.
	 */
	public boolean validateTyped(Typed typed, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typed, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Type</em>'.
	 */
	public boolean validateType(Type type, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(type, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Parameter</em>'.
	 */
	public boolean validateParameter(Parameter parameter, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(parameter, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Variable</em>'.
	 */
	public boolean validateVariable(Variable variable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(variable, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Constant</em>'.
	 */
	public boolean validateConstant(Constant constant, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(constant, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Action</em>'.
	 */
	public boolean validateAction(Action action, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(action, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Abstract Function</em>'.
	 */
	public boolean validateAbstractFunction(AbstractFunction abstractFunction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abstractFunction, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Attribute</em>'.
	 */
	public boolean validateAttribute(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(attribute, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Data Type</em>'.
	 */
	public boolean validateDataType(DataType dataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataType, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Enumeration</em>'.
	 */
	public boolean validateEnumeration(Enumeration enumeration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(enumeration, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>VR Class</em>'.
	 */
	public boolean validateVRClass(VRClass vrClass, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vrClass, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Error Class</em>'.
	 */
	public boolean validateErrorClass(ErrorClass errorClass, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(errorClass, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Flow Type</em>'.
	 */
	public boolean validateFlowType(FlowType flowType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(flowType, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Typed Initializable</em>'.
	 */
	public boolean validateTypedInitializable(TypedInitializable typedInitializable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Like the others, this method is reached only when called directly by name. The dispatch
		// in validate never calls it for a Typed Initializable.
		return validate_EveryDefaultConstraint(typedInitializable, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Interface Element</em>'.
	 */
	public boolean validateInterfaceElement(InterfaceElement interfaceElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(interfaceElement, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Magic</em>'.
	 */
	public boolean validateMagic(Magic magic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(magic, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Action Type</em>'.
	 */
	public boolean validateActionType(ActionType actionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(actionType, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Value</em>'.
	 */
	public boolean validateValue(Value value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(value, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Expression Value</em>'.
	 */
	public boolean validateExpressionValue(ExpressionValue expressionValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(expressionValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>List Value</em>'.
	 */
	public boolean validateListValue(ListValue listValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(listValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Structured Value</em>'.
	 */
	public boolean validateStructuredValue(StructuredValue structuredValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(structuredValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Attribute Value</em>'.
	 */
	public boolean validateAttributeValue(AttributeValue attributeValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(attributeValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Value Reference</em>'.
	 */
	public boolean validateValueReference(ValueReference valueReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(valueReference, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Map Value</em>'.
	 */
	public boolean validateMapValue(MapValue mapValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mapValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Map Entry Value</em>'.
	 */
	public boolean validateMapEntryValue(MapEntryValue mapEntryValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mapEntryValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Parameter Value</em>'.
	 */
	public boolean validateParameterValue(ParameterValue parameterValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(parameterValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Out Parameter Assignment</em>'.
	 */
	public boolean validateOutParameterAssignment(OutParameterAssignment outParameterAssignment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(outParameterAssignment, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Action Value</em>'.
	 */
	public boolean validateActionValue(ActionValue actionValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(actionValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Functor</em>'.
	 */
	public boolean validateFunctor(Functor functor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functor, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Function</em>'.
	 */
	public boolean validateFunction(Function function, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(function, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>List Element</em>'.
	 */
	public boolean validateListElement(ListElement listElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(listElement, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Context Inhabitant</em>'.
	 */
	public boolean validateContextInhabitant(ContextInhabitant contextInhabitant, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(contextInhabitant, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Typed Named Magic</em>'.
	 */
	public boolean validateTypedNamedMagic(TypedNamedMagic typedNamedMagic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typedNamedMagic, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Type Library</em>'.
	 */
	public boolean validateTypeLibrary(TypeLibrary typeLibrary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typeLibrary, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Named Magic</em>'.
	 */
	public boolean validateNamedMagic(NamedMagic namedMagic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(namedMagic, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Abstract Typed</em>'.
	 */
	public boolean validateAbstractTyped(AbstractTyped abstractTyped, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abstractTyped, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Language Ordered Type Settings</em>'.
	 */
	public boolean validateLanguageOrderedTypeSettings(LanguageOrderedTypeSettings languageOrderedTypeSettings, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(languageOrderedTypeSettings, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Language Type Settings</em>'.
	 */
	public boolean validateLanguageTypeSettings(LanguageTypeSettings languageTypeSettings, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(languageTypeSettings, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Typed Info</em>'.
	 */
	public boolean validateTypedInfo(TypedInfo typedInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(typedInfo, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Data Type Info</em>'.
	 */
	public boolean validateDataTypeInfo(DataTypeInfo dataTypeInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataTypeInfo, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Variable Value</em>'.
	 */
	public boolean validateVariableValue(VariableValue variableValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(variableValue, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Service Type</em>'.
	 */
	public boolean validateServiceType(ServiceType serviceType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(serviceType, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Service</em>'.
	 */
	public boolean validateService(Service service, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(service, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Callable</em>'.
	 */
	public boolean validateCallable(Callable callable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(callable, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Value Typed Initializable Connector</em>'.
	 */
	public boolean validateValueTypedInitializableConnector(ValueTypedInitializableConnector valueTypedInitializableConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A connector object is validated only through the always-true default constraint. Any
		// rule about which value connects to which typed element is not enforced here.
		return validate_EveryDefaultConstraint(valueTypedInitializableConnector, diagnostics, context);
	}

	/**
	 * Validates the containOnlyValidElements constraint of '<em>Abstract Element Group</em>'.
	 */
	public boolean validateAbstractElementGroup(AbstractElementGroup abstractElementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The containment check comes first and short-circuits, so the group's own constraint runs
		// only when it passes. Because validate_NoCircularContainment always returns true, the
		// group's own check currently always runs.
		if (!validate_NoCircularContainment(abstractElementGroup, diagnostics, context)) return false;
		return validateAbstractElementGroup_containOnlyValidElements(abstractElementGroup, diagnostics, context);
	}

	/**
	 * Validates the containOnlyValidElements constraint of '<em>Abstract Element Group</em>'.
	 */
	public boolean validateAbstractElementGroup_containOnlyValidElements(AbstractElementGroup abstractElementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The result and any diagnostics come entirely from the model object's own
		// containOnlyValidElements. This validator adds nothing of its own, and the diagnostics
		// chain and context map are passed through unchanged.
		return abstractElementGroup.containOnlyValidElements(diagnostics, context);
	}

	/**
	 * Validates the containOnlyValidElements constraint of '<em>Element Group</em>'.
	 */
	public boolean validateElementGroup(ElementGroup elementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// An Element Group reuses the Abstract Element Group constraint method, so it keeps the
		// same order: the containment check first, then containOnlyValidElements.
		if (!validate_NoCircularContainment(elementGroup, diagnostics, context)) return false;
		return validateAbstractElementGroup_containOnlyValidElements(elementGroup, diagnostics, context);
	}

	/**
	 * Validates the containOnlyValidElements constraint of '<em>Root Element Group</em>'.
	 */
	public boolean validateRootElementGroup(RootElementGroup rootElementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A Root Element Group follows the same two steps as the other group types. Any
		// root-specific rule has to live in the model's containOnlyValidElements, because nothing
		// separate is checked here.
		if (!validate_NoCircularContainment(rootElementGroup, diagnostics, context)) return false;
		return validateAbstractElementGroup_containOnlyValidElements(rootElementGroup, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Groupable Element</em>'.
	 */
	public boolean validateGroupableElement(GroupableElement groupableElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Groupable elements are not checked against the group that contains them. That check
		// belongs to containOnlyValidElements on the group side.
		return validate_EveryDefaultConstraint(groupableElement, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Mockable</em>'.
	 */
	public boolean validateMockable(Mockable mockable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mockable, diagnostics, context);
	}

	/**
	 * Validates '<em>Primitive Type</em>'; always valid.
	 */
	public boolean validatePrimitiveType(PrimitiveType primitiveType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// An enum-valued data type that gets no checking. Any literal of the type is accepted and
		// nothing is added to the diagnostics chain.
		return true;
	}

	/**
	 * Validates '<em>Element Group Type</em>'; always valid.
	 */
	public boolean validateElementGroupType(ElementGroupType elementGroupType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// This works the same way as validatePrimitiveType: it accepts every value and never
		// writes a diagnostic.
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// This returns the inherited locator unchanged, so messages for this validator's
		// diagnostics are looked up the same way as in EObjectValidator.
		return super.getResourceLocator();
	}

	/**
	 * Checks the validate_EveryDefaultConstraint constraint; always valid.
	 */
	public boolean validate_EveryDefaultConstraint(EObject object, DiagnosticChain theDiagnostics, Map<Object, Object> context) {
		// This has the same signature as the inherited EObjectValidator method, so it overrides
		// it. Every validateXXX method that delegates here therefore reports valid and adds no
		// diagnostics, whatever the object holds, including a null object.
		return true;
	}

	/**
	 * Circular containment is not checked; always valid.
	 */
	public boolean validate_NoCircularContainment(EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// This also overrides the inherited method with the same signature. It always returns
		// true, so the early return in the group validators never fires and no
		// circular-containment diagnostic is ever produced.
		return true;
	}
}
