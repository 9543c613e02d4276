/*
 * Dispatches an EMF object from the context model to a handler method for its type and returns
 * what that handler yields. The inherited doSwitch entry point passes each object's classifier ID
 * to doSwitch(int, EObject) once isSwitchFor accepts the object's package. That method casts the
 * object, calls the case method for its exact class, then the case methods of its supertypes,
 * stops at the first non-null result and ends with defaultCase. Every case method here returns
 * null, so a subclass overrides only the handlers it needs and lets the rest fall through. One
 * static field holds the package object that all instances share.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.binding.ConfigurationBindable;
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class ContextSwitch<T> extends Switch<T> {
	/**
	 * Held statically so every instance compares against the same package object. The first
	 * constructor call fills it in, and isSwitchFor reads it.
	 */
	protected static ContextPackage modelPackage;

	/**
	 * Sets the shared package lazily on the first construction, so isSwitchFor has a package to
	 * compare against on any instance.
	 */
	public ContextSwitch() {
		// The null check keeps the first value assigned; each later construction leaves the field
		// as it is.
		if (modelPackage == null) {
			modelPackage = ContextPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Compares by reference, so only the exact ContextPackage.eINSTANCE object is accepted.
		// Objects whose class belongs to any other package are not dispatched by ID through this
		// class's doSwitch(int, EObject).
		return ePackage == modelPackage;
	}

	// Tries the most specific case first, then each supertype case in turn, and finally defaultCase.
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each branch casts theEObject to the interface for classifierID, which assumes the ID
		// came from that object's own class; a mismatched pair throws ClassCastException. A null
		// result means "not handled", so an override cannot return null as a real answer: the
		// chain moves on to the next supertype case and finally to defaultCase.
		switch (classifierID) {
			// For example, if a subclass overrides only caseGroupableElement, a ContextElement
			// first gets null from caseContextElement and caseNamedMagic, and then the
			// caseGroupableElement value is returned without caseNamedElement being called.
			case ContextPackage.CONTEXT_ELEMENT: {
				ContextElement contextElement = (ContextElement)theEObject;
				T result = caseContextElement(contextElement);
				if (result == null) result = caseNamedMagic(contextElement);
				if (result == null) result = caseGroupableElement(contextElement);
				if (result == null) result = caseNamedElement(contextElement);
				if (result == null) result = caseMagic(contextElement);
				if (result == null) result = caseElement(contextElement);
				if (result == null) result = caseDescribable(contextElement);
				// Reached only when every earlier handler in this chain returned null; with no
				// overrides the branch yields null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Typed falls back through ContextInhabitant and AbstractTyped only, so it never
			// reaches the NamedMagic, Element or Describable handlers that longer chains include.
			case ContextPackage.TYPED: {
				Typed typed = (Typed)theEObject;
				T result = caseTyped(typed);
				if (result == null) result = caseContextInhabitant(typed);
				if (result == null) result = caseAbstractTyped(typed);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Type tries ContextElement before ContextInhabitant, so a subclass overriding both
			// gets the ContextElement result for a Type.
			case ContextPackage.TYPE: {
				Type type = (Type)theEObject;
				T result = caseType(type);
				if (result == null) result = caseContextElement(type);
				if (result == null) result = caseContextInhabitant(type);
				if (result == null) result = caseNamedMagic(type);
				if (result == null) result = caseGroupableElement(type);
				if (result == null) result = caseNamedElement(type);
				if (result == null) result = caseMagic(type);
				if (result == null) result = caseElement(type);
				if (result == null) result = caseDescribable(type);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Parameter has one of the longest chains. InterfaceElement and MetaDataOwner come
			// before TypedInitializable and ContextElement, so an override of caseMetaDataOwner
			// wins over one of caseTypedInitializable for a Parameter; for a Constant that order
			// is reversed.
			case ContextPackage.PARAMETER: {
				Parameter parameter = (Parameter)theEObject;
				T result = caseParameter(parameter);
				if (result == null) result = caseInterfaceElement(parameter);
				if (result == null) result = caseMetaDataOwner(parameter);
				if (result == null) result = caseTypedInitializable(parameter);
				if (result == null) result = caseContextElement(parameter);
				if (result == null) result = caseTypedNamedMagic(parameter);
				if (result == null) result = caseGroupableElement(parameter);
				if (result == null) result = caseNamedMagic(parameter);
				if (result == null) result = caseTyped(parameter);
				if (result == null) result = caseNamedElement(parameter);
				if (result == null) result = caseMagic(parameter);
				if (result == null) result = caseContextInhabitant(parameter);
				if (result == null) result = caseAbstractTyped(parameter);
				if (result == null) result = caseElement(parameter);
				if (result == null) result = caseDescribable(parameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Variable uses the Constant sequence except that it does not consult
			// caseMetaDataOwner.
			case ContextPackage.VARIABLE: {
				Variable variable = (Variable)theEObject;
				T result = caseVariable(variable);
				if (result == null) result = caseTypedInitializable(variable);
				if (result == null) result = caseContextElement(variable);
				if (result == null) result = caseTypedNamedMagic(variable);
				if (result == null) result = caseGroupableElement(variable);
				if (result == null) result = caseNamedMagic(variable);
				if (result == null) result = caseTyped(variable);
				if (result == null) result = caseNamedElement(variable);
				if (result == null) result = caseMagic(variable);
				if (result == null) result = caseContextInhabitant(variable);
				if (result == null) result = caseAbstractTyped(variable);
				if (result == null) result = caseElement(variable);
				if (result == null) result = caseDescribable(variable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// For a Constant, caseTypedInitializable and caseContextElement are both tried before
			// caseMetaDataOwner.
			case ContextPackage.CONSTANT: {
				Constant constant = (Constant)theEObject;
				T result = caseConstant(constant);
				if (result == null) result = caseTypedInitializable(constant);
				if (result == null) result = caseContextElement(constant);
				if (result == null) result = caseMetaDataOwner(constant);
				if (result == null) result = caseTypedNamedMagic(constant);
				if (result == null) result = caseGroupableElement(constant);
				if (result == null) result = caseNamedMagic(constant);
				if (result == null) result = caseTyped(constant);
				if (result == null) result = caseNamedElement(constant);
				if (result == null) result = caseMagic(constant);
				if (result == null) result = caseContextInhabitant(constant);
				if (result == null) result = caseAbstractTyped(constant);
				if (result == null) result = caseElement(constant);
				if (result == null) result = caseDescribable(constant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Action mixes handlers from several hierarchies. After InterfaceElement come
			// ConfigurationBindable, Callable and ParameterResolver, and caseMockable is tried
			// only after caseContextElement, although a plain Callable falls back to Mockable as
			// its second step.
			case ContextPackage.ACTION: {
				Action action = (Action)theEObject;
				T result = caseAction(action);
				if (result == null) result = caseInterfaceElement(action);
				if (result == null) result = caseConfigurationBindable(action);
				if (result == null) result = caseCallable(action);
				if (result == null) result = caseParameterResolver(action);
				if (result == null) result = caseTypedInitializable(action);
				if (result == null) result = caseContextElement(action);
				if (result == null) result = caseMockable(action);
				if (result == null) result = caseTypedNamedMagic(action);
				if (result == null) result = caseGroupableElement(action);
				if (result == null) result = caseNamedMagic(action);
				if (result == null) result = caseTyped(action);
				if (result == null) result = caseNamedElement(action);
				if (result == null) result = caseMagic(action);
				if (result == null) result = caseContextInhabitant(action);
				if (result == null) result = caseAbstractTyped(action);
				if (result == null) result = caseElement(action);
				if (result == null) result = caseDescribable(action);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// AbstractFunction uses the same fallback sequence as Variable. Functor repeats it
			// after its own case and caseAbstractFunction, and Function also inserts caseMockable.
			case ContextPackage.ABSTRACT_FUNCTION: {
				AbstractFunction abstractFunction = (AbstractFunction)theEObject;
				T result = caseAbstractFunction(abstractFunction);
				if (result == null) result = caseTypedInitializable(abstractFunction);
				if (result == null) result = caseContextElement(abstractFunction);
				if (result == null) result = caseTypedNamedMagic(abstractFunction);
				if (result == null) result = caseGroupableElement(abstractFunction);
				if (result == null) result = caseNamedMagic(abstractFunction);
				if (result == null) result = caseTyped(abstractFunction);
				if (result == null) result = caseNamedElement(abstractFunction);
				if (result == null) result = caseMagic(abstractFunction);
				if (result == null) result = caseContextInhabitant(abstractFunction);
				if (result == null) result = caseAbstractTyped(abstractFunction);
				if (result == null) result = caseElement(abstractFunction);
				if (result == null) result = caseDescribable(abstractFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Attribute differs from the other typed elements: caseContextElement is not tried at
			// all, and caseGroupableElement comes before caseTypedNamedMagic rather than after it.
			case ContextPackage.ATTRIBUTE: {
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseTypedInitializable(attribute);
				if (result == null) result = caseMetaDataOwner(attribute);
				if (result == null) result = caseGroupableElement(attribute);
				if (result == null) result = caseTypedNamedMagic(attribute);
				if (result == null) result = caseNamedMagic(attribute);
				if (result == null) result = caseTyped(attribute);
				if (result == null) result = caseNamedElement(attribute);
				if (result == null) result = caseMagic(attribute);
				if (result == null) result = caseContextInhabitant(attribute);
				if (result == null) result = caseAbstractTyped(attribute);
				if (result == null) result = caseElement(attribute);
				if (result == null) result = caseDescribable(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// DataType extends the Type chain by inserting caseType and caseMetaDataOwner right
			// after its own case.
			case ContextPackage.DATA_TYPE: {
				DataType dataType = (DataType)theEObject;
				T result = caseDataType(dataType);
				if (result == null) result = caseType(dataType);
				if (result == null) result = caseMetaDataOwner(dataType);
				if (result == null) result = caseContextElement(dataType);
				if (result == null) result = caseContextInhabitant(dataType);
				if (result == null) result = caseNamedMagic(dataType);
				if (result == null) result = caseGroupableElement(dataType);
				if (result == null) result = caseNamedElement(dataType);
				if (result == null) result = caseMagic(dataType);
				if (result == null) result = caseElement(dataType);
				if (result == null) result = caseDescribable(dataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Enumeration is tried as VRClass before Type. Example: a subclass returning "class"
			// from caseVRClass and "type" from caseType gets "class" for an Enumeration, because
			// caseEnumeration returns null and caseType is then not called.
			case ContextPackage.ENUMERATION: {
				Enumeration enumeration = (Enumeration)theEObject;
				T result = caseEnumeration(enumeration);
				if (result == null) result = caseVRClass(enumeration);
				if (result == null) result = caseType(enumeration);
				if (result == null) result = caseMetaDataOwner(enumeration);
				if (result == null) result = caseContextElement(enumeration);
				if (result == null) result = caseContextInhabitant(enumeration);
				if (result == null) result = caseNamedMagic(enumeration);
				if (result == null) result = caseGroupableElement(enumeration);
				if (result == null) result = caseNamedElement(enumeration);
				if (result == null) result = caseMagic(enumeration);
				if (result == null) result = caseElement(enumeration);
				if (result == null) result = caseDescribable(enumeration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// VRClass shares its tail with DataType: Type, MetaDataOwner, then the ContextElement
			// sequence.
			case ContextPackage.VR_CLASS: {
				VRClass vrClass = (VRClass)theEObject;
				T result = caseVRClass(vrClass);
				if (result == null) result = caseType(vrClass);
				if (result == null) result = caseMetaDataOwner(vrClass);
				if (result == null) result = caseContextElement(vrClass);
				if (result == null) result = caseContextInhabitant(vrClass);
				if (result == null) result = caseNamedMagic(vrClass);
				if (result == null) result = caseGroupableElement(vrClass);
				if (result == null) result = caseNamedElement(vrClass);
				if (result == null) result = caseMagic(vrClass);
				if (result == null) result = caseElement(vrClass);
				if (result == null) result = caseDescribable(vrClass);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ErrorClass reaches caseVRClass second and caseType third. A handler written for
			// VRClass therefore also receives ErrorClass instances unless caseErrorClass returns
			// non-null first.
			case ContextPackage.ERROR_CLASS: {
				ErrorClass errorClass = (ErrorClass)theEObject;
				T result = caseErrorClass(errorClass);
				if (result == null) result = caseVRClass(errorClass);
				if (result == null) result = caseType(errorClass);
				if (result == null) result = caseMetaDataOwner(errorClass);
				if (result == null) result = caseContextElement(errorClass);
				if (result == null) result = caseContextInhabitant(errorClass);
				if (result == null) result = caseNamedMagic(errorClass);
				if (result == null) result = caseGroupableElement(errorClass);
				if (result == null) result = caseNamedElement(errorClass);
				if (result == null) result = caseMagic(errorClass);
				if (result == null) result = caseElement(errorClass);
				if (result == null) result = caseDescribable(errorClass);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// FlowType goes from its own case straight to ContextElement, with neither caseType
			// nor caseMetaDataOwner in its chain.
			case ContextPackage.FLOW_TYPE: {
				FlowType flowType = (FlowType)theEObject;
				T result = caseFlowType(flowType);
				if (result == null) result = caseContextElement(flowType);
				if (result == null) result = caseContextInhabitant(flowType);
				if (result == null) result = caseNamedMagic(flowType);
				if (result == null) result = caseGroupableElement(flowType);
				if (result == null) result = caseNamedElement(flowType);
				if (result == null) result = caseMagic(flowType);
				if (result == null) result = caseElement(flowType);
				if (result == null) result = caseDescribable(flowType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// When TypedInitializable is the object's exact class, its chain skips
			// caseContextElement and caseGroupableElement, which subtypes such as Variable do try.
			case ContextPackage.TYPED_INITIALIZABLE: {
				TypedInitializable typedInitializable = (TypedInitializable)theEObject;
				T result = caseTypedInitializable(typedInitializable);
				if (result == null) result = caseTypedNamedMagic(typedInitializable);
				if (result == null) result = caseNamedMagic(typedInitializable);
				if (result == null) result = caseTyped(typedInitializable);
				if (result == null) result = caseNamedElement(typedInitializable);
				if (result == null) result = caseMagic(typedInitializable);
				if (result == null) result = caseContextInhabitant(typedInitializable);
				if (result == null) result = caseAbstractTyped(typedInitializable);
				if (result == null) result = caseElement(typedInitializable);
				if (result == null) result = caseDescribable(typedInitializable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// InterfaceElement puts its own case ahead of the TypedInitializable sequence that
			// follows it here and in the Parameter and Action chains.
			case ContextPackage.INTERFACE_ELEMENT: {
				InterfaceElement interfaceElement = (InterfaceElement)theEObject;
				T result = caseInterfaceElement(interfaceElement);
				if (result == null) result = caseTypedInitializable(interfaceElement);
				if (result == null) result = caseContextElement(interfaceElement);
				if (result == null) result = caseTypedNamedMagic(interfaceElement);
				if (result == null) result = caseGroupableElement(interfaceElement);
				if (result == null) result = caseNamedMagic(interfaceElement);
				if (result == null) result = caseTyped(interfaceElement);
				if (result == null) result = caseNamedElement(interfaceElement);
				if (result == null) result = caseMagic(interfaceElement);
				if (result == null) result = caseContextInhabitant(interfaceElement);
				if (result == null) result = caseAbstractTyped(interfaceElement);
				if (result == null) result = caseElement(interfaceElement);
				if (result == null) result = caseDescribable(interfaceElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Magic has no supertype handlers in this switch; only caseMagic and then defaultCase
			// are tried.
			case ContextPackage.MAGIC: {
				Magic magic = (Magic)theEObject;
				T result = caseMagic(magic);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ActionType is the only branch that calls caseLocalizedNamedElement, which it places
			// between ContextInhabitant and NamedMagic.
			case ContextPackage.ACTION_TYPE: {
				ActionType actionType = (ActionType)theEObject;
				T result = caseActionType(actionType);
				if (result == null) result = caseContextElement(actionType);
				if (result == null) result = caseContextInhabitant(actionType);
				if (result == null) result = caseLocalizedNamedElement(actionType);
				if (result == null) result = caseNamedMagic(actionType);
				if (result == null) result = caseGroupableElement(actionType);
				if (result == null) result = caseNamedElement(actionType);
				if (result == null) result = caseMagic(actionType);
				if (result == null) result = caseElement(actionType);
				if (result == null) result = caseDescribable(actionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Value falls back only to Describable; none of the ContextElement or NamedElement
			// handlers are tried for values.
			case ContextPackage.VALUE: {
				Value value = (Value)theEObject;
				T result = caseValue(value);
				if (result == null) result = caseDescribable(value);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ExpressionValue, ListValue, ValueReference and MapValue share the same three steps:
			// own case, then caseValue, then caseDescribable.
			case ContextPackage.EXPRESSION_VALUE: {
				ExpressionValue expressionValue = (ExpressionValue)theEObject;
				T result = caseExpressionValue(expressionValue);
				if (result == null) result = caseValue(expressionValue);
				if (result == null) result = caseDescribable(expressionValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.LIST_VALUE: {
				ListValue listValue = (ListValue)theEObject;
				T result = caseListValue(listValue);
				if (result == null) result = caseValue(listValue);
				if (result == null) result = caseDescribable(listValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Among the Value kinds, only StructuredValue also tries caseContextInhabitant,
			// between caseValue and caseDescribable.
			case ContextPackage.STRUCTURED_VALUE: {
				StructuredValue structuredValue = (StructuredValue)theEObject;
				T result = caseStructuredValue(structuredValue);
				if (result == null) result = caseValue(structuredValue);
				if (result == null) result = caseContextInhabitant(structuredValue);
				if (result == null) result = caseDescribable(structuredValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// AttributeValue does not fall back to caseValue. It goes to ContextInhabitant and
			// then ValueTypedInitializableConnector, the same pair used by ParameterValue,
			// ActionValue and VariableValue.
			case ContextPackage.ATTRIBUTE_VALUE: {
				AttributeValue attributeValue = (AttributeValue)theEObject;
				T result = caseAttributeValue(attributeValue);
				if (result == null) result = caseContextInhabitant(attributeValue);
				if (result == null) result = caseValueTypedInitializableConnector(attributeValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.VALUE_REFERENCE: {
				ValueReference valueReference = (ValueReference)theEObject;
				T result = caseValueReference(valueReference);
				if (result == null) result = caseValue(valueReference);
				if (result == null) result = caseDescribable(valueReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.MAP_VALUE: {
				MapValue mapValue = (MapValue)theEObject;
				T result = caseMapValue(mapValue);
				if (result == null) result = caseValue(mapValue);
				if (result == null) result = caseDescribable(mapValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// MapEntryValue is not routed to caseMapValue or caseValue; only its own case runs
			// before defaultCase.
			case ContextPackage.MAP_ENTRY_VALUE: {
				MapEntryValue mapEntryValue = (MapEntryValue)theEObject;
				T result = caseMapEntryValue(mapEntryValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.PARAMETER_VALUE: {
				ParameterValue parameterValue = (ParameterValue)theEObject;
				T result = caseParameterValue(parameterValue);
				if (result == null) result = caseContextInhabitant(parameterValue);
				if (result == null) result = caseValueTypedInitializableConnector(parameterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// OutParameterAssignment falls back only to caseDescribable.
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT: {
				OutParameterAssignment outParameterAssignment = (OutParameterAssignment)theEObject;
				T result = caseOutParameterAssignment(outParameterAssignment);
				if (result == null) result = caseDescribable(outParameterAssignment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ACTION_VALUE: {
				ActionValue actionValue = (ActionValue)theEObject;
				T result = caseActionValue(actionValue);
				if (result == null) result = caseContextInhabitant(actionValue);
				if (result == null) result = caseValueTypedInitializableConnector(actionValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Functor tries caseAbstractFunction second and then repeats the AbstractFunction
			// sequence unchanged.
			case ContextPackage.FUNCTOR: {
				Functor functor = (Functor)theEObject;
				T result = caseFunctor(functor);
				if (result == null) result = caseAbstractFunction(functor);
				if (result == null) result = caseTypedInitializable(functor);
				if (result == null) result = caseContextElement(functor);
				if (result == null) result = caseTypedNamedMagic(functor);
				if (result == null) result = caseGroupableElement(functor);
				if (result == null) result = caseNamedMagic(functor);
				if (result == null) result = caseTyped(functor);
				if (result == null) result = caseNamedElement(functor);
				if (result == null) result = caseMagic(functor);
				if (result == null) result = caseContextInhabitant(functor);
				if (result == null) result = caseAbstractTyped(functor);
				if (result == null) result = caseElement(functor);
				if (result == null) result = caseDescribable(functor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Function differs from Functor by trying caseMockable right after
			// caseAbstractFunction, ahead of caseTypedInitializable.
			case ContextPackage.FUNCTION: {
				Function function = (Function)theEObject;
				T result = caseFunction(function);
				if (result == null) result = caseAbstractFunction(function);
				if (result == null) result = caseMockable(function);
				if (result == null) result = caseTypedInitializable(function);
				if (result == null) result = caseContextElement(function);
				if (result == null) result = caseTypedNamedMagic(function);
				if (result == null) result = caseGroupableElement(function);
				if (result == null) result = caseNamedMagic(function);
				if (result == null) result = caseTyped(function);
				if (result == null) result = caseNamedElement(function);
				if (result == null) result = caseMagic(function);
				if (result == null) result = caseContextInhabitant(function);
				if (result == null) result = caseAbstractTyped(function);
				if (result == null) result = caseElement(function);
				if (result == null) result = caseDescribable(function);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ListElement, like TypeLibrary, AbstractTyped, the two language settings types and
			// DataTypeInfo, calls only its own case before defaultCase.
			case ContextPackage.LIST_ELEMENT: {
				ListElement listElement = (ListElement)theEObject;
				T result = caseListElement(listElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// When ContextInhabitant is the exact class, only its own handler runs, although many
			// other branches fall back to caseContextInhabitant.
			case ContextPackage.CONTEXT_INHABITANT: {
				ContextInhabitant contextInhabitant = (ContextInhabitant)theEObject;
				T result = caseContextInhabitant(contextInhabitant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// TypedNamedMagic tries NamedMagic before Typed. That order holds in each typed
			// element chain that tries both, so a non-null caseNamedMagic override keeps caseTyped
			// from being reached.
			case ContextPackage.TYPED_NAMED_MAGIC: {
				TypedNamedMagic typedNamedMagic = (TypedNamedMagic)theEObject;
				T result = caseTypedNamedMagic(typedNamedMagic);
				if (result == null) result = caseNamedMagic(typedNamedMagic);
				if (result == null) result = caseTyped(typedNamedMagic);
				if (result == null) result = caseNamedElement(typedNamedMagic);
				if (result == null) result = caseMagic(typedNamedMagic);
				if (result == null) result = caseContextInhabitant(typedNamedMagic);
				if (result == null) result = caseAbstractTyped(typedNamedMagic);
				if (result == null) result = caseElement(typedNamedMagic);
				if (result == null) result = caseDescribable(typedNamedMagic);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TYPE_LIBRARY: {
				TypeLibrary typeLibrary = (TypeLibrary)theEObject;
				T result = caseTypeLibrary(typeLibrary);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// NamedMagic tries NamedElement before Magic, the same order the longer chains use.
			case ContextPackage.NAMED_MAGIC: {
				NamedMagic namedMagic = (NamedMagic)theEObject;
				T result = caseNamedMagic(namedMagic);
				if (result == null) result = caseNamedElement(namedMagic);
				if (result == null) result = caseMagic(namedMagic);
				if (result == null) result = caseElement(namedMagic);
				if (result == null) result = caseDescribable(namedMagic);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ABSTRACT_TYPED: {
				AbstractTyped abstractTyped = (AbstractTyped)theEObject;
				T result = caseAbstractTyped(abstractTyped);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.LANGUAGE_ORDERED_TYPE_SETTINGS: {
				LanguageOrderedTypeSettings languageOrderedTypeSettings = (LanguageOrderedTypeSettings)theEObject;
				T result = caseLanguageOrderedTypeSettings(languageOrderedTypeSettings);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.LANGUAGE_TYPE_SETTINGS: {
				LanguageTypeSettings languageTypeSettings = (LanguageTypeSettings)theEObject;
				T result = caseLanguageTypeSettings(languageTypeSettings);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// TypedInfo falls back to caseDataTypeInfo, so a DataTypeInfo handler also sees
			// TypedInfo objects when caseTypedInfo returns null.
			case ContextPackage.TYPED_INFO: {
				TypedInfo typedInfo = (TypedInfo)theEObject;
				T result = caseTypedInfo(typedInfo);
				if (result == null) result = caseDataTypeInfo(typedInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.DATA_TYPE_INFO: {
				DataTypeInfo dataTypeInfo = (DataTypeInfo)theEObject;
				T result = caseDataTypeInfo(dataTypeInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same fallback pair as AttributeValue: ContextInhabitant, then
			// ValueTypedInitializableConnector.
			case ContextPackage.VARIABLE_VALUE: {
				VariableValue variableValue = (VariableValue)theEObject;
				T result = caseVariableValue(variableValue);
				if (result == null) result = caseContextInhabitant(variableValue);
				if (result == null) result = caseValueTypedInitializableConnector(variableValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ServiceType follows exactly the same sequence as FlowType after its own case.
			case ContextPackage.SERVICE_TYPE: {
				ServiceType serviceType = (ServiceType)theEObject;
				T result = caseServiceType(serviceType);
				if (result == null) result = caseContextElement(serviceType);
				if (result == null) result = caseContextInhabitant(serviceType);
				if (result == null) result = caseNamedMagic(serviceType);
				if (result == null) result = caseGroupableElement(serviceType);
				if (result == null) result = caseNamedElement(serviceType);
				if (result == null) result = caseMagic(serviceType);
				if (result == null) result = caseElement(serviceType);
				if (result == null) result = caseDescribable(serviceType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Service adds Callable and ParameterResolver after ContextInhabitant. Its
			// caseMockable comes after caseGroupableElement, much later than for a plain Callable.
			case ContextPackage.SERVICE: {
				Service service = (Service)theEObject;
				T result = caseService(service);
				if (result == null) result = caseContextElement(service);
				if (result == null) result = caseContextInhabitant(service);
				if (result == null) result = caseCallable(service);
				if (result == null) result = caseParameterResolver(service);
				if (result == null) result = caseNamedMagic(service);
				if (result == null) result = caseGroupableElement(service);
				if (result == null) result = caseMockable(service);
				if (result == null) result = caseNamedElement(service);
				if (result == null) result = caseMagic(service);
				if (result == null) result = caseElement(service);
				if (result == null) result = caseDescribable(service);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Callable falls back to Mockable only.
			case ContextPackage.CALLABLE: {
				Callable callable = (Callable)theEObject;
				T result = caseCallable(callable);
				if (result == null) result = caseMockable(callable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.VALUE_TYPED_INITIALIZABLE_CONNECTOR: {
				ValueTypedInitializableConnector valueTypedInitializableConnector = (ValueTypedInitializableConnector)theEObject;
				T result = caseValueTypedInitializableConnector(valueTypedInitializableConnector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The element group chains fall back to Element and Describable; ElementGroup also
			// tries caseNamedElement, which RootElementGroup skips.
			case ContextPackage.ABSTRACT_ELEMENT_GROUP: {
				AbstractElementGroup abstractElementGroup = (AbstractElementGroup)theEObject;
				T result = caseAbstractElementGroup(abstractElementGroup);
				if (result == null) result = caseElement(abstractElementGroup);
				if (result == null) result = caseDescribable(abstractElementGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ELEMENT_GROUP: {
				ElementGroup elementGroup = (ElementGroup)theEObject;
				T result = caseElementGroup(elementGroup);
				if (result == null) result = caseAbstractElementGroup(elementGroup);
				if (result == null) result = caseNamedElement(elementGroup);
				if (result == null) result = caseElement(elementGroup);
				if (result == null) result = caseDescribable(elementGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ROOT_ELEMENT_GROUP: {
				RootElementGroup rootElementGroup = (RootElementGroup)theEObject;
				T result = caseRootElementGroup(rootElementGroup);
				if (result == null) result = caseAbstractElementGroup(rootElementGroup);
				if (result == null) result = caseElement(rootElementGroup);
				if (result == null) result = caseDescribable(rootElementGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// When GroupableElement is the exact class, its chain tries NamedElement, Element and
			// Describable but does not reach caseMagic.
			case ContextPackage.GROUPABLE_ELEMENT: {
				GroupableElement groupableElement = (GroupableElement)theEObject;
				T result = caseGroupableElement(groupableElement);
				if (result == null) result = caseNamedElement(groupableElement);
				if (result == null) result = caseElement(groupableElement);
				if (result == null) result = caseDescribable(groupableElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.MOCKABLE: {
				Mockable mockable = (Mockable)theEObject;
				T result = caseMockable(mockable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Classifier IDs without a branch above go straight to defaultCase, and no
			// type-specific handler is tried for them.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns null so dispatch continues to the next handler in the chain. Overriding it affects
	 * each branch that lists caseContextElement; that includes the Type and most typed element
	 * branches, but not Attribute or TypedInitializable.
	 */
	public T caseContextElement(ContextElement object) {
		return null;
	}

	/**
	 * Reached for an exact Typed object and as a fallback for the typed elements; for those,
	 * caseNamedMagic has already returned null by the time this runs.
	 */
	public T caseTyped(Typed object) {
		return null;
	}

	public T caseAction(Action object) {
		return null;
	}

	/**
	 * Also called for Functor and Function objects when their own case returns null.
	 */
	public T caseAbstractFunction(AbstractFunction object) {
		return null;
	}

	/**
	 * Also the fallback for DataType, Enumeration, VRClass and ErrorClass objects; for the last
	 * three it comes after caseVRClass where that applies.
	 */
	public T caseType(Type object) {
		return null;
	}

	public T caseConstant(Constant object) {
		return null;
	}

	public T caseVariable(Variable object) {
		return null;
	}

	public T caseParameter(Parameter object) {
		return null;
	}

	public T caseFunction(Function object) {
		return null;
	}

	public T caseListElement(ListElement object) {
		return null;
	}

	/**
	 * Called from many branches: as the exact case, and as a fallback for types, typed elements,
	 * StructuredValue and the four connector value kinds.
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	/**
	 * Fallback for the typed elements; in each of their chains it is tried before caseNamedMagic
	 * and caseTyped.
	 */
	public T caseTypedNamedMagic(TypedNamedMagic object) {
		return null;
	}

	public T caseTypeLibrary(TypeLibrary object) {
		return null;
	}

	public T caseNamedMagic(NamedMagic object) {
		return null;
	}

	public T caseAbstractTyped(AbstractTyped object) {
		return null;
	}

	public T caseLanguageOrderedTypeSettings(LanguageOrderedTypeSettings object) {
		return null;
	}

	public T caseLanguageTypeSettings(LanguageTypeSettings object) {
		return null;
	}

	public T caseTypedInfo(TypedInfo object) {
		return null;
	}

	/**
	 * Also receives TypedInfo objects whose caseTypedInfo returned null.
	 */
	public T caseDataTypeInfo(DataTypeInfo object) {
		return null;
	}

	public T caseVariableValue(VariableValue object) {
		return null;
	}

	public T caseServiceType(ServiceType object) {
		return null;
	}

	public T caseService(Service object) {
		return null;
	}

	/**
	 * Reached for Callable, Action and Service objects.
	 */
	public T caseCallable(Callable object) {
		return null;
	}

	/**
	 * Reached for the exact connector class and as the last specific fallback for AttributeValue,
	 * ParameterValue, ActionValue and VariableValue.
	 */
	public T caseValueTypedInitializableConnector(ValueTypedInitializableConnector object) {
		return null;
	}

	/**
	 * Also reached for ElementGroup and RootElementGroup objects when their own case returns null.
	 */
	public T caseAbstractElementGroup(AbstractElementGroup object) {
		return null;
	}

	public T caseElementGroup(ElementGroup object) {
		return null;
	}

	public T caseRootElementGroup(RootElementGroup object) {
		return null;
	}

	/**
	 * Reached for the exact class and for most named context elements; Attribute tries it earlier
	 * in its chain than Variable or Constant do.
	 */
	public T caseGroupableElement(GroupableElement object) {
		return null;
	}

	/**
	 * Reached for Mockable, Callable, Action, Function and Service objects, at a different depth
	 * in each chain.
	 */
	public T caseMockable(Mockable object) {
		return null;
	}

	/**
	 * Has no branch of its own and is the last handler before defaultCase in every chain that
	 * includes it; the Typed branch and the connector value branches do not include it.
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	public T caseAttribute(Attribute object) {
		return null;
	}

	public T caseDataType(DataType object) {
		return null;
	}

	public T caseEnumeration(Enumeration object) {
		return null;
	}

	/**
	 * Also the fallback for Enumeration and ErrorClass, tried before caseType.
	 */
	public T caseVRClass(VRClass object) {
		return null;
	}

	public T caseErrorClass(ErrorClass object) {
		return null;
	}

	public T caseFlowType(FlowType object) {
		return null;
	}

	/**
	 * Its position varies: it comes second for Variable, Constant, Attribute and AbstractFunction,
	 * and later for Parameter, Action, Functor and Function, where more specific handlers run
	 * first.
	 */
	public T caseTypedInitializable(TypedInitializable object) {
		return null;
	}

	/**
	 * Reached for InterfaceElement, Parameter and Action objects.
	 */
	public T caseInterfaceElement(InterfaceElement object) {
		return null;
	}

	/**
	 * In every branch that tries both caseNamedElement and caseMagic, caseNamedElement comes
	 * first, so this handler runs only after that one returns null.
	 */
	public T caseMagic(Magic object) {
		return null;
	}

	public T caseActionType(ActionType object) {
		return null;
	}

	/**
	 * Reached for Value and for ExpressionValue, ListValue, StructuredValue, ValueReference and
	 * MapValue, but not for MapEntryValue or the connector value kinds.
	 */
	public T caseValue(Value object) {
		return null;
	}

	public T caseExpressionValue(ExpressionValue object) {
		return null;
	}

	public T caseListValue(ListValue object) {
		return null;
	}

	public T caseStructuredValue(StructuredValue object) {
		return null;
	}

	public T caseAttributeValue(AttributeValue object) {
		return null;
	}

	public T caseValueReference(ValueReference object) {
		return null;
	}

	public T caseMapValue(MapValue object) {
		return null;
	}

	public T caseMapEntryValue(MapEntryValue object) {
		return null;
	}

	public T caseParameterValue(ParameterValue object) {
		return null;
	}

	public T caseOutParameterAssignment(OutParameterAssignment object) {
		return null;
	}

	public T caseActionValue(ActionValue object) {
		return null;
	}

	public T caseFunctor(Functor object) {
		return null;
	}

	/**
	 * Has no branch of its own; it is reached only as a fallback, directly before caseDescribable
	 * in each chain that uses it.
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Has no branch of its own; it is reached as a fallback, including for ElementGroup but not
	 * for RootElementGroup.
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Has no branch of its own; only the Parameter, Constant, Attribute, DataType, Enumeration,
	 * VRClass and ErrorClass chains call it.
	 */
	public T caseMetaDataOwner(MetaDataOwner object) {
		return null;
	}

	/**
	 * Called only from the Action chain.
	 */
	public T caseConfigurationBindable(ConfigurationBindable object) {
		return null;
	}

	/**
	 * Called only from the Action and Service chains, each time right after caseCallable.
	 */
	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}

	/**
	 * Called only from the ActionType chain.
	 */
	public T caseLocalizedNamedElement(LocalizedNamedElement object) {
		return null;
	}

	/**
	 * Receives the uncast EObject. It is the final step of every branch and the only step for
	 * unlisted classifier IDs, so with no overrides anywhere doSwitch yields null.
	 */
	public T defaultCase(EObject object) {
		return null;
	}
}
