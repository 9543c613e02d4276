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

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.context.ContextPackage
 * @generated
 */
public class ContextSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ContextPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContextSwitch() {
		if (modelPackage == null) {
			modelPackage = ContextPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				ContextElement contextElement = (ContextElement)theEObject;
				T result = caseContextElement(contextElement);
				if (result == null) result = caseNamedMagic(contextElement);
				if (result == null) result = caseGroupableElement(contextElement);
				if (result == null) result = caseNamedElement(contextElement);
				if (result == null) result = caseMagic(contextElement);
				if (result == null) result = caseElement(contextElement);
				if (result == null) result = caseDescribable(contextElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Typed typed = (Typed)theEObject;
				T result = caseTyped(typed);
				if (result == null) result = caseContextInhabitant(typed);
				if (result == null) result = caseAbstractTyped(typed);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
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
			case 3: {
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
			case 4: {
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
			case 5: {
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
			case 6: {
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
			case 7: {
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
			case 8: {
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
			case 9: {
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
			case 10: {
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
			case 11: {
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
			case 12: {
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
			case 13: {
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
			case 14: {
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
			case 15: {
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
			case 16: {
				Magic magic = (Magic)theEObject;
				T result = caseMagic(magic);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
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
			case 18: {
				Value value = (Value)theEObject;
				T result = caseValue(value);
				if (result == null) result = caseDescribable(value);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				ExpressionValue expressionValue = (ExpressionValue)theEObject;
				T result = caseExpressionValue(expressionValue);
				if (result == null) result = caseValue(expressionValue);
				if (result == null) result = caseDescribable(expressionValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				ListValue listValue = (ListValue)theEObject;
				T result = caseListValue(listValue);
				if (result == null) result = caseValue(listValue);
				if (result == null) result = caseDescribable(listValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				StructuredValue structuredValue = (StructuredValue)theEObject;
				T result = caseStructuredValue(structuredValue);
				if (result == null) result = caseValue(structuredValue);
				if (result == null) result = caseContextInhabitant(structuredValue);
				if (result == null) result = caseDescribable(structuredValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				AttributeValue attributeValue = (AttributeValue)theEObject;
				T result = caseAttributeValue(attributeValue);
				if (result == null) result = caseContextInhabitant(attributeValue);
				if (result == null) result = caseValueTypedInitializableConnector(attributeValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ValueReference valueReference = (ValueReference)theEObject;
				T result = caseValueReference(valueReference);
				if (result == null) result = caseValue(valueReference);
				if (result == null) result = caseDescribable(valueReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				MapValue mapValue = (MapValue)theEObject;
				T result = caseMapValue(mapValue);
				if (result == null) result = caseValue(mapValue);
				if (result == null) result = caseDescribable(mapValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				MapEntryValue mapEntryValue = (MapEntryValue)theEObject;
				T result = caseMapEntryValue(mapEntryValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				ParameterValue parameterValue = (ParameterValue)theEObject;
				T result = caseParameterValue(parameterValue);
				if (result == null) result = caseContextInhabitant(parameterValue);
				if (result == null) result = caseValueTypedInitializableConnector(parameterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				OutParameterAssignment outParameterAssignment = (OutParameterAssignment)theEObject;
				T result = caseOutParameterAssignment(outParameterAssignment);
				if (result == null) result = caseDescribable(outParameterAssignment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				ActionValue actionValue = (ActionValue)theEObject;
				T result = caseActionValue(actionValue);
				if (result == null) result = caseContextInhabitant(actionValue);
				if (result == null) result = caseValueTypedInitializableConnector(actionValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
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
			case 30: {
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
			case 31: {
				ListElement listElement = (ListElement)theEObject;
				T result = caseListElement(listElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				ContextInhabitant contextInhabitant = (ContextInhabitant)theEObject;
				T result = caseContextInhabitant(contextInhabitant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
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
			case 34: {
				TypeLibrary typeLibrary = (TypeLibrary)theEObject;
				T result = caseTypeLibrary(typeLibrary);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				NamedMagic namedMagic = (NamedMagic)theEObject;
				T result = caseNamedMagic(namedMagic);
				if (result == null) result = caseNamedElement(namedMagic);
				if (result == null) result = caseMagic(namedMagic);
				if (result == null) result = caseElement(namedMagic);
				if (result == null) result = caseDescribable(namedMagic);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				AbstractTyped abstractTyped = (AbstractTyped)theEObject;
				T result = caseAbstractTyped(abstractTyped);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				LanguageOrderedTypeSettings languageOrderedTypeSettings = (LanguageOrderedTypeSettings)theEObject;
				T result = caseLanguageOrderedTypeSettings(languageOrderedTypeSettings);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				LanguageTypeSettings languageTypeSettings = (LanguageTypeSettings)theEObject;
				T result = caseLanguageTypeSettings(languageTypeSettings);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				TypedInfo typedInfo = (TypedInfo)theEObject;
				T result = caseTypedInfo(typedInfo);
				if (result == null) result = caseDataTypeInfo(typedInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				DataTypeInfo dataTypeInfo = (DataTypeInfo)theEObject;
				T result = caseDataTypeInfo(dataTypeInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				VariableValue variableValue = (VariableValue)theEObject;
				T result = caseVariableValue(variableValue);
				if (result == null) result = caseContextInhabitant(variableValue);
				if (result == null) result = caseValueTypedInitializableConnector(variableValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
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
			case 43: {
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
			case 44: {
				Callable callable = (Callable)theEObject;
				T result = caseCallable(callable);
				if (result == null) result = caseMockable(callable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				ValueTypedInitializableConnector valueTypedInitializableConnector = (ValueTypedInitializableConnector)theEObject;
				T result = caseValueTypedInitializableConnector(valueTypedInitializableConnector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				AbstractElementGroup abstractElementGroup = (AbstractElementGroup)theEObject;
				T result = caseAbstractElementGroup(abstractElementGroup);
				if (result == null) result = caseElement(abstractElementGroup);
				if (result == null) result = caseDescribable(abstractElementGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				ElementGroup elementGroup = (ElementGroup)theEObject;
				T result = caseElementGroup(elementGroup);
				if (result == null) result = caseAbstractElementGroup(elementGroup);
				if (result == null) result = caseNamedElement(elementGroup);
				if (result == null) result = caseElement(elementGroup);
				if (result == null) result = caseDescribable(elementGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				RootElementGroup rootElementGroup = (RootElementGroup)theEObject;
				T result = caseRootElementGroup(rootElementGroup);
				if (result == null) result = caseAbstractElementGroup(rootElementGroup);
				if (result == null) result = caseElement(rootElementGroup);
				if (result == null) result = caseDescribable(rootElementGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				GroupableElement groupableElement = (GroupableElement)theEObject;
				T result = caseGroupableElement(groupableElement);
				if (result == null) result = caseNamedElement(groupableElement);
				if (result == null) result = caseElement(groupableElement);
				if (result == null) result = caseDescribable(groupableElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				Mockable mockable = (Mockable)theEObject;
				T result = caseMockable(mockable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContextElement(ContextElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTyped(Typed object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAction(Action object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractFunction(AbstractFunction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseType(Type object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstant(Constant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariable(Variable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameter(Parameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunction(Function object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>List Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>List Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseListElement(ListElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Named Magic</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Named Magic</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypedNamedMagic(TypedNamedMagic object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Library</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Library</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypeLibrary(TypeLibrary object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Magic</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Magic</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedMagic(NamedMagic object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Typed</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Typed</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractTyped(AbstractTyped object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Language Ordered Type Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Language Ordered Type Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLanguageOrderedTypeSettings(LanguageOrderedTypeSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Language Type Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Language Type Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLanguageTypeSettings(LanguageTypeSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Info</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypedInfo(TypedInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Type Info</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Type Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataTypeInfo(DataTypeInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVariableValue(VariableValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Service Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseServiceType(ServiceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Service</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseService(Service object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Callable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Callable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCallable(Callable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Typed Initializable Connector</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Typed Initializable Connector</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueTypedInitializableConnector(ValueTypedInitializableConnector object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Element Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractElementGroup(AbstractElementGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElementGroup(ElementGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Root Element Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Root Element Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRootElementGroup(RootElementGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Groupable Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Groupable Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGroupableElement(GroupableElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mockable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mockable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMockable(Mockable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataType(DataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enumeration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enumeration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnumeration(Enumeration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>VR Class</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>VR Class</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVRClass(VRClass object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error Class</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Error Class</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseErrorClass(ErrorClass object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFlowType(FlowType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Initializable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypedInitializable(TypedInitializable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interface Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interface Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterfaceElement(InterfaceElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Magic</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Magic</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMagic(Magic object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseActionType(ActionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValue(Value object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExpressionValue(ExpressionValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>List Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>List Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseListValue(ListValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Structured Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Structured Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStructuredValue(StructuredValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeValue(AttributeValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueReference(ValueReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Map Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Map Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapValue(MapValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Map Entry Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Map Entry Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapEntryValue(MapEntryValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterValue(ParameterValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Out Parameter Assignment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Out Parameter Assignment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOutParameterAssignment(OutParameterAssignment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseActionValue(ActionValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Functor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Functor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctor(Functor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Meta Data Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Meta Data Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetaDataOwner(MetaDataOwner object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Configuration Bindable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Configuration Bindable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConfigurationBindable(ConfigurationBindable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Localized Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Localized Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLocalizedNamedElement(LocalizedNamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} // ContextSwitch
