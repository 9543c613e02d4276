package de.ixsaza.model.util;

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
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;
import org.eclipse.emf.ecore.EObject;

/**
 * Generic switch over the context and environment models: each case method returns T, and null
 * means "no answer here, try the next more general type". The class holds only the two dispatch
 * methods shown; the case and default-case methods they call are declared outside this file, so a
 * subclass overrides whichever of them it needs.
 */
public class IxsazaGenModelSwitch<T> {

	/**
	 * Dispatches an object of the context model to its case methods, from the most specific type
	 * to the most general, until one returns a non-null result; falls back to
	 * <code>defaultCaseContext</code> and then <code>defaultCase</code>.
	 * @param classifierID the classifier id of the object's class in the context package.
	 * @param theEObject the target of the switch.
	 * @return the first non-null result, or null.
	 */
	protected T doSwitchContext(int classifierID, EObject theEObject) {
		// Each numeric case label must match the classifier id the context package assigns to the
		// class named in its cast. If the ids are renumbered or a class is added without updating
		// this switch, the cast in the matching case throws ClassCastException or the object lands
		// in the wrong case.
		switch (classifierID) {
			// Pattern for every case below: call the case for the object's own type first, then
			// its supertypes in a fixed order, and stop at the first non-null result. A supertype
			// case is reached only when every case before it returned null, so putting a supertype
			// earlier would hide the more specific handlers.
			case 0: {
				ContextElement obj = (ContextElement)theEObject;
				T result = caseContextElement(obj);
				// ContextElement tries NamedMagic before GroupableElement. A subclass that answers
				// both gets the NamedMagic result for a plain ContextElement.
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Typed runs only its own case, then ContextInhabitant, then AbstractTyped. Unlike the
			// named types it never reaches the NamedElement, Magic, Element or Describable cases.
			case 1: {
				Typed obj = (Typed)theEObject;
				T result = caseTyped(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Type obj = (Type)theEObject;
				T result = caseType(obj);
				// A Type is tried as a ContextElement before it is tried as a ContextInhabitant.
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				Parameter obj = (Parameter)theEObject;
				T result = caseParameter(obj);
				// Parameter tries InterfaceElement and MetaDataOwner before TypedInitializable. A
				// handler on either of those therefore wins over the TypedInitializable handler
				// for parameters.
				if (result == null) result = caseInterfaceElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				// TypedNamedMagic comes before GroupableElement here. Variable, Constant and
				// Attribute use the same order, but Attribute has no ContextElement step.
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Variable obj = (Variable)theEObject;
				T result = caseVariable(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Constant obj = (Constant)theEObject;
				T result = caseConstant(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				// Constant inserts MetaDataOwner after ContextElement, whereas Parameter places it
				// before TypedInitializable. The position differs per type, so a MetaDataOwner
				// handler competes with different handlers depending on the concrete class.
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Action obj = (Action)theEObject;
				// Action has the longest chain. It passes through the InterfaceElement,
				// ConfigurationBindable, Callable and ParameterResolver cases before the
				// typed-element cases, and Mockable sits between ContextElement and
				// TypedNamedMagic.
				T result = caseAction(obj);
				if (result == null) result = caseInterfaceElement(obj);
				if (result == null) result = caseConfigurationBindable(obj);
				if (result == null) result = caseCallable(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				AbstractFunction obj = (AbstractFunction)theEObject;
				T result = caseAbstractFunction(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				Attribute obj = (Attribute)theEObject;
				T result = caseAttribute(obj);
				// Attribute never calls caseContextElement, so a ContextElement handler does not
				// see attributes.
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				DataType obj = (DataType)theEObject;
				T result = caseDataType(obj);
				// DataType falls back to the Type case, then MetaDataOwner, then ContextElement.
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Enumeration obj = (Enumeration)theEObject;
				T result = caseEnumeration(obj);
				// Enumeration and ErrorClass both fall back through VRClass, so a VRClass handler
				// covers both unless their own cases answer first.
				if (result == null) result = caseVRClass(obj);
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				VRClass obj = (VRClass)theEObject;
				T result = caseVRClass(obj);
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				ErrorClass obj = (ErrorClass)theEObject;
				T result = caseErrorClass(obj);
				if (result == null) result = caseVRClass(obj);
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				FlowType obj = (FlowType)theEObject;
				T result = caseFlowType(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				TypedInitializable obj = (TypedInitializable)theEObject;
				// A bare TypedInitializable has no ContextElement or GroupableElement step,
				// although its subtypes such as Variable do.
				T result = caseTypedInitializable(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				InterfaceElement obj = (InterfaceElement)theEObject;
				T result = caseInterfaceElement(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				// Magic, ListElement, ContextInhabitant, TypeLibrary, AbstractTyped, the settings
				// types, DataTypeInfo, ValueTypedInitializableConnector and Mockable each have
				// only their own case before the defaults.
				Magic obj = (Magic)theEObject;
				T result = caseMagic(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				ActionType obj = (ActionType)theEObject;
				T result = caseActionType(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				// ActionType is the only context type here that tries caseLocalizedNamedElement,
				// and it does so before NamedMagic.
				if (result == null) result = caseLocalizedNamedElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				Value obj = (Value)theEObject;
				// Value and its subtypes fall back only to Describable; they are not
				// ContextElements.
				T result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				ExpressionValue obj = (ExpressionValue)theEObject;
				T result = caseExpressionValue(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				ListValue obj = (ListValue)theEObject;
				T result = caseListValue(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				StructuredValue obj = (StructuredValue)theEObject;
				T result = caseStructuredValue(obj);
				if (result == null) result = caseValue(obj);
				// StructuredValue is the only Value subtype that also tries the ContextInhabitant
				// case, after Value and before Describable.
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				AttributeValue obj = (AttributeValue)theEObject;
				T result = caseAttributeValue(obj);
				// AttributeValue, ParameterValue, ActionValue and VariableValue share one chain:
				// own case, then ContextInhabitant, then ValueTypedInitializableConnector. They
				// never reach the Value case.
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ValueReference obj = (ValueReference)theEObject;
				T result = caseValueReference(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				MapValue obj = (MapValue)theEObject;
				T result = caseMapValue(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				MapEntryValue obj = (MapEntryValue)theEObject;
				// MapEntryValue goes straight from its own case to the defaults; it is not treated
				// as a Value.
				T result = caseMapEntryValue(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				ParameterValue obj = (ParameterValue)theEObject;
				T result = caseParameterValue(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				OutParameterAssignment obj = (OutParameterAssignment)theEObject;
				T result = caseOutParameterAssignment(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				ActionValue obj = (ActionValue)theEObject;
				T result = caseActionValue(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				Functor obj = (Functor)theEObject;
				T result = caseFunctor(obj);
				// Functor and Function fall back to AbstractFunction first. Only Function then
				// tries Mockable before TypedInitializable.
				if (result == null) result = caseAbstractFunction(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				Function obj = (Function)theEObject;
				T result = caseFunction(obj);
				if (result == null) result = caseAbstractFunction(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				ListElement obj = (ListElement)theEObject;
				T result = caseListElement(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				ContextInhabitant obj = (ContextInhabitant)theEObject;
				T result = caseContextInhabitant(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				TypedNamedMagic obj = (TypedNamedMagic)theEObject;
				T result = caseTypedNamedMagic(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				TypeLibrary obj = (TypeLibrary)theEObject;
				T result = caseTypeLibrary(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				NamedMagic obj = (NamedMagic)theEObject;
				T result = caseNamedMagic(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				AbstractTyped obj = (AbstractTyped)theEObject;
				T result = caseAbstractTyped(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				LanguageOrderedTypeSettings obj = (LanguageOrderedTypeSettings)theEObject;
				T result = caseLanguageOrderedTypeSettings(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				LanguageTypeSettings obj = (LanguageTypeSettings)theEObject;
				T result = caseLanguageTypeSettings(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				TypedInfo obj = (TypedInfo)theEObject;
				T result = caseTypedInfo(obj);
				// TypedInfo falls back to DataTypeInfo.
				if (result == null) result = caseDataTypeInfo(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				DataTypeInfo obj = (DataTypeInfo)theEObject;
				T result = caseDataTypeInfo(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				VariableValue obj = (VariableValue)theEObject;
				T result = caseVariableValue(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				ServiceType obj = (ServiceType)theEObject;
				T result = caseServiceType(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				Service obj = (Service)theEObject;
				// Service reaches Callable and ParameterResolver after ContextInhabitant. Mockable
				// comes after GroupableElement, which is later in the chain than it is for Action.
				T result = caseService(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseCallable(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				Callable obj = (Callable)theEObject;
				T result = caseCallable(obj);
				// A Callable falls back to Mockable.
				if (result == null) result = caseMockable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				ValueTypedInitializableConnector obj = (ValueTypedInitializableConnector)theEObject;
				T result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				AbstractElementGroup obj = (AbstractElementGroup)theEObject;
				T result = caseAbstractElementGroup(obj);
				// Element groups skip the NamedMagic and Magic steps. Only ElementGroup tries
				// NamedElement, and RootElementGroup has no name step at all.
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				ElementGroup obj = (ElementGroup)theEObject;
				T result = caseElementGroup(obj);
				if (result == null) result = caseAbstractElementGroup(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				RootElementGroup obj = (RootElementGroup)theEObject;
				T result = caseRootElementGroup(obj);
				if (result == null) result = caseAbstractElementGroup(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				GroupableElement obj = (GroupableElement)theEObject;
				// GroupableElement goes to NamedElement without passing NamedMagic or Magic.
				T result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				Mockable obj = (Mockable)theEObject;
				T result = caseMockable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An id outside 0 to 50 matches no case method. The object goes straight to the
			// package default and then to the general default, with no cast.
			default: {
				T result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
		}
	}

	/**
	 * Dispatches an object of the environment model to its case methods, from the most specific
	 * type to the most general, until one returns a non-null result; falls back to
	 * <code>defaultCaseEnvironment</code> and then <code>defaultCase</code>.
	 * @param classifierID the classifier id of the object's class in the environment package.
	 * @param theEObject the target of the switch.
	 * @return the first non-null result, or null.
	 */
	protected T doSwitchEnvironment(int classifierID, EObject theEObject) {
		// Same dispatch as doSwitchContext, but numbered by the environment package. Id 0 here is
		// RuleModelEnvironmentConfiguration, not ContextElement, so the caller must pick the
		// method that matches the object's package.
		switch (classifierID) {
			case 0: {
				// The three configuration types have no supertype cases; they go directly from
				// their own case to defaultCaseEnvironment.
				RuleModelEnvironmentConfiguration obj = (RuleModelEnvironmentConfiguration)theEObject;
				T result = caseRuleModelEnvironmentConfiguration(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				TargetEnvironment obj = (TargetEnvironment)theEObject;
				T result = caseTargetEnvironment(obj);
				// TargetEnvironment is the only environment type that shares supertype cases with
				// the context model: NamedElement, Element and Describable.
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				RulePackageEnvironmentConfiguration obj = (RulePackageEnvironmentConfiguration)theEObject;
				T result = caseRulePackageEnvironmentConfiguration(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				RuleEnvironmentConfiguration obj = (RuleEnvironmentConfiguration)theEObject;
				T result = caseRuleEnvironmentConfiguration(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unknown environment ids go to defaultCaseEnvironment and then defaultCase, and
			// return null if both do.
			default: {
				T result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
		}
	}

} //IxsazaGenModelSwitch
